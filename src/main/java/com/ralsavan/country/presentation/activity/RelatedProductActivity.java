/*
 * Lets the user pick related products, counted against MAXSELECT, and hand them back to the
 * caller. A three-column paged grid and a horizontal strip both draw from mRecyclerList, which
 * updateViewPage fills from the presenter's pages. Check-box changes and pull-to-refresh restart
 * from page 1 with isRefresh set, so the response replaces the list. Reaching the grid's footer
 * calls loadMore, which appends the next page instead. Tapping the Done label returns the checked
 * items as the activity result.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.RelatedProductContract;
import com.ralsavan.country.data.bean.RelatedProductBeen;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapter;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.RelatedProductAdapter;
import com.ralsavan.country.presentation.adapter.SocialSelectRelatedAdapter;
import com.ralsavan.country.presenter.RelatedProductPresenter;

import java.util.ArrayList;
import java.util.List;

public class RelatedProductActivity extends BaseToolbarCompatActivity<RelatedProductPresenter> implements RelatedProductContract.View, SocialSelectRelatedAdapter.OnItemRelatedClickLitener {

    /**
     * Intent extra key under which onClick returns the checked items as a parcelable list.
     */
    public static String SELECT_PIC = "select_pic";

    /**
     * Selection cap used by couldSelect and shown as the denominator of the Done label, e.g.
     * "Done", a newline, then "3\10" after three picks.
     */
    public static int MAXSELECT = 10;
    @BindView(R.id.checkBox5)
    CheckBox checkBox5;
    @BindView(R.id.checkBox4)
    CheckBox checkBox4;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.textView2)
    TextView textView2;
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
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    /**
     * Wraps mAdapter to add a load-more footer; rvItems shows this wrapper, not mAdapter directly.
     */
    private LoadMoreRecyclerViewAdapter loadMoreRecyclerViewAdapter;

    private RelatedProductAdapter mAdapter;
    /**
     * Shared backing list: initRecyclerView builds both mAdapter and socialSelectRelatedAdapter on
     * it, so any change here must be followed by notifying both.
     */
    private List<RelatedProductBeen.DataListEntity> mRecyclerList = new ArrayList<>();


    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;

    private SocialSelectRelatedAdapter socialSelectRelatedAdapter;
    /**
     * True when the next updateViewPage should replace mRecyclerList rather than append to it;
     * onRefresh and the check boxes set it, and loadMore clears it.
     */
    boolean isRefresh;
    int selectNum;


    int tag = 1;

    /**
     * True while the strip adapter reports fewer than MAXSELECT selections, e.g. 9 of 10 allows
     * another pick and 10 does not.
     */
    public boolean couldSelect() {
        return socialSelectRelatedAdapter.selectNum() < MAXSELECT;
    }


    @Override
    public void receiveParameter() {

    }

    @Override
    public void resetSortIcon() {

    }

    @Override
    public void initPresenter(RelatedProductPresenter mPresenter) {
        // The passed presenter is ignored; a new one is built with this activity as both arguments
        // and stored in mPresenter, which initData and loadMore rely on.
        this.mPresenter = new RelatedProductPresenter(this, this);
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
        // Asks the adapter currently set on rvItems, which initRecyclerView sets to the load-more
        // wrapper rather than mAdapter.
        return rvItems.getAdapter().getItemCount() > 0;
    }

    @Override
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
    }

    @Override
    public void loadMore() {
        // Cleared so the page that arrives in updateViewPage is appended after the items already
        // shown.
        isRefresh = false;
        // Reuses the status list last filled by getStatusList rather than rereading the check
        // boxes, along with the presenter's current page size and index; the user id is sent as a
        // string.
        mPresenter.getRelatedProductList(CommonConstants.getUserInfoBean().getId() + "", list, mPresenter.getPageSize(), mPresenter.getProductsIndex());
    }

    @Override
    public void onItemClick(int position) {
        // Only redraws the horizontal strip, so a selection change made in the grid shows there
        // too.
        socialSelectRelatedAdapter.notifyDataSetChanged();
    }


    @Override
    public void showLoadingPage() {
        // Each show...Page method makes exactly one of the loading page, net-error page, no-data
        // page, server-error image and grid visible and sets the other four to GONE.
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
    public void showNoMoreRecommendProductData() {
        loadMoreRecyclerViewAdapter.setNoMoreData();
    }

    @Override
    public void showFailGetRecommendProductData() {
        loadMoreRecyclerViewAdapter.setLoadingMoreFailed();
    }

    @Override
    public void updateViewPage(List<RelatedProductBeen.DataListEntity> list) {
        // A null page is ignored entirely, leaving the list, both adapters and the footer state
        // unchanged.
        if (list == null) {
            return;
        }
        if (isRefresh) {
            // On a refresh the old items are dropped first, so page 1 replaces them rather than
            // following them.
            mRecyclerList.clear();
        }
        mRecyclerList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // Puts the footer back into its loading-more state after every delivered page.
        loadMoreRecyclerViewAdapter.setLoadingMore();
        // The strip shares mRecyclerList, so it also needs redrawing.
        socialSelectRelatedAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.social_layout_related;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Hides the base class's toolbar; imageView7 in the layout closes the screen instead.
        toolbar.setVisibility(View.GONE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this);
        // The refresh spinner starts 46dp above its usual spot and settles 30dp down, with both
        // values converted to pixels by UIUtils.dip2px.
        srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlHomeContainer.setOnRefreshListener(this);
        // All three statuses start checked, so the first initData request asks for statuses 0, 2
        // and 1.
        checkBox.setChecked(true);
        checkBox4.setChecked(true);
        checkBox5.setChecked(true);
        initRecyclerView();
        // Initial label with no selections: "Done", a newline, then "0\10".
        textView17.setText("Done" + "\n" + "0" + "\\" + MAXSELECT);

    }

    @Override
    public void onItemRelatedClick(int selectNum) {
        // Logs the adapter's own count; the label below uses the count passed to this callback
        // instead.
        Log.v("selectNumOnclick:", socialSelectRelatedAdapter.selectNum() + "");
        textView17.setText("Done" + "\n" + selectNum + "\\" + MAXSELECT);
    }

    @Override
    public void initDataPageAfterFailure() {
        // After a failure the grid is shown again with whatever items it already held, and the
        // spinner is stopped.
        showDataPage();
        hideRefreshing();
    }

    @Override
    public void onRefresh() {
        // isRefresh and the page index are set before the request, so the page-1 response replaces
        // the list; the footer is reset so load-more can fire again.
        isRefresh = true;
        resetLoadMore();
        mPresenter.setProductsIndex(1);
        // initData rereads the check boxes, unlike loadMore.
        initData(null);
    }

    private void initRecyclerView() {
        mAdapter = new RelatedProductAdapter(this, mRecyclerList);
        mAdapter.setOnItemClickLitener(this);
        // Reaching the footer calls loadMore to fetch the next page.
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapter(this, mAdapter, new LoadMoreRecyclerViewAdapter.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvItems.setLayoutManager(gridLayoutManager);
        rvItems.setAdapter(loadMoreRecyclerViewAdapter);
        // While load-more is enabled, the last wrapper position (the footer) spans all three
        // columns; every other position takes one column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (loadMoreRecyclerViewAdapter.isEnableLoadMore() && position == (loadMoreRecyclerViewAdapter.getItemCount() - 1)) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        // Built on the same mRecyclerList as mAdapter; this activity receives both its item-click
        // and related-click callbacks.
        socialSelectRelatedAdapter = new SocialSelectRelatedAdapter(this, mRecyclerList);
        socialSelectRelatedAdapter.setOnItemClickLitener(this);
        socialSelectRelatedAdapter.setOnRelatedItemClickLitener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView4.setLayoutManager(linearLayoutManager);
        recyclerView4.setAdapter(socialSelectRelatedAdapter);
    }

    @Override
    public void onSelectItemClick(int pos) {
        // The label shows one less than the adapter's current count, e.g. a count of 4 gives
        // "Done", a newline, then "3\10"; then only grid item pos is redrawn, along with the whole
        // strip.
        int selectNum = socialSelectRelatedAdapter.selectNum() - 1;
        textView17.setText("Done" + "\n" + selectNum + "\\" + MAXSELECT);
        mAdapter.notifyItemChanged(pos);
        socialSelectRelatedAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads the check boxes into the shared list field, which loadMore reuses for later pages.
        List<Integer> statusList = getStatusList();
        mPresenter.getRelatedProductList(CommonConstants.getUserInfoBean().getId() + "", statusList, mPresenter.getPageSize(), mPresenter.getProductsIndex());

    }


    /**
     * getStatusList refills and returns this same instance on every call, so the list passed to
     * the presenter is overwritten by the next call.
     */
    List<Integer> list = new ArrayList<>();

    @Override
    public List<Integer> getStatusList() {
        // Refilled in the order checkBox, checkBox4, checkBox5, mapping to 0, 2 and 1, e.g. only
        // checkBox and checkBox5 checked gives [0, 1]; with none checked the list is empty and is
        // still sent.
        list.clear();
        if (checkBox.isChecked()) {
            list.add(0);
        }
        if (checkBox4.isChecked()) {
            list.add(2);
        }
        if (checkBox5.isChecked()) {
            list.add(1);
        }
        return list;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @OnClick({R.id.checkBox5, R.id.checkBox4, R.id.checkBox, R.id.textView17, R.id.imageView7})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.checkBox5:
            case R.id.checkBox4:
            case R.id.checkBox:
                // A filter change restarts from page 1 and replaces the list, but unlike onRefresh
                // it does not reset the load-more footer.
                mPresenter.setProductsIndex(1);
                isRefresh = true;
                initData(null);
                break;
            case R.id.textView17:
                // Hands back the checked items in list order as RESULT_OK under SELECT_PIC.
                ArrayList<RelatedProductBeen.DataListEntity> returnList = getReturnList();
                intent = new Intent();
                intent.putParcelableArrayListExtra(SELECT_PIC, returnList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.imageView7:
                // Closes without setResult, so the caller receives the default canceled result
                // with no SELECT_PIC extra.
                finish();
        }
    }

    /**
     * Keeps non-null entries whose isCheck is true, in display order; an empty selection yields an
     * empty list, not null.
     */
    private ArrayList<RelatedProductBeen.DataListEntity> getReturnList() {
        ArrayList<RelatedProductBeen.DataListEntity> list = new ArrayList<>();
        for (int i = 0; i < mRecyclerList.size(); i++) {
            if (mRecyclerList.get(i) != null && mRecyclerList.get(i).isCheck()) {
                list.add(mRecyclerList.get(i));
            }
        }
        return list;
    }


}
