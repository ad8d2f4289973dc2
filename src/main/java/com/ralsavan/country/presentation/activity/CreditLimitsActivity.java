/*
 * Shows a list of credit-limit entries that loads more on scroll, and swaps between loading,
 * no-data, network-error, server-error and list pages. MyCreditLimitsPresenter drives it: it is
 * the pull-to-refresh listener and also receives the list's load-more callbacks. It reports
 * results back through refreshOrderListSuccess, loadMoreOrderListSuccess and the show*Page
 * methods. initView binds the views, creates the presenter and shows the loading page, then
 * initData starts the first refresh. The list adapters are built on the first successful refresh
 * and reused after that.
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
import com.ralsavan.country.contract.MyCreditLimitsContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.CreditLimitsAdapter;
import com.ralsavan.country.presenter.MyCreditLimitsPresenter;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class CreditLimitsActivity extends BaseToolbarCompatActivity<MyCreditLimitsPresenter> implements MyCreditLimitsContract.View {
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.rv_credit_limits_list)
    RecyclerView rvCreditLimitsList;

    /**
     * The intent carries no extras, so the screen needs nothing from its caller.
     */
    public static Intent newStartIntent(Context context) {
        return new Intent(context, CreditLimitsActivity.class);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_credit_limits;
    }

    @Override
    protected String getLoggerTag() {
        return CreditLimitsActivity.class.getSimpleName();
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.my_credit_limits));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        // Menu clicks go to onMenuItemClick below, which handles none of them.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first: srlDataPage and the state pages are null until ButterKnife
        // fills them.
        ButterKnife.bind(this);

        // The presenter has to exist before it is registered as the refresh listener on the next
        // lines.
        mPresenter = new MyCreditLimitsPresenter(this, this);

        // dip2px converts dp to pixels, so the spinner starts 46dp above the top edge and comes to
        // rest 30dp below it.
        srlDataPage.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlDataPage.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlDataPage.setOnRefreshListener(mPresenter);

        srlDataPage.setRefreshing(false);

        // The loading page hides srlDataPage until the presenter calls showDataPage.
        showLoadingPage();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first load goes through the same onRefresh that pull-to-refresh and the retry pages
        // call.
        mPresenter.onRefresh();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void refreshOrderListSuccess(List<BaseAdapterItem> dataList) {
        // The old list is emptied before the field is pointed at the incoming list, and later
        // load-more pages are appended to this incoming list.
        dataListTemp.clear();
        dataListTemp = dataList;

        // Only the first success builds the adapter chain and decorates the list, so later
        // refreshes do not stack a second divider decoration. CreditLimitsAdapter is wrapped in
        // RefreshLoadMoreAdapter, and the presenter serves as both of its listeners.
        if(adapter == null) {
            adapter = new CreditLimitsAdapter(mPresenter);
            refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, this, mPresenter, mPresenter);
            refreshLoadMoreAdapter.enableLoadMore();

            rvCreditLimitsList.setLayoutManager(new LinearLayoutManager(this));
            // 1px gap below each item acts as a divider
            rvCreditLimitsList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.set(0, 0, 0, 1);
                    super.getItemOffsets(outRect, view, parent, state);
                }
            });
            rvCreditLimitsList.setAdapter(refreshLoadMoreAdapter);
        }

        // An empty result shows the no-data page and returns without calling setItems, so the
        // adapter keeps whatever rows it had before.
        if(dataList.size() <= 0){
            showNoDataPage();
            return;
        }
        // notifyDataSetChanged rebinds every visible row rather than animating the changes.
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList) {
        // Relies on adapter being non-null, which holds only after refreshOrderListSuccess has run
        // at least once.
        dataListTemp.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * All three state pages, including the no-data page, restart loading from the first page.
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditLimitsActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports the item as not handled.
        return false;
    }

    @Override
    public void initPresenter(MyCreditLimitsPresenter presenter) {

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
        // Stops the pull-to-refresh spinner left running by a pull gesture before the list is
        // shown again.
        srlDataPage.setRefreshing(false);
        srlDataPage.setVisibility(View.VISIBLE);
    }

    /**
     * These fields are declared after the methods but are still filled by the ButterKnife.bind
     * call in initView.
     */
    @BindView(R.id.srl_data_page)
    SwipeRefreshLayout srlDataPage;

    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;

    /**
     * Stays null until the first refreshOrderListSuccess.
     */
    CreditLimitsAdapter adapter;
    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;
    List<BaseAdapterItem> dataListTemp = new ArrayList<>();

    public RecyclerView getRvList() {
        return rvCreditLimitsList;
    }

    public RefreshLoadMoreAdapter getRefreshLoadmoreAdapter() {
        return refreshLoadMoreAdapter;
    }
}
