/*
 * Manages the seller order screen's category popup and fragment switching.
 * initOrderCategoryListData picks the selected popup item from the view's current status,
 * updatePopupWinAdapterData fills each popup item's count from a list result's count map by
 * matching the item type, and swithToSpecificOrderFragment shows a fragment by index through the
 * view's navigator. No request is sent here, and the lifecycle hooks are empty.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.OrderManagementSellerContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderCategoryPopupItemBean;
import com.ralsavan.country.domain.usecase.OrderManagementUseCase;
import com.ralsavan.country.framework.base.BasePresenter;

import java.util.List;

/**
 * Presenter bound to OrderManagementSellerContract.View; every method acts directly on lists and
 * navigators the view returns.
 */
public class OrderManagementSellerPresenter extends BasePresenter<OrderManagementSellerContract.View>
        implements OrderManagementSellerContract.Presenter {


    public final String TAG_PAGE_NO = "TAG_PAGE_NO";
    public final String TAG_PAGE_SIZE = "TAG_PAGE_SIZE";
    public final String TAG_IS_FIRST_LOAD = "TAG_IS_FIRST_LOAD";

    private OrderManagementUseCase orderManagementUseCase;

    public final String TAG_ORDER_BUYER_LIST_RESULT_BEAN = "TAG_ORDER_BUYER_LIST_RESULT_BEAN";

    public OrderManagementSellerPresenter(Context context, OrderManagementSellerContract.View view) {
        super(context, view);
        orderManagementUseCase = new OrderManagementUseCase();
    }

    @Override
    public void initOrderCategoryListData() {
        // Status to position: "uncompleted" gives 1, "complete" 2, "cancelled" 3; the empty
        // string, null or any other value, such as "confirming", leaves 0.
        String orderStatus = mView.getOrderStatus();
        int index = 0;
        if (!"".equals(orderStatus)) {
            if ("uncompleted".equals(orderStatus)) {
                index = 1;
            }else if ("complete".equals(orderStatus)) {
                index = 2;
            }else if ("cancelled".equals(orderStatus)) {
                index = 3;
            }
        }
        // Deselects every item and then selects one, so a single item stays marked; the adapter
        // list must hold at least four items for the "cancelled" case.
        List<OrderCategoryPopupItemBean> dataList = mView.getOrderCategoryPopupListAdapter().dataList;
        for (OrderCategoryPopupItemBean orderCategoryPopupItemBean : dataList) {
            orderCategoryPopupItemBean.setSelected(false);
        }
        dataList.get(index).setSelected(true);
    }

    @Override
    public void updatePopupWinAdapterData(OrderBuyerListResultBeanNew orderBuyerListResultBean) {
        // Matches on each item's type to copy the right count; an unknown type is skipped, and a
        // null type throws NullPointerException from the String switch.
        List<OrderCategoryPopupItemBean> dataList = mView.getOrderCategoryPopupListAdapter().dataList;
        for (OrderCategoryPopupItemBean orderCategoryPopupItemBean : dataList) {
            String type = orderCategoryPopupItemBean.getType();
            switch (type) {
                case "":
                    orderCategoryPopupItemBean.setCount(orderBuyerListResultBean.getCountMap().getAllCount());
                    break;
                case "confirming":
                    orderCategoryPopupItemBean.setCount(orderBuyerListResultBean.getCountMap().getConfirmingCount());
                    break;
                case "uncompleted":
                    orderCategoryPopupItemBean.setCount(orderBuyerListResultBean.getCountMap().getUncompletedCount());
                    break;
                case "complete":
                    orderCategoryPopupItemBean.setCount(orderBuyerListResultBean.getCountMap().getCompletedCount());
                    break;
                case "cancelled":
                    orderCategoryPopupItemBean.setCount(orderBuyerListResultBean.getCountMap().getCancelledCount());
                    break;
            }
        }
    }

    @Override
    public void swithToSpecificOrderFragment(int index, OrderCategoryPopupItemBean bean) {
        mView.getFragmentAdatper();
        // The index goes straight to the navigator, so it must be a position the navigator can
        // show.
        mView.getFragmentNavigator().showFragment(index);
    }

    /**
     * Nothing is saved or restored here; these hooks are empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void start() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

}
