/*
 * Lets the user split one delivery item's incoming quantity across warehouse rows and hands the
 * edited item back to the screen that started it. The delivery item and a warehouse item arrive as
 * parcelable extras, or come back from saved state after a recreation, and the header shows the
 * goods name and quantities. The presenter's initEachExpectedStock starts the load, and
 * initSettingItemList binds the item's warehouse sub-list to the row adapter. Row actions from the
 * adapter go to the presenter, and choosing a warehouse opens a bottom popup wheel whose confirmed
 * choice starts a stock lookup for that row. Done asks the presenter to validate and returns
 * RESULT_OK with both items, while back returns RESULT_CANCELED.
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.R;
import com.ralsavan.country.contract.StockInSettingContract;
import com.ralsavan.country.data.bean.model.StockDeliveryItemInfoModel;
import com.ralsavan.country.data.bean.model.StockToInOutStockItemModel;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.WheelPickerForWarehouse;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.StockInSettingItemAdapter;
import com.ralsavan.country.presenter.StockInSettingPresenter;

/**
 * Serves as the contract's view, receives row actions from the adapter, and restores the dimmed
 * background when the warehouse popup closes.
 */
public class StockInSettingActivity extends BaseToolbarCompatActivity<StockInSettingPresenter>
        implements StockInSettingContract.View,
                    StockInSettingItemAdapter.OnOptionListener,
                    PopupWindow.OnDismissListener{

    /**
     * These popup pieces stay null until the first warehouse selection creates them, and are
     * reused after that.
     */
    private WheelPickerForWarehouse wheelPickerForWarehouse;
    private TextView tvDoneWarehouse;
    private PopupWindow pwWarehouse;

    //接收数据的key
    public static final String TAG_SELECTED_DELIVERY_NOTICE_ITEM = "TAG_SELECTED_DELIVERY_NOTICE_ITEM";
    //接收数据的key  仓库
    public static final String TAG_SELECTED_WAREHOUSE_ITEM = "TAG_SELECTED_WAREHOUSE_ITEM";
    public static final int REQUEST_CODE_STOCK_IN_SETTING = 200;

    //上一个页面传递过来的数据 在onSaveInstanceState 时就需要 所以创建时保存一个变量
    private StockDeliveryItemInfoModel selectStockDeliveryItem;
    //仓库信息 当前页面可以选择的
    public StockWarehouseItemModel selectedWarehouseItem;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_delivery_count)
    TextView tvDeliveryCount;
    @BindView(R.id.tv_delivery_in_stock)
    TextView tvStockCount;
    @BindView(R.id.rv_stockin_items)
    RecyclerView rvStockinItems;
    /**
     * Null until initSettingItemList first runs, so getAdapter returns null before the rows are
     * loaded.
     */
    private StockInSettingItemAdapter adapter;

    public StockInSettingActivity() {
    }

    /**
     * The extra keys match the ones initView reads on a fresh start; the delivery item must not be
     * null, since initView reads its fields right away.
     */
    public static Intent newStartIntent(Context context, StockDeliveryItemInfoModel deliveryItemModel, StockWarehouseItemModel warehouseItemModel) {
        Intent intent = new Intent(context, StockInSettingActivity.class);
        intent.putExtra(TAG_SELECTED_DELIVERY_NOTICE_ITEM, deliveryItemModel);
        intent.putExtra(TAG_SELECTED_WAREHOUSE_ITEM, warehouseItemModel);
        return intent;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_stockin_setting;
    }

    @Override
    protected String getLoggerTag() {
        return StockInSettingActivity.class.getSimpleName();
    }

    @Override
    public void initPresenter(StockInSettingPresenter presenter) {

    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    /**
     * Replaces the default up arrow and title with the base class's left, centre and right title
     * views; the right "Done" text runs onDone and the left icon runs onTitleBack, the same path
     * as the system back key.
     */
    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        showTitleCenterView();
        showTitleLeftView();
        showTitleRightView();

        toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
        toolbarTitleCenter.setText("Stock In Setting");
        toolbarTitleRight.setText("Done");
        toolbarTitleRight.setTextColor(getResources().getColor(R.color.cust_color_text_blue));
        toolbarTitleRight.setOnClickListener(v->{
            onDone();
        });
        toolbarTitleLeft.setOnClickListener(v -> {
            onTitleBack();
        });

    }

    @Override
    public void onDone() {
        // Validation is left to the presenter; when it fails nothing is returned and the screen
        // stays open.
        boolean validPoint = mPresenter.checkStockInNumValid();
        if(!validPoint){
            return;
        }
        mLog.d("selectStockDeliveryItem : \n"
                + GsonUtils.fromJsonObjectToJsonString(selectStockDeliveryItem));
        Bundle bundle = new Bundle();
        // The flag is set before the item is parcelled, so the caller receives it.
        selectStockDeliveryItem.setAlreadyEdit(true);
        bundle.putParcelable(TAG_SELECTED_DELIVERY_NOTICE_ITEM, selectStockDeliveryItem);

        //传递已选择的仓库信息
        bundle.putParcelable(TAG_SELECTED_WAREHOUSE_ITEM, selectedWarehouseItem);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The result bundle reuses the launch keys, so the caller reads both items back under the
        // same constants.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    /**
     * A cancelled result carries no data, so the caller gets no edited item.
     */
    @Override
    public void onTitleBack() {
        setResult(RESULT_CANCELED, null);
        finish();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // A fresh start reads the models from the launch intent; a recreation reads them from the
        // bundle filled in onSaveInstanceState, under the same keys.
        if (savedInstanceState == null) {
            //接收数据
            Intent intent = getIntent();
            selectStockDeliveryItem = intent.getParcelableExtra(TAG_SELECTED_DELIVERY_NOTICE_ITEM);
            selectedWarehouseItem = intent.getParcelableExtra(TAG_SELECTED_WAREHOUSE_ITEM);
        } else {
            selectStockDeliveryItem = savedInstanceState.getParcelable(TAG_SELECTED_DELIVERY_NOTICE_ITEM);
            selectedWarehouseItem = savedInstanceState.getParcelable(TAG_SELECTED_WAREHOUSE_ITEM);
        }
        // The presenter is built after both models are restored, so the getters it can reach
        // through this view already return them.
        mPresenter = new StockInSettingPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
        //屏显
        tvGoodName.setText(selectStockDeliveryItem.getGoodsName());
        int deliveringQuantity = selectStockDeliveryItem.getDeliveringQuantity();
        String measureUnit = selectStockDeliveryItem.getMeasureUnit();
        int sumInNum = selectStockDeliveryItem.getSumInNum();
        // For example, a quantity of 12 with unit "kg" shows "12 kg"; the stock line is the
        // storage label followed directly by sumInNum.
        tvDeliveryCount.setText(deliveringQuantity+" "+measureUnit);
        tvStockCount.setText(getResources().getString(R.string.storage) + sumInNum);
        // The loading page stays until a data, empty or error page replaces it.
        showLoadingPage();
        mPresenter.initEachExpectedStock();
    }

    @Override
    public void initSettingItemList() {
        // The first call creates the adapter over the item's warehouse sub-list; later calls point
        // the existing adapter at the current sub-list and redraw every row.
        if (adapter == null) {
            adapter = new StockInSettingItemAdapter(this, selectStockDeliveryItem.getWarehouseStockSubList(), selectStockDeliveryItem);
            rvStockinItems.setLayoutManager(new LinearLayoutManager(this));
            rvStockinItems.setAdapter(adapter);
    } else {
            adapter.dataList = selectStockDeliveryItem.getWarehouseStockSubList();
            adapter.notifyDataSetChanged();
    }
    }


    /**
     * Only the row position is stored on the presenter; onHandlePickerDone reads it back after the
     * warehouse list arrives and the user confirms a choice.
     */
    @Override
    public void onSelectStockInWareHouse(int position, StockToInOutStockItemModel item) {
        //记录点击选择的position 然后自己去查找
        mPresenter.toSelectNewWarehousePosition = position;
        mPresenter.getWarehouseList();
    }

    @Override
    public void onDeleteStockInSetting(int position, StockToInOutStockItemModel item) {
        // Removes the row from the model's own list, so the deletion is part of what onDone
        // returns and what onSaveInstanceState keeps.
        selectStockDeliveryItem.getWarehouseStockSubList().remove(position);
        adapter.dataList = selectStockDeliveryItem.getWarehouseStockSubList();
        adapter.notifyDataSetChanged();
}

    @Override
    public void onAddStockInSettingRow(int position, StockToInOutStockItemModel item) {
        // The presenter decides whether a row can be added; the two failure toasts below cover a
        // total out of range and a warehouse count that must stay under 20.
        mPresenter.addNewStockInSettingItem();
    }

    @Override
    public void showAddNewStockInSettingItemFailed() {
        ToastUtils.show("Add new stock in item failed, total stock number is out of range.");
    }

    @Override
    public void showAddNewStockInSettingItemFailed2() {
        ToastUtils.show("Add new stock in item failed, the number of warehouse to stock in should be less than 20.");
    }

    /**
     * Both models go back into the bundle under the launch keys so initView can rebuild the same
     * state, and the presenter then saves its own state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //缓存条目信息
        outState.putParcelable(TAG_SELECTED_DELIVERY_NOTICE_ITEM, selectStockDeliveryItem);
        //缓存仓库信息
        outState.putParcelable(TAG_SELECTED_WAREHOUSE_ITEM, selectedWarehouseItem);

        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void showWarehouseListPopupWindow() {
        // The first call inflates a full-width, 300dp-high focusable popup and wires its Done
        // button and wheel; later calls only refresh the wheel from the presenter's current
        // warehouse list.
        if (pwWarehouse == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pw_warehouse_selection, null);
            pwWarehouse = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
            pwWarehouse.setFocusable(true);
            pwWarehouse.setBackgroundDrawable(new BitmapDrawable());
            tvDoneWarehouse = contentView.findViewById(R.id.tv_done);
            tvDoneWarehouse.setOnClickListener(v -> {
                onHandlePickerDone(v);
            });
            wheelPickerForWarehouse = contentView.findViewById(R.id.wp_selector);
            wheelPickerForWarehouse.setSelectDataList(mPresenter.stockWarehouseItemList);
            wheelPickerForWarehouse.setOnItemSelectedListener((picker, data, position) -> {
                onPickItemWarehouse(picker, data, position);
            });
            pwWarehouse.setOnDismissListener(this);
        } else {
            wheelPickerForWarehouse.setSelectDataList(mPresenter.stockWarehouseItemList);
        }
        // The background is dimmed before showing, and onDismiss restores it whenever the popup
        // closes.
        UIUtils.setBackgroundDefaultAlph(this);
        pwWarehouse.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Keeps the wheel's selected position in step with the item scrolled to, which
     * onHandlePickerDone then reads.
     */
    public void onPickItemWarehouse(WheelPicker picker, Object data, int position) {
        wheelPickerForWarehouse.setSelectedItemPosition(position);
    }

    @Override
    public void onDismiss() {
        UIUtils.resetBackgroundDefaultAlph(this);
    }

    private void onHandlePickerDone(View v) {
        //选择仓库
        int currentSelectedIndex = wheelPickerForWarehouse.getSelectedItemPosition();
        // Wheel position 0 counts as no choice; other positions are one ahead of
        // stockWarehouseItemList, so position 3 picks list index 2.
        if (currentSelectedIndex == 0) {
            ToastUtils.show("Please Select.");
        } else {
            StockWarehouseItemModel selectedItem = mPresenter.stockWarehouseItemList.get(currentSelectedIndex - 1);
            mLog.d(selectedItem.getWarehouseName());
            mPresenter.justSelectedWarehouseItem = selectedItem;
            //开始去请求各个条目的具体数据
            StockToInOutStockItemModel model = adapter.dataList.get(mPresenter.toSelectNewWarehousePosition);
            mPresenter.getWarehouseSkuStockInfo(model, model.getSkuId(), selectedItem.getId());
            pwWarehouse.dismiss();
        }
    }



    @Override
    public void showGetWarehouseSkuStockInFailed(String msg) {
        ToastUtils.show("Get Warehouse stock failed. ");
    }

    @Override
    public void showGetWarehouseListFailed(String msg) {
        ToastUtils.show("Get Warehouse list failed : "+msg);
        // Clears the recorded row position, since no warehouse list came back for the pending
        // selection.
        mPresenter.toSelectNewWarehousePosition = -1;
    }


    /**
     * Hides all five state pages; each show method below calls this first, so only the one it
     * names is visible afterwards.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llDataPage.setVisibility(View.GONE);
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
        llDataPage.setVisibility(View.VISIBLE);
    }

    /**
     * These getters hand out the live objects held here, so changes made through them show up in
     * what onDone returns.
     */
    @Override
    public StockDeliveryItemInfoModel getSelectStockDeliveryItem() {
        return selectStockDeliveryItem;
    }

    @Override
    public StockWarehouseItemModel getSelectedWarehouseItem() {
        return selectedWarehouseItem;
    }

    @Override
    public StockInSettingItemAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.page_server_error_retry, R.id.page_net_error_retry, R.id.page_no_data})
    public void onClick(View view) {
        // All three retry and empty pages fall through to the same reload; default only ends the
        // switch.
        switch (view.getId()) {
            case R.id.page_server_error_retry:
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
                mPresenter.initEachExpectedStock();
            default:
                break;
        }
    }

    //5个页面加载状态
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    /**
     * Tapping this empty page reloads the rows through onClick.
     */
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    //   加载失败 点击重新加载的页面
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    //   服务器错误 点击重新加载页面
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.ll_data_page)
    LinearLayout llDataPage;


}
