package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.datasource.IAdsWheelPicsFloorsInfoDataSource;

/**
 * Home ads, wheel pictures, industry floors and brands: from the server, with a local copy for
 * when there is no network.
 */
public interface IAdsWheelPicsFloorsInfoReposity extends IAdsWheelPicsFloorsInfoDataSource {
}
