/*
 * Checks a buyer's subscription state and pages through the subscribed products on the B2C API.
 * Both methods post through an OkHttpCore held only in a local variable, pass the path through
 * UrlUtils.startWithSlash, and return an Observable of the mapped reply bean.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.SubscribeCkeckResultBean;
import com.ralsavan.country.data.bean.model.SubscribeProductListResultBean;
import com.ralsavan.country.data.datasource.ISubscribeNewDataSource;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

/**
 * Remote ISubscribeNewDataSource: each call posts to the B2C API base URL through its own
 * OkHttpCore once the Observable is subscribed.
 */
public class SubscribeNewDataSourceImpl implements ISubscribeNewDataSource {

    @Override
    public Observable<SubscribeCkeckResultBean> checkSubscribe(Long buyerId, int type) {
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(UrlUtils.startWithSlash(InterfaceConstants.ToAfricaApiNames_B2C.SUBSCRIBE_CHECK_2));
        // The buyer's id goes out under the key userId.
        httpCore.putBody("userId", buyerId);
        // The type argument is sent as cartType here but as type in getSubscribeList; each name
        // must match what its path expects.
        httpCore.putBody("cartType", type);
        return httpCore.doPost(SubscribeCkeckResultBean.class);
    }

    @Override
    public Observable<SubscribeProductListResultBean> getSubscribeList(Long buyerId, int type, int pageNo, int pageSize) {
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(UrlUtils.startWithSlash(InterfaceConstants.ToAfricaApiNames_B2C.SUBSCRIBE_SELECT_LIST_2));
        httpCore.putBody("userId", buyerId);
        httpCore.putBody("type", type);
        // pageNo and pageSize are sent as given, with no range check here.
        httpCore.putBody("pageNo", pageNo);
        httpCore.putBody("pageSize", pageSize);
        return httpCore.doPost(SubscribeProductListResultBean.class);
    }
}
