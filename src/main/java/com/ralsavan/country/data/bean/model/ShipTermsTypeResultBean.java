package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for ship terms type as Gson reads it: dataList.
 */
public class ShipTermsTypeResultBean {
    private List<ShipTermsTypeBean> dataList;

    public List<ShipTermsTypeBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ShipTermsTypeBean> dataList) {
        this.dataList = dataList;
    }
}
