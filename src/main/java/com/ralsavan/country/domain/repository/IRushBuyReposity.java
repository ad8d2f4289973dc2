/*
 * Declares the flash sale repository. The flash sale, rush buy and product listings report through
 * listeners nested in IRushBuyDataSource. Rush buy queries, goods loading with a priceType, and
 * reminder count changes return RxJava Observables.
 */
package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.bean.model.BaseResultModel;
import com.ralsavan.country.data.bean.model.RushBuyGoodsListResultBean;
import com.ralsavan.country.data.bean.model.RushBuysListResultBean;
import com.ralsavan.country.data.datasource.IRushBuyDataSource;
import io.reactivex.Observable;

/**
 * Flash sale repository: lists, goods and reminders.
 */
public interface IRushBuyReposity {

    void getFlashSaleList(int size, IRushBuyDataSource.OnGetFlashSaleList onGetFlashSaleList);

    void getRushBuyList(String type, int pageNo, int pageSize, IRushBuyDataSource.OnGetRushBuyList onGetRushBuyList);

    void getRushBuyProductList(String rushBuyId, int pageNo, int pageSize, IRushBuyDataSource.OnGetRushBuyProductList onGetRushBuyProductList);

    Observable<RushBuysListResultBean> queryRushBuys();

    Observable<RushBuyGoodsListResultBean> loadRushBuyGoodsList(String rushBuyId, int priceType, int pageNo, int pageSize);

    /**
     * operation is a String naming the change to make to the reminder count of the sale with this
     * id.
     */
    Observable<BaseResultModel> changeRemindCount(int id, String operation);
}
