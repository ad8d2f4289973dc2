/*
 * Event for the order-creation screens: an int type says what changed, and a matching payload
 * field carries the new data. Three constructors take the type from the caller. The three address
 * constructors pick it from the payload class: both home-delivery address forms give
 * TYPE_UPDATE_ADDRESS_HOME_DELIVERY, and a pickup place gives TYPE_UPDATE_ADDRESS_SELF_PICKUP.
 * Every other field stays null until its setter is called.
 */
package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.entity.AddressEntity;
import com.ralsavan.country.data.bean.entity.ContactsBean;
import com.ralsavan.country.data.bean.entity.UserQueryInfoEntity;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;

public class MessageCreateOrdersEvents {

    public static final int TYPE_UPDATE_CUSTOMER = 0;
    public static final int TYPE_UPDATE_PRODUCTS_NUM = 1;
    public static final int TYPE_UPDATE_PRODUCTS_LIST = 2;
    public static final int TYPE_UPDATE_CUSTOMER_FROM_NEW = 3;
    public static final int TYPE_UPDATE_ADDRESS_HOME_DELIVERY = 4;
    public static final int TYPE_UPDATE_ADDRESS_SELF_PICKUP= 5;

    /**
     * These values overlap the ones above: 3, 2, 4 and 5 equal TYPE_UPDATE_CUSTOMER_FROM_NEW,
     * TYPE_UPDATE_PRODUCTS_LIST, TYPE_UPDATE_ADDRESS_HOME_DELIVERY and
     * TYPE_UPDATE_ADDRESS_SELF_PICKUP, so getType alone cannot tell such pairs apart.
     */
    public static final int TYPE_UPDATE_AFTER_APPLY_FOR_ONLINE = 3;
    public static final int TYPE_UPDATE_AFTER_UPDATE_SALE_STATE = 2;
    public static final int TYPE_UPDATE_AFTER_DELETE_FOREVER = 4;
    public static final int TYPE_UPDATE_AFTER_ADD_NEW_PRODUCT = 5;
    public static final int TYPE_UPDATE_SLECTED_PRODUCTS_NUM_AND_AMOUNT = 6;


    /**
     * The default is always replaced, since every constructor sets type.
     */
    private int type = TYPE_UPDATE_CUSTOMER;
    private ContactsBean contactsBean;
    private UserQueryInfoEntity userQueryInfoEntity;
    private AddressEntity addressEntity;
    /**
     * Package-private, unlike the other fields; code outside the package goes through
     * getAddressBean and setAddressBean.
     */
    AddressListResultBean.AddressListBean addressBean;
    private PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean;
    /**
     * Set only through setTimeStamp and null until then.
     */
    private Long timeStamp;

    public MessageCreateOrdersEvents(int type) {
        this.type = type;
    }

    public MessageCreateOrdersEvents(int type, ContactsBean contactsBean) {
        this.type = type;
        this.contactsBean = contactsBean;
    }

    public MessageCreateOrdersEvents(int type, UserQueryInfoEntity userQueryInfoEntity) {
        this.type = type;
        this.userQueryInfoEntity = userQueryInfoEntity;
    }


    /**
     * This constructor and the next give the same type for two different address classes, so a
     * receiver has to check which of getAddressEntity or getAddressBean is non-null.
     */
    public MessageCreateOrdersEvents(AddressEntity addressEntity) {
        type = TYPE_UPDATE_ADDRESS_HOME_DELIVERY;
        this.addressEntity = addressEntity;
    }

    public MessageCreateOrdersEvents(AddressListResultBean.AddressListBean addressEntity) {
        type = TYPE_UPDATE_ADDRESS_HOME_DELIVERY;
        this.addressBean = addressEntity;
    }

    public MessageCreateOrdersEvents(PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean) {
        type = TYPE_UPDATE_ADDRESS_SELF_PICKUP;
        this.pickupPlaceBean = pickupPlaceBean;
    }

    public UserQueryInfoEntity getUserQueryInfoEntity() {
        return userQueryInfoEntity;
    }

    public void setUserQueryInfoEntity(UserQueryInfoEntity userQueryInfoEntity) {
        this.userQueryInfoEntity = userQueryInfoEntity;
    }

    public AddressEntity getAddressEntity() {
        return addressEntity;
    }

    public AddressListResultBean.AddressListBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressListResultBean.AddressListBean addressBean) {
        this.addressBean = addressBean;
    }

    public void setAddressEntity(AddressEntity addressEntity) {
        this.addressEntity = addressEntity;
    }

    public ContactsBean getContactsBean() {
        return contactsBean;
    }

    public void setContactsBean(ContactsBean contactsBean) {
        this.contactsBean = contactsBean;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing type neither clears nor fills any payload field.
     */
    public void setType(int type) {
        this.type = type;
    }

    public PickupAddressListResultBean.PickupPlaceBean getPickupPlaceBean() {
        return pickupPlaceBean;
    }

    public void setPickupPlaceBean(PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean) {
        this.pickupPlaceBean = pickupPlaceBean;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
