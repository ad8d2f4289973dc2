/*
 * Nests recommendation data three levels deep. At the top is a list of BrandRecommendListBean.
 * Each of those holds a BrandBean with the brand's name, logo and remark, a brandId, and a list of
 * GoodsListBean with an id and coverUrl per goods. The classes only store and return values, and
 * the lists are handed out as stored, so changes made through a getter's result change the bean
 * itself.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The brand recommend as Gson reads and writes it: brandRecommendList.
 */
public class BrandRecommendBean {
    /**
     * Null when unset, as opposed to an empty list, so callers iterating it should check for null
     * first.
     */
    private List<BrandRecommendListBean> brandRecommendList;

    public List<BrandRecommendListBean> getBrandRecommendList() {
        return brandRecommendList;
    }

    public void setBrandRecommendList(List<BrandRecommendListBean> brandRecommendList) {
        this.brandRecommendList = brandRecommendList;
    }

    /**
     * One brand recommend list entry of the brand recommend: goodsList, brand and brandId.
     */
    public static class BrandRecommendListBean {
        /**
         * Returned as stored; a null goodsList and an empty one are different states that callers
         * must both handle.
         */
        private List<BrandRecommendListBean.GoodsListBean> goodsList;
        private BrandRecommendListBean.BrandBean brand;
        /**
         * brandId sits beside the brand object, and BrandBean has no id field of its own, so the
         * brand's id is read from here.
         */
        private String brandId;

        public List<BrandRecommendListBean.GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<BrandRecommendListBean.GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public BrandRecommendListBean.BrandBean getBrand() {
            return brand;
        }

        public void setBrand(BrandRecommendListBean.BrandBean brand) {
            this.brand = brand;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        /**
         * One goods list entry of the brand recommend list: id and coverUrl.
         */
        public static class GoodsListBean {
            /**
             * The goods id is kept as text, so it is passed on unchanged and needs parsing only
             * where a number is required.
             */
            private String id;
            private String coverUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }
        }

        /**
         * One brand entry of the brand recommend list: brandName, brandLogo and remark.
         */
        public static class BrandBean {
            private String brandName;
            private String brandLogo;
            private String remark;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getBrandLogo() {
                return brandLogo;
            }

            public void setBrandLogo(String brandLogo) {
                this.brandLogo = brandLogo;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
