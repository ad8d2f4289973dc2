/*
 * Holds the summary of one listed order: its codes, times, status and amounts as Strings, and the
 * goods lines it contains as a list of OrderItemListEntity. It has only getters and setters and is
 * not Parcelable, so neither it nor its item list can be put into a Parcel as it stands.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The order list as Gson reads and writes it: userName, supplierUserName, orderCode, orderTime,
 * createTime and 6 more.
 */
public class OrderListEntity {
    private String userName;
    private String supplierUserName;
    private String orderCode;
    private String orderTime;
    private String createTime;
    private String orderStatus;
    /**
     * The three amounts are independent Strings. This class does not derive orderTotalAmount from
     * goodsTotalAmount and expressFee, so each one holds exactly what was supplied.
     */
    private String goodsTotalAmount;
    private String expressFee;
    private String orderTotalAmount;
    /**
     * Has no initializer, so the list is null until it is set, unlike the carts list in
     * OrderFastMakeDataBean, which starts empty. Code that iterates over it must handle null.
     */
    private List<OrderItemListEntity> orderItemList;
    /**
     * A numeric long id, kept separately from the String orderCode.
     */
    private long id;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSupplierUserName() {
        return supplierUserName;
    }

    public void setSupplierUserName(String supplierUserName) {
        this.supplierUserName = supplierUserName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public void setGoodsTotalAmount(String goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public String getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(String expressFee) {
        this.expressFee = expressFee;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(String orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public List<OrderItemListEntity> getOrderItemList() {
        return orderItemList;
    }

    /**
     * Stores the given list reference as is, so later changes to that list are visible through
     * getOrderItemList.
     */
    public void setOrderItemList(List<OrderItemListEntity> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
