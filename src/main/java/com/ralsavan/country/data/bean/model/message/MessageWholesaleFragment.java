/*
 * Plain event object that pairs a MESSAGE_* type code (search store type, price, industry, or item
 * click) with an optional View or goods item, depending on the constructor. The payload that is
 * not passed stays null, and there is no Parcel support.
 */
package com.ralsavan.country.data.bean.model.message;

import android.view.View;

import com.ralsavan.country.data.bean.model.WholesaleGoodListResultBean;

public class MessageWholesaleFragment {

    public static final int MESSAGE_SEARCH_STORE_TYPE = 0;
    public static final int MESSAGE_SEARCH_PRICE = 1;
    public static final int MESSAGE_SEARCH_INDUSTRY = 2;
    public static final int MESSAGE_ITEM_GOODS_CLICK = 3;

    /**
     * Every constructor assigns type, so this initial value is always replaced.
     */
    public int type = MESSAGE_SEARCH_STORE_TYPE;
    public WholesaleGoodListResultBean.DataListBean dataListBean;
    public View focuseView;

    public MessageWholesaleFragment(int type, View focuseView) {
        this.type = type;
        this.focuseView = focuseView;
    }

    public MessageWholesaleFragment(int type, WholesaleGoodListResultBean.DataListBean dataListBean) {
        this.type = type;
        this.dataListBean = dataListBean;
    }

    public MessageWholesaleFragment(int type) {
        this.type = type;
    }
}
