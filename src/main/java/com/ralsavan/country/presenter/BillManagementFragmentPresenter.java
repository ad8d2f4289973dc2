/*
 * Backs the order list fragment. getOrderBuyerList fetches one page using the pageNo and pageSize
 * fields, updatePageInfo then moves pageNo forward from the server's page info, and
 * resetRefreshState rewinds paging to the first page. isFristLoad decides between full-page
 * loading and error states and lighter dialog or toast feedback, and isRefresh tells a finished
 * request to stop the swipe-refresh spinner. The per-item actions take the order id from
 * mView.getItemBean() and treat result code 1 as success. Paging state, the flag and the last list
 * result pass through the saved-instance bundle.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.contract.BillManagementFragemntContract;
import com.ralsavan.country.data.bean.model.BillBuyerListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.domain.usecase.BillManagementUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

public class BillManagementFragmentPresenter extends BasePresenter<BillManagementFragemntContract.View>
    implements BillManagementFragemntContract.Presenter{

    public final String TAG_PAGE_NO = "TAG_PAGE_NO";

    public final String TAG_PAGE_SIZE = "TAG_PAGE_SIZE";

    public final String TAG_IS_FIRST_LOAD = "TAG_IS_FIRST_LOAD";

    /**
     * Page number sent with the next list request; it starts at 1, updatePageInfo moves it after a
     * successful load, and resetRefreshState puts it back to 1.
     */
    public int pageNo = 1;

    public int pageSize = 10;

    public boolean isFristLoad = true;

    /**
     * Never set to true in this class; some other caller sets it before a refresh load, and
     * onPostExecute clears it after stopping the spinner.
     */
    public boolean isRefresh = false;

    /**
     * One use case instance is shared by every request in this presenter; the option field of each
     * RequestValue selects the server call.
     */
    private BillManagementUseCase orderManagementUseCase;

    public BillBuyerListResultBean orderBuyerListResultBean;

    public final String TAG_ORDER_BUYER_LIST_RESULT_BEAN = "TAG_ORDER_BUYER_LIST_RESULT_BEAN";

    public BillManagementFragmentPresenter(Context context, BillManagementFragemntContract.View view) {
        super(context, view);
        orderManagementUseCase = new BillManagementUseCase();
    }

    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getInt returns 0 for a missing key, so a bundle without the paging keys would leave
        // pageNo and pageSize at 0 rather than the field defaults of 1 and 10.
        if (savedInstanceState != null) {
            isFristLoad = savedInstanceState.getBoolean(TAG_IS_FIRST_LOAD);
            pageNo = savedInstanceState.getInt(TAG_PAGE_NO);
            pageSize = savedInstanceState.getInt(TAG_PAGE_SIZE);
            orderBuyerListResultBean = savedInstanceState.getParcelable(TAG_ORDER_BUYER_LIST_RESULT_BEAN);
        }
    }

    /**
     * Restores the field defaults so the next getOrderBuyerList call starts again from the first
     * page with ten items.
     */
    @Override
    public void resetRefreshState() {
        pageNo = 1;
        pageSize = 10;
    }

    /**
     * Requires orderBuyerListResultBean and its page object to be non-null; onSuccess calls it
     * right after storing a code-1 result. With more pages, pageNo becomes nextPage: page 2
     * reporting nextPage 3 gives 3. With none, pageNo becomes nextPage + 1, so a reported nextPage
     * of 5 gives 6.
     */
    @Override
    public void updatePageInfo() {

        int nextPageNo = orderBuyerListResultBean.getPage().getNextPage();

        boolean isHasNextPage = orderBuyerListResultBean.getPage().getHasNextPage();

        int currentPageNo = orderBuyerListResultBean.getPage().getPageNo();

        if(isHasNextPage){
            pageNo = nextPageNo;
        }else{
            pageNo = nextPageNo + 1;
        }
    }

    @Override
    public void handleOrderManagementOperaion(MessageOrderManagementOption messageOrderManagementOption) {

        // Refreshes the list only when the operation can change what the current status filter
        // shows; the comparisons use literal.equals, so a null status matches no case and never
        // refreshes.
        int orderMgOption = messageOrderManagementOption.orderMgOption;

        String currentOrderTypeStr = mView.getOrderStatus();

        // Option 0 refreshes for cancelled, paymenting or empty status; option 1 for receiving,
        // complete or empty; option 2 for cancelled, complete or empty. Any other option value
        // does nothing.
        switch (orderMgOption){
            case 0:

                if("cancelled".equals(currentOrderTypeStr)||
                        "paymenting".equals(currentOrderTypeStr)||
                        "".equals(currentOrderTypeStr)){
                    mView.onRefresh();
                }
                break;
            case 1:

                if("receiving".equals(currentOrderTypeStr)||
                        "complete".equals(currentOrderTypeStr)||
                        "".equals(currentOrderTypeStr)){
                    mView.onRefresh();
                }

                break;
            case 2:

                if("cancelled".equals(currentOrderTypeStr)||
                        "complete".equals(currentOrderTypeStr)||
                        "".equals(currentOrderTypeStr)){
                    mView.onRefresh();
                }

                break;
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean(TAG_IS_FIRST_LOAD, isFristLoad);
        savedInstanceState.putInt(TAG_PAGE_NO, pageNo);
        savedInstanceState.putInt(TAG_PAGE_SIZE, pageSize);
        savedInstanceState.putParcelable(TAG_ORDER_BUYER_LIST_RESULT_BEAN, orderBuyerListResultBean);

    }

    @Override
    public void onDestroy() {

    }

    /**
     * isSeller and the orderType JSON are passed through unchanged. The user id comes from
     * getUserInfo(), which is dereferenced directly, so a null return throws before the request is
     * queued.
     */
    @Override
    public void getOrderBuyerList(boolean isSeller,JSONObject orderType) {

        BillManagementUseCase.RequestValue requestValue= new BillManagementUseCase.RequestValue();
        requestValue.option = BillManagementUseCase.OPTION_ORDER_BUYER_LIST;
        requestValue.userId = getUserInfo().getId();//用户id
        requestValue.pageNo = pageNo;
        requestValue.pageSize = pageSize;
        requestValue.isSeller = isSeller;
        requestValue.orderJson = orderType;

        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<BillManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

                // Until the first code-1 response, the whole page shows a loading state; after
                // that, later pages and refreshes show only a dialog.
                if (isFristLoad) {
                    mView.showLoadingPage();
                } else {
                    showLoadingDialog();
                }

            }

            @Override
            public void onPostExecute() {

                dimissLoadingDialog();

                // getSrlOrderManagementDataPage() is dereferenced whenever isRefresh is true, so
                // the view must return it by then.
                if (isRefresh) {
                    //如果此次请求是刷新操作
                    //停止刷新
                    mView.getSrlOrderManagementDataPage().setRefreshing(false);
                    isRefresh = false;
                }

            }

            @Override
            public void onSuccess(BillManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();

                // Drops the result if the view is gone by the time the response arrives; the
                // dialog is dismissed before this check.
                if (mView == null) return;

                orderBuyerListResultBean = response.orderBuyerListResultBean;

                // Code 1 clears the first-load flag so later failures show a toast instead of an
                // error page, and it advances paging before the view is told to read the new data.
                if (orderBuyerListResultBean.getCode() == 1) {
                    //请求成功
                    if (isFristLoad) {
                        isFristLoad = false;
                    }
                    //更新分页数据
                    updatePageInfo();

                    mView.showDataPage();
                    mView.getOrderBuyerListSuccess();

                    //更新Adapter数据
                    if(mView.getOrderManagementView() != null){
                        mView.getOrderManagementView().updatePopupWinAdapterData(orderBuyerListResultBean);
                    }

                    //更新加载更多行视图
                    if (orderBuyerListResultBean.getOrderList() != null && orderBuyerListResultBean.getOrderList().size() > 0) {
                        // A non-empty page keeps the load-more row active; a null or empty list
                        // switches it to no-more-data, which is how the end of the list is
                        // detected here.
                        mView.getLoadMoreRecyclerViewAdapter().setLoadingMore();
                    } else {
                        //没有更多数据
                        mView.getLoadMoreRecyclerViewAdapter().setNoMoreData();
                    }

                } else {
                    // The bean with the failing code has already replaced the previous one, so
                    // onSaveInstanceState persists this failed result.
                    if (isFristLoad) {
                        //第一次进入请求失败，显示错误界面
                        mView.showServerErrorPage();
                    } else {
                        //弹出Toast提示
                        mView.getOrderBuyerListFailed();
                    }
                    //加载更多失败
                    mView.getLoadMoreRecyclerViewAdapter().setLoadingMoreFailed();
                }
            }

            @Override
            public void onError(Exception error) {
                dimissLoadingDialog();

                if (mView == null) return;

                // Same split as the server-failure branch, but the first load shows the net-error
                // page instead.
                if (isFristLoad) {
                    //第一次进入请求失败，显示错误界面
                    mView.showNetErrorPage();
                } else {
                    //弹出Toast提示
                    mView.getOrderBuyerListFailed();
                }
                //加载更多失败
                mView.getLoadMoreRecyclerViewAdapter().setLoadingMoreFailed();
            }
        });

    }

    @Override
    public void initOrderCategoryListData() {

    }

    /**
     * Cancels the item the view currently reports, using the _2 cancel option. A rejected code is
     * turned into an Exception with a fixed English message.
     */
    @Override
    public void cancelOrder() {
        BillManagementUseCase.RequestValue requestValue= new BillManagementUseCase.RequestValue();
        requestValue.option = BillManagementUseCase.OPTION_ORDER_BUYER_CANNCEL_ORDER_2;

        requestValue.orderId = mView.getItemBean().getId();

        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<BillManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(BillManagementUseCase.ResponseValue response) {

                dimissLoadingDialog();
                if (response.getBaseResultBean().getCode() == 1) {
                    mView.cancelOrderSuccess();
                } else {
                    //取消失败提示信息
                    mView.cancelOrderFailed(new Exception("Cancel order failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                // The view is notified before the dialog is dismissed, the reverse of the order in
                // onSuccess.
                mView.cancelOrderFailed(error);
                dimissLoadingDialog();

            }
        });
    }

    /**
     * Sends the buyer confirm option for the current item; a code of 1 goes to
     * confirmOrderSuccess.
     */
    @Override
    public void confirmOrder() {
        BillManagementUseCase.RequestValue requestValue= new BillManagementUseCase.RequestValue();
        requestValue.option = BillManagementUseCase.OPTION_ORDER_BUYER_CONFIRM_ORDER;

        requestValue.orderId = mView.getItemBean().getId();

        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<BillManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(BillManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                if (response.getBaseResultBean().getCode() == 1) {
                    mView.confirmOrderSuccess();
                } else {
                    mView.cancelOrderFailed(new Exception("Confirm order failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.cancelOrderFailed(error);
                dimissLoadingDialog();

            }
        });

    }

    /**
     * Deletes the current item; a rejected code and a transport exception both reach
     * deleteOrderFailed as an Exception.
     */
    @Override
    public void deleteOrder() {
        BillManagementUseCase.RequestValue requestValue= new BillManagementUseCase.RequestValue();
        requestValue.option = BillManagementUseCase.OPTION_ORDER_BUYER_DELETE_ORDER;

        requestValue.orderId = mView.getItemBean().getId();

        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<BillManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(BillManagementUseCase.ResponseValue response) {

                dimissLoadingDialog();
                if (response.getBaseResultBean().getCode() == 1) {
                    mView.deleteOrderSuccess();
                } else {
                    mView.deleteOrderFailed(new Exception("Delete order failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.deleteOrderFailed(error);
                dimissLoadingDialog();

            }
        });
    }

    /**
     * Not part of the contract interface. It sends the buyer complete option with both the user id
     * and the item's order id, and either failure path reaches completeOrderFailed.
     */
    public void completeOrder() {
        BillManagementUseCase.RequestValue requestValue= new BillManagementUseCase.RequestValue();
        requestValue.option = BillManagementUseCase.OPTION_ORDER_BUYER_COMPLETE_ORDER;//确认收货

        requestValue.userId = getUserInfo().getId();//用户id
        requestValue.orderId = mView.getItemBean().getId();

        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<BillManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(BillManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                if (response.getBaseResultBean().getCode() == 1) {
                    mView.completeOrderSuccess();
                } else {
                    mView.completeOrderFailed(new Exception("Confirm Receipt failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.completeOrderFailed(error);
                dimissLoadingDialog();
            }
        });

    }
}
