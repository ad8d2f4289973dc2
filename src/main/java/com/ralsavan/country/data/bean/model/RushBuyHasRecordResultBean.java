package com.ralsavan.country.data.bean.model;

/**
 * Server answer for rush buy has record as Gson reads it: code and isHasRushBuyRecord.
 */
public class RushBuyHasRecordResultBean {
    private int code;
    private boolean isHasRushBuyRecord;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isHasRushBuyRecord() {
        return isHasRushBuyRecord;
    }

    public void setHasRushBuyRecord(boolean isHasRushBuyRecord) {
        this.isHasRushBuyRecord = isHasRushBuyRecord;
    }
}
