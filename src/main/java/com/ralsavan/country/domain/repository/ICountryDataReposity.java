package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.datasource.ICountryDataSource;

/**
 * Country list repository.
 */
public interface ICountryDataReposity extends ICountryDataSource {
}
