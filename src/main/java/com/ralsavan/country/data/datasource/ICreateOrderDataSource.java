package com.ralsavan.country.data.datasource;

import com.ralsavan.country.framework.base.IBaseDataSource;

/**
 * Data source of the seller's "create order for a customer" screens. The screens post their
 * order through their presenter, so no call is declared here yet.
 */
public interface ICreateOrderDataSource extends IBaseDataSource {
}
