/*
 * Remote implementation of the supplier detail source, sending each query as a POST to the B2C API
 * through SupplierDetailV2Service. Every method follows the same order: obtain the request
 * builder, reset it, set the base URL and method path, put the body fields, build the post object,
 * then hand it to the matching service call. Each resulting Observable gets
 * HttpErrorHandleTransformer composed onto it, so callers receive the transformed stream rather
 * than the raw Retrofit one. Null ids are left out of the body, while paging and type ints are
 * always sent.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl

import com.ralsavan.country.common.InterfaceConstants
import com.ralsavan.country.data.bean.model.SupplierDetailCouponBean
import com.ralsavan.country.data.bean.model.SupplierDetailDiscountBean
import com.ralsavan.country.data.bean.model.SupplierDetailFlashSaleBean
import com.ralsavan.country.data.bean.model.SupplierDetailGoodsBean
import com.ralsavan.country.data.bean.model.SupplierDetailHeadBean
import com.ralsavan.country.data.datasource.ISupplierDetailV2Source
import com.ralsavan.country.data.service.SupplierDetailV2Service
import com.ralsavan.country.framework.http.RetrofitCore
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer
import com.ralsavan.country.framework.util.UrlUtils

import io.reactivex.Observable

class SupplierDetailV2RmDsImpl :ISupplierDetailV2Source {
    val service = RetrofitCore.createService(SupplierDetailV2Service::class.java, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C))

    override fun getEshopInfo(userId: Long?, supplierUserId: Long?): Observable<SupplierDetailHeadBean> {
        val builder = RetrofitCore.obtainRetrofitClient()
        // Reset before any field is set, so the builder starts this request empty instead of
        // carrying keys from an earlier use.
        builder.reset()
        builder.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
        builder.setMethod(UrlUtils.startWithSlash("eshopIndex/getEshopInfo"))
        // A null id is omitted from the body entirely rather than sent as a null value; the same
        // pattern applies to supplierId in the methods below.
        if(userId!=null){
            builder.putBody("userId",userId)
        }
        if(supplierUserId!=null){
            builder.putBody("supplierUserId",supplierUserId)
        }
        // Retrofit's RxJava adapter sends the request only when the returned Observable is
        // subscribed, so calling this method alone does no network work.
        return service.getEshopInfo(builder.buildPostObjectData())
                .compose<SupplierDetailHeadBean>(HttpErrorHandleTransformer())
    }

    override fun getCouponInfo(supplierId: Long?): Observable<SupplierDetailCouponBean> {
        val builder = RetrofitCore.obtainRetrofitClient()
        builder.reset()
        builder.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
        builder.setMethod(UrlUtils.startWithSlash("eshopIndex/getCouponInfo"))
        if(supplierId!=null){
            builder.putBody("supplierId",supplierId)
        }
        return service.getCouponInfo(builder.buildPostObjectData())
                .compose<SupplierDetailCouponBean>(HttpErrorHandleTransformer())
    }

    override fun getRushBuyRuleInfo(supplierId: Long?): Observable<SupplierDetailFlashSaleBean> {
        val builder = RetrofitCore.obtainRetrofitClient()
        builder.reset()
        builder.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
        builder.setMethod(UrlUtils.startWithSlash("eshopIndex/getRushBuyRuleInfo"))
        if(supplierId!=null){
            builder.putBody("supplierId",supplierId)
        }
        return service.getRushBuyRuleInfo(builder.buildPostObjectData())
                .compose<SupplierDetailFlashSaleBean>(HttpErrorHandleTransformer())
    }

    override fun getDiscountGoodsList(supplierId: Long?, pageNo: Int, pageSize: Int): Observable<SupplierDetailDiscountBean> {
        val builder = RetrofitCore.obtainRetrofitClient()
        builder.reset()
        builder.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
        builder.setMethod(UrlUtils.startWithSlash("eshopIndex/getDiscountGoodsList"))
        if(supplierId!=null){
            builder.putBody("supplierId",supplierId)
        }
        // Paging values go in unchecked; no range or zero check is done here, so whatever the
        // caller passes is what the server sees.
        builder.putBody("pageNo",pageNo)
        builder.putBody("pageSize",pageSize)
        return service.getDiscountGoodsList(builder.buildPostObjectData())
                .compose<SupplierDetailDiscountBean>(HttpErrorHandleTransformer())
    }

    override fun getGoodsList(supplierId: Long?, bizType: Int, isRound: Int, pageNo: Int, pageSize: Int): Observable<SupplierDetailGoodsBean> {
        val builder = RetrofitCore.obtainRetrofitClient()
        builder.reset()
        builder.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
        builder.setMethod(UrlUtils.startWithSlash("eshopIndex/getGoodsList"))
        if(supplierId!=null){
            builder.putBody("supplierId",supplierId)
        }
        // For example, getGoodsList(7, 1, 0, 1, 20) yields body keys supplierId=7, bizType=1,
        // isRound=0, pageNo=1, pageSize=20.
        builder.putBody("bizType",bizType)
        builder.putBody("isRound",isRound)
        builder.putBody("pageNo",pageNo)
        builder.putBody("pageSize",pageSize)
        return service.getGoodsList(builder.buildPostObjectData())
                .compose<SupplierDetailGoodsBean>(HttpErrorHandleTransformer())
    }
}
