/*
 * Shows one group-deal product and turns the shopper's choice into a fast order. initView reads
 * the goods and activity ids from the launching Intent, and initData asks the presenter for
 * details. The presenter hands back a GroupDealDetailBean through updataAllView, which stores it
 * and fills the picture carousel, prices, scrolling joiner list, supplier row, HTML description
 * and spec rows. Buy Now, Create a Group Deal and picking a joiner each set makeOrderType and open
 * one shared popup for quantity and SKU. SKU choices and joiner picks arrive as
 * MessageGroupDealDetail events, and clickDone builds the order from the stored SKU id, quantity
 * and mode.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.GroupProductDetailContact;
import com.ralsavan.country.data.bean.model.GroupDealDetailBean;
import com.ralsavan.country.data.bean.model.OrderCartModel;
import com.ralsavan.country.data.bean.model.OrderFastMakeParamModel;
import com.ralsavan.country.data.bean.model.ProductDetailIntegrationPicBeen;
import com.ralsavan.country.data.bean.model.SocialMainBeen;
import com.ralsavan.country.data.bean.model.message.MessageGroupDealDetail;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.GroupDealPropertiesAdapter;
import com.ralsavan.country.presentation.adapter.GroupDealUserAdapter;
import com.ralsavan.country.presentation.adapter.ProductDetailKannerAdapter;
import com.ralsavan.country.presentation.adapter.SocialMainAdapter;
import com.ralsavan.country.presentation.fragment.SocialSubFragmentClass;
import com.ralsavan.country.presentation.view.DrawableCenterTextView;
import com.ralsavan.country.presentation.view.SpringBackScrollView;
import com.ralsavan.country.presentation.view.TouchyWebView;
import com.ralsavan.country.presentation.view.UPMarqueeView;
import com.ralsavan.country.presenter.GroupProductDetailPresenter;
import com.garterex.oa.im.imactivity.ChatActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, receives carousel picture clicks, and restores the window dimming
 * when the properties popup closes.
 */
public class GroupProductDetailActivity extends BaseToolbarCompatActivity<GroupProductDetailPresenter> implements GroupProductDetailContact.View, ProductDetailKannerAdapter.OnProductDetailPicsClickListener, PopupWindow.OnDismissListener {

    @BindView(R.id.upview_join_list)
    UPMarqueeView upviewJoinList;//滚动用户列表
    @BindView(R.id.ll_promotion_dynamic)
    LinearLayout llPromotionDynamic;//滚动用户信息显示区域父容器
    @BindView(R.id.all_adp)
    LinearLayout allAdp;//用户信息扩展父容器
    @BindView(R.id.click_adp)
    TextView clickAdp;//点击扩展
    @BindView(R.id.img_suppier)
    ImageView imgSuppier;//供应商图标
    @BindView(R.id.activity_product_detail_update_arrow)
    ImageView activityProductDetailUpdateArrow;
    @BindView(R.id.tx_supplier_name)
    TextView txSupplierName;//供应商名称
    @BindView(R.id.rl_buy_normal)
    RelativeLayout rlBuyNormal;//普通购买
    @BindView(R.id.tx_original_price)
    TextView txOriginalPrice;//原始价格
    @BindView(R.id.tv_promotion_price)
    TextView tvPromotionPrice;//活动优惠价
    @BindView(R.id.tx_retail_price_flag)
    TextView txRetailPriceFlag;//零售flag
    @BindView(R.id.ll_retail_price)
    LinearLayout llRetailPrice;//零售组
    @BindView(R.id.tx_retail_group_and_sold)
    TextView txRetailGroupAndSold;
    @BindView(R.id.ll_promotion_sum)
    LinearLayout llPromotionSum;//产品促销组件
    @BindView(R.id.ll_mcv)
    LinearLayout llMcv;//kanner父容器
    @BindView(R.id.k_kanner_product)
    Kanner2 kKannerProduct;//滚动kanner
    @BindView(R.id.tx_goodsname)
    TextView txGoodsname;//商品名称
    @BindView(R.id.rl_specific)
    RelativeLayout rlSpecific;
    @BindView(R.id.tx_property)
    TextView txProperty;//属性集合

    @BindView(R.id.ll_property_all)
    LinearLayout llPropertyAll;//属性父容器
    @BindView(R.id.view_des_)
    View viewDes;//商品描述模块
    @BindView(R.id.tx_des_)
    TextView txDes;//商品描述模块
    @BindView(R.id.ll_multiply_tag)
    FrameLayout llMultiplyTag;
    @BindView(R.id.sepcific_tx)
    TextView sepcificTx;//商品specific点击后显示
    @BindView(R.id.ll_specific_add_dynical)
    LinearLayout llSpecificAddDynical;//商品动态悬浮属性区域
    @BindView(R.id.id_expand_collapse)
    TextView idExpandCollapse;//展开点击按钮
    @BindView(R.id.tx_spec)
    TextView txSpec;
    @BindView(R.id.view_speci)
    View viewSpeci;
    @BindView(R.id.rv_story_list)
    RecyclerView rvStoryList;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoStorys;
    @BindView(R.id.tx_chat)
    DrawableCenterTextView txChat;//聊天
    @BindView(R.id.tx_mail)
    DrawableCenterTextView txMail;//邮件
    @BindView(R.id.tx_visit_shop)
    TextView txVisitShop;
    @BindView(R.id.rl_pre_buy_now)
    RelativeLayout rlPreBuyNow;
    @BindView(R.id.rl_initiate_a_group_deal)
    RelativeLayout rlInitiateAGroupDeal;
    @BindView(R.id.rl_description)
    RelativeLayout rlDescription;
    @BindView(R.id.rl_reta_vi)
    RelativeLayout rlRetaVi;
    @BindView(R.id.activity_productdetail_tv_buy_now)
    TextView activityProductdetailTvBuyNow;//buy_now
    @BindView(R.id.activity_productdetail_initiate_a_group_deal)
    TextView activityProductdetailInitiateAGroupDeal;
    @BindView(R.id.wv_goods_detail)
    TouchyWebView wvGoodsDetail;

    @BindView(com.ralsavan.country.R.id.product_detail_rl_loadingmore)
    RelativeLayout mRlLoadingMore;
    @BindView(com.ralsavan.country.R.id.product_detail_tv_loadingmore)
    TextView mTvLoadingMore;
    @BindView(com.ralsavan.country.R.id.product_detail_description_part_ll_root)
    LinearLayout productDetailDescriptionPartLlRoot;
    @BindView(com.ralsavan.country.R.id.product_detail_item_part)
    LinearLayout productDetailItemPart;
    @BindView(com.ralsavan.country.R.id.ll_story_container)
    LinearLayout llStoryContainer;//专场模块父容器
    @BindView(com.ralsavan.country.R.id.viewgroup_container)
    RelativeLayout viewgroupContainer;


    private SpringBackScrollView mScrollView;

    private ProgressBar mPbLoadingMore;
    private List<SocialMainBeen.DataListEntity> datas;
    SocialMainAdapter storyAdapter;
    private LinearLayout mLlStoryContainer;
    private BadgeActionView mBavShare;
    @BindView(com.ralsavan.country.R.id.product_detail_scrollview)
    ScrollView productDetailScrollview;
    @BindView(com.ralsavan.country.R.id.pb_loading)
    ImageView pbLoading;
    private RelativeLayout decorView;
    private TextView mTvTitleItem;
    MenuItem item_collection;

    MenuItem item_share;
    PopupWindow popPropertiesView;
    ProductDetailKannerAdapter productDetailKannerAdapter;

    @BindView(R.id.un_sold_out)
    LinearLayout unSoldOut;//未售完区域
    @BindView(R.id.sold_out)
    TextView soldOut;//售完区域
    @BindView(R.id.property_onclick_return_policy)
    RelativeLayout propertyOnclickReturnPolicy;

    /**
     * Zero means no complete SKU match. It is set from the first SKU when the product has no sale
     * properties, or by the matching loop in onReceiveProperty.
     */
    private long selectedSkuId;//商品选中的属性组合的id
    /**
     * Holds the matched SKU's split sale-attribute ids. clickDone only checks that it is non-null.
     */
    private String[] propertiyArr;
    /**
     * Reset to false at the start of every SKU-selection event. It becomes true only when every id
     * of some SKU is covered by the current choices.
     */
    private boolean isFullSelectProperties = false;//商品规格属性是否全部选中

    /**
     * goodsId and activityId stay as strings. The getters and clickDone parse them, so non-numeric
     * or null values throw NumberFormatException there.
     */
    private String goodsId;
    private String activityId;
    /**
     * Set by updataAllView. Several update and click methods read it without a null check, so they
     * depend on the detail response having arrived first.
     */
    private GroupDealDetailBean groupDealDetailBean;

    @BindView(com.ralsavan.country.R.id.product_detail_pb_loadingmore)
    ProgressBar mProgressLoader;
    private BadgeActionView mBavShopCart;
    private GroupDealUserAdapter groupDealUserAdapter;

    /**
     * These popup views exist only after the first showPropertiesView. The SKU event handler
     * writes to them, so it relies on that popup having been built.
     */
    private TextView tv_promotion_price_sku;
    private TextView tx_original_price_sku;

    private TextView tvSkuStock;
    private EditText etPopNum;
    private GroupDealDetailBean.SkuInfoListBean selectSkuBean;

    private GroupDealDetailBean.UserListBean selectUserListBean;

    /**
     * Starts as the activity goods' skuStock in updateFormalInfo. It is replaced by the first
     * SKU's sellable number when there are no sale properties, or by the matched SKU's.
     */
    private int selectSkuStock;//记录被选中的sku的库存
    /**
     * Group-mode limit checks apply it only when it is positive, so zero or a negative value means
     * no order limit and only stock is enforced.
     */
    private int skuMaxOrderNum;//记录被选中的sku的最大订购数量
    /**
     * Read when the popup opens, to choose which price is shown, and again in the quantity watcher
     * and clickDone, to choose the limit and the order flags.
     */
    private int makeOrderType = 0;//0记录普通下单，1记录创建拼团，2记录加入拼团
    private final int MAKE_ORDER_BUY_NOW = 0;//普通下单
    private final int MAKE_ORDER_CREATE_A_GROUP_DEAL = 1;//创建拼团下单
    private final int MAKE_ORDER_JOIN_GROUP_DEAL = 2;//加入拼团下单
    private int dianZanIdPos = -1;
    private boolean isHasRetailPrice = true;//是否有零售价格
    /**
     * Copied from the chosen joiner's joinId in event type 1. clickDone sends it as joinId and
     * rejects it when it equals the logged-in user's id.
     */
    private long initiatorId;//参团人id
    private boolean isInitator;//是否是发起人
    private Unbinder unbinder;
    /**
     * Filled from the detail bean in updatePicInfo.
     */
    private long supplierUserId;//供应商用户id

    /**
     * Called from initView before initData, so both ids are in place when the detail request is
     * sent.
     */
    @Override
    public void receiveParameter() {
        goodsId = getIntent().getStringExtra("goodsId");
        activityId = getIntent().getStringExtra("activityId");

    }

    /**
     * Shows the no-data page when the bean or its story list is missing or empty. Otherwise it
     * binds the stories once. On an empty list storyAdapter stays null, so each later tap on the
     * stories tab checks again.
     */
    private void inflateStoryView(JSONObject jsonSum) {

        if (groupDealDetailBean == null || groupDealDetailBean.getStoryList() == null || groupDealDetailBean.getStoryList().size() == 0) {
            pageNoStorys.setVisibility(View.VISIBLE);

            return;
        }

        datas = groupDealDetailBean.getStoryList();
        pageNoStorys.setVisibility(View.GONE);

        storyAdapter = new SocialMainAdapter(this, datas, SocialSubFragmentClass.ALL);


        // A grid with span count 1 lays the stories out as a single vertical column.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        rvStoryList.setLayoutManager(manager);
        rvStoryList.setAdapter(storyAdapter);
    }

    /**
     * Builds the spec rows: a Model row first, then at most five common attributes. On reaching
     * the sixth it reveals the expand button and stops. For example, 8 attributes give the Model
     * row plus attributes 0 to 4, six rows in total, with the expand button visible.
     */
    private void updateSpecific(JSONObject jsonObject) {
        if (groupDealDetailBean == null || groupDealDetailBean.getCode() == 0) {
            return;
        }

        List<GroupDealDetailBean.CommonAttrBean> goodsCommonAttr = groupDealDetailBean.getGoodsCommonAttr();
        if (goodsCommonAttr.size() == 0) {
            sepcificTx.setVisibility(View.GONE);
            llSpecificAddDynical.setVisibility(View.GONE);
            return;
        }

        sepcificTx.setVisibility(View.VISIBLE);
        llSpecificAddDynical.setVisibility(View.VISIBLE);

        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        llSpecificAddDynical.removeAllViews();

        // 先加model
        String goodsModel = groupDealDetailBean.getGoodsModel();
        // The Model row's key is the fixed text "Model". Its value is the goods model string.
        LinearLayout inflateLinearViewModel = inflateLinearView(llSpecificAddDynical);
        ((TextView) inflateLinearViewModel.findViewById(R.id.tx_key)).setText("Model");
        ((TextView) inflateLinearViewModel.findViewById(R.id.tx_key)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        ((TextView) inflateLinearViewModel.findViewById(R.id.tx_key)).setTextColor(Color.parseColor("#333333"));
        ((TextView) inflateLinearViewModel.findViewById(R.id.tx_value)).setText(goodsModel);
        ((TextView) inflateLinearViewModel.findViewById(R.id.tx_value)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        ((TextView) inflateLinearViewModel.findViewById(R.id.tx_value)).setTextColor(Color.parseColor("#999999"));
        llSpecificAddDynical.addView(inflateLinearViewModel);

        for (int i = 0; i < goodsCommonAttr.size(); i++) {
            // Index 5 is the sixth attribute. Returning here leaves the first five rows shown and
            // skips the rest.
            if (i == 5) {
                idExpandCollapse.setVisibility(View.VISIBLE);
                return;
            }
            String key = goodsCommonAttr.get(i).getAttrName();
            String value = goodsCommonAttr.get(i).getAttrValue();

            LinearLayout inflateLinearView = inflateLinearView(llSpecificAddDynical);
            ((TextView) inflateLinearView.findViewById(R.id.tx_key)).setText(key);
            ((TextView) inflateLinearView.findViewById(R.id.tx_key)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            ((TextView) inflateLinearView.findViewById(R.id.tx_key)).setTextColor(Color.parseColor("#333333"));
            ((TextView) inflateLinearView.findViewById(R.id.tx_value)).setText(value);
            ((TextView) inflateLinearView.findViewById(R.id.tx_value)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            ((TextView) inflateLinearView.findViewById(R.id.tx_value)).setTextColor(Color.parseColor("#999999"));
            llSpecificAddDynical.addView(inflateLinearView);
        }
    }

    /**
     * Passing the parent with attachToRoot false applies the layout's XML parameters, while
     * leaving the caller's addView to attach the row exactly once.
     */
    public LinearLayout inflateLinearView(ViewGroup viewParent) {
        return ((LinearLayout) getLayoutInflater().inflate(R.layout.productdetail_expand_collapse, viewParent, false));
    }

    /**
     * ButterKnife binding must come first, because initWebview configures the bound web view.
     * receiveParameter must run before initData sends the request.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this);
        mPresenter = new GroupProductDetailPresenter(this, this);
        receiveParameter();
        initWebview();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getProductDetailInfo(goodsId, activityId, 800);
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_group_product_detail;
    }

    private Handler mHandler;

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(GroupProductDetailPresenter presenter) {

    }

    /**
     * Carousel data, also used by showShare for the share image. The list object is kept and
     * refilled in place. Later refreshes only call notifyDataSetChanged rather than building a new
     * adapter.
     */
    ArrayList<ProductDetailIntegrationPicBeen> picBeenList = new ArrayList<>();

    /**
     * Builds the carousel list: the cover image first, paired with the thumb URL as its large
     * version, then one entry per SKU image, pairing its image URL with its original URL. A cover
     * plus 3 SKU images gives 4 entries.
     */
    @Override
    public void updatePicInfo(JSONObject s) {
        if (groupDealDetailBean == null) {
            return;
        }
        // Clearing avoids appending a second copy of every picture when the detail is refreshed.
        picBeenList.clear();
        ProductDetailIntegrationPicBeen productDetailIntegrationPicBeen = new ProductDetailIntegrationPicBeen();
        if (groupDealDetailBean.getCoverUrl() != null) {
            String stringImgUrl = groupDealDetailBean.getCoverUrl();
            String bigImgUrl = groupDealDetailBean.getThumbUrl();
            productDetailIntegrationPicBeen.setImgUrl(stringImgUrl);
            productDetailIntegrationPicBeen.setBigImgUrl(bigImgUrl);
            picBeenList.add(productDetailIntegrationPicBeen);
        }

        List<GroupDealDetailBean.SkuImageListBean> imageListBeanList = groupDealDetailBean.getSkuImageList();
        if (imageListBeanList != null) {
            for (int index = 0; index < imageListBeanList.size(); index++) {
                ProductDetailIntegrationPicBeen productDetailIntegrationPicBeen1 = new ProductDetailIntegrationPicBeen();
                String stringImgUrl = imageListBeanList.get(index).getImageUrl();
                String bigImgUrl = imageListBeanList.get(index).getOriginalUrl();
                productDetailIntegrationPicBeen1.setImgUrl(stringImgUrl);
                productDetailIntegrationPicBeen1.setBigImgUrl(bigImgUrl);
                picBeenList.add(productDetailIntegrationPicBeen1);
            }
        }

        // The adapter is built only once. If its constructor throws, the error is logged and
        // setAdapter below receives null.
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

        // Stored here because this method runs first among updataAllView's fills.
        supplierUserId = groupDealDetailBean.getSupplierUserId();
    }

    /**
     * Every price is rounded with getRoundHalf, formatted with numberFormat and prefixed with the
     * country unit from preferences. The Buy Now button shows the original price and the
     * group-deal button shows the activity price.
     */
    @Override
    public void updateFormalInfo(JSONObject jsonObject) {
        tvPromotionPrice.setText(getCurrentUnit() + StringUtils.numberFormat(BigDecimalUtils.getRoundHalf(groupDealDetailBean.getActivityGoodsInfo().getActivityPrice() + "")));

        txOriginalPrice.setText(getCurrentUnit() + StringUtils.numberFormat(BigDecimalUtils.getRoundHalf(groupDealDetailBean.getActivityGoodsInfo().getOriginalPrice() + "")));
        activityProductdetailTvBuyNow.setText(getCurrentUnit() + StringUtils.numberFormat(BigDecimalUtils.getRoundHalf(groupDealDetailBean.getActivityGoodsInfo().getOriginalPrice() + "")) + "\nBuy Now");
        activityProductdetailInitiateAGroupDeal.setText(getCurrentUnit() + StringUtils.numberFormat(BigDecimalUtils.getRoundHalf(groupDealDetailBean.getActivityGoodsInfo().getActivityPrice() + "")) + "\nCreate a Group Deal");
        // Sets the paint flags to strike-through only, so the original price shows crossed out.
        txOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Fills the string resource with the minimum group size and the number already bought,
        // both passed as text.
        txRetailGroupAndSold.setText(getString(R.string.group_deal_of_and_paid_s, groupDealDetailBean.getActivityGoodsInfo().getPeopleMinNum() + "", groupDealDetailBean.getActivityGoodsInfo().getBuyNum() + ""));

        txGoodsname.setText(groupDealDetailBean.getGoodsName());

        // Stock and order limit both start from the activity's skuStock. They hold until a SKU is
        // chosen or preselected in the popup.
        selectSkuStock = groupDealDetailBean.getActivityGoodsInfo().getSkuStock();//记录库存
        skuMaxOrderNum = groupDealDetailBean.getActivityGoodsInfo().getSkuStock();
    }


    /**
     * ButterKnife routes these five views here. Joining an existing deal is not among them: it
     * starts from the joiner list event instead.
     */
    @OnClick({R.id.ll_tx_visit_shop, R.id.rl_buy_normal, R.id.rl_initiate_a_group_deal, R.id.tx_chat, R.id.tx_mail})
    public void onClickGroupDeal(View view) {
        switch (view.getId()) {
            case R.id.ll_tx_visit_shop:
                toSupplierDetaileActivity();
                break;
            case R.id.rl_buy_normal:
                toBuyNow();
                break;
            case R.id.rl_initiate_a_group_deal:
                toInviteAGroupDeal();
                break;
            case R.id.tx_chat:
                toChatActivity();
                break;
            case R.id.tx_mail:
                toMailActivity();
                break;
        }
    }

    /**
     * The mode must be set before showPropertiesView, because that method reads it to pick the
     * displayed price.
     */
    @Override
    public void toInviteAGroupDeal() {
        makeOrderType = MAKE_ORDER_CREATE_A_GROUP_DEAL;
        showPropertiesView();
    }

    /**
     * Reached from event type 1 after initiatorId has been stored. The popup then prices the order
     * at the activity price.
     */
    public void toJoinGroupDeal() {
        makeOrderType = MAKE_ORDER_JOIN_GROUP_DEAL;
        showPropertiesView();
    }


    /**
     * Buy Now mode makes the popup show the original price, enforce only stock, and send isRush 0.
     */
    @Override
    public void toBuyNow() {
        makeOrderType = MAKE_ORDER_BUY_NOW;
        showPropertiesView();
    }


    /**
     * Reads the currency unit saved in shared preferences. It is prefixed to every price on this
     * screen.
     */
    @Override
    public String getCurrentUnit() {
        return SharedPreferencesUtils.getCurrentCountryUnit();
    }


    /**
     * Enables JavaScript, file access, a wide viewport and zoom controls for the description page.
     * The default zoom is then picked from the screen density.
     */
    @Override
    public void initWebview() {
        wvGoodsDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvGoodsDetail.getSettings().setJavaScriptEnabled(true);
        wvGoodsDetail.getSettings().setAllowFileAccess(true);
        wvGoodsDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wvGoodsDetail.getSettings().setUseWideViewPort(true);
        wvGoodsDetail.getSettings().setBuiltInZoomControls(true);
        wvGoodsDetail.getSettings().setSupportZoom(true);
        //根据屏幕密度（120，160，其他）来做不同比例的显示
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        // Medium density (160) maps to MEDIUM and low density (120) to CLOSE. Any other value,
        // such as 240 or 320, falls to FAR.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            default:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }
        wvGoodsDetail.getSettings().setDefaultZoom(zoomDensity);
    }

    /**
     * Stores the bean even when it is null or carries code 0, but fills views only for a non-null
     * bean with a non-zero code.
     */
    @Override
    public void updataAllView(GroupDealDetailBean groupDealDetailBean) {
        this.groupDealDetailBean = groupDealDetailBean;
        // Pictures go first because they set supplierUserId. updateFormalInfo follows because it
        // seeds the stock and limit values the popup later uses.
        if (groupDealDetailBean != null && groupDealDetailBean.getCode() != 0) {

            updatePicInfo(null);
            updateFormalInfo(null);
            updateGroupDealUserList();

            updateSupplierInfo(null);
            updateDescriptionInfo(null);

            updateSpecific(null);

        }
    }

    /**
     * Only the share item does anything. Returning true marks every item click as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            showShare();
        }

        return true;
    }

    /**
     * Hides the joiner strip when there are no joiners. Otherwise it makes one marquee page per
     * group of up to three users, each page a vertical RecyclerView with its own adapter.
     */
    private void updateGroupDealUserList() {
        List<GroupDealDetailBean.UserListBean> userList = groupDealDetailBean.getUserList();
        if (userList == null || userList.size() == 0) {
            llPromotionDynamic.setVisibility(View.GONE);
            return;
        }
        //处理同时滚动多个的视图结构
        List<List<GroupDealDetailBean.UserListBean>> lists = inflateDataModle(userList);
        //分成条目
        List<View> viewsList = new ArrayList<>();
        // With 7 users this loop builds three pages of 3, 3 and 1 rows.
        for (int index = 0; index < lists.size(); index++) {
            View inflate = getLayoutInflater().inflate(R.layout.item_join_user_scroll, upviewJoinList, false);
            RecyclerView rvJoinUser = (RecyclerView) inflate.findViewById(R.id.rv_join_user);
            GroupDealUserAdapter groupDealUserAdapter = new GroupDealUserAdapter(this, lists.get(index), groupDealDetailBean);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            rvJoinUser.setLayoutManager(layoutManager);
            rvJoinUser.setAdapter(groupDealUserAdapter);

            viewsList.add(inflate);
        }

        // The marquee receives the finished page views and scrolls between them.
        upviewJoinList.setViews(viewsList);
    }


    //把前9个用户按每组3个分组
    private List<List<GroupDealDetailBean.UserListBean>> inflateDataModle(List<GroupDealDetailBean.UserListBean> userList) {
        // Counting from 1 makes index % 3 == 1 start a new group at users 1, 4 and 7. Seven users
        // give [1,2,3], [4,5,6], [7], and twelve users give three full groups with users 10 to 12
        // dropped.
        List<List<GroupDealDetailBean.UserListBean>> lists = new ArrayList<>();
        List<GroupDealDetailBean.UserListBean> rowItem = null;
        for (int index = 1; index <= userList.size(); index++) {
            if (index % 3 == 1) {
                rowItem = new ArrayList<>();
                rowItem.add(userList.get(index - 1));
                lists.add(rowItem);
            } else {
                rowItem.add(userList.get(index - 1));
            }
            if (index == 9) {
                break;
            }
        }

        return lists;
    }

    /**
     * Loads the shop logo through Glide and shows the shop name.
     */
    @Override
    public void updateSupplierInfo(JSONObject jsonObject) {
        GlideUtils.getInstance().setPicture(this, groupDealDetailBean.getEshopLogo(), imgSuppier);
        txSupplierName.setText(groupDealDetailBean.getEshopName());
    }

    /**
     * Shares the product page: the address is COMMON_URL_ROOT with "api" replaced by "www",
     * followed by the product path and the goods id. Nothing happens before the detail has loaded.
     */
    private void showShare() {
        if (groupDealDetailBean == null) return;
        // The goods id is turned into text by string concatenation before being placed in the page
        // path.
        String nodeGoodsId = groupDealDetailBean.getGoodsId() + "";
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(groupDealDetailBean.getGoodsName());
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(InterfaceConstants.COMMON_URL_ROOT.replace("api", "www") + "/eshop/product/" + nodeGoodsId + ".html");
        // text是分享文本，所有平台都需要这个字段
        String sellPriceTJ = tvPromotionPrice.getText().toString().trim();

        oks.setText(getCurrentUnit() + " " + sellPriceTJ);
        oks.setText(InterfaceConstants.COMMON_URL_ROOT.replace("api", "www") + "/eshop/product/" + nodeGoodsId + ".html");

        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(InterfaceConstants.COMMON_URL_ROOT.replace("api", "www") + "/eshop/product/" + nodeGoodsId + ".html");
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("");
        // Uses the first carousel picture, which is the cover when one exists. If the carousel is
        // empty it passes an empty string.
        oks.setImageUrl(picBeenList.size() > 0 ? picBeenList.get(0).getImgUrl() : "");

        // The site name shown with the share is the app name resource.
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(InterfaceConstants.COMMON_URL_ROOT.replace("api", "www"));

        //分享回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("ssss日志", "onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("ssss日志", "onError" + throwable);
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("ssss日志", "oncancel");
            }
        });

        // 启动分享GUI
        oks.show(this);
    }


    /**
     * Renders the mobile description as an HTML string. With a null base URL, relative links and
     * images in that HTML have no base to resolve against.
     */
    @Override
    public void updateDescriptionInfo(JSONObject jsonObject) {
        String goodsDescription = groupDealDetailBean.getMobileDescription();
        // Both the MIME type and the encoding are fixed, as text/html in UTF-8.
        wvGoodsDetail.loadDataWithBaseURL(null, goodsDescription, "text/html", "UTF-8", null);
    }


    //商品一级页面弹出属性项
    private void showPropertiesView() {
        // The popup and its views are built only on the first call. Later calls reuse them, so the
        // SKU list and footer are not rebuilt if the detail changes afterwards.
        if (popPropertiesView == null) {
            //初始化属性组件
            View inflate = getLayoutInflater().inflate(R.layout.popupwindow_promotion_group_deal, null);
            ImageView imgSource = (ImageView) inflate.findViewById(R.id.img_source);
            TextView txGoodsNamr = (TextView) inflate.findViewById(R.id.tx_goods_name);
            tv_promotion_price_sku = (TextView) inflate.findViewById(R.id.tv_promotion_price_sku);
            tx_original_price_sku = (TextView) inflate.findViewById(R.id.tx_original_price_sku);
            ListView rvQuestionList = (ListView) inflate.findViewById(R.id.rv_question_list);
            View footView = getLayoutInflater().inflate(R.layout.group_detail_footer_view, rvQuestionList, false);
            etPopNum = (EditText) footView.findViewById(R.id.pop_num);//sku购买数量
            tvSkuStock = (TextView) footView.findViewById(R.id.tx_stock_sub);//sku库存
            // With sale properties, the list shows one row per attribute and the shopper must pick
            // values. Without them, an empty adapter is set and the first SKU is preselected, with
            // its stock and purchase limit.
            if (isHasSaleProperty()) {
                GroupDealPropertiesAdapter adapter = new GroupDealPropertiesAdapter(this, formatPropertirsData());
                rvQuestionList.setAdapter(adapter);
            } else {
                // The empty adapter keeps the list valid, so the footer with the quantity controls
                // can still be shown.
                rvQuestionList.setAdapter(new GroupDealPropertiesAdapter(this, new ArrayList<Map<String, Object>>()));
                if (groupDealDetailBean.getSkuInfoList() != null && groupDealDetailBean.getSkuInfoList().size() > 0) {
                    selectedSkuId = groupDealDetailBean.getSkuInfoList().get(0).getSkuId();
                    selectSkuBean = groupDealDetailBean.getSkuInfoList().get(0);//设置默认值为第一个sku
                    selectSkuStock = groupDealDetailBean.getSkuInfoList().get(0).getSellableNum();
                    skuMaxOrderNum = groupDealDetailBean.getSkuInfoList().get(0).getLimitPurchaseNum();
                }
            }

            // The footer holds the quantity field, the plus and minus buttons and the stock line,
            // so it scrolls below the attribute rows.
            rvQuestionList.addFooterView(footView);


            // The popup header uses the thumb image and the goods name.
            GlideUtils.getInstance().setPicture(this, groupDealDetailBean.getThumbUrl(), imgSource);
            txGoodsNamr.setText(groupDealDetailBean.getGoodsName());
            tv_promotion_price_sku.setText(getCurrentUnit() + StringUtils.numberFormat(BigDecimalUtils.getRoundHalf(groupDealDetailBean.getActivityGoodsInfo().getActivityPrice() + "")));
            tx_original_price_sku.setText(getCurrentUnit() + StringUtils.numberFormat(BigDecimalUtils.getRoundHalf(groupDealDetailBean.getActivityGoodsInfo().getOriginalPrice() + "")));
            tx_original_price_sku.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvSkuStock.setText("Stock: " + groupDealDetailBean.getActivityGoodsInfo().getSkuStock());
            // Done, plus and minus all land in this activity's onClick.
            inflate.findViewById(R.id.rl_done).setOnClickListener(this);

            footView.findViewById(R.id.pop_add).setOnClickListener(this);
            footView.findViewById(R.id.pop_reduce).setOnClickListener(this);
            // The starting quantity is 1. It is set before the watcher is attached, so this first
            // value is not checked against stock.
            etPopNum.setText("1");

            // Clamps typed quantities. Buy Now caps at stock. The group modes cap at a positive
            // order limit first, then at stock. Each corrective setText re-enters the watcher with
            // a smaller value. With stock 2 and limit 3, typing 5 becomes 3, then 2, which passes
            // both checks and stops.
            etPopNum.addTextChangedListener(new TextWatcher() {
                private int numBefore;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // numBefore is only recorded when the field is non-empty, because parseInt
                    // would throw on an empty string.
                    if (s.length() > 0) {
                        numBefore = Integer.parseInt(s.toString());//进他时的数量
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    /**
                     * 此处根据不同的计数进行库存限制
                     */
                    if (s.length() == 0) {
                        // An empty field is left alone, so the user can clear it and retype.
                        // clickDone treats empty as 0 and rejects it.
                        return;
                    }
                    // Drops one leading zero and moves the cursor to the end. "05" becomes "5",
                    // and the setText call re-runs this watcher on "5", which then gets the stock
                    // checks.
                    if (s.length() > 1 && s.toString().startsWith("0")) {
                        //去掉0
                        Editable delete = s.delete(0, 1);
                        etPopNum.setText(delete.toString());
                        etPopNum.setSelection(etPopNum.getText().length());
                    } else {
                        int numAfter = Integer.parseInt(s.toString());
                        int stock = selectSkuStock;
                        // In Buy Now mode with stock 10, typing 12 shows "exceeded stock" and
                        // resets the field to 10.
                        switch (makeOrderType) {
                            case MAKE_ORDER_BUY_NOW:// buynow
                                if (numAfter > stock) {
                                    ToastUtils.show("exceeded stock");
                                    etPopNum.setText(stock + "");
                                }
                                break;
                            case MAKE_ORDER_CREATE_A_GROUP_DEAL://  groupdeal
                            case MAKE_ORDER_JOIN_GROUP_DEAL:// attendgroupdeal
                                int skuMaxOrderNum1 = skuMaxOrderNum;

                                // Only a positive limit is enforced. With limit 3 and stock 10,
                                // typing 5 in either group mode shows "exceeded order limit" and
                                // resets to 3.
                                if (numAfter > skuMaxOrderNum1 && skuMaxOrderNum1 >= 0 && skuMaxOrderNum > 0) {
                                    //进行超出订购量提示
                                    ToastUtils.show("exceeded order limit");
                                    etPopNum.setText(skuMaxOrderNum + "");
                                } else if (numAfter > stock) {
                                    ToastUtils.show("exceeded stock");
                                    etPopNum.setText(stock + "");
                                }
                                break;
                        }

                    }
                }
            });

            // Closing goes through dismiss, so onDismiss still restores the window alpha.
            inflate.findViewById(R.id.close_img).setOnClickListener(view -> {
                popPropertiesView.dismiss();
            });


            // The popup spans the full width and two thirds of the screen height, for example 1280
            // pixels on a 1920-pixel screen.
            popPropertiesView = new PopupWindow(
                    inflate, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getScreenHeight() * 2 / 3);

            // 设置popWindow的显示和消失动画，可在style中自定义
            popPropertiesView.setAnimationStyle(R.style.popWindow_anim_style);

            // The background is a fully transparent color, so only the inflated layout's own
            // drawing is visible.
            popPropertiesView.setBackgroundDrawable(new ColorDrawable(0));
            popPropertiesView.setOnDismissListener(this);
            popPropertiesView.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            popPropertiesView.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }

        // Runs on every call while the popup is hidden, so the price always matches the current
        // mode. Buy Now shows the original price and hides the crossed-out one. The group modes
        // show the activity price over the crossed-out original.
        if (popPropertiesView != null && !popPropertiesView.isShowing()) {

            switch (makeOrderType) {
                case MAKE_ORDER_BUY_NOW:
                    tv_promotion_price_sku.setText(getCurrentUnit() + StringUtils.numberFormat(BigDecimalUtils.getRoundHalf(groupDealDetailBean.getActivityGoodsInfo().getOriginalPrice() + "")));
                    tx_original_price_sku.setVisibility(View.INVISIBLE);
                    break;
                case MAKE_ORDER_CREATE_A_GROUP_DEAL:
                case MAKE_ORDER_JOIN_GROUP_DEAL:
                    tv_promotion_price_sku.setText(getCurrentUnit() + StringUtils.numberFormat(BigDecimalUtils.getRoundHalf(groupDealDetailBean.getActivityGoodsInfo().getActivityPrice() + "")));
                    tx_original_price_sku.setText(getCurrentUnit() + StringUtils.numberFormat(BigDecimalUtils.getRoundHalf(groupDealDetailBean.getActivityGoodsInfo().getOriginalPrice() + "")));
                    tx_original_price_sku.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tx_original_price_sku.setVisibility(View.VISIBLE);
                    break;
            }
            // Dims the activity behind the popup. onDismiss sets the alpha back to 1.0.
            changeWindowAlpha(0.5f);

            // On Android N and later the popup is dropped from mRootView with bottom gravity.
            // Earlier versions place it at the bottom of the window with showAtLocation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                popPropertiesView.showAsDropDown(mRootView, 0, 0, Gravity.BOTTOM);
            } else {
                popPropertiesView.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
            }

            // These flags are set after showing, and update() applies them to the window already
            // on screen. Focus is what lets the quantity field take keyboard input.
            popPropertiesView.setFocusable(true);
            popPropertiesView.setOutsideTouchable(true);
            popPropertiesView.update();

        }

    }


    /**
     * Final order step. The quantity must be at least 1, and a complete SKU match is required
     * unless the product has no sale properties. The group modes also re-check the order limit,
     * because the watcher does not run on the initial value.
     */
    @Override
    public void clickDone() {
        // An empty field counts as 0 and is rejected just below, with a prompt asking for at least
        // 1.
        String numText = etPopNum.getText().toString().trim();
        int num = numText.isEmpty() ? 0 : Integer.parseInt(numText);
        if (num <= 0) {
            ToastUtils.show("Please select 1 at least");
            return;
        }
        // && binds tighter than ||, so this passes either on a full match with a non-zero SKU id
        // or when the product has no sale properties at all.
        if (isFullSelectProperties && propertiyArr != null && selectedSkuId > 0 || !isHasSaleProperty()) {

            // Buy Now has no extra check here. The group modes stop when a positive limit is
            // exceeded, for example 4 with limit 3.
            switch (makeOrderType) {
                case MAKE_ORDER_BUY_NOW:

                    break;
                case MAKE_ORDER_CREATE_A_GROUP_DEAL://  groupdeal
                case MAKE_ORDER_JOIN_GROUP_DEAL:// attendgroupdeal
                    int skuMaxOrderNum1 = skuMaxOrderNum;
                    if (num > skuMaxOrderNum1 && skuMaxOrderNum1 >= 0 && skuMaxOrderNum > 0) {
                        //进行超出订购量提示
                        ToastUtils.show("exceeded order limit");
                        return;
                    }
                    break;
            }

            // Wraps a single cart line in the fast-order parameters handed to the order screen.
            OrderFastMakeParamModel orderCartModels = new OrderFastMakeParamModel();

            List<OrderCartModel> list = new ArrayList<>();
            OrderCartModel orderCartModel = new OrderCartModel();
            orderCartModel.setSkuId(selectedSkuId);
            orderCartModel.setGoodsQuantity(num);
            // isRush is 0 for Buy Now and 2 for both group modes. isInitiator is 1 when creating a
            // deal and 0 when joining one.
            switch (makeOrderType) {
                case MAKE_ORDER_BUY_NOW:
                    orderCartModel.setIsRush(0);
                    break;
                case MAKE_ORDER_CREATE_A_GROUP_DEAL:
                    orderCartModel.setIsRush(2);
                    // Long.valueOf throws NumberFormatException when the activity id from the
                    // Intent is not numeric.
                    orderCartModel.setActivityId(Long.valueOf(activityId));
                    orderCartModel.setIsInitiator(1);
                    break;
                case MAKE_ORDER_JOIN_GROUP_DEAL:
                    orderCartModel.setIsRush(2);
                    orderCartModel.setActivityId(Long.valueOf(activityId));
                    orderCartModel.setIsInitiator(0);
                    // A user cannot join the deal they started. The order stops before the join id
                    // is set.
                    if (initiatorId == CommonConstants.getUserInfoBean().getId()) {
                        ToastUtils.show("You can't join your own group");
                        return;
                    }
                    orderCartModel.setJoinId(initiatorId);
                    break;
            }
            list.add(orderCartModel);
            orderCartModels.setCarts(list);
            // The supplier id, the logged-in user's id and the deal's time limit come from the
            // loaded detail and the stored user info.
            orderCartModels.setSupplierId(groupDealDetailBean.getSupplierUserId());
            orderCartModels.setUserId(CommonConstants.getUserInfoBean().getId());
            orderCartModels.setGroupDealTimeLimit(groupDealDetailBean.getActivityGoodsInfo().getTimeLimit());
            // The order screen's own factory builds the Intent carrying these parameters.
            Intent intent = OrderMakeMainV2Activity.newFastOrderMakeIntent(this, orderCartModels);
            startActivity(intent);

        } else {
            ToastUtils.show("Please select product properties");
        }
    }

    /**
     * Parsed on each call, so a null or non-numeric goodsId throws NumberFormatException here.
     */
    @Override
    public long getGoodsId() {
        return Long.parseLong(goodsId);
    }

    /**
     * Returns the joiner chosen in the last type-1 event. It is 0 if none has been chosen.
     */
    @Override
    public long getJoinId() {
        return initiatorId;
    }

    /**
     * Parsed as an int, so a non-numeric id, or one above Integer.MAX_VALUE, throws here.
     * clickDone parses the same string as a long.
     */
    @Override
    public int activityId() {
        return Integer.parseInt(activityId);
    }

    /**
     * Returns 0, 1 or 2, matching the three MAKE_ORDER constants.
     */
    @Override
    public int getMakeOrderType() {
        return makeOrderType;
    }


    //点击事件回调
    @Override
    public void onClicked(int pos, ProductDetailIntegrationPicBeen productDetailIntegrationPicBeen) {
    }

    /**
     * Handles the popup's plus, minus and Done buttons, which were registered in
     * showPropertiesView.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // An empty field counts as 0, so plus turns it into 1. The text watcher then clamps
            // the result against stock and limit.
            case R.id.pop_add:
                String numText = etPopNum.getText().toString().trim();
                int num = numText.isEmpty() ? 0 : Integer.parseInt(numText);
                etPopNum.setText((num + 1) + "");
                break;
            case R.id.pop_reduce://删减
                minusText();
                break;
            // A visitor who is not logged in is sent to login first. Otherwise the presenter is
            // asked to check whether the order can be placed.
            case R.id.rl_done:

                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                    return;
                }
                mPresenter.checkSetOrderEnable();
                break;
        }

    }


    /**
     * Lowers the quantity by one and stops at 0. From 1 it goes to 0, which clickDone then
     * rejects.
     */
    private void minusText() {
        String numText = etPopNum.getText().toString().trim();
        int num = numText.isEmpty() ? 0 : Integer.parseInt(numText);
        // Returning at 0 keeps the field from showing negative numbers.
        if (num == 0) {
            return;
        }
        etPopNum.setText((num - 1) + "");
    }


    /**
     * Produces one map per sale attribute, holding its value list, name and id under the keys
     * valueList, attrName and attrId, as the data for the properties adapter.
     */
    private List<Map<String, Object>> formatPropertirsData() {
        List<Map<String, Object>> list = new ArrayList<>();
        List<GroupDealDetailBean.SkuAttrBean> skuAttrList = groupDealDetailBean.getSkuAttr();
        for (int index = 0; index < groupDealDetailBean.getSkuAttr().size(); index++) {
            Map<String, Object> map = new HashMap<>();
            map.put("valueList", skuAttrList.get(index).getValueList());
            map.put("attrName", skuAttrList.get(index).getAttrName());
            map.put("attrId", skuAttrList.get(index).getAttrId());
            list.add(map);
        }
        return list;
    }

    /**
     * A product counts as having no sale properties when the attribute list or the SKU list is
     * null or empty, or when the first SKU's sale attribute value ids equal "meanless". It reads
     * the bean without a null check.
     */
    private boolean isHasSaleProperty() {
        return !(groupDealDetailBean.getSkuAttr() == null
                || groupDealDetailBean.getSkuAttr().size() == 0
                || (groupDealDetailBean.getSkuInfoList() == null || groupDealDetailBean.getSkuInfoList().size() == 0)
                || "meanless".equals(groupDealDetailBean.getSkuInfoList().get(0).getSaleAttrValueIds()));
    }

    /**
     * 跳转邮件
     */
    public void toMailActivity() {
        // Opening the contact screen requires login. Without it, the login screen opens instead.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }

        if (groupDealDetailBean == null) return;
        // The supplier user id becomes text here, and the text is converted back to a number
        // below.
        String supplierId = groupDealDetailBean.getSupplierUserId() + "";


        if (supplierId != null) {
            // Goes from text through BigDecimal and a plain string to a double, then a long, so
            // "12345" becomes 12345. Text that is not a number makes the BigDecimal constructor
            // throw.
            long id = Double.valueOf(Double.parseDouble(new BigDecimal(supplierId).toPlainString())).longValue();
            Intent intent = new Intent(this, SimpleContactSupplierActivity.class);
            intent.putExtra("supplierUserName", groupDealDetailBean.getEshopName());
            intent.putExtra("companyName", "");
            intent.putExtra("supplierId", "" + id);
            startActivity(intent);
        }
    }

    /**
     * 跳转聊天activity
     */
    public void toChatActivity() {
        // Chat requires login. The supplier id goes through the same number conversion as in the
        // mail path.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        String supplierId = groupDealDetailBean.getSupplierUserId() + "";
        if (supplierId == null) {
            return;
        }
        long id = Double.valueOf(Double.parseDouble(new BigDecimal(supplierId).toPlainString())).longValue();
        // Chat opens only for a non-zero supplier id. The id goes into the bundle as the text
        // under "msgOwn".
        if (id != 0 && CommonConstants.getUserInfoBean() != null) {
            Intent intent = new Intent(this, ChatActivity.class);
            final Bundle bundle = new Bundle();
            final String msgOwn = id + "";
            bundle.putSerializable("msgOwn", msgOwn);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 跳转供应商
     */
    public void toSupplierDetaileActivity() {

        // Unlike chat and mail, the shop page needs no login.
        String supplierId = groupDealDetailBean.getSupplierUserId() + "";
        if (supplierId == null) {
            return;
        }
        // Same conversion as in the mail and chat paths. The result is turned back into a string
        // and then a Long for the supplier screen's factory.
        long id = Double.valueOf(Double.parseDouble(new BigDecimal(supplierId).toPlainString())).longValue();
        String mSupplierId = id + "";
        startActivity(SupplierDetailV2Activity.Companion.newInstance(this, Long.valueOf(mSupplierId)));
    }

    /**
     * Runs on the main thread, because it writes to popup views. Type 0 is an attribute choice and
     * type 1 is a picked joiner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveProperty(MessageGroupDealDetail messageGroupDealDetail) {
        // Type 0 looks for a SKU whose every sale-attribute id is covered by the current choices,
        // and loads its prices, stock and limit into the popup. Type 1 starts the join flow.
        switch (messageGroupDealDetail.type) {
            case 0://sku选项
                //生成选中字符串，匹配中后更改价格信息

                StringBuilder ids = new StringBuilder();
                // Joins the selected entries as key:value pairs separated by ";", with no
                // separator after the last one. Two entries 1=12 and 2=34 give "1:12;2:34".
                Set<Map.Entry<String, String>> entries = messageGroupDealDetail.selectedSkuValues.entrySet();
                // indext counts from 1, so it equals entries.size() exactly at the last entry.
                int indext = 1;
                for (Map.Entry entry :
                        entries) {
                    if (indext < entries.size()) {
                        ids.append(entry.getKey())
                                .append(":")
                                .append(entry.getValue()).append(";");
                    } else if (indext == entries.size()) {
                        ids.append(entry.getKey()).append(":").append(entry.getValue());
                    }

                    indext++;
                }
                Log.e("GroupDealDetail", "点击结果->" + ids.toString());
                // For a SKU whose ids are "1:12;2:34" and the choices above, the padded string
                // ";1:12;2:34;" contains ";1:12;" and ";2:34;", so the SKU matches. Bare ids such
                // as "12" match through the selected values instead.
                String selectAttrTag = ids.toString();
                // The reset means a partial selection clears any earlier match, and clickDone then
                // asks for properties.
                isFullSelectProperties = false;
                selectedSkuId = 0;
                // Every SKU is scanned without stopping early, so when several match, the last one
                // in the list is the one kept.
                for (int index = 0; index < groupDealDetailBean.getSkuInfoList().size(); index++) {
                    // A SKU's sale-attribute ids are split on ";" and each piece must pass the
                    // check below.
                    String[] splits = groupDealDetailBean.getSkuInfoList().get(index).getSaleAttributeIds().split(";");
                    for (int index2 = 0; index2 < splits.length; index2++) {
                        String splitItemStr = splits[index2];
                        // This compares the id against whole ";"-separated pairs of the joined
                        // selection string and against the selected value ids. The loop breaks out
                        // at the first id of this SKU that is not found.
                        if ((";" + selectAttrTag + ";").contains(";" + splitItemStr + ";")
                                || messageGroupDealDetail.selectedSkuValues.containsValue(splitItemStr)) {
                            // Reaching the last id means none of the earlier ids failed, so every
                            // id of this SKU is covered.
                            if ((index2 + 1) == splits.length) {//对比到最后一个的时候，说明中选中个属性已经覆盖到sku的所有属性没，匹配出了sku对象

                                // The main price is the SKU's market price in Buy Now mode and its
                                // activity price in the group modes. The crossed-out line always
                                // shows the market price.
                                tv_promotion_price_sku.setText(getCurrentUnit() + StringUtils.numberFormat(BigDecimalUtils.getRoundHalf((makeOrderType == MAKE_ORDER_BUY_NOW ? groupDealDetailBean.getSkuInfoList().get(index).getMarketPrice() : groupDealDetailBean.getSkuInfoList().get(index).getActivityPrice()) + "")));
                                tx_original_price_sku.setText(getCurrentUnit() + StringUtils.numberFormat(BigDecimalUtils.getRoundHalf(groupDealDetailBean.getSkuInfoList().get(index).getMarketPrice() + "")));
                                tvSkuStock.setText("Stock: " + groupDealDetailBean.getSkuInfoList().get(index).getSellableNum());
                                isFullSelectProperties = true;
                                propertiyArr = splits;
                                selectedSkuId = groupDealDetailBean.getSkuInfoList().get(index).getSkuId();
                                selectSkuStock = groupDealDetailBean.getSkuInfoList().get(index).getSellableNum();
                                skuMaxOrderNum = groupDealDetailBean.getSkuInfoList().get(index).getLimitPurchaseNum();
                                selectSkuBean = groupDealDetailBean.getSkuInfoList().get(index);
                                Log.e("GroupDealDetail", "匹配到相关属性 position " + index);
                            }
                        } else {
                            break;
                        }
                    }
                }

                break;
            // A joiner was picked from the scrolling list. Their joinId becomes initiatorId, and
            // the popup opens in join mode.
            case 1:
                GroupDealDetailBean.UserListBean selectUserListBean = messageGroupDealDetail.userListBean;
                this.selectUserListBean = selectUserListBean;
                // clickDone sends this id as joinId and compares it with the current user's id.
                initiatorId = selectUserListBean.getJoinId();
                toJoinGroupDeal();
                break;
        }
    }


    /**
     * Opens the login screen without finishing this one, so the shopper comes back here
     * afterwards.
     */
    public void toLoginActivity() {
        startActivity(new Intent(GroupProductDetailActivity.this, LoginActivity.class));
    }


    /**
     * Releases the ButterKnife bindings and the presenter once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        mPresenter.onDestroy();
    }


    @Override
    protected void initToolbar(Toolbar toolbar) {
        // mHandler is created here and is needed by the spring-back listener's delayed tab switch.
        mHandler = new Handler();
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.title_back);

    }

    /**
     * Wires three title tabs: item, details and stories. Each tab shows its own panel and hides
     * the other two, and a tap on the tab already selected does nothing. The screen starts on the
     * item tab.
     */
    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Makes the toolbar's title row visible, since it holds the three tabs.
        toolbar.findViewById(R.id.base_activity_toolbar_rl_title).setVisibility(View.VISIBLE);
        mTvTitleItem = (TextView) toolbar.findViewById(R.id.base_activity_toolbar_tv_left);
        mTvTitleDetails = (TextView) toolbar.findViewById(R.id.base_activity_toolbar_tv_right);
        mTvTitleStorys = (TextView) toolbar.findViewById(R.id.base_activity_toolbar_tv_center);
        // These are looked up by id from the same layout as the bound panel fields, and are used
        // only by the tab logic.
        mViewdescription = findViewById(R.id.product_detail_description_part_ll_root);
        mLlItemPart = (LinearLayout) findViewById(R.id.product_detail_item_part);
        mLlStoryContainer = (LinearLayout) findViewById(R.id.ll_story_container);

        mTvTitleItem.setClickable(true);
        mTvTitleDetails.setClickable(true);
        mTvTitleStorys.setClickable(true);
        // The stories tab starts hidden. Nothing in this activity makes it visible again.
        mTvTitleStorys.setVisibility(View.GONE);
        mTvTitleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection check stops repeated taps on the item tab from re-applying the
                // same visibility.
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
            public void onClick(View v) {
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

                    // Stories are bound lazily, the first time their tab is opened.
                    if (storyAdapter == null) {
                        inflateStoryView(null);
                    }
                }
            }
        });

        // Initial state: the item tab is selected and only the item panel is visible.
        mTvTitleItem.setSelected(true);
        mTvTitleDetails.setSelected(false);
        mTvTitleStorys.setSelected(false);
        mViewdescription.setVisibility(View.GONE);
        mLlStoryContainer.setVisibility(View.GONE);

        // This cast requires product_detail_scrollview in the layout to be a SpringBackScrollView.
        mScrollView = (SpringBackScrollView) findViewById(R.id.product_detail_scrollview);


        mPbLoadingMore = (ProgressBar) findViewById(R.id.product_detail_pb_loadingmore);
        // The progress spinner stays hidden until a spring-back at the bottom of the item panel.
        mPbLoadingMore.setVisibility(View.INVISIBLE);
        //下拉白圈显示后的动作
        mScrollView.setOnSpringBackListener(new SpringBackScrollView.OnSpringBackListener() {
            @Override
            public void onSpringBack() {

                // Only the item tab reacts, and only when scrolled to the bottom. With content
                // height 3000, view height 1800 and scrollY 1200, 3000 <= 1200 + 1800 holds, so
                // the switch starts.
                if (mTvTitleItem.isSelected()) {
                    // getChildAt(0) is the scroll view's single content child. Its measured height
                    // is the full scrollable length.
                    if (mScrollView.getChildAt(0).getMeasuredHeight() <= mScrollView.getScrollY() + mScrollView.getHeight()) {
                        mTvLoadingMore.setVisibility(View.INVISIBLE);
                        mPbLoadingMore.setVisibility(View.VISIBLE);
                        // After 500 ms the spinner hides again and the details tab and panel take
                        // over from the item panel.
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

            }

            @Override
            public void onPullDownChangeStatus() {

            }
        });

    }

    /**
     * Tab views and panels set in initToolbarEvent. They are used by the tab listeners and the
     * spring-back switch.
     */
    private TextView mTvTitleDetails;
    private TextView mTvTitleStorys;
    private View mViewdescription;
    private LinearLayout mLlItemPart;

    /**
     * Rebuilds the toolbar menu and keeps references to the collection and share items. The cart
     * item's badge view opens the cart.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        Log.v("onCreateOptionsMenu", "onCreateOptionsMenu");
        // Clearing before inflating keeps items from appearing twice if the menu is created again.
        menu.clear();
        getMenuInflater().inflate(R.menu.toolbar_product_detail_menu, menu);
        item_collection = menu.findItem(R.id.action_collection);
        item_share = menu.findItem(R.id.action_share);

        // The cart item uses a BadgeActionView as its action view, so its clicks go through this
        // listener rather than onMenuItemClick.
        mBavShopCart = (BadgeActionView) menu.findItem(R.id.action_shop_cart).getActionView();
        mBavShopCart.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShopCartActivity();
            }
        });

        return true;
    }


    /**
     * The cart requires login. Without it, the login screen opens instead.
     */
    public void toShopCartActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        startActivity(new Intent(GroupProductDetailActivity.this, ShopCartActivity.class));
    }


    /**
     * Called however the properties popup closes, whether by the close button or by a touch
     * outside it. It undoes the 0.5 dimming set when the popup was shown.
     */
    @Override
    public void onDismiss() {
        changeWindowAlpha(1.0f);
    }


}
