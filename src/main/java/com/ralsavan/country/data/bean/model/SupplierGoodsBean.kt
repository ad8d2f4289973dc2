/*
 * Immutable record of one supplier goods item, with prices held as BigDecimal.
 */
package com.ralsavan.country.data.bean.model

import java.math.BigDecimal

/**
 * Only id is required; stock and the discount flag are strings, while discount is an integer.
 */
data class SupplierGoodsBean(
    val id: Long,
    val goodsModel: String?,
    val goodsName: String?,
    val measureUnit: String?,
    val coverUrl: String?,
    val thumbUrl: String?,
    /** 是否打折商品 */
    val isDiscount: String?,
    /** 打折商品折扣 */
    val discount: Int?,
    /** 商品最高价格 */
    val maxMarketPrice: BigDecimal?,
    val minMarketPrice: BigDecimal?,
    /** 库存数量 */
    val goodsStock: String?,
    val discountPrice: BigDecimal?

)
