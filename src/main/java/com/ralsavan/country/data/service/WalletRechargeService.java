/*
 * Retrofit endpoints for wallet recharge: settings, order submission and payment-result query,
 * each a POST of an untyped body. WalletRechargeRmDsImpl creates this service on the B2C URL with
 * a trailing slash, which these relative paths rely on.
 */
package com.ralsavan.country.data.service;

import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.RechargeOrderInfoBean;
import com.ralsavan.country.data.bean.model.RechargeSettingBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WalletRechargeService {

    /*账户充值设置*/
    @POST("onlinePayInfo/getWalletRechargeSettingInfo")
    Observable<RechargeSettingBean> getRechargeSettingInfo(@Body Object ojb);

    /*提交充值请求*/
    @POST("onlinePayInfo/add")
    Observable<RechargeOrderInfoBean> getOrderInfo(@Body Object ojb);

    /*查询充值结果*/
    @POST("pay/aliPayQuery")
    Observable<BaseResultBean> queryRechargeResult(@Body Object ojb);
}
