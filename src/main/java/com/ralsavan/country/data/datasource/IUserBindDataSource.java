/*
 * Declares reading a user's bindings by id and binding or unbinding from a UserBindBean, all as
 * Observables; bind and unBind return the model-package BaseResultBean, not the framework one.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.UserBindResultBean;

import io.reactivex.Observable;

/**
 * 绑定信息
 */

public interface IUserBindDataSource {
    Observable<UserBindResultBean> getBindInfo(long userId);

    //绑定
    Observable<BaseResultBean> bind(UserBindBean userBindBean);

    //解绑
    Observable<BaseResultBean> unBind(UserBindBean userBindBean);
}
