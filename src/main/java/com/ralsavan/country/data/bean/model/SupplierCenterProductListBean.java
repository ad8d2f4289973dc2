package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The supplier center product list as Gson reads and writes it: dataList.
 */
public class SupplierCenterProductListBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One data list entry of the supplier center product list: goodsName, minPrice, goodsStock and
     * coverUrl.
     */
    public static class DataListBean {
        private String goodsName;
        private String minPrice;
        private String goodsStock;
        private String coverUrl;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(String goodsStock) {
            this.goodsStock = goodsStock;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }
}
