package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.CreateOrderParamPostBean;
import com.ralsavan.country.framework.base.IBaseDataSource;

import io.reactivex.Observable;

/**
 * Orders a seller writes for a customer (spot or pre-order bills).
 */
public interface ICreateOrderDataSource extends IBaseDataSource {

    Observable<BaseResultBean> addOrder(CreateOrderParamPostBean postBean);
}
