/*
 * Repository contract for app version info, adding nothing to the data source interface.
 */
package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.datasource.IAppVersionInfoDataSource;

public interface IAppVersionInfoReposity extends IAppVersionInfoDataSource{
}
