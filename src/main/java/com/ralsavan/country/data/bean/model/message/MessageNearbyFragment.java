/*
 * Plain event object that pairs a MESSAGE_NEARBY_* type code with an optional View or goods item,
 * depending on the constructor used. The payload that is not passed stays null, and there is no
 * Parcel support.
 */
package com.ralsavan.country.data.bean.model.message;

import android.view.View;

import com.ralsavan.country.data.bean.model.WholesaleGoodListResultBean;

public class MessageNearbyFragment {

    public static final int MESSAGE_NEARBY_MAP = 0;
    public static final int MESSAGE_NEARBY_PROMOTION_TYPE = 1;
    public static final int MESSAGE_NEARBY_LOCATION = 2;

    /**
     * Every constructor assigns type, so this initial value is always replaced.
     */
    public int type = MESSAGE_NEARBY_MAP;
    public WholesaleGoodListResultBean.DataListBean dataListBean;
    public View focuseView;

    public MessageNearbyFragment(int type, View focuseView) {
        this.type = type;
        this.focuseView = focuseView;
    }

    public MessageNearbyFragment(int type, WholesaleGoodListResultBean.DataListBean dataListBean) {
        this.type = type;
        this.dataListBean = dataListBean;
    }

    public MessageNearbyFragment(int type) {
        this.type = type;
    }
}
