/*
 * Wraps a supplier header bean as an adapter list item.
 */
package com.ralsavan.country.data.bean.model

import com.ralsavan.country.data.bean.BaseAdapterItem

class SupplierDetailHeadModel : BaseAdapterItem() {
    var mSupplierDetailHeadBean: SupplierDetailHeadBean? = null
}
