/*
 * Holds the parameters for a fast order and carries them as a Parcelable: a supplier id, a user
 * id, a list of carts, a goods source type and a group-deal time limit. The parcel follows its own
 * order: the two ids, then the two ints, then the carts list. That is not the declaration order,
 * so writeToParcel and the Parcel constructor must be kept in step with each other rather than
 * with the field list.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderFastMakeParamModel implements Parcelable {

    private long supplierId;
    private List<OrderCartModel> carts = new ArrayList<>();
    private long userId;

    @Override
    public String toString() {
        return "OrderFastMakeParamModel{" +
                "supplierId=" + supplierId +
                ", userId=" + userId +
                ", carts=" + carts +
                '}';
    }

    /**
     * Both ints default to 0 and are not printed by toString.
     */
    private int goodsFromType = 0;
    private int groupDealTimeLimit = 0;


    public int getGroupDealTimeLimit() {
        return groupDealTimeLimit;
    }

    public void setGroupDealTimeLimit(int groupDealTimeLimit) {
        this.groupDealTimeLimit = groupDealTimeLimit;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public List<OrderCartModel> getCarts() {
        return carts;
    }

    public void setCarts(List<OrderCartModel> carts) {
        this.carts = carts;
    }

    public long getUserId() {
        return userId;
    }

    public int getGoodsFromType() {
        return goodsFromType;
    }

    public void setGoodsFromType(int goodsFromType) {
        this.goodsFromType = goodsFromType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public OrderFastMakeParamModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.supplierId);
        dest.writeLong(this.userId);
        dest.writeInt(this.goodsFromType);
        dest.writeInt(this.groupDealTimeLimit);
        // carts is written last as a typed list. A null list round-trips as null, and an empty one
        // comes back as a new empty ArrayList.
        dest.writeTypedList(this.carts);
    }

    protected OrderFastMakeParamModel(Parcel in) {
        this.supplierId = in.readLong();
        this.userId = in.readLong();
        this.goodsFromType = in.readInt();
        this.groupDealTimeLimit = in.readInt();
        // Overwrites the initial empty list with the list rebuilt through OrderCartModel.CREATOR,
        // so carts may be null here if null was written.
        this.carts = in.createTypedArrayList(OrderCartModel.CREATOR);
    }

    public static final Creator<OrderFastMakeParamModel> CREATOR = new Creator<OrderFastMakeParamModel>() {
        @Override
        public OrderFastMakeParamModel createFromParcel(Parcel in) {
            return new OrderFastMakeParamModel(in);
        }

        @Override
        public OrderFastMakeParamModel[] newArray(int size) {
            return new OrderFastMakeParamModel[size];
        }
    };
}
