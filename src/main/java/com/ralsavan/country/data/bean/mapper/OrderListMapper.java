/*
 * Converts an order-list response entity into its model counterpart, copying field by field. The
 * dataMap overload for the result entity drives the walk: it maps the per-state count block, then
 * passes the order list to dataListMapOrderModel, which maps each order, and each order maps its
 * own item list through dataListMapLItemModel. The dataMap overloads are chosen by argument type,
 * keep no state, and build a new model on every call. Page data goes to the static
 * PageInfoMapper.dataMap.
 */
package com.ralsavan.country.data.bean.mapper;

import com.ralsavan.country.data.bean.entity.OrderListAllStateCountEntity;
import com.ralsavan.country.data.bean.entity.OrderListOrderEntity;
import com.ralsavan.country.data.bean.entity.OrderListOrderLItemEntity;
import com.ralsavan.country.data.bean.entity.OrderListResultEntity;
import com.ralsavan.country.data.bean.model.OrderListAllStateCountModel;
import com.ralsavan.country.data.bean.model.OrderListOrderLItemModel;
import com.ralsavan.country.data.bean.model.OrderListOrderModel;
import com.ralsavan.country.data.bean.model.OrderListResultModel;

import java.util.ArrayList;
import java.util.List;

public class OrderListMapper {


    /**
     * The mapper has no fields, so one instance can be shared and called any number of times.
     */
    public OrderListMapper(){

    }

    /**
     * Copies the seven state counters one for one with no checks or arithmetic, so allCount is
     * taken as given rather than summed from the others. A null source throws NullPointerException
     * at the first getter.
     */
    public OrderListAllStateCountModel dataMap(OrderListAllStateCountEntity source) {
        OrderListAllStateCountModel target = new OrderListAllStateCountModel();

        target.setAllCount(source.getAllCount());
        target.setCancelledCount(source.getCancelledCount());
        target.setCompletedCount(source.getCompletedCount());
        target.setConfirmingCount(source.getConfirmingCount());
        target.setNotDeliverCount(source.getNotDeliverCount());
        target.setUncompletedCount(source.getUncompletedCount());
        target.setNotPaidCount(source.getNotPaidCount());
        return target;
    }

    /**
     * Values pass through without conversion or defaults, so a null name or price in the entity
     * stays null in the model.
     */
    public OrderListOrderLItemModel dataMap(OrderListOrderLItemEntity source){
        OrderListOrderLItemModel target = new OrderListOrderLItemModel();

        target.setId(source.getId());
        target.setSkuId(source.getSkuId());
        target.setFormattedGoodsName(source.getFormattedGoodsName());
        target.setGoodsId(source.getGoodsId());
        target.setGoodsName(source.getGoodsName());
        target.setGoodsImg(source.getGoodsImg());
        target.setGoodsPrice(source.getGoodsPrice());
        target.setMeasureUnit(source.getMeasureUnit());
        target.setOrderCode(source.getOrderCode());
        target.setSkuName(source.getSkuName());
        target.setOrderCode(source.getOrderCode());
        target.setQuantity(source.getQuantity());
        return target;
    }

    /**
     * Items keep their list order, so index i of the result matches index i of the input. An empty
     * list gives an empty list, but the list itself must not be null because the loop runs without
     * a guard.
     */
    public List<OrderListOrderLItemModel> dataListMapLItemModel(List<OrderListOrderLItemEntity> source){
        List<OrderListOrderLItemModel> target = new ArrayList<>();
        for(OrderListOrderLItemEntity item : source){
            target.add(dataMap(item));
        }
        return target;
    }

    public OrderListOrderModel dataMap(OrderListOrderEntity source){
        OrderListOrderModel target = new OrderListOrderModel();

        target.setId(source.getId());
        target.setOrderCode(source.getOrderCode());
        target.setAmpUserId(source.getAmpUserId());
        target.setAmpUserName(source.getAmpUserName());
        target.setEshopName(source.getEshopName());
        target.setCreateTime(source.getCreateTime());
        target.setExpressFee(source.getExpressFee());
        target.setGoodsTotalAmount(source.getGoodsTotalAmount());
        target.setIsPayOnDelivery(source.getIsPayOnDelivery());
        target.setIsShowReceiveGoods(source.getIsShowReceiveGoods());
        target.setOrderStatus(source.getOrderStatus());
        target.setSaleActivityOrderInfo(source.getSaleActivityOrderInfo());
        target.setOrderTime(source.getOrderTime());
        target.setPaymentStatus(source.getPaymentStatus());
        target.setDeliveryNoticeStatus(source.getDeliveryNoticeStatus());
        target.setPickupStatus(source.getPickupStatus());
        target.setOrderTotalAmount(source.getOrderTotalAmount());
        target.setShippingStatus(source.getShippingStatus());
        target.setSupplierUserId(source.getSupplierUserId());
        target.setSupplierUserName(source.getSupplierUserName());
        target.setUserId(source.getUserId());
        target.setReceivedTime(source.getReceivedTime());
        target.setUserName(source.getUserName());
        // Each order's item list is mapped here without a null check, so an order with no items
        // needs an empty list.
        target.setOrderItemList(dataListMapLItemModel(source.getOrderItemList()));
        target.setTimeLeft(source.getTimeLeft());
        target.setOrderOrigin(source.getOrderOrigin());
        return target;
    }

    public List<OrderListOrderModel> dataListMapOrderModel(List<OrderListOrderEntity> source){
        // A null order list becomes a new empty ArrayList, so a response without orders still
        // gives callers a list they can iterate.
        if(source == null){
            return new ArrayList<>();
        }
        List<OrderListOrderModel> target = new ArrayList<>();
        for(OrderListOrderEntity item : source){
            target.add(dataMap(item));
        }
        return target;
    }

    /**
     * Entry point for a whole response. Code and message are copied directly, while counts, orders
     * and page each go through their own mapper. Every dataMap overload reads from its source
     * without a null check, so the count map must be present.
     */
    public OrderListResultModel dataMap(OrderListResultEntity source){
        OrderListResultModel target = new OrderListResultModel();

        target.setCode(source.getCode());
        target.setCountMap(dataMap(source.getCountMap()));
        target.setMessage(source.getMessage());
        target.setOrderList(dataListMapOrderModel(source.getOrderList()));
        target.setPage(PageInfoMapper.dataMap(source.getPage()));

        return target;
    }


}
