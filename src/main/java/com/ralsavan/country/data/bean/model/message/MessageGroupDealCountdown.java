/*
 * Event for a group deal. key with currentTimeLeft describes a countdown tick, and oType with
 * userListBean carries an action on a user entry. The two-argument constructors each fill one of
 * these pairs, the three-argument one adds oType to the countdown pair, and unfilled fields stay 0
 * or null.
 */
package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.GroupDealDetailBean;

public class MessageGroupDealCountdown {

    /**
     * Values meant for oType; TYPE_PUT is 0, the same as an unset oType.
     */
    public static final int TYPE_COUNT = 1;
    public static final int TYPE_RECEIVING_COUNT = 3;
    public static final int TYPE_CLICK_JOIN = 2;
    public static final int TYPE_PUT = 0;

    public int key;
    public long currentTimeLeft;
    public int oType;
    public GroupDealDetailBean.UserListBean userListBean;

    /**
     * oType stays 0, which equals TYPE_PUT, so a receiver reading oType sees TYPE_PUT for these
     * events.
     */
    public MessageGroupDealCountdown(int key, long currentTimeLeft) {
        this.key = key;
        this.currentTimeLeft = currentTimeLeft;
    }

    public MessageGroupDealCountdown(int key, long currentTimeLeft, int oType) {
        this.key = key;
        this.currentTimeLeft = currentTimeLeft;
        this.oType = oType;
    }

    /**
     * key and currentTimeLeft stay 0 and are not meaningful for these events.
     */
    public MessageGroupDealCountdown(int oType, GroupDealDetailBean.UserListBean userListBean) {
        this.oType = oType;
        this.userListBean = userListBean;
    }

    public int getoType() {
        return oType;
    }

    public void setoType(int oType) {
        this.oType = oType;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public long getCurrentTimeLeft() {
        return currentTimeLeft;
    }

    public void setCurrentTimeLeft(long currentTimeLeft) {
        this.currentTimeLeft = currentTimeLeft;
    }

    @Override
    public String toString() {
        return "MessageGroupDealCountdown{" +
                "key=" + key +
                ", currentTimeLeft=" + currentTimeLeft +
                ", oType=" + oType +
                ", userListBean=" + userListBean +
                '}';
    }
}
