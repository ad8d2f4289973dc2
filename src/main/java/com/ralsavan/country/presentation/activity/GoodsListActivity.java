/*
 * Shows a pull-to-refresh, load-more list of goods for a GoodsListType passed in the starting
 * intent, with a cart badge in the toolbar. initView binds the views, creates the
 * GoodsListPresenter, and either hands it the type or lets it restore saved state; it then shows
 * the loading page. initData asks the presenter for the list and the cart count. The presenter
 * answers through the GoodsListContract.View callbacks: the first result builds the adapters and
 * shows the data page, later results replace or append items, and load-more outcomes set the
 * footer state of the RefreshLoadMoreAdapter. Each show method hides all five state pages before
 * making one visible. The @Subscribe handlers run on the main thread and keep the cart badge
 * current.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.GoodsListType;
import com.ralsavan.country.contract.GoodsListContract;
import com.ralsavan.country.data.bean.model.GoodsListItemModel;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.bean.model.message.MessageToUpdateOrderCartCount;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.GoodsListItemAdapter;
import com.ralsavan.country.presenter.GoodsListPresenter;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsListActivity extends BaseToolbarCompatActivity<GoodsListPresenter>
        implements GoodsListContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Extra key under which newStartIntent stores the GoodsListType; initView reads the same key.
     */
    public static final String TAG_GOODS_LIST_TYPE = "TAG_GOODS_LIST_TYPE";

    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.fab)
    ImageButton fab;
    @BindView(R.id.fl_data_page)
    FrameLayout flDataPage;


    /**
     * Created by onFirstRefreshGodosListSuccess. It owns the item list that later refresh and
     * load-more callbacks edit in place.
     */
    private GoodsListItemAdapter adapter;
    /**
     * Wraps adapter with a load-more footer and is the adapter the RecyclerView displays. It is
     * created at the same moment as adapter.
     */
    private RefreshLoadMoreAdapter loadMoreAdapter;


    /**
     * The list type travels as a Serializable extra. initView reads it back on every creation.
     */
    public static Intent newStartIntent(Context context, GoodsListType goodsType) {
        Intent starter = new Intent(context, GoodsListActivity.class);
        starter.putExtra(TAG_GOODS_LIST_TYPE, goodsType);
        return starter;
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // The built-in title is turned off so the custom centre text view carries the title
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        showTitleLeftView();
        showTitleCenterView();
        toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
        toolbarTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        // initView also sets this text for the ALL, NEW and HOT list types.
        toolbarTitleCenter.setText("Goods");
        bavView.setIamge(R.drawable.navigationbar_icon_cart_gray);
        // The badge shows 0 until onOrderCartCount receives the count reported for the cart.
        bavView.show("0");
        bavView.setVisibility(View.VISIBLE);
        // Tapping the badge goes through onCart, which sends a user with no user info to login
        // instead of the cart.
        bavView.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCart();
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports every menu item as not handled here.
        return false;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected String getLoggerTag() {
        return GoodsListActivity.class.getSimpleName();
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // The presenter is built here with this activity as both context and view, because
        // initPresenter does nothing.
        mPresenter = new GoodsListPresenter(this, this);
        GoodsListType goodsType = (GoodsListType) getIntent().getSerializableExtra(TAG_GOODS_LIST_TYPE);
        // On a fresh start, the type from the intent is handed to the presenter. On re-creation,
        // the presenter restores from the bundle filled in onSaveInstanceState, and
        // setGoodsListType is not called.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            goodsType = (GoodsListType) intent.getSerializableExtra(TAG_GOODS_LIST_TYPE);
            mPresenter.setGoodsListType(goodsType);
        } else {
            mPresenter.onCreate(savedInstanceState);
        }
        // goodsType is null when the intent carries no type
        if (goodsType != null) {
            // Types other than these three leave the title text as it was.
            switch (goodsType) {
                case ALL:
                    toolbarTitleCenter.setText("All");
                    break;
                case NEW:
                    toolbarTitleCenter.setText("New");
                    break;
                case HOT:
                    toolbarTitleCenter.setText("Hot");
                    break;
            }
        }
        // The negative start offset keeps the refresh spinner above the top edge until it is
        // pulled. It comes to rest at the second offset.
        srlRefresh.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlRefresh.setOnRefreshListener(this);
        // This listener only logs the vertical scroll distance. It changes nothing, so the fab is
        // never shown or hidden from here.
        rvItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(getLoggerTag(), "dy : " + dy);

            }
        });
        // The loading page stays up until a presenter callback calls another show method.
        showLoadingPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter(GoodsListPresenter presenter) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the presenter save the state that initView passes back to mPresenter.onCreate when
        // savedInstanceState is non-null.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requests the list and the cart count. onRefresh issues the same two requests when the
        // user pulls down.
        mPresenter.refreshGoodsList();
        mPresenter.getOrderCartCountInfo();
    }

    @Override
    public void showRefreshing() {
        srlRefresh.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlRefresh.setRefreshing(false);
    }

    /**
     * The first call creates adapter and loadMoreAdapter and attaches them with a vertical
     * LinearLayoutManager. Every later call reuses them, replacing the items in place, resetting
     * the footer and redrawing. Either way, the data page is then shown. On the first call the
     * list is copied into a new ArrayList, so later clear and addAll calls edit the adapter's own
     * list rather than the presenter's.
     */
    @Override
    public void onFirstRefreshGodosListSuccess(List<GoodsListItemModel> dataList) {
        if (adapter == null) {
            adapter = new GoodsListItemAdapter();
            loadMoreAdapter = new RefreshLoadMoreAdapter(adapter, this, mPresenter, null);
            loadMoreAdapter.enableLoadMore();
            // Each successful batch resets the footer with setLoadMoreToLoad. The no-data and
            // error callbacks below replace that state.
            loadMoreAdapter.setLoadMoreToLoad();
            adapter.setItems(new ArrayList<>(dataList));
            rvItems.setLayoutManager(new LinearLayoutManager(this));
            rvItems.setAdapter(loadMoreAdapter);
        } else {
            adapter.getItems().clear();
            adapter.getItems().addAll(dataList);
            loadMoreAdapter.setLoadMoreToLoad();
            loadMoreAdapter.notifyDataSetChanged();
        }
        showDataPage();
    }

    @Override
    public void onRefresh() {
        // Runs when the user pulls down on srlRefresh. The refreshed items arrive later through a
        // presenter callback.
        mPresenter.refreshGoodsList();
        mPresenter.getOrderCartCountInfo();
    }

    @OnClick(R.id.fab)
    public void onViewClicked() {
        // Once the adapter exists, jumps back to the first row and hides the button.
        if (adapter != null && adapter.getItems() != null && adapter.getItems().size() >= 0) {
            rvItems.scrollToPosition(0);
            fab.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreditCheck() {
        // A stored value of 1, which is also the default when the key is absent, opens the credit
        // application list. Any other value, for example 0, shows a toast and opens wallet
        // activation.
        int isHasAsstesPassword = mPresenter.getSharedPreferences().getInt("isHasAsstesPassword",1);
        if (isHasAsstesPassword == 1) {
            startActivity(CreditApplyListActivity.newStartIntent(GoodsListActivity.this));
        } else {
            ToastUtils.show("Please set transaction password first.");
            startActivity(WalletMainActivity.newStartIntentActivate(GoodsListActivity.this));
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCartCount(MessageOrderCartCount messageOrderCartCount) {
        // Appending an empty string turns the cart count into the text the badge shows.
        bavView.show(messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount() + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toUpdateOrderCartCount(MessageToUpdateOrderCartCount msg) {
        mPresenter.getOrderCartCountInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginLogoutMessage(MessageLogin messageLogin) {
        // Only opt 0 triggers a cart-count reload; other opt values are ignored here.
        if (messageLogin.opt == 0) {
            mPresenter.getOrderCartCountInfo();
        }
    }

    public void onCart() {
        toShopCartActivity();
    }

    @Override
    public void toShopCartActivity() {
        // A null user info bean is treated as not logged in, so the login screen opens instead of
        // the cart.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        startActivity(new Intent(GoodsListActivity.this, ShopCartActivity.class));
    }

    @Override
    public void toLoginActivity() {
        startActivity(new Intent(GoodsListActivity.this, LoginActivity.class));
    }

    /**
     * Unlike onFirstRefreshGodosListSuccess, this needs adapter and loadMoreAdapter to exist
     * already, and it leaves the visible page unchanged.
     */
    @Override
    public void onRefreshGodosListSuccess(List<GoodsListItemModel> dataList) {
        adapter.getItems().clear();
        adapter.getItems().addAll(dataList);
        loadMoreAdapter.setLoadMoreToLoad();
        loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreGoodsListSuccess(List<GoodsListItemModel> dataList) {
        // New items are appended after the existing ones, and then the whole list is redrawn.
        loadMoreAdapter.setLoadMoreToLoad();
        adapter.getItems().addAll(dataList);
        loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreGoodsListNoData() {
        loadMoreAdapter.setLoadMoreNoData();
    }

    @Override
    public void onLoadMoreGoodsListErrorServer() {
        loadMoreAdapter.setLoadMoreErrorServer();
    }

    @Override
    public void onLoadMoreGoodsListErrorNetwork() {
        loadMoreAdapter.setLoadMoreErrorNetwork();
    }

    /**
     * Any other load-more error shows the same footer state as a server error.
     */
    @Override
    public void onLoadMoreGoodsListErrorOther() {
        loadMoreAdapter.setLoadMoreErrorServer();
    }

    /**
     * Hides all five pages, the data page included. Each show method calls this first, so only the
     * page it turns on stays visible.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        flDataPage.setVisibility(View.GONE);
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
        flDataPage.setVisibility(View.VISIBLE);
    }

    @Override
    public BadgeActionView getBavCart() {
        return bavView;
    }
}
