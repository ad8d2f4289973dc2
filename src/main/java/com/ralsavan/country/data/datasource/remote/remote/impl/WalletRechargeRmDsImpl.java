/*
 * Remote wallet-recharge data source: each method turns its arguments into a POST body, sends it
 * through WalletRechargeService and returns the response Observable wrapped by
 * HttpErrorHandleTransformer. All three methods share one RetrofitCore field as a request builder.
 * Each call starts with reset() and then sets the full URL, method and body keys before
 * buildPostObjectData() is read. The builder is an instance field, so its state lives on between
 * calls until the next reset().
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.RechargeOrderInfoBean;
import com.ralsavan.country.data.bean.model.RechargeSettingBean;
import com.ralsavan.country.data.datasource.IWalletRechargeDataSource;
import com.ralsavan.country.data.service.WalletRechargeService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

public class WalletRechargeRmDsImpl implements IWalletRechargeDataSource {

    private RetrofitCore retrofitCore;
    private WalletRechargeService service;

    /**
     * The service is created once against the B2C base URL with a slash forced onto its end, so
     * the relative paths on WalletRechargeService resolve under that URL.
     */
    public WalletRechargeRmDsImpl() {
        retrofitCore = RetrofitCore.obtainRetrofitClient();
        service = RetrofitCore.createService(WalletRechargeService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }

    @Override
    public Observable<RechargeSettingBean> getRechargeSettingInfo(long userId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("onlinePayInfo/add"));
        retrofitCore.putBody("userId", userId);

        return service.getRechargeSettingInfo(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<RechargeOrderInfoBean> getOrderInfo(long userId, int payType, String transAmount) {
        // reset() runs before any putBody so that keys left by an earlier call, such as orderCode
        // from queryRechargeResult, are cleared before this body is built.
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("onlinePayInfo/add"));
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("payType", payType);
        retrofitCore.putBody("transAmount", transAmount);

        return service.getOrderInfo(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> queryRechargeResult(int payType, String orderCode, String aliPayResult) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("pay/aliPayQuery"));
        retrofitCore.putBody("payType", payType);
        retrofitCore.putBody("orderCode", orderCode);

        // aliPayResult must be JSON object text, and only its alipay_trade_app_pay_response member
        // is forwarded, as a string. Parsing happens before the Observable is returned, so a parse
        // failure throws from this method rather than passing through HttpErrorHandleTransformer.
        JSONObject jsonObject = JSON.parseObject(aliPayResult);
        retrofitCore.putBody("alipay_trade_app_pay_response", jsonObject.getString("alipay_trade_app_pay_response"));

        return service.queryRechargeResult(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }
}
