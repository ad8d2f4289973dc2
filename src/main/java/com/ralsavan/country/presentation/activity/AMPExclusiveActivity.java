/*
 * Shows a pull-to-refresh, load-more list of goods with a cart badge in the toolbar, and switches
 * between loading, empty, network-error, server-error and data panels. The presenter is created in
 * initView and serves as refresh listener, load-more listener and data holder. initData then
 * starts the first refresh, and the presenter reports back through the view methods here. The list
 * adapter wraps the presenter's own dataList, so later pages and refreshes only need a notify. Bus
 * events delivered on the main thread open goods pages and update the cart badge count.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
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
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.GoodsFromType;
import com.ralsavan.country.contract.AMPExclusiveContact;
import com.ralsavan.country.data.bean.model.AMPExclusiveGoodsResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCartCount;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.AMPExclusiveGoodsAdapter;
import com.ralsavan.country.presenter.AMPExclusiveActivityPresenter;

import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AMPExclusiveActivity extends BaseToolbarCompatActivity<AMPExclusiveActivityPresenter> implements AMPExclusiveContact.View {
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
    RecyclerView recyclerView;
    @BindView(R.id.srl_data_page)
    SwipeRefreshLayout srlDataPage;

    /**
     * Created lazily on the first successful refresh and null before that, so
     * loadMoreOrderListSuccess relies on a refresh having already succeeded.
     */
    AMPExclusiveGoodsAdapter adapter;
    /**
     * Wraps adapter to add the load-more behaviour; the presenter reaches it through
     * getRefreshLoadmoreAdapter.
     */
    RefreshLoadMoreAdapter loadMoreAdapter;

    /**
     * Set only in onCreateOptionsMenu; onOrderCartCount writes to it, so it relies on the menu
     * having been built first.
     */
    private BadgeActionView mBarCart;

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_amp_exclusive;
    }

    @Override
    protected String getLoggerTag() {
        return AMPExclusiveActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // mPresenter is set here because the next line uses it as the swipe listener and initData
        // calls its onRefresh.
        mPresenter= new AMPExclusiveActivityPresenter(this, this);

        srlDataPage.setOnRefreshListener(mPresenter);


    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Starts the first load; results come back through refreshDataListSuccess or one of the
        // state-page methods.
        mPresenter.onRefresh();
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.amp_zone_title);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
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
    public boolean onMenuItemClick(MenuItem item) {
        // Returns false so no toolbar item click is consumed here; the cart action handles its own
        // clicks through the badge listener.
        return false;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps items from piling up when the menu is built again.
        menu.clear();
        getMenuInflater().inflate(R.menu.toolbar_home_menu1, menu);

        MenuItem item = menu.findItem(R.id.action_shop_cart);
        mBarCart = (BadgeActionView) item.getActionView();
        // The badge starts from the count stored under "cartCount", showing 0 when the key is
        // absent, and onOrderCartCount updates it later.
        mBarCart.show("" + mPresenter.getSharedPreferences().getInt("cartCount", 0));
        mBarCart.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShopCartActivity();
            }
        });

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsMore(final MessageGoods messageGoods) {
        Log.e("AMPExclucsiveActivity", "收到加入购物车消息...");
        // Only types 13 and 11 act; any other type falls to the default branch and is ignored.
        int type = messageGoods.type;
        switch (type) {
            // Type 13 opens the detail page, passing the id as a string and marking the goods as
            // coming from this AMP zone.
            case 13:
                Intent intent = new Intent(this, ProductDetailActivity.class);
                intent.putExtra("goodsId", messageGoods.goodsId);
                intent.putExtra("goodsFromType", GoodsFromType.TYPE_AMP_EXCLUSICE);
                startActivity(intent);
                break;

            case 11:
                // Type 11 parses the id as a long, so a non-numeric goodsId throws
                // NumberFormatException here.
                startActivity(ProductInfoForCartActivity.newStartInent(this, Long.parseLong(messageGoods.goodsId)));
                break;

            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCartCount(MessageCartCount messageOrderCartCount) {
        // Replaces the badge text with the count carried by the event.
        mBarCart.show("" + messageOrderCartCount.getCourtCount());
    }

    @Override
    public void refreshDataListSuccess(List<AMPExclusiveGoodsResultBean.DataListBean> dataList) {
        // Stops the swipe spinner whether the refresh came from a swipe or from code.
        srlDataPage.setRefreshing(false);

        // The first success builds the adapter chain: the goods adapter over the presenter's
        // dataList, wrapped by the load-more adapter with load more turned on, then attached with
        // a vertical linear layout. Later calls only notify, because the presenter's list is the
        // one on screen.
        if (adapter == null) {
            adapter = new AMPExclusiveGoodsAdapter(this, mPresenter.dataList);

            loadMoreAdapter = new RefreshLoadMoreAdapter(adapter, this, mPresenter, mPresenter);
            loadMoreAdapter.enableLoadMore();
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(loadMoreAdapter);

            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.page_server_error_retry, R.id.page_no_data,R.id.page_net_error_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            // No-data has no statements of its own and falls through, so tapping any of the three
            // panels reruns onRefresh.
            case R.id.page_no_data:

            case R.id.page_server_error_retry:
            case R.id.page_net_error_retry:
                mPresenter.onRefresh();
                break;
        }
    }

    @Override
    public void loadMoreOrderListSuccess() {
        // Only notifies the inner adapter and assumes refreshDataListSuccess has already created
        // it.
        adapter.notifyDataSetChanged();
    }
    @Override
    protected void initNavigator(Bundle mSavedInstanceState) {

    }

    @Override
    public void initPresenter(AMPExclusiveActivityPresenter presenter) {

    }

    @Override
    public void notifyList() {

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
        // Clears a spinner left running when the data arrives after a swipe.
        srlDataPage.setRefreshing(false);
        srlDataPage.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView getRvList() {
        return recyclerView;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadmoreAdapter() {
        return loadMoreAdapter;
    }

    @Override
    public void onCreditCheck() {
        // A missing "isHasAsstesPassword" key reads as 1 and goes straight to the credit list. Any
        // other stored value shows a toast and opens the wallet activation screen instead.
        if(mPresenter.getSharedPreferences().getInt("isHasAsstesPassword", 1) == 1){
            startActivity(CreditApplyListActivity.newStartIntent(AMPExclusiveActivity.this));
        }else{
             /*
                  * 需要提示设置支付密码信息
                  * **/

            ToastUtils.show("Please set transaction password first.");

            startActivity(WalletMainActivity.newStartIntentActivate(AMPExclusiveActivity.this));
        }
    }

    public void toShopCartActivity(){
        // No stored user info means nobody is signed in, so the login screen is opened instead of
        // the cart.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else{
            Intent intent = new Intent(this, ShopCartActivity.class);
            startActivity(intent);
        }
    }

    public void toLoginActivity(){
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
}
