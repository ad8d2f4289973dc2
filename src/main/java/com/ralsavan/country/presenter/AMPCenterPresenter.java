package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.AMPCenterContact;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the AMP centre and AMP user info screens. The tab pages load their own lists;
 * this presenter gives the header the signed-in user's data.
 */
public class AMPCenterPresenter extends BasePresenter<AMPCenterContact.View> implements AMPCenterContact.Presenter {

    public AMPCenterPresenter(Context context, AMPCenterContact.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * Logo of the signed-in user, or null when nobody is signed in.
     */
    public String getUserLogoUrl() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getLogoUrl();
    }
}
