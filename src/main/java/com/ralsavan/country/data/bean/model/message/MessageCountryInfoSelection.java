/*
 * Event for a region pick. type tells a single selection from a multi-select check or uncheck, and
 * regionInfoModel carries the region concerned.
 */
package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.entity.RegionInfoModel;

public class MessageCountryInfoSelection {

    public static final int TYPT_SINGLE_SELECTED = 0;
    public static final int TYPT_MULTI_CHECKED = 1;
    public static final int TYPT_MULTI_UNCHECKED = 2;

    public int type;
    public RegionInfoModel regionInfoModel;

    /**
     * Stores type as given, with no check against the three constants.
     */
    public MessageCountryInfoSelection(int type, RegionInfoModel regionInfoModel) {
        this.type = type;
        this.regionInfoModel = regionInfoModel;
    }

    @Override
    public String toString() {
        return "MessageCountryInfoSelection{" +
                "type=" + type +
                ", regionInfoModel=" + regionInfoModel +
                '}';
    }
}
