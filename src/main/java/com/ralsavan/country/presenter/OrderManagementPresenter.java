/*
 * Keeps the order screen's status category popup in step with the current status and the latest
 * list counts, and switches which order fragment is shown. initOrderCategoryListData marks one
 * popup item as selected from the view's status, updatePopupWinAdapterData copies per-status
 * counts from a list result into the popup items, and swithToSpecificOrderFragment asks the view's
 * navigator to show a fragment by index. All three work directly on objects the View returns, and
 * the lifecycle hooks do nothing.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.OrderManagementContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderCategoryPopupItemBean;
import com.ralsavan.country.domain.usecase.OrderManagementUseCase;
import com.ralsavan.country.framework.base.BasePresenter;

import java.util.List;

/**
 * Presenter bound to OrderManagementContract.View; it keeps no paging or list state of its own.
 */
public class OrderManagementPresenter extends BasePresenter<OrderManagementContract.View>
        implements OrderManagementContract.Presenter {

    public final String TAG_PAGE_NO = "TAG_PAGE_NO";
    public final String TAG_PAGE_SIZE = "TAG_PAGE_SIZE";
    public final String TAG_IS_FIRST_LOAD = "TAG_IS_FIRST_LOAD";

    private OrderManagementUseCase orderManagementUseCase;

    public final String TAG_ORDER_BUYER_LIST_RESULT_BEAN = "TAG_ORDER_BUYER_LIST_RESULT_BEAN";

    public OrderManagementPresenter(Context context, OrderManagementContract.View view) {
        super(context, view);
        orderManagementUseCase = new OrderManagementUseCase();
    }

    @Override
    public void initOrderCategoryListData() {
        // Maps the status to a popup position: "uncompleted" 1, "complete" 2, "cancelled" 3, and
        // the empty string or any other value, including "confirming" or null, 0.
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
        // Clears every item first so exactly one ends up selected; the list needs at least index +
        // 1 items or get throws.
        List<OrderCategoryPopupItemBean> dataList = mView.getOrderCategoryPopupListAdapter().dataList;
        for (OrderCategoryPopupItemBean orderCategoryPopupItemBean : dataList) {
            orderCategoryPopupItemBean.setSelected(false);
        }
        dataList.get(index).setSelected(true);
    }

    @Override
    public void updatePopupWinAdapterData(OrderBuyerListResultBeanNew orderBuyerListResultBean) {
        // Each item's type selects which count from the result's count map it shows; types outside
        // the five cases keep their old count, and a null type throws because a switch on a null
        // String does.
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
        // The navigator shows the fragment at the given index.
        mView.getFragmentNavigator().showFragment(index);
    }

    /**
     * The lifecycle and save hooks are empty, so this presenter keeps nothing across recreation.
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
