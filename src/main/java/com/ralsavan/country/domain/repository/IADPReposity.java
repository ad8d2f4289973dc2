package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.datasource.IADPDataSource;

/**
 * ADP (distribution partner) application repository.
 */
public interface IADPReposity extends IADPDataSource {
}
