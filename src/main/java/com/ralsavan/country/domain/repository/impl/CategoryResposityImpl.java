/*
 * Supplies first-level categories and the levels below them as Observables. It casts the inherited
 * remoteDataSource to CategoryRemoteDataSourceImpl and calls that object. The constructor only
 * hands its argument to the superclass.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.CategoryFirstLevelModel;
import com.ralsavan.country.data.bean.model.CategoryOtherLevelModel;
import com.ralsavan.country.data.datasource.remote.remote.impl.CategoryRemoteDataSourceImpl;
import com.ralsavan.country.domain.repository.ICategoryResposity;
import com.ralsavan.country.framework.base.IBaseDataSource;

import io.reactivex.Observable;

public class CategoryResposityImpl extends ICategoryResposity {
    public CategoryResposityImpl(IBaseDataSource remote) {
        super(remote);
    }

    @Override
    public Observable<CategoryFirstLevelModel> getFirstLevelCategoryData() {
        // remoteDataSource must hold a CategoryRemoteDataSourceImpl. Otherwise this cast throws
        // ClassCastException when the method runs, not when the repository is built.
        return ((CategoryRemoteDataSourceImpl) remoteDataSource).getFirstLevelCategoryData();
    }

    @Override
    public Observable<CategoryOtherLevelModel> getOtherLevelCategoryData(long localCategoryId) {
        // localCategoryId is forwarded unchanged, with the same cast rule as above.
        return ((CategoryRemoteDataSourceImpl) remoteDataSource).getOtherLevelCategoryData(localCategoryId);

    }
}
