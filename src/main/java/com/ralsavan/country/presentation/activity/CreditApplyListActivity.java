/*
 * List screen for credit applications with pull-to-refresh, load-more and several state pages. The
 * presenter drives it: it is the swipe refresh listener, it is passed to both list adapters, and
 * it calls back refreshOrderListSuccess, loadMoreOrderListSuccess and the show page methods. The
 * screen starts on the loading page, and initData asks for the first refresh. Each show method
 * hides every page first, so after it only its own page is visible.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CreditApplyListContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.CreditShopListAdapter;
import com.ralsavan.country.presenter.CreditApplyListPresenter;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class CreditApplyListActivity extends BaseToolbarCompatActivity<CreditApplyListPresenter> implements CreditApplyListContract.View {
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.rv_credit_shop_list)
    RecyclerView rvCreditShopList;
    @BindView(R.id.srl_data_page)
    SwipeRefreshLayout srlDataPage;

    /**
     * Built on the first non-empty refresh and reused after that; null until then.
     */
    CreditShopListAdapter adapter;
    /**
     * Wraps adapter to add load-more behaviour; the RecyclerView holds this wrapper, not adapter
     * itself.
     */
    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;
    /**
     * Most recent list received from a refresh; load-more results are appended to it.
     */
    List<BaseAdapterItem> dataListTemp = new ArrayList<>();


    public CreditApplyListActivity(){
    }

    public static Intent newStartIntent(Context context) {
        return new Intent(context, CreditApplyListActivity.class);
    }

    @Override
    protected String getLoggerTag() {
        return CreditApplyListActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mPresenter = new CreditApplyListPresenter(this, this);
        // The spinner starts 46 dp above the top edge, out of sight, and comes to rest 30 dp below
        // it.
        srlDataPage.setProgressViewOffset(false,-UIUtils.dip2px(46),UIUtils.dip2px(30));
        srlDataPage.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlDataPage.setOnRefreshListener(mPresenter);
        // No spinner is shown at first; the full loading page shown next stands in for it.
        srlDataPage.setRefreshing(false);
        showLoadingPage();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.onRefresh();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(CreditApplyListPresenter presenter) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_credit_apply_list;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.apply_for_credit));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.title_back);
        // Menu clicks go to onMenuItemClick, which returns false so they are not consumed here.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void refreshOrderListSuccess(List<BaseAdapterItem> dataList){
        dataListTemp.clear();
        dataListTemp = dataList;
        // An empty refresh shows the no-data page and leaves any existing adapter and its items as
        // they were.
        if (dataList.size()<=0) {
            showNoDataPage();
        }else {
            // The adapter, load-more wrapper, layout manager and divider are created only on the
            // first non-empty result; later refreshes only replace the items.
            if(null == adapter) {
                adapter = new CreditShopListAdapter(mPresenter);
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, this, mPresenter, mPresenter);
                refreshLoadMoreAdapter.enableLoadMore();
                rvCreditShopList.setLayoutManager(new LinearLayoutManager(this));
                rvCreditShopList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // Each row gets a 1 px bottom offset, a thin gap that serves as a
                        // separator.
                        outRect.set(0, 0, 0, 1);
                        super.getItemOffsets(outRect, view, parent, state);
                    }
                });
                rvCreditShopList.setAdapter(refreshLoadMoreAdapter);
            }
            adapter.setItems(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList){
        // New rows go onto the list from the last refresh, then the adapter is told to redraw
        // every row.
        dataListTemp.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public RecyclerView getRvList() {
        return rvCreditShopList;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadmoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    /**
     * 控件点击事件
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_server_error_retry, R.id.page_no_data})
    void onClick(View view) {
        // All three targets start the same full refresh as the first load, so the no-data page
        // also works as a retry button.
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.onRefresh();
                break;
        }
    }

    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        srlDataPage.setVisibility(View.GONE);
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
        // Stops any pull-to-refresh spinner before the list is shown again.
        srlDataPage.setRefreshing(false);
        srlDataPage.setVisibility(View.VISIBLE);

    }
}
