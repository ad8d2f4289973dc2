/*
 * Shows the current user's stock rows in a swipe-to-refresh list that loads more pages as it
 * scrolls, and switches among loading, no-data, network-error, server-error and data pages. The
 * activity owns the views and adapters. StockListAllPresenter owns the query state (isFirstLoad,
 * isRefresh, selectedWarehouse, selectedGoodsName) and the loaded rows. The activity sets those
 * fields and calls getStockList, and the presenter answers through contract callbacks such as
 * onGetStockListSuccessfully and the show*Page methods. Filters come back from a search screen
 * through onActivityResult, and an app-wide bus event after a stock-in or stock-out reloads the
 * list with the filters kept.
 */
package com.ralsavan.country.presentation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.StockListAllContract;
import com.ralsavan.country.data.bean.model.StockListItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import com.ralsavan.country.data.bean.model.message.StockInOutOptionResult;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.StockListAdapter;
import com.ralsavan.country.presenter.StockListAllPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

/**
 * @Description 当前用户所有仓库下的库存列表界面
 */
public class StockListAllActivity
    extends
    BaseToolbarCompatActivity<StockListAllPresenter>
    implements
    StockListAllContract.View,
    SwipeRefreshLayout.OnRefreshListener,
    StockListAdapter.OnOptionListener
{
    /**
     * Log tag used by onStockIn and onStockOut.
     */
    private static final String TAG = StockListAllActivity.class.getSimpleName();

    /**
     * Builds a plain intent with no extras, since this screen reads nothing from its starting
     * intent.
     */
    public static Intent newStartIntent(Context context)
    {
        Intent intent = new Intent(context, StockListAllActivity.class);
        return intent;
    }

    // 页面状态布局 ↓↓↓
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;

    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;

    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    // 页面 ↑↑↑

    // 搜索按钮
    @BindView(R.id.rv_search)
    RelativeLayout rvSearch;

    @BindView(R.id.rv_stock_items)
    RecyclerView rvStockItems;

    @BindView(R.id.srf_refresh_container)
    SwipeRefreshLayout srfRefreshContainer;

    /**
     * Inner adapter, created on the first successful load and then reused. It is null until then,
     * and getAdapter can return that null.
     */
    private StockListAdapter adapter;

    /**
     * Wrapper that adds load-more handling around adapter. It is the adapter actually set on
     * rvStockItems, so change notifications must go to it.
     */
    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;

    @Override
    public int getMainContentLayoutId()
    {
        return R.layout.activity_stock_list_all;
    }

    @Override
    protected String getLoggerTag()
    {
        return StockListAllActivity.class.getSimpleName();
    }

    @Override
    protected void initRxBus(Bundle savedInstanceState)
    {
        // Keeps the base subscriptions and adds the bus subscription to mSubscriptions alongside
        // them.
        super.initRxBus(savedInstanceState);
        // 出入库成功后按当前筛选条件刷新列表
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>()
        {
            @Override
            public void accept(Object o) throws Exception
            {
                // Only StockInOutOptionResult events with status 1 or 2 trigger a reload. Any
                // other status, and any other object posted on the bus, is ignored.
                if (o instanceof StockInOutOptionResult)
                {
                    StockInOutOptionResult result = (StockInOutOptionResult) o;

                    if (result.getResultStatus() == 1
                        || result.getResultStatus() == 2)
                    {
                        onRefreshWithCurrentSelection();
                    }
                }
            }
        }));

    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {

    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        ButterKnife.bind(this);
        // The presenter is created here, not in initPresenter, so every later use of mPresenter
        // depends on initView having run first.
        mPresenter = new StockListAllPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
        mPresenter.initEvent();

        // The spinner starts 46 dp above the top and settles 30 dp down, both values passed
        // through UIUtils.dip2px.
        srfRefreshContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srfRefreshContainer.setColorSchemeResources(R.color.colorAccent, R.color.colorAccentDark);
        srfRefreshContainer.setOnRefreshListener(this);
        srfRefreshContainer.setRefreshing(false);

        // The loading page stays up until the presenter reports a result through one of the
        // show*Page callbacks.
        showLoadingPage();

        mPresenter.getStockList();
    }

    @Override protected void initNavigator(Bundle savedInstanceState)
    {

    }

    @Override
    protected void initToolbar(Toolbar toolbar)
    {

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar)
    {
        super.initToolbarEvent(toolbar);

        // Hides the default up arrow and title, and uses the base toolbar's custom left icon and
        // centered title view instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        showTitleCenterView();
        showTitleLeftView();
        toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
        toolbarTitleCenter.setText("Stock List");
        // Tapping the centered title also closes the screen, through the same onTitleBack path.
        toolbarTitleCenter.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack()
    {
        finish();
    }

    @Override
    public void initPresenter(StockListAllPresenter presenter)
    {
    }

    @Override
    public void onRefresh()
    {
        // Pull-to-refresh drops both filters, so the list reloads unfiltered from the first page.
        // onRefreshWithCurrentSelection keeps them instead.
        mPresenter.isFirstLoad = false;
        mPresenter.isRefresh = true;
        mPresenter.selectedWarehouse = null;
        mPresenter.selectedGoodsName = null;

        mPresenter.getStockList();
    }

    @Override
    public void onRefreshWithCurrentSelection()
    {
        // Unlike onRefresh, the filters are kept; the rows are loaded again from the first page.
        mPresenter.isRefresh = true;
        mPresenter.getStockList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void onGetStockListSuccessfully()
    {
        if (srfRefreshContainer.isRefreshing())
            srfRefreshContainer.setRefreshing(false);

        ArrayList<StockListItemModel> stockListItems = mPresenter.stockListItems;

        // The first result builds the adapter chain. StockListAdapter sits over the presenter's
        // list, and RefreshLoadMoreAdapter wraps it with the presenter's load-more and refresh
        // listeners. Refresh-and-load-more is disabled first, then only load-more is enabled
        // again.
        if (adapter == null)
        {
            adapter = new StockListAdapter(stockListItems, this);

            refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter,
                                                                this,
                                                                mPresenter.loadMoreListener,
                                                                mPresenter.refreshListener);
            refreshLoadMoreAdapter.disableRefreshLoadMore();
            refreshLoadMoreAdapter.enableLoadMore();

            rvStockItems.setLayoutManager(new LinearLayoutManager(this));
            rvStockItems.setAdapter(refreshLoadMoreAdapter);
        }
        else
        {
            // A refresh replaces the shown rows by pointing dataList at the presenter's latest
            // list. Otherwise the latest page is appended, so 20 rows shown plus a 10-row page
            // gives 30.
            if (mPresenter.isRefresh)
            {
                adapter.dataList = stockListItems;
            }
            else
            {
                adapter.dataList.addAll(stockListItems);
            }

            // Notifies the wrapper, not the inner adapter, because the wrapper is what the
            // RecyclerView holds.
            refreshLoadMoreAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs the same steps as onGetStockListSuccessfully, plus one extra call at the end.
     */
    @Override
    public void onGetStockListSuccessfullyLoad()
    {
        if (srfRefreshContainer.isRefreshing())
            srfRefreshContainer.setRefreshing(false);

        ArrayList<StockListItemModel> stockListItems = mPresenter.stockListItems;

        if (adapter == null)
        {
            adapter = new StockListAdapter(stockListItems, this);

            refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter,
                                                                this,
                                                                mPresenter.loadMoreListener,
                                                                mPresenter.refreshListener);
            refreshLoadMoreAdapter.disableRefreshLoadMore();
            refreshLoadMoreAdapter.enableLoadMore();

            rvStockItems.setLayoutManager(new LinearLayoutManager(this));
            rvStockItems.setAdapter(refreshLoadMoreAdapter);
        }
        else
        {
            if (mPresenter.isRefresh)
            {
                adapter.dataList = stockListItems;
            }
            else
            {
                adapter.dataList.addAll(stockListItems);
            }

            refreshLoadMoreAdapter.notifyDataSetChanged();
        }

        // Runs after the rows are in place, on every path, including the first build of the
        // adapters.
        refreshLoadMoreAdapter.setLoadMoreToLoad();
    }

    @Override
    public void onStockIn(int position, StockListItemModel itemModel)
    {
        // Logs the tapped row as JSON, then opens the stock-in screen for it. The position
        // argument is not used.
        LoggerUtils.d(TAG, "onStockIn : \n" +
            GsonUtils.fromJsonObjectToJsonString(itemModel, true));
        // 进入到 StockInOutManageActivity 入库
        startActivity(StockInOutManageActivity.newStartIntentForStockIn(StockListAllActivity.this, itemModel));
    }

    @Override
    public void onStockOut(int position, StockListItemModel itemModel)
    {
        // Same as onStockIn, but opens the screen in stock-out mode.
        LoggerUtils.d(TAG, "onStockOut : \n" +
            GsonUtils.fromJsonObjectToJsonString(itemModel, true));
        // 进入到 StockInOutManageActivity 出库
        startActivity(StockInOutManageActivity.newStartIntentForStockOut(StockListAllActivity.this, itemModel));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        return false;
    }



    @Override
    public StockListAdapter getAdapter()
    {
        return adapter;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter()
    {
        return refreshLoadMoreAdapter;
    }

    @Override
    public SwipeRefreshLayout getSrfRefreshContainer()
    {
        return srfRefreshContainer;
    }

    @Override
    public void hideAllStatePage()
    {
        // Hides the four state pages and the list container together. Each show*Page method calls
        // this first, so exactly one of the five is visible afterwards.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);

        srfRefreshContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage()
    {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataPage()
    {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage()
    {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage()
    {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataPage()
    {
        hideAllStatePage();
        srfRefreshContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /********************* OnClickListener ↓ ***************************/

    @OnClick({R.id.page_net_error_retry,
        R.id.page_server_error_retry,
        R.id.page_no_data})
    public void onClick(View view)
    {
        // All three pages reload as a first load from the first page. Unlike onRefresh, the
        // current filters are kept.
        switch (view.getId())
        {
            case R.id.page_server_error_retry:
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
                mPresenter.isFirstLoad = true;
                mPresenter.isRefresh = true;

                mPresenter.getStockList();
                break;
        }
    }

    /**
     * 列表搜索
     */
    @OnClick(R.id.rv_search)
    public void onSearch()
    {
        // Passes the current filters and the presenter's warehouse list to the filter screen. 3000
        // is the request code that onActivityResult matches.
        startActivityForResult(StockListSearchFilterActivity.newStartIntent(this,
                                                                            mPresenter.selectedWarehouse,
                                                                            mPresenter.selectedGoodsName,
                                                                            mPresenter.userWarehouseList),
                               3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes, and cancelled results, leave the filters and rows
        // untouched.
        if (requestCode == 3000)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // 接收到搜索结果
                StockWarehouseItemModel selectedWarehouse =
                    data.getParcelableExtra("TAG_STOCK_SELECTED_WAREHOUSE");
                // An absent extra gives null here, and it is stored as is. null is the same value
                // onRefresh uses to clear a filter.
                String goodsName =
                    data.getStringExtra("TAG_STOCK_SELECTED_GOODSNAME");

                mPresenter.selectedWarehouse = selectedWarehouse;
                mPresenter.selectedGoodsName = goodsName;
                // The result replaces the rows shown, from its first page.
                onRefreshWithCurrentSelection();
            }
        }
    }
}
