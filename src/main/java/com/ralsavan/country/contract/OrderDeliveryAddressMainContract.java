/*
 * Declares the view and presenter pair for a host screen that can move to a home-delivery list, a
 * self-pick list, an add form or an edit form. The Presenter interface declares no members beyond
 * IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.OrderDeliveryAddressMainPresenter;

/**
 * MVP contract between OrderDeliveryAddressMainActivity (the view) and OrderDeliveryAddressMainPresenter (the presenter).
 */
public class OrderDeliveryAddressMainContract {

    public interface View extends IBaseView<OrderDeliveryAddressMainPresenter> {

        void onTitleBack(android.view.View view);

        void toAddressListHomeDeliveryFragment();

        void toAddressListSelfPickFragment();

        void toAddressAddFragment();

        void toAddressEditFragment();

        /**
         * The address type and supplier user id are only reachable from the view, because the
         * presenter interface declares no methods that take them.
         */
        int getTypeAddress();

        long getSupplierUserId();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
