/*
 * Holds the detail of one buy demand as flat fields. These cover the product and its
 * specifications, shipping terms with price and currency, order quantity and unit, and payment
 * terms. They also cover the expected price with its units, annual sales with its unit, status,
 * times, a cover image, the gallery list, and the poster's userName and userId. Only accessors are
 * declared, and nothing is parsed or checked, so every amount, unit and time is passed on in the
 * form it was given.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The buy demand detail data as Gson reads and writes it: userName, productName, id,
 * specifications, shipTermsType and 17 more.
 */
public class BuyDemandDetailDataBean {
    private String userName;
    private String productName;
    /**
     * id is an int but userId is a long. Code that stores or compares them must keep each type,
     * since narrowing a long userId to int can lose its high bits.
     */
    private int id;
    private String specifications;
    private String shipTermsType;
    /**
     * Prices and quantities such as shipTermsPrice, orderQuantity and expectedPrice are text, each
     * paired with a separate unit or currency field. Arithmetic needs parsing first, and a null or
     * non-numeric text fails.
     */
    private String shipTermsPrice;
    private String shipTermsCurrencyUnit;
    private String orderQuantity;
    private String orderQuantityUnit;
    private String paymentTerms;
    /**
     * expiredTime and createTime are Strings in whatever format was supplied. Comparing them as
     * text orders them correctly only if that format sorts that way.
     */
    private String expiredTime;
    /**
     * Null when unset. The list is returned as stored, not copied.
     */
    private List<BuyDemandDetailGalleryBean> buyGallerys;
    /**
     * status is an int whose values are not defined in this class. An absent status reads as 0.
     */
    private int status;
    private String expectedPrice;
    private String expectedCurrencyUnit;
    private String expectedQuantityUnit;
    private String annualSalesMeasureUnit;
    /**
     * annualSalesVolume is an int while its unit is the text annualSalesMeasureUnit, so the number
     * alone carries no unit. Values above Integer.MAX_VALUE cannot be held.
     */
    private int annualSalesVolume;
    private String createTime;
    private String coverImg;
    private long userId;
    /**
     * quoteNum is a String, so comparing it with a number needs parsing first. As text, "10" sorts
     * before "9".
     */
    private String quoteNum;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getShipTermsType() {
        return shipTermsType;
    }

    public void setShipTermsType(String shipTermsType) {
        this.shipTermsType = shipTermsType;
    }

    public String getShipTermsPrice() {
        return shipTermsPrice;
    }

    public void setShipTermsPrice(String shipTermsPrice) {
        this.shipTermsPrice = shipTermsPrice;
    }

    public String getShipTermsCurrencyUnit() {
        return shipTermsCurrencyUnit;
    }

    public void setShipTermsCurrencyUnit(String shipTermsCurrencyUnit) {
        this.shipTermsCurrencyUnit = shipTermsCurrencyUnit;
    }

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getOrderQuantityUnit() {
        return orderQuantityUnit;
    }

    public void setOrderQuantityUnit(String orderQuantityUnit) {
        this.orderQuantityUnit = orderQuantityUnit;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public List<BuyDemandDetailGalleryBean> getBuyGallerys() {
        return buyGallerys;
    }

    public void setBuyGallerys(List<BuyDemandDetailGalleryBean> buyGallerys) {
        this.buyGallerys = buyGallerys;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(String expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public String getExpectedCurrencyUnit() {
        return expectedCurrencyUnit;
    }

    public void setExpectedCurrencyUnit(String expectedCurrencyUnit) {
        this.expectedCurrencyUnit = expectedCurrencyUnit;
    }

    public String getExpectedQuantityUnit() {
        return expectedQuantityUnit;
    }

    public void setExpectedQuantityUnit(String expectedQuantityUnit) {
        this.expectedQuantityUnit = expectedQuantityUnit;
    }

    public String getAnnualSalesMeasureUnit() {
        return annualSalesMeasureUnit;
    }

    public void setAnnualSalesMeasureUnit(String annualSalesMeasureUnit) {
        this.annualSalesMeasureUnit = annualSalesMeasureUnit;
    }

    public int getAnnualSalesVolume() {
        return annualSalesVolume;
    }

    public void setAnnualSalesVolume(int annualSalesVolume) {
        this.annualSalesVolume = annualSalesVolume;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getQuoteNum() {
        return quoteNum;
    }

    public void setQuoteNum(String quoteNum) {
        this.quoteNum = quoteNum;
    }
}
