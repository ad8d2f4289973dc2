package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.CurrentTimeModel;
import com.ralsavan.country.data.bean.model.UserActivityInfoResultBean;
import com.ralsavan.country.data.bean.model.UserRegisterInfoOriginResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;

import io.reactivex.Observable;

/**
 * User-related lookups: the "how did you hear of us" origins and the activities offered at
 * registration, and the server's current time.
 */
public interface IUserDataSource extends IBaseDataSource {

    Observable<UserRegisterInfoOriginResultBean> getRegisterOriginInfo();

    Observable<UserActivityInfoResultBean> getRegisterActivityInfo();

    Observable<CurrentTimeModel> getCurrentTime();
}
