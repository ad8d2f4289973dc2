/*
 * Declares the category repository as an abstract IBaseReposity subclass. A concrete subclass must
 * hand its data source to the base constructor and supply both category reads as RxJava
 * Observables.
 */
package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.bean.model.CategoryFirstLevelModel;
import com.ralsavan.country.data.bean.model.CategoryOtherLevelModel;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.base.IBaseReposity;
import io.reactivex.Observable;

/**
 * Category repository: first-level categories and the levels under one.
 */
public abstract class ICategoryResposity extends IBaseReposity {

    public ICategoryResposity(IBaseDataSource dataSource) {
        super(dataSource);
    }

    public abstract Observable<CategoryFirstLevelModel> getFirstLevelCategoryData();

    /**
     * Takes the long id of a single category and emits the levels under that category.
     */
    public abstract Observable<CategoryOtherLevelModel> getOtherLevelCategoryData(long localCategoryId);
}
