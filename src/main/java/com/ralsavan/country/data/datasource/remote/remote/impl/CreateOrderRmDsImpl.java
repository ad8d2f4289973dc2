package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.data.datasource.ICreateOrderDataSource;

/**
 * Remote ICreateOrderDataSource.
 */
public class CreateOrderRmDsImpl implements ICreateOrderDataSource {
}
