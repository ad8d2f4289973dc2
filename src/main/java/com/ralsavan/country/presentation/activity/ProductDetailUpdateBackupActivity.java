/*
 * Shows one product's details and lets the user pick sale-attribute combinations, quantities and
 * transport before adding to the cart, buying at once or pre-ordering. updataAllView stores the
 * detail JSON in jsonSum and passes it to the picture, fee, price, supplier, description and
 * pre-order handlers; most other methods read jsonSum. Attribute buttons keep their state in
 * hashMap or hashMap_popup, and the current choice is kept in sb_property_value; each click
 * resolves an id key in saleAttrValueIdsAndSkuMap. Chosen lines gather in index-aligned lists that
 * collectCartInfo and collectPreOrderCartInfo serialise. updataAllView uses item_collection and
 * mBavShopCart, which only onCreateOptionsMenu assigns.
 */
package com.ralsavan.country.presentation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.ProductDetailContact;
import com.ralsavan.country.data.bean.model.AdpBeen;
import com.ralsavan.country.data.bean.model.EshopProductSettingBeen;
import com.ralsavan.country.data.bean.model.LogisticFeeProductBeen;
import com.ralsavan.country.data.bean.model.OrderFastMakeDataBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.ProductDetailIntegrationPicBeen;
import com.ralsavan.country.data.bean.model.ProductDetailPromoteBeen;
import com.ralsavan.country.data.bean.model.ProductDetailPropertyIntegrationBeen;
import com.ralsavan.country.data.bean.model.ShopCartSuccessBeen;
import com.ralsavan.country.data.bean.model.SocialCommentBeen;
import com.ralsavan.country.data.bean.model.SocialMainBeen;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.ProductDetailKannerAdapter;
import com.ralsavan.country.presentation.view.BabyPopWindow;
import com.ralsavan.country.presentation.view.CustomDigitalClock;
import com.ralsavan.country.presentation.view.DrawableCenterTextView;
import com.ralsavan.country.presentation.view.TouchyWebView;
import com.ralsavan.country.presentation.view.commentsview.CommentsView;
import com.ralsavan.country.presenter.ProductDetailPresenter;
import com.ralsavan.country.utils.ShareUtil;
import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.util.ToastUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

@Deprecated
public class ProductDetailUpdateBackupActivity extends BaseToolbarCompatActivity<ProductDetailPresenter> implements ProductDetailContact.View {

    /**
     * Wall-clock millis taken in initNavigator. getRemainTime adds the flash-sale duration to it,
     * so the countdown end is counted from when the screen started, not from when the detail data
     * arrived.
     */
    private long currentTimeFirst;

    @BindView(R.id.k_kanner_product)
    Kanner2 kKannerProduct;
    @BindView(R.id.tx_goodsname)
    TextView txGoodsname;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tx_adp)
    TextView tx_adp;
    @BindView(R.id.imageView_wholesale)
    ImageView imageView_wholesale;
    @BindView(R.id.tx_adp_wholesale)
    TextView tx_adp_wholesale;
    @BindView(R.id.tx_retail)
    TextView txRetail;
    @BindView(R.id.tx_retail_discount)
    TextView txRetailDiscount;
    @BindView(R.id.tx_supplier_name)
    TextView txSupplierName;
    @BindView(R.id.tx_quantity)
    TextView txQuantity;
    @BindView(R.id.tx_des_)
    TextView txDes;
    @BindView(R.id.view_des_)
    View viewDes;
    @BindView(R.id.tx_spec)
    TextView txSpec;
    @BindView(R.id.view_speci)
    View viewSpeci;
    @BindView(R.id.ll_specific)
    LinearLayout llSpecific;
    @BindView(R.id.wv_goods_detail)
    TouchyWebView wvGoodsDetail;
    @BindView(R.id.img_suppier)
    ImageView imgSuppier;
    @BindView(R.id.img_go)
    ImageView img_go;
    @BindView(R.id.ll_mcv)
    LinearLayout ll_mcv;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.ll_property_all)
    LinearLayout ll_property_all;
    @BindView(R.id.value_total)
    TextView valueTotal;
    @BindView(R.id.flag_total)
    TextView flagTotal;
    @BindView(R.id.tx_total)
    TextView txTotal;
    @BindView(R.id.value_quantity)
    TextView valueQuantity;
    @BindView(R.id.flag_quantity)
    TextView flagQuantity;
    @BindView(R.id.pop_reduce)
    TextView popReduce;
    @BindView(R.id.pop_add)
    TextView popAdd;
    @BindView(R.id.pop_num)
    EditText popNum;
    /**
     * Favorite toolbar item, assigned in onCreateOptionsMenu. updataAllView, updateCollection and
     * updateDeleteCollection swap its icon between the filled and the empty favorite drawable.
     */
    MenuItem item_collection;

    @BindView(R.id.rl_specific)
    RelativeLayout rlSpecific;
    @BindView(R.id.rl_description)
    RelativeLayout rlDescription;
    @BindView(R.id.rl_pre_buy_now)
    RelativeLayout rl_pre_buy_now;//预定按钮

    @BindView(R.id.tx_chat)
    DrawableCenterTextView tx_chat;
    @BindView(R.id.tx_mail)
    DrawableCenterTextView tx_mail;
    @BindView(R.id.img_item_in)
    ImageView img_item_in;

    @BindView(R.id.tx_whole_price_fee_value)
    TextView tx_whole_price_fee_value;
    @BindView(R.id.ll_tx_visit_shop)
    LinearLayout tx_visit_shop;
    @BindView(R.id.rl_add_cart)
    RelativeLayout rlAddCart;
    @BindView(R.id.rl_buy_now)
    RelativeLayout rlBuyNow;
    @BindView(R.id.retail_price_tx_flash)
    TextView retail_price_tx_flash;
    @BindView(R.id.tx_discount)
    TextView txDiscount;
    @BindView(R.id.tx_min_rushdo)
    TextView tx_min_rushdo;
    @BindView(R.id.tx_max_rushdo)
    TextView tx_max_rushdo;
    @BindView(R.id.remainTime)
    CustomDigitalClock remainTime;
    @BindView(R.id.ll_limit)
    LinearLayout ll_limit;
    @BindView(R.id.price_tx_flag)
    TextView price_tx_flag;
    @BindView(R.id.rl_complex)
    RelativeLayout rlComplex;
    /**
     * Summary labels inside the pre-order popup, looked up again each time the popup is inflated.
     * inflatePopwindowSelectedShopGoods writes the piece count into tx_pcs_ and the amount into
     * tx_ksh_.
     */
    private TextView tx_pcs_;
    private TextView tx_ksh_;

    /**
     * Length of the id list being permuted. getRightKey sets num and getRightKeyPopup sets
     * num_popup before sort or sort_popup runs, and the recursion stores a permutation once a
     * partial list reaches that length.
     */
    private int num;
    private int num_popup;

    /**
     * Carousel data: the goods cover image first, then every skuImageList entry. The adapter is
     * built once on this same list, so updatePicInfo clears and refills it in place and then
     * notifies the adapter.
     */
    ProductDetailKannerAdapter productDetailKannerAdapter;
    ArrayList<ProductDetailIntegrationPicBeen> picBeenList = new ArrayList<>();
    ArrayList<String> imageList;
    ArrayList<String> largeImageList;
    /**
     * Maps each attribute button on the page to its bean, which holds the group index, value id,
     * display value and selected flag. onItemClick scans every entry to find the other selected
     * button of the clicked group.
     */
    private HashMap<TextView, ProductDetailPropertyIntegrationBeen> hashMap = new HashMap<>();
    /**
     * Same mapping for the buttons applyProperty builds in the pre-order popup, read by
     * onItemPopupWindowClick. It is declared with a LinkedHashMap, so iteration follows the order
     * in which the buttons were put in.
     */
    private HashMap<TextView, ProductDetailPropertyIntegrationBeen> hashMap_popup = new LinkedHashMap<>();
    private LinearLayout ll_property_tans;
    private BabyPopWindow popWindow;
    /**
     * skuidGoods holds the long sku id of each line the user recorded on the page, and
     * collectCartInfo pairs skuidGoods[i] with selectGoodsNum[i]. The _popup and _popup_air lists
     * hold the sea and air pre-order sku ids in the same way.
     */
    List skuidGoods = new ArrayList<>();
    List skuidGoods_popup = new ArrayList<>();
    List skuidGoods_popup_air = new ArrayList<>();
    /**
     * Permutations of the selected ids, stored as StringBuffers ending in '_'. sort and sort_popup
     * write them, and getRightKey and getRightKeyPopup scan them. The click handlers clear them
     * before each lookup.
     */
    List collectList = new ArrayList<>();
    List collectList_popup = new ArrayList<>();
    /**
     * Lines recorded on the page, aligned by index. selectGoods holds the sb_property_value string
     * of the combination (for example '12=Red_34=L_'), selectGoodsNum its Integer quantity and
     * selectGoodsPrice its Double unit price at the time it was recorded.
     */
    List selectGoods = new ArrayList<>();
    List selectGoodsNum = new ArrayList<>();
    List selectGoodsPrice = new ArrayList<>();//被选择的商品价格

    /**
     * Pre-order lines for sea transport, aligned by index like the page lists. The _air lists
     * below hold the air-transport lines. inflatePopwindowSelectedShopGoods totals both sets, and
     * collectPreOrderCartInfo sends both.
     */
    List selectGoods_popup = new ArrayList<>();
    List selectGoodsNum_popup = new ArrayList<>();
    List selectGoodsPrice_popup = new ArrayList<>();
    List selectGoods_popup_air = new ArrayList<>();
    List selectGoodsNum_popup_air = new ArrayList<>();
    List selectGoodsPrice_popup_air = new ArrayList<>();

    /**
     * Attribute group names, each followed by '_'. updateFormalInfo appends them and they are
     * passed to BabyPopWindow with the selected lines; onRestart replaces the buffer with an empty
     * one before the page is rebuilt.
     */
    StringBuffer sb_property_name = new StringBuffer();
    /**
     * Current selection as 'valueId=displayValue_' per group, in group order, e.g. '12=Red_34=L_'.
     * backView seeds it with the first value of each group, and the click handlers overwrite one
     * slot. It is also the key under which lines are stored in selectGoods and the popup lists.
     */
    StringBuffer sb_property_value = new StringBuffer();
    /**
     * Unit price of the current selection after any discount, or the flash-sale promotion price.
     * updateNoFormalInfo sets it, and it is stored with every line recorded into the price lists.
     */
    Double retailPrice = 0.0;
    //价格区间集合
    private LinkedHashMap<ArrayList<Integer>, String> priceMap = new LinkedHashMap<>();

    /**
     * Wholesale quantity keys in display order, each followed by ','. updateNoFormalInfo rebuilds
     * it, and applyWholePrice splits it to list the tiers in the popup.
     */
    StringBuffer sb = new StringBuffer();
    /**
     * The saleAttrNameAndValueMap object parsed by updateFormalInfo. Its keys are the attribute
     * group names that applyProperty iterates to build the popup groups.
     */
    LinkedHashMap linkedHashMap;
    /**
     * Product id from the launching Intent's 'goodsId' extra. initData sends it to the presenter,
     * and updateCollection and updateDeleteCollection use it as the favorite id.
     */
    private String goodsId;
    /**
     * Stock of the current selection. temp_stock is the text from the sku or goods object, and
     * temp_stock_long is its whole-number value, which caps the quantity field and goes into the
     * cart string.
     */
    long temp_stock_long;
    String temp_stock;
    /**
     * Flash-sale quantity limits copied from rushBuyDto by updateNoFormalInfo. pop_add, pop_reduce
     * and judgeGetRushBuyDtoPrice compare the quantity field against them.
     */
    String maxCount;
    String minCount;

    /**
     * Full detail response, set only by updataAllView after its code check. The click handlers and
     * price helpers dereference it, so they assume a detail response has already been accepted.
     */
    private JSONObject jsonSum;
    //把客户选择的规格key整理的与接口类型一样，存起来
    String selectedSkuid;
    /**
     * Sku key for the popup selection. It starts as a copy of selectedSkuid, or of the default ids
     * for products without sale attributes, and then follows onItemPopupWindowClick. It is null
     * when no key order matches the map.
     */
    String selectedSkuid_popup;
    /**
     * skuPriceMap of the current sku: its keys are quantity ranges such as '1-9' and its values
     * are prices. updateNoFormalInfo renders it, and applyWholePrice reads it again for the popup.
     */
    JSONObject wholesalePrice;

    /**
     * Copied from the response's priceType when carriageSetting is 0.
     */
    public int priceType;

    @BindView(R.id.tx_stock)
    TextView txStock;
    /**
     * Cart badge taken from the toolbar action view. shopCartCount keeps the last positive count
     * shown, or the count returned by a cart submit.
     */
    private BadgeActionView mBavShopCart;
    private int shopCartCount;
    /**
     * Root view of the pre-order popup, inflated anew on each showPreOrderPopupWindow. The
     * transport buttons pass it to applyPopupProperty to redraw prices.
     */
    private View viewPopupwindow;
    @BindView(R.id.tx_whole_price_flag)
    TextView txWholePriceFlag;
    @BindView(R.id.tx_whole_price_value)
    TextView txWholePriceValue;
    @BindView(R.id.ll_whole_price)
    LinearLayout llWholePrice;
    @BindView(R.id.tx_retail_price_flag)
    TextView txRetailPriceFlag;
    @BindView(R.id.tx_retail_price_value)
    TextView txRetailPriceValue;
    @BindView(R.id.rl_reta_vi)
    RelativeLayout rl_reta_vi;
    @BindView(R.id.rl_reta_vi_zero)
    RelativeLayout rl_reta_vi_zero;

    private int sellStyle = 0;//预购商品的销售方式，-1:暂不支持,0:零售,1:批发,2:都支持
    private int transportStyle = 0;//    预购商品的运输方式,也是-1,0,1,2
    PopupWindow popupWindow_preorder;
    /**
     * popNumLinearLayout lists the recorded pre-order lines. popNumTextView is the popup's own
     * quantity counter, separate from popNum on the page.
     */
    private LinearLayout popNumLinearLayout;
    private TextView popNumTextView;
    /**
     * Pre-order discounts from goodsPreorder. For each supported transport, dealPreOrderData
     * stores the percent when it is present and otherwise the fixed subtraction amount.
     */
    private String airlineDiscountPercent;
    private String shippingDiscountPercent;
    private String shippingSubtractionAmount;
    private String airlineSubtractionAmount;
    /**
     * Discount last chosen by applyWholePrice for the selected transport: either a plain percent
     * string, or '#' followed by a fixed amount. applyRetailPrice reads it, so applyWholePrice has
     * to run first.
     */
    private String reumeDiscount;

    /**
     * preDiscount is false when goodsPreorder names no recognised transport combination; the
     * popup's retail price then reads 'Not supported' and the tier rows drop their discounted
     * price. transportSelected is true for sea and false for air, and it picks which pre-order
     * lists receive edits.
     */
    private boolean preDiscount = true;
    private Boolean transportSelected = true;
    /**
     * Flash-sale object of the current sku or goods, or null when there is none; the countdown's
     * timeEnd also clears it. Discount, price, stock and quantity limits all branch on it.
     */
    private JSONObject rushBuyDto;
    String[] mPermissionList = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_LOGS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.SET_DEBUG_APP,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.GET_ACCOUNTS
    };
    private boolean timeIsOver = false;//闪购倒计时是否已结束
    private boolean isAreadyNumber = false;
    /**
     * Result of showAdpLock, recomputed in updateAdpView. When true, wholesale prices stay behind
     * the ADP prompt and afterTextChanged prices by retailPrice instead of by the quantity tiers.
     */
    boolean isShowAdpLock;
    /**
     * Carriage package names and their fee lists. dealLogisticFee refills them, and showFeePopup
     * hands them to BabyPopWindow.
     */
    private List<String> groupFirst = new ArrayList<>();
    private List<List<LogisticFeeProductBeen>> groupSecond = new ArrayList<>();
    @BindView(R.id.fd_tx)
    TextView fd_tx;
    @BindView(R.id.id_tx_from_value)
    TextView id_tx_from_value;
    @BindView(R.id.id_tx_to_value)
    TextView id_tx_to_value;

    @BindView(R.id.product_detail_formal_fee_2_part)
    LinearLayout product_detail_formal_fee_2_part;
    @BindView(R.id.product_detail_formal_fee_1_part)
    LinearLayout product_detail_formal_fee_1_part;
    /**
     * Set by dealPreOrderData when the response has a goodsPreorder object.
     * showPreOrderPopupWindow refuses to open without it.
     */
    private boolean isPreOrder;

    /**
     * Clears the title and sets the back icon. From API 19 it also ORs the translucent-status flag
     * into the window's current attributes.
     */
    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.title_back);
        if (Build.VERSION.SDK_INT >= 19) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = localLayoutParams.flags | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    /**
     * Logs from this activity use ProductDetailActivity's simple name as their tag.
     */
    @Override
    protected String getLoggerTag() {
        return ProductDetailActivity.class.getSimpleName();
    }

    /**
     * 预购界面
     */
    private void showPreOrderPopupWindow() {
        // Pre-order needs a goodsPreorder object in the response, which dealPreOrderData records
        // in isPreOrder. Without it only a toast is shown.
        if (!isPreOrder) {
            ToastUtil.showToast(this, 0, "Pre-order are not currently supported");
            return;
        }
        // The popup view is inflated on every opening, so its counter starts from the layout's
        // value. The sea and air line lists are fields, so they carry over between openings.
        viewPopupwindow = LayoutInflater.from(this).inflate(R.layout.pre_order_activity, null);
        popNumTextView = viewPopupwindow.findViewById(R.id.pop_num);
        popNumLinearLayout = viewPopupwindow.findViewById(R.id.ll_select_property);
        tx_pcs_ = viewPopupwindow.findViewById(R.id.tx_pcs_);
        tx_ksh_ = viewPopupwindow.findViewById(R.id.tx_ksh_);

        viewPopupwindow.findViewById(R.id.tx_adp_wholesale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAdpActivity();
            }
        });

        // The counter cannot go below 0. The text is parsed with Integer.valueOf, so it has to
        // hold digits only.
        viewPopupwindow.findViewById(R.id.pop_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.valueOf(popNumTextView.getText().toString());
                if (num <= 0) {
                    return;
                }
                num = num - 1;
                popNumTextView.setText(num + "");
            }
        });
        // Increments without an upper bound. Unlike pop_add on the page, no stock or flash-sale
        // limit is checked here.
        viewPopupwindow.findViewById(R.id.pop_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.valueOf(popNumTextView.getText().toString());
                num = num + 1;
                popNumTextView.setText(num + "");
            }
        });
        // Full width and two thirds of the screen height.
        popupWindow_preorder = new PopupWindow(viewPopupwindow, WindowManager.LayoutParams.MATCH_PARENT, UIUtils.getScreenHeight() * 2 / 3);
        // 动画效果
        popupWindow_preorder.setAnimationStyle(R.style.popWindow_anim_style);
        // 设置此参数获得焦点，否则无法点击
        popupWindow_preorder.setFocusable(true);
        // A background drawable is set on the focusable popup so that touches outside it and the
        // back key dismiss it.
        popupWindow_preorder.setBackgroundDrawable(new BitmapDrawable());

        // Order matters here. applyProperty builds the transport and attribute buttons,
        // applyWholePrice sets reumeDiscount for the current transport, and applyRetailPrice then
        // reads reumeDiscount to show the discounted unit price.
        showPreOrderAdp(viewPopupwindow);
        applyProperty(viewPopupwindow.findViewById(R.id.ll_property_all_pre));
        applyWholePrice(viewPopupwindow);
        applyRetailPrice(viewPopupwindow.findViewById(R.id.ll_pre_order));

        // Records the current combination and counter into the sea or air lists, then submits both
        // lists to the cart.
        viewPopupwindow.findViewById(R.id.rl_add_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPreToSumOnclickPopup();
                toPreAddCart();
            }
        });

        // In the popup the buy button only closes it.
        viewPopupwindow.findViewById(R.id.rl_buy_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow_preorder.dismiss();
            }
        });

        viewPopupwindow.findViewById(R.id.pop_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow_preorder.dismiss();
            }
        });

        // Anchored at the bottom of the window that holds rlAddCart.
        popupWindow_preorder.showAtLocation(rlAddCart, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
    }

    /**
     * Mirrors the ADP lock in the popup. When locked it shows the ADP prompt and hides the
     * wholesale tiers; when unlocked it does the reverse.
     */
    public void showPreOrderAdp(View viewPopupwindow) {
        if (isShowAdpLock) {
            viewPopupwindow.findViewById(R.id.imageView_wholesale).setVisibility(View.VISIBLE);
            viewPopupwindow.findViewById(R.id.tx_adp_wholesale).setVisibility(View.VISIBLE);
            viewPopupwindow.findViewById(R.id.ll_whole_price).setVisibility(View.GONE);
        } else {
            viewPopupwindow.findViewById(R.id.imageView_wholesale).setVisibility(View.GONE);
            viewPopupwindow.findViewById(R.id.tx_adp_wholesale).setVisibility(View.GONE);
            viewPopupwindow.findViewById(R.id.ll_whole_price).setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only records the start time used by the flash-sale countdown.
     */
    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        currentTimeFirst = System.currentTimeMillis();
    }

    /**
     * Switches to the description tab. It highlights that tab's label and underline, greys the
     * specification tab, hides the attribute list and shows the web view.
     */
    @Override
    public void exchangeDes() {
        txDes.setTextColor(Color.parseColor("#ff9b00"));
        viewDes.setBackgroundColor(Color.parseColor("#ff9b00"));
        txSpec.setTextColor(getResources().getColor(R.color.black));
        viewSpeci.setBackgroundColor(getResources().getColor(R.color.white));
        llSpecific.setVisibility(View.GONE);
        wvGoodsDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Guests are sent to login. The goods id may arrive as a double string, so '123.0' is parsed
     * to 123.0 and cut to 123 before it is sent with the user id and name.
     */
    @Override
    public void commitCollectionInfo() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        String goodsId = "" + Double.valueOf(Double.parseDouble(jsonSum.getJSONObject("goods").getString("id"))).longValue();
        mPresenter.commitProductFavoriteInfo("" + CommonConstants.getUserInfoBean().getId(), CommonConstants.getUserInfoBean().getUserName(), goodsId, "goods");
    }

    @Override
    public void deleteCollection() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        // Same id conversion as for adding a favorite; only the user id, goods id and type are
        // sent for deletion.
        String goodsId = "" + Double.valueOf(Double.parseDouble(jsonSum.getJSONObject("goods").getString("id"))).longValue();
        mPresenter.deleteProductFavoriteInfo("" + CommonConstants.getUserInfoBean().getId(), goodsId, "goods");
    }

    /**
     * Inverse of exchangeDes: highlights the specification tab, shows llSpecific and hides the web
     * view.
     */
    @Override
    public void exchangeSpecific() {
        txSpec.setTextColor(Color.parseColor("#ff9b00"));
        viewSpeci.setBackgroundColor(Color.parseColor("#ff9b00"));
        txDes.setTextColor(getResources().getColor(R.color.black));
        viewDes.setBackgroundColor(getResources().getColor(R.color.white));
        llSpecific.setVisibility(View.VISIBLE);
        wvGoodsDetail.setVisibility(View.GONE);
    }

    /**
     * A product has sale attributes only when defaultSkuAttrValueIds is non-empty and not
     * 'meanless'. 'meanless' is also the saleAttrValueIdsAndSkuMap key that updateNoFormalInfo
     * reads for products without attributes.
     */
    @Override
    public boolean isSaleProperty(JSONObject jsonSum) {
        if (!TextUtils.isEmpty(jsonSum.getString("defaultSkuAttrValueIds"))) {
            return !jsonSum.getString("defaultSkuAttrValueIds").equals("meanless");
        } else {
            return false;
        }
    }

    /**
     * Only logs; the refresh after returning to the screen is done in onRestart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.v("onCreateOptionsMenu", "onResume");
    }

    /**
     * Binds the annotated views first because the following calls use them. It then reads goodsId,
     * configures the web view, registers the activity as the quantity field's TextWatcher and
     * creates the attribute popup.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        receiveParameter();
        initWebview();
        popNum.addTextChangedListener(this);
        popWindow = new BabyPopWindow(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requests the product named by goodsId, passing the screen width.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getProductDetailInfo(goodsId, screenWidth);
    }

    /**
     * The menu is cleared before inflating, so repeated calls do not duplicate items. The cart
     * action view and the favorite item are kept in fields for later badge and icon updates.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        Log.v("onCreateOptionsMenu", "onCreateOptionsMenu");
        menu.clear();
        getMenuInflater().inflate(R.menu.toolbar_product_detail_menu, menu);
        MenuItem item = menu.findItem(R.id.action_shop_cart);
        item_collection = menu.findItem(R.id.action_collection);

        mBavShopCart = (BadgeActionView) item.getActionView();
        mBavShopCart.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShopCartActivity();

            }
        });
        return true;
    }

    /**
     * Menu clicks go to onMenuItemClick, and the navigation icon closes the screen.
     */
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
    }

    /**
     * The favorite item toggles by the locally saved ids: a product that is not saved commits a
     * favorite, and a saved one deletes it. Share builds and sends the share text.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_collection: {

                if (!isFavorite()) {
                    commitCollectionInfo();
                } else {
                    deleteCollection();
                }
            }
            break;
            case R.id.action_share: {
                dealShareFunc();
            }
            break;
        }
        return true;
    }

    /**
     * Builds a fresh BabyPopWindow on each call with the current fee groups and shows it below
     * rlComplex. whichType is the carriage setting that opened it, 0 or 1.
     */
    private void showFeePopup(int whichType, JSONObject jsonSum) {
        BabyPopWindow popWindow = new BabyPopWindow(this, whichType, groupFirst, groupSecond, jsonSum, mRootView);
        popWindow.showAsDrop(rlComplex);
    }

    /**
     * Shares the goods name with special characters replaced, joined by '_' to the goods id. It is
     * followed by the currency unit and by a product page address that ends in that same name_id
     * and '.html'. Nothing is shared when goods is missing.
     */
    public void dealShareFunc() {
        // 分享格式：商品名称_商品Id、货币单位、商品详情页链接
        if (jsonSum.getJSONObject("goods") != null) {
            String sn = StringUtils.replaceAllSpecialChars(jsonSum.getJSONObject("goods").getString("goodsName")) + "_" + jsonSum.getJSONObject("goods").getString("id");
            String specificUrl = "https://m.shop.example" + "/" + "/eshop/product/" + sn + ".html";
            String content;
            //构造分享的内容
            content = sn + "\n" + getCurrentUnit() + "\n" + specificUrl;
            ShareUtil.getInstance().share(this, content);
        }
    }

    /**
     * 更新运费相关信息
     *
     * @param jsonSum
     */

    @Override
    public void updateLogisticFeeInfo(JSONObject jsonSum) {
        // A null response leaves the fee views as they are.
        if (jsonSum == null) {
            return;
        } else {
            dealLogisticFee(jsonSum);
        }
    }

    /**
     * 处理运费，按 carriageSetting(0,1,2) 显示不同的运费视图
     *
     * @param jsonSum
     */
    private void dealLogisticFee(final JSONObject jsonSum) {
        // Selects the fee layout by goods.carriageSetting. A missing setting, or setting 0 without
        // carriageItemMap, leaves the views unchanged, and values other than 0, 1 and 2 are
        // ignored.
        Integer carriageSetting = jsonSum.getJSONObject("goods").getInteger("carriageSetting");
        if (carriageSetting == null) {
            return;
        } else {
            int type = carriageSetting;
            switch (type) {
                case 0: {
                    // Setting 0 needs carriageItemMap, whose keys are package names and whose
                    // values are arrays of fees. Each array is parsed into LogisticFeeProductBeen
                    // objects for the fee popup.
                    JSONObject carriageItemMap = jsonSum.getJSONObject("carriageItemMap");
                    if (carriageItemMap == null) {
                        return;
                    } else {
                        setFeeVisible(0);//设置控件的显示隐藏

                        priceType = jsonSum.getIntValue("priceType");
                        groupFirst.clear();
                        groupSecond.clear();
                        Set<Map.Entry<String, Object>> entrySet = carriageItemMap.entrySet();
                        //循环拿出所有的价格
                        for (Map.Entry<String, Object> entry : entrySet) {
                            String listKey = entry.getKey();
                            //处理最外层packages
                            groupFirst.add(listKey);
                            //处理第二层的价格
                            String priceJsonArray = carriageItemMap.getJSONArray(listKey).toString();
                            // groupFirst[i] is the package name whose fees are in groupSecond[i].
                            // Both lists are cleared and refilled on every call.
                            groupSecond.add(JSONObject.parseArray(priceJsonArray, LogisticFeeProductBeen.class));
                        }

                        // The origin city is shown directly. Tapping the destination opens the
                        // type-0 fee popup with this response.
                        String areaName = jsonSum.getString("cityName");
                        id_tx_from_value.setText(areaName);

                        id_tx_to_value.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showFeePopup(0, jsonSum);
                            }
                        });
                    }
                    break;
                }
                // Settings 1 and 2 only switch views; setFeeVisible(1) also wires the type-1
                // popup.
                case 1: {
                    setFeeVisible(1);//设置控件的显示隐藏
                    break;
                }
                case 2: {
                    setFeeVisible(2);//设置控件的显示隐藏
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * 设置运费view的显示和隐藏
     *
     * @param whichType
     */
    private void setFeeVisible(int whichType) {
        // Each case makes one fee area visible and hides the other two: 0 shows rl_reta_vi_zero, 1
        // shows part 1 and 2 shows part 2.
        switch (whichType) {
            case 0: {
                product_detail_formal_fee_2_part.setVisibility(View.GONE);
                rl_reta_vi_zero.setVisibility(View.VISIBLE);
                product_detail_formal_fee_1_part.setVisibility(View.GONE);
                break;
            }
            case 1: {
                product_detail_formal_fee_2_part.setVisibility(View.GONE);
                rl_reta_vi_zero.setVisibility(View.GONE);
                // Uses the jsonSum field rather than a parameter. updataAllView sets that field
                // before it runs the fee update, so both refer to the same response.
                fd_tx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFeePopup(1, ProductDetailUpdateBackupActivity.this.jsonSum);
                    }
                });
                product_detail_formal_fee_1_part.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                product_detail_formal_fee_2_part.setVisibility(View.VISIBLE);
                rl_reta_vi_zero.setVisibility(View.GONE);
                product_detail_formal_fee_1_part.setVisibility(View.GONE);
                break;
            }
            default: {
                break;
            }
        }
    }


    /**
     * 更新图片信息
     *
     * @param jsonSum
     */
    @Override
    public void updatePicInfo(JSONObject jsonSum) {
        // A null response is ignored and keeps the current pictures.
        if (jsonSum == null) {
            return;
        }
        // Refills the shared list in place. The cover image comes first when goods exists, then
        // each skuImageList entry with its thumbnail and original URL.
        picBeenList.clear();
        ProductDetailIntegrationPicBeen beenCoverUrl = new ProductDetailIntegrationPicBeen();
        if (jsonSum.getJSONObject("goods") != null) {
            String coverUrl = jsonSum.getJSONObject("goods").getString("coverUrl");
            String originalUrl = jsonSum.getJSONObject("goods").getString("originalUrl");
            beenCoverUrl.setImgUrl(coverUrl);
            beenCoverUrl.setBigImgUrl(originalUrl);
            picBeenList.add(beenCoverUrl);
        }
        JSONArray jsonArray = jsonSum.getJSONArray("skuImageList");
        if (jsonArray != null) {
            int size = jsonArray.size();
            for (int i = 0; i < size; i++) {
                ProductDetailIntegrationPicBeen been = new ProductDetailIntegrationPicBeen();
                String imageUrl = jsonSum.getJSONArray("skuImageList").getJSONObject(i).getString("imageUrl");
                String orgginalUrl = jsonSum.getJSONArray("skuImageList").getJSONObject(i).getString("originalUrl");
                been.setImgUrl(imageUrl);
                been.setBigImgUrl(orgginalUrl);
                picBeenList.add(been);
            }
        }
        // The adapter is built once around picBeenList. Later calls only notify it, because it
        // already holds the refilled list. A constructor failure is logged and leaves the adapter
        // null.
        if (productDetailKannerAdapter == null) {
            try {
                productDetailKannerAdapter = new ProductDetailKannerAdapter(picBeenList, this);
            } catch (Exception es) {
                mLog.e("productDetailKannerAdapter:" + es.getMessage());
            }
        } else {
            productDetailKannerAdapter.notifyDataSetChanged();
        }
        // Set again on every call, also after a notify.
        kKannerProduct.setAdapter(productDetailKannerAdapter);

        txGoodsname.setText(jsonSum.getJSONObject("goods").getString("goodsName"));
    }

    /**
     * Applies getDiscountValue as a percent off. For example, 250 with discount '20' gives 250/100
     * = 2.5, times 80, which is '200.0'. The discount depends on rushBuyDto and on the quantity
     * field at the moment this runs.
     */
    private String getDisountPrice(String minRetailPrice) {
        String discount = getDiscountValue();
        String discountPrice = new BigDecimal(minRetailPrice).divide(new BigDecimal(100)).multiply(new BigDecimal((100 - Double.parseDouble(discount)))).toString();
        return discountPrice;
    }

    /**
     * Lays out one group's values as buttons in rows. Each value weighs 1, 2 or 3 by text length
     * (under 4, under 8, otherwise) and has zero width, so the weights share the row; a row is
     * closed once the weights reach 5. For 'S', 'M', 'XL', 'Large', 'Extra Large', the weights
     * 1,1,1,2 fill one row and 'Extra Large' (3) goes to a last row.
     */
    private void backView(LinkedHashMap<String, Object> linkedHashMap, LinearLayout ll_property, int num, int key_id, JSONObject jsonObject) {
        ProductDetailPropertyIntegrationBeen beens;
        LinearLayout ll;
        LinearLayout.LayoutParams params_ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params_ll.setMargins(10, 3, 10, 3);
        ArrayList<TextView> listItem = new ArrayList<>();
        //行计数
        int lineCount = 0;
        for (String keys : linkedHashMap.keySet()) {
            num++;

            String key_value = jsonObject.getString(keys);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            //按文字长度设置按钮的权重
            int count = key_value.length();
            if (count < 4) {
                params.weight = 1f;
                lineCount = lineCount + 1;
            } else if (count < 8) {
                params.weight = 2f;
                lineCount = lineCount + 2;
            } else {
                params.weight = 3f;
                lineCount = lineCount + 3;
            }
            params.width = 0;
            params.setMargins(5, 5, 5, 5);
            //设置通用属性
            TextView textView = inflatTextview();
            textView.setText(key_value);
            textView.setOnClickListener(new onItemClick());
            textView.setLayoutParams(params);
            listItem.add(textView);
            beens = new ProductDetailPropertyIntegrationBeen();
            beens.setIndex(key_id);
            beens.setKey_id(keys);
            beens.setKey_value(key_value);
            // num counts values from the caller's start of 0. The first value of the group
            // therefore becomes the initial selection, keeps the inflated look and is appended to
            // sb_property_value; the others get the unselected look.
            if (num != 1) {
                beens.setSelect(false);
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setBackgroundResource(R.drawable.zhijiao_size_color_unselect);
            } else {
                beens.setSelect(true);
                sb_property_value.append(keys + "=" + key_value + "_");
            }
            // key_id, passed in as the group index, is stored as the bean's index. The click
            // handlers compare it to find the other button of the same group.
            hashMap.put(textView, beens);
            //权重累计满5就放进一行
            if (lineCount >= 5) {
                ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setLayoutParams(params_ll);
                Iterator<TextView> iterator = listItem.iterator();
                while (iterator.hasNext()) {
                    TextView str = iterator.next();
                    ll.addView(str);
                }
                ll_property.addView(ll);
                listItem.clear();
                lineCount = 0;
            }
        }
        // Flushes the last, partly filled row.
        if (!listItem.isEmpty()) {
            ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setLayoutParams(params_ll);
            Iterator<TextView> iterator = listItem.iterator();
            while (iterator.hasNext()) {
                TextView str = iterator.next();
                ll.addView(str);
            }
            ll_property.addView(ll);
            listItem.clear();
        }
    }

    /**
     * Only products with sale attributes get the discounted min–max retail and wholesale ranges
     * and the ADP prompt handlers. The method then builds one group per attribute name with
     * backView and derives the initial sku key from the default selections.
     */
    @Override
    public void updateFormalInfo(JSONObject jsonSum) {
        if (isSaleProperty(jsonSum)) {
            rl_reta_vi.setVisibility(View.VISIBLE);
            String minRetailPrice = jsonSum.getString("minRetailPrice");
            String maxRetailPrice = jsonSum.getString("maxRetailPrice");
            String minWholesalePrice = jsonSum.getString("minWholesalePrice");
            String maxWholesalePrice = jsonSum.getString("maxWholesalePrice");

            // The currency prefix is read from preferences and is 'KSH ' when unset. Each end of
            // each range goes through getDisountPrice.
            txRetailPriceValue.setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + getDisountPrice(minRetailPrice) + " -  " + mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + getDisountPrice(maxRetailPrice));
            txWholePriceValue.setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + getDisountPrice(minWholesalePrice) + " -  " +
                    mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + getDisountPrice(maxWholesalePrice));

            rl_reta_vi.findViewById(R.id.imageView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toAdpActivity();
                }
            });
            rl_reta_vi.findViewById(R.id.tx_adp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toAdpActivity();
                }
            });

        } else {
            rl_reta_vi.setVisibility(View.GONE);
        }

        if (!isSaleProperty(jsonSum)) {
            return;
        }


        // Parsed to a LinkedHashMap so the groups keep the response's order. The group index num1
        // set below is what the sb_property_value slots and getPropertyId rely on.
        linkedHashMap = GsonUtils.fromJsonStringToJsonObject(jsonSum.getJSONObject("saleAttrNameAndValueMap").toString(), LinkedHashMap.class);
        //清空以强制更新界面
        ll_property_all.removeAllViews();
        int num1 = 0;
        for (Object keys : linkedHashMap.keySet()) {
            // Names are appended, not replaced, so sb_property_name grows on each call until
            // onRestart resets it.
            sb_property_name.append(keys + "_");
            LinearLayout ll_property_all_content = inflatePropertyLinearlayout();
            TextView tx = (TextView) ll_property_all_content.findViewById(R.id.tx_property);
            String keysStrData = (String) keys;
            tx.setText((String) keys);
            LinearLayout ll_property = (LinearLayout) ll_property_all_content.findViewById(R.id.ll_property);
            LinkedHashMap<String, Object> linkedHashMap = GsonUtils.fromJsonStringToJsonObject(jsonSum.getJSONObject("saleAttrNameAndValueMap").getJSONObject(keysStrData).toJSONString(), LinkedHashMap.class);

            // The inner map gives the value ids in order, and the JSONObject supplies each id's
            // display text.
            backView(linkedHashMap, ll_property, 0, num1, jsonSum.getJSONObject("saleAttrNameAndValueMap").getJSONObject(keysStrData));

            num1++;
            ll_property_all.addView(ll_property_all_content);

        }
        //根据默认选中的属性获取初始的sku键
        if (sb_property_value.length() == 0) {
            return;
        }
        // Strips the display values from the defaults and lets getRightKey find which order of
        // those ids exists in saleAttrValueIdsAndSkuMap. The popup starts from the same key.
        selectedSkuid = getRightKey(getHasSalePropertyDefault(sb_property_value));
        selectedSkuid_popup = selectedSkuid;
    }

    // 重组无规律的组，成为与接口一致的key
    private String getHasSalePropertyDefault(StringBuffer stringBuffer) {
        // '12=Red_34=L_' loses its trailing '_' and splits into '12=Red' and '34=L'. Keeping the
        // part before '=' of each gives '12_34'. Ids and display values are assumed to contain
        // neither '_' nor '='.
        String toLowerCase_val = stringBuffer.substring(0, stringBuffer.length() - 1);
        String[] split_equal = toLowerCase_val.split("_");
        StringBuffer stringBuffer1 = new StringBuffer();
        for (int i = 0; i < split_equal.length; i++) {
            stringBuffer1.append(split_equal[i].split("=")[0] + "_");
        }
        String keyValue = stringBuffer1.substring(0, stringBuffer1.length() - 1);
        return keyValue;
    }

    /**
     * Rebuilds the popup's line list and totals. Sea lines are summed and the sea discount is
     * applied once after the last sea line; air lines are handled the same way with the air
     * discount, and the two subtotals are added. Example: sea 2×100 + 1×50 = 250, 10% off gives
     * 225; air 3×40 = 120 minus 20 gives 100. The labels then read '6PCS,' and the currency, ','
     * and '325'.
     */
    public void inflatePopwindowSelectedShopGoods() {
        popNumLinearLayout.removeAllViews();
        double total = 0;
        double totalPrice = 0;
        for (int i = 0; i < selectGoodsNum_popup.size(); i++) {
            total = total + (Integer) selectGoodsNum_popup.get(i);
            totalPrice = totalPrice + ((Double) selectGoodsPrice_popup.get(i)) * ((Integer) (selectGoodsNum_popup.get(i)));
            TextView tv = inflatTextview();
            tv.setTextColor(getResources().getColor(R.color.black));
            tv.setBackgroundColor(getResources().getColor(R.color.white));
            if (isSaleProperty(jsonSum)) {
                // With sale attributes, the label lists the display value of each 'id=value' pair,
                // comma-separated, followed by the quantity and measure unit. For example,
                // '12=Red_34=L_' with 3 gives 'Red,L,3' plus the unit.
                String strValue = selectGoods_popup.get(i).toString().substring(0, selectGoods_popup.get(i).toString().length() - 1);
                String[] split_equal = strValue.split("_");
                StringBuffer stringBuffer = new StringBuffer();
                for (int j = 0; j < split_equal.length; j++) {
                    stringBuffer.append(split_equal[j].split("=")[1] + ",");
                }
                tv.setText(stringBuffer.toString() + selectGoodsNum_popup.get(i) + getMeasureUnit());
            } else {
                tv.setText(selectGoodsNum_popup.get(i) + getMeasureUnit());
            }
            // After the last sea line, the total is reduced by a percent when
            // shippingDiscountPercent is set; otherwise shippingSubtractionAmount is subtracted.
            // With no sea lines, no sea discount is applied.
            if (i == selectGoodsNum_popup.size() - 1) {
                if (shippingDiscountPercent != null) {
                    totalPrice = totalPrice * (100 - new Double(shippingDiscountPercent)) / 100;
                } else {
                    totalPrice = totalPrice - new Double(shippingSubtractionAmount);
                }
            }
            popNumLinearLayout.addView(tv);
        }

        double airPrice = 0;
        for (int i = 0; i < selectGoodsNum_popup_air.size(); i++) {
            total = total + (Integer) selectGoodsNum_popup_air.get(i);
            airPrice = airPrice + ((Double) selectGoodsPrice_popup_air.get(i)) * ((Integer) (selectGoodsNum_popup_air.get(i)));
            TextView tv = inflatTextview();
            tv.setTextColor(getResources().getColor(R.color.black));
            tv.setBackgroundColor(getResources().getColor(R.color.white));
            if (isSaleProperty(jsonSum)) {
                String strValue = selectGoods_popup_air.get(i).toString().substring(0, selectGoods_popup_air.get(i).toString().length() - 1);
                String[] split_equal = strValue.split("_");
                StringBuffer stringBuffer = new StringBuffer();
                for (int j = 0; j < split_equal.length; j++) {
                    stringBuffer.append(split_equal[j].split("=")[1] + ",");
                }
                tv.setText(stringBuffer.toString() + selectGoodsNum_popup_air.get(i) + getMeasureUnit());
            } else {
                tv.setText(selectGoodsNum_popup_air.get(i) + getMeasureUnit());
            }
            // The air discount is applied the same way after the last air line, to the air
            // subtotal, which is then added to the total.
            if (i == selectGoodsNum_popup_air.size() - 1) {
                if (airlineDiscountPercent != null) {
                    airPrice = airPrice * (100 - new Double(airlineDiscountPercent)) / 100;
                } else {
                    airPrice = airPrice - new Double(airlineSubtractionAmount);
                }
            }
            popNumLinearLayout.addView(tv);
        }
        totalPrice = totalPrice + airPrice;
        // The sum goes through its string form into BigDecimal, is rounded HALF_UP to 2 places and
        // is then grouped without decimals, so 1234.56 shows as '1,235'.
        BigDecimal bd = new BigDecimal("" + totalPrice);
        BigDecimal bd2 = new BigDecimal("" + total);
        DecimalFormat df = new DecimalFormat("#,##0");
        // 取四舍五入
        String value = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        // The piece count is rounded to a whole number first.
        String value2 = bd2.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        tx_pcs_.setText(value2 + "PCS" + ",");
        tx_ksh_.setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + "," + df.format(new BigDecimal(value)));

    }

    /**
     * Updates the page's four totals. valueQuantity adds getTotalNum(num) and num as ints before
     * the unit is appended: with stored lines of 2 and 3, the current combination at the second,
     * and num 5, it shows 2 + 5 = 7. valueTotal adds getTotalPrice(num) to the given amount, while
     * txQuantity and txTotal show only the current line.
     */
    public void setNumStatus(int num, Double totalpirce) {
        valueQuantity.setText(getTotalNum(num) + num + getMeasureUnit());
        valueTotal.setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + dataDeal((getTotalPrice(num) + totalpirce)));
        txQuantity.setText(num + getMeasureUnit());
        txTotal.setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + totalpirce);
    }

    /**
     * Same as the first two updates of setNumStatus, used while the quantity field is being
     * edited.
     */
    public void setDynamicValue(int currentNum, Double totalpirce) {
        valueQuantity.setText(getTotalNum(currentNum) + currentNum + getMeasureUnit());
        valueTotal.setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + dataDeal((getTotalPrice(currentNum) + totalpirce)));
    }

    /**
     * Formats with a US NumberFormat without grouping, so a large Double becomes plain digits:
     * 1.0E7 becomes '10000000', which formatNum then groups to '10,000,000'.
     */
    private String dataDeal(Double data) {
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        nf.setGroupingUsed(false);
        String value = nf.format(data);
        BigDecimal bd = new BigDecimal(value);
        return formatNum(bd);
    }


    /**
     * popwindow的添加到总购物车
     */
    private void addToSumOnclickPopup() {
        // Records the current combination only when the quantity field is above 0. An existing
        // line gets the new quantity and price; a new one is appended together with its sku id.
        if (Integer.valueOf(popNum.getText().toString()) > 0) {

            if (selectGoods.contains(sb_property_value.toString())) {
                int index = selectGoods.indexOf(sb_property_value.toString());
                selectGoodsNum.set(index, Integer.parseInt(popNum.getText().toString()));
                selectGoodsPrice.set(index, retailPrice);
            } else {
                selectGoods.add(sb_property_value.toString());
                selectGoodsNum.add(Integer.parseInt(popNum.getText().toString()));
                selectGoodsPrice.add(retailPrice);
                // Reached only for a new line. The sku id comes from the saleAttrValueIdsAndSkuMap
                // entry for selectedSkuid, and its skuId may be a double string, so '1001.0'
                // becomes 1001.
                if (selectedSkuid == null) {
                    return;
                }
                JSONObject saleAttrValueIdsAndSkuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
                JSONObject product = saleAttrValueIdsAndSkuMap.getJSONObject(selectedSkuid);
                Double skuId = Double.parseDouble(product.getString("skuId"));
                skuidGoods.add(skuId.longValue());
            }
        }
    }

    /**
     * Pre-order version of the method above. The counter's quantity goes into the sea lists when
     * transportSelected is true and into the air lists when it is false, either updating an
     * existing combination or appending a new one with its sku id from selectedSkuid_popup.
     */
    private void addPreToSumOnclickPopup() {
        if (Integer.valueOf(popNumTextView.getText().toString()) > 0) {

            // A new line is added only when selectedSkuid_popup has been resolved; updating an
            // existing line does not need it.
            if (selectGoods_popup.contains(sb_property_value.toString()) && transportSelected == true) {
                int index = selectGoods_popup.indexOf(sb_property_value.toString());
                selectGoodsNum_popup.set(index, Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup.set(index, retailPrice);
            } else if (transportSelected == true) {
                if (selectedSkuid_popup == null) {
                    return;
                }
                selectGoods_popup.add(sb_property_value.toString());
                selectGoodsNum_popup.add(Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup.add(retailPrice);
                JSONObject saleAttrValueIdsAndSkuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
                JSONObject product = saleAttrValueIdsAndSkuMap.getJSONObject(selectedSkuid_popup);
                Double skuId = Double.parseDouble(product.getString("skuId"));
                skuidGoods_popup.add(skuId.longValue());
            }


            if (selectGoods_popup_air.contains(sb_property_value.toString()) && transportSelected == false) {
                int index = selectGoods_popup_air.indexOf(sb_property_value.toString());
                selectGoodsNum_popup_air.set(index, Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup_air.set(index, retailPrice);
            } else if (transportSelected == false) {
                if (selectedSkuid_popup == null) {
                    return;
                }
                selectGoods_popup_air.add(sb_property_value.toString());
                selectGoodsNum_popup_air.add(Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup_air.add(retailPrice);
                JSONObject saleAttrValueIdsAndSkuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
                JSONObject product = saleAttrValueIdsAndSkuMap.getJSONObject(selectedSkuid_popup);
                Double skuId = Double.parseDouble(product.getString("skuId"));
                skuidGoods_popup_air.add(skuId.longValue());
            }
        }
    }

    //解析出各属性的id号用来，通过id号对应的价格和库存
    private String getPropertyId(String sb_property_id, String sb_property_index) {
        // Reorders the selected ids by group. Ids '34_12' collected with group indexes '1_0' put
        // '34' in slot 1 and '12' in slot 0, giving '12_34'. The slot array is as long as the id
        // list, so each group must contribute exactly one id.
        StringBuffer stringBuffer = new StringBuffer();

        String[] index_temp = sb_property_id.split("_");
        String[] key_id = sb_property_index.split("_");

        String[] keyTemp = new String[index_temp.length];
        for (int i = 0; i < key_id.length; i++) {
            keyTemp[Integer.parseInt(key_id[i])] = index_temp[i];
        }

        for (int i = 0; i < keyTemp.length; i++) {
            stringBuffer.append("_" + keyTemp[i]);
        }
        return stringBuffer.toString().substring(1);
    }


    /**
     * Popup attribute click. The other selected button of the same group is deselected. The old
     * combination, which is still in sb_property_value at that point, is stored for the current
     * transport with the counter's quantity, or removed when the counter is 0. Only after the loop
     * is sb_property_value rewritten and selectedSkuid_popup resolved again.
     */
    public class onItemPopupWindowClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TextView tv = null;
            int index = 0;
            // Clicking the value that is already selected changes nothing.
            if (hashMap_popup.get(v).isSelect()) {
                return;
            }
            tv = (TextView) v;
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.zhijiao_size_color_select);
            index = hashMap_popup.get(v).getIndex();
            Iterator<Map.Entry<TextView, ProductDetailPropertyIntegrationBeen>> entrys = hashMap_popup.entrySet().iterator();
            StringBuffer sb = new StringBuffer();
            StringBuffer sb_kindex = new StringBuffer();

            // Marked before the scan, so the new button is collected into sb and sb_kindex along
            // with the other groups' selections.
            hashMap_popup.get(v).setSelect(true);
            while (entrys.hasNext()) {
                Map.Entry<TextView, ProductDetailPropertyIntegrationBeen> entry = entrys.next();
                boolean flag = false;
                boolean flag_select = false;
                boolean flag_index = false;
                flag = entry.getKey() != v;
                flag_select = entry.getValue().isSelect();
                flag_index = index == entry.getValue().getIndex();
                if (flag && flag_select && flag_index) {
                    // Stops here when no popup sku key has been resolved.
                    if (selectedSkuid_popup == null) {
                        return;
                    }

                    entry.getKey().setTextColor(getResources().getColor(R.color.black));
                    entry.getKey().setBackgroundResource(R.drawable.zhijiao_size_color_unselect);
                    hashMap_popup.get(entry.getKey()).setSelect(false);


                    // A positive counter saves the old combination with its quantity and sku id
                    // into the sea or air lists. The counter then resets to 0 for the new
                    // combination.
                    if (Integer.valueOf(popNumTextView.getText().toString()) > 0) {

                        if (selectGoods_popup.contains(sb_property_value.toString()) && transportSelected == true) {
                            int index_ = selectGoods_popup.indexOf(sb_property_value.toString());
                            selectGoodsNum_popup.set(index_, Integer.parseInt(popNumTextView.getText().toString()));
                            selectGoodsPrice_popup.set(index_, retailPrice);
                            JSONObject saleAttrValueIdsAndSkuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
                            JSONObject product = saleAttrValueIdsAndSkuMap.getJSONObject(selectedSkuid_popup);
                            Double skuId = Double.parseDouble(product.getString("skuId"));
                            skuidGoods_popup.set(index_, skuId.longValue());
                        } else if (transportSelected == true) {
                            selectGoods_popup.add(sb_property_value.toString());
                            selectGoodsNum_popup.add(Integer.parseInt(popNumTextView.getText().toString()));
                            selectGoodsPrice_popup.add(retailPrice);
                            JSONObject saleAttrValueIdsAndSkuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
                            JSONObject product = saleAttrValueIdsAndSkuMap.getJSONObject(selectedSkuid_popup);
                            Double skuId = Double.parseDouble(product.getString("skuId"));
                            skuidGoods_popup.add(skuId.longValue());
                        }

                        if (selectGoods_popup_air.contains(sb_property_value.toString()) && transportSelected == false) {
                            int index_ = selectGoods_popup_air.indexOf(sb_property_value.toString());
                            selectGoodsNum_popup_air.set(index_, Integer.parseInt(popNumTextView.getText().toString()));
                            selectGoodsPrice_popup_air.set(index_, retailPrice);
                            JSONObject saleAttrValueIdsAndSkuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
                            JSONObject product = saleAttrValueIdsAndSkuMap.getJSONObject(selectedSkuid_popup);
                            Double skuId = Double.parseDouble(product.getString("skuId"));
                            skuidGoods_popup_air.set(index_, skuId.longValue());
                        } else if (transportSelected == false) {
                            selectGoods_popup_air.add(sb_property_value.toString());
                            selectGoodsNum_popup_air.add(Integer.parseInt(popNumTextView.getText().toString()));
                            selectGoodsPrice_popup_air.add(retailPrice);
                            JSONObject saleAttrValueIdsAndSkuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
                            JSONObject product = saleAttrValueIdsAndSkuMap.getJSONObject(selectedSkuid_popup);
                            Double skuId = Double.parseDouble(product.getString("skuId"));
                            skuidGoods_popup_air.add(skuId.longValue());
                        }

                        popNumTextView.setText("0");
                    } else if (Integer.valueOf(popNumTextView.getText().toString()) == 0) {

                        // A zero counter removes the old combination's line from the sea or air
                        // lists.
                        if (selectGoods_popup.contains(sb_property_value.toString()) && transportSelected == true) {
                            int index_ = selectGoods_popup.indexOf(sb_property_value.toString());
                            selectGoods_popup.remove(index_);
                            selectGoodsNum_popup.remove(index_);
                            selectGoodsPrice_popup.remove(index_);
                        }
                        if (selectGoods_popup_air.contains(sb_property_value.toString()) && transportSelected == false) {
                            int index_ = selectGoods_popup_air.indexOf(sb_property_value.toString());
                            selectGoods_popup_air.remove(index_);
                            selectGoodsNum_popup_air.remove(index_);
                            selectGoodsPrice_popup_air.remove(index_);
                        }
                    }
                    //跟两个购物车有关
                    inflatePopwindowSelectedShopGoods();
                }

                // Every selected entry, the new one included, contributes its value id and group
                // index in map iteration order; getPropertyId later puts them into group order.
                if ((hashMap_popup.get(entry.getKey())).isSelect()) {
                    String key_id = hashMap_popup.get(entry.getKey()).getKey_id();
                    sb.append("_" + key_id);

                    int index_ = hashMap_popup.get(entry.getKey()).getIndex();
                    sb_kindex.append("_" + index_);
                }
            }
            //首先键值对的赋值

            int index_ = hashMap_popup.get(v).getIndex();
            // Replaces the clicked group's slot. For example, '12=Red_34=L_' with value 35 'XL' in
            // group 1 becomes '12=Red_35=XL_'.
            String[] arr = sb_property_value.toString().split("_");
            arr[index_] = hashMap_popup.get(v).getKey_id() + "=" + hashMap_popup.get(v).getKey_value();
            sb_property_value.delete(0, sb_property_value.length());
            for (int i = 0; i < arr.length; i++) {
                sb_property_value.append(arr[i] + "_");
            }
            // If the new combination was recorded earlier for the active transport, its quantity
            // is put back into the counter.
            if (selectGoods_popup.contains(sb_property_value.toString()) && transportSelected == true) {
                index_ = selectGoods_popup.indexOf(sb_property_value.toString());
                int num = (int) selectGoodsNum_popup.get(index_);
                popNumTextView.setText("" + num);
            }
            if (selectGoods_popup_air.contains(sb_property_value.toString()) && transportSelected == false) {
                index_ = selectGoods_popup_air.indexOf(sb_property_value.toString());
                int num = (int) selectGoodsNum_popup_air.get(index_);
                popNumTextView.setText("" + num);
            }
            //最后拼完整的键值对（等同于服务器)，因此可以显示库存和金额
            String key_temp_popup = getPropertyId(sb.toString().substring(1), sb_kindex.toString().substring(1));

            // Cleared so that getRightKeyPopup sees only the permutations of this key.
            collectList_popup.clear();
            selectedSkuid_popup = getRightKeyPopup(key_temp_popup);
        }
    }

    /**
     * Page attribute click. It follows the same flow as the popup handler but with one set of
     * lists: the old combination is saved or removed and the totals are refreshed. Then
     * sb_property_value is rewritten, selectedSkuid is resolved, and updateNoFormalInfo refreshes
     * price, stock and flash-sale state for the new sku.
     */
    public class onItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            TextView tv = null;
            int index = 0;
            if (hashMap.get(v).isSelect()) {
                return;
            }
            tv = (TextView) v;
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.zhijiao_size_color_select);
            index = hashMap.get(v).getIndex();
            Iterator<Map.Entry<TextView, ProductDetailPropertyIntegrationBeen>> entrys = hashMap.entrySet().iterator();
            StringBuffer sb = new StringBuffer();
            StringBuffer sb_kindex = new StringBuffer();

            hashMap.get(v).setSelect(true);
            while (entrys.hasNext()) {
                Map.Entry<TextView, ProductDetailPropertyIntegrationBeen> entry = entrys.next();
                boolean flag = false;
                boolean flag_select = false;
                boolean flag_index = false;
                flag = entry.getKey() != v;
                flag_select = entry.getValue().isSelect();
                flag_index = index == entry.getValue().getIndex();
                // Only the previously selected button of the clicked group matches: it is a
                // different button, it is selected, and it has the same group index.
                if (flag && flag_select && flag_index) {
                    entry.getKey().setTextColor(getResources().getColor(R.color.black));
                    entry.getKey().setBackgroundResource(R.drawable.zhijiao_size_color_unselect);
                    hashMap.get(entry.getKey()).setSelect(false);


                    // A positive quantity is stored for the old combination and the field is reset
                    // to 0. A zero quantity removes the old combination from the parallel lists
                    // and skuidGoods.
                    if (Integer.valueOf(popNum.getText().toString()) > 0) {

                        if (selectGoods.contains(sb_property_value.toString())) {
                            int index_ = selectGoods.indexOf(sb_property_value.toString());
                            selectGoodsNum.set(index_, Integer.parseInt(popNum.getText().toString()));
                            selectGoodsPrice.set(index_, retailPrice);
                            // Stops without touching skuidGoods when selectedSkuid is unresolved.
                            if (selectedSkuid == null) {
                                return;
                            }
                            JSONObject saleAttrValueIdsAndSkuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
                            JSONObject product = saleAttrValueIdsAndSkuMap.getJSONObject(selectedSkuid);
                            Double skuId = Double.parseDouble(product.getString("skuId"));
                            skuidGoods.set(index_, skuId.longValue());
                        } else {
                            selectGoods.add(sb_property_value.toString());
                            selectGoodsNum.add(Integer.parseInt(popNum.getText().toString()));
                            selectGoodsPrice.add(retailPrice);
                            if (selectedSkuid == null) {
                                return;
                            }
                            JSONObject saleAttrValueIdsAndSkuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
                            JSONObject product = saleAttrValueIdsAndSkuMap.getJSONObject(selectedSkuid);
                            Double skuId = Double.parseDouble(product.getString("skuId"));
                            skuidGoods.add(skuId.longValue());
                        }
                        popNum.setText("0");
                    } else if (Integer.valueOf(popNum.getText().toString()) == 0) {
                        //取消选中，并且数量为0
                        if (selectGoods.contains(sb_property_value.toString())) {
                            int index_ = selectGoods.indexOf(sb_property_value.toString());
                            selectGoods.remove(index_);
                            selectGoodsNum.remove(index_);
                            selectGoodsPrice.remove(index_);
                            skuidGoods.remove(index_);
                        }
                    }
                    //跟两个购物车有关
                    setNumStatus(Integer.parseInt(popNum.getText().toString()), 0d);

                    selectGoods.toString();
                    selectGoodsNum.toString();
                    selectGoodsPrice.toString();
                }

                if ((hashMap.get(entry.getKey())).isSelect()) {
                    String key_id = hashMap.get(entry.getKey()).getKey_id();
                    sb.append("_" + key_id);

                    int index_ = hashMap.get(entry.getKey()).getIndex();
                    sb_kindex.append("_" + index_);
                }
            }
            //首先键值对的赋值
            int index_ = hashMap.get(v).getIndex();
            // Same slot replacement as in the popup handler, using the clicked button's group
            // index.
            String[] arr = sb_property_value.toString().split("_");
            arr[index_] = hashMap.get(v).getKey_id() + "=" + hashMap.get(v).getKey_value();
            sb_property_value.delete(0, sb_property_value.length());
            for (int i = 0; i < arr.length; i++) {
                sb_property_value.append(arr[i] + "_");
            }
            // A recorded combination gets its quantity back. The total shown is retailPrice, as it
            // stands before updateNoFormalInfo below refreshes it, times that quantity, grouped
            // without decimals.
            if (selectGoods.contains(sb_property_value.toString())) {
                index_ = selectGoods.indexOf(sb_property_value.toString());
                int num = (int) selectGoodsNum.get(index_);
                popNum.setText("" + num);
                txQuantity.setText("" + num);
                BigDecimal total = null;
                total = new BigDecimal(retailPrice).multiply(new BigDecimal(num));
                DecimalFormat df = new DecimalFormat("#,##0");
                txTotal.setText(df.format(total));
            }
            //最后拼完整的键值对（等同于服务器)，因此可以显示库存和金额
            String key_temp = getPropertyId(sb.toString().substring(1), sb_kindex.toString().substring(1));
            // Cleared so that getRightKey sees only the permutations of this key.
            collectList.clear();
            selectedSkuid = getRightKey(key_temp);
            // Refreshes price, stock, discount and wholesale tiers for the new key, which also
            // resets retailPrice.
            updateNoFormalInfo(jsonSum, selectedSkuid);
        }
    }


    /**
     * Entry point for a detail response. The response is ignored when it is null, has no code, or
     * has code '0' or '0.0'. Otherwise it is stored, ADP info is requested for logged-in users,
     * the cart badge and favorite icon are set, and the section updates run.
     */
    @Override
    public void updataAllView(JSONObject jsonSum, int cartCount) {
        if (jsonSum == null || jsonSum.getString("code") == null) {
            return;
        }
        if (jsonSum.getString("code").equals("0") || jsonSum.getString("code").equals("0.0")) {
            return;
        }

        // Stored before any section update, because the helpers called below read the field rather
        // than the parameter.
        this.jsonSum = jsonSum;
        // For logged-in users an ADP info request is made; updateAdpView then decides whether
        // wholesale prices are locked.
        if (CommonConstants.getUserInfoBean() != null) {
            mPresenter.getAdpProductInfo();
        }
        /**
         * 初始化购物车的客户视图
         */
        if (cartCount != -1) {
            // -1 means no count was passed, as from onRestart, so the count saved under
            // 'cartCount' is used instead.
            showShopCart(cartCount);
        } else {
            showShopCart(mPresenter.getSharedPreferences().getInt("cartCount", 0));
        }
        /**
         * 根据收藏的功能的显示不同的界面
         */
        if (isFavorite()) {
            item_collection.setIcon(R.drawable.toolbar_icon_favorite_pre);
        } else {
            item_collection.setIcon(R.drawable.navigationbar_icon_favorite_nor);
        }

        // Order matters: updateFormalInfo sets selectedSkuid from the default selections before
        // updateNoFormalInfo(jsonSum, null) falls back to it.
        updatePicInfo(jsonSum);
        updateLogisticFeeInfo(jsonSum);
        updateFormalInfo(jsonSum);
        updateNoFormalInfo(jsonSum, null);
        updateSupplierInfo(jsonSum);
        updateDescriptionInfo(jsonSum);
        dealPreOrderData();
    }

    /**
     * 显示购物车的数量
     *
     * @param cartCount
     */
    public void showShopCart(int cartCount) {
        Log.v("onCreateOptionsMenu", "showShopCart");
        //显示cartCount
        if (CommonConstants.getUserInfoBean() == null) {
            // The badge is hidden for guests and for counts of 0 or less; a positive count is also
            // kept in shopCartCount.
            mBavShopCart.hide();
        } else {
            if (cartCount > 0) {
                shopCartCount = cartCount;
                mBavShopCart.show(cartCount + "");
            } else {
                mBavShopCart.hide();
            }
        }
    }


    /**
     * Decides whether wholesale prices stay locked. Null data is locked. An ADP user whose
     * categoryIds text contains the product's secondCatId is unlocked, and so is a VIP user;
     * everyone else, guests included, stays locked.
     */
    @Override
    public boolean showAdpLock(JSONObject jsonSum) {
        if (jsonSum == null) {
            return true;
        }
        String categoryIdsStr = jsonSum.getString("secondCatId");
        UserInfoBean userInfoBean = CommonConstants.getUserInfoBean();
        // The category test is String.contains on the user's categoryIds text.
        if (userInfoBean != null && userInfoBean.getIsADP() == 1 && userInfoBean.getCategoryIds() != null) {
            String categoryIds = userInfoBean.getCategoryIds();
            if (categoryIdsStr != null) {
                boolean contains = categoryIds.contains(categoryIdsStr);
                if (contains) {
                    return false;
                }
            }
        }
        if (userInfoBean != null && Boolean.valueOf(userInfoBean.getIsVip())) {
            return false;
        }
        return true;
    }

    /**
     * Inflated with no parent, so callers set the layout params themselves.
     */
    @Override
    public TextView inflatTextview() {
        return (TextView) getLayoutInflater().inflate(R.layout.textview_product_detail, null);
    }

    /**
     * Measure unit appended to quantities and stock; it needs jsonSum.goods.
     */
    private String getMeasureUnit() {
        return jsonSum.getJSONObject("goods").getString("measureUnit");
    }


    /**
     * True only when goods.isDiscount parses to 0 and no flash sale is active. isDiscount is
     * parsed as a double, so '0.0' also counts as 0.
     */
    private boolean noDiscount() {
        int isDiscount = Double.valueOf(Double.parseDouble(jsonSum.getJSONObject("goods").getString("isDiscount"))).intValue();
        if ((isDiscount == 0) && (rushBuyDto == null)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when the page quantity lies in [minCount, maxCount], both ends included: with '2.0' and
     * '5.0', a field of '3' passes and '6' does not. It returns false while minCount is still
     * null, which is the case before any flash sale has set it.
     */
    private boolean judgeGetRushBuyDtoPrice() {
        String minCount = this.minCount;
        String currentText = popNum.getText().toString();
        if (currentText == null || minCount == null) {
            return false;
        } else if (Double.parseDouble(currentText) >= Double.parseDouble(minCount) && Double.parseDouble(currentText) <= Double.parseDouble(maxCount)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the percent off as text. It is '0' when noDiscount holds, and the flash
     * discountPercentage when the quantity is within the flash limits. Otherwise it is
     * goods.discount when isDiscount is non-zero, or '0' if that is missing. With a flash sale and
     * a quantity of 1 below a minimum of 2, the goods discount is used.
     */
    private String getDiscountValue() {
        if (!noDiscount()) {
            if (judgeGetRushBuyDtoPrice() && rushBuyDto != null && rushBuyDto.getString("discountPercentage") != null) {
                if (rushBuyDto.getString("discountPercentage") != null) {
                    return rushBuyDto.getString("discountPercentage");
                } else {
                    return "0";
                }
            } else {
                if (Double.parseDouble(jsonSum.getJSONObject("goods").getString("isDiscount")) != 0) {
                    String discount = jsonSum.getJSONObject("goods").getString("discount");
                    if (discount != null) {
                        return discount;
                    } else {
                        return "0";
                    }
                } else {
                    return "0";
                }
            }
        } else {
            return "0";
        }
    }

    /**
     * End time of the countdown. rushBuyTime is read as a duration in millis, in plain or exponent
     * form; for example, '3.6E6' becomes 3600000, and the end is currentTimeFirst plus that.
     */
    private long getRemainTime(String rushbuy) {
        Double raiseOut = Double.parseDouble(convertScienceToLong(rushbuy));
        long duration = raiseOut.longValue();
        return currentTimeFirst + duration;
    }

    /**
     * Expands exponent notation, so '3.6E6' gives '3600000'.
     */
    private String convertScienceToLong(String value) {
        BigDecimal db = new BigDecimal(value);
        return db.toPlainString();
    }

    /**
     * Refreshes discount labels, retail price, flash sale, wholesale tiers and stock for one sku.
     * With sale attributes it uses the given key, else selectedSkuid, and returns early if both
     * are null. Without sale attributes it reads goods-level price and stock and the 'meanless'
     * sku's price map. It leaves retailPrice, temp_stock, temp_stock_long, wholesalePrice,
     * rushBuyDto and the tier map set for the quantity and cart code.
     */
    @Override
    public void updateNoFormalInfo(JSONObject jsonSum, String selectedSkuid) {

        // Evaluated with rushBuyDto as the previous call left it, before the sku's own flash
        // object is read below.
        boolean discount = noDiscount();
        if (discount) {
            price_tx_flag.setVisibility(View.GONE);
            txDiscount.setVisibility(View.GONE);
            txRetail.setVisibility(View.GONE);
        } else {
            price_tx_flag.setVisibility(View.VISIBLE);
            txRetail.setVisibility(View.VISIBLE);
            txDiscount.setVisibility(View.VISIBLE);
        }

        String retailPrice = null;
        if (isSaleProperty(jsonSum)) {
            if (selectedSkuid == null) {
                if (this.selectedSkuid == null) {
                    return;
                } else {
                    retailPrice = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(this.selectedSkuid).getString("skuPrice");
                    temp_stock = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(this.selectedSkuid).getString("skuStock");
                    wholesalePrice = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(this.selectedSkuid).getJSONObject("skuPriceMap");
                    rushBuyDto = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(this.selectedSkuid).getJSONObject("rushBuyDto");
                }

            } else {
                retailPrice = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(selectedSkuid).getString("skuPrice");
                temp_stock = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(selectedSkuid).getString("skuStock");
                wholesalePrice = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(selectedSkuid).getJSONObject("skuPriceMap");
                rushBuyDto = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(selectedSkuid).getJSONObject("rushBuyDto");
            }
        } else {/*无需销售属性的*/
            // With no key passed, the default ids become both the page and the popup key, which
            // the cart code later looks up in saleAttrValueIdsAndSkuMap.
            if (selectedSkuid == null) {
                this.selectedSkuid = jsonSum.getString("defaultSkuAttrValueIds");
                this.selectedSkuid_popup = jsonSum.getString("defaultSkuAttrValueIds");
            }


            retailPrice = jsonSum.getJSONObject("goods").getString("goodsPrice");
            temp_stock = jsonSum.getJSONObject("goods").getString("goodsStock");
            wholesalePrice = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getJSONObject("skuPriceMap");
            rushBuyDto = jsonSum.getJSONObject("goods").getJSONObject("rushBuyDto");
        }

        // Without a flash sale, the countdown and limits are hidden and the retail label is shown.
        // When a goods discount applies, its percent is shown as an integer, e.g. '15.0' as
        // '-15%'.
        if (rushBuyDto == null) {
            remainTime.setVisibility(View.GONE);
            ll_limit.setVisibility(View.GONE);
            retail_price_tx_flash.setText(getString(R.string.retail_price));
            if (!noDiscount()) {
                String discountStr = jsonSum.getJSONObject("goods").getString("discount");
                if (discountStr == null) {
                    discountStr = "100";
                }
                int discountStrInt = Double.valueOf(Double.parseDouble(discountStr)).intValue();
                txDiscount.setText("-" + discountStrInt + "%");
            }
        } else {
            // During a flash sale, the label, limits and promotion price come from rushBuyDto. The
            // quantity limits may be double text, so '2.0' shows as 2.
            retail_price_tx_flash.setText(getString(R.string.flash_sale));
            minCount = rushBuyDto.getString("minRushQuantity");
            maxCount = rushBuyDto.getString("maxRushQuantity");
            int minCountInt = Double.valueOf(Double.parseDouble(minCount)).intValue();
            int maxCountInt = Double.valueOf(Double.parseDouble(maxCount)).intValue();

            txRetailDiscount.setText(CommonConstants.updateCurrentCountryUnit() + formatNum(new BigDecimal((rushBuyDto.getString("promotionPrice")))));
            int discountValueInt = Double.valueOf(Double.parseDouble(rushBuyDto.getString("discountPercentage"))).intValue();
            txDiscount.setVisibility(View.VISIBLE);
            price_tx_flag.setVisibility(View.VISIBLE);
            txDiscount.setText("-" + discountValueInt + "%");
            remainTime.setVisibility(View.VISIBLE);
            tx_min_rushdo.setText(getString(R.string.min_limit) + "    " + minCountInt + getMeasureUnit());
            tx_max_rushdo.setText(getString(R.string.max_limit) + "    " + maxCountInt + getMeasureUnit());
            ll_limit.setVisibility(View.VISIBLE);
            remainTime.setEndTime(getRemainTime(rushBuyDto.getString("rushBuyTime")));
            // When the countdown ends, the flash object is dropped and timeIsOver blocks buy-now;
            // the price views change only on the next refresh.
            remainTime.setClockListener(new CustomDigitalClock.ClockListener() {
                @Override
                public void timeEnd() {
                    rushBuyDto = null;
                    timeIsOver = true;
                }
                @Override
                public void remainFiveMinutes() {

                }

            });

        }
        // The tier rows and the sb key list are rebuilt from scratch. getOrderResult sorts the
        // range keys numerically and puts the other key last.
        llWholePrice.removeAllViews();
        sb.setLength(0);
        Iterator iterator = getOrderResult(wholesalePrice).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            String key = ((String) next.getKey()).trim();
            sb.append(key + ",");
            // Each tier also goes into the quantity-range map read by judgeGoodsNum. '1-9' becomes
            // [1, 9], and a key without '-' drops its first character, so '>50' becomes [50].
            if (key.contains("-")) {
                String priceUpperValue = key.substring(key.indexOf("-") + 1, key.length());//数量区间上限
                String priceLowerValue = key.substring(0, key.indexOf("-"));//数量区间下限
                //加入集合
                ArrayList<Integer> temp = new ArrayList<>();
                temp.add(Integer.parseInt(priceLowerValue));
                temp.add(Integer.parseInt(priceUpperValue));
                priceMap.put(temp, wholesalePrice.getString(key));
            } else {
                ArrayList<Integer> temp = new ArrayList<>();
                temp.add(Integer.parseInt(key.substring(1, key.length()).trim()));
                priceMap.put(temp, wholesalePrice.getString(key));
            }


            // Each tier row shows 'Quantity ' plus the key, and the raw price in the currency,
            // using '0' when the price is missing.
            LinearLayout quantityLinear = inflateLinearView(null);
            ((TextView) quantityLinear.findViewById(R.id.tx_quantity_wholesale)).setText("Quantity " + key);
            ((TextView) quantityLinear.findViewById(R.id.tx_quantity_retail)).setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") +
                    formatNum(new BigDecimal((wholesalePrice.getString(key) == null ? "0" : wholesalePrice.getString(key)))));

            // Row style. With no discount only the price is shown. With a discount but no flash
            // sale, the price is struck through and the discounted one is added (200 with 10 off
            // gives 180). With a flash sale the raw price is hidden and only the discounted one is
            // shown.
            if (noDiscount()) {
                ((TextView) quantityLinear.findViewById(R.id.tx_quantity_discount)).setVisibility(View.GONE);
            } else if (rushBuyDto == null) {
                /*如果沒有闪抢*/
                ((TextView) quantityLinear.findViewById(R.id.tx_quantity_retail)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) quantityLinear.findViewById(R.id.tx_quantity_retail)).setVisibility(View.VISIBLE);
                ((TextView) quantityLinear.findViewById(R.id.tx_quantity_retail)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                Double rawPrice = Double.parseDouble(wholesalePrice.getString(key) == null ? "0" : wholesalePrice.getString(key));
                Double discountVaue = Double.parseDouble(getDiscountValue());
                BigDecimal actualValueDecimal = new BigDecimal((rawPrice / 100 * (100 - discountVaue)));
                ((TextView) quantityLinear.findViewById(R.id.tx_quantity_discount)).setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") +
                        formatNum(actualValueDecimal));

            } else if (rushBuyDto != null) {
                /*如果有闪抢*/
                ((TextView) quantityLinear.findViewById(R.id.tx_quantity_retail)).setVisibility(View.GONE);
                Double rawPrice = Double.parseDouble(wholesalePrice.getString(key));
                Double discountVaue = Double.parseDouble(getDiscountValue());
                BigDecimal actualValueDecimal = new BigDecimal(rawPrice / 100 * (100 - discountVaue));
                ((TextView) quantityLinear.findViewById(R.id.tx_quantity_discount)).setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") +
                        formatNum(actualValueDecimal));

            }
            LinearLayout.LayoutParams pramas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            pramas.setMargins(20, 20, 20, 20);
            quantityLinear.setLayoutParams(pramas);
            llWholePrice.addView(quantityLinear);
        }
        // 货币单位
        String unitStr = mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ");
        // txRetail shows the undiscounted price, struck through.
        txRetail.setText(unitStr + retailPrice);
        txRetail.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        String value = getDiscountValue();
        String mPrecro = retailPrice != null ? retailPrice : "0";
        // retailPrice becomes the raw price, or the discounted price rounded HALF_DOWN to 2
        // places. For example, '199.99' with 15 off is 1.9999 × 85 = 169.9915, stored as 169.99. A
        // missing price counts as '0'.
        if (noDiscount()) {
            this.retailPrice = Double.parseDouble(mPrecro);
        } else {
            BigDecimal bd = new BigDecimal(mPrecro);
            mPrecro = bd.divide(new BigDecimal(100)).multiply(new BigDecimal((100 - Double.parseDouble(value)))).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
            this.retailPrice = Double.parseDouble(mPrecro);
        }

        // Without a flash sale the discounted price is shown. With one, retailPrice is replaced by
        // the promotion price for the totals and cart lines.
        if (rushBuyDto == null) {
            txRetailDiscount.setText(unitStr + formatNum(new BigDecimal(this.retailPrice.toString())));
        } else {
            this.retailPrice = Double.parseDouble(rushBuyDto.getString("promotionPrice"));
        }

        // During a flash sale the stock label shows the maximum flash quantity, while
        // temp_stock_long still takes the real stock.
        String stockTemp = temp_stock;
        if (rushBuyDto != null) {
            stockTemp = maxCount;
        }
        txStock.setText(getString(R.string.stock_tx) + (int) (Double.parseDouble(stockTemp)) + getMeasureUnit());

        temp_stock_long = Double.valueOf(Double.parseDouble(temp_stock)).longValue();
        // The attribute selection row is shown only for products with sale attributes.
        boolean propertyPop = isSaleProperty(jsonSum);
        if (propertyPop) {
            ll_select.setVisibility(View.VISIBLE);
        } else {
            ll_select.setVisibility(View.GONE);
        }
    }

    /**
     * Groups thousands and drops decimals using DecimalFormat's default rounding.
     */
    private String formatNum(BigDecimal data) {
        DecimalFormat df = new DecimalFormat("#,##0");
        return df.format(data);
    }

    /**
     * Reads goodsPreorder into isPreOrder, sellStyle, transportStyle, preDiscount,
     * transportSelected and the discount strings. The support flags are compared with the texts
     * '1.0' and '0.0'.
     */
    public void dealPreOrderData() {
        if (jsonSum != null && jsonSum.getJSONObject("goodsPreorder") != null) {
//            是否支持预购
            isPreOrder = true;
//            预购商品的销售方式, 0:只支持零售，1:只支持批发，2:都支持，-1:其他
            if (jsonSum.getJSONObject("goodsPreorder").getString("isRetailSupported").equals("1.0") && jsonSum.getJSONObject("goodsPreorder").getString("isWholesaleSupported").equals("0.0")) {
                sellStyle = 0;
            } else if (jsonSum.getJSONObject("goodsPreorder").getString("isWholesaleSupported").equals("1.0") && jsonSum.getJSONObject("goodsPreorder").getString("isRetailSupported").equals("0.0")) {
                sellStyle = 1;
            } else if (jsonSum.getJSONObject("goodsPreorder").getString("isWholesaleSupported").equals("1.0") && jsonSum.getJSONObject("goodsPreorder").getString("isRetailSupported").equals("1.0")) {
                sellStyle = 2;
            } else {
                sellStyle = -1;
            }
// 预购商品的运输方式，设置其中一个值
            //0.海运，1.空运，2，空运，海运,-1其他
            if (jsonSum.getJSONObject("goodsPreorder").getString("isShippingSupported").equals("1.0") && jsonSum.getJSONObject("goodsPreorder").getString("isAirlineSupported").equals("0.0")) {
                // Sea only: the sea percent is kept when present, otherwise the sea subtraction
                // amount.
                transportStyle = 0;
                preDiscount = true;
                if (jsonSum.getJSONObject("goodsPreorder").getString("shippingDiscountPercent") != null) {
                    shippingDiscountPercent = jsonSum.getJSONObject("goodsPreorder").getString("shippingDiscountPercent");
                } else if (jsonSum.getJSONObject("goodsPreorder").getString("shippingSubtractionAmount") != null) {
                    shippingSubtractionAmount = jsonSum.getJSONObject("goodsPreorder").getString("shippingSubtractionAmount");
                }
            } else if (jsonSum.getJSONObject("goodsPreorder").getString("isShippingSupported").equals("0.0") && jsonSum.getJSONObject("goodsPreorder").getString("isAirlineSupported").equals("1.0")) {
                // Air only: transportSelected switches to air, so popup edits go to the air lists.
                transportStyle = 1;
                preDiscount = true;
                transportSelected = false;
                if (jsonSum.getJSONObject("goodsPreorder").getString("airlineDiscountPercent") != null) {
                    airlineDiscountPercent = jsonSum.getJSONObject("goodsPreorder").getString("airlineDiscountPercent");
                } else if (jsonSum.getJSONObject("goodsPreorder").getString("airlineSubtractionAmount") != null) {
                    airlineSubtractionAmount = jsonSum.getJSONObject("goodsPreorder").getString("airlineSubtractionAmount");
                }
            } else if (jsonSum.getJSONObject("goodsPreorder").getString("isShippingSupported").equals("1.0") && jsonSum.getJSONObject("goodsPreorder").getString("isAirlineSupported").equals("1.0")) {
                // Both transports: the air and sea discounts are each read, percent first.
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
                // Any other flag combination turns off the popup's discounted prices through
                // preDiscount.
                transportStyle = -1;
                preDiscount = false;
            }
        } else {
            isPreOrder = false;
        }

    }

    /**
     * 处理/构建属性视图
     */

    public void applyProperty(LinearLayout ll_property_all) {
        // Rebuilds the popup body. First comes a transport row whose buttons depend on
        // transportStyle. Then, for products with sale attributes, one group is added per name in
        // linkedHashMap, so updateFormalInfo must have filled that map.
        ll_property_all.removeAllViews();
        /** 最开始先通过运输方式初始化界面*/
        LinearLayout ll_property_all_content = inflatePropertyLinearlayout();
        TextView tx = (TextView) ll_property_all_content.findViewById(R.id.tx_property);
        tx.setText(getString(R.string.transport_way));
        // Kept in a field because applyPopupProperty recolours these buttons by child position.
        ll_property_tans = ((LinearLayout) ll_property_all_content.findViewById(R.id.ll_property));

        // Both transports: Sea is child 0 and starts with the inflated look, Air is child 1 and
        // starts unselected. applyPopupProperty relies on that order.
        if (transportStyle == 2) {
            for (int i = 0; i < 2; i++) {
                TextView b = inflatTextview();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(20, 20, 20, 20);
                b.setLayoutParams(layoutParams);
                if (i != 0) {
                    b.setText("Air");
                    b.setTextColor(getResources().getColor(R.color.black));
                    b.setBackgroundResource(R.drawable.zhijiao_size_color_unselect);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            transportSelected = false;
                            applyPopupProperty(viewPopupwindow);
                        }
                    });
                } else {
                    b.setText("Sea");
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            transportSelected = true;
                            applyPopupProperty(viewPopupwindow);
                        }
                    });
                }
                ll_property_tans.addView(b);
            }
        } else if (transportStyle == 1) {
            TextView b = inflatTextview();
            b.setText("Air");
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    transportSelected = false;
                    applyPopupProperty(viewPopupwindow);
                }
            });
            ll_property_tans.addView(b);
        } else if (transportStyle == 0) {
            TextView b = inflatTextview();
            b.setText("Sea");
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    transportSelected = true;
                    applyPopupProperty(viewPopupwindow);
                }
            });
            ll_property_tans.addView(b);
        }
        ll_property_all.addView(ll_property_all_content);


        // Group index for the popup beans, counted in the same order as on the page so that the
        // sb_property_value slots line up.
        int num1 = 0;
        if (!isSaleProperty(jsonSum)) {
            return;
        }
        for (Object keys : linkedHashMap.keySet()) {
            LinearLayout ll_property_all_temp = inflatePropertyLinearlayout();
            TextView tx_title = (TextView) ll_property_all_temp.findViewById(R.id.tx_property);
            String keysStrData = (String) keys;
            tx_title.setText((String) keys);
            LinearLayout ll_property = (LinearLayout) ll_property_all_temp.findViewById(R.id.ll_property);
            // Each group's values are added one button per value into a single container with
            // fixed margins, and the first value of each group starts selected.
            LinkedHashMap<String, Object> linkedHashMap = GsonUtils.fromJsonStringToJsonObject(jsonSum.getJSONObject("saleAttrNameAndValueMap").getJSONObject(keysStrData).toJSONString(), LinkedHashMap.class);
            JSONObject jsonObject = jsonSum.getJSONObject("saleAttrNameAndValueMap").getJSONObject(keysStrData);

            int num1_temp = 0;
            for (String keys_temp : linkedHashMap.keySet()) {
                num1_temp++;
                String key_value = jsonObject.getString(keys_temp);
                TextView b = inflatTextview();
                b.setOnClickListener(new onItemPopupWindowClick());
                b.setText(key_value);
                ProductDetailPropertyIntegrationBeen beens;
                beens = new ProductDetailPropertyIntegrationBeen();
                beens.setIndex(num1);
                beens.setKey_id(keys_temp);
                beens.setKey_value(key_value);
                if (num1_temp != 1) {
                    beens.setSelect(false);
                    b.setTextColor(getResources().getColor(R.color.black));
                    b.setBackgroundResource(R.drawable.zhijiao_size_color_unselect);
                } else {
                    beens.setSelect(true);
                }
                // Registered in hashMap_popup for onItemPopupWindowClick.
                hashMap_popup.put(b, beens);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(20, 20, 20, 20);
                b.setLayoutParams(layoutParams);


                ll_property.addView(b);
            }

            num1++;
            ll_property_all.addView(ll_property_all_temp);
        }
    }

    /**
     * 切换运输方式后更新选中状态、已选商品和价格
     */
    public void applyPopupProperty(View viewPopupwindow) {

        // Recolours by position: with sea selected, child 0 is highlighted; with air selected,
        // child 1. Single-transport layouts are not recoloured.
        if (transportStyle == 2 && transportSelected == true) {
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


        /** 更改集合里面的键值对数据：数量大于0时按之前的运输方式写入对应集合*/

        if (Integer.valueOf(popNumTextView.getText().toString()) > 0) {
            // A positive counter requires a resolved popup key. transportSelected already holds
            // the new choice here, so false stores the current line in the sea lists and true in
            // the air lists. Switching from Sea to Air with 3 on the counter therefore saves the
            // combination as 3 pieces by sea and then resets the counter.
            if (selectedSkuid_popup == null) {
                return;
            }
            JSONObject saleAttrValueIdsAndSkuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
            JSONObject product = saleAttrValueIdsAndSkuMap.getJSONObject(selectedSkuid_popup);
            Double skuId = Double.parseDouble(product.getString("skuId"));
            if (selectGoods_popup.contains(sb_property_value.toString()) && transportSelected == false) {
                int index_ = selectGoods_popup.indexOf(sb_property_value.toString());
                selectGoodsNum_popup.set(index_, Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup.set(index_, retailPrice);
                skuidGoods_popup.set(index_, skuId.longValue());
            } else if (transportSelected == false) {
                selectGoods_popup.add(sb_property_value.toString());
                selectGoodsNum_popup.add(Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup.add(retailPrice);
                skuidGoods_popup.add(skuId.longValue());
            }
            if (selectGoods_popup_air.contains(sb_property_value.toString()) && transportSelected == true) {
                int index_ = selectGoods_popup_air.indexOf(sb_property_value.toString());
                selectGoodsNum_popup_air.set(index_, Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup_air.set(index_, retailPrice);
                skuidGoods_popup_air.set(index_, skuId.longValue());
            } else if (transportSelected == true) {
                selectGoods_popup_air.add(sb_property_value.toString());
                selectGoodsNum_popup_air.add(Integer.parseInt(popNumTextView.getText().toString()));
                selectGoodsPrice_popup_air.add(retailPrice);
                skuidGoods_popup_air.add(skuId.longValue());
            }
            popNumTextView.setText("0");
        } else if (Integer.valueOf(popNumTextView.getText().toString()) == 0) {

            // A zero counter removes the current combination from the previous transport's lists.
            if (selectGoods_popup.contains(sb_property_value.toString()) && transportSelected == false) {
                int index_ = selectGoods_popup.indexOf(sb_property_value.toString());
                selectGoods_popup.remove(index_);
                selectGoodsNum_popup.remove(index_);
                selectGoodsPrice_popup.remove(index_);
            }
            if (selectGoods_popup_air.contains(sb_property_value.toString()) && transportSelected == true) {
                int index_ = selectGoods_popup_air.indexOf(sb_property_value.toString());
                selectGoods_popup_air.remove(index_);
                selectGoodsNum_popup_air.remove(index_);
                selectGoodsPrice_popup_air.remove(index_);
            }
        }
        // Refreshes the summary first, then the wholesale tiers for the new transport, which
        // update reumeDiscount before the retail price reads it.
        inflatePopwindowSelectedShopGoods();

        applyWholePrice(viewPopupwindow);
        applyRetailPrice(viewPopupwindow.findViewById(R.id.ll_pre_order));
    }

    /**
     * Pre-order unit price: retailPrice struck through, followed by a price discounted by
     * reumeDiscount. '#20' on 120 subtracts to 100 and writes '-20' into the page's txDiscount.
     * '10' takes 10 percent off, giving 108, and writes '10%' into the popup's tx_discount.
     * Nothing more is shown while reumeDiscount is null.
     */
    public void applyRetailPrice(LinearLayout llretail) {
        if (preDiscount) {
            ((TextView) llretail.findViewById(R.id.tx_retail)).setText("" + retailPrice);
            ((TextView) llretail.findViewById(R.id.tx_retail)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            if (reumeDiscount == null) {
                return;
            }
            if (reumeDiscount.contains("#")) {
                String result = mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + formatNum(new BigDecimal(retailPrice - Double.parseDouble(reumeDiscount.substring(1))));
                ((TextView) llretail.findViewById(R.id.tx_retail_discount)).setText(result);
                txDiscount.setText("-" + reumeDiscount.substring(1));
            } else {
                String result = mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + formatNum(new BigDecimal((retailPrice / 100 * (100 - Double.parseDouble(reumeDiscount)))));
                ((TextView) llretail.findViewById(R.id.tx_retail_discount)).setText(result);
                ((TextView) llretail.findViewById(R.id.tx_discount)).setText(reumeDiscount + "%");
            }
        } else {
            ((TextView) llretail.findViewById(R.id.tx_retail)).setText("Not supported");
        }
    }

    /**
     * Popup wholesale tiers. When only retail or no known selling mode is supported, it shows 'Not
     * Supported'. Otherwise each key from sb gets a row with the raw price and, when preDiscount
     * holds, a discounted price for the selected transport, and reumeDiscount is set.
     */
    public void applyWholePrice(View viewPopupwindow) {
        LinearLayout ll_whole_price = viewPopupwindow.findViewById(R.id.ll_whole_price);
        if (sellStyle == 0 || sellStyle == -1) {
            viewPopupwindow.findViewById(R.id.imageView_wholesale).setVisibility(View.GONE);
            ((TextView) viewPopupwindow.findViewById(R.id.tx_adp_wholesale)).setText("Not Supported");
        } else {
            ll_whole_price.removeAllViews();
            // The keys come from the page's last updateNoFormalInfo. split drops the trailing
            // empty part, so '1-9,10-49,' gives two keys.
            String[] quantitys = sb.toString().split(",");
            for (int j = 0; j < quantitys.length; j++) {
                String key_quan = quantitys[j];
                //加载视图
                LinearLayout quantityLinear = inflateLinearView(null);
                ((TextView) quantityLinear.findViewById(R.id.tx_quantity_wholesale)).setText("Quantity " + key_quan);
                ((TextView) quantityLinear.findViewById(R.id.tx_quantity_retail)).setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + wholesalePrice.getString(key_quan));
                if (!preDiscount) {
                    ((TextView) quantityLinear.findViewById(R.id.tx_quantity_discount)).setVisibility(View.GONE);
                } else {
                    ((TextView) quantityLinear.findViewById(R.id.tx_quantity_discount)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    ((TextView) quantityLinear.findViewById(R.id.tx_quantity_retail)).setVisibility(View.VISIBLE);
                    ((TextView) quantityLinear.findViewById(R.id.tx_quantity_retail)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    // Sea: 200 with shippingDiscountPercent '10' shows 180 and keeps '10'; with
                    // shippingSubtractionAmount '15' it shows 185 and keeps '#15'. Air works the
                    // same way with the air values.
                    if (transportSelected == true) {
                        if (shippingDiscountPercent != null) {
                            ((TextView) quantityLinear.findViewById(R.id.tx_quantity_discount)).setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + formatNum(new BigDecimal((Double.parseDouble(wholesalePrice.getString(key_quan)) / 100 * (100 - Double.parseDouble(shippingDiscountPercent))))));
                            reumeDiscount = shippingDiscountPercent;
                        } else {
                            ((TextView) quantityLinear.findViewById(R.id.tx_quantity_discount)).setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + formatNum(new BigDecimal((Double.parseDouble(wholesalePrice.getString(key_quan))) - Double.parseDouble(shippingSubtractionAmount))));
                            reumeDiscount = "#" + shippingSubtractionAmount;
                        }
                    } else {
                        if (airlineDiscountPercent != null) {
                            ((TextView) quantityLinear.findViewById(R.id.tx_quantity_discount)).setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + formatNum(new BigDecimal((Double.parseDouble(wholesalePrice.getString(key_quan)) / 100 * (100 - Double.parseDouble(airlineDiscountPercent))))));
                            reumeDiscount = airlineDiscountPercent;
                        } else {
                            ((TextView) quantityLinear.findViewById(R.id.tx_quantity_discount)).setText(mPresenter.getSharedPreferences().getString("currencyUnit", "KSH ") + formatNum(new BigDecimal((Double.parseDouble(wholesalePrice.getString(key_quan))) - Double.parseDouble(airlineSubtractionAmount))));
                            reumeDiscount = "#" + airlineSubtractionAmount;
                        }
                    }
                }

                LinearLayout.LayoutParams pramas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pramas.setMargins(20, 20, 20, 20);
                quantityLinear.setLayoutParams(pramas);
                ll_whole_price.addView(quantityLinear);
            }
        }
    }

    // 按数量区间的起始值从小到大重新排列批发价格，不带区间的键放最后
    private LinkedHashMap<String, String> getOrderResult(JSONObject jsonObject) {
        // Sorts range keys numerically by turning 'a-b' into the number a.b9: '10-49' becomes
        // 10.499 and '1-9' becomes 1.99, so '1-9' comes first. The trailing 9 keeps trailing
        // zeros, so '10-20' becomes 10.209 rather than 10.2; it is cut off again when decoding.
        // The key without '-' is put last.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // Sized for every key but one, so exactly one key without '-' is expected.
        int num = jsonObject.size() - 1;
        double[] nums = new double[num];
        String value = null;
        int i = 0;
        for (String key : jsonObject.keySet()) {
            if (key.contains("-")) {
                double d = Double.parseDouble(key.replace('-', '.') + "9");
                nums[i] = d;
                i++;
            } else {
                value = key.trim();
            }
        }
        // 按从小到大对数组进行排序
        Arrays.sort(nums);
        for (int j = 0; j < num; j++) {
            // Decodes 1.99 back to '1-99' and drops the last character to get '1-9', which is then
            // looked up in the original object.
            String str = String.valueOf(nums[j]).replace('.', '-');
            String k = str.substring(0, str.length() - 1);
            linkedHashMap.put(k, jsonObject.get(k));
        }
        linkedHashMap.put(value, jsonObject.get(value));
        return linkedHashMap;
    }

    //价格区间重新排列  根据<的排列
    private LinkedHashMap<String, String> getOrderMap(JSONObject jsonObject) {
        // Another ordering by lower bound. For each range key in turn, it starts from that key and
        // switches to any not-yet-placed range key with a smaller lower bound, then places the
        // chosen key. A key without '-' is added last when present.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        String value = null;
        for (String key : jsonObject.keySet()) {
            if (!key.contains("-")) {
                value = key;
                continue;
            }
            String keyStr = key.substring(0, key.indexOf("-"));
            String aimKey = key;
            String aimKeyStr = keyStr;
            for (String key2 : jsonObject.keySet()) {
                if (linkedHashMap.get(key2) == null && key2.contains("-")) {
                    String keyStr2 = key2.substring(0, key2.indexOf("-"));
                    if (Integer.parseInt(aimKeyStr) > Integer.parseInt(keyStr2)) {
                        aimKeyStr = keyStr2;
                        aimKey = key2;
                    }
                }
            }
            String tempKey = aimKey;
            linkedHashMap.put(tempKey, jsonObject.get(tempKey));
        }
        if (value != null) {
            linkedHashMap.put(value, jsonObject.get(value));
        }
        return linkedHashMap;
    }

    // 通过组合获取商品信息  获取初始的键值对是谁，并且可以随着改变，且组合成键值对
    private String getRightKey(String key) {
        // Returns the key itself when saleAttrValueIdsAndSkuMap has it. Otherwise it returns the
        // first permutation in collectList, with its trailing '_' removed, that the map has, or
        // null if none matches; collectList is appended to, not reset, here. Example: for a
        // missing '34_12', the permutations are '34_12_' and '12_34_', so '12_34' is returned.
        String[] list_value = key.split("_");
        num = list_value.length;
        List datlist = Arrays.asList(list_value);
        List datlist_temp = new ArrayList();
        sort(datlist, datlist_temp);
        JSONObject saleAttrValueIdsAndSkuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
        if (saleAttrValueIdsAndSkuMap.getJSONObject(key) != null) {
            return key;
        } else {
            for (int i = 0; i < collectList.size(); i++) {
                StringBuffer ss = (StringBuffer) collectList.get(i);
                String tx = ss.toString();
                tx = tx.substring(0, tx.length() - 1);
                if (saleAttrValueIdsAndSkuMap.getJSONObject(tx) != null) {
                    return tx;
                }
            }
        }
        return null;
    }

    /**
     * Popup twin of getRightKey, using num_popup and collectList_popup.
     */
    private String getRightKeyPopup(String key) {
        String[] list_value = key.split("_");
        num_popup = list_value.length;
        List datlist = Arrays.asList(list_value);
        List datlist_temp = new ArrayList();
        sort_popup(datlist, datlist_temp);
        JSONObject saleAttrValueIdsAndSkuMap = jsonSum.getJSONObject("saleAttrValueIdsAndSkuMap");
        if (saleAttrValueIdsAndSkuMap.getJSONObject(key) != null) {
            return key;
        } else {
            for (int i = 0; i < collectList_popup.size(); i++) {
                StringBuffer ss = (StringBuffer) collectList_popup.get(i);
                String tx = ss.toString();
                tx = tx.substring(0, tx.length() - 1);
                if (saleAttrValueIdsAndSkuMap.getJSONObject(tx) != null) {
                    return tx;
                }
            }
        }
        return null;
    }

    // 生成所有排列组合，写入 collectList
    private void sort(List<String> datlist, List<String> datlist_temp) {
        // Builds every ordering of the ids. Each level moves one remaining id onto a copy of the
        // partial list, and a complete list is stored joined with '_' plus a trailing '_'. ['a',
        // 'b'] gives 'a_b_' and 'b_a_'; n ids give n! entries, so three groups give 6.
        if (datlist_temp.size() == num) {
            //写入集合
            StringBuffer stringBuffer = new StringBuffer();
            for (String dat : datlist_temp) {
                stringBuffer.append((dat) + "_");
            }
            collectList.add(stringBuffer);
            return;
        }
        for (int i = 0; i < datlist.size(); i++) {
            List<String> datlist_temp0 = new ArrayList<String>(datlist);
            List<String> datlist_temp1 = new ArrayList<String>(datlist_temp);
            datlist_temp1.add(datlist_temp0.get(i));
            datlist_temp0.remove(i);
            sort(datlist_temp0, datlist_temp1);
        }
    }

    /**
     * Same recursion, writing to collectList_popup and stopping at num_popup.
     */
    private void sort_popup(List<String> datlist, List<String> datlist_temp) {
        if (datlist_temp.size() == num_popup) {
            //写入集合
            StringBuffer stringBuffer = new StringBuffer();
            for (String dat : datlist_temp) {
                stringBuffer.append((dat) + "_");
            }
            collectList_popup.add(stringBuffer);
            return;
        }
        for (int i = 0; i < datlist.size(); i++) {
            List<String> datlist_temp0 = new ArrayList<String>(datlist);
            List<String> datlist_temp1 = new ArrayList<String>(datlist_temp);
            datlist_temp1.add(datlist_temp0.get(i));
            datlist_temp0.remove(i);
            sort_popup(datlist_temp0, datlist_temp1);
        }
    }

    /**
     * Shows the shop name and loads its logo, with a default icon as placeholder.
     */
    @Override
    public void updateSupplierInfo(JSONObject jsonSum) {
        String eshopName = jsonSum.getString("eshopName");
        String eshopLogo = jsonSum.getString("eshopLogo");
        GlideUtils.getInstance();
        GlideUtils.setPicture(this, eshopLogo, imgSuppier, R.drawable.icon_default_ken);
        txSupplierName.setText(eshopName);
    }

    @Override
    public void updateDescriptionInfo(JSONObject jsonSum) {
        // The description HTML is loaded into the web view as UTF-8 data. The common attributes
        // become name/value rows in llSpecific, which stays hidden until exchangeSpecific shows
        // it.
        String descriptionData = jsonSum.getJSONObject("goods").getString("description");
        wvGoodsDetail.loadData(descriptionData, "text/html; charset=UTF-8", "UTF-8");

        JSONArray array = jsonSum.getJSONArray("goodsCommonAttr");
        llSpecific.removeAllViews();
        for (int i = 0; i < array.size(); i++) {
            String nameKey = array.getJSONObject(i).getString("attrName");
            String nameValue = array.getJSONObject(i).getString("attrValue");

            LinearLayout quantityLinear = inflateLinearView(null);
            ((TextView) quantityLinear.findViewById(R.id.tx_quantity_wholesale)).setText(nameKey + " :");
            ((TextView) quantityLinear.findViewById(R.id.tx_quantity_wholesale)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            ((TextView) quantityLinear.findViewById(R.id.tx_quantity_wholesale)).setTextColor(Color.parseColor("#999999"));

            ((TextView) quantityLinear.findViewById(R.id.tx_quantity_discount)).setText(nameValue);
            ((TextView) quantityLinear.findViewById(R.id.tx_quantity_discount)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            ((TextView) quantityLinear.findViewById(R.id.tx_quantity_discount)).setTextColor(Color.parseColor("#333333"));
            llSpecific.addView(quantityLinear);

        }
        llSpecific.setVisibility(View.GONE);
    }

    /**
     * Ignores the passed presenter and creates one bound to this activity as both context and
     * view.
     */
    @Override
    public void initPresenter(ProductDetailPresenter presenter) {
        mPresenter = new ProductDetailPresenter(this, this);
    }

    /**
     * Shows the badge again with shopCartCount, which may be 0.
     */
    @Override
    public void onShopCartClicked(View view) {
        Log.v("onCreateOptionsMenu", "onShopCartClicked");
        mBavShopCart.show("" + shopCartCount);
    }

    /**
     * Inflated with no parent; callers set their own layout params where needed.
     */
    @Override
    public LinearLayout inflateLinearView(ViewGroup parent) {
        return (LinearLayout) getLayoutInflater().inflate(R.layout.linerlayout_product_detail_add, null);
    }

    /**
     * The carousel position is reduced by one before it is used as the index into picBeenList.
     */
    @Override
    public void onClicked(int pos, ProductDetailIntegrationPicBeen obj) {
        toShowBigPicture(pos - 1);
    }

    /**
     * Reads the 'goodsId' extra, which initData then sends to the presenter.
     */
    @Override
    public void receiveParameter() {
        goodsId = getIntent().getStringExtra("goodsId");
    }

    @OnClick({2131298795, 2131300374, 2131297444, 2131298452, 2131298449, 2131298705, 2131298828, 2131298685,
            2131298643, 2131298673, 2131297472, 2131298189, 2131300422, 2131300383})
    public void onClick(View v) {
        // Dispatches clicks on the bound views by view id.
        switch (v.getId()) {
            case R.id.rl_specific: {
                exchangeSpecific();
            }
            break;
            case R.id.rl_description: {
                exchangeDes();
            }
            break;

            case R.id.rl_pre_buy_now: {
                showPreOrderPopupWindow();
            }
            break;
            // The attribute popup opens only for products with sale attributes. The current line
            // is recorded first so the popup receives up-to-date lines and names, and the window
            // is dimmed to half opacity.
            case R.id.img_item_in:
            case R.id.rl_complex: {
                if (!isSaleProperty(jsonSum)) {
                    return;
                }
                addToSumOnclickPopup();
                popWindow.setListValue(selectGoods, selectGoodsNum, selectGoodsPrice, sb_property_name);
                popWindow.showAsDropDown(v);
                changeWindowAlpha(0.5f);
            }
            break;
            case R.id.tx_chat: {
                toChatActivity();
            }
            break;
            case R.id.tx_mail: {
                toMailActivity();
            }
            break;
            case R.id.ll_tx_visit_shop:
                toSupplierDetaileActivity();
                break;
            // Buy now needs login; it records the current line and needs at least one recorded
            // line. After the flash countdown has ended, it only shows a message.
            case R.id.rl_buy_now: {
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                    return;
                }
                addToSumOnclickPopup();
                if (selectGoodsNum.size() > 0) {
                    if (timeIsOver) {
                        ToastUtils.show(getString(R.string.time_is_over));
                    } else {
                        // The presenter's sku map and goods are parsed from jsonSum only when it
                        // does not have them yet. After checkBeforeOrderFastMake passes, a task
                        // builds the fast-order data and opens the order screen.
                        if (mPresenter.orderSaleAttrValueIdsAndSkuMap == null) {
                            mPresenter.parseOrderSaleAttrValueIdsAndSkuMap(jsonSum.toJSONString());
                        }

                        if (mPresenter.goods == null) {
                            mPresenter.parseProductDetailGoods(jsonSum.getJSONObject("goods").toJSONString());
                        }

                        if (mPresenter.checkBeforeOrderFastMake()) {
                            mPresenter.postExecuteTask2(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent;
                                    OrderFastMakeDataBean orderFastMakeDataBean = mPresenter.buildOrderFastMakeDataBean();
                                    intent = OrderMakeMainActicity.newFastOrderMakeIntent(ProductDetailUpdateBackupActivity.this, orderFastMakeDataBean);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                } else {
                    ToastUtils.show(getString(R.string.more_than_zero));
                    return;
                }
            }
            break;
            // Records the current line, then submits every recorded line.
            case R.id.rl_add_cart: {
                addToSumOnclickPopup();
                toAddCart();
            }
            break;
            // All ADP prompts lead to the ADP screen, after login.
            case R.id.imageView:
            case R.id.tx_adp:
            case R.id.imageView_wholesale:
            case R.id.tx_adp_wholesale: {
                toAdpActivity();
            }
            break;
            // Adds one, and during a flash sale raises the quantity to at least minCount: with
            // minCount '5' and 0 in the field, the next value is 5. A value above the stock, or
            // above maxCount during a flash sale, is refused with a message. Setting the field
            // also runs afterTextChanged.
            case R.id.pop_add: {
                int num = Integer.valueOf(popNum.getText().toString());
                num = num + 1;
                if (rushBuyDto != null && num < Double.parseDouble(minCount)) {
                    num = Double.valueOf(Double.parseDouble(minCount)).intValue();
                }
                if (num > Double.parseDouble(rushBuyDto == null ? temp_stock : maxCount)) {
                    if (rushBuyDto == null) {
                        ToastUtils.show(getString(R.string.more_than_stock));
                    } else {
                        ToastUtils.show(getString(R.string.more_than_max_number));
                    }
                    return;
                }
                popNum.setText(num + "");
                txQuantity.setText(num + "");
            }
            break;
            // Subtracts one, refusing to go below minCount during a flash sale or below 0
            // otherwise.
            case R.id.pop_reduce: {
                int num = Integer.valueOf(popNum.getText().toString());
                num = num - 1;
                if (rushBuyDto != null && num < Double.parseDouble(minCount)) {
                    ToastUtil.showToast(getApplicationContext(), 0, getString(R.string.less_than_min_number));
                    return;
                } else if (rushBuyDto == null && num < 0) {
                    //不可能少于0
                    ToastUtil.showToast(getApplicationContext(), 0, getString(R.string.less_than_min_number));
                    return;
                }
                popNum.setText(num + "");
                txQuantity.setText(num + "");
            }
            break;
        }
    }

    /**
     * Opens the supplier contact form for logged-in users. The supplier id may be in exponent
     * form, so '1.2345E5' becomes 123450 before it is passed as text together with the supplier
     * name.
     */
    public void toMailActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        if (jsonSum == null) {
            return;
        }
        String supplierUserId = jsonSum.getJSONObject("goods").getString("supplierUserId");
        if (supplierUserId != null) {
            BigDecimal bd = new BigDecimal(supplierUserId);
            double supplierId = Double.parseDouble(bd.toPlainString());
            long su_dat = Double.valueOf(supplierId).longValue();
            Intent intent = new Intent(this, SimpleContactSupplierActivity.class);
            intent.putExtra("supplierUserName", jsonSum.getJSONObject("goods").getString("supplierUserName"));
            intent.putExtra("companyName", "");
            intent.putExtra("supplierId", "" + su_dat);
            startActivity(intent);
        }
    }

    /**
     * Opens a chat with the supplier for logged-in users, converting the id the same way as
     * toMailActivity. An id of 0 does nothing.
     */
    public void toChatActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        String supplierUserId = jsonSum.getJSONObject("goods").getString("supplierUserId");
        if (supplierUserId != null) {
            BigDecimal bd = new BigDecimal(supplierUserId);
            double supplierId = Double.parseDouble(bd.toPlainString());
            long su_dat = Double.valueOf(supplierId).longValue();
            if (su_dat == 0) {
                return;
            }
            if (CommonConstants.getUserInfoBean() != null) {
                Intent intent = new Intent(this, ChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("msgOwn", "" + su_dat);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * 供应商的详细的界面
     */
    public void toSupplierDetaileActivity() {
        // getLongValue yields 0 for a missing id, and only positive ids open the supplier page.
        long mSupplierUserId = jsonSum.getJSONObject("goods").getLongValue("supplierUserId");

        if (mSupplierUserId > 0) {
            startActivity(
                    SupplierDetailV2Activity.Companion.newInstance(this, mSupplierUserId)
            );
        }
    }


    /**
     * Guests are sent to login instead of the cart.
     */
    public void toShopCartActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        startActivity(new Intent(ProductDetailUpdateBackupActivity.this, ShopCartActivity.class));
    }

    /**
     * When the screen comes back, the attribute maps and selection buffers are replaced so that
     * the rebuilt buttons start from an empty state. The stored response is then applied again
     * with -1, so the saved cart count is used.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        hashMap = new HashMap<>();
        hashMap_popup = new HashMap<>();
        sb_property_name = new StringBuffer();
        sb_property_value = new StringBuffer();
        updataAllView(jsonSum, -1);
    }

    /**
     * Guests are sent to login; others open the ADP screen.
     */
    public void toAdpActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(ProductDetailUpdateBackupActivity.this, ADPMainActivity.class);
        startActivity(intent);
    }

    public void toLoginActivity() {
        startActivity(new Intent(ProductDetailUpdateBackupActivity.this,
                LoginActivity.class));
    }

    /**
     * Submits the page lines for the user. Guests are sent to login, and an empty skuidGoods is
     * refused with a message.
     */
    @Override
    public void toAddCart() {

        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        if (skuidGoods.size() == 0) {
            // No Data
            ToastUtils.show("The number of Goods must be more than 0!");
            return;
        }
        String userId = "" + CommonConstants.getUserInfoBean().getId();
        mPresenter.CommitShopCartInfo(userId, collectCartInfo());
    }

    /**
     * Submits the pre-order lines when either the sea list or the air list holds a sku id.
     */
    public void toPreAddCart() {

        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        if (skuidGoods_popup.size() == 0 && skuidGoods_popup_air.size() == 0) {
            // No Data
            ToastUtils.show("The number of Goods must be more than 0!");
            return;
        }
        String userId = "" + CommonConstants.getUserInfoBean().getId();
        mPresenter.CommitPreShopCartInfo(userId, collectPreOrderCartInfo());
    }

    // 采集购物车信息：skuId:数量:是否闪购:库存;
    private String collectCartInfo() {

        // Writes one 'skuId:quantity:flash:stock;' entry per sku id, with the flash flag and stock
        // taken from the current sku. Ids 1001 and 1002 with 2 and 3 pieces, no flash sale and
        // stock 50 give '1001:2:0:50;1002:3:0:50;'.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < skuidGoods.size(); i++) {
            stringBuffer.append(skuidGoods.get(i) + ":" + selectGoodsNum.get(i) + ":" + (rushBuyDto == null ? 0 : 1) + ":" + temp_stock_long + ";");
        }
        return stringBuffer.toString();
    }

    private String collectPreOrderCartInfo() {

        StringBuffer stringBuffer = new StringBuffer();
        // Sea lines come first with third field 0, then air lines with 1, and the last field is
        // always 1, e.g. '1001:2:0:1;1002:1:1:1;'.
        for (int i = 0; i < skuidGoods_popup.size(); i++) {
            stringBuffer.append(skuidGoods_popup.get(i) + ":" + selectGoodsNum_popup.get(i) + ":0:1;");
        }
        for (int i = 0; i < skuidGoods_popup_air.size(); i++) {
            stringBuffer.append(skuidGoods_popup_air.get(i) + ":" + selectGoodsNum_popup_air.get(i) + ":1:1;");
        }
        return stringBuffer.toString();
    }

    /**
     * JavaScript is enabled for the description HTML, file and content access are disabled, and
     * zoom is enabled.
     */
    @Override
    public void initWebview() {
        wvGoodsDetail.getSettings().setJavaScriptEnabled(true); // 启用JS
        wvGoodsDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        wvGoodsDetail.getSettings().setJavaScriptEnabled(true);
        wvGoodsDetail.getSettings().setAllowFileAccess(false);
        wvGoodsDetail.getSettings().setAllowContentAccess(false);
        wvGoodsDetail.getSettings().setAllowFileAccessFromFileURLs(false);
        wvGoodsDetail.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wvGoodsDetail.getSettings().setBuiltInZoomControls(true); // 可缩放
        wvGoodsDetail.getSettings().setSupportZoom(true); // 支持缩放
    }

    /**
     * Sets the alpha of the whole window; 0.5 dims the page behind the attribute popup.
     */
    @Override
    public void changeWindowAlpha(float alfa) {
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.alpha = alfa;
        getWindow().setAttributes(localLayoutParams);

    }

    /**
     * Inflates one attribute group, with its title and value container, without a parent.
     */
    @Override
    public LinearLayout inflatePropertyLinearlayout() {
        return (LinearLayout) getLayoutInflater().inflate(R.layout.product_detail_property, null);
    }

    /**
     * Sums the recorded quantities, skipping the current combination's stored line when num is not
     * 0 so that the caller can add the live value instead. With lines of 2 and 3, the current
     * combination at index 1 and num 5, it returns 2; with num 0 the stored 3 is counted, giving
     * 5.
     */
    @Override
    public int getTotalNum(int num) {
        int index = selectGoods.indexOf(sb_property_value.toString());
        int total = 0;
        for (int i = 0; i < selectGoodsNum.size(); i++) {
            if (index != -1) {
                if (i == index && num != 0) {
                    continue;
                }
            }
            total = total + (Integer) selectGoodsNum.get(i);
        }
        return total;
    }

    /**
     * Sums price × quantity with the same skip rule, then rounds HALF_UP twice, first to 2 places
     * and then to a whole number, so 99.495 becomes 99.50 and then 100.
     */
    @Override
    public Double getTotalPrice(int num) {
        int index = selectGoods.indexOf(sb_property_value.toString());
        double totalPrice = 0;
        for (int i = 0; i < selectGoodsNum.size(); i++) {
            if (index != -1) {
                if (i == index && num != 0) {
                    continue;
                }
            }
            //总的价格
            totalPrice = totalPrice + (Double) selectGoodsPrice.get(i) * (Integer) (selectGoodsNum.get(i));
        }
        BigDecimal bd = new BigDecimal("" + totalPrice);
        // 取四舍五入
        String value = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        return Double.parseDouble(new BigDecimal(value).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
    }

    /**
     * Unlocked view: hides the ADP prompts and shows the wholesale price range and tiers.
     */
    @Override
    public void setAdpViewVision() {
        imageView.setVisibility(View.GONE);
        tx_adp.setVisibility(View.GONE);

        imageView_wholesale.setVisibility(View.GONE);
        tx_adp_wholesale.setVisibility(View.GONE);
        txWholePriceValue.setVisibility(View.VISIBLE);
        llWholePrice.setVisibility(View.VISIBLE);
    }

    /**
     * Locked view: shows the ADP prompts and hides the wholesale price range and tiers.
     */
    @Override
    public void setAdpViewGone() {
        imageView.setVisibility(View.VISIBLE);
        tx_adp.setVisibility(View.VISIBLE);

        imageView_wholesale.setVisibility(View.VISIBLE);
        tx_adp_wholesale.setVisibility(View.VISIBLE);
        txWholePriceValue.setVisibility(View.GONE);
        llWholePrice.setVisibility(View.GONE);
    }

    /**
     * Returns null when the presenter reports no login, after passing it an empty task; otherwise
     * it returns the presenter's ADP info for the user.
     */
    @Override
    public ParseSingleUserInfoBean judgeAdpAndLoginStatus() {
        if (!mPresenter.checkUserLogin(new Runnable() {
            @Override
            public void run() {

            }
        })) {
            //未登录
            return null;
        } else {
            ParseSingleUserInfoBean parseSingleUserInfoBean = mPresenter.getUserAdpInfo();
            return parseSingleUserInfoBean;
        }
    }

    /**
     * Rebuilds the thumbnail and large image lists from picBeenList in carousel order and opens
     * the viewer at the given position.
     */
    public void toShowBigPicture(int position) {
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        if (largeImageList == null) {
            largeImageList = new ArrayList<>();
        }

        imageList.clear();
        largeImageList.clear();
        for (ProductDetailIntegrationPicBeen beens : picBeenList) {
            imageList.add(beens.getImgUrl());
            largeImageList.add(beens.getBigImgUrl());
        }
        Intent intent = new Intent(this, ShowBigImageActivity.class);
        intent.putStringArrayListExtra("largeimagelist", largeImageList);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("imagelist", imageList);

        startActivity(intent);
    }

    /**
     * On code 1 it shows a success toast, sets the filled icon and saves the id locally. On code 0
     * with 'Record existed.' it only shows a notice.
     */
    @Override
    public void updateCollection(BaseResultBean baseResultBean) {

        if (baseResultBean != null) {
            if (baseResultBean.getCode() == 1) {
                ToastUtils.show(getString(R.string.collect_success));
                item_collection.setIcon(R.drawable.toolbar_icon_favorite_pre);
                saveCollectionIds(goodsId, 0);
            } else if (baseResultBean.getCode() == 0 && baseResultBean.getMessage().equals("Record existed.")) {
                ToastUtils.show("There is record before.");
            }
        }

    }

    /**
     * On code 1 it shows a toast, sets the empty icon and removes the id locally. A null result
     * shows a failure toast.
     */
    @Override
    public void updateDeleteCollection(BaseResultBean baseResultBean) {

        if (baseResultBean != null) {
            if (baseResultBean.getCode() == 1) {
                ToastUtils.show(getString(R.string.goods_delete_sucsecc));
                item_collection.setIcon(R.drawable.navigationbar_icon_favorite_nor);
                saveCollectionIds(goodsId, 1);
            }
        } else {
            ToastUtils.show(getString(R.string.discover_fragment_toast_uninstall_failure));
        }


    }

    /**
     * Keeps favorite ids as one comma-separated string under 'goods'. Status 0 appends the id
     * without checking for an existing entry; any other status removes it. Removal wraps the list
     * in commas to find the whole entry: removing '17' from '5,17,23' finds ',17,' at 2 and joins
     * '5,' with '23' to give '5,23'.
     */
    public void saveCollectionIds(String id, int status) {
        SharedPreferences sharedPreferences = mPresenter.getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String userId = sharedPreferences.getString("goods", "");
        if (status == 0) {
            //添加
            if (TextUtils.isEmpty(userId)) {
                editor.putString("goods", id);
                editor.commit();
            } else {
                editor.putString("goods", userId + "," + id);
                editor.commit();
            }

        } else {
            //删除
            if (!TextUtils.isEmpty(userId)) {
                if (("," + userId + ",").contains("," + id + ",")) {
                    int start_index = ("," + userId + ",").indexOf("," + id + ",");
                    if (start_index + id.length() >= userId.length()) {
                        userId = userId.substring(0, start_index);
                    } else {
                        userId = userId.substring(0, start_index) + userId.substring(start_index + id.length() + 1, userId.length());
                    }
                    editor.putString("goods", userId);
                    editor.commit();
                }
            }
        }
    }

    /**
     * Saves the cart count from the submit result in preferences, clears the recorded lines and
     * updates the badge.
     */
    @Override
    public void updateCommitShopCart(ShopCartSuccessBeen beans) {
        ToastUtils.show(getString(R.string.submit_success));
        shopCartCount = beans.getCartNum();
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putInt("cartCount", shopCartCount);
        editor.commit();
        recoveryStatus();
        onShopCartClicked(null);
    }

    /**
     * Pre-order submit: shows a success toast and closes the popup.
     */
    @Override
    public void updatePreCommitShopCart(ShopCartSuccessBeen beans) {
        ToastUtil.showSuccessToast(this);
        popupWindow_preorder.dismiss();
    }

    /**
     * Empties the page's line lists and resets the field to 0, which also runs afterTextChanged,
     * then resets the totals.
     */
    private void recoveryStatus() {
        selectGoods.clear();
        selectGoodsNum.clear();
        selectGoodsPrice.clear();
        skuidGoods.clear();
        popNum.setText("" + 0);
        setNumStatus(0, 0d);
    }

    /**
     * Returns the live list, so the presenter sees later changes.
     */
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

    /**
     * Returns the unit price for a quantity from the tier map. It takes the first tier, in
     * insertion order, that contains num, where [low, high] is inclusive and [low] is open-ended,
     * subtracts getDiscountValue and rounds HALF_UP to 2 places; when no tier matches, it returns
     * retailPrice. With tiers [1,9]=100, [10,49]=90, [50]=80 and 10 off, a quantity of 12 gives
     * 90/100 × 90 = '81.00'.
     */
    @Override
    public String judgeGoodsNum(int num) {
        for (ArrayList<Integer> list : priceMap.keySet()) {
            if (list.size() == 2) {
                if (num >= list.get(0) && num <= list.get(1)) {
                    Double value = Double.parseDouble(priceMap.get(list)) / 100 * (100 - Double.parseDouble(getDiscountValue()));
                    BigDecimal bd = new BigDecimal(value);
                    String intValue = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    return intValue;
                }

            } else if (list.size() == 1) {
                if (num >= list.get(0)) {
                    Double value = Double.parseDouble(priceMap.get(list)) / 100 * (100 - Double.parseDouble(getDiscountValue()));
                    BigDecimal bd = new BigDecimal(value);
                    String intValue = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    return intValue;
                }

            }
        }
        return "" + retailPrice;
    }

    /**
     * Copies the ADP categories and flags onto the global user bean, recomputes the lock and
     * switches the views to match.
     */
    @Override
    public void updateAdpView(AdpBeen adpBeen) {
        UserInfoBean userInfoBean = CommonConstants.getUserInfoBean();
        userInfoBean.setCategoryIds(adpBeen.getCategoryIds());
        userInfoBean.setIsADP(adpBeen.getIsADP());
        userInfoBean.setIsVip(adpBeen.getIsVip());
        isShowAdpLock = showAdpLock(jsonSum);
        if (!isShowAdpLock) {
            setAdpViewVision();
        } else {
            setAdpViewGone();
        }
    }

    /**
     * Only afterTextChanged reacts to edits of the quantity field.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Validates the page quantity and reprices it. The checks run in this order: more than 9
     * characters only warns; empty resets to 0; a value above the stock is capped at
     * temp_stock_long; and a leading zero such as '05' resets to 0. Each reset changes the text
     * and so runs this method again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String result = s.toString().trim();

        if (result.length() > 9) {
            ToastUtils.show("The number is too big!");
            return;
        }

        if (TextUtils.isEmpty(result)) {
            ToastUtils.show("Please input valid number");
            popNum.setText("0");
            return;
        }
        if (Integer.parseInt(result) > temp_stock_long) {
            ToastUtils.show(getString(R.string.more_than_stock));
            popNum.setText("" + temp_stock_long);
            return;
        }
        if (result.length() > 1 && result.startsWith("0")) {
            ToastUtils.show(getString(R.string.not_valid));
            popNum.setText("" + 0);
            return;
        }

        // A flash sale or the ADP lock prices by retailPrice; otherwise judgeGoodsNum picks the
        // tier price. 12 pieces at '81.00' give 972.00, shown as '972'.
        String mPrecro = rushBuyDto != null ? "" + retailPrice : (isShowAdpLock ? "" + retailPrice : judgeGoodsNum(Integer.parseInt(result)));
        mPrecro = mPrecro != null ? mPrecro : "0";
        BigDecimal total = new BigDecimal(mPrecro).multiply(new BigDecimal(result));
        txTotal.setText(formatNum(total));
        setDynamicValue(Integer.parseInt(result), total.doubleValue());/*动态变化相关信息*/
    }

    /**
     * Returns false for guests or when goods is missing. Otherwise the goods id is cut to a long,
     * '17.0' to '17', and looked up in the saved list, so ',5,17,23,' containing ',17,' gives
     * true.
     */
    @Override
    public boolean isFavorite() {
        if (CommonConstants.getUserInfoBean() == null) {
            return false;
        } else {
            if (jsonSum.getJSONObject("goods") == null) {
                return false;
            } else {
                Double goodsDouble = Double.parseDouble(jsonSum.getJSONObject("goods").getString("id"));
                String goodId = "" + goodsDouble.longValue();
                SharedPreferences sharedPreferences = mPresenter.getSharedPreferences();
                String userId = sharedPreferences.getString("goods", "");
                // Each stored id is compared as a whole entry of the list.
                if (("," + userId + ",").contains("," + goodId + ",")) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Has no effect in this activity, like the social, comment and cart-done callbacks below.
     */
    @Override
    public void updateEshopSettingView(EshopProductSettingBeen been) {

    }

    @Override
    public void updateCommentView(SocialCommentBeen onCommentOkBack) {

    }

    @Override
    public void updateDianZanView(com.ralsavan.country.data.bean.model.BaseResultBean resultBean) {

    }

    @Override
    public void clickDoneCart() {

    }

    @Override
    public void clickDoneBuy() {

    }

    @Override
    public void toBuyNow() {

    }

    /**
     * Reports 0 for the wholesale flag.
     */
    @Override
    public int getIsWholeSale() {
        return 0;
    }

    /**
     * No promotion list is kept here, so it returns null.
     */
    @Override
    public List<ProductDetailPromoteBeen> getPromotionList() {
        return null;
    }

    @Override
    public void onclickComment(int pos) {

    }

    @Override
    public void onclickZan(int pos) {

    }

    @Override
    public void onclickShare(int pos) {

    }

    @Override
    public void onclickSend(SocialMainBeen.DataListEntity.StoryCommentListEntity entity, EditText et_girlfriend_talk, String type, CommentsView rcv, SocialMainBeen.DataListEntity dataListEntity) {

    }


    /**
     * Uses the product detail layout that the bound views come from.
     */
    @Override
    public int getMainContentLayoutId() {
        return R.layout.product_detail_activity;
    }

    /**
     * The presenter's failure and edit callbacks below have no effect here.
     */
    @Override
    public void checkFailed(Throwable e) {
    }

    @Override
    public void editDoneOk(double weight, String destination) {
    }

    @Override
    public void hasFlashSaleRecordFailed(Throwable e) {
    }

    @Override
    public void noFlashSaleStockFailed(Throwable e) {
    }

    @Override
    public void followSucces(com.ralsavan.country.data.bean.model.BaseResultBean responseData, int pos) {

    }

    @Override
    public void onCollectionClicked(View view) {

    }

    @Override
    public void onShareClicked(View v) {

    }

    @Override
    public void unfollowSucces(com.ralsavan.country.data.bean.model.BaseResultBean responseData, int pos) {

    }

    @Override
    public void onclickFollow(int pos) {

    }

    @Override
    public void updateAddCategory(BaseResultBean responseData) {

    }
}
