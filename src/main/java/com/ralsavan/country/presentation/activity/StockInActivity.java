/*
 * Drives the stock-in screen, where the user picks a warehouse, then a delivery notice, then
 * adjusts each delivered item before confirming. The warehouse is chosen in a bottom popup holding
 * a wheel picker. The delivery notice comes back from another activity under request code 10.
 * After that the presenter loads the notice's items into stockDataSet, which the adapter renders
 * in the RecyclerView. Tapping an item opens a settings activity under request code 200, and its
 * result goes to the presenter. The selected warehouse, the selected delivery item and the
 * warehouse list live on the presenter and are read and written from here, so a warehouse must be
 * chosen before a delivery can be.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.R;
import com.ralsavan.country.contract.StockInContract;
import com.ralsavan.country.data.bean.model.BaseStockInItemBean;
import com.ralsavan.country.data.bean.model.StockDeliveryItemInfoModel;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import com.ralsavan.country.data.bean.model.StockinDeliveryInfoItem;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.WheelPickerForWarehouse;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.StockInItemAdapter;
import com.ralsavan.country.presenter.StockInPresenter;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class StockInActivity extends BaseToolbarCompatActivity<StockInPresenter> implements
        StockInContract.View,
        PopupWindow.OnDismissListener, StockInItemAdapter.OnOptionListener {

    /**
     * Bundle key under which stockDataSet is written in onSaveInstanceState and read back in
     * initView when the activity is recreated.
     */
    private static final String TAG_STOCK_ITEMS = "TAG_STOCK_ITEMS";

    @BindView(R.id.rv_stock_in_items)
    RecyclerView rvStockInItems;

    @BindView(R.id.bt_done)
    AppCompatButton btDone;
    @BindView(R.id.rl_stock_warehouse_selecct_item)
    RelativeLayout rlStockWarehouseSelecctItem;
    @BindView(R.id.rl_stock_delivery_selecct_item)
    RelativeLayout rlStockDeliverySelecctItem;
    @BindView(R.id.ll_please_select_delivery_state)
    LinearLayout llPleaseSelectDeliveryState;
    @BindView(R.id.tv_delivery_no)
    TextView tvDeliveryNo;
    @BindView(R.id.tv_logistics_service)
    TextView tvLogisticsService;
    @BindView(R.id.ll_delivery_info_state)
    LinearLayout llDeliveryInfoState;
    @BindView(R.id.tv_state_warehouse)
    AppCompatTextView tvStateWarehouse;
    @BindView(R.id.tv_state_delivery)
    AppCompatTextView tvStateDelivery;

    /**
     * Created on the first call to showWarehouseListPopupWindow together with tvDoneWarehouse and
     * wheelPickerForWarehouse, then reused for every later showing.
     */
    private PopupWindow pwWarehouse;
    private TextView tvDoneWarehouse;
    private WheelPickerForWarehouse wheelPickerForWarehouse;

    /**
     * Rows shown in the list. It is filled by the presenter through setStockDataSet or restored
     * from saved state, and handed to the adapter in initDeliveryNoticeListView.
     */
    private ArrayList<BaseStockInItemBean> stockDataSet;
    private StockInItemAdapter adapter;

    /**
     * Click stream of the done button, built once in initView and exposed to the presenter through
     * getOnDoneObservable.
     */
    private Observable<Unit> onDoneObservable;

    public static Intent newStartIntent(Context context) {
        return new Intent(context, StockInActivity.class);
    }


    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    /**
     * Replaces the default up arrow and title with the base class's custom left icon and centred
     * text; tapping the centred title closes the screen through onTitleBack.
     */
    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        showTitleCenterView();
        showTitleLeftView();
        toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);

        toolbarTitleCenter.setText("Procuement");
        toolbarTitleCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StockInActivity.this.onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return StockInActivity.class.getSimpleName();
    }

    /**
     * The order matters: views are bound and the presenter is created first, then the list is
     * restored and the click stream is built, so both are in place before the presenter's initView
     * runs.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mPresenter = new StockInPresenter(this, this);

        if (null != savedInstanceState) {
            stockDataSet = savedInstanceState.getParcelableArrayList(TAG_STOCK_ITEMS);
        }

        // throttleFirst passes the first click and drops any that follow within 300 ms; for
        // example, taps at 0, 120 and 350 ms emit only at 0 and 350. share lets several
        // subscribers use one click listener, and bindToLifecycle ends the stream with the
        // activity.
        onDoneObservable = RxView.clicks(btDone).throttleFirst(300L, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).share();
        mPresenter.initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is written as it stands and can be null if the presenter never supplied one.
        outState.putParcelableArrayList(TAG_STOCK_ITEMS, stockDataSet);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(StockInPresenter mPresenter) {
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_stockin;
    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void showDataPage() {

    }

    @Override
    public void showNoDataPage() {

    }

    @Override
    public void showNetErrorPage() {

    }

    @Override
    public void showServerErrorPage() {

    }

    @Override
    public void hideAllStatePage() {

    }

    /**
     * Builds the popup on first use: the view is 300 dp tall, converted to pixels, and full width.
     * It is made focusable with a background drawable so that a touch outside closes it. The
     * screen is dimmed before showing and restored in onDismiss.
     */
    @Override
    public void showWarehouseListPopupWindow() {
        if (null == pwWarehouse) {
            View view = LayoutInflater.from(this).inflate(R.layout.pw_warehouse_selection, null);
            int popWindowHeight = UIUtils.dip2px(300);
            pwWarehouse = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, popWindowHeight);
            pwWarehouse.setFocusable(true);
            pwWarehouse.setBackgroundDrawable(new BitmapDrawable());

            tvDoneWarehouse = (TextView) view.findViewById(R.id.tv_done);
            tvDoneWarehouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onHandlePickerDone(view);
                }
            });

            wheelPickerForWarehouse = (WheelPickerForWarehouse) view.findViewById(R.id.wp_selector);

            // The picker takes the presenter's warehouse list only here, when the popup is first
            // built.
            wheelPickerForWarehouse.setSelectDataList(mPresenter.stockWarehouseItemList);

            wheelPickerForWarehouse.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    onPickItemWarehouse(picker, data, position);
                }
            });

            pwWarehouse.setOnDismissListener(this);
        }

        UIUtils.setBackgroundDefaultAlph(StockInActivity.this);
        pwWarehouse.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Moves the wheel to the item the user landed on, so getSelectedItemPosition returns it when
     * Done is tapped.
     */
    public void onPickItemWarehouse(WheelPicker picker, Object data, int position) {
        wheelPickerForWarehouse.setSelectedItemPosition(position);
    }

    @Override
    public void onDismiss() {
        UIUtils.resetBackgroundDefaultAlph(this);
    }


    /**
     * Handles only the Done label of the warehouse popup. The picker position is one ahead of the
     * list index because of the placeholder row; for example, position 3 picks list element 2. The
     * choice is stored on the presenter, where the delivery row's click handler checks it, and the
     * popup closes only when a real item was picked.
     */
    private void onHandlePickerDone(View view) {
        if (view == tvDoneWarehouse) {
            int selectPosition = wheelPickerForWarehouse.getSelectedItemPosition();
            // position 0 is the placeholder entry, real items start at 1
            if (0 == selectPosition) {
                ToastUtils.show("Please Select.");
                return;
            }

            StockWarehouseItemModel selectedWarehouseItem = mPresenter.stockWarehouseItemList.get(selectPosition - 1);
            mLog.d(selectedWarehouseItem.getWarehouseName());
            mPresenter.selectedWarehouseItem = selectedWarehouseItem;
            tvStateWarehouse.setText(selectedWarehouseItem.getWarehouseName());

            pwWarehouse.dismiss();
        }
    }

    @Override
    public void showGetWarehouseListFailed(String errTxt) {
        ToastUtils.show("Get Warehouse list failed : " + errTxt);
    }

    /**
     * The first call creates the adapter and layout manager. Later calls swap in the current
     * stockDataSet and redraw the whole list, so a list replaced through setStockDataSet appears
     * only after this runs.
     */
    @Override
    public void initDeliveryNoticeListView() {
        if (null == adapter) {
            adapter = new StockInItemAdapter(stockDataSet, this);
            rvStockInItems.setLayoutManager(new LinearLayoutManager(this));
            rvStockInItems.setAdapter(adapter);
        } else {
            adapter.dataList = stockDataSet;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops the delivery selection and switches back from the details panel to the please-select
     * panel.
     */
    @Override
    public void getDeliveryNoticeListDataFailed() {
        mPresenter.selectStockDeliveryItem = null;
        llPleaseSelectDeliveryState.setVisibility(View.VISIBLE);
        llDeliveryInfoState.setVisibility(View.GONE);
        ToastUtils.show("Get Delivery info failed.");
    }

    /**
     * The row is cast to StockinDeliveryInfoItem, and its delivery info and the selected warehouse
     * go to the settings screen. Request code 200 is matched in onActivityResult.
     */
    @Override
    public void onStockInSetting(int position, BaseStockInItemBean itemBean) {
        startActivityForResult(StockInSettingActivity.newStartIntent(this,
                ((StockinDeliveryInfoItem) itemBean).getDeliveryItemInfo(), mPresenter.selectedWarehouseItem), 200);
    }

    @Override
    public void stockInSuccessfully() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDone() {

    }

    @Override
    public Observable getOnDoneObservable() {
        return onDoneObservable;
    }

    @Override
    public RecyclerView getRvStockInItems() {
        return rvStockInItems;
    }

    @Override
    public StockInItemAdapter getAdapter() {
        return adapter;
    }

    @Override
    public ArrayList<BaseStockInItemBean> getStockDataSet() {
        return stockDataSet;
    }

    /**
     * The warehouse row asks the presenter for the warehouse list. The delivery row is blocked
     * with a toast until a warehouse has been chosen, and otherwise opens the picker activity
     * under request code 10.
     */
    @OnClick({R.id.rl_stock_delivery_selecct_item, R.id.rl_stock_warehouse_selecct_item})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_stock_warehouse_selecct_item:
                mPresenter.getWarehouseList();
                break;
            case R.id.rl_stock_delivery_selecct_item:
                if (null == mPresenter.selectedWarehouseItem) {
                    ToastUtils.show("Please select warehouse first.");
                    return;
                }
                startActivityForResult(StockDeliveryItemSelectActivity.newStratIntentSelectDeliveryItem(this), 10);
                break;
        }
    }

    /**
     * Results that are cancelled or carry no data are ignored. Code 10 stores the chosen delivery
     * item, swaps the please-select panel for the details panel, fills in the notice code and
     * sender, and asks the presenter to load that notice's items. Code 200 hands the edited item
     * settings to the presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                if (null != data) {
                    mPresenter.selectStockDeliveryItem = data.getParcelableExtra(
                            "TAG_DATA_SELECTED_DELIVERY_ITEM");
                    llPleaseSelectDeliveryState.setVisibility(View.GONE);
                    llDeliveryInfoState.setVisibility(View.VISIBLE);
                    tvDeliveryNo.setText(mPresenter.selectStockDeliveryItem.getLogisticsNoticeCode());
                    tvLogisticsService.setText(mPresenter.selectStockDeliveryItem.getSenderUserName());
                    mPresenter.getDeliverNoticeInfos();
                }
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                if (null != data) {
                    StockDeliveryItemInfoModel stockinSettingData = data.getParcelableExtra("TAG_SELECTED_DELIVERY_NOTICE_ITEM");
                    mPresenter.updateStockInSettingData(stockinSettingData);
                }
            }
        }
    }

    @Override
    public LinearLayout getLlDeliveryInfoState() {
        return llDeliveryInfoState;
    }

    @Override
    public LinearLayout getLlPleaseSelectDeliveryState() {
        return llPleaseSelectDeliveryState;
    }

    @Override
    public TextView getTvDeliveryNo() {
        return tvDeliveryNo;
    }

    @Override
    public TextView getTvLogisticsService() {
        return tvLogisticsService;
    }

    /**
     * Only replaces the reference; the list on screen changes once initDeliveryNoticeListView is
     * called.
     */
    @Override
    public void setStockDataSet(ArrayList<BaseStockInItemBean> stockDataSet) {
        this.stockDataSet = stockDataSet;
    }
}
