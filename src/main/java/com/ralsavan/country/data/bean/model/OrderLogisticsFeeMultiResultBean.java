/*
 * Carries a result code, a message, and one OrderLogisticsFeeResultItemBean for each fee entry in
 * orderVOList.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for order logistics fee multi as Gson reads it: code, message and orderVOList.
 */
public class OrderLogisticsFeeMultiResultBean {
    private int code;
    private String message;
    /**
     * Stays null when nothing sets it, so callers should check it before iterating.
     */
    private List<OrderLogisticsFeeResultItemBean> orderVOList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<OrderLogisticsFeeResultItemBean> getOrderVOList() {
        return orderVOList;
    }

    public void setOrderVOList(List<OrderLogisticsFeeResultItemBean> orderVOList) {
        this.orderVOList = orderVOList;
    }
}
