/*
 * Lists the products held in the static ConstSelectedProducts.dataListEntities, with their count
 * and rounded total in the current country's unit, and lets the user go back to
 * SelectProductsActivity to add more. If the list is null or empty on creation, the activity
 * launches the selection screen and finishes itself. The label values and the empty page are
 * redrawn from that shared list in onResume, and the list and totals also follow
 * MessageCreateOrdersEvents types 2 and 6. Type 2 is posted by SelectProductsActivity's onDestroy,
 * so closing the selection screen refreshes this list.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.contract.SelectedProductsContract;
import com.ralsavan.country.data.bean.model.message.ConstSelectedProducts;
import com.ralsavan.country.data.bean.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.presentation.adapter.SelectedProductsAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectedProductsActivity extends BaseToolbarCompatActivity<SelectedProductsContract.Presenter> implements SelectedProductsContract.View {

    @BindView(R.id.tv_select_add)
    TextView tvSelectAdd;
    @BindView(R.id.rv_products_select)
    RecyclerView rvProductsSelected;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.iv_goods_amount)
    TextView ivGoodsAmount;
    @BindView(R.id.iv_goods_number)
    TextView ivGoodsNumber;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    /**
     * Wraps the shared static list itself, so changes made to that list elsewhere appear here
     * after a notifyDataSetChanged().
     */
    SelectedProductsAdapter adapter;

    public static Intent newInstance(Context context) {
        return new Intent(context, SelectedProductsActivity.class);
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Select Products");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void initPresenter(SelectedProductsContract.Presenter presenter) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With nothing selected yet, this screen is skipped and the picker opens with the ALL
        // status instead; finish() does not stop the lines below, so binding still runs.
        if(ConstSelectedProducts.dataListEntities == null || ConstSelectedProducts.dataListEntities.size() == 0){
            startActivity(SelectProductsActivity.newStartIntent(SelectedProductsActivity.this, OrderStatusType.ALL));
            finish();
        }

        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter is given the static list, not a copy made here, so type 2 events only need
        // to notify it.
        adapter = new SelectedProductsAdapter(this, ConstSelectedProducts.dataListEntities);
        rvProductsSelected.setLayoutManager(new LinearLayoutManager(this));
        rvProductsSelected.setAdapter(adapter);
    }

    @OnClick({R.id.tv_select_add, R.id.tv_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_add:
                // Opens the picker on top without finishing, so returning lands back here and
                // onResume recomputes the totals.
                startActivity(SelectProductsActivity.newStartIntent(SelectedProductsActivity.this, OrderStatusType.ALL));
                break;
            case R.id.tv_done:
                finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvents(MessageCreateOrdersEvents events){
        switch (events.getType()){
            // Type 2 comes from SelectProductsActivity.onDestroy; redrawing the rows picks up what
            // was added there.
            case 2:
                adapter.notifyDataSetChanged();
                break;
            case 6:
                // Same count and total as onResume, for example three entries give "3 items" and
                // the summed amount rounded by getRoundHalf, then the country unit.
                ivGoodsNumber.setText(ConstSelectedProducts.dataListEntities.size() + " items");
                ivGoodsAmount.setText(BigDecimalUtils.getRoundHalf("" + ConstSelectedProducts.getTotalAmount()) + " " + SharedPreferencesUtils.getCurrentCountryUnit());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the empty-state page only when the shared list has no entries.
        if(ConstSelectedProducts.dataListEntities.size() > 0){
            pageNoData.setVisibility(View.GONE);
        }else {
            pageNoData.setVisibility(View.VISIBLE);
        }
        ivGoodsNumber.setText(ConstSelectedProducts.dataListEntities.size() + " items");
        // The total is turned into a string before rounding, and the unit comes from the stored
        // current country.
        ivGoodsAmount.setText(BigDecimalUtils.getRoundHalf("" + ConstSelectedProducts.getTotalAmount()) + " " + SharedPreferencesUtils.getCurrentCountryUnit());
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_selected_products;
    }

    @Override
    protected void onDestroy() {
        // Drops the adapter, which holds the shared list, when the activity goes away.
        adapter = null;
        super.onDestroy();
    }
}
