/*
 * Fetches three pieces of data from the B2C API: where users registered from, the registration
 * activities, and the server's current time. Each public method passes its path and reply class to
 * post, which does the request setup they share.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.CurrentTimeModel;
import com.ralsavan.country.data.bean.model.UserActivityInfoResultBean;
import com.ralsavan.country.data.bean.model.UserRegisterInfoOriginResultBean;
import com.ralsavan.country.data.datasource.IUserDataSource;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

/**
 * Remote IUserDataSource: each call posts to the B2C API base URL through its own OkHttpCore and
 * emits the reply mapped onto its bean. Nothing is sent until the Observable is subscribed.
 */
public class UserRemoteDataSourceImpl implements IUserDataSource {

    @Override
    public Observable<UserRegisterInfoOriginResultBean> getRegisterOriginInfo() {
        return post(InterfaceConstants.ToAfricaApiNames_B2C.REGISTER_ORIGIN, UserRegisterInfoOriginResultBean.class);
    }

    @Override
    public Observable<UserActivityInfoResultBean> getRegisterActivityInfo() {
        return post(InterfaceConstants.ToAfricaApiNames_B2C.REGISTER_ACTIVITYIES, UserActivityInfoResultBean.class);
    }

    @Override
    public Observable<CurrentTimeModel> getCurrentTime() {
        // The time comes from the server's reply, not from the device clock.
        return post(InterfaceConstants.ToAfricaApiNames_B2C.CURRENT_TIME, CurrentTimeModel.class);
    }

    /**
     * Builds a post with no body fields: reset, base URL, slash-prefixed path, then doPost with
     * the class the reply is mapped onto; T ties the Observable's item type to clazz, so for
     * example CURRENT_TIME yields an Observable of CurrentTimeModel.
     */
    private <T> Observable<T> post(String path, Class<T> clazz) {
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(UrlUtils.startWithSlash(path));
        return httpCore.doPost(clazz);
    }
}
