package com.ralsavan.country.data.bean.model;

/**
 * The bill enter check as Gson reads and writes it: code and user.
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
     * One user entry of the bill enter check: id and userName.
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
