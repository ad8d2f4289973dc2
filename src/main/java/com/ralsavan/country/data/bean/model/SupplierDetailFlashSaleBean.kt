/*
 * Result bean holding two nullable flash-sale goods lists, ongoing and upcoming, whose entries use
 * the nested goods bean.
 */
package com.ralsavan.country.data.bean.model

import com.ralsavan.country.framework.bean.BaseResultBean
import java.math.BigDecimal

data class SupplierDetailFlashSaleBean(
        val onGoingRushList: List<SupplierFlashSaleGoodsBean>?,
        val upComingRushList: List<SupplierFlashSaleGoodsBean>?)
    : BaseResultBean() {

    /**
     * Prices are BigDecimal, discountPercentage is a Double and endTime is a String, all nullable.
     * residueTime and cancelTime are var and take part in data-class equals and hashCode, so
     * changing them changes equality. cancelTime defaults to 0 when no value is given.
     */
    data class SupplierFlashSaleGoodsBean(val goodsId: Long,
                                          val goodsName: String?,
                                          val formattedGoodsName: String?,
                                          val coverUrl: String?,
                                          val skuName: String?,
                                          val goodsPrice: BigDecimal?,
                                          val discountPrice: BigDecimal?,
                                          val discountPercentage: Double?,
                                          val endTime: String?,
                                          var residueTime: Long?,
                                          var cancelTime: Long = 0)

}
