/*
 * One coupon record: a required Long id and two nullable Int amounts that consumers must
 * null-check.
 */
package com.ralsavan.country.data.bean.model

data class SupplierCouponBean(val id: Long, val couponAmount: Int?, val minAmount: Int?)
