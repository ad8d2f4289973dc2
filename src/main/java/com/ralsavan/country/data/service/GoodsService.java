package com.ralsavan.country.data.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.entity.CouponListReaultBean;
import com.ralsavan.country.data.bean.entity.GetCouponResultBean;
import com.ralsavan.country.data.bean.entity.ProductsListResultBean;
import com.ralsavan.country.data.bean.model.GoodsListBean;
import com.ralsavan.country.data.bean.model.GoodsListResultModel;
import com.ralsavan.country.data.bean.model.GoodsListResultModel2;
import com.ralsavan.country.data.bean.model.GoodsListResultModel3;
import com.ralsavan.country.data.bean.model.GoodsListViewResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.RushBuyListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyProductListResultBean;
import com.ralsavan.country.data.bean.model.ShopCartSuccessBeen;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service: Goods calls: product lists, flash sales, product detail for the cart, cart add, coupons. Paths have no leading slash, so they are appended to the base URL
 * the service is created with; the body is the post data built by RetrofitCore.
 */
public interface GoodsService {

    /**
     * goods/getProductsByAdPositionCode
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.GOODS_PRODUCT_LIST_2)
    Observable<GoodsListResultModel3> getPromotionGoods(@Body Object body);

    /**
     * rushBuy/queryHomeRushBuys
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.RUSH_BUY_HOME_LIST)
    Observable<RushBuyHomeResultBean> getHomeFlashSales(@Body Object body);

    /**
     * rushBuy/list
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.RUSH_BUY_LIST_2)
    Observable<RushBuyListResultBean> getFlashSales(@Body Object body);

    /**
     * rushBuy/rushBuyProductList
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.RUSH_BUY_LIST_PRODUCT_2)
    Observable<RushBuyProductListResultBean> getFlashSalesList(@Body Object body);

    /**
     * goods/productList
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.GOODS_PRODUCT_LIST)
    Observable<GoodsListResultModel> getGoodsList(@Body Object body);

    /**
     * goods/getProductsByAdPositionCode
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.GOODS_PRODUCT_LIST_2)
    Observable<GoodsListResultModel3> getGoodsList3(@Body Object body);

    /**
     * goods/productList
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.GOODS_PRODUCT_LIST)
    Observable<GoodsListResultModel2> getGoodsList2(@Body Object body);

    /**
     * eshop/productList/view
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.GOODS_LIST_VIEW)
    Observable<GoodsListViewResultBean> getProductDetailsForCart(@Body Object body);

    /**
     * cart/add
     */
    @POST(InterfaceConstants.ToAfricaApiNames.CART_ADD_2)
    Observable<ShopCartSuccessBeen> addToCart(@Body Object body);

    /**
     * goods/getGoodsBySkuId
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.GOOD_BY_SKUID)
    Observable<GoodsListBean> getGoodsBySku(@Body Object body);

    /**
     * goods/goodsList
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.GOOD_LIST)
    Observable<ProductsListResultBean> getAmpGoodsList(@Body Object body);

    /**
     * coupon/list
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.COUPON_LIST)
    Observable<CouponListReaultBean> getCouponList(@Body Object body);

    /**
     * coupon/myCoupon
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.MY_COUPON_LIST)
    Observable<CouponListReaultBean> getMyCouponList(@Body Object body);

    /**
     * coupon/selectByGoodsId
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.GET_COUPON_BY_GOODS)
    Observable<CouponListReaultBean> getCouponByGoods(@Body Object body);

    /**
     * coupon/getCoupon
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.GET_COUPON)
    Observable<GetCouponResultBean> getCoupon(@Body Object body);
}
