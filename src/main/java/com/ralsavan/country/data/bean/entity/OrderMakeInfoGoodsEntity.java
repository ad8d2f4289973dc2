/*
 * Holds goods-level figures for building an order and makes them Parcelable. It carries total
 * quantity, total weight, freight price, a carriage setting with its template id, an optional
 * carriage template and carriage item, and a list of SKU entries. The nested template and item
 * objects are written as Parcelables together with their class names. The SKU list is written as a
 * typed list and read back with OrderMakeInfoSkuEntity.CREATOR. The write order in writeToParcel
 * and the read order in the Parcel constructor must stay identical.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderMakeInfoGoodsEntity implements Parcelable {

    private int totalQuantity;
    private double totalWeight;
    private double freightPrice;
    private int carriageSetting;
    private long carriageTemplateId;
    private CarriageTemplateEntity carriageTemplate;
    private CarriageItemEntity carriageItem;
    /**
     * May be null; a null list is parcelled as size -1 and comes back as null.
     */
    private List<OrderMakeInfoSkuEntity> list;

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public int getCarriageSetting() {
        return carriageSetting;
    }

    public void setCarriageSetting(int carriageSetting) {
        this.carriageSetting = carriageSetting;
    }

    public long getCarriageTemplateId() {
        return carriageTemplateId;
    }

    public void setCarriageTemplateId(long carriageTemplateId) {
        this.carriageTemplateId = carriageTemplateId;
    }

    public CarriageTemplateEntity getCarriageTemplate() {
        return carriageTemplate;
    }

    public void setCarriageTemplate(CarriageTemplateEntity carriageTemplate) {
        this.carriageTemplate = carriageTemplate;
    }

    public CarriageItemEntity getCarriageItem() {
        return carriageItem;
    }

    public void setCarriageItem(CarriageItemEntity carriageItem) {
        this.carriageItem = carriageItem;
    }

    public List<OrderMakeInfoSkuEntity> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "OrderMakeInfoGoodsEntity{" +
                "totalQuantity=" + totalQuantity +
                ", totalWeight=" + totalWeight +
                ", freightPrice=" + freightPrice +
                ", carriageSetting=" + carriageSetting +
                ", carriageTemplateId=" + carriageTemplateId +
                ", carriageTemplate=" + carriageTemplate +
                ", carriageItem=" + carriageItem +
                ", list=" + list +
                '}';
    }

    public void setList(List<OrderMakeInfoSkuEntity> list) {
        this.list = list;
    }

    /**
     * Leaves numeric totals at 0 and the nested objects and list at null until setters fill them
     * in.
     */
    public OrderMakeInfoGoodsEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalQuantity);
        dest.writeDouble(this.totalWeight);
        dest.writeDouble(this.freightPrice);
        dest.writeInt(this.carriageSetting);
        dest.writeLong(this.carriageTemplateId);
        // writeParcelable writes the class name and then the object's own fields, or just a null
        // marker when the field is null.
        dest.writeParcelable(this.carriageTemplate, flags);
        dest.writeParcelable(this.carriageItem, flags);
        dest.writeTypedList(this.list);
    }

    /**
     * Each read here must match the type of the write at the same position; for example,
     * carriageTemplateId is a long, so readInt in its place would misread every later field.
     */
    protected OrderMakeInfoGoodsEntity(Parcel in) {
        this.totalQuantity = in.readInt();
        this.totalWeight = in.readDouble();
        this.freightPrice = in.readDouble();
        this.carriageSetting = in.readInt();
        this.carriageTemplateId = in.readLong();
        // The entity's class loader lets readParcelable resolve the class name stored in the
        // parcel.
        this.carriageTemplate = in.readParcelable(CarriageTemplateEntity.class.getClassLoader());
        this.carriageItem = in.readParcelable(CarriageItemEntity.class.getClassLoader());
        // Returns null if a null list was written; otherwise builds each element through
        // OrderMakeInfoSkuEntity.CREATOR.
        this.list = in.createTypedArrayList(OrderMakeInfoSkuEntity.CREATOR);
    }

    /**
     * Android finds this public static field by name; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<OrderMakeInfoGoodsEntity> CREATOR = new Parcelable.Creator<OrderMakeInfoGoodsEntity>() {
        @Override
        public OrderMakeInfoGoodsEntity createFromParcel(Parcel source) {
            return new OrderMakeInfoGoodsEntity(source);
        }

        @Override
        public OrderMakeInfoGoodsEntity[] newArray(int size) {
            return new OrderMakeInfoGoodsEntity[size];
        }
    };
}
