/*
 * Gathers goods, advertisement and subscription data for the home page. The class implements the
 * three data source interfaces itself and delegates each method to the matching concrete source
 * built in the constructor. Ads and the home configuration go to AdsDataSourceImpl, subscription
 * checks and lists go to SubscribeNewDataSourceImpl, and goods, flash-sale and cart calls go to
 * GoodsDataSourceImpl. Because it implements data source interfaces rather than a repository
 * interface, an instance can be used wherever an IGoodsDataSource, IAdsDataSource or
 * ISubscribeNewDataSource is expected.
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
import com.ralsavan.country.data.bean.model.HomeConfigBean;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.RushBuyListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyProductListResultBean;
import com.ralsavan.country.data.bean.model.ShopCartSuccessBeen;
import com.ralsavan.country.data.bean.model.ShopWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.SubscribeCkeckResultBean;
import com.ralsavan.country.data.bean.model.SubscribeProductListResultBean;
import com.ralsavan.country.data.datasource.IAdsDataSource;
import com.ralsavan.country.data.datasource.IGoodsDataSource;
import com.ralsavan.country.data.datasource.ISubscribeNewDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.AdsDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.GoodsDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.SubscribeNewDataSourceImpl;

import io.reactivex.Observable;

public class HomePageReposity implements IGoodsDataSource,IAdsDataSource,ISubscribeNewDataSource {

    /**
     * There is one source per implemented interface. All three are private and assigned only in
     * the constructor, so they never change during the object's life.
     */
    private IGoodsDataSource goodsDataSource;
    private IAdsDataSource adsDataSource;
    private ISubscribeNewDataSource subscribeNewDataSource;

    public HomePageReposity() {
        goodsDataSource = new GoodsDataSourceImpl();
        adsDataSource = new AdsDataSourceImpl();
        subscribeNewDataSource = new SubscribeNewDataSourceImpl();
    }

    /**
     * positionCode and num are forwarded unchanged; getShopAds takes the same pair but returns the
     * shop model.
     */
    @Override
    public Observable<NewAdsWheelPicsFloorsInfoBean> getAds(String positionCode,int num) {
        return adsDataSource.getAds(positionCode, num);
    }

    @Override
    public Observable<ShopWheelPicsFloorsInfoBean> getShopAds(String positionCode, int num) {
        return adsDataSource.getShopAds(positionCode,num);
    }

    @Override
    public Observable<HomeConfigBean> getHomeConfig() {
        // Takes no arguments; the configuration comes entirely from the ads data source.
        return adsDataSource.getHomeConfig();
    }

    @Override
    public Observable<SubscribeCkeckResultBean> checkSubscribe(Long buyerId, int type) {
        // buyerId and type are forwarded unchanged. getSubscribeList below adds pageNo and
        // pageSize to the same pair.
        return subscribeNewDataSource.checkSubscribe(buyerId, type);
    }

    @Override
    public Observable<SubscribeProductListResultBean> getSubscribeList(Long buyerId, int type, int pageNo, int pageSize) {
        // The four arguments keep their order: buyer, type, then page number and page size.
        return subscribeNewDataSource.getSubscribeList(buyerId,type,pageNo,pageSize);
    }

    @Override
    public Observable<GoodsListResultModel3> getPromotionGoods(Long user_id, int pageNo, int pageSize) {
        // From here on, the goods methods share the single goodsDataSource and forward their
        // arguments exactly as received.
        return goodsDataSource.getPromotionGoods(user_id, pageNo, pageSize);
    }

    @Override
    public Observable<RushBuyListResultBean> getFlashSales(int pageNo, int pageSize,String priceType) {
        return goodsDataSource.getFlashSales(pageNo, pageSize,priceType);
    }
    @Override
    public Observable<RushBuyHomeResultBean> getHomeFlashSales(int pageNo, int pageSize, String priceType) {

        // Takes the same parameters as getFlashSales but returns RushBuyHomeResultBean instead of
        // RushBuyListResultBean, so callers cannot use the two results interchangeably.
        return goodsDataSource.getHomeFlashSales(pageNo, pageSize, priceType);
    }
    @Override
    public Observable<RushBuyProductListResultBean> getFlashSalesList(Long specialId, int pageNo, int pageSize) {
        // specialId is boxed and is forwarded together with the paging values.
        return goodsDataSource.getFlashSalesList(specialId, pageNo, pageSize);
    }

    @Override
    public Observable<GoodsListResultModel> getGoodsList(GoodsListType type, int pageNo, int pageSize) {
        // The three getGoodsList variants take the same type and paging values and differ only in
        // the result model the data source returns.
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
        return goodsDataSource.getProductDetailsForCart(id);
    }

    @Override
    public Observable<ShopCartSuccessBeen> addToCart(Long buyerId, String postData,Boolean isPreSale) {
        // Cart additions also go through goodsDataSource. The boxed isPreSale flag is passed on
        // without unboxing.
        return goodsDataSource.addToCart(buyerId, postData,isPreSale);
    }



    @Override
    public Observable<CouponListReaultBean> getCouponList(int pageNo) {
        return null;
    }

    @Override
    public Observable<CouponListReaultBean> getCouponListByGoods(long goodsId, int pageNo) {
        return null;
    }

    @Override
    public Observable<CouponListReaultBean> getMyCouponList(long buyerId, int pageNo) {
        return null;
    }

    @Override
    public Observable<GetCouponResultBean> getCoupon(long userId, long couponId) {
        return null;
    }

    @Override
    public Observable<ProductsListResultBean> getGoodsList(Long userId, Long supplierId, String keywords, int isPreorder, String goodsId, String goodsModel, int pageNo) {
        return null;
    }

    @Override
    public Observable<GoodsListBean> getGoodsBySku(Long userId, Long skuId, Long goodsId) {
        return null;
    }
}
