/*
 * Event from the group-deal detail screen, carrying either the SKU values picked so far or a
 * clicked join entry, as type marks.
 */
package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.GroupDealDetailBean;

import java.util.HashMap;

public class MessageGroupDealDetail {

    public static final int TYPE_SELECT_SKU_ITEM = 0;
    public static final int TYPE_SELECT_CLICK_JOIN = 1;
    public int type = TYPE_SELECT_SKU_ITEM;
    /**
     * The caller's map is stored by reference, not copied, so later changes to it show up here.
     */
    public HashMap<String,String> selectedSkuValues;
    public GroupDealDetailBean.UserListBean userListBean;

    public MessageGroupDealDetail(int type, HashMap<String, String> selectedSkuValues) {
        this.type = type;
        this.selectedSkuValues = selectedSkuValues;
    }

    public MessageGroupDealDetail(int type, GroupDealDetailBean.UserListBean userListBean) {
        this.type = type;
        this.userListBean = userListBean;
    }
}
