/*
 * Shows a paged list of discounted products under a toolbar with a shopping-cart badge, with a
 * PersonalPagePromotionPresenter doing the fetching and calling back into the view methods here.
 * initView binds the views, shows the loading panel and creates the presenter, so any method that
 * touches mPresenter needs initView to have run first. Results come back through
 * getPromotionProductListSuccess, which replaces the list on the first load and appends to it
 * after that. Pull-to-refresh, retry taps and the list footer all go through loadData. Login and
 * cart-count messages from the Rx bus and the @Subscribe handlers refresh or reset the stored cart
 * count that the badge shows.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import com.ralsavan.country.contract.PersonalPagePromotionContract;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.bean.model.message.MessageToUpdateOrderCartCount;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.ProductItemAdatper;
import com.ralsavan.country.presentation.adapter.PromotionProductListAdapter;
import com.ralsavan.country.presenter.PersonalPagePromotionPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZyDiscountActivity extends BaseToolbarCompatActivity<PersonalPagePromotionPresenter> implements
        PersonalPagePromotionContract.View, SwipeRefreshLayout.OnRefreshListener, ProductItemAdatper.OnOptionListener {

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.ll_login_page_main)
    LinearLayout llLoginPageMain;
    @BindView(R.id.rv_promotion_product_list)
    RecyclerView rvPromotionProductList;
    @BindView(R.id.srl_promotion_list_container)
    SwipeRefreshLayout srlPromotionListContainer;
    @BindView(R.id.fl_promotion_data_page)
    FrameLayout flPromotionDataPage;

    /**
     * Wraps adatper and adds a footer row that calls loadData when more items are requested.
     */
    private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapter;
    private BadgeActionView mBavMessage;
    private BadgeActionView mBavShopCart;
    /**
     * Holds the latest login message from the Rx bus and hands it to the presenter through
     * getMessageLogin; it stays null until such a message arrives.
     */
    private MessageLogin messageLogin;

    private ProductItemAdatper adatper;

    /**
     * Carries no extras, so the screen always opens on the same promotion list.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, ZyDiscountActivity.class);

        return intent;
    }

    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        // Every bus event reaches this consumer, but only MessageLogin instances are kept; all
        // other types are ignored.
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (MessageLogin.isCurrentType(o)) {
                    messageLogin = MessageLogin.transformToCurrentType(o);
                    mPresenter.handleLoginOperation(messageLogin);
                }
            }
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the home toolbar menu but hides the message action, so the cart badge is the only
        // visible action.
        getMenuInflater().inflate(R.menu.toolbar_home_menu, menu);
        item = menu.findItem(R.id.action_shop_cart);
        mBavShopCart = (BadgeActionView) item.getActionView();
        mBavShopCart.setIamge(R.drawable.navigationbar_icon_cart_nor);
        MenuItem mi = menu.findItem(R.id.action_message);
        mi.setVisible(false);
        //initially set 0
        mBavShopCart.show("0");
        mLog.d(mBavShopCart.toString());
        // Tapping the badge goes through the login check in toShopCartActivity instead of opening
        // the cart directly.
        mBavShopCart.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShopCartActivity();
            }
        });
        return true;
    }

    /**
     * Holds the cart menu item found in onCreateOptionsMenu.
     */
    private MenuItem item;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports the click as not handled here.
        return false;
    }

    public void toShopCartActivity() {
        // A null user info bean counts as logged out, so the login screen opens instead of the
        // cart.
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
    public void initRecyclerView() {
        // Both calls are needed: showDataPage shows the outer data frame, and
        // showPromationDataPage shows the swipe container inside it while hiding the login panel.
        showDataPage();
        showPromationDataPage();
        // Built over the presenter's dataList, and this activity is passed in as both the context
        // and the item click listener.
        adatper = new ProductItemAdatper(mPresenter.dataList, this, this);
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapterV2(this, adatper, new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.i("wjx", getLoggerTag() + "--onLoadMoreRequested--");
                loadData();
            }
        });
        loadMoreRecyclerViewAdapter.enableLoadMore();

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
                2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Gives the last adapter position, the load-more footer, the full span count while
                // load-more is on; with 10 products and a footer, getItemCount is 11, so position
                // 10 gets span 2 and every other row gets 1.
                if (loadMoreRecyclerViewAdapter.isEnableLoadMore()) {
                    if (loadMoreRecyclerViewAdapter.getItemCount() - 1 == position) {
                        return gridLayoutManager.getSpanCount();
                    }
                }
                return 1;
            }
        });

        // Lays the products out one per row.
        rvPromotionProductList.setLayoutManager(new LinearLayoutManager(this));
        rvPromotionProductList.setAdapter(loadMoreRecyclerViewAdapter);
    }

    @Override
    public void loadData() {
        Log.i("wjx", getLoggerTag() + "--loadData--");
        // Results come back asynchronously through getPromotionProductListSuccess or
        // getPromotionProductListFailed.
        mPresenter.getPromotionProductList();
    }

    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter() {
        return loadMoreRecyclerViewAdapter;
    }

    @Override
    public ProductItemAdatper getProductListAdapter() {
        return adatper;
    }

    @Override
    public PromotionProductListAdapter getPromotionProductListAdapter() {
        return null;
    }

    @Override
    public MessageLogin getMessageLogin() {
        return messageLogin;
    }

    @Override
    public RecyclerView getRvPromotionProductList() {
        return rvPromotionProductList;
    }

    @Override
    public SwipeRefreshLayout getSrlPromotionListContainer() {
        return srlPromotionListContainer;
    }

    @Override
    public void getPromotionProductListSuccess() {
        // On the first load a non-empty page replaces the adapter's list; for example, 20 products
        // become the list, and a later page of 20 is appended to make 40. A null data object or an
        // empty page leaves the current list as it is.
        if (mPresenter.isFirstLoad) {
            if (mPresenter.promotionGoodsListResultBean.getData() != null) {
                List<ProductItemBean> tempList = mPresenter.promotionGoodsListResultBean.getData().getProducts();

                if (tempList != null && tempList.size() > 0) {
                    // The adapter now holds the bean's own product list, so later addAll calls add
                    // to that same list object.
                    adatper.dataList = tempList;
                }
            }
        } else if (mPresenter.promotionGoodsListResultBean.getData() != null) {
            List<ProductItemBean> tempList = mPresenter.promotionGoodsListResultBean.getData().getProducts();

            if (tempList != null && tempList.size() > 0) {
                adatper.dataList.addAll(tempList);
            }
        }
        // Both adapters are notified: the wrapper must recount its rows, footer included, and the
        // inner adapter must redraw its items.
        loadMoreRecyclerViewAdapter.notifyDataSetChanged();
        adatper.notifyDataSetChanged();
        mLog.d("getSubscribeProductListSuccess");
    }


    public void onCreditCheck() {
        // The default of 1 means a missing key is treated as having a password; any other stored
        // value shows a toast and opens wallet activation.
        int hasPassword = mPresenter.getSharedPreferences().getInt("isHasAsstesPassword", 1);
        if (hasPassword == 1) {
            startActivity(CreditApplyListActivity.newStartIntent(this));
        } else {
            ToastUtils.show("Please set transaction password first.");
            startActivity(WalletMainActivity.newStartIntentActivate(this));
        }
    }

    @Override
    public void hideRefreshing() {
        srlPromotionListContainer.setRefreshing(false);
    }

    @Override
    public void getPromotionProductListFailed() {
        ToastUtils.show("Get data failed.");
    }

    @Override
    public void hideAllStatePage() {
        // Hides all five state panels, the data frame included; every show*Page method calls this
        // first, so only one of them is visible afterwards.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        flPromotionDataPage.setVisibility(View.GONE);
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
        flPromotionDataPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAllDatapage() {
        // Second group of panels, nested inside the data frame: the login panel and the list
        // container, switched by showLoginPage and showPromationDataPage.
        llLoginPageMain.setVisibility(View.GONE);
        srlPromotionListContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoginPage() {
        hideAllDatapage();
        llLoginPageMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPromationDataPage() {
        hideAllDatapage();
        srlPromotionListContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter adds its own state to the bundle after the superclass has written its
        // state.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_personal_page_promotion;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Discounted");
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
        super.initToolbarEvent(toolbar);
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    protected String getLoggerTag() {
        return ZyDiscountActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must come before showLoadingPage, because the view fields are only assigned by this
        // bind.
        ButterKnife.bind(this);
        showLoadingPage();
        // mPresenter is assigned here, and onCreate gets the saved bundle so the presenter can
        // restore what it wrote in onSaveInstanceState.
        mPresenter = new PersonalPagePromotionPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
        // The refresh spinner starts 46dp above the top and settles 30dp below it, with both
        // values converted to pixels.
        srlPromotionListContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlPromotionListContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlPromotionListContainer.setOnRefreshListener(this);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(PersonalPagePromotionPresenter presenter) {

    }

    /**
     * All three state panels act as the same retry button and reload the current page.
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_server_error_retry, R.id.page_no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
            case R.id.page_no_data:
                loadData();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initRecyclerView();
        mPresenter.getOrderCartCountInfo();
    }

    @Override
    public void onRefresh() {
        // resetRefreshState runs before loadData so that the fetch starts from the presenter's
        // reset state, and the cart count is refetched as well.
        mPresenter.getOrderCartCountInfo();
        mPresenter.resetRefreshState();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginout(MessageLogin messageLogin) {
        // opt 0 refetches the cart count; opt 1 sets the stored count to 0 without changing the
        // badge; other values do nothing.
        if (messageLogin.opt == 0) {
            mPresenter.getOrderCartCountInfo();
        } else if (messageLogin.opt == 1) {
            mPresenter.getSharedPreferences().edit().putInt("cartCount", 0).apply();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toUpdateOrderCartCount(MessageToUpdateOrderCartCount messageToUpdateOrderCartCount) {
        mPresenter.getOrderCartCountInfo();
    }

    @Override
    public void onItemClicked(ProductItemBean productItemBean, int position) {
        Intent intent = new Intent(ZyDiscountActivity.this, ProductDetailActivity.class);
        // The product detail screen receives the product only as the goodsId extra.
        intent.putExtra("goodsId", productItemBean.getGoodsId());
        startActivity(intent);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCartCount(MessageOrderCartCount messageOrderCartCount) {
        // Saves the count with a synchronous commit, while onLoginout uses apply, before the badge
        // displays it as text, so 3 becomes "3".
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putInt("cartCount", messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount());
        editor.commit();
        mBavShopCart.show(messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount() + "");
    }
}
