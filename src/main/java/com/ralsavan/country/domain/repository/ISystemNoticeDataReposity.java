package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.datasource.ISystemNoticeDataSource;

/**
 * System notice repository.
 */
public interface ISystemNoticeDataReposity extends ISystemNoticeDataSource {
}
