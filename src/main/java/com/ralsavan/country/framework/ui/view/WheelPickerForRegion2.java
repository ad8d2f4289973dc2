/*
 * A wheel picker that shows the region name of each model in the given list under a leading prompt
 * row, and keeps the model list so a chosen row can be mapped back to its model.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.data.bean.entity.RegionInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of provinces or cities. The first row is "Please Select", so
 * row n shows item n - 1 of the list.
 */
public class WheelPickerForRegion2 extends WheelPicker {

    private List<RegionInfoModel> dataList;
    private List<String> dataListTx;

    public WheelPickerForRegion2(Context context) {
        this(context, null);
    }

    public WheelPickerForRegion2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectDataList(List<RegionInfoModel> list) {
        this.dataList = list;
        dataListTx = new ArrayList<>();
        if (dataList != null) {
            for (RegionInfoModel bean : dataList) {
                dataListTx.add(bean.getRegionName());
            }
        }
        // The prompt goes in at index 0 after the names are added, so three models give four rows;
        // a null list still gives the single prompt row, and each call builds a fresh text list.
        dataListTx.add(0, "Please Select");
        super.setData(dataListTx);
    }

    public void resetDefaultPosition() {
        // Row 0 is the prompt, so this selects "Please Select", not the first region.
        this.setSelectedItemPosition(0);
    }

    public List<RegionInfoModel> getDataList() {
        return dataList;
    }
}
