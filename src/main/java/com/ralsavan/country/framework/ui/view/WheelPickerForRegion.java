/*
 * Wheel picker for CountryRegionBean entries, showing each region's English name after a "Please
 * Select" placeholder at position 0. Wheel index i above 0 maps to getDataList() index i - 1. For
 * example, picking index 3 means dataList.get(2).
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.data.bean.model.CountryRegionBean;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerForRegion extends WheelPicker {

    private List<CountryRegionBean> dataList;
    private List<String> dataListTx;

    public WheelPickerForRegion(Context context) {
        this(context, null);
    }

    public WheelPickerForRegion(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setSelectDataList(List<CountryRegionBean> list) {
        this.dataList = list;
        dataListTx = new ArrayList<>();
        for (CountryRegionBean bean:dataList) {
            dataListTx.add(bean.getRegionNameEn());
        }
        dataListTx.add(0,"Please Select");
        super.setData(dataListTx);
    }

    public void resetDefaultPosition() {
        this.setSelectedItemPosition(0);
    }

    /**
     * Returns the list given to setSelectDataList, without the placeholder, or null before that
     * method is called.
     */
    public List<CountryRegionBean> getDataList() {
        return dataList;
    }
}
