/*
 * Shows a grid of brands with a side letter bar, and switches between loading, error, empty and
 * data pages. initView binds the views and creates the presenter, and initData then asks that
 * presenter for all brands, so initView must run first. Results come back through the
 * BrandContract.View callbacks. A successful load builds the adapter and grid and wires the letter
 * bar, which then scrolls the list by index. Retry clicks on the state pages and swipe refresh
 * repeat the same full load, and the isInited flag is carried across recreation through the
 * saved-state bundle.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.FastScrollRecyclerView;
import com.ralsavan.country.framework.ui.view.SideBar;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.AdsWheelKannerForBrandAdapter;
import com.ralsavan.country.presentation.adapter.BrandListNormalAdapter;
import com.ralsavan.country.presenter.BrandPresenter;

import java.util.ArrayList;

public class ZyBrandActivity extends BaseToolbarCompatActivity<BrandPresenter> implements
        BrandContract.View, SwipeRefreshLayout.OnRefreshListener, AdsWheelKannerForBrandAdapter.OnAdsWheelPicsClickListener, BrandListNormalAdapter.OnBrandListener, SideBar.OnTouchingLetterChangedListener {

    //是否初始化过标签
    private static String TAG_IS_INIT = "TAG_IS_INIT";

    /**
     * Restored from the saved state in initView and written back in onSaveInstanceState.
     */
    private boolean isInited;

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationContentDescription("Back");
        toolbar.setTitle("Brands");
        // Opaque black, in ARGB form.
        toolbar.setTitleTextColor(0xFF000000);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    public void onTitleBack() {
        finish();
    }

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
    @BindView(R.id.dialog_index)
    TextView dialogIndex;
    @BindView(R.id.sb_alph_bar)
    SideBar sbAlphBar;
    @BindView(R.id.ll_sb_container)
    LinearLayout llSbContainer;

    /**
     * Created only once data loads, in initBrandDataSuccess; the span lookup and the letter lookup
     * both read through it.
     */
    private BrandListNormalAdapter brandListAdapter;

    @Override
    public void initBrandDataSuccess(ArrayList<AdapterBaseRow> transformData) {
        brandListAdapter = new BrandListNormalAdapter(transformData);
        brandListAdapter.setOnAdsWheelPicsClickListener(this);
        brandListAdapter.setOnBrandListener(this);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // Ad wheel and index rows take the full row width, brand items one cell
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the current adapter's own row list, so span sizes follow whatever rows
                // that adapter holds.
                AdapterBaseRow adapterBaseRow = brandListAdapter.dataList.get(position);
                if (adapterBaseRow instanceof BrandAdWheelsAdapterRow ||
                        adapterBaseRow instanceof BrandIndexAdapterRow) {
                    // Example: with 4 spans, an index row returns 4 and fills a whole line, while
                    // brand items return 1 each, so four brands sit side by side under the index
                    // row.
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        rvBrands.setLayoutManager(gridLayoutManager);
        rvBrands.setAdapter(brandListAdapter);

        srlBrandContainer.setRefreshing(false);

        sbAlphBar.setOnTouchingLetterChangedListener(this);
        // The letter bar is wired only after data arrives, when the adapter it queries exists.
        sbAlphBar.setTextView(dialogIndex);
    }

    @Override
    public void initBrandDataError(Exception error) {
        // Any load error shows the server error page, whatever the exception type.
        showServerErrorPage();
        srlBrandContainer.setRefreshing(false);
    }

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
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports the menu item as not handled.
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return ZyBrandActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first, because the following lines use the bound swipe container.
        ButterKnife.bind(this);

        // Created here so that initData and the save and restore calls have a presenter to use.
        mPresenter = new BrandPresenter(this, this);

        mPresenter.onCreate(savedInstanceState);

        // On a fresh start the bundle is null and isInited keeps its default of false.
        if (savedInstanceState != null) {
            isInited = savedInstanceState.getBoolean(TAG_IS_INIT, false);
        }

        // The spinner starts 46dp above the top and settles 30dp below it, with both values
        // converted to pixels.
        srlBrandContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));

        srlBrandContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark);

        srlBrandContainer.setOnRefreshListener(this);
        // While the layout is disabled, the pull gesture does not start a refresh, so onRefresh
        // fires only if it is enabled again.
        srlBrandContainer.setEnabled(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requires initView to have created mPresenter.
        mPresenter.getBrandAll();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Super runs first, and then the presenter and the flag add their own entries to the same
        // bundle.
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
        outState.putBoolean(TAG_IS_INIT, isInited);
    }

    @Override
    public void initPresenter(BrandPresenter presenter) {
        // Builds a fresh presenter instead of keeping the one passed in.
        mPresenter = new BrandPresenter(this, this);
    }

    @Override
    public void onBrandAdWheelDataBind() {
    }

    @Override
    public void onAdClicked(View v, BrandListResultBean.BrandsAdBean bannerItem) {
    }

    @Override
    public void onRefresh() {
        // Pull to refresh reloads the whole brand list, the same call used on start and on retry.
        mPresenter.getBrandAll();
    }

    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry, R.id.srl_brand_container})
    public void onClick(View view) {
        // The three state pages share one retry; a click on the swipe container, which is also
        // bound, matches no case and does nothing.
        switch (view.getId()) {
            case R.id.page_server_error_retry:
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
                mPresenter.getBrandAll();
                break;
        }
    }

    @Override
    public void onBrandItemClicked(BrandItemAdapterRow brandItemAdapterRow) {
        mLog.d("onBrandClicked : " + brandItemAdapterRow.getItemData().getId());
        // The numeric id is turned into its decimal text for the brand search intent.
        startActivity(GoodListV2Activity.newStartBrandIdSearchIntent(this, brandItemAdapterRow.getItemData().getId() + ""));
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Looks up the adapter row for the touched letter; a negative result means no match, and
        // the list stays where it is.
        int letterPosition = brandListAdapter.getPositionOfIndex(s);
        if (letterPosition >= 0) {
            rvBrands.move(letterPosition);
        }
    }
}
