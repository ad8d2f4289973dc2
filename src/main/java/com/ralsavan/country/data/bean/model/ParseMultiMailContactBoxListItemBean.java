package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class ParseMultiMailContactBoxListItemBean {
    private List<MailContactBoxListItemBean> dataList;

    public List<MailContactBoxListItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<MailContactBoxListItemBean> dataList) {
        this.dataList = dataList;
    }
}
