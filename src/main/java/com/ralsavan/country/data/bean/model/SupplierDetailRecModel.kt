/*
 * Wraps a supplier goods bean as an adapter list item.
 */
package com.ralsavan.country.data.bean.model

import com.ralsavan.country.data.bean.BaseAdapterItem

class SupplierDetailRecModel : BaseAdapterItem() {
    var mSupplierDetailRecBean: SupplierDetailGoodsBean? = null
}
