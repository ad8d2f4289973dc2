/*
 * Shows a paged brand-recommendation list, a cart badge and entry points to messages, search,
 * filtering, scanning and login. During setup the view binding runs first, then the
 * ZyBrandPresenter is created, then the list is wired to data the presenter already holds;
 * loadDatas then asks the presenter for the cart count and the next page of brands. Results come
 * back through getDatalistSuccess, which replaces or extends the adapter's list, and through the
 * show*Page methods, each of which leaves exactly one of the loading, no-data, network-error,
 * server-error and content panels visible. The cart count is kept in the presenter's
 * SharedPreferences under "cartCount": event-bus messages write to it, and setShopcart reads it on
 * every resume.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.ZyBrandContract;
import com.ralsavan.country.data.bean.model.BrandRecommendBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.bean.model.message.MessageToUpdateOrderCartCount;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.ZyBrandRecommendAdapter;
import com.ralsavan.country.presentation.fragment.ZyBrandFragment;
import com.ralsavan.country.presentation.view.SpacesItemDecoration;
import com.ralsavan.country.presenter.ZyBrandPresenter;
import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.gyf.immersionbar.ImmersionBar;
import com.garterex.oa.im.imactivity.RalsavanDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandsActivity extends BaseToolbarCompatActivity<ZyBrandPresenter> implements ZyBrandContract.View, Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.srl_brand_container)
    protected SwipeRefreshLayout srfBrand;//品牌界面刷新组件

    @BindView(R.id.page_loading)
    protected LinearLayout mPageLoading;//正在加载界面

    @BindView(R.id.fl_container_loading_progress)
    protected FrameLayout mFlLoadingContainer;//正在加载界面

    @BindView(R.id.page_no_data)
    protected LinearLayout mPageNoData;//暂无数据界面

    @BindView(R.id.page_net_error_retry)
    protected LinearLayout mPageNetError;//网络错误界面
    @BindView(R.id.page_server_error_retry)
    protected LinearLayout mPageServerError;//服务器错误界面

    @BindView(R.id.ll_brand_recommend)
    protected FrameLayout llBrandRecommend;

    private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapterV2;



    @BindView(R.id.header)
    RecyclerViewHeader header;

    @BindView(R.id.rv_brand_zy)
    RecyclerView rvBrand;


    private ZyBrandRecommendAdapter zyBrandRecommendAdapter;

    /**
     * Bundle key used by onSaveInstanceState to store isFirstLoad and by initView to restore it.
     */
    private static final String TAG_FIRST_LOAD = "isFirstLoad";
    /**
     * Only this activity's saved state uses this flag; getDatalistSuccess decides between
     * replacing and appending by the presenter's own isFirstLoad.
     */
    private boolean isFirstLoad = true;



    private BadgeActionView mBavMessage;
    private RelativeLayout rlSearch;
    private BadgeActionView mBavShopCart;


    protected String getLoggerTag() {
        return ZyBrandFragment.class.getSimpleName();
    }

    //二维码扫描结果处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 2002 are handled, and only when there is an intent. A
        // missing user sends the user to login before the scan text is read.
        if (requestCode == 2002) {
            if (data != null) {
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                    return;
                }
                String barcode_result = data.getStringExtra("SCAN_RESULT");

                // The text after the last "?" is split on "=". For example, "a/b?parentId=123"
                // gives aid "parentId" and bid "123". With no "?" the whole string is split.
                String[] id_split = barcode_result.split("\\?");
                String[] barcodes = id_split[id_split.length - 1].split("=");
                String aid = barcodes[0];
                String bid = barcodes[barcodes.length - 1];
                if (aid.equals("parentId")) {
                    //amambo分享码
                    Intent intent = new Intent(this, RalsavanDetailActivity.class);
                    intent.putExtra("RalsavanUserId", bid);
                    startActivity(intent);
                } else {
                    //供应商分享码
                    String id = barcode_result.substring(barcode_result.lastIndexOf("/") + 1).replace(".html", "");
                    try {
                        startActivity(SupplierDetailV2Activity.Companion.newInstance(this, Long.valueOf(id)));
                    } catch (NumberFormatException e) {
                        // 不是数字编号的扫描结果，忽略
                    }
                }
            }
        }
    }


    /**
     * Opening the cart needs a logged-in user; without one, the login screen opens instead.
     */
    public void toShopCartActivity() {
        if (CommonConstants.getUserInfoBean() == null) {//没有用户登陆
            toLoginActivity();
            return;
        }
        startActivity(new Intent(this,
                ShopCartActivity.class));
    }


    public void toMessengerActivity() {
        startActivity(new Intent(this,
                MessagerActivity.class));
    }

    public void toLoginActivity() {
        startActivity(new Intent(this,
                LoginActivity.class));
    }

    @Override
    protected boolean isBaseCustomLayoutCompatActivity() {
        return true;
    }

    @Override
    protected void initCustomLayout(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.base_activity_layout);//新的基础 layout
        mMainContentContainer = findViewById(R.id.fl_main_content);//新的主要内容父界面
        mMainContentView = mLayoutInflater.inflate(getMainContentLayoutId(), mMainContentContainer, false);
        mMainContentContainer.addView(mMainContentView);//自定义主要内容到框架内部
        __initToolbar__();//自定义toolbar
    }

    @Override
    protected void initNavigator(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(ZyBrandPresenter presenter) {

    }

    @Override
    protected void __initToolbar__() {
        mToolbar = findViewById(R.id.toolbar_new);
        // Toolbar setup goes in this order: hook, action-bar install, then click listeners.
        // Navigation finishes the activity, and the message button opens the messenger.
        initToolbar(mToolbar);
        setSupportActionBar(mToolbar);
        initToolbarEvent(mToolbar);
    }

    @Override
    protected void initToolbar(Toolbar mToolbar) {

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        ImageButton ivMessengert = toolbar.findViewById(R.id.iv_message);
        ivMessengert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMessengerActivity();
            }
        });

    }


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Binding must run first, because every @BindView field used below is null until it does.
        ButterKnife.bind(this);

        // The presenter is created before initRecyclerView, because that method reads
        // mPresenter.dataList.
        mPresenter = new ZyBrandPresenter(this, this);
        // Sets the refresh spinner's start offset to -46dp, so it begins hidden, and its end
        // offset to 30dp.
        srfBrand.setProgressViewOffset(false, -UIUtils.dip2px(46.0F), UIUtils.dip2px(30.0F));//设置刷新动画位置
        srfBrand.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srfBrand.setOnRefreshListener(this);
        initRecyclerView();
        // When the activity is recreated, isFirstLoad is restored; the default is true when the
        // key is absent.
        if (savedInstanceState != null) {
            isFirstLoad = savedInstanceState.getBoolean(TAG_FIRST_LOAD, true);
        }
        // Swaps whatever the loading container held for a full-size ProgressBar.
        ProgressBar progressBar = new ProgressBar(this);
        mFlLoadingContainer.removeAllViews();
        mFlLoadingContainer.addView(progressBar, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_brands;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Loads on every initData call; nothing is skipped when the presenter already holds data.
        loadDatas();
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    /**
     * 显示加载界面
     */
    @Override
    public void showLoadingPage() {
        mPageLoading.setVisibility(View.VISIBLE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.GONE);
        llBrandRecommend.setVisibility(View.GONE);
    }

    /**
     * 界面数据为空
     */
    @Override
    public void showNoDataPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.VISIBLE);
        mPageServerError.setVisibility(View.GONE);
        llBrandRecommend.setVisibility(View.GONE);
    }

    /**
     * 显示网络请求加载成功的数据界面,此时应该隐藏掉加载错误和加载进度兰
     */
    @Override
    public void showDataPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.GONE);
        llBrandRecommend.setVisibility(View.VISIBLE);
    }

    /**
     * 显示网络错误
     */
    @Override
    public void showNetErrorPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.VISIBLE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.GONE);
        llBrandRecommend.setVisibility(View.GONE);
    }

    @Override
    public void showServerErrorPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.VISIBLE);
        llBrandRecommend.setVisibility(View.GONE);
    }

    @Override
    public void initRecyclerView() {

        // Seeds the inner adapter with the presenter's existing list, so recreated screens show
        // cached items before any reload. It is then wrapped in the load-more adapter, and
        // scrolling to the end calls loadDatas, which also fetches the cart count each time.
        List<BrandRecommendBean.BrandRecommendListBean> datas = new ArrayList<>();
        zyBrandRecommendAdapter = new ZyBrandRecommendAdapter(this);
        //如果presenter层存在数据集合，则加载已有的缓存数据
        zyBrandRecommendAdapter.setDatas(mPresenter.dataList);

        loadMoreRecyclerViewAdapterV2 = new LoadMoreRecyclerViewAdapterV2(this, zyBrandRecommendAdapter, new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadDatas();
            }
        });
        loadMoreRecyclerViewAdapterV2.setLoadMoreDataWhenNoData(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The layout manager is set before the header is attached and before the adapter is
        // installed.
        rvBrand.setLayoutManager(layoutManager);

        //设置HeaderView
        header.attachTo(rvBrand, true);

        rvBrand.addItemDecoration(new SpacesItemDecoration(2));
        rvBrand.setAdapter(loadMoreRecyclerViewAdapterV2);
    }

    @Override
    public void loadDatas() {
        mPresenter.getOrderCartCountInfo();
        mPresenter.getBrandRecommendList();
    }

    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapterV2() {
        return loadMoreRecyclerViewAdapterV2;
    }

    @Override
    public ZyBrandRecommendAdapter getZyBrandRecommendAdapter() {
        return zyBrandRecommendAdapter;
    }

    @Override
    public void hideRefresh() {
        srfBrand.setRefreshing(false);
    }

    @Override
    public void getDatalistSuccess(BrandRecommendBean brandRecommendBean) {
        Log.d("print", "------>" + mPresenter.isFirstLoad);
        // On a first load the adapter takes the response list itself as its data. On later pages
        // the new items are appended to that same list. Both adapters are then notified, since the
        // load-more wrapper sits on top of the inner one.
        if (mPresenter.isFirstLoad) {//重新刷新

            List<BrandRecommendBean.BrandRecommendListBean> moduleGoodDataDataBeans = brandRecommendBean.getBrandRecommendList();

            //还没有加载过，则直接提交给adapter
            zyBrandRecommendAdapter.datas = moduleGoodDataDataBeans;
        } else {//直接在原来的数据集合继续添加
            List<BrandRecommendBean.BrandRecommendListBean> moduleGoodDataDataBeans = brandRecommendBean.getBrandRecommendList();
            zyBrandRecommendAdapter.datas.addAll(moduleGoodDataDataBeans);
        }
        loadMoreRecyclerViewAdapterV2.notifyDataSetChanged();
        zyBrandRecommendAdapter.notifyDataSetChanged();
        mLog.d("getSubscribeProductListSuccess");
    }

    @Override
    public BadgeActionView getBavMessage() {
        // Each call hides the message badge before handing it back.
        mBavMessage.setVisibility(View.INVISIBLE);
        return mBavMessage;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }


    @OnClick({R.id.page_no_data, R.id.page_net_error_retry, R.id.page_server_error_retry, R.id.srl_brand_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                // Retry from any of the three fallback panels asks for brands only; the cart count
                // is not fetched again.
                mPresenter.getBrandRecommendList();
                break;
        }
    }

    @OnClick({R.id.iv_message, R.id.iv_add})
    public void onClickBar(View v) {
        switch (v.getId()) {
            case R.id.iv_message:
                toMessengerActivity();
                break;

        }
    }

    /**
     * Builds a ZyBrandFragment with an empty argument bundle. It returns the fragment, not this
     * activity.
     */
    public static ZyBrandFragment newInstance() {
        Bundle args = new Bundle();
        ZyBrandFragment fragment = new ZyBrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void toSearchActivity() {
        startActivity(new Intent(this,
                SearchActivity.class));
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the badge follows changes to the stored cart count made while
        // away. The status bar is also re-applied: orange, light icons, fitting system windows.
        setShopcart();
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.colorOrange)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        if (mBavMessage != null) {
            mBavMessage.setVisibility(View.GONE);
        }

    }


    /**
     * With a badge and a logged-in user, it shows the stored count or hides the badge when the
     * count is 0. With no user it hides the badge. With a badge set to null and a user logged in,
     * it does nothing.
     */
    public void setShopcart() {

        if (mBavShopCart != null && CommonConstants.getUserInfoBean() != null) {
            mLog.d(mBavShopCart.toString());
            if (mPresenter == null) {
                return;
            }
            int cartCount = mPresenter.getSharedPreferences().getInt("cartCount", 0);
            if (cartCount != 0) {
                mBavShopCart.show(cartCount + "");
            } else {
                mBavShopCart.hide();
            }

        } else if (CommonConstants.getUserInfoBean() == null) {
            if (mBavShopCart != null) {
                mBavShopCart.hide();
            }
        }

    }


    @Override
    public void onRefresh() {
        // The presenter's refresh state is reset before loadDatas, so the requests issued there
        // start from that state.
        mPresenter.resetRefreshState();
        loadDatas();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(TAG_FIRST_LOAD, isFirstLoad);
    }


    @OnClick(R.id.tv_filter)
    public void onClick() {

        startActivity(new Intent(this, ZyBrandActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginout(MessageLogin messageLogin) {
        // For opt 0 (login) the cart count is fetched; for opt 1 (logout) the stored count is set
        // to 0 synchronously with commit. Other opt values are ignored.
        if (messageLogin.opt == 0) {//登录
            //加载购物车的数量
            mPresenter.getOrderCartCountInfo();
        } else if (messageLogin.opt == 1) {//登出
            //购物车数量清零
            mPresenter.getSharedPreferences().edit().putInt("cartCount", 0).commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toUpdateOrderCartCount(MessageToUpdateOrderCartCount messageToUpdateOrderCartCount) {
        // Only triggers a fetch; the result comes back through onOrderCartCount.
        mPresenter.getOrderCartCountInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onOrderCartCount(MessageOrderCartCount messageOrderCartCount) {
        // Writes the new count synchronously. The badge is not redrawn here; setShopcart shows it
        // on the next resume.
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putInt("cartCount", messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount());
        editor.commit();
    }
}
