package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for multi supplier as Gson reads it: dataList.
 */
public class ParseMultiSupplierBean extends MultiResultBean {
    private List<FavoriteSupplierBeen> dataList;

    public List<FavoriteSupplierBeen> getDataList() {
        return dataList;
    }

    public void setDataList(List<FavoriteSupplierBeen> dataList) {
        this.dataList = dataList;
    }
}
