/*
 * Decides which subscription panel to show from the login state and a subscription check, then
 * pages through the subscribed goods via SubscribeUseCase. Cart and order counts come separately
 * from the order remote data source. checkLoginState is the entry point and runs again on every
 * login or subscription message. On a valid subscription it resets paging and loads the first
 * page. isFirstLoad and pageNo survive recreation through the saved-instance bundle.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.PersonalPageSubscriptContract;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.SubscribeCkeckResultBean;
import com.ralsavan.country.data.bean.model.SubscribeProductListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.bean.model.message.MessageSubscribeOption;
import com.ralsavan.country.data.datasource.IOrderDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderRemoteDataSourceImpl;
import com.ralsavan.country.domain.usecase.SubscribeUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the subscription page (personal page tab and the subscription list screen). A
 * signed-out user sees the login panel, a user without a valid subscription the subscribe panel,
 * and a subscriber the paged list of goods matching the subscription. isFirstLoad is true until a
 * first page has been delivered; pageNo is the page to request next.
 */
public class PersonalPageSubscriptPresenter extends BasePresenter<PersonalPageSubscriptContract.View> implements PersonalPageSubscriptContract.Presenter {

    private static final String TAG_FIRST_LOAD = "TAG_SUBSCRIPT_FIRST_LOAD";
    private static final String TAG_PAGE_NO = "TAG_SUBSCRIPT_PAGE_NO";

    /**
     * The list the adapter starts with.
     */
    public List<ProductItemBean> dataList = new ArrayList<>();

    /**
     * Last page read.
     */
    public SubscribeProductListResultBean productListResultBean;

    /**
     * Cleared after the first successful page and set back to true by resetRefreshState.
     */
    public boolean isFirstLoad = true;

    /**
     * Stays null until a count answer with code 1 arrives; after that it holds the latest such
     * answer.
     */
    public OrderCountResultBean orderCountResultBean;

    /**
     * 1-based, and advanced only after a page that returned rows.
     */
    private int pageNo = 1;

    private SubscribeUseCase subscribeUseCase;
    private IOrderDataSource orderDataSource;

    public PersonalPageSubscriptPresenter(Context context, PersonalPageSubscriptContract.View view) {
        super(context, view);
        subscribeUseCase = new SubscribeUseCase();
        orderDataSource = new OrderRemoteDataSourceImpl();
    }

    @Override
    public void start() {

    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The defaults match the field initialisers, so a bundle without the keys behaves like
            // a first start.
            isFirstLoad = savedInstanceState.getBoolean(TAG_FIRST_LOAD, true);
            pageNo = savedInstanceState.getInt(TAG_PAGE_NO, 1);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(TAG_FIRST_LOAD, isFirstLoad);
        outState.putInt(TAG_PAGE_NO, pageNo);
    }

    /**
     * Called before reloading from the top, so the next request asks for page 1 and is treated as
     * a first load.
     */
    public void resetRefreshState() {
        isFirstLoad = true;
        pageNo = 1;
    }

    /**
     * Picks the panel for the user's state: login, subscribe, or the goods list (then loaded).
     */
    public void checkLoginState() {
        // A signed-out user gets the login panel without any request.
        if (!checkUserLogin()) {
            mView.showLoginPage();
            return;
        }
        SubscribeUseCase.RequestValue requestValue = new SubscribeUseCase.RequestValue();
        requestValue.option = SubscribeUseCase.OPT_SUB_CHECK;
        requestValue.userId = getUserInfo().getId();
        mUseCaseHandler.execute(subscribeUseCase, requestValue, new UseCase.UseCaseCallback<SubscribeUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(SubscribeUseCase.ResponseValue response) {
                SubscribeCkeckResultBean checkResultBean = response.ckeckResultBean;
                // A missing answer, or a code other than 1, means the check itself failed. That is
                // shown as a server error, not as the subscribe panel.
                if (checkResultBean == null || checkResultBean.getCode() != 1) {
                    mView.showServerErrorPage();
                } else if (checkResultBean.getIsSubscribe() == 1 && checkResultBean.getStatus() == 1) {
                    // The list is set up and paging is reset before the first page is requested,
                    // so a rerun after login starts from page 1.
                    mView.initRecyclerView();
                    resetRefreshState();
                    getSubscribeProductList();
                } else {
                    mView.showDataPage();
                    mView.showSubscribepage();
                }
            }

            @Override
            public void onError(Exception e) {
                mView.showNetErrorPage();
            }
        });
    }

    /**
     * Loads page pageNo of the goods matching the user's subscription.
     */
    public void getSubscribeProductList() {
        // Without user info nothing is requested, and the refresh indicator is stopped so it does
        // not keep spinning.
        if (getUserInfo() == null) {
            mView.hideRefreshing();
            return;
        }
        SubscribeUseCase.RequestValue requestValue = new SubscribeUseCase.RequestValue();
        requestValue.option = SubscribeUseCase.OPT_SUB_SELECT_PRODUCT_LIST;
        requestValue.userId = getUserInfo().getId();
        requestValue.pageNo = pageNo;
        // DEFAULT_PAGE_SIZE comes from the base presenter and also decides below whether more
        // pages remain.
        requestValue.pageSize = DEFAULT_PAGE_SIZE;
        mUseCaseHandler.execute(subscribeUseCase, requestValue, new UseCase.UseCaseCallback<SubscribeUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(SubscribeUseCase.ResponseValue response) {
                mView.hideRefreshing();
                SubscribeProductListResultBean resultBean = response.productListResultBean;
                // A null bean or a null list is a failure. An empty list is not, and is handled
                // below.
                if (resultBean == null || resultBean.getDataList() == null) {
                    mView.getSubscribeProductListFailed();
                    return;
                }
                productListResultBean = resultBean;
                // The view reads isFirstLoad to replace or append, so it flips only afterwards.
                mView.getSubscribeProductListSuccess();
                isFirstLoad = false;
                if (resultBean.getDataList().size() > 0) {
                    // An empty page keeps pageNo, so a later load-more asks for the same page
                    // again.
                    pageNo++;
                }
                if (mView.getLoadMoreRecyclerViewAdapter() != null) {
                    // A page shorter than DEFAULT_PAGE_SIZE ends paging. For example, if that size
                    // were 20, a page of 7 rows sets no-more-data and a page of 20 keeps the
                    // loading footer.
                    if (resultBean.getDataList().size() < DEFAULT_PAGE_SIZE) {
                        mView.getLoadMoreRecyclerViewAdapter().setNoMoreData();
                    } else {
                        mView.getLoadMoreRecyclerViewAdapter().setLoadingMore();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                mView.hideRefreshing();
                // The adapter is null-checked here and on success, since the view may not have
                // one.
                if (mView.getLoadMoreRecyclerViewAdapter() != null) {
                    mView.getLoadMoreRecyclerViewAdapter().setLoadingMoreFailed();
                }
                mView.getSubscribeProductListFailed();
            }
        });
    }

    /**
     * A login or logout changes which panel applies.
     */
    public void handleLoginOperation(MessageLogin messageLogin) {
        // The message content is not read; any login event reruns the full check.
        checkLoginState();
    }

    /**
     * A subscription added or changed elsewhere changes the panel and the list.
     */
    public void handleSubscribeOperation(MessageSubscribeOption messageSubscribeOption) {
        checkLoginState();
    }

    /**
     * Reads the cart and order counts and hands them to the view's cart badge.
     */
    public void getOrderCartCountInfo() {
        // Signed-out users get no count request.
        if (getUserInfo() == null) {
            return;
        }
        orderDataSource.getOrderCartCount(getUserInfo().getId())
                .compose(this.<OrderCountResultBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<OrderCountResultBean>(mContext) {
                    @Override
                    public void onNext(OrderCountResultBean resultBean) {
                        // Answers without code 1 are ignored, and the earlier counts stay in
                        // place.
                        if (resultBean != null && resultBean.getCode() == 1) {
                            orderCountResultBean = resultBean;
                            mView.onOrderCartCount(new MessageOrderCartCount(resultBean));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
