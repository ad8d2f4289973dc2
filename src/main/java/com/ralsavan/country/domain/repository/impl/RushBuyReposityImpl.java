/*
 * Forwards flash-sale and rush-buy queries to three remote data source instances of one type.
 * Listener-based methods return nothing and report through the listener, while queryRushBuys,
 * loadRushBuyGoodsList and changeRemindCount return the source's Observable unchanged. All three
 * Observable methods go through the getRushBuyList instance.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.BaseResultModel;
import com.ralsavan.country.data.bean.model.RushBuyGoodsListResultBean;
import com.ralsavan.country.data.bean.model.RushBuysListResultBean;
import com.ralsavan.country.data.datasource.IRushBuyDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.RushBuyDataSourceImpl;
import com.ralsavan.country.domain.repository.IRushBuyReposity;

import io.reactivex.Observable;

public class RushBuyReposityImpl implements IRushBuyReposity{

    /**
     * Each field is named after the call it serves; geRushBuyProductList is used only by
     * getRushBuyProductList.
     */
    private IRushBuyDataSource getFlashSaleList;
    private IRushBuyDataSource getRushBuyList;
    private IRushBuyDataSource geRushBuyProductList;

    public RushBuyReposityImpl() {
        getFlashSaleList = new RushBuyDataSourceImpl();
        getRushBuyList = new RushBuyDataSourceImpl();
        geRushBuyProductList = new RushBuyDataSourceImpl();
    }

    @Override
    public void getFlashSaleList(int size, IRushBuyDataSource.OnGetFlashSaleList onGetFlashSaleList) {
        getFlashSaleList.getFlashSaleList(size, onGetFlashSaleList);
    }

    @Override
    public void getRushBuyList(String type,int pageNo, int pageSize, IRushBuyDataSource.OnGetRushBuyList onGetRushBuyList) {
        // pageNo and pageSize are passed through as given; rules such as where page numbering
        // starts belong to the data source.
        getRushBuyList.getRushBuyList(type, pageNo, pageSize, onGetRushBuyList);
    }

    @Override
    public void getRushBuyProductList(String rushBuyId,int pageNo, int pageSize, IRushBuyDataSource.OnGetRushBuyProductList onGetRushBuyProductList) {
        geRushBuyProductList.getRushBuyProductList(rushBuyId, pageNo, pageSize, onGetRushBuyProductList);
    }




    @Override
    public Observable<RushBuysListResultBean> queryRushBuys() {
        return getRushBuyList.queryRushBuys();
    }

    @Override
    public Observable<RushBuyGoodsListResultBean> loadRushBuyGoodsList(String rushBuyId, int priceType, int pageNo, int pageSize) {
        return getRushBuyList.loadRushBuyGoodsList(rushBuyId,priceType,pageNo,pageSize);
    }

    @Override
    public Observable<BaseResultModel> changeRemindCount(int id, String operation) {
        return getRushBuyList.changeRemindCount(id,operation);
    }


}
