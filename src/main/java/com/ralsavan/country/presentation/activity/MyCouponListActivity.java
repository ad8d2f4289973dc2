/*
 * Shows the user's coupons as a pull-to-refresh, load-more list whose loading is run by
 * CouponListPresenter. Rows live in mRecyclerList, which MyCouponsItemAdapter displays and
 * LoadMoreRecyclerViewAdapter wraps. Reaching the end calls loadMore. A pull resets load-more and
 * sets the presenter's index to 1 before reloading. The presenter answers through updateViewPage,
 * the load-more state methods and five show methods that switch between loading, empty,
 * network-error, server-error and list views. An EventBus coupon message of type 3 opens a
 * supplier page, or the login screen when no user is stored.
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
import com.ralsavan.country.presentation.adapter.MyCouponsItemAdapter;
import com.ralsavan.country.presenter.CouponListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCouponListActivity extends BaseToolbarCompatActivity<CouponListPresenter> implements CouponListContact.View {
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
     * Backing list of coupon rows. updateViewPage changes it in place and then notifies mAdapter,
     * which is given this list in initRecyclerView.
     */
    private List<CouponEntity> mRecyclerList = new ArrayList<CouponEntity>();
    private LoadMoreRecyclerViewAdapter loadMoreRecyclerViewAdapter;

    private MyCouponsItemAdapter mAdapter;
    int tag = 1;

    @Override
    protected void initToolbar(final Toolbar toolbar) {
        toolbar.setTitle(R.string.title_my_coupons);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(R.drawable.title_back);
        // Menu clicks come back to onMenuItemClick, where only the cart action does anything.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);
        // The menu is emptied after the base class fills it, so no option items show; returning
        // true still lets the menu be displayed.
        menu.clear();
        return true;
    }
    @Override
    protected void initToolbarEvent(final Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                finish();

            }

        });
    }

    @Override
    public void initPresenter(CouponListPresenter couponListPresenter) {
        mPresenter = new CouponListPresenter(this, this);
    }

    @Override
    protected String getLoggerTag() {
        return MyCouponListActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The spinner starts 46dp above the top, out of sight, and settles 30dp down; false means
        // it does not scale while appearing.
        srlHomeContainer.setProgressViewOffset(false,
      0 - UIUtils.dip2px(46.0F), UIUtils.dip2px(30.0F));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark);
        srlHomeContainer.setOnRefreshListener(this);
        llSort.setVisibility(View.GONE);
        // Must follow ButterKnife.bind, since it uses rvItems.
        initRecyclerView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // First load, run once the views and adapters exist.
        mPresenter.loadMyCouponsDatas();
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
        // Counts through the adapter set on rvItems, which is the load-more wrapper rather than
        // mAdapter.
        return rvItems.getAdapter().getItemCount() > 0;
    }

    @Override
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMyCouponsDatas();
    }

    @Override
    public void showLoadingPage() {
        // Each of the five show methods makes one of pageLoading, pageNetErrorRetry, pageNoData,
        // ivServerError and rvItems visible and hides the other four.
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
        // After a failed load the list stays visible and the spinner stops, so rows already shown
        // remain on screen.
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
    public void updateViewPage(List datas) {
        // A null page changes nothing, including the load-more state.
        if (datas != null) {
            // Index 2 replaces the rows and any other index appends them. With 10 rows shown, a
            // page of 10 leaves 10 rows at index 2 and 20 otherwise.
            if (mPresenter.getProductsIndex() == 2) {
                mRecyclerList.clear();
            }
            mRecyclerList.addAll(datas);
            mAdapter.notifyDataSetChanged();
            // Load-more goes back to its loading state after every non-null page.
            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_to_shopping_cart) {
            toShopCartActivity();
        }

        // True is returned for every item, whether it was handled or not.
        return true;
    }

    public void toShopCartActivity() {
        // With no stored user info the login screen opens instead of the cart.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {
            startActivity(new Intent(this, ShopCartActivity.class));
        }
    }

    public void toLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onRefresh() {
        // The load-more state is reset and the presenter's index set to 1 before the same load
        // call that loadMore uses.
        resetLoadMore();
        mPresenter.setProductsIndex(1);
        mPresenter.loadMyCouponsDatas();
    }

    private void initRecyclerView() {
        mAdapter = new MyCouponsItemAdapter(this, mRecyclerList);
        // Load requests from the wrapper go to loadMore, which calls the same presenter load as
        // initData; which page comes next is left to the presenter.
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapter(this, mAdapter, new LoadMoreRecyclerViewAdapter.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvItems.setLayoutManager(manager);
        rvItems.setAdapter(loadMoreRecyclerViewAdapter);
    }

    /**
     * 领取优惠券
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnGetCoupon(MessageCouponsOpt couponsOpt) {
        // Only type 3 messages are handled; all other types are ignored.
        if (couponsOpt.type == 3) {
            if (CommonConstants.getUserInfoBean() == null) {
                toLoginActivity();
            } else {
                // A zero supplier id ends handling without opening anything.
                if (couponsOpt.supplierUserId == 0) {
                    return;
                }

                startActivity(SupplierDetailV2Activity.Companion.newInstance(this, couponsOpt.supplierUserId));
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
