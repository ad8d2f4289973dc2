/*
 * Wraps a delivery notice as a single nested DeliveryListBean whose only field is a delivery list
 * code string. Both levels implement Parcelable: the outer writeToParcel hands the nested bean to
 * writeParcelable, and the outer reading constructor rebuilds it through the nested CREATOR, so
 * the code survives being passed in an Intent or Bundle.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The delivery notice as Gson reads and writes it: deliveryList.
 */
public class DeliveryNoticeModel implements Parcelable {
    /**
     * Null when the JSON has no deliveryList object; the null is preserved across a parcel round
     * trip.
     */
    private DeliveryListBean deliveryList;

    public DeliveryListBean getDeliveryList() {
        return deliveryList;
    }

    public void setDeliveryList(DeliveryListBean deliveryList) {
        this.deliveryList = deliveryList;
    }

    public DeliveryNoticeModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the nested bean's class name and then its own fields, so no extra
        // length or tag is needed here.
        dest.writeParcelable(this.deliveryList, flags);
    }

    protected DeliveryNoticeModel(Parcel in) {
        // The nested class's loader lets readParcelable load DeliveryListBean from the name stored
        // at write time.
        this.deliveryList = in.readParcelable(DeliveryListBean.class.getClassLoader());
    }

    public static final Creator<DeliveryNoticeModel> CREATOR = new Creator<DeliveryNoticeModel>() {
        @Override
        public DeliveryNoticeModel createFromParcel(Parcel source) {
            return new DeliveryNoticeModel(source);
        }

        @Override
        public DeliveryNoticeModel[] newArray(int size) {
            return new DeliveryNoticeModel[size];
        }
    };


    /**
     * One delivery list entry of the delivery notice: deliveryListCode.
     */
    public static class DeliveryListBean implements Parcelable {
        /**
         * Kept as a string exactly as the server sends it; it is null when the key is missing.
         */
        private String deliveryListCode;

        public String getDeliveryListCode() {
            return deliveryListCode;
        }

        public void setDeliveryListCode(String deliveryListCode) {
            this.deliveryListCode = deliveryListCode;
        }

        public DeliveryListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The single string field is written and read alone, so ordering is trivial here; a
            // second field would need the same position in both methods.
            dest.writeString(this.deliveryListCode);
        }

        protected DeliveryListBean(Parcel in) {
            this.deliveryListCode = in.readString();
        }

        public static final Creator<DeliveryListBean> CREATOR = new Creator<DeliveryListBean>() {
            @Override
            public DeliveryListBean createFromParcel(Parcel source) {
                return new DeliveryListBean(source);
            }

            @Override
            public DeliveryListBean[] newArray(int size) {
                return new DeliveryListBean[size];
            }
        };
    }
}
