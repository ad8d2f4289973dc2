package com.ralsavan.country.data.bean.model;

/**
 * Outcome of adding or checking a flash-sale reminder in the local store: code is the stored row
 * id (-1 when nothing was stored) and status the reminder state.
 */
public class NoticeAddResultModel {
    private long code;
    private int status;

    public NoticeAddResultModel(long code, int status) {
        this.code = code;
        this.status = status;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
