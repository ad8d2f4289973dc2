/*
 * Turns the order-making answer into the model tree the screens use, working from the top down.
 * The result holds quick-buy lines and suppliers; each supplier holds goods; each goods line holds
 * SKUs plus an optional carriage template and carriage item; each SKU holds its price ladder.
 * Every level has a dataMap overload for one object, and each list has a dataListMap method that
 * loops over it. Java picks the overload from the declared type of the argument. The mapper keeps
 * no state, and the supplier id is the only value passed down from a parent to its children.
 */
package com.ralsavan.country.data.bean.mapper;

import com.ralsavan.country.data.bean.entity.CarriageItemEntity;
import com.ralsavan.country.data.bean.entity.CarriageTemplateEntity;
import com.ralsavan.country.data.bean.entity.OrderMakeInfoBySupplierEntity;
import com.ralsavan.country.data.bean.entity.OrderMakeInfoGoodsEntity;
import com.ralsavan.country.data.bean.entity.OrderMakeInfoResultEntity;
import com.ralsavan.country.data.bean.entity.OrderMakeInfoSkuEntity;
import com.ralsavan.country.data.bean.entity.OrderMakeInfoSkuPriceRangeEntity;
import com.ralsavan.country.data.bean.entity.QuickEntity;
import com.ralsavan.country.data.bean.model.CarriageItemModel;
import com.ralsavan.country.data.bean.model.CarriageTemplateModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoBySupplierModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoGoodsModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoSkuModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoSkuPriceRangeModel;
import com.ralsavan.country.data.bean.model.QuickModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the order-making answer (suppliers, their goods, SKUs, price ladders, carriage
 * templates and the quick-buy lines) into its model tree, field by field. Each call builds new
 * models and leaves the source unchanged; a null source or list gives null or an empty list.
 */
public class OrderMakeMapper {

    public OrderMakeMapper() {
    }

    /**
     * Only this overload and the two carriage overloads accept null. The other single-object
     * overloads use their source at once, so every element of a list must be non-null.
     */
    public OrderMakeInfoResultModel dataMap(OrderMakeInfoResultEntity source) {
        if (source == null) {
            return null;
        }
        OrderMakeInfoResultModel target = new OrderMakeInfoResultModel();
        // ids, p, the two money totals, priceBits and creditBalance are copied as they come;
        // nothing here applies priceBits to an amount.
        target.setIds(source.getIds());
        target.setP(source.getP());
        target.setCode(source.getCode());
        target.setMessage(source.getMessage());
        target.setOrderTotalMoney(source.getOrderTotalMoney());
        target.setGoodsTotalMoney(source.getGoodsTotalMoney());
        target.setPriceBits(source.getPriceBits());
        target.setCreditBalance(source.getCreditBalance());
        // Both lists come back non-null. An answer with no quick lines or no suppliers gives empty
        // lists, so callers can loop without a null check.
        target.setQuick(dataListMapQuick(source.getQuick()));
        target.setSupplierOrderVOList(dataListMapSupplier(source.getSupplierOrderVOList()));
        return target;
    }

    /**
     * Copies the six quick-buy fields one to one; the source must be non-null.
     */
    public QuickModel dataMap(QuickEntity source) {
        QuickModel target = new QuickModel();
        target.setSkuId(source.getSkuId());
        target.setGoodsQuantity(source.getGoodsQuantity());
        target.setActivityId(source.getActivityId());
        target.setIsInitiator(source.getIsInitiator());
        target.setJoinId(source.getJoinId());
        target.setIsRush(source.getIsRush());
        return target;
    }

    /**
     * Keeps the source order, so entities [A, B] give [dataMap(A), dataMap(B)]. A null source
     * gives a new empty list on each call.
     */
    public List<QuickModel> dataListMapQuick(List<QuickEntity> source) {
        List<QuickModel> target = new ArrayList<>();
        if (source == null) {
            return target;
        }
        for (QuickEntity item : source) {
            target.add(dataMap(item));
        }
        return target;
    }

    /**
     * Maps one supplier block. The source must be non-null because the first setter reads from it
     * right away.
     */
    public OrderMakeInfoBySupplierModel dataMap(OrderMakeInfoBySupplierEntity source) {
        OrderMakeInfoBySupplierModel target = new OrderMakeInfoBySupplierModel();
        target.setEshopName(source.getEshopName());
        target.setLogisticFee(source.getLogisticFee());
        target.setDefaultCouponItem(source.getDefaultCouponItem());
        // The default coupon and the coupon list are passed on as the getters return them, with no
        // per-item mapping, unlike the goods below.
        target.setCouponItemList(source.getCouponItemList());
        target.setNum(source.getNum());
        target.setTotalPrice(source.getTotalPrice());
        target.setSupplierUserId(source.getSupplierUserId());
        target.setSupplierUserName(source.getSupplierUserName());
        target.setEshopType(source.getEshopType());
        target.setShowName(source.getShowName());
        target.setSubTotalGoodsAmount(source.getSubTotalGoodsAmount());
        target.setSupportHomeDelivery(source.isSupportHomeDelivery());
        target.setSupportPayOnDelivery(source.isSupportPayOnDelivery());
        // The minimum purchase amount and the freight limit are only copied; this method does not
        // compare them with totalPrice or logisticFee.
        target.setMinPurchaseAmount(source.getMinPurchaseAmount());
        target.setFreightLimit(source.getFreightLimit());
        // The supplier's id goes down with the goods list. For example, supplier 42 with three
        // goods lines gives three goods models, each with supplierUserId 42.
        target.setGoodsList(dataListMapGoods(source.getGoodsList(), source.getSupplierUserId()));
        return target;
    }

    /**
     * One supplier model per entity, in the same order.
     */
    public List<OrderMakeInfoBySupplierModel> dataListMapSupplier(List<OrderMakeInfoBySupplierEntity> source) {
        List<OrderMakeInfoBySupplierModel> target = new ArrayList<>();
        if (source == null) {
            return target;
        }
        for (OrderMakeInfoBySupplierEntity item : source) {
            target.add(dataMap(item));
        }
        return target;
    }

    /**
     * The goods entity carries no supplier id of its own, so the supplier's id is handed down.
     */
    public OrderMakeInfoGoodsModel dataMap(OrderMakeInfoGoodsEntity source, long supplierUserId) {
        OrderMakeInfoGoodsModel target = new OrderMakeInfoGoodsModel();
        target.setSupplierUserId(supplierUserId);
        target.setTotalQuantity(source.getTotalQuantity());
        target.setTotalWeight(source.getTotalWeight());
        target.setFreightPrice(source.getFreightPrice());
        // carriageSetting and carriageTemplateId are plain copies. The template and item objects
        // below are mapped on their own, and either one may be null.
        target.setCarriageSetting(source.getCarriageSetting());
        target.setCarriageTemplateId(source.getCarriageTemplateId());
        // This resolves to the CarriageTemplateEntity overload, which returns null for a missing
        // template. Goods without a template therefore keep a null template, not an empty model.
        target.setCarriageTemplate(dataMap(source.getCarriageTemplate()));
        target.setCarriageItem(dataMap(source.getCarriageItem()));
        // The SKU list goes through dataListMapSku, so a null SKU list becomes an empty list.
        target.setList(dataListMapSku(source.getList()));
        return target;
    }

    /**
     * Every goods model built by one call gets the same supplierUserId.
     */
    public List<OrderMakeInfoGoodsModel> dataListMapGoods(List<OrderMakeInfoGoodsEntity> source, long supplierUserId) {
        List<OrderMakeInfoGoodsModel> target = new ArrayList<>();
        if (source == null) {
            return target;
        }
        for (OrderMakeInfoGoodsEntity item : source) {
            target.add(dataMap(item, supplierUserId));
        }
        return target;
    }

    /**
     * Copies the template fields one to one. carriageItemList is passed on as the getter returns
     * it, without per-item mapping, while the single carriage item of a goods line goes through
     * the overload below.
     */
    public CarriageTemplateModel dataMap(CarriageTemplateEntity source) {
        if (source == null) {
            return null;
        }
        CarriageTemplateModel target = new CarriageTemplateModel();
        target.setId(source.getId());
        target.setTemplateName(source.getTemplateName());
        target.setWarehouseId(source.getWarehouseId());
        target.setCarriageTypes(source.getCarriageTypes());
        target.setPriceType(source.getPriceType());
        target.setIsCarriageDescription(source.getIsCarriageDescription());
        target.setRemark(source.getRemark());
        target.setSupplierUserId(source.getSupplierUserId());
        target.setSupplierUserName(source.getSupplierUserName());
        target.setIsDelete(source.getIsDelete());
        target.setCreateTime(source.getCreateTime());
        target.setUpdateTime(source.getUpdateTime());
        target.setCarriageItemList(source.getCarriageItemList());
        target.setWarehouseName(source.getWarehouseName());
        target.setCarriageTypeNames(source.getCarriageTypeNames());
        target.setAssoNum(source.getAssoNum());
        target.setWarehouseCityId(source.getWarehouseCityId());
        return target;
    }

    /**
     * Returns null for a null item. Otherwise it copies regionIds, regionNames and
     * selectedRegionList as they come, without parsing the region values.
     */
    public CarriageItemModel dataMap(CarriageItemEntity source) {
        if (source == null) {
            return null;
        }
        CarriageItemModel target = new CarriageItemModel();
        target.setPriceType(source.getPriceType());
        target.setId(source.getId());
        target.setCarriageTemplateId(source.getCarriageTemplateId());
        target.setIsDefaultCarriage(source.getIsDefaultCarriage());
        target.setMinNum(source.getMinNum());
        target.setMinPrice(source.getMinPrice());
        target.setIncrementNum(source.getIncrementNum());
        target.setIncrementPrice(source.getIncrementPrice());
        target.setRegionIds(source.getRegionIds());
        target.setRegionNames(source.getRegionNames());
        target.setIsDelete(source.getIsDelete());
        target.setCreateTime(source.getCreateTime());
        target.setUpdateTime(source.getUpdateTime());
        target.setSelectedRegionList(source.getSelectedRegionList());
        return target;
    }

    /**
     * A SKU copies supplierUserId from its own entity rather than taking the id passed down to the
     * goods, so the two ids are kept separately.
     */
    public OrderMakeInfoSkuModel dataMap(OrderMakeInfoSkuEntity source) {
        OrderMakeInfoSkuModel target = new OrderMakeInfoSkuModel();
        target.setId(source.getId());
        target.setGoodsId(source.getGoodsId());
        target.setGoodsName(source.getGoodsName());
        target.setGoodsQuantity(source.getGoodsQuantity());
        target.setSkuId(source.getSkuId());
        target.setSkuName(source.getSkuName());
        target.setSkuPrice(source.getSkuPrice());
        target.setDiscount(source.getDiscount());
        target.setMeasureUnit(source.getMeasureUnit());
        target.setAdpBuyer(source.isAdpBuyer());
        target.setFormattedGoodsName(source.getFormattedGoodsName());
        target.setCategoryAttributeValueIds(source.getCategoryAttributeValueIds());
        target.setGoodsImg(source.getGoodsImg());
        target.setSupplierUserId(source.getSupplierUserId());
        target.setSupplierUserName(source.getSupplierUserName());
        target.setSkuStock(source.getSkuStock());
        // The raw priceRangesJson string and the mapped priceRanges list are both kept. Nothing
        // here parses the string or checks that the two agree.
        target.setPriceRangesJson(source.getPriceRangesJson());
        target.setPriceRanges(dataListMapPriceRange(source.getPriceRanges()));
        return target;
    }

    /**
     * One SKU model per entity, in the same order; a null list gives an empty list.
     */
    public List<OrderMakeInfoSkuModel> dataListMapSku(List<OrderMakeInfoSkuEntity> source) {
        List<OrderMakeInfoSkuModel> target = new ArrayList<>();
        if (source == null) {
            return target;
        }
        for (OrderMakeInfoSkuEntity item : source) {
            target.add(dataMap(item));
        }
        return target;
    }

    /**
     * Copies minNum, maxNum, price and title as given, in the server's order of tiers; the source
     * must be non-null.
     */
    public OrderMakeInfoSkuPriceRangeModel dataMap(OrderMakeInfoSkuPriceRangeEntity source) {
        OrderMakeInfoSkuPriceRangeModel target = new OrderMakeInfoSkuPriceRangeModel();
        target.setMinNum(source.getMinNum());
        target.setMaxNum(source.getMaxNum());
        target.setPrice(source.getPrice());
        target.setTitle(source.getTitle());
        return target;
    }

    /**
     * A ladder of two tiers, say 1 to 9 at 5.0 and 10 to 99 at 4.5, becomes two models in that
     * order. A null ladder gives an empty list.
     */
    public List<OrderMakeInfoSkuPriceRangeModel> dataListMapPriceRange(List<OrderMakeInfoSkuPriceRangeEntity> source) {
        List<OrderMakeInfoSkuPriceRangeModel> target = new ArrayList<>();
        if (source == null) {
            return target;
        }
        for (OrderMakeInfoSkuPriceRangeEntity item : source) {
            target.add(dataMap(item));
        }
        return target;
    }
}
