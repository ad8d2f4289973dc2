/*
 * Declares the seller stock calls as RxJava Observables, each taking the user id. They cover
 * warehouses, delivery notices and one notice's items, stock in and out, stock adjustment, stock
 * lists and warehouse sku stock. Stock movements are sent as lists of StockToInOutStockItemModel
 * and answer a BaseResultEntity.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.entity.BaseResultEntity;
import com.ralsavan.country.data.bean.entity.StockDeliveryItemInfoResultEntity;
import com.ralsavan.country.data.bean.entity.StockDeliveryListResultEntity;
import com.ralsavan.country.data.bean.entity.StockListAllResultEntity;
import com.ralsavan.country.data.bean.entity.StockWarehouseListResultEntity;
import com.ralsavan.country.data.bean.entity.StockWarehouseSkuListResultEntity;
import com.ralsavan.country.data.bean.model.StockToInOutStockItemModel;
import com.ralsavan.country.framework.base.IBaseDataSource;
import io.reactivex.Observable;
import java.util.List;

/**
 * Seller stock calls: warehouses, delivery notices, stock in, out, adjust and lists.
 */
public interface IStockDataSource extends IBaseDataSource {

    Observable<StockWarehouseListResultEntity> getStockWarehouseList(long userId);

    Observable<StockDeliveryListResultEntity> getStockDeliveryList(long userId);

    Observable<StockDeliveryItemInfoResultEntity> getStockDeliveryInfo(long userId, long deliveryNoticeId);

    /**
     * Stock in against a delivery notice; the overload below omits the notice id for stock in
     * without one.
     */
    Observable<BaseResultEntity> stockin(long userId, long deliveryNoticeId, long inType, List<StockToInOutStockItemModel> warehouseStockList);

    Observable<BaseResultEntity> stockin(long userId, long inType, List<StockToInOutStockItemModel> warehouseStockList);

    Observable<BaseResultEntity> stockout(long userId, long outType, List<StockToInOutStockItemModel> warehouseStockList);

    /**
     * stockListAll has four overloads: by warehouse and goods name, the same with paging, by goods
     * id, and by goods id and warehouse id. The boxed Long ids in the last two may be null.
     */
    Observable<StockListAllResultEntity> stockListAll(long userId, long warehouseId, String goodsName);

    Observable<StockListAllResultEntity> stockListAll(long userId, long warehouseId, String goodsName, int pageNo, int pageSize);

    Observable<StockListAllResultEntity> stockListAll(long userId, Long goodsId);

    Observable<StockListAllResultEntity> stockListAll(long userId, Long goodsId, Long warehouseId);

    /**
     * Adjustment takes both an in type and an out type together with a single item list.
     */
    Observable<BaseResultEntity> stockAdjust(Long userId, int inType, int outType, List<StockToInOutStockItemModel> warehouseStockList);

    Observable<StockWarehouseSkuListResultEntity> stockWarehouseSkuList(long userId, Long skuId, Long warehouseId);
}
