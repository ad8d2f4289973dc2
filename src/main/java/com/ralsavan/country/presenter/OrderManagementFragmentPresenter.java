/*
 * Loads a buyer's order list page by page and runs single-order actions (delete, cancel, complete,
 * confirm receipt) through one OrderManagementUseCase, passing each outcome to the contract view.
 * Every request builds a RequestValue tagged with an option constant and hands it to
 * mUseCaseHandler, and the callbacks treat a result code of 1 as success. The list path keeps
 * state between calls: pageNo and pageSize go out with each request, updatePageInfo moves pageNo
 * on from the returned page info, isFristLoad chooses between full-page states and dialog or
 * adapter feedback, and isRefresh makes onPostExecute stop the swipe indicator.
 * onSaveInstanceState and onCreate carry this state and the last result across recreation.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.OrderManagementFragemntContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.domain.usecase.OrderManagementUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

public class OrderManagementFragmentPresenter extends BasePresenter<OrderManagementFragemntContract.View> implements OrderManagementFragemntContract.Presenter {
    /**
     * Bundle keys shared by onSaveInstanceState and onCreate, so a value written under one key is
     * read back under the same key.
     */
    public final String TAG_PAGE_NO = "TAG_PAGE_NO";
    public final String TAG_PAGE_SIZE = "TAG_PAGE_SIZE";
    public final String TAG_IS_FIRST_LOAD = "TAG_IS_FIRST_LOAD";
    /**
     * Latest list response; updatePageInfo reads its page info, so it must be assigned before that
     * method runs.
     */
    public OrderBuyerListResultBeanNew orderBuyerListResultBeanNew;
    public int pageNo;
    public int pageSize;
    /**
     * Stays true until the first response with code 1, and decides whether failures show full
     * error pages or only the failure callback.
     */
    public boolean isFristLoad;
    /**
     * When true, the next list request's onPostExecute stops the swipe-refresh spinner and sets
     * this back to false.
     */
    public boolean isRefresh;
    private OrderManagementUseCase orderManagementUseCase;
    public final String TAG_ORDER_BUYER_LIST_RESULT_BEAN = "TAG_ORDER_BUYER_LIST_RESULT_BEAN";

    /**
     * Starts on page 1 with 10 items per page, in first-load mode, with no refresh pending.
     */
    public OrderManagementFragmentPresenter(Context context, OrderManagementFragemntContract.View mView) {
        super(context, mView);
        pageNo = 1;
        pageSize = 10;
        isFristLoad = true;
        isRefresh = false;

        orderManagementUseCase = new OrderManagementUseCase();
    }

    @Override
    public void resetRefreshState() {
        // Puts paging back to page 1 with size 10 so the next getOrderBuyerList fetches the first
        // page; isFristLoad and isRefresh are left as they are.
        pageNo = 1;
        pageSize = 10;
    }

    @Override
    public void updatePageInfo() {
        // Reads from the stored response, so it needs a non-null orderBuyerListResultBeanNew that
        // has page info. With a next page and nextPage 3, pageNo becomes 3; without one and
        // nextPage 3, the pre-increment makes pageNo 4.
        int nextPageNo = orderBuyerListResultBeanNew.getPage().getNextPage();
        boolean isHasNextPage = orderBuyerListResultBeanNew.getPage().isHasNextPage();
        int pageNo = orderBuyerListResultBeanNew.getPage().getPageNo();
        if (isHasNextPage) {
            this.pageNo = nextPageNo;
        } else {
            this.pageNo = ++nextPageNo;
        }
    }

    @Override
    public void handleOrderManagementOperaion(MessageOrderManagementOption option) {
        // Refreshes the list only when the currently shown category is one the option touches, and
        // an empty category string counts for options 0 to 3. For example, option 2 while showing
        // "uncompleted" does nothing, option 4 refreshes in every category, and any value outside
        // 0 to 4 matches no case and does nothing.
        int position = option.orderMgOption;
        String orderCategory = mView.getOrderStatus();
        switch (position) {
            case 0:
                if ("cancelled".equals(orderCategory) || "uncompleted".equals(orderCategory) || "".equals(orderCategory)) {
                    mView.onRefresh();
                }
                break;
            case 1:
                if ("uncompleted".equals(orderCategory) || "complete".equals(orderCategory) || "".equals(orderCategory)) {
                    mView.onRefresh();
                }
                break;
            case 2:
                if ("cancelled".equals(orderCategory) || "".equals(orderCategory)) {
                    mView.onRefresh();
                }
                break;
            case 3:
                if ("uncompleted".equals(orderCategory) || "".equals(orderCategory)) {
                    mView.onRefresh();
                }
                break;
            case 4:
                mView.onRefresh();
                break;
        }
    }

    @Override
    public void getOrderBuyerList(String orderStatus) {
        // Sends the current pageNo and pageSize fields, so a pull-to-refresh should call
        // resetRefreshState first or it requests the next page instead of the first.
        final OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_LIST;
        requestValue.userId = getUserInfo().getId();
        requestValue.pageNo = pageNo;
        requestValue.pageSize = pageSize;
        requestValue.orderStatus = orderStatus;

        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // The first request covers the screen with a loading page, while later ones (load
                // more, refresh) only show a dialog.
                if (isFristLoad) {
                    mView.showLoadingPage();
                } else {
                    showLoadingDialog();
                }
            }



            @Override
            public void onPostExecute() {
                // Runs after the request whatever its outcome; clearing isRefresh here lets the
                // next request skip the spinner step unless the flag is set again.
                dimissLoadingDialog();
                if (isRefresh) {
                    mView.getSrlOrderManagementDataPage().setRefreshing(false);
                    isRefresh = false;
                }
            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                // Returns before touching the stored result when the view is gone.
                if (mView == null) {
                    return;
                }

                orderBuyerListResultBeanNew = response.orderBuyerListResultBeanNew;
                // Code 1 is the success code; clearing isFristLoad here means later failures go to
                // getOrderBuyerListFailed instead of error pages.
                if (orderBuyerListResultBeanNew.getCode() == 1) {
                    if (isFristLoad) {
                        isFristLoad = false;
                    }
                    // Runs after the new response is stored so pageNo advances from this page's
                    // data.
                    updatePageInfo();
                    mView.showDataPage();
                    mView.getOrderBuyerListSuccess();
                    if (mView.getOrderManagementView() != null) {
                        mView.getOrderManagementView().updatePopupWinAdapterData(orderBuyerListResultBeanNew);
                    }
                    // A non-empty list keeps load-more active, while a null or empty list marks
                    // the adapter as having no more data.
                    if (orderBuyerListResultBeanNew.getOrderList() != null && orderBuyerListResultBeanNew.getOrderList().size() > 0) {
                        mView.getLoadMoreRecyclerViewAdapter().setLoadingMore();
                    } else {
                        mView.getLoadMoreRecyclerViewAdapter().setNoMoreData();
                    }
                } else {
                    // A non-1 code is a server-side failure: a full server error page on first
                    // load, otherwise the failure callback.
                    if (isFristLoad) {
                        mView.showServerErrorPage();
                    } else {
                        mView.getOrderBuyerListFailed();
                    }
                    mView.getLoadMoreRecyclerViewAdapter().setLoadingMoreFailed();
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                if (mView == null) {
                    return;
                }
                // A thrown exception counts as a network failure, so the first load shows the
                // network error page instead of the server error page.
                if (isFristLoad) {
                    mView.showNetErrorPage();
                } else {
                    mView.getOrderBuyerListFailed();
                }
                //如果第一次加载显示网络错误布局则第一个加载更多也显示网络错误并可重新加载
                mView.getLoadMoreRecyclerViewAdapter().setLoadingMoreFailed();
            }
        });
    }

    @Deprecated
    @Override
    public void deleteOrder() {
        // Identifies the order only by the id of the view's current item bean and, unlike
        // completeOrder and confirmReceipt, sends no user id.
        final OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_DELETE_ORDER;
        requestValue.orderId = mView.getItemBean().getId();

        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                // Any code other than 1 is turned into an Exception so the view gets one failure
                // path for both server and network errors.
                if (response.getBaseResultBean().getCode() == 1) {
                    mView.deleteOrderSuccess();
                } else {
                    mView.deleteOrderFailed(new Exception("Delete order failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.deleteOrderFailed(e);
                dimissLoadingDialog();
            }
        });
    }

    @Override
    public void cancelOrder() {
        final OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        // Uses the OPTION_ORDER_BUYER_CANNCEL_ORDER_2 option, and like delete it sends only the
        // current item's order id.
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_CANNCEL_ORDER_2;
        requestValue.orderId = mView.getItemBean().getId();

        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                if (response.getBaseResultBean().getCode() == 1) {
                    mView.cancelOrderSuccess();
                } else {
                    mView.cancelOrderFailed(new Exception("Cancel order failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.cancelOrderFailed(e);
                dimissLoadingDialog();
            }
        });
    }

    @Deprecated
    public void completeOrder() {
        // Sends the user id and the current item's order id with the complete-order option and
        // reports through the completeOrder view callbacks.
        final OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_COMPLETE_ORDER;
        requestValue.userId = getUserInfo().getId();
        requestValue.orderId = mView.getItemBean().getId();

        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                if (response.getBaseResultBean().getCode() == 1) {
                    mView.completeOrderSuccess();
                } else {
                    mView.completeOrderFailed(new Exception("Confirm Receipt failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.completeOrderFailed(e);
                dimissLoadingDialog();
            }
        });
    }

    public void confirmReceipt() {
        // Matches completeOrder apart from the option constant, including reuse of
        // completeOrderSuccess and completeOrderFailed, so the view handles both actions the same
        // way.
        final OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_CONFIRM_RECEIPT;
        requestValue.userId = getUserInfo().getId();
        requestValue.orderId = mView.getItemBean().getId();

        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                dimissLoadingDialog();
                if (response.getBaseResultBean().getCode() == 1) {
                    mView.completeOrderSuccess();
                } else {
                    mView.completeOrderFailed(new Exception("Confirm Receipt failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.completeOrderFailed(e);
                dimissLoadingDialog();
            }
        });
    }

    @Override
    public void initOrderCategoryListData() {

    }

    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With no saved bundle, the constructor defaults stay in place; otherwise first-load mode,
        // paging and the last response are restored, so a recreated screen resumes on the same
        // page.
        if (savedInstanceState != null) {
            isFristLoad = savedInstanceState.getBoolean(TAG_IS_FIRST_LOAD);
            pageNo = savedInstanceState.getInt(TAG_PAGE_NO);
            pageSize = savedInstanceState.getInt(TAG_PAGE_SIZE);
            orderBuyerListResultBeanNew = savedInstanceState.getParcelable(TAG_ORDER_BUYER_LIST_RESULT_BEAN);
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same four values that onCreate reads back, under the same keys.
        outState.putBoolean(TAG_IS_FIRST_LOAD, isFristLoad);
        outState.putInt(TAG_PAGE_NO, pageNo);
        outState.putInt(TAG_PAGE_SIZE, pageSize);
        outState.putParcelable(TAG_ORDER_BUYER_LIST_RESULT_BEAN, orderBuyerListResultBeanNew);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
