/*
 * A single adapter item that bundles three results: a discount bean and two goods beans. One row
 * can therefore show all three, and each may stay null on its own.
 */
package com.ralsavan.country.data.bean.model

import com.ralsavan.country.data.bean.BaseAdapterItem

class SupplierDetailDisHotNewModel : BaseAdapterItem() {
    var mSupplierDetailDisBean: SupplierDetailDiscountBean? = null
    var mSupplierDetailHotBean: SupplierDetailGoodsBean? = null
    var mSupplierDetailNewBean: SupplierDetailGoodsBean? = null
}
