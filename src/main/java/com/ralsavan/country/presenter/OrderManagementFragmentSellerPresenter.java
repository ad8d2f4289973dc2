/*
 * Loads the seller's order list one page at a time through OrderManagementUseCase and sets the
 * fragment's loading, data, error and load-more states from each result. pageNo and pageSize go
 * with every list request, and updatePageInfo moves pageNo forward from the last stored response,
 * so paging only advances after a successful getOrderBuyerList. isFristLoad decides whether
 * progress and failures use full-page states or a dialog and failure callbacks, and the first
 * successful response clears it. The order actions act on the view's current item bean and report
 * through matching success and failure callbacks. Paging state and the last response are kept
 * across recreation through the Bundle hooks.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.OrderManagementFragemntSellerContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.domain.usecase.OrderManagementUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

/**
 * Presenter for the seller order list fragment; it reads the selected status and item from its
 * View and writes every result back to it.
 */
public class OrderManagementFragmentSellerPresenter extends BasePresenter<OrderManagementFragemntSellerContract.View>
        implements OrderManagementFragemntSellerContract.Presenter {

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; both must use the same strings for
     * the restore to find the values.
     */
    public final String TAG_PAGE_NO = "TAG_PAGE_NO";
    public final String TAG_PAGE_SIZE = "TAG_PAGE_SIZE";
    public final String TAG_IS_FIRST_LOAD = "TAG_IS_FIRST_LOAD";

    private OrderManagementUseCase orderManagementUseCase;

    /**
     * Page that the next getOrderBuyerList call requests; it starts at 1 and updatePageInfo
     * rewrites it after each successful response.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    /**
     * True until the first response with code 1; while set, loading shows a full loading page and
     * failures show server or network error pages instead of the dialog and failure callbacks.
     */
    public boolean isFristLoad = true;

    /**
     * When true, onPostExecute stops the swipe-refresh spinner and then clears this flag, so it
     * applies to a single request.
     */
    public boolean isRefresh = false;

    public final String TAG_ORDER_BUYER_LIST_RESULT_BEAN = "TAG_ORDER_BUYER_LIST_RESULT_BEAN";

    /**
     * Last list response; it is assigned before its code is checked, so a response with a code
     * other than 1 still replaces it, and it is what updatePageInfo reads and onSaveInstanceState
     * stores.
     */
    public OrderBuyerListResultBeanNew orderBuyerListResultBeanNew;

    public OrderManagementFragmentSellerPresenter(Context context, OrderManagementFragemntSellerContract.View view) {
        super(context, view);
        // One use case instance serves every request this presenter sends, and each request
        // selects its action through RequestValue.option.
        orderManagementUseCase = new OrderManagementUseCase();
    }

    @Override
    public void resetRefreshState() {
        // Puts paging back to the fields' starting values; isFristLoad and the stored response are
        // left unchanged.
        pageNo = 1;
        pageSize = 10;
    }

    @Override
    public void updatePageInfo() {
        // Reads from the stored response, so this must run only after orderBuyerListResultBeanNew
        // is set; a null response or page would throw here.
        int nextPage = orderBuyerListResultBeanNew.getPage().getNextPage();
        boolean nextPageExist = orderBuyerListResultBeanNew.getPage().isHasNextPage();
        int currentPageNo = orderBuyerListResultBeanNew.getPage().getPageNo();
        // Example: nextPage 3 with a next page present gives pageNo 3; nextPage 3 with no next
        // page gives pageNo 4.
        if (nextPageExist) {
            pageNo = nextPage;
        }else {
            pageNo = nextPage + 1;
        }
    }

    @Override
    public void handleOrderManagementOperaion(MessageOrderManagementOption message) {
        int orderMgOption = message.orderMgOption;
        String orderStatus = mView.getOrderStatus();
        switch (orderMgOption) {
            case 0:
                // Each case refreshes only for the status filters it names, and every filtered
                // case includes the empty status; a null status matches none of them.
                if ("cancelled".equals(orderStatus) || "uncompleted".equals(orderStatus) || "".equals(orderStatus)) {
                    mView.onRefresh();
                }
                break;
            case 1:
                if ("uncompleted".equals(orderStatus) || "complete".equals(orderStatus) || "".equals(orderStatus)) {
                    mView.onRefresh();
                }
                break;
            case 2:
                if ("cancelled".equals(orderStatus) || "".equals(orderStatus)) {
                    mView.onRefresh();
                }
                break;
            case 3:
                if ("uncompleted".equals(orderStatus) || "".equals(orderStatus)) {
                    mView.onRefresh();
                }
                break;
            // This code refreshes the list whatever status is shown.
            case 4:
                mView.onRefresh();
                break;
            // Codes 5 and 6 refresh for the same status set as code 0.
            case 5:
            case 6:
                if ("cancelled".equals(orderStatus) || "uncompleted".equals(orderStatus) || "".equals(orderStatus)) {
                    mView.onRefresh();
                }
                break;
        }
    }

    @Override
    public void getOrderBuyerList(String orderStatus) {
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_SELLER_LIST;
        requestValue.userId = getUserInfo().getId();
        requestValue.pageNo = pageNo;
        requestValue.pageSize = pageSize;
        requestValue.orderStatus = orderStatus;

        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // The full-page loader appears only before the first successful load; later
                // requests use the dialog.
                if (isFristLoad) {
                    mView.showLoadingPage();
                }else {
                    showLoadingDialog();
                }
            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                // The dialog is dismissed before the view check, so it closes even when the view
                // is gone.
                dimissLoadingDialog();
                if (mView == null) {
                    return;
                }
                orderBuyerListResultBeanNew = response.orderBuyerListResultBeanNew;
                int code = orderBuyerListResultBeanNew.getCode();
                // Only code 1 counts as success; any other code takes the failure branch below.
                if (code == 1) {
                    if (isFristLoad) {
                        isFristLoad = false;
                    }
                    // Moves pageNo forward from the response stored just above, so the next call
                    // asks for the following page.
                    updatePageInfo();
                    mView.showDataPage();
                    mView.getOrderBuyerListSuccess();
                    // When the view exposes a hosting order-management view, the result is also
                    // passed to its updatePopupWinAdapterData.
                    if (mView.getOrderManagementView() != null) {
                        mView.getOrderManagementView().updatePopupWinAdapterData(orderBuyerListResultBeanNew);
                    }

                    // A non-empty page keeps load-more enabled; a null or empty list marks the end
                    // of the data.
                    if (orderBuyerListResultBeanNew.getOrderList() != null
                            && orderBuyerListResultBeanNew.getOrderList().size() > 0) {
                        mView.getLoadMoreRecyclerViewAdapter().setLoadingMore();
                    }else {
                        mView.getLoadMoreRecyclerViewAdapter().setNoMoreData();
                    }
                }else {
                    // Before any success the whole page switches to a server error state; after
                    // one, only the failure callback runs and the shown data stays.
                    if (isFristLoad) {
                        mView.showServerErrorPage();
                    }else {
                        mView.getOrderBuyerListFailed();
                    }
                    // In both cases the load-more footer shows a failed state.
                    mView.getLoadMoreRecyclerViewAdapter().setLoadingMoreFailed();
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();
                if (mView == null) {
                    return;
                }
                // Same split as the server error branch, but the first load shows the network
                // error page.
                if (isFristLoad) {
                    mView.showNetErrorPage();
                }else {
                    mView.getOrderBuyerListFailed();
                }
                mView.getLoadMoreRecyclerViewAdapter().setLoadingMoreFailed();
            }

            @Override
            public void onPostExecute() {
                // Runs after the success or error handling: the dialog is dismissed again and, for
                // a pull-to-refresh request, the spinner stops and isRefresh resets so later
                // requests leave it alone.
                dimissLoadingDialog();
                if (isRefresh) {
                    mView.getSrlOrderManagementDataPage().setRefreshing(false);
                    isRefresh = false;
                }
            }
        });
    }

    /**
     * 已弃用
     */
    @Deprecated
    @Override
    public void deleteOrder() {
        // Sends the delete option with the id of the view's current item bean, so the view must
        // have an item selected before this is called.
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_DELETE_ORDER;
        requestValue.orderId = mView.getItemBean().getId();
        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                int code = response.getBaseResultBean().getCode();
                // Code 1 reports success; any other code becomes a failure with a generic
                // exception, so the view has one failure path for server and network errors.
                if (code == 1) {
                    mView.deleteOrderSuccess();
                }else {
                    mView.deleteOrderFailed(new Exception("Delete order failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                // The view hears of the failure before the dialog is dismissed.
                mView.deleteOrderFailed(error);
                dimissLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void cancelOrder() {
        // Sends the cancel option with the current item bean's id; this request sets no user id.
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_CANNCEL_ORDER_2;
        requestValue.orderId = mView.getItemBean().getId();
        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                int code = response.getBaseResultBean().getCode();
                // Code 1 means the order was cancelled; any other code reaches cancelOrderFailed
                // with a generic exception, as a thrown error does in onError.
                if (code == 1) {
                    mView.cancelOrderSuccess();
                }else {
                    mView.cancelOrderFailed(new Exception("Cancel order failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.cancelOrderFailed(error);
                dimissLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Deprecated
    public void completeOrder() {
        // Sends the complete option with both the user id and the current item's id.
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_COMPLETE_ORDER;
        requestValue.userId = getUserInfo().getId();
        requestValue.orderId = mView.getItemBean().getId();
        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                int code = response.getBaseResultBean().getCode();
                // Results go to completeOrderSuccess and completeOrderFailed.
                if (code == 1) {
                    mView.completeOrderSuccess();
                }else {
                    mView.completeOrderFailed(new Exception("Confirm Receipt failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.completeOrderFailed(error);
                dimissLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    /**
     * Confirms receipt of the current item's order for the logged-in user; the request is built as
     * in completeOrder but with the confirm-receipt option.
     */
    public void confirmReceipt() {
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_CONFIRM_RECEIPT;
        requestValue.userId = getUserInfo().getId();
        requestValue.orderId = mView.getItemBean().getId();
        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                int code = response.getBaseResultBean().getCode();
                // Reports through the completeOrder callbacks, so the view handles confirming
                // receipt and completing an order the same way.
                if (code == 1) {
                    mView.completeOrderSuccess();
                }else {
                    mView.completeOrderFailed(new Exception("Confirm Receipt failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                // Execution errors reach the same failure callback as a code other than 1.
                mView.completeOrderFailed(error);
                dimissLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores only when a Bundle is present; a key missing from it makes Bundle's getters
        // return false, 0 or null, so pageNo and pageSize would become 0.
        if (savedInstanceState != null) {
            isFristLoad = savedInstanceState.getBoolean(TAG_IS_FIRST_LOAD);
            pageNo = savedInstanceState.getInt(TAG_PAGE_NO);
            pageSize = savedInstanceState.getInt(TAG_PAGE_SIZE);
            orderBuyerListResultBeanNew = savedInstanceState.getParcelable(TAG_ORDER_BUYER_LIST_RESULT_BEAN);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Writes the values onCreate reads back; the response is stored as a Parcelable and may
        // still be null before the first load.
        savedInstanceState.putBoolean(TAG_IS_FIRST_LOAD, isFristLoad);
        savedInstanceState.putInt(TAG_PAGE_NO, pageNo);
        savedInstanceState.putInt(TAG_PAGE_SIZE, pageSize);
        savedInstanceState.putParcelable(TAG_ORDER_BUYER_LIST_RESULT_BEAN, orderBuyerListResultBeanNew);
    }

    /**
     * These lifecycle hooks are empty, so none of them starts a list load.
     */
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


    /**
     * Empty in this presenter; it does not set any category selection.
     */
    @Override
    public void initOrderCategoryListData() {

    }
}
