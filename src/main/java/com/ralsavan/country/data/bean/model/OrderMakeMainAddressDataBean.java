/*
 * Holds the address section of the order-making screen: whether home delivery or self pick-up
 * applies, whether a choice has been made, a display state, the chosen address of each kind, and
 * the consignee's name and phone. Setters store values one at a time and never keep the flags, the
 * state and the two address beans consistent with one another; callers have to do that. The Parcel
 * constructor and writeToParcel use a field order that differs from declaration order, and the two
 * must stay matched.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.common.CommonConstants;

/**
 * class desc:  一个用于在生成订单页面显示用户地址信息的bean (主要关于展示直达地址或自提地址)
 */
public class OrderMakeMainAddressDataBean implements Parcelable {

    /* 显示未选择地址状态 */
    public static final int STATE_SHOW_UNSELECTED_ADDRESS = 0;
    /* 显示上家直达已选择状态 */
    public static final int STATE_SHOW_SELECTED_HOME_DELIVERY_ADDRESS = 1;
    /* 显示自提已选择的状态 */
    public static final int STATE_SHOW_SELECTED_SELF_PICK_ADDRESS = 2;

    /**
     * Defaults to an empty string, so a new bean never returns null here. A Parcel round trip of a
     * null value still yields null.
     */
    private String confignee = "";
    /**
     * Expected to hold one of the three STATE_ constants above. A new bean starts in the
     * unselected state.
     */
    private int stateAddress = STATE_SHOW_UNSELECTED_ADDRESS;

    /**
     * Defaults to true, so a new bean treats home delivery as the mode until told otherwise.
     */
    private boolean isHomeDelivery = true;
    /** 表示用户是否已经选择: 直达或自提 */
    private boolean isSelectedAddress = false;
    /**
     * Both address beans can be set at the same time, and nothing here clears one when the other
     * is set.
     */
    private AddressListResultBean.AddressListBean homeDeliveryAddressBean;
    private PickupAddressListResultBean.PickupPlaceBean pickupPlaceAddressBean;
    /**
     * Built by string concatenation when the bean is constructed. For example, if
     * countryPhonePrefix held 60, the field would start as "+60".
     */
    private String mobilePrefix = "+" + CommonConstants.countryPhonePrefix;
    private String mobileNumber = "";

    public OrderMakeMainAddressDataBean() {

    }

    public String getConfignee() {
        return confignee;
    }

    public void setConfignee(String confignee) {
        this.confignee = confignee;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }

    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    public PickupAddressListResultBean.PickupPlaceBean getPickupPlaceAddressBean() {
        return pickupPlaceAddressBean;
    }

    public void setPickupPlaceAddressBean(PickupAddressListResultBean.PickupPlaceBean pickupPlaceAddressBean) {
        this.pickupPlaceAddressBean = pickupPlaceAddressBean;
    }

    public AddressListResultBean.AddressListBean getHomeDeliveryAddressBean() {
        return homeDeliveryAddressBean;
    }

    public void setHomeDeliveryAddressBean(AddressListResultBean.AddressListBean homeDeliveryAddressBean) {
        this.homeDeliveryAddressBean = homeDeliveryAddressBean;
    }

    public boolean isHomeDelivery() {
        return isHomeDelivery;
    }

    public void setHomeDelivery(boolean homeDelivery) {
        isHomeDelivery = homeDelivery;
    }

    public boolean isSelectedAddress() {
        return isSelectedAddress;
    }

    public void setSelectedAddress(boolean selectedAddress) {
        isSelectedAddress = selectedAddress;
    }

    public int getStateAddress() {
        return stateAddress;
    }

    /**
     * Accepts any int, with no check against the three STATE_ constants.
     */
    public void setStateAddress(int stateAddress) {
        this.stateAddress = stateAddress;
    }

    @Override
    public String toString() {
        return "OrderMakeMainAddressDataBean{" +
                "confignee='" + confignee + '\'' +
                ", stateAddress=" + stateAddress +
                ", isHomeDelivery=" + isHomeDelivery +
                ", isSelectedAddress=" + isSelectedAddress +
                ", homeDeliveryAddressBean=" + homeDeliveryAddressBean +
                ", pickupPlaceAddressBean=" + pickupPlaceAddressBean +
                ", mobilePrefix='" + mobilePrefix + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                '}';
    }

    /**
     * Reads in the writer's order: two flag bytes, home delivery address, state, consignee,
     * prefix, mobile number, pickup place address. Field initializers run first, so any field not read here keeps its
     * default.
     */
    protected OrderMakeMainAddressDataBean(Parcel in) {
        this.isHomeDelivery = in.readByte() != 0;
        this.isSelectedAddress = in.readByte() != 0;
        this.homeDeliveryAddressBean = in.readParcelable(AddressListResultBean.AddressListBean.class.getClassLoader());
        this.stateAddress = in.readInt();
        // If null was written for this string, readString returns null and replaces the
        // empty-string default.
        this.confignee = in.readString();
        this.mobilePrefix = in.readString();
        this.mobileNumber = in.readString();
        this.pickupPlaceAddressBean = in.readParcelable(PickupAddressListResultBean.PickupPlaceBean.class.getClassLoader());
    }

    /**
     * The framework rebuilds this class through here: createFromParcel calls the protected
     * constructor, and newArray gives a null-filled array.
     */
    public static final Creator<OrderMakeMainAddressDataBean> CREATOR = new Creator<OrderMakeMainAddressDataBean>() {
        @Override
        public OrderMakeMainAddressDataBean createFromParcel(Parcel source) {
            return new OrderMakeMainAddressDataBean(source);
        }

        @Override
        public OrderMakeMainAddressDataBean[] newArray(int size) {
            return new OrderMakeMainAddressDataBean[size];
        }
    };

    /**
     * Returning 0 declares that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two flags first, then the home delivery bean, the state, the three strings and
     * the pickup bean last. This is the order the protected constructor expects, not the order in
     * which the fields are declared.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isHomeDelivery ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelectedAddress ? (byte) 1 : (byte) 0);
        // writeParcelable records the bean's class and contents, and a null bean is written so
        // that readParcelable returns null.
        dest.writeParcelable(this.homeDeliveryAddressBean, flags);
        dest.writeInt(this.stateAddress);
        dest.writeString(this.confignee);
        dest.writeString(this.mobilePrefix);
        dest.writeString(this.mobileNumber);
        dest.writeParcelable(this.pickupPlaceAddressBean, flags);
    }
}
