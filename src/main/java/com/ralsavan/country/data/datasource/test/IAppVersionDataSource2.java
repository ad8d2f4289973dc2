package com.ralsavan.country.data.datasource.test;

/**
 * Second test data source of the app version; it declares no calls.
 */
public interface IAppVersionDataSource2 {
}
