/*
 * Parcelable message reporting the outcome of a stock-in or stock-out action through a single int
 * status. Codes 1 and 2 mark in and out success, and 3 and 4 mark in and out failure. The parcel
 * carries only that int.
 */
package com.ralsavan.country.data.bean.model.message;

import android.os.Parcel;
import android.os.Parcelable;

public class StockInOutOptionResult implements Parcelable{


    /**
     * 点击商品入库，出库结果
     */
    public static final int STOCK_IN_RESULT_SUCCESS = 1;
    public static final int STOCK_OUT_RESULT_SUCCESS = 2;
    public static final int STOCK_IN_RESULT_FAIL = 3;
    public static final int STOCK_OUT_RESULT_FAIL = 4;


    /**
     * The default of 0 matches none of the four status codes, so an unset status is not mistaken
     * for a success or a failure.
     */
    public int resultStatus;

    public StockInOutOptionResult() {

    }

    public int getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    @Override
    public String toString() {
        return "StockInOutOptionResult{" +
                "resultStatus=" + resultStatus +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written, and the Parcel constructor reads it back with readInt.
        dest.writeInt(this.resultStatus);
    }

    protected StockInOutOptionResult(Parcel in) {
        this.resultStatus = in.readInt();
    }

    public static final Parcelable.Creator<StockInOutOptionResult> CREATOR = new Parcelable.Creator<StockInOutOptionResult>() {
        @Override
        public StockInOutOptionResult createFromParcel(Parcel source) {
            return new StockInOutOptionResult(source);
        }

        @Override
        public StockInOutOptionResult[] newArray(int size) {
            return new StockInOutOptionResult[size];
        }
    };
}
