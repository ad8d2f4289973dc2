/*
 * Shows a paged, pull-to-refresh list of coupons and acts as the view for CouponListPresenter,
 * which drives it through the contract callbacks: the show*Page methods switch between loading,
 * empty, network-error, server-error and list states, and the load-more methods set the list
 * footer. CouponsItemAdapter draws the rows from mRecyclerList and is wrapped by
 * LoadMoreRecyclerViewAdapter, which is the adapter set on rvItems. A pull-to-refresh sets the
 * presenter's page index back to 1 and reloads. Scrolling to the footer asks for the next page,
 * and updateViewPage either replaces or extends the list. MessageCouponsOpt events from EventBus
 * claim a coupon or open a supplier page, and users with no user info are sent to login first.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.CouponListContact;
import com.ralsavan.country.data.bean.entity.CouponEntity;
import com.ralsavan.country.data.bean.model.message.MessageCouponsOpt;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapter;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.CouponsItemAdapter;
import com.ralsavan.country.presenter.CouponListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponListActivity extends BaseToolbarCompatActivity<CouponListPresenter> implements CouponListContact.View {

    @BindView(R.id.iv_goodlist3_sort)
    ImageView ivGoodlist3Sort;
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
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;
    @BindView(R.id.fab)
    ImageButton fab;

    /**
     * Wraps mAdapter and is the adapter set on rvItems; its footer state (loading more, no more
     * data, failed) is set by the presenter callbacks below and reset on refresh.
     */
    private LoadMoreRecyclerViewAdapter loadMoreRecyclerViewAdapter;
    private CouponsItemAdapter mAdapter;
    /**
     * Passed to CouponsItemAdapter in initRecyclerView; updateViewPage changes this same list in
     * place and then notifies mAdapter, so the list is never reassigned.
     */
    private List<CouponEntity> mRecyclerList = new ArrayList<>();
    int tag = 1;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.title_coupons);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black)); // black text
        toolbar.setNavigationIcon(R.drawable.title_back); // back icon
        // Routes toolbar menu clicks to onMenuItemClick in this class.
        toolbar.setOnMenuItemClickListener(this); // menu item click
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Removes any items the superclass added, so this screen's toolbar shows no menu actions.
        menu.clear();
        return true;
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
    protected String getLoggerTag() {
        return CouponListActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The spinner starts 46dp above the top edge and comes to rest 30dp below it, both
        // converted from dp to pixels.
        srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // Pull gestures call onRefresh in this class.
        srlHomeContainer.setOnRefreshListener(this);
        // The shared activity_category layout has a sort bar that this list does not use.
        llSort.setVisibility(View.GONE);
        // Must come after ButterKnife.bind because it uses rvItems.
        initRecyclerView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Start loading data
        mPresenter.loadData();
    }

    @Override
    public void showRefreshing() {
        srlHomeContainer.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlHomeContainer.setRefreshing(false);
    }

    @Override
    public boolean isHaveData() {
        // Counts through the wrapper adapter set on rvItems rather than through mAdapter.
        return rvItems.getAdapter().getItemCount() > 0;
    }

    @Override
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
    }

    @Override
    public void loadMore() {
        // Uses the same call as the first load; which page comes back depends on the presenter's
        // current page index.
        mPresenter.loadData();
    }

    @Override
    public void showLoadingPage() {
        // Each of the five show*Page methods shows one of pageLoading, pageNetErrorRetry,
        // pageNoData, ivServerError and rvItems and hides the other four.
        pageLoading.setVisibility(View.VISIBLE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.VISIBLE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showNetErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.VISIBLE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showServerErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.VISIBLE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoadMoreRecommendProductData() {
        loadMoreRecyclerViewAdapter.setLoadingMore();
    }

    @Override
    public void initDataPageAfterFailure() {
        // Brings the list back and stops the refresh spinner after a failed load.
        showDataPage();
        hideRefreshing();
    }

    @Override
    public void showNoMoreRecommendProductData() {
        loadMoreRecyclerViewAdapter.setNoMoreData();
    }

    @Override
    public void showFailGetRecommendProductData() {
        loadMoreRecyclerViewAdapter.setLoadingMoreFailed();
    }

    @Override
    public void initPresenter(CouponListPresenter presenter) {
        // Ignores the argument and builds a presenter with this activity as both context and view.
        mPresenter = new CouponListPresenter(this, this);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_category;
    }


    @Override
    public void updateViewPage(List data) {
        // Null data changes nothing, not even the footer. The list is cleared only when the
        // presenter's index reads 2, and otherwise new items are appended. With 10 rows shown and
        // index 3, a page of 10 gives 20 rows; with index 2, the same page leaves exactly those
        // 10.
        if (data != null) {
            if (mPresenter.getProductsIndex() == 2) {
                mRecyclerList.clear();
            }
            mRecyclerList.addAll(data);
            mAdapter.notifyDataSetChanged();
            // Re-arms the footer so the next scroll to the end can request another page.
            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_to_shopping_cart) {
            toShopCartActivity();

        }
        return true;
    }

    public void toShopCartActivity() {
        // A null user info bean counts as logged out, so the user goes to login instead of the
        // cart.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }

        Intent intent = new Intent(this, ShopCartActivity.class);
        startActivity(intent);
    }

    public void toLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Refresh from start
        resetLoadMore();
        // Reset page
        mPresenter.setProductsIndex(1);
        // Runs after the index is set to 1, so the load starts from the first page.
        mPresenter.loadData();
    }

    private void initRecyclerView() {
        // Rows come from mRecyclerList; the wrapper built next adds the footer and calls loadMore
        // when it asks for more data.
        mAdapter = new CouponsItemAdapter(
                this,
                mRecyclerList);

        // load more
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapter(
                this, mAdapter,
                new LoadMoreRecyclerViewAdapter.RequestToLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        loadMore();
                    }
                });

        //显示的样式，使用默认的LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        // Vertical and not reversed, so the first coupon is at the top.
        rvItems.setLayoutManager(layoutManager);
        //设置adapter
        rvItems.setAdapter(loadMoreRecyclerViewAdapter);
    }

    // type 1: claim the coupon, type 3: open the supplier page
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnGetCoupon(MessageCouponsOpt couponsOpt){
        // Runs on the main thread because it may start activities. Both handled types need a
        // logged-in user, and any other type is ignored.
        switch (couponsOpt.type){
            case 1:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                    return;
                }
                // The presenter claims the coupon by its id.
                mPresenter.getCoupon(couponsOpt.couponId);
                break;
            case 3:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                    return;
                }
                // A supplier id of 0 is ignored without any message to the user.
                if(couponsOpt.supplierUserId == 0 ){
                    return;
                }
                startActivity(SupplierDetailV2Activity.Companion.newInstance(this, couponsOpt.supplierUserId));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
