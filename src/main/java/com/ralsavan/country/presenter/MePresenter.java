/*
 * Drives the personal-centre screen. It checks the asset password before opening either the asset
 * screen or the wallet-activation screen, and fetches the buyer's order counts through
 * OrderManagementUseCase. Those counts are written into the view's labels and badges. Requests go
 * through the inherited use-case handler with results passed to the view, and the user id comes
 * from the stored user info. The two update methods throttle refreshes through one shared
 * timestamp, and the reset methods clear what the count methods display.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralsavan.country.contract.MeContract;
import com.ralsavan.country.data.bean.model.AssetPasswordViewResultBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.domain.usecase.AssetUseCase;
import com.ralsavan.country.domain.usecase.OrderManagementUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.AssetActivity;
import com.ralsavan.country.presentation.activity.WalletMainActivity;
import com.litesuits.orm.db.annotation.NotNull;

public class MePresenter extends BasePresenter<MeContract.View> implements MeContract.Presenter {
    private final String TAG = MePresenter.class.getSimpleName();

    /**
     * Shared by getOrderCount and getOrderCountNew; both send the same buyer-count option.
     */
    private OrderManagementUseCase getOrderCount;
    /**
     * Time in milliseconds of the last order-count refresh that was let through. Starting at 0
     * makes the first interval equal to the current epoch time, so the first call is never
     * throttled. Both update methods read and write it, so a refresh through one also throttles
     * the other.
     */
    private long lastTimeUpdate = 0;


    @NotNull
    private AssetUseCase assetUseCase;

    public MePresenter(Context mContext, MeContract.View mView) {
        super(mContext, mView);
        getOrderCount = new OrderManagementUseCase();

        assetUseCase = new AssetUseCase();
    }

    @Override
    public void assetPasswordView() {
        // getUserInfo() is dereferenced without a check, so a logged-in user is a precondition of
        // this call.
        AssetUseCase.RequestValue requestValue = new AssetUseCase.RequestValue();
        requestValue.userId = getUserInfo().getId();
        requestValue.option = AssetUseCase.OPT_GET_ASSET_PASSWORD;
        mUseCaseHandler.execute(assetUseCase, requestValue, new UseCase.UseCaseCallback<AssetUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(AssetUseCase.ResponseValue response) {
                // The dialog is closed in onSuccess and onError, because onPostExecute is left
                // empty here.
                dimissLoadingDialog();
                AssetPasswordViewResultBean assetPasswordViewResultBean = response.assetPasswordViewResultBean;
                if (assetPasswordViewResultBean.getCode() == 1) {
                    // With code 1, the asset screen opens only when both the password and the user
                    // are present. If either is null, the user is told to set a transaction
                    // password and is sent to the wallet activation screen instead. Any other code
                    // only shows a toast.
                    if (assetPasswordViewResultBean.getAssetPassword() != null && assetPasswordViewResultBean.getUser() != null) {
                        Intent intent = AssetActivity.newStartIntent(mContext);
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.show("Please set transaction password first.");
                        Intent intent = WalletMainActivity.newStartIntentActivate(mContext);
                        mContext.startActivity(intent);
                    }
                } else {
                    ToastUtils.show("Server error.");
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void getOrderCount() {
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_COUNT;
        requestValue.userId = getUserInfo().getId();

        // The result goes straight to the view. A code other than 1 becomes a generic failure
        // exception, and no labels are changed here.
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
                if (orderCountResultBean.getCode() == 1) {
                    mView.getOrderCountSuccess(orderCountResultBean);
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

    @Override
    public void getOrderCountNew() {
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_COUNT;
        requestValue.userId = getUserInfo().getId();

        // This sends the same request as getOrderCount, but a code-1 result is also written into
        // the labels and badges through setOrderCountNew after the view's success callback.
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
                if (orderCountResultBean.getCode() == 1) {
                    mView.getOrderCountNewSuccess(orderCountResultBean);
                    setOrderCountNew(orderCountResultBean);
                } else {
                    mView.getOrderCountNewFailed(new Exception("Get order count failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.getOrderCountNewFailed(e);
            }
        });
    }

    @Override
    public void updateOrderCount() {
        // Only logged-in users refresh; otherwise the call does nothing and lastTimeUpdate is left
        // alone.
        if (checkUserLogin()) {
            long currentTimeMillis = System.currentTimeMillis();
            long timeInterval = currentTimeMillis - lastTimeUpdate;
            // Refreshes are limited to one per 30 seconds. With the last refresh at 100000 ms and
            // a call at 112000 ms, the interval is 12000 ms, or 12 whole seconds, so the call
            // returns. At 130000 ms the interval is 30 seconds and the fetch goes ahead. Integer
            // division truncates, so 29999 ms counts as 29. An interval of exactly 0 ms is not
            // held back.
            if (timeInterval != 0 && (timeInterval / 1000) < 30) {
                return;
            }
            // The timestamp is stored before the request is sent, so a failed fetch still starts a
            // new 30-second window.
            lastTimeUpdate = currentTimeMillis;
            LoggerUtils.d(TAG, "222 timeInterval : " + timeInterval / 1000);
            getOrderCount();
        }
    }

    @Override
    public void updateOrderCountNew() {
        // This uses the same throttle and the same lastTimeUpdate as updateOrderCount, but it
        // leads to getOrderCountNew.
        if (checkUserLogin()) {
            long currentTimeMillis = System.currentTimeMillis();
            long timeInterval = currentTimeMillis - lastTimeUpdate;
            if (timeInterval != 0 && (timeInterval / 1000) < 30) {
                return;
            }
            lastTimeUpdate = currentTimeMillis;
            LoggerUtils.d(TAG, "222 timeInterval : " + timeInterval / 1000);
            getOrderCountNew();
        }
    }

    @Override
    public void resetOrderCount() {
        // Empties the pending-delivery, pending-payment and pending-receive labels; the labels
        // filled by setOrderCountNew are left unchanged.
        mView.getTvMePendingDeliveryCount().setText("");
        mView.getTvMePendingPaymentCount().setText("");
        mView.getTvMePendingReceiveCount().setText("");
    }

    @Override
    public void resetOrderCountNew() {
        // Puts the three order-count labels back to 0 and hides and blanks the three badges,
        // undoing what setOrderCountNew shows.
        mView.getTvMeSpotOrderCount().setText("0");
        mView.getTvMePreOrderCount().setText("0");
        mView.getTvMeBillingOrderCount().setText("0");

        mView.getRtvBuyerCenterCount().setVisibility(View.GONE);
        mView.getRtvShoppingCartCount().setVisibility(View.GONE);
        mView.getRtvSupplierCenterCount().setVisibility(View.GONE);

        mView.getRtvBuyerCenterCount().setText("");
        mView.getRtvShoppingCartCount().setText("");
        mView.getRtvSupplierCenterCount().setText("");
    }

    /**
     * Fills the labels from a code-1 result. The pre-order label is the sum of the cancelled,
     * completed, confirming and uncompleted counts, so counts of 1, 2, 3 and 4 show 10. The
     * billing label is always 0.
     */
    public void setOrderCountNew(OrderCountResultBean orderCountResultBean) {
        mView.getTvMeSpotOrderCount().setText(
                orderCountResultBean.getOrderCounts().getSpotOrderCounts().getAllCount() + "");
        mView.getTvMePreOrderCount().setText(
                (orderCountResultBean.getOrderCounts().getPreOrderCounts().getCancelledCount()
                        + orderCountResultBean.getOrderCounts().getPreOrderCounts().getCompletedCount()
                        + orderCountResultBean.getOrderCounts().getPreOrderCounts().getConfirmingCount()
                        + orderCountResultBean.getOrderCounts().getPreOrderCounts().getUncompletedCount()) + "");
        mView.getTvMeBillingOrderCount().setText("0");

        // All three badges become visible, but only the shopping-cart badge gets text, which is
        // the cart count. The buyer-centre and supplier-centre badges are shown with empty text.
        mView.getRtvBuyerCenterCount().setVisibility(View.VISIBLE);
        mView.getRtvShoppingCartCount().setVisibility(View.VISIBLE);
        mView.getRtvSupplierCenterCount().setVisibility(View.VISIBLE);

        mView.getRtvBuyerCenterCount().setText("");
        mView.getRtvShoppingCartCount().setText("" + orderCountResultBean.getOrderCounts().getCartCount());
        mView.getRtvSupplierCenterCount().setText("");
    }


    @Override
    public void start() {

    }
}
