/*
 * Hosts a swipe-to-refresh list of ad and favorite content that ZyFavoritePresenter loads, and
 * shows exactly one of five views at a time: loading, no data, network error, server error or the
 * list. The presenter drives the screen through the ZyFavoriteContract.View callbacks.
 * Pull-to-refresh and every retry page call loadDatas. The toolbar holds a category button, a
 * search box, a QR scan button whose result opens a user or supplier page, and cart and message
 * badges. The cart badge reads "cartCount" from the presenter's shared preferences, and
 * isFirstLoad, which survives instance-state saves, picks how the badge is first filled.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.ZyFavoriteContract;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.CategoryActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.activity.SearchActivity;
import com.ralsavan.country.presentation.activity.ShopCartActivity;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.ralsavan.country.presentation.adapter.NewAdsWheelKannerAdapter;
import com.ralsavan.country.presentation.adapter.ZyFavoriteRecyclerViewAdapter;
import com.ralsavan.country.presenter.ZyFavoritePresenter;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.garterex.oa.im.imactivity.RalsavanDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ZyFavoriteFragment extends BaseFragment<ZyFavoritePresenter>
        implements ZyFavoriteContract.View, Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        NewAdsWheelKannerAdapter.NewOnAdsWheelPicsClickListener {

    @BindView(R.id.srf_favorite)
    protected SwipeRefreshLayout srfFavorite;
    @BindView(R.id.page_loading)
    protected LinearLayout mPageLoading;

    @BindView(R.id.fl_container_loading_progress)
    protected FrameLayout mFlLoadingContainer;

    @BindView(R.id.page_no_data)
    protected LinearLayout mPageNoData;

    @BindView(R.id.page_net_error_retry)
    protected LinearLayout mPageNetError;

    @BindView(R.id.page_server_error_retry)
    protected LinearLayout mPageServerError;

    @BindView(R.id.rv_favorite)
    protected RecyclerView rvFavorite;

    private ZyFavoriteRecyclerViewAdapter mAdapter;

    private BadgeActionView mBavShopCart;

    private BadgeActionView mBavMessage;

    private RelativeLayout rlSearch;

    /**
     * The shop-cart menu item, assigned each time the options menu is inflated.
     */
    private MenuItem item;

    private MessageLogin messageLogin;

    private static final String TAG_FIRST_LOAD = "isFirstLoad";

    /**
     * True until the first options menu is built. It is restored from saved state in initView, so
     * a recreated fragment does not repeat the first-load badge path.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onTitleBack() {
        getActivity().finish();
    }

    /**
     * Each show*Page method makes exactly one of the five content views VISIBLE and sets the other
     * four to GONE, so the states never overlap.
     */
    @Override
    public void showLoadingPage() {
        mPageLoading.setVisibility(View.VISIBLE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.GONE);
        rvFavorite.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.VISIBLE);
        mPageServerError.setVisibility(View.GONE);
        rvFavorite.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.GONE);
        rvFavorite.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.VISIBLE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.GONE);
        rvFavorite.setVisibility(View.GONE);

    }

    @Override
    public void showServerErrorPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.VISIBLE);
        rvFavorite.setVisibility(View.GONE);
    }

    @Override
    public void showRefreshing() {
        srfFavorite.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srfFavorite.setRefreshing(false);
    }

    @Override
    public boolean isHaveData() {
        // Counts items in whatever adapter the RecyclerView holds, which initRecyclerView sets to
        // mAdapter.
        return rvFavorite.getAdapter().getItemCount() > 0;
    }

    @Override
    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    /**
     * Clears the first-load flag so that later menu builds use setShopcart. The return value is
     * always false.
     */
    @Override
    public boolean updateAfterFirstLoad() {
        isFirstLoad = false;
        return false;
    }

    /**
     * The three retry handlers are wired by ZyFavoriteFragment_ViewBinding with debounced
     * listeners, and each one reloads through the presenter.
     */
    @OnClick(R.id.page_no_data)
    public void onNoDataForRetry() {
        mLog.d("onNoDataForRetry()");
        mPresenter.loadDatas();
    }

    @OnClick(R.id.page_server_error_retry)
    public void onServerErrorForRetry() {
        mLog.d("onServerErrorForRetry()");
        mPresenter.loadDatas();
    }

    @OnClick(R.id.page_net_error_retry)
    public void onNetErrorForRetry() {
        mLog.d("onNetErrorForRetry()");
        mPresenter.loadDatas();
    }

    /**
     * The arguments bundle is attached but left empty, since nothing is read from it.
     */
    public static ZyFavoriteFragment newInstance() {
        Bundle args = new Bundle();
        ZyFavoriteFragment fragment = new ZyFavoriteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return ZyFavoriteFragment.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_favorite_zy;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    /**
     * Also re-run from onCreateOptionsMenu after the menu is inflated, so every listener and
     * visibility setting here must tolerate being applied twice.
     */
    @Override
    protected void initToolbar(View contentView, Bundle savedInstanceState, androidx.appcompat.app.ActionBar actionbar,
                               Toolbar toolbar) {
        super.initToolbar(contentView, savedInstanceState, actionbar, toolbar);

        actionbar.setHomeButtonEnabled(false);
        actionbar.setDisplayShowTitleEnabled(false);

        toolbar.setBackgroundResource(R.color.toolbar_background_color);
        toolbar.setLogo(null);

        // The logo view is hidden but still given the current site logo through Glide, so only its
        // visibility needs changing to show it.
        ImageView logoUrl = toolbar.findViewById(R.id.logo_url);
        logoUrl.setVisibility(View.GONE);
        GlideUtils.getInstance().setPicture(getActivity(), CommonConstants.updateCurrentSiteLogo(), logoUrl);

        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.tabbar_icon_categorys_nor);

        rlSearch = toolbar.findViewById(R.id.iv_supply_search);
        rlSearch.setVisibility(View.VISIBLE);

        ImageView ivScan = rlSearch.findViewById(R.id.iv_scan);
        ivScan.setVisibility(View.VISIBLE);

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                openCameraIntent.putExtra("key_title", getString(R.string.code_scanning));
                openCameraIntent.putExtra("key_continuous_scan", false);
                // Request code 2002 is the value onActivityResult matches to handle the scan
                // result.
                startActivityForResult(openCameraIntent, 2002);
            }
        });

        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSearchActivity();
            }
        });

        toolbar.setNavigationContentDescription("Category");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = CategoryActivity.newIntent(getActivity());
                getActivity().startActivity(intent);
            }
        });
        toolbar.setOnMenuItemClickListener(this);

        // The cast assumes the host activity is a BaseToolbarCompatActivity. It switches the
        // shared toolbar to its search-only layout.
        BaseToolbarCompatActivity act = (BaseToolbarCompatActivity) getActivity();

        act.hideLogoImageView();
        act.hideTitleContainerView();
        act.showTitleSearchView();
        act.hideTitleLeftView();
        act.hideTitleRightView();
        act.hideTitleCenterView();
        act.hideToolbarZyMeFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Scan results are handled only for a logged-in user. Otherwise the user is sent to login
        // and the scan is dropped.
        if (requestCode == 2002 && data != null) {

            if (CommonConstants.getUserInfoBean() == null) {
                toLoginActivity();
                return;
            }
            String result = CameraScan.parseScanResult(data);
            if (result == null) {
                return;
            }

            // A "parentId=" query opens the user detail page; otherwise the last path segment is a supplier id
            String[] resultArrayFrist = result.split("\\?");
            // For "a/b?parentId=42", splitting on "?" keeps "parentId=42", then splitting on "="
            // gives key "parentId" and value "42". Input with no "?" or "=" leaves the whole
            // string in both pieces.
            String[] resultArraySecond = resultArrayFrist[resultArrayFrist.length - 1].split("=");
            String email = resultArraySecond[0];
            String searchContent = resultArraySecond[resultArraySecond.length - 1];

            if (email.equals("parentId")) {
                Intent intent = new Intent(getActivity(), RalsavanDetailActivity.class);
                intent.putExtra("RalsavanUserId", searchContent);
                startActivity(intent);
            } else {
                // For ".../shop/987.html", the text after the last "/" is "987.html", which
                // becomes "987" and then supplier id 987. Non-numeric text raises
                // NumberFormatException and nothing opens.
                String mAdsLinkIdString = result.substring(result.lastIndexOf("/") + 1).replace(".html", "");
                try {
                    startActivity(SupplierDetailV2Activity.Companion.newInstance(getActivity(),
                            Long.valueOf(mAdsLinkIdString)));
                } catch (NumberFormatException e) {
                    // not a supplier id
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items already in the menu, so the home menu is not inflated on top
        // of them.
        menu.clear();
        inflater.inflate(R.menu.toolbar_home_menu, menu);

        item = menu.findItem(R.id.action_shop_cart);
        MenuItem itMessage = menu.findItem(R.id.action_message);

        mBavMessage = (BadgeActionView) itMessage.getActionView();
        mBavMessage.setIamge(R.drawable.favorite_navigationbar_icon_new_gray);

        mBavShopCart = (BadgeActionView) item.getActionView();
        mBavShopCart.setIamge(R.drawable.navigationbar_icon_cart_nor);

        mLog.d(mBavShopCart.toString());

        // On the first build the stored count is shown even when it is 0 and with no login check.
        // Later builds defer to setShopcart, which hides the badge for 0 or when no user is logged
        // in.
        if (isFirstLoad) {
            mBavShopCart.show("" + mPresenter.getSharedPreferences().getInt("cartCount", 0));
            updateAfterFirstLoad();
        } else {
            setShopcart();
        }


        mBavShopCart.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShopCartActivity();
            }
        });

        mBavMessage.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMessengerFragment();
            }
        });

        initToolbar(mContentView, null, getActionBar(), getToolbar());

        // Unread messages are fetched only for a logged-in user, once the message badge exists to
        // display them.
        if (mBavMessage != null && CommonConstants.getUserInfoBean() != null) {
            mPresenter.getUnreadMessage();
        }
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        ButterKnife.bind(this, contentView);

        // The presenter must exist before initData, which calls firstLoadDatas on it.
        mPresenter = new ZyFavoritePresenter(mActivity, this);

        // The refresh spinner starts 46dp above the top and comes to rest 30dp down.
        srfFavorite.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srfFavorite.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srfFavorite.setOnRefreshListener(this);

        initRecyclerView();

        if (savedInstanceState != null) {
            isFirstLoad = savedInstanceState.getBoolean(TAG_FIRST_LOAD, true);
        }

        // Replaces anything in the loading container with a single ProgressBar that fills it.
        ProgressBar mProgressBar = new ProgressBar(getActivity());

        mFlLoadingContainer.removeAllViews();
        mFlLoadingContainer.addView(mProgressBar, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
    }

    private void initRecyclerView() {
        // The adapter starts with an empty map, so the list is empty until updateRecyclerViewData
        // supplies data.
        HashMap<String, Object> mapZY = new HashMap<>();
        mAdapter = new ZyFavoriteRecyclerViewAdapter(getActivity());
        mAdapter.setDatas(mapZY);
        mAdapter.setNewOnAdsWheelPicsClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        rvFavorite.setLayoutManager(gridLayoutManager);
        rvFavorite.setAdapter(mAdapter);
        // Every position returns the full span count of 2, so each item fills a whole row and the
        // grid lays out as a single column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return gridLayoutManager.getSpanCount();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loading starts once per data setup, and the presenter chooses which state page to show.
        mPresenter.firstLoadDatas();
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(ZyFavoritePresenter mPresenter) {
        this.mPresenter = new ZyFavoritePresenter(mActivity, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(TAG_FIRST_LOAD, isFirstLoad);
    }

    public void toSearchActivity() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    public void toShopCartActivity() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        startActivity(new Intent(getActivity(), ShopCartActivity.class));
    }

    public void toMessengerFragment() {
        ((MainActivity) getActivity()).toMessengerFragment();
    }

    public void toLoginActivity() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }


    @Override
    public void onRefresh() {
        mPresenter.loadDatas();
    }

    /**
     * Refreshing the badge on every start picks up a cart count changed on another screen, such as
     * the cart activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        setShopcart();
    }

    @Override
    public void setShopcart() {

        // There are three cases. With a badge and a logged-in user, the stored count shows the
        // badge when non-zero and hides it when 0. With no user, the badge is hidden if it exists.
        // With a user but no badge yet, nothing changes until the menu is built.
        if (mBavShopCart != null && CommonConstants.getUserInfoBean() != null) {
            mLog.d(mBavShopCart.toString());

            if (mPresenter == null) {
                return;
            }

            int cartCount = mPresenter.getSharedPreferences().getInt("cartCount", 0);
            if (cartCount != 0) {
                mBavShopCart.show("" + cartCount);
                Log.d("print", "首页数据已show成功");
            } else {
                mBavShopCart.hide();
                Log.d("print", "首页数据已hide成功");
            }
        } else if (CommonConstants.getUserInfoBean() == null) {

            if (mBavShopCart != null) {
                mBavShopCart.hide();
            }
        }
    }

    @Override
    public void showShopcart() {

    }

    @Override
    public void hideShopcart() {
        // Works only after onCreateOptionsMenu has created the cart badge.
        mBavShopCart.hide();
    }

    @Override
    public void onClick(View view, NewAdsWheelPicsFloorsInfoBean.DataListBean dataListBean, int position) {

        // Only carrier type 2 with a non-zero id opens a product, and it passes adLinkId, not id,
        // as the goods id. Other types are ignored.
        if (dataListBean.getAdCarrierType() == 2) {
            if (dataListBean.getId() != 0) {
                toProductDetailActivity(dataListBean.getAdLinkId() + "");
            }

        }
    }

    public void toProductDetailActivity(String goodsId) {
        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }

    @Override
    public void updateRecyclerViewData(Map<String, Object> datas) {
        mAdapter.updateDatas(datas);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves toolbar menu clicks unconsumed, because the cart and message
        // badges use their own click listeners.
        return false;
    }

    @Override
    public BadgeActionView getBavMessage() {
        return mBavMessage;
    }

    /**
     * Both message-badge methods need onCreateOptionsMenu to have set mBavMessage first.
     */
    @Override
    public void showBavMessage() {
        mBavMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBavMessage() {
        mBavMessage.setVisibility(View.GONE);
    }
}
