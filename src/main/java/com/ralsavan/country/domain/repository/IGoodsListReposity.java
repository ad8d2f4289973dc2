/*
 * Declares the goods list repository as a plain interface whose methods all return RxJava
 * Observables, so callers subscribe for results instead of passing listeners. Most list methods
 * page by an int pageNo and pageSize, while the coupon lists take only a page number. getGoodsList
 * is overloaded: one form picks a list by GoodsListType, and the other searches by supplier,
 * keywords, preorder flag, goods id and model.
 */
package com.ralsavan.country.domain.repository;

import com.ralsavan.country.common.GoodsListType;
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

/**
 * Goods list repository: promotion, flash sale, new and hot goods, product detail for the cart,
 * cart add and coupons.
 */
public interface IGoodsListReposity {

    Observable<GoodsListResultModel3> getPromotionGoods(Long user_id, int pageNo, int pageSize);

    Observable<RushBuyListResultBean> getFlashSales(int pageNo, int pageSize, String priceType);

    Observable<RushBuyProductListResultBean> getFlashSalesList(Long specialId, int pageNo, int pageSize);

    /**
     * getGoodsList, getGoodsList2 and getGoodsList3 take the same type and paging arguments. They
     * differ only in the result model they emit.
     */
    Observable<GoodsListResultModel> getGoodsList(GoodsListType type, int pageNo, int pageSize);

    Observable<GoodsListResultModel3> getGoodsList3(GoodsListType type, int pageNo, int pageSize);

    Observable<GoodsListResultModel2> getGoodsList2(GoodsListType type, int pageNo, int pageSize);

    Observable<GoodsListViewResultBean> getProductDetailsForCart(Long id);

    /**
     * The cart lines go as one prebuilt postData String rather than as a bean.
     */
    Observable<ShopCartSuccessBeen> addToCart(Long buyerId, String postData, Boolean isPreSale);

    Observable<CouponListReaultBean> getCouponList(int pageNo);

    Observable<CouponListReaultBean> getCouponListByGoods(long goodsId, int pageNo);

    Observable<GetCouponResultBean> getCoupon(long userId, long couponId);

    /**
     * In this overload isPreorder is an int flag and goodsId is a String, unlike the long goods
     * ids taken elsewhere in the interface.
     */
    Observable<ProductsListResultBean> getGoodsList(Long userId, Long supplierId, String keywords, int isPreorder, String goodsId, String goodsModel, int pageNo);

    Observable<GoodsListBean> getGoodsBySku(Long userId, Long skuId, Long goodsId);

    Observable<RushBuyHomeResultBean> getHomeFlashSales(int pageNo, int pageSize, String priceType);

    Observable<CouponListReaultBean> getMyCouponList(long userId, int pageNo);
}
