package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.datasource.ISubscribeDataSource;

/**
 * Subscription repository.
 */
public interface ISubscribeReposity extends ISubscribeDataSource {
}
