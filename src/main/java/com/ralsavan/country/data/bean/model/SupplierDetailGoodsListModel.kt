/*
 * Adapter item wrapping one goods-list result bean, which stays null until set.
 */
package com.ralsavan.country.data.bean.model

import com.ralsavan.country.data.bean.BaseAdapterItem

class SupplierDetailGoodsListModel : BaseAdapterItem() {
    var mSupplierDetailGoodsListBean: SupplierDetailGoodsBean? = null
}
