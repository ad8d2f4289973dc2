/*
 * Shows one paged list of a supplier's products for a single status type and keeps it in step with
 * search criteria sent by local broadcast. The presenter fetches pages; this view decides which of
 * five panes (loading, no data, network error, server error, list) is visible and merges each
 * returned page into the list adapter. The search criteria live in five string fields that start
 * empty, and every fetch (first load, pull-to-refresh, retry, load-more or broadcast) passes their
 * current values. Full reloads call resetRefreshState before fetching, while retries and load-more
 * do not.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.SupplierCenterProductListContract;
import com.ralsavan.country.data.bean.model.SupplierCenterProductListBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.SupplierCenterProductListAdapter;
import com.ralsavan.country.presentation.view.RecycleViewDivider;
import com.ralsavan.country.presenter.SupplierCenterProductListPresenter;

import java.util.List;

public class SupplierCenterProductListFragment extends BaseFragment<SupplierCenterProductListPresenter> implements SupplierCenterProductListContract.View,
        SwipeRefreshLayout.OnRefreshListener, SupplierCenterProductListAdapter.OnClickListener {
    /**
     * The type passed to newInstance selects which status this instance lists and is matched
     * against the fragmentType extra of search broadcasts.
     */
    public static final String TYPE_ON_SALE = "onSale";//已上架
    public static final String TYPE_WAITING_FOR_APPROVAL = "apply";//待审批
    public static final String TYPE_OFF_SHELF = "offShelf";//已下架
    public static final String TYPE_APPROVAL_NOT_PASS = "noPass";//审批未通过
    public static final String[] fragmentStringArray = new String[]{TYPE_ON_SALE,TYPE_WAITING_FOR_APPROVAL,TYPE_OFF_SHELF,TYPE_APPROVAL_NOT_PASS};

    /**
     * Key used both in the arguments bundle and in the saved state bundle, so initView can read
     * the type back from either one.
     */
    private static final String TAG_SUPPLIERCENTER_PRODUCT_LIST_TYPE = "TAG_SUPPLIERCENTER_PRODUCT_LIST_TYPE";

    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.textView2)
    TextView textView2;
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
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.rv_suppliercenter_product_list)
    RecyclerView rvSuppliercenterProductList;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.srl_suppliercenter_product_list_container)
    SwipeRefreshLayout srlSuppliercenterProductListContainer;

    /**
     * Null until initView assigns it, so it must be set before initRecyclerView hands it to the
     * adapter.
     */
    public String type;
    private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapterV2;
    private SupplierCenterProductListAdapter supplierCenterProductListAdapter;

    LocalBroadcastManager localBroadcastManager;
    BroadcastReceiver localReceiver;
    IntentFilter intentFilter;

    /**
     * Current search criteria; initData's first request sends empty values for all five unless a
     * broadcast has already filled them.
     */
    String productName = "";
    String productId = "";
    String productModel = "";
    String updateDateTime = "";
    String toUpdateDateTime = "";

    /**
     * The type goes into the arguments rather than a constructor, so a fragment recreated by the
     * system through its no-argument constructor still finds it.
     */
    public static SupplierCenterProductListFragment newInstance(String type){
        Bundle bundle = new Bundle();
        bundle.putString(TAG_SUPPLIERCENTER_PRODUCT_LIST_TYPE,type);
        SupplierCenterProductListFragment fragment = new SupplierCenterProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_suppliercenter_product_list_layout;
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected void initView(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        mPresenter = new SupplierCenterProductListPresenter(getActivity(), this);
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.ralsavan.search");//搜索条件变更后刷新列表

        if (localReceiver != null) {
            localBroadcastManager.unregisterReceiver(localReceiver);
        }
        localReceiver= new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only the search action is added to the filter, so this switch has a single case.
                switch (action) {
                    case "com.ralsavan.search":
                        Log.d("print", "------>" + type);
                        Log.d("print", "com.ralsavan.search" + intent.getStringExtra("fragmentType"));
                        // Every list page receives every search broadcast, and the type comparison
                        // lets only the matching page reload; for example, a broadcast with
                        // fragmentType "offShelf" is ignored by the "onSale" list.
                        if (type.equals(intent.getStringExtra("fragmentType"))) {

                            Log.d("print","只会执行一次");
                            // Each extra overwrites the stored criterion, so later load-more,
                            // refresh and retry requests reuse these values until the next
                            // matching broadcast.
                            productName = intent.getStringExtra("productName");
                            productId = intent.getStringExtra("productId");
                            productModel = intent.getStringExtra("productModel");
                            updateDateTime = intent.getStringExtra("updateDateTime");
                            toUpdateDateTime = intent.getStringExtra("toUpdateDateTime");
                            // Reset before fetching, as onRefresh and updateDatas do, so the
                            // request is handled as a fresh load rather than a further page.
                            mPresenter.resetRefreshState();
                            mPresenter.getSupplierCenterProductList(productName, productId, productModel, updateDateTime, toUpdateDateTime);
                        }
                        break;
                }
            }
        };
        // Unregistered in onDestroy, or above when a recreated view registers a new one, so one
        // receiver lives as long as the fragment instance, not just its view.
        localBroadcastManager.registerReceiver(localReceiver, intentFilter);

        initSwipToRefresh();
        // The type is restored before initRecyclerView because the adapter is built with it: a
        // recreated fragment reads it from the saved state, and a new one reads it from its
        // arguments.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString(TAG_SUPPLIERCENTER_PRODUCT_LIST_TYPE);
        } else {
            type = getArguments().getString(TAG_SUPPLIERCENTER_PRODUCT_LIST_TYPE);
        }

        initRecyclerView();
        // The loading pane stays visible until one of the other show methods is called.
        showLoadingPage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the type survives recreation; initView reads it back under the same key.
        outState.putString(TAG_SUPPLIERCENTER_PRODUCT_LIST_TYPE,type);
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // First request, sent with whatever the criteria fields hold at this point.
        mPresenter.getSupplierCenterProductList(productName, productId, productModel, updateDateTime, toUpdateDateTime);
    }

    @Override
    public void initPresenter(SupplierCenterProductListPresenter presenter) {

    }

    @Override
    public void hideAllStatePage() {//全隐藏
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        srlSuppliercenterProductListContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {//加载页
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataPage() {//无数据页
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {//网络错误页
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {//服务器错误页
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        srlSuppliercenterProductListContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void initSwipToRefresh() {
        // The spinner starts 46dp above the top and rests 30dp below it, both converted to pixels;
        // false means it is not scaled during the pull.
        srlSuppliercenterProductListContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlSuppliercenterProductListContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlSuppliercenterProductListContainer.setOnRefreshListener(this);
    }

    @Override
    public void initRecyclerView() {
        Log.d("print"," showDataPage(");
        // The adapter starts out holding the presenter's list reference; getDatalistSuccess may
        // later give it a different list object.
        supplierCenterProductListAdapter = new SupplierCenterProductListAdapter(mPresenter.dataList, type);
        (loadMoreRecyclerViewAdapterV2 = new LoadMoreRecyclerViewAdapterV2(mContext, supplierCenterProductListAdapter, new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多
                mPresenter.getSupplierCenterProductList(productName, productId, productModel, updateDateTime, toUpdateDateTime);
            }
        })).setLoadingMore();
        supplierCenterProductListAdapter.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        rvSuppliercenterProductList.setLayoutManager(manager);
        // 4 is passed as the divider height, drawn in the gray color.
        rvSuppliercenterProductList.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 4, getResources().getColor(R.color.gray)
        ));
        rvSuppliercenterProductList.setAdapter(loadMoreRecyclerViewAdapterV2);
    }

    @Override
    public void showRefreshing() {
        srlSuppliercenterProductListContainer.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlSuppliercenterProductListContainer.setRefreshing(false);
    }

    @Override
    public void getDatalistSuccess() {
        // First load replaces the adapter's list with the new page: for example, 10 rows showing
        // and a refresh returning 8 leaves 8. An empty or null first page leaves the old list in
        // place.
        if (mPresenter.isFirstLoad) {
            List<SupplierCenterProductListBean.DataListBean> dataList = mPresenter.supplierCenterProductListBean.getDataList();
            if (dataList != null && dataList.size() > 0) {//首次获取列表数据，用新数据替换旧列表
                supplierCenterProductListAdapter.dataList = dataList;
            }

        } else {//加载更多数据
            List<SupplierCenterProductListBean.DataListBean> dataList = mPresenter.supplierCenterProductListBean.getDataList();
            if (dataList != null && dataList.size() > 0) {
                supplierCenterProductListAdapter.dataList.addAll(dataList);
            }
        }

        // Both adapters are notified because the wrapper is what the RecyclerView displays, and it
        // must pick up the inner adapter's new count.
        supplierCenterProductListAdapter.notifyDataSetChanged();
        loadMoreRecyclerViewAdapterV2.notifyDataSetChanged();
    }

    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter(){
        return loadMoreRecyclerViewAdapterV2;
    }

    /**
     * All three state panes retry with the current criteria; unlike onRefresh, the refresh state
     * is not reset first.
     */
    @OnClick({R.id.page_no_data, R.id.page_net_error_retry, R.id.page_server_error_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_no_data://空数据页->刷新或重置
            case R.id.page_server_error_retry://服务出错页->重试
            case R.id.page_net_error_retry://网络异常页->重试
                mPresenter.getSupplierCenterProductList(productName, productId, productModel, updateDateTime, toUpdateDateTime);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and updateDatas both reset the refresh state and refetch with the
        // current criteria.
        mPresenter.resetRefreshState();
        mPresenter.getSupplierCenterProductList(productName, productId, productModel, updateDateTime, toUpdateDateTime);
    }

    @Override
    public void updateDatas() {
        mPresenter.resetRefreshState();
        mPresenter.getSupplierCenterProductList(productName, productId, productModel, updateDateTime, toUpdateDateTime);
    }

    /**
     * 监听 商品item
     */
    @Override
    public void onClick(View view, int position, SupplierCenterProductListBean.DataListBean dataListBean) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; the receiver outlives rebuilds of the view and
        // is removed only here.
        localBroadcastManager.unregisterReceiver(localReceiver);
    }
}
