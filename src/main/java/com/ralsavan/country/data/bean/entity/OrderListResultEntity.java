/*
 * Holds one order list reply: a code and message, a list of orders, paging info in a PageInfo, and
 * a countMap object whose seven int fields give counts per status.
 */
package com.ralsavan.country.data.bean.entity;

import com.ralsavan.country.data.bean.model.PageInfo;
import java.util.List;

/**
 * Server answer of the order list: the orders of one page and the count per status.
 */
public class OrderListResultEntity {
    /**
     * Carries code and message itself rather than extending BaseResultEntity, so code written for
     * a BaseResultEntity cannot take this type.
     */
    private int code;
    private OrderListAllStateCountEntity countMap;
    private String message;
    /**
     * Null until set, so callers should check it before iterating.
     */
    private List<OrderListOrderEntity> orderList;
    private PageInfo page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public OrderListAllStateCountEntity getCountMap() {
        return countMap;
    }

    public void setCountMap(OrderListAllStateCountEntity countMap) {
        this.countMap = countMap;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<OrderListOrderEntity> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListOrderEntity> orderList) {
        this.orderList = orderList;
    }

    public PageInfo getPage() {
        return page;
    }

    public void setPage(PageInfo page) {
        this.page = page;
    }
}
