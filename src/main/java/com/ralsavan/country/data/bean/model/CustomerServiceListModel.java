package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The customer service list as Gson reads and writes it: code and data.
 */
public class CustomerServiceListModel {
    private int code;
    private List<CustomerServiceModel> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<CustomerServiceModel> getData() {
        return data;
    }

    public void setData(List<CustomerServiceModel> data) {
        this.data = data;
    }

    /**
     * One customer service entry of the customer service list: userName, userLogo and userId.
     */
    public static class CustomerServiceModel {
        private String userName;
        private String userLogo;
        private String userId;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserLogo() {
            return userLogo;
        }

        public void setUserLogo(String userLogo) {
            this.userLogo = userLogo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
