/*
 * Fetches the front category tree from the B2C API in two steps: the first-level list, then the
 * levels under one chosen first-level id. Each method builds its request on a core from
 * OkHttpCore.obtainHttpCore held only in a local variable, and returns the Observable from doPost
 * mapped onto the given bean class.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.CategoryFirstLevelModel;
import com.ralsavan.country.data.bean.model.CategoryOtherLevelModel;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

/**
 * Remote source of the front categories: the first level, and the levels under one first-level
 * category. Each call posts through its own OkHttpCore once the Observable is subscribed.
 */
public class CategoryRemoteDataSourceImpl implements IBaseDataSource {

    public Observable<CategoryFirstLevelModel> getFirstLevelCategoryData() {
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // The path goes through UrlUtils.startWithSlash here, while the callback-based sources
        // pass their path constants as they are.
        httpCore.setMethod(UrlUtils.startWithSlash(InterfaceConstants.ToAfricaApiNames_B2C.CATEGORY_FIRST_LEVEL));
        return httpCore.doPost(CategoryFirstLevelModel.class);
    }

    public Observable<CategoryOtherLevelModel> getOtherLevelCategoryData(long firstLevelId) {
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(UrlUtils.startWithSlash(InterfaceConstants.ToAfricaApiNames_B2C.CATEGORY_OTHER_LEVEL));
        // firstLevelId is meant to be an id taken from the first-level reply; it is sent under the
        // body key firstLevelId.
        httpCore.putBody("firstLevelId", firstLevelId);
        return httpCore.doPost(CategoryOtherLevelModel.class);
    }
}
