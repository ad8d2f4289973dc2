package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for multi payment type as Gson reads it: dataList.
 */
public class ParseMultiPaymentTypeResultBean {
    private List<PaymentTypeBean> dataList;

    public List<PaymentTypeBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<PaymentTypeBean> dataList) {
        this.dataList = dataList;
    }
}
