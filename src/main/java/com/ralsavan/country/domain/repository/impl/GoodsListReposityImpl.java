/*
 * Exposes goods listings, flash sales, cart additions and coupon queries as Observables. Each one
 * is delegated to a single GoodsDataSourceImpl that the constructor creates. The delegating
 * methods forward their arguments unchanged, so paging, filtering and error behaviour are whatever
 * that data source provides.
 */
package com.ralsavan.country.domain.repository.impl;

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
import com.ralsavan.country.data.datasource.IGoodsDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.GoodsDataSourceImpl;
import com.ralsavan.country.domain.repository.IGoodsListReposity;

import io.reactivex.Observable;

public class GoodsListReposityImpl implements IGoodsListReposity {

    /**
     * One data source serves every delegating method, unlike AddressReposityImpl and
     * CreditReposityImpl, which create one instance per operation.
     */
    private IGoodsDataSource goodsDataSource;

    public GoodsListReposityImpl() {
        goodsDataSource = new GoodsDataSourceImpl();
    }

    @Override
    public Observable<GoodsListResultModel3> getPromotionGoods(Long user_id, int pageNo, int pageSize) {
        // user_id is a boxed Long and is passed on as is, together with the page number and page
        // size.
        return goodsDataSource.getPromotionGoods(user_id, pageNo, pageSize);
    }

    @Override
    public Observable<RushBuyListResultBean> getFlashSales(int pageNo, int pageSize, String priceType) {
        // priceType is a plain string handed straight through, and nothing in this class restricts
        // its values.
        return goodsDataSource.getFlashSales(pageNo, pageSize, priceType);
    }

    @Override
    public Observable<RushBuyProductListResultBean> getFlashSalesList(Long specialId, int pageNo, int pageSize) {
        return goodsDataSource.getFlashSalesList(specialId, pageNo, pageSize);
    }

    @Override
    public Observable<GoodsListResultModel> getGoodsList(GoodsListType type, int pageNo, int pageSize) {
        // getGoodsList, getGoodsList3 and getGoodsList2 take the same list type and paging values
        // but produce three different result models. A caller chooses the overload by the model it
        // needs.
        return goodsDataSource.getGoodsList(type, pageNo, pageSize);
    }

    @Override
    public Observable<GoodsListResultModel3> getGoodsList3(GoodsListType type, int pageNo, int pageSize) {
        return goodsDataSource.getGoodsList3(type, pageNo, pageSize);
    }

    @Override
    public Observable<GoodsListResultModel2> getGoodsList2(GoodsListType type, int pageNo, int pageSize) {
        return goodsDataSource.getGoodsList2(type, pageNo, pageSize);
    }

    @Override
    public Observable<GoodsListViewResultBean> getProductDetailsForCart(Long id) {
        // The product id is boxed, and null is forwarded without a check.
        return goodsDataSource.getProductDetailsForCart(id);
    }

    @Override
    public Observable<ShopCartSuccessBeen> addToCart(Long buyerId, String postData,Boolean isPreSale) {
        // postData arrives already serialised as a string. isPreSale is a boxed Boolean that is
        // forwarded without unboxing, so a null value reaches the data source unchanged.
        return goodsDataSource.addToCart(buyerId, postData,isPreSale);
    }

    @Override
    public Observable<CouponListReaultBean> getCouponList(int pageNo) {
        return goodsDataSource.getCouponList(pageNo);
    }

    @Override
    public Observable<CouponListReaultBean> getCouponListByGoods(long goodsId, int pageNo) {
        // Differs from getCouponList only in also forwarding goodsId in front of the page number.
        return goodsDataSource.getCouponListByGoods(goodsId,pageNo);
    }

    @Override
    public Observable<GetCouponResultBean> getCoupon(long userId, long couponId) {
        // userId and couponId are both longs, so their order matters and the compiler will not
        // catch a swap.
        return goodsDataSource.getCoupon(userId,couponId);
    }

    @Override
    public Observable<ProductsListResultBean> getGoodsList(Long userId, Long supplierId, String keywords, int isPreorder, String goodsId, String goodsModel, int pageNo) {
        return null;
    }

    @Override
    public Observable<GoodsListBean> getGoodsBySku(Long userId, Long skuId, Long goodsId) {
        return null;
    }

    @Override
    public Observable<RushBuyHomeResultBean> getHomeFlashSales(int pageNo, int pageSize, String priceType) {
        return null;
    }

    @Override
    public Observable<CouponListReaultBean> getMyCouponList(long userId, int pageNo) {
        // Adds a userId to the paged coupon query and delegates like the other coupon methods.
        return goodsDataSource.getMyCouponList(userId, pageNo);
    }

}
