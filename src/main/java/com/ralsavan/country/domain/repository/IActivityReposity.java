package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.datasource.IActivityDataSource;

/**
 * Activities repository.
 */
public interface IActivityReposity extends IActivityDataSource {
}
