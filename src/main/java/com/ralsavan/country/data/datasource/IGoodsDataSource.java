package com.ralsavan.country.data.datasource;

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
 * Goods, cart, coupon and flash-sale queries, all returned as Observables.
 */
public interface IGoodsDataSource {

    /**
     * All three ids are boxed Longs, so null can be passed through.
     */
    Observable<GoodsListBean> getGoodsBySku(Long userId, Long skuId, Long goodsId);

    /**
     * 获取最热/最新商品等大类别商品列表
     */
    Observable<GoodsListResultModel> getGoodsList(final GoodsListType type, int page, int pageSize);

    /**
     * 获取活动商品列表数据
     */
    Observable<GoodsListResultModel3> getPromotionGoods(Long id, int page, int pageSize);

    /**
     * Same arguments as getGoodsList but a different result model. getGoodsList3 and
     * getPromotionGoods both return GoodsListResultModel3.
     */
    Observable<GoodsListResultModel2> getGoodsList2(final GoodsListType type, int page, int pageSize);

    /**
     * goodsId is a boxed Long. In addToCart the cart data is a String and the pre-order flag is a
     * boxed Boolean, so either may be null.
     */
    Observable<GoodsListViewResultBean> getProductDetailsForCart(Long goodsId);


    /**
     * 加入购物车
     */
    Observable<ShopCartSuccessBeen> addToCart(Long userId, String datas, Boolean isPreOrder);


    /**
     * 获取所有优惠券列表(未登录用户)
     */
    Observable<CouponListReaultBean> getCouponList(int couponType);
    /**
     * Takes the same couponType as getCouponList, narrowed to one productId.
     */
    Observable<CouponListReaultBean> getCouponListByGoods(long productId, int couponType);

    /**
     * 获取所有优惠券列表（登录用户）
     */
    Observable<CouponListReaultBean> getMyCouponList(long userId, int couponType);

    /**
     * 领取优惠券
     */
    Observable<GetCouponResultBean> getCoupon(long userId, long couponId);

    /**
     * 获取闪购列表数据
     */
    Observable<RushBuyListResultBean> getFlashSales(int pageNo, int pageSize, String priceType);

    /**
     * Takes a boxed Long id with page and size, unlike getFlashSales, which takes pageNo, pageSize
     * and a price type string.
     */
    Observable<RushBuyProductListResultBean> getFlashSalesList(Long id, int page, int size);

    /**
     * 首页获取闪购商品列表数据，不返回前后天数据
     */
    Observable<RushBuyHomeResultBean> getHomeFlashSales(int pageNo, int pageSize, String priceType);

    /**
     * 获取商品列表 包含条件搜索
     */
    Observable<ProductsListResultBean> getGoodsList(Long userId, Long supplierId, String keywords, int isPreorder, String goodsId, String goodsModel, int pageNo);

    /**
     * 获取商品列表 包含条件搜索3
     */
    Observable<GoodsListResultModel3> getGoodsList3(final GoodsListType tag, int page, int pageSize);
}
