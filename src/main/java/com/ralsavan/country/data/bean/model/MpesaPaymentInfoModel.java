package com.ralsavan.country.data.bean.model;

/**
 * The mpesa payment info as Gson reads and writes it: transTime, transAmount, transType, kycInfo,
 * msisdn and thirdPartyTransId.
 */
public class MpesaPaymentInfoModel {
    private String transTime;
    private String transAmount;
    private String transType;
    private String kycInfo;
    private String msisdn;
    private String thirdPartyTransId;

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getKycInfo() {
        return kycInfo;
    }

    public void setKycInfo(String kycInfo) {
        this.kycInfo = kycInfo;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getThirdPartyTransId() {
        return thirdPartyTransId;
    }

    public void setThirdPartyTransId(String thirdPartyTransId) {
        this.thirdPartyTransId = thirdPartyTransId;
    }
}
