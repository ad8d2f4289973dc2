package com.ralsavan.country.data.bean.entity;

import java.util.List;

/**
 * Server answer read by Gson; field names are the JSON names.
 */
public class OrderListResultEntity {
    private int code;
    private String countMap;
    private String message;
    private List<OrderListOrderEntity> orderList;
    private String page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCountMap() {
        return countMap;
    }

    public void setCountMap(String countMap) {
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

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
