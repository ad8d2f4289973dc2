/*
 * Result bean carrying a nullable goods list; DisHotNewModel uses it for both its hot and new
 * lists.
 */
package com.ralsavan.country.data.bean.model

import com.ralsavan.country.framework.bean.BaseResultBean

data class SupplierDetailGoodsBean(val goodsList: List<SupplierGoodsBean>?) : BaseResultBean()
