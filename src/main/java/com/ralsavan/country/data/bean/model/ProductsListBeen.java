/*
 * Holds a product list result as plain mutable objects with no logic of their own. The outer
 * object carries a message, a code, a page number and several untyped or string values, and points
 * to one ResultEntity. ResultEntity carries paging counters, a success flag and a list of
 * ProductsEntity, each describing one item with prices, flags, seller details and stock. Every
 * field is read and written only through getters and setters, which store and return the same
 * references without copying or checking. Each field therefore stays at its Java default (0, false
 * or null) until something sets it.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

public class ProductsListBeen {

    private String message;
    /**
     * The only link to the page counters and product list, and null until setResult is called.
     * Code reading getResult().getProducts() must check it first.
     */
    private ResultEntity result;
    /**
     * Typed as Object, so any value can be stored here and readers must cast it to whatever type
     * was put in. The same holds for the other Object fields in this class.
     */
    private Object sort;
    /**
     * Both int fields default to 0 when never set, and a reader cannot tell that apart from a real
     * value of 0.
     */
    private int page;
    /**
     * Separate from ProductsEntity.productFeature, which is a String; setting one never touches
     * the other.
     */
    private Object productFeature;
    private Object categoryId;
    private Object searchStr;
    private Object endPrice;
    private int code;
    private Object startPrice;
    private String navTerm;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProductFeature(Object productFeature) {
        this.productFeature = productFeature;
    }

    public void setCategoryId(Object categoryId) {
        this.categoryId = categoryId;
    }

    public void setSearchStr(Object searchStr) {
        this.searchStr = searchStr;
    }

    public void setEndPrice(Object endPrice) {
        this.endPrice = endPrice;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStartPrice(Object startPrice) {
        this.startPrice = startPrice;
    }

    public void setNavTerm(String navTerm) {
        this.navTerm = navTerm;
    }

    public String getMessage() {
        return message;
    }

    public ResultEntity getResult() {
        return result;
    }

    public Object getSort() {
        return sort;
    }

    public int getPage() {
        return page;
    }

    public Object getProductFeature() {
        return productFeature;
    }

    public Object getCategoryId() {
        return categoryId;
    }

    public Object getSearchStr() {
        return searchStr;
    }

    public Object getEndPrice() {
        return endPrice;
    }

    public int getCode() {
        return code;
    }

    public Object getStartPrice() {
        return startPrice;
    }

    public String getNavTerm() {
        return navTerm;
    }

    /**
     * A static nested type, so it can be created without an outer ProductsListBeen instance and
     * holds no reference to one.
     */
    public static class ResultEntity {

        private boolean success;
        /**
         * totalRows, totalPage, currentPage and pageSize are stored exactly as given, and nothing
         * here derives one from another. For example, totalRows 45 with pageSize 20 leaves
         * totalPage at whatever was set, not 3.
         */
        private int totalRows;
        private int totalPage;
        private int currentPage;
        private int pageSize;
        private Object suggestStr;
        private List<ProductsEntity> products;

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setTotalRows(int totalRows) {
            this.totalRows = totalRows;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSuggestStr(Object suggestStr) {
            this.suggestStr = suggestStr;
        }

        public void setProducts(List<ProductsEntity> products) {
            this.products = products;
        }

        /**
         * Returns a boolean under a get prefix rather than is; false is also what it returns when
         * setSuccess was never called.
         */
        public boolean getSuccess() {
            return success;
        }

        public int getTotalRows() {
            return totalRows;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public Object getSuggestStr() {
            return suggestStr;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this ResultEntity.
         * Returns null if setProducts was never called.
         */
        public List<ProductsEntity> getProducts() {
            return products;
        }

        /**
         * One product entry whose fields are declared in three separate groups. Java gives every
         * instance field its default before constructor code runs, so where a field is declared
         * has no effect.
         */
        public static class ProductsEntity {

            private int discount;
            /**
             * isDiscount, isProvideSample and isSellOnCredit are ints rather than booleans, so
             * callers compare them to numbers. Any int can be stored in them, not just 0 or 1.
             */
            private int isDiscount;
            private int priceType;
            /**
             * minPrice, discountPrice and goodsPrice are Strings, so any arithmetic needs parsing
             * first. Compared as text, "9.00" sorts after "12.50" unless the values are converted.
             */
            private String minPrice;
            private int isProvideSample;
            private String sellPoint;
            private String discountPrice;

            private boolean adpIsContainCat;

            /**
             * This boolean accessor uses the is prefix, unlike ResultEntity.getSuccess.
             */
            public boolean isAdpIsContainCat() {
                return adpIsContainCat;
            }

            public void setAdpIsContainCat(boolean adpIsContainCat) {
                this.adpIsContainCat = adpIsContainCat;
            }

            private String goodsModel;
            private int isSellOnCredit;
            private String eshopName;
            private String address;
            /**
             * A long, so ids above 2147483647 fit, whereas goodsId is a String.
             */
            private long supplierId;

            public String getGoodsModel() {
                return goodsModel;
            }

            public void setGoodsModel(String goodsModel) {
                this.goodsModel = goodsModel;
            }

            public int getIsSellOnCredit() {
                return isSellOnCredit;
            }

            public void setIsSellOnCredit(int isSellOnCredit) {
                this.isSellOnCredit = isSellOnCredit;
            }

            public String getEshopName() {

                return eshopName;
            }

            public void setEshopName(String eshopName) {
                this.eshopName = eshopName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public long getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(long supplierId) {
                this.supplierId = supplierId;
            }

            private String goodsId;


            private String goodsName;
            private String formattedGoodsName;
            private String eshopType;
            private String goodsPrice;
            private int minOrderNum;
            private String productUnit;
            private String productFeature;
            private String coverUrl;
            private String transaction;
            /**
             * Untyped like the outer Object fields, and getGallerys returns it exactly as stored.
             */
            private Object gallerys;
            /**
             * Defaults to 0 when never set, so an unset stock reads the same as an item with zero
             * stock.
             */
            private int goodsStock;

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setFormattedGoodsName(String formattedGoodsName) {
                this.formattedGoodsName = formattedGoodsName;
            }

            public String getEshopType() {
                return eshopType;
            }

            public void setEshopType(String eshopType) {
                this.eshopType = eshopType;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setMinOrderNum(int minOrderNum) {
                this.minOrderNum = minOrderNum;
            }

            public void setProductUnit(String productUnit) {
                this.productUnit = productUnit;
            }

            public void setProductFeature(String productFeature) {
                this.productFeature = productFeature;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setTransaction(String transaction) {
                this.transaction = transaction;
            }

            public void setGallerys(Object gallerys) {
                this.gallerys = gallerys;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public void setIsDiscount(int isDiscount) {
                this.isDiscount = isDiscount;
            }

            public void setIsProvideSample(int isProvideSample) {
                this.isProvideSample = isProvideSample;
            }

            public int getGoodsStock() {
                return goodsStock;
            }

            public void setGoodsStock(int goodsStock) {
                this.goodsStock = goodsStock;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getFormattedGoodsName() {
                return formattedGoodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public int getMinOrderNum() {
                return minOrderNum;
            }

            public String getProductUnit() {
                return productUnit;
            }

            public String getProductFeature() {
                return productFeature;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getTransaction() {
                return transaction;
            }

            public Object getGallerys() {
                return gallerys;
            }

            public int getDiscount() {
                return discount;
            }

            public int getIsDiscount() {
                return isDiscount;
            }

            public int getPriceType() {
                return priceType;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }

            public int getIsProvideSample() {
                return isProvideSample;
            }

            public String getSellPoint() {
                return sellPoint;
            }

            public void setSellPoint(String sellPoint) {
                this.sellPoint = sellPoint;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }
        }
    }
}
