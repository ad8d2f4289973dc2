/*
 * Carries a supplier shop's header data with nested shop details.
 */
package com.ralsavan.country.data.bean.model

import com.ralsavan.country.framework.bean.BaseResultBean

/**
 * All fields are nullable; only isFavorite can be reassigned.
 */
data class SupplierDetailHeadBean(
    /**
     * 商铺收藏ID
     */
    val favoriteId: Long?,
    val favoriteCount: Int?,
    /**
     * 商铺是否已收藏
     */
    var isFavorite: Int?,
    val countRushBuyRuleNum: Int?,
    val show: Int?,
    val couponCount: Int?,
    val eshop: SupplierEshopBean?

) : BaseResultBean()
