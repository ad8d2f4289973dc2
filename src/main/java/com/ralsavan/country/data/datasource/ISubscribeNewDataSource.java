package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.SubscribeCkeckResultBean;
import com.ralsavan.country.data.bean.model.SubscribeProductListResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;

import io.reactivex.Observable;

/**
 * Observable form of the subscription calls the home page uses: whether the buyer has a
 * subscription of the given type, and the goods of the buyer's subscriptions a page at a time.
 */
public interface ISubscribeNewDataSource extends IBaseDataSource {

    Observable<SubscribeCkeckResultBean> checkSubscribe(Long buyerId, int type);

    Observable<SubscribeProductListResultBean> getSubscribeList(Long buyerId, int type, int pageNo, int pageSize);
}
