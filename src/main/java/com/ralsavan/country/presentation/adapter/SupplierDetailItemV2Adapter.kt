/*
 * Renders the supplier detail screen from a list of BaseAdapterItem, where each row is drawn by
 * whichever of the six registered delegates claims that item. The delegates are added from init,
 * so they are in place before the first bind. Item counting and delegate lookup are handled by
 * AbsDelegationAdapter.
 */
package com.ralsavan.country.presentation.adapter

import com.ralsavan.country.data.bean.BaseAdapterItem
import com.ralsavan.country.presentation.adapter.delegates.SupplierDetailCouponDelegate
import com.ralsavan.country.presentation.adapter.delegates.SupplierDetailDisHotNewDelegate
import com.ralsavan.country.presentation.adapter.delegates.SupplierDetailFlashSaleDelegate
import com.ralsavan.country.presentation.adapter.delegates.SupplierDetailGoodsListDelegate
import com.ralsavan.country.presentation.adapter.delegates.SupplierDetailHeadDelegate
import com.ralsavan.country.presentation.adapter.delegates.SupplierDetailRecDelegate
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter

class SupplierDetailItemV2Adapter : AbsDelegationAdapter<List<BaseAdapterItem>>() {


    companion object {
        /**
         * addDelegate without an explicit view type takes the next free index, so these values
         * match the registration order in initItemDelegates only while that order is kept.
         */
        const val DELEGATE_HEAD = 0
        const val DELEGATE_COUPON = 1
        const val DELEGATE_FLASH_SALE = 2
        const val DELEGATE_DIS_HOT_NEW = 3
        const val DELEGATE_RECOMMENDED = 4
        const val DELEGATE_GOODS_LIST = 5
    }

    init {
        initItemDelegates()
    }

    /**
     * Delegates are added in this order: head, coupon, flash sale, discount/hot/new, recommended
     * and goods list.
     */
    fun initItemDelegates() {

        delegatesManager.addDelegate(SupplierDetailHeadDelegate())
        delegatesManager.addDelegate(SupplierDetailCouponDelegate())
        delegatesManager.addDelegate(SupplierDetailFlashSaleDelegate())
        delegatesManager.addDelegate(SupplierDetailDisHotNewDelegate())
        delegatesManager.addDelegate(SupplierDetailRecDelegate())
        delegatesManager.addDelegate(SupplierDetailGoodsListDelegate())
    }

    override fun getItemCount(): Int {
        // items stays null until a list is assigned, and until then the adapter reports zero rows.
        return this.items?.size?:0
    }


}
