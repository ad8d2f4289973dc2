/*
 * Shows a paged, pull-to-refreshable list of contacts and, when one is tapped, opens BillActivity
 * with that contact's name, mobile and id. The presenter fetches pages and calls back into this
 * activity, which acts as its view: it appends results to contactList, updates the footer state of
 * LoadMoreRecyclerViewAdapter and switches between loading, empty, error and data pages. initView
 * must build the RecyclerView before initData starts the first load. Pull-to-refresh resets the
 * presenter's index to 1, while scrolling to the footer reloads from the presenter's current
 * index.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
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

import com.ralsavan.country.R;
import com.ralsavan.country.contract.AddRalsavanRimContactContract;
import com.ralsavan.country.data.bean.model.RalsavanContactBillLoopBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapter;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.AddCantactBillAdapter;
import com.ralsavan.country.presenter.AddRalsavanRimContactPresenter;

import java.util.ArrayList;
import java.util.List;

public class AddRalsavanRimContactActivity extends BaseToolbarCompatActivity<AddRalsavanRimContactPresenter> implements AddRalsavanRimContactContract.View {

    @BindView(R.id.pb_loading)
    ImageView pbLoading;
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
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Wraps the contact adapter to add a load-more footer; it is created in initRecyclerView, so
     * the footer-state methods must only run after that.
     */
    private LoadMoreRecyclerViewAdapter loadMoreRecyclerViewAdapter;
    AddCantactBillAdapter addCantactBillAdapter;

    /**
     * The same list object is given to the adapter, and updateViewPage only clears and appends to
     * it before notifying the adapter.
     */
    ArrayList<RalsavanContactBillLoopBean.ContactsEntity> contactList = new ArrayList<>();
    /**
     * Never reassigned in this class, so every load is made with an empty search string.
     */
    private String searchStr = "";


    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }



    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.cantact_activity));
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(R.drawable.title_back);
        // onMenuItemClick returns false, so menu clicks are not consumed here.
        toolbar.setOnMenuItemClickListener(this);

    }

    @Override
    protected String getLoggerTag() {
        return AddRalsavanRimContactActivity.class.getSimpleName();
    }

    /**
     * position indexes contactList directly, so adapter positions must match list indices. The id
     * is joined with "" to send it as a String extra. Finishing means back from BillActivity does
     * not return here.
     */
    @Override
    public void onItemClick(int position) {
        Intent billIntent = new Intent(AddRalsavanRimContactActivity.this, BillActivity.class);
        billIntent.putExtra("addContactName", contactList.get(position).getContactsUserName());
        billIntent.putExtra("contactMobile", contactList.get(position).getMobile());
        billIntent.putExtra("contactId",contactList.get(position).getContactsUserId()+"");
        startActivity(billIntent);
        finish();

    }

    @Override
    public void initPresenter(AddRalsavanRimContactPresenter presenter) {
        // The passed presenter is ignored; a new one is built with this activity given for both
        // arguments.
        mPresenter = new AddRalsavanRimContactPresenter(this, this);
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
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();

    }

    /**
     * The order matters: the footer is re-armed and the index is reset to 1 before the load, so
     * paging starts over from the first page.
     */
    @Override
    public void onRefresh() {
        resetLoadMore();
        mPresenter.setContactIndex(1);
        mPresenter.loadData(searchStr);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The spinner starts 46dp above the top, hidden, and settles 30dp down.
        srlHomeContainer.setProgressViewOffset(false,
                -UIUtils.dip2px(46), UIUtils.dip2px(30));

        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark);

        srlHomeContainer.setOnRefreshListener(this);

        initRecyclerView();
    }

    /**
     * The index is left unchanged here, so the page loaded depends on where the presenter's index
     * stands.
     */
    @Override
    public void loadMore() {
        mPresenter.loadData(searchStr);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the first page load once the views and adapters exist.
        mPresenter.loadData(searchStr);

    }


    @Override
    public void initRecyclerView() {
        addCantactBillAdapter = new AddCantactBillAdapter(this, contactList);
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapter(this, addCantactBillAdapter,
                new LoadMoreRecyclerViewAdapter.RequestToLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        loadMore();
                    }
                }
        );
        // With one span, both branches of the span lookup below return 1; the full-width branch
        // only matters if the span count is raised.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);

        rvItems.setLayoutManager(gridLayoutManager);
        rvItems.setAdapter(loadMoreRecyclerViewAdapter);
        // The load-more footer spans the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // When load-more is on, the last adapter position is the footer: with 10 contacts
                // the count is 11 and position 10 gets the full span.
                if (loadMoreRecyclerViewAdapter.isEnableLoadMore() && loadMoreRecyclerViewAdapter.getItemCount() - 1 == position) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    public void hideRefreshing() {
        srlHomeContainer.setRefreshing(false);

    }

    @Override
    public void updateViewPage(List<RalsavanContactBillLoopBean.ContactsEntity> list) {
        // A null list leaves the items and footer state unchanged.
        if (list != null) {
            // The list is replaced only when the presenter reports index 2 at delivery time; at
            // any other index the page is appended to what is already shown.
            if (mPresenter.getContactIndex() == 2) {
                contactList.clear();
            }
            contactList.addAll(list);


            addCantactBillAdapter.notifyDataSetChanged();
            // Re-arms the footer after each delivered page so the next scroll to the end can
            // request another page.
            loadMoreRecyclerViewAdapter.setLoadingMore();
        }

    }

    @Override
    public void showNoMoreRecommendProductData() {
        loadMoreRecyclerViewAdapter.setNoMoreData();

    }

    @Override
    public void initDataPageAfterFailure() {
        showDataPage();
        hideRefreshing();

    }

    @Override
    public void showRefreshing() {
        srlHomeContainer.setRefreshing(true);

    }

    /**
     * Each of the five page methods sets the same five views and leaves exactly one of them
     * visible.
     */
    @Override
    public void showLoadingPage() {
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
    public int getMainContentLayoutId() {
        return R.layout.activity_ralsavan_contact;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
