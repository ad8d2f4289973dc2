package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer read by Gson; field names are the JSON names.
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
