/*
 * Represents one order-status category in an adapter list: its status type, a count and a
 * selection flag, plus the position field it inherits from BaseAdapterItem. It parcels all four
 * values, storing the enum by its ordinal. It orders categories by the value that the status
 * type's getPosition returns, ascending through compareTo and descending through compare.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.data.bean.BaseAdapterItem;

import java.util.Comparator;

public class OrderCatModel extends BaseAdapterItem implements Parcelable, Comparator<OrderCatModel>, Comparable<OrderCatModel> {
    private OrderStatusType statusType;
    private int count;
    private boolean isSelected;

    public OrderStatusType getStatusType() {
        return statusType;
    }

    public void setStatusType(OrderStatusType statusType) {
        this.statusType = statusType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes -1 for a null status type and the ordinal otherwise. Ordinals follow the
        // declaration order of OrderStatusType constants, so a parcel is read correctly only
        // against the same constant order it was written with.
        dest.writeInt(this.statusType == null ? -1 : this.statusType.ordinal());
        dest.writeInt(this.count);
        // Parcel has no plain boolean write here, so the flag is stored as byte 1 or 0.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // The inherited position is written last and must also be read last.
        dest.writeInt(this.position);
    }

    public OrderCatModel() {
    }

    protected OrderCatModel(Parcel in) {
        int tmpStatusType = in.readInt();
        // -1 maps back to null; any other value indexes values(), so a number outside the constant
        // range would throw ArrayIndexOutOfBoundsException.
        this.statusType = tmpStatusType == -1 ? null : OrderStatusType.values()[tmpStatusType];
        this.count = in.readInt();
        // Any non-zero byte counts as true, which matches the 1 written for a selected item.
        this.isSelected = in.readByte() != 0;
        this.position = in.readInt();
    }

    /**
     * Rebuilds models from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<OrderCatModel> CREATOR = new Parcelable.Creator<OrderCatModel>() {
        @Override
        public OrderCatModel createFromParcel(Parcel source) {
            return new OrderCatModel(source);
        }

        @Override
        public OrderCatModel[] newArray(int size) {
            return new OrderCatModel[size];
        }
    };

    @Override
    public String toString() {
        return "OrderCatModel{" +
                "statusType=" + statusType +
                ", count=" + count +
                ", isSelected=" + isSelected +
                '}';
    }

    @Override
    public int compare(OrderCatModel lhs, OrderCatModel rhs) {
        // The operands are reversed to give descending order. For example, lhs position 1 and rhs
        // position 3 give 3 - 1 = 2, so lhs sorts after rhs. A null status type on either side
        // throws NullPointerException.
        return rhs.getStatusType().getPosition() -  lhs.getStatusType().getPosition();
    }

    @Override
    public int compareTo(OrderCatModel another) {
        // Ascending order: this at position 1 and another at 3 gives 1 - 3 = -2, so this sorts
        // first. A null status type throws NullPointerException.
        return getStatusType().getPosition() - another.getStatusType().getPosition();
    }
}
