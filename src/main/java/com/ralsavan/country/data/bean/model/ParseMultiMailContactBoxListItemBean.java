package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for multi mail contact box list item as Gson reads it: dataList.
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
