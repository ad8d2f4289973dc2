/*
 * Declares two lookups, each in an RxJava Observable form and a Retrofit Call form: whether a user
 * has a purchase record for a flash-sale goods item, and the current stock of a flash-sale sku.
 * The ids are boxed Longs, so callers may pass null; only the Call form of the stock lookup also
 * takes an int wholesale argument.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.RushBuyCurrentStockResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHasRecordResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import io.reactivex.Observable;
import retrofit2.Call;

/**
 * Flash sale purchase records and current stock of a flash-sale item.
 */
public interface IRushBuyNewDataSource extends IBaseDataSource {

    Observable<RushBuyHasRecordResultBean> hasRushBuyRecord(Long rushBuyId, Long userId, Long goodsId);

    Observable<RushBuyCurrentStockResultBean> currentRushBuyRecord(Long rushBuyId, Long skuId, Long goodsId);

    Call<RushBuyHasRecordResultBean> hasRushBuyRecord2(Long rushBuyId, Long userId, Long goodsId);

    Call<RushBuyCurrentStockResultBean> currentRushBuyRecord2(Long rushBuyId, Long skuId, Long goodsId, int wholesale);
}
