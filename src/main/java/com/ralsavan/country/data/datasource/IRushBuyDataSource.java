/*
 * Declares the flash sale calls in two styles. The flash sale list, the rush buy list by type and
 * the product list of one rush id report through listeners whose onDataLoaded gets the bean and
 * whose onNoDataAvailable gets an Exception. Listing rush buys, loading the goods of one rush buy
 * by price type and page, and changing a reminder count return RxJava Observables instead.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.BaseResultModel;
import com.ralsavan.country.data.bean.model.FlashSaleListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyGoodsListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyProductListResultBean;
import com.ralsavan.country.data.bean.model.RushBuysListResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import io.reactivex.Observable;

/**
 * Flash sale (rush buy) lists, goods and reminders.
 */
public interface IRushBuyDataSource extends IBaseDataSource {

    interface OnGetFlashSaleList {
        void onDataLoaded(FlashSaleListResultBean flashSaleListResultBean);
        void onNoDataAvailable(Exception e);
    }

    interface OnGetRushBuyList {
        void onDataLoaded(RushBuyListResultBean rushBuyListResultBean);
        void onNoDataAvailable(Exception e);
    }

    interface OnGetRushBuyProductList {
        void onDataLoaded(RushBuyProductListResultBean rushBuyListResultBean);
        void onNoDataAvailable(Exception ex);
    }

    void getFlashSaleList(int count, OnGetFlashSaleList onGetFlashSaleList);

    /**
     * Paged by page number and size and filtered by a type string.
     */
    void getRushBuyList(String type, int pageNum, int pageSize, OnGetRushBuyList onGetRushBuyList);

    void getRushBuyProductList(String rushId, int pageNum, int pageSize, OnGetRushBuyProductList onGetRushBuyProductList);

    Observable<RushBuysListResultBean> queryRushBuys();

    Observable<RushBuyGoodsListResultBean> loadRushBuyGoodsList(String rushBuyId, int priceType, int pageNo, int pageSize);

    /**
     * Takes the id as an int here, while the goods list takes the rush buy id as a String.
     */
    Observable<BaseResultModel> changeRemindCount(int id, String type);
}
