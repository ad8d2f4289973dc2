/*
 * Shows the shopping cart for one of two cart types and lets the user select lines by supplier
 * group or all at once, delete the selection, and go on to order creation. The presenter loads
 * data for the current cartType and calls back updateViewPage, which refills mRecyclerList,
 * recomputes the totals and rebuilds the selection state. Selected line ids live in two shared
 * structures: sb_del, all ids joined by commas, and idsMap, the same ids grouped by supplier.
 * Delete and checkout read both, so each selection change must rebuild them first. On pause, a
 * cart line count is saved to shared preferences under "cartCount".
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ShopCartContact;
import com.ralsavan.country.data.bean.model.DataListEntity;
import com.ralsavan.country.data.bean.model.OrderCartMakeParamModel;
import com.ralsavan.country.data.bean.model.OrderMakeDataBean;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapter;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.ShopCartAdapter;
import com.ralsavan.country.presenter.ShopCartPresenter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter drives this screen through the ShopCartContact.View callbacks: the show*Page
 * methods switch the visible state, and updateViewPage delivers cart data.
 */
public class ShopCartActivity extends BaseToolbarCompatActivity<ShopCartPresenter> implements ShopCartContact.View {

    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.fl_container)
    LinearLayout flContainer;
    @BindView(R.id.tv_shopcart_total)
    TextView tvShopcartTotal;
    @BindView(R.id.tv_shopcart_price)
    TextView tvShopcartPrice;
    @BindView(R.id.tv_shopcart_desall)
    TextView tvShopcartDesall;
    @BindView(R.id.ll_shopcart_pri)
    LinearLayout llShopcartPri;
    @BindView(R.id.cb_shopcart_select)
    CheckBox cbShopcartSelect;
    @BindView(R.id.bt_shopcart_CheckOut)
    Button btShopcartCheckOut;
    @BindView(R.id.ll_check_out)
    LinearLayout ll_check_out;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;

    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;

    @BindView(R.id.page_no_data)
    RelativeLayout pageNoData;

    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;

    @BindView(R.id.rl_unselect_spot)
    RelativeLayout rlUnselectSpot;

    @BindView(R.id.rl_select_spot)
    RelativeLayout rlSelectSpot;

    @BindView(R.id.rl_unselect_preorder)
    RelativeLayout rlUnselectPreorder;

    @BindView(R.id.rl_select_preorder)
    RelativeLayout rlSelectPreorder;

    private LoadMoreRecyclerViewAdapter loadMoreRecyclerViewAdapter;

    private ShopCartAdapter shopCartAdapter;

    /**
     * One list instance serves the whole activity. updateViewPage clears and refills it in place,
     * then notifies the adapter that was built over it.
     */
    private List<DataListEntity> mRecyclerList = new ArrayList<DataListEntity>();

    private TextView txDelete;

    private int digit;

    /**
     * Holds the ids of every selected line across all groups, joined by commas with no trailing
     * comma, for example "12,15". It is empty when nothing is selected.
     */
    StringBuffer sb_del = new StringBuffer();

    /**
     * Maps a supplier user id to that supplier's selected ids, joined by commas. Groups with no
     * selected line get no entry, and a repeated supplier id overwrites the earlier entry.
     */
    HashMap<String, String> idsMap = new HashMap<>();

    private int cartType = 0; //0 现货, 1 预购

    private int cartNum; //购物车数量

    /**
     * Holds the count last computed while cartType was 0. getCartNum returns this cached value
     * while the preorder tab is active.
     */
    private int cartNumSpot = 0; //现货购物车数量


    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        // The toolbar's own title is blanked, so the custom title view is shown in its place.
        View tv= toolbar.findViewById(R.id.toolbar_title);
        tv.setVisibility(View.VISIBLE);
        txDelete = (TextView) toolbar.findViewById(R.id.toolbar_right);
        txDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The comma decides between single and multi delete. "7" goes to
                // deleteSingleGoods, "7,9" goes to deleteMutiGoods, and an empty string sends
                // nothing. sb_del must already reflect the current selection.
                if(!sb_del.toString().equals("") && !sb_del.toString().contains(","))
                {
                    mPresenter.deleteSingleGoods(sb_del.toString());
                }
                else if(!sb_del.toString().equals("") && sb_del.toString().contains(","))
                {
                    mPresenter.deleteMutiGoods(sb_del.toString());
                }

            }
        });

        txDelete.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected String getLoggerTag() {
        return ShopCartActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Binding must run before any @BindView field is used, and every following line in this
        // method uses them.
        ButterKnife.bind(this);

        srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);

        srlHomeContainer.setOnRefreshListener(this);

        // The adapter must exist before setAllCheck's listener can fire, because that listener
        // notifies it.
        initRecyclerView();
        setAllCheck();


    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCartActivity.this.finish();
            }
        });
    }

    @Override
    public void initPresenter(ShopCartPresenter presenter) {
        // The presenter is built here from this activity, and the passed-in argument is not used.
        mPresenter = new ShopCartPresenter(this, this);
    }

    @Override
    public void loadMore() {
    }


    @Override
    public int getMainContentLayoutId() {
        return R.layout.shopcart;
    }

    private void initRecyclerView() {
        // The adapter is created once over mRecyclerList. Later data arrives by refilling that
        // list and calling notifyDataSetChanged.
        shopCartAdapter = new ShopCartAdapter(this, mRecyclerList, this, this);
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        rvItems.setAdapter(shopCartAdapter);
    }

    /**
     * 设置窗口透明度
     *
     * @param alpha 透明度，0为完全透明，1为完全不透明
     */
    @Override
    public void changeWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        // Clearing the dim flag means only this window's own alpha changes, with no dim layer
        // drawn behind it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        loadDataC();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns from the stopped state, so the cart is fetched
        // again for the current tab.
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

    @Override
    public boolean isHaveData() {
        // Counts adapter rows, that is, supplier groups as the adapter reports them. The adapter
        // is set in initView, so getAdapter is non-null by then.
        return rvItems.getAdapter().getItemCount() > 0 ? true : false;
    }

    @Override
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
    }

    //加载购物车页面数据
    public void loadDataC(){

        // The type must be set before loadData so the request matches the active tab.
        mPresenter.setCartType(cartType);
        mPresenter.loadData();
    }

    @Override
    public void showLoadingPage() {
        // Each show*Page method makes one state visible and hides the others. The checkout bar is
        // shown only together with the list.
        pageLoading.setVisibility(View.VISIBLE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
        ll_check_out.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.VISIBLE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
        ll_check_out.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataLoginPage() {
    }

    @Override
    public void showNetErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.VISIBLE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
        ll_check_out.setVisibility(View.GONE);
    }

    @Override
    public void showServerErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.VISIBLE);
        rvItems.setVisibility(View.GONE);
        ll_check_out.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.VISIBLE);
        ll_check_out.setVisibility(View.VISIBLE);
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

    @Override
    public void initDataPageAfterFailure() {
        // After a failed reload, this restores the data page and stops the swipe spinner.
        showDataPage();
        hideRefreshing();
    }

    @Override
    public void onRefresh() {

        loadDataC();
    }

    @Override
    public void updateViewPage(List<DataListEntity> datalist) {
        cartNum = mPresenter.getSharedPreferences().getInt("cartCount",0);

        // A null list leaves the previous rows, totals and selection untouched.
        if(datalist != null){
            mRecyclerList.clear();
            mRecyclerList.addAll(datalist);
            shopCartAdapter.notifyDataSetChanged();
            // Totals are computed first, then the selection state, which also rebuilds sb_del and
            // idsMap.
            calculateGoodsQuantityPrice(mRecyclerList);
            changeShopcartSel(mRecyclerList);
        }
    }


    /**
     * Counts only item rows, not supplier groups. Each line's price times quantity is added to
     * the sum in full: price "12.5" with quantity 3 adds 37.5; the total is then shown in whole
     * units. A price or quantity that is not numeric throws NumberFormatException.
     */
    @Override
    public void calculateGoodsQuantityPrice(List<DataListEntity> dataList) {
        int quantity = 0;
        int quantitySum = 0;
        double sum = 0;
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).getList().size(); j++) {
                // isSelectTwo is the per-line flag, while quantitySum counts every line. For
                // example, groups of 2 and 1 lines with one line selected show "Select: 1/3
                // items".
                if (dataList.get(i).getList().get(j).isSelectTwo()) {
                    quantity += 1;
                    sum += (Double.parseDouble(dataList.get(i).getList().get(j).getSkuPrice())* Integer.parseInt(dataList.get(i).getList().get(j).getGoodsQuantity()));
                }
                quantitySum += 1;

            }
        }
        tvShopcartTotal.setText("Select: " + quantity + "/" + quantitySum + " items");
        // The currency prefix comes from preferences and falls back to "KSH " when it is unset.
        tvShopcartPrice.setText("Total:" + " "+  mPresenter.getSharedPreferences().getString("currencyUnit","KSH ") + formatNum(BigDecimal.valueOf(sum)));
    }

    private String formatNum(BigDecimal bd) {
        // The pattern groups thousands and keeps no fraction. DecimalFormat rounds half-even by
        // default, so 1234.5 gives "1,234" and 1235.5 gives "1,236".
        DecimalFormat df = new DecimalFormat("#,##0");
        return df.format(bd);
    }



    @Override
    public void dealPrecision(int digit) {
        this.digit = digit;
    }


    //收集选中商品的ID
    @Override
    public void delShopcartSel(final List<DataListEntity> dataList) {

        // Both structures are cleared before rebuilding so that deselected ids do not linger.
        sb_del.delete(0,sb_del.length());
        idsMap.clear();

        for (int i = 0; i < dataList.size(); i++) {
            StringBuilder sb_product = new StringBuilder();
            for (int j = 0; j < dataList.get(i).getList().size(); j++) {

                if (dataList.get(i).getList().get(j).isSelectTwo()) {
                    // Each id is appended with a trailing comma, which is trimmed once the loop
                    // ends.
                    sb_product.append(dataList.get(i).getList().get(j).getId() + ",");
                    sb_del.append(dataList.get(i).getList().get(j).getId() + ",");
                }
            }

            if(sb_product.length()>0){
                // The group string's last comma is dropped before storing, so "4,5," becomes
                // "4,5".
                idsMap.put(dataList.get(i).getSupplierUserId(),sb_product.delete(sb_product.length()-1,sb_product.length()).toString());
            }

        }

        // The length check keeps charAt from failing when nothing is selected.
        if (sb_del.toString().length() > 0 && sb_del.charAt(sb_del.length() - 1) == ',') {
            sb_del.delete(sb_del.length() - 1, sb_del.length());
        }

    }

    @Override
    public void changeShopcartSel(final List<DataListEntity> dataList) {
        // count ends at the index of the last group in the unbroken run of selected groups from
        // the start. For flags [true, true, false], count is 1 and the size is 3, so the box stays
        // unchecked. An empty list leaves count at -1, which also unchecks it.
        int count = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelectOne()) {
                count = i;
            } else {
                break;
            }
        }
        // The ids must be rebuilt before the delete colour check reads sb_del.
        delShopcartSel(dataList);
        if (sb_del.toString().length() > 0) {
            txDelete.setTextColor(Color.parseColor("#ff9b00"));
        } else {
            txDelete.setTextColor(Color.parseColor("#aaaaaa"));
        }
        if (count == dataList.size() - 1 && count >= 0) {
            cbShopcartSelect.setChecked(true);
        } else {
            cbShopcartSelect.setChecked(false);
        }

        shopCartAdapter.notifyDataSetChanged();
    }


    public void setAllCheck() {
        // isChecked already reports the new state when onClick runs, so every flag follows the box
        // after the tap.
        cbShopcartSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置0 使数据保持单一
                sb_del.delete(0,sb_del.length());
                idsMap.clear();

                for (int i = 0; i < mRecyclerList.size(); i++) {
                    StringBuilder sb_product = new StringBuilder();
                    // Group and line flags are both overwritten, so unchecking clears every
                    // selection in the list.
                    mRecyclerList.get(i).setSelectOne(cbShopcartSelect.isChecked());
                    for (int j = 0; j < mRecyclerList.get(i).getList().size(); j++) {
                        mRecyclerList.get(i).getList().get(j).setSelectTwo(cbShopcartSelect.isChecked());

                        // Ids are collected only when checking, which leaves sb_del and idsMap
                        // empty after an uncheck.
                        if(cbShopcartSelect.isChecked()){
                            sb_product.append(mRecyclerList.get(i).getList().get(j).getId() + ",");
                            sb_del.append(mRecyclerList.get(i).getList().get(j).getId() + ",");
                        }
                    }

                    if(sb_product.length()>0){
                        // substring drops the trailing comma of this group's ids.
                        idsMap.put(mRecyclerList.get(i).getSupplierUserId(),sb_product.substring(0,sb_product.length()-1));
                    }
                }

                if (sb_del.toString().length() > 0) {
                    sb_del.delete(sb_del.length() - 1, sb_del.length());
                }

                if (cbShopcartSelect.isChecked()) {
                    txDelete.setTextColor(Color.parseColor("#ff9b00"));
                } else {
                    txDelete.setTextColor(Color.parseColor("#aaaaaa"));
                }

                shopCartAdapter.notifyDataSetChanged();
                // The ids are built inline above, so this path does not call delShopcartSel.
                calculateGoodsQuantityPrice(mRecyclerList);
            }
        });
    }

    @Override
    public void editDoneCart(String id, int goodsQuantity) {

        mPresenter.editCartGoodsQuantity(id,goodsQuantity);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // This uses the same key that updateViewPage reads. commit writes synchronously.
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        //存入
        editor.putInt("cartCount",getCartNum());
        editor.commit();
    }

    public int getCartNum(){
        // On the spot tab, this sums the lines of every group and caches the result. Groups of 3
        // and 2 lines give 5. On the preorder tab, it returns the cached spot count without
        // reading the list.
        if(cartType == 0) {
            int quantity = 0;
            for (int i = 0; i < mRecyclerList.size(); i++) {
                quantity += mRecyclerList.get(i).getList().size();
            }
            cartNumSpot = quantity;
            return quantity;
        }

        return cartNumSpot;
    }

    @Override
    public void updateEditShopCart(BaseResultBean body) {
        // Only the colour is reset here. On success, the reload reaches updateViewPage, which
        // rebuilds sb_del and idsMap from fresh data.
        txDelete.setTextColor(Color.parseColor("#aaaaaa"));

        // A code of 1 is the only value treated as success, and a null body counts as failure.
        if (body != null && body.getCode() == 1) {
            ToastUtils.show(" Success!");
            loadDataC();
        } else {
            ToastUtils.show(" unSuccess!");
        }
    }

    //结算
    @Override
    @OnClick(R.id.bt_shopcart_CheckOut)
    public void checkoutCartItems() {
        //检查是否有商品被选中
        mLog.d("selected id : " + sb_del.toString());
        // The presenter checks the selected id string, and a false result stops checkout here.
        if (!mPresenter.checkBeforeCheckout(sb_del.toString())) {
            return;
        }
        // This is reached only after the selection check has passed.
        mPresenter.checkFlashSaleProduct();

    }

    @Override
    public void toOrderMakePage() {

        // sb_del and idsMap are read when the task runs, not when it is posted.
        mPresenter.postExecuteTask2(new Runnable() {
            @Override
            public void run() {

                OrderMakeDataBean orderMakeDataBean = new OrderMakeDataBean();
                orderMakeDataBean.setCartIds(sb_del.toString());
                orderMakeDataBean.setUserId(mPresenter.getUserInfo().getId());

                // The order page receives the joined cart ids, the per-supplier id map and the
                // user id.
                OrderCartMakeParamModel orderCartMakeParamModel = new OrderCartMakeParamModel();
                orderCartMakeParamModel.setCartIds(sb_del.toString());
                orderCartMakeParamModel.setIdsMap(idsMap);
                orderCartMakeParamModel.setUserId(mPresenter.getUserInfo().getId());

                Intent intent = OrderMakeMainV2Activity.newCartOrderMakeIntent(ShopCartActivity.this, orderCartMakeParamModel);
                startActivity(intent);
            }
        });

    }

    @Override
    public void hasFlashSaleRecordFailed(Throwable e) {

        // This and the two following failure callbacks show the exception message as a toast.
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void noFlashSaleStockFailed(Throwable e) {

        ToastUtils.show(e.getMessage());
    }

    @Override
    public void checkFailed(Throwable e) {

        ToastUtils.show(e.getMessage());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Returning false leaves menu item clicks unconsumed.
        return false;
    }

    @OnClick({R.id.rl_select_spot, R.id.rl_unselect_spot, R.id.rl_unselect_preorder,R.id.rl_select_preorder})
    public void onClick(View v) {

        // Only the two unselected tabs have cases. Tapping the tab that is already selected
        // matches nothing and does nothing.
        switch (v.getId()) {


            case R.id.rl_unselect_spot:
                // Switching to spot swaps the tab highlights and reloads with type 0.
                cartType = 0;
                rlSelectSpot.setVisibility(View.VISIBLE);
                rlUnselectSpot.setVisibility(View.GONE);
                rlSelectPreorder.setVisibility(View.GONE);
                rlUnselectPreorder.setVisibility(View.VISIBLE);
                loadDataC();
                break;
            case R.id.rl_unselect_preorder:
                //切换前记录现货购物车数量
                getCartNum();
                // The type can change only after getCartNum has run, because getCartNum recounts
                // only while cartType is 0.
                cartType = 1;

                rlSelectSpot.setVisibility(View.GONE);
                rlUnselectSpot.setVisibility(View.VISIBLE);
                rlSelectPreorder.setVisibility(View.VISIBLE);
                rlUnselectPreorder.setVisibility(View.GONE);
                // This reload fetches the preorder cart. Its updateViewPage call then rebuilds the
                // selection from the new list.
                loadDataC();
                break;

        }
    }
}
