/*
 * Retrofit interface for the five eshopIndex endpoints. Each is a POST whose body is whatever
 * object the caller passes (the builder output in SupplierDetailV2RmDsImpl). Each returns an
 * RxJava Observable of the matching response bean. Paths are relative and resolve against the base
 * URL given when the service is created.
 */
package com.ralsavan.country.data.service

import com.ralsavan.country.data.bean.model.SupplierDetailCouponBean
import com.ralsavan.country.data.bean.model.SupplierDetailDiscountBean
import com.ralsavan.country.data.bean.model.SupplierDetailFlashSaleBean
import com.ralsavan.country.data.bean.model.SupplierDetailGoodsBean
import com.ralsavan.country.data.bean.model.SupplierDetailHeadBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface SupplierDetailV2Service {
    @POST("eshopIndex/getEshopInfo")
    fun getEshopInfo(@Body any: Any): Observable<SupplierDetailHeadBean>
    @POST("eshopIndex/getCouponInfo")
    fun getCouponInfo(@Body any: Any): Observable<SupplierDetailCouponBean>
    @POST("eshopIndex/getRushBuyRuleInfo")
    fun getRushBuyRuleInfo(@Body any: Any): Observable<SupplierDetailFlashSaleBean>
    @POST("eshopIndex/getDiscountGoodsList")
    fun getDiscountGoodsList(@Body any: Any): Observable<SupplierDetailDiscountBean>
    @POST("eshopIndex/getGoodsList")
    fun getGoodsList(@Body any: Any): Observable<SupplierDetailGoodsBean>
}
