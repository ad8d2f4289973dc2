/*
 * Wraps a nullable coupon list in BaseResultBean, so callers must handle both a null list and an
 * empty one.
 */
package com.ralsavan.country.data.bean.model

import com.ralsavan.country.framework.bean.BaseResultBean

data class SupplierDetailCouponBean(val couponList: List<SupplierCouponBean>?) : BaseResultBean()
