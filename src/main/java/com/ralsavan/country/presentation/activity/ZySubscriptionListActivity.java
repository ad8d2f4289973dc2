/*
 * Runs a subscription screen that shows one of three things: a login prompt, a subscribe entry
 * prompt or a paged product list. PersonalPageSubscriptPresenter decides which one appears.
 * Visibility works in two layers: hideAllStatePage and the show*Page methods pick among loading,
 * error, no-data and the data frame, and inside that frame hideAllDataPage picks among the login,
 * entry and list views. initView binds the views and creates the presenter, then initData asks it
 * to check login and fetch the cart count. The contract View methods here are where its results
 * land. Product pages are replaced or appended in getSubscribeProductListSuccess, and cart counts
 * arrive as EventBus messages that update the toolbar badge.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.ralsavan.country.contract.PersonalPageSubscriptContract;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.bean.model.message.MessageSubscribeOption;
import com.ralsavan.country.data.bean.model.message.MessageToUpdateOrderCartCount;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.ProductItemAdatper;
import com.ralsavan.country.presentation.adapter.SubscribeProductListAdapter;
import com.ralsavan.country.presenter.PersonalPageSubscriptPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pull-to-refresh reaches onRefresh through OnRefreshListener, and product taps from
 * ProductItemAdatper reach onItemClicked through OnOptionListener.
 */
public class ZySubscriptionListActivity extends BaseToolbarCompatActivity<PersonalPageSubscriptPresenter> 
        implements PersonalPageSubscriptContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        ProductItemAdatper.OnOptionListener{

    /**
     * These fields are filled by ButterKnife.bind in initView, so no method here may touch them
     * before that call.
     */
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.ll_login_page_main)
    LinearLayout llLoginPageMain;
    @BindView(R.id.ll_subscribe_entry_page_main)
    LinearLayout llSubscribeEntryPageMain;
    @BindView(R.id.rv_subscribe_product_list)
    RecyclerView rvSubscribeProductList;
    @BindView(R.id.srl_flash_sale_list_container)
    SwipeRefreshLayout srlFlashSaleListContainer;
    @BindView(R.id.fl_personal_page_data)
    FrameLayout flPersonalPageData;

    /**
     * These are the state pages; the show*Page methods make at most one of them visible.
     * flPersonalPageData is the frame that holds the login, entry and list views.
     */
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    /**
     * This is the scroll-to-top button handled by onViewClicked.
     */
    @BindView(R.id.fab)
    ImageButton fab;
    /**
     * Created in initRecyclerView and null until then, which onViewClicked checks; its dataList is
     * replaced or extended directly by getSubscribeProductListSuccess.
     */
    private ProductItemAdatper adatper;
    /**
     * Wraps adatper with a load-more footer; when the footer requests more, loadData runs again.
     */
    private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapter;

    /**
     * Set in onCreateOptionsMenu; onOrderCartCount writes to mBavShopCart, so it relies on the
     * menu having been created.
     */
    private MenuItem item;
    private BadgeActionView mBavShopCart;
    private BadgeActionView mBavMessage;
    private SubscribeProductListAdapter subscribeProductListAdapter;
    /**
     * Holds the last message of each type taken from the app bus, kept after it is forwarded to
     * the presenter.
     */
    private MessageLogin messageLogin;
    private MessageSubscribeOption messageSubscribeOption;

    /**
     * Returns a plain explicit intent with no extras.
     */
    public static Intent newStartIntent(Context context){
        return new Intent(context, ZySubscriptionListActivity.class);
    }
    /**
     * Makes two subscriptions to the same app bus stream, so every event reaches both consumers.
     * Each one forwards only its own message type to the presenter and ignores the rest. Both are
     * collected in mSubscriptions.
     */
    @Override
    protected void initRxBus(Bundle savedInstanceState) {

        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        if (MessageLogin.isCurrentType(o)) {
                            messageLogin = MessageLogin.transformToCurrentType(o);
                            mPresenter.handleLoginOperation(messageLogin);
                        }
                    }
                }));
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        if (MessageSubscribeOption.isCurrentType(o)) {
                            messageSubscribeOption = MessageSubscribeOption.transformToCurrentType(o);
                            mPresenter.handleSubscribeOperation(messageSubscribeOption);
                        }
                    }
                }));
    }

    @Override
    public void loadData() {
        mPresenter.getSubscribeProductList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void hideRefreshing() {
        srlFlashSaleListContainer.setRefreshing(false);
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    /**
     * Hides only the inner layer inside flPersonalPageData; the state pages are left as they are.
     */
    private void hideAllDataPage() {
        llLoginPageMain.setVisibility(View.GONE);
        llSubscribeEntryPageMain.setVisibility(View.GONE);
        srlFlashSaleListContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoginPage() {
        hideAllDataPage();
        llLoginPageMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubscribepage() {
        hideAllDataPage();
        llSubscribeEntryPageMain.setVisibility(View.VISIBLE);
    }

    /**
     * Also forces the RecyclerView itself visible, in case it was hidden separately from its
     * refresh container.
     */
    @Override
    public void showSubscribeProductList() {
        hideAllDataPage();
        srlFlashSaleListContainer.setVisibility(View.VISIBLE);
        rvSubscribeProductList.setVisibility(View.VISIBLE);
    }

    /**
     * These getters hand the views to the presenter so it can work with them.
     */
    @Override
    public LinearLayout getLlLoginPageMain() {
        return llLoginPageMain;
    }

    @Override
    public LinearLayout getLlSubscribeEntryPageMain() {
        return llSubscribeEntryPageMain;
    }

    @Override
    public SwipeRefreshLayout getSrlFlashSaleListContainer() {
        return srlFlashSaleListContainer;
    }

    @Override
    public void getSubscribeProductListSuccess() {

        if (mPresenter.isFirstLoad) {
            adatper.dataList = mPresenter.productListResultBean.getDataList();
        } else {

            adatper.dataList.addAll(mPresenter.productListResultBean.getDataList());
        }
            loadMoreRecyclerViewAdapter.notifyDataSetChanged();
        adatper.notifyDataSetChanged();

        mLog.d("getSubscribeProductListSuccess");
    }

    @Override
    public void initRecyclerView() {
        showDataPage();
        showSubscribeProductList();
        adatper = new ProductItemAdatper(new ArrayList<>(), this,this);
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapterV2(this, adatper, new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        });
        loadMoreRecyclerViewAdapter.setLoadingMore();
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);

        // Lets the footer span the whole row while load-more is enabled. With 5 products the
        // wrapper counts 6 items, so position 5 returns a span of 2 and every other position
        // returns 1.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (loadMoreRecyclerViewAdapter.isEnableLoadMore() && (loadMoreRecyclerViewAdapter.getItemCount()-1)==position) {
                    //如果当前是footerview的那么特殊处理
                    return gridLayoutManager.getSpanCount();
                } else {
                    //不是footerview我们该干嘛干嘛,return 1;
                    return 1;
                }
            }
        });

        rvSubscribeProductList.setLayoutManager(new LinearLayoutManager(this));

        rvSubscribeProductList.setAdapter(loadMoreRecyclerViewAdapter);
        mLog.d("initRecyclerView finish.");
    }

    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter() {
        return loadMoreRecyclerViewAdapter;
    }

    @Override
    public SubscribeProductListAdapter getSubscribeProductListAdapter() {
        return subscribeProductListAdapter;
    }

    /**
     * Only shows a toast; the visible page and any loaded items stay as they are.
     */
    @Override
    public void getSubscribeProductListFailed() {
        ToastUtils.show("Get data failed.");
    }

    /**
     * A missing "isHasAsstesPassword" key reads as 1, so the user goes to the credit list. Any
     * other value shows a toast and opens wallet activation instead.
     */
    public void onCreditCheck() {
        if (mPresenter.getSharedPreferences().getInt("isHasAsstesPassword",1)==1){
            startActivity(CreditApplyListActivity.newStartIntent(this));
        }else {
            ToastUtils.show("Please set transaction password first.");
            startActivity(WalletMainActivity.newStartIntentActivate(this));
        }
    }

    /**
     * Also hides the data frame, so exactly one of the show*Page methods decides what is visible
     * afterwards.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        flPersonalPageData.setVisibility(View.GONE);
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
        flPersonalPageData.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Subscription");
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
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected String getLoggerTag() {
        return ZySubscriptionListActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        showLoadingPage();

        mPresenter = new PersonalPageSubscriptPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

        srlFlashSaleListContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlFlashSaleListContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlFlashSaleListContainer.setOnRefreshListener(this);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.checkLoginState();
        mPresenter.getOrderCartCountInfo();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.subscription_setting, menu);
        item = menu.findItem(R.id.action_shop_cart);

        mBavShopCart = (BadgeActionView) item.getActionView();
        mBavShopCart.setIamge(R.drawable.navigationbar_icon_cart_gray);
        mLog.d(mBavShopCart.toString());
        mBavShopCart.show("0");
        mBavShopCart.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShopCartActivity();
            }
        });

        return true;
    }

    /**
     * Null user info counts as logged out, so the user goes to login instead of the cart.
     */
    public void toShopCartActivity(){

        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();

            return;
        }

        Intent intent = new Intent(this, ShopCartActivity.class);
        startActivity(intent);
    }

    public void toLoginActivity(){
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
    /**
     * Runs on the main thread; it only asks for a fresh count, and the count itself arrives later
     * in onOrderCartCount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toUpdateOrderCartCount(MessageToUpdateOrderCartCount messageToUpdateOrderCartCount) {

        //更新购物车数量
        mPresenter.getOrderCartCountInfo();
    }

    /**
     * Saves the count under "cartCount" with a synchronous commit before updating the badge; the
     * int is turned into text by concatenating it with an empty string.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCartCount(final MessageOrderCartCount messageOrderCartCount) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putInt("cartCount", messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount());
        editor.commit();
        mBavShopCart.show(messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount()+"");
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_subscription_setting:
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = SubscribeActivity.newIntent(ZySubscriptionListActivity.this);
                        startActivity(intent);
                    }
                });
                return  true;

        }
        return false;
    }
    @Override
    public void onRefresh() {

        mPresenter.resetRefreshState();
        loadData();
    }

    /**
     * The login text opens the login screen and the select text opens category selection.
     */
    @OnClick({R.id.tv_login, R.id.tv_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                mLog.d("to login : ");

                startActivity(LoginActivity.getStartIntent(ZySubscriptionListActivity.this));

                break;
            case R.id.tv_select:
                mLog.d("to select product list : ");
                startActivity(CategorySelectMainActivity.newCategorySelectIntent(ZySubscriptionListActivity.this));
                break;
        }
    }

    /**
     * All three retry pages run checkLoginState again, so a retry starts over from the login
     * decision, not just the product load.
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.checkLoginState();
                break;
        }
    }

    @Override
    public void initPresenter(PersonalPageSubscriptPresenter presenter) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_personal_page_subscription;
    }

    /**
     * Scrolls to the first item and hides the button, but only once the product adapter is
     * set.
     */
    @OnClick(R.id.fab)
    public void onViewClicked() {
        // A tap before initRecyclerView does nothing; after it, the list jumps to the first
        // position and the button hides.
        if (adatper!=null){
            rvSubscribeProductList.scrollToPosition(0);

            fab.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClicked(ProductItemBean productItemBean, int position) {
        Intent intent = new Intent(ZySubscriptionListActivity.this, ProductDetailActivity.class);
        intent.putExtra("goodsId", productItemBean.getGoodsId());
        startActivity(intent);
    }
}
