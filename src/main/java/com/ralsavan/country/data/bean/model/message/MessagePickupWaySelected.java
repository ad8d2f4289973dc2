/*
 * Plain mutable holder that bundles a pickup type, place beans and pickup person info. It has no
 * constructor or Parcel support, and every field starts null.
 */
package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.common.PickupType;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.data.bean.model.PickupPersonInfoModel;

public class MessagePickupWaySelected {
    public PickupType pickupType;
    public PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean;
    public PickupAddressListResultBean.RalsavanPickupPlaceBean ralsavanPickupPlaceBean;
    public PickupPersonInfoModel pickupPersonInfo;
}
