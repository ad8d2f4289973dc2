/*
 * Fetches the buyer's order counts and shows or hides the count badges on the buyer center view.
 * `updateOrderCount` runs only for a logged-in user, and allows a request at most once every 30
 * seconds using `lastTimeUpdate` before calling `getOrderCount`. The request's result either fills
 * the badges through `setOrderCount` or clears them through `resetOrderCount`, and the view is
 * told of success or failure either way. The lifecycle hooks do nothing.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ralsavan.country.contract.BuyerCenterContract;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.domain.usecase.OrderManagementUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;

public class BuyerCenterPresenter extends BasePresenter<BuyerCenterContract.View> implements BuyerCenterContract.Presenter {
    private final String TAG = BuyerCenterPresenter.class.getSimpleName();
    /**
     * Holds the wall-clock time in milliseconds of the last request sent by `updateOrderCount`. It
     * is 0 until the first one.
     */
    private long lastTimeUpdate = 0;

    private OrderManagementUseCase getOrderCount;

    public BuyerCenterPresenter(Context mContext, BuyerCenterContract.View mView) {
        super(mContext, mView);
        getOrderCount = new OrderManagementUseCase();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void start() {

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
    public void getOrderCount() {
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_COUNT;
        // `getOrderCount` does no login check of its own, unlike `updateOrderCount`, so callers
        // must make sure a user exists.
        requestValue.userId = getUserInfo().getId();
        mUseCaseHandler.execute(getOrderCount, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                LoggerUtils.d(TAG, "get order count onPreExecute");
            }

            @Override
            public void onPostExecute() {
                LoggerUtils.d(TAG, "get order count onPostExecute");
            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                OrderCountResultBean orderCountResultBean = response.orderCountResultBean;
                // A code of 1 is success. Any other code is wrapped in an `Exception`, so the view
                // gets the same failure callback as for a network error and the badges are
                // cleared.
                if (orderCountResultBean.getCode() == 1) {
                    mView.getOrderCountSuccess(orderCountResultBean);
                    // The view is told of success before the badges are filled.
                    setOrderCount(orderCountResultBean);
                } else {
                    mView.getOrderCountFailed(new Exception("Get order count failed."));
                    resetOrderCount();
                }
            }

            @Override
            public void onError(Exception e) {
                mView.getOrderCountFailed(e);
                resetOrderCount();
            }
        });
    }

    @Override
    public void updateOrderCount() {
        if (checkUserLogin()) {
            long currentTimeMillis = System.currentTimeMillis();
            // On the first call `lastTimeUpdate` is 0, so the interval is the whole epoch time and
            // the request goes ahead. Integer division rounds down: 29999 ms gives 29 and returns
            // early, while 30000 ms gives 30 and proceeds. An interval of exactly 0 skips the
            // check.
            long timeInterval = currentTimeMillis - lastTimeUpdate;
            //距离上次更新不足30秒时，不进行数据更新
            if (timeInterval != 0) {
                if ((timeInterval) / 1000 < 30) {
                    return;
                }
            }
            // The time is stamped before the request runs, so a failed request also holds off the
            // next one for 30 seconds.
            lastTimeUpdate = currentTimeMillis;
            LoggerUtils.d(TAG, "222 timeInterval : " + (timeInterval) / 1000);
            getOrderCount();
        }
    }

    /**
     * The cart badge shows the count saved under "cartCount" in shared preferences, defaulting to
     * 0. The spot badge shows the overall spot order count from the response. The credit and
     * pre-order badges are made visible with empty text, and the billing badge is hidden.
     */
    public void setOrderCount(OrderCountResultBean orderCountResultBean) {
        mView.getRtvShoppingCartCount().setVisibility(View.VISIBLE);
        mView.getRtvBillingOrdersCount().setVisibility(View.GONE);
        mView.getRtvCreditOrdersCount().setVisibility(View.VISIBLE);
        mView.getRtvPreOrdersCount().setVisibility(View.VISIBLE);
        mView.getRtvSpotOrdersCount().setVisibility(View.VISIBLE);

        mView.getRtvShoppingCartCount().setText("" + getSharedPreferences().getInt("cartCount", 0));
        mView.getRtvBillingOrdersCount().setText("");
        mView.getRtvCreditOrdersCount().setText("");
        mView.getRtvPreOrdersCount().setText("");
        mView.getRtvSpotOrdersCount().setText("" + orderCountResultBean.getOrderCounts().getSpotOrderCounts().getAllCount());
    }

    @Override
    public void resetOrderCount() {
        // All five badges are hidden and their text emptied, so no old count shows after a
        // failure.
        mView.getRtvShoppingCartCount().setVisibility(View.GONE);
        mView.getRtvBillingOrdersCount().setVisibility(View.GONE);
        mView.getRtvCreditOrdersCount().setVisibility(View.GONE);
        mView.getRtvPreOrdersCount().setVisibility(View.GONE);
        mView.getRtvSpotOrdersCount().setVisibility(View.GONE);

        mView.getRtvShoppingCartCount().setText("");
        mView.getRtvBillingOrdersCount().setText("");
        mView.getRtvCreditOrdersCount().setText("");
        mView.getRtvPreOrdersCount().setText("");
        mView.getRtvSpotOrdersCount().setText("");

    }
}
