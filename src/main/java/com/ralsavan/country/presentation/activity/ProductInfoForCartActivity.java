/*
 * Shows one product's purchasable variants as a list and sends the chosen quantities to the
 * shopping cart. The goods id, optional flash-sale ids and source type arrive through the intent
 * factories and are kept across recreation by the saved-state bundle. initData then asks the
 * presenter for the product detail. When that JSON comes back through updataAllView, it is stored
 * in jsonSum and turned into promotionList rows, one per SKU, and their stock is summed to decide
 * whether the sold-out label shows. Pressing add-to-cart runs the presenter's flash-sale check;
 * collectCartInfo then encodes the rows with a non-zero selectNumber, and updateCommitShopCart
 * stores the returned cart count, broadcasts it and closes the screen. Most of the
 * ProductDetailContact.View methods are empty or return fixed values here.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.ProductDetailContact;
import com.ralsavan.country.data.bean.model.AdpBeen;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.EshopProductSettingBeen;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.ProductDetailIntegrationPicBeen;
import com.ralsavan.country.data.bean.model.ProductDetailPromoteBeen;
import com.ralsavan.country.data.bean.model.ProductDetailUpdateComparator;
import com.ralsavan.country.data.bean.model.ShopCartSuccessBeen;
import com.ralsavan.country.data.bean.model.SocialCommentBeen;
import com.ralsavan.country.data.bean.model.SocialMainBeen;
import com.ralsavan.country.data.bean.model.message.MessageCartCount;
import com.ralsavan.country.data.bean.model.message.MessageCartOpt;
import com.ralsavan.country.framework.ui.base.BaseCompatActivity;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.PromotionPopupWindowAdapter;
import com.ralsavan.country.presentation.view.commentsview.CommentsView;
import com.ralsavan.country.presenter.ProductDetailPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductInfoForCartActivity extends BaseCompatActivity<ProductDetailPresenter>
        implements ProductDetailContact.View {

    /**
     * Extra keys shared by the intent factories, initView and onSaveInstanceState, so each value
     * is written and read under the same name.
     */
    private static final String TAG_GOODS_ID = "TAG_GOODS_ID";
    private static final String TAG_RUSH_BUY_ID = "TAG_RUSH_BUY_ID";
    private static final String TAG_RUSH_SKU_ID = "TAG_RUSH_SKU_ID";
    private static final String TAG_GOODS_FROM_TYPE = "TAG_GOODS_FROM_TYPE";

    /**
     * Set in initView from the saved bundle or the intent, where a missing id defaults to -1.
     * onSaveInstanceState unboxes these, so they must be non-null by the time the activity is
     * saved.
     */
    private Long goodsId;
    private Long rushBuyId;
    private Long skuId;
    /**
     * Source type handed to the adapter when it is first created; 0 when the extra is absent.
     */
    private int goodsFromType = 0;

    /**
     * Taken from showAdpLock, which returns true in this class, and captured by the adapter only
     * when the adapter is first built.
     */
    private boolean isShowAdpLock;
    private int shopCartCount;
    /**
     * Latest accepted product-detail response. The row builders and getMeasureUnit read goods and
     * SKU fields from it, so it must be assigned before getAllGoodsInfoList runs.
     */
    private JSONObject jsonSum;
    /**
     * Running stock total across all rows, reset and rebuilt by getAllGoodsInfoList; only whether
     * it is above zero is used, to toggle the sold-out label.
     */
    private double stock = 0.0d;

    @BindView(R.id.ll_loading_page)
    LinearLayout llLoadingPage;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.v_empty)
    View vEmpty;

    @BindView(R.id.iv_goods_image)
    ImageView ivGoodsImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.sold_out)
    TextView sold_out;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;

    PromotionPopupWindowAdapter promotionPopupWindowAdapter;

    /**
     * This same list instance is given to the adapter, cleared and refilled in place on each
     * response, and read by collectCartInfo, updatePicInfo and getPromotionList.
     */
    List<ProductDetailPromoteBeen> promotionList = new ArrayList<>(); //促销信息

    /**
     * Plain entry carrying only the goods id; the rush-buy and SKU ids then read back as -1 and
     * the source type as 0.
     */
    public static Intent newStartInent(Context context, Long goodsId) {
        Intent intent = new Intent(context, ProductInfoForCartActivity.class);
        intent.putExtra(TAG_GOODS_ID, goodsId);
        return intent;
    }

    /**
     * Like the plain entry but also records the source type that is later passed to the adapter.
     */
    public static Intent newStartInent(Context context, Long goodsId, int fromType) {
        Intent intent = new Intent(context, ProductInfoForCartActivity.class);
        intent.putExtra(TAG_GOODS_ID, goodsId);
        intent.putExtra(TAG_GOODS_FROM_TYPE, fromType);
        return intent;
    }

    /**
     * Flash-sale entry carrying the rush-buy and SKU ids; the source type falls back to 0.
     */
    public static Intent newStartInentForFlashSale(Context context, Long goodsId, Long rushBuyId, Long skuId) {
        Intent intent = new Intent(context, ProductInfoForCartActivity.class);
        intent.putExtra(TAG_GOODS_ID, goodsId);
        intent.putExtra(TAG_RUSH_BUY_ID, rushBuyId);
        intent.putExtra(TAG_RUSH_SKU_ID, skuId);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return ProductInfoForCartActivity.class.getSimpleName();
    }

    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        super.initCustomLayout(savedInstanceState);

        setContentView(getMainContentLayoutId());
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views are bound and the presenter created here; initData later uses mPresenter and
        // goodsId as set in this method.
        ButterKnife.bind(this);

        mPresenter = new ProductDetailPresenter(this, this);

        // After recreation the bundle written by onSaveInstanceState takes precedence over the
        // intent; getLong gives 0 for a missing key, whereas the intent path gives -1.
        if (savedInstanceState != null) {
            goodsId = savedInstanceState.getLong(TAG_GOODS_ID);
            rushBuyId = savedInstanceState.getLong(TAG_RUSH_BUY_ID);
            skuId = savedInstanceState.getLong(TAG_RUSH_SKU_ID);
            goodsFromType = savedInstanceState.getInt(TAG_GOODS_FROM_TYPE);
        } else {
            goodsId = getIntent().getLongExtra(TAG_GOODS_ID, -1L);
            rushBuyId = getIntent().getLongExtra(TAG_RUSH_BUY_ID, -1L);
            skuId = getIntent().getLongExtra(TAG_RUSH_SKU_ID, -1L);
            goodsFromType = getIntent().getIntExtra(TAG_GOODS_FROM_TYPE, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Each Long is unboxed by putLong, which is why the ids must have been assigned before
        // this runs.
        outState.putLong(TAG_GOODS_ID, goodsId);
        outState.putLong(TAG_RUSH_BUY_ID, rushBuyId);
        outState.putLong(TAG_RUSH_SKU_ID, skuId);
        outState.putInt(TAG_GOODS_FROM_TYPE, goodsFromType);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
            // goodsId is concatenated into a decimal string, so an absent extra is requested as
            // "-1".
            mPresenter.getProductDetailInfo(goodsId + "", screenWidth);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_product_info_for_cart;
    }

    @Override
    public void updataAllView(JSONObject jsonObject, int screenWidth) {
        // A missing code, or a code of "0" or "0.0", counts as no usable data. The method returns
        // before touching jsonSum, so the list keeps its previous rows.
        if (jsonObject == null || jsonObject.getString("code") == null
                || jsonObject.getString("code").equals("0") || jsonObject.getString("code").equals("0.0")) {
            return;
        }
        jsonSum = jsonObject;
        // The extra adp request is made only when user info is present, i.e. for a logged-in user.
        if (CommonConstants.getUserInfoBean() != null) {
            mPresenter.getAdpProductInfo();
        }
        isShowAdpLock = showAdpLock(jsonObject);


        // updateFormalInfo is empty here. The order that matters is that promotionList is rebuilt
        // before the adapter is attached and before updatePicInfo reads its first row.
        updateFormalInfo(jsonObject);
        getAllGoodsInfoList(jsonObject);
        inflatePromotionView();

        updatePicInfo(jsonObject);
    }

    private void inflatePromotionView() {
        // Built only once. Later responses reuse it because it already holds the promotionList
        // reference, but the lock flag and source type keep the values from first creation.
        if (promotionPopupWindowAdapter == null) {
            promotionPopupWindowAdapter = new PromotionPopupWindowAdapter(promotionList, ProductInfoForCartActivity.this, tvQuantity, tvAmount, isShowAdpLock, goodsFromType, null, null);
        }
        // The layout manager and adapter are set again on every response, which rebinds the list
        // to the refilled rows.
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        rvItems.setAdapter(promotionPopupWindowAdapter);
    }

    @Override
    public void updateDescriptionInfo(JSONObject jsonObject) {

    }

    @Override
    public void updateFormalInfo(JSONObject jsonObject) {

    }

    @Override
    public void updateNoFormalInfo(JSONObject jsonObject, String adpLocked2) {

    }

    @Override
    public void updateAdpView(AdpBeen result) {

    }

    @Override
    public void setAdpViewGone() {

    }

    @Override
    public void setAdpViewVision() {

    }

    @Override
    public void updateDianZanView(BaseResultBean result) {

    }

    @Override
    public void updateAddCategory(com.ralsavan.country.framework.bean.BaseResultBean result) {

    }

    @Override
    public void updateCommentView(SocialCommentBeen result) {

    }

    @Override
    public void unfollowSucces(BaseResultBean baseResultBean, int pos) {

    }

    @Override
    public void followSucces(BaseResultBean baseResultBean, int pos) {

    }

    @Override
    public void updateSupplierInfo(JSONObject jsonObject) {

    }

    @Override
    public void updateLogisticFeeInfo(JSONObject jsonObject) {

    }

    @Override
    public void checkFailed(Throwable r) {

    }

    @Override
    public TextView inflatTextview() {
        return null;
    }

    @Override
    public LinearLayout inflateLinearView(ViewGroup llGoodsDetails) {
        return null;
    }

    /**
     * True only when defaultSkuAttrValueIds is non-empty and differs from "meanless". For a null,
     * empty or "meanless" value, getAllGoodsInfoList builds a single row from the SKU entry keyed
     * "meanless".
     */
    @Override
    public boolean isSaleProperty(JSONObject jsonSum) {
        if (!TextUtils.isEmpty(jsonSum.getString("defaultSkuAttrValueIds"))) {
            if (jsonSum.getString("defaultSkuAttrValueIds").equals("meanless")) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initPresenter(ProductDetailPresenter productPresenter) {

    }

    @Override
    public void onClicked(int currentPosition, ProductDetailIntegrationPicBeen productDetailIntegrationPicBeen) {

    }

    @Override
    public void onShopCartClicked(View view) {

    }

    @Override
    public void onShareClicked(View v) {

    }

    @Override
    public void onCollectionClicked(View view) {

    }

    @Override
    public void onclickComment(int position) {

    }

    @Override
    public void onclickSend(SocialMainBeen.DataListEntity.StoryCommentListEntity categoryBean, EditText editTextStr, String storyId, CommentsView listMessageCommentView, SocialMainBeen.DataListEntity dataList) {

    }

    @Override
    public void onclickZan(int left) {

    }

    @Override
    public void onclickShare(int position) {

    }

    @Override
    public void onclickFollow(int position) {

    }

    @Override
    public void exchangeSpecific() {

    }

    @Override
    public void exchangeDes() {

    }

    /**
     * Receives MessageCartOpt events on the main thread and reads only their type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateQuantityAmount(MessageCartOpt opt) {
        int type = opt.type;
    }

    private void getAllGoodsInfoList(JSONObject jsonObject) {
        // Both the list and the stock total are reset first, so repeated responses replace rows
        // instead of appending to them.
        promotionList.clear();
        stock = 0.0d;
        // Single-SKU goods get one row: a flash-sale row when goods carries a rushBuyDto,
        // otherwise a discount or regular row built from the "meanless" SKU entry.
        if (!isSaleProperty(jsonObject)) {
            if (jsonSum.getJSONObject("goods").getJSONObject("rushBuyDto") != null) {
                promotionList.add(setRushDoBeen(jsonSum.getJSONObject("goods")));
            } else {
                promotionList.add(setDiscountOrNotGoods(jsonObject, "meanless"));
            }
        } else {
            // Converting the map through Gson into a LinkedHashMap gives its keys a stable
            // iteration order. Each key is a sale-attribute combination whose value holds that
            // SKU's data.
            Set skuKeys = GsonUtils.fromJsonStringToJsonObject(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").toString(), LinkedHashMap.class).keySet();
            for (Object skuKey : skuKeys) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject((String) skuKey);
                if (jsonObject1.getJSONObject("rushBuyDto") != null) {
                    promotionList.add(setRushDoBeen(jsonObject1));
                } else {
                    // Non-flash SKUs are built from jsonSum plus the key, because
                    // setDiscountOrNotGoods looks the entry up itself.
                    promotionList.add(setDiscountOrNotGoods(jsonSum, (String) skuKey));
                }
            }
        }
        // Sorting happens after all rows exist, so updatePicInfo's first row is the comparator's
        // first, not necessarily the first SKU in the map.
        Collections.sort(promotionList, new ProductDetailUpdateComparator());
        // Example: two SKUs with skuStock "0" and "3" total 3 and hide the sold-out label; if
        // every row adds 0 the label is shown.
        if (stock > 0) {
            sold_out.setVisibility(View.GONE);
        } else {
            sold_out.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Builds a flash-sale row (isFlash 0) from an object that carries rushBuyDto: the goods object
     * for single-SKU items, or one SKU entry otherwise. Rush fields come from rushBuyDto, while
     * name, image and unit come from jsonSum.
     */
    private ProductDetailPromoteBeen setRushDoBeen(JSONObject jsonObjectPre) {
        JSONObject jsonObject = jsonObjectPre.getJSONObject("rushBuyDto");
        ProductDetailPromoteBeen abeen = new ProductDetailPromoteBeen();
        // The id is taken from the id field when present, otherwise from goodsId.
        Long goodId = jsonObjectPre.getLong("id");
        abeen.setGoodsId((goodId == null ? jsonObjectPre.getLong("goodsId") : goodId).toString());
        abeen.setRushBuyId(jsonObject.getLong("rushBuyId").toString());
        abeen.setSelectNumber(0);
        abeen.setIsFlash(0);
        abeen.setThumbUrl(jsonSum.getJSONObject("goods").getString("thumbUrl"));
        abeen.setMeasureUnit(getMeasureUnit());
        abeen.setGoodsName(jsonSum.getJSONObject("goods").getString("goodsName"));
        abeen.setPromotionPrice(jsonObject.getString("promotionPrice"));
        abeen.setMinRushQuantity(jsonObject.getIntValue("minRushQuantity"));
        abeen.setMaxRushQuantity(jsonObject.getIntValue("maxRushQuantity"));
        // Empty or missing rush quantities count as 0. Example: rushQuantity "5",
        // wholesaleRushQuantity absent and goodsStock "10" add 15 to stock for a single-SKU item.
        stock += Double.parseDouble(StringUtils.isEmpty(jsonObjectPre.getString("rushQuantity")) ? "0" : jsonObjectPre.getString("rushQuantity"));
        stock += Double.parseDouble(StringUtils.isEmpty(jsonObjectPre.getString("wholesaleRushQuantity")) ? "0" : jsonObjectPre.getString("wholesaleRushQuantity"));
        // The row's own rushQuantity is read from rushBuyDto, while the stock total above used the
        // quantity on the outer object.
        abeen.setRushQuantity(jsonObject.getIntValue("rushQuantity"));
        abeen.setTimeLeft(jsonObject.getString("rushBuyTime"));
        // Multi-SKU goods take prices, stock, price map and skuId from the SKU entry itself.
        // Single-SKU goods take them from goods and from the "meanless" SKU entry.
        if (isSaleProperty(jsonSum)) {
            abeen.setPrice(jsonObjectPre.getString("marketPrice"));
            abeen.setDiscountPrice(jsonObjectPre.getString("skuPrice"));
            abeen.setSkuStock(jsonObjectPre.getString("skuStock"));
            stock += Double.parseDouble(jsonObjectPre.getString("skuStock"));
            abeen.setSkuPriceMap(jsonObjectPre.getJSONObject("skuPriceMap"));
            abeen.setSkuId(jsonObjectPre.getLong("skuId").toString());
        } else {
            abeen.setSkuStock(jsonSum.getJSONObject("goods").getString("goodsStock"));
            abeen.setPrice(jsonSum.getJSONObject("goods").getString("goodsPrice"));
            abeen.setSkuId(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getString("skuId"));
            abeen.setSkuPriceMap(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getJSONObject("skuPriceMap"));
            stock += Double.parseDouble(jsonSum.getJSONObject("goods").getString("goodsStock"));
        }
        // discountPercentage is optional; when present it is truncated to an int, so 12.9 becomes
        // 12.
        if (jsonObject.getDouble("discountPercentage") != null) {
            abeen.setDiscountPercentage(jsonObject.getDouble("discountPercentage").intValue());
        }
        return abeen;
    }
    /**
     * Builds a non-flash row for the SKU entry under key. Both callers pass the full response, so
     * jsonObject and jsonSum hold the same data. isFlash is 1 when goods.isDiscount is 1 and 2
     * otherwise, which collectCartInfo encodes as flag 0.
     */
    private ProductDetailPromoteBeen setDiscountOrNotGoods(JSONObject jsonObject2, String key) {
        JSONObject jsonObject = jsonObject2;
        ProductDetailPromoteBeen abeen = new ProductDetailPromoteBeen();
        abeen.setSkuId(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("skuId"));
        abeen.setGoodsId(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("goodsId"));
        abeen.setSkuName(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("skuName") == null ? "" : jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("skuName"));
        //折扣商品
        if (jsonSum.getJSONObject("goods").getDouble("isDiscount").intValue() == 1) {
            abeen.setIsFlash(1);
        } else {
            abeen.setIsFlash(2);
        }
        // Stock comes from the SKU entry for multi-SKU goods and from goodsStock otherwise, and in
        // both cases is added to the running total.
        if (isSaleProperty(jsonSum)) {
            abeen.setSkuStock(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("skuStock"));
            stock += Double.parseDouble(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("skuStock"));
        } else {
            abeen.setSkuStock(jsonSum.getJSONObject("goods").getString("goodsStock"));
            stock += Double.parseDouble(jsonSum.getJSONObject("goods").getString("goodsStock"));
        }
        abeen.setSelectNumber(0);
        abeen.setGoodsName(jsonSum.getJSONObject("goods").getString("goodsName"));
        abeen.setThumbUrl(jsonSum.getJSONObject("goods").getString("thumbUrl"));
        abeen.setMeasureUnit(getMeasureUnit());
        // The "meanless" key marks the single-SKU case, whose list and discounted prices sit on
        // goods rather than on the SKU entry.
        if (key.equals("meanless")) {
            abeen.setPrice(jsonObject.getJSONObject("goods").getString("goodsPrice"));
            abeen.setDiscountPrice(jsonObject.getJSONObject("goods").getString("discountPrice"));
        } else {
            abeen.setPrice(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("marketPrice"));
            abeen.setDiscountPrice(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("skuPrice"));
        }
        // Discounts are stored as whole numbers by cutting the string at the first dot: "15.0" and
        // "15.5" both become 15, and a value without a dot is parsed as it is.
        if (jsonSum.getJSONObject("goods").getDouble("isDiscount").intValue() == 1 &&
                jsonObject.getJSONObject("goods").getString("discount") != null) {
            abeen.setDiscount(Integer.parseInt(jsonObject.getJSONObject("goods").getString("discount").split("\\.")[0]));
        }
        // The wholesale discount is set only when goods carries one, using the same cut-at-the-dot
        // parsing.
        if (jsonSum.getJSONObject("goods").getString("wholesaleDiscount") != null) {
            abeen.setWholesaleDiscount(Integer.parseInt(jsonObject.getJSONObject("goods").getString("wholesaleDiscount").split("\\.")[0]));
        }
        // The price map is optional per SKU and is copied only when present.
        if (jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getJSONObject("skuPriceMap") != null) {
            abeen.setSkuPriceMap(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getJSONObject("skuPriceMap"));
        }
        return abeen;
    }
    private String getMeasureUnit() {
        // Reads from jsonSum, so it depends on the current response having been stored first.
        return jsonSum.getJSONObject("goods").getString("measureUnit");
    }
    @Override
    public void deleteCollection() {

    }

    @Override
    public ParseSingleUserInfoBean judgeAdpAndLoginStatus() {
        return null;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public Double getTotalPrice(int num) {
        return null;
    }

    @Override
    public boolean showAdpLock(JSONObject jsonObject) {
        return true;
    }

    @Override
    public void commitCollectionInfo() {

    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public int getIsWholeSale() {
        return 0;
    }

    @Override
    public void toBuyNow() {

    }

    @Override
    public void updatePreCommitShopCart(ShopCartSuccessBeen result) {

    }

    @Override
    public void updateCommitShopCart(ShopCartSuccessBeen result) {
        // Runs after the presenter commits the cart. The count is saved under "cartCount" with
        // commit, a synchronous write, before MessageCartCount is posted and the activity
        // finishes. onShopCartClicked is empty here, so passing null has no effect.
        ToastUtils.show(getString(R.string.add_suucess_tx));
        shopCartCount = result.getCartNum();
        SharedPreferences sharepreferences = mPresenter.getSharedPreferences();
        SharedPreferences.Editor edit = sharepreferences.edit();
        edit.putInt("cartCount", shopCartCount);
        edit.commit();
        onShopCartClicked(null);
        //发送updateShopCartFragment的消息，进行更新
        EventBusUtils.getDefaultBus().post(new MessageCartCount(shopCartCount));
        finish();
    }

    @Override
    public void updateDeleteCollection(com.ralsavan.country.framework.bean.BaseResultBean result) {

    }

    @Override
    public void receiveParameter() {

    }

    @Override
    public void hasFlashSaleRecordFailed(Throwable r) {

    }

    @Override
    public void noFlashSaleStockFailed(Throwable r) {

    }

    @Override
    public void updateCollection(com.ralsavan.country.framework.bean.BaseResultBean result) {

    }

    @Override
    public void clickDoneCart() {

    }

    @Override
    public void clickDoneBuy() {

    }

    @Override
    public void editDoneOk(double totalPrice, String desc) {

    }

    @Override
    public int getTotalNum(int num) {
        return 0;
    }

    @Override
    public List getSkuidGoods() {
        return null;
    }

    @Override
    public List getSelectGoods() {
        return null;
    }

    @Override
    public List getSelectGoodsNum() {
        return null;
    }

    @Override
    public String judgeGoodsNum(int working) {
        return null;
    }

    @Override
    public void initWebview() {

    }

    @Override
    public void updateEshopSettingView(EshopProductSettingBeen result) {

    }

    @Override
    public JSONObject getRushBuyDto() {
        return null;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected boolean isBaseCustomLayoutCompatActivity() {
        return true;
    }

    @Override
    public LinearLayout inflatePropertyLinearlayout() {
        return null;
    }

    @OnClick({R.id.iv_close, R.id.tv_add_cart, R.id.v_empty, 2131297951})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close icon and the empty area outside the content both finish the activity.
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_add_cart:
                // Adding goes through the presenter's flash-sale check, which is given toAddCart
                // wrapped in a Runnable.
                mPresenter.checkForFlashSaleBeforeAddCartOrBuyNow(new Runnable() {
                    @Override
                    public void run() {
                        toAddCart();
                    }
                });
                break;
            case R.id.v_empty:
                finish();
                break;
        }
    }

    @Override
    public void updatePicInfo(JSONObject jsonObject) {
        // The header image and name come from the first sorted row; with no rows the header keeps
        // its previous content.
        if (promotionList.size() > 0) {
            GlideUtils.getInstance().setPicture(this, promotionList.get(0).getThumbUrl(), ivGoodsImage);
            tvGoodsName.setText(promotionList.get(0).getGoodsName());
        }
    }

    @Override
    public void toAddCart() {
        // Expects user info to be present, because the id is read without a null check. Nothing is
        // sent when collectCartInfo returns null.
        String userId = CommonConstants.getUserInfoBean().getId() + "";
        String skusStr = collectCartInfo();
        if (skusStr != null) {
            mPresenter.CommitShopCartInfo(userId, skusStr);
        }
    }

    /**
     * 封装购物车提交内容
     */
    private String collectCartInfo() {
        // Each selected row becomes skuId:count:flag:stock; with decimal parts cut off, and flag
        // is 1 for flash rows (isFlash 0) and 0 otherwise. Example: skuId "123.0", 2 selected,
        // isFlash 0 and skuStock "40.0" give "123:2:1:40;".
        StringBuffer cartInfo = new StringBuffer();
        int totalNum = 0;
        for (int i = 0; i < promotionList.size(); i++) {

            if (promotionList.get(i).getSelectNumber() != 0) {

                cartInfo.append(promotionList.get(i).getSkuId().split("\\.")[0] + ":" +
                        promotionList.get(i).getSelectNumber() + ":" +
                        (promotionList.get(i).getIsFlash() == 0 ? 1 : 0) + ":" +
                        promotionList.get(i).getSkuStock().split("\\.")[0] + ";");
                // totalNum is used only to tell whether anything was chosen.
                totalNum += promotionList.get(i).getSelectNumber();
            }
        }



        // With nothing chosen, the user sees a toast and the null return stops toAddCart from
        // calling the presenter.
        if (totalNum == 0) {
            ToastUtils.show("The number of Goods must be more than 0!");
            return null;
        } else {
            LoggerUtils.d(getLoggerTag(), "cart info : " + cartInfo.toString());
            LoggerUtils.d(getLoggerTag(), "promotionList : " + GsonUtils.fromJsonObjectToJsonString(promotionList, true));

            return cartInfo.toString();
        }
    }

    @Override
    public List<ProductDetailPromoteBeen> getPromotionList() {
        // Returns the live list rather than a copy, so callers read and change the same rows the
        // cart string is built from.
        return promotionList;
    }
}
