/*
 * Drives a wallet top-up: it loads recharge settings, asks the server for an order, pays through
 * Alipay when paymentMethod is 1 or through WeChat when it is 2, and then asks the server to
 * confirm the payment. All three requests are RxJava chains on walletRechargeDataSource, each
 * wrapped in RetryWithDelay(3, 3000), subscribed on the io scheduler and observed on the main
 * thread by BaseHttpSubscriber callbacks. The Alipay payment call blocks, so it runs inside
 * doOnNext on the io thread and moves straight on to queryRechargeResult. The WeChat request is
 * sent from the main thread, and its confirmation waits until the view calls
 * queryWeChatRechargeResult, which reuses the orderCode saved by getOrderInfo.
 */
package com.ralsavan.country.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ralsavan.country.contract.WalletRechargeMainContract;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.RechargeOrderInfoBean;
import com.ralsavan.country.data.bean.model.RechargeSettingBean;
import com.ralsavan.country.data.datasource.IWalletRechargeDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.WalletRechargeRmDsImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.http.RetryWithDelay;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.AliPayResult;
import com.ralsavan.country.framework.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class WalletRechargeMainPresenter extends BasePresenter<WalletRechargeMainContract.View> implements WalletRechargeMainContract.Presenter {

    public WalletRechargeMainPresenter(Context context, WalletRechargeMainContract.View view) {
        super(context, view);
    }

    private IWalletRechargeDataSource walletRechargeDataSource = new WalletRechargeRmDsImpl();

    /**
     * Set only in getOrderInfo's onNext for a WeChat order and read by queryWeChatRechargeResult;
     * it stays null until a WeChat order has been created.
     */
    private String orderCode;

    @Override
    public void getRechargeSettingInfo() {
        walletRechargeDataSource.getRechargeSettingInfo(getUserInfo().getId())
                .retryWhen(new RetryWithDelay(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<RechargeSettingBean>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The dialog shown here is dismissed in onComplete or onServerError.
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(RechargeSettingBean rechargeSettingBean) {
                        // A code other than 1 shows the server's message as a toast, and the view
                        // is not notified.
                        if (rechargeSettingBean.getCode() == 1) {
                            mView.getRechargeSettingInfoSuccess(rechargeSettingBean);
                        } else {
                            ToastUtils.show(rechargeSettingBean.getMessage());
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void getOrderInfo(int paymentMethod, String rechargeAmount) {
        walletRechargeDataSource.getOrderInfo(getUserInfo().getId(), paymentMethod, rechargeAmount)
                .retryWhen(new RetryWithDelay(3, 3000))
                .doOnNext(new Consumer<RechargeOrderInfoBean>() {
                    @Override
                    public void accept(RechargeOrderInfoBean rechargeOrderInfoBean) throws Exception {
                        if (rechargeOrderInfoBean == null) {
                            throw new ServerException("RechargeOrderInfo is null");
                        }
                        if (rechargeOrderInfoBean.getCode() != 1) {
                            throw new ServerException(rechargeOrderInfoBean.getMessage());
                        }
                        //ali 支付耗时操作需要在io线程，即doOnNext中。
                        if (paymentMethod == 1) {
                            aliPay(rechargeOrderInfoBean.getOrderInfo(), paymentMethod, rechargeOrderInfoBean.getOrderCode());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<RechargeOrderInfoBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // For Alipay, this dialog stays up through queryRechargeResult, whose
                        // onComplete or onServerError dismisses it; this chain's onComplete is
                        // empty.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(RechargeOrderInfoBean rechargeOrderInfoBean) {
                        //微信支付
                        if (paymentMethod == 2) {
                            dimissLoadingDialog();
                            // Saved before the WeChat request is sent, so a later
                            // queryWeChatRechargeResult can query this order.
                            orderCode = rechargeOrderInfoBean.getOrderCode();
                            wechat(rechargeOrderInfoBean);
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void aliPay(String orderInfo, final int paymentMethod, final String orderCode) {
        // The cast needs mContext to be an Activity, and payV2 blocks until the payment UI
        // returns, which is why this runs on the io thread.
        PayTask alipay = new PayTask((Activity) mContext);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        AliPayResult aliPayResult = new AliPayResult(result);
        // Only the status "9000" goes on to the server query. Any other status throws a
        // ServerException carrying the status, which leaves doOnNext and becomes the stream's
        // error.
        if (TextUtils.equals(aliPayResult.getResultStatus(), "9000")) {
            // This subscribes a new chain from the io thread, and that chain's own schedulers
            // deliver its callbacks on the main thread.
            queryRechargeResult(paymentMethod, orderCode, aliPayResult.getResult());
        } else {
            throw new ServerException("Pay Failed " + aliPayResult.getResultStatus());
        }
    }

    private void wechat(RechargeOrderInfoBean rechargeOrderInfoBean) {
        // The server-supplied package fields are copied one to one into the PayReq; none of them
        // is computed on the device.
        RechargeOrderInfoBean.WechatOrderInfo wechatOrderInfo = rechargeOrderInfoBean.getPackageParams();
        if (wechatOrderInfo != null) {

            IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();

            request.appId = wechatOrderInfo.getAppid();
            request.partnerId = wechatOrderInfo.getPartnerid();
            request.prepayId = wechatOrderInfo.getPrepayid();
            request.packageValue = wechatOrderInfo.getPackageValue();
            request.nonceStr = wechatOrderInfo.getNoncestr();
            request.timeStamp = wechatOrderInfo.getTimestamp();
            request.sign = wechatOrderInfo.getSign();
            // sendReq only hands the request to the WeChat app and returns no payment outcome;
            // confirmation comes later through queryWeChatRechargeResult.
            msgApi.sendReq(request);
        } else {
            // Only a toast is shown; the loading dialog was already dismissed in onNext before
            // this call.
            ToastUtils.show("packageParams is null");
        }
    }

    @Override
    public void queryWeChatRechargeResult() {
        // Method 2 with a null result, because the WeChat path has no client-side result string to
        // send; it relies on the orderCode field.
        queryRechargeResult(2, orderCode, null);
    }

    /**
     * The result is the Alipay result string on the Alipay path and null on the WeChat path.
     */
    private void queryRechargeResult(int paymentMethod, String orderCode, String result) {
        walletRechargeDataSource.queryRechargeResult(paymentMethod, orderCode, result)
                .retryWhen(new RetryWithDelay(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // No dialog of its own is shown here; whichever dialog is up is dismissed
                        // in onComplete or onServerError.
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Code 1 confirms the recharge and notifies the view; any other code only
                        // shows a toast with the server's message.
                        if (baseResultBean.getCode() == 1) {
                            ToastUtils.show("Pay Success");
                            mView.rechargeSuccess();
                        } else {
                            ToastUtils.show("Pay Failed - " + baseResultBean.getMessage());
                        }
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle bundle) {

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
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void onDestroy() {

    }
}
