package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for multi category as Gson reads it: code and dataList.
 */
public class ParseMultiCategoryBean {
    private int code;
    private List<DemandCategoryBean> dataList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DemandCategoryBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DemandCategoryBean> dataList) {
        this.dataList = dataList;
    }
}
