/*
 * Wheel picker listing warehouse names from StockWarehouseItemModel entries, preceded by the
 * ITEM_DEFAULT_PLEASE_SELECT label at position 0, so no warehouse is chosen by default. Wheel
 * index i above 0 corresponds to dataList entry i - 1.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerForWarehouse extends WheelPicker {

    /**
     * Label of the placeholder row at index 0; being public, other code can compare a selected
     * label against it.
     */
    public static final String ITEM_DEFAULT_PLEASE_SELECT = "Please Select";
    private List<StockWarehouseItemModel> dataList;
    private List<String> dataListTx;

    public WheelPickerForWarehouse(Context context) {
        this(context, null);
    }

    public WheelPickerForWarehouse(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setSelectDataList(List<StockWarehouseItemModel> list) {
        this.dataList = list;
        dataListTx = new ArrayList<>();
        for (StockWarehouseItemModel bean : dataList) {
            dataListTx.add(bean.getWarehouseName());
        }
        dataListTx.add(0, ITEM_DEFAULT_PLEASE_SELECT);
        super.setData(dataListTx);
    }

    /**
     * Position 0 is the placeholder, not a warehouse.
     */
    public void resetDefaultPosition() {
        this.setSelectedItemPosition(0);
    }

}
