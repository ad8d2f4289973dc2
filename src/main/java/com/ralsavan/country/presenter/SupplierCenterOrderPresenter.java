/*
 * Runs three independent reads for the supplier centre's orders tab and passes each result to the
 * view. The ADP state and the order counts go through use cases run by mUseCaseHandler. The shop
 * info goes through OnlineShopInfoUsecase, with a RequestCallback that parses the raw answer into
 * a fastjson JSONObject. The three use cases are created once in the constructor and reused for
 * every call. orderCountResultBean is the only state kept here; a successful count read writes it
 * and resetOrderCount clears it.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.contract.SupplierCenterOrderContract;
import com.ralsavan.country.data.bean.model.AdpBeen;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.domain.usecase.BillManagementUseCase;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.domain.usecase.OnlineShopInfoUsecase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * Presenter for the orders tab of the supplier centre: the shop header (name and logo), the ADP
 * badge and the counts of received orders.
 */
public class SupplierCenterOrderPresenter extends BasePresenter<SupplierCenterOrderContract.View> implements SupplierCenterOrderContract.Presenter {

    /**
     * Last counts read, or null after resetOrderCount.
     */
    public OrderCountResultBean orderCountResultBean;

    private LoginUseCase adpUseCase;
    private BillManagementUseCase billManagementUseCase;
    private OnlineShopInfoUsecase onlineShopInfoUsecase;

    public SupplierCenterOrderPresenter(Context context, SupplierCenterOrderContract.View view) {
        super(context, view);
        adpUseCase = new LoginUseCase();
        billManagementUseCase = new BillManagementUseCase();
        onlineShopInfoUsecase = new OnlineShopInfoUsecase();
    }

    @Override
    public void start() {

    }

    /**
     * Shows the ADP badge when the signed-in user is an ADP.
     */
    public void getADPInfo() {
        // When signed out, nothing is requested and the view is not called, so the badge stays as
        // it was.
        if (getUserInfo() == null) {
            return;
        }
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        // Option 10 reads the user's ADP state.
        requestValue.option = LoginUseCase.OPT_USER_ADP;
        requestValue.userId = String.valueOf(getUserInfo().getId());
        mUseCaseHandler.execute(adpUseCase, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(LoginUseCase.ResponseValue response) {
                AdpBeen adpBeen = response.AdpBeen;
                // The badge needs both a code-1 answer and isADP of 1. Every other answer becomes
                // an exception, so the view has a single failure path.
                if (adpBeen != null && adpBeen.getCode() == 1 && adpBeen.getIsADP() == 1) {
                    mView.setAdpStatus();
                } else {
                    mView.getAdpInfoFailed(new Exception("Not an ADP."));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.getAdpInfoFailed(e);
            }
        });
    }

    /**
     * Reads the order counts of the signed-in user.
     */
    public void updateOrderCount() {
        // When signed out, the stored counts are dropped instead of sending a request with no user
        // id.
        if (getUserInfo() == null) {
            resetOrderCount();
            return;
        }
        BillManagementUseCase.RequestValue requestValue = new BillManagementUseCase.RequestValue();
        requestValue.option = BillManagementUseCase.OPTION_ORDER_BUYER_COUNT;
        requestValue.userId = getUserInfo().getId();
        requestValue.isSeller = true;
        mUseCaseHandler.execute(billManagementUseCase, requestValue, new UseCase.UseCaseCallback<BillManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(BillManagementUseCase.ResponseValue response) {
                OrderCountResultBean resultBean = response.orderCountResultBean;
                // A non-success answer reports failure and leaves the previous
                // orderCountResultBean in place. Only a code-1 answer replaces it.
                if (resultBean != null && resultBean.getCode() == 1) {
                    orderCountResultBean = resultBean;
                    mView.getOrderCountSuccess(resultBean);
                } else {
                    mView.getOrderCountFailed(new Exception("Get order count failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.getOrderCountFailed(e);
            }
        });
    }

    /**
     * Forgets the counts (signed out).
     */
    public void resetOrderCount() {
        orderCountResultBean = null;
    }

    /**
     * Reads the shop (/eshop/toUpdate) and hands the raw JSON to the view's header.
     */
    public void getOnlineShopInfo(long userId) {
        onlineShopInfoUsecase.getOnlineShopInfo(userId, new RequestCallback<JSONObject>(new SingleResultParser<JSONObject>() {
            @Override
            public JSONObject parseResult(String resultData) throws Exception {
                // The raw result string is parsed as one JSON object, so the view gets every field
                // of the answer rather than a typed bean.
                return FastJsonUtils.getSingleBean(resultData, JSONObject.class);
            }
        }) {
            @Override
            public void onUISuccess(JSONObject jsonObject) {
                super.onUISuccess(jsonObject);
                // The header is updated only when the answer has an "eshop" object. Otherwise, as
                // on failure, the view is left unchanged.
                if (jsonObject != null && jsonObject.getJSONObject("eshop") != null) {
                    mView.updateView(jsonObject);
                }
            }

            @Override
            public void onUIFailure(String tags, IOException e) {
                // A failure goes only to the base callback; the view is not told.
                super.onUIFailure(tags, e);
            }
        });
    }
}
