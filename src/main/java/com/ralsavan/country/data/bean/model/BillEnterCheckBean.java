package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class BillEnterCheckBean {
    private int code;
    private UserBean user;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class UserBean {
        private String id;
        private String userName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
