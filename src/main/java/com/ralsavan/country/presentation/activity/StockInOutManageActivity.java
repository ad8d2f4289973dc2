/*
 * Records one stock-in or stock-out change for a single goods item. The direction and the item
 * come from saved state or from the start intent, and they fix the header texts and the list of
 * reasons offered in a bottom wheel popup. Picking a reason hands control to the presenter, which
 * calls back into the show and init methods here to reveal one panel and fill its SKU rows.
 * Warehouse choice, selected reason and the selected list item live as fields on the presenter,
 * and this screen writes them directly. Edits in the rows trigger presenter recalculations, and a
 * successful post is broadcast on the app bus before the screen closes.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.R;
import com.ralsavan.country.contract.StockInOutManageContract;
import com.ralsavan.country.data.bean.model.StockListItemModel;
import com.ralsavan.country.data.bean.model.StockSkuItemModel;
import com.ralsavan.country.data.bean.model.message.StockInOutOptionResult;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.WheelPickerForStockType;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.StockInOutAdjustEditItemAdapter;
import com.ralsavan.country.presentation.adapter.StockInOutIncomeLossOtherEditItemAdapter;
import com.ralsavan.country.presenter.StockInOutManagePresenter;

import java.util.ArrayList;
import java.util.List;

public class StockInOutManageActivity extends BaseToolbarCompatActivity<StockInOutManagePresenter> implements StockInOutManageContract.View
        , PopupWindow.OnDismissListener
        , View.OnClickListener
        , StockInOutAdjustEditItemAdapter.OnOptionListener
        , StockInOutIncomeLossOtherEditItemAdapter.OnOptionListener {

    /**
     * Intent and bundle key for the StockInOutType direction, stored as a Serializable enum.
     */
    public static final String TAG_STOCK_TYPE = "TAG_STOCK_TYPE";

    /**
     * Intent and bundle key for the StockListItemModel being edited, stored as a Parcelable.
     */
    public static final String TAG_STOCK_ITEM = "TAG_STOCK_ITEM";

    /**
     * Bound views come in pairs of plain and "with SKUs" variants; each reason panel below is one
     * LinearLayout, and hideAllStockStates hides them all.
     */
    @BindView(R.id.ll_state_stock_in_adjust_with_skus)
    LinearLayout llStateStockInAdjustWithSkus;

    @BindView(R.id.rv_stock_in_out_edit_items_with_skus)
    RecyclerView rvStockInOutEditItemsWithSkus;

    @BindView(R.id.ll_stock_out_warehouse_detail)
    LinearLayout llStockOutDetailWarehouse;

    @BindView(R.id.ll_stock_in_ware_details)
    LinearLayout llStockInDetailWarehouse;

    @BindView(R.id.tv_stock_in_out_warehouse_name)
    TextView tvStockInOutWarehouseName;

    @BindView(R.id.tv_stock_out_in_warehouse_name)
    TextView tvStockOutInWarehouseName;

    @BindView(R.id.et_stock_num_2)
    EditText etStockNum2;

    @BindView(R.id.et_stock_num)
    EditText etStockNum;

    @BindView(R.id.tv_stock_out_in_warehouse_select)
    TextView tvStockOutInWarehouseSelect;

    @BindView(R.id.tv_stock_in_out_warehouse_select)
    TextView tvStockInOutWarehouseSelect;

    @BindView(R.id.et_stock_in_income_num)
    EditText etStockInIncomeNum;

    @BindView(R.id.et_stock_out_loss_num)
    EditText etStockOutLossNum;

    @BindView(R.id.et_stock_in_other_reason)
    EditText etStockInOtherReason;

    @BindView(R.id.et_stock_in_out_other_num)
    EditText etStockInInOutOtherNum;

    @BindView(R.id.rv_stock_in_income_edit_items_with_skus)
    RecyclerView rvStockInIncomeEditItems;

    @BindView(R.id.rv_stock_out_loss_edit_items_with_skus)
    RecyclerView rvStockOutLossEditItems;

    @BindView(R.id.rv_stock_in_out_others_edit_items_with_skus)
    RecyclerView rvStockInOutOtherEditItems;

    @BindView(R.id.rv_stock_out_in_edit_items_with_skus)
    RecyclerView rvStockOutInEditItemsWithSkus;

    @BindView(R.id.tv_expected_stock)
    TextView tvExpectedStock;

    @BindView(R.id.tv_expected_stock_tx)
    TextView tvExpectedStockTx;

    @BindView(R.id.sv_stock_in_out_container)
    NestedScrollView svStockInOutContainer;

    @BindView(R.id.tv_stock_reason)
    TextView tvStockReason;

    @BindView(R.id.tv_stock_reason_select)
    TextView tvStockReasonSelect;

    @BindView(R.id.ll_state_stock_in_adjust)
    LinearLayout llStateStockInAdjust;

    @BindView(R.id.ll_state_stock_in_income)
    LinearLayout llStateStockInIncome;

    @BindView(R.id.ll_state_stock_out_adjust)
    LinearLayout llStateStockOutAdjust;

    @BindView(R.id.ll_state_stock_out_loss)
    LinearLayout llStateStockOutLoss;

    @BindView(R.id.ll_state_stock_out_adjust_with_skus)
    LinearLayout llStateStockOutAdjustWithSkus;

    @BindView(R.id.ll_stock_in_ware_details_with_skus)
    LinearLayout llStockInWareDetailsWithSkus;

    @BindView(R.id.ll_stock_out_ware_details_with_skus)
    LinearLayout llStockOutWareDetailsWithSkus;

    @BindView(R.id.ll_stock_in_other)
    LinearLayout llStockInOther;

    @BindView(R.id.tv_stock_out_in_warehouse_number)
    TextView tvStockOutInWarehouseNumber;

    @BindView(R.id.tv_stock_out_in_warehouse)
    TextView tvStockOutInWarehouse;

    @BindView(R.id.tv_stock_out_in_warehouse_with_skus)
    TextView tvStockOutInWarehouseWithSkus;

    @BindView(R.id.tv_stock_out_in_warehouse_name_with_skus)
    TextView tvStockOutInWarehouseNameWithSkus;

    @BindView(R.id.tv_stock_out_in_warehouse_select_with_skus)
    TextView tvStockOutInWarehouseSelectWithSkus;

    @BindView(R.id.tv_stock_out_in_warehouse_detail_with_skus)
    TextView tvStockOutInWarehouseDetailWithSkus;

    @BindView(R.id.tv_stock_out_in_warehouse_detail)
    TextView tvStockOutInWarehouseDetail;

    @BindView(R.id.tv_stock_in_out_warehouse)
    TextView tvStockInOutWarehouse;

    @BindView(R.id.tv_stock_in_out_warehouse_detail)
    TextView tvStockInOutWarehouseDetail;

    @BindView(R.id.tv_stock_in_out_warehouse_detail_with_skus)
    TextView tvStockInOutWarehouseDetailWithSkus;

    @BindView(R.id.tv_stock_in_out_warehouse_with_skus)
    TextView tvStockInOutWarehouseWithSkus;

    @BindView(R.id.tv_stock_in_out_warehouse_name_with_skus)
    TextView tvStockInOutWarehouseNameWithSkus;

    @BindView(R.id.tv_stock_in_out_warehouse_select_with_skus)
    TextView tvStockInOutWarehouseSelectWithSkus;

    @BindView(R.id.tv_stock_in_out_warehouse_number)
    TextView tvStockInOutWarehouseNumber;

    /**
     * Bottom popup for choosing the reason; it is created on first use and kept for later
     * openings.
     */
    private PopupWindow pwStockType;

    private WheelPickerForStockType wheelPickerForStockType;

    /**
     * Reason entries shown in the wheel; rebuilt by initStockInOutTypeSelection, and indexed one
     * behind the wheel position.
     */
    private List<com.ralsavan.country.data.bean.model.StockInOutType> stockInOutTypes;

    @BindView(R.id.tv_current_stock)
    TextView tvCurrentStock;

    @BindView(R.id.tv_warehouse_stock_in)
    TextView tvWarehouseStockIn;

    @BindView(R.id.tv_stock_in_out_warehouse_main)
    TextView tvStockInOutWarehouseMain;

    @BindView(R.id.bt_done)
    Button btDone;

    @BindView(R.id.tv_product_name)
    TextView tvProductName;

    @BindView(R.id.tv_stock_num_tx_2)
    TextView tvStockNumTx2;

    /**
     * The item being stocked in or out; initMainView and every SKU row builder dereference it, so
     * it must be set before they run.
     */
    private StockListItemModel stockItem;
    /**
     * Direction of this screen; a null value would make the switch in initStockInOutTypeSelection
     * throw.
     */
    private StockInOutType type;

    private TextView tvDoneStockType;

    /**
     * Screen direction carried in the intent; distinct from the model class of the same simple
     * name used for reasons, hence the fully qualified references to that one.
     */
    public enum StockInOutType {
        STOCK_IN,
        STOCK_OUT,
    }

    /**
     * Adapter for the adjust-with-SKUs panels, replaced each time one of those panels is
     * initialised; null until then.
     */
    private StockInOutAdjustEditItemAdapter editItemAdapter;

    /**
     * Adapter shared by the income, loss and other panels, replaced whenever one of them is
     * initialised; null until then.
     */
    private StockInOutIncomeLossOtherEditItemAdapter editItemAdapterIncomeLossOther;

    /**
     * Builds the start intent in stock-in mode; the item must be Parcelable because it is read
     * back with getParcelableExtra.
     */
    public static Intent newStartIntentForStockIn(Context context, StockListItemModel stockInItem) {
        Intent intent = new Intent(context, StockInOutManageActivity.class);
        intent.putExtra(TAG_STOCK_TYPE, StockInOutType.STOCK_IN);
        intent.putExtra(TAG_STOCK_ITEM, stockInItem);
        return intent;
    }

    /**
     * Same as the stock-in factory but tags the intent STOCK_OUT, which later selects the
     * stock-out texts and reasons.
     */
    public static Intent newStartIntentForStockOut(Context context, StockListItemModel stockInItem) {
        Intent intent = new Intent(context, StockInOutManageActivity.class);
        intent.putExtra(TAG_STOCK_TYPE, StockInOutType.STOCK_OUT);
        intent.putExtra(TAG_STOCK_ITEM, stockInItem);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    /**
     * Replaces the default up arrow and title with the custom left icon and centre text; the
     * centre title starts empty and initMainView fills it in.
     */
    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        showTitleCenterView();
        showTitleLeftView();
        toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
        toolbarTitleCenter.setText("");
        // Tapping the centre title also closes the screen through onTitleBack.
        toolbarTitleCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    /**
     * Both the plain and the with-SKUs "stock in/out warehouse" buttons open the warehouse picker
     * limited by this item's goods id; the reply arrives in onActivityResult under request code
     * 400.
     */
    @OnClick({R.id.tv_stock_in_out_warehouse_select, R.id.tv_stock_in_out_warehouse_select_with_skus})
    public void onSelectStockInWarehouseFrom() {
        Intent intent = StockWarehouseSelectionActivity.newStartIntentSelectByGoodsId(this, Long.valueOf(stockItem.getGoodsId()));
        startActivityForResult(intent, 400);
    }

    /**
     * Opens the picker through a different factory but with the same request code 400, so both
     * pickers' replies take the same path in onActivityResult.
     */
    @OnClick({R.id.tv_stock_out_in_warehouse_select, R.id.tv_stock_out_in_warehouse_select_with_skus})
    public void onSelectStockOutWarehouseTo() {
        Intent intent = StockWarehouseSelectionActivity.newStartIntent(this, Long.valueOf(stockItem.getGoodsId()));
        startActivityForResult(intent, 400);
    }

    @Override
    protected String getLoggerTag() {
        return StockInOutManageActivity.class.getSimpleName();
    }


    @Override
    public StockListItemModel getStockItem() {
        return stockItem;
    }

    /**
     * Order matters: the presenter is created and restored first, then the item and direction are
     * read with saved state taking priority over the intent, and only then are the header and the
     * reason list built, since both read those fields.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mPresenter = new StockInOutManagePresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            stockItem = savedInstanceState.getParcelable(TAG_STOCK_ITEM);
            type = (StockInOutType) savedInstanceState.getSerializable(TAG_STOCK_TYPE);
        } else {
            stockItem = getIntent().getParcelableExtra(TAG_STOCK_ITEM);
            type = (StockInOutType) getIntent().getSerializableExtra(TAG_STOCK_TYPE);
        }
        initMainView();
        initStockInOutTypeSelection();
    }

    /**
     * Anything other than STOCK_IN gets the stock-out wording. Current stock is shown as number,
     * space, unit; for example, 12 and "kg" give "12 kg".
     */
    private void initMainView() {
        tvProductName.setText(stockItem.getGoodsName());
        if (type == StockInOutType.STOCK_IN) {
            tvStockInOutWarehouseMain.setText("Warehouse To Stock In :");
            toolbarTitleCenter.setText("Stock In");
            tvStockReason.setText("Stock In Reason : ");
        } else {
            tvStockInOutWarehouseMain.setText("Warehouse to Stock Out :");
            toolbarTitleCenter.setText("Stock Out");
            tvStockReason.setText("Stock Out Reason : ");
        }
        tvWarehouseStockIn.setText(stockItem.getWarehouseName());
        tvCurrentStock.setText(stockItem.getStockNum() + " " + stockItem.getMeasureUnit());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
    }

    /**
     * The local copy is null on first run, so a new list is assigned to the field; on later runs
     * the same list is cleared and refilled. The adds below therefore always go through the field.
     */
    private void initStockInOutTypeSelection() {
        List<com.ralsavan.country.data.bean.model.StockInOutType> stockInOutTypes = this.stockInOutTypes;
        if (stockInOutTypes == null) {
            this.stockInOutTypes = new ArrayList<>();
        } else {
            stockInOutTypes.clear();
        }
        com.ralsavan.country.data.bean.model.StockInOutType stockInOutType = null;
        // Adjust, type 1, is always the first reason for both directions.
        stockInOutType = new com.ralsavan.country.data.bean.model.StockInOutType();
        stockInOutType.setType(1);
        stockInOutType.setName("Adjust");
        this.stockInOutTypes.add(stockInOutType);
        // Stock in adds type 2 Inventory Profit and type 4 Other; stock out adds type 2 Profit and
        // Loss and type 3 Other, so each direction ends with three reasons.
        switch (type) {
            case STOCK_IN:
                stockInOutType = new com.ralsavan.country.data.bean.model.StockInOutType();
                stockInOutType.setType(2);
                stockInOutType.setName("Inventory Profit");
                this.stockInOutTypes.add(stockInOutType);
                stockInOutType = new com.ralsavan.country.data.bean.model.StockInOutType();
                stockInOutType.setType(4);
                stockInOutType.setName("Other");
                this.stockInOutTypes.add(stockInOutType);
                break;
            case STOCK_OUT:
                stockInOutType = new com.ralsavan.country.data.bean.model.StockInOutType();
                stockInOutType.setType(2);
                stockInOutType.setName("Profit and Loss");
                this.stockInOutTypes.add(stockInOutType);
                stockInOutType = new com.ralsavan.country.data.bean.model.StockInOutType();
                stockInOutType.setType(3);
                stockInOutType.setName("Other");
                this.stockInOutTypes.add(stockInOutType);
                break;
        }
        // If the presenter already holds a reason, for example after being restored from saved
        // state, it is applied again so the matching panel reappears.
        if (mPresenter.selectedStockType != null) {
            mPresenter.onStockTypeSelected(mPresenter.selectedStockType);
        }
    }

    /**
     * Only an OK reply to request 400 is handled, and a cancelled picker is ignored. The picker's
     * item and list entry are stored on the presenter under the exact extra keys the picker is
     * expected to use.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    mPresenter.selectedWarehouseItem = data.getParcelableExtra("TAG_STOCK_WAREHOSUE_IETM");
                    mPresenter.selectListItem = data.getParcelableExtra("TAG_STOCK_LIST_IETM");
                    // Without a list entry the presenter must fetch the stock count for the chosen
                    // warehouse; with one, it can fill the warehouse fields straight away.
                    if (mPresenter.selectListItem == null) {
                        mPresenter.getGoodsStockCountForSelectedWarehouse();
                    } else {
                        mPresenter.initSelectedWarehouse();
                    }
                } else {
                    ToastUtils.show("Select stock warehouse failed.");
                }
            }
        }
    }

    /**
     * Hides all seven reason panels so each show method can leave exactly one visible.
     */
    @Override
    public void hideAllStockStates() {
        llStateStockInAdjust.setVisibility(View.GONE);
        llStateStockInIncome.setVisibility(View.GONE);
        llStateStockOutAdjust.setVisibility(View.GONE);
        llStateStockOutLoss.setVisibility(View.GONE);
        llStockInOther.setVisibility(View.GONE);
        llStateStockInAdjustWithSkus.setVisibility(View.GONE);
        llStateStockOutAdjustWithSkus.setVisibility(View.GONE);
    }

    /**
     * After showing the panel, the presenter fills in the warehouse fields for the current
     * selection.
     */
    @Override
    public void showStockInAdjust() {
        hideAllStockStates();
        llStateStockInAdjust.setVisibility(View.VISIBLE);
        mPresenter.initSelectedWarehouse();
    }

    @Override
    public void showStockInAdjustWithSkus() {
        hideAllStockStates();
        llStateStockInAdjustWithSkus.setVisibility(View.VISIBLE);
        mPresenter.initSelectedWarehouse();
    }

    /**
     * Needs both presenter.selectedWarehouseItem and selectListItem to be set. Rows come from the
     * selected warehouse's SKU list, get their expected numbers from this item's SKU list, and the
     * total is recomputed once the new adapter is attached.
     */
    @Override
    public void initStockInAdjustWithSkuItems() {
        tvStockInOutWarehouseNameWithSkus.setText("Stock Out Warehouse : " + mPresenter.selectedWarehouseItem.getWarehouseName());
        List<StockSkuItemModel> skuIdList = mPresenter.initNewStockInAdajustItemList(mPresenter.selectListItem.getSkuStockList());
        mLog.d("skuIdList : \n" + GsonUtils.fromJsonObjectToJsonString(skuIdList));
        mPresenter.initExpectedStockNumForStockInAdjustSkuItemList(skuIdList, stockItem.getSkuStockList());
        editItemAdapter = new StockInOutAdjustEditItemAdapter(skuIdList, this);
        editItemAdapter.setType(StockInOutAdjustEditItemAdapter.StockSkuOptionType.STOCK_IN_OUT);
        // Nested scrolling is off because the list sits inside the NestedScrollView, which does
        // the scrolling itself.
        rvStockInOutEditItemsWithSkus.setNestedScrollingEnabled(false);
        rvStockInOutEditItemsWithSkus.setLayoutManager(new LinearLayoutManager(StockInOutManageActivity.this));
        rvStockInOutEditItemsWithSkus.setAdapter(editItemAdapter);
        tvStockInOutWarehouseSelectWithSkus.setText(mPresenter.selectedWarehouseItem.getWarehouseName());
        mPresenter.updateStockInAdjustExpectedStock();
    }

    /**
     * Income needs no other warehouse, so its rows are built immediately instead of through
     * initSelectedWarehouse.
     */
    @Override
    public void showStockInIncome() {
        hideAllStockStates();
        llStateStockInIncome.setVisibility(View.VISIBLE);
        initStockInIncomeWithSkuItems();
    }

    /**
     * @description: 库存收入
     */
    public void initStockInIncomeWithSkuItems() {
        List<StockSkuItemModel> skuIdList = mPresenter.initNewStockInIncomeItemList(stockItem.getSkuStockList());
        editItemAdapterIncomeLossOther = new StockInOutIncomeLossOtherEditItemAdapter(skuIdList, this);
        editItemAdapterIncomeLossOther.setType(StockInOutIncomeLossOtherEditItemAdapter.StockSkuOptionType.STOCK_IN_INCOME);
        rvStockInIncomeEditItems.setNestedScrollingEnabled(false);
        rvStockInIncomeEditItems.setLayoutManager(new LinearLayoutManager(StockInOutManageActivity.this));
        rvStockInIncomeEditItems.setAdapter(editItemAdapterIncomeLossOther);
    }

    @Override
    public void showStockOutAdjust() {
        hideAllStockStates();
        llStateStockOutAdjust.setVisibility(View.VISIBLE);
        mPresenter.initSelectedWarehouse();
    }

    /**
     * Mirror of showStockInAdjustWithSkus for stock out; the presenter then fills the rows through
     * initStockOutAdjustWithSkuItems.
     */
    @Override
    public void showStockOutAdjustWithSkus() {
        hideAllStockStates();
        llStateStockOutAdjustWithSkus.setVisibility(View.VISIBLE);
        mPresenter.initSelectedWarehouse();
    }

    /**
     * Same steps as the stock-in variant, except that the rows come from initNewStockItemList, the
     * adapter runs in STOCK_OUT_IN mode, and the out-adjust total is recomputed.
     */
    @Override
    public void initStockOutAdjustWithSkuItems() {
        tvStockOutInWarehouseNameWithSkus.setText("Stock In Warehouse : " + mPresenter.selectedWarehouseItem.getWarehouseName());
        List<StockSkuItemModel> skuIdList = mPresenter.initNewStockItemList(mPresenter.selectListItem.getSkuStockList());
        mPresenter.initExpectedStockNumForStockOutAdjustSkuItemList(skuIdList, stockItem.getSkuStockList());
        editItemAdapter = new StockInOutAdjustEditItemAdapter(skuIdList, this);
        editItemAdapter.setType(StockInOutAdjustEditItemAdapter.StockSkuOptionType.STOCK_OUT_IN);
        rvStockOutInEditItemsWithSkus.setNestedScrollingEnabled(false);
        rvStockOutInEditItemsWithSkus.setLayoutManager(new LinearLayoutManager(StockInOutManageActivity.this));
        rvStockOutInEditItemsWithSkus.setAdapter(editItemAdapter);
        tvStockOutInWarehouseSelectWithSkus.setText(mPresenter.selectedWarehouseItem.getWarehouseName());
        mPresenter.updateStockOutAdjustExpectedStock();
    }

    /**
     * Reveals the loss panel and builds its rows at once, the same way as income.
     */
    @Override
    public void showStockOutLoss() {
        hideAllStockStates();
        llStateStockOutLoss.setVisibility(View.VISIBLE);
        initStockOutLossWithSkuItems();
    }

    /**
     * @description: 库存损失
     */
    public void initStockOutLossWithSkuItems() {
        List<StockSkuItemModel> skuIdList = mPresenter.initNewStockOutLossItemList(stockItem.getSkuStockList());
        editItemAdapterIncomeLossOther = new StockInOutIncomeLossOtherEditItemAdapter(skuIdList, this);
        editItemAdapterIncomeLossOther.setType(StockInOutIncomeLossOtherEditItemAdapter.StockSkuOptionType.STOCK_OUT_LOSS);
        rvStockOutLossEditItems.setNestedScrollingEnabled(false);
        rvStockOutLossEditItems.setLayoutManager(new LinearLayoutManager(StockInOutManageActivity.this));
        rvStockOutLossEditItems.setAdapter(editItemAdapterIncomeLossOther);
    }

    /**
     * One "other" panel serves both directions; the direction chooses the adapter mode and which
     * presenter total runs.
     */
    @Override
    public void showStockInOutOther() {
        hideAllStockStates();
        llStockInOther.setVisibility(View.VISIBLE);
        if (type == StockInOutType.STOCK_IN) {
            initStockInOutOtherWithSkuItemsForStockIn();
        } else {
            initStockInOutOtherWithSkuItemsForStockOut();
        }

    }

    /**
     * @description: 进入其他原因
     */
    public void initStockInOutOtherWithSkuItemsForStockIn() {
        List<StockSkuItemModel> skuIdList = mPresenter.initNewStockOutLossItemList(stockItem.getSkuStockList());
        editItemAdapterIncomeLossOther = new StockInOutIncomeLossOtherEditItemAdapter(skuIdList, this);
        editItemAdapterIncomeLossOther.setType(StockInOutIncomeLossOtherEditItemAdapter.StockSkuOptionType.STOCK_IN_OTHER);
        rvStockInOutOtherEditItems.setNestedScrollingEnabled(false);
        rvStockInOutOtherEditItems.setLayoutManager(new LinearLayoutManager(StockInOutManageActivity.this));
        rvStockInOutOtherEditItems.setAdapter(editItemAdapterIncomeLossOther);
        mPresenter.updateStockInIncomeExpectedStock();
    }

    /**
     * @description: 输出其他原因
     */
    public void initStockInOutOtherWithSkuItemsForStockOut() {
        List<StockSkuItemModel> skuIdList = mPresenter.initNewStockOutLossItemList(stockItem.getSkuStockList());
        editItemAdapterIncomeLossOther = new StockInOutIncomeLossOtherEditItemAdapter(skuIdList, this);
        editItemAdapterIncomeLossOther.setType(StockInOutIncomeLossOtherEditItemAdapter.StockSkuOptionType.STOCK_OUT_OTHER);
        rvStockInOutOtherEditItems.setNestedScrollingEnabled(false);
        rvStockInOutOtherEditItems.setLayoutManager(new LinearLayoutManager(StockInOutManageActivity.this));
        rvStockInOutOtherEditItems.setAdapter(editItemAdapterIncomeLossOther);
        mPresenter.updateStockOutLossRemainingStock();
    }

    /**
     * On first call the popup is inflated 300dp tall and full width. Being focusable with a
     * non-null background lets a touch outside close it. Each opening dims the window, and
     * onDismiss undoes that.
     */
    @Override
    @OnClick(R.id.tv_stock_reason_select)
    public void showStockInOutTypePopupWindow() {
        if (pwStockType == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pw_stock_type_selection, null);
            pwStockType = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300.0F));
            pwStockType.setFocusable(true);
            pwStockType.setBackgroundDrawable(new BitmapDrawable());
            tvDoneStockType = view.findViewById(R.id.tv_done);
            tvDoneStockType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHandlePickerDoneForStockType(v);
                }
            });
            wheelPickerForStockType = view.findViewById(R.id.wp_selector);
            wheelPickerForStockType.setSelectDataList(stockInOutTypes);
            // Writing the reported position back keeps getSelectedItemPosition in step with what
            // the user scrolled to.
            wheelPickerForStockType.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    wheelPickerForStockType.setSelectedItemPosition(position);
                }
            });
            pwStockType.setOnDismissListener(this);
        }
        UIUtils.setBackgroundDefaultAlph(this);
        pwStockType.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Position 0 shows a toast and leaves the popup open. For stock in, position 2 maps to list
     * index 1, which is type 2 "Inventory Profit". The label shows the name the presenter holds
     * after the call, and then the popup closes.
     */
    @Override
    public void onHandlePickerDoneForStockType(View v) {
        int selectedItemPosition = wheelPickerForStockType.getSelectedItemPosition();
        if (selectedItemPosition == 0) {
            ToastUtils.show("Please select.");
            return;
        }
        // position 0 is the placeholder row, so list entries are shifted by one
        com.ralsavan.country.data.bean.model.StockInOutType stockInOutType = stockInOutTypes.get(selectedItemPosition - 1);
        mPresenter.onStockTypeSelected(stockInOutType);
        tvStockReasonSelect.setText(mPresenter.selectedStockType.getName());
        pwStockType.dismiss();
    }

    /**
     * Every dismissal, whether from Done or an outside touch, restores the window alpha lowered
     * when the popup opened.
     */
    @Override
    public void onDismiss() {
        UIUtils.resetBackgroundDefaultAlph(this);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Callback from the adjust adapter: any row edit recomputes the expected stock for the
     * screen's direction. A null direction matches neither branch and does nothing.
     */
    @Override
    public void onInputTextChange(int position, StockSkuItemModel itemModel) {
        if (type == StockInOutType.STOCK_IN) {
            mPresenter.updateStockInAdjustExpectedStock();
        } else if (type == StockInOutType.STOCK_OUT) {
            mPresenter.updateStockOutAdjustExpectedStock();
        }
    }

    /**
     * Callback from the income/loss/other adapter: stock in recomputes with the income calculation
     * and stock out with the loss-remaining one, which matches the totals the other panels run.
     */
    @Override
    public void onStockInOutIncomeLossInputChange(int position, StockSkuItemModel itemModel) {
        if (type == StockInOutType.STOCK_IN) {
            mPresenter.updateStockInIncomeExpectedStock();
        } else if (type == StockInOutType.STOCK_OUT) {
            mPresenter.updateStockOutLossRemainingStock();
        }
    }

    /**
     * Posting is left entirely to the presenter; on success it calls back postStockSuccessfully.
     */
    @OnClick(R.id.bt_done)
    public void onDone() {
        mPresenter.postStock();
    }

    /**
     * Sends a StockInOutOptionResult with status 1 on the application bus so any subscriber learns
     * the change went through, then closes the screen.
     */
    @Override
    public void postStockSuccessfully() {
        StockInOutOptionResult stockInOutOptionResult = new StockInOutOptionResult();
        stockInOutOptionResult.setResultStatus(1);
        FrameApplication.getInstance().getAppRxBus().send(stockInOutOptionResult);
        finish();
    }


    /**
     * Layout inflated by the base class as this screen's main content.
     */
    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_stock_in_out_management;
    }

    /**
     * No separate data loading; all setup happens in initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    /**
     * The presenter is created directly in initView, so this hook is not used.
     */
    @Override
    public void initPresenter(StockInOutManagePresenter presenter) {

    }

    /**
     * The page-state hooks change nothing on this screen.
     */
    @Override
    public void showLoadingPage() {

    }

    @Override
    public void showNoDataPage() {

    }

    @Override
    public void showDataPage() {

    }

    @Override
    public void hideAllStatePage() {

    }

    /**
     * Returning false leaves menu clicks unhandled here.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void showNetErrorPage() {

    }

    @Override
    public void showServerErrorPage() {

    }


    /**
     * Lets the presenter branch on the screen's direction.
     */
    @Override
    public StockInOutType getType() {
        return type;
    }

    /**
     * These getters hand the bound views to whoever holds the contract view, so it can read input
     * and write results.
     */
    @Override
    public LinearLayout getLlStockOutDetailWarehouse() {
        return llStockOutDetailWarehouse;
    }

    @Override
    public LinearLayout getLlStockInDetailWarehouse() {
        return llStockInDetailWarehouse;
    }

    @Override
    public EditText getEtStockNum2() {
        return etStockNum2;
    }

    @Override
    public EditText getEtStockNum() {
        return etStockNum;
    }

    @Override
    public TextView getTvStockInOutWarehouseName() {
        return tvStockInOutWarehouseName;
    }

    @Override
    public TextView getTvStockOutInWarehouseName() {
        return tvStockOutInWarehouseName;
    }

    @Override
    public TextView getTvStockOutInWarehouseSelect() {
        return tvStockOutInWarehouseSelect;
    }

    @Override
    public TextView getTvStockInOutWarehouseSelect() {
        return tvStockInOutWarehouseSelect;
    }

    @Override
    public EditText getEtStockInIncomeNum() {
        return etStockInIncomeNum;
    }

    @Override
    public EditText getEtStockOutLossNum() {
        return etStockOutLossNum;
    }

    @Override
    public EditText getEtStockInOtherReason() {
        return etStockInOtherReason;
    }

    @Override
    public EditText getEtStockInInOutOtherNum() {
        return etStockInInOutOtherNum;
    }

    /**
     * Null until an income, loss or other panel has been initialised.
     */
    @Override
    public StockInOutIncomeLossOtherEditItemAdapter getEditItemAdapterIncomeLossOther() {
        return editItemAdapterIncomeLossOther;
    }

    /**
     * Null until an adjust-with-SKUs panel has been initialised.
     */
    @Override
    public StockInOutAdjustEditItemAdapter getEditItemAdapter() {
        return editItemAdapter;
    }

    /**
     * The expected-stock value and its caption, which the presenter's update methods fill in.
     */
    @Override
    public TextView getTvExpectedStock() {
        return tvExpectedStock;
    }

    @Override
    public TextView getTvExpectedStockTx() {
        return tvExpectedStockTx;
    }
}
