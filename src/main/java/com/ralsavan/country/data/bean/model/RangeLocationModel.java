package com.ralsavan.country.data.bean.model;

import com.garterex.oa.im.implaces.PoiInfo;
import com.ralsavan.country.data.bean.BaseAdapterItem;

/**
 * Row of the address picker showing a place found in the search range.
 */
public class RangeLocationModel extends BaseAdapterItem {
    public PoiInfo info;

    public RangeLocationModel(PoiInfo info) {
        this.info = info;
    }
}
