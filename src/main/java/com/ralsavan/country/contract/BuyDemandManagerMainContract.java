/*
 * Describes a buy-demand management screen that filters by OrderStatusType through a category
 * popup and switches content with showFragment. The View holds the popup, its adapter and the
 * OrderCatModel list, and receives per-status counts through countMap. It is a
 * BuyDemandManageListFragment.OnResultRefreshListener, so list fragments can notify it through
 * onResultRefresh, and it can refresh all list fragments. The Presenter declares nothing beyond
 * IBasePresenter.
 */
package com.ralsavan.country.contract;

import android.widget.PopupWindow;
import android.widget.TextView;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderCatModel;
import com.ralsavan.country.data.bean.model.OrderListAllStateCountModel;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.OrderCatPopupListAdapter;
import com.ralsavan.country.presenter.BuyDemandManagePresenter;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP contract between BuyDemandLeadManageActivity (the view) and BuyDemandManagePresenter (the presenter).
 */
public class BuyDemandManagerMainContract {

    public interface View extends IBaseView<BuyDemandManagePresenter>, com.ralsavan.country.presentation.fragment.BuyDemandManageListFragment.OnResultRefreshListener {

        void refreshAllListFragment();

        void onResultRefresh();

        void onTitleClicked();

        void onTitleBack();

        void showDataPage();

        void showNoDataPage();

        void showLoadingPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void hideAllStatePage();

        TextView getTvTitleText();

        OrderListAllStateCountModel getStateCountMode();

        ArrayList<OrderCatModel> getOrderCatModels();

        /**
         * The setter lets the model list be replaced apart from initCatPopup, which takes the
         * models together with a BaseAdapterItem list.
         */
        void setOrderCatModels(ArrayList<OrderCatModel> orderCatModels);

        OrderCatPopupListAdapter getPopupListAdapter();

        PopupWindow getOrderCatPopup();

        void initCatPopup(ArrayList<OrderCatModel> orderCatModels, List<BaseAdapterItem> items);

        void showCatPop();

        OrderStatusType getOrderStatus();

        /**
         * Receives three separate int counts rather than the OrderListAllStateCountModel that
         * getStateCountMode returns.
         */
        void countMap(int uncompleted, int pendingPayment, int pendingDelievery);

        void showFragment(OrderStatusType type);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
