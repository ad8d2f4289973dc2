/*
 * Acts as the presenter for a paged promotion product list and an order/cart count, holding paging
 * and login-mode state in fields that the view and callbacks share. A login or logout resets
 * paging to page 1 and fetches again, with the user id or -1 chosen by isUserDataMode.
 * getPromotionProductList sends the current page through the use case handler. Its success
 * callback picks the data, empty or error view and advances pageNo through updatePageInfo. Fields
 * round-trip through a Bundle under matching keys, and the cart count is checked off the main
 * thread and delivered to the view on it.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.PersonalPagePromotionContract;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.PromotionGoodsListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.datasource.IOrderDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderRemoteDataSourceImpl;
import com.ralsavan.country.domain.usecase.GoodlistUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PersonalPagePromotionPresenter extends BasePresenter<PersonalPagePromotionContract.View> implements PersonalPagePromotionContract.Presenter {

    public static final String TAG = PersonalPageSubscriptPresenter.class.getSimpleName();

    /**
     * Bundle keys; onSaveInstanceState and onCreate must use the same key for each field, or
     * restored values fall back to their defaults.
     */
    private static final String TAG_PROMOTION_SELECT_RESULT = "TAG_PROMOTION_SELECT_RESULT";
    private static final String TAG_FIRST_LOAD = "TAG_FIRST_LOAD";
    private static final String TAG_PROMOTION_DATA_LSIT = "TAG_PROMOTION_DATA_LSIT";
    private static final String TAG_PAGE_NO = "TAG_PAGE_NO";
    private static final String TAG_PAGE_SIZE = "TAG_PAGE_SIZE";
    private static final String TAG_NEXT_PAGE = "TAG_NEXT_PAGE";
    private static final String TAG_HAVE_NEXT_PAGE = "TAG_HAVE_NEXT_PAGE";
    private static final String TAG_IS_USER_DATA_MODE = "TAG_IS_USER_DATA_MODE";

    /**
     * Created once in the constructor and reused for every page request.
     */
    private GoodlistUseCase goodlistUseCase;
    private IOrderDataSource orderDataSource;


    /**
     * 进入此界面时，此标志位是否是首次加载特色商品数据
     */
    public boolean isFirstLoad = true;

    /**
     * 商品列表查询请求分页信息
     */
    public int pageNo = 1;
    public int pageSize = 20;
    public boolean hasNextPage = true;
    public int nextPage = 1;

    /**
     * 是否是以登录用户身份查询促销信息
     */
    public boolean isUserDataMode = false;

    /**
     * 特色商品列表请求成功时的数据结果
     */
    public PromotionGoodsListResultBean promotionGoodsListResultBean;


    /**
     * 本地维护的特色商品数据列表
     */
    public ArrayList<ProductItemBean> dataList = new ArrayList<>();


    /**
     * Holds the last cart count result; it is written on the io thread inside
     * getOrderCartCountInfo.
     */
    private OrderCountResultBean orderCountResultBean;

    /**
     * 构造方法
     * @param context
     * @param view
     */
    public PersonalPagePromotionPresenter(Context context, PersonalPagePromotionContract.View view) {
        super(context, view);
        goodlistUseCase = new GoodlistUseCase();
        orderDataSource = new OrderRemoteDataSourceImpl();
    }

    @Override
    public void start() {

    }

    @Override
    public void checkAndUpdateLoginState() {
        boolean isLogin = checkUserLogin();

        // Reloads only when the login state and the current mode disagree, so repeated calls with
        // no change do nothing. For example, logged in while the mode is false switches the mode
        // to true, resets to page 1 and asks the view to load.
        if(isLogin && !isUserDataMode) {
            isUserDataMode = true;
            resetRefreshState();
            mView.loadData();
        } else if(!isLogin && isUserDataMode) {
            isUserDataMode = false;
            resetRefreshState();
            mView.loadData();
        }
    }

    @Override
    public void handleLoginOperation(MessageLogin message) {
        // Only opt 0 and opt 1 are handled, and each acts only when optResult equals 10; any other
        // opt falls to the empty default.
        int opt = message.getOpt();
        int optResult = message.getOptResult();

        switch (opt) {
            case 0:       //登录
                if(!(optResult == 10)) {
                    return;
                }

                // The mode check stops a second login message from refetching; here the first page
                // is fetched directly instead of through mView.loadData().
                if(!isUserDataMode) {

                    isUserDataMode = true;
                    resetRefreshState();

                    getPromotionProductList();
                }
                break;

            case 1:       //注销
                if(optResult == 10) {

                    if(isUserDataMode) {

                        isUserDataMode = false;
                        resetRefreshState();

                        getPromotionProductList();
                    }
                }
                break;

            default:
                    ;
        }
    }

    @Override
    public void resetRefreshState() {
        // Puts paging back to page 1 with 20 items and marks the next response as a first load, so
        // errors show full pages again; nextPage and hasNextPage are left as they are.
        isFirstLoad = true;
        pageNo = 1;
        pageSize = 20;
    }

    @Override
    public void updateRefreshState() {
        isFirstLoad = false;
    }

    @Override
    public void updatePageInfo() {
        // Needs a non-null result with page info, so it is called only after a successful
        // response. For example, after page 3 with hasNextPage true and nextPage 4, pageNo becomes
        // 4; with hasNextPage false it becomes 4 by incrementing.
        int nextPageNo = promotionGoodsListResultBean.getPage().getNextPage();
        boolean hasNextPage = promotionGoodsListResultBean.getPage().isHasNextPage();
        promotionGoodsListResultBean.getPage().getPageNo();

        if(hasNextPage) {
            this.pageNo = nextPageNo;
        } else {
            this.pageNo ++;
        }
    }

    @Override
    public void getPromotionProductList() {

        GoodlistUseCase.RequestValue requestValue = new GoodlistUseCase.RequestValue();
        // option is set on the RequestValue class itself, not on this requestValue instance.
        GoodlistUseCase.RequestValue.option = GoodlistUseCase.OPT_PROMOTION_GOODS;
        if(isUserDataMode) {
            requestValue.userId = getUserInfo().getId();
        } else {
            // -1 is sent as the user id in guest mode.
            requestValue.userId = -1L;
        }
        requestValue.pageNo = this.pageNo;
        requestValue.pageSize = this.pageSize;

        mUseCaseHandler.execute(goodlistUseCase, requestValue, new UseCase.UseCaseCallback<GoodlistUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                // Clears any dialog still open before showing a new loading indicator: a full
                // loading page on the first load, a dialog on later pages.
                dimissLoadingDialog();

                if(isFirstLoad) {
                    mView.showLoadingPage();
                } else {
                    showLoadingDialog();
                }
            }

            @Override
            public void onSuccess(GoodlistUseCase.ResponseValue response) {

                promotionGoodsListResultBean = response.promotionGoodsListResultBean;

                // A code of 1 counts as success; any other code goes to the error branch below.
                if(promotionGoodsListResultBean.getCode() == 1) {

                    mView.showDataPage();
                    mView.hideRefreshing();
                    mView.getPromotionProductListSuccess();

                    // The first load with at least one product ends first-load mode. Otherwise, on
                    // page 1 the empty page is shown and the method returns before paging is
                    // advanced. For example, a first load returning zero products on page 1 ends
                    // here, and isFirstLoad stays true.
                    if(isFirstLoad &&
                            promotionGoodsListResultBean.getData() != null &&
                            promotionGoodsListResultBean.getData().getProducts() != null &&
                            promotionGoodsListResultBean.getData().getProducts().size() > 0) {
                        updateRefreshState();
                    } else if(pageNo == 1) {
                        mView.showNoDataPage();
                        dimissLoadingDialog();
                        return;
                    }


                    // Reached on any non-empty first load and on any response beyond page 1,
                    // including an empty one.
                    updatePageInfo();


                    List<ProductItemBean> products = promotionGoodsListResultBean.getData() != null
                            ? promotionGoodsListResultBean.getData().getProducts() : null;
                    // A non-empty page keeps the adapter able to load more; an empty one marks the
                    // end of the list.
                    if(products != null && products.size() > 0) {
                        mView.getLoadMoreRecyclerViewAdapter().setLoadingMore();
                    } else {
                        mView.getLoadMoreRecyclerViewAdapter().setNoMoreData();
                    }

                } else {

                    // On the first load the error replaces the whole page; on later pages only a
                    // failure callback runs, so rows already shown stay in place.
                    if(isFirstLoad) {
                        mView.showServerErrorPage();
                    } else {
                        mView.getPromotionProductListFailed();
                    }

                    mView.getLoadMoreRecyclerViewAdapter().setLoadingMoreFailed();
                }

                dimissLoadingDialog();
            }

            @Override
            public void onError(Exception e) {

                // Returns quietly if the view is already gone, so the callbacks below do not run
                // against a null view.
                if(mView == null) {
                    return;
                }

                // Network errors follow the same first-load rule as server errors, but show the
                // network error page.
                if(isFirstLoad) {
                    mView.showNetErrorPage();
                } else {
                    mView.getPromotionProductListFailed();
                }

                mView.getLoadMoreRecyclerViewAdapter().setLoadingMoreFailed();

                dimissLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        /**
         * 在需要恢复状态的情况下恢复
         * 1.屏幕旋转
         * 2.应用进入后台并且被回收
         */

        if(savedInstanceState != null) {
            // Each read falls back to a default when its key is missing; isFirstLoad defaults to
            // true, so an incomplete Bundle still leads to a full first load.
            promotionGoodsListResultBean = savedInstanceState.getParcelable(TAG_PROMOTION_SELECT_RESULT);
            pageNo = savedInstanceState.getInt(TAG_PAGE_NO, pageNo);
            pageSize = savedInstanceState.getInt(TAG_PAGE_SIZE, pageSize);
            dataList = savedInstanceState.getParcelableArrayList(TAG_PROMOTION_DATA_LSIT);
            isFirstLoad = savedInstanceState.getBoolean(TAG_FIRST_LOAD, true);
            hasNextPage = savedInstanceState.getBoolean(TAG_HAVE_NEXT_PAGE, false);
            nextPage = savedInstanceState.getInt(TAG_NEXT_PAGE, 1);
            isUserDataMode = savedInstanceState.getBoolean(TAG_IS_USER_DATA_MODE, false);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes every paging and mode field so onCreate can rebuild the same page and mode after
        // recreation.
        outState.putParcelable(TAG_PROMOTION_SELECT_RESULT, promotionGoodsListResultBean);
        outState.putInt(TAG_PAGE_NO, pageNo);
        outState.putInt(TAG_PAGE_SIZE, pageSize);
        outState.putParcelableArrayList(TAG_PROMOTION_DATA_LSIT, dataList);
        outState.putBoolean(TAG_FIRST_LOAD, isFirstLoad);
        outState.putBoolean(TAG_HAVE_NEXT_PAGE, hasNextPage);
        outState.putInt(TAG_NEXT_PAGE, nextPage);
        outState.putBoolean(TAG_IS_USER_DATA_MODE, isUserDataMode);
    }


    @Override
    public Observable<OrderCountResultBean> getOrderCartCountInfo(Long userId) {

        // The check in doOnNext throws ServerException for a null result or any code other than 1.
        // RxJava sends that exception downstream as an error, so subscribers see only successful
        // counts in onNext.
        return orderDataSource.getOrderCartCount(userId)
                .doOnNext(new Consumer<OrderCountResultBean>() {
                    @Override
                    public void accept(OrderCountResultBean orderCountResultBean) {

                        if(orderCountResultBean != null) {
                            if(orderCountResultBean.getCode() != 1) {
                                throw new ServerException("Server error : get order cart count failed.");
                            }
                        } else {
                            throw new ServerException("Server error : get order cart count failed.");
                        }
                    }
                });
    }


    @Override
    public void getOrderCartCountInfo() {

        // Without user info there is no id to query, so nothing is requested.
        if(getUserInfo() == null) {
            return;
        }

        // The request runs on the io thread, and the result is cached in the field there, before
        // observeOn moves delivery to the main thread.
        getOrderCartCountInfo(getUserInfo().getId())
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<OrderCountResultBean>() {
                    @Override
                    public void accept(OrderCountResultBean orderCountResultBean) {
                        PersonalPagePromotionPresenter.this.orderCountResultBean = orderCountResultBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<OrderCountResultBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(OrderCountResultBean orderCountResultBean) {

                        // Runs on the main thread and wraps the count in a MessageOrderCartCount
                        // for the view.
                        mView.onOrderCartCount(new MessageOrderCartCount(orderCountResultBean));

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors, including the ServerException from the check above, are left to
                        // BaseHttpSubscriber's own handling.
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
