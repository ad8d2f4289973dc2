/*
 * Reads, adds and removes a user's links to outside accounts on the B2C API through Retrofit. Each
 * call first fills the shared RetrofitCore with URL, path and body, then passes
 * buildPostObjectData() to the matching UserBindService method, so the fill must be complete
 * before that call. The reply passes through HttpErrorHandleTransformer before it reaches the
 * subscriber.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.UserBindResultBean;
import com.ralsavan.country.data.datasource.IUserBindDataSource;
import com.ralsavan.country.data.service.UserBindService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

/**
 * Remote IUserBindDataSource over UserBindService: the third-party accounts (Facebook, Twitter)
 * bound to a user, binding one and unbinding one. Each call resets the shared RetrofitCore before
 * setting its path and body.
 */
public class UserBindRemoteDataSourceImpl implements IUserBindDataSource {

    /**
     * Holds the request being built; all three calls share it, and each call resets it before
     * adding its own fields.
     */
    private RetrofitCore retrofitCore;
    private UserBindService service;

    public UserBindRemoteDataSourceImpl() {
        retrofitCore = RetrofitCore.obtainRetrofitClient();
        // Retrofit requires a base URL that ends in a slash, hence endWithSlash; the service is
        // created once and reused for every call.
        service = RetrofitCore.createService(UserBindService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }

    @Override
    public Observable<UserBindResultBean> getBindInfo(long userId) {
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod(UrlUtils.startWithSlash(InterfaceConstants.McApiNames.USER_BIND_FIND))
                .putBody("userId", userId);
        // buildPostObjectData runs now, while the core holds this call's fields, and its result is
        // what the service posts.
        return service.getBindInfo(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<UserBindResultBean>());
    }

    @Override
    public Observable<BaseResultBean> bind(UserBindBean userBindBean) {
        // bind and unBind send the same five fields; only the path differs.
        putBindBean(InterfaceConstants.McApiNames.USER_BIND, userBindBean);
        return service.bind(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    @Override
    public Observable<BaseResultBean> unBind(UserBindBean userBindBean) {
        putBindBean(InterfaceConstants.McApiNames.USER_UNBIND, userBindBean);
        return service.unBind(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    /**
     * Resets the core, then sets the base URL, the slash-prefixed path and the five bind fields:
     * the user's own id and name, plus the outside account's type, id and name, each read from the
     * bean as it stands.
     */
    private void putBindBean(String path, UserBindBean userBindBean) {
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod(UrlUtils.startWithSlash(path))
                .putBody("userId", userBindBean.getUserId())
                .putBody("userName", userBindBean.getUserName())
                .putBody("outUserType", userBindBean.getOutUserType())
                .putBody("outUserId", userBindBean.getOutUserId())
                .putBody("outUserName", userBindBean.getOutUserName());
    }
}
