/*
 * Decides which of three panels the subscription row shows, using two chained requests.
 * checkLoginState shows the login panel when signed out, otherwise asks the subscribe use case for
 * the subscription state. Only a reply whose code, isSubscribe and status are all 1 goes on to
 * loadSubscribeProducts; any other reply or an error shows the subscribe panel. The product
 * request fills dataList with the first page and hands that same list to the view. Login and
 * subscription messages both restart the whole chain from checkLoginState.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.ZyViewHolderSubscriptionContract;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.SubscribeCkeckResultBean;
import com.ralsavan.country.data.bean.model.SubscribeProductListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageSubscribeOption;
import com.ralsavan.country.domain.usecase.SubscribeUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.ArrayList;

/**
 * Presenter for the subscription row of the home page: a signed-out user sees the login panel, a
 * user without a valid subscription the subscribe panel, and a subscriber the first goods matching
 * the subscription, kept in dataList.
 */
public class ZyViewHolderSubscriptionPresenter extends BasePresenter<ZyViewHolderSubscriptionContract.View> implements ZyViewHolderSubscriptionContract.Presenter {

    /**
     * Shared with the view by reference through initRecyclerView; each successful product load
     * clears it before refilling it.
     */
    public ArrayList<ProductItemBean> dataList = new ArrayList<>();

    private SubscribeUseCase subscribeUseCase;

    public ZyViewHolderSubscriptionPresenter(Context context, ZyViewHolderSubscriptionContract.View view) {
        super(context, view);
        // One use case instance serves both the state check and the product query.
        subscribeUseCase = new SubscribeUseCase();
    }

    @Override
    public void start() {

    }

    public void checkLoginState() {
        // Signed out: the login panel is shown and no request is made.
        if (!checkUserLogin()) {
            mView.showLoginState();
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
                // All four conditions must hold; for example isSubscribe 1 with status 0 still
                // shows the subscribe panel.
                if (checkResultBean != null && checkResultBean.getCode() == 1
                        && checkResultBean.getIsSubscribe() == 1 && checkResultBean.getStatus() == 1) {
                    loadSubscribeProducts();
                } else {
                    mView.showSubscriptionState();
                }
            }

            @Override
            public void onError(Exception e) {
                mView.showSubscriptionState();
            }
        });
    }

    private void loadSubscribeProducts() {
        SubscribeUseCase.RequestValue requestValue = new SubscribeUseCase.RequestValue();
        requestValue.option = SubscribeUseCase.OPT_SUB_SELECT_PRODUCT_LIST;
        requestValue.userId = getUserInfo().getId();
        // Only the first page of DEFAULT_PAGE_SIZE items is requested.
        requestValue.pageNo = 1;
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
                SubscribeProductListResultBean resultBean = response.productListResultBean;
                // The list is cleared before the null check, so a reply with no list empties the
                // row instead of keeping the old goods.
                dataList.clear();
                if (resultBean != null && resultBean.getDataList() != null) {
                    dataList.addAll(resultBean.getDataList());
                }
                mView.showDatePageState();
                mView.initRecyclerView(dataList);
            }

            @Override
            public void onError(Exception e) {
                // On error the list is not cleared, so the goods of the last successful load are
                // shown again, or an empty list before any has succeeded.
                mView.showDatePageState();
                mView.initRecyclerView(dataList);
            }
        });
    }

    public void handleLoginOperation(MessageLogin messageLogin) {
        // The message contents are not read; any login change re-runs the whole check.
        checkLoginState();
    }

    public void handleSubscribeOperation(MessageSubscribeOption messageSubscribeOption) {
        // As with login, any subscription change re-runs the check from the start.
        checkLoginState();
    }
}
