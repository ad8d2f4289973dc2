/*
 * Loads the payment-page data for one order and fills the page with totals, the editable pay
 * amount, and wallet and credit options styled by availability and balance. From there the user is
 * sent to `OrderPaymentCreditWalletActivity` for a wallet or credit payment, or WeChat pay
 * parameters are requested and handed to the WeChat SDK. Two pieces of state tie the methods
 * together: `toPaymentPageResultBean`, set by `toPay()`, and `waitToPay`, set by
 * `initPaymentInfo()`. Both are written to the Bundle in `onSaveInstanceState` and read back in
 * `onCreate`. The `is*`, `initPaymentInfo` and `onPayment*` methods dereference the bean, so they
 * need `toPay()` to have succeeded or a restore to have happened first.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.OrderPaymentNewContract;
import com.ralsavan.country.data.bean.model.OnWXPayResult;
import com.ralsavan.country.data.bean.model.ToPaymentPageResultBean;
import com.ralsavan.country.domain.usecase.OrderPaymentUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ResourceUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.CreditMainActivity;
import com.ralsavan.country.presentation.activity.OrderPaymentCreditWalletActivity;
import com.litesuits.orm.db.annotation.NotNull;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;

public class OrderPaymentNewPresenter extends BasePresenter<OrderPaymentNewContract.View>
        implements OrderPaymentNewContract.Presenter {

    /**
     * Bundle keys shared by `onSaveInstanceState` and `onCreate`.
     */
    private static final String TAG_ORDER_TO_PAY_RESULT_BEAN = "TAG_ORDER_TO_PAY_RESULT_BEAN";
    private static final String TAG_ORDER_WAIT_TO_PAY = "TAG_ORDER_WAIT_TO_PAY";

    @NotNull
    private OrderPaymentUseCase orderPaymentUseCase = new OrderPaymentUseCase();

    public ToPaymentPageResultBean toPaymentPageResultBean;
    public OnWXPayResult onWXPayResult;
    public double waitToPay;
    /**
     * Read once when the presenter is built. The value "CN" makes `initPaymentInfo()` stop before
     * styling the wallet and credit rows.
     */
    public String localLanguage = UIUtils.getString(R.string.current_launguge);

    /**
     * WeChat API handle created in the constructor and used only by `weixinPay()` to send the pay
     * request.
     */
    private final IWXAPI wxApi;

    public OrderPaymentNewPresenter(Context context, OrderPaymentNewContract.View view) {
        super(context, view);
        // The final `false` creates the API without signature checking.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
    }


    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With no saved state, the fields keep whatever they already hold. On restore, a missing
        // double key yields 0.0, following `Bundle.getDouble`.
        if (savedInstanceState != null) {
            toPaymentPageResultBean = savedInstanceState.getParcelable(TAG_ORDER_TO_PAY_RESULT_BEAN);
            waitToPay = savedInstanceState.getDouble(TAG_ORDER_WAIT_TO_PAY);
        }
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

    /**
     * Fetches the payment-page data for the order id taken from the view. `Long.valueOf` throws if
     * that id is not a number. The request type is fixed at 0, and the user is chosen the same way
     * as in the other requests.
     */
    public void toPay() {
        OrderPaymentUseCase.RequestValue requestValue = new OrderPaymentUseCase.RequestValue();
        requestValue.id = Long.valueOf(mView.getOrderIds());
        requestValue.type = 0;
        if (mView.getTypePayment() == 0) {
            requestValue.userId = getUserInfo().getId();
        } else {
            requestValue.userId = mView.getUserId_2();
        }
        // load the payment page info
        requestValue.option = OrderPaymentUseCase.OPT_TO_PAYMENT_PAGE;

        mUseCaseHandler.execute(orderPaymentUseCase, requestValue, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                mView.showLoadingPage();
            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue response) {
                // The bean is stored even when the code is not 1, so it may hold a failed
                // response. The views are filled only for code 1, and in that case
                // `initPaymentInfo()` runs before `initPaymentViews()`.
                toPaymentPageResultBean = response.toPaymentPageResultBean;
                if (toPaymentPageResultBean.getCode() == 1) {
                    initPaymentInfo();
                    mView.initPaymentViews();
                    mView.showDataPage();
                } else {
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                mView.showNetErrorPage();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }


    @Override
    public boolean isWalletAvailable() {
        // Wallet availability is the response's show-password flag, not a balance test.
        return toPaymentPageResultBean.isShowPassword();
    }

    @Override
    public boolean isWalletEnough() {
        // An equal balance counts as enough. For example, wallet 99.6 against `waitToPay` 99.6 is
        // `true`. The test uses the amount due, not the amount typed by the user.
        return toPaymentPageResultBean.getWalletBalance() >= waitToPay;
    }

    @Override
    public boolean isCreditAvailable() {
        // Credit counts as available whenever the response carries a credit object, whatever its
        // amount.
        return toPaymentPageResultBean.getCredit() != null;
    }

    @Override
    public boolean isCreditEnough() {
        return toPaymentPageResultBean.getCreditBalance() >= waitToPay;
    }

    /**
     * Returns `true` only when the typed amount may be used. When the view's total amount is 0 or
     * less, the field is not checked at all. Otherwise an empty field or a value of 0 or less (for
     * example "0") gives "required", and a value that does not parse (for example "abc") gives the
     * format toast.
     */
    @Override
    public boolean checkInputPayment() {

        if(Double.parseDouble(mView.getTotalAmount())<=0)
        {
            return true;
        }
        String payment = mView.getEtAmountLeast().getText().toString().trim();

        if (TextUtils.isEmpty(payment)) {
            ToastUtils.show("Payment Amount is required !");
            return false;
        }
        try {
            if(Double.parseDouble(payment)<=0){
                ToastUtils.show("Payment Amount is required !");
                return false;
            }
        } catch (NumberFormatException e) {
            ToastUtils.show("Payment Amount format is incorrect.");
            return false;
        }
        // An amount above what is due is rejected, and the field is reset to the due amount. For
        // example, waitToPay 99.6 resets the field to "99.6".
        if (toPaymentPageResultBean != null && Double.parseDouble(payment) > waitToPay) {
            ToastUtils.show("Payment Amount is less than unpaid ammount !");
            mView.getEtAmountLeast().setText(BigDecimal.valueOf(waitToPay).stripTrailingZeros().toPlainString());
            return false;
        }
        return true;
    }
    
    @Override
    public double getInputPayment() {
        // Assumes `checkInputPayment()` has already passed. An empty or non-numeric field throws
        // `NumberFormatException` here.
        return Double.parseDouble(mView.getEtAmountLeast().getText().toString().trim());
    }

    @Override
    public void initPaymentInfo() {

        // Needs a loaded bean with an order. Both total-amount views show the same order total,
        // prefixed by the country unit and a space.
        mView.setOrderNo(toPaymentPageResultBean.getOrder().getOrderCode());
        mView.getTvTotalAmount().setText(
                CommonConstants.countryUnit + " "
                        + StringUtils.numberFormat(
                        String.valueOf(toPaymentPageResultBean.getOrder().getOrderTotalAmount())
                )
        );
        mView.getTvTotalAmountSimple().setText(
                CommonConstants.countryUnit + " "
                        + StringUtils.numberFormat(
                        String.valueOf(toPaymentPageResultBean.getOrder().getOrderTotalAmount())
                )
        );
        // Payment type 4 shows the paid amount as 0 and hides the credit row. Every other type
        // shows the order's paid amount.
        if (mView.getTypePayment() != 4) {
            mView.getTvPaidAmount().setText(
                    CommonConstants.countryUnit + " "
                            + StringUtils.numberFormat(
                            String.valueOf(toPaymentPageResultBean.getOrder().getPaidAmount())
                    )
            );
        }else{
            mView.getTvPaidAmount().setText(
                    CommonConstants.countryUnit + " "
                            + StringUtils.numberFormat(
                            String.valueOf(0.00)
                    )
            );
            mView.getRlMyCredit().setVisibility(View.GONE);
        }

        double payAmount;
        // For type 4, the amount due is the view's total amount string, and `BigDecimal` throws if
        // that string is not numeric. For all other types it is the server's `waitForPay`.
        if(mView.getTypePayment() != 4) {
            payAmount = toPaymentPageResultBean.getWaitForPay();
        }else{
            payAmount =new BigDecimal(mView.getTotalAmount()).doubleValue();
        }
        // These order values and the first/last flags are read into locals but not used further in
        // this method.
        double orderTotalAmount = toPaymentPageResultBean.getOrder().getOrderTotalAmount();
        double goodsTotalAmount = toPaymentPageResultBean.getOrder().getGoodsTotalAmount();
        double initialPaymentPercent = toPaymentPageResultBean.getOrder().getInitialPaymentPercent();
        boolean firstTime = toPaymentPageResultBean.isFirstTime();
        boolean lastTime = toPaymentPageResultBean.isLastTime();

        // waitToPay must be set before the wallet and credit checks below. The amount field starts
        // at the due amount, for example 250.4 becomes "250.4" and 250.0 becomes "250".
        waitToPay = payAmount;
        mView.getEtAmountLeast().setText(BigDecimal.valueOf(waitToPay).stripTrailingZeros().toPlainString());
        mView.getTvPaymentPercent().setText("Payment Amount");


        // With the "CN" language value, the wallet and credit rows keep their current look.
        // `waitToPay` and the amount field have already been set by this point.
        if("CN".equals(localLanguage)) {
            return;
        }




        // The wallet row has three states. Not available: dim icon and text, both labels hidden.
        // Enough: normal icon and text, balance shown. Not enough: dim look, both the balance and
        // the not-enough label shown.
        if(!isWalletAvailable()) {
            mView.getIvMyWallet().setBackgroundResource(R.drawable.icon_wallet_pre);
            mView.getTvMyWallet().setTextColor(ResourceUtils.getResources().getColor(R.color.cust_color_text_5));
            mView.getTvMyWalletCurrent().setVisibility(View.GONE);
            mView.getTvMyWalletNotEnough().setVisibility(View.GONE);
        }else if (isWalletEnough()) {
            mView.getIvMyWallet().setBackgroundResource(R.drawable.icon_wallet_nor);
            mView.getTvMyWallet().setTextColor(ResourceUtils.getResources().getColor(R.color.cust_color_text_3));
            mView.getTvMyWalletCurrent().setVisibility(View.VISIBLE);
            mView.getTvMyWalletNotEnough().setVisibility(View.GONE);
            // This branch builds the balance text from the wallet object's own currency unit and
            // balance. The not-enough branch uses `CommonConstants.countryUnit` and the response's
            // wallet balance field instead.
            mView.getTvMyWalletCurrent().setText("Current Balance : "
                    + toPaymentPageResultBean.getWallet().getCurrencyUnit() + " "
                    + StringUtils.numberFormat("" + toPaymentPageResultBean.getWallet().getBalance()));
        } else {
            mView.getIvMyWallet().setBackgroundResource(R.drawable.icon_wallet_pre);
            mView.getTvMyWallet().setTextColor(ResourceUtils.getResources().getColor(R.color.cust_color_text_5));
            mView.getTvMyWalletCurrent().setVisibility(View.VISIBLE);
            mView.getTvMyWalletNotEnough().setVisibility(View.VISIBLE);
            mView.getTvMyWalletCurrent().setText("Current Balance : "
                    + CommonConstants.countryUnit + " "
                    + StringUtils.numberFormat("" + toPaymentPageResultBean.getWalletBalance()));
        }

        // The credit row follows the same three states as the wallet row. The sufficiency test
        // uses `getCreditBalance()`, while both visible branches print the credit object's
        // available amount.
        if(!isCreditAvailable()) {
            mView.getIvMyCredit().setBackgroundResource(R.drawable.icon_credit_pre);
            mView.getTvMyCredit().setTextColor(ResourceUtils.getResources().getColor(R.color.cust_color_text_5));
            mView.getTvMyCreditCurrent().setVisibility(View.GONE);
            mView.getTvMyCreditNotEnough().setVisibility(View.GONE);
        }else if (isCreditEnough()) {
            mView.getIvMyCredit().setBackgroundResource(R.drawable.icon_credit_nor);
            mView.getTvMyCredit().setTextColor(ResourceUtils.getResources().getColor(R.color.cust_color_text_3));
            mView.getTvMyCreditCurrent().setVisibility(View.VISIBLE);
            mView.getTvMyCreditNotEnough().setVisibility(View.GONE);
            mView.getTvMyCreditCurrent().setText("Current Balance : "
                    + CommonConstants.countryUnit + " "
                    + StringUtils.numberFormat("" + toPaymentPageResultBean.getCredit().getAvailableAmount()));
        } else {
            mView.getIvMyCredit().setBackgroundResource(R.drawable.icon_credit_pre);
            mView.getTvMyCredit().setTextColor(ResourceUtils.getResources().getColor(R.color.cust_color_text_5));
            mView.getTvMyCreditCurrent().setVisibility(View.VISIBLE);
            mView.getTvMyCreditNotEnough().setVisibility(View.VISIBLE);
            mView.getTvMyCreditCurrent().setText("Current Balance : "
                    + CommonConstants.countryUnit + " "
                    + StringUtils.numberFormat("" + toPaymentPageResultBean.getCredit().getAvailableAmount()));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Saves the same two values that `onCreate` restores, under the same keys.
        savedInstanceState.putDouble(TAG_ORDER_WAIT_TO_PAY, waitToPay);
        savedInstanceState.putParcelable(TAG_ORDER_TO_PAY_RESULT_BEAN, toPaymentPageResultBean);
    }


    @Override
    public void onPaymentWallet() {
        // The checks run in order: availability, then sufficiency against the full amount due,
        // then the typed amount. Each failing check toasts and stops before any screen opens.
        if(!isWalletAvailable())
        {
            ToastUtils.show("Wallet is not available yet.");
            return;
        }
        if (!isWalletEnough()) {
            ToastUtils.show("Wallet quota is not enough.");
            return;
        }
        if (checkInputPayment()) {
            // Type 0 opens the buyer wallet payment with the wallet balance, typed amount, credit
            // terms and group-deal flag. Type 4 passes the view's bill repayment id twice, plus
            // the total amount string and the second user id. Every other type opens the
            // seller-receive wallet payment for the second user.
            if (mView.getTypePayment() == 0) {
                Intent intent = OrderPaymentCreditWalletActivity.newStartIntentWallet(mContext,
                        toPaymentPageResultBean.getOrder().getId(),
                        toPaymentPageResultBean.getWalletBalance(),
                        getInputPayment(),
                        toPaymentPageResultBean.getCreditDays(),
                        toPaymentPageResultBean.getOverdueRate(),
                        toPaymentPageResultBean.getCreditBalance(),
                        mView.isGroupDeal());

                mContext.startActivity(intent);
            } else if(mView.getTypePayment() == 4){
                Intent intent = OrderPaymentCreditWalletActivity.newStartIntentWalletSellerCreditPayment(mContext,
                        mView.getBillRepaymentId(),
                        mView.getTotalAmount(),
                        mView.getUserId_2(),
                        mView.getBillRepaymentId());

                mContext.startActivity(intent);
            }else {
                Intent intent = OrderPaymentCreditWalletActivity.newStartIntentWalletSellerReceivePayment(mContext,
                        toPaymentPageResultBean.getOrder().getId(),
                        getInputPayment(),
                        toPaymentPageResultBean.getCreditDays(),
                        toPaymentPageResultBean.getOverdueRate(),
                        toPaymentPageResultBean.getCreditBalance(),
                        mView.getUserId_2());

                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Requests WeChat pay parameters for the order. The amount charged is the view's total amount,
     * not the edited amount field.
     */
    @Override
    public void weixinPay() {
        OrderPaymentUseCase.RequestValue requestValue = new OrderPaymentUseCase.RequestValue();
        requestValue.orderId = Long.valueOf(mView.getOrderIds());
        requestValue.payingAmount =  Double.parseDouble(mView.getTotalAmount());
        if (mView.getTypePayment() == 0) {
            requestValue.userId = getUserInfo().getId();
        } else {
            requestValue.userId = mView.getUserId_2();
        }
        // request WeChat pay parameters
        requestValue.option = OrderPaymentUseCase.OPT_PAY_BY_WECHAT;

        mUseCaseHandler.execute(orderPaymentUseCase, requestValue, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                mView.showLoadingPage();
            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue response) {
                onWXPayResult = response.onWXPayResultBean;
                // Code 0 is treated as a server failure. Every other code builds a `PayReq` from
                // the returned package parameters, tells the view, logs the SDK's own argument
                // check, and sends the request to WeChat. The success path does not switch away
                // from the loading page.
                if (onWXPayResult.getCode() == 0) {
                    mView.showServerErrorPage();
                } else {
                    PayReq req = new PayReq();
                    req.appId = onWXPayResult.getPackageParams().getAppid();
                    req.partnerId = onWXPayResult.getPackageParams().getPartnerid();
                    req.prepayId = onWXPayResult.getPackageParams().getPrepayid();
                    req.nonceStr = onWXPayResult.getPackageParams().getNonce_str();
                    req.timeStamp = onWXPayResult.getPackageParams().getTimestamp();
                    req.packageValue = onWXPayResult.getPackageParams().getPackageX();
                    req.sign = onWXPayResult.getPackageParams().getSign();
                    mView.sendPayParamMessage();
                    Log.e("WXPay","check args "+ req.checkArgs());
                    wxApi.sendReq(req);
                }

            }

            @Override
            public void onError(Exception e) {
                // Network or use-case errors show the network error page.
                mView.showNetErrorPage();
            }

            @Override
            public void onPostExecute() {

            }
        });

    }

    /**
     * Applies the same order of checks as `onPaymentWallet()`. Credit that is available but not
     * enough, compared with the full amount due, shows a toast and calls
     * `CreditMainActivity.newStartIntent` with an empty string, and does not open the payment
     * screen.
     */
    @Override
    public void onPaymentCredit() {

        if(!isCreditAvailable())
        {
            ToastUtils.show("Credit is not approved yet.");
            return;
        }

        if (!isCreditEnough()) {
            ToastUtils.show("Credit quota is not enough.");
            CreditMainActivity.newStartIntent(mContext, "");
            return;
        }
        if (checkInputPayment()) {
            // Type 0 opens the buyer credit payment. Every other type, including 4, opens the
            // seller-receive credit payment with the view's second user id.
            if (mView.getTypePayment() == 0) {
                Intent intent = OrderPaymentCreditWalletActivity.newStartIntent(mContext,
                        toPaymentPageResultBean.getOrder().getId(),
                        getInputPayment(),
                        toPaymentPageResultBean.getCreditDays(),
                        toPaymentPageResultBean.getOverdueRate(),
                        toPaymentPageResultBean.getCreditBalance());

                mContext.startActivity(intent);
            } else {
                Intent intent = OrderPaymentCreditWalletActivity.newStartIntentSellerReceivePayment(mContext,
                        toPaymentPageResultBean.getOrder().getId(),
                        getInputPayment(),
                        toPaymentPageResultBean.getCreditDays(),
                        toPaymentPageResultBean.getOverdueRate(),
                        toPaymentPageResultBean.getCreditBalance(),
                        mView.getUserId_2());

                mContext.startActivity(intent);
            }
        }
    }


}
