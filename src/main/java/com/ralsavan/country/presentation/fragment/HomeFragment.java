/*
 * Builds a shopping home screen: a swipe-refreshable two-column grid of ad banners, brands, flash
 * sales, industry floors and recommended products, under a toolbar with a category button, a
 * search entry and a cart badge. HomePresenter does the fetching and calls back into the update
 * and failed methods here; some of those hand the data back to the presenter, and others feed
 * HomeRecyclerViewAdapter directly. That adapter is wrapped by LoadMoreRecyclerViewAdapterV2,
 * whose footer asks for the next page of recommendations through loadMore. The show page methods
 * switch between the loading, network error, no data, server error and content views. The cart
 * count is kept in the presenter's SharedPreferences under "cartCount" and updated from EventBus
 * messages. Results for request code 2001 carrying SCAN_RESULT open a detail or supplier screen.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralsavan.country.contract.HomeContact;
import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.bean.model.message.MessageToUpdateOrderCartCount;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.CategoryActivity;
import com.ralsavan.country.presentation.activity.FlashSaleActivity;
import com.ralsavan.country.presentation.activity.FlashSaleProductListActivity;
import com.ralsavan.country.presentation.activity.GoodListV2Activity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.activity.SearchActivity;
import com.ralsavan.country.presentation.activity.ShopCartActivity;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.ralsavan.country.presentation.adapter.BrandsInfoAdapter;
import com.ralsavan.country.presentation.adapter.FlashSaleAdapter;
import com.ralsavan.country.presentation.adapter.HomeRecyclerViewAdapter;
import com.ralsavan.country.presentation.adapter.NewAdsWheelKannerAdapter;
import com.ralsavan.country.presentation.view.ViewHolderFlashSaleItems;
import com.ralsavan.country.presentation.view.ViewHolderIndustryFloors;
import com.ralsavan.country.presenter.HomePresenter;
import com.garterex.oa.im.imactivity.RalsavanDetailActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class HomeFragment extends BaseFragment<HomePresenter>
        implements HomeContact.View, ViewHolderIndustryFloors.OnIndustryFloorOptionListener, BrandsInfoAdapter.OnBrandClickListener, FlashSaleAdapter.OnFlashSaleClickListener, NewAdsWheelKannerAdapter.NewOnAdsWheelPicsClickListener {

    /**
     * Bundle key that stores isFirstLoad across recreation; initView reads it back with a default
     * of true.
     */
    private static final String TAG_FIRST_LOAD = "isFirstLoad";
    /**
     * Read by the presenter through isFirstLoad() and cleared once by updateAfterFirstLoad();
     * onSaveInstanceState keeps it across recreation.
     */
    private boolean isFirstLoad = true;

    @BindView(R.id.srl_home_container)
    protected SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_home_index_main)
    protected RecyclerView mMainRecyclerView;

    /**
     * Exactly one of these four pages, or the RecyclerView, is visible after any show page method
     * runs.
     */
    @BindView(R.id.page_loading)
    protected LinearLayout mPageLoading;
    @BindView(R.id.page_net_error_retry)
    protected LinearLayout mPageNetError;
    @BindView(R.id.page_no_data)
    protected LinearLayout mPageNoData;
    @BindView(R.id.page_server_error_retry)
    protected LinearLayout mPageServerError;

    /**
     * Holds a single ProgressBar that initView creates.
     */
    @BindView(R.id.fl_container_loading_progress)
    protected FrameLayout mFlLoadingContainer;
    /**
     * The search bar; initData attaches the click that opens SearchActivity.
     */
    @BindView(R.id.fragment_home_iv_search)
    RelativeLayout mRlSearch;

    private RelativeLayout rlSearch;

    /**
     * Action view of the action_shop_cart menu item, assigned in onCreateOptionsMenu and null
     * before it; setShopcart checks for that.
     */
    private BadgeActionView mBavShopCart;

    /**
     * Inner adapter holding every home section. The RecyclerView is given the load-more wrapper
     * around it, not this adapter.
     */
    private HomeRecyclerViewAdapter mAdapter;

    /**
     * List handed to HomeRecyclerViewAdapter when it is built.
     */
    private List<Object> mRecyclerList = new ArrayList<>();

    private int loadMoreDataCount = 0;
    /**
     * Wraps mAdapter and adds a footer row whose state is loading, failed or no more data.
     */
    private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapter;

    public HomeFragment() {
        super();
    }

    /**
     * Arguments are an empty Bundle, so the fragment needs nothing passed in.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected String getLoggerTag() {

        return HomeFragment.class.getSimpleName();
    }

    /**
     * Clears the title and logo and sets the category icon as navigation. It routes menu clicks to
     * onMenuItemClick and then reshapes the host activity's title area. The cast requires the host
     * to be a BaseToolbarCompatActivity, and it throws ClassCastException otherwise.
     * onCreateOptionsMenu calls this method again.
     */
    @Override
    protected void initToolbar(View mContentView, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {

        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        toolbar.setLogo(null);
        toolbar.setBackgroundResource(R.color.toolbar_background_color);
        ((ImageView) toolbar.findViewById(R.id.logo_url)).setVisibility(View.GONE);
        toolbar.setTitle(null);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.tabbar_icon_categorys_nor);
        toolbar.setNavigationContentDescription("Category ");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =CategoryActivity.newIntent(getActivity());
                // Request code 2001 is the one onActivityResult handles.
                getActivity().startActivityForResult(intent,2001);
            }
        });

        toolbar.setOnMenuItemClickListener(this);
        BaseToolbarCompatActivity baseToolbarCompatActivity = (BaseToolbarCompatActivity) getActivity();
        baseToolbarCompatActivity.hideLogoImageView();
        baseToolbarCompatActivity.hideTitleLeftView();
        baseToolbarCompatActivity.hideTitleRightView();
        baseToolbarCompatActivity.hideTitleCenterView();
        baseToolbarCompatActivity.hideToolbarZyMeFragment();
        baseToolbarCompatActivity.hideTitleRightImageView();
        baseToolbarCompatActivity.hideTitleSearchView();
        // Runs after hideTitleCenterView above, so the centered title ends up visible and shows
        // the market_tx text.
        baseToolbarCompatActivity.showTitleCenterView();
        baseToolbarCompatActivity.toolbarTitleCenter.setText(getString(R.string.market_tx));

    }

    /**
     * Returns early when no data comes back. A logged-out user is sent to LoginActivity, and the
     * scanned text is not read.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode ==2001){
            if (data ==null){
                return;
            }
            if (CommonConstants.getUserInfoBean()==null){
                toLoginActivity();
                return;
            }
            String result =data.getStringExtra("SCAN_RESULT");
            // A scanned link either carries "?parentId=<id>" or ends with "/<shopId>.html".
            String [] resultSplit = result.split("\\?");
            // Trace for "x?parentId=42": the part after the last "?" is "parentId=42", so type is
            // "parentId" and id is "42". For ".../shop/123.html", which has no "?" or "=", type
            // and id are both the whole text, so the else branch runs.
            resultSplit = resultSplit[resultSplit.length-1].split("=");
            String type = resultSplit[0];
            String id = resultSplit[resultSplit.length-1];
            if (type.equals("parentId")){
                Intent intent = new Intent(getActivity(), RalsavanDetailActivity.class);
                intent.putExtra("RalsavanUserId",id);
                startActivity(intent);
            }else {
                // This takes the text after the last '/' and removes ".html", so
                // ".../shop/123.html" gives "123". A code whose rest is not a plain decimal
                // number is ignored.
                int lastIndexOf = result.lastIndexOf("/");
                // replace drops every ".html" in the tail. Long.valueOf then throws
                // NumberFormatException on anything that is not a decimal long, and the catch
                // below absorbs it.
                String shopId = result.substring(lastIndexOf+1).replace(".html","");
                try {
                    startActivity(SupplierDetailV2Activity.Companion.newInstance(getActivity(),Long.valueOf(shopId)));
                } catch (NumberFormatException e) {
                    // not a supplier id
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first stops items from an earlier inflation showing up twice when the menu is
        // rebuilt.
        menu.clear();
        inflater.inflate(R.menu.toolbar_home_menu, menu);
        MenuItem actionMsg = menu.findItem(R.id.action_shop_cart);
        mBavShopCart = (BadgeActionView) actionMsg.getActionView();
        menu.findItem(R.id.action_message).setVisible(false);
        mLog.d(mBavShopCart.toString());

        // Must follow the mBavShopCart assignment; setShopcart skips the badge while it is null.
        setShopcart();
        mBavShopCart.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShopCartActivity();
            }
        });

        // Re-runs the toolbar setup now that the menu exists, passing no saved state; mContentView
        // comes from the base class.
        initToolbar(mContentView, null, getActionBar(), getToolbar());
    }

    @Override
    public void onNavigationClicked(View view) {}

    @Override
    public void onShopCartClicked(View view) {}

    public void toLoginActivity(){
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the cart only for a logged-in user; without user info it goes to login instead.
     */
    public void toShopCartActivity(){
        if (CommonConstants.getUserInfoBean() == null){
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(getActivity(), ShopCartActivity.class);
        startActivity(intent);
    }


    @Override
    protected void initView(View mContentView, Bundle savedInstanceState) {

        // Must run first, because every @BindView field used below is null until this call.
        ButterKnife.bind(this, mContentView);

        // The spinner's offset runs from 46dp above the top to 30dp below it, with dip2px
        // converting each value to pixels.
        mSrlRefresh.setProgressViewOffset(false,
                -UIUtils.dip2px(46), UIUtils.dip2px(30));
        mSrlRefresh.setColorSchemeResources(
                R.color.colorPrimary, R.color.colorPrimaryDark);
        // A swipe calls onRefresh below.
        mSrlRefresh.setOnRefreshListener(this);

        initRecyclerView();
        if (savedInstanceState != null) {
            isFirstLoad = savedInstanceState.getBoolean(TAG_FIRST_LOAD, true);
        }
        ProgressBar progressBar = new ProgressBar(getActivity());
        // Clearing first keeps a second initView from stacking two progress bars.
        mFlLoadingContainer.removeAllViews();
        mFlLoadingContainer.addView(progressBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * This fragment receives the flash sale, industry floor, brand and banner clicks. The wrapper
     * uses three layouts for the loading, failed and end footers. Its callback calls loadMore,
     * which asks the presenter for more recommended products.
     */
    private void initRecyclerView() {
        mAdapter = new HomeRecyclerViewAdapter(mActivity, mRecyclerList);
        mAdapter.setOnFlashSaleClickListener(this);
        mAdapter.setOnIndustryFloorOptionListener(this);
        mAdapter.setOnBrandClickListener(this);
        mAdapter.setNewOnAdsWheelPicsClickListener(this);
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapterV2(
                mActivity,
                mAdapter,
                new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        HomeFragment.this.loadMore();
                    }
                },
                R.layout.item_loading, R.layout.item_load_failed, R.layout.item_load_no_data_end, true);
        loadMoreRecyclerViewAdapter.setLoadMoreDataWhenNoData(false);


        // Two columns, so ordinary product cards sit two per row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        mMainRecyclerView.setLayoutManager(gridLayoutManager);
        mMainRecyclerView.setAdapter(loadMoreRecyclerViewAdapter);

        // The first six items and the load-more footer span the full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Example with the footer enabled and getItemCount() at 11: positions 0–5 take
                // both spans, 6–9 take one each (two rows of two), and 10 is the footer spanning
                // both.
                if (position < 6) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    if (loadMoreRecyclerViewAdapter.isEnableLoadMore() && loadMoreRecyclerViewAdapter.getItemCount() - 1 == position) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }

            }
        });
    }

    /**
     * publish() gives a connectable stream, so the subscriber is attached before connect() starts
     * it. Both disposables go into mSubscriptions, and clearing them detaches the consumer and
     * stops the upstream. A String event is logged twice, once by each log line.
     */
    @Override
    protected void initEvent(Bundle savedInstanceState) {

        mSubscriptions = new CompositeDisposable();
        ConnectableObservable<Object> rxbus = getActivityRxBusInstance().toObserverable().publish();
        Disposable subscription = rxbus.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof String) {
                    mLog.d("onSubscribe : string : " + o);
                }
                mLog.d("onSubscribe : other : " + o);
            }
        });


        mSubscriptions.add(subscription);
        mSubscriptions.add(rxbus.connect());
    }

    @Override
    public void onDestroyView() {
        // Each flash sale holder's countdown Runnables are pulled from UIUtils' task queue once
        // the view is gone.
        super.onDestroyView();
        // The flash sale rows' countdowns would otherwise go on refreshing this list's rows.
        for (ViewHolderFlashSaleItems flashSale : mAdapter.flashSaleHolders) {
            for (Runnable countdownTask : flashSale.mAdapter.countdownTasks) {
                UIUtils.removeTask(countdownTask);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mLog.d("onDetach() : ");
        // clear() disposes every held disposable and leaves the container reusable. mSubscriptions
        // is created in initEvent.
        if (mSubscriptions.size() > 0) {
            mSubscriptions.clear();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mRlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSearchActivity();
            }
        });

        // Starts the first data load; the presenter reports back through the callbacks below.
        mPresenter.firstLoadData();

    }

    @Override
    public void initPresenter(HomePresenter mPresenter) {
        // Ignores the argument and builds its own presenter bound to this view.
        this.mPresenter = new HomePresenter(mActivity, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(TAG_FIRST_LOAD, isFirstLoad);
    }

    @Override
    public void showShopCartMsg(String cartNum) {

    }

    @Override
    public void hideShopCartMsg() {
        // Needs the badge from onCreateOptionsMenu to exist before it is called.
        mBavShopCart.hide();
    }


    @Override
    public void updateMainRecyclerViewData(List<Object> mDataList, Map<String, Object> infosMap) {
        // Only infosMap reaches the adapter.
        mAdapter.updateData(infosMap);
    }


    @Override
    public void updateAdsWheelPicsFloorsView(AdsWheelPicsFloorsInfoBean infosData) {
        mLog.d("updateAdsWheelPicsFloorsView() : " + infosData.getMessage() +
                " , " + infosData.getCode() + " , " + infosData.getTopWheelAds());
        // Marks the page loaded, then passes brands, top banners and industry floors back to the
        // presenter, which builds the rows. The failure callbacks call initDataPageAfterFailure
        // instead.
        mPresenter.initDataPageAfterSuccess();

        mPresenter.updateMainRecyclerViewData(
                infosData.getBrands(), infosData.getTopWheelAds(), infosData.getIndustryFloors());
    }

    @Override
    public void getAdsWheelPicsFloorsFailed(Exception e) {
        mLog.d("getAdsWheelPicsFloorsFailed() : " + e.getMessage());
        mPresenter.initDataPageAfterFailure();
    }

    // RushBuy.
    @Override
    public void updateFlashSaleListView(ArrayList<RushBuyBean> rushBuyBeanList) {
        mLog.d("updateFlashSaleListView() : " + rushBuyBeanList);
        mPresenter.initDataPageAfterSuccess();

        mPresenter.updateMainRecyclerViewDataForFlashSale(rushBuyBeanList);
    }

    @Override
    public void getFlashSaleListFailed(Exception e) {
        mLog.d("getFlashSaleListFailed() : failed to get flash sale list. : " + e.getMessage());
        mPresenter.initDataPageAfterFailure();
    }

    @Override
    public void updateSelectedProductsView(ArrayList<ProductItemBean> selectedProductsBeanList) {
        // The null check guards only the size log; the list is passed on either way.
        if (selectedProductsBeanList != null) {
            mLog.d("updateSelectedProductsView() : get selected products list success. : " + selectedProductsBeanList.size());
        }

        mLog.d("updateSelectedProductsView() : get selected products list success. : " + selectedProductsBeanList);
        mPresenter.initDataPageAfterSuccess();

        mPresenter.updateMainRecyclerViewData(selectedProductsBeanList);

    }

    @Override
    public void getSelectedProductsFailed(Exception e) {
        mLog.d("getSelectedProductsFailed() : failed to get selected products list. : " + e.getMessage());
        mPresenter.initDataPageAfterFailure();
    }

    //New Recommend Product view.
    @Override
    public void updateRecommendProductsView(List<ProductItemBean> recommendProductBeanList) {
        mLog.d("updateRecommendProductsView() : get recommend products list success. : " + recommendProductBeanList);

        // Here true appends the page to the existing recommendations, while the refresh callback
        // below passes false. Either way the footer then returns to its loading state, ready for
        // the next page.
        updateMainRecyclerRecommendProductViewData(recommendProductBeanList, true);

        setLoadMoreRecommendProductData();
    }

    @Override
    public void getRecommendproductsFailed(Exception e) {
        mLog.d("getRecommendproductsFailed() : failed to get recommend products list. : " + e.getMessage());

        // Puts the footer into its failed state; the refresh failure below does the same.
        showFailGetRecommendProductData();
    }

    @Override
    public void updateRefreshRecommendProductsView(List<ProductItemBean> recommendProductBeanList) {
        mLog.d("updateRefreshRecommendProductsView() : refresh recommend products list success. : " + recommendProductBeanList);
        updateMainRecyclerRecommendProductViewData(recommendProductBeanList, false);

        setLoadMoreRecommendProductData();
    }

    @Override
    public void refreshRecommendproductsFailed(Exception e) {
        mLog.d("getRecommendproductsFailed() : failed to refresh recommend products list. : " + e.getMessage());

        showFailGetRecommendProductData();
    }

    @Override
    public void updateMainRecyclerRecommendProductViewData(List<ProductItemBean> recommendProductBeanList, boolean isAppend) {
        mAdapter.updateData(recommendProductBeanList, isAppend);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            toSearchActivity();
        }
        // Every menu item counts as handled, but only action_search does anything.
        return true;
    }

    public void toSearchActivity() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivity(intent);
    }


    @Override
    public void onRefresh() {
        //reset load more state.
        resetLoadMore();
        mPresenter.loadData();

    }

    @Override
    public void loadMore() {
        // Called by the wrapper's footer callback set up in initRecyclerView.
        mPresenter.getRecommendProducts();
    }

    @Override
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
    }


    @Override
    public void showRefreshing() {
        mSrlRefresh.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        mSrlRefresh.setRefreshing(false);
    }


    @Override
    public boolean isHaveData() {
        // Counts the wrapper adapter attached to the RecyclerView, not mRecyclerList.
        return mMainRecyclerView.getAdapter().getItemCount() > 0;
    }

    @Override
    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    @Override
    public boolean updateAfterFirstLoad() {
        // Always returns false once it has cleared the flag.
        isFirstLoad = false;
        return isFirstLoad;
    }


    @Override
    public void showLoadingPage() {
        mPageLoading.setVisibility(View.VISIBLE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.GONE);
        mMainRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.VISIBLE);
        mPageServerError.setVisibility(View.GONE);
        mMainRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNetErrorPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.VISIBLE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.GONE);
        mMainRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showServerErrorPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.VISIBLE);
        mMainRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.GONE);
        mMainRecyclerView.setVisibility(View.VISIBLE);
    }


    @Override
    public void setLoadMoreRecommendProductData() {
        loadMoreRecyclerViewAdapter.setLoadingMore();
    }

    @Override
    public void showFailGetRecommendProductData() {
        loadMoreRecyclerViewAdapter.setLoadingMoreFailed();
    }

    @Override
    public void showNoMoreRecommendProductData() {
        loadMoreRecyclerViewAdapter.setNoMoreData();
    }


    /**
     * The no-data and server-error retries only log. The network-error retry shows the loading
     * page and asks the presenter for the ad and floor data again.
     */
    @OnClick(R.id.page_no_data)
    public void onNoDataForRetry() {
        mLog.d("onNoDataForRetry()");
    }


    @OnClick(R.id.page_server_error_retry)
    public void onServerErrorForRetry() {
        mLog.d("onServerErrorForRetry()");
    }


    @OnClick(R.id.page_net_error_retry)
    public void onNetErrorForRetry() {
        mLog.d("onNetErrorForRetry()");
        showLoadingPage();
        mPresenter.getAdsWheelPicsFloorsInfos();
    }

    @Override
    public void onSelectedClicked(View view, RushBuyBean rushBuyBean) {
        mLog.d("flash sale : onSelectedClicked : " + rushBuyBean);
        // The flash sale id is passed as a string.
        startActivity(FlashSaleProductListActivity.newStartIntent(getActivity(), rushBuyBean.getId() + ""));
    }

    @Override
    public void onMoreFlashSaleClicked() {
        mLog.d("onMoreFlashSaleClicked");
        // Opens the full flash sale list with the arguments 0 and 0L.
        startActivity(FlashSaleActivity.newStartIntent(getActivity(), 0,0L));
    }

    @Override
    public void onBrandClicked(AdsWheelPicsFloorsInfoBean.BrandsBean brandsBean) {
        // The logo is only logged; the goods list is searched by brand name.
        mLog.d("onBrandClicked : " + brandsBean.getThumbLogo());
        startActivity(GoodListV2Activity.newStartBrandIdSearchIntent(getActivity(),brandsBean.getBrandName()));
    }

    @Override
    public void onItemClicked(AdsWheelPicsFloorsInfoBean.IndustryFloorsBean currentDataItemBean) {
        Intent it_goodlist = new Intent(getActivity(), GoodListV2Activity.class);
        // Opens the goods list with tag 1 and the floor's front category id and name as extras.
        it_goodlist.putExtra("GoodlistTag", 1);
        it_goodlist.putExtra("GoodlistTagId", "" + currentDataItemBean.getFrontCategoryId());
        it_goodlist.putExtra("GoodlistTagKeyword", currentDataItemBean.getCategoryName());

        startActivity(it_goodlist);
    }


    /**
     * Logged in with a badge: reads "cartCount" (default 0) and shows it, so 3 shows "3", while 0
     * hides the badge. Logged out: hides the badge if it exists. Logged in without a badge: does
     * nothing.
     */
    public void setShopcart() {
        if (mBavShopCart != null && CommonConstants.getUserInfoBean() != null) {
            mLog.d(mBavShopCart.toString());
            int i = mPresenter.getSharedPreferences().getInt("cartCount", 0);
            if (i != 0)
                mBavShopCart.show(i + "");
            else
                mBavShopCart.hide();
        } else if (CommonConstants.getUserInfoBean() == null) {
            if (mBavShopCart != null)
                mBavShopCart.hide();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the badge from the stored count each time the fragment starts.
        setShopcart();

    }

    @Override
    public HomeRecyclerViewAdapter getmAdapter() {
        return mAdapter;
    }

    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter() {
        return loadMoreRecyclerViewAdapter;
    }

    /**
     * 点击广告图片
     *
     * @param dataListBean
     * @param position
     */
    @Override
    public void onClick(View view, NewAdsWheelPicsFloorsInfoBean.DataListBean dataListBean, int position) {
        Log.d("print", "----->" + dataListBean.getAdCarrierType());
        // Opens product detail only when the carrier type is 2 and the id is non-zero, passing
        // adLinkId rather than id.
        if (dataListBean.getAdCarrierType() == 2 && dataListBean.getId() != 0) {
            toProductDetailActivity(dataListBean.getAdLinkId() + "");
        }
    }

    public void toProductDetailActivity(String productId) {
        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
        intent.putExtra("goodsId", productId);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 在ui线程执行
    public void onLoginout(MessageLogin msgLoginout) {
        // opt 0 asks the presenter for fresh counts, and opt 1 zeroes the stored cart count; any
        // other value is ignored.
        if (msgLoginout.opt == 0) {
            mPresenter.getOrderCartCountInfo();
        } else if (msgLoginout.opt == 1) {
            mPresenter.getSharedPreferences().edit().putInt("cartCount", 0).apply();
        }

    }

    /**
     * 获取购物车/待支付数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toUpdateOrderCartCount(MessageToUpdateOrderCartCount message) {
        mPresenter.getOrderCartCountInfo();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCartCount(MessageOrderCartCount message) {
        // commit() writes synchronously before the badge is updated. The badge shows the number as
        // it is, including 0, and the badge must already exist.
        SharedPreferences.Editor edit = mPresenter.getSharedPreferences().edit();
        edit.putInt("cartCount", message.orderCountResultBean.getOrderCounts().getCartCount());
        edit.commit();
        mBavShopCart.show(message.orderCountResultBean.getOrderCounts().getCartCount() + "");
    }

}
