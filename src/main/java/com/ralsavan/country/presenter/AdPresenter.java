package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavan.country.contract.AdContract;
import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the web pages of ads and event sign-up. The screens load their page in a web
 * view, so nothing is requested here.
 */
public class AdPresenter extends BasePresenter<AdContract.View> implements AdContract.Presenter {

    public AdPresenter(Context context, AdContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * An ad can be opened only when it carries a link, since the page loads that link.
     */
    public static boolean isAdsInfoValid(AdsWheelPicsFloorsInfoBean.TopWheelAdsBean adDataBean) {
        return adDataBean != null && !TextUtils.isEmpty(adDataBean.getAdLinkEn());
    }
}
