package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of a mixed adapter list (home page subscribe status); its delegate picks it by class:
 * isLogin and subscribeCkeckResultBean.
 */
public class HomePageSubscribeStatusModel extends BaseAdapterItem {
    public boolean isLogin;
    public SubscribeCkeckResultBean subscribeCkeckResultBean;

    /**
     * Subscribed goods are loaded only for a signed-in user whose subscription check says
     * subscribed (isSubscribe 1) and active (status 1).
     */
    public static boolean isShouldGetSubscribedGoods(boolean isLogin, SubscribeCkeckResultBean checkResultBean) {
        return isLogin && checkResultBean != null
                && checkResultBean.getIsSubscribe() == 1 && checkResultBean.getStatus() == 1;
    }
}
