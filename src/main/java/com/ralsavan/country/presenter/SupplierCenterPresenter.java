/*
 * Reads the ADP state and the order counts of the signed-in user through two use cases run by
 * mUseCaseHandler, and reports each to the view. The last good counts are kept in
 * orderCountResultBean. updateOrderCount and resetOrderCount work together: when signed out, the
 * update resets instead of requesting. The reset both drops the counts and hides the two count
 * badges the view exposes.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ralsavan.country.contract.SupplierCenterContract;
import com.ralsavan.country.data.bean.model.AdpBeen;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.domain.usecase.BillManagementUseCase;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

/**
 * Presenter for the supplier centre screen: the ADP badge and the counts of received orders.
 */
public class SupplierCenterPresenter extends BasePresenter<SupplierCenterContract.View> implements SupplierCenterContract.Presenter {

    /**
     * Last counts read, or null after resetOrderCount.
     */
    public OrderCountResultBean orderCountResultBean;

    private LoginUseCase adpUseCase;
    private BillManagementUseCase billManagementUseCase;

    public SupplierCenterPresenter(Context context, SupplierCenterContract.View view) {
        super(context, view);
        // Both use cases are made once here and reused by every call.
        adpUseCase = new LoginUseCase();
        billManagementUseCase = new BillManagementUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * Shows the ADP badge when the signed-in user is an ADP.
     */
    public void getADPInfo() {
        // When signed out, no request is made and the view is left as it is.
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
                // Only a code-1 answer with isADP of 1 sets the badge. A valid answer for a user
                // who is not an ADP also reaches the view as a failure.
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
        if (getUserInfo() == null) {
            resetOrderCount();
            return;
        }
        BillManagementUseCase.RequestValue requestValue = new BillManagementUseCase.RequestValue();
        requestValue.option = BillManagementUseCase.OPTION_ORDER_BUYER_COUNT;
        requestValue.userId = getUserInfo().getId();
        // The count request uses the buyer-count option with isSeller set, for the signed-in
        // user's id.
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
                // A failure keeps the previous counts; only a code-1 answer replaces them.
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
     * Forgets the counts and hides the two count badges (signed out).
     */
    public void resetOrderCount() {
        orderCountResultBean = null;
        // Each badge getter may return null, and a missing badge is skipped. The counts are
        // cleared either way.
        if (mView.getRtvReceivedSpotOrdersCount() != null) {
            mView.getRtvReceivedSpotOrdersCount().setVisibility(View.GONE);
        }
        if (mView.getRtvReceivedPreOrdersCount() != null) {
            mView.getRtvReceivedPreOrdersCount().setVisibility(View.GONE);
        }
    }

    public void onCreate(Bundle savedInstanceState) {

    }

    public void onSaveInstanceState(Bundle outState) {

    }
}
