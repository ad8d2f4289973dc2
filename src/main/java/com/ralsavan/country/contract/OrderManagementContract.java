/*
 * Declares the view and presenter pair for an order-management host that switches between order
 * fragments through a FragmentNavigator and picks them from a category popup list. The presenter
 * builds the category list, refreshes the popup from an OrderBuyerListResultBeanNew, and switches
 * fragments by index and category bean. The view owns the popup window, its RecyclerView and
 * adapter, and reports item clicks with a position and bean.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderCategoryPopupItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.OrderCategoryPopupListAdapter;
import com.ralsavan.country.presentation.fragment.adapter.OrderManagmentAdapter;
import com.ralsavan.country.presenter.OrderManagementPresenter;
import java.util.List;

/**
 * MVP contract between OrderManagementActivity (the view) and OrderManagementPresenter (the presenter).
 */
public class OrderManagementContract {

    /**
     * Bound to the concrete OrderManagementPresenter class.
     */
    public interface View extends IBaseView<OrderManagementPresenter> {

        void onTitleBack();

        void initPopupWin(Bundle savedInstanceState);

        /**
         * The view and presenter both declare updatePopupWinAdapterData with the same parameter,
         * so the presenter can pass a result straight through to the view.
         */
        void updatePopupWinAdapterData(OrderBuyerListResultBeanNew orderBuyerListResultBean);

        /**
         * Takes the same int and OrderCategoryPopupItemBean pair as swithToSpecificOrderFragment
         * on the presenter, so a click can be forwarded unchanged.
         */
        void onItemClicked(int position, OrderCategoryPopupItemBean orderCategoryPopupItemBean);

        OrderManagmentAdapter getFragmentAdatper();

        FragmentNavigator getFragmentNavigator();

        void showOrderPopupWindow();

        void dimissOrderPopupWindow();

        List<OrderCategoryPopupItemBean> getOrderCategoryPopupItemBeanList();

        OrderCategoryPopupListAdapter getOrderCategoryPopupListAdapter();

        RecyclerView getRvOrderCategory();

        String getOrderStatus();
    }

    public interface Presenter extends IBasePresenter<View> {

        void initOrderCategoryListData();

        void updatePopupWinAdapterData(OrderBuyerListResultBeanNew orderBuyerListResultBean);

        void swithToSpecificOrderFragment(int index, OrderCategoryPopupItemBean bean);

        /**
         * Lifecycle callbacks mirror the Android names; here onSaveInstanceState calls its Bundle
         * savedInstanceState, though it is the outgoing state to write to.
         */
        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle savedInstanceState);

        void onStart();

        void onPause();

        void onResume();

        void onStop();

        void onDestroy();
    }
}
