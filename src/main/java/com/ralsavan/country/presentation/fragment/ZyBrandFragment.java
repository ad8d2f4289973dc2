/*
 * Shows a swipe-to-refresh, load-more list of recommended brands under a toolbar with scan, search
 * and message controls and a shopping cart badge. initView binds the views, creates the presenter
 * and builds the list adapters, and initData then calls loadDatas, which asks the presenter for
 * the cart count and the brand list. The presenter answers through the contract view methods: the
 * show*Page methods switch which panel is visible, and getDatalistSuccess replaces or extends the
 * adapter's list. The cart count is kept in the presenter's SharedPreferences under "cartCount";
 * the EventBus handlers write it and setShopcart reads it into the badge. A scanned code comes
 * back in onActivityResult and opens either a user detail screen or a supplier detail screen.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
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
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.MessagerActivity;
import com.ralsavan.country.presentation.activity.SearchActivity;
import com.ralsavan.country.presentation.activity.ShopCartActivity;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.ralsavan.country.presentation.activity.ZyBrandActivity;
import com.ralsavan.country.presentation.adapter.ZyBrandRecommendAdapter;
import com.ralsavan.country.presentation.view.SpacesItemDecoration;
import com.ralsavan.country.presenter.ZyBrandPresenter;
import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.garterex.oa.im.imactivity.RalsavanDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZyBrandFragment extends BaseFragment<ZyBrandPresenter> implements ZyBrandContract.View, Toolbar.OnMenuItemClickListener  ,
        SwipeRefreshLayout.OnRefreshListener{
    /**
     * Bundle key under which isFirstLoad is written in onSaveInstanceState and read back in
     * initView.
     */
    private static final String TAG_FIRST_LOAD = "isFirstLoad";

    @BindView(R.id.srl_brand_container)
    protected SwipeRefreshLayout srfBrand;
    @BindView(R.id.page_loading)
    protected LinearLayout mPageLoading;
    @BindView(R.id.fl_container_loading_progress)
    protected FrameLayout mFlLoadingContainer;
    @BindView(R.id.page_no_data)
    protected LinearLayout mPageNoData;
    @BindView(R.id.page_net_error_retry)
    protected LinearLayout mPageNetError;
    @BindView(R.id.page_server_error_retry)
    protected LinearLayout mPageServerError;
    @BindView(R.id.ll_brand_recommend)
    protected FrameLayout llBrandRecommend;

    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.rv_brand_zy)
    protected RecyclerView rvBrand;
    /**
     * Wraps zyBrandRecommendAdapter to add load-more behaviour; created in initRecyclerView and
     * handed to the presenter through getLoadMoreRecyclerViewAdapterV2.
     */
    private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapterV2;

    private RelativeLayout rlSearch;
    private boolean isFirstLoad = true;
    /**
     * Both badge views come from the options menu and stay null until onCreateOptionsMenu runs,
     * which is why setShopcart and onResume check them for null.
     */
    private BadgeActionView mBavMessage;
    private BadgeActionView mBavShopCart;
    private ZyBrandRecommendAdapter zyBrandRecommendAdapter;


    @Override
    protected String getLoggerTag() {
        return ZyBrandFragment.class.getSimpleName();
    }

    @Override
    protected void initToolbar(View topView, Bundle savedInstanceState, ActionBar ab, Toolbar toolbar) {
        super.initToolbar(topView, savedInstanceState, ab, toolbar);
        toolbar.setBackgroundResource(R.color.toolbar_background_color);//设置Toolbar背景色

        toolbar.setLogo(null);
        // The logo view is hidden, yet Glide still loads the current site logo into it.
        ImageView logoImageView = (ImageView) toolbar.findViewById(R.id.logo_url);
        logoImageView.setVisibility(View.GONE);
        GlideUtils.getInstance().setPicture(getActivity(), CommonConstants.updateCurrentSiteLogo(),logoImageView);


        toolbar.setTitle("");

        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_message_gray);//导航栏左侧图标
        rlSearch = (RelativeLayout) toolbar.findViewById(R.id.iv_supply_search);
        rlSearch.setVisibility(View.VISIBLE);

        // The scan icon sits inside the search container; its own listener handles the scan, and a
        // tap elsewhere in the container opens the search screen.
        ImageView ivScan = rlSearch.findViewById(R.id.iv_scan);
        ivScan.setVisibility(View.VISIBLE);
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the zxing capture screen for a single scan; request code 2002 is the value
                // onActivityResult matches to find the result.
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                intent.putExtra("key_title", getString(R.string.code_scanning));

                intent.putExtra("key_continuous_scan", false);
                startActivityForResult(intent, 2002);

            }
        });
        rlSearch.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                toSearchActivity();

            }

        });

        //设置导航栏图标的描述
        toolbar.setNavigationContentDescription("Category");

        //设置导航栏图标的点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // flag is true when no user is logged in; the login screen is started first, and
                // socialToMessage is called in both cases.
                boolean flag = CommonConstants.getUserInfoBean() == null? true: false;

                if (flag) {
                    toLoginActivity();
                }
                ((MainActivity) getActivity()).socialToMessage();
            }
        });

        /**
         * 设置右侧ActionMenuView中菜单项的点击事件，
         * 可以在该回调中进行点击事件的处理
         */
        toolbar.setOnMenuItemClickListener(this);

        // The host activity must be a BaseToolbarCompatActivity (other methods also need it to be
        // a MainActivity), otherwise these casts throw ClassCastException.
        BaseToolbarCompatActivity mainActivity = (BaseToolbarCompatActivity) getActivity();
        //显示或隐藏 自定义工具栏视图元素
        mainActivity.hideLogoImageView();
        mainActivity.hideTitleContainerView();
         mainActivity.hideTitleSearchView();
        mainActivity.hideTitleLeftView();
        mainActivity.hideTitleRightView();
        mainActivity.showTitleCenterView();
        mainActivity.hideToolbarZyMeFragment();
        mainActivity.hideTitleRightImageView();

        mainActivity.toolbarTitleCenter.setText("Brands Center");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a scan result that carries data is handled; a cancelled scan returns no data.
        if (requestCode == 2002 && data != null) {

            // A logged-out user is sent to login and the scanned code is dropped.
            if (CommonConstants.getUserInfoBean() == null) {
                toLoginActivity();
                return;
            }
            String result = CameraScan.parseScanResult(data);
            if (result != null){
                // The key and value come from the text after the last '?'. For "a/b?parentId=42"
                // the split gives ["a/b", "parentId=42"], so key is "parentId" and value is "42".
                // With no '?' the whole text is used, and with no '=' key and value are both that
                // whole text.
                String[] fristSplit = result.split("\\?");
                String key = fristSplit[fristSplit.length-1].split("=")[0];
                String value = fristSplit[fristSplit.length-1].split("=")[fristSplit[fristSplit.length-1].split("=").length-1];
                if (key.equals("parentId")){
                    Intent intent = new Intent(getActivity(), RalsavanDetailActivity.class);
                    intent.putExtra("RalsavanUserId",value);
                    startActivity(intent);
                    return;
                }

                // Any other code is read as a supplier page: the text after the last '/' minus
                // ".html", e.g. "s/123.html" gives 123. A remainder that is not a number is
                // ignored.
                int i = result.lastIndexOf("/");
                String supplierId = result.substring(i+1).replace(".html","");
                try {
                    // requireNonNull throws if the fragment is no longer attached to an activity.
                    startActivity(SupplierDetailV2Activity.Companion.newInstance(Objects.requireNonNull(getActivity()),Long.valueOf(supplierId)));
                } catch (NumberFormatException e) {
                    // not a supplier id
                }
            }
        }
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves menu item clicks unconsumed.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops any items already in the menu, so inflating toolbar_home_menu does
        // not add duplicates.
        menu.clear();
        inflater.inflate(R.menu.toolbar_home_menu, menu);
        MenuItem menuShopCart = menu.findItem(R.id.action_shop_cart);

        MenuItem menuMessage = menu.findItem(R.id.action_message);
        mBavMessage = (BadgeActionView) menuMessage.getActionView();
        mBavMessage.setIamge(R.drawable.navigationbar_icon_message_gray);
        mBavMessage.setVisibility(View.INVISIBLE);

        mBavShopCart = (BadgeActionView) menuShopCart.getActionView();
        mLog.d(mBavShopCart.toString());
        // Unread messages are only requested for a logged-in user.
        if (mBavMessage != null) {
            if (CommonConstants.getUserInfoBean() != null) {
                mPresenter.getUnreadMessage();
            }
        }
        setShopcart();
        // setShopcart sets the badge number first; then the whole cart view is hidden, while its
        // click listener stays attached.
        mBavShopCart.setVisibility(View.GONE);
        mBavShopCart.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShopCartActivity();
            }
        });

        // The toolbar setup runs again here, after the menu has been inflated.
        initToolbar(mContentView, null, getActionBar(), getToolbar());
    }

    @Override
    protected boolean isCustomLayoutView() {
        return true;
    }

    @Override
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The content layout is wrapped inside the base fragment layout, and both views are kept
        // in the base class fields.
        mFlMainContainer = (FrameLayout) inflater.inflate(R.layout.base_fragment_layout, container, false);
        // 加载内容主视图
        mContentView = inflater.inflate(getMainContentLayoutId(), container, false);
        mFlMainContainer.addView(mContentView);

        // Without this the fragment's onCreateOptionsMenu is never called, so the badges would
        // stay null.
        setHasOptionsMenu(true);//打开fragment菜单
        return mFlMainContainer;

    }


    @Override
    protected void initNavigator() {
    }


    public void toShopCartActivity() {
        // Viewing the cart requires login; otherwise only the login screen is opened.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        final Intent intent = new Intent(getActivity(), ShopCartActivity.class);
        startActivity(intent);
    }

    public void toMessengerFragment() {
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.toMessengerFragment();
    }

    public void toMessengerActivity() {
        final Intent intent = new Intent(getActivity(), MessagerActivity.class);
        startActivity(intent);
    }

    public void toLoginActivity() {
        final Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }



    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_brand_zy;
    }

    @Override
    public void initPresenter(ZyBrandPresenter presenter) {

    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        ButterKnife.bind(this, rootView);

        mPresenter = new ZyBrandPresenter(mActivity, this);
        // The refresh spinner starts 46dp above the top and stops 30dp below it; both values are
        // converted to pixels.
        srfBrand.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srfBrand.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srfBrand.setOnRefreshListener(this);


        // Must come after the presenter is created, because initRecyclerView reads
        // mPresenter.dataList.
        initRecyclerView();

        if (savedInstanceState != null) {
            isFirstLoad = savedInstanceState.getBoolean(TAG_FIRST_LOAD, true);
        }

        // The loading container is emptied and given one ProgressBar that fills it, since -1 is
        // MATCH_PARENT for both width and height.
        ProgressBar progressBar = new ProgressBar(getActivity());
        mFlLoadingContainer.removeAllViews();
        mFlLoadingContainer.addView(progressBar, -1, -1);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadDatas();
    }

    @Override
    public void onTitleBack() {
        getActivity().finish();
    }


    /**
     * Each show*Page method makes exactly one of the five panels visible and hides the other four;
     * llBrandRecommend is the panel holding the list.
     */
    @Override
    public void showLoadingPage() {
        mPageLoading.setVisibility(View.VISIBLE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.GONE);
        llBrandRecommend.setVisibility(View.GONE);

    }

    @Override
    public void showNoDataPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.VISIBLE);
        mPageServerError.setVisibility(View.GONE);
        llBrandRecommend.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.GONE);
        llBrandRecommend.setVisibility(View.VISIBLE);
    }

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
        // The adapter starts out sharing the presenter's dataList, and a load-more request calls
        // loadDatas, which also refreshes the cart count.
        new ArrayList<>();
        zyBrandRecommendAdapter = new ZyBrandRecommendAdapter(getActivity());
        zyBrandRecommendAdapter.setDatas(mPresenter.dataList);

        loadMoreRecyclerViewAdapterV2
                = new LoadMoreRecyclerViewAdapterV2(getActivity(), zyBrandRecommendAdapter, new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadDatas();
            }
        });

        loadMoreRecyclerViewAdapterV2.setLoadMoreDataWhenNoData(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        rvBrand.setLayoutManager(linearLayoutManager);
        // The header view is attached to the top of the list after the layout manager has been
        // set.
        header.attachTo( rvBrand,true);
        rvBrand.addItemDecoration(new SpacesItemDecoration(2));
        rvBrand.setAdapter(loadMoreRecyclerViewAdapterV2);
    }

    @Override
    public void loadDatas() {
        // Used for the first load, for load-more and for pull-to-refresh, so each of these also
        // fetches the cart count again.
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
        List<BrandRecommendBean.BrandRecommendListBean> data;
        Log.d("print","------>"+mPresenter.isFirstLoad);
        if (mPresenter.isFirstLoad) {
            data = brandRecommendBean.getBrandRecommendList();
            zyBrandRecommendAdapter.datas = data;
        } else {
            data = brandRecommendBean.getBrandRecommendList();
            zyBrandRecommendAdapter.datas.addAll(data);
        }
        loadMoreRecyclerViewAdapterV2.notifyDataSetChanged();
        zyBrandRecommendAdapter.notifyDataSetChanged();
        mLog.d("getSubscribeProductListSuccess");
    }

    @Override
    public BadgeActionView getBavMessage() {
        mBavMessage.setVisibility(View.INVISIBLE);
        return mBavMessage;
    }

    @OnClick({R.id.page_no_data, R.id.page_net_error_retry, R.id.page_server_error_retry,R.id.srl_brand_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                mPresenter.getBrandRecommendList();
                break;

        }
    }

    @OnClick({R.id.iv_add,R.id.iv_message})
    public void onClickBar(View view) {
        switch (view.getId()) {
            case R.id.iv_add: {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.showPublishPop();
                break;
            }
            case R.id.iv_message: {
                toMessengerActivity();
                break;
            }

        }
    }

    public static ZyBrandFragment newInstance() {
        Bundle args = new Bundle();
        ZyBrandFragment fragment = new ZyBrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void toSearchActivity() {
        final Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        setShopcart();
        if (mBavMessage != null) {
            mBavMessage.setVisibility(View.GONE);
        }
    }


    /**
     * 设置购物车
     */
    public void setShopcart() {
        // With a logged-in user and a stored count of 3, the badge shows "3"; a count of 0 hides
        // it. A logged-out user always gets a hidden badge, and nothing happens before the
        // presenter exists.
        if (mBavShopCart != null && CommonConstants.getUserInfoBean() != null) {
            mLog.d(mBavShopCart.toString());
            if (mPresenter == null) {
                return;
            }
            int count = mPresenter.getSharedPreferences().getInt("cartCount", 0);
            if (count != 0) {
                mBavShopCart.show("" + count);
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
        // The presenter's refresh state is reset before loadDatas, so the requests it sends start
        // from that reset state.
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
        Intent intent = new Intent(getActivity(), ZyBrandActivity.class);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginout(MessageLogin messageLogin) {
        // opt 0 (login) fetches the cart count again; opt 1 (logout) stores 0; any other value is
        // ignored. commit writes to disk synchronously before returning.
        if (messageLogin.opt == 0) {//登录
            mPresenter.getOrderCartCountInfo();
        } else if (messageLogin.opt == 1) {//退出登录
            final SharedPreferences sharedPreferences = mPresenter.getSharedPreferences();
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("cartCount", 0);
            edit.commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toUpdateOrderCartCount(MessageToUpdateOrderCartCount messageToUpdateOrderCartCount) {
        mPresenter.getOrderCartCountInfo();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCartCount(MessageOrderCartCount messageOrderCartCount) {
        // The count is stored first so that setShopcart can redraw the same number on the next
        // resume, and then it is shown at once.
        final SharedPreferences sharedPreferences = mPresenter.getSharedPreferences();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("cartCount", messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount());
        edit.commit();

        mBavShopCart.show(messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount() + "");
    }
}
