/*
 * A wheel picker that shows the item name of each bean in the given list under a leading prompt
 * row, and keeps the bean list so a chosen row can be mapped back to its bean.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.data.bean.model.DiplomaListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of education levels (diplomas). The first row is "Please Select", so
 * row n shows item n - 1 of the list.
 */
public class WheelPickerForEducation extends WheelPicker {

    private List<DiplomaListBean> dataList;
    private List<String> dataListTx;

    public WheelPickerForEducation(Context context) {
        this(context, null);
    }

    public WheelPickerForEducation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectDataList(List<DiplomaListBean> list) {
        this.dataList = list;
        dataListTx = new ArrayList<>();
        if (dataList != null) {
            for (DiplomaListBean bean : dataList) {
                dataListTx.add(bean.getItemName());
            }
        }
        // The prompt goes in at index 0 after the names are added, so three beans give four rows;
        // a null list still gives the single prompt row, and each call builds a fresh text list.
        dataListTx.add(0, "Please Select");
        super.setData(dataListTx);
    }

    public void resetDefaultPosition() {
        // Row 0 is the prompt, so this selects "Please Select", not the first bean.
        this.setSelectedItemPosition(0);
    }

    public List<DiplomaListBean> getDataList() {
        return dataList;
    }
}
