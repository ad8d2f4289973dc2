/*
 * Pairs a carriage template id and its freight price with a nested CarriageItemBean that holds the
 * pricing parameters for that template. The class only stores values; it computes no freight from
 * minNum, minPrice, incrementNum or incrementPrice.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The order logistics fee result item as Gson reads and writes it: carriageTemplateId,
 * freightPrice and carriageItem.
 */
public class OrderLogisticsFeeResultItemBean {
    private long carriageTemplateId;
    /**
     * A double, so money sums built from it can pick up binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double freightPrice;
    /**
     * Stays null until set, unlike the primitive fields beside it, which start at 0.
     */
    private CarriageItemBean carriageItem;

    public long getCarriageTemplateId() {
        return carriageTemplateId;
    }

    public void setCarriageTemplateId(long carriageTemplateId) {
        this.carriageTemplateId = carriageTemplateId;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public CarriageItemBean getCarriageItem() {
        return carriageItem;
    }

    public void setCarriageItem(CarriageItemBean carriageItem) {
        this.carriageItem = carriageItem;
    }

    /**
     * One carriage item entry of the order logistics fee result item: priceType, incrementNum,
     * incrementPrice, minNum and minPrice.
     */
    public static class CarriageItemBean {
        private int priceType;
        private int incrementNum;
        /**
         * Prices are doubles, while the counts incrementNum and minNum are ints. priceType is an
         * int whose values this class does not interpret.
         */
        private double incrementPrice;
        private int minNum;
        private double minPrice;

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public int getIncrementNum() {
            return incrementNum;
        }

        public void setIncrementNum(int incrementNum) {
            this.incrementNum = incrementNum;
        }

        public double getIncrementPrice() {
            return incrementPrice;
        }

        public void setIncrementPrice(double incrementPrice) {
            this.incrementPrice = incrementPrice;
        }

        public int getMinNum() {
            return minNum;
        }

        public void setMinNum(int minNum) {
            this.minNum = minNum;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }
    }
}
