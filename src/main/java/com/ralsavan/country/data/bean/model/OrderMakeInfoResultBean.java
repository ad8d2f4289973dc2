/*
 * Models a make-order info answer as a tree: per-supplier CartVOListBean groups, each with a list
 * of ListBean goods entries, each of which has a list of PriceRangesBean tiers. The outer class
 * declares no fields of its own, so only the nested types hold data.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for order make info as Gson reads it.
 */
public class OrderMakeInfoResultBean {
    /**
     * One cart VO list entry of the order make info result: supplierUserName, subtotal,
     * logisticFee, totalPrice, list and messageToSupplier.
     */
    public static class CartVOListBean {
        private String supplierUserName;
        /**
         * subtotal, logisticFee and totalPrice are strings, so any arithmetic on them needs
         * parsing first. No relation among the three is checked here.
         */
        private String subtotal;
        private String logisticFee;
        private String totalPrice;
        /**
         * Stays null until set; holds the goods entries of this supplier group.
         */
        private List<CartVOListBean.ListBean> list;
        /**
         * Per-group text, set independently of the price fields above.
         */
        private String messageToSupplier;

        public String getSupplierUserName() {
            return supplierUserName;
        }

        public void setSupplierUserName(String supplierUserName) {
            this.supplierUserName = supplierUserName;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public String getLogisticFee() {
            return logisticFee;
        }

        public void setLogisticFee(String logisticFee) {
            this.logisticFee = logisticFee;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<CartVOListBean.ListBean> getList() {
            return list;
        }

        public void setList(List<CartVOListBean.ListBean> list) {
            this.list = list;
        }

        public String getMessageToSupplier() {
            return messageToSupplier;
        }

        public void setMessageToSupplier(String messageToSupplier) {
            this.messageToSupplier = messageToSupplier;
        }

        /**
         * One list entry of the cart VO list: goodsImg, goodsName, skuName, priceRanges,
         * isIsAdpBuyer and 2 more.
         */
        public static class ListBean {
            private String goodsImg;
            private String goodsName;
            private String skuName;
            /**
             * Each tier pairs a title with a price string. The list keeps the order it was given
             * and may be null.
             */
            private List<CartVOListBean.ListBean.PriceRangesBean> priceRanges;
            /**
             * A primitive, so it reads false when never set. Its accessors are isIsAdpBuyer and
             * setIsAdpBuyer.
             */
            private boolean isIsAdpBuyer;
            /**
             * goodsQuantity and skuPrice are also strings, so a line total needs both parsed
             * first; for example, quantity "2" times price "3.50" gives 7.0.
             */
            private String goodsQuantity;
            private String skuPrice;

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public List<CartVOListBean.ListBean.PriceRangesBean> getPriceRanges() {
                return priceRanges;
            }

            public void setPriceRanges(List<CartVOListBean.ListBean.PriceRangesBean> priceRanges) {
                this.priceRanges = priceRanges;
            }

            public boolean isIsAdpBuyer() {
                return isIsAdpBuyer;
            }

            public void setIsAdpBuyer(boolean isIsAdpBuyer) {
                this.isIsAdpBuyer = isIsAdpBuyer;
            }

            public String getGoodsQuantity() {
                return goodsQuantity;
            }

            public void setGoodsQuantity(String goodsQuantity) {
                this.goodsQuantity = goodsQuantity;
            }

            public String getSkuPrice() {
                return skuPrice;
            }

            public void setSkuPrice(String skuPrice) {
                this.skuPrice = skuPrice;
            }

            /**
             * One price ranges entry of the list: title and price.
             */
            public static class PriceRangesBean {
                private String title;
                /**
                 * The price is text, like the title, so the caller decides whether to display it
                 * or parse it.
                 */
                private String price;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
