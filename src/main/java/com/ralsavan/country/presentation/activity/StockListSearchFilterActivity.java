/*
 * Lets the user pick a warehouse and type a product name as search filters, then returns both to
 * the calling screen as an activity result. The caller builds the launch intent with
 * newStartIntent, passing the current warehouse, product name and warehouse list. onCreate
 * restores these from saved state when present, otherwise from the intent. The warehouse picker is
 * a bottom panel that slides in and out, and the isSelectWarehouseOpen flag controls both the
 * panel animations and what the search and background taps do. Search returns RESULT_OK with the
 * chosen filters; close and a background tap with the panel shut return RESULT_CANCELED, and the
 * back icon just finishes.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;
import com.ralsavan.country.framework.ui.view.WheelPickerForWarehouse;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class StockListSearchFilterActivity extends RxAppCompatActivity {

    /**
     * These keys are shared by the launch intent, the saved instance state and the result bundle;
     * the result bundle uses only the warehouse and goods-name keys.
     */
    public static final String TAG_STOCK_SELECTED_WAREHOUSE = "TAG_STOCK_SELECTED_WAREHOUSE";
    public static final String TAG_STOCK_SELECTED_GOODSNAME = "TAG_STOCK_SELECTED_GOODSNAME";
    public static final String TAG_STOCK_LIST_WAREHOUSES = "TAG_STOCK_LIST_WAREHOUSES";
    public static final String TAG_SELECT_IS_OPEN = "TAG_SELECT_IS_OPEN";

    /**
     * These are the current filter values. selectedGoodsName follows the text field on every edit,
     * while selectedWarehouse changes only when Done is tapped with a real picker row selected.
     */
    public StockWarehouseItemModel selectedWarehouse;
    public String selectedGoodsName;
    public ArrayList<StockWarehouseItemModel> userWarehouseList;

    public static final int REQUEST_CODE_SELECT_WAREHOUSE_GOODSNAME = 3000;

    @BindView(R.id.tv_select_warehouse) TextView tvSelectWarehouse;
    @BindView(R.id.et_select_product) EditText etSelectProduct;
    @BindView(R.id.bt_search) Button btSearch;
    @BindView(R.id.bt_close) Button btClose;
    @BindView(R.id.ll_top) LinearLayout llTop;
    @BindView(R.id.tv_done) TextView tvDoneWarehouse;
    @BindView(R.id.wp_selector) WheelPickerForWarehouse wheelPickerForWarehouse;
    @BindView(R.id.ll_bottom) LinearLayout llBottom;
    @BindView(R.id.rl_blackground) RelativeLayout rlBlackground;

    private PopupWindow pwWarehouse;

    /**
     * True while the bottom warehouse panel is shown; it is saved across recreation so the panel
     * comes back visible.
     */
    private boolean isSelectWarehouseOpen;

    /**
     * Null values are accepted: a null warehouse shows a prompt in initView, and an empty or null
     * product name leaves the text field blank.
     */
    public static Intent newStartIntent(Context context, StockWarehouseItemModel stockWarehouseItemModel,
                                        String selectedGoodsName,
                                        ArrayList<StockWarehouseItemModel> listStockWarehouses){

        Intent intent = new Intent(context, StockListSearchFilterActivity.class);
        intent.putExtra(TAG_STOCK_SELECTED_WAREHOUSE, stockWarehouseItemModel);
        intent.putExtra(TAG_STOCK_SELECTED_GOODSNAME, selectedGoodsName);
        intent.putExtra(TAG_STOCK_LIST_WAREHOUSES, listStockWarehouses);

        return intent;
    }



    @OnClick(R.id.iv_back)
    public void onTitleBack(){

        finish();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_list_search_filter);

        ButterKnife.bind(this);

        // Saved state takes priority over the intent, so edits made before recreation survive.
        // Only the panel's visibility is restored here, without replaying the slide-in animation.
        if(savedInstanceState != null){

            selectedWarehouse = savedInstanceState.getParcelable(TAG_STOCK_SELECTED_WAREHOUSE);
            selectedGoodsName = savedInstanceState.getString(TAG_STOCK_SELECTED_GOODSNAME);
            userWarehouseList = savedInstanceState.getParcelableArrayList(TAG_STOCK_LIST_WAREHOUSES);
            isSelectWarehouseOpen = savedInstanceState.getBoolean(TAG_SELECT_IS_OPEN);
            if(isSelectWarehouseOpen){
                llBottom.setVisibility(View.VISIBLE);
            }

        }else {
            selectedWarehouse = getIntent().getParcelableExtra(TAG_STOCK_SELECTED_WAREHOUSE);
            selectedGoodsName = getIntent().getStringExtra(TAG_STOCK_SELECTED_GOODSNAME);
            userWarehouseList = getIntent().getParcelableArrayListExtra(TAG_STOCK_LIST_WAREHOUSES);
        }


        ButterKnife.bind(this);

        // initView reads the restored values, and initSelectWarehouseView gives the picker the
        // restored list, so both must run after the fields are filled.
        initView();

        initSelectWarehouseView();
    }

    /**
     * Shows the current warehouse name or a prompt, pre-fills the product text, and then installs
     * a watcher. The text is set before the watcher is added, so the pre-fill does not pass
     * through it; selectedGoodsName already holds that value.
     */
    private void initView(){

        if(selectedWarehouse == null){
            tvSelectWarehouse.setText("Please select");
        }else {
            tvSelectWarehouse.setText(selectedWarehouse.getWarehouseName());
        }

        if(!TextUtils.isEmpty(selectedGoodsName)) {
            etSelectProduct.setText(selectedGoodsName);
        }


        etSelectProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field sets this to an empty string, which the search check treats
                // the same as no product name.
                selectedGoodsName = s.toString();
            }
        });


    }

    /**
     * Passes the warehouse list to the picker; the Done handler assumes the picker shows one
     * placeholder row before these entries.
     */
    private void initSelectWarehouseView() {

        wheelPickerForWarehouse.setSelectDataList(userWarehouseList);

        wheelPickerForWarehouse.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position)
            {

                // Stores the row the wheel landed on as the picker's selected position, which
                // getSelectedItemPosition reads in onSelectWarehouseDone.
                wheelPickerForWarehouse.setSelectedItemPosition(position);
            }
        });
    }

    /**
     * Saves the same four values that onCreate reads back, under the same keys.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(TAG_STOCK_SELECTED_WAREHOUSE, selectedWarehouse);
        outState.putParcelableArrayList(TAG_STOCK_LIST_WAREHOUSES, userWarehouseList);
        outState.putString(TAG_STOCK_SELECTED_GOODSNAME, selectedGoodsName);
        outState.putBoolean(TAG_SELECT_IS_OPEN, isSelectWarehouseOpen);
    }

    @OnClick(R.id.tv_select_warehouse)
    public void onSelectWarehouse(){

        showSelectWarehouseView();

    }

    /**
     * With the panel open, a background tap only closes the panel and keeps the chosen values;
     * with the panel shut, it cancels the whole screen.
     */
    @OnClick(R.id.rl_blackground)
    public void onBackgroundClicked(){

        if(isSelectWarehouseOpen){

            hideSelectWarehouseView();

        }else {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }

    }

    @OnClick(R.id.tv_done)
    public void onSelectWarehouseDone(){

        // Position 0 is the placeholder and is refused with a toast, leaving the panel open. For
        // example, position 3 selects userWarehouseList index 2.
        int position = wheelPickerForWarehouse.getSelectedItemPosition();
        if(position == 0){
            ToastUtils.show("Please Select.");
            return;
        }
        // the picker's first row is a placeholder, so list indices are shifted by one
        selectedWarehouse = userWarehouseList.get(position - 1);
        tvSelectWarehouse.setText(selectedWarehouse.getWarehouseName());

        hideSelectWarehouseView();
    }

    /**
     * Show and hide both check the flag first, so repeated taps do not restart the animation. The
     * panel slides up from UIUtils.dip2px(250) below its resting place, over 200 ms.
     */
    public void showSelectWarehouseView(){

        if(!isSelectWarehouseOpen) {
            isSelectWarehouseOpen = true;
            llBottom.setVisibility(View.VISIBLE);
            TranslateAnimation animation = new TranslateAnimation(0, 0, UIUtils.dip2px(250), 0);
            animation.setDuration(200);
            llBottom.startAnimation(animation);
        }
    }

    /**
     * The flag is cleared as the panel hides, so the search button works again right away. The
     * panel is set GONE and animated downward by the same offset over 200 ms.
     */
    public void hideSelectWarehouseView(){
        if(isSelectWarehouseOpen) {
            isSelectWarehouseOpen = false;
            llBottom.getHeight();
            llBottom.setVisibility(View.GONE);
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, UIUtils.dip2px(250));
            animation.setDuration(200);
            llBottom.startAnimation(animation);
        }
    }

    @OnClick({R.id.bt_close,R.id.bt_search})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.bt_search:{

                // Searching is blocked while the picker panel is open, so a warehouse that was
                // scrolled to but not confirmed with Done is never returned.
                if(isSelectWarehouseOpen){
                    ToastUtils.show("Please select warehouse first.");
                    return;
                }

                // At least one filter is required: a chosen warehouse or non-empty product text.
                // For example, no warehouse and the text "bolt" passes, returning a null warehouse
                // and "bolt".
                if(selectedWarehouse == null && TextUtils.isEmpty(selectedGoodsName)){
                    ToastUtils.show("Please select warehouse first.");
                    return;
                }

                Intent data = new Intent();

                Bundle bundle = new Bundle();

                // The warehouse can be null here when only a product name was given.
                bundle.putParcelable(TAG_STOCK_SELECTED_WAREHOUSE, selectedWarehouse);
                bundle.putString(TAG_STOCK_SELECTED_GOODSNAME, selectedGoodsName);

                data.putExtras(bundle);

                setResult(RESULT_OK, data);

                finish();

            }
            break;
            case R.id.bt_close:{
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
            break;
            default:
                break;

        }
    }
}
