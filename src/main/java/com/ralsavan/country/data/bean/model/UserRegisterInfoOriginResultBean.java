package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for user register info origin as Gson reads it: data and code.
 */
public class UserRegisterInfoOriginResultBean {
    private List<DataBean> data;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * One data entry of the user register info origin result: itemValue and itemName.
     */
    public static class DataBean {
        private String itemValue;
        private String itemName;

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
