package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for quantity unit as Gson reads it: dataList.
 */
public class QuantityUnitResultBean {
    private List<QuantityUnitBean> dataList;

    public List<QuantityUnitBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<QuantityUnitBean> dataList) {
        this.dataList = dataList;
    }
}
