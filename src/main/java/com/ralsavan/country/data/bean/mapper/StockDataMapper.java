/*
 * Converts stock answers into models, and builds request lines from models. The answers are the
 * warehouse list, the per-warehouse SKU stock, the paged stock list, the delivery notice list and
 * one delivery notice with its goods lines. Missing lists become empty lists, except in the paged
 * stock list, which is passed on as it is. dataListMap2 and dataListMap3 turn the screen's stock
 * lines into stock-in or stock-out bodies, and each sets only the fields its operation uses.
 * dataListMapForWarehouseItems builds a warehouse list from stock rows. The mapper holds no state.
 */
package com.ralsavan.country.data.bean.mapper;

import com.ralsavan.country.data.bean.entity.StockDeliveryItemEntity;
import com.ralsavan.country.data.bean.entity.StockDeliveryItemInfoEntity;
import com.ralsavan.country.data.bean.entity.StockDeliveryItemInfoResultEntity;
import com.ralsavan.country.data.bean.entity.StockDeliveryListResultEntity;
import com.ralsavan.country.data.bean.entity.StockDeliveryNoticeInfoEntity;
import com.ralsavan.country.data.bean.entity.StockListAllResultEntity;
import com.ralsavan.country.data.bean.entity.StockToInOutStockItemEntity;
import com.ralsavan.country.data.bean.entity.StockWarehouseListResultEntity;
import com.ralsavan.country.data.bean.entity.StockWarehouseSkuListResultEntity;
import com.ralsavan.country.data.bean.model.StockDeliveryItemInfoModel;
import com.ralsavan.country.data.bean.model.StockDeliveryItemInfoResultModel;
import com.ralsavan.country.data.bean.model.StockDeliveryItemModel;
import com.ralsavan.country.data.bean.model.StockDeliveryListResultModel;
import com.ralsavan.country.data.bean.model.StockDeliveryNoticeInfoModel;
import com.ralsavan.country.data.bean.model.StockListAllResultModel;
import com.ralsavan.country.data.bean.model.StockListItemModel;
import com.ralsavan.country.data.bean.model.StockToInOutStockItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseListResultModel;
import com.ralsavan.country.data.bean.model.StockWarehouseSkuListResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the stock answers of the server into their models, and the stock lines the screens
 * build into the request lines the server takes. Each call builds new objects and leaves the
 * source unchanged; a null list gives an empty list.
 */
public class StockDataMapper {

    public StockDataMapper() {
    }

    /**
     * The source must be non-null. A present warehouse list is passed on as the entity's own list
     * object; only a null list is replaced by a new empty list.
     */
    public StockWarehouseListResultModel dataMap(StockWarehouseListResultEntity source) {
        StockWarehouseListResultModel target = new StockWarehouseListResultModel();
        target.setCode(source.getCode());
        target.setMessage(source.getMessage());
        target.setWarehouseList(source.getWarehouseList() == null
                ? new ArrayList<StockWarehouseItemModel>() : source.getWarehouseList());
        return target;
    }

    /**
     * Same rule as the warehouse list: null becomes an empty list, and any other list is passed on
     * unchanged.
     */
    public StockWarehouseSkuListResultModel dataMap(StockWarehouseSkuListResultEntity source) {
        StockWarehouseSkuListResultModel target = new StockWarehouseSkuListResultModel();
        target.setCode(source.getCode());
        target.setMessage(source.getMessage());
        target.setSkuStockList(source.getSkuStockList() == null
                ? new ArrayList<>() : source.getSkuStockList());
        return target;
    }

    /**
     * Unlike the other answers, nothing is defaulted here. page, data, userWarehouseList and
     * dataList are copied as they are and may be null, so callers must check them.
     */
    public StockListAllResultModel dataMap(StockListAllResultEntity source) {
        StockListAllResultModel target = new StockListAllResultModel();
        target.setCode(source.getCode());
        target.setMessage(source.getMessage());
        target.setPage(source.getPage());
        target.setData(source.getData());
        target.setUserWarehouseList(source.getUserWarehouseList());
        target.setDataList(source.getDataList());
        return target;
    }

    /**
     * Copies the id, notice code and sender name. The delivery-list mapping below calls this for
     * each element, so no element may be null.
     */
    public StockDeliveryItemModel dataMap(StockDeliveryItemEntity source) {
        StockDeliveryItemModel target = new StockDeliveryItemModel();
        target.setId(source.getId());
        target.setLogisticsNoticeCode(source.getLogisticsNoticeCode());
        target.setSenderUserName(source.getSenderUserName());
        return target;
    }

    public StockDeliveryListResultModel dataMap(StockDeliveryListResultEntity source) {
        StockDeliveryListResultModel target = new StockDeliveryListResultModel();
        target.setCode(source.getCode());
        target.setMessage(source.getMessage());
        // Built fresh and filled in the answer's order. If orderDeliveryList is null, the model
        // still gets this empty list.
        List<StockDeliveryItemModel> list = new ArrayList<>();
        if (source.getOrderDeliveryList() != null) {
            for (StockDeliveryItemEntity item : source.getOrderDeliveryList()) {
                list.add(dataMap(item));
            }
        }
        target.setOrderDeliveryList(list);
        return target;
    }

    /**
     * A null notice gives null.
     */
    public StockDeliveryNoticeInfoModel dataMap(StockDeliveryNoticeInfoEntity source) {
        if (source == null) {
            return null;
        }
        StockDeliveryNoticeInfoModel target = new StockDeliveryNoticeInfoModel();
        target.setDeliveryNoticeNo(source.getDeliveryNoticeNo());
        target.setSenderUserName(source.getSenderUserName());
        return target;
    }

    /**
     * The stock-in split of each line (warehouseStockSubList) starts empty; the screen fills it.
     */
    public StockDeliveryItemInfoModel dataMap(StockDeliveryItemInfoEntity source) {
        StockDeliveryItemInfoModel target = new StockDeliveryItemInfoModel();
        target.setMeasureUnit(source.getMeasureUnit());
        target.setGoodsId(source.getGoodsId());
        // deliveringQuantity and sumInNum are copied as received; nothing here works out how much
        // is left to put in.
        target.setDeliveringQuantity(source.getDeliveringQuantity());
        target.setSkuId(source.getSkuId());
        target.setSkuName(source.getSkuName());
        target.setSumInNum(source.getSumInNum());
        target.setGoodsName(source.getGoodsName());
        // A new list for each line, so no two lines share a split list.
        target.setWarehouseStockSubList(new ArrayList<StockToInOutStockItemModel>());
        return target;
    }

    public StockDeliveryItemInfoResultModel dataMap(StockDeliveryItemInfoResultEntity source) {
        StockDeliveryItemInfoResultModel target = new StockDeliveryItemInfoResultModel();
        target.setCode(source.getCode());
        target.setMessage(source.getMessage());
        // Goes through the notice overload. A missing header leaves deliveryNotice null, while the
        // item list below is never null.
        target.setDeliveryNotice(dataMap(source.getDeliveryNotice()));
        List<StockDeliveryItemInfoModel> list = new ArrayList<>();
        if (source.getDeliveryNoticeItem() != null) {
            for (StockDeliveryItemInfoEntity item : source.getDeliveryNoticeItem()) {
                list.add(dataMap(item));
            }
        }
        target.setDeliveryNoticeItem(list);
        return target;
    }

    /**
     * Stock-in lines: the SKU, the target warehouse, the quantity put in and the expected
     * quantity.
     */
    public List<StockToInOutStockItemEntity> dataListMap2(List<StockToInOutStockItemModel> source) {
        List<StockToInOutStockItemEntity> target = new ArrayList<>();
        if (source == null) {
            return target;
        }
        for (StockToInOutStockItemModel item : source) {
            StockToInOutStockItemEntity entity = new StockToInOutStockItemEntity();
            entity.setGoodsId(item.getGoodsId());
            entity.setSkuId(item.getSkuId());
            entity.setWarehouseId(item.getWarehouseId());
            entity.setInStockNum(item.getInStockNum());
            entity.setExpectedInStockNum(item.getExpectedInStockNum());
            entity.setRemark(item.getRemark());
            target.add(entity);
        }
        return target;
    }

    /**
     * Stock-out and transfer lines: the SKU, the warehouse, the warehouse taken from and the
     * quantity taken out.
     */
    public List<StockToInOutStockItemEntity> dataListMap3(List<StockToInOutStockItemModel> source) {
        List<StockToInOutStockItemEntity> target = new ArrayList<>();
        if (source == null) {
            return target;
        }
        for (StockToInOutStockItemModel item : source) {
            StockToInOutStockItemEntity entity = new StockToInOutStockItemEntity();
            entity.setGoodsId(item.getGoodsId());
            entity.setSkuId(item.getSkuId());
            entity.setWarehouseId(item.getWarehouseId());
            entity.setWarehouseOutId(item.getWarehouseOutId());
            entity.setOutStockNum(item.getOutStockNum());
            entity.setRemark(item.getRemark());
            target.add(entity);
        }
        return target;
    }

    /**
     * One warehouse item per distinct warehouse of the stock list, in first-seen order, with
     * the stock that list gives for it.
     */
    public List<StockWarehouseItemModel> dataListMapForWarehouseItems(List<StockListItemModel> source) {
        List<StockWarehouseItemModel> target = new ArrayList<>();
        if (source == null) {
            return target;
        }
        // For each row, contains scans this list and compares warehouse ids with equals.
        List<Long> seen = new ArrayList<>();
        for (StockListItemModel item : source) {
            // For example, rows in warehouses 5, 7 and 5 with stock 10, 4 and 6 give two items:
            // warehouse 5 with stock 10 and warehouse 7 with stock 4. The second row for warehouse
            // 5 is skipped.
            if (seen.contains(item.getWarehouseId())) {
                continue;
            }
            seen.add(item.getWarehouseId());
            StockWarehouseItemModel warehouse = new StockWarehouseItemModel();
            warehouse.setId(item.getWarehouseId());
            warehouse.setWarehouseName(item.getWarehouseName());
            // Takes the stock of the first row seen for this warehouse; it is not a sum over all
            // of that warehouse's rows.
            warehouse.setStockNum(item.getStockNum());
            target.add(warehouse);
        }
        return target;
    }
}
