/*
 * Holds header data for making an order: pickup and settlement types, terms text, group-deal
 * flags, a pickup place of either of two kinds, the pickup person and the supplier's order info.
 * Fields are public and may be assigned directly, besides the one getter/setter pair. Only part of
 * the state is parceled, in a fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.common.PickupType;
import com.ralsavan.country.common.SettlementType;
import com.ralsavan.country.data.bean.BaseAdapterItem;

public class OrderMakeHeaderModel extends BaseAdapterItem implements Parcelable {
    /**
     * Both enums start as NONE until assigned.
     */
    public PickupType pickUptype = PickupType.NONE;
    public SettlementType settlementType = SettlementType.NONE;
    public String terms;
    public boolean isGroupDeal = false;
    public boolean isGroupDealInitor = false;//false:团购点击去看看
    public PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean;


    public PickupAddressListResultBean.RalsavanPickupPlaceBean ralsavanPickupPlaceBean;
    public PickupPersonInfoModel pickupPersonInfoModel;


    public OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel;


    public OrderMakeInfoBySupplierModel getOrderMakeInfoBySupplierModel() {
        return orderMakeInfoBySupplierModel;
    }

    public void setOrderMakeInfoBySupplierModel(OrderMakeInfoBySupplierModel orderMakeInfoBySupplierModel) {
        this.orderMakeInfoBySupplierModel = orderMakeInfoBySupplierModel;
    }

    public OrderMakeHeaderModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes terms, isGroupDeal as one byte (1 or 0), then the four nested objects, each of which
     * may be null. pickUptype, settlementType and isGroupDealInitor are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.terms);
        dest.writeByte(this.isGroupDeal ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.pickupPlaceBean, flags);
        dest.writeParcelable(this.ralsavanPickupPlaceBean, flags);
        dest.writeParcelable(this.pickupPersonInfoModel, flags);
        dest.writeParcelable(this.orderMakeInfoBySupplierModel, flags);

    }

    /**
     * Reads in the write order. The fields that are not parceled keep their initializers, so a
     * rebuilt copy has NONE for both types and false for isGroupDealInitor.
     */
    protected OrderMakeHeaderModel(Parcel in) {
        this.terms = in.readString();
        // Any nonzero byte reads as true.
        this.isGroupDeal = in.readByte() != 0;
        this.pickupPlaceBean = in.readParcelable(PickupAddressListResultBean.PickupPlaceBean.class.getClassLoader());
        this.ralsavanPickupPlaceBean = in.readParcelable(PickupAddressListResultBean.RalsavanPickupPlaceBean.class.getClassLoader());
        this.pickupPersonInfoModel = in.readParcelable(PickupPersonInfoModel.class.getClassLoader());
        this.orderMakeInfoBySupplierModel = in.readParcelable(OrderMakeInfoBySupplierModel.class.getClassLoader());

    }

    public static final Parcelable.Creator<OrderMakeHeaderModel> CREATOR = new Parcelable.Creator<OrderMakeHeaderModel>() {
        @Override
        public OrderMakeHeaderModel createFromParcel(Parcel source) {
            return new OrderMakeHeaderModel(source);
        }

        @Override
        public OrderMakeHeaderModel[] newArray(int size) {
            return new OrderMakeHeaderModel[size];
        }
    };
}
