/*
 * Shows one product's detail page: pictures, price and discount, variants, coupons, flash-sale
 * countdown, supplier, HTML description, specifications, shipping fee and related stories. It also
 * lets the user favourite, share, chat with or mail the supplier, add to cart or buy now. When
 * updataAllView accepts a response it keeps it in jsonSum and runs the update methods in a fixed
 * order; most other methods read that field, so they only work once a valid response has arrived.
 * getAllGoodsInfoList turns the SKU map into promotionList and a summed stock, which the purchase
 * popup, cart encoding and buy-now order building all read. Pre-order choices live in parallel sea
 * and air lists keyed by a selection string of "id=value_" segments, and presenter results come
 * back through the overridden update and callback methods.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.ProductDetailContact;
import com.ralsavan.country.data.bean.entity.CouponEntity;
import com.ralsavan.country.data.bean.model.AdpBeen;
import com.ralsavan.country.data.bean.model.EshopProductSettingBeen;
import com.ralsavan.country.data.bean.model.LogisticFeeProductBeen;
import com.ralsavan.country.data.bean.model.OrderCartModel;
import com.ralsavan.country.data.bean.model.OrderFastMakeDataBean;
import com.ralsavan.country.data.bean.model.OrderFastMakeParamModel;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.ProductDetailIntegrationPicBeen;
import com.ralsavan.country.data.bean.model.ProductDetailPromoteBeen;
import com.ralsavan.country.data.bean.model.ProductDetailPropertyIntegrationBeen;
import com.ralsavan.country.data.bean.model.ProductDetailUpdateComparator;
import com.ralsavan.country.data.bean.model.SaleAttrNameBean;
import com.ralsavan.country.data.bean.model.ShopCartSuccessBeen;
import com.ralsavan.country.data.bean.model.SocialCommentBeen;
import com.ralsavan.country.data.bean.model.SocialMainBeen;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.bean.model.message.MessageADPOparate;
import com.ralsavan.country.data.bean.model.message.MessageCouponsOpt;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.data.bean.model.message.MessageGoodsShare;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.ADPTipsAlertDialog;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ResourceUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.ProductDetailKannerAdapter;
import com.ralsavan.country.presentation.adapter.SocialMainAdapter;
import com.ralsavan.country.presentation.fragment.SocialSubFragmentClass;
import com.ralsavan.country.presentation.view.BabyPopWindow;
import com.ralsavan.country.presentation.view.CustomDigitalClock;
import com.ralsavan.country.presentation.view.DrawableCenterTextView;
import com.ralsavan.country.presentation.view.SpringBackScrollView;
import com.ralsavan.country.presentation.view.Tag;
import com.ralsavan.country.presentation.view.TagListView;
import com.ralsavan.country.presentation.view.TouchyWebView;
import com.ralsavan.country.presentation.view.commentsview.CommentsView;
import com.ralsavan.country.presenter.ProductDetailPresenter;
import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view half of ProductDetailContact: initPresenter creates a ProductDetailPresenter
 * bound to this activity, user actions are forwarded to it, and its results arrive through the
 * overridden update, follow, comment and collection methods below.
 */
public class ProductDetailActivity extends BaseToolbarCompatActivity<ProductDetailPresenter> implements
        ProductDetailContact.View {

    private static final String TAG = ProductDetailActivity.class.getSimpleName();
    /**
     * Every view field below is filled by ButterKnife.bind in initView; being plain fields they
     * stay null until that call, so no code may reach them earlier in the lifecycle.
     */
    @BindView(R.id.id_img_back)
    ImageView hidImgBack;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.img_suppier)
    ImageView imgSuppier;
    @BindView(R.id.tx_supplier_name)
    TextView txSupplierName;

    @BindView(R.id.tx_visit_shop)
    TextView txVisitShop;
    @BindView(R.id.tx_mail)
    DrawableCenterTextView txMail;

    @BindView(R.id.tx_chat)
    DrawableCenterTextView txChat;

    @BindView(R.id.img_go)
    ImageView imgGo;
    @BindView(R.id.view_speci)
    View viewSpeci;

    @BindView(R.id.img_transaction)
    ImageView imgTransaction;
    @BindView(R.id.transaction_tx_re)
    RelativeLayout transactionTxRe;
    @BindView(R.id.tagview)
    TagListView tagview;
    @BindView(R.id.tx_advantage)
    TextView txAdvantage;

    @BindView(R.id.view_des_)
    View viewDes;
    @BindView(R.id.id_tx_destination)
    TextView idTxDestination;

    @BindView(R.id.tx_retail_price_value)
    TextView txRetailPriceValue;
    @BindView(R.id.tx_original_price)
    TextView mOriginalPrice;
    @BindView(R.id.all_adp)
    LinearLayout allAdp;

    @BindView(R.id.iv_shop_type)
    ImageView ivShopType;
    @BindView(R.id.tv_shop_location)
    TextView tvShopLocation;
    @BindView(R.id.ll_eshop_type)
    LinearLayout llEShopType;

    @BindView(R.id.k_kanner_product)
    Kanner2 kKannerProduct;
    @BindView(R.id.tx_adp)
    TextView txAdp;
    @BindView(R.id.click_adp)
    TextView clickAdp;

    @BindView(R.id.property_onclick_mutil)
    LinearLayout propertyOnclickMutil;
    @BindView(R.id.property_onclick_return_policy)
    RelativeLayout mRlReturnPolicy;
    @BindView(R.id.id_property_img)
    ImageView idPropertyImg;

    @BindView(R.id.tx_goodsname)
    TextView txGoodsname;
    @BindView(R.id.tx_property)
    TextView txProperty;

    @BindView(R.id.ll_property_all)
    LinearLayout llPropertyAll;
    @BindView(R.id.ll_property_all_add)
    LinearLayout llPropertyAllAdd;
    @BindView(R.id.tx_spec)
    TextView txSpec;
    @BindView(R.id.tx_des_)
    TextView txDes;
    @BindView(R.id.wv_goods_detail)
    TouchyWebView wvGoodsDetail;

    @BindView(R.id.id_tx_from)
    TextView idTxFrom;
    @BindView(R.id.id_tx_from_value)
    TextView idTxFromValue;
    @BindView(R.id.id_tx_to)
    TextView idTxTo;
    @BindView(R.id.id_tx_to_value)
    TextView idTxToValue;
    @BindView(R.id.lf_tx_flag)
    TextView lfTxFlag;
    @BindView(R.id.fd_tx)
    TextView fdTx;
    @BindView(R.id.rl_reta_vi)
    RelativeLayout rlRetaVi;
    @BindView(R.id.rl_reta_vi_zero)
    RelativeLayout rlRetaViZero;

    @BindView(R.id.id_expand_collapse)
    TextView idExpandCollapse;

    @BindView(R.id.sepcific_tx)
    TextView sepcificTx;
    @BindView(R.id.rl_specific)
    RelativeLayout rlSpecific;
    @BindView(R.id.tv_stock)
    TextView tv_stock;

    @BindView(R.id.sold_out)
    TextView sold_out;

    @BindView(R.id.fl_coupons_dynamic)
    FrameLayout flCouponsDynamic;
    @BindView(R.id.ll_coupons_dynamic)
    LinearLayout llCouponsDynamic;
    @BindView(R.id.ll_help_credit_pay)
    LinearLayout ll_help_credit_pay;

    @BindView(R.id.rl_buy_now)
    RelativeLayout rlBuyNow;

    @BindView(R.id.activity_productdetail_tv_buy_now)
    TextView mTvBuyNow;
    @BindView(R.id.rl_add_cart)
    RelativeLayout rlAddCart;

    @BindView(R.id.tx_whole_price_privace)
    ImageView txWholePricePrivace;
    @BindView(R.id.tx_whole_price_privace_ll)
    LinearLayout txWholePricePrivaceLl;

    @BindView(R.id.tx_whole_price_value)
    TextView txWholePriceValue;
    @BindView(R.id.tx_whole_price_fee_value)
    TextView txWholePriceFeeValue;

    @BindView(R.id.rl_pre_buy_now)
    RelativeLayout rlPreBuyNow;

    @BindView(R.id.product_detail_formal_fee_1_part)
    LinearLayout productDetailFormalFee1Part;
    @BindView(R.id.product_detail_formal_fee_2_part)
    LinearLayout productDetailFormalFee2Part;
    @BindView(R.id.ll_mcv)
    LinearLayout llMcv;

    @BindView(R.id.ll_promotion_dynamic)
    LinearLayout llPromotionDynamic;

    @BindView(R.id.ll_multiply_tag)
    FrameLayout llMultiplyTag;

    @BindView(R.id.iv_collection)
    ImageView mIvCollection;

    @BindView(R.id.ll_promotion_sum)
    LinearLayout llPromotionSum;

    @BindView(R.id.tv_discount_text)
    TextView mDiscountText;

    @BindView(R.id.ll_flash_sale)
    LinearLayout mFlashSale;

    @BindView(R.id.activity_productdetail_tv_add_cart)
    TextView mTvAddCart;

    @BindView(R.id.page_no_data)
    LinearLayout pageNoStorys;

    @BindView(R.id.rvStoryList)
    RecyclerView rvStoryList;

    @BindView(R.id.ll_whole_price)
    LinearLayout llWholePrice;

    @BindView(R.id.ll_retail_price)
    LinearLayout llRetailPrice;

    @BindView(R.id.product_detail_pic_part_rl_collection)
    RelativeLayout mRlCollection;

    @BindView(R.id.product_detail_tv_loadingmore)
    TextView mTvLoadingMore;

    @BindView(R.id.product_detail_rl_loadingmore)
    RelativeLayout mRlLoadingMore;

    @BindView(R.id.tx_whole_price_flag)
    TextView txWholePriceFlag;

    @BindView(R.id.ll_specific_add_dynical)
    LinearLayout llSpecificAddDynical;

    @BindView(R.id.rl_description)
    RelativeLayout rlDescription;

    @BindView(R.id.ll_goods_type)
    LinearLayout mGoodsPoint;

    /**
     * Purchase popup, built once in showPromotionPopup and reused afterwards; recoveryStatus and
     * the ADP dialog call into it directly, so those paths rely on the popup having been shown at
     * least once.
     */
    BabyPopWindow babyPopWindow1;
    /**
     * Shipping fee popup, created on the first showFeePopup call; the index and JSON it was built
     * with come from that first call only.
     */
    BabyPopWindow babyPopWindow2;

    PopupWindow popupWindow;

    /**
     * Coupon list popup, built lazily by showCouponsPop from the couponList array of the loaded
     * response.
     */
    BabyPopWindow babyPopWindowCoupons;
    BabyPopWindow smallPop;

    private RelativeLayout decorView;

    ProductDetailKannerAdapter productDetailKannerAdapter;
    ArrayList<ProductDetailIntegrationPicBeen> picBeenList = new ArrayList<>();
    /**
     * Maps each variant chip built by backView to its row index, id, label and selected flag; the
     * chip TextView itself is the key, so lookups need the exact view instance.
     */
    private HashMap<TextView, ProductDetailPropertyIntegrationBeen> hashMap = new HashMap<>();
    /**
     * Same mapping for chips of the pre-order popup; a LinkedHashMap keeps insertion order, which
     * is row order, so the ids and row indexes collected in onItemPopupWindowClick come out in the
     * order applyProperty added them.
     */
    private HashMap<TextView, ProductDetailPropertyIntegrationBeen> hashMap_popup = new LinkedHashMap<>();

    private LinearLayout popNumLinearLayout;
    private TextView popNumTextView;
    private TextView tx_ksh_;
    private TextView tx_pcs_;
    private View viewPopupwindow;
    private View mViewdescription;
    private LinearLayout mLlItemPart;
    private LinearLayout mLlStoryContainer;
    private TextView mTvTitleItem;
    private TextView mTvTitleDetails;
    private TextView mTvTitleStorys;
    private ProgressBar mPbLoadingMore;

    /**
     * Parallel lists: entry i of selectGoods, selectGoodsNum, selectGoodsPrice and skuidGoods
     * describe one chosen variant; the _popup set holds sea-transport pre-order choices and the
     * _popup_air set the air ones, so every add or remove has to touch all lists of a set at the
     * same index.
     */
    List skuidGoods = new ArrayList();
    List skuidGoods_popup = new ArrayList();
    List skuidGoods_popup_air = new ArrayList();

    /**
     * Receive the key permutations produced by sort and sort_popup as StringBuffers ending in "_";
     * getRightKey and getRightKeyPopup scan them in insertion order.
     */
    List collectList = new ArrayList();
    List collectList_popup = new ArrayList();

    public int priceType;
    List selectGoods = new ArrayList();
    List selectGoodsNum = new ArrayList();
    List selectGoodsPrice = new ArrayList();

    List selectGoods_popup = new ArrayList();
    List selectGoodsNum_popup = new ArrayList();
    List selectGoodsPrice_popup = new ArrayList();

    List selectGoods_popup_air = new ArrayList();
    List selectGoodsNum_popup_air = new ArrayList();
    List selectGoodsPrice_popup_air = new ArrayList();

    /**
     * sb_property_value holds the current variant selection as "id=value_" segments, one per
     * attribute row in row order, each ending in "_"; backView seeds it with the first chip and
     * onItemPopupWindowClick rewrites one segment per click.
     */
    StringBuffer sb_property_name = new StringBuffer();
    StringBuffer sb_property_value = new StringBuffer();
    /**
     * Stored with each chosen pre-order entry and returned by judgeGoodsNum when no quantity tier
     * matches.
     */
    Double retailPrice = 0.0;
    /**
     * Quantity tiers: a key of two integers is an inclusive [min, max] range and a key of one
     * integer means that minimum or more; the value is the tier price as a string, and
     * judgeGoodsNum walks the keys in insertion order.
     */
    private LinkedHashMap<ArrayList<Integer>, String> priceMap = new LinkedHashMap<>();
    /**
     * Set in initNavigator; flash-sale end times are computed as offsets from this moment, not
     * from when the response arrives.
     */
    private long currentTimeFirst;
    private EditText editTextReply;
    /**
     * Captured by onclickSend so updateCommentView knows which story, input field and comment list
     * to update when the reply result comes back.
     */
    private SocialMainBeen.DataListEntity dataListEntity;
    private CommentsView recyclerViewReply;
    ArrayList<String> imageList;
    ArrayList<String> largeImageList;
    /**
     * Product id read from the launching Intent; it is sent with the detail request and also used
     * as the entry in the stored favourites list.
     */
    private String goodsId;
    /**
     * Read from the Intent; 1 hides add-to-cart in initView, is passed to the purchase popup and
     * buy-now builder, and makes getDiscountValue use the amp discount fields.
     */
    public int goodsFromType = 0;
    /**
     * Index, in the like list of the current story, of the user's active like; found by
     * dealZanData and used by setAddZanList when cancelling.
     */
    private int dianZanIdPos = -1;
    private int shopCartCount;
    MenuItem item_share;
    MenuItem item_collection;
    /**
     * Story entities backing storyAdapter; they exist only after inflateStoryView has run, so the
     * like, follow and comment callbacks need the story tab to have been opened first.
     */
    private List<SocialMainBeen.DataListEntity> datas;
    StringBuilder sbDeleteCategorys = new StringBuilder();//记录需要删除的adp分类
    private String secondCatId;
    private String secondCat;

    StringBuffer sb = new StringBuffer();
    String selectedSkuid;
    String selectedSkuid_popup;
    /**
     * The whole detail response accepted by updataAllView; null before that. Methods that read it
     * without a check depend on that call having happened.
     */
    private JSONObject jsonSum;
    String temp_stock;
    long temp_stock_long;
    String maxCount;
    String minCount;
    /**
     * mBavShopCart is assigned in onCreateOptionsMenu; showShopCart and onShopCartClicked use it.
     */
    private BadgeActionView mBavShopCart;
    private BadgeActionView mBavShare;
    private SpringBackScrollView mScrollView;

    /**
     * Set only by MessageGoods events of type 17 and reported back through getIsWholeSale.
     */
    public int isWholesale = 0;

    /**
     * groupFirst holds the carriageItemMap keys and groupSecond, at the same index, the fee
     * entries parsed for that key; both are handed unchanged to the fee popup.
     */
    private List<String> groupFirst = new ArrayList<>();
    private List<List<LogisticFeeProductBeen>> groupSecond = new ArrayList<>();

    /**
     * Target of the clickable span in the credit-pay help text; a tap opens the presenter's asset
     * password view.
     */
    private View.OnClickListener helpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mPresenter.assetPasswordView();
        }
    };


    @Override
    protected void initToolbar(Toolbar toolbar) {
        // The handler is created here; the delayed tab switches after the load-more gestures post
        // through it, so this must run before those can fire.
        mHandler = new Handler();
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.title_back);

    }

    @Override
    protected String getLoggerTag() {
        return ProductDetailActivity.class.getSimpleName();
    }

    /**
     * Whether the ADP lock is shown; it is set from showAdpLock, which returns true for every
     * input, and passed on to the purchase popup.
     */
    boolean isShowAdpLock;

    /**
     * Within a pre-order popup view, shows the lock icon and text and hides the wholesale price
     * list when the lock is on, and does the reverse when it is off.
     */
    public void showPreOrderAdp(View mView) {
        if (isShowAdpLock) {
            mView.findViewById(R.id.imageView_wholesale).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.tx_adp_wholesale).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.ll_whole_price).setVisibility(View.GONE);
        } else {
            mView.findViewById(R.id.imageView_wholesale).setVisibility(View.GONE);
            mView.findViewById(R.id.tx_adp_wholesale).setVisibility(View.GONE);
            mView.findViewById(R.id.ll_whole_price).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        // Reference time for getRemainTime; the countdown end is this value plus the rush time
        // sent by the server.
        currentTimeFirst = System.currentTimeMillis();
    }

    @Override
    public void commitCollectionInfo() {
        // Guests are sent to the login screen instead of favouriting; without a loaded response
        // nothing happens.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        if (jsonSum == null) {
            return;
        }
        // The id goes through Double so that a decimal form such as "123.0" still yields the long
        // 123 sent to the presenter.
        long goodsId = Double.valueOf(Double.parseDouble(jsonSum.getJSONObject("goods").getString("id"))).longValue();
        mPresenter.commitProductFavoriteInfo("" + CommonConstants.getUserInfoBean().getId(),
                CommonConstants.getUserInfoBean().getUserName(), "" + goodsId, "goods");
    }

    @Override
    public void deleteCollection() {
        if (CommonConstants.getUserInfoBean() == null) {
            return;
        }
        // Unlike commitCollectionInfo, a guest is simply ignored here; the goods id is parsed in
        // the same decimal-tolerant way before the delete request.
        long goodsId = Double.valueOf(Double.parseDouble(jsonSum.getJSONObject("goods").getString("id"))).longValue();
        mPresenter.deleteProductFavoriteInfo("" + CommonConstants.getUserInfoBean().getId(), "" + goodsId, "goods");
    }

    @Override
    public boolean isSaleProperty(JSONObject jsonSum) {
        // A non-empty defaultSkuAttrValueIds marks a multi-variant product unless it is the
        // literal "meanless", the key the single SKU uses in saleAttrValueIdsAndSkuMap; empty or
        // missing means no variants.
        if (!TextUtils.isEmpty(jsonSum.getString("defaultSkuAttrValueIds"))) {
            if (jsonSum.getString("defaultSkuAttrValueIds").equals("meanless")) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * all property will show in the view
     */
    private List<SaleAttrNameBean> saleAttrList = new ArrayList<>();

    /**
     * Lists every sale attribute as one TextView line "Name:v1,v2,...". The last character is cut
     * off to drop the trailing comma, so Color with Red and Blue gives "Color:Red,Blue", while an
     * attribute with no values loses its colon and shows just "Color". Without variants the whole
     * property row is hidden instead.
     */
    private void listAllProperty(JSONObject jsonSum, LinearLayout ll_property_all) {
        ll_property_all.removeAllViews();
        if (isSaleProperty(jsonSum)) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            StringBuilder propertyStr = new StringBuilder();
            String json = jsonSum.getJSONArray("saleAttrNameAndValueMap").toString();

            // If parsing fails the exception is only logged, and saleAttrList keeps its previous
            // contents, which the loop below and the purchase popup then use.
            try {
                saleAttrList = FastJsonUtils.getListBean(json, SaleAttrNameBean.class);
            } catch (Exception e) {
                LoggerUtils.d("listAllProperty", "===> parseResultData execption : " + e.getMessage());
                e.printStackTrace();

            }
            for (SaleAttrNameBean bean : saleAttrList) {
                TextView tx = new TextView(this);
                propertyStr.setLength(0);
                propertyStr.append(bean.getAttrName());
                propertyStr.append(":");
                List<SaleAttrNameBean.ValueBean> list = bean.getValueList();

                for (SaleAttrNameBean.ValueBean vBean : list) {
                    propertyStr.append(vBean.getAttrValue());
                    propertyStr.append(",");
                }

                // A single params object is shared by every line, so all rows get the same 8-pixel
                // top and bottom margins.
                params.setMargins(0, 8, 0, 8);
                tx.setTextSize(12.0f);
                tx.setTextColor(Color.parseColor("#333333"));
                tx.setCompoundDrawablePadding(5);
                tx.setText(propertyStr.substring(0, propertyStr.length() - 1));
                tx.setLayoutParams(params);
                ll_property_all.addView(tx);
            }
        } else {
            propertyOnclickMutil.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Button labels are reset each time the screen returns to the foreground, undoing any text
        // set while it was away.
        mTvAddCart.setText(getString(R.string.add_to_cart));
        mTvBuyNow.setText(getString(R.string.buy_now));
        Log.v("onCreateOptionsMenu", "onResume");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first: initWebview and the add-to-cart visibility change below use
        // bound views, and receiveParameter must run before goodsFromType is tested.
        ButterKnife.bind(this);
        receiveParameter();
        initWebview();
        decorView = (RelativeLayout) findViewById(R.id.viewgroup_container);
        if (goodsFromType == 1) {
            rlAddCart.setVisibility(View.GONE);
        }

        // sellPoint is a comma-separated list of labels; each label becomes one coloured badge in
        // addGoodsPoint.
        String sellPoint = getIntent().getStringExtra("sellPoint");
        if (StringUtils.isNotEmpty(sellPoint)) {
            sellPoints = sellPoint.split(",");
            addGoodsPoint();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requests the detail for the goodsId read in initView; screenWidth comes from the base
        // activity. updateAddCategory calls this again with null to reload after an ADP change.
        mPresenter.getProductDetailInfo(goodsId, screenWidth);
    }

    private Handler mHandler;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        Log.v("onCreateOptionsMenu", "onCreateOptionsMenu");
        // Clearing first keeps the menu free of duplicate items if the superclass or an earlier
        // call already added some.
        menu.clear();
        getMenuInflater().inflate(R.menu.toolbar_product_detail_menu, menu);
        item_collection = menu.findItem(R.id.action_collection);
        item_share = menu.findItem(R.id.action_share);
        //shop cart
        MenuItem menuItemShopCart = menu.findItem(R.id.action_shop_cart);
        // mBavShopCart exists only after this runs; showShopCart and onShopCartClicked use it
        // directly, so they rely on the menu being created first.
        mBavShopCart = (BadgeActionView) menuItemShopCart.getActionView();
        mBavShopCart.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShopCartActivity();
            }
        });

        return true;
    }

    private void showShare() {
        // Needs a loaded response; the share message carries the goods id, its name and the first
        // picture URL, or "" when there is no picture.
        if (jsonSum == null) {
            return;
        }
        long id = jsonSum.getJSONObject("goods").getLong("id");
        String goodsName = jsonSum.getJSONObject("goods").getString("goodsName");

        EventBusUtils.getDefaultBus().post(new MessageGoodsShare(id, goodsName, picBeenList.size() > 0 ? picBeenList.get(0).getImgUrl() : ""));

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        {
            //toolbar的tablayout
            toolbar.findViewById(R.id.base_activity_toolbar_rl_title).setVisibility(View.VISIBLE);
            mTvTitleItem = (TextView) toolbar.findViewById(R.id.base_activity_toolbar_tv_left);
            mTvTitleDetails = (TextView) toolbar.findViewById(R.id.base_activity_toolbar_tv_right);
            mTvTitleStorys = (TextView) toolbar.findViewById(R.id.base_activity_toolbar_tv_center);
            mViewdescription = findViewById(R.id.product_detail_description_part_ll_root);
            mLlItemPart = (LinearLayout) findViewById(R.id.product_detail_item_part);
            mLlStoryContainer = (LinearLayout)findViewById(R.id.ll_story_container);

            mTvTitleItem.setClickable(true);
            mTvTitleDetails.setClickable(true);
            mTvTitleStorys.setClickable(true);

            mTvTitleItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tab listener acts only when its tab is not already selected, so
                    // repeated taps on the current tab change nothing.
                    if (!mTvTitleItem.isSelected()) {
                        mTvTitleItem.setSelected(true);
                        mTvTitleDetails.setSelected(false);
                        mTvTitleStorys.setSelected(false);
                        mLlItemPart.setVisibility(View.VISIBLE);
                        mViewdescription.setVisibility(View.GONE);
                        mLlStoryContainer.setVisibility(View.GONE);
                    }
                }
            });
            mTvTitleDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!mTvTitleDetails.isSelected()) {
                        mTvTitleStorys.setSelected(false);
                        mTvTitleItem.setSelected(false);
                        mTvTitleDetails.setSelected(true);
                        mLlItemPart.setVisibility(View.GONE);
                        mLlStoryContainer.setVisibility(View.GONE);
                        mViewdescription.setVisibility(View.VISIBLE);
                    }
                }
            });

            mTvTitleStorys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mTvTitleStorys.isSelected()) {
                        mTvTitleStorys.setSelected(true);
                        mTvTitleItem.setSelected(false);
                        mTvTitleDetails.setSelected(false);
                        mLlItemPart.setVisibility(View.GONE);
                        mLlStoryContainer.setVisibility(View.VISIBLE);
                        mViewdescription.setVisibility(View.GONE);
                        // The story list is built on the first visit only, because storyAdapter
                        // stays set afterwards; it reads jsonSum, so the tab needs a loaded
                        // response.
                        if (storyAdapter == null) {
                            inflateStoryView(jsonSum);
                        }

                    }
                }
            });
            // Initial state: item section shown, details and stories hidden.
            mTvTitleItem.setSelected(true);
            mTvTitleDetails.setSelected(false);
            mTvTitleStorys.setSelected(false);
            mViewdescription.setVisibility(View.GONE);
            mLlStoryContainer.setVisibility(View.GONE);
        }
        {
            //底部widget
            mScrollView = (SpringBackScrollView) findViewById(R.id.product_detail_scrollview);
            mPbLoadingMore = (ProgressBar) findViewById(R.id.product_detail_pb_loadingmore);
            mPbLoadingMore.setVisibility(View.INVISIBLE);
            mScrollView.setOnSpringBackListener(new SpringBackScrollView.OnSpringBackListener() {
                @Override
                public void onSpringBack() {
                    // Fires only on the item tab and only at the end of the scroll: the content
                    // height is no more than scrollY plus the view height, e.g. content 2000,
                    // scrollY 1200 and height 800 give 2000 <= 2000.
                    if (mTvTitleItem.isSelected() && mScrollView.getChildAt(0).getMeasuredHeight() <= mScrollView.getScrollY() + mScrollView.getHeight()) {
                        mTvLoadingMore.setVisibility(View.INVISIBLE);
                        mPbLoadingMore.setVisibility(View.VISIBLE);
                        // After 500 ms the progress bar is swapped back for the label and the
                        // details tab is selected, the same state a tap on the details tab
                        // produces.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPbLoadingMore.setVisibility(View.INVISIBLE);
                                mTvLoadingMore.setVisibility(View.VISIBLE);
                                mTvTitleItem.setSelected(false);
                                mTvTitleDetails.setSelected(true);
                                mLlItemPart.setVisibility(View.GONE);
                                mLlStoryContainer.setVisibility(View.GONE);
                                mViewdescription.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    }
                }

                @Override
                public void onPullDownChangeStatus() {

                }
            });
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // The cart icon has its own listener set in onCreateOptionsMenu, so its case does
            // nothing here; the method returns true for every item.
            case R.id.action_shop_cart:
                break;
            case R.id.action_collection:
                // The favourite state comes from the locally stored id list, so the toggle follows
                // whatever isFavorite reads there.
                if (!isFavorite()) {
                    commitCollectionInfo();
                } else {
                    deleteCollection();
                }

                break;
            case R.id.action_share:
                showShare();
                break;
            default:
                break;
        }
        return true;
    }

    public void dealShareFunc(int shareType) {
        JSONObject goods = jsonSum.getJSONObject("goods");
        if (goods != null) {
            String imgUrl = goods.getString("coverUrl");
            String s = StringUtils.replaceAllSpecialChars(goods.getString("goodsName"));
            goods.getString("id");
        }
    }

    private String[] sellPoints;

    @Override
    public void updateLogisticFeeInfo(final JSONObject jsonSum) {
        // A null response is ignored; the fee layout keeps its previous state.
        if (jsonSum == null) return;
        dealLogisticFee(jsonSum);
    }

    private void dealLogisticFee(final JSONObject jsonSum) {
        // carriageSetting chooses one of three fee layouts: 0 builds grouped fees from
        // carriageItemMap, 1 and 2 only switch the layout; a missing setting, a missing
        // carriageItemMap or any other value leaves the layout as it was.
        Integer carriageSetting = jsonSum.getJSONObject("goods").getInteger("carriageSetting");
        if (carriageSetting == null) {
            return;
        }
        switch (carriageSetting) {
            case 0://智能运费计算
                JSONObject carriageItemMap = jsonSum.getJSONObject("carriageItemMap");
                if (carriageItemMap == null) {
                    return;
                }
                setFeeVisible(0);
                // The priceType field is stored here, not in updateFormalInfo, which uses its own
                // local copy.
                priceType = jsonSum.getIntValue("priceType");
                // Groups are rebuilt on each response; groupFirst and groupSecond stay aligned
                // because each key adds exactly one entry to both.
                groupFirst.clear();
                groupSecond.clear();
                for (Map.Entry<String, Object> entry : carriageItemMap.entrySet()) {
                    groupFirst.add(entry.getKey());
                    String str = carriageItemMap.getJSONArray(entry.getKey()).toString();
                    groupSecond.add(JSONObject.parseArray(str, LogisticFeeProductBeen.class));
                }
                String name = jsonSum.getString("cityName");
                idTxFromValue.setText(name);
                // The grouped-fee row opens the fee popup in mode 0 with the response captured by
                // this call.
                rlRetaViZero.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFeePopup(0, jsonSum);

                    }
                });
                break;
            case 1://固定金额
                setFeeVisible(1);
                break;

            case 2://包物流
                setFeeVisible(2);
                break;

        }
    }

    private void setFeeVisible(int i) {
        // Exactly one of the three fee sections is visible after each case: 0 shows the grouped
        // fee row, 1 the fixed-fee part, 2 the included-shipping part; other values change
        // nothing.
        switch (i) {
            case 0:
                productDetailFormalFee2Part.setVisibility(View.GONE);
                rlRetaViZero.setVisibility(View.VISIBLE);
                productDetailFormalFee1Part.setVisibility(View.GONE);
                break;
            case 1:
                productDetailFormalFee2Part.setVisibility(View.GONE);
                rlRetaViZero.setVisibility(View.GONE);
                fdTx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reads the jsonSum field when clicked, not a value captured
                        // at the time the listener was set.
                        showFeePopup(1, jsonSum);

                    }
                });
                productDetailFormalFee1Part.setVisibility(View.VISIBLE);
                break;
            case 2:
                productDetailFormalFee2Part.setVisibility(View.VISIBLE);
                rlRetaViZero.setVisibility(View.GONE);
                productDetailFormalFee1Part.setVisibility(View.GONE);
                break;

        }
    }

    private void showFeePopup(int index, JSONObject json) {
        // The popup is created on the first call with that call's index and JSON; later calls
        // reuse it whatever index they pass.
        if (babyPopWindow2 == null) {
            babyPopWindow2 = new BabyPopWindow(this, index, groupFirst, groupSecond, json, mRootView);
        }
        // Half alpha dims the window behind the popup; changeWindowAlpha with 1 clears the dim
        // again.
        changeWindowAlpha(0.5f);
        babyPopWindow2.showAsDropDown(mRootView);
    }

    private String[] getAdvantageProduct(JSONObject jsonSum) {
        String advantage = jsonSum.getJSONObject("goods").getString("productAdvantages");
        String advantageArr[] = null;
        if (advantage != null && !advantage.isEmpty()) {
            // split takes a regular expression, so the bar is escaped; "a|b" gives two entries.
            // null is returned when the field is missing or empty.
            advantageArr = advantage.split("\\|");
        }
        return advantageArr;
    }

    private void updateAdavantageView(final String[] arr) {
        if (arr == null) {
            txAdvantage.setVisibility(View.GONE);
            tagview.setVisibility(View.GONE);
            return;
        } else {
            if (arr.length == 0) {
                txAdvantage.setVisibility(View.GONE);
                tagview.setVisibility(View.GONE);
            }
        }
        txAdvantage.setVisibility(View.VISIBLE);
        tagview.setVisibility(View.VISIBLE);
        List<Tag> list = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            Tag tag = new Tag();
            tag.setId(i);
            tag.setChecked(true);
            // Each tag shows the text after the first underscore, e.g. "3_Fast delivery" becomes
            // "Fast delivery"; with no underscore indexOf gives -1, the start becomes 0 and the
            // whole string is kept.
            tag.setTitle(arr[i].substring(arr[i].indexOf("_") + 1));
            list.add(tag);
        }
        tagview.setTags(list);
    }

    @Override
    public void updatePicInfo(final JSONObject jsonSum) {
        if (jsonSum == null) return;
        // The list is cleared and refilled in place on every response; entry 0 is the cover
        // picture, followed by one entry per skuImageList item, the order toShowBigPicture reuses.
        picBeenList.clear();
        ProductDetailIntegrationPicBeen picbeen = new ProductDetailIntegrationPicBeen();
        if (jsonSum.getJSONObject("goods") != null) {
            String imgUrl_big = jsonSum.getJSONObject("goods").getString("coverUrl");
            String imgUrl_large = jsonSum.getJSONObject("goods").getString("originalUrl");
            picbeen.setImgUrl(imgUrl_big);
            picbeen.setBigImgUrl(imgUrl_large);
            picBeenList.add(picbeen);
        }
        JSONArray jsonArray = jsonSum.getJSONArray("skuImageList");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                ProductDetailIntegrationPicBeen picbeenNew = new ProductDetailIntegrationPicBeen();
                String imgUrl_big_1 = jsonSum.getJSONArray("skuImageList").getJSONObject(i).getString("imageUrl");
                String imgUrl_large_1 = jsonSum.getJSONArray("skuImageList").getJSONObject(i).getString("originalUrl");
                picbeenNew.setImgUrl(imgUrl_big_1);
                picbeenNew.setBigImgUrl(imgUrl_large_1);
                picBeenList.add(picbeenNew);
            }
        }

        // The banner adapter is built once; later responses only notify it. If construction
        // throws, the error is logged and the banner is given a null adapter.
        if (productDetailKannerAdapter == null) {
            try {
                productDetailKannerAdapter = new ProductDetailKannerAdapter(picBeenList, this);
            } catch (Exception e) {
                mLog.e("productDetailKannerAdapter:" + e.getMessage());
            }
        } else {
            productDetailKannerAdapter.notifyDataSetChanged();
        }
        kKannerProduct.setAdapter(productDetailKannerAdapter);
        txGoodsname.setText(jsonSum.getJSONObject("goods").getString("goodsName"));
        // Kept so showPromotionPopup can stop a supplier from buying their own product.
        supplierUserId = jsonSum.getJSONObject("goods").getLong("supplierUserId");
    }

    private String getDiscountPrice(String discountPrice) {
        // A discount value of "0" means no discount: the struck-through original price and the
        // badge are hidden and the given price is returned. Otherwise both are shown and the
        // response's discountPrice is returned when present, else the given price.
        if ("0".equals(getDiscountValue(false))) {
            mOriginalPrice.setVisibility(View.GONE);
            mDiscountText.setVisibility(View.GONE);
            return discountPrice;
        } else {
            mOriginalPrice.setVisibility(View.VISIBLE);
            mDiscountText.setVisibility(View.VISIBLE);
            String newPrice = jsonSum.getString("discountPrice");
            return !TextUtils.isEmpty(newPrice) ? newPrice : discountPrice;
        }
    }

    /**
     * Builds variant chips and packs them into horizontal rows. Each chip gets width 0 and a
     * weight from its label length, under 4 characters 1, 4 to 7 characters 2, otherwise 3, so
     * chips in a row share its width in proportion. A row is closed once the weights reach 5:
     * labels "S", "M", "Large", "Extra large" weigh 1, 1, 2, 3, totals 1, 2, 4, 7, so all four
     * land in one row; leftovers form a last row.
     */
    private void backView(LinkedHashMap size_set, LinearLayout ll_property, int m, int j, JSONObject size_json) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 3, 10, 3);

        ArrayList<TextView> list = new ArrayList<TextView>();
        Set set = size_set.keySet();
        int n = 0;
        // m counts chips from the value passed in; only the chip that makes it 1 starts selected
        // and is written into sb_property_value. m is a copy, so the count does not carry back to
        // the caller.
        for (Object key_value : set) {
            m += 1;
            String key_value_ = size_json.getString((String) key_value);

            LinearLayout.LayoutParams params_single = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int num_value = key_value_.length();
            if (num_value < 4) {
                params_single.weight = 1.0f;
                n += 1;
            } else if (num_value >= 4 && num_value < 8) {
                params_single.weight = 2.0f;
                n += 2;
            } else {
                params_single.weight = 3.0f;
                n += 3;
            }

            params_single.width = 0;
            params_single.setMargins(5, 5, 5, 5);

            TextView tv = inflatTextview();
            tv.setText(key_value_);
            tv.setOnClickListener(new onItemClick());
            tv.setLayoutParams(params_single);
            list.add(tv);

            ProductDetailPropertyIntegrationBeen beenSign = new ProductDetailPropertyIntegrationBeen();
            beenSign.setIndex(j);
            beenSign.setKey_id((String) key_value);
            beenSign.setKey_value(key_value_);
            if (m != 1) {
                beenSign.setSelect(false);// set attribute is not select status
                tv.setTextColor(getResources().getColor(R.color.black));
                tv.setBackgroundResource(R.drawable.zhijiao_size_color_unselect);
            } else {
                beenSign.setSelect(true);
                sb_property_value.append(key_value + "=" + key_value_  //设置属性的值
                        + "_");
            }

            // Registers the chip so later clicks can look up its id, label and row from the view.
            hashMap.put(tv, beenSign);

            //判断是否到达一行的最大，如果符合这一行创建布局

            if (n >= 5) {
                LinearLayout ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setLayoutParams(params);
                for (TextView txt : list) {
                    ll.addView(txt);
                }
                ll_property.addView(ll);
                n = 0;
                list.clear();
            }
        }
        //剩余属性放入最后一行
        if (!list.isEmpty()) {

            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setLayoutParams(params);

            for (TextView txt : list) {
                ll.addView(txt);
            }

            ll_property.addView(ll);
            list.clear();

        }

    }

    @Override
    public void updateFormalInfo(final JSONObject jsonSum) {
        //价格展示
        int priceType = this.jsonSum.getJSONObject("goods").getIntValue("priceType");
        String measureUnit = this.jsonSum.getJSONObject("goods").getString("measureUnit");

        String price;
        String discountPrice;
        // Variant products start from minRetailPrice and others from goodsPrice; a missing or "0"
        // result falls back to goodsPrice.
        if (isSaleProperty(jsonSum)) {
            price = jsonSum.getString("minRetailPrice");
        } else {
            price = this.jsonSum.getJSONObject("goods").getString("goodsPrice");

        }
        if (StringUtils.isEmpty(price) || "0".equals(price)) {
            price = this.jsonSum.getJSONObject("goods").getString("goodsPrice");
        }
        //judge is or not lock adp
        isShowAdpLock = showAdpLock(this.jsonSum);

        // Types 0 and 2 hide the wholesale block and fill the retail price row; any other type
        // leaves the price row untouched here.
        if (priceType == 0 || priceType == 2) {
            llWholePrice.setVisibility(View.GONE);
            /**
             * 促销活动是否有折扣
             */
            if (this.jsonSum.getJSONObject("goods").getJSONObject("rushBuyDto") == null) {
                {
                    // Without a product-level rush buy, the first SKU in map order that has one is
                    // stored in rushBuyDto. The search must come before getDiscountPrice, because
                    // getDiscountValue and noDiscount read that field.
                    Map priceMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
                    Iterator it = priceMap.keySet().iterator();
                    while (it.hasNext()) {
                        Object key = it.next();
                        JSONObject value = (JSONObject) priceMap.get(key);
                        if (value.getJSONObject("rushBuyDto") != null) {
                            rushBuyDto = value.getJSONObject("rushBuyDto");
                            break;
                        }
                    }
                }

                discountPrice = getDiscountPrice(price);
                if (rushBuyDto == null) {
                    // The price line reads unit prefix, formatted price, "/" and measure unit; the
                    // prefix comes from the currencyUnit preference with a fixed default.
                    txRetailPriceValue.setText(String.format("%s%s/%s", mPresenter.getSharedPreferences().getString("currencyUnit", "KSH "), StringUtils.numberFormat(discountPrice), measureUnit));
                    mOriginalPrice.setText(String.format("%s%s", CommonConstants.countryUnit, StringUtils.numberFormat(price)));
                    mOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    String discountValue = getDiscountValue(false);
                    // Only the integer part of the percentage is shown, so "12.5" becomes "-12%".
                    if (discountValue.contains(".")) {
                        discountValue = discountValue.substring(0, discountValue.indexOf("."));
                    }
                    mDiscountText.setText(String.format("-%s%%", discountValue));
                } else {  //load rush goods
                    // A SKU rush buy shows its promotion price, with the normal price struck
                    // through as the original.
                    txRetailPriceValue.setText(String.format("%s%s/%s", mPresenter.getSharedPreferences().getString("currencyUnit", "KSH "), StringUtils.numberFormat(rushBuyDto.getString("promotionPrice")), measureUnit));
                    mOriginalPrice.setText(String.format("%s%s", CommonConstants.countryUnit, StringUtils.numberFormat(price)));
                    mOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    mDiscountText.setText(String.format("-%s%%", getDiscountValue(false)));
                }
            } else {
                // A product-level rush buy wins: its promotion price and discountPercentage are
                // shown directly, with the normal price struck through.
                txRetailPriceValue.setText(String.format("%s%s/%s", mPresenter.getSharedPreferences().getString("currencyUnit", "KSH "), StringUtils.numberFormat(this.jsonSum.getJSONObject("goods").getJSONObject("rushBuyDto").getString("promotionPrice")), measureUnit));
                mOriginalPrice.setVisibility(View.VISIBLE);
                mDiscountText.setVisibility(View.VISIBLE);
                mOriginalPrice.setText(String.format("%s%s", CommonConstants.countryUnit, StringUtils.numberFormat(price)));
                mOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                String percent = this.jsonSum.getJSONObject("goods").getJSONObject("rushBuyDto").getString("discountPercentage");
                mDiscountText.setText(String.format("-%s%%", percent));
            }
        }

        txProperty.setText(this.jsonSum.getJSONObject("goods").getString("categoryPath"));
        //credit pay
        if (this.jsonSum.getJSONObject("goods").getInteger("isSellOnCredit") == 1) {
            ll_help_credit_pay.setVisibility(View.VISIBLE);
        } else {
            ll_help_credit_pay.setVisibility(View.GONE);
        }

        // eshopType 0, 1 and 2 pick the icon and label; a non-empty address then replaces the
        // label text, so the icon shows the shop type and the text the location.
        int eshopType = this.jsonSum.getIntValue("eshopType");//0 local, 1 global, 2 FBA
        final String location = this.jsonSum.getString("address");
        Observable<Integer> mObservable = Observable.just(eshopType);
        mObservable.observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<Integer>() {
                    @Override
                    public boolean test(Integer s) throws Exception {
                        if (s == null) {
                            llEShopType.setVisibility(View.GONE);
                            return false;
                        }
                        return true;
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer eshopType) {
                        switch (eshopType) {
                            case 0:
                                ivShopType.setImageResource(R.drawable.icon_local_orange);
                                tvShopLocation.setText("Local seller");
                                break;
                            case 1:
                                ivShopType.setImageResource(R.drawable.icon_global_blue);
                                tvShopLocation.setText("Global seller");
                                break;
                            case 2:
                                ivShopType.setImageResource(R.drawable.icon_fba_yellow);
                                tvShopLocation.setText("FBA seller");
                                break;
                        }
                        if (!StringUtils.isEmpty(location)) {
                            tvShopLocation.setText(location);
                        }
                    }
                });


    }

    private String getHasSalePropertyDefault(StringBuffer defaultProperty) {
        String propertyStr;
        // Turns "id=value_id=value_" into the ids joined by "_": the trailing "_" is dropped,
        // segments split on "_" and then on "=", e.g. "12=Red_34=L_" gives "12_34".
        String S = defaultProperty.substring(0, defaultProperty.length() - 1);
        String[] S_attrs = S.split("_");
        StringBuffer oneKey = new StringBuffer();
        for (int j = 0; j < S_attrs.length; j++) {
            String[] keyValue = S_attrs[j].split("=");
            oneKey.append(keyValue[0] + "_");
        }
        propertyStr = oneKey.substring(0, oneKey.length() - 1);
        return propertyStr;
    }

    private void updateSpecific(JSONObject jsonSum) {
        JSONArray goodsCommonAttr = jsonSum.getJSONArray("goodsCommonAttr");
        JSONObject goods = jsonSum.getJSONObject("goods");
        // An empty goodsCommonAttr hides the whole section, including the Model row that would
        // otherwise come first.
        if (goodsCommonAttr.size() == 0) {
            sepcificTx.setVisibility(View.GONE);
            llSpecificAddDynical.setVisibility(View.GONE);
            return;
        } else {
            sepcificTx.setVisibility(View.VISIBLE);
            llSpecificAddDynical.setVisibility(View.VISIBLE);
        }
        llSpecificAddDynical.removeAllViews();
        //add for goods Model
        String model = goods.getString("goodsModel");
        // The goods model is always the first row when the section is shown, styled like the
        // attribute rows.
        LinearLayout ll3 = inflateLinearView(llSpecificAddDynical);
        ((TextView) ll3.findViewById(R.id.tx_key)).setText("Model");
        ((TextView) ll3.findViewById(R.id.tx_key)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.f);
        ((TextView) ll3.findViewById(R.id.tx_key)).setTextColor(Color.parseColor("#333333"));
        ((TextView) ll3.findViewById(R.id.tx_value)).setText(model);
        ((TextView) ll3.findViewById(R.id.tx_value)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.f);
        ((TextView) ll3.findViewById(R.id.tx_value)).setTextColor(Color.parseColor("#999999"));
        llSpecificAddDynical.addView(ll3);
        for (int i = 0; i < goodsCommonAttr.size(); i++) {
            // At most five attributes are listed; reaching a sixth shows the expand/collapse
            // control and stops the loop.
            if (i == 5) {
                idExpandCollapse.setVisibility(View.VISIBLE);
                break;
            }
            String attrName = goodsCommonAttr.getJSONObject(i).getString("attrName");
            String attrValue = goodsCommonAttr.getJSONObject(i).getString("attrValue");
            LinearLayout ll = inflateLinearView(llSpecificAddDynical);
            ((TextView) ll.findViewById(R.id.tx_key)).setText(attrName);
            ((TextView) ll.findViewById(R.id.tx_key)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.f);
            ((TextView) ll.findViewById(R.id.tx_key)).setTextColor(Color.parseColor("#333333"));

            ((TextView) ll.findViewById(R.id.tx_value)).setText(attrValue);
            ((TextView) ll.findViewById(R.id.tx_value)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.f);
            ((TextView) ll.findViewById(R.id.tx_value)).setTextColor(Color.parseColor("#999999"));
            llSpecificAddDynical.addView(ll);
        }

    }

    @OnClick({R.id.ll_tx_visit_shop, R.id.product_detail_pic_part_rl_rim,
            R.id.product_detail_rl_loadingmore,
            R.id.activity_productdetail_tv_buy_now, R.id.tx_chat, R.id.iv_share,
            R.id.tx_mail, R.id.property_onclick_mutil, R.id.property_onclick_return_policy, R.id.product_detail_pic_part_rl_collection,
            R.id.tx_whole_price_privace_ll, R.id.transaction_tx_re, R.id.img_transaction, R.id.iv_collection, R.id.fl_coupons_dynamic,
            R.id.rl_buy_now, R.id.rl_add_cart, R.id.ll_help_credit_pay})
    public void onClick(View view) {
        // Handles every view bound by the OnClick list; the property row, buy now and add to cart
        // all open the same purchase popup.
        switch (view.getId()) {
            case R.id.property_onclick_mutil:
                showPromotionPopup();
                break;
            case R.id.property_onclick_return_policy:
                //to return policy
                Intent intent = new Intent();
                intent.setClass(ProductDetailActivity.this,ReturnPolicyActivity.class);
                startActivity(intent);


                break;
            case R.id.product_detail_pic_part_rl_collection:
                toSupplierDetaileActivity();
                break;
            case R.id.product_detail_pic_part_rl_rim:
                toMailActivity();
                break;
            case R.id.iv_collection:
                if (!isFavorite()) {
                    commitCollectionInfo();
                } else {
                    deleteCollection();
                }
                break;
            case R.id.iv_share:
                showShare();
                break;
            case R.id.transaction_tx_re:
            case R.id.img_transaction:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                    return;
                }
                // For the transaction row, a logged-in user's shop setting is requested;
                // updateEshopSettingView shows the result in a popup.
                mPresenter.getEshopProduct("" + CommonConstants.getUserInfoBean().getId());
                break;
            case R.id.fl_coupons_dynamic:
                showCouponsPop();
                break;
            case R.id.ll_tx_visit_shop:
                toSupplierDetaileActivity();
                break;
            case R.id.tx_whole_price_privace_ll:
                toAdpActivity();
                break;
            case R.id.tx_chat:
                toChatActivity();
                break;
            case R.id.tx_mail:
                toMailActivity();
                break;
            case R.id.product_detail_rl_loadingmore:
                // Ignored while the progress bar is showing, since the label is then invisible;
                // after 1000 ms the label returns and the details tab is selected.
                if (mTvLoadingMore.getVisibility() == View.VISIBLE) {
                    mTvLoadingMore.setVisibility(View.INVISIBLE);
                    mPbLoadingMore.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPbLoadingMore.setVisibility(View.INVISIBLE);
                            mTvLoadingMore.setVisibility(View.VISIBLE);
                            mTvTitleItem.setSelected(false);
                            mTvTitleDetails.setSelected(true);
                            mLlItemPart.setVisibility(View.GONE);
                            mViewdescription.setVisibility(View.VISIBLE);
                        }
                    }, 1000);
                }
                break;
            case R.id.rl_buy_now:
                showPromotionPopup();
                break;
            case R.id.rl_add_cart:
                showPromotionPopup();
                break;
            case R.id.ll_help_credit_pay:
                showHelpForCreditPay();
                break;
            default:
                break;
        }
    }

    @Override
    public void clickDoneCart() {
        // Login first; the presenter's flash-sale check then receives toAddCart as the action to
        // run, while its failure callbacks below only show the error message.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        mPresenter.checkForFlashSaleBeforeAddCartOrBuyNow(new Runnable() {
            @Override
            public void run() {
                toAddCart();
            }
        });
    }

    @Override
    public void clickDoneBuy() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        mPresenter.checkForFlashSaleBeforeAddCartOrBuyNow(new Runnable() {
            @Override
            public void run() {
                toBuyNow();
            }
        });
    }

    @Override
    public void hasFlashSaleRecordFailed(Throwable throwable) {
        // The failure callbacks show only the throwable's message; no selection state is changed.
        ToastUtils.show(throwable.getMessage());
    }

    @Override
    public void noFlashSaleStockFailed(Throwable throwable) {
        ToastUtils.show(throwable.getMessage());
    }

    @Override
    public void checkFailed(Throwable throwable) {
        ToastUtils.show(throwable.getMessage());
    }

    @Override
    public void onclickSend(SocialMainBeen.DataListEntity.StoryCommentListEntity notifyPosName, EditText editTextMain,
                            String dynicId, CommentsView recyclerView3, SocialMainBeen.DataListEntity dataListEntity) {
        // Input and list references are stored before the login check so that updateCommentView
        // can clear the right input and refresh the right list when the reply succeeds.
        this.editTextReply = editTextMain;
        this.recyclerViewReply = recyclerView3;
        this.dataListEntity = dataListEntity;

        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        // A null pid marks a top-level comment; otherwise the reply targets the given comment's
        // id.
        String pid = notifyPosName == null ? null : "" + notifyPosName.getId();
        mPresenter.comment(pid, dynicId, editTextReply.getText().toString(), "" + CommonConstants.getUserInfoBean().getId());
    }


    /**
     * 记录current
     */
    int positionCurrentClick;
    /**
     * true means the pending request adds a like, false cancels one; updateDianZanView reads it
     * when the result arrives.
     */
    boolean dianzan = true;

    @Override
    public void onclickZan(int p) {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        // The position is kept so updateDianZanView can update the same story once the request
        // finishes.
        positionCurrentClick = p;
        dealZanData(positionCurrentClick);
    }

    /**
     * 检测是否已经点赞请求
     *
     * @param positionCurrentClick
     */
    private void dealZanData(int positionCurrentClick) {
        {
            // Decides between like and unlike from the story's local like list. An entry of the
            // current user counts as an active like when it came from the server unchanged (not
            // updated, not add) or was added locally (updated and add); one cancelled locally
            // (updated, not add) does not. Finding an active like switches to a cancel request and
            // records its index in dianZanIdPos.
            this.dianzan = true;
            long uerId = CommonConstants.getUserInfoBean().getId();
            {
                if (datas.get(positionCurrentClick) != null) {
                    if (datas.get(positionCurrentClick).getStoryLikeList() != null) {
                        for (int i = 0; i < datas.get(positionCurrentClick).getStoryLikeList().size(); i++) {
                            if (datas.get(positionCurrentClick).getStoryLikeList().get(i).getLikeUserId() == uerId) {
                                if ((datas.get(positionCurrentClick).getStoryLikeList().get(i).isHaveUpdated() && datas.get(positionCurrentClick).getStoryLikeList().get(i).isAdd())
                                        || (!datas.get(positionCurrentClick).getStoryLikeList().get(i).isHaveUpdated() && !datas.get(positionCurrentClick).getStoryLikeList().get(i).isAdd())) {
                                    this.dianzan = false;//取消赞
                                    this.dianZanIdPos = i;//更新对应id，取消赞
                                    break;
                                }
                            }
                        }
                    }

                }
            }
            if (this.dianzan) {
                mPresenter.dianZan("" + datas.get(positionCurrentClick).getId(), "" + uerId);
            } else {
                mPresenter.cancelZan("" + datas.get(positionCurrentClick).getId(), "" + uerId);
            }
        }


    }

    @Override
    public void onclickComment(int p) {

    }

    @Override
    public void onclickShare(int p) {

    }

    @Override
    public void onclickFollow(int indexPos) {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }

        // followStatus 1 means the user already follows, so the tap unfollows; the index comes
        // back in followSucces or unfollowSucces.
        if (datas.get(indexPos).getFollowStatus() == 1) {
            mPresenter.commitAddUnFollow("" + CommonConstants.getUserInfoBean().getId(),
                    "" + datas.get(indexPos).getUserId(), indexPos);

        } else {
            mPresenter.commitAddFollow("" + CommonConstants.getUserInfoBean().getId(),
                    "" + datas.get(indexPos).getUserId(), indexPos);
        }
    }

    /**
     * 本地调整点赞列表
     *
     * @param isDianZan
     * @param dataListEntity
     */
    private void setAddZanList(boolean isDianZan, SocialMainBeen.DataListEntity dataListEntity) {
        // Adding appends a local entry flagged updated and add; cancelling flips the entry at
        // dianZanIdPos to updated and not add instead of removing it, so list positions stay as
        // dealZanData saw them.
        if (isDianZan) {
            List<SocialMainBeen.DataListEntity.StoryLikeListEntity> storyLikeList = null;
            if (dataListEntity.getStoryLikeList() == null) {
                storyLikeList = new ArrayList<>();
                dataListEntity.setStoryLikeList(storyLikeList);

            } else {
                storyLikeList = dataListEntity.getStoryLikeList();
            }

            SocialMainBeen.DataListEntity.StoryLikeListEntity storyLikeListEntity = new SocialMainBeen.DataListEntity.StoryLikeListEntity();
            storyLikeListEntity.setHaveUpdated(true);
            storyLikeListEntity.setAdd(true);
            storyLikeListEntity.setLikeUserId(CommonConstants.getUserInfoBean().getId());
            storyLikeListEntity.setLikeUserName(CommonConstants.getUserInfoBean().getUserName());
            storyLikeList.add(storyLikeListEntity);
            dataListEntity.setStoryLikeList(storyLikeList);
        } else {
            List<SocialMainBeen.DataListEntity.StoryLikeListEntity> storyLikeList = dataListEntity.getStoryLikeList();
            storyLikeList.get(dianZanIdPos).setHaveUpdated(true);
            storyLikeList.get(dianZanIdPos).setAdd(false);

        }
    }

    /**
     * 把选中的seledcted shop goods    show 出来
     */
    public void inflatePopwindowSelectedShopGoods() {
        //纬度之间总数
        double mount_number = 0;
        //纬度之间总价格
        double mount_retailPrice = 0;
        // Rebuilds the pre-order summary from the sea and air lists: one row per chosen variant,
        // the total piece count and the total price. Each transport mode's discount is applied
        // once, at that list's last entry: sea items 100 x 2 and 50 x 4 sum to 400, and a 10
        // percent shipping discount leaves 360; with no percentage set, the subtraction amount is
        // taken off instead.
        popNumLinearLayout.removeAllViews();
        for (int i = 0; i < selectGoodsNum_popup.size(); i++) {
            mount_number += Double.valueOf((Integer) selectGoodsNum_popup.get(i));
            mount_retailPrice += (Double) selectGoodsPrice_popup.get(i) * Double.valueOf((Integer) selectGoodsNum_popup.get(i));
            TextView tx = inflatTextview();
            tx.setTextColor(this.getResources().getColor(R.color.black));
            tx.setBackgroundColor(this.getResources().getColor(R.color.white));
            if (selectGoods_popup.size() != 0) {
                // The row label comes from the selection string: "12=Red_34=L_" loses its last
                // "_", splits into segments and keeps the part after each "=", giving "Red,L,"
                // followed by the count and unit.
                String selected_goods = selectGoods_popup.get(i).toString().substring(0, selectGoods_popup.get(i).toString().length() - 1);
                String[] selected_goods_split = selected_goods.split("_");
                StringBuffer colors = new StringBuffer();
                for (int k = 0; k < selected_goods_split.length; k++) {
                    colors.append(selected_goods_split[k].split("=")[1] + ",");
                }
                tx.setText(colors.toString() + selectGoodsNum_popup.get(i) + getMeasureUnit());
            } else {
                tx.setText(selectGoodsNum_popup.get(i) + getMeasureUnit());
            }
            //最后一项时计算海运折扣
            if (i == selectGoodsNum_popup.size() - 1) {
                if (shippingDiscountPercent != null) {
                    mount_retailPrice = mount_retailPrice * (100 - new Double(shippingDiscountPercent)) / 100;
                } else {
                    mount_retailPrice = mount_retailPrice - new Double(shippingSubtractionAmount);
                }
            }
            popNumLinearLayout.addView(tx);
        }
        double air_retailPrice = 0;
        for (int i = 0; i < selectGoodsNum_popup_air.size(); i++) {
            mount_number += Double.valueOf((Integer) selectGoodsNum_popup_air.get(i));
            air_retailPrice += (Double) selectGoodsPrice_popup_air.get(i) * Double.valueOf((Integer) selectGoodsNum_popup_air.get(i));
            TextView tx = inflatTextview();
            tx.setTextColor(this.getResources().getColor(R.color.black));
            tx.setBackgroundColor(this.getResources().getColor(R.color.white));
            if (selectGoods_popup_air.size() != 0) {
                String selected_goods = selectGoods_popup_air.get(i).toString().substring(0, selectGoods_popup_air.get(i).toString().length() - 1);
                String[] selected_goods_split = selected_goods.split("_");
                StringBuffer colors = new StringBuffer();
                for (int k = 0; k < selected_goods_split.length; k++) {
                    colors.append(selected_goods_split[k].split("=")[1] + ",");
                }
                tx.setText(colors.toString() + selectGoodsNum_popup_air.get(i) + getMeasureUnit());
            } else {
                tx.setText(selectGoodsNum_popup_air.get(i) + getMeasureUnit());
            }
            //最后一项时计算空运折扣
            if (i == selectGoodsNum_popup_air.size() - 1) {
                if (airlineDiscountPercent != null) {
                    air_retailPrice = air_retailPrice * (100 - new Double(airlineDiscountPercent)) / 100;
                } else {
                    air_retailPrice = air_retailPrice - new Double(airlineSubtractionAmount);
                }
            }
            popNumLinearLayout.addView(tx);
        }
        // Sea and air totals are added only after each has had its own discount applied.
        mount_retailPrice += air_retailPrice;
        // Totals pass through strings into BigDecimal, the price rounded half up to two places and
        // the count to whole pieces; the "#,##0" format then drops decimals, e.g. 12345.678
        // becomes 12345.68 and is shown as "12,346".
        BigDecimal ksh_ = new BigDecimal(mount_retailPrice + "");
        BigDecimal pcs_ = new BigDecimal(mount_number + "");
        DecimalFormat format = new DecimalFormat("#,##0");
        String ksh = ksh_.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        String pcs = pcs_.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        tx_pcs_.setText(pcs + "PCS,");
        tx_ksh_.setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + "," + format.format(new BigDecimal(ksh)));
    }

    private String dataDeal(Double mount) {
        // Formats the double in US style without grouping, then regroups it: 1234567.0 becomes
        // "1234567" and then "1,234,567".
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        nf.setGroupingUsed(false);
        BigDecimal num1 = new BigDecimal(nf.format(mount));
        return formatNum(num1);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void addToSumOnclickPopup() {
    }

    private void addPreToSumOnclickPopup() {
        // Only a positive quantity is recorded. The selection goes to the sea lists when
        // transportSelected is true and to the air lists otherwise: an existing entry gets the new
        // quantity and price, a new one is appended with the sku id looked up from
        // selectedSkuid_popup. Without a resolved SKU nothing new is added.
        if (Integer.valueOf(popNumTextView.getText().toString()) > 0) {
            if (selectGoods_popup.contains(sb_property_value.toString()) && transportSelected) {
                int index_selectedShopGoods = selectGoods_popup.indexOf(sb_property_value.toString());
                selectGoodsNum_popup.set(index_selectedShopGoods, Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup.set(index_selectedShopGoods, retailPrice);
            } else if (transportSelected) {
                if (selectedSkuid_popup == null) return;
                selectGoods_popup.add(sb_property_value.toString());
                selectGoodsNum_popup.add(Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup.add(retailPrice);

                // Sku ids go through Double before becoming long, so "123.0" yields 123.
                Double skuId = Double.parseDouble((jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(selectedSkuid_popup).getString("skuId")));
                skuidGoods_popup.add(skuId.longValue());
            }
            if (selectGoods_popup_air.contains(sb_property_value.toString()) && !transportSelected) {
                int index_selectedShopGoods = selectGoods_popup_air.indexOf(sb_property_value.toString());
                selectGoodsNum_popup_air.set(index_selectedShopGoods, Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup_air.set(index_selectedShopGoods, retailPrice);
            } else if (!transportSelected) {
                if (selectedSkuid_popup == null) return;
                selectGoods_popup_air.add(sb_property_value.toString());
                selectGoodsNum_popup_air.add(Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup_air.add(retailPrice);

                Double skuId = Double.parseDouble((jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(selectedSkuid_popup).getString("skuId")));
                skuidGoods_popup_air.add(skuId.longValue());
            }
        }
    }


    private String getPropertyId(String propertyString_vaule, String propertyString_index) {
        // Reorders ids by their row indexes and joins them with "_": values "34_12" with indexes
        // "1_0" put 34 in slot 1 and 12 in slot 0, giving "12_34". Both strings need the same
        // count, and the indexes must be 0 to n-1, each once.
        String[] prop_arr = propertyString_vaule.split("_");
        String[] prop_index_arr = propertyString_index.split("_");
        StringBuffer property_id = new StringBuffer();
        String[] property_sort_arr = new String[prop_arr.length];
        for (int i = 0; i < prop_index_arr.length; i++) {
            property_sort_arr[Integer.parseInt(prop_index_arr[i])] = prop_arr[i];
        }
        for (int i = 0; i < property_sort_arr.length; i++) {
            property_id.append("_" + property_sort_arr[i]);

        }
        return property_id.toString().substring(1);
    }

    /**
     * Total buyable stock summed while building promotionList; getAllGoodsInfoList resets it, the
     * stock label shows it, and 0 blocks the purchase popup.
     */
    private double stock = 0;

    private ProductDetailPromoteBeen setRushDoBeen(JSONObject jsonObjectInner, String key) {
        // Builds a rush-buy entry (isFlash 0) from either the goods object or one SKU object,
        // whose rushBuyDto supplies the promotion data. The goods id is read from "id", or from
        // "goodsId" when that is absent.
        JSONObject jsonObjectOuter = jsonObjectInner.getJSONObject("rushBuyDto");
        ProductDetailPromoteBeen beenRush = new ProductDetailPromoteBeen();
        Long goodsId = jsonObjectInner.getLong("id");
        if (goodsId == null) {
            goodsId = jsonObjectInner.getLong("goodsId");
        }
        beenRush.setSaleAttrId(key);
        beenRush.setGoodsId(goodsId.toString());
        //goods activity id
        beenRush.setRushBuyId(jsonObjectOuter.getLong("rushBuyId").toString());
        beenRush.setIsFlash(0);
        beenRush.setThumbUrl(this.jsonSum.getJSONObject("goods").getString("thumbUrl"));
        beenRush.setMeasureUnit(getMeasureUnit());
        beenRush.setGoodsName(this.jsonSum.getJSONObject("goods").getString("goodsName"));
        beenRush.setPromotionPrice(jsonObjectOuter.getString("promotionPrice"));
        beenRush.setPriceType(jsonSum.getJSONObject("goods").getIntValue("priceType"));

        beenRush.setSecondeCat(jsonSum.getString("secondCat"));
        beenRush.setGoodsStock(jsonSum.getJSONObject("goods").getString("goodsStock"));

        beenRush.setRushQuantity(jsonObjectOuter.getIntValue("rushQuantity"));
        beenRush.setRushedQuantity(jsonObjectOuter.getIntValue("rushedQuantity"));
        beenRush.setMinRushQuantity(jsonObjectOuter.getIntValue("minRushQuantity"));
        beenRush.setMaxRushQuantity(jsonObjectOuter.getIntValue("maxRushQuantity"));


        beenRush.setMinWholeSaleOriginalPrice(jsonSum.getString("minWholesalePrice"));
        beenRush.setWholesaleDiscountPercentage(jsonObjectOuter.getDoubleValue("wholesaleDiscountPercentage"));
        beenRush.setWholesaleDiscount((int) jsonObjectOuter.getDoubleValue("wholesaleDiscountPercentage"));
        beenRush.setAmpDiscountPercentage(jsonObjectOuter.getIntValue("ampDiscount"));
        beenRush.setAmpWholesaleDiscountPercentage(jsonObjectOuter.getDoubleValue("ampWholesaleDiscount"));
        beenRush.setWholesaleMaxRushQuantity(jsonObjectOuter.getIntValue("wholesaleMaxRushQuantity"));
        beenRush.setWholesaleMinRushQuantity(jsonObjectOuter.getIntValue("wholesaleMinRushQuantity"));
        beenRush.setWholesaleRushQuantity(jsonObjectOuter.getIntValue("wholesaleRushQuantity"));
        beenRush.setWholesaleRushedQuantity(jsonObjectOuter.getIntValue("wholesaleRushedQuantity"));

        // Adds the remaining rush stock, e.g. rushQuantity 50 and rushedQuantity 12 add 38.
        stock += jsonObjectOuter.getIntValue("rushQuantity") - jsonObjectOuter.getIntValue("rushedQuantity");
        beenRush.setTimeLeft(jsonObjectOuter.getString("rushBuyTime"));
        /**
         * judge the rush type
         */

        Integer minRushQuantity = jsonObjectOuter.getInteger("minRushQuantity");
        // A rush counts when minRushQuantity is present and the whole-number discount is not 0; a
        // wholesale rush needs wholesaleRushQuantity and a non-zero wholesale discount. Both give
        // type 2, a rush alone type 0, and any other case leaves the bean's own default.
        Integer discountPercentage = jsonObjectOuter.getDouble("discountPercentage") == null ?
                0 : jsonObjectOuter.getDouble("discountPercentage").intValue();
        boolean hasRush = minRushQuantity != null && discountPercentage != 0;


        Integer wholesaleRushQuantity = jsonObjectOuter.getInteger("wholesaleRushQuantity");
        Integer wholesaleDiscountPercentage = jsonObjectOuter.getDouble("wholesaleDiscountPercentage") == null ?
                0 : jsonObjectOuter.getDouble("wholesaleDiscountPercentage").intValue();
        boolean hasWholesale = wholesaleRushQuantity != null && wholesaleDiscountPercentage != 0;

        if (hasRush && hasWholesale) {
            beenRush.setRushType(2);
        } else if (hasRush) {
            beenRush.setRushType(0);
        }

        switch (beenRush.getRushType()) {
            case 0:
                beenRush.setMinRushQuantity(jsonObjectOuter.getIntValue("minRushQuantity"));
                beenRush.setMaxRushQuantity(jsonObjectOuter.getIntValue("maxRushQuantity"));
                break;
            case 2:
                beenRush.setMinRushQuantity(jsonObjectOuter.getIntValue("minRushQuantity"));
                beenRush.setMaxRushQuantity(jsonObjectOuter.getIntValue("maxRushQuantity"));
                break;
        }

        // Variant products take original price, discount price, sku id and price map from the SKU
        // object; single-SKU products take the goods price and the "meanless" entry of the SKU
        // map.
        if (isSaleProperty(this.jsonSum)) {
            beenRush.setPrice(jsonObjectInner.getString("marketPrice"));            //original pirce
            beenRush.setDiscountPrice(jsonObjectInner.getString("skuPrice"));            //sku discount
            beenRush.setSkuStock("" + (jsonObjectOuter.getIntValue("rushQuantity") - jsonObjectOuter.getIntValue("rushedQuantity")));
            beenRush.setWholeSaleSkuStock("" + jsonObjectOuter.getIntValue("wholesaleRushQuantity"));
            beenRush.setSkuPriceMap(jsonObjectInner.getJSONObject("skuPriceMap"));
            beenRush.setSkuId(jsonObjectInner.getLong("skuId").toString());
        } else {
            beenRush.setSkuStock("" + (jsonObjectOuter.getIntValue("rushQuantity") - jsonObjectOuter.getIntValue("rushedQuantity")));
            beenRush.setWholeSaleSkuStock("" + jsonObjectOuter.getIntValue("wholesaleRushQuantity"));
            beenRush.setPrice(this.jsonSum.getJSONObject("goods").getString("goodsPrice"));            //original pirce
            beenRush.setSkuId(this.jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getString("skuId"));
            beenRush.setSkuPriceMap(this.jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getJSONObject("skuPriceMap"));
        }

        if (jsonObjectOuter.getDouble("discountPercentage") != null) {
            beenRush.setDiscountPercentage(jsonObjectOuter.getDouble("discountPercentage") == null ? 0 : jsonObjectOuter.getDouble("discountPercentage").intValue());
            beenRush.setDiscount(jsonObjectOuter.getDouble("discountPercentage") == null ? 0 : jsonObjectOuter.getDouble("discountPercentage").intValue());
        }
        return beenRush;
    }

    private ProductDetailPromoteBeen setDiscountOrNotGoods(JSONObject jsonSum, String key) {
        // Builds an entry for a SKU without a rush buy. isFlash becomes 1 when the product has
        // isDiscount 1 and a discount other than "100", otherwise 2.
        int priceType = this.jsonSum.getJSONObject("goods").getIntValue("priceType");
        ProductDetailPromoteBeen beenNoRush = new ProductDetailPromoteBeen();
        beenNoRush.setSkuId(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("skuId"));
        beenNoRush.setGoodsId(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("goodsId"));
        beenNoRush.setSkuName(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("skuName") == null ? "" : jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("skuName"));
        beenNoRush.setSaleAttrId(key);
        if (this.jsonSum.getJSONObject("goods").getDouble("isDiscount").intValue() == 1 &&
                (this.jsonSum.getJSONObject("goods").getString("discount")) != null &&
                !"100".equals(this.jsonSum.getJSONObject("goods").getString("discount"))) {
            beenNoRush.setIsFlash(1);
        } else {
            beenNoRush.setIsFlash(2);
        }
        if (isSaleProperty(this.jsonSum)) {

            // Variant stock comes from the SKU; single-SKU stock from the goods, and either is
            // added to the running total.
            beenNoRush.setSkuStock(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("skuStock"));
            stock += Double.parseDouble(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("skuStock"));
        } else {
            beenNoRush.setSkuStock(this.jsonSum.getJSONObject("goods").getString("goodsStock"));
            stock += Double.parseDouble(this.jsonSum.getJSONObject("goods").getString("goodsStock"));

        }
        beenNoRush.setGoodsName(this.jsonSum.getJSONObject("goods").getString("goodsName"));

        beenNoRush.setPriceType(this.jsonSum.getJSONObject("goods").getIntValue("priceType"));

        beenNoRush.setSecondeCat(this.jsonSum.getString("secondCat"));
        beenNoRush.setThumbUrl(this.jsonSum.getJSONObject("goods").getString("thumbUrl"));
        beenNoRush.setGoodsStock(this.jsonSum.getJSONObject("goods").getString("goodsStock"));
        beenNoRush.setMeasureUnit(getMeasureUnit());
        // "meanless" uses the goods prices; a variant uses its market price or, when that is
        // empty, the first value of its skuPriceMap.
        if (key.equals("meanless")) {
            beenNoRush.setPrice(jsonSum.getJSONObject("goods").getString("goodsPrice"));            //original pirce
            beenNoRush.setDiscountPrice(jsonSum.getJSONObject("goods").getString("discountPrice"));            //discount pirce
        } else {
            String marketPrice = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("marketPrice");
            String discountPrice = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getString("skuPrice");
            if (!TextUtils.isEmpty(discountPrice))
                beenNoRush.setDiscountPrice(discountPrice);
            if (!TextUtils.isEmpty(marketPrice)) {
                beenNoRush.setPrice(marketPrice);
            } else {
                Iterator it = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getJSONObject("skuPriceMap").entrySet().iterator();
                String skuPriceKey = ((Map.Entry) (it.next())).getKey().toString();
                beenNoRush.setPrice(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getJSONObject("skuPriceMap").getString(skuPriceKey));
            }
        }
        //set  min quantity and maxquantity
        if (priceType == 0 || priceType == 2) {
            // Price types 0 and 2 allow quantities from 0 up to the goods stock.
            beenNoRush.setMinRushQuantity(0);
            beenNoRush.setMaxRushQuantity(this.jsonSum.getJSONObject("goods").getIntValue("goodsStock"));
        }
        if (this.jsonSum.getJSONObject("goods").getDouble("isDiscount").intValue() == 1) {
            if ((jsonSum.getJSONObject("goods").getString("discount")) != null) {
                String temp_s = jsonSum.getJSONObject("goods").getString("discount");
                // Discounts keep only the integer part, and 100 is treated as no discount: "15.0"
                // gives 15, "100.0" gives 0.
                int discount = Integer.parseInt(temp_s.split("\\.")[0]);
                beenNoRush.setDiscount(discount == 100 ? 0 : discount);
            }
        }

        //temp discount percent
        if (this.jsonSum.getJSONObject("goods").getDouble("isDiscount").intValue() == 1) {
            if ((jsonSum.getJSONObject("goods").getString("ampDiscount")) != null) {
                String temp_s = jsonSum.getJSONObject("goods").getString("ampDiscount");
                int discount = Integer.parseInt(temp_s.split("\\.")[0]);
                beenNoRush.setAmpDiscountPercentage(discount == 100 ? 0 : discount);
            }
        }


        //wholesale dicount percent
        if ((this.jsonSum.getJSONObject("goods").getString("wholesaleDiscount")) != null) {
            String temp_s = jsonSum.getJSONObject("goods").getString("wholesaleDiscount");
            int discount = Integer.parseInt(temp_s.split("\\.")[0]);
            beenNoRush.setWholesaleDiscount(discount == 100 ? 0 : discount);
            beenNoRush.setWholesaleDiscountPercentage(discount == 100 ? 0 : discount);
        }

        //amp wholesale dicount percent
        if ((this.jsonSum.getJSONObject("goods").getString("ampWholesaleDiscount")) != null) {
            String temp_s = jsonSum.getJSONObject("goods").getString("ampWholesaleDiscount");
            int discount = Integer.parseInt(temp_s.split("\\.")[0]);
            beenNoRush.setAmpWholesaleDiscountPercentage(discount == 100 ? 0 : discount);
        }

        //set skuprice map
        if (jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getJSONObject("skuPriceMap") != null) {
            beenNoRush.setSkuPriceMap(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key).getJSONObject("skuPriceMap"));
        }

        return beenNoRush;
    }

    private ProductDetailPromoteBeen setOrdinaryGoods(JSONObject jsonSum) {
        // Single-SKU entry with isFlash 2, filled from the "meanless" entry and the goods price.
        ProductDetailPromoteBeen beenOrdinary = new ProductDetailPromoteBeen();
        beenOrdinary.setSkuId(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getString("skuId"));
        beenOrdinary.setGoodsId(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getString("goodsId"));
        beenOrdinary.setSkuName(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getString("skuName") == null ? ""
                : jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getString("skuName"));
        beenOrdinary.setIsFlash(2);
        beenOrdinary.setSkuStock(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getString("skuStock"));
        beenOrdinary.setPrice(jsonSum.getJSONObject("goods").getString("goodsPrice"));
        //set skuprice map
        if (this.jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getJSONObject("skuPriceMap") != null) {
            beenOrdinary.setSkuPriceMap(this.jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getJSONObject("skuPriceMap"));
        }
        return beenOrdinary;
    }

    public List<ProductDetailPromoteBeen> getAllGoodsInfoList(JSONObject jsonSum) {
        // Rebuilds promotionList and stock from the response: one entry for a single-SKU product,
        // otherwise one per key of saleAttrValueIdsAndSkuMap. The map is parsed into a
        // LinkedHashMap only to walk its keys in JSON order; values are read from the JSON object.
        promotionList.clear();
        stock = 0;
        if (!isSaleProperty(jsonSum)) {
            if (this.jsonSum.getJSONObject("goods").getJSONObject("rushBuyDto") != null) {
                promotionList.add(setRushDoBeen(this.jsonSum.getJSONObject("goods"), ""));
            } else {
                promotionList.add(setDiscountOrNotGoods(jsonSum, "meanless"));
            }
        } else {
            Map<String, Object> propertyMap = GsonUtils.fromJsonStringToJsonObject(jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").toString(), LinkedHashMap.class);
            Iterator<String> it = propertyMap.keySet().iterator();

            while (it.hasNext()) {
                String key = it.next();
                JSONObject skuObject = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(key);
                if (skuObject.getJSONObject("rushBuyDto") != null) {
                    promotionList.add(setRushDoBeen(skuObject, key));
                } else {
                    promotionList.add(setDiscountOrNotGoods(this.jsonSum, key));
                }
            }
        }
        // Entries are sorted with ProductDetailUpdateComparator, and inflateFlashSale inspects
        // only the first one afterwards. Stock is shown as a whole number, and the sold-out label
        // appears when it is 0 or less.
        Collections.sort(promotionList, new ProductDetailUpdateComparator());
        if (stock > 0) {
            sold_out.setVisibility(View.GONE);
        } else {
            sold_out.setVisibility(View.VISIBLE);
        }
        tv_stock.setText(getResources().getString(R.string.stock_tx) + (int) stock);
        return promotionList;
    }

    /**
     * One entry per SKU, built by getAllGoodsInfoList; the purchase popup, collectCartInfo,
     * recoveryStatus and buy-now all work on this list.
     */
    List<ProductDetailPromoteBeen> promotionList = new ArrayList<>();

    private void inflateFlashSale(LinearLayout mFlashSale) {
        // Only when the first sorted entry is a rush buy is add-to-cart hidden and a countdown
        // shown, ending at getRemainTime; otherwise the promotion section is hidden.
        mFlashSale.removeAllViews();
        boolean showTimeLeft = false;
        if (promotionList.size() > 0 && promotionList.get(0).getIsFlash() == 0) {
            //隐藏底层直接下单的控件
            rlAddCart.setVisibility(View.GONE);

            ConstraintLayout ll = (ConstraintLayout) getLayoutInflater().inflate(R.layout.productdetail_flash_sale, null);
            ProductDetailPromoteBeen productDetailPromoteBeen = promotionList.get(0);
            CustomDigitalClock cdc = (CustomDigitalClock) ll.findViewById(R.id.tx_time_left_value);
            cdc.setEndTime(getRemainTime(productDetailPromoteBeen.getTimeLeft()));
            mFlashSale.addView(ll);
            showTimeLeft = true;
        }
        if (!showTimeLeft) {
            llPromotionSum.setVisibility(View.GONE);
        }
    }

    private void inflateCouponsView(LinearLayout llCouponsDynamic) {
        llCouponsDynamic.removeAllViews();
        // At most three coupon descriptions are shown; a missing or empty list hides the coupon
        // row.
        JSONArray couponList = jsonSum.getJSONArray("couponList");
        if (couponList != null && couponList.size() != 0) {
            int i = 0;
            for (Object aCouponList : couponList) {
                if (i == 3) {
                    break;
                }
                CouponEntity couponEntity = JSON.toJavaObject(((JSON) aCouponList), CouponEntity.class);
                View viewCoupon = getLayoutInflater().inflate(R.layout.layout_coupon_dynamic, llCouponsDynamic, false);
                TextView tvCouponDescribe = (TextView) viewCoupon.findViewById(R.id.tv_coupon_describe);
                tvCouponDescribe.setText(couponEntity.getCouponDescribe());
                llCouponsDynamic.addView(viewCoupon);
                i++;
            }
        } else {
            flCouponsDynamic.setVisibility(View.GONE);
        }
    }

    private void showPromotionPopup() {
        // Nothing opens while the summed stock is 0, or when the logged-in user is the product's
        // supplier.
        if (stock == 0) {
            return;
        }
        if (CommonConstants.getUserInfoBean() != null && CommonConstants.getUserInfoBean().getId() == supplierUserId) {
            ToastUtils.show(getString(R.string.can_not_buy_own_good));
            return;
        }
        // Built once with the lists and flags of that moment and reused afterwards; the window is
        // dimmed while it shows.
        if (babyPopWindow1 == null)
            babyPopWindow1 = new BabyPopWindow(this, promotionList, isShowAdpLock, goodsFromType, saleAttrList);
        changeWindowAlpha(0.5f);
        babyPopWindow1.showAsDropDown(mRootView);
    }

    @Override
    public int getTotalNum(int unKnowNum) {
        // Sums chosen quantities, skipping the entry for the current selection when unKnowNum is
        // not 0. With quantities [2, 3, 5] and the current selection at index 1, unKnowNum 4 gives
        // 7 and unKnowNum 0 gives 10; a selection not in the list skips nothing.
        int index = selectGoods.indexOf(sb_property_value.toString());
        int totalNum = 0;
        for (int i = 0; i < selectGoodsNum.size(); i++) {
            if (index == -1 || i != index || unKnowNum == 0) {
                totalNum += (Integer) selectGoodsNum.get(i);
            }
        }
        return totalNum;
    }

    @Override
    public Double getTotalPrice(int unKnowNum) {
        // Same skipping rule applied to price times quantity; the sum is rounded to two places and
        // then to a whole number, half up, so 1234.5 becomes 1235.0.
        int index = selectGoods.indexOf(sb_property_value.toString());
        double mount_retailPrice = 0;
        for (int i = 0; i < selectGoodsNum.size(); i++) {
            if (index == -1 || i != index || unKnowNum == 0) {
                mount_retailPrice += (Double) selectGoodsPrice.get(i) * Double.valueOf((Integer) selectGoodsNum.get(i));
            }
        }
        BigDecimal ksh_ = new BigDecimal(mount_retailPrice + "");
        BigDecimal ksh_1 = new BigDecimal(ksh_.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        return Double.parseDouble(ksh_1.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
    }

    private String formatNum(BigDecimal num) {
        DecimalFormat format = new DecimalFormat("#,##0");
        return format.format(num);
    }

    private long getRemainTime(String time) {
        // The rush time may arrive in scientific notation, e.g. "8.64E7" becomes "86400000"; it is
        // added to currentTimeFirst as a millisecond offset.
        Double remainDouble = Double.parseDouble(convertScienceToLong(time));
        return (currentTimeFirst + remainDouble.longValue());
    }

    private String convertScienceToLong(String number) {
        BigDecimal bigDecimal = null;
        bigDecimal = new BigDecimal(number);
        return bigDecimal.toPlainString();
    }

    private void showCouponsPop() {

        // Built once from the couponList of the response present at that time, then reused.
        if (babyPopWindowCoupons == null) {
            babyPopWindowCoupons = new BabyPopWindow(this, getLayoutInflater(), mRootView, jsonSum.getJSONArray("couponList"));
        }
        changeWindowAlpha(0.5f);
        babyPopWindowCoupons.showAsRight(mRootView);
    }


    private void showSmallPromotionPopup(View view, ProductDetailPromoteBeen productDetailPromoteBeen, Boolean isShowAdpLock) {
        // The small popup object is kept, but returnPopWindow is asked for a window with the given
        // entry on every call.
        if (smallPop == null) {
            smallPop = new BabyPopWindow();
        }
        smallPop.returnPopWindow(this, productDetailPromoteBeen, isShowAdpLock).showAsDropDown(view);

    }

    /**
     * Pre-order discount settings filled by dealPreOrderData: a percentage is used when present,
     * otherwise the subtraction amount.
     */
    private String shippingDiscountPercent;
    private String shippingSubtractionAmount;
    private String airlineDiscountPercent;
    private String airlineSubtractionAmount;

    @Override
    public void updataAllView(JSONObject jsonSum, int pageFlag) {
        // Entry point for a detail response. A null response, a missing code or a code of "0" or
        // "0.0" is ignored, and the previous state stays.
        if (jsonSum == null) return;
        if (jsonSum.getString("code") == null) return;
        if (jsonSum.getString("code").equals("0") || jsonSum.getString("code").equals("0.0"))
            return;

        // Must be stored before the updates below, which read this.jsonSum as well as the
        // argument.
        this.jsonSum = jsonSum;
        if (CommonConstants.getUserInfoBean() != null) {
            // ADP data is requested only for a logged-in user; the result comes back in
            // updateAdpView.
            mPresenter.getAdpProductInfo();
        }

        // pageFlag -1 means no count came with this call, so the cartCount saved by
        // updateCommitShopCart is shown instead.
        if (pageFlag != -1) {
            showShopCart(pageFlag);
        } else {
            int dbCount = mPresenter.getSharedPreferences().getInt("cartCount", 0);
            showShopCart(dbCount);
        }

        if (isFavorite()) {
            mIvCollection.setImageResource(R.drawable.icon_favorites_selected);
        } else {
            mIvCollection.setImageResource(R.drawable.icon_favorites_default);
        }

        // Order matters: updateFormalInfo sets rushBuyDto and isShowAdpLock, getAllGoodsInfoList
        // fills promotionList and stock, and inflateFlashSale reads the first entry of that list.
        updatePicInfo(jsonSum);
        updateFormalInfo(jsonSum);
        getAllGoodsInfoList(jsonSum);
        inflateCouponsView(llCouponsDynamic);
        inflateFlashSale(mFlashSale);
        listAllProperty(jsonSum, llPropertyAllAdd);
        updateSupplierInfo(jsonSum);
        updateDescriptionInfo(jsonSum);
        updateSpecific(jsonSum);
        updateLogisticFeeInfo(jsonSum);

    }

    SocialMainAdapter storyAdapter;

    private void inflateStoryView(JSONObject jsonSum) {
        // Converts each storyList entry into a story entity and shows them in a one-column grid;
        // an empty or missing list shows the placeholder and leaves storyAdapter null, so the next
        // tab visit tries again.
        JSONArray jsonStoryList = jsonSum.getJSONArray("storyList");
        if (jsonStoryList != null && jsonStoryList.size() != 0) {
            pageNoStorys.setVisibility(View.GONE);
            datas = new ArrayList<>();
            for (Object commentsArray : jsonStoryList) {
                datas.add(JSON.toJavaObject((com.alibaba.fastjson.JSON) commentsArray, SocialMainBeen.DataListEntity.class));
            }

            storyAdapter = new SocialMainAdapter(this, datas, SocialSubFragmentClass.ALL);
            GridLayoutManager gm = new GridLayoutManager(this, 1);
            rvStoryList.setLayoutManager(gm);
            rvStoryList.setAdapter(storyAdapter);
        } else {
            pageNoStorys.setVisibility(View.VISIBLE);
        }
    }

    public void showShopCart(int number) {
        Log.v("onCreateOptionsMenu", "showShopCart");
        // The badge is shown only for a logged-in user with a positive count; otherwise it is
        // hidden. shopCartCount keeps the last positive count.
        if (CommonConstants.getUserInfoBean() != null && number > 0) {
            shopCartCount = number;
            mBavShopCart.show(number + "");
        } else {
            mBavShopCart.hide();
        }
    }

    private long supplierUserId;

    @Override
    public TextView inflatTextview() {
        // Inflated without a parent, so the layout root's own layout params are dropped; every
        // caller sets its own.
        return (TextView) getLayoutInflater().inflate(R.layout.textview_product_detail, null);
    }


    /**
     * Handles a chip click in the pre-order popup. A chip already selected is ignored. Otherwise
     * it becomes selected and the chip selected before it in the same row is cleared; the quantity
     * typed for that earlier combination is stored in the sea or air lists, or removed when 0.
     * Then the row's segment of sb_property_value is rewritten, a stored quantity for the new
     * combination is restored, and the SKU key is resolved again.
     */
    public class onItemPopupWindowClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (hashMap_popup.get(view).isSelect())
                return;
            TextView tv = (TextView) view;
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.zhijiao_size_color_select);
            int currentIndex = hashMap_popup.get(view).getIndex();
            Iterator it = hashMap_popup.entrySet().iterator();
            StringBuffer sb_ = new StringBuffer();
            StringBuffer sb_index = new StringBuffer();
            hashMap_popup.get(view).setSelect(true);
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // a, b and c together pick the chip that was selected in this row before the
                // click: another view, still selected, same row index.
                boolean a = entry.getKey() != view ? true : false;
                boolean b = hashMap_popup.get(entry.getKey()).isSelect();
                boolean c = currentIndex == hashMap_popup.get(entry.getKey()).getIndex() ? true : false;
                if (a && b && c) {
                    // Without a resolved SKU the click stops here, leaving the earlier chip as it
                    // was.
                    if (selectedSkuid_popup == null) return;


                    ((TextView) entry.getKey()).setTextColor(getResources().getColor(R.color.black));
                    ((TextView) entry.getKey()).setBackgroundResource(R.drawable.zhijiao_size_color_unselect);
                    hashMap_popup.get(entry.getKey()).setSelect(false);
                    /**
                     * 判断是否有数量，确定数据是否加载到列表，增加还是删除或更新或添加
                     */
                    if (Integer.valueOf(popNumTextView.getText().toString()) > 0) {
                        if (selectGoods_popup.contains(sb_property_value.toString()) && transportSelected) {
                            int index_selectedShopGoods = selectGoods_popup.indexOf(sb_property_value.toString());
                            selectGoodsNum_popup.set(index_selectedShopGoods, Integer.parseInt(popNumTextView.getText().toString()));
                            selectGoodsPrice_popup.set(index_selectedShopGoods, retailPrice);
                            Double skuId = Double.parseDouble((jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(selectedSkuid_popup).getString("skuId")));
                            skuidGoods_popup.set(index_selectedShopGoods, skuId.longValue());

                        } else if (transportSelected) {
                            selectGoods_popup.add(sb_property_value.toString());
                            selectGoodsNum_popup.add(Integer.parseInt(popNumTextView.getText().toString()));
                            selectGoodsPrice_popup.add(retailPrice);

                            Double skuId = Double.parseDouble((jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(selectedSkuid_popup).getString("skuId")));
                            skuidGoods_popup.add(skuId.longValue());
                        }


                        if (selectGoods_popup_air.contains(sb_property_value.toString()) && !transportSelected) {
                            int index_selectedShopGoods = selectGoods_popup_air.indexOf(sb_property_value.toString());
                            selectGoodsNum_popup_air.set(index_selectedShopGoods, Integer.parseInt(popNumTextView.getText().toString()));
                            selectGoodsPrice_popup_air.set(index_selectedShopGoods, retailPrice);
                            Double skuId = Double.parseDouble((jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(selectedSkuid_popup).getString("skuId")));
                            skuidGoods_popup_air.set(index_selectedShopGoods, skuId.longValue());
                        } else if (!transportSelected) {
                            selectGoods_popup_air.add(sb_property_value.toString());
                            selectGoodsNum_popup_air.add(Integer.parseInt(popNumTextView.getText().toString()));
                            selectGoodsPrice_popup_air.add(retailPrice);

                            Double skuId = Double.parseDouble((jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(selectedSkuid_popup).getString("skuId")));
                            skuidGoods_popup_air.add(skuId.longValue());
                        }

                        popNumTextView.setText("0");
                    } else if (Integer.valueOf(popNumTextView.getText().toString()) == 0) {
                        if (selectGoods_popup.contains(sb_property_value.toString()) && transportSelected) {
                            int index = selectGoods_popup.indexOf(sb_property_value.toString());
                            selectGoods_popup.remove(index);
                            selectGoodsNum_popup.remove(index);
                            selectGoodsPrice_popup.remove(index);
                            skuidGoods_popup.remove(index);

                        }
                        if (selectGoods_popup_air.contains(sb_property_value.toString()) && !transportSelected) {
                            int index = selectGoods_popup_air.indexOf(sb_property_value.toString());
                            selectGoods_popup_air.remove(index);
                            selectGoodsNum_popup_air.remove(index);
                            selectGoodsPrice_popup_air.remove(index);
                            skuidGoods_popup_air.remove(index);

                        }
                    }

                    inflatePopwindowSelectedShopGoods();
                }
                // Chips still selected after this pass give their ids and row indexes, in map
                // order, for the key lookup below.
                if (hashMap_popup.get(entry.getKey()).isSelect()) {
                    sb_.append("_" + (hashMap_popup.get(entry.getKey())).getKey_id());
                    sb_index.append("_" + hashMap_popup.get(entry.getKey()).getIndex());
                }
            }
            currentIndex = hashMap_popup.get(view).getIndex();
            // The clicked row's segment is replaced, e.g. "12=Red_34=L_" with a click on "XL" (id
            // 35) in row 1 becomes "12=Red_35=XL_".
            String[] key_value_arr = sb_property_value.toString().split("_");
            key_value_arr[currentIndex] = hashMap_popup.get(view).getKey_id() + "=" + hashMap_popup.get(view).getKey_value();
            sb_property_value.delete(0, sb_property_value.length());
            for (int k = 0; k < key_value_arr.length; k++) {
                sb_property_value.append(key_value_arr[k] + "_");
            }

            if (selectGoods_popup.contains(sb_property_value.toString()) && transportSelected) {
                int index = selectGoods_popup.indexOf(sb_property_value.toString());
                int value = (int) selectGoodsNum_popup.get(index);
                popNumTextView.setText("" + value);
            }
            if (selectGoods_popup_air.contains(sb_property_value.toString()) && !transportSelected) {
                int index = selectGoods_popup_air.indexOf(sb_property_value.toString());
                int value = (int) selectGoodsNum_popup_air.get(index);
                popNumTextView.setText("" + value);
            }

            //如果选中属性确定唯一的
            String keyString = sb_.toString().substring(1);
            String valuesString = sb_index.toString().substring(1);
            // The ids are put into row order first, then matched against the SKU map.
            String currentPropertyKey = getPropertyId(keyString, valuesString);
            //断定属性存在，默认是合理存在。
            collectList_popup.clear();
            selectedSkuid_popup = getRightKeyPopup(currentPropertyKey);
        }
    }

    /**
     * Returns s when it is a key of saleAttrValueIdsAndSkuMap, otherwise the first permutation of
     * its ids that is a key, or null. All n! permutations are generated first, so 3 ids give 6
     * candidates; "34_12" is tried directly, then as "34_12" and "12_34" from the list.
     */
    private String getRightKeyPopup(String s) {
        //如果选中属性不一样
        String[] strArr = s.split("_");
        num_popup = strArr.length;
        List<String> list = new ArrayList<>();
        sort_popup(Arrays.asList(strArr), list);
        JSONObject skuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
        if (skuMap.getJSONObject(s) != null) {
            return s;//如果选中属性一样的sku
        } else {
            //按属性排列组合查找
            for (int i = 0; i < collectList_popup.size(); i++) {
                String key = collectList_popup.get(i).toString();
                String currentKeyTemp = key.substring(0, key.length() - 1);
                if (skuMap.getJSONObject(currentKeyTemp) != null) {
                    return currentKeyTemp;
                } else {
                    continue;
                }
            }
        }
        return null;
    }

    public class onItemClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {

        }

    }

    /**
     * Same lookup as getRightKeyPopup, but through num and collectList.
     */
    private String getRightKey(String s) {
        //如果选中属性不一样

        String[] strArr = s.split("_");
        num = strArr.length;
        List<String> list = new ArrayList<>();
        sort(Arrays.asList(strArr), list);
        JSONObject skuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
        if (skuMap.getJSONObject(s) != null) {
            return s;//如果选中属性一样的sku
        } else {
            //按属性排列组合查找
            for (int i = 0; i < collectList.size(); i++) {
                String key = collectList.get(i).toString();
                String currentKeyTemp = key.substring(0, key.length() - 1);
                if (skuMap.getJSONObject(currentKeyTemp) != null) {
                    return currentKeyTemp;
                } else {
                    continue;
                }
            }
        }
        return null;
    }

    //all num  of one sort
    private int num;

    /**
     * Recursive permutation builder: each call moves one remaining id to the end of the chosen
     * list; once num ids are chosen, they are joined with a trailing "_" and appended to
     * collectList. Keys [a, b] produce "a_b_" then "b_a_"; callers cut the last "_". num must be
     * set before the first call.
     */
    private void sort(List<String> list_key, List<String> list_value) {
        if (list_value.size() == num) {
            StringBuffer sb = new StringBuffer();
            for (String s : list_value) {
                sb.append(s + "_");
            }
            collectList.add(sb);
            return;
        }
        for (int i = 0; i < list_key.size(); i++) {
            List<String> new_list_key = new ArrayList<>(list_key);
            //new_list_value 复制list_value
            List<String> new_list_value = new ArrayList<>(list_value);
            //add key first
            new_list_value.add(list_key.get(i));
            //add successul  delete
            new_list_key.remove(i);
            sort(new_list_key, new_list_value);
        }
    }

    //all num  of one sort
    private int num_popup;

    /**
     * Same builder for the popup, using num_popup and collectList_popup.
     */
    private void sort_popup(List<String> list_key, List<String> list_value) {
        if (list_value.size() == num_popup) {
            StringBuffer sb = new StringBuffer();
            for (String s : list_value) {
                sb.append(s + "_");
            }
            collectList_popup.add(sb);
            return;
        }
        for (int i = 0; i < list_key.size(); i++) {
            List<String> new_list_key = new ArrayList<>(list_key);
            //new_list_value 复制list_value
            List<String> new_list_value = new ArrayList<>(list_value);
            //add key first
            new_list_value.add(list_key.get(i));
            //add successul  delete
            new_list_key.remove(i);
            sort_popup(new_list_key, new_list_value);
        }
    }


    private void recoveryStatus() {
        // After a successful add to cart every entry's chosen quantity goes back to 0 and the
        // purchase popup resets; babyPopWindow1 must already exist.
        for (int i = 0; i < promotionList.size(); i++) {
            promotionList.get(i).setSelectNumber(0);
        }
        babyPopWindow1.setInitTocartSuccess();
    }

    private boolean timeIsOver = false;
    private boolean isAreadyNumber = false;


    @Override
    public void updateSupplierInfo(JSONObject jsonSum) {
        // The shop logo is loaded into its image view through GlideUtils and the shop name shown
        // beside it.
        String supplierName = jsonSum.getString("eshopName");
        String supplierIcon = jsonSum.getString("eshopLogo");
        GlideUtils.getInstance().setPicture(this, supplierIcon, imgSuppier);
        txSupplierName.setText(supplierName);
    }

    public void toRelatedActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(this, RelatedProductActivity.class);
        this.startActivity(intent);
    }

    @Override
    public void updateDescriptionInfo(JSONObject jsonSum) {
        // The description HTML is loaded directly as page data with UTF-8 encoding.
        String htmlData = jsonSum.getJSONObject("goods").getString("description");
        wvGoodsDetail.loadData(htmlData, "text/html; charset=UTF-8", "UTF-8");

    }

    @Override
    public void onShareClicked(View v) {
    }

    @Override
    public void initPresenter(ProductDetailPresenter presenter) {
        // The argument is not used; a new presenter bound to this activity is created.
        mPresenter = new ProductDetailPresenter(this, this);
    }

    @Override
    public void onShopCartClicked(View v) {
        Log.v("onCreateOptionsMenu", "onShopCartClicked");
        // Redraws the badge with the last stored count, even when that count is 0.
        mBavShopCart.show(shopCartCount + "");
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.product_detail_update_activity;
    }

    @Override
    public void onCollectionClicked(View view) {
    }

    @Override
    public LinearLayout inflateLinearView(ViewGroup parentView) {
        // The parent only supplies layout params, since attachToRoot is false; applyWholePrice
        // passes null.
        LayoutInflater layoutInflater = getLayoutInflater();
        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.productdetail_expand_collapse,
                parentView, false);
        return linearLayout;
    }

    @Override
    public void exchangeSpecific() {
    }

    @Override
    public void exchangeDes() {
    }

    @Override
    public void onClicked(int position, ProductDetailIntegrationPicBeen bean) {
        // The position is shifted down by one before it becomes the starting position of the
        // picture viewer.
        toShowBigPicture(position - 1);
    }

    @Override
    public void receiveParameter() {
        // goodsFromType defaults to 0 when the Intent carries no value.
        goodsId = getIntent().getStringExtra("goodsId");
        goodsFromType = getIntent().getIntExtra("goodsFromType", 0);
    }

    public void toMailActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        if (jsonSum == null) {
            return;
        }

        // The supplier id goes through a plain BigDecimal string so that scientific notation such
        // as "1.2E5" still gives 120000.
        String supplierId = jsonSum.getJSONObject("goods").getString("supplierUserId");
        if (supplierId != null) {
            long supplier_id = Double.valueOf(Double.parseDouble(new BigDecimal(supplierId).toPlainString())).longValue();
            Intent mailIntent = new Intent(this, SimpleContactSupplierActivity.class);
            mailIntent.putExtra("supplierUserName", jsonSum.getJSONObject("goods").getString("supplierUserName"));
            mailIntent.putExtra("companyName", "");
            mailIntent.putExtra("supplierId", "" + supplier_id);
            startActivity(mailIntent);
        }
    }

    public void toChatActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        String supplierId = jsonSum.getJSONObject("goods").getString("supplierUserId");
        if (supplierId != null) {
            long supplier_id = Double.valueOf(Double.parseDouble(new BigDecimal(supplierId).toPlainString())).longValue();
            // Chat opens only for a non-zero supplier id.
            if (supplier_id != 0 && CommonConstants.getUserInfoBean() != null) {
                Intent intent = new Intent(this, ChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("msgOwn", supplier_id + "");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    public void toSupplierDetaileActivity() {
        if (jsonSum == null) {
            return;
        }
        // getLongValue yields 0 when the field is missing, so only a positive id opens the
        // supplier page.
        long supplierId = jsonSum.getJSONObject("goods").getLongValue("supplierUserId");
        if (supplierId > 0) {
            startActivity(SupplierDetailV2Activity.Companion.newInstance(this, supplierId));
        }
    }

    LinkedHashMap linkedHashMap;

    public void toAdpActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(this, ADPMainActivity.class);
        startActivity(intent);
    }

    public void toLoginActivity() {
        Intent i = new Intent(this, LoginActivity.class);
        startActivity(i);
    }


    public void toShopCartActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(this, ShopCartActivity.class);
        startActivity(intent);
    }

    @Override
    public void toAddCart() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        String userId = CommonConstants.getUserInfoBean().getId() + "";
        String collectCartInfo = collectCartInfo();
        if (collectCartInfo != null) {
            mPresenter.CommitShopCartInfo(userId, collectCartInfo);
        }
    }

    public void toPreAddCart() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        // At least one sea or air SKU must be chosen before the pre-order cart is sent.
        if (skuidGoods_popup.size() == 0 && skuidGoods_popup_air.size() == 0) {
            ToastUtils.show("The number of Goods must be more than 0!");
            return;
        }
        String userId = CommonConstants.getUserInfoBean().getId() + "";
        mPresenter.CommitPreShopCartInfo(userId, collectPreOrderCartInfo());
    }

    @Override
    public List<ProductDetailPromoteBeen> getPromotionList() {
        return promotionList;
    }


    @Override
    public void toBuyNow() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }

        // Runs on the presenter's task: the SKU map and goods are parsed once if not already, and
        // the order is built from promotionList. A null bean means nothing was chosen; otherwise
        // each cart line is copied into an OrderCartModel with sku id, rush flag and quantity.
        mPresenter.postExecuteTask2(new Runnable() {
            @Override
            public void run() {
                if (mPresenter.orderSaleAttrValueIdsAndSkuMap == null) mPresenter.parseOrderSaleAttrValueIdsAndSkuMap(jsonSum.toJSONString());
                if (mPresenter.goods == null) mPresenter.parseProductDetailGoods(jsonSum.getJSONObject("goods").toJSONString());
                OrderFastMakeDataBean bean = mPresenter.buildOrderFastMakeDataIntegrateBean(promotionList, goodsFromType);
                if (bean == null) {
                    ToastUtils.show("Please select goods.");
                    return;
                }
                OrderFastMakeParamModel model = new OrderFastMakeParamModel();
                List<OrderCartModel> carts = new ArrayList<>();
                for (OrderFastMakeDataBean.CartsBean children : bean.getCarts()) {
                    OrderCartModel item = new OrderCartModel();
                    item.setSkuId(children.getSkuId());
                    item.setIsRush(children.getIsRush());
                    item.setGoodsQuantity(children.getGoodsQuantity());
                    carts.add(item);
                }
                model.setCarts(carts);
                model.setSupplierId(bean.getSupplierId());
                model.setUserId(bean.getUserId());
                model.setGoodsFromType(bean.getGoodsFromType());
                Intent intent = OrderMakeMainV2Activity.newFastOrderMakeIntent(ProductDetailActivity.this, model);
                startActivity(intent);
            }
        });
    }

    private String collectCartInfo() {
        // Encodes chosen entries as "skuId:quantity:rush:stock;" with rush 1 for isFlash 0 and
        // decimal parts cut off: sku "88.0", 2 pieces, isFlash 0 and stock "40.0" give
        // "88:2:1:40;". A total of 0 shows a toast and returns null.
        StringBuffer sb = new StringBuffer();
        int totalNum = 0;
        for (int i = 0; i < promotionList.size(); i++) {
            if (promotionList.get(i).getSelectNumber() != 0) {
                sb.append(promotionList.get(i).getSkuId().split("\\.")[0] + ":"
                        + promotionList.get(i).getSelectNumber() + ":"
                        + (promotionList.get(i).getIsFlash() == 0 ? 1 : 0) + ":"
                        + promotionList.get(i).getSkuStock().split("\\.")[0] + ";");
                totalNum = totalNum + promotionList.get(i).getSelectNumber();
            }
        }
        if (totalNum == 0) {
            ToastUtils.show("The number of Goods must be more than 0!");
            return null;
        }
        LoggerUtils.d(TAG, "cart info : " + sb.toString());
        LoggerUtils.d(TAG, "promotionList : " + GsonUtils.fromJsonObjectToJsonString(promotionList, true));
        return sb.toString();
    }

    private String collectPreOrderCartInfo() {
        // Encodes pre-order choices as "skuId:quantity:mode:1;" with mode 0 for sea and 1 for air;
        // sku 88 with 3 pieces by sea and 5 by air gives "88:3:0:1;88:5:1:1;". Quantities are read
        // at the same index as the sku list.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < skuidGoods_popup.size(); i++) {
            sb.append(skuidGoods_popup.get(i) + ":" + selectGoodsNum_popup.get(i) + ":0"
                    + ":1;");
        }
        for (int i = 0; i < skuidGoods_popup_air.size(); i++) {
            sb.append(skuidGoods_popup_air.get(i) + ":" + selectGoodsNum_popup_air.get(i) + ":1"   //1空运
                    + ":1;");
        }
        return sb.toString();
    }

    /**
     * false hides the discounted price column in applyWholePrice; dealPreOrderData sets it.
     */
    private boolean preDiscount = true;


    String[] mPermissionList = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.CALL_PHONE",
            "android.permission.READ_LOGS", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.SET_DEBUG_APP", "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.GET_ACCOUNTS"};

    private int sellStyle = 0;// 0 : retail only, 1 : wholesale only , 2 : both
    private int transportStyle = 0;//  0 : sea only,1 : air only, 2 :both

    public void dealPreOrderData() {
        // Without goodsPreorder the product is not a pre-order. Flags arrive as strings "1.0" or
        // "0.0": retail only gives sellStyle 0, wholesale only 1, both 2, anything else -1.
        if (jsonSum == null || jsonSum.getJSONObject("goodsPreorder") == null) {
            isPreOrder = false;
            return;
        }
        isPreOrder = true;
        if (jsonSum.getJSONObject("goodsPreorder").getString("isRetailSupported").equals("1.0") &&
                jsonSum.getJSONObject("goodsPreorder").getString("isWholesaleSupported").equals("0.0")
                ) {
            sellStyle = 0;
        } else if (jsonSum.getJSONObject("goodsPreorder").getString("isWholesaleSupported").equals("1.0") &&
                jsonSum.getJSONObject("goodsPreorder").getString("isRetailSupported").equals("0.0")
                ) {
            sellStyle = 1;
        } else if (jsonSum.getJSONObject("goodsPreorder").getString("isWholesaleSupported").equals("1.0") &&
                jsonSum.getJSONObject("goodsPreorder").getString("isRetailSupported").equals("1.0")
                ) {
            sellStyle = 2;
        } else {
            sellStyle = -1;
        }
        // Transport: sea only gives 0, air only 1 and also selects air, both 2, anything else -1
        // with discounts off. For each supported mode a percentage is kept when present, otherwise
        // the subtraction amount.
        if (jsonSum.getJSONObject("goodsPreorder").getString("isShippingSupported").equals("1.0") &&
                jsonSum.getJSONObject("goodsPreorder").getString("isAirlineSupported").equals("0.0")
                ) {
            transportStyle = 0;
            preDiscount = true;
            if (jsonSum.getJSONObject("goodsPreorder").getString("shippingDiscountPercent") != null) {
                shippingDiscountPercent = jsonSum.getJSONObject("goodsPreorder").getString("shippingDiscountPercent");
            } else if (jsonSum.getJSONObject("goodsPreorder").getString("shippingSubtractionAmount") != null) {
                shippingSubtractionAmount = jsonSum.getJSONObject("goodsPreorder").getString("shippingSubtractionAmount");
            }
        } else if (jsonSum.getJSONObject("goodsPreorder").getString("isShippingSupported").equals("0.0") &&
                jsonSum.getJSONObject("goodsPreorder").getString("isAirlineSupported").equals("1.0")
                ) {
            transportStyle = 1;
            preDiscount = true;
            transportSelected = false;
            if (jsonSum.getJSONObject("goodsPreorder").getString("airlineDiscountPercent") != null) {
                airlineDiscountPercent = jsonSum.getJSONObject("goodsPreorder").getString("airlineDiscountPercent");
            } else if (jsonSum.getJSONObject("goodsPreorder").getString("airlineSubtractionAmount") != null) {
                airlineSubtractionAmount = jsonSum.getJSONObject("goodsPreorder").getString("airlineSubtractionAmount");
            }
        } else if (jsonSum.getJSONObject("goodsPreorder").getString("isShippingSupported").equals("1.0") &&
                jsonSum.getJSONObject("goodsPreorder").getString("isAirlineSupported").equals("1.0")
                ) {
            transportStyle = 2;
            preDiscount = true;
            if (jsonSum.getJSONObject("goodsPreorder").getString("airlineDiscountPercent") != null) {
                airlineDiscountPercent = jsonSum.getJSONObject("goodsPreorder").getString("airlineDiscountPercent");
            } else if (jsonSum.getJSONObject("goodsPreorder").getString("airlineSubtractionAmount") != null) {
                airlineSubtractionAmount = jsonSum.getJSONObject("goodsPreorder").getString("airlineSubtractionAmount");
            }
            if (jsonSum.getJSONObject("goodsPreorder").getString("shippingDiscountPercent") != null) {
                shippingDiscountPercent = jsonSum.getJSONObject("goodsPreorder").getString("shippingDiscountPercent");
            } else if (jsonSum.getJSONObject("goodsPreorder").getString("shippingSubtractionAmount") != null) {
                shippingSubtractionAmount = jsonSum.getJSONObject("goodsPreorder").getString("shippingSubtractionAmount");
            }
        } else {
            transportStyle = -1;
            preDiscount = false;
        }
    }

    private void updateAdpView() {
        // Shows the ADP block with the category path and a link to the ADP screen while
        // showAdpLock is true, which it is for every input.
        if (showAdpLock(jsonSum)) {
            allAdp.setVisibility(View.VISIBLE);
            TextView tx_property = (TextView) allAdp.findViewById(R.id.tx_property);
            TextView click_adp = (TextView) allAdp.findViewById(R.id.click_adp);
            tx_property.setText(jsonSum.getJSONObject("goods").getString("categoryPath"));
            click_adp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toAdpActivity();
                }
            });
        } else {
            allAdp.setVisibility(View.GONE);
        }

    }

    @Override
    public void setAdpViewVision() {
    }

    @Override
    public void setAdpViewGone() {
    }

    @Override
    public boolean showAdpLock(JSONObject jsonSum) {
        return true;
    }

    @Override
    public void updateNoFormalInfo(JSONObject jsonSum, String key) {
    }

    private String getMeasureUnit() {
        return this.jsonSum.getJSONObject("goods").getString("measureUnit");
    }

    private boolean noDiscount() {//false need discount
        // true only when isDiscount is 0 and no rush buy was found; false means a discount may
        // apply.
        Double isDiscount = Double.parseDouble(this.jsonSum.getJSONObject("goods").getString("isDiscount"));
        Double discountValue = Double.parseDouble(this.jsonSum.getJSONObject("goods").getString("isDiscount"));
        if (isDiscount.intValue() == 0 && rushBuyDto == null) {
            return true;
        } else {
            return false;
        }
    }

    private String getDiscountValue(boolean isADP) {
        // Precedence: a rush buy's discountPercentage first; then, if isDiscount is not 0, the
        // wholesale discount (amp variant when goodsFromType is 1) for isADP, or the plain
        // discount, which for goodsFromType 1 is discount plus ampDiscount, e.g. 10 and 5 give
        // "15". A value of 100 counts as none, and "0" is returned when nothing applies.
        String discountValue;
        if (!noDiscount()) {
            if (rushBuyDto != null && rushBuyDto.getString("discountPercentage") != null) {
                return rushBuyDto.getString("discountPercentage");
            }
            if (Double.parseDouble(this.jsonSum.getJSONObject("goods").getString("isDiscount")) != 0) {//some goods not switch on
                if (isADP) {
                    if (goodsFromType == 1) {
                        discountValue = this.jsonSum.getJSONObject("goods").getString("ampWholesaleDiscount");
                    } else {
                        discountValue = this.jsonSum.getJSONObject("goods").getString("wholesaleDiscount");
                    }
                } else {
                    //disound
                    if (goodsFromType == 1) {
                        discountValue =
                                ((jsonSum.getJSONObject("goods").getInteger("discount")) +
                                        (jsonSum.getJSONObject("goods").getInteger("ampDiscount"))) + "";
                    } else {
                        discountValue = jsonSum.getJSONObject("goods").getString("discount");
                    }
                }
                if (discountValue != null && 100.0 != Double.parseDouble(discountValue))
                    return discountValue;
            }
        }
        return "0";

    }

    /**
     * First rush buy found by updateFormalInfo; noDiscount, getDiscountValue and getRushBuyDto
     * read it.
     */
    private JSONObject rushBuyDto;
    /**
     * Tier prices by key, read by applyWholePrice for each row it builds.
     */
    JSONObject wholesalePrice;

    private boolean isPreOrder;

    /**
     * Builds the pre-order popup's choice rows: a transport row first, with Sea, Air or both
     * depending on transportStyle, then one row per sale attribute from linkedHashMap. The first
     * value of each attribute starts selected, and every chip is registered in hashMap_popup with
     * its row index m, counted from 0 for the first attribute row. Transport chips are not
     * registered; they only set transportSelected and call applyPopupProperty.
     */
    public void applyProperty(LinearLayout ll_property_all) {

        ll_property_all.removeAllViews();

        //add for transport
        LinearLayout ll_property = inflatePropertyLinearlayout();
        TextView tx_property = (TextView) ll_property.findViewById(R.id.tx_property);
        tx_property.setText(getString(R.string.transport_way));
        ll_property_tans = (LinearLayout) ll_property.findViewById(R.id.ll_property);
        if (transportStyle == 2) {
            for (int n = 0; n < 2; n++) {
                final TextView tv = inflatTextview();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 20, 20, 20);
                tv.setLayoutParams(params);

                if (n == 0) {
                    tv.setText("Sea");
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            transportSelected = true;
                            applyPopupProperty(viewPopupwindow);
                        }
                    });
                } else {
                    tv.setText("Air");
                    tv.setTextColor(getResources().getColor(R.color.black));
                    tv.setBackgroundResource(R.drawable.zhijiao_size_color_unselect);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            transportSelected = false;
                            applyPopupProperty(viewPopupwindow);
                        }
                    });
                }
                ll_property_tans.addView(tv);

            }
        } else if (transportStyle == 1) {

            TextView tv = inflatTextview();
            tv.setText("Air");
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    transportSelected = false;
                    applyPopupProperty(viewPopupwindow);
                }
            });
            ll_property_tans.addView(tv);

        } else if (transportStyle == 0) {

            TextView tv = inflatTextview();
            tv.setText("Sea");
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    transportSelected = true;
                    applyPopupProperty(viewPopupwindow);
                }
            });
            ll_property_tans.addView(tv);

        }


        ll_property_all.addView(ll_property);

        //add for color and property
        if (!isSaleProperty(jsonSum)) return;
        Iterator it = linkedHashMap.keySet().iterator();
        int m = 0;
        while (it.hasNext()) {
            int j = 0;
            LinearLayout ll_property_ = inflatePropertyLinearlayout();
            TextView tx_property_ = (TextView) ll_property_.findViewById(R.id.tx_property);
            String key = (String) it.next();
            tx_property_.setText(key);
            LinearLayout ll_property_layout_ = (LinearLayout) ll_property_.findViewById(R.id.ll_property);
            LinkedHashMap map = GsonUtils.fromJsonStringToJsonObject(jsonSum.getJSONObject("saleAttrNameAndValueMap").getJSONObject(key).toJSONString(), LinkedHashMap.class);
            JSONObject json = jsonSum.getJSONObject("saleAttrNameAndValueMap").getJSONObject(key);
            Set set = map.keySet();
            for (Object key_value : set) {
                j += 1;
                String key_value_ = json.getString((String) key_value);
                TextView tv = inflatTextview();
                tv.setOnClickListener(new onItemPopupWindowClick());
                tv.setText(key_value_);
                ProductDetailPropertyIntegrationBeen beenSign = new ProductDetailPropertyIntegrationBeen();
                beenSign.setIndex(m);
                beenSign.setKey_id((String) key_value);
                beenSign.setKey_value(key_value_);

                if (j != 1) {
                    beenSign.setSelect(false);// set attribute is not select status
                    tv.setTextColor(getResources().getColor(R.color.black));
                    tv.setBackgroundResource(R.drawable.zhijiao_size_color_unselect);
                } else {
                    beenSign.setSelect(true);
                }

                hashMap_popup.put(tv, beenSign);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 20, 20, 20);
                tv.setLayoutParams(params);
                ll_property_layout_.addView(tv);
            }
            m++;
            ll_property_all.addView(ll_property_);
        }
    }

    /**
     * true for sea, false for air; dealPreOrderData sets false when only air is supported.
     */
    private Boolean transportSelected = true;//true ：sea ，false air
    private LinearLayout ll_property_tans;

    public void applyPopupProperty(View view) {
        // For style 2, Sea is child 0 and Air child 1 of the transport row, and the chosen one is
        // drawn selected.
        if (transportStyle == 2 && transportSelected) {
            ((TextView) ll_property_tans.getChildAt(1)).setTextColor(getResources().getColor(R.color.black));
            ((TextView) ll_property_tans.getChildAt(1)).setBackgroundResource(R.drawable.zhijiao_size_color_unselect);

            ((TextView) ll_property_tans.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
            ((TextView) ll_property_tans.getChildAt(0)).setBackgroundResource(R.drawable.zhijiao_size_color_select);
        } else if (transportStyle == 2) {
            ((TextView) ll_property_tans.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
            ((TextView) ll_property_tans.getChildAt(0)).setBackgroundResource(R.drawable.zhijiao_size_color_unselect);

            ((TextView) ll_property_tans.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((TextView) ll_property_tans.getChildAt(1)).setBackgroundResource(R.drawable.zhijiao_size_color_select);


        }

        // transportSelected already holds the new mode, so a pending quantity is written to the
        // lists of the other mode, the one being left; quantity 0 removes the combination from
        // that mode's lists.
        if (Integer.valueOf(popNumTextView.getText().toString()) > 0) {

            if (selectedSkuid_popup == null) return;
            Double skuId = Double.parseDouble((jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(selectedSkuid_popup).getString("skuId")));
            //如果选中不同运输方式切回
            if (selectGoods_popup.contains(sb_property_value.toString()) && !transportSelected) {
                int index_selectedShopGoods = selectGoods_popup.indexOf(sb_property_value.toString());
                selectGoodsNum_popup.set(index_selectedShopGoods, Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup.set(index_selectedShopGoods, retailPrice);
                skuidGoods_popup.set(index_selectedShopGoods, skuId.longValue());

            } else if (!transportSelected) {
                selectGoods_popup.add(sb_property_value.toString());
                selectGoodsNum_popup.add(Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup.add(retailPrice);
                skuidGoods_popup.add(skuId.longValue());
            }


            if (selectGoods_popup_air.contains(sb_property_value.toString()) && transportSelected) {
                int index_selectedShopGoods = selectGoods_popup_air.indexOf(sb_property_value.toString());
                selectGoodsNum_popup_air.set(index_selectedShopGoods, Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup_air.set(index_selectedShopGoods, retailPrice);
                skuidGoods_popup_air.set(index_selectedShopGoods, skuId.longValue());
            } else if (transportSelected) {
                selectGoods_popup_air.add(sb_property_value.toString());
                selectGoodsNum_popup_air.add(Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup_air.add(retailPrice);
                skuidGoods_popup_air.add(skuId.longValue());
            }

            popNumTextView.setText("0");
        } else if (Integer.valueOf(popNumTextView.getText().toString()) == 0) {
            if (selectGoods_popup.contains(sb_property_value.toString()) && !transportSelected) {
                int index = selectGoods_popup.indexOf(sb_property_value.toString());
                selectGoods_popup.remove(index);
                selectGoodsNum_popup.remove(index);
                selectGoodsPrice_popup.remove(index);

            }
            if (selectGoods_popup_air.contains(sb_property_value.toString()) && transportSelected) {
                int index = selectGoods_popup_air.indexOf(sb_property_value.toString());
                selectGoods_popup_air.remove(index);
                selectGoodsNum_popup_air.remove(index);
                selectGoodsPrice_popup_air.remove(index);

            }
        }
        // The summary and the wholesale rows are refreshed after the lists change.
        inflatePopwindowSelectedShopGoods();
        applyWholePrice(view);
        applyRetailPrice((LinearLayout) view.findViewById(R.id.ll_pre_order));
    }

    public void applyWholePrice(View viewPopupwindow) {
        // Retail-only or unknown sell style shows "Not Supported" and stops. Otherwise each
        // comma-separated key of the buffer gets a row with its wholesalePrice and, when
        // preDiscount is on, the discounted price of the chosen mode: 1000 with 10 percent gives
        // 900, with a subtraction amount of 50 gives 950.
        LinearLayout ll_whole_price = (LinearLayout) viewPopupwindow.findViewById(R.id.ll_whole_price);
        if (sellStyle == 0 || sellStyle == -1) {
            viewPopupwindow.findViewById(R.id.imageView_wholesale).setVisibility(View.GONE);
            ((TextView) viewPopupwindow.findViewById(R.id.tx_adp_wholesale)).setText("Not Supported");

            return;
        }

        ll_whole_price.removeAllViews();
        String[] keyAndPrice = sb.toString().split(",");
        for (int i = 0; i < keyAndPrice.length; i++) {
            String key = keyAndPrice[i];
            LinearLayout ll_whole_element = inflateLinearView(null);

            ((TextView) ll_whole_element.findViewById(R.id.tx_quantity_wholesale)).setText("Quantity " + key);

            ((TextView) ll_whole_element.findViewById(R.id.tx_quantity_retail)).setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + wholesalePrice.getString(key));
            if (!preDiscount) {
                ((TextView) ll_whole_element.findViewById(R.id.tx_quantity_discount)).setVisibility(View.GONE);
            } else {
                ((TextView) ll_whole_element.findViewById(R.id.tx_quantity_discount)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) ll_whole_element.findViewById(R.id.tx_quantity_retail)).setVisibility(View.VISIBLE);
                ((TextView) ll_whole_element.findViewById(R.id.tx_quantity_retail)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                if (transportSelected) {
                    if (shippingDiscountPercent != null) {
                        ((TextView) ll_whole_element.findViewById(R.id.tx_quantity_discount)).setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + (formatNum(new BigDecimal(Double.parseDouble(wholesalePrice.getString(key)) / 100 * (100 - Double.parseDouble(shippingDiscountPercent))))));
                        // reumeDiscount keeps the rule applied: the percentage as it is, or "#"
                        // followed by the amount.
                        reumeDiscount = shippingDiscountPercent;
                    } else {
                        ((TextView) ll_whole_element.findViewById(R.id.tx_quantity_discount)).setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + (formatNum(new BigDecimal(Double.parseDouble(wholesalePrice.getString(key)) - Double.parseDouble(shippingSubtractionAmount)))));
                        reumeDiscount = "#" + shippingSubtractionAmount;
                    }
                } else {
                    if (airlineDiscountPercent!= null) {
                        ((TextView) ll_whole_element.findViewById(R.id.tx_quantity_discount)).setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + (formatNum(new BigDecimal(Double.parseDouble(wholesalePrice.getString(key)) / 100 * (100 - Double.parseDouble(airlineDiscountPercent))))));
                        reumeDiscount = airlineDiscountPercent;
                    } else {
                        ((TextView) ll_whole_element.findViewById(R.id.tx_quantity_discount)).setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + (formatNum(new BigDecimal(Double.parseDouble(wholesalePrice.getString(key)) - Double.parseDouble(airlineSubtractionAmount)))));
                        reumeDiscount = "#" + airlineSubtractionAmount;
                    }
                }

            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(20, 20, 20, 20);
            ll_whole_element.setLayoutParams(params);
            ll_whole_price.addView(ll_whole_element);
        }
    }

    public void applyRetailPrice(LinearLayout ll_pre_order) {
    }

    private String reumeDiscount;

    /**
     * Sorts range keys such as "1-9" and "10-50" numerically and puts the one key without "-"
     * last. Each range key becomes a decimal with "9" appended, "10-50" to 10.509 and "1-9" to
     * 1.99, so trailing zeros survive; after sorting, "." goes back to "-" and the last character
     * is removed. The array is sized for exactly one key without "-".
     */
    private LinkedHashMap<String, String> getOrderResult(JSONObject jsonObject) {
        LinkedHashMap map = new LinkedHashMap<>();
        double[] price = new double[jsonObject.size() - 1];
        String str_over = null;
        int index = 0;
        Set set = jsonObject.keySet();
        for (Object key : set) {
            String s = (String) key;
            if (s.contains("-")) {
                s = s.replace('-', '.') + "9";
                price[index] = Double.parseDouble(s);
                index++;
            } else {
                str_over = ((String) key).trim();
            }
        }

        Arrays.sort(price);
        for (int i = 0; i < price.length; i++) {
            String s = String.valueOf(price[i]);
            s = s.replace('.', '-');
            s = s.substring(0, s.length() - 1);
            map.put(s, jsonObject.get(s));
        }
        map.put(str_over, jsonObject.get(str_over));
        return map;
    }

    /**
     * Places each range key by scanning the not-yet-placed range keys for one whose lower bound is
     * below the current candidate's, starting from the outer key, and puts the result in the map.
     * The key without "-" is added last when present.
     */
    private LinkedHashMap<String, String> getOrderMap(JSONObject jsonObject) {
        LinkedHashMap map = new LinkedHashMap<>();
        String str_over = null;
        Set set = jsonObject.keySet();
        for (Object key : set) {
            if (!((String) key).contains("-")) {
                str_over = (String) key;
                continue;
            }
            String s = (((String) key).substring(0, ((String) key).indexOf("-")));
            for (Object key_inner : set) {
                if (map.get(key_inner) == null && ((String) key_inner).contains("-")) {
                    String s_inner = (((String) key_inner).substring(0, ((String) key_inner).indexOf("-")));
                    int score_inner = Integer.parseInt(s_inner);
                    if (Integer.parseInt(s) > score_inner) {
                        s = s_inner;
                        key = key_inner;
                    }

                }
            }
            map.put((String) key, jsonObject.get(key));
        }
        if (str_over != null) {
            map.put(str_over, jsonObject.get(str_over));
        }
        return map;
    }


    @Override
    public void initWebview() {
        //自适应屏幕大小
        wvGoodsDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvGoodsDetail.getSettings().setJavaScriptEnabled(true);
        wvGoodsDetail.getSettings().setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= 19) {
            wvGoodsDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            wvGoodsDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        wvGoodsDetail.getSettings().setLoadWithOverviewMode(true);
        wvGoodsDetail.getSettings().setUseWideViewPort(true);

        // 设置可以支持缩放
        wvGoodsDetail.getSettings().setBuiltInZoomControls(true);
        // 设置出现缩放工具
        wvGoodsDetail.getSettings().setSupportZoom(true);

        //自适应屏幕
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            default:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }
        wvGoodsDetail.getSettings().setDefaultZoom(zoomDensity);
    }

    @Override
    public LinearLayout inflatePropertyLinearlayout() {
        // Inflated without a parent, like inflatTextview, so callers add it to their own
        // container.
        return (LinearLayout) getLayoutInflater().inflate(R.layout.product_detail_property, null);
    }


    @Override
    public void changeWindowAlpha(float alpha) {
        // Sets the window alpha and bottom gravity and turns dimming on; an alpha of exactly 1
        // clears the dim flag again.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        lp.gravity = Gravity.BOTTOM;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (alpha == 1) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        // Closes the screen when a payment result of 0 or 1 arrives on the app bus; other values
        // and other message types are ignored.
        mSubscriptions.add(FrameApplication.getInstance()
                .getAppRxBus()
                .toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //支付结果返回后关闭页面
                        if (MessageOrderPaymentResultOption.isCurrentType(o)) {
                            MessageOrderPaymentResultOption subscribeOption = MessageOrderPaymentResultOption.transformToCurrentType(o);
                            int paymentResultOption = subscribeOption.paymentResultOption;
                            switch (paymentResultOption) {
                                case 0:
                                    finish();
                                    break;
                                case 1:
                                    finish();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }));
    }

    @Override
    public ParseSingleUserInfoBean judgeAdpAndLoginStatus() {
        // Returns the presenter's ADP info for a logged-in user and null otherwise; the empty
        // runnable adds no extra action to the login check.
        return mPresenter.checkUserLogin(new Runnable() {
            @Override
            public void run() {

            }
        }) ? mPresenter.getUserAdpInfo() : null;
    }

    public void toShowBigPicture(int pos) {
        // Both URL lists are rebuilt from picBeenList in the same order, so each index pairs a
        // picture with its large version.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        if (largeImageList == null) {
            largeImageList = new ArrayList<>();
        }
        imageList.clear();
        largeImageList.clear();
        for (ProductDetailIntegrationPicBeen bean : picBeenList) {
            imageList.add(bean.getImgUrl());
            largeImageList.add(bean.getBigImgUrl());
        }
        Intent intent = new Intent(this, ShowBigImageActivity.class);
        intent.putStringArrayListExtra("largeimagelist", largeImageList);
        intent.putExtra("position", pos);
        intent.putStringArrayListExtra("imagelist", imageList);
        startActivity(intent);
    }

    public void showHelpForCreditPay() {
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT. Characters 45 to 86 of the
        // help text become a link to helpClickListener; the string needs at least 86 characters or
        // setSpan throws.
        View view = LayoutInflater.from(this).inflate(R.layout.pw_ralsavan_credit_question, null);
        PopupWindow pop_switch_photo = new PopupWindow(view, -1, -2);
        TextView tvQuestion = (TextView) view.findViewById(R.id.tv_question_tx);
        SpannableString spanStr = new SpannableString(ResourceUtils.getString(R.string.help_for_credit_pay));
        int startP = 45;
        int endP = 86;
        spanStr.setSpan(new Clickable(helpClickListener), startP, endP, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvQuestion.setText(spanStr);
        tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
        pop_switch_photo.setOutsideTouchable(true);
        // popupWindow 消失回调
        pop_switch_photo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        if (pop_switch_photo.isShowing()) {
            /**
             * 这里隐藏起来，不然会造成图标闪烁
             */
            pop_switch_photo.dismiss();
        } else {
            pop_switch_photo.showAsDropDown(ll_help_credit_pay);
        }
    }

    @Override
    public void updateCollection(com.ralsavan.country.framework.bean.BaseResultBean baseResultBean) {
        // Code 1 marks the product as favourite and stores its id; code 0 with "Record existed."
        // only shows a notice.
        if (baseResultBean != null) {
            if (baseResultBean.getCode() == 1) {
                ToastUtils.show(getString(R.string.collect_success));
                mIvCollection.setImageResource(R.drawable.icon_favorites_selected);
                saveCollectionIds(goodsId, 0);
            } else if (baseResultBean.getCode() == 0) {
                if (baseResultBean.getMessage().equals("Record existed.")) {
                    ToastUtils.show("There is record before.");
                }
            }
        }
    }

    @Override
    public void updateEshopSettingView(EshopProductSettingBeen bean) {
        BabyPopWindow babyPopWindow;
        if (bean != null && bean.getEshopSetting() != null) {
            babyPopWindow = new BabyPopWindow(ProductDetailActivity.this,
                    bean.getEshopSetting().getMinOrderAmountForHomeDelivery() + "");
        } else {
            babyPopWindow = new BabyPopWindow(ProductDetailActivity.this, "");
        }
        changeWindowAlpha(0.5f);
        babyPopWindow.showAsDropDown(mRootView);
    }

    @Override
    public void updateAdpView(AdpBeen adpBeen) {
        UserInfoBean user = CommonConstants.getUserInfoBean();
        user.setCategoryIds(adpBeen.getCategoryIds());
        user.setIsADP(adpBeen.getIsADP());
        user.setIsVip(adpBeen.getIsVip());

        isShowAdpLock = showAdpLock(jsonSum);
        if (!isShowAdpLock) {
            setAdpViewVision();
        } else {
            setAdpViewGone();
        }
    }

    @Override
    public void updateDeleteCollection(com.ralsavan.country.framework.bean.BaseResultBean baseResultBean) {
        if (baseResultBean != null) {
            if (baseResultBean.getCode() == 1) {
                ToastUtils.show(getString(R.string.goods_delete_sucsecc));
                mIvCollection.setImageResource(R.drawable.icon_favorites_default);
                saveCollectionIds(goodsId, 1);
            }
        } else {
            ToastUtils.show(getString(R.string.discover_fragment_toast_uninstall_failure));
        }
    }

    public void saveCollectionIds(String goodsIdStr, int addorDel) {
        // Favourite ids are a comma-separated string under "goods": adding appends, removing
        // deletes the first match, so "5,7,9" without "7" becomes "5,9". commit writes
        // synchronously, so isFavorite sees the change at once.
        SharedPreferences sp = mPresenter.getSharedPreferences();
        SharedPreferences.Editor editor = sp.edit();
        String suppliers = sp.getString("goods", "");
        if (addorDel == 0) {//add
            if (TextUtils.isEmpty(suppliers)) {
                editor.putString("goods", goodsIdStr);
                editor.commit();
            } else {
                editor.putString("goods", suppliers + "," + goodsIdStr);
                editor.commit();
            }
        } else {
            if (!TextUtils.isEmpty(suppliers)) {
                List<String> ids = new ArrayList<>(Arrays.asList(suppliers.split(",")));
                if (ids.remove(goodsIdStr)) {
                    editor.putString("goods", TextUtils.join(",", ids));
                    editor.commit();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnGetCoupon(MessageCouponsOpt messageCouponsOpt) {
        // Type 1 claims the coupon for a logged-in user, type 4 opens login; other types are
        // ignored.
        switch (messageCouponsOpt.type) {
            case 1:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                    return;
                }
                mPresenter.getCoupon(messageCouponsOpt.couponId);
                break;
            case 4:
                toLoginActivity();
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnGetIsWholesale(MessageGoods messageGoods) {
        // Only type 17 carries the wholesale flag; other MessageGoods types are ignored here.
        if (messageGoods.type == 17) {
            isWholesale = messageGoods.isWholesale;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageADP(MessageADPOparate messageADPOparate) {
        Log.e(TAG, "收到消息---》" + messageADPOparate.type);
        switch (messageADPOparate.type) {
            case 0:
                sbDeleteCategorys.append(messageADPOparate.deleteCategoryListBean.getId()).append(",");
                break;
            case 1:
                if (mPresenter.categorySizeEntity.getData() == null) {
                    return;
                }
                ADPTipsAlertDialog dialog = new ADPTipsAlertDialog(this);
                dialog.setMessage(StringUtils.getResourceString(R.string.sorry_adp_contain, secondCat));
                dialog.setBean(mPresenter.categorySizeEntity);
                dialog.setActionListener(new ADPTipsAlertDialog.OnActionListener() {
                    @Override
                    public void onActionYes(ADPTipsAlertDialog basicAlertDialog) {
                        String categorys = null;
                        if (!StringUtils.isEmpty(sbDeleteCategorys.toString())) {
                            //去除最后一个
                            categorys = sbDeleteCategorys.toString().substring(0, sbDeleteCategorys.toString().length() - 1);
                        }
                        mPresenter.addAdpCategorys(secondCatId, categorys);
                        basicAlertDialog.dismiss();
                        babyPopWindow1.dissmiss();
                    }

                    @Override
                    public void onActionNo(ADPTipsAlertDialog basicAlertDialog) {
                        basicAlertDialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void updateAddCategory(BaseResultBean baseBean) {
        // Success reloads the detail through initData; any other result shows a failure toast.
        if (baseBean != null && baseBean.getCode() == 1) {
            //重新从服务器获取数据
            initData(null);
        } else {
            ToastUtils.show("Apply failed,please contact the customer service personnel");
        }
    }

    @Override
    public void updateCommitShopCart(ShopCartSuccessBeen result) {
        // The server's cart count is saved as cartCount, which updataAllView shows when called
        // with pageFlag -1; selections are then reset and the badge redrawn.
        ToastUtils.show(getString(R.string.submit_success));
        shopCartCount = result.getCartNum();
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putInt("cartCount", shopCartCount);
        editor.commit();
        recoveryStatus();
        onShopCartClicked(null);

    }

    @Override
    public void updatePreCommitShopCart(ShopCartSuccessBeen result) {
        ToastUtil.showSuccessToast(this);
    }

    @Override
    public int getIsWholeSale() {
        return isWholesale;
    }

    @Override
    public List getSkuidGoods() {
        return skuidGoods;
    }

    @Override
    public List getSelectGoods() {
        return selectGoods;
    }

    @Override
    public List getSelectGoodsNum() {
        return selectGoodsNum;
    }

    @Override
    public JSONObject getRushBuyDto() {
        return rushBuyDto;
    }

    @Override
    public String judgeGoodsNum(int nun) {
        for (ArrayList<Integer> list : priceMap.keySet()) {
            if (list.size() == 2) {
                if (nun >= list.get(0) && nun <= list.get(1)) {
                    return new BigDecimal(Double.parseDouble(priceMap.get(list)) / 100
                            * (100 - Double.parseDouble(getDiscountValue(!isShowAdpLock)))).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                }
                continue;
            }
            if (list.size() == 1 && nun >= list.get(0)) {
                return new BigDecimal(Double.parseDouble(priceMap.get(list)) / 100
                        * (100 - Double.parseDouble(getDiscountValue(!isShowAdpLock)))).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            }
        }
        return "" + retailPrice;
    }

    @Override
    public void editDoneOk(double fee, String destination) {
        txWholePriceFeeValue.setText(getCurrentUnit() + (int) fee);
        idTxDestination.setText(destination);
    }

    @Override
    public boolean isFavorite() {
        if (CommonConstants.getUserInfoBean() == null) return false;
        if (jsonSum == null || jsonSum.getJSONObject("goods") == null) {
            return false;
        }
        long id = Double.valueOf(Double.parseDouble(jsonSum.getJSONObject("goods").getString("id"))).longValue();
        if (Arrays.asList(mPresenter.getSharedPreferences().getString("goods", "").split(",")).contains(id + "")) {
            return true;
        }
        return false;
    }

    @Override
    public void followSucces(com.ralsavan.country.data.bean.model.BaseResultBean baseResultBean, int pos) {
        if (baseResultBean != null) {
            if (baseResultBean.getCode() == 1) {
                datas.get(pos).setFollowStatus(1);
                storyAdapter.notifyItemChanged(pos);
            }
        }
    }

    @Override
    public void unfollowSucces(com.ralsavan.country.data.bean.model.BaseResultBean baseResultBean, int pos) {
        if (baseResultBean != null) {
            if (baseResultBean.getCode() == 1) {
                datas.get(pos).setFollowStatus(0);
                storyAdapter.notifyItemChanged(pos);
            }
        }
    }

    @Override
    public void updateCommentView(SocialCommentBeen baseBean) {
        if (baseBean != null) {
            if (baseBean.getCode() == 1) {
                SocialMainBeen.DataListEntity.StoryCommentListEntity storyCommentListEntity = baseBean.getStoryComment();
                editTextReply.setText("");
                List<SocialMainBeen.DataListEntity.StoryCommentListEntity> commentList = null;

                if (dataListEntity.getStoryCommentList() == null) {
                    commentList = new ArrayList<>();
                    dataListEntity.setStoryCommentList(commentList);
                } else {
                    commentList = dataListEntity.getStoryCommentList();
                }
                commentList.add(storyCommentListEntity);
                recyclerViewReply.notifyDataSetChanged();
                InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                mInputMethodManager.hideSoftInputFromWindow(editTextReply.getWindowToken(), 0);
            }

        }
    }

    @Override
    public void updateDianZanView(com.ralsavan.country.data.bean.model.BaseResultBean basemodel) {
        if (basemodel.getCode() == 1) {
            int likeCount = datas.get(positionCurrentClick).getLikeCount();
            if (dianzan) {
                likeCount++;
                setAddZanList(true, datas.get(positionCurrentClick));
            } else {
                likeCount--;
                setAddZanList(false, datas.get(positionCurrentClick));
            }
            datas.get(positionCurrentClick).setLikeCount(likeCount);
            storyAdapter.notifyItemChanged(positionCurrentClick);
            //动态改变点赞总数量
        }
    }

    private void addGoodsPoint() {
        // One badge per sell point, with 3dp padding and margin; named points get matching colour
        // pairs, while unlisted names keep the default TextView look.
        mGoodsPoint.removeAllViews();
        for (String point : sellPoints) {
            TextView tv = new TextView(ProductDetailActivity.this);
            tv.setText(point);
            tv.setTextSize(12);
            tv.setPadding(UIUtils.dip2px(3), 0, UIUtils.dip2px(3), 0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(UIUtils.dip2px(3), 0, 0, 0);
            tv.setLayoutParams(lp);
            switch (point) {
                case "LOCAL":
                    tv.setTextColor(getResources().getColor(R.color.layout_view_bg_color_focus));
                    tv.setBackgroundResource(R.drawable.bg_goods_type2);
                    break;
                case "FBA":
                    tv.setTextColor(getResources().getColor(R.color.layout_view_bg_color_focus));
                    tv.setBackgroundResource(R.drawable.bg_goods_type2);
                    break;
                case "GLOBAL":
                    tv.setTextColor(getResources().getColor(R.color.layout_view_bg_color_focus));
                    tv.setBackgroundResource(R.drawable.bg_goods_type2);
                    break;
                case "Hot":
                    tv.setTextColor(getResources().getColor(R.color.user_bt_background_color));
                    tv.setBackgroundResource(R.drawable.bg_goods_type4);
                    break;
                case "Discount":
                    tv.setTextColor(getResources().getColor(R.color.user_bt_background_color));
                    tv.setBackgroundResource(R.drawable.bg_goods_type4);
                    break;
                case "Best":
                    tv.setTextColor(getResources().getColor(R.color.layout_view_bg_color));
                    tv.setBackgroundResource(R.drawable.bg_goods_type1);
                    break;
                case "New":
                    tv.setTextColor(getResources().getColor(R.color.green));
                    tv.setBackgroundResource(R.drawable.bg_goods_type3);
                    break;
                case "Dead Stock":
                    tv.setTextColor(getResources().getColor(R.color.layout_view_bg_color));
                    tv.setBackgroundResource(R.drawable.bg_goods_type1);
                    break;
            }
            mGoodsPoint.addView(tv);
        }
    }
}
