package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for order make as Gson reads it: orderList, code and message.
 */
public class OrderMakeResultBean {
    private List<OrderListBean> orderList;
    private int code;
    private String message;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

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

    /**
     * One order list entry of the order make result: id and orderOrigin.
     */
    public static class OrderListBean {
        private String id;
        private int orderOrigin;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOrderOrigin() {
            return orderOrigin;
        }

        public void setOrderOrigin(int orderOrigin) {
            this.orderOrigin = orderOrigin;
        }
    }
}
