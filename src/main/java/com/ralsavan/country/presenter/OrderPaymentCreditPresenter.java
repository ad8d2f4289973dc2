/*
 * Shows an order's payment amount and a balance on the view, verifies the transaction password
 * typed into the view, and submits the payment once that check passes. The caller fills the public
 * fields before `init()` and `payNow()` read them. `checkAssetPassword()` and `payNow()` each
 * build an `OrderPaymentUseCase.RequestValue` and run it through `mUseCaseHandler`, with a loading
 * dialog shown before the request and dismissed on success or error. The normal flow is
 * `checkAssetPassword()` then, from its success callback, `payNow()`. In both requests the view's
 * `getTypePayment()` picks the user: 0 means the logged-in user, any other value means the view's
 * `getUserId_2()`.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.contract.OrderPaymentCreditContract;
import com.ralsavan.country.data.bean.model.TransactionPasswordResutlBean;
import com.ralsavan.country.domain.usecase.OrderPaymentUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.litesuits.orm.db.annotation.NotNull;

public class OrderPaymentCreditPresenter extends BasePresenter<OrderPaymentCreditContract.View>
        implements OrderPaymentCreditContract.Presenter {

    @NotNull
    private OrderPaymentUseCase orderPaymentUseCase = new OrderPaymentUseCase();

    /**
     * Public state set from outside. `init()` reads `payment`, `balance`, `walletBalance` and
     * `type`, and `payNow()` reads `typePayment`, `paymentType`, `payment` and `orderId`.
     */
    public String rate;
    public double balance;
    public int days;
    public int type;
    public String billRePaymentId;
    public boolean isGroupDeal;
    public int paymentType;
    public int typePayment;
    public long userId;
    public double walletBalance;
    public double payment;
    public long orderId;


    public OrderPaymentCreditPresenter(Context context, OrderPaymentCreditContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    public void init() {
        // The amount is the current country unit joined directly to the formatted number, with no
        // space between them.
        mView.getTvOrderPaymentAmount().setText(SharedPreferencesUtils.getCurrentCountryUnit()+StringUtils.numberFormat(String.valueOf(payment)));

        // `type` 0 shows `balance`. Type 1 and every other value show `walletBalance`.
        switch (type){
            case 0:
                mView.getTvOrderCurrentBalance().setText(SharedPreferencesUtils.getCurrentCountryUnit()+StringUtils.numberFormat(String.valueOf(balance)));
                break;
            case 1:
                mView.getTvOrderCurrentBalance().setText(SharedPreferencesUtils.getCurrentCountryUnit()+StringUtils.numberFormat(String.valueOf(walletBalance)));
                break;
            default:
                mView.getTvOrderCurrentBalance().setText(SharedPreferencesUtils.getCurrentCountryUnit()+StringUtils.numberFormat(String.valueOf(walletBalance)));
                break;
        }

        // The data page is shown only after both text views are filled.
        mView.showDataPage();
    }

    @Override
    public void checkAssetPassword() {
        String password = mView.getEtTransactionPassword().getText().toString();
        // An empty field gives a toast and returns before any request, so no loading dialog
        // appears.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("Please enter transaction password. ");
            return;
        }
        OrderPaymentUseCase.RequestValue requestValue = new OrderPaymentUseCase.RequestValue();
        // verify the transaction password
        requestValue.option = OrderPaymentUseCase.OPT_CHECK_ASSET_PASSWORD;
        // Value 0 uses the logged-in user's id, and any other value uses the view's second user
        // id. `payNow()` repeats this choice, so both requests go out for the same user.
        if (mView.getTypePayment() == 0) {
            requestValue.userId = getUserInfo().getId();
        } else {
            requestValue.userId = mView.getUserId_2();
        }
        requestValue.password = password;

        mUseCaseHandler.execute(orderPaymentUseCase, requestValue, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue response) {
                dimissLoadingDialog();
                TransactionPasswordResutlBean transactionPasswordResutlBean = response.transactionPasswordResutlBean;
                // Code 1 means the server answered the check. Any other code is passed to the view
                // as a failure carrying the server message.
                if (transactionPasswordResutlBean.getCode() == 1) {
                    if (transactionPasswordResutlBean != null && transactionPasswordResutlBean.isSuccess()) {
                        // A correct password still fails while the account is locked (`lockFlag`
                        // not 0). Only the unlocked case tells the view and goes straight on to
                        // `payNow()`.
                        if (transactionPasswordResutlBean.getLockFlag() == 0) {
                            mView.onCheckPasswordSuccess();
                            payNow();
                        } else {
                            ToastUtils.show("You have left 0 second chance！Please try again tomorrow!");
                        }
                    } else {
                        // For a wrong password on an unlocked account, the remaining tries are 5
                        // minus `errorCount`. For example, `errorCount` 2 shows "You have left 3
                        // second chance!".
                        int lockFlag = transactionPasswordResutlBean.getLockFlag();
                        int errorCount = transactionPasswordResutlBean.getErrorCount();
                        if (lockFlag == 0) {
                            ToastUtils.show("Password is not correct, please try again! You have left " + (5 - errorCount) + " second chance!");
                        } else {
                            ToastUtils.show("You have left 0 second chance！Please try again tomorrow!");
                        }
                    }
                } else {
                    mView.onCheckPasswordfailed(new Exception(transactionPasswordResutlBean.getMessage()));
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                // Transport or use-case errors reach the view through the same failure method used
                // for a non-1 code.
                mView.onCheckPasswordfailed(e);
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    /**
     * Sends the payment. It is called from the password check's success path, and it is also
     * public on the contract. The amount comes from the `payment` field, not from any view input.
     */
    @Override
    public void payNow() {
        OrderPaymentUseCase.RequestValue requestValue = new OrderPaymentUseCase.RequestValue();
        // submit the payment
        requestValue.option = OrderPaymentUseCase.OPT_PAYING;
        requestValue.typePayment = typePayment;
        if (mView.getTypePayment() == 0) {
            requestValue.userId = getUserInfo().getId();
        } else {
            requestValue.userId = mView.getUserId_2();
        }
        requestValue.paymentType = paymentType;
        requestValue.payingAmount = payment;
        requestValue.orderId = orderId;
        // The payment code is taken from the view's bill repayment id, not from the
        // `billRePaymentId` field.
        requestValue.paymentCode = mView.getBillRepaymentId();
        requestValue.collectingPlaceId = -1L;
        requestValue.collectingPlaceId = -1L;
        requestValue.images = null;

        mUseCaseHandler.execute(orderPaymentUseCase, requestValue, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue response) {
                dimissLoadingDialog();
                BaseResultBean baseResultBean = response.getBaseResultBean();
                // Only code 1 counts as paid. Any other code becomes an exception built from the
                // server message.
                if (baseResultBean.getCode() == 1) {
                    mView.onPaySuccess();
                } else {
                    mView.onPayFailed(new Exception(baseResultBean.getMessage()));
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.onPayFailed(e);
            }

            @Override
            public void onPostExecute() {

            }
        });
    }
}
