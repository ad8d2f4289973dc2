/*
 * Wraps remote warehouse-stock requests as RxJava Observables and converts each returned entity
 * into a model before it reaches the subscriber. Object entities go through StockDataMapper, and
 * plain results go through the static BaseDataMapper. The calls cover warehouse and delivery
 * lists, delivery-notice detail, stock-in, stock-out, stock listing, stock adjustment and
 * warehouse SKU lookup. All arguments are forwarded unchanged, apart from the fixed values some
 * overloads add. Every mapping runs inside map, so an exception thrown while mapping reaches the
 * subscriber as onError. Only the warehouse-list call has a side effect: it keeps its latest
 * emitted model in a field.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.entity.BaseResultEntity;
import com.ralsavan.country.data.bean.entity.StockDeliveryItemInfoResultEntity;
import com.ralsavan.country.data.bean.entity.StockDeliveryListResultEntity;
import com.ralsavan.country.data.bean.entity.StockListAllResultEntity;
import com.ralsavan.country.data.bean.entity.StockWarehouseListResultEntity;
import com.ralsavan.country.data.bean.entity.StockWarehouseSkuListResultEntity;
import com.ralsavan.country.data.bean.mapper.BaseDataMapper;
import com.ralsavan.country.data.bean.mapper.StockDataMapper;
import com.ralsavan.country.data.bean.model.BaseResultModel;
import com.ralsavan.country.data.bean.model.StockDeliveryItemInfoResultModel;
import com.ralsavan.country.data.bean.model.StockDeliveryListResultModel;
import com.ralsavan.country.data.bean.model.StockListAllResultModel;
import com.ralsavan.country.data.bean.model.StockToInOutStockItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseListResultModel;
import com.ralsavan.country.data.bean.model.StockWarehouseSkuListResultModel;
import com.ralsavan.country.data.datasource.IStockDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.StockRemoteDataSourceImpl;
import com.ralsavan.country.framework.util.LoggerUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 仓储管理模块的数据处理
 * 模块内,统一用长整型传递id值
 */

public class StockReposity {
    /**
     * Log tag, used only by the warehouse-list request.
     */
    private static final String TAG = StockReposity.class.getSimpleName();


    /**
     * Shared mapper used for delivery-notice detail, every stockListAll overload and the SKU
     * lookup; the warehouse and delivery list methods build their own StockDataMapper for each
     * emission instead.
     */
    StockDataMapper mapper = new StockDataMapper();
    /**
     * Each field is its own StockRemoteDataSourceImpl instance. The first three each back the
     * method of the same name, while stockin also serves stock-out, listing, adjustment and SKU
     * lookup.
     */
    IStockDataSource getWarehouseList = new StockRemoteDataSourceImpl();
    IStockDataSource getDeliveryList = new StockRemoteDataSourceImpl();
    IStockDataSource getDeliverNoticeInfo = new StockRemoteDataSourceImpl();
    IStockDataSource stockin = new StockRemoteDataSourceImpl();


    /**
     * 缓存一次仓库列表
     */
    private StockWarehouseListResultModel cacheWareshouseList;


    /**
     * Maps each warehouse-list entity to a model, then stores it in cacheWareshouseList before
     * passing it downstream.
     */
    public Observable<StockWarehouseListResultModel> getWarehouseList(long userId) {
        // Runs when this method is called, not when the returned Observable is subscribed.
        LoggerUtils.d(TAG,"get warehouse list from server.");
        return getWarehouseList.getStockWarehouseList(userId).map(new Function<StockWarehouseListResultEntity, StockWarehouseListResultModel>() {
            @Override
            public StockWarehouseListResultModel apply(StockWarehouseListResultEntity entity) throws Exception {

                // A new mapper is created for every emitted entity rather than reusing the mapper
                // field.
                StockWarehouseListResultModel model = new StockDataMapper().dataMap(entity);
                return model;
            }
        }).doOnNext(new Consumer<StockWarehouseListResultModel>() {
            @Override
            public void accept(StockWarehouseListResultModel model) throws Exception {
                // Overwritten on every emission, on whatever thread the source emits; on error
                // doOnNext is skipped, so the previous value stays.
                cacheWareshouseList = model;
            }
        });
    }

    /**
     * Same shape as the warehouse list but with no caching; the mapper is again created per
     * emission.
     */
    public Observable<StockDeliveryListResultModel> getDeliveryList(long userId) {
        return getDeliveryList.getStockDeliveryList(userId).map(new Function<StockDeliveryListResultEntity, StockDeliveryListResultModel>() {
            @Override
            public StockDeliveryListResultModel apply(StockDeliveryListResultEntity entity) throws Exception {
                StockDeliveryListResultModel model = new StockDataMapper().dataMap(entity);
                return model;
            }
        });
    }

    /**
     * Loads the detail of one delivery notice for the user and maps it with the shared mapper.
     */
    public Observable<StockDeliveryItemInfoResultModel> getDeliverNoticeInfo(long userId, long deliveryNoticeId) {
        return getDeliverNoticeInfo.getStockDeliveryInfo(userId, deliveryNoticeId).map(new Function<StockDeliveryItemInfoResultEntity, StockDeliveryItemInfoResultModel>() {
            @Override
            public StockDeliveryItemInfoResultModel apply(StockDeliveryItemInfoResultEntity entity) throws Exception {
                StockDeliveryItemInfoResultModel deliveryItemInfoResultModel = mapper.dataMap(entity);
                return deliveryItemInfoResultModel;
            }
        });
    }

    /**
     * 入库
     * @param inType
     *      仓库入库操作类型
     */
    public Observable<BaseResultModel> stockin(long userId, long deliveryNoticeId, long inType, List<StockToInOutStockItemModel> warehouseStockList) {
        // inType goes to the data source untouched; no range check is made here.
        return stockin.stockin(userId, deliveryNoticeId, inType, warehouseStockList).map(new Function<BaseResultEntity, BaseResultModel>() {
            @Override
            public BaseResultModel apply(BaseResultEntity baseResultEntity) throws Exception {
                // Static mapper, so no per-instance state is involved in converting the plain
                // result.
                return BaseDataMapper.dataMap(baseResultEntity);
            }
        });
    }


    /**
     * 默认已通知入库
     */
    public Observable<BaseResultModel> stockin(long userId, long deliveryNoticeId, List<StockToInOutStockItemModel> warehouseStockList) {
        // Equivalent to the four-argument overload with inType fixed at 0L.
        return stockin.stockin(userId, deliveryNoticeId, 0L, warehouseStockList).map(new Function<BaseResultEntity, BaseResultModel>() {
            @Override
            public BaseResultModel apply(BaseResultEntity baseResultEntity) throws Exception {
                return BaseDataMapper.dataMap(baseResultEntity);
            }
        });
    }


    /**
     * 入库(未通知入库)
     */
    public Observable<BaseResultModel> stockin(long userId, List<StockToInOutStockItemModel> warehouseStockList) {
        // Uses the data source's three-argument stockin, with no delivery notice id and the fixed
        // value 2L between userId and the item list.
        return stockin.stockin(userId, 2L, warehouseStockList).map(new Function<BaseResultEntity, BaseResultModel>() {
            @Override
            public BaseResultModel apply(BaseResultEntity baseResultEntity) {
                return BaseDataMapper.dataMap(baseResultEntity);
            }
        });
    }


    /**
     * Goes through the same data source instance as stock-in; outType is passed through unchanged.
     */
    public Observable<BaseResultModel> stockout(long userId, long outType, List<StockToInOutStockItemModel> warehouseStockList) {
        return stockin.stockout(userId, outType, warehouseStockList).map(new Function<BaseResultEntity, BaseResultModel>() {
            @Override
            public BaseResultModel apply(BaseResultEntity baseResultEntity) {
                return BaseDataMapper.dataMap(baseResultEntity);
            }
        });
    }

    /**
     * Paged listing; pageNumber and pageSize are forwarded as given, so their base and limits are
     * set by the data source.
     */
    public Observable<StockListAllResultModel> stockListAll(long userId, long warehouseId, String goodsName, int pageNumber, int pageSize) {
        return stockin.stockListAll(userId, warehouseId, goodsName, pageNumber, pageSize).map(new Function<StockListAllResultEntity, StockListAllResultModel>() {
            @Override
            public StockListAllResultModel apply(StockListAllResultEntity stockListAllResultEntity) {
                // Any exception here is turned into onError by map rather than thrown to the
                // caller.
                return mapper.dataMap(stockListAllResultEntity);
            }
        });
    }

    /**
     * Unpaged variant filtered by warehouse and goods name.
     */
    public Observable<StockListAllResultModel> stockListAll(long userId,long warehouseId, String goodsName) {
        return stockin.stockListAll(userId, warehouseId, goodsName).map(new Function<StockListAllResultEntity, StockListAllResultModel>() {
            @Override
            public StockListAllResultModel apply(StockListAllResultEntity stockListAllResultEntity) {
                return mapper.dataMap(stockListAllResultEntity);
            }
        });
    }


    /**
     * Listing by goods id; goodsId is a boxed Long and is forwarded even when null.
     */
    public Observable<StockListAllResultModel> stockListAll(long userId,Long goodsId) {
        return stockin.stockListAll(userId,goodsId).map(new Function<StockListAllResultEntity, StockListAllResultModel>() {
            @Override
            public StockListAllResultModel apply(StockListAllResultEntity stockListAllResultEntity) {
                return mapper.dataMap(stockListAllResultEntity);
            }
        });
    }


    /**
     * Listing by goods id and warehouse id; both boxed values are passed as is.
     */
    public Observable<StockListAllResultModel> stockListAll(long userId,Long goodsId, Long warehouseLId) {
        return stockin.stockListAll(userId,goodsId, warehouseLId).map(new Function<StockListAllResultEntity, StockListAllResultModel>() {
            @Override
            public StockListAllResultModel apply(StockListAllResultEntity stockListAllResultEntity) {
                return mapper.dataMap(stockListAllResultEntity);
            }
        });
    }

    /**
     * 调整库存
     */
    public Observable<BaseResultModel> stockAdjustForStockin(long userId, List<StockToInOutStockItemModel> warehouseStockList) {
        // Calls stockAdjust with 1 then -1. The stock-out variant passes the same two values in
        // the opposite order, and that order is the only difference between them.
        return stockin.stockAdjust(userId, 1, -1, warehouseStockList).map(new Function<BaseResultEntity, BaseResultModel>() {
            @Override
            public BaseResultModel apply(BaseResultEntity baseResultEntity) {
                return BaseDataMapper.dataMap(baseResultEntity);
            }
        });
    }

    /**
     * 调整库存
     */
    public Observable<BaseResultModel> stockAdjustForStockout(long userId,List<StockToInOutStockItemModel> warehouseStockList) {
        // Mirror of stockAdjustForStockin, with -1 then 1.
        return stockin.stockAdjust(userId, -1, 1, warehouseStockList).map(new Function<BaseResultEntity, BaseResultModel>() {
            @Override
            public BaseResultModel apply(BaseResultEntity baseResultEntity) {
                return BaseDataMapper.dataMap(baseResultEntity);
            }
        });
    }

    /**
     * SKU stock lookup in one warehouse; skuId and warehouseId are boxed and may be null when
     * forwarded.
     */
    public Observable<StockWarehouseSkuListResultModel> stockWarehouseSkuList(long userId,Long skuId, Long warehouseId) {
        return stockin.stockWarehouseSkuList(userId, skuId, warehouseId).map(new Function<StockWarehouseSkuListResultEntity, StockWarehouseSkuListResultModel>() {
            @Override
            public StockWarehouseSkuListResultModel apply(StockWarehouseSkuListResultEntity stockWarehouseSkuListResultEntity) {
                return mapper.dataMap(stockWarehouseSkuListResultEntity);
            }
        });
    }
}
