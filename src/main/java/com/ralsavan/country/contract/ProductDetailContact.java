/*
 * Declares both sides of a product detail screen. Presenter loads product, eshop, coupon and Adp
 * data, manages favorites, cart commits, flash-sale checks and order-building beans, and handles
 * follows, comments and dianZan. View renders fastjson JSONObject sections, handles taps and text
 * changes, and receives results through update or Failed methods. View also extends
 * ProductDetailKannerAdapter's pics-click listener, TextWatcher and BabyPopWindow's
 * FeeDoneToAddCart and FeeDoneToBuyNow, so one object serves as the screen and all these
 * listeners.
 */
package com.ralsavan.country.contract;

import android.text.Editable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.data.bean.model.AdpBeen;
import com.ralsavan.country.data.bean.model.EshopProductSettingBeen;
import com.ralsavan.country.data.bean.model.OrderFastMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderFastMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderSaleAttrValueIdsAndSkuMap;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.ProductDetailGoodsPartBean;
import com.ralsavan.country.data.bean.model.ProductDetailIntegrationPicBeen;
import com.ralsavan.country.data.bean.model.ProductDetailPromoteBeen;
import com.ralsavan.country.data.bean.model.ShopCartSuccessBeen;
import com.ralsavan.country.data.bean.model.SocialCommentBeen;
import com.ralsavan.country.data.bean.model.SocialMainBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.presentation.view.commentsview.CommentsView;
import com.ralsavan.country.presenter.ProductDetailPresenter;
import java.util.List;

/**
 * MVP contract between ProductDetailActivity, ProductInfoForCartActivity, ProductDetailUpdateBackupActivity (the view) and ProductDetailPresenter (the presenter).
 */
public class ProductDetailContact {

    public interface View extends IBaseView<ProductDetailPresenter>, com.ralsavan.country.presentation.adapter.ProductDetailKannerAdapter.OnProductDetailPicsClickListener, android.text.TextWatcher,
            com.ralsavan.country.presentation.view.BabyPopWindow.FeeDoneToAddCart, com.ralsavan.country.presentation.view.BabyPopWindow.FeeDoneToBuyNow {

        void commitCollectionInfo();

        void deleteCollection();

        boolean isSaleProperty(JSONObject jsonSum);

        void updateLogisticFeeInfo(JSONObject jsonSum);

        void updatePicInfo(JSONObject jsonSum);

        void updateFormalInfo(JSONObject jsonSum);

        void clickDoneCart();

        void clickDoneBuy();

        void hasFlashSaleRecordFailed(Throwable throwable);

        void noFlashSaleStockFailed(Throwable throwable);

        void checkFailed(Throwable throwable);

        void onclickSend(SocialMainBeen.DataListEntity.StoryCommentListEntity notifyPosName, EditText editTextMain, String dynicId, CommentsView recyclerView3, SocialMainBeen.DataListEntity dataListEntity);

        void onclickZan(int p);

        void onclickComment(int p);

        void onclickShare(int p);

        void onclickFollow(int indexPos);

        /**
         * These three repeat the android.text.TextWatcher signatures that View already inherits,
         * so they add no new obligation. Implementing TextWatcher lets the view be passed to an
         * EditText's addTextChangedListener.
         */
        void afterTextChanged(Editable s);

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        /**
         * getTotalNum returns an int but getTotalPrice a boxed Double, so the price may be null as
         * far as the type allows, and unboxing a null throws NullPointerException.
         */
        int getTotalNum(int unKnowNum);

        Double getTotalPrice(int unKnowNum);

        void updataAllView(JSONObject jsonSum, int pageFlag);

        TextView inflatTextview();

        void updateSupplierInfo(JSONObject jsonSum);

        void updateDescriptionInfo(JSONObject jsonSum);

        /**
         * Nested here, View shadows android.view.View, which is why these click handlers spell out
         * android.view.View in full.
         */
        void onShareClicked(android.view.View v);

        void onShopCartClicked(android.view.View v);

        void onCollectionClicked(android.view.View view);

        LinearLayout inflateLinearView(ViewGroup parentView);

        void exchangeSpecific();

        void exchangeDes();

        void onClicked(int position, ProductDetailIntegrationPicBeen bean);

        void receiveParameter();

        void toAddCart();

        List<ProductDetailPromoteBeen> getPromotionList();

        void toBuyNow();

        void setAdpViewVision();

        void setAdpViewGone();

        boolean showAdpLock(JSONObject jsonSum);

        void updateNoFormalInfo(JSONObject jsonSum, String key);

        void initWebview();

        LinearLayout inflatePropertyLinearlayout();

        ParseSingleUserInfoBean judgeAdpAndLoginStatus();

        /**
         * Two different BaseResultBean types are in play. updateCollection, updateDeleteCollection
         * and updateAddCategory take the framework.bean one, while followSucces, unfollowSucces
         * and updateDianZanView take the data.bean.model one, so the fully qualified names matter.
         */
        void updateCollection(com.ralsavan.country.framework.bean.BaseResultBean baseResultBean);

        void updateEshopSettingView(EshopProductSettingBeen bean);

        void updateAdpView(AdpBeen adpBeen);

        void updateDeleteCollection(com.ralsavan.country.framework.bean.BaseResultBean baseResultBean);

        void updateAddCategory(BaseResultBean baseBean);

        void updateCommitShopCart(ShopCartSuccessBeen result);

        void updatePreCommitShopCart(ShopCartSuccessBeen result);

        int getIsWholeSale();

        /**
         * These three return a raw List, so their elements come back as Object and callers cast
         * them.
         */
        List getSkuidGoods();

        List getSelectGoods();

        List getSelectGoodsNum();

        JSONObject getRushBuyDto();

        String judgeGoodsNum(int nun);

        void editDoneOk(double fee, String destination);

        boolean isFavorite();

        /**
         * An int pos appears both here and on commitAddFollow and commitAddUnFollow, so a result
         * can be tied to the list position it was started for.
         */
        void followSucces(com.ralsavan.country.data.bean.model.BaseResultBean baseResultBean, int pos);

        void unfollowSucces(com.ralsavan.country.data.bean.model.BaseResultBean baseResultBean, int pos);

        void updateCommentView(SocialCommentBeen baseBean);

        void updateDianZanView(com.ralsavan.country.data.bean.model.BaseResultBean basemodel);
    }

    public interface Presenter extends IBasePresenter<View> {

        void getProductDetailInfo(String goodId, int distance);

        void assetPasswordView();

        void getAdpProductInfo();

        void getADPCAtegorySize();

        void deleteProductFavoriteInfo(String userId, String goodId, String type);

        void getEshopProduct(String usernameWSupplierUid);

        void addAdpCategorys(String ids, String namebuff);

        void commitProductFavoriteInfo(String userId, String username, String goodId, String type);

        ParseSingleUserInfoBean getUserAdpInfo();

        /**
         * CommitShopCartInfo and CommitPreShopCartInfo both take the cart payload as a String
         * named data. Their View counterparts, updateCommitShopCart and updatePreCommitShopCart,
         * receive a ShopCartSuccessBeen.
         */
        void CommitShopCartInfo(String userId, String data);

        void getCoupon(int couponId);

        void CommitPreShopCartInfo(String userId, String data);

        boolean checkBeforeOrderFastMake();

        /**
         * Both parsers take the same kind of string, named productDetailGoodsPartBeanStr, and
         * return different beans: a sale-attribute-to-SKU map and the goods part.
         */
        OrderSaleAttrValueIdsAndSkuMap parseOrderSaleAttrValueIdsAndSkuMap(String productDetailGoodsPartBeanStr);

        ProductDetailGoodsPartBean parseProductDetailGoods(String productDetailGoodsPartBeanStr);

        boolean isRushBySkuId(int skuId);

        boolean isRushBySkuId();

        /**
         * There are three builders: one from promotion items and a goods-source type, one with no
         * arguments, and buildOrderFastMakeDataBean2, which returns an OrderFastMakeParamModel
         * rather than an OrderFastMakeDataBean.
         */
        OrderFastMakeDataBean buildOrderFastMakeDataIntegrateBean(List<ProductDetailPromoteBeen> promoteBeens, int goodsFromType);

        OrderFastMakeDataBean buildOrderFastMakeDataBean();

        OrderFastMakeParamModel buildOrderFastMakeDataBean2();

        /**
         * Takes the follow-up as a Runnable and returns nothing, so the check's outcome is not
         * handed back to the caller. View declares hasFlashSaleRecordFailed and
         * noFlashSaleStockFailed, both taking a Throwable.
         */
        void checkForFlashSaleBeforeAddCartOrBuyNow(Runnable task);

        void commitAddUnFollow(String currentUserId, String userId, int pos);

        void commitAddFollow(String currentUserId, String userId, int pos);

        void comment(String parentId, String storyId, String commentContent, String commentUserId);

        void dianZan(String storyId, String likeUserId);

        void cancelZan(String storyId, String likeUserId);
    }
}
