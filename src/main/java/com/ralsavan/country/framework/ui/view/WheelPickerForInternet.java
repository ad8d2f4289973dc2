/*
 * Wheel picker showing the item names of NetAgeListBean entries, with a "Please Select"
 * placeholder at position 0. Wheel index i above 0 therefore corresponds to dataList entry i - 1,
 * and resetDefaultPosition returns to the placeholder.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.data.bean.model.NetAgeListBean;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerForInternet extends WheelPicker {

    private List<NetAgeListBean> dataList;
    private List<String> dataListTx;

    public WheelPickerForInternet(Context context) {
        this(context, null);
    }

    public WheelPickerForInternet(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Builds a fresh label list on each call; an empty input gives a wheel holding only the
     * placeholder.
     */
    public void setSelectDataList(List<NetAgeListBean> list) {
        this.dataList = list;
        dataListTx = new ArrayList<>();
        for (NetAgeListBean bean:dataList) {
            dataListTx.add(bean.getItemName());
        }
        dataListTx.add(0,"Please Select");
        super.setData(dataListTx);
    }

    public void resetDefaultPosition() {
        this.setSelectedItemPosition(0);
    }

}
