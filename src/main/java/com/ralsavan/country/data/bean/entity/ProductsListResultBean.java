package com.ralsavan.country.data.bean.entity;

import com.ralsavan.country.data.bean.model.GoodsListBean;
import java.util.List;

/**
 * Server answer for products list as Gson reads it: dataList.
 */
public class ProductsListResultBean {
    private List<GoodsListBean> dataList;

    public List<GoodsListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<GoodsListBean> dataList) {
        this.dataList = dataList;
    }
}
