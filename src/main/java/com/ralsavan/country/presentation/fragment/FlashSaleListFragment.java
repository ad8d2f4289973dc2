/*
 * Shows a flash-sale screen with a tab strip of rush-buy sessions, a countdown for the selected
 * session and a paged list of that session's goods, in an ongoing or an upcoming variant picked
 * from the fragment arguments. The presenter is created in initView and asked to refresh in
 * initData and from the retry pages. showRushBuys turns the sessions it receives into tabs, and
 * selecting a tab queries that session's goods and seeds the countdown with a sticky EventBus
 * post. Goods results arrive through refreshRushGoodsSuccess and loadMoreRushGoodsSuccess, which
 * advance pageNo. Item actions (MessageFlashSale) and countdown ticks (MessageCountdown) are
 * handled on the main thread, and item actions are acted on only when their source matches this
 * fragment's variant.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.FlashCountDownType;
import com.ralsavan.country.contract.RushBuysContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.data.bean.model.RushBuyGoodsListResultBean;
import com.ralsavan.country.data.bean.model.RushBuysListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCountdown;
import com.ralsavan.country.data.bean.model.message.MessageCountdownData;
import com.ralsavan.country.data.bean.model.message.MessageFlashSale;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.activity.ProductInfoForCartActivity;
import com.ralsavan.country.presentation.adapter.FlashSaleListItemAdapter;
import com.ralsavan.country.presenter.FlashSaleListPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Map;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlashSaleListFragment
        extends BaseFragment<FlashSaleListPresenter>
        implements RushBuysContract.View, FlashSaleListItemAdapter.OnFlashSaleListOptionListener, TabLayout.OnTabSelectedListener {


    /**
     * Variant keys passed to newInstance. Only TYPE_ONGOING is compared anywhere, so TYPE_ALL,
     * TYPE_UPCOMMING or any other string gives the upcoming variant.
     */
    public static final String TYPE_ONGOING = "ongoingType";
    public static final String TYPE_ALL = "allType";
    public static final String TYPE_UPCOMMING = "upComingType";

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rv_flash_sale_list)
    RecyclerView rvFlashSaleList;
    @BindView(R.id.srl_flash_sale_list_container)
    SwipeRefreshLayout srlFlashSaleListContainer;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;

    /**
     * The same keys are used for the arguments bundle and for the saved instance state, so both
     * can be read back the same way.
     */
    private static final String TAG_FLASH_SALE_TYPE = "TAG_FLASH_SALE_TYPE";
    private static final String TAG_PRICE_TYPE = "TAG_PRICE_TYPE";
    /**
     * The raw variant string read from arguments or saved state. It must be non-null, because
     * isCustomLayoutView calls equals on it.
     */
    private String type;
    /**
     * Set to 1 for the ongoing variant and 0 otherwise. It selects the layout, the countdown
     * styling and the event source this fragment answers to.
     */
    private int typeInt;
    /**
     * Passed to the goods query. It also decides the goodsFromType extra: 0 stays 0, and any other
     * value sends 2.
     */
    private int priceType;
    @BindView(R.id.tv_rushbuy_title)
    TextView tvRushbuyTitle;
    @BindView(R.id.tv_time_day)
    TextView tvTimeDay;
    @BindView(R.id.tv_time_hour)
    TextView tvTimeHour;
    @BindView(R.id.tv_time_min)
    TextView tvTimeMin;
    @BindView(R.id.tv_time_second)
    TextView tvTimeSecond;
    private List<RushBuysListResultBean.RushBuysBean> rushBuysBeen;
    /**
     * The next page to request. resetRefreshState sets it back to 1, and each successful load
     * increments it.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    @BindView(R.id.ll_time_d)
    LinearLayout llTimeD;
    @BindView(R.id.ll_time_h)
    LinearLayout llTimeH;
    @BindView(R.id.ll_time_m)
    LinearLayout llTimeM;
    @BindView(R.id.ll_time_s)
    LinearLayout llTimeS;
    @BindView(R.id.dot_day)
    TextView dotDay;
    @BindView(R.id.dotHour)
    TextView dotHour;
    @BindView(R.id.dotMinute)
    TextView dotMinute;
    @BindView(R.id.tv_time_left_title)
    TextView tvTimeLeftTitle;
    @BindView(R.id.ll_remain_time)
    LinearLayout llRemainTime;
    /**
     * Wraps flashSaleListItemAdapter so that refresh and load-more rows sit around the flash-sale
     * items.
     */
    private RefreshLoadMoreAdapter loadMoreRecyclerViewAdapter;
    private FlashSaleListItemAdapter flashSaleListItemAdapter;
    private boolean isRefresh = true;
    //当前选择的rushBuyId
    public String currentRushBuyId;
    /**
     * The session behind the currently selected tab. updateCount ignores every tick while this is
     * null.
     */
    private RushBuysListResultBean.RushBuysBean rushBuysBean;

    /**
     * Stores the variant and price type as arguments, so isCustomLayoutView can read them again
     * after the system recreates the fragment.
     */
    public static FlashSaleListFragment newInstance(String flashSaleListType, int priceType) {
        Bundle arguments = new Bundle();
        arguments.putString(TAG_FLASH_SALE_TYPE, flashSaleListType);
        arguments.putInt(TAG_PRICE_TYPE, priceType);
        FlashSaleListFragment fragment = new FlashSaleListFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return FlashSaleListFragment.class.getSimpleName();
    }

    @Override
    protected boolean isCustomLayoutView() {
        // Saved state is preferred over arguments. Without saved state the fragment must have been
        // built by newInstance, or getArguments has nothing to read.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString(TAG_FLASH_SALE_TYPE);
            priceType = savedInstanceState.getInt(TAG_PRICE_TYPE);
        } else {
            type = getArguments().getString(TAG_FLASH_SALE_TYPE);
            priceType = getArguments().getInt(TAG_PRICE_TYPE);
        }
        // typeInt is fixed here, before getMainContentLayoutId and initView read it. For example,
        // TYPE_ONGOING gives 1, while TYPE_ALL gives 0.
        if (type.equals(FlashSaleListFragment.TYPE_ONGOING)) {
            //正在进行的tab
            typeInt = 1;
        } else {
            //即将进行的tab
            typeInt = 0;
        }
        return true;
    }

    @Override
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Nests the variant-specific content layout inside the shared base frame and stores both
        // in the inherited container fields.
        mFlMainContainer = (FrameLayout) inflater.inflate(R.layout.base_fragment_layout, container, false);
        mContentView = inflater.inflate(getMainContentLayoutId(), container, false);
        mFlMainContainer.addView(mContentView);
        setHasOptionsMenu(true);

        return mFlMainContainer;
    }

    /**
     * Left empty because the presenter is created directly in initView.
     */
    @Override
    public void initPresenter(FlashSaleListPresenter presenter) {

    }

    @Override
    public int getMainContentLayoutId() {
        // Ongoing uses fragment_flash_sale_list; every other variant uses the upcoming layout.
        if (typeInt == 1) {
            return R.layout.fragment_flash_sale_list;
        } else {
            return R.layout.fragment_flash_sale_list_upgoing;
        }
    }

    @Override
    public boolean isInitToolbar() {
        // Returning false keeps the toolbar unused, which matches the empty initToolbar.
        return false;
    }

    @Override
    protected void initToolbar(View contentView, Bundle savedInstanceState, ActionBar supportActionBar, Toolbar toolbar) {

    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {

        // Binding must happen before any bound view is touched below. onCreateView also binds,
        // against the whole fragment view.
        ButterKnife.bind(this, contentView);
        // Styles the countdown boxes and separators with one background and colour set per
        // variant. The ongoing label reads time-left, and the upcoming label reads time-to-start.
        if (typeInt == 1) {
            llTimeD.setBackgroundResource(R.drawable.shape_red_bg_cornor);
            llTimeH.setBackgroundResource(R.drawable.shape_red_bg_cornor);
            llTimeM.setBackgroundResource(R.drawable.shape_red_bg_cornor);
            llTimeS.setBackgroundResource(R.drawable.shape_red_bg_cornor);
            dotDay.setTextColor(Color.parseColor("#ff430a"));
            dotHour.setTextColor(Color.parseColor("#ff430a"));
            dotMinute.setTextColor(Color.parseColor("#ff430a"));
            tvTimeLeftTitle.setText(getString(R.string.time_left));
        } else {
            llTimeD.setBackgroundResource(R.drawable.shape_green_bg);
            llTimeH.setBackgroundResource(R.drawable.shape_green_bg);
            llTimeM.setBackgroundResource(R.drawable.shape_green_bg);
            llTimeS.setBackgroundResource(R.drawable.shape_green_bg);
            dotDay.setTextColor(Color.parseColor("#18c792"));
            dotHour.setTextColor(Color.parseColor("#18c792"));
            dotMinute.setTextColor(Color.parseColor("#18c792"));
            tvTimeLeftTitle.setText(getString(R.string.time_start));
        }

        // Makes sure the first request made through the presenter starts at page 1 in refresh
        // mode.
        resetRefreshState();
        // The presenter must exist before the two calls below, which register it as the
        // swipe-refresh listener and as the load-more adapter's callbacks.
        mPresenter = new FlashSaleListPresenter(getActivity(), this);
        mPresenter.onCreate();
        // initSwipToRefresh does not read its view argument; it works only on the bound swipe
        // layout.
        initSwipToRefresh(getView(), savedInstanceState);
        initRecyclerView();
        //获取焦点
        tvRushbuyTitle.setFocusable(true);
        tvRushbuyTitle.setFocusableInTouchMode(true);
        tvRushbuyTitle.requestFocus();
    }

    @Override
    public void initRecyclerView() {
        Log.e("FlashSaleListFragment", "测试fragment启动了几次--->");
        // The item adapter gets the variant so it can render ongoing or upcoming rows, and gets
        // this fragment as its option listener.
        flashSaleListItemAdapter = new FlashSaleListItemAdapter(typeInt, this);
        // The presenter is passed for both listener parameters of the load-more wrapper.
        loadMoreRecyclerViewAdapter = new RefreshLoadMoreAdapter(flashSaleListItemAdapter,
                getActivity(),
                mPresenter,
                mPresenter);

        rvFlashSaleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadMoreRecyclerViewAdapter.disableLoadMore();//禁止自动滑动加载
        rvFlashSaleList.setAdapter(loadMoreRecyclerViewAdapter);
        rvFlashSaleList.setNestedScrollingEnabled(false);

        // Tabs are added later in showRushBuys. Adding the first tab to an empty TabLayout selects
        // it, so onTabSelected runs and loads that session's goods.
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the two values that isCustomLayoutView reads back on recreation, so the variant
        // survives a configuration change.
        outState.putString(TAG_FLASH_SALE_TYPE, this.type);
        outState.putInt(TAG_PRICE_TYPE, this.priceType);
    }

    @Override
    public void initSwipToRefresh(View contentView, Bundle savedInstanceState) {
        // The spinner starts 46dp above the top edge and comes to rest 30dp below it, both
        // converted from dp to pixels.
        srlFlashSaleListContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlFlashSaleListContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // Pulling to refresh is handled entirely by the presenter.
        srlFlashSaleListContainer.setOnRefreshListener(mPresenter);

    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first data request when the fragment starts. Its results come back through the View
        // callbacks.
        mPresenter.onRefresh();
    }

    @Override
    public void showRefreshing() {
        srlFlashSaleListContainer.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlFlashSaleListContainer.setRefreshing(false);
    }

    @Override
    public void hideAllStatePage() {

        // The swipe container is hidden as well, so each show method below leaves exactly one of
        // the five areas visible.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        srlFlashSaleListContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        srlFlashSaleListContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Clicking the no-data, network-error or server-error page retries from page 1. Clicking the
     * loading page does nothing.
     */
    @OnClick({R.id.page_no_data,
            R.id.page_net_error_retry,
            R.id.page_server_error_retry,
            R.id.page_loading,
            2131299133})
    public void onClick(View event) {
        switch (event.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                // Resets the paging first so the retried refresh does not request a stale page
                // number.
                resetRefreshState();
                mPresenter.onRefresh();
                break;
            case R.id.page_loading:
                break;
        }
    }


    @Override
    public void resetRefreshState() {
        // Resets the paging state; this is called before every fresh query.
        pageNo = 1;
        isRefresh = true;
    }

    /**
     * Gives the presenter the variant flag: 1 for ongoing, 0 for upcoming.
     */
    @Override
    public int getType() {
        return typeInt;
    }

    @Override
    public String getCurrentRushBuyId() {
        return currentRushBuyId;
    }

    @Override
    public void onItemCliked(RushBuyBean rushBuy, int position) {

    }

    /**
     * 处理闪购列表的操作消息：立即购买(2)、加入购物车(3)、添加提醒(4)、校验提醒(5)。
     * 只处理与当前tab类型(正在进行/即将进行)对应来源的消息。
     *
     * @param flashSaleListMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlashSaleListMessage(final MessageFlashSale flashSaleListMessage) {
        int optType = flashSaleListMessage.optType;
        switch (optType) {
            case 2:
                //立即购买

                if (flashSaleListMessage.rushGoodsItem == null) {
                    return;
                }
                // Cases 2 and 3 call equals on source, so they need a non-null source. Cases 4 and
                // 5 call equals on the constant, so they tolerate a null source.
                if ((flashSaleListMessage.source.equals("SOURCE_DEFAULT_ONGOING") && typeInt == 1) || (flashSaleListMessage.source.equals("SOURCE_DEFAULT_UPGOING") && typeInt == 0)) {
                    // The navigation is handed to the presenter as a Runnable instead of being
                    // started directly here.
                    mPresenter.postExecuteTask(new Runnable() {
                        @Override
                        public void run() {
                            RushBuyGoodsListResultBean.GoodsListBean goods = flashSaleListMessage.rushGoodsItem;
                            //跳转到商品详情页
                            Intent intents = new Intent(getContext(), ProductDetailActivity.class);
                            //把商品id传给Activity
                            intents.putExtra("goodsId", "" + goods.getGoodsId());
                            // For example, priceType 0 sends goodsFromType 0, and priceType 1
                            // sends 2.
                            if (priceType == 0) {
                                intents.putExtra("goodsFromType", 0);
                            } else {
                                intents.putExtra("goodsFromType", 2);
                            }
                            startActivity(intents);
                        }
                    });

                }
                break;
            case 3:
                if (flashSaleListMessage.rushGoodsItem == null) {
                    return;
                }
                if ((flashSaleListMessage.source.equals("SOURCE_DEFAULT_ONGOING") && typeInt == 1) || (flashSaleListMessage.source.equals("SOURCE_DEFAULT_UPGOING") && typeInt == 0)) {
                    // Opens the cart activity with the goods id and rush-buy id from rushGoodsItem
                    // and the sku id from flashSaleItem, each widened to long.
                    mPresenter.postExecuteTask2(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = ProductInfoForCartActivity.newStartInentForFlashSale(getActivity(), (long) (flashSaleListMessage.rushGoodsItem.getGoodsId()), (long) (flashSaleListMessage.rushGoodsItem.getRushBuyId()), (long) (flashSaleListMessage.flashSaleItem.getSkuId()));
                            startActivity(intent);
                        }
                    });
                }

                break;
            case 4:
                //提醒
                Log.e("FlashSaleListFragment","rushGoodsItem == null？"+(flashSaleListMessage.rushGoodsItem == null));
                // Order of checks: source match, then a goods item, then login. A logged-out user
                // is sent to the login screen and no notice is added.
                if (("SOURCE_DEFAULT_ONGOING".equals(flashSaleListMessage.source) && typeInt == 1) || ("SOURCE_DEFAULT_UPGOING".equals(flashSaleListMessage.source) && typeInt == 0)) {
                    if (flashSaleListMessage.rushGoodsItem == null) {
                        return;
                    }
                    if (CommonConstants.getUserInfoBean() == null) {
                        toLoginActivity();
                        return;
                    }
                    //添加提醒
                    mPresenter.addNotice(flashSaleListMessage.rushGoodsItem, flashSaleListMessage.callBack);
                }
                break;
            case 5:
                // 校验提醒
                if (("SOURCE_DEFAULT_ONGOING".equals(flashSaleListMessage.source) && typeInt == 1) || ("SOURCE_DEFAULT_UPGOING".equals(flashSaleListMessage.source) && typeInt == 0)) {
                    // Does nothing at all when the user is logged out or the goods item is
                    // missing. The notice is checked by the item's id, not its goods id.
                    if (CommonConstants.getUserInfoBean() != null && flashSaleListMessage.rushGoodsItem != null) {
                        Log.e("接收到提醒请求","GoodsId-->"+ flashSaleListMessage.rushGoodsItem.getId());
                        mPresenter.checkNotice("" + flashSaleListMessage.rushGoodsItem.getId(), flashSaleListMessage.callBack);
                    }
                }
                break;

        }
    }

    @Override
    public void onItemCliked(RushBuyGoodsListResultBean.GoodsListBean rushBuy, int position) {

    }

    /**
     * Opens the login screen without waiting for a result. The notice request is not retried
     * afterwards.
     */
    public void toLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab's tag must be the RushBuysBean set in showRushBuys. Paging is reset so the query
        // asks for page 1 in refresh mode.
        isRefresh = true;
        this.rushBuysBean = (RushBuysListResultBean.RushBuysBean) tab.getTag();
        tvRushbuyTitle.setText(rushBuysBean.getActivityName());
        //获取点击的rushId
        currentRushBuyId = rushBuysBean.getId() + "";
        Log.e("FlashSaleListfragment", "选中---》" + rushBuysBean.getId());
        resetRefreshState();
        mPresenter.queryRushBuyGoodsList(currentRushBuyId, priceType, pageNo, isRefresh);

        long startDate = DateUtils.getString2long(rushBuysBean.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT);
        long endDate = DateUtils.getString2long(rushBuysBean.getEndDate(), DateUtils.DATE_FORMAT_DEFAULT);
        long currentTime = System.currentTimeMillis();

        // Restarts the counter from the server-supplied time left each time a tab is selected.
        long timeLeft = rushBuysBean.getTimeLeft();
        rushBuysBean.setCurrentTimeLeft(timeLeft);
        rushBuysBean.setStartCounting(true);
        long currentTimeLeft = rushBuysBean.getCurrentTimeLeft();
        // With time remaining, a sticky countdown message tagged with this variant's source is
        // posted; the constructor receives TYPE_ONGOING, but the type field is then set to
        // TYPE_NOTICE. Otherwise a sticky cancel is posted and timeLeft is zeroed. Sticky posts
        // also reach subscribers that register later.
        if (currentTimeLeft > 0) {
            MessageCountdownData messageCountdownData = new MessageCountdownData(currentTimeLeft, "" + rushBuysBean.getId(), FlashCountDownType.TYPE_ONGOING);
            messageCountdownData.type = FlashCountDownType.TYPE_NOTICE;
            if (typeInt == 1) {
                messageCountdownData.source = "SOURCE_DEFAULT_ONGOING";
            } else {
                messageCountdownData.source = "SOURCE_DEFAULT_UPGOING";
            }
            EventBusUtils.getDefaultBus().postSticky(messageCountdownData);
        } else {
            MessageCountdownData cancelData = new MessageCountdownData(-1, "" + rushBuysBean.getId(), FlashCountDownType.TYPE_UPCOMING_CANCEL);
            cancelData.type = FlashCountDownType.TYPE_UPCOMING_CANCEL;
            Log.e("FlashSaleListFragment", "初始化发送消息-->Cancel" + cancelData.toString());
            EventBusUtils.getDefaultBus().postSticky(cancelData);
            rushBuysBean.setTimeLeft(0);
        }
        // The time left is in milliseconds, so it is divided by 1000 first. For example, 90061000
        // ms becomes 90061 seconds. Each unit is then padded to two digits, so 5 becomes 05H.
        Map<String, Integer> timeTokens = DateUtils.timeTranform(rushBuysBean.getCurrentTimeLeft() / 1000);
        String timeLeftStamp = String.format("%d day, %d hour, %d min, %d sec", timeTokens.get("KEY_DAY"), timeTokens.get("KEY_HOUR"), timeTokens.get("KEY_MIN"), timeTokens.get("KEY_SECOND"));

        tvTimeDay.setText(String.format("%02d", timeTokens.get("KEY_DAY")) + "D");
        tvTimeHour.setText(String.format("%02d", timeTokens.get("KEY_HOUR")) + "H");
        tvTimeMin.setText(String.format("%02d", timeTokens.get("KEY_MIN")) + "M");
        tvTimeSecond.setText(String.format("%02d", timeTokens.get("KEY_SECOND")) + "S");

        // The day box and its separator are shown only when the day count is non-zero.
        if (timeTokens.get("KEY_DAY") == 0) {
            llTimeD.setVisibility(View.GONE);
            dotDay.setVisibility(View.GONE);
        } else {
            llTimeD.setVisibility(View.VISIBLE);
            dotDay.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public int getPageNo() {
        return pageNo;
    }

    @Override
    public int getPriceType() {
        return priceType;
    }

    /**
     * Replaces the list and advances the page. For example, after page 1 is refreshed, pageNo is
     * 2, so the next load-more asks for page 2.
     */
    @Override
    public void refreshRushGoodsSuccess(List<BaseAdapterItem> dataList) {
        //当前 闪购 刷新的页码+1
        pageNo++;
        isRefresh = false;
        flashSaleListItemAdapter.setDataList(dataList);
    }

    @Override
    public void loadMoreRushGoodsSuccess(List<BaseAdapterItem> dataList) {
        //当前 闪购 刷新的页码+1
        pageNo++;
        isRefresh = false;
        // Appends to the existing items instead of replacing them.
        flashSaleListItemAdapter.addDatas(dataList);
    }

    @Override
    public RecyclerView getRvList() {
        return rvFlashSaleList;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadmoreAdapter() {
        return loadMoreRecyclerViewAdapter;
    }

    /**
     * An empty or null list switches to the no-data page and leaves any existing tabs in place.
     * Otherwise removeAllTabs stops a repeated refresh from duplicating tabs.
     */
    @Override
    public void showRushBuys(List<RushBuysListResultBean.RushBuysBean> rushBuys) {
        this.rushBuysBeen = rushBuys;
        if (rushBuysBeen != null && rushBuysBeen.size() > 0) {
            currentRushBuyId = this.rushBuysBeen.get(0).getId() + "";
            tabLayout.removeAllTabs();
            for (int i = 0; i < rushBuysBeen.size(); i++) {
                // Each tab's title is the session's start date, reformatted from the default
                // pattern to DATE_FORMAT_DEFAULT5.
                String headerTitle = DateUtils.getString2String(rushBuysBeen.get(i).getStartDate(), DateUtils.DATE_FORMAT_DEFAULT, DateUtils.DATE_FORMAT_DEFAULT5);
                TabLayout.Tab newTab = tabLayout.newTab();
                // The session bean rides on the tab as its tag, and onTabSelected reads it back
                // from there.
                newTab.setTag(rushBuys.get(i));
                newTab.setText(headerTitle);
                tabLayout.addTab(newTab);
            }
            // Scrolls the tab strip back to its start after a rebuild.
            tabLayout.smoothScrollTo(0, 0);
        } else {
            showNoDataPage();
        }
    }

    /**
     * Accepts only TYPE_RETURN_FLASH_LIST ticks whose rushBuyId matches the selected session. A
     * negative time is stored on the bean as 0, but the display is computed from the raw value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCount(MessageCountdown messageCountdown) {
        if (rushBuysBean != null && rushBuysBean.getId() > 0) {
            if (messageCountdown.type == FlashCountDownType.TYPE_RETURN_FLASH_LIST && ("" + rushBuysBean.getId()).equals(messageCountdown.rushBuyId)) {
                if (messageCountdown.currentTimeLeft <= 0) {
                    rushBuysBean.setCurrentTimeLeft(0);
                } else {
                    rushBuysBean.setCurrentTimeLeft(messageCountdown.currentTimeLeft);
                }
                Map<String, Integer> timeTokens = DateUtils.timeTranform(messageCountdown.currentTimeLeft / 1000);
                String timeLeftStamp = String.format("%d day, %d hour, %d min, %d sec", timeTokens.get("KEY_DAY"), timeTokens.get("KEY_HOUR"), timeTokens.get("KEY_MIN"), timeTokens.get("KEY_SECOND"));
                tvTimeDay.setText(String.format("%02d", timeTokens.get("KEY_DAY")) + "D");
                tvTimeHour.setText(String.format("%02d", timeTokens.get("KEY_HOUR")) + "H");
                tvTimeMin.setText(String.format("%02d", timeTokens.get("KEY_MIN")) + "M");
                tvTimeSecond.setText(String.format("%02d", timeTokens.get("KEY_SECOND")) + "S");
                if (timeTokens.get("KEY_DAY") == 0) {
                    llTimeD.setVisibility(View.GONE);
                    dotDay.setVisibility(View.GONE);
                } else {
                    llTimeD.setVisibility(View.VISIBLE);
                    dotDay.setVisibility(View.VISIBLE);
                }

            }
        }
    }



    /**
     * The base class builds the view, and the bound fields are attached to it here before initView
     * binds the content view again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroy();
    }
}
