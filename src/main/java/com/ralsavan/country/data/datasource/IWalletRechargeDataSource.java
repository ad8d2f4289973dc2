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
     * amount is an int, so fractional amounts can't be sent.
     */
    Observable<RechargeOrderInfoBean> getOrderInfo(long userId, int amount, String currencyCode);

    Observable<RechargeSettingBean> getRechargeSettingInfo(long userId);

    /**
     * The orderId int is sent together with the orderSn and transactionId strings.
     */
    Observable<BaseResultBean> queryRechargeResult(int orderId, String orderSn, String transactionId);
}
