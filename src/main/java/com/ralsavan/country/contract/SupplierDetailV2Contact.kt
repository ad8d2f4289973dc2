/*
 * Defines the contract for the supplier shop detail screen. The presenter loads shop data, claims
 * coupons and adds or removes the shop as a favorite. It then reports each finished request back
 * through the matching View success callback. View is bound to the concrete
 * SupplierDetailV2Presenter, not to the Presenter interface below.
 */
package com.ralsavan.country.contract

import com.ralsavan.country.data.bean.BaseAdapterItem
import com.ralsavan.country.data.bean.model.SupplierDetailHeadBean
import com.ralsavan.country.framework.base.IBasePresenter
import com.ralsavan.country.framework.base.IBaseView
import com.ralsavan.country.presenter.SupplierDetailV2Presenter

class SupplierDetailV2Contact {

    interface View : IBaseView<SupplierDetailV2Presenter> {
        fun getEshopInfoSuccess(supplierDetailHeadBean: SupplierDetailHeadBean?)

        /**
         * Besides getEshopInfoSuccess, this is the only callback that passes data: an item type,
         * not the goods themselves.
         */
        fun getGoodsListSuccess(itemType: Int)

        fun getCouponInfoSuccess()

        fun getDiscountGoodsListSuccess()

        fun getRushBuyRuleInfoSuccess()

        /**
         * Neither favorite callback carries the supplier id, so the view cannot tell from the
         * callback which shop changed.
         */
        fun collectSupplierFavoriteSuccess()

        fun cancelSupplierFavoriteSuccess()
    }

    /**
     * The supplier id is a Long? for getEshopData but a String for the favorite calls, so callers
     * convert between them.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * 获取店铺信息页面数据，由SupplierDetailV2Presenter 中，合并数据组成
         */
        fun getItemDataList(): MutableList<out BaseAdapterItem>?

        /**
         * 通过店铺id，获取店铺信息页面数据，由SupplierDetailV2Presenter 中，合并数据组成
         */
        fun getEshopData(supplierId: Long?)

        /**
         * 领取店铺优惠券
         */
        fun getCoupon(couponId: Long)

        /**
         * 收藏店铺
         */
        fun collectSupplierFavorite(supplierId: String)

        /**
         * 取消收藏店铺
         */
        fun cancelSupplierFavorite(supplierId: String)
    }
}
