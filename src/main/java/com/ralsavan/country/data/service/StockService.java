package com.ralsavan.country.data.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.entity.BaseResultEntity;
import com.ralsavan.country.data.bean.entity.StockDeliveryItemInfoResultEntity;
import com.ralsavan.country.data.bean.entity.StockDeliveryListResultEntity;
import com.ralsavan.country.data.bean.entity.StockListAllResultEntity;
import com.ralsavan.country.data.bean.entity.StockWarehouseListResultEntity;
import com.ralsavan.country.data.bean.entity.StockWarehouseSkuListResultEntity;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service: Seller stock calls. Paths have no leading slash, so they are appended to the base URL
 * the service is created with; the body is the post data built by RetrofitCore.
 */
public interface StockService {

    /**
     * warehouseStock/procurementStorage
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.STOCK_WAREHOUSE_STORAGE_LIST)
    Observable<StockWarehouseListResultEntity> getStockWarehouseList(@Body Object body);

    /**
     * warehouseStock/searchDeliverNotice
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.STOCK_WAREHOUSE_DELIVERY_LIST)
    Observable<StockDeliveryListResultEntity> getStockDeliveryList(@Body Object body);

    /**
     * warehouseStock/chooseDeliverNotice
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.STOCK_WAREHOUSE_DELIVERY_CHOOSE)
    Observable<StockDeliveryItemInfoResultEntity> getStockDeliveryInfo(@Body Object body);

    /**
     * warehouseStock/stockIn
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.STOCK_WAREHOUSE_STOCK_IN)
    Observable<BaseResultEntity> stockin(@Body Object body);

    /**
     * warehouseStock/stockOut
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.STOCK_OUT)
    Observable<BaseResultEntity> stockout(@Body Object body);

    /**
     * warehouseStock/listAll
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.STOCK_LIST_ALL)
    Observable<StockListAllResultEntity> stockListAll(@Body Object body);

    /**
     * warehouseStock/adjustment
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.STOCK_ADJUST)
    Observable<BaseResultEntity> stockAdjust(@Body Object body);

    /**
     * warehouseStock/skuStockList
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.STOCK_WAREHOUSE_SKU_LIST)
    Observable<StockWarehouseSkuListResultEntity> stockWarehosueSkuList(@Body Object body);
}
