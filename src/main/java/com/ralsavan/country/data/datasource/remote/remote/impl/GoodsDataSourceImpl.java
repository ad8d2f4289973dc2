/*
 * Builds the mall's goods, flash-sale, cart and coupon requests and returns each one as an RxJava
 * Observable. Every method follows the same path. It resets a RetrofitCore, sets the base URL and
 * a path, and adds body fields with putBody. It then turns them into a POST body with
 * buildPostObjectData, passes that body to the matching GoodsService method, and composes the
 * result with HttpErrorHandleTransformer. The first nine methods fill a local RetrofitCore taken
 * from obtainRetrofitClient(). getGoodsBySku and every method after it reset and refill the shared
 * retrofitCore field instead.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.GoodsListType;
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
import com.ralsavan.country.data.datasource.IGoodsDataSource;
import com.ralsavan.country.data.service.GoodsService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.LoggerUtils;

import io.reactivex.Observable;

import static com.ralsavan.country.common.InterfaceConstants.TOAFRICA_API_URL_B2C;
import static com.ralsavan.country.framework.util.UrlUtils.endWithSlash;
import static com.ralsavan.country.framework.util.UrlUtils.startWithSlash;

public class GoodsDataSourceImpl implements IGoodsDataSource {

    /**
     * Shared by the whole instance: the service below is created from it, and getGoodsBySku and
     * the methods after it reset and refill it on every call instead of taking a local client.
     */
    private RetrofitCore retrofitCore= RetrofitCore.obtainRetrofitClient();
    /**
     * Created once at construction and used by every method; the base URL goes through
     * endWithSlash here, while each request path below goes through startWithSlash.
     */
    private GoodsService service = retrofitCore.createService(
            GoodsService.class, endWithSlash(TOAFRICA_API_URL_B2C));

    /**
     * Posts to goods/getProductsByAdPositionCode with a body of one field, adPositionCodes =
     * "home_page_discount".
     */
    @Override
    public Observable<GoodsListResultModel3> getPromotionGoods(Long userId, int pageNo, int pageSize) {
        RetrofitCore retrofitCore= RetrofitCore.obtainRetrofitClient();
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("goods/getProductsByAdPositionCode"));
        retrofitCore.putBody("adPositionCodes","home_page_discount");
        return service
                .getPromotionGoods(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<GoodsListResultModel3>());

    }

    /**
     * Posts priceType and the signed-in user's id to rushBuy/queryHomeRushBuys and decodes the
     * reply as RushBuyHomeResultBean.
     */
    @Override
    public Observable<RushBuyHomeResultBean> getHomeFlashSales(int pageNo, int pageSize, String priceType) {
        RetrofitCore retrofitCore= RetrofitCore.obtainRetrofitClient();
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("rushBuy/queryHomeRushBuys"));
        // When CommonConstants holds no user info bean, the userId key is still put, with a null
        // value; getCouponList instead leaves the key out in that case.
        retrofitCore.putBody("userId", CommonConstants.getUserInfoBean() == null ? null : CommonConstants.getUserInfoBean().getId());
        retrofitCore.putBody("priceType",priceType);
        // Debug log of the request's full URL next to the configured base URL; it runs before the
        // request is sent and adds nothing to the body.
        LoggerUtils.d("quickstep", "test 2    "+ pageNo + "-" + priceType + "-" + pageNo +
                "\n" + "全路径为：" + retrofitCore.getFullUrl() +"\nInterface配置为：" + TOAFRICA_API_URL_B2C + "\nBuildConfig配置为：https://api.mall.example/mall-api");
        return service
                .getHomeFlashSales(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<RushBuyHomeResultBean>());
    }

    /**
     * Paged rush-buy list on rushBuy/list, e.g. getFlashSales(1, 10, t) posts pageNo=1,
     * pageSize=10 and type=t.
     */
    @Override
    public Observable<RushBuyListResultBean> getFlashSales(int pageNo, int pageSize, String type) {
        RetrofitCore retrofitCore= RetrofitCore.obtainRetrofitClient();
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("rushBuy/list"));
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", pageSize);
        retrofitCore.putBody("type", type);
        // Same debug log as in getHomeFlashSales, with type in place of priceType.
        LoggerUtils.d("quickstep", "test 2    "+ pageNo + "-" + type + "-" + pageNo +
                "\n" + "全路径为：" + retrofitCore.getFullUrl() +"\nInterface配置为：" + TOAFRICA_API_URL_B2C + "\nBuildConfig配置为：https://api.mall.example/mall-api");
        return service
                .getFlashSales(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<RushBuyListResultBean>());
    }

    /**
     * Products of the rush buy given by rushBuyId, paged with pageNo and pageSize on
     * rushBuy/rushBuyProductList.
     */
    @Override
    public Observable<RushBuyProductListResultBean> getFlashSalesList(Long rushBuyId, int pageNo, int pageSize) {
        RetrofitCore retrofitCore= RetrofitCore.obtainRetrofitClient();
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("rushBuy/rushBuyProductList"));
        retrofitCore.putBody("rushBuyId", rushBuyId);
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", pageSize);

        return service
                .getFlashSalesList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<RushBuyProductListResultBean>());
    }

    @Override
    public Observable<GoodsListResultModel> getGoodsList(GoodsListType goodsListType, int pageNo, int pageSize) {

        RetrofitCore retrofitCore= RetrofitCore.obtainRetrofitClient();
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("goods/productList"));
        // Only NEW and HOT add a flag (isNew=1 or isHot=1), and any other type sends just the
        // paging fields; e.g. getGoodsList(HOT, 2, 20) posts isHot=1, pageNo=2, pageSize=20. A
        // null goodsListType throws NullPointerException at this switch.
        switch (goodsListType) {
            case NEW:
                retrofitCore.putBody("isNew", 1);
                break;
            case HOT:
                retrofitCore.putBody("isHot", 1);
                break;
            default:
                break;

        }

        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", pageSize);

        return service
                .getGoodsList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<GoodsListResultModel>());
    }

    /**
     * Makes the same NEW/HOT choice as getGoodsList, but it sends an ad position code to
     * goods/getProductsByAdPositionCode instead of a flag, and it puts no paging fields.
     */
    @Override
    public Observable<GoodsListResultModel3> getGoodsList3(GoodsListType goodsListType, int pageNo, int pageSize) {

        RetrofitCore retrofitCore= RetrofitCore.obtainRetrofitClient();
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("goods/getProductsByAdPositionCode"));
        // getType() is called here, so a null goodsListType throws NullPointerException before the
        // switch is reached.
        LoggerUtils.e("jlin", "getGoodsList: goodsListType.getType() = " + goodsListType.getType());
        // NEW maps to "home_page_new" and HOT to "home_page_hot"; any other type puts no field at
        // all.
        switch (goodsListType) {
            case NEW:
                retrofitCore.putBody("adPositionCodes", "home_page_new");
                break;
            case HOT:
                retrofitCore.putBody("adPositionCodes", "home_page_hot");
                break;
            default:
                break;

        }

        return service
                .getGoodsList3(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<GoodsListResultModel3>());
    }

    /**
     * Sends the same request as getGoodsList, with the isNew/isHot flag and paging on
     * goods/productList, but calls getGoodsList2 and decodes the reply as GoodsListResultModel2.
     */
    @Override
    public Observable<GoodsListResultModel2> getGoodsList2(GoodsListType goodsListType, int pageNo, int pageSize) {
        RetrofitCore retrofitCore= RetrofitCore.obtainRetrofitClient();
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("goods/productList"));
        LoggerUtils.e("jlin", "getGoodsList2: goodsListType.getType() = " + goodsListType.getType());
        switch (goodsListType) {
            case NEW:
                // The boxed Integer carries the same value 1 that the HOT branch passes as a
                // literal.
                Integer isNew = 1;
                retrofitCore.putBody("isNew", isNew);
                break;
            case HOT:
                retrofitCore.putBody("isHot", 1);
                break;
            default:
                break;

        }

        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", pageSize);

        return service
                .getGoodsList2(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<GoodsListResultModel2>());
    }

    /**
     * Looks up one product by goodsId on eshop/productList/view and decodes it as
     * GoodsListViewResultBean.
     */
    @Override
    public Observable<GoodsListViewResultBean> getProductDetailsForCart(Long goodsId) {

        RetrofitCore retrofitCore= RetrofitCore.obtainRetrofitClient();
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("eshop/productList/view"));
        retrofitCore.putBody("goodsId", goodsId);

        return service
                .getProductDetailsForCart(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<GoodsListViewResultBean>());
    }

    /**
     * Posts userId, the datas string and the isPreOrder flag to cart/add; datas is put unchanged,
     * so the caller decides its format.
     */
    @Override
    public Observable<ShopCartSuccessBeen> addToCart(Long userId, String datas, Boolean isPreOrder) {
        RetrofitCore retrofitCore= RetrofitCore.obtainRetrofitClient();
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("cart/add"));
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("datas", datas);
        retrofitCore.putBody("isPreOrder", isPreOrder);


        return service
                .addToCart(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<ShopCartSuccessBeen>());
    }

    /**
     * First of the methods that reset and refill the shared retrofitCore field; it asks
     * goods/getGoodsBySkuId for the goods matching skuId and goodsId for userId.
     */
    @Override
    public Observable<GoodsListBean> getGoodsBySku(Long userId, Long skuId, Long goodsId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("goods/getGoodsBySkuId"));
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("skuId", skuId);
        retrofitCore.putBody("goodsId", goodsId);


        return service
                .getGoodsBySku(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<GoodsListBean>());
    }

    /**
     * This overload posts to goods/goodsList through the service's getAmpGoodsList. pageSize is
     * fixed at 20, so pageNo=3 posts pageNo=3 with pageSize=20 whatever the caller wants.
     */
    @Override
    public Observable<ProductsListResultBean> getGoodsList(Long userId, Long supplierId, String keywords, int isPreorder, String goodsId, String goodsModel, int pageNo) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("goods/goodsList"));
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("supplierId", supplierId);
        retrofitCore.putBody("isPreorder", isPreorder);
        retrofitCore.putBody("keywords", keywords);
        retrofitCore.putBody("goodsId", goodsId);
        retrofitCore.putBody("goodsModel", goodsModel);
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", 20);

        return service
                .getAmpGoodsList(retrofitCore.buildPostObjectData()).compose(
                        new HttpErrorHandleTransformer<ProductsListResultBean>());
    }

    /**
     * Coupon list on coupon/list with pageSize fixed at 10.
     */
    @Override
    public Observable<CouponListReaultBean> getCouponList(int pageNo) {

        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("coupon/list"));
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", 10);
        // userId is added only when user info is present, so a request with no signed-in user has
        // no userId key at all.
        if (CommonConstants.getUserInfoBean() != null) {
            retrofitCore.putBody("userId", CommonConstants.getUserInfoBean().getId());
        }
        return service
                .getCouponList(retrofitCore.buildPostObjectData()).compose(
                        new HttpErrorHandleTransformer<CouponListReaultBean>());
    }

    /**
     * Coupons held by buyerId on coupon/myCoupon, 10 per page.
     */
    @Override
    public Observable<CouponListReaultBean> getMyCouponList(long buyerId, int pageNo) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("coupon/myCoupon"));
        retrofitCore.putBody("buyerId", buyerId);
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", 10);
        return service
                .getMyCouponList(retrofitCore.buildPostObjectData()).compose(
                        new HttpErrorHandleTransformer<CouponListReaultBean>());
    }

    /**
     * Coupons for one goodsId on coupon/selectByGoodsId, 10 per page, sent through the service's
     * getCouponByGoods.
     */
    @Override
    public Observable<CouponListReaultBean> getCouponListByGoods(long goodsId,int pageNo) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("coupon/selectByGoodsId"));
        retrofitCore.putBody("goodsId", goodsId);
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", 10);

        return service
                .getCouponByGoods(retrofitCore.buildPostObjectData()).compose(
                        new HttpErrorHandleTransformer<CouponListReaultBean>());
    }

    @Override
    public Observable<GetCouponResultBean> getCoupon(long userId, long couponId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(TOAFRICA_API_URL_B2C);
        retrofitCore.setMethod(startWithSlash("coupon/getCoupon"));
        // userId is sent as a string (42 becomes "42"), while couponId keeps its long type.
        retrofitCore.putBody("userId", userId + "");
        retrofitCore.putBody("couponId", couponId);
        return service
                .getCoupon(retrofitCore.buildPostObjectData()).compose(
                        new HttpErrorHandleTransformer<GetCouponResultBean>());
    }
}
