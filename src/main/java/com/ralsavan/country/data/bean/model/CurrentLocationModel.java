package com.ralsavan.country.data.bean.model;

import com.garterex.oa.im.implaces.PoiInfo;
import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of the address picker showing the current location.
 */
public class CurrentLocationModel extends BaseAdapterItem {
    public PoiInfo info;

    public CurrentLocationModel(PoiInfo info) {
        this.info = info;
    }
}
