/*
 * Extends BaseResultBean with one ArrayList of UserBindBean, returned by the getter exactly as the
 * setter stored it, null until set.
 */
package com.ralsavan.country.data.bean.model;

import java.util.ArrayList;

public class UserBindResultBean extends BaseResultBean{

    private ArrayList<UserBindBean> userBindList;

    public ArrayList<UserBindBean> getUserBindList() {
        return userBindList;
    }

    public void setUserBindList(ArrayList<UserBindBean> userBindList) {
        this.userBindList = userBindList;
    }
}
