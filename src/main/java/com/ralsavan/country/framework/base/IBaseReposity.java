/*
 * Base repository that keeps the data source given at construction in remoteDataSource.
 */
package com.ralsavan.country.framework.base;

public abstract class IBaseReposity implements IReposity {
    public IBaseDataSource remoteDataSource;

    public IBaseReposity(IBaseDataSource dataSource) {
        remoteDataSource = dataSource;
    }
}
