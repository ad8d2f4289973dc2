/*
 * Result bean pairing a nullable discountRate with the discounted goods list dgList; either may be
 * missing.
 */
package com.ralsavan.country.data.bean.model

import com.ralsavan.country.framework.bean.BaseResultBean

data class SupplierDetailDiscountBean(val discountRate: Int?, val dgList: List<SupplierGoodsBean>?) : BaseResultBean()
