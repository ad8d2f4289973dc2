package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for multi favorite product as Gson reads it: dataList.
 */
public class ParseMultiFavoriteProductBean extends MultiResultBean {
    private List<FavoriteProductBean> dataList;

    public List<FavoriteProductBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<FavoriteProductBean> dataList) {
        this.dataList = dataList;
    }
}
