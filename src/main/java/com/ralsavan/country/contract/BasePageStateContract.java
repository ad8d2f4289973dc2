package com.ralsavan.country.contract;

import com.ralsavan.country.contract.HomeV2Contract.Presenter;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;

/**
 * MVP contract between CreditBillActivity, AMPTeamFirstAndSecondFragment, AMPUserOrdersListFragment, HomeV2Contract.View, StockInContract.View, WalletRechargeMainContract.View, ProductInfoForCartContract.View, OrderManagementFragemntContract.View, OrderPickupPlaceAddressListContract.View, OrderMGFragmentContract.View, OrderMakeMainV2Contract.View, OrderMGMainContract.View (the view) and HomeV2Contract.Presenter (the presenter).
 */
public class BasePageStateContract {

    public interface View extends IBaseView<HomeV2Contract.Presenter> {
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
