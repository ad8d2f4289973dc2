/*
 * Runs a supplier storefront screen with a header (logo, name, verification badge), a two-column
 * product grid with all/new/hot tabs, a coupon strip, a flash-sale panel with ongoing and upcoming
 * countdowns, and a favorite toggle. initView binds the views, reads the supplier id and builds
 * the grid adapter. initData then fires two independent presenter requests, for the supplier
 * detail and the wholesale product list. Their results can arrive in either order, so updateView
 * and updateWholesaleList meet through the cached supplierDetailBeen and wholesaleDataList fields.
 * Countdown start values go out on the default EventBus, and MessageCountdown events come back
 * into updateCountDown to refresh the timer labels. Favorite state lives in a comma-joined id list
 * in the presenter's SharedPreferences, so the star reflects local records and not a server
 * lookup.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.FlashCountDownType;
import com.ralsavan.country.common.WebConstants;
import com.ralsavan.country.contract.SupplierDetailContact;
import com.ralsavan.country.data.bean.entity.CouponEntity;
import com.ralsavan.country.data.bean.model.RushBuyHomeModel;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.SupplierDetailBeen;
import com.ralsavan.country.data.bean.model.WholesaleGoodListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCountdown;
import com.ralsavan.country.data.bean.model.message.MessageCountdownData;
import com.ralsavan.country.data.bean.model.message.MessageFlashSale;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.FlashSaleVersionNAdapter;
import com.ralsavan.country.presentation.adapter.SupplierDetailAdapter;
import com.ralsavan.country.presentation.view.BabyPopWindow;
import com.ralsavan.country.presenter.SupplierDetailPresenter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garterex.oa.im.imactivity.ChatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 供应商详情页
 */
@Deprecated
public class SupplierDetailActivity extends BaseToolbarCompatActivity<SupplierDetailPresenter> implements SupplierDetailContact.View, FlashSaleVersionNAdapter.OnFlashSaleProductClickListener {
    @BindView(R.id.all)
    RelativeLayout all;
    @BindView(R.id.view_all_)
    View viewAll;
    @BindView(R.id.tx_all_)
    TextView txAll;
    @BindView(R.id.rl_new)
    RelativeLayout rlNew;
    @BindView(R.id.view_new)
    View viewNew;
    @BindView(R.id.tx_new)
    TextView txNew;
    @BindView(R.id.rl_hot)
    RelativeLayout rlHot;
    @BindView(R.id.view_hot)
    View viewHot;
    @BindView(R.id.tx_hot)
    TextView txHot;
    @BindView(R.id.ll_bottom_select)
    LinearLayout llBottomSelect;
    @BindView(R.id.iv_supply_country)
    ImageView ivSupplyCountry;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.rela_head)
    RelativeLayout relaHead;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.img_favorite_supplier)
    ImageView img_favorite_supplier;
    @BindView(R.id.tx_chat)
    TextView txChat;
    @BindView(R.id.tx_favorite)
    TextView txFavorite;
    @BindView(R.id.rl_chat)
    LinearLayout rlChat;
    @BindView(R.id.tx_mail)
    TextView txMail;
    @BindView(R.id.rl_mail)
    LinearLayout rlMail;
    @BindView(R.id.rl_about)
    LinearLayout rlAbout;
    @BindView(2131300377)
    TextView tx_all_supplier_product;
    @BindView(R.id.iv_red_packet)
    ImageView ivRedPacket;
    @BindView(R.id.fl_coupons_dynamic)
    FrameLayout flCouponsDynamic;
    @BindView(R.id.ll_coupons_dynamic)
    LinearLayout llCouponsDynamic;
    @BindView(R.id.ll_time_d)
    LinearLayout llTimeD;
    @BindView(R.id.tv_time_day)
    TextView tvTimeDay;
    @BindView(R.id.tv_time_hour)
    TextView tvTimeHour;
    @BindView(R.id.tv_time_min)
    TextView tvTimeMin;
    @BindView(R.id.tv_time_second)
    TextView tvTimeSecond;
    @BindView(R.id.tv_supply_verified)
    TextView tvSupplyVerified;
    @BindView(R.id.iv_supply_verified)
    ImageView ivSupplyVerified;
    @BindView(R.id.iv_picture_supp)
    ImageView ivPictureSupp;
    @BindView(R.id.tv_supply_name)
    TextView tvSupplyName;
    @BindView(R.id.dot_day)
    TextView dotDay;
    @BindView(R.id.tv_time_left_title)
    TextView tvTimeLeftTitle;
    @BindView(R.id.cv_flash_sale_container)
    LinearLayout flashSaleContainer;
    @BindView(R.id.tab_ongoing)
    RadioButton tabOngoing;
    @BindView(R.id.tv_start_time_left_title)
    TextView tvStartTimeLeftTitle;
    @BindView(R.id.tv_time_day_s)
    TextView tvTimeDayS;
    @BindView(R.id.tv_time_hour_s)
    TextView tvTimeHourS;
    @BindView(R.id.tv_time_min_s)
    TextView tvTimeMinS;
    @BindView(R.id.tv_time_second_s)
    TextView tvTimeSecondS;
    @BindView(R.id.dotDay)
    TextView dotDayStart;
    @BindView(R.id.ll_upgoing_header)
    ConstraintLayout llUpgoingHeader;
    @BindView(R.id.rv_flash_sale_ongoing)
    RecyclerView rvFlashSaleOngoing;
    @BindView(R.id.tv_flash_sale_title)
    TextView tvFlashSaleTitle;
    @BindView(R.id.ll_content_ongoing)
    LinearLayout llFlashContent;
    @BindView(R.id.imformation_viewpager_line)
    View imformationViewpagerLine;
    @BindView(2131298978)
    RecyclerView rvFlashSaleUpcoming;
    @BindView(R.id.ll_flash_sale_ongoing)
    LinearLayout llFlashSaleOngoing;
    @BindView(R.id.tab_upcoming)
    RadioButton tabUpcoming;
    @BindView(R.id.rl_flash_sale_more)
    RelativeLayout rlFlashSaleMore;
    @BindView(R.id.tab_rg)
    RadioGroup tabRg;
    @BindView(R.id.ll_flash_sale_upcoming)
    LinearLayout llFlashSaleUpcoming;
    @BindView(R.id.rl_flash_sale_more_upcoming)
    RelativeLayout rlFlashSaleMoreUpcoming;
    @BindView(R.id.iv_flash_sale_more_ongoing)
    TextView ivFlashSaleMoreOngoing;
    @BindView(R.id.iv_flash_sale_more_upcoming)
    TextView ivFlashSaleMoreUpcoming;
    @BindView(R.id.v_empty)
    View vEmpty;
    @BindView(R.id.ll_time_d_s)
    LinearLayout llTimeDS;
    public RushBuyHomeModel itemModel;
    /**
     * True when the ongoing countdown has zero whole days and its day cell and dot are hidden,
     * false when they are shown. Only inflateFlashSaleView sets it; updateCountDown changes
     * visibility without touching it.
     */
    public boolean timeDayisShow = true;
    /**
     * Same meaning as timeDayisShow, but for the upcoming countdown's day cell.
     */
    public boolean timeDayisShowS = true;
    /**
     * Holds the id in whole-number form after receiveParameter, because isFavorite and
     * saveCollectionIds match it as an exact token in a comma-joined string.
     */
    private String supplierId;
    /**
     * Stays null until the presenter calls updateView; updateWholesaleList checks it to decide
     * whether the product list can be merged yet.
     */
    private SupplierDetailBeen supplierDetailBeen;
    private SupplierDetailAdapter supplierDetailAdapter;
    /**
     * Built on the first coupon tap and reused afterwards, so it keeps the coupon list it was
     * created with.
     */
    BabyPopWindow babyPopWindowCoupons;
    /**
     * Keeps the wholesale list when it arrives before the supplier detail, so that updateView can
     * still merge it in.
     */
    private List<WholesaleGoodListResultBean.DataListBean> wholesaleDataList;
    @BindView(R.id.ll_category)
    LinearLayout ll_category;
    /**
     * Set to true once an ongoing sale with at least one rule has been shown. When both flags are
     * true, both tab buttons are made visible.
     */
    private boolean isHasOngoing = false;
    private boolean isHasUpcoming = false;
    /**
     * Records the badge result of the last updateView and is passed on to the About screen; it is
     * false until detail data arrives.
     */
    private boolean isVerfied;

    @Override
    protected String getLoggerTag() {
        return SupplierDetailActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    /**
     * The title is blanked so the search box in the toolbar takes its place. Tapping that box
     * opens search.
     */
    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.findViewById(R.id.rl_search).setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.iv_supply_search).setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.rl_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSearchActivity();
            }
        });
    }

    /**
     * Puts this screen's class name in the "source" extra for the search screen.
     */
    public void toSearchActivity() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("source", "SupplierDetailActivity");
        startActivity(intent);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.supplier_detail_activity;
    }

    /**
     * Requires a logged-in user; otherwise opens login and sends no request. The presenter's reply
     * comes back through updateDeleteCollection, which updates the icon and the stored id list.
     */
    @Override
    public void deleteCollection() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        mPresenter.deleteProductFavoriteInfo(CommonConstants.getUserInfoBean().getId() + "", supplierId, "eshop");
    }

    /**
     * The menu is cleared after the super call so that only the supplier menu's items (cart,
     * messages) remain and none are added twice.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        menu.clear();
        getMenuInflater().inflate(R.menu.supplier_detail_menu, menu);
        return true;
    }

    /**
     * Logged-out users go to login. Otherwise the chat screen is opened with the supplier id as
     * the "msgOwn" extra.
     */
    public void toChatActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(this, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("msgOwn", supplierId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Two-column grid. The bean handed to the adapter is whatever supplierDetailBeen holds, which
     * is null until updateView runs; updateView later passes the loaded bean through setBeen. This
     * activity receives item clicks through onItemGoodsClick.
     */
    private void initRecyclerView() {
        supplierDetailAdapter = new SupplierDetailAdapter(this, supplierDetailBeen);
        supplierDetailAdapter.setOnItemClickLitener(this);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvItems.setLayoutManager(manager);
        rvItems.setAdapter(supplierDetailAdapter);
    }

    /**
     * Requires login. The user id, user name and supplier id are sent with type "eshop", and the
     * result arrives in updateCollection.
     */
    @Override
    public void commitCollectionInfo() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        mPresenter.commitProductSupplierFavoriteInfo(CommonConstants.getUserInfoBean().getId() + "", CommonConstants.getUserInfoBean().getUserName(), supplierId, "eshop");
    }

    /**
     * bind must come first because initRecyclerView uses rvItems. receiveParameter must run before
     * initData uses supplierId.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        receiveParameter();
        initRecyclerView();
    }

    /**
     * Both requests are issued together and are independent; see updateView and
     * updateWholesaleList for how the two results are combined.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getSupplierDetailInfo(supplierId);
        mPresenter.getWholesaleList(supplierId);
    }

    /**
     * The passed-in presenter is ignored. A new one is built with this activity as both context
     * and view.
     */
    @Override
    public void initPresenter(SupplierDetailPresenter presenter) {
        mPresenter = new SupplierDetailPresenter(this, this);
    }

    /**
     * The cart path checks login inside toShopCartActivity, and the message path checks it here.
     * Every branch returns true, so the toolbar treats every menu click as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_to_shopping_cart:
                toShopCartActivity();
                break;
            case R.id.action_to_message:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                    return true;
                }
                startActivity(new Intent(this, MessagerActivity.class));
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Callback from SupplierDetailAdapter when a grid product is tapped.
     */
    @Override
    public void onItemGoodsClick(String goodsId) {
        toProductDetailActivity(goodsId);
    }

    public void toProductDetailActivity(String goodsId) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }

    /**
     * Normalizes the id to a whole number so that later string matches are exact. For example,
     * "12.0" parses to 12.0, longValue gives 12, and the result is "12"; "12.9" would become "12"
     * by truncation. A missing extra makes parseDouble throw NullPointerException, and non-numeric
     * text makes it throw NumberFormatException.
     */
    @Override
    public void receiveParameter() {
        supplierId = getIntent().getStringExtra("supplierId");
        supplierId = Double.valueOf(Double.parseDouble(supplierId)).longValue() + "";
    }

    /**
     * Stores the bean, merges any wholesale list that arrived first, and then fills the header,
     * the grid, the coupons and the flash-sale panel from it.
     */
    @Override
    public void updateView(SupplierDetailBeen supplierDetailBeen) {
        this.supplierDetailBeen = supplierDetailBeen;
        if (wholesaleDataList != null) {
            supplierDetailBeen.setWholesaleProducts(map(wholesaleDataList));
        }
        // Only ever makes the red-packet icon visible; this method never hides it.
        if (supplierDetailBeen.isShowRedPacket()) {
            ivRedPacket.setVisibility(View.VISIBLE);
        }
        // The star comes from the locally stored favorite ids and not from the response.
        if (isFavorite()) {
            img_favorite_supplier.setImageResource(R.drawable.toolbar_icon_favorite_pre);
        } else {
            img_favorite_supplier.setImageResource(R.drawable.navigationbar_icon_favorite_nor);
        }
        if (supplierDetailBeen.getEshop() != null) {
            Glide.with(SupplierDetailActivity.this).load(supplierDetailBeen.getEshop().getEshopLogo())
                    .placeholder(R.drawable.icon_default_ken).error(R.drawable.icon_default_ken).into(ivPictureSupp);
        }
        if (supplierDetailBeen.getEshop() != null) {
            tvSupplyName.setText(supplierDetailBeen.getEshop().getEshopName());
        }

        // Because && binds tighter than ||, each clause carries its own null check. Audit types 1,
        // 8 or 9 count as verified; any other value, or a null company, shows the unverified
        // badge.
        if (supplierDetailBeen.getCompany() != null && supplierDetailBeen.getCompany().getAuditType() == 1 || supplierDetailBeen.getCompany() != null && supplierDetailBeen.getCompany().getAuditType() == 8 || supplierDetailBeen.getCompany() != null && supplierDetailBeen.getCompany().getAuditType() == 9) {
            ivSupplyVerified.setBackgroundResource(R.drawable.quotation_certificate_true);
            tvSupplyVerified.setText(getString(R.string.verified_supplier_already));
            isVerfied = true;
        } else {
            ivSupplyVerified.setBackgroundResource(R.drawable.quotation_certificate_false);
            tvSupplyVerified.setText(getString(R.string.verified_supplier_un));
            isVerfied = false;
        }

        // The adapter created in initView needs the new bean, and notifyDataSetChanged makes the
        // grid redraw with it.
        supplierDetailAdapter.setBeen(supplierDetailBeen);
        supplierDetailAdapter.notifyDataSetChanged();
        // Coupon rows are appended to llCouponsDynamic; nothing here removes earlier rows.
        inflateCouponsView(llCouponsDynamic, supplierDetailBeen);
        inflateFlashSaleView(supplierDetailBeen);

        Glide.with(SupplierDetailActivity.this).load(R.drawable.hongbaogif2).into(ivRedPacket);
    }


    /**
     * Caches the list first so that updateView can apply it later. If the detail has not arrived
     * yet, it returns here; for example, if this call comes first, updateView will merge the
     * cached list itself.
     */
    @Override
    public void updateWholesaleList(List<WholesaleGoodListResultBean.DataListBean> dataList) {
        wholesaleDataList = dataList;

        if (supplierDetailBeen == null) {
            return;
        }

        supplierDetailBeen.setWholesaleProducts(map(dataList));
        supplierDetailAdapter.notifyDataSetChanged();
    }

    /**
     * The sale beans whose countdowns this screen shows. updateCountDown reads them, so they stay
     * null until inflateFlashSaleView finds a sale with rules.
     */
    private RushBuyHomeResultBean.FirstRushBuyBean onGoing;
    private RushBuyHomeResultBean.FirstRushBuyBean upComing;
    /**
     * The panel is shown only when at least one of the two sales has a non-empty rule list. The
     * adapter built with 0 serves ongoing items and the one built with 1 serves upcoming items.
     */
    private void inflateFlashSaleView(SupplierDetailBeen supplierDetailBeen) {
        if (supplierDetailBeen.getFirstOngoingRushBuy() == null && supplierDetailBeen.getFirstUpcomingRushBuy() == null) {
            flashSaleContainer.setVisibility(View.GONE);
        } else {

            RushBuyHomeResultBean.FirstRushBuyBean firstUpcomingRushBuy = supplierDetailBeen.getFirstUpcomingRushBuy();
            RushBuyHomeResultBean.FirstRushBuyBean firstOngoingRushBuy = supplierDetailBeen.getFirstOngoingRushBuy();
            FlashSaleVersionNAdapter flashSaleVersionNAdapter = new FlashSaleVersionNAdapter(new ArrayList(), this, 0);
            FlashSaleVersionNAdapter flashSaleVersionNAdapterUpcoming = new FlashSaleVersionNAdapter(new ArrayList(), this, 1);
            if ((firstOngoingRushBuy != null && firstOngoingRushBuy.getRushBuyRuleList() != null && firstOngoingRushBuy.getRushBuyRuleList().size() > 0)
                    || (firstUpcomingRushBuy != null && firstUpcomingRushBuy.getRushBuyRuleList() != null && firstUpcomingRushBuy.getRushBuyRuleList().size() > 0)) {
                flashSaleContainer.setVisibility(View.VISIBLE);
                // Upcoming is set up before ongoing, so the later showOngoing call decides the
                // final tab. If both exist, showUpcoming(true) shows the upcoming panel and hides
                // the ongoing one. showOngoing(true) then finds ongoing hidden, shows it, checks
                // its tab and hides upcoming, so ongoing ends up selected.
                if (firstUpcomingRushBuy != null && firstUpcomingRushBuy.getRushBuyRuleList() != null && firstUpcomingRushBuy.getRushBuyRuleList().size() > 0) {
                    showUpcoming(true);
                    isHasUpcoming = true;
                    upComing = firstUpcomingRushBuy;
                    // Horizontal strip built with the application context.
                    rvFlashSaleUpcoming.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                    List<RushBuyHomeResultBean.RushBuyRuleListBean> beanList = firstUpcomingRushBuy.getRushBuyRuleList();
                    if (beanList != null && beanList.size() > 0) {
                        flashSaleVersionNAdapterUpcoming.setDatas(beanList);
                    }
                    rvFlashSaleUpcoming.setAdapter(flashSaleVersionNAdapterUpcoming);
                } else {
                    showUpcoming(false);
                }
                // If only upcoming exists, showOngoing(false) hides the ongoing panel and tab and
                // checks the upcoming tab.
                if (firstOngoingRushBuy != null && firstOngoingRushBuy.getRushBuyRuleList() != null && firstOngoingRushBuy.getRushBuyRuleList().size() > 0) {
                    showOngoing(true);
                    isHasOngoing = true;
                    onGoing = firstOngoingRushBuy;
                    rvFlashSaleOngoing.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                    List<RushBuyHomeResultBean.RushBuyRuleListBean> beanList = firstOngoingRushBuy.getRushBuyRuleList();
                    if (beanList != null && beanList.size() > 0) {
                        flashSaleVersionNAdapter.setDatas(beanList);
                    }
                    rvFlashSaleOngoing.setAdapter(flashSaleVersionNAdapter);
                } else {
                    showOngoing(false);
                }

                // With only one sale present, the other tab has already been hidden by its
                // showX(false) call. Both tabs are shown only when both sales exist.
                if (isHasOngoing && isHasUpcoming) {
                    tabUpcoming.setVisibility(View.VISIBLE);
                    tabOngoing.setVisibility(View.VISIBLE);
                }

                /************
                 * start EventBus倒计时
                 ****************/
                if (isHasOngoing){

                    // isStartCounting marks a bean whose countdown has already been started, so an
                    // already-started bean gets no second start event and no label reset here; its
                    // later ticks arrive through updateCountDown.
                    if (!onGoing.isStartCounting()) {

                        long currentTime = System.currentTimeMillis();
                        long startTime = DateUtils.getString2long(onGoing.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT);
                        long endTime = DateUtils.getString2long(onGoing.getEndDate(), DateUtils.DATE_FORMAT_DEFAULT);
                        // The remaining time is treated as milliseconds, since it is divided by
                        // 1000 before being split into days, hours, minutes and seconds.
                        long fromEndTime = onGoing.getTimeLeft();
                        onGoing.setCurrentTimeLeft(fromEndTime);
                        onGoing.setStartCounting(true);
                        long cancelTime = onGoing.getCurrentTimeLeft();

                        // A positive remainder posts TYPE_ONGOING with that value. Zero or below
                        // posts TYPE_ONGOING_CANCEL with -1, and the stored remainder is clamped
                        // to 0 so the labels show zeros.
                        if (cancelTime > 0) {
                            EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_ONGOING, cancelTime));
                        } else {
                            EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_ONGOING_CANCEL, -1l));
                            onGoing.setCurrentTimeLeft(0L);
                        }

                        Map<String, Integer> map = DateUtils.timeTranform(onGoing.getCurrentTimeLeft() / 1000);
                        String dateStr = String.format("%d day, %d hour, %d min, %d sec", map.get("KEY_DAY"),
                                map.get("KEY_HOUR"),
                                map.get("KEY_MIN"),
                                map.get("KEY_SECOND"));

                        // %02d pads to two digits; for example, 5 minutes shows as "05".
                        tvTimeDay.setText("" + String.format("%02d", map.get("KEY_DAY")));
                        tvTimeHour.setText("" + String.format("%02d", map.get("KEY_HOUR")));
                        tvTimeMin.setText("" + String.format("%02d", map.get("KEY_MIN")));
                        tvTimeSecond.setText("" + String.format("%02d", map.get("KEY_SECOND")));

                        // With zero whole days the day cell and its dot are hidden, leaving
                        // hours:minutes:seconds.
                        if (map.get("KEY_DAY") == 0) {
                            timeDayisShow = true;
                            llTimeD.setVisibility(View.GONE);
                            dotDay.setVisibility(View.GONE);
                        } else {
                            timeDayisShow = false;
                            llTimeD.setVisibility(View.VISIBLE);
                            dotDay.setVisibility(View.VISIBLE);
                        }
                    }

                }else {
                    // With no ongoing sale, a cancel for the ongoing type is posted so that no
                    // ongoing countdown stays active.
                    EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_ONGOING_CANCEL, -1l));
                }

                if (isHasUpcoming){

                    // Mirrors the ongoing start-up for the upcoming sale, using TYPE_UPCOMING,
                    // TYPE_UPCOMING_CANCEL and the "S" label set.
                    if (!upComing.isStartCounting()) {

                        long currentTime = System.currentTimeMillis();
                        long startTime = DateUtils.getString2long(upComing.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT);
                        long endTime = DateUtils.getString2long(upComing.getEndDate(), DateUtils.DATE_FORMAT_DEFAULT);
                        long fromEndTime = upComing.getTimeLeft();
                        upComing.setCurrentTimeLeft(fromEndTime);
                        upComing.setStartCounting(true);

                        long cancelTime = upComing.getCurrentTimeLeft();

                        if (cancelTime > 0) {
                            EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_UPCOMING, cancelTime));
                        } else {
                            EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_UPCOMING_CANCEL, -1l));
                            upComing.setCurrentTimeLeft(0L);
                        }

                        Map<String, Integer> mapS = DateUtils.timeTranform(upComing.getCurrentTimeLeft() / 1000);
                        String dateStrS = String.format("%d day, %d hour, %d min, %d sec", mapS.get("KEY_DAY"),
                                mapS.get("KEY_HOUR"),
                                mapS.get("KEY_MIN"),
                                mapS.get("KEY_SECOND"));

                        tvTimeDayS.setText("" + String.format("%02d", mapS.get("KEY_DAY")));
                        tvTimeHourS.setText("" + String.format("%02d", mapS.get("KEY_HOUR")));
                        tvTimeMinS.setText("" + String.format("%02d", mapS.get("KEY_MIN")));
                        tvTimeSecondS.setText("" + String.format("%02d", mapS.get("KEY_SECOND")));

                        // Zero whole days hides the upcoming day cell and dot, and timeDayisShowS
                        // is set to true.
                        if (mapS.get("KEY_DAY") == 0) {
                            timeDayisShowS = true;
                            llTimeDS.setVisibility(View.GONE);
                            dotDayStart.setVisibility(View.GONE);
                        } else {
                            timeDayisShowS = false;
                            llTimeDS.setVisibility(View.VISIBLE);
                            dotDayStart.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    // With no upcoming sale, a cancel for the upcoming type is posted.
                    EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_UPCOMING_CANCEL, -1l));
                }
            } else {
                // Both beans may exist with empty or null rule lists; in that case the panel stays
                // hidden, as when both are null.
                flashSaleContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Passing false hides the ongoing panel and tab and checks the upcoming tab. Passing true
     * returns early when the panel is already visible, which leaves the tab checks as they are.
     * Otherwise it shows the panel, checks the ongoing tab and hides the upcoming panel.
     */
    private void showOngoing(boolean show){
        if (!show){
            llFlashSaleOngoing.setVisibility(View.GONE);
            tabOngoing.setChecked(false);
            tabUpcoming.setChecked(true);
            tabOngoing.setVisibility(View.GONE);
        }else{
            if (llFlashSaleOngoing.getVisibility() == View.VISIBLE){
                return ;
            }

            llFlashSaleOngoing.setVisibility(View.VISIBLE);
            tabUpcoming.setChecked(false);
            tabOngoing.setChecked(true);
            llFlashSaleUpcoming.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of showOngoing for the upcoming panel: false hides it, its tab and checks ongoing;
     * true shows it and hides ongoing unless it is already visible.
     */
    private void showUpcoming(boolean show){
        if (!show){
            llFlashSaleUpcoming.setVisibility(View.GONE);
            tabUpcoming.setChecked(false);
            tabOngoing.setChecked(true);
            tabUpcoming.setVisibility(View.GONE);
        }else{
            if (llFlashSaleUpcoming.getVisibility() == View.VISIBLE){
                return ;
            }
            llFlashSaleUpcoming.setVisibility(View.VISIBLE);
            tabUpcoming.setChecked(true);
            tabOngoing.setChecked(false);
            llFlashSaleOngoing.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread because it touches views. Each part acts only when its sale bean is
     * set with rules and the event type matches, so an ongoing tick never changes the upcoming
     * labels. Values of 0 or below are clamped to 0. Day visibility is refreshed on every tick,
     * but timeDayisShow and timeDayisShowS are not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCountDown(MessageCountdown messageCountdown){
        if (onGoing != null && onGoing.getRushBuyRuleList() != null && onGoing.getRushBuyRuleList().size() > 0) {
            if (messageCountdown.type == FlashCountDownType.TYPE_ONGOING) {
                if (messageCountdown.currentTimeLeft <= 0) {
                    onGoing.setCurrentTimeLeft(0L);
                }else {
                    onGoing.setCurrentTimeLeft(messageCountdown.currentTimeLeft);
                }
                Map<String, Integer> map = DateUtils.timeTranform(onGoing.getCurrentTimeLeft() / 1000);
                String dateStr = String.format("%d day, %d hour, %d min, %d sec", map.get("KEY_DAY"),
                        map.get("KEY_HOUR"),
                        map.get("KEY_MIN"),
                        map.get("KEY_SECOND"));

                tvTimeDay.setText("" + String.format("%02d", map.get("KEY_DAY")));
                tvTimeHour.setText("" + String.format("%02d", map.get("KEY_HOUR")));
                tvTimeMin.setText("" + String.format("%02d", map.get("KEY_MIN")));
                tvTimeSecond.setText("" + String.format("%02d", map.get("KEY_SECOND")));

                if (map.get("KEY_DAY") == 0) {
                    llTimeD.setVisibility(View.GONE);
                    dotDay.setVisibility(View.GONE);
                } else {
                    llTimeD.setVisibility(View.VISIBLE);
                    dotDay.setVisibility(View.VISIBLE);
                }
            }
        }

        if (upComing != null && upComing.getRushBuyRuleList() != null && upComing.getRushBuyRuleList().size() > 0) {
            if (messageCountdown.type == FlashCountDownType.TYPE_UPCOMING) {
                if (messageCountdown.currentTimeLeft <= 0) {
                    upComing.setCurrentTimeLeft(0L);
                }else {
                    upComing.setCurrentTimeLeft(messageCountdown.currentTimeLeft);
                }
                Map<String, Integer> map = DateUtils.timeTranform(upComing.getCurrentTimeLeft() / 1000);
                String dateStr = String.format("%d day, %d hour, %d min, %d sec", map.get("KEY_DAY"),
                        map.get("KEY_HOUR"),
                        map.get("KEY_MIN"),
                        map.get("KEY_SECOND"));

                tvTimeDayS.setText("" + String.format("%02d", map.get("KEY_DAY")));
                tvTimeHourS.setText("" + String.format("%02d", map.get("KEY_HOUR")));
                tvTimeMinS.setText("" + String.format("%02d", map.get("KEY_MIN")));
                tvTimeSecondS.setText("" + String.format("%02d", map.get("KEY_SECOND")));

                if (map.get("KEY_DAY") == 0) {
                    llTimeDS.setVisibility(View.GONE);
                    dotDayStart.setVisibility(View.GONE);
                } else {
                    llTimeDS.setVisibility(View.VISIBLE);
                    dotDayStart.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    /**
     * This screen does not navigate for "more" taps. It posts a MessageFlashSale request with 0
     * for the ongoing list or 1 for the upcoming list.
     */
    @OnClick({R.id.rl_flash_sale_more, R.id.rl_flash_sale_more_upcoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_flash_sale_more:
                EventBusUtils.getDefaultBus().post(MessageFlashSale.newInstanceMoreHome(0));
                break;
            case R.id.rl_flash_sale_more_upcoming:
                EventBusUtils.getDefaultBus().post(MessageFlashSale.newInstanceMoreHome(1));
                break;
        }
    }

    /**
     * Tab buttons switch panels through showOngoing and showUpcoming. Because of their early
     * return, tapping the already-visible tab changes nothing.
     */
    @OnClick({R.id.tab_ongoing, R.id.tab_upcoming})
    public void onRadioGroupClick(View view) {
        switch (view.getId()) {
            case R.id.tab_ongoing:
                showOngoing(true);
                break;
            case R.id.tab_upcoming:
                showUpcoming(true);
                break;
        }
    }

    /**
     * Flash-sale item clicks from the adapters are accepted but ignored here.
     */
    @Override
    public void onFlashSaleListener(View view, List<RushBuyHomeResultBean.RushBuyRuleListBean> list, int position) {

    }

    /**
     * The parameter shadows the field of the same name. An empty or null coupon list hides the
     * whole strip. At most three rows are added: i takes the values 0, 1 and 2 on the first three
     * items, and the fourth item sees 3 and breaks.
     */
    private void inflateCouponsView(LinearLayout llCouponsDynamic, SupplierDetailBeen supplierDetailBeen) {
        List<CouponEntity> list = supplierDetailBeen.getCouponList();
        if (null == list || list.size() == 0) {
            flCouponsDynamic.setVisibility(View.GONE);
        } else {
            int i = 0;
            for (CouponEntity item : list) {
                if (i++ == 3)
                    break;
                View inView = getLayoutInflater().inflate(R.layout.layout_coupon_dynamic, llCouponsDynamic, false);
                TextView textView = inView.findViewById(R.id.tv_coupon_describe);
                textView.setText(item.getCouponDescribe());
                llCouponsDynamic.addView(inView);
            }
        }
    }

    /**
     * Menu clicks are routed to onMenuItemClick, and the back arrow closes this screen.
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
     * Passes isVerfied from the last updateView, which is false if no detail has loaded yet.
     */
    public void toAboutSupplierActivity() {
        Intent intent = new Intent(this, AboutSupplierActivity.class);
        intent.putExtra("supplierId", supplierId);
        intent.putExtra("isVerfied", isVerfied);
        startActivity(intent);
    }

    /**
     * The three tab cases set the adapter filter flag (0 all, 1 new, 2 hot), colour the chosen tab
     * orange and the others black, and then refresh the grid. toAllSupplierItems reads the same
     * flag back.
     */
    @OnClick({R.id.all, R.id.rl_new, R.id.rl_hot, R.id.rl_chat, R.id.rl_mail, R.id.ll_category, R.id.rl_favorite, R.id.rl_about, 2131300377, R.id.rela_head, R.id.iv_red_packet, R.id.fl_coupons_dynamic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all:
                supplierDetailAdapter.setFlag(0);
                txAll.setTextColor(Color.parseColor("#ff9b00"));
                viewAll.setBackgroundColor(Color.parseColor("#ff9b00"));
                txNew.setTextColor(Color.parseColor("#000000"));
                viewNew.setBackgroundColor(Color.parseColor("#000000"));
                txHot.setTextColor(Color.parseColor("#000000"));
                viewHot.setBackgroundColor(Color.parseColor("#000000"));
                supplierDetailAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_new:
                supplierDetailAdapter.setFlag(1);
                txAll.setTextColor(Color.parseColor("#000000"));
                viewAll.setBackgroundColor(Color.parseColor("#000000"));
                txNew.setTextColor(Color.parseColor("#ff9b00"));
                viewNew.setBackgroundColor(Color.parseColor("#ff9b00"));
                txHot.setTextColor(Color.parseColor("#000000"));
                viewHot.setBackgroundColor(Color.parseColor("#000000"));
                supplierDetailAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_hot:
                supplierDetailAdapter.setFlag(2);
                txAll.setTextColor(Color.parseColor("#000000"));
                viewAll.setBackgroundColor(Color.parseColor("#000000"));
                txNew.setTextColor(Color.parseColor("#000000"));
                viewNew.setBackgroundColor(Color.parseColor("#000000"));
                txHot.setTextColor(Color.parseColor("#ff9b00"));
                viewHot.setBackgroundColor(Color.parseColor("#ff9b00"));
                supplierDetailAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_chat:
                toChatActivity();
                break;
            case R.id.rl_mail:
                toMailActivity();
                break;
            // Requires login. Reading supplierDetailBeen here relies on the detail having been
            // loaded, as happens before updateView can make the icon visible.
            case R.id.iv_red_packet:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                    break;
                }
                // RED_PACKET_LIST is filled with the supplier id first and the user id second.
                startActivity(HtmlActivity.newInstance(this, String.format
                        (WebConstants.RED_PACKET_LIST, supplierDetailBeen.getSupplierId()
                                , CommonConstants.getUserInfoBean().getId())));
                break;
            case R.id.fl_coupons_dynamic:
                showCouponsPop();
                break;
            case R.id.rl_about:
                toAboutSupplierActivity();
                break;
            case 2131300377:
                toAllSupplierItems();
                break;
            case R.id.rela_head:
                toAboutSupplierActivity();
                break;
            case R.id.ll_category:
                toCategoryActivity();
                break;
            case R.id.rl_favorite:
                dealCollection();
                break;
        }
    }

    /**
     * The coupon list is turned into JSON with Gson and parsed into a fastjson JSONArray for the
     * popup. The popup is built once, so later coupon changes are not shown in it. The window is
     * dimmed to half alpha before the popup opens.
     */
    private void showCouponsPop() {
        if (null == babyPopWindowCoupons) {
            JSONArray couponArray = JSONArray.parseArray(new Gson().toJson(supplierDetailBeen.getCouponList()));
            babyPopWindowCoupons = new BabyPopWindow(this, getLayoutInflater(),
                    mRootView, couponArray);
        }
        changeWindowAlpha(0.5f);
        babyPopWindowCoupons.showAsRight(mRootView);
    }

    private void toCategoryActivity() {
        Intent intent = new Intent(this, SupplierCategoryActivity.class);
        intent.putExtra("supplierId", supplierId);
        startActivity(intent);
    }

    /**
     * Chooses add or remove from the local favorite record. Each path checks login and finishes in
     * updateCollection or updateDeleteCollection.
     */
    public void dealCollection() {
        if (!isFavorite()) {
            commitCollectionInfo();
        } else {
            deleteCollection();
        }
    }

    /**
     * Logged-out users never see a favorite. Padding both sides with commas matches whole ids
     * only: for stored "12,345", looking for "34" tests ",12,345," for ",34," and finds nothing.
     */
    @Override
    public boolean isFavorite() {
        if (CommonConstants.getUserInfoBean() == null)
            return false;
        String companyIds = mPresenter.getSharedPreferences().getString("company", "");
        if (("," + companyIds + ",").contains("," + supplierId + ","))
            return true;
        else
            return false;
    }

    /**
     * Opens the full list with tag 5 and the supplier id. The label follows the adapter flag: 0
     * gives ALL, 1 gives NEW, and any other value gives HOT.
     */
    public void toAllSupplierItems() {
        Intent intent = new Intent(this, GoodListV2Activity.class);
        intent.putExtra("GoodlistTag", 5);
        intent.putExtra("GoodlistTagId", "" + supplierId);
        intent.putExtra("SupplierTagName", supplierDetailAdapter.getFlag() == 0 ? "ALL" : (supplierDetailAdapter.getFlag() == 1 ? "NEW" : "HOT"));
        startActivity(intent);
    }

    public void toLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Code 1 counts as success: it shows a toast, fills the star and records the id with type 0.
     * Code 0 with the exact message "Record existed." only shows a toast and leaves the stored ids
     * as they are. A null result is ignored.
     */
    @Override
    public void updateCollection(BaseResultBean baseResultBean) {
        if (baseResultBean != null) {
            if (baseResultBean.getCode() == 1) {
                ToastUtils.show(getString(R.string.collect_success));
                img_favorite_supplier.setImageResource(R.drawable.toolbar_icon_favorite_pre);
                saveCollectionIds(supplierId, 0);
            } else if (baseResultBean.getCode() == 0 && baseResultBean.getMessage().equals("Record existed.")) {
                ToastUtils.show("There is record before.");
            }

        }
    }

    /**
     * Type 0 appends the id, comma-joined. Any other type removes the first whole-id occurrence
     * together with one adjoining comma, e.g. removing "34" from "12,34,56" gives "12,56". commit() writes
     * synchronously, so isFavorite sees the change at once.
     */
    public void saveCollectionIds(String id, int type) {
        SharedPreferences sharedPreferences = mPresenter.getSharedPreferences();
        SharedPreferences.Editor editorsort = sharedPreferences.edit();
        String companyIds = sharedPreferences.getString("company", "");
        if (type == 0) {
            // An empty list stores the id alone, so the string never starts with a comma.
            if (TextUtils.isEmpty(companyIds)) {
                editorsort.putString("company", id);
                editorsort.commit();
            } else {
                editorsort.putString("company", companyIds + "," + id);
                editorsort.commit();
            }

        } else {
            // Removal happens only when the id is present as a whole token; otherwise nothing is
            // written.
            if (!TextUtils.isEmpty(companyIds) && ("," + companyIds + ",").contains("," + id + ",")) {
                String padded = "," + companyIds + ",";
                int index = padded.indexOf("," + id + ",");
                // The slice drops one comma and the id. For example, removing "12" from "12,34"
                // pads to ",12,34,", finds index 0, and joins "" with substring(3) to give ",34,".
                String rest = padded.substring(0, index) + padded.substring(index + id.length() + 1);

                // A single leftover comma means the list is now empty; for example, removing "7"
                // from "7" leaves ",". Otherwise the outer commas are stripped, so ",34," becomes
                // "34".
                if (rest.length() <= 1) {
                    editorsort.putString("company", "");
                    editorsort.commit();
                } else {
                    editorsort.putString("company", rest.substring(1, rest.length() - 1));
                    editorsort.commit();
                }
            }
        }
    }

    /**
     * Requires login. The supplier id is sent as both the supplier user name and the supplier id,
     * with an empty company name.
     */
    public void toMailActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(this, SimpleContactSupplierActivity.class);
        intent.putExtra("supplierUserName", supplierId);
        intent.putExtra("companyName", "");
        intent.putExtra("supplierId", supplierId + "");
        startActivity(intent);
    }

    /**
     * Code 1 clears the star and removes the id from the stored list. A null result shows a
     * failure toast, and any other code shows nothing.
     */
    @Override
    public void updateDeleteCollection(BaseResultBean baseResultBean) {
        if (baseResultBean != null) {
            if (baseResultBean.getCode() == 1) {
                ToastUtils.show(getString(R.string.goods_delete_sucsecc));
                img_favorite_supplier.setImageResource(R.drawable.navigationbar_icon_favorite_nor);
                saveCollectionIds(supplierId, 1);
            }
        } else {
            ToastUtils.show(getString(R.string.discover_fragment_toast_uninstall_failure));
        }

    }

    public void toShopCartActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        startActivity(new Intent(this, ShopCartActivity.class));
    }

    /**
     * Only messages of type 10 are handled. goodsId must be numeric text, since Long.parseLong
     * throws NumberFormatException otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsMore(final MessageGoods messageGoods) {
        if (messageGoods.type == 10) {
            startActivity(ProductInfoForCartActivity.newStartInent(this, Long.parseLong(messageGoods.goodsId)));
        }
    }

    /**
     * Builds new grid entries from wholesale beans, keeping their order; an empty input gives an
     * empty list. The wholesale price becomes the price text. An empty wholesale discount counts
     * as 0, and both discount fields receive the same parsed value; non-numeric discount text
     * makes Integer.parseInt throw NumberFormatException.
     */
    public List<SupplierDetailBeen.ProductListEntity> map(List<WholesaleGoodListResultBean.DataListBean> dataList) {
        List<SupplierDetailBeen.ProductListEntity> mapDataList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            SupplierDetailBeen.ProductListEntity productListEntity = new SupplierDetailBeen.ProductListEntity();
            WholesaleGoodListResultBean.DataListBean dataListBean = dataList.get(i);
            productListEntity.setGoodsName(dataListBean.getGoodsName());
            productListEntity.setCoverUrl(dataListBean.getCoverUrl());
            productListEntity.setIsDiscount(dataListBean.getIsDiscount());
            productListEntity.setGoodsPrice(dataListBean.getWholesalePrice() + "");
            productListEntity.setDiscount(Integer.parseInt(StringUtils.isEmpty(dataListBean.getWholesaleDiscount()) ? "0" : dataListBean.getWholesaleDiscount()));
            productListEntity.setWholesaleDiscount(Integer.parseInt(StringUtils.isEmpty(dataListBean.getWholesaleDiscount()) ? "0" : dataListBean.getWholesaleDiscount()));
            productListEntity.setGoodsId(dataListBean.getGoodsId() + "");
            productListEntity.setGoodsStock(dataListBean.getStockNum());
            mapDataList.add(productListEntity);
        }
        return mapDataList;
    }
}
