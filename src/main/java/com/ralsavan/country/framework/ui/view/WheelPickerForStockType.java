/*
 * A wheel picker that shows the name of each type in the given list under a leading prompt row,
 * and keeps the type list so a chosen row can be mapped back to its type.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.data.bean.model.StockInOutType;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of stock in/out types. The first row is "Please Select", so
 * row n shows item n - 1 of the list.
 */
public class WheelPickerForStockType extends WheelPicker {

    private List<StockInOutType> dataList;
    private List<String> dataListTx;

    public WheelPickerForStockType(Context context) {
        this(context, null);
    }

    public WheelPickerForStockType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectDataList(List<StockInOutType> list) {
        this.dataList = list;
        dataListTx = new ArrayList<>();
        if (dataList != null) {
            for (StockInOutType bean : dataList) {
                dataListTx.add(bean.getName());
            }
        }
        // The prompt goes in at index 0 after the names are added, so three types give four rows;
        // a null list still gives the single prompt row, and each call builds a fresh text list.
        dataListTx.add(0, "Please Select");
        super.setData(dataListTx);
    }

    public void resetDefaultPosition() {
        // Row 0 is the prompt, so this selects "Please Select", not the first type.
        this.setSelectedItemPosition(0);
    }

    public List<StockInOutType> getDataList() {
        return dataList;
    }
}
