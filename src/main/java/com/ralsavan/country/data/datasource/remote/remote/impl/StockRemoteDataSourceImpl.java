/*
 * Sends warehouse stock requests to the B2C API: the purchase-in list, the delivery-notice list,
 * one notice's details, stock in, stock out, adjustment, and stock lists filtered by warehouse,
 * goods or SKU. Each method resets the shared RetrofitCore field, sets the URL and a
 * slash-prefixed path, fills the body, and passes the built data to a StockService call wrapped by
 * HttpErrorHandleTransformer. Most numeric ids are appended to "" and so go out as decimal
 * strings. Several optional fields are left out of the body when they are zero, negative or empty.
 * Item lists for stock in and stock out are first converted from models to entities by
 * StockDataMapper.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import android.text.TextUtils;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.entity.BaseResultEntity;
import com.ralsavan.country.data.bean.entity.StockDeliveryItemInfoResultEntity;
import com.ralsavan.country.data.bean.entity.StockDeliveryListResultEntity;
import com.ralsavan.country.data.bean.entity.StockListAllResultEntity;
import com.ralsavan.country.data.bean.entity.StockToInOutStockItemEntity;
import com.ralsavan.country.data.bean.entity.StockWarehouseListResultEntity;
import com.ralsavan.country.data.bean.entity.StockWarehouseSkuListResultEntity;
import com.ralsavan.country.data.bean.mapper.StockDataMapper;
import com.ralsavan.country.data.bean.model.StockToInOutStockItemModel;
import com.ralsavan.country.data.datasource.IStockDataSource;
import com.ralsavan.country.data.service.StockService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

import java.util.List;

public class StockRemoteDataSourceImpl implements IStockDataSource {

    private RetrofitCore retrofitCore;
    private StockService service;

    public StockRemoteDataSourceImpl() {
        retrofitCore = RetrofitCore.obtainRetrofitClient();
        service = RetrofitCore.createService(StockService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }

    /**
     * 采购入库
     */
    @Override
    public Observable<StockWarehouseListResultEntity> getStockWarehouseList(long userId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/procurementStorage"));
        // Concatenating with "" sends the id as text, so a userId of 42 becomes "42".
        retrofitCore.putBody("userId", userId + "");
        return service.getStockWarehouseList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StockWarehouseListResultEntity>());
    }

    /**
     * 发货单
     */
    @Override
    public Observable<StockDeliveryListResultEntity> getStockDeliveryList(long userId) {
        // Has the same shape as getStockWarehouseList; only the path and the service method
        // differ.
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/searchDeliverNotice"));
        retrofitCore.putBody("userId", userId + "");
        return service.getStockDeliveryList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StockDeliveryListResultEntity>());
    }

    /**
     * 发货单信息
     */
    @Override
    public Observable<StockDeliveryItemInfoResultEntity> getStockDeliveryInfo(long userId, long deliveryNoticeId) {

        // Both the user id and the delivery notice id are converted to text before they are put in
        // the body.
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/chooseDeliverNotice"));

        retrofitCore.putBody("userId", userId + ""); //用户ID
        retrofitCore.putBody("deliveryNoticeId", deliveryNoticeId + ""); //交货单ID

        return service.getStockDeliveryInfo(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StockDeliveryItemInfoResultEntity>());
    }

    /**
     * 入库
     */
    @Override
    public Observable<BaseResultEntity> stockin(long userId, long deliveryNoticeId, long inType, List<StockToInOutStockItemModel> warehouseStockList) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/stockIn"));

        retrofitCore.putBody("userId", userId+""); //-- 用户ID
        // deliveryNoticeId is added only when it is positive. The overload without a notice passes
        // -1, so its body has no deliveryNoticeId key at all.
        if(deliveryNoticeId>0) {//-- 交货通知ID
            retrofitCore.putBody("deliveryNoticeId", deliveryNoticeId + "");
        }
        retrofitCore.putBody("inType", inType+""); //类型

        // The models are mapped to StockToInOutStockItemEntity objects with dataListMap2 before
        // they are placed in the body.
        List<StockToInOutStockItemEntity> dataList = new StockDataMapper().dataListMap2(warehouseStockList);
        retrofitCore.putBody("warehouseStockList", dataList); //-- 商品库存列表

        return service.stockin(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultEntity>());
    }

    @Override
    public Observable<BaseResultEntity> stockin(long userId, long inType, List<StockToInOutStockItemModel> warehouseStockList) {
        // Delegates with -1 as the notice id, which the positive check in the four-argument
        // stockin turns into an omitted field.
        return stockin(userId, -1, inType, warehouseStockList);
    }

    /**
     * 出库
     */
    @Override
    public Observable<BaseResultEntity> stockout(long userId, long outType, List<StockToInOutStockItemModel> warehouseStockList) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/stockOut"));

        retrofitCore.putBody("userId", userId+""); //--用户ID
        retrofitCore.putBody("outType", outType+""); //--出库类型

        // Stock-out items go through dataListMap3 rather than the dataListMap2 used for stock in.
        List<StockToInOutStockItemEntity> dataList = new StockDataMapper().dataListMap3(warehouseStockList);
        retrofitCore.putBody("warehouseStockList", dataList); //--商品库存列表

        return service.stockout(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultEntity>());
    }

    /**
     * 库存列表
     */
    @Override
    public Observable<StockListAllResultEntity> stockListAll(long userId, long warehouseId, String goodsName) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/listAll"));

        retrofitCore.putBody("userId", userId+""); //用户ID
        // A warehouseId of 0 or below leaves the warehouse filter out. goodsName is left out when
        // it is null or empty, since TextUtils.isEmpty covers both cases.
        if(warehouseId>0) {
            retrofitCore.putBody("warehouseId", warehouseId + ""); //区域ID
        }
        if(!TextUtils.isEmpty(goodsName)) {
            retrofitCore.putBody("goodsName", goodsName); //--商品名称
        }
        return service.stockListAll(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StockListAllResultEntity>());
    }

    /**
     * 库存列表
     */
    @Override
    public Observable<StockListAllResultEntity> stockListAll(long userId, long warehouseId, String goodsName, int pageNo, int pageSize) {
        // The paged and unpaged overloads call the same warehouseStock/listAll path and service
        // method, and they differ only in which fields reach the body.
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/listAll"));

        retrofitCore.putBody("userId", userId+""); //用户ID
        if(warehouseId>0) {
            retrofitCore.putBody("warehouseId", warehouseId + ""); //区域ID
        }
        if(!TextUtils.isEmpty(goodsName)) {
            retrofitCore.putBody("goodsName", goodsName); //--商品名称
        }
        // Paging fields follow the same positive-only rule. For example, pageNo 0 with pageSize 20
        // sends only pageSize as "20", while the other filters behave as in the three-argument
        // overload.
        if(pageNo>0) {
            retrofitCore.putBody("pageNo", pageNo+""); //--页码
        }
        if(pageSize>0) {
            retrofitCore.putBody("pageSize", pageSize+""); //--大小
        }
        return service.stockListAll(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StockListAllResultEntity>());
    }

    /**
     * 库存列表
     */
    @Override
    public Observable<StockListAllResultEntity> stockListAll(long userId, Long goodsId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/listAll"));

        retrofitCore.putBody("userId", userId+""); //用户ID
        // goodsId is a boxed Long appended to "", so a null goodsId is sent as the text "null"
        // rather than omitted. This overload sends no warehouse or name filter.
        retrofitCore.putBody("goodsId", goodsId+""); //--商品ID

        return service.stockListAll(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StockListAllResultEntity>());
    }

    /**
     * 库存列表
     */
    @Override
    public Observable<StockListAllResultEntity> stockListAll(long userId, Long goodsId, Long warehouseId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/listAll"));

        retrofitCore.putBody("userId", userId+""); //用户ID
        retrofitCore.putBody("goodsId", goodsId+""); //--商品ID
        // All three ids are sent every time, converted to text the same way as in the two-argument
        // overload.
        retrofitCore.putBody("warehouseId", warehouseId+""); //区域ID

        return service.stockListAll(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StockListAllResultEntity>());
    }

    /**
     * Adjusts stock with both an inbound type and an outbound type. Unlike stockin and stockout,
     * inType and outType are put as ints rather than strings, and the model list goes into the
     * body without StockDataMapper conversion. userId is a boxed Long turned into text, so a null
     * value becomes "null".
     */
    @Override
    public Observable<BaseResultEntity> stockAdjust(Long userId, int inType, int outType, List<StockToInOutStockItemModel> warehouseStockList) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/adjustment"));

        retrofitCore.putBody("userId", userId + ""); //用户ID
        retrofitCore.putBody("inType",  inType);
        retrofitCore.putBody("outType",  outType);
        retrofitCore.putBody("warehouseStockList",  warehouseStockList); //--商品库存列表

        return service.stockAdjust(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultEntity>());
    }

    /**
     * 区域规格库存
     */
    @Override
    public Observable<StockWarehouseSkuListResultEntity> stockWarehouseSkuList(long userId, Long skuId, Long warehouseId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(UrlUtils.startWithSlash("warehouseStock/skuStockList"));

        // skuId and warehouseId are always sent. Both are boxed Longs converted with "", which
        // gives "null" for a null argument.
        retrofitCore.putBody("userId", userId+""); //用户ID
        retrofitCore.putBody("skuId", skuId+""); //--规格ID
        retrofitCore.putBody("warehouseId", warehouseId+""); //区域ID

        return service.stockWarehosueSkuList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StockWarehouseSkuListResultEntity>());
    }

}
