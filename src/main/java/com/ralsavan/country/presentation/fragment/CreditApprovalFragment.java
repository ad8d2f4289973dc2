/*
 * Shows one status tab of a credit approval list with pull-to-refresh and load-more, switching
 * between loading, error, empty and data pages. newInstance stores a status number, and initView
 * turns it into nowStatus, which the presenter reads as text through getNowStatus. The presenter
 * is also the swipe refresh listener. Refresh results arrive in refreshOrderListSuccess, which
 * builds the adapter chain on its first call, and load-more results are appended in
 * loadMoreOrderListSuccess. The list is reloaded from the start on every retry click and each time
 * the fragment is shown again.
 */
package com.ralsavan.country.presentation.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CreditApprovalListContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.CreditApprovalAdapter;
import com.ralsavan.country.presenter.CreditApprovalPresenter;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class CreditApprovalFragment extends BaseFragment<CreditApprovalPresenter> implements CreditApprovalListContract.View {


        @BindView(R.id.srl_data_page)
        SwipeRefreshLayout srlDataPage;
        @BindView(R.id.fl_container_loading_progress)
        FrameLayout flContainerLoadingProgress;
        @BindView(R.id.pb_loading)
        ImageView pbLoading;
        @BindView(R.id.page_loading)
    LinearLayout pageLoading;
        @BindView(R.id.iv_net_error)
        ImageView ivNetError;

        Unbinder unbinder;
        @BindView(R.id.page_net_error_retry)
        LinearLayout pageNetErrorRetry;
        @BindView(R.id.iv_server_error)
        ImageView ivServerError;
        @BindView(R.id.page_server_error_retry)
        LinearLayout pageServerErrorRetry;
        @BindView(R.id.page_no_data)
        LinearLayout pageNoData;
        @BindView(R.id.rv_credit_approval_list)
        RecyclerView rvCreditApprovalList;
        @BindView(R.id.textView2)
        TextView textView2;

        /**
         * Zero-based status, worked out in initView as status - 1. For example, status 3 gives
         * "2", and a missing argument gives -1.
         */
        private int nowStatus = -1;

        /**
         * Created on the first refresh result and reused after that.
         */
        CreditApprovalAdapter adapter;
        private RefreshLoadMoreAdapter refreshLoadMoreAdapter;
        List<BaseAdapterItem> dataListTemp = new ArrayList<>();


    /**
     * The argument is stored under the key "status", which initView reads back.
     */
    public static CreditApprovalFragment newInstance(int from){
        CreditApprovalFragment orderListFragment = new CreditApprovalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status",from);
        orderListFragment.setArguments(bundle);

        return orderListFragment;
    }

    @Override
    protected String getLoggerTag() {
        return CreditApprovalFragment.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_approval;
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(CreditApprovalPresenter presenter) {

      }

    @Override
    public boolean isInitToolbar() {
        return false;
    }


    @Override
    protected void initView(@Nullable View contentView, @Nullable Bundle savedInstanceState) {

        unbinder = ButterKnife.bind(this, contentView);

        // Defaults to 0 when no argument was set.
        int status = getArguments().getInt("status", 0);
        nowStatus = status - 1;

        mPresenter = new CreditApprovalPresenter(getContext(),CreditApprovalFragment.this);

        // The spinner starts 46 dp above the top and comes to rest 30 dp down; both values are
        // converted to pixels.
        srlDataPage.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlDataPage.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // A swipe calls the presenter's onRefresh, the same call that initData and the retry pages
        // make.
        srlDataPage.setOnRefreshListener(mPresenter);
        srlDataPage.setRefreshing(false);

        showLoadingPage();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.onRefresh();

    }

    /**
     * dataListTemp is cleared and then pointed at the new result, so later load-more pages are
     * appended into this same list object.
     */
    @Override
    public void refreshOrderListSuccess(List<BaseAdapterItem> dataList) {
        dataListTemp.clear();
        dataListTemp = dataList;
        if (adapter == null) {
            adapter = new CreditApprovalAdapter(mPresenter,nowStatus);
            // The recycler view gets this wrapper, which adds load-more handling around the
            // content adapter.
            refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, getContext(), mPresenter, mPresenter);
            refreshLoadMoreAdapter.enableLoadMore();
            rvCreditApprovalList.setLayoutManager(new LinearLayoutManager(getContext()));
            // Adds a 1 px gap under every row as a divider. It sits inside the null check so that
            // repeated refreshes do not stack extra offsets.
            rvCreditApprovalList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.set(0, 0, 0, 1);
                    super.getItemOffsets(outRect, view, parent, state);
                }
            });
            rvCreditApprovalList.setAdapter(refreshLoadMoreAdapter);
        }
        // The list takes the result even when it is empty, so a cancelled or deleted last row does
        // not stay on screen; an empty result then shows the no-data page.
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
        if (dataList.size()<=0){
            showNoDataPage();
            return;
        }

            }

    /**
     * Appends to the list from the last refresh and notifies the content adapter, not the wrapper.
     */
    @Override
    public void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList) {

        dataListTemp.addAll(dataList);
        adapter.notifyDataSetChanged();

         }

    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.onRefresh();
                break;
            default:
        }
    }

    /**
     * Reloads from the first page every time the fragment goes from hidden to shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden)
            mPresenter.onRefresh();
    }

    @Override
    public RecyclerView getRvList() {
        return rvCreditApprovalList;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadmoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    /**
     * Returned as text, for example "-1" when no status argument was given.
     */
    @Override
    public String getNowStatus() {
        return String.valueOf(nowStatus);
    }


    /**
     * Hides every state page together with the swipe layout that holds the list.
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

    /**
     * Also stops the refresh spinner so it does not keep turning once the data is on screen.
     */
    @Override
    public void showDataPage() {
                hideAllStatePage();
                srlDataPage.setRefreshing(false);
                srlDataPage.setVisibility(View.VISIBLE);
             }
    /**
     * Releases the bindings made in initView; a second unbind on the same unbinder would throw.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
