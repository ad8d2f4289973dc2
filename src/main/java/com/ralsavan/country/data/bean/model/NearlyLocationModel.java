package com.ralsavan.country.data.bean.model;

import com.garterex.oa.im.implaces.PoiInfo;
import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of the address picker showing a place near the current location.
 */
public class NearlyLocationModel extends BaseAdapterItem {
    public PoiInfo info;

    public NearlyLocationModel(PoiInfo info) {
        this.info = info;
    }
}
