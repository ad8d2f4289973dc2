package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class StoreGoodsResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class DataBean {
        private List<DataBean.GoodsListBean> goodsList;

        public List<DataBean.GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<DataBean.GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Row of a mixed adapter list, picked by its delegate by class.
         */
        public static class GoodsListBean extends BaseAdapterItem {
            private String goodsName;
            private String coverUrl;
            private int isDiscount;
            private int wholesaleDiscount;
            private int discount;
            private double goodsPrice;
            private String id;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public int getIsDiscount() {
                return isDiscount;
            }

            public void setIsDiscount(int isDiscount) {
                this.isDiscount = isDiscount;
            }

            public int getWholesaleDiscount() {
                return wholesaleDiscount;
            }

            public void setWholesaleDiscount(int wholesaleDiscount) {
                this.wholesaleDiscount = wholesaleDiscount;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
