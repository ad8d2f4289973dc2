/*
 * Drives the home screen: a two-column RecyclerView of home sections backed by a HomeV2Presenter,
 * a set of loading, error, empty and data pages, and navigation from taps, QR scan results and
 * EventBus messages to product, shop, flash-sale, cart, login and web pages. The presenter is
 * created in initView and loads data in initData and on pull-to-refresh. It then calls back
 * through the contract methods, which here mostly just notify fixed adapter positions. The cart
 * count is shared with the presenter through its SharedPreferences under "cartCount": login events
 * and order-count messages write it, and setShopcart reads it on resume to drive two cart badges.
 */
package com.ralsavan.country.presentation.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.GoodsListType;
import com.ralsavan.country.common.WebConstants;
import com.ralsavan.country.contract.HomeV2Contract;
import com.ralsavan.country.data.bean.model.HomeConfigBean;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.message.MessageFlashSale;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.data.bean.model.message.MessageHomePageAds;
import com.ralsavan.country.data.bean.model.message.MessageHomePageShopAds;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.bean.model.message.MessageShopBanner;
import com.ralsavan.country.data.bean.model.message.MessageToUpdateOrderCartCount;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.BadgeActionWhiteView;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.framework.util.gaosi_utils.UtilAnim;
import com.ralsavan.country.framework.util.gaosi_utils.UtilBitmap;
import com.ralsavan.country.framework.util.gaosi_utils.UtilUI;
import com.ralsavan.country.presentation.activity.BrandsActivity;
import com.ralsavan.country.presentation.activity.BuyingPostActivity;
import com.ralsavan.country.presentation.activity.CategorySelectMainActivity;
import com.ralsavan.country.presentation.activity.FlashSaleActivity;
import com.ralsavan.country.presentation.activity.GoodsListActivity;
import com.ralsavan.country.presentation.activity.GroupProductDetailActivity;
import com.ralsavan.country.presentation.activity.HtmlActivity;
import com.ralsavan.country.presentation.activity.InsightsListActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MessagerActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.activity.ProductInfoForCartActivity;
import com.ralsavan.country.presentation.activity.SearchActivity;
import com.ralsavan.country.presentation.activity.ShopCartActivity;
import com.ralsavan.country.presentation.activity.SocialPostStoryActivity;
import com.ralsavan.country.presentation.activity.StoreDetailIndexActivity;
import com.ralsavan.country.presentation.activity.StoreListActivity;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.ralsavan.country.presentation.activity.ZyDiscountActivity;
import com.ralsavan.country.presentation.activity.ZySubscriptionListActivity;
import com.ralsavan.country.presentation.adapter.HomePageItemAdapter;
import com.ralsavan.country.presentation.view.AppBarStateChangeListener;
import com.ralsavan.country.presenter.HomeV2Presenter;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.garterex.oa.im.imactivity.RalsavanDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeV2Fragment extends BaseFragment<HomeV2Presenter>
        implements HomeV2Contract.View, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {

    /**
     * Blurred screenshot backdrop of the publish popup; it is assigned only when showPublishPop
     * first builds the popup and is animated together with rlPopContent.
     */
    ImageView ivPopBackgroud;

    /**
     * Publish popup, built lazily on the first showPublishPop call and reused after that.
     */
    PopupWindow popPublish;

    /**
     * Popup content panel, animated in and out together with the backdrop.
     */
    ConstraintLayout rlPopContent;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @BindView(R.id.iv_message)
    ImageView ivMessage;

    @BindView(R.id.iv_message_1)
    ImageView ivMessage1;

    @BindView(R.id.iv_scan)
    ImageView ivScan;

    private ImageView ivSearchBack;

    private MenuItem item;

    private BadgeActionView mBavMessage;

    private BadgeActionView mBavScan;

    /**
     * Cart badge in the expanded bar; mBavShopCartTwo below shows the same count and is visible
     * only while the app bar is collapsed.
     */
    @BindView(R.id.iv_cart)
    BadgeActionWhiteView mBavShopCart;

    @BindView(R.id.iv_cart_1)
    BadgeActionWhiteView mBavShopCartTwo;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.iv_welfare_center)
    ImageView ivWelfareCenter;

    @BindView(R.id.iv_black_friday)
    ImageView ivBlackFriday;

    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;

    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;

    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;

    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;

    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;

    @BindView(R.id.fl_container)
    LinearLayout flContainer;
    @BindView(R.id.fab)
    ImageButton fab;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    Toolbar toolBarNew;

    /**
     * Section adapter. It is wrapped by refreshLoadMoreAdapter, which is the adapter actually
     * attached to rvItems, so row notifications go to this adapter while load-more footer state
     * goes to the wrapper.
     */
    private HomePageItemAdapter adapter;

    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;

    private static final String TAG_FIRST_LOAD = "isFirstLoad";

    private boolean isFirstLoad = true;

    private static final int REQUEST_PERMISSION_LOCATION = 1;

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads arguments.
     */
    public static HomeV2Fragment newInstance() {
        Bundle args = new Bundle();
        HomeV2Fragment fragment = new HomeV2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return HomeV2Fragment.class.getSimpleName();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2002 is the request code used when onClickBar launches the scanner, so only scan results
        // are handled here.
        if (requestCode == 2002) {
            // A cancelled scan can arrive with no data; nothing is opened then.
            if (data == null) {
                return;
            }
            // Every scan destination needs a signed-in user, so a logged-out user is sent to login
            // before the text is even parsed.
            if(CommonConstants.getUserInfoBean() == null){
                toLoginActivity();
                return;
            }
            String result = CameraScan.parseScanResult(data);

            // Text that is null or lacks the expected marker substring is ignored.
            if(result != null && result.contains("ralsavan")){
                //跳转到产品页
                if (result.contains("/user/")) {
                    //跳转到amanbo专页
                    String[] splits = result.split("\\?");
                    // Takes the text after the last '?' and splits it on '='. For a result ending
                    // in '?parentId=123' this gives firstSegment 'parentId' and method '123', the
                    // id passed to the detail screen. With any other key nothing opens.
                    String[] ralsavanSplits = splits[splits.length - 1].split("=");
                    String firstSegment = ralsavanSplits[0];
                    String method = ralsavanSplits[ralsavanSplits.length - 1];
                    if (firstSegment.equals("parentId")) {
                        Intent intent = new Intent(getActivity(), RalsavanDetailActivity.class);
                        intent.putExtra("RalsavanUserId", method);
                        startActivity(intent);
                    }
                } else {
                    String[] tmp = result.split("/");
                    // type is the second-to-last path segment, or empty when there is no '/'. For
                    // a path ending in '/product/abc_42.html' it is 'product'.
                    String type = tmp.length > 1 ? tmp[tmp.length-2] : "";

                    if(type.equals("product")){
                        //跳转到商品详情页
                        String[] tmp2 = tmp[tmp.length-1].split("_");
                        String goodsId = "";
                        if(tmp2.length == 2){
                            goodsId = tmp2[1].replace(".html","");
                        }else {
                            goodsId = tmp2[0].replace(".html","");
                        }
                        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                        intent.putExtra("goodsId", goodsId);
                        startActivity(intent);
                    }else {
                        //跳转到店铺
                        String tmp2 = result.substring(result.lastIndexOf("/")+1);
                        // Any other path is treated as a shop: the last segment without '.html'
                        // must parse as a long, so a path ending '/77.html' gives 77. A
                        // non-numeric segment throws NumberFormatException, which is caught, so
                        // nothing opens.
                        String shopId = tmp2.replace(".html","");
                        try {
                            startActivity(SupplierDetailV2Activity.Companion.newInstance(getActivity(), Long.valueOf(shopId)));
                        } catch (NumberFormatException e) {
                            // not a supplier id
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected boolean isCustomLayoutView() {
        return true;
    }

    /**
     * Builds the root by hand: the content layout is inflated into the base container and kept in
     * mContentView, which getToolbar and showPublishPop rely on. setHasOptionsMenu is needed for
     * onCreateOptionsMenu to be called at all.
     */
    @Override
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFlMainContainer = (FrameLayout) inflater.inflate(R.layout.base_fragment_layout_main, container, false);
        mContentView = inflater.inflate(getMainContentLayoutId(), container, false);
        mFlMainContainer.addView(mContentView);
        setHasOptionsMenu(true);
        return mFlMainContainer;
    }

    /**
     * The base toolbar is not shown; this screen's toolbar comes from its own layout through
     * getToolbar.
     */
    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void onTitleMenu() {

    }

    /**
     * Returning false leaves menu clicks unconsumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        return false;
    }

    /**
     * Looks the toolbar up lazily in mContentView and caches it in mToolbar. It must not be called
     * before onCreateCustomView has set mContentView.
     */
    @Override
    public Toolbar getToolbar() {
        if (mToolbar == null)
            mToolbar = (Toolbar) mContentView.findViewById(R.id.tl_tool_bar);
        return mToolbar;
    }

    /**
     * Clears any items the host added, so only this fragment's toolbar state remains, then re-runs
     * toolbar setup each time the menu is created. Unread messages are requested only when a
     * message badge exists and a user is signed in.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        initToolbar(mContentView, null, mActionBar, getToolbar());
        if (mBavMessage != null) {
            if (CommonConstants.getUserInfoBean() != null) {
                mPresenter.getUnreadMessage();
            }
        }
    }

    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        super.initToolbar(view, savedInstanceState, actionbar, toolbar);
    }


    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_home_v2;
    }

    @Override
    public void initPresenter(HomeV2Presenter presenter) {

    }

    /**
     * Order matters here. The presenter must exist before the adapters, since
     * RefreshLoadMoreAdapter takes it as both of its listener arguments. ButterKnife must bind
     * before the swipe layout, recycler and app bar are touched.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        mPresenter = new HomeV2Presenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);
        mPresenter.updateServerTime();
        ButterKnife.bind(this, view);
        // Starts the refresh spinner 46 dp above the top edge and rests it at 30 dp, both
        // converted to pixels by UIUtils.dip2px.
        srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlHomeContainer.setOnRefreshListener(this);
        toolBarNew = view.findViewById(R.id.toolbar_new);
        adapter = new HomePageItemAdapter();
        refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, getContext(), mPresenter, mPresenter);

        // Each section decides how many of the 2 grid columns it occupies through the adapter's
        // delegates manager.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getDelegatesManager().getSpanSize(adapter.getItems(), position, 2);
            }
        };

        // Lets the wrapper adapt the section lookup for its current mode. The 2 must match the
        // span count passed to GridLayoutManager below, or rows would be sized against the wrong
        // column count.
        spanSizeLookup = refreshLoadMoreAdapter.getCurrnetModeSpanSize(spanSizeLookup, 2);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        rvItems.setLayoutManager(gridLayoutManager);
        // The adapter is given the presenter's data list. The update callbacks below pass no rows;
        // they only notify positions of the list set here.
        adapter.setItems(mPresenter.getDataList());
        // A Handler made with no arguments binds to the current thread's looper, here the main
        // thread. Load-more is enabled only after 3000 ms, so it stays off for the first three
        // seconds after the view is built.
        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLoadMoreAdapter.enableLoadMore();
            }
        }, 3000);
        rvItems.setAdapter(refreshLoadMoreAdapter);

        // The recycler is shown at once, before any data arrives; the presenter can switch to
        // another state page later through the show*Page methods.
        showDataPage();
        // The second cart and message icons appear only when the bar is fully collapsed and hide
        // when it is fully expanded. Any other state leaves them as they were.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                if(state == State.EXPANDED) {
                    //展开状态
                    mBavShopCartTwo.setVisibility(View.GONE);
                    ivMessage1.setVisibility(View.GONE);

                }else if(state == State.COLLAPSED){
                    //折叠状态
                    mBavShopCartTwo.setVisibility(View.VISIBLE);
                    ivMessage1.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Initial load; the same call serves pull-to-refresh in onRefresh.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.refreshData();
    }

    @Override
    public void onRefresh() {
        mPresenter.refreshData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the presenter store its own state; it receives the saved bundle in initView through
        // onCreate.
        mPresenter.onSaveInstanceState(outState);
    }

    /**
     * Each content callback refreshes fixed adapter positions, so it depends on the sections
     * staying in that order in the list. This one redraws position 0.
     */
    @Override
    public void updateAdsInfo() {
        adapter.notifyItemChanged(0);
    }

    /**
     * This update redraws two rows, positions 9 and 10.
     */
    @Override
    public void updateShopAdsInfo() {
        adapter.notifyItemChanged(9);
        adapter.notifyItemChanged(10);
    }

    /**
     * The list and isAppended are not used; only position 11 is redrawn.
     */
    @Override
    public void updateMainRecyclerRecommendProductViewData(List<ProductItemBean> recommendProductsBeanList, boolean isAppended) {
        adapter.notifyItemChanged(11);
    }

    @Override
    public void updateViewPageGroupDeal() {
        adapter.notifyItemChanged(4);
    }

    @Override
    public void updateFlashInfo() {
        adapter.notifyItemChanged(3);
    }

    @Override
    public void updateArticleInfo() {
        adapter.notifyItemChanged(2);
    }

    /**
     * Shared by updatePromotionInfo, updateGoodsNewInfo and updateGoodsHotInfo: position 5 is
     * redrawn only on every third call from any of them. Starting from 0, the first call sets 1,
     * the second sets 2, and the third notifies and resets to 0.
     */
    int updateDiscoutNewHotTime = 0;

    @Override
    public void updatePromotionInfo() {
        if (updateDiscoutNewHotTime < 2) {
            updateDiscoutNewHotTime++;
        } else {
            adapter.notifyItemChanged(5);
            updateDiscoutNewHotTime = 0;
        }
    }

    @Override
    public void updateSubscribeStatusInfo() {
        adapter.notifyItemChanged(13);
        adapter.notifyItemChanged(14);
    }

    /**
     * Redraws every row rather than a fixed position.
     */
    @Override
    public void updateSubscribeGoodsInfoWithLoginSubscribed() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses the same shared counter as updatePromotionInfo, so a call that is not the third one is
     * not drawn until more calls arrive.
     */
    @Override
    public void updateGoodsNewInfo() {
        if (updateDiscoutNewHotTime < 2) {
            updateDiscoutNewHotTime++;
        } else {
            adapter.notifyItemChanged(5);
            updateDiscoutNewHotTime = 0;
        }
    }

    @Override
    public void updateGoodsHotInfo() {
        if (updateDiscoutNewHotTime < 2) {
            updateDiscoutNewHotTime++;
        } else {
            adapter.notifyItemChanged(5);
            updateDiscoutNewHotTime = 0;
        }
    }

    @Override
    public void updateSubscribeGoodsInfoWithLogout() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike the fixed-position callbacks, the presenter supplies the position.
     */
    @Override
    public void updateGoodsHeaderView(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void refreshGoodsDataSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshGoodsDataFailed() {

    }

    /**
     * Load-more outcomes go to the wrapper adapter, not the section adapter. Server error, network
     * error, no more data and success each set a different footer state.
     */
    @Override
    public void loadMoreGoodsDataServerFailed() {
        refreshLoadMoreAdapter.setLoadMoreErrorServer();
    }

    @Override
    public void loadMoreGoodsDataNetFailed() {
        refreshLoadMoreAdapter.setLoadMoreErrorNetwork();
    }

    @Override
    public void loadMoreGoodsDataNoData() {
        refreshLoadMoreAdapter.setLoadMoreNoData();
    }

    @Override
    public void loadMoreGoodsDataSuccess() {
        refreshLoadMoreAdapter.setLoadMoreToLoad();
    }

    @Override
    public void showLoadingMore() {

    }

    public void toSearchActivity() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void refreshGoodsDataNoData() {

    }

    /**
     * The popup and its views are built only on the first call; later calls re-show the same
     * window. The window is full width and full screen height and is anchored to mContentView, and
     * then the content and backdrop are animated in.
     */
    public void showPublishPop() {
        if (popPublish == null) {
            @SuppressLint("InflateParams") View popView = getLayoutInflater().inflate(R.layout.pop_home_v2_publish, null);

            popPublish = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getScreenHeight());

            //buyer
            ImageView ivPostBuyingNeeds = popView.findViewById(R.id.iv_post_buying_needs);
            ivPostBuyingNeeds.setImageResource(R.drawable.icon_postbuyingleads_big);
            //shop
            ImageView ivPostStory = popView.findViewById(R.id.iv_post_story);
            ImageView ivClose = popView.findViewById(R.id.iv_close);

            ivPopBackgroud = popView.findViewById(R.id.iv_back);
            rlPopContent = popView.findViewById(R.id.rl_pop_window);
            ivPostStory.setImageResource(R.drawable.icon_poststory_big);
            // Choosing an option dismisses the window directly, without the hide animation the
            // close button uses. Each option checks login itself.
            ivPostBuyingNeeds.setOnClickListener((v) -> {
                toPostBuyingNeeds();

                popPublish.dismiss();
            });
            ivPostStory.setOnClickListener((v) -> {
                toPostStory();

                popPublish.dismiss();
            });
            ivClose.setOnClickListener((v) -> {
                // Runs the hide animation on the content and backdrop before dismissing.
                if (popPublish != null) {
                    UtilAnim.hidePopupWindow(rlPopContent, ivPopBackgroud);
                    popPublish.dismiss();
                }
            });

            //截屏作为弹窗背景，并模糊处理
            Bitmap bp = new UtilUI().getDrawing(getActivity());
            // The screenshot is taken only when the popup is first built, so later showings reuse
            // that first image. When the screenshot is null, the backdrop just gets the colour
            // value that is also passed to the blur.
            if (bp != null) {
                ivPopBackgroud.setImageBitmap(bp);
                new UtilBitmap().blurImageView(getActivity(), ivPopBackgroud, 25, 0x77000000);
            } else {
                ivPopBackgroud.setBackgroundColor(0x77000000);
            }
        }

        popPublish.showAsDropDown(mContentView);

        UtilAnim.showPopupWindow(rlPopContent, ivPopBackgroud);

    }

    /**
     * Posting buying needs requires a signed-in user; otherwise the login screen opens instead.
     */
    private void toPostBuyingNeeds() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {
            startActivity(BuyingPostActivity.newStartIntent(getActivity(), false));
        }
    }

    /**
     * Opens story posting with creatorType 0 for a signed-in user, or login otherwise.
     */
    private void toPostStory() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {
            Intent intentPost = new Intent(getActivity(), SocialPostStoryActivity.class);
            intentPost.putExtra("creatorType", 0);
            startActivity(intentPost);
        }
    }

    /**
     * Login entry the presenter reaches through the contract. It builds its intent with
     * LoginActivity.getStartIntent, while toLoginActivity below uses a plain explicit intent.
     */
    @Override
    public void toLogin() {
        startActivity(LoginActivity.getStartIntent(getContext()));
    }

    @Override
    public void updateSelectedProductsView(ArrayList<ProductItemBean> selectedProductsBeanList) {
        adapter.notifyItemChanged(6);
    }

    @Override
    public void updateAdsWheelPicsFloorsView() {
        adapter.notifyItemChanged(7);
    }

    @Override
    public void updateBrandsFloors() {
        adapter.notifyItemChanged(8);
    }

    @Override
    public void updateAds2() {
        adapter.notifyItemChanged(12);
    }

    @Override
    public void toSubscribe() {
        startActivity(CategorySelectMainActivity.newCategorySelectIntent(getContext()));
    }

    public void toHtmlActivity(String url) {
        Intent intent = HtmlActivity.newInstance(getContext(), url);
        startActivity(intent);
    }

    public void toInsightsListActivity() {
        Intent intent = InsightsListActivity.newStartIntent(getContext());
        startActivity(intent);
    }

    /**
     * Product navigation from several paths goes through the presenter's postExecuteTask instead
     * of calling startActivity directly. goodsId is captured by the anonymous runnable, hence
     * final.
     */
    @Override
    public void toProductDetailActivity(final String goodsId) {
        //跳转商品详情统一代码

        mPresenter.postExecuteTask(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
            }
        });
    }

    /**
     * Same scheduling as toProductDetailActivity, for a shop id; the lambda captures supplierId,
     * which is effectively final.
     */
    public void toSupplierDetailActivity(long supplierId) {
        //跳转店铺详情统一代码

        mPresenter.postExecuteTask(() -> {
            startActivity(SupplierDetailV2Activity.Companion.newInstance(getActivity(), supplierId));
        });
    }

    /**
     * Handles only ads with carrier type 2. Link type 0 is a shop: target '_app' opens the shop
     * screen with the link id, '_blank' opens the English link in the in-app browser, and any
     * other target does nothing. Link type 1 and every other value open product detail with the
     * link id turned into a string, so 42 becomes '42'.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fromAdsToProductPage(final MessageHomePageAds messageHomePageAds) {
        if (messageHomePageAds.adItem.getAdCarrierType() == 2) {
            if (messageHomePageAds.adItem.getAdLinkType() == 0) {
                //0 商店
                if ("_app".equals(messageHomePageAds.adItem.getAdTarget())) {
                    //app target，跳转application里面代码
                    toSupplierDetailActivity(messageHomePageAds.adItem.getAdLinkId());
                } else if ("_blank".equals(messageHomePageAds.adItem.getAdTarget())) {
                    //blank target，跳转内置浏览器
                    toHtmlActivity(messageHomePageAds.adItem.getAdLinkEn());
                }
            } else if (messageHomePageAds.adItem.getAdLinkType() == 1) {
                //1 普通商品
                toProductDetailActivity(messageHomePageAds.adItem.getAdLinkId() + "");
            } else {
                //2 组合商品
                toProductDetailActivity(messageHomePageAds.adItem.getAdLinkId() + "");
            }
        }
    }

    /**
     * EventBus picks this overload by the event class. A null shop ad item is ignored; otherwise
     * the store page opens with the item's id and name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fromAdsToProductPage(final MessageHomePageShopAds messageHomePageAds) {
        if (messageHomePageAds.shopAdItem != null) {
            //商品页跳转代码
            startActivity(StoreDetailIndexActivity.newStartIntent(getContext(), messageHomePageAds.shopAdItem.getId(),
                    messageHomePageAds.shopAdItem.getStoreName()));
        }
    }

    /**
     * onGoodsMore also subscribes to MessageGoods, so every such event reaches both methods. This
     * one acts on types 6, 0 and 18 and the other on 7 to 10, so each type is handled at most
     * once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsMessage(final MessageGoods messageGoods) {
        switch (messageGoods.type) {
            case 6:
                //折扣专用
                mPresenter.postExecuteTask(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = ZyDiscountActivity.newStartIntent(getContext());
                        getContext().startActivity(intent);
                    }
                });
                break;
            case 0:
                //跳转到商品详情
                mPresenter.postExecuteTask(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                        intent.putExtra("goodsId", messageGoods.data.getGoodsId());
                        startActivity(intent);
                    }
                });
                break;
            case 18:
                //活动商品详情
                mPresenter.postExecuteTask(new Runnable() {
                    @Override
                    public void run() {
                        // Both ids are sent as string extras, made by concatenating with an empty
                        // string.
                        String goodsId = messageGoods.groupGoodsBean.getGoodsId() + "";
                        String activityId = messageGoods.groupGoodsBean.getActivityId() + "";
                        Intent intent = new Intent(getActivity(), GroupProductDetailActivity.class);
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("activityId", activityId);
                        startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * optType chooses the action. 1 and 7 open the flash-sale list with the event's flashType and
     * goodsFromType, and 8 does the same with goodsFromType fixed at 1. 2 and 6 open product
     * detail, 3 opens the purchase screen, 4 adds a reminder and 5 checks one. Every case that
     * reads flashSaleItem returns early when it is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlashSaleMessage(final MessageFlashSale flashSale) {
        switch (flashSale.optType) {
            case 1:
                //去往专区页面
                mPresenter.postExecuteTask(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(FlashSaleActivity.newStartIntent(getActivity(), flashSale.flashType, 0,flashSale.goodsFromType));
                    }
                });
                break;
            case 2:
                //跳转商品详情
                if (flashSale.flashSaleItem == null) {
                    return;
                }
                mPresenter.postExecuteTask(new Runnable() {
                    @Override
                    public void run() {
                        RushBuyHomeResultBean.RushBuyRuleListBean flashSaleItem = flashSale.flashSaleItem;
                        Intent intent3 = new Intent(getContext(), ProductDetailActivity.class);
                        intent3.putExtra("goodsId", "" + flashSaleItem.getGoodsId());
                        intent3.putExtra("goodsFromType", flashSale.goodsFromType);
                        startActivity(intent3);
                    }
                });

                break;
            case 3:
                //跳转商品购买
                if (flashSale.flashSaleItem == null) {
                    return;
                }
                // The purchase path uses postExecuteTask2, the variant also used for the
                // add-to-cart jump in onGoodsMore.
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent3 = ProductInfoForCartActivity.newStartInentForFlashSale(getActivity(),
                                flashSale.flashSaleItem.getGoodsId(), flashSale.flashSaleItem.getRushBuyId(),flashSale.flashSaleItem.getSkuId());
                        startActivity(intent3);
                    }
                });
                break;
            case 4:
                //去添加remind
                if (flashSale.flashSaleItem == null) {
                    return;
                }
                // Adding a reminder sends a logged-out user to login, while checking one in case 5
                // returns silently, so a status check never opens the login screen.
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                    return;
                }
                mPresenter.addNotice(flashSale.flashSaleItem, flashSale.source, flashSale.callBack);
                break;
            case 5:
                if (CommonConstants.getUserInfoBean() == null) {
                    return;
                }
                if (flashSale.flashSaleItem == null) {
                    return;
                }
                // The check is keyed by the item's id, not its goods id, sent as a string.
                mPresenter.checkNotice(flashSale.flashSaleItem.getId() + "", flashSale.callBack);
                break;

            // Builds the same intent as case 2 but starts it immediately instead of through
            // postExecuteTask.
            case 6:
                if (null == flashSale.flashSaleItem) {
                    return;
                }
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                intent.putExtra("goodsId", "" + flashSale.flashSaleItem.getGoodsId());
                intent.putExtra("goodsFromType", flashSale.goodsFromType);
                startActivity(intent);
                break;
            case 7:
                mPresenter.postExecuteTask(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(FlashSaleActivity.newStartIntent(getActivity(), flashSale.flashType, 0,flashSale.goodsFromType));
                    }
                });
                break;
            case 8:
                mPresenter.postExecuteTask(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(FlashSaleActivity.newStartIntent(getActivity(), flashSale.flashType, 0,1));
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Types 7, 8 and 9 open the goods list in NEW, HOT and ALL mode. Type 10 opens the add-to-cart
     * screen, parsing the goods id with Long.parseLong, which throws NumberFormatException for a
     * non-numeric id. Other types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsMore(final MessageGoods messageGoods) {

        switch (messageGoods.type) {

            case 7:
                //跳转到new列表
                startActivity(GoodsListActivity.newStartIntent(getContext(), GoodsListType.NEW));
                break;
            case 8:
                //跳转到hot列表
                startActivity(GoodsListActivity.newStartIntent(getContext(), GoodsListType.HOT));
                break;
            case 9:
                //跳转到列表
                startActivity(GoodsListActivity.newStartIntent(getContext(), GoodsListType.ALL));
                break;
            case 10:
                //跳转到商品详情
                mPresenter.postExecuteTask2(() ->
                        startActivity(ProductInfoForCartActivity.newStartInent(getActivity(), Long.parseLong(messageGoods.data.getGoodsId()))));
                break;
        }
    }

    /**
     * opt 0 asks the presenter for the cart count again, and opt 1 zeroes the stored 'cartCount'
     * so setShopcart will hide the badges. Both redraw positions 1 and 2; any other opt is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginout(MessageLogin messageLogin) {
        if (messageLogin.opt == 0) {
            mPresenter.getOrderCartCountInfo();
            adapter.notifyItemChanged(1);
            adapter.notifyItemChanged(2);
        } else if (messageLogin.opt == 1) {
            SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
            editor.putInt("cartCount", 0);
            editor.apply();
            adapter.notifyItemChanged(1);
            adapter.notifyItemChanged(2);
        }
    }

    /**
     * MSG_MORE opens the store list only when location permission is already held. 1030 and 1031
     * reuse the popup's login-checked posting paths, 1032 opens the subscription list for
     * signed-in users, and 1033 opens the brand list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannerReceive(MessageShopBanner messageShopBanner) {
        switch (messageShopBanner.msg) {
            case MessageShopBanner.MSG_MORE:
                //跳转到店铺定位
                if (checkLocationPermission()) {
                    Intent startLocationActivityIntent = new Intent(getContext(), StoreListActivity.class);
                    startActivity(startLocationActivityIntent);
                }
                break;
            case 1030:
                //跳转到buyer necessity
                toPostBuyingNeeds();
                break;
            case 1031:
                toPostStory();
                break;
            case 1032:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                    return;
                }
                // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, since there
                // is no calling activity's task to join.
                Intent intent = ZySubscriptionListActivity.newStartIntent(FrameApplication.getInstance());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                FrameApplication.getInstance().startActivity(intent);
                break;
            case 1033:
                //跳转到品牌列表
                startActivity(new Intent(getActivity(), BrandsActivity.class));
                break;
        }
    }

    /**
     * Returns true only when both fine and coarse location are granted. Otherwise it asks for both
     * through XXPermissions and returns false at once. The grant callback does nothing, so the
     * caller's action is skipped and the user has to tap again after granting.
     */
    private boolean checkLocationPermission() {
        int finePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int coarsePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);

        if (finePermission == PackageManager.PERMISSION_GRANTED && coarsePermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION,Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }
                });
        return false;
    }

    /**
     * Only asks the presenter for a fresh count; nothing here changes the badges.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toUpdateOrderCartCount(MessageToUpdateOrderCartCount messageToUpdateOrderCartCount) {
        mPresenter.getOrderCartCountInfo();
    }

    /**
     * Stores the new count under 'cartCount' for setShopcart and shows it on both badges at once.
     * Unlike setShopcart, a count of 0 is shown rather than hidden.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCartCount(MessageOrderCartCount messageOrderCartCount) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putInt("cartCount", messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount());
        editor.apply();
        mBavShopCart.show(messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount() + "");
        mBavShopCartTwo.show(messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount() + "");
    }

    /**
     * The welfare icon follows the luck-money flag. The second floating icon is shared: the Black
     * Friday image wins when both it and Christmas are enabled, and the icon is hidden when
     * neither is. The page a tap opens is chosen separately, by month, in onClickBar.
     */
    @Override
    public void getHomeConfigSuccess(HomeConfigBean homeConfigBean) {
        if (homeConfigBean.isLuckMoneyShow()) {
            ivWelfareCenter.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.hongbaogif2).into(ivWelfareCenter);
        } else {
            ivWelfareCenter.setVisibility(View.GONE);
        }
        if (homeConfigBean.isBlackShow()) {
            ivBlackFriday.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.balck_friday_float).into(ivBlackFriday);
        } else if (homeConfigBean.isChristmasShow()) {
            ivBlackFriday.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.christmas_deals_app).into(ivBlackFriday);
        } else {
            ivBlackFriday.setVisibility(View.GONE);
        }
    }

    /**
     * Hides every state page and the recycler. Each show*Page method calls this first, so exactly
     * one of the five views is visible afterwards.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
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
        rvItems.setVisibility(View.VISIBLE);
    }

    /**
     * Both badges must be bound; before ButterKnife binding, or if either view is missing, nothing
     * changes. Logged-out users see no badge. Otherwise the stored count decides: 3 shows '3' on
     * both badges, while 0 or a missing value (default 0) hides both.
     */
    @Override
    public void setShopcart() {
        if (mBavShopCart == null) {
            return;
        }

        if (mBavShopCartTwo == null){
            return;
        }

        if (CommonConstants.getUserInfoBean() == null) {
            if (mBavShopCart != null) {
                if(mBavShopCartTwo != null){
                    mBavShopCart.hide();
                    mBavShopCartTwo.hide();
                }
            }
            return;
        }
        mLog.d(mBavShopCart.toString());
        if (mPresenter == null) {
            return;
        }
        // Reads the count written by onOrderCartCount or zeroed by onLoginout.
        int orderCart = mPresenter.getSharedPreferences().getInt("cartCount", 0);
        if (orderCart != 0) {
            mBavShopCart.show("" + orderCart);
            mBavShopCartTwo.show("" + orderCart);
            Log.d("print","首页Cart数据已show成功");
        } else {
            mBavShopCart.hide();
            mBavShopCartTwo.hide();
            Log.d("print","首页Cart数据已hide成功");
        }
    }

    /**
     * Marks the first load as done and returns false to the caller.
     */
    @Override
    public boolean updateAfterFirstLoad() {
        isFirstLoad = false;
        return false;
    }

    /**
     * Handles the top bar, the floating icons and the add buttons. Cart and message taps arrive
     * from both the expanded and the collapsed icons.
     */
    @OnClick({R.id.iv_cart, R.id.iv_message, R.id.iv_scan, R.id.rl_search, R.id.iv_cart_1, R.id.iv_message_1, R.id.iv_welfare_center, R.id.floatingActionButton1,
    R.id.iv_black_friday,R.id.iv_add})
    public void onClickBar(View view) {
        switch (view.getId()) {
            case R.id.iv_cart:
            case R.id.iv_cart_1:
                toShopCartActivity();
                break;
            case R.id.iv_black_friday:
                // Calendar.MONTH is zero-based, hence the +1. November opens the Black Friday page
                // and December the Christmas page; in any other month the tap does nothing.
                if(Calendar.getInstance().get(Calendar.MONTH) + 1 == 11){
                    toHtmlActivity(WebConstants.ACTIVITIES_BLACK_FRIDAY);
                }else if (Calendar.getInstance().get(Calendar.MONTH) + 1 == 12){
                    toHtmlActivity(WebConstants.ACTIVITIES_CHRISTMAS);
                }
                break;
            case R.id.iv_welfare_center:
                // A logged-out user is formatted into the welfare URL as id 0.
                long userId = CommonConstants.getUserInfoBean() == null ? 0 : CommonConstants.getUserInfoBean().getId();
                toHtmlActivity(String.format(WebConstants.WELFARE_CENTER, userId));
                break;
            case R.id.iv_message:
            case R.id.iv_message_1:
                //跳转到聊天列表
                toMessengerActivity();
                break;
            case R.id.rl_search:
                toSearchActivity();
                break;
            case R.id.iv_scan:
                // Single-shot scan with a localized title; request code 2002 is what
                // onActivityResult checks for.
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                intent.putExtra("key_title", getString(R.string.code_scanning));
                intent.putExtra("key_continuous_scan", false);
                startActivityForResult(intent, 2002);
                break;
            case R.id.iv_add:
            case R.id.floatingActionButton1:
                showPublishPop();
                break;
        }
    }

    /**
     * The cart needs a signed-in user; otherwise login opens.
     */
    public void toShopCartActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        startActivity(new Intent(getActivity(), ShopCartActivity.class));
    }

    /**
     * Opens messages with no login check.
     */
    public void toMessengerActivity() {
        //跳转到message列表
        Intent intent = new Intent(getActivity(), MessagerActivity.class);
        startActivity(intent);
    }

    public void toLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is torn down after the fragment's own onDestroy.
        mPresenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Badges are refreshed on every resume, since login, logout or cart changes made elsewhere
        // may have updated the stored count.
        setShopcart();
        // A country logo of 0 means none is set, so the default home logo drawable is used.
        ivLogo.setImageResource(CommonConstants.getCountryLogo() == 0 ? R.drawable.home_logo_kenya : CommonConstants.getCountryLogo());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views of the view the base class built; initView binds again on the view it
        // receives.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.btn_retry_net, R.id.btn_retry_no_data, R.id.btn_retry_server})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_retry_net:
            case R.id.btn_retry_no_data:
            case R.id.btn_retry_server:
                break;
            default:
                break;
        }
    }

    /**
     * View accessors the presenter reaches through the contract. mBavMessage is returned as is and
     * may be null, a case onCreateOptionsMenu also checks for.
     */
    @Override
    public BadgeActionView getBavMessage() {
        return mBavMessage;
    }

    @Override
    public SwipeRefreshLayout getSrlHomeContainer() {
        return srlHomeContainer;
    }

    /**
     * Turns the pull-to-refresh spinner on; hideRefreshingView below turns it off.
     */
    @Override
    public void showRefreshingView() {
        srlHomeContainer.setRefreshing(true);
    }

    @Override
    public void hideRefreshingView() {
        srlHomeContainer.setRefreshing(false);
    }

    @Override
    public RecyclerView getRvItems() {
        return rvItems;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    /**
     * Scrolls the list back to the top and hides the button; it does nothing if the adapter was
     * never created.
     */
    @OnClick(R.id.fab)
    public void onViewClicked() {
        if (adapter != null){
            rvItems.scrollToPosition(0);
            fab.setVisibility(View.GONE);
        }
    }
}
