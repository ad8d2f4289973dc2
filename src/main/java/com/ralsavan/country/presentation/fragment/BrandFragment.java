/*
 * Shows every brand in a four-column grid with a letter side bar, plus loading, empty,
 * network-error and server-error pages. initData asks BrandPresenter for all brands. The presenter
 * answers through initBrandDataSuccess, which builds a new adapter and grid, or through
 * initBrandDataError, which shows the server error page. Taps on an error or empty page call
 * getBrandAll again, and a tap on a brand opens GoodListV2Activity filtered by that brand's id.
 * Touching a letter in the side bar scrolls the list to that letter's position.
 */
package com.ralsavan.country.presentation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.BrandContract;
import com.ralsavan.country.data.bean.model.AdapterBaseRow;
import com.ralsavan.country.data.bean.model.BrandAdWheelsAdapterRow;
import com.ralsavan.country.data.bean.model.BrandIndexAdapterRow;
import com.ralsavan.country.data.bean.model.BrandItemAdapterRow;
import com.ralsavan.country.data.bean.model.BrandListResultBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.FastScrollRecyclerView;
import com.ralsavan.country.framework.ui.view.SideBar;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.GoodListV2Activity;
import com.ralsavan.country.presentation.adapter.AdsWheelKannerForBrandAdapter;
import com.ralsavan.country.presentation.adapter.BrandListNormalAdapter;
import com.ralsavan.country.presenter.BrandPresenter;

import java.util.ArrayList;

public class BrandFragment extends BaseFragment<BrandPresenter>
        implements BrandContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        AdsWheelKannerForBrandAdapter.OnAdsWheelPicsClickListener,
        BrandListNormalAdapter.OnBrandListener,
        SideBar.OnTouchingLetterChangedListener {
    /**
     * Bundle key under which isInited is saved and restored across recreation.
     */
    private static String TAG_IS_INIT = "TAG_IS_INIT";

    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.rv_brands)
    FastScrollRecyclerView rvBrands;
    @BindView(R.id.srl_brand_container)
    SwipeRefreshLayout srlBrandContainer;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Read from the saved state in initView and written back in onSaveInstanceState. It stays
     * false when there is no saved state.
     */
    private boolean isInited;
    /**
     * Null until the first successful load, and replaced on every later success. The side bar
     * listener that reads it is only registered after it has been assigned.
     */
    private BrandListNormalAdapter brandListAdapter;
    @BindView(R.id.dialog_index)
    TextView dialogIndex;
    @BindView(R.id.sb_alph_bar)
    SideBar sbAlphBar;
    private RelativeLayout rlSearch;
    @BindView(R.id.ll_sb_container)
    LinearLayout llSbContainer;

    public BrandFragment() {
    }

    /**
     * Passes an empty argument bundle, so the fragment needs no arguments to build its screen.
     */
    public static BrandFragment newInstance() {
        Bundle args = new Bundle();
        BrandFragment fragment = new BrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return BrandFragment.class.getSimpleName();
    }

    @Override
    protected void initNavigator() {
    }

    /**
     * Requires the host activity to be a BaseToolbarCompatActivity, otherwise the cast throws. It
     * hides the activity's logo, title container, search, left and right title views and shows
     * only the centred title, set to the brand label in black with no navigation icon.
     */
    @Override
    protected void initToolbar(View rootview, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        toolbar.setLogo(null);
        toolbar.setBackgroundResource(R.color.toolbar_background_color);
        toolbar.setTitle(null);
        toolbar.setTitleTextColor(Color.BLACK);

        BaseToolbarCompatActivity activity = ((BaseToolbarCompatActivity) getActivity());
        activity.hideLogoImageView();
        activity.hideTitleContainerView();
        activity.hideTitleSearchView();
        activity.hideTitleLeftView();
        activity.hideTitleRightView();
        activity.showTitleCenterView();
        activity.hideToolbarZyMeFragment();
        activity.toolbarTitleCenter.setText(getString(R.string.brand_tx));
        activity.toolbarTitleCenter.setTextColor(Color.BLACK);

        toolbar.setNavigationIcon(null);
        toolbar.setNavigationContentDescription(null);
    }

    /**
     * Clears the menu items and applies this fragment's toolbar setup again whenever the options
     * menu is built. It passes mContentView as the root and no saved state.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menu.clear();
        initToolbar(mContentView, null, getActionBar(), getToolbar());
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The presenter is created and handed the saved state before isInited is restored, so both
        // recover from the same bundle.
        mPresenter = new BrandPresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isInited = savedInstanceState.getBoolean(TAG_IS_INIT, false);
        }
        // The refresh spinner starts 46dp above the top and comes to rest 30dp below it. The
        // layout is disabled, so the pull gesture never starts a refresh; setRefreshing(false)
        // still runs after each load.
        srlBrandContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlBrandContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlBrandContainer.setOnRefreshListener(this);
        srlBrandContainer.setEnabled(false);
    }

    /**
     * Asks the adapter for the position of the touched letter. A negative result means the letter
     * has no position, and the list is left where it is.
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        int position = brandListAdapter.getPositionOfIndex(s);
        if (position >= 0) {
            rvBrands.move(position);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getBrandAll();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
        outState.putBoolean(TAG_IS_INIT, isInited);
    }

    /**
     * Starts the first load. The result arrives later through initBrandDataSuccess or
     * initBrandDataError, not through a return value.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getBrandAll();
    }

    @Override
    public void initPresenter(BrandPresenter presenter) {
        mPresenter = new BrandPresenter(getActivity(), this);
    }

    /**
     * Builds a new adapter on each success and registers this fragment as its ad and brand
     * listener, so earlier adapters and their listeners are dropped.
     */
    @Override
    public void initBrandDataSuccess(ArrayList<AdapterBaseRow> items) {
        mLog.d("initBrandDataSuccess : " + items.size());
        brandListAdapter = new BrandListNormalAdapter(items);
        brandListAdapter.setOnAdsWheelPicsClickListener(this);
        brandListAdapter.setOnBrandListener(this);

        // Ad wheel and index header rows take all 4 spans, and brand rows take 1. For example,
        // rows [index A, b1, b2, b3, b4, b5] give a full-width header, then b1 to b4 on one line,
        // then b5 starting the next line.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AdapterBaseRow data = brandListAdapter.dataList.get(position);
                if (data instanceof BrandAdWheelsAdapterRow
                        || data instanceof BrandIndexAdapterRow) {
                    return gridLayoutManager.getSpanCount();
                }
                else {
                    return 1;
                }
            }
        });

        rvBrands.setLayoutManager(gridLayoutManager);

        rvBrands.setAdapter(brandListAdapter);
        // Stops any spinner that is showing, whatever started it.
        srlBrandContainer.setRefreshing(false);
        // The letter listener is attached only here, after brandListAdapter is set, so
        // onTouchingLetterChanged never runs without an adapter. dialogIndex is the text view the
        // side bar is given for showing the touched letter.
        sbAlphBar.setOnTouchingLetterChangedListener(this);
        sbAlphBar.setTextView(dialogIndex);
    }

    /**
     * Every kind of failure shows the server error page. The exception is not inspected.
     */
    @Override
    public void initBrandDataError(Exception e) {
        showServerErrorPage();
        srlBrandContainer.setRefreshing(false);
    }

    @Override
    public void onBrandAdWheelDataBind() {

    }

    @Override
    public void onAdClicked(View view, BrandListResultBean.BrandsAdBean item) {

    }

    /**
     * The data container is hidden here too, so each show method that calls this first leaves
     * exactly one of the five pages visible.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        srlBrandContainer.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        srlBrandContainer.setVisibility(View.VISIBLE);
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
    public int getMainContentLayoutId() {
        return R.layout.fragment_brand;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the view the base class inflated
        // from getMainContentLayoutId.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * Any of the three state pages starts a new full load. A tap on the refresh container is
     * routed here but does nothing.
     */
    @OnClick({R.id.page_no_data, R.id.page_net_error_retry, R.id.page_server_error_retry, R.id.srl_brand_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                mPresenter.getBrandAll();
                break;
            case R.id.srl_brand_container:

                break;
        }
    }

    @Override
    public void onBrandItemClicked(BrandItemAdapterRow brandItemAdapterRow) {
        mLog.d("onBrandClicked : " + brandItemAdapterRow.getItemData().getId());
        // The brand id is turned into a string by concatenation before it is passed to the search
        // intent.
        startActivity(GoodListV2Activity
                .newStartBrandIdSearchIntent(getActivity(), brandItemAdapterRow.getItemData().getId() + ""));
    }
}
