/*
 * Wheel picker showing item names from WorkAgeListBean entries after a "Please Select" placeholder
 * at index 0, so wheel index i above 0 matches dataList entry i - 1.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.data.bean.model.WorkAgeListBean;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerForWorking extends WheelPicker {

    private List<WorkAgeListBean> dataList;
    private List<String> dataListTx;

    public WheelPickerForWorking(Context context) {
        this(context, null);
    }

    public WheelPickerForWorking(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Replaces both lists on each call. The placeholder is inserted after the names are collected,
     * which shifts every name up by one position.
     */
    public void setSelectDataList(List<WorkAgeListBean> list) {
        this.dataList = list;
        dataListTx = new ArrayList<>();
        for (WorkAgeListBean bean:dataList) {
            dataListTx.add(bean.getItemName());
        }
        dataListTx.add(0,"Please Select");
        super.setData(dataListTx);
    }

    /**
     * Selecting position 0 shows the placeholder rather than any entry.
     */
    public void resetDefaultPosition() {
        this.setSelectedItemPosition(0);
    }

}
