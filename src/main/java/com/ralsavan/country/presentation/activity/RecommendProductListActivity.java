/*
 * Shows a paged list of recommended products and sends user actions on to other screens. The
 * presenter fetches the products. Results come back through updateRecommendProductsView, which
 * appends them to the item adapter's list and refreshes a load-more wrapper; the wrapper's
 * request-more callback asks the presenter for the next batch. Swipe-to-refresh resets the
 * presenter before fetching again, and tapping an error or no-data page retries the fetch. Only
 * one of the state pages or the swipe container is visible at a time, because every show method
 * first hides them all.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.RecommendProductListContract;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.ProductItemAdatper;
import com.ralsavan.country.presenter.RecommendProductListPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecommendProductListActivity extends BaseToolbarCompatActivity<RecommendProductListPresenter>
        implements RecommendProductListContract.View, ProductItemAdatper.OnOptionListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.rv_recommend_list)
    RecyclerView rvRecommendList;
    @BindView(R.id.srl_container)
    SwipeRefreshLayout srlContainer;

    /**
     * productItemAdatper draws the items, while loadMoreAdapter wraps it and is the adapter
     * attached to the RecyclerView, so data updates notify the wrapper.
     */
    private ProductItemAdatper productItemAdatper;
    private LoadMoreRecyclerViewAdapterV2 loadMoreAdapter;
    /**
     * Passed to the item adapter when it is built and returned by getDataList.
     */
    private List<ProductItemBean> dataList = new ArrayList<>();


    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, RecommendProductListActivity.class);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.recommend_product_title);
        toolbar.setTitleTextColor(Color.BLACK);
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
        // Passing this makes onMenuItemClick below handle the toolbar's menu taps.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    protected String getLoggerTag() {
        return RecommendProductListActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_recommend_product_list;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first, because the calls below read the bound views, which stay null
        // until bind runs.
        ButterKnife.bind(this);

        initRefresh();
        initLoadMore();
        // The screen starts with the swipe container shown and every state page hidden.
        showDataPage();
        intRecyclerView();
    }

    @Override
    public void intRecyclerView() {
        productItemAdatper = new ProductItemAdatper(dataList, this, this);
        loadMoreAdapter = new LoadMoreRecyclerViewAdapterV2(this, productItemAdatper,
                new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Runs when the wrapper asks for more items, and uses the same presenter
                        // call as refresh and retry.
                        mPresenter.getRecommendProducts();
                    }
                });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // While load-more is enabled, the last adapter position takes the full span count
                // (2) and every other position takes one column. For example, with getItemCount()
                // of 11, position 10 returns 2 and position 9 returns 1.
                if (loadMoreAdapter.isEnableLoadMore() &&
                        (loadMoreAdapter.getItemCount() - 1 == position)) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });

        rvRecommendList.setLayoutManager(new LinearLayoutManager(this));
        rvRecommendList.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initRefresh() {
        // setProgressViewOffset takes pixel offsets, so the spinner starts dip2px(46) above the
        // container top and comes to rest dip2px(30) below it, with no scaling.
        srlContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlContainer.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {

        // The presenter's refresh state is reset first, and then the same fetch used for load-more
        // and retry is issued.
        mPresenter.resetRefreshState();
        mPresenter.getRecommendProducts();
    }

    @Override
    public void initLoadMore() {


    }

    @Override
    public void initPresenter(RecommendProductListPresenter p) {
        // The parameter is ignored, and a new presenter is built with this activity passed as both
        // constructor arguments.
        mPresenter = new RecommendProductListPresenter(this, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.recommend_lsit, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the search item is handled and consumed (true). Any other id returns false and is
        // left to other handlers.
        switch (item.getItemId()) {
            case R.id.action_search: {
                mLog.d("search...");
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateRecommendProductsView(List<ProductItemBean> recommendProductListBean) {
        // New items are appended and nothing already in the list is replaced. After that, the
        // wrapper is told the whole data set changed and setLoadingMore is called on it.
        productItemAdatper.dataList.addAll(recommendProductListBean);
        loadMoreAdapter.notifyDataSetChanged();
        loadMoreAdapter.setLoadingMore();
    }

    @Override
    public void getRecommendproductsFailed(Exception e) {

    }

    @Override
    public void showNoMoreRecommendProductData() {

    }

    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        srlContainer.setVisibility(View.GONE);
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
        srlContainer.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry, R.id.page_loading})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry: {
                mPresenter.getRecommendProducts();
                break;
            }
            case R.id.page_loading:
                break;
        }
    }

    /**
     * These getters expose the activity's adapters, list and widgets through the contract's view
     * interface.
     */
    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadMoreAdapter() {
        return loadMoreAdapter;
    }

    @Override
    public ProductItemAdatper getAdapter() {
        return productItemAdatper;
    }

    @Override
    public List<ProductItemBean> getDataList() {
        return dataList;
    }

    @Override
    public SwipeRefreshLayout getSrlContainer() {
        return srlContainer;
    }

    @Override
    public RecyclerView getRvRecommendList() {
        return rvRecommendList;
    }

    @Override
    public void onItemClicked(ProductItemBean productItemBean, int position) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        // The product detail screen gets the item's id under the extra key "goodsId".
        intent.putExtra("goodsId", productItemBean.getGoodsId());
        startActivity(intent);
    }


    public void onCreditCheck() {
        // A missing preference reads as 1, so with no stored value the user goes straight to the
        // credit application list. Any other value, such as 0, shows a toast and opens wallet
        // activation instead.
        int isHasAsstesPassword = mPresenter.getSharedPreferences().getInt("isHasAsstesPassword", 1);

        if (isHasAsstesPassword == 1) {
            startActivity(CreditApplyListActivity.newStartIntent(this));
        } else {
            ToastUtils.show("Please set transaction password first.");
            startActivity(WalletMainActivity.newStartIntentActivate(this));
        }
    }
}
