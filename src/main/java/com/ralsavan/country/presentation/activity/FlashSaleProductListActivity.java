/*
 * Shows a two-column grid of flash sale products for one rush-buy id, with pull-to-refresh, paging
 * through a load-more wrapper adapter, and separate pages for loading, no data, network error and
 * server error. initView builds the presenter before the grid, because the item adapter is given
 * the presenter's dataList. A refresh resets the presenter's state and fetches again, and reaching
 * the end of the grid asks for the next page through loadMore. getFlashSaleProductListSuccess
 * replaces the list on a first load or appends to it otherwise. The other contract methods give
 * the presenter the adapters, the id and the state pages. The rush-buy id survives recreation
 * through the saved state bundle.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.FlashSaleProductListContract;
import com.ralsavan.country.data.bean.model.RushBuyProductListResultBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.FlashSaleProductListItemAdapter;
import com.ralsavan.country.presenter.FlashSaleProductListPresenter;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleProductListActivity extends BaseToolbarCompatActivity<FlashSaleProductListPresenter>
        implements FlashSaleProductListContract.View, SwipeRefreshLayout.OnRefreshListener,
        FlashSaleProductListItemAdapter.OnFlashSaleProductItemListener {

    /**
     * Bundle key used for the rush-buy id in both the launch Intent and the saved state.
     */
    private static final String TAG_RUSH_BUY_ID = "TAG_RUSH_BUY_ID";
    private String rushBuyId;
    private FlashSaleProductListItemAdapter flashSaleListItemAdapter;
    private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapter;

    @BindView(R.id.srl_flash_sale_product_list_container)
    SwipeRefreshLayout srlFlashSaleProductListContainer;

    @BindView(R.id.rv_flash_sale_product_list)
    RecyclerView rvFlashSaleProductList;

    // Page
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;

    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;

    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;

    @BindView(R.id.iv_server_error)
    ImageView ivServerError;

    @BindView(R.id.iv_net_error)
    ImageView ivNetError;

    @BindView(R.id.pb_loading)
    ImageView pbLoading;

    /******************************************************************
     *** start方法 & Intent参数
     ******************************************************************/
    public static Intent newStartIntent(Context context, String rushBuyId) {

        Intent i = new Intent(context, FlashSaleProductListActivity.class);

        i.putExtra(TAG_RUSH_BUY_ID, rushBuyId);

        return i;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.flash_sale_products);
        // Icon
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationContentDescription("Back");
        toolbar.setTitleTextColor(Color.BLACK);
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

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_flash_sale_product_list;
    }

    /**
     * Empty, because initView creates the presenter itself.
     */
    @Override
    public void initPresenter(FlashSaleProductListPresenter presenter) {
    }

    @Override
    protected String getLoggerTag() {
        return FlashSaleProductListActivity.class.getSimpleName();
    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        // Saved state takes priority, so a recreated screen keeps the id it had even if the Intent
        // is read again.
        if (savedInstanceState != null) {
            rushBuyId = savedInstanceState.getString(TAG_RUSH_BUY_ID);
        } else {
            rushBuyId = getIntent().getStringExtra(TAG_RUSH_BUY_ID);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // Must come before initRecyclerView, which reads mPresenter.dataList to build the item
        // adapter.
        mPresenter = new FlashSaleProductListPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
        initSwipToRefresh(null, savedInstanceState);
        initRecyclerView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }


    @Override
    public void initSwipToRefresh(View view, Bundle savedInstanceState) {
        // The spinner starts 46dp above the top and stops 30dp below it, with both values
        // converted to pixels.
        srlFlashSaleProductListContainer.setProgressViewOffset(false, -UIUtils.dip2px(46.0f), UIUtils.dip2px(30.0f));
        srlFlashSaleProductListContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlFlashSaleProductListContainer.setOnRefreshListener(this);
    }

    @Override
    public void initRecyclerView() {

        // The item adapter is given the presenter's list object, so later appends to
        // mPresenter.dataList reach the adapter as well.
        flashSaleListItemAdapter = new FlashSaleProductListItemAdapter(null, mPresenter.dataList, this);
        flashSaleListItemAdapter.setContext(this);
        // Wraps the item adapter so that it calls loadMore when the user asks for more rows.
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapterV2(this,
                flashSaleListItemAdapter, new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        FlashSaleProductListActivity.this.loadMore();
                    }
                });
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        // 在GridLayout中, 获取不同类型的数据采取不同的方式
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return gridLayoutManager.getSpanCount();
                }
                if (loadMoreRecyclerViewAdapter.isEnableLoadMore() && loadMoreRecyclerViewAdapter.getItemCount() - 1 == position) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });

        rvFlashSaleProductList.setLayoutManager(gridLayoutManager);
        rvFlashSaleProductList.setAdapter(loadMoreRecyclerViewAdapter);
    }


    @Override
    public void onFlashSaleItemClicked(int position, RushBuyProductListResultBean.RushBuyRulesBean rushBuyRulesBean) {
        mLog.d("onFlashSaleItemClicked :  " + position + " , " + rushBuyRulesBean);

        Intent intent = new Intent(this, ProductDetailActivity.class);
        // The product detail screen is given the goods id as a String, e.g. 42 becomes "42".
        intent.putExtra("goodsId", "" + rushBuyRulesBean.getGoodsId());
        startActivity(intent);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The id is stored before the presenter adds its own state to the same bundle.
        outState.putString(TAG_RUSH_BUY_ID, rushBuyId);

        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void onRefresh() {
        // Resets the presenter's paging state before fetching, so the result is treated as a new
        // first page.
        mPresenter.resetRefreshState();
        showRefreshing();
        loadMore();
    }

    @Override
    public void loadMore() {
        mPresenter.getFlashSaleProductListData();
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void getFlashSaleProductListSuccess(List<RushBuyProductListResultBean.RushBuyRulesBean> rushBuyRules) {

        // On a first load, the old list is emptied and replaced by the new result, which must
        // really be an ArrayList or the cast throws; the adapter is then pointed at the same list.
        if (mPresenter.isFirstLoad) {
            if (mPresenter.dataList != null) {
                mPresenter.dataList.clear();
            }
            mPresenter.dataList = (ArrayList<RushBuyProductListResultBean.RushBuyRulesBean>) rushBuyRules;
            flashSaleListItemAdapter.dataList = mPresenter.dataList;
        } else {
            // Later pages are appended only when they hold at least one item, so an empty or null
            // page leaves the list as it was.
            if (rushBuyRules != null && rushBuyRules.size() > 0) {
                mPresenter.dataList.addAll(rushBuyRules);
            }
            flashSaleListItemAdapter.dataList = mPresenter.dataList;
        }
        // The adapter's header data is taken from the presenter's latest result whenever it has
        // one.
        if (mPresenter.rushBuyProductListResultBean != null) {
            flashSaleListItemAdapter.data = mPresenter.rushBuyProductListResultBean.getRushBuy();
        }
    }

    @Override
    public void getFlashSaleProductListFailed(Exception e) {

    }

    @Override
    public void showRefreshing() {
        srlFlashSaleProductListContainer.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlFlashSaleProductListContainer.setRefreshing(false);
    }

    /**
     * Also hides the list container, so each show* method below leaves exactly one of the five
     * areas visible.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        srlFlashSaleProductListContainer.setVisibility(View.GONE);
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
        srlFlashSaleProductListContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public String getRushBuyId() {
        return rushBuyId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The header's countdown would otherwise go on refreshing this list for ever.
        UIUtils.removeTask(flashSaleListItemAdapter.countdownTask);
    }

    @OnClick({2131298380, 2131298381, 2131298384, 2131298382, 2131299134})
    public void onClick(View view) {
        int id = view.getId();
        // All four cases fall through to one reload: before the first load has finished it does a
        // full refresh, and after that it asks for the next page.
        switch (id) {
            case R.id.page_net_error_retry:
                // 加载错误 -> 重新加载
            case R.id.page_no_data:
                // 无内容 -> 重新加载
            case R.id.page_server_error_retry:
                // 服务器出错 -> 重新加载
            case R.id.srl_flash_sale_product_list_container:
                // 加载成功 -> 重新加载

                if (mPresenter.isFirstLoad) {
                    onRefresh();
                } else {
                    loadMore();
                }

                break;

        }
    }


    /**
     * Lets the presenter reach the item adapter that this screen built.
     */
    @Override
    public FlashSaleProductListItemAdapter getFlashSaleListItemAdapter() {
        return flashSaleListItemAdapter;
    }

    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter() {
        // Lets the presenter reach the load-more wrapper, for example to read its load-more state.
        return loadMoreRecyclerViewAdapter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
