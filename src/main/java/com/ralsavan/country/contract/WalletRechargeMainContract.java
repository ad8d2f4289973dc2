/*
 * Pairs the wallet recharge screen with its presenter. The presenter fetches recharge settings,
 * requests order info for a payment id and a price, and queries a WeChat recharge result. The view
 * receives the settings and a success notice, and both sides also take on the page-state and
 * lifecycle-handler contracts.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.RechargeSettingBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.WalletRechargeMainPresenter;

public class WalletRechargeMainContract {

    public interface Presenter extends IBasePresenter<View>,BasePageStateContract.Presenter, BaseLifeCircleHandlerContract.Presenter{
        void getRechargeSettingInfo();

        /**
         * The recharge price is passed as a String rather than a number.
         */
        void getOrderInfo(int paymentId, String rechargePrice);

        void queryWeChatRechargeResult();
    }

    public interface View extends IBaseView<WalletRechargeMainPresenter>,BasePageStateContract.View, BaseLifeCircleHandlerContract.View {
        void getRechargeSettingInfoSuccess(RechargeSettingBean rechargeSetting);

        void rechargeSuccess();
    }
}
