/*
 * Adapter item carrying one coupon result bean, which stays null until assigned.
 */
package com.ralsavan.country.data.bean.model

import com.ralsavan.country.data.bean.BaseAdapterItem

class SupplierDetailCouponModel : BaseAdapterItem() {
    var mSupplierDetailCouponBean: SupplierDetailCouponBean? = null
}
