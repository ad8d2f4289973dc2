/*
 * Data-source contract for the supplier detail screen. It has five queries, and each returns an
 * RxJava Observable of one response bean. Ids are nullable. The two list queries are paged by
 * pageNo and pageSize.
 */
package com.ralsavan.country.data.datasource

import com.ralsavan.country.data.bean.model.SupplierDetailCouponBean
import com.ralsavan.country.data.bean.model.SupplierDetailDiscountBean
import com.ralsavan.country.data.bean.model.SupplierDetailFlashSaleBean
import com.ralsavan.country.data.bean.model.SupplierDetailGoodsBean
import com.ralsavan.country.data.bean.model.SupplierDetailHeadBean
import com.ralsavan.country.framework.base.IBaseDataSource

import io.reactivex.Observable

interface ISupplierDetailV2Source :IBaseDataSource{

    /**
     * This is the only query keyed by two ids, the viewing user and the supplier's user; the
     * others take just supplierId.
     */
    fun getEshopInfo(userId:Long?,supplierUserId:Long?):Observable<SupplierDetailHeadBean>

    fun getCouponInfo(supplierId:Long?):Observable<SupplierDetailCouponBean>

    fun getRushBuyRuleInfo(supplierId:Long?):Observable<SupplierDetailFlashSaleBean>

    fun getDiscountGoodsList(supplierId: Long?,pageNo:Int,pageSize:Int):Observable<SupplierDetailDiscountBean>

    /**
     * bizType and isRound are plain ints passed through to the request unchanged.
     */
    fun getGoodsList(supplierId: Long?,bizType:Int,isRound: Int,pageNo: Int,pageSize:Int):Observable<SupplierDetailGoodsBean>
}
