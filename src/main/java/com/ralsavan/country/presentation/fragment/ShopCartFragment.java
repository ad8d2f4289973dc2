/*
 * Drives the shopping-cart screen. It binds the layout views, asks ShopCartPresenter to load the
 * cart for the selected tab and renders the store-grouped lines that come back through
 * updateViewPage. Selection lives on the DataListEntity objects: isSelectOne marks a store and
 * isSelectTwo marks a line. After each load or select-all click the fragment rebuilds sb_del, the
 * comma-joined ids of the selected lines, and idsMap, which maps each supplier id to that
 * supplier's selected ids. Both delete handlers and checkout read those two fields. The cart line
 * count is saved to shared preferences on pause and posted on the event bus after loads.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.ShopCartContact;
import com.ralsavan.country.data.bean.model.DataListEntity;
import com.ralsavan.country.data.bean.model.OrderCartMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderMakeDataBean;
import com.ralsavan.country.data.bean.model.message.MessageCartCount;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapter;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.MessagerActivity;
import com.ralsavan.country.presentation.activity.OrderMakeMainV2Activity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.ralsavan.country.presentation.adapter.ShopCartAdapter;
import com.ralsavan.country.presenter.ShopCartPresenter;
import com.garterex.oa.im.imactivity.RalsavanDetailActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 描述：购物车
 */
public class ShopCartFragment extends BaseFragment<ShopCartPresenter>
        implements ShopCartContact.View, Toolbar.OnMenuItemClickListener {

    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    RelativeLayout pageNoData;

    @BindView(R.id.page_no_data_login)
    RelativeLayout pageNoDataLogin;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.fl_container)
    LinearLayout flContainer;
    @BindView(R.id.tv_shopcart_desall)
    TextView tvShopcartDesall;
    @BindView(R.id.cb_shopcart_select)
    CheckBox cbShopcartSelect;
    @BindView(R.id.tv_shopcart_total)
    TextView tvShopcartTotal;
    @BindView(R.id.tv_shopcart_price)
    TextView tvShopcartPrice;
    @BindView(R.id.bt_shopcart_CheckOut)
    Button btShopcartCheckOut;
    @BindView(R.id.ll_check_out)
    LinearLayout ll_check_out;

    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.iv_delete)
    ImageButton ivDelete;
    /**
     * Store groups currently on screen. This is the list object passed to ShopCartAdapter; it is
     * only cleared and refilled in place, never reassigned.
     */
    private List<DataListEntity> mRecyclerList = new ArrayList<DataListEntity>();
    private LoadMoreRecyclerViewAdapter loadMoreRecyclerViewAdapter;

    private ShopCartAdapter shopCartAdapter;

    /**
     * Comma-joined ids of the selected cart lines with no trailing comma, e.g. "7,9", and empty
     * when nothing is selected. It is rebuilt by delShopcartSel and by the select-all listener,
     * and read by both delete handlers, checkout and toOrderMakePage.
     */
    StringBuffer sb_del =new StringBuffer();

    /**
     * Maps each store's getSupplierUserId() to the comma-joined ids of its selected lines. Stores
     * with no selected line get no entry, and if two stores share a supplier id, the later store
     * overwrites the earlier one.
     */
    HashMap<String,String> idsMap =new HashMap<String,String>();

    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads arguments.
     */
    public static ShopCartFragment newInstance() {
        Bundle args = new Bundle();

        ShopCartFragment fragment = new ShopCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return ShopCartFragment.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.shopcart_fragment;
    }

    /**
     * Sets up the host's shared toolbar for this screen: the logo, search and side title views are
     * hidden, and a centred title and a right-hand delete icon are shown. The host must be a
     * BaseToolbarCompatActivity, or the cast throws.
     */
    @Override
    protected void initToolbar(View toolbarContainer, Bundle savedInstanceState, ActionBar
            actionBar, Toolbar toolbar) {
        super.initToolbar(toolbarContainer, savedInstanceState, actionBar, toolbar);

        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        toolbar.setLogo(null);
        BaseToolbarCompatActivity activity = (BaseToolbarCompatActivity) getActivity();
        activity.hideLogoImageView();
        activity.hideTitleContainerView();
        activity.hideTitleSearchView();
        activity.hideTitleLeftView();
        activity.hideTitleRightView();
        activity.showTitleCenterView();
        activity.showTitleRightImageView();
        activity.hideToolbarZyMeFragment();

        activity.toolbarTitleRightImage.setImageResource(R.drawable.navigationbar_icon_delete_white);


        //设置中心标题文字
        activity.toolbarTitleCenter.setText(getString(R.string.shopcart_title));
        activity.toolbarTitleCenter.setTextColor(Color.parseColor("#111111"));

        toolbar.setTitle(null);
        toolbar.setNavigationIcon(null);
        // Deleting from the toolbar works like the iv_delete case in onClick. A logged-out user
        // goes to login and an empty sb_del does nothing. A single id such as "7" calls
        // deleteSingleGoods, and a list such as "7,9" calls deleteMutiGoods.
        activity.toolbarTitleRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                    return;
                }

                if(!sb_del.toString().equals("")&&!sb_del.toString().contains(",")){
                    //表示选中一个商品删除
                    mPresenter.deleteSingleGoods(sb_del.toString());
                }else if(!sb_del.toString().equals("")&&sb_del.toString().contains(",")){
                    //多个商品选中删除
                    mPresenter.deleteMutiGoods(sb_del.toString());
                }

            }
        });

        // The navigation listener is empty, so a tap on the navigation area has no effect here.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * 二维码识别返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2002 with result data is handled; the base class still receives every
        // result first.
        if (requestCode == 2002 && data != null) {

            // Scan results only lead somewhere when the user is logged in; otherwise the login
            // screen opens instead. Codes without "ralsavan" in them are ignored.
            if (CommonConstants.getUserInfoBean() == null) {
                toLoginActivity();
                return;
            }
            //表示扫码
            String qrCode = data.getStringExtra("SCAN_RESULT");
            if (!qrCode.contains("ralsavan")) {
                return;
            }
            //如果是个人详情页面
            if (qrCode.contains("/user/")) {

                // For user codes, the text after the last "?" is split on "=". A code ending in
                // "/user/?parentId=42" yields the key "parentId" and the value "42". Only the key
                // parentId opens the user detail screen, with the value passed as the id.
                String[] arrayCode = qrCode.split("\\?");
                String lastArray = arrayCode[arrayCode.length - 1];

                String[] lastArray2 = lastArray.split("=");
                Integer letsArraySub = lastArray2.length - 1;

                String startCode = lastArray2[0];
                String nextCode = lastArray2[letsArraySub];//参数值

                if (startCode.equals("parentId")) {
                    //表示查看代理用户
                    Intent intent = new Intent(getActivity(), RalsavanDetailActivity.class);
                    intent.putExtra("RalsavanUserId", nextCode);//用户id
                    startActivity(intent);
                }
                //如果是产品详情页面
            } else {
                // Other codes are split on "/" and the second-to-last segment picks the target.
                // When there is only one segment it counts as empty, which leads to the supplier
                // branch.
                String[] arrayCode = qrCode.split("/");
                String subArray = arrayCode.length > 1 ? arrayCode[arrayCode.length - 2] : "";
                if (subArray.equals("product")) {

                    // The last segment is split on "_". "abc_123.html" gives "123" and "123.html"
                    // gives "123"; with three or more parts the first part is used instead.
                    String[] codeId = arrayCode[arrayCode.length - 1].split("_");
                    String goodId = codeId.length == 2 ? codeId[1].replace(".html", "") : codeId[0].replace(".html", "");
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("goodsId", goodId);//goods id
                    startActivity(intent);

                } else {
                    //如果是供应商详情页面
                    String getCode = qrCode.substring(qrCode.lastIndexOf("/") + 1);
                    String imTargetID = getCode.replace(".html", "");

                    try {
                        startActivity(SupplierDetailV2Activity.Companion.newInstance(Objects.requireNonNull(getActivity()), Long.valueOf(imTargetID)));
                    } catch (NumberFormatException e) {
                        // not a supplier id
                    }

                }
            }
        }
    }

    /**
     * Each time the options menu is created, the toolbar setup is reapplied and every menu item is
     * removed. From API 19 on, a translucent status bar is also requested.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        initToolbar(getView(), null, getActionBar(), getToolbar());
        menu.clear();
        if (Build.VERSION.SDK_INT >= 19) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void toLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }


    /**
     * Reloads the cart on every resume, so the list is fresh after coming back from another
     * screen. With no logged-in user it shows the login prompt and sends no request.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (CommonConstants.getUserInfoBean() == null) {
            showNoDataLoginPage();
            return;
        }

        loadDataC();

    }

    /**
     * When the fragment becomes visible again, only the logged-out case is acted on, by showing
     * the login prompt. A logged-in user keeps whatever is already displayed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            if (CommonConstants.getUserInfoBean() == null) {
                showNoDataLoginPage();
                return;
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Views are bound first because the refresh layout, the list and the select-all checkbox are
     * used right after. The refresh spinner starts 46 dp above the top and comes to rest 30 dp
     * below it. A pull gesture calls onRefresh on this fragment.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        ButterKnife.bind(this, rootView);
        // 设置刷新按钮位置
        srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46),
                UIUtils.dip2px(30));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlHomeContainer.setOnRefreshListener(this);

        // 初始化RecyclerView
        initRecyclerView();


        //全选
        setAllCheck();


    }

    /**
     * The presenter passed in is ignored; a new one is built with the host activity and this view
     * and stored in mPresenter.
     */
    @Override
    public void initPresenter(ShopCartPresenter presenter) {
        mPresenter = new ShopCartPresenter(getActivity(), this);
    }


    /**
     * The adapter gets the same mRecyclerList that updateViewPage refills, and this fragment for
     * two of its parameters. The list is laid out vertically.
     */
    private void initRecyclerView() {

        shopCartAdapter = new ShopCartAdapter(getActivity(), mRecyclerList, this,this);

        // 设置布局管理器
        rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));

        rvItems.setAdapter(shopCartAdapter);


    }


    /**
     * 改变窗口透明度
     *
     * @param bgAlpha 透明度数值（0.0f-1.0f）
     */
    public void changeWindowAlpha(float bgAlpha) {
        // Alpha applies to the whole host window. FLAG_DIM_BEHIND is cleared so only the alpha
        // change shows, and setAttributes must be called for the edited attributes to take effect.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    /**
     * Initial load. onResume also calls loadDataC, so both paths send the same presenter request
     * for the current cartType.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        loadDataC();
    }


    @Override
    public void showRefreshing() {
        srlHomeContainer.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlHomeContainer.setRefreshing(false);
    }

    /**
     * True when the list's adapter reports at least one item.
     */
    @Override
    public boolean isHaveData() {
        return this.rvItems.getAdapter().getItemCount() > 0;
    }

    @Override
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
    }

    /**
     * Switched by the tab clicks in onClick and handed to the presenter before every load.
     * getCartNum only recounts while it is 0.
     */
    private int cartType = 0; //0表示现货，1表示预购


    /**
     * 加载数据
     */
    public void loadDataC() {
        // The type must be set before loadData so the request fetches the tab that is showing.
        mPresenter.setCartType(cartType);
        mPresenter.loadData();
    }

    /**
     * Each show*Page method sets the same seven views: the named panel visible, the rest GONE. The
     * checkout bar ll_check_out is visible only in showDataPage, so totals and checkout cannot be
     * used while loading, empty or in an error state.
     */
    @Override
    public void showLoadingPage() {
        pageLoading.setVisibility(View.VISIBLE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
        ll_check_out.setVisibility(View.GONE);
        pageNoDataLogin.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.VISIBLE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
        ll_check_out.setVisibility(View.GONE);
        pageNoDataLogin.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataLoginPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
        ll_check_out.setVisibility(View.GONE);
        pageNoDataLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.VISIBLE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
        ll_check_out.setVisibility(View.GONE);
        pageNoDataLogin.setVisibility(View.GONE);
    }

    @Override
    public void showServerErrorPage() {

        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.VISIBLE);
        rvItems.setVisibility(View.GONE);
        ll_check_out.setVisibility(View.GONE);
        pageNoDataLogin.setVisibility(View.GONE);
    }

    /**
     * 显示数据
     */
    @Override
    public void showDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.VISIBLE);
        ll_check_out.setVisibility(View.VISIBLE);

        pageNoDataLogin.setVisibility(View.GONE);
    }


    @Override
    public void loadMore() {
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

    /**
     * After a failed load the data page is still shown, with the previous list and totals. The
     * stored cart count is posted again as MessageCartCount so its listeners get the same value as
     * after a successful load.
     */
    @Override
    public void initDataPageAfterFailure() {
        showDataPage();
        hideRefreshing();
        cartNum = mPresenter.getSharedPreferences().getInt("cartCount", 0);//取出数据
        EventBusUtils.getDefaultBus().post(new MessageCartCount(cartNum));
    }

    /**
     * Pull-to-refresh reloads the current tab the same way onResume does.
     */
    @Override
    public void onRefresh() {
        loadDataC();
    }

    /**
     * No menu item is handled here; returning false leaves the click unconsumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }


    @Override
    public void updateViewPage(List<DataListEntity> responseDataList) {


        // The count posted here is the one onPause saved, not a count of the new list. It is
        // posted even when the list is null, and a null list leaves the previous items, totals and
        // selection untouched.
        cartNum = mPresenter.getSharedPreferences().getInt("cartCount", 0);//取出数据
        EventBusUtils.getDefaultBus().post(new MessageCartCount(cartNum));

        if (responseDataList != null) {

            // The order matters: refill in place, then compute totals, then call
            // changeShopcartSel. That last step rebuilds sb_del and idsMap from the new list, so
            // delete and checkout never use ids from the previous load.
            this.mRecyclerList.clear();
            this.mRecyclerList.addAll(responseDataList);
            shopCartAdapter.notifyDataSetChanged();

            //进行商品数量金额计算
            calculateGoodsQuantityPrice(mRecyclerList);

            changeShopcartSel(mRecyclerList);

        }


    }

    @Override
    public void calculateGoodsQuantityPrice(List<DataListEntity> responseDataList) {
        // goodKinds counts every cart line and goodCount counts the selected ones. For example,
        // stores with 2 and 1 lines and two lines ticked show "Select: 2/3 items".
        double totalPrice = 0;
        int goodCount = 0, goodKinds = 0;
        for (int m = 0; m < responseDataList.size(); m++) {
            for (int n = 0; n < responseDataList.get(m).getList().size(); n++) {
                if (responseDataList.get(m).getList().get(n).isSelectTwo()) {
                    goodCount++;
                    // Each line adds in full: a price of "12.5" times quantity 3 adds 37.5.
                    // Prices and quantities must be numeric strings, or parseDouble and parseInt
                    // throw.
                    totalPrice += (Double.parseDouble(responseDataList.get(m).getList().get(n).getSkuPrice()) *
                            Integer.parseInt(responseDataList.get(m).getList().get(n)
                                    .getGoodsQuantity()));

                }
                goodKinds++;
            }
        }

        tvShopcartTotal.setText("Select: " + goodCount + "/" + goodKinds + " items");
        // The currency prefix comes from the "currencyUnit" preference and defaults to "KSH ". The
        // total is shown through formatNum, without decimals.
        tvShopcartPrice.setText("Total: " + mPresenter.getSharedPreferences().getString("currencyUnit",
                "KSH ") + formatNum(new BigDecimal(totalPrice)));

    }

    /**
     * Formats with thousands grouping and no fraction digits, using DecimalFormat's default
     * half-even rounding. For example, 12345.67 becomes "12,346" and 37.5 becomes "38".
     */
    private String formatNum(BigDecimal num) {
        DecimalFormat df = new DecimalFormat("#,##0");
        return df.format(num);
    }


    private int digit;//精度


    @Override
    public void dealPrecision(int digit) {

        this.digit = digit;

    }


    @Override
    public void delShopcartSel(List<DataListEntity> responseDataList) {
        //拼接商户id
        sb_del.delete(0, sb_del.length());
        idsMap.clear();

        for (int m = 0; m < responseDataList.size(); m++) {
            StringBuilder goodsIds = new StringBuilder();
            for (int n = 0; n < responseDataList.get(m).getList().size(); n++) {
                if (responseDataList.get(m).getList().get(n).isSelectTwo()) {

                    goodsIds.append(responseDataList.get(m).getList().get(n).getId() + ",");
                    sb_del.append(responseDataList.get(m).getList().get(n).getId() + ",");
                }
            }
            if (goodsIds.length() > 0) {
                idsMap.put(responseDataList.get(m).getSupplierUserId(),
                        goodsIds.delete(goodsIds.length() - 1, goodsIds.length()).toString());//拼接供应商商品id
            }

        }
        // The length check keeps charAt from running on an empty buffer when nothing is selected.
        if (sb_del.toString().length() > 0) {
            if (sb_del.charAt(sb_del.length() - 1) == ',') {
                sb_del.delete(sb_del.length() - 1, sb_del.length());
            }
        }

    }

    @Override
    public void changeShopcartSel(List<DataListEntity> responseDataList) {

        // j ends at the index of the last store in the leading run of stores marked isSelectOne,
        // and the box is ticked only when that run covers the whole list. With three stores where
        // the third is unmarked, j is 1, not 2, so the box is cleared. An empty list gives j = -1,
        // which equals size - 1 but fails j >= 0, so the box also stays cleared.
        int j = -1;
        for (int i = 0; i < responseDataList.size(); i++) {
            if (responseDataList.get(i).isSelectOne()) {
                j = i;
            } else {
                break;
            }

        }
        delShopcartSel(responseDataList);//计算选中商品

        // The delete icon is chosen after sb_del is rebuilt: white when any line is selected,
        // faint orange when none is.
        if (sb_del.toString().length() > 0) {
            ivDelete.setImageResource(R.drawable.navigationbar_icon_delete_white);
        } else {
            ivDelete.setImageResource(R.drawable.navigationbar_icon_delete_faintorange);
        }

        if (j == responseDataList.size() - 1) {//所有商品选中,可以使用循环数
            if (j >= 0) {//表示商品列表有选中
                cbShopcartSelect.setChecked(true);
            } else {
                cbShopcartSelect.setChecked(false);
            }
        } else {
            cbShopcartSelect.setChecked(false);
        }

        // Redraws the rows so the store and line checkboxes match the entity flags that were just
        // read.
        shopCartAdapter.notifyDataSetChanged();

    }

    //点法的时候动作作，即判断是选中了true还是没有选中false
    public void setAllCheck() {
        //全选按钮监听点击事件

        cbShopcartSelect.setOnClickListener(new View.OnClickListener() {
            // By the time the click listener runs, the CheckBox has already toggled, so isChecked
            // gives the new state, which is copied onto every store and line. sb_del and idsMap
            // are rebuilt in the same pass, and unchecking leaves both empty.
            @Override
            public void onClick(View v) {
                sb_del.delete(0, sb_del.length());//清空删除集合
                idsMap.clear();
                //全选则提交多个id
                for (int i = 0; i < mRecyclerList.size(); i++) {
                    mRecyclerList.get(i).setSelectOne(cbShopcartSelect.isChecked());//店主分类
                    StringBuilder goodsIds = new StringBuilder();
                    for (int j = 0; j < mRecyclerList.get(i).getList().size(); j++) {
                        mRecyclerList.get(i).getList().get(j).setSelectTwo(cbShopcartSelect.isChecked());//商品分类

                        if (cbShopcartSelect.isChecked()) {
                            goodsIds.append(mRecyclerList.get(i).getList().get(j).getId() + ",");
                            sb_del.append(mRecyclerList.get(i).getList().get(j).getId() + ",");
                        }

                    }
                    if (goodsIds.length() > 0) {
                        idsMap.put(mRecyclerList.get(i).getSupplierUserId(), goodsIds.substring(0, goodsIds
                                .length() - 1));
                    }

                }

                // Every id was appended with a comma, so a non-empty buffer always ends with one
                // to remove.
                if (sb_del.toString().length() > 0) {
                    sb_del.delete(sb_del.length() - 1, sb_del.length());
                }

                if (cbShopcartSelect.isChecked()) {
                    ivDelete.setImageResource(R.drawable.navigationbar_icon_delete_white);
                } else {
                    ivDelete.setImageResource(R.drawable.navigationbar_icon_delete_faintorange);
                }
                shopCartAdapter.notifyDataSetChanged();
                //进行商品数量金额计算
                calculateGoodsQuantityPrice(mRecyclerList);

            }
        });
    }


    /**
     * Last cart count read from the "cartCount" preference and posted as MessageCartCount.
     */
    private int cartNum;//购物车总数量（设计给下标使用）

    /**
     * Passes the new quantity for one cart line to the presenter; no local state changes here.
     */
    @Override
    public void editDoneCart(String cartId, int num) {

        mPresenter.editCartGoodsQuantity(cartId, num);

    }

    /**
     * Saves the line count on every pause, and commit writes it before returning. updateViewPage
     * and initDataPageAfterFailure read the value back.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences.Editor edit = mPresenter.getSharedPreferences().edit();
        edit.putInt("cartCount", getCartNum());
        edit.commit();
    }

    /**
     * Last line count computed while the spot tab, cartType 0, was active.
     */
    private int cartNumSpot = 0;

    /**
     * 计算购物车数量
     */
    public int getCartNum() {

        // On the spot tab the count is the number of lines across all stores, e.g. stores with 2
        // and 3 lines give 5, and it is cached. On the pre-order tab the cached spot count is
        // returned instead, so onPause on that tab saves the spot count.
        if (cartType == 0) {
            int j = 0;
            for (int i = 0; i < mRecyclerList.size(); i++) {
                j += mRecyclerList.get(i).getList().size();
            }
            cartNumSpot = j;
            return cartNumSpot;
        } else {
            return cartNumSpot;
        }

    }

    @Override
    public void updateEditShopCart(BaseResultBean result) {

        // The delete icon is reset to faint orange whatever the outcome. A result code of 1 counts
        // as success and triggers a reload, which rebuilds the selection from the fresh list; any
        // other code or a null result only shows a failure toast.
        ivDelete.setImageResource(R.drawable.navigationbar_icon_delete_faintorange);
        //如果存储成功，就重新加载购物车数据
        if (result != null && result.getCode() == 1) {
            ToastUtils.show(" Success!");
            loadDataC();
        } else {
            ToastUtils.show(" unSuccess!");
        }

    }

    /**
     * Checkout runs in two steps. The presenter first validates the current sb_del, and this
     * method stops if that check fails; then the flash-sale items are checked. The failure
     * callbacks below show the exception message as a toast.
     */
    @Override
    @OnClick(R.id.bt_shopcart_CheckOut)
    public void checkoutCartItems() {
        mLog.d("selected id : " + sb_del.toString());

        boolean checkPassed = mPresenter.checkBeforeCheckout(sb_del.toString());
        if (!checkPassed) {
            return;
        }

        mPresenter.checkFlashSaleProduct();
    }

    @Override
    public void toOrderMakePage() {
        Log.e("ShopCartActivity", "toOrderMakePage去到下单界面");

        // The order screen is opened from a task posted through the presenter. sb_del and idsMap
        // are read when the task runs, so the selection at that moment goes into the order. Only
        // the parameter model, with the cart ids, idsMap and the user id, goes into the intent.
        mPresenter.postExecuteTask2(new Runnable() {
            @Override
            public void run() {
                OrderMakeDataBean orderMakeDataBean = new OrderMakeDataBean();
                orderMakeDataBean.setCartIds(sb_del.toString());
                orderMakeDataBean.setUserId(mPresenter.getUserInfo().getId());
                OrderCartMakeParamModel model = new OrderCartMakeParamModel();
                model.setCartIds(sb_del.toString());
                model.setIdsMap(idsMap);
                model.setUserId(mPresenter.getUserInfo().getId());

                Intent intent = OrderMakeMainV2Activity.newCartOrderMakeIntent(getActivity(), model);
                startActivity(intent);
            }
        });
    }

    @Override
    public void hasFlashSaleRecordFailed(Throwable ex) {
        ToastUtils.show(ex.getMessage());
    }

    @Override
    public void noFlashSaleStockFailed(Throwable ex) {
        ToastUtils.show(ex.getMessage());
    }

    @Override
    public void checkFailed(Throwable ex) {
        ToastUtils.show(ex.getMessage());
    }

    /**
     * The iv_add case casts the host to MainActivity, so that button needs this fragment to sit
     * inside MainActivity.
     */
    @OnClick({R.id.iv_message, R.id.iv_delete, R.id.btn_login, R.id.rl_unselect_spot, R.id.rl_unselect_preorder, R.id.rl_select_preorder, R.id.rl_select_spot, R.id.iv_add})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_message:
                //去到消息界面
                toMessengerActivity();

                break;
            case R.id.btn_login:
                toLoginActivity();
                break;

            case R.id.iv_add:
                MainActivity mainActivity = ((MainActivity) getActivity());
                mainActivity.showPublishPop();
                break;
            // Choosing a tab swaps the selected and unselected headers of both tabs and reloads
            // with the new cartType.
            case R.id.rl_unselect_spot:
                //点击了现货
                cartType = 0;
                rlSelectSpot.setVisibility(View.VISIBLE);
                rlUnselectSpot.setVisibility(View.GONE);
                rlSelectPreorder.setVisibility(View.GONE);
                rlUnselectPreorder.setVisibility(View.VISIBLE);
                loadDataC();
                break;
            case R.id.rl_unselect_preorder:
                //点击了预购
                cartType = 1;
                getCartNum();
                rlSelectSpot.setVisibility(View.GONE);
                rlUnselectSpot.setVisibility(View.VISIBLE);
                rlSelectPreorder.setVisibility(View.VISIBLE);
                rlUnselectPreorder.setVisibility(View.GONE);
                loadDataC();

                break;

            // Uses the same login check and single-or-multiple split as the toolbar delete icon.
            case R.id.iv_delete:
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                    return;
                }

                if(!sb_del.toString().equals("")&&!sb_del.toString().contains(",")){
                    //表示选中一个商品删除
                    mPresenter.deleteSingleGoods(sb_del.toString());
                }else if(!sb_del.toString().equals("")&&sb_del.toString().contains(",")){
                    //多个商品选中删除
                    mPresenter.deleteMutiGoods(sb_del.toString());
                }

                break;
        }
    }

    public void toMessengerActivity() {
        Intent intent = new Intent(getActivity(), MessagerActivity.class);
        startActivity(intent);
    }

    @BindView(R.id.ll_shopcart_pri)
    LinearLayout llShopcartPri;
    /**
     * Tab header views. Each tab has a selected and an unselected version, and after a tab click
     * exactly one view of each pair is visible.
     */
    @BindView(R.id.rl_select_spot)
    RelativeLayout rlSelectSpot;
    @BindView(R.id.rl_unselect_spot)
    RelativeLayout rlUnselectSpot;
    @BindView(R.id.rl_select_preorder)
    RelativeLayout rlSelectPreorder;
    @BindView(R.id.rl_unselect_preorder)
    RelativeLayout rlUnselectPreorder;
}
