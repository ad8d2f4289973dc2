/*
 * Retrofit interface for account binding: it looks up a user's binding, binds and unbinds. Each
 * does so by POSTing an untyped body to a userBind/ path relative to the creating Retrofit
 * instance's base URL.
 */
package com.ralsavan.country.data.service;

import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.UserBindResultBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserBindService {

    /**
     * 查询绑定信息
     */
    @POST("userBind/findBind")
    Observable<UserBindResultBean> getBindInfo(@Body Object ojb);

    /**
     * 绑定
     */
    @POST("userBind/bind")
    Observable<BaseResultBean> bind(@Body Object ojb);

    /**
     * 解绑
     */
    @POST("userBind/unBind")
    Observable<BaseResultBean> unBind(@Body Object ojb);
}
