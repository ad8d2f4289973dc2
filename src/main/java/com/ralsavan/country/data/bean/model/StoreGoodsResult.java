/*
 * Mirrors the JSON reply for a store's goods: data holds goodsList. Its entries extend
 * BaseAdapterItem, so they can sit in lists typed on that base class. Gson fills the tree through
 * the setters of the static nested classes, and data or goodsList is null when missing from the
 * reply.
 */
package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import java.util.List;

/**
 * The store goods result as Gson reads and writes it: data.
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
     * One data entry of the store goods result: goodsList.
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
         * One goods list entry of the data: goodsName, coverUrl, isDiscount, wholesaleDiscount,
         * discount and 2 more.
         */
        public static class GoodsListBean extends BaseAdapterItem {
            private String goodsName;
            private String coverUrl;
            /**
             * These int flags and amounts read 0 when their key is missing from the JSON, which
             * cannot be told apart from a 0 the server sent.
             */
            private int isDiscount;
            private int wholesaleDiscount;
            private int discount;
            /**
             * The price is a string shown as sent and must be parsed before any arithmetic. The id
             * below is also a string, unlike the long id in StoreListResultBean entries.
             */
            private String goodsPrice;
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

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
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
