/*
 * Lets the user pick one warehouse from a list and hands it back to the screen that started this
 * one. The two start-intent factories set a mode in typeSelect. That mode decides whether the
 * first load, swipe refresh and the retry pages ask the presenter for warehouses by goods id or
 * for the general list. The presenter answers through the view methods: a successful load builds
 * or refreshes the adapter from the presenter's list, and the show methods switch which single
 * state page is visible. Each tap on a row leaves at most one warehouse selected. Done returns the
 * selection with RESULT_OK, while back and title taps return RESULT_CANCELED.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.StockWarehouseSelectionContract;
import com.ralsavan.country.data.bean.model.StockListItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.StockWarehouseSelectAdapter;
import com.ralsavan.country.presenter.StockWarehouseSelectionPresenter;

import java.util.List;

public class StockWarehouseSelectionActivity extends BaseToolbarCompatActivity<StockWarehouseSelectionContract.Presenter> implements StockWarehouseSelectionContract.View, SwipeRefreshLayout.OnRefreshListener, StockWarehouseSelectAdapter.OnOptionListener {

    private final static String TAG = StockWarehouseSelectionActivity.class.getSimpleName();

    public static final int REQUEST_CODE_SELECT_WAREHOUSE = 400;

    /**
     * Keys shared by the start intent, the saved-state bundle and the result intent; the list-item
     * key appears only in the result.
     */
    public static final String TAG_STOCK_WAREHOSUE_IETM = "TAG_STOCK_WAREHOSUE_IETM";
    public static final String TAG_STOCK_LIST_IETM = "TAG_STOCK_LIST_IETM";
    public static final String TAG_STOCK_GOODS_ID = "TAG_STOCK_GOODS_ID";
    public static final String TAG_STOCK_WAREHOUSE_SELECT_FOR = "TAG_STOCK_WAREHOUSE_SELECT_FOR";

    /**
     * Values of typeSelect: STOCK_IN loads by goods id and also resolves a matching list item when
     * a warehouse is picked, while STOCK_OUT loads the general warehouse list.
     */
    public static final int WAREHOUSE_SELECT_FOR_STOCK_IN = 0;
    public static final int WAREHOUSE_SELECT_FOR_STOCK_OUT = 1;


    StockWarehouseSelectionPresenter presenter;
    @BindView(R.id.rv_stock_warehouses)
    RecyclerView rvStockWarehouses;
    private StockWarehouseSelectAdapter adapter;
    @BindView(R.id.bt_done)
    Button btDone;
    @BindView(R.id.srf_stock_warehouse_select_data_page)
    SwipeRefreshLayout srfStockWarehouseSelectDataPage;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;

    /**
     * Selection state returned by onDone, plus the goods id and mode; typeSelect is only assigned
     * in initView, so the data source stays fixed for the screen's lifetime.
     */
    private StockWarehouseItemModel selectWarehouse;
    private StockListItemModel selectListItem;
    private Long goodsId;
    private int typeSelect;


    StockWarehouseSelectionPresenter p;

    /**
     * Starts in STOCK_OUT mode, so initData calls getWarehouseList; goodsId is still stored and
     * exposed through getGoodsId.
     */
    public static Intent newStartIntent(Context context, Long goodsId) {
        Intent intent = new Intent(context, StockWarehouseSelectionActivity.class);
        intent.putExtra(TAG_STOCK_GOODS_ID, goodsId);
        intent.putExtra(TAG_STOCK_WAREHOUSE_SELECT_FOR, WAREHOUSE_SELECT_FOR_STOCK_OUT);
        return intent;
    }

    /**
     * Starts in STOCK_IN mode, which loads with getWarehouseListByGoodsId and fills selectListItem
     * when a warehouse is picked.
     */
    public static Intent newStartIntentSelectByGoodsId(Context context, Long goodsId) {
        Intent intent = new Intent(context, StockWarehouseSelectionActivity.class);
        intent.putExtra(TAG_STOCK_GOODS_ID, goodsId);
        intent.putExtra(TAG_STOCK_WAREHOUSE_SELECT_FOR, WAREHOUSE_SELECT_FOR_STOCK_IN);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return StockWarehouseSelectionActivity.class.getSimpleName();
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    /**
     * Hides the stock title and home-as-up so the custom back icon and centred text take their
     * place; tapping the centred title cancels the same way the back key does.
     */
    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        showTitleCenterView();
        showTitleLeftView();

        //设置返回键
        toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
        //设置标题
        toolbarTitleCenter.setText("Select Warehouse");
        toolbarTitleCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_stock_warehouse_select;
    }

    /**
     * The presenter is created first because onSaveInstanceState and the load, refresh and retry
     * paths all call mPresenter. Selection, goods id and mode are then restored from the saved
     * bundle if one exists, otherwise from the start intent. If the intent lacks those extras,
     * goodsId becomes -1 and the mode becomes STOCK_IN. The screen starts on the loading page.
     */
    @Override
    protected void initView(Bundle bundle) {
        ButterKnife.bind(this);
        mPresenter = new StockWarehouseSelectionPresenter(this, this);
        mPresenter.onCreate(bundle);

        if (bundle != null) {
            this.selectWarehouse = bundle.getParcelable(TAG_STOCK_WAREHOSUE_IETM);
            this.goodsId = bundle.getLong(TAG_STOCK_GOODS_ID);
            this.typeSelect = bundle.getInt(TAG_STOCK_WAREHOUSE_SELECT_FOR);
        } else {
            this.selectWarehouse = getIntent().getParcelableExtra(TAG_STOCK_WAREHOSUE_IETM);
            this.goodsId = getIntent().getLongExtra(TAG_STOCK_GOODS_ID, -1);
            this.typeSelect = getIntent().getIntExtra(TAG_STOCK_WAREHOUSE_SELECT_FOR, WAREHOUSE_SELECT_FOR_STOCK_IN);
        }

        // The refresh spinner starts 46dp above the top and rests 30dp down, with both values
        // converted to pixels.
        srfStockWarehouseSelectDataPage.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srfStockWarehouseSelectDataPage.setColorSchemeResources(R.color.colorAccent, R.color.colorAccentDark);
        srfStockWarehouseSelectDataPage.setOnRefreshListener(this);

        showLoadingPage();
    }

    /**
     * Besides the presenter's own state, saves the three values that initView reads back from the
     * bundle, under the same keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
        outState.putParcelable(TAG_STOCK_WAREHOSUE_IETM, selectWarehouse);
        outState.putLong(TAG_STOCK_GOODS_ID, goodsId);
        outState.putInt(TAG_STOCK_WAREHOUSE_SELECT_FOR, typeSelect);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initNavigator(Bundle bundle) {

    }

    @Override
    public void initPresenter(StockWarehouseSelectionContract.Presenter presenter) {

    }

    /**
     * First load: STOCK_IN asks for warehouses by goods id, and any other value asks for the
     * general list.
     */
    @Override
    protected void initData(Bundle bundle) {
        if (typeSelect == WAREHOUSE_SELECT_FOR_STOCK_IN) {
            mPresenter.getWarehouseListByGoodsId();
        } else {
            mPresenter.getWarehouseList();
        }
    }

    /**
     * Only shows a toast; it does not change which state page is visible.
     */
    @Override
    public void showGetWarehouseListFailed(String reason) {
        ToastUtils.show("Get Warehouse list failed : " + reason);
    }

    /**
     * Runs after a load finishes. It stops the swipe spinner if a pull started it, then reads the
     * presenter's list. The first call creates the adapter and layout manager, and later calls
     * swap the adapter's list and redraw every row. It does not switch to the data page itself.
     */
    @Override
    public void getWarehouseListSuccessfully() {

        if (srfStockWarehouseSelectDataPage.isRefreshing()) {
            srfStockWarehouseSelectDataPage.setRefreshing(false);
        }

        List<StockWarehouseItemModel> dataList = mPresenter.getAllWarehouseItemList();


        if (adapter == null) {
            adapter = new StockWarehouseSelectAdapter(dataList, this);
            rvStockWarehouses.setLayoutManager(new LinearLayoutManager(this));
            rvStockWarehouses.setAdapter(adapter);
        } else {
            adapter.dataList = dataList;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Clears the selected flag on every row currently in the adapter; before the first successful
     * load there is no adapter and nothing happens.
     */
    private void resetWarehouseUnselection() {
        if (adapter != null) {
            for (StockWarehouseItemModel item : adapter.dataList) {
                item.setSelected(false);
            }
        }
    }

    /**
     * Single-choice toggle. Tapping the selected row clears every row and both selection fields.
     * Tapping any other row clears all rows first and then marks that one; in STOCK_IN mode the
     * presenter also maps it to a list item. Example: with rows A (selected) and B, tapping B
     * leaves only B selected, and tapping B again leaves none.
     */
    @Override
    public void onStockWarehouseSelected(int position, StockWarehouseItemModel itemBean) {

        if (itemBean.isSelected()) {
            //Deselect
            resetWarehouseUnselection();
            itemBean.setSelected(false);
            selectWarehouse = null;
            selectListItem = null;
            // Logged after clearing, so this always prints the null selection.
            mLog.d(TAG, "deselect item : \n" + GsonUtils.fromJsonObjectToJsonString(selectWarehouse));

        } else {
            //Select
            resetWarehouseUnselection();
            // This always sets true, because this branch only runs for a row that was unselected.
            itemBean.setSelected(!itemBean.isSelected());
            selectWarehouse = itemBean;
            if (typeSelect == WAREHOUSE_SELECT_FOR_STOCK_IN) {
                selectListItem = mPresenter.getSelectListItem(selectWarehouse);
            }
            mLog.d(TAG, "select selectWarehouse : \n" + GsonUtils.fromJsonObjectToJsonString(selectWarehouse));
            mLog.d(TAG, "select selectListItem : \n" + GsonUtils.fromJsonObjectToJsonString(selectListItem));
        }
        // Redraws the whole list, since the row that lost its selection can be anywhere.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Refresh picks its source by typeSelect, the same as the first load.
        if (typeSelect == WAREHOUSE_SELECT_FOR_STOCK_IN) {
            mPresenter.getWarehouseListByGoodsId();
        } else {
            mPresenter.getWarehouseList();
        }
    }

    /**
     * Refuses to finish without a selection. The result carries the warehouse and the list item;
     * the list item is null in STOCK_OUT mode because only STOCK_IN ever assigns it.
     */
    @Override
    @OnClick(R.id.bt_done)
    public void onDone() {
        if (selectWarehouse == null) {
            ToastUtils.show("Please select warehouse.");
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TAG_STOCK_WAREHOSUE_IETM, selectWarehouse);
        bundle.putParcelable(TAG_STOCK_LIST_IETM, selectListItem);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Cancels with an empty result intent; the hardware back key and the title tap both end here.
     */
    @Override
    public void onTitleBack() {
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    /**
     * Hides all five pages, including the swipe layout that holds the list. Every show method
     * below calls this first, so exactly one page ends up visible.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        srfStockWarehouseSelectDataPage.setVisibility(View.GONE);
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
        srfStockWarehouseSelectDataPage.setVisibility(View.VISIBLE);
    }

    /**
     * Holds -1 when the screen was started without a goods id.
     */
    @Override
    public Long getGoodsId() {
        return goodsId;
    }

    /**
     * All three retry pages reload from the source that typeSelect picks, the same as the first load.
     */
    @OnClick({R.id.page_server_error_retry, R.id.page_net_error_retry, R.id.page_no_data})
    public void onClick(View view) {
        // The no-data page doubles as a retry button, alongside the two error pages.
        switch (view.getId()) {
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
            case R.id.page_net_error_retry:
                if (typeSelect == WAREHOUSE_SELECT_FOR_STOCK_IN) {
                    mPresenter.getWarehouseListByGoodsId();
                } else {
                    mPresenter.getWarehouseList();
                }
                break;
        }
    }

    /**
     * Returns false, so toolbar menu clicks are not consumed here.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Plain accessors for the current selection; setting it here does not change which row is
     * marked in the list.
     */
    @Override
    public StockWarehouseItemModel getSelectWarehouse() {
        return selectWarehouse;
    }

    @Override
    public void setSelectWarehouse(StockWarehouseItemModel warehouse) {
        this.selectWarehouse = warehouse;
    }
}
