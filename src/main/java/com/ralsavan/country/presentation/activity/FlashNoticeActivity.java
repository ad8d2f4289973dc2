/*
 * Shows a refreshable list of flash notices and switches among loading, empty, network-error,
 * server-error and data pages. initView creates the presenter and sets it as the swipe-refresh
 * listener. initData then starts the first refresh and a server-time request. The presenter
 * reports back through the FlashNoticeContact.View methods: a refreshed list fills an adapter
 * created on first use, and notifyList updates that adapter's times before refreshing again. Each
 * show method first hides every state page, so only one of them is visible at a time.
 */
package com.ralsavan.country.presentation.activity;

import android.graphics.Color;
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

import com.ralsavan.country.R;
import com.ralsavan.country.contract.FlashNoticeContact;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.FlashNoticeAdapter;
import com.ralsavan.country.presenter.FlashNoticeActivityPresenter;

import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class FlashNoticeActivity extends BaseToolbarCompatActivity<FlashNoticeActivityPresenter> implements FlashNoticeContact.View {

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
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.rv_flash_notice_list)
    RecyclerView rvFlashNoticeList;
    @BindView(R.id.srl_data_page)
    SwipeRefreshLayout srlDataPage;

    /**
     * Created on the first non-empty refresh and reused after that; it is null until then.
     */
    FlashNoticeAdapter adapter;

    @Override
    protected String getLoggerTag() {
        return FlashNoticeActivity.class.getSimpleName();
    }

    @Override
    public void initPresenter(FlashNoticeActivityPresenter presenter) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Built with this activity as both context and view. initData and the refresh listener
        // below use mPresenter, so they depend on this line running first.
        mPresenter = new FlashNoticeActivityPresenter(this, this);
        mPresenter.onCreate();

        // The spinner starts 46dp above the top, out of sight, and comes to rest 30dp below the
        // top when pulled.
        srlDataPage.setProgressViewOffset(false, -UIUtils.dip2px(46f), UIUtils.dip2px(30f));
        srlDataPage.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // Pull-to-refresh gestures go straight to the presenter.
        srlDataPage.setOnRefreshListener(mPresenter);
        srlDataPage.setRefreshing(false);

        // The loading page covers everything until the presenter reports a result.
        showLoadingPage();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.onRefresh();
        mPresenter.getCurrentServerTime();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_flash_notice;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.flash_notice_title));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void refreshOrderListSuccess(List<BaseAdapterItem> dataList) {
        // An empty list shows the no-data page and leaves any existing adapter untouched. dataList
        // must not be null, or size() throws.
        if (dataList.size() <= 0) {
            showNoDataPage();
            return;
        }
        if (adapter == null) {
            adapter = new FlashNoticeAdapter(this);
            rvFlashNoticeList.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance()));
            rvFlashNoticeList.setAdapter(adapter);
        }
        // Replaces the adapter's items on each refresh. This method does not switch to the data
        // page; that is done by showDataPage.
        adapter.setList(dataList);
    }

    @Override
    public void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released only after the base class has finished its own teardown.
        mPresenter.onDestroy();
    }

    @Override
    public RecyclerView getRvList() {
        return rvFlashNoticeList;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadmoreAdapter() {
        return null;
    }


    /**
     * Updates times in the adapter (once a non-empty result has created it), then reloads.
     */
    @Override
    public void notifyList() {
        if (adapter != null) adapter.notifyTime();
        mPresenter.onRefresh();
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlashNoticeActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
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
        // Stops the refresh spinner before showing the list, so a pull-to-refresh that ends here
        // does not keep spinning.
        srlDataPage.setRefreshing(false);
        srlDataPage.setVisibility(View.VISIBLE);
    }
}
