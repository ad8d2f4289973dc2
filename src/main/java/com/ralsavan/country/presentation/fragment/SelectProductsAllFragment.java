/*
 * Lists products for the order status passed to newInstance, restoring that status from saved
 * state when the fragment is recreated. The presenter loads the data. The first successful refresh
 * builds ProductsAllAdapter over the presenter's list and wraps it in a RefreshLoadMoreAdapter,
 * with the presenter passed as both listeners. Later refreshes reuse those adapters, and load-more
 * only notifies the inner adapter. A refresh happens on start, on retry and on product events of
 * type 6.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.contract.SelectProductsAllFragmentContract;
import com.ralsavan.country.data.bean.model.message.MessageProductEvents;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.presentation.activity.SelectProductsActivity;
import com.ralsavan.country.presentation.adapter.ProductsAllAdapter;
import com.ralsavan.country.presentation.view.SpacesItemDecoration;
import com.ralsavan.country.presenter.SelectProductsAllFragmentPresenter;
import com.trello.rxlifecycle3.components.support.RxFragment;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectProductsAllFragment extends BaseFragment<SelectProductsAllFragmentContract.Presenter> implements SelectProductsAllFragmentContract.View, SwipeRefreshLayout.OnRefreshListener{

    /**
     * This one bundle key is used by newInstance, initView and onSaveInstanceState.
     */
    private static String TAG_ORDER_STATUS = "TAG_ORDER_STATUS";

    @BindView(R.id.rv_selected_items)
    RecyclerView rvSelectedItems;

    @BindView(R.id.page_story_no_data)
    LinearLayout page_story_no_data;


    /**
     * Built once and kept for the fragment's life; getRefreshLoadMoreAdapter returns null until a
     * refresh has succeeded.
     */
    RefreshLoadMoreAdapter refreshLoadMoreAdapter;

    private ProductsAllAdapter adapter;

    private OrderStatusType  orderStatus;

    public static SelectProductsAllFragment newInstance(OrderStatusType orderStatusType){
        Bundle args  = new Bundle();
        args.putSerializable(TAG_ORDER_STATUS, orderStatusType);
        SelectProductsAllFragment selectProductsAllFragment = new SelectProductsAllFragment();
        selectProductsAllFragment.setArguments(args);
        return selectProductsAllFragment;
    }


    @Override
    public void initPresenter(SelectProductsAllFragmentContract.Presenter presenter) {
        mPresenter = new SelectProductsAllFragmentPresenter(getActivity(), this);
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        // On first creation the status comes from the arguments, and after recreation from the
        // state saved in onSaveInstanceState.
        if(savedInstanceState == null){
            orderStatus = (OrderStatusType) getArguments().getSerializable(TAG_ORDER_STATUS);
        }else {
            orderStatus = (OrderStatusType) savedInstanceState.getSerializable(TAG_ORDER_STATUS);
        }
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(TAG_ORDER_STATUS, orderStatus);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first load starts as soon as data init runs.
        mPresenter.onRefresh();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvSelectedItems;
    }

    @Override
    public void refreshDataSuccess() {
        // The adapter is built only on the first success; later refreshes reuse it over the list
        // getDataList returned that first time.
        if(adapter == null){
            ProductsAllAdapter adapter = new ProductsAllAdapter(mPresenter.getDataList());
            this.adapter = adapter;
            if(refreshLoadMoreAdapter == null){
                // The presenter is passed as both of the last two arguments of the wrapper.
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter,getActivity(), mPresenter, mPresenter);
            }
            refreshLoadMoreAdapter.enableLoadMore();
        }
        // The layout manager and the item decoration with spacing 10 are set once per view; the
        // adapter is set on every successful refresh.
        if(rvSelectedItems.getLayoutManager() == null){
            rvSelectedItems.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            rvSelectedItems.addItemDecoration(new SpacesItemDecoration(10));
        }
        rvSelectedItems.setAdapter(refreshLoadMoreAdapter);
    }

    @Override
    public void loadMoreSuccess() {
        // Load-more only notifies the inner adapter, so a refresh must have succeeded first or
        // adapter is still null.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public void onRefresh() {

    }
    @Override
    public void showEmptyDataView() {

    }
    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    @Override
    public SelectProductsActivity getSelectProductsActivity() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        return (SelectProductsActivity)getActivity();
    }

    /**
     * The event is delivered on the main thread; only events whose type equals 6 trigger a reload,
     * and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUpdate(MessageProductEvents messageProductEvents) {
        if(messageProductEvents.getType() == 6){
            mPresenter.onRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_industry_all_container;
    }

    @Override
    public RxFragment getRxFragment() {
        return this;
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    public void showNoDataPage(boolean isShowNoDataPage) {
        // GONE, unlike INVISIBLE, also frees the space the no-data page takes in the layout.
        if(isShowNoDataPage){
            page_story_no_data.setVisibility(View.VISIBLE);
        }else{
            page_story_no_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetry() {
        // Retry runs the same presenter refresh as the first load.
        mPresenter.onRefresh();
    }
}
