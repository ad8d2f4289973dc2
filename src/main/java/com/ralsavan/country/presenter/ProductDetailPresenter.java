/*
 * Drives a product detail screen. It sends requests for product data, ADP status and category
 * sizes, e-shop settings, favorites, cart submits, coupons and social actions, and hands each
 * result back to the view through mView. Most requests go through mUseCaseHandler with a callback,
 * and many of those show the loading dialog in onPreExecute and hide it in onPostExecute;
 * getCoupon and the flash-sale pre-check subscribe to RxJava streams instead. The parsed goods
 * bean and the SKU map are kept in fields, so parseProductDetailGoods and
 * parseOrderSaleAttrValueIdsAndSkuMap must run before the rush checks and order builders that read
 * them. The fast-order builders read the selected SKU ids and counts back from the view.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.ProductDetailContact;
import com.ralsavan.country.data.bean.entity.CategorySizeEntity;
import com.ralsavan.country.data.bean.entity.GetCouponResultBean;
import com.ralsavan.country.data.bean.model.AdpBeen;
import com.ralsavan.country.data.bean.model.AssetPasswordViewResultBean;
import com.ralsavan.country.data.bean.model.EshopProductSettingBeen;
import com.ralsavan.country.data.bean.model.OrderCartModel;
import com.ralsavan.country.data.bean.model.OrderFastMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderFastMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderSaleAttrValueIdsAndSkuMap;
import com.ralsavan.country.data.bean.model.OrderSaleAttrValueIdsAndSkuMapDataBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.ProductDetailGoodsPartBean;
import com.ralsavan.country.data.bean.model.ProductDetailPromoteBeen;
import com.ralsavan.country.data.bean.model.RushBuyCurrentStockResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHasRecordResultBean;
import com.ralsavan.country.data.bean.model.ShopCartSuccessBeen;
import com.ralsavan.country.data.bean.model.SocialCommentBeen;
import com.ralsavan.country.data.datasource.remote.remote.impl.GoodsDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.RushBuyNewDataSourceImpl;
import com.ralsavan.country.domain.SocialMainUseCase;
import com.ralsavan.country.domain.usecase.AssetUseCase;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.domain.usecase.ProductDetailUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.exception.NetworkConnectExcepton;
import com.ralsavan.country.framework.exception.RushBuyHasRecordException;
import com.ralsavan.country.framework.exception.RushBuyNoStockException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.CreditApplyListActivity;
import com.ralsavan.country.presentation.activity.WalletMainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * mView, mContext, mUseCaseHandler, mLoginUseCase, getUserInfo, getSharedPreferences and the
 * loading-dialog helpers are not declared here; they come from BasePresenter or its parents.
 */
public class ProductDetailPresenter extends BasePresenter<ProductDetailContact.View> implements ProductDetailContact.Presenter {
    private static final String TAG = ProductDetailPresenter.class.getSimpleName();

    /**
     * One use-case instance is reused by every ProductDetailUseCase request in this class; each
     * call builds a fresh RequestValue whose option picks the operation.
     */
    ProductDetailUseCase productDetailUseCase=new ProductDetailUseCase();
    /**
     * Set by parseProductDetailGoods and read by isRushBySkuId() and the three order builders, for
     * the goods-level rush marker and the supplier id; those reads throw NullPointerException
     * while it is still null.
     */
    public ProductDetailGoodsPartBean goods;
    /**
     * Used only by the flash-sale pre-check, whose blocking record and stock calls run on the io
     * scheduler.
     */
    RushBuyNewDataSourceImpl rushBuyDataSource = new RushBuyNewDataSourceImpl();
    /**
     * Used only by getCoupon.
     */
    GoodsDataSourceImpl goodsDataSource = new GoodsDataSourceImpl();
    /**
     * Set while the flash-sale check stream runs, and cleared in its terminal callbacks.
     */
    private boolean isFlashSaleItemExist;
    /**
     * Holds the SKU map parsed by parseOrderSaleAttrValueIdsAndSkuMap; isRushBySkuId(int) walks
     * its entries, so it must be set before that lookup runs.
     */
    public OrderSaleAttrValueIdsAndSkuMap orderSaleAttrValueIdsAndSkuMap;
    /**
     * Shared by the follow, unfollow, comment, like and cancel-like requests; the option field of
     * each RequestValue selects the call.
     */
    SocialMainUseCase socialMainUseCase=new SocialMainUseCase();
    /**
     * getADPCAtegorySize runs on this instance and addAdpCategorys on addCategory; both send
     * OPT_ADP_CATEGORYS, the latter with the category fields filled in.
     */
    public LoginUseCase getCategorySize =new LoginUseCase();
    /**
     * Starts as a new empty instance, so readers see a non-null value until getADPCAtegorySize
     * replaces it with the response.
     */
    public CategorySizeEntity categorySizeEntity = new CategorySizeEntity();
    public LoginUseCase addCategory =new LoginUseCase();

    public ProductDetailPresenter(Context context, ProductDetailContact.View mView)  {
        super(context,mView);
    }
    /**
     * Fetches the detail JSON for one goods id and passes it to the view together with the cart
     * count cached in preferences.
     */
    @Override
    public void getProductDetailInfo(String goodId, int distance) {
        ProductDetailUseCase.RequestValue  requestValue=new ProductDetailUseCase.RequestValue();
        requestValue.option = ProductDetailUseCase.OPT_GET_PRODUCT_DETAIL_INFOS;
        requestValue.goodsId = goodId;
        // The distance argument is sent as the request's maxWidth.
        requestValue.maxWidth = distance;
        mUseCaseHandler.execute(productDetailUseCase, requestValue, new UseCase.UseCaseCallback<ProductDetailUseCase.ResponseValue>() {
            @Override
            public void onSuccess(ProductDetailUseCase.ResponseValue response) {
                JSONObject jsonObjectBean = response.demandCategoryBean;
                // The count is read from the presenter's shared preferences under "cartCount"; a
                // missing key yields 0.
                int shopCartSuccessBeen = getSharedPreferences().getInt("cartCount",0);
                mView.updataAllView(jsonObjectBean,shopCartSuccessBeen);
            }

            @Override
            public void onError(Exception exception) {
                // Errors only toast the message; the view gets no update call, so the screen keeps
                // what it already shows.
                ToastUtils.show(exception.getMessage());
            }

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }
        });
    }

    /**
     * Checks whether the user's asset password is set and routes either to the credit application
     * list or to wallet activation.
     */
    @Override
    public void assetPasswordView() {
        AssetUseCase assetUseCase = new AssetUseCase();
        AssetUseCase.RequestValue mRequestValue = new AssetUseCase.RequestValue();
        mRequestValue.userId = getUserInfo().getId();
        mRequestValue.option = AssetUseCase.OPT_GET_ASSET_PASSWORD;

        mUseCaseHandler.execute(assetUseCase, mRequestValue, new UseCase.UseCaseCallback<AssetUseCase.ResponseValue>() {
            @Override
            public void onPreExecute(){
                showLoadingDialog();
            }

            // Left empty on purpose here: the dialog is dismissed in onSuccess and in onError
            // instead, so both end paths hide it.
            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(AssetUseCase.ResponseValue response) {
                dimissLoadingDialog();
                AssetPasswordViewResultBean assetPasswordViewResultBean = response.assetPasswordViewResultBean;
                // Only code 1 counts as a valid answer; any other code shows the server-error
                // toast and opens no screen.
                if (assetPasswordViewResultBean.getCode() == 1) {
                    // Both the password and the user must be non-null to go on to the credit list;
                    // if either is missing the user is sent to wallet activation first.
                    if (assetPasswordViewResultBean.getAssetPassword() != null && assetPasswordViewResultBean.getUser() != null) {
                        Intent intent = CreditApplyListActivity.newStartIntent(mContext);
                        mContext.startActivity(intent);
                    }else {
                        ToastUtils.show("Please set transaction password first.");
                        Intent intent =  WalletMainActivity.newStartIntentActivate(mContext);
                        mContext.startActivity(intent);
                    }
                }else {
                    ToastUtils.show("Server error.");
                }
            }

            @Override
            public void onError(Exception exception) {
                dimissLoadingDialog();
                ToastUtils.show(exception.getMessage());
            }
        });

    }

    /**
     * Loads the ADP info and forwards it to the view as it is, even when null, then decides
     * whether to chain a category-size fetch. No loading dialog is shown and errors are ignored.
     */
    @Override
    public void getAdpProductInfo() {
        ProductDetailUseCase.RequestValue  requestValue=new ProductDetailUseCase.RequestValue();
        requestValue.option = ProductDetailUseCase.OPT_GET_SHOP_ADP_INFOS;
        mUseCaseHandler.execute(productDetailUseCase, requestValue, new UseCase.UseCaseCallback<ProductDetailUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(ProductDetailUseCase.ResponseValue response) {
                AdpBeen adpBeen = response.adpBeen;
                mView.updateAdpView(adpBeen);
                // The size fetch runs only when the bean is non-null, its code is 1 and isADP is
                // 1; for example code 1 with isADP 0 updates the view but fetches no sizes.
                if (adpBeen!=null&&adpBeen.getCode()==1&&adpBeen.getIsADP()==1) {
                    getADPCAtegorySize();
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Requests the ADP category sizes for the current user and keeps the answer in the
     * categorySizeEntity field instead of sending it to the view.
     */
    @Override
    public void getADPCAtegorySize() {
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        requestValue.option = LoginUseCase.OPT_ADP_CATEGORYS;
        // Appending "" turns the id into its text form for the string field, e.g. 42 becomes "42".
        requestValue.userId = CommonConstants.getUserInfoBean().getId()+"";
        mUseCaseHandler.execute(getCategorySize, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(LoginUseCase.ResponseValue response) {
                CategorySizeEntity categorySizeEntity = response.categorySizeEntity;
                // The qualified this is needed because the local variable shadows the field;
                // without it the assignment would hit the local and the field would never change.
                ProductDetailPresenter.this.categorySizeEntity = categorySizeEntity;
            }

            // On error the field keeps its previous value, which is the empty instance on first
            // use.
            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Removes a favorite: the goods id is sent as contentId together with the type, and the view
     * receives the raw result bean. Errors are ignored.
     */
    @Override
    public void deleteProductFavoriteInfo(String userId, String goodId, String type) {
        ProductDetailUseCase.RequestValue  requestValue=new ProductDetailUseCase.RequestValue();
        requestValue.option = ProductDetailUseCase.OPT_DELETE_PRODUCT_FAVORITE_INFOS;
        requestValue.userId=userId;
        requestValue.contentId=goodId;
        requestValue.type=type;
        mUseCaseHandler.execute(productDetailUseCase, requestValue, new UseCase.UseCaseCallback<ProductDetailUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(ProductDetailUseCase.ResponseValue response) {
                BaseResultBean baseResultBean = response.baseResultBean;
                mView.updateDeleteCollection(baseResultBean);
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Loads e-shop settings; the parameter goes into the request's userId field.
     */
    @Override
    public void getEshopProduct(String usernameWSupplierUid) {
        ProductDetailUseCase.RequestValue  requestValue=new ProductDetailUseCase.RequestValue();
        requestValue.option = ProductDetailUseCase.OPT_GET_ESHOP_PRODUCT_INFOS;
        requestValue.userId = usernameWSupplierUid;
        mUseCaseHandler.execute(productDetailUseCase, requestValue, new UseCase.UseCaseCallback<ProductDetailUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(ProductDetailUseCase.ResponseValue response) {
                EshopProductSettingBeen eshopProductSettingBeen = response.eshopProductSettingBeen;
                mView.updateEshopSettingView(eshopProductSettingBeen);
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Submits ADP categories for the current user; ids is sent as categoryId and namebuff as
     * categoryIds.
     */
    @Override
    public void addAdpCategorys(String ids, String namebuff) {
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        requestValue.option = LoginUseCase.OPT_ADP_CATEGORYS;
        requestValue.userId = CommonConstants.getUserInfoBean().getId()+"";
        requestValue.categoryId = ids;
        requestValue.categoryIds = namebuff;
        mUseCaseHandler.execute(addCategory, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(LoginUseCase.ResponseValue response) {
                BaseResultBean baseResultBean = response.baseResultBean;
                mView.updateAddCategory(baseResultBean);
            }

            // Failures still reach the view, as a BaseResultBean built from 0, so the view is
            // called once in either outcome.
            @Override
            public void onError(Exception exception) {
                mView.updateAddCategory(new BaseResultBean(0));
            }
        });
    }

    /**
     * Adds a favorite with the user id, user name, goods id as contentId and type; the result goes
     * to updateCollection, while the delete counterpart reports to updateDeleteCollection.
     */
    @Override
    public void commitProductFavoriteInfo(String userId, String username, String goodId, String type) {
        ProductDetailUseCase.RequestValue  requestValue=new ProductDetailUseCase.RequestValue();
        requestValue.option = ProductDetailUseCase.OPT_GET_PRODUCT_FAVORITE_INFOS;
        requestValue.userId=userId;
        requestValue.userName=username;
        requestValue.contentId=goodId;
        requestValue.type=type;
        mUseCaseHandler.execute(productDetailUseCase, requestValue, new UseCase.UseCaseCallback<ProductDetailUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(ProductDetailUseCase.ResponseValue response) {
                BaseResultBean baseResultBean = response.baseResultBean;
                mView.updateCollection(baseResultBean);
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Returns the logged-in user's info straight from the inherited login use case, without
     * sending a request.
     */
    @Override
    public ParseSingleUserInfoBean getUserAdpInfo() {
        return mLoginUseCase.getLoginUserInfo();
    }

    /**
     * Submits the cart payload in data for the given user; success goes to updateCommitShopCart
     * and errors are ignored.
     */
    @Override
    public void CommitShopCartInfo(String userId, String data) {
        ProductDetailUseCase.RequestValue  requestValue=new ProductDetailUseCase.RequestValue();
        requestValue.option = ProductDetailUseCase.OPT_GET_SHOP_CART_INFOS;
        requestValue.userId=userId;
        requestValue.datas=data;
        mUseCaseHandler.execute(productDetailUseCase, requestValue, new UseCase.UseCaseCallback<ProductDetailUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(ProductDetailUseCase.ResponseValue response) {
                ShopCartSuccessBeen shopCartSuccessBeen = response.shopCartSuccessBeen;
                mView.updateCommitShopCart(shopCartSuccessBeen);
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Claims a coupon through an RxJava stream: the request runs on the io scheduler and the
     * result is handled on the main thread.
     */
    @Override
    public void getCoupon(int couponId){
        goodsDataSource.getCoupon(CommonConstants.getUserInfoBean().getId(), couponId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<GetCouponResultBean>(mContext) {
                    @Override
                    public void onComplete() {}

                    @Override
                    public void onNext(GetCouponResultBean getCouponResultBean) {
                        // Only status code 1 counts as newly received; any other code is reported
                        // as already received.
                        if (getCouponResultBean.getStatusCode() == 1) {
                            ToastUtils.show("Received");
                        } else {
                            ToastUtils.show("You have received before");
                        }
                    }
                });
    }

    /**
     * Same flow as CommitShopCartInfo but with the pre-cart option, and it reports to
     * updatePreCommitShopCart.
     */
    @Override
    public void CommitPreShopCartInfo(String userId, String data) {
        ProductDetailUseCase.RequestValue  requestValue=new ProductDetailUseCase.RequestValue();
        requestValue.option = ProductDetailUseCase.OPT_GET_SHOP_PreCART_INFOS;
        requestValue.userId=userId;
        requestValue.datas=data;
        mUseCaseHandler.execute(productDetailUseCase, requestValue, new UseCase.UseCaseCallback<ProductDetailUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(ProductDetailUseCase.ResponseValue response) {
                ShopCartSuccessBeen shopCartSuccessBeen = response.shopCartSuccessBeen;
                mView.updatePreCommitShopCart(shopCartSuccessBeen);
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Validates the view's selection before a fast order. It passes only when both the SKU id list
     * and the count list are non-null and non-empty; either failure shows the same toast and
     * returns false. The two list sizes are not compared.
     */
    @Override
    public boolean checkBeforeOrderFastMake() {
        boolean isCheckOk = false;

        mView.getRushBuyDto();
        List<Long> skuIdList = mView.getSkuidGoods();
        List<Integer> numList = mView.getSelectGoodsNum();

        if (skuIdList != null && skuIdList.size()>0) {
            if (numList != null && numList.size() > 0) {
                isCheckOk = true;
            }else {
                ToastUtils.show("Please select goods.");
            }
        }else {
            ToastUtils.show("Please select goods.");
        }

        return isCheckOk;
    }

    /**
     * Parses the SKU map JSON into the field and returns it; a parse exception is caught without
     * logging, so the previous value (null at first) is returned.
     */
    @Override
    public OrderSaleAttrValueIdsAndSkuMap parseOrderSaleAttrValueIdsAndSkuMap(String productDetailGoodsPartBeanStr) {

        try {
            orderSaleAttrValueIdsAndSkuMap = FastJsonUtils.getSingleBean(productDetailGoodsPartBeanStr,OrderSaleAttrValueIdsAndSkuMap.class);
        } catch (Exception e) {
        }

        return orderSaleAttrValueIdsAndSkuMap;
    }

    /**
     * Logs the raw text, then parses it into the goods field; on failure it logs the message and
     * returns the previous value, null at first.
     */
    @Override
    public ProductDetailGoodsPartBean parseProductDetailGoods(String productDetailGoodsPartBeanStr) {
        LoggerUtils.d(TAG , "json data : " + productDetailGoodsPartBeanStr);
        try {
            goods = FastJsonUtils.getSingleBean(productDetailGoodsPartBeanStr,ProductDetailGoodsPartBean.class);
        } catch (Exception e) {
            LoggerUtils.d(TAG , e.getMessage());
        }

        return goods;
    }
    /**
     * Looks up the map entry for one SKU id. The first entry whose skuId matches decides and the
     * loop stops there; the result is true only if that entry has a rush-buy object, and false
     * when nothing matches. For example, skuId 7 matching an entry whose rushBuyDto is null gives
     * false even if a later entry also has skuId 7.
     */
    @Override
    public boolean isRushBySkuId(int skuId) {
        boolean rushBuyDto = false;

        Map<String, OrderSaleAttrValueIdsAndSkuMapDataBean> saleAttrValueIdsAndSkuMap = orderSaleAttrValueIdsAndSkuMap.getSaleAttrValueIdsAndSkuMap();
        for (Map.Entry<String, OrderSaleAttrValueIdsAndSkuMapDataBean> entry : saleAttrValueIdsAndSkuMap.entrySet()) {
            if (skuId == entry.getValue().getSkuId()) {
                if (entry.getValue().getRushBuyDto() != null) {
                    rushBuyDto = true;
                }
                break;
            }
        }

        return  rushBuyDto;
    }

    /**
     * Goods-level check: true when the parsed goods carries a rush-buy object, whatever the SKU.
     */
    @Override
    public boolean isRushBySkuId() {
        return goods.getRushBuyDto() != null;
    }

    /**
     * Builds a fast-order bean from the promotion rows: each row with a selected count above 0
     * becomes one cart line, and the summed count decides whether any order is returned.
     */
    @Override
    public OrderFastMakeDataBean buildOrderFastMakeDataIntegrateBean(List<ProductDetailPromoteBeen> promoteBeens,int goodsFromType) {

        OrderFastMakeDataBean orderFastMakeDataBean = new OrderFastMakeDataBean();
        int chooseStock = 0;
        for (int i = 0; i < promoteBeens.size(); i++) {
            if (promoteBeens.get(i).getSelectNumber() > 0) {
                // The SKU id may arrive as decimal text; only the part before the first dot is
                // parsed, so "1024.0" gives 1024. Other non-digit text throws
                // NumberFormatException.
                int skuIdInt = Integer.parseInt(promoteBeens.get(i).getSkuId().split("\\.")[0]);
                int selectGoodsNum = promoteBeens.get(i).getSelectNumber();
                OrderFastMakeDataBean.CartsBean cartsBean = new OrderFastMakeDataBean.CartsBean();
                cartsBean.setSkuId(skuIdInt);
                cartsBean.setGoodsQuantity(selectGoodsNum);
                chooseStock += promoteBeens.get(i).getSelectNumber();
                // isFlash 0 marks the flash-sale type, so those lines get isRush 1 and all others
                // get 0.
                cartsBean.setIsRush( (promoteBeens.get(i).getIsFlash() == 0) ? 1 : 0);
                orderFastMakeDataBean.getCarts().add(cartsBean);
            }
        }
        // With nothing selected, e.g. counts 0 and 0, the sum stays 0 and null is returned instead
        // of an empty order, so callers must handle null.
        if (chooseStock == 0) {
            return null;
        }
        orderFastMakeDataBean.setUserId(getUserInfo().getId());
        orderFastMakeDataBean.setSupplierId(goods.getSupplierUserId());
        // goodsFromType is passed through unchanged; only this builder sets it.
        orderFastMakeDataBean.setGoodsFromType(goodsFromType);
        return  orderFastMakeDataBean;
    }

    /**
     * Builds a fast-order bean from the view's parallel lists: index i of the SKU list pairs with
     * index i of the count list, so the count list must be at least as long.
     */
    @Override
    public OrderFastMakeDataBean buildOrderFastMakeDataBean() {
        mView.getRushBuyDto();
        List<Long> skuIdList = mView.getSkuidGoods();
        List<Integer> numList = mView.getSelectGoodsNum();
        OrderFastMakeDataBean orderFastMakeDataBean = new OrderFastMakeDataBean();
        for (int i = 0; i < skuIdList.size(); i++) {
            long skuIdL = skuIdList.get(i);
            int selectGoodsNum = numList.get(i);
            OrderFastMakeDataBean.CartsBean cartsBean = new OrderFastMakeDataBean.CartsBean();
            // The cast keeps only the low 32 bits, so SKU ids must fit in an int for the cart line
            // and the map lookup to match.
            int skuIdInt = (int) skuIdL;
            cartsBean.setSkuId(skuIdInt);
            cartsBean.setGoodsQuantity(selectGoodsNum);
            // The goods-level check runs first, and when it is true the per-SKU map is not
            // consulted; otherwise the map field must be set. Example: goods without a rush object
            // and a map entry for 12 with one gives isRush 1 for SKU 12.
            if (isRushBySkuId() || isRushBySkuId(skuIdInt)) {
                cartsBean.setIsRush( 1);
            }else {
                cartsBean.setIsRush( 0);
            }
            orderFastMakeDataBean.getCarts().add(cartsBean);
        }
        orderFastMakeDataBean.setUserId(getUserInfo().getId());
        orderFastMakeDataBean.setSupplierId(goods.getSupplierUserId());

        return orderFastMakeDataBean;
    }

    /**
     * Same build as buildOrderFastMakeDataBean, but into OrderFastMakeParamModel with
     * OrderCartModel lines.
     */
    @Override
    public OrderFastMakeParamModel buildOrderFastMakeDataBean2() {
        mView.getRushBuyDto();
        List<Long> skuIdList = mView.getSkuidGoods();
        List<Integer> numList = mView.getSelectGoodsNum();
        OrderFastMakeParamModel orderFastMakeDataBean = new OrderFastMakeParamModel();
        for (int i = 0; i < skuIdList.size(); i++) {
            long skuIdL = skuIdList.get(i);
            int selectGoodsNum = numList.get(i);
            OrderCartModel cartsBean = new OrderCartModel();
            int skuIdInt = (int) skuIdL;
            cartsBean.setSkuId(skuIdInt);
            cartsBean.setGoodsQuantity(selectGoodsNum);
            if (isRushBySkuId() || isRushBySkuId(skuIdInt)) {
                cartsBean.setIsRush( 1);
            }else {
                cartsBean.setIsRush( 0);
            }
            orderFastMakeDataBean.getCarts().add(cartsBean);
        }
        orderFastMakeDataBean.setUserId(getUserInfo().getId());
        orderFastMakeDataBean.setSupplierId(goods.getSupplierUserId());

        return orderFastMakeDataBean;

    }



    /**
     * Runs the flash-sale pre-check before add-to-cart or buy-now. An empty promotion list emits
     * nothing, so onComplete runs the task once. Otherwise onComplete runs the task once, only
     * after every flash item has passed both checks. The first failure stops the stream and the
     * task does not run.
     */
    @Override
    public void checkForFlashSaleBeforeAddCartOrBuyNow(final Runnable task) {
        List<ProductDetailPromoteBeen> promoteBeenList = mView.getPromotionList();
        // fromIterable emits the rows one at a time in list order, so the checks below run one
        // after another and stop at the first exception.
        Observable<ProductDetailPromoteBeen> promoteBeenObservable = Observable.fromIterable(promoteBeenList);
        // Read here on the calling thread and captured for the stock requests made later on the io
        // thread.
        int isWholeSale = mView.getIsWholeSale();
        // Logs every row as pretty-printed JSON before filtering, non-flash rows included.
        promoteBeenObservable.doOnNext(new Consumer<ProductDetailPromoteBeen>() {
            @Override
            public void accept(ProductDetailPromoteBeen productDetailPromoteBeen) throws Exception {
                LoggerUtils.d(TAG, "ProductDetailPromoteBeen : \n" + GsonUtils.fromJsonObjectToJsonString(productDetailPromoteBeen, true));
            }
        })
                .filter(new Predicate<ProductDetailPromoteBeen>() {
                    @Override
                    public boolean test(ProductDetailPromoteBeen productDetailPromoteBeen) throws Exception {
                        // The filter has a side effect. Keeping a flash item also records that one
                        // exists.
                        if (productDetailPromoteBeen.getIsFlash() == 0) {//flash sale type is "0"
                            isFlashSaleItemExist = true;
                            return true;
                        }else {
                            return false;
                        }
                    }
                })
                .map(new Function<ProductDetailPromoteBeen, RushBuyCurrentStockResultBean>() {
                    @Override
                    public RushBuyCurrentStockResultBean apply(ProductDetailPromoteBeen productDetailPromoteBeen) {
                        // This runs on the io scheduler, so both execute() calls block that thread
                        // and not the main thread.
                        Long userId = getUserInfo().getId();
                        // rushBuyId and goodsId must be plain integer text or Long.parseLong
                        // throws; the SKU id is parsed as a double and truncated, so "1024.0"
                        // becomes 1024.
                        Long rushBuyId = Long.parseLong(productDetailPromoteBeen.getRushBuyId());
                        Long productId = Long.parseLong(productDetailPromoteBeen.getGoodsId());
                        Long skuId = Double.valueOf(Double.parseDouble(productDetailPromoteBeen.getSkuId())).longValue();
                        Call<RushBuyHasRecordResultBean> call = rushBuyDataSource.hasRushBuyRecord2(rushBuyId, userId, productId);
                        try {
                            RushBuyHasRecordResultBean rushBuyHasRecordResultBean = call.execute().body();
                            // A null body is taken as no record, and the row goes on to the stock
                            // check.
                            if (rushBuyHasRecordResultBean != null && rushBuyHasRecordResultBean.isHasRushBuyRecord()) {
                                throw new RushBuyHasRecordException("You have already flash sale record.");
                            }
                            // The stock request is sent only after the record check has passed.
                            RushBuyCurrentStockResultBean rushBuyCurrentStockResultBean = rushBuyDataSource.currentRushBuyRecord2(rushBuyId, skuId, productId, isWholeSale).execute().body();
                            // A stock of 0 or less, e.g. 0, fails the row.
                            if (rushBuyCurrentStockResultBean.getRushBuyStock() <= 0) {
                                throw new RushBuyNoStockException("No stock.");
                            }
                            return  rushBuyCurrentStockResultBean;

                        } catch (IOException e) {
                            e.printStackTrace();
                            // An IOException from either request is turned into
                            // NetworkConnectExcepton.
                            throw new NetworkConnectExcepton("Network error.");
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<RushBuyCurrentStockResultBean>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The dialog appears as soon as the subscription starts, before any
                        // request is sent.
                        ProductDetailPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        LoggerUtils.d(ProductDetailPresenter.TAG, "check cart info for order make -----> onCompleted() \n");
                        ProductDetailPresenter.this.dimissLoadingDialog();
                        // Reaching here means every flash item passed both checks, so the task
                        // runs once. The flag is reset so the next check starts from false.
                        isFlashSaleItemExist = false;
                        task.run();
                    }

                    @Override
                    public void onNext(RushBuyCurrentStockResultBean bean) {
                        LoggerUtils.d(ProductDetailPresenter.TAG, "check cart info for order make ----->      onNext() \n" +
                                "" + GsonUtils.fromJsonObjectToJsonString(bean, true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's onError runs first, before the dialog is dismissed
                        // and the view is told.
                        super.onError(e);
                        e.printStackTrace();
                        ProductDetailPresenter.this.dimissLoadingDialog();
                        // The flag is reset on failure as well, so the next check starts from
                        // false.
                        isFlashSaleItemExist = false;
                        LoggerUtils.d(ProductDetailPresenter.TAG, e.toString());
                        // The record check throws RushBuyHasRecordException and the stock check
                        // throws RushBuyNoStockException.
                        // NetworkConnectExcepton, NumberFormatException from the id parsing and
                        // any other error all fall through to checkFailed.
                        if (e instanceof RushBuyHasRecordException) {
                            mView.hasFlashSaleRecordFailed(e);
                        }else if (e instanceof RushBuyNoStockException) {
                            mView.noFlashSaleStockFailed(e);
                        }else {
                            mView.checkFailed(e);
                        }
                    }
                });




    }

    /**
     * Unfollows a user. The two ids land crosswise, currentUserId in the request's userId and
     * userId in its currentUserId, and pos is handed back unchanged with the result.
     */
    @Override
    public void commitAddUnFollow(String currentUserId, String userId, final int pos) {
        SocialMainUseCase.RequestValue requestValue=new SocialMainUseCase.RequestValue();
        requestValue.option= SocialMainUseCase.OPT_UNFOLLOW;
        requestValue.userId=currentUserId;
        requestValue.currentUserId=userId;
        mUseCaseHandler.execute(socialMainUseCase, requestValue, new UseCase.UseCaseCallback<SocialMainUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SocialMainUseCase.ResponseValue response) {
                // The fully qualified name is needed because the imported BaseResultBean is the
                // framework class with the same simple name.
                com.ralsavan.country.data.bean.model.BaseResultBean baseResultBean = response.baseResultBean;
                mView.unfollowSucces(baseResultBean,pos);
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Mirrors commitAddUnFollow with the follow option and the same crosswise id mapping,
     * reporting to followSucces.
     */
    @Override
    public void commitAddFollow(String currentUserId, String userId, final int pos) {
        SocialMainUseCase.RequestValue requestValue=new SocialMainUseCase.RequestValue();
        requestValue.option= SocialMainUseCase.OPT_FOLLOW;
        requestValue.userId=currentUserId;
        requestValue.currentUserId=userId;
        mUseCaseHandler.execute(socialMainUseCase, requestValue, new UseCase.UseCaseCallback<SocialMainUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SocialMainUseCase.ResponseValue response) {
                com.ralsavan.country.data.bean.model.BaseResultBean baseResultBean = response.baseResultBean;
                mView.followSucces(baseResultBean,pos);
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Posts a comment on a story; parentId, storyId, the content and the commenting user id are
     * copied into the request, and the returned comment bean goes to updateCommentView.
     */
    @Override
    public void comment(String parentId, String storyId, String commentContent,String commentUserId) {
        SocialMainUseCase.RequestValue requestValue=new SocialMainUseCase.RequestValue();
        requestValue.option= SocialMainUseCase.OPT_STORY_COMMENT;
        requestValue.parentId=parentId;
        requestValue.storyId=storyId;
        requestValue.commentContent=commentContent;
        requestValue.commentUserId=commentUserId;
        mUseCaseHandler.execute(socialMainUseCase, requestValue, new UseCase.UseCaseCallback<SocialMainUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }


            @Override
            public void onSuccess(SocialMainUseCase.ResponseValue response) {
                SocialCommentBeen socialCommentBeen = response.socialCommentBeen;
                mView.updateCommentView(socialCommentBeen);
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Likes a story for likeUserId; success goes to updateDianZanView and errors are ignored.
     */
    @Override
    public void dianZan(String storyId, String likeUserId) {
        SocialMainUseCase.RequestValue requestValue=new SocialMainUseCase.RequestValue();
        requestValue.option= SocialMainUseCase.OPT_STORY_LIKE;
        requestValue.likeUserId=likeUserId;
        requestValue.storyId=storyId;
        mUseCaseHandler.execute(socialMainUseCase, requestValue, new UseCase.UseCaseCallback<SocialMainUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SocialMainUseCase.ResponseValue response) {
                com.ralsavan.country.data.bean.model.BaseResultBean baseResultBean = response.baseResultBean;
                mView.updateDianZanView(baseResultBean);
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Differs from dianZan only in the option; both report through updateDianZanView, so the view
     * gets the same callback for a like and for a cancel.
     */
    @Override
    public void cancelZan(String storyId, String likeUserId) {
        SocialMainUseCase.RequestValue requestValue=new SocialMainUseCase.RequestValue();
        requestValue.option= SocialMainUseCase.OPT_STORY_CANCEL_LIKE;
        requestValue.likeUserId=likeUserId;
        requestValue.storyId=storyId;
        mUseCaseHandler.execute(socialMainUseCase, requestValue, new UseCase.UseCaseCallback<SocialMainUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SocialMainUseCase.ResponseValue response) {
                com.ralsavan.country.data.bean.model.BaseResultBean baseResultBean = response.baseResultBean;
                mView.updateDianZanView(baseResultBean);
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Required by the contract and does nothing, so no request starts until the view calls one of
     * the methods above.
     */
    @Override
    public void start() {

    }
}
