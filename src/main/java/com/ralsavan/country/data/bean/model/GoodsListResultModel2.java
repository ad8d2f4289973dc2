package com.ralsavan.country.data.bean.model;

import com.google.gson.JsonObject;
import java.util.List;

/**
 * Server answer for goods list as Gson reads it: dataList.
 */
public class GoodsListResultModel2 {
    private List<JsonObject> dataList;

    public List<JsonObject> getDataList() {
        return dataList;
    }

    public void setDataList(List<JsonObject> dataList) {
        this.dataList = dataList;
    }
}
