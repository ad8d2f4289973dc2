package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for currency unit as Gson reads it: dataList.
 */
public class CurrencyUnitResultBean {
    private List<CurrencyUnitBean> dataList;

    public List<CurrencyUnitBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<CurrencyUnitBean> dataList) {
        this.dataList = dataList;
    }
}
