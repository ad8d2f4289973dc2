package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.RechargeOrderInfoBean;
import com.ralsavan.country.data.bean.model.RechargeSettingBean;
import com.ralsavan.country.framework.base.IBaseDataSource;

import io.reactivex.Observable;

/**
 * 会员充值
 */
public interface IWalletRechargeDataSource extends IBaseDataSource {

    /**
     * payType is an int; transAmount is a String and is sent as given.
     */
    Observable<RechargeOrderInfoBean> getOrderInfo(long userId, int payType, String transAmount);

    Observable<RechargeSettingBean> getRechargeSettingInfo(long userId);

    /**
     * The payType int is sent together with the orderCode and the Alipay result strings.
     */
    Observable<BaseResultBean> queryRechargeResult(int payType, String orderCode, String aliPayResult);
}
