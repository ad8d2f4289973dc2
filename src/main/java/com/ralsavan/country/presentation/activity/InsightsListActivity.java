/*
 * Shows a pull-to-refresh, load-more list of insight articles, with separate loading, empty,
 * network-error and server-error pages. initView creates the presenter, connects the refresh
 * gesture to it and shows the loading page, and initData then starts the first refresh. The
 * presenter reports back through the view methods below. The adapter chain is built on the first
 * non-empty result and reused after that. An event-bus message of type 0 opens the detail page for
 * its id, and tapping any of the three retry pages starts a new refresh.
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.InsightsListContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.message.MessageInsightsOparate;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.InsightsArticleListAdapter;
import com.ralsavan.country.presenter.InsightsListPresenter;

import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsightsListActivity extends BaseToolbarCompatActivity<InsightsListPresenter> implements InsightsListContract.View {

    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, InsightsListActivity.class);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return InsightsListActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The presenter is created here, not in initPresenter, because it has to exist before it
        // becomes the refresh listener below. It is also passed twice to the load-more wrapper.
        mPresenter = new InsightsListPresenter(this, this);
        //设置进度条显示的起始位置和结束位置
        srlDataPage.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        //设置进度条动画的颜色
        srlDataPage.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        //绑定回调
        srlDataPage.setOnRefreshListener(mPresenter);

        //关闭刷新状态
        srlDataPage.setRefreshing(false);
        //展示加载页面
        showLoadingPage();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.onRefresh();
    }

    InsightsArticleListAdapter adapter;

    @Override
    public void refreshOrderListSuccess(List<BaseAdapterItem> list) {
        // An empty result shows the no-data page and leaves any existing adapter and items
        // untouched.
        if (list.size() <= 0) {
            showNoDataPage();
            return;
        }
        // The wrapper, layout manager and divider are set up once, on the first non-empty result;
        // later refreshes reuse them.
        if (adapter == null) {
            adapter = new InsightsArticleListAdapter();
            refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, this, mPresenter, mPresenter);
            refreshLoadMoreAdapter.enableLoadMore();
            rvInsightsList.setLayoutManager(new LinearLayoutManager(this));
            rvInsightsList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // A 1-pixel bottom offset under each item leaves a thin gap that works as a
                    // divider line.
                    outRect.set(0, 0, 0, 1);//must custom your border width
                    super.getItemOffsets(outRect, view, parent, state);
                }
            });
            rvInsightsList.setAdapter(refreshLoadMoreAdapter);
            getRefreshLoadmoreAdapter().enableLoadMore();
        }

        // Each refresh replaces the whole item list.
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreOrderListSuccess(List<BaseAdapterItem> list) {
        adapter.notifyDataSetChanged();

    }

    public void toHtmlActivity(int id){

        startActivity(InsightsDetailHtmlActivity.newInstance(this,id));
    }


    /**
     * Delivered on the main thread, as the annotation requests, because it starts an activity.
     * Only type 0 is handled; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveInsightMsg(MessageInsightsOparate msg) {
        if (msg.type == 0) {
            toHtmlActivity(msg.id);
        }
    }


    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // A new intent sent to the running activity starts the presenter's search load, not a full
        // refresh.
        mPresenter.getSearchDatas();
    }

    @Override
    public RecyclerView getRvList() {
        return rvInsightsList;
    }

    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadmoreAdapter() {
        return refreshLoadMoreAdapter;
    }


    @BindView(R.id.srl_data_page)
    SwipeRefreshLayout srlDataPage;

    @BindView(R.id.rv_credit_shop_list)
    RecyclerView rvInsightsList;

    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;


    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                //点击刷新操作
                mPresenter.onRefresh();
                break;
        }
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // The back arrow finishes this screen.
        toolbar.setNavigationOnClickListener(view -> InsightsListActivity.this.finish());
    }


    @BindView(R.id.pb_loading)
    ImageView pbLoading;


    /**
     * Hides every state page and the refresh layout itself. Each show method below calls this
     * first, so only the page it picks stays visible.
     */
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
        // Stops the spinner when data is shown, so a finished pull-to-refresh does not keep
        // animating.
        srlDataPage.setRefreshing(false);
        srlDataPage.setVisibility(View.VISIBLE);
    }



    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Insights");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.title_back);
        // Menu clicks go to onMenuItemClick, which handles none of them.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_insights_list;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(InsightsListPresenter presenter) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
