/*
 * Declares the store reads as RxJava Observables. They cover a paged store list filtered by goods
 * name, a location passed as a double array and a distance, and a paged search by search type,
 * goods name and location. They also cover one store's detail and a store's goods paged by type.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.StoreDetailBean;
import com.ralsavan.country.data.bean.model.StoreGoodsResult;
import com.ralsavan.country.data.bean.model.StoreListResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import io.reactivex.Observable;

/**
 * Store lists near a location, store search, store detail and goods.
 */
public interface IStoreDataSource extends IBaseDataSource {

    Observable<StoreListResultBean> loadStoreList(int page, String goodsName, double[] locationArr, int distance);

    Observable<StoreListResultBean> searchStoreList(int page, String searchType, String goodsName, double[] locationArr);

    Observable<StoreDetailBean> getStoreDetail(long id);

    Observable<StoreGoodsResult> getStoreGoods(long storeId, int type, int pageNo, int pageSize);
}
