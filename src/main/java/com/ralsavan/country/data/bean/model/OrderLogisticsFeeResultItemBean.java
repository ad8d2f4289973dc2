package com.ralsavan.country.data.bean.model;

/**
 * The order logistics fee result item as Gson reads and writes it: carriageTemplateId,
 * freightPrice and carriageItem.
 */
public class OrderLogisticsFeeResultItemBean {
    private boolean carriageTemplateId;
    private String freightPrice;
    private CarriageItemBean carriageItem;

    public boolean getCarriageTemplateId() {
        return carriageTemplateId;
    }

    public void setCarriageTemplateId(boolean carriageTemplateId) {
        this.carriageTemplateId = carriageTemplateId;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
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
        private String priceType;
        private String incrementNum;
        private String incrementPrice;
        private String minNum;
        private String minPrice;

        public String getPriceType() {
            return priceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public String getIncrementNum() {
            return incrementNum;
        }

        public void setIncrementNum(String incrementNum) {
            this.incrementNum = incrementNum;
        }

        public String getIncrementPrice() {
            return incrementPrice;
        }

        public void setIncrementPrice(String incrementPrice) {
            this.incrementPrice = incrementPrice;
        }

        public String getMinNum() {
            return minNum;
        }

        public void setMinNum(String minNum) {
            this.minNum = minNum;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }
    }
}
