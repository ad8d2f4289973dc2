/*
 * Keeps the bill category popup list in step with the view, and switches the bill page by
 * position. It marks one popup entry as selected from the view's order status text. It fills each
 * entry's count from a buyer list result's count map. Both methods change the same adapter
 * `dataList`, held by the view: selection picks an entry by position, while counts match entries
 * by type string. The lifecycle hooks do nothing.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.BillManagementContract;
import com.ralsavan.country.data.bean.model.BillBuyerListResultBean;
import com.ralsavan.country.data.bean.model.OrderCategoryPopupItemBean;
import com.ralsavan.country.domain.usecase.BillManagementUseCase;
import com.ralsavan.country.framework.base.BasePresenter;

import java.util.List;

public class BillManagementPresenter extends BasePresenter<BillManagementContract.View> implements BillManagementContract.Presenter {
    public final String TAG_PAGE_NO = "TAG_PAGE_NO";
    public final String TAG_PAGE_SIZE = "TAG_PAGE_SIZE";
    public final String TAG_IS_FIRST_LOAD = "TAG_IS_FIRST_LOAD";
    public final String TAG_ORDER_BUYER_LIST_RESULT_BEAN = "TAG_ORDER_BUYER_LIST_RESULT_BEAN";
    private BillManagementUseCase billManagementUseCase;

    public BillManagementPresenter(Context mContext, BillManagementContract.View mView) {
        super(mContext, mView);
        billManagementUseCase = new BillManagementUseCase();
    }

    @Override
    public void initOrderCategoryListData() {
        String orderType = mView.getOrderStatus();
        int selectPosition = 0;
        // The status is trimmed before matching, and an empty or unknown status leaves position 0.
        // For example, "completed " trims to "completed" and selects position 2, and "cancelled"
        // selects 3.
        if (!"".equals(orderType.trim())) {
            if ("cancelled".equals(orderType.trim())) {
                selectPosition = 3;
            } else if ("completed".equals(orderType.trim())) {
                selectPosition = 2;
            } else if ("uncompleted".equals(orderType.trim())) {
                selectPosition = 1;
            } else {
                selectPosition = 0;
            }
        }

        // The entry is picked by index, but `updatePopupWinAdapterData` matches entries by type.
        // So the adapter's list order decides which entry a status selects. The list needs at
        // least `selectPosition + 1` entries, or `get` throws `IndexOutOfBoundsException`.
        List<OrderCategoryPopupItemBean> data = mView.getBillCategoryPopupListAdapter().dataList;
        // Every entry is cleared before one is set, so exactly one entry stays selected after this
        // method.
        for (OrderCategoryPopupItemBean datum : data) {
            datum.setSelected(false);
        }
        data.get(selectPosition).setSelected(true);

    }

    @Override
    public void updatePopupWinAdapterData(BillBuyerListResultBean orderBuyerListResultBean) {
        // Without a count map the counts are left as they were, rather than being zeroed.
        if (orderBuyerListResultBean.getCountMap() == null) {
            return;
        }
        List<OrderCategoryPopupItemBean> data = mView.getBillCategoryPopupListAdapter().dataList;
        for (OrderCategoryPopupItemBean datum : data) {
            // Types are trimmed before matching. An empty type takes the overall count, and any
            // type not listed keeps its current count.
            switch (datum.getType().trim()) {
                case "":
                    datum.setCount(orderBuyerListResultBean.getCountMap().getAllCount());
                    break;
                case "uncompleted":
                    datum.setCount(orderBuyerListResultBean.getCountMap().getUncompletedCount());
                    break;
                case "completed":
                    datum.setCount(orderBuyerListResultBean.getCountMap().getCompletedCount());
                    break;
                case "cancelled":
                    datum.setCount(orderBuyerListResultBean.getCountMap().getCancelledCount());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void swithToSpecificOrderFragment(int position, OrderCategoryPopupItemBean orderCategoryPopupItemBean) {
        mView.getFragmentAdatper();
        // The page is chosen by position alone.
        mView.getFragmentNavigator().showFragment(position);

    }

    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
