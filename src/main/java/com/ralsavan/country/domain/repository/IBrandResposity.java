package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.datasource.IBrandDataSource;

/**
 * Brand repository.
 */
public interface IBrandResposity extends IBrandDataSource {
}
