/*
 * Shows a two-column grid of flash sales with swipe-to-refresh, plus full-size pages for loading,
 * network error, server error and no data. initView binds the views, creates the presenter and
 * configures the refresh container. initData then asks the presenter for the list, and the
 * presenter drives the view through the contract's show, hide and update callbacks. The first
 * load, pull-to-refresh and every retry tap call the same getFlashSaleList2 request, while
 * loadMore calls a different presenter method. Tapping a sale opens its product list by id, and
 * the more action opens the flash-sale screen.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.PersonalPageFlashSaleContract;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.data.bean.model.RushBuyGoodsListResultBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.FlashSaleActivity;
import com.ralsavan.country.presentation.activity.FlashSaleProductListActivity;
import com.ralsavan.country.presentation.adapter.FlashSale2Adapter;
import com.ralsavan.country.presentation.adapter.FlashSaleBaseAdapter;
import com.ralsavan.country.presentation.adapter.FlashSaleListItemAdapter;
import com.ralsavan.country.presenter.PersonalPageFlashSalePresenter;

import java.util.ArrayList;

public class PersonalPageFlashSaleFragment extends
        BaseFragment<PersonalPageFlashSalePresenter>
        implements PersonalPageFlashSaleContract.View, SwipeRefreshLayout.OnRefreshListener,
        FlashSaleBaseAdapter.OnFlashSaleClickListener, FlashSaleListItemAdapter.OnFlashSaleListOptionListener {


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
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.rv_flashsale_product_list)
    RecyclerView rvFlashsaleProductList;

    @BindView(R.id.srl_flashsale_list_container)
    SwipeRefreshLayout srlFlashsaleListContainer;
    @BindView(R.id.fl_flashsale_data_page)
    FrameLayout flFlashsaleDataPage;

    /**
     * Stays null until the presenter delivers the first list. It is created on that first update
     * and reused afterwards.
     */
    private FlashSale2Adapter flashSaleAdapter;

    public static PersonalPageFlashSaleFragment newInstance() {
        Bundle bundle = new Bundle();
        PersonalPageFlashSaleFragment fragment = new PersonalPageFlashSaleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_personal_page_flashsale;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The presenter is built here, before initData and the refresh listener use it without a
        // null check. onCreate receives the saved bundle that onSaveInstanceState filled.
        mPresenter = new PersonalPageFlashSalePresenter(this.getContext(), this);
        mPresenter.onCreate(savedInstanceState);

        // 控制进度条是否缩放出现、开始位置和结束位置
        srlFlashsaleListContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        // 这句代码指定为刷新显示的进度条的颜色
        srlFlashsaleListContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // Registered after the styling calls; from now on a pull-down calls onRefresh.
        srlFlashsaleListContainer.setOnRefreshListener(this);
    }

    @Override
    protected void initNavigator() {
    }

    @Override
    public void onRefresh() {
        mPresenter.getFlashSaleList2();
    }

    @Override
    public void loadMore() {
        // Paging goes to getFlashSaleListData, a different request from the one used by refresh
        // and retry.
        mPresenter.getFlashSaleListData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Lets the presenter write its own state into the bundle that initView later hands back to
        // its onCreate.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getFlashSaleList2();

    }

    @Override
    protected String getLoggerTag() {
        return PersonalPageFlashSaleFragment.class.getSimpleName();
    }

    @Override
    public void updateFlashSaleListView(ArrayList<RushBuyBean> rushBuys) {

        // The first delivery creates the adapter and a GridLayoutManager with 2 columns. Later
        // deliveries swap the list inside the existing adapter instead of rebuilding the grid.
        if (this.flashSaleAdapter == null) {
            this.flashSaleAdapter = new FlashSale2Adapter(rushBuys, this);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
            rvFlashsaleProductList.setLayoutManager(manager);
            rvFlashsaleProductList.setAdapter(flashSaleAdapter);
        } else {
            // setFlashSaleInvaild runs before the list is replaced. The listener is then set
            // again, and notifyDataSetChanged redraws every row from the new list.
            this.flashSaleAdapter.setFlashSaleInvaild();
            this.flashSaleAdapter.flashSaleBeanList = rushBuys;
            this.flashSaleAdapter.setListener(this);
            this.flashSaleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSelectedClicked(View view, RushBuyBean flashSaleBean) {

        mLog.d("flash sale : onSelectedClicked : " + flashSaleBean);

        // The numeric id is passed as text; for example, an id of 42 is sent as "42".
        startActivity(FlashSaleProductListActivity.newStartIntent(getActivity(), "" + flashSaleBean.getId()));
    }

    @Override
    public void onMoreFlashSaleClicked() {
        mLog.d("onMoreFlashSaleClicked");

        startActivity(FlashSaleActivity.newStartIntent(getActivity(), 0, 0L));
    }

    @Override
    public void hideRefreshing() {
        srlFlashsaleListContainer.setRefreshing(false);
    }

    @Override
    public void hideAllStatePage() {
        // Hides all five state views, including the data page, so each show method below can
        // reveal exactly one of them.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        flFlashsaleDataPage.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        // Calling hideAllStatePage first keeps the pages mutually exclusive. Without it, an
        // earlier error page would stay visible beside the loading page.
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
        flFlashsaleDataPage.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick({R.id.page_net_error_retry, R.id.page_server_error_retry, R.id.page_no_data})
    public void onClick(View view) {
        // All three state pages fall through to the same reload, so tapping the no-data page also
        // retries.
        switch (view.getId()) {
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
            case R.id.page_net_error_retry:
                mPresenter.getFlashSaleList2();
                break;
        }
    }

    @Override
    public void showRefreshing() {
        // Only toggles the pull-down indicator. hideRefreshing and stopRefreshingView both do the
        // reverse in the same way.
        srlFlashsaleListContainer.setRefreshing(true);
    }

    @Override
    public void stopRefreshingView() {
        srlFlashsaleListContainer.setRefreshing(false);
    }

    @Override
    public SwipeRefreshLayout getSrlFlashsaleListContainer() {
        // Hands the refresh container to callers of the contract, which can then change it
        // directly.
        return srlFlashsaleListContainer;
    }

    @Override
    public void onItemCliked(RushBuyBean rushBuyBean, int position) {
        // Grid item taps take the same path as onSelectedClicked and open the product list for the
        // sale's id.
        mLog.d("onItemCliked : id : " + rushBuyBean.getId() + " , " + rushBuyBean.getActivityName());

        startActivity(FlashSaleProductListActivity.newStartIntent(getActivity(), "" + rushBuyBean.getId()));
    }

    @Override
    public void onItemCliked(RushBuyGoodsListResultBean.GoodsListBean rushBuyBean, int position) {

    }

    @Override
    public void initPresenter(PersonalPageFlashSalePresenter presenter) {

    }

    @Override
    public void getFlashSaleListFailed(Exception e) {

    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }
}
