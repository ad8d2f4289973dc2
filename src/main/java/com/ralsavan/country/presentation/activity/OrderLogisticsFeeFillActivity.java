/*
 * Lets the user enter a logistics fee for one supplier's goods and reports the outcome over the
 * application RxBus. The goods bean and supplier name come from the launch intent, or from saved
 * state after recreation, and the bean's list fills a RecyclerView. Leaving by the toolbar back
 * icon or the system back key sends a MessageOrderLogisticSelection with selectionOption 0. The
 * Done button, once the fee field is non-empty, sends option 1 with the parsed fee. Both messages
 * carry the key from getUnquineKey, and both finish the activity.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBeanNew;
import com.ralsavan.country.data.bean.model.message.MessageOrderLogisticSelection;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.OrderMakeItemSubAdapterNew;
import com.google.android.material.appbar.AppBarLayout;

public class OrderLogisticsFeeFillActivity extends AppCompatActivity {
    private static final String TAG_GOOD_LIST_DATA = "TAG_GOOD_LIST_DATA";
    private static final String TAG_GOOD_SUPPLIER_NAME = "TAG_GOOD_SUPPLIER_NAME";
    /**
     * Parcelable goods group for one supplier. Its key tags each message sent back, and its list
     * feeds the adapter.
     */
    OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean goodsListBean;
    String supplierName;

    @BindView(R.id.al_app_bar_layout)
    AppBarLayout alAppBarLayout;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.tv_logistics_fee_tx)
    TextView tvLogisticsFeeTx;
    @BindView(R.id.et_logistics_fee)
    EditText etLogisticsFee;
    @BindView(R.id.bt_done)
    Button btDone;
    @BindView(R.id.cl_main_content_layout)
    CoordinatorLayout clMainContentLayout;

    private OrderMakeItemSubAdapterNew adapter;


    /**
     * The bean travels as a Parcelable extra and is read back with getParcelableExtra in onCreate.
     */
    public static Intent newStartIntent(Context context, OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean goodsList, String supplierName) {
        Intent intent = new Intent(context, OrderLogisticsFeeFillActivity.class);
        intent.putExtra(TAG_GOOD_LIST_DATA, goodsList);
        intent.putExtra(TAG_GOOD_SUPPLIER_NAME, supplierName);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_logistic_fee_fill_container);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tl_tool_bar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called. The
        // standard title and navigation are hidden in favour of the layout's own back icon.
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        toolbar.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the "no selection" reply, which also finishes the activity.
                backWithoutSelection();
                finish();
            }
        });

        // Saved state takes priority, so the same goods and name survive recreation. On either
        // path goodsListBean must be non-null, because its list is read right below.
        if (savedInstanceState != null) {
            goodsListBean = savedInstanceState.getParcelable(TAG_GOOD_LIST_DATA);
            supplierName = savedInstanceState.getString(TAG_GOOD_SUPPLIER_NAME);
        } else {
            goodsListBean = getIntent().getParcelableExtra(TAG_GOOD_LIST_DATA);
            supplierName = getIntent().getStringExtra(TAG_GOOD_SUPPLIER_NAME);
        }

        if (adapter == null) {
            adapter = new OrderMakeItemSubAdapterNew(goodsListBean.getList());
        }
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        rvItems.setAdapter(adapter);

        // Builds the label as "Logistics Fee(" plus the unit from CommonConstants.countryUnit plus
        // "): ".
        tvLogisticsFeeTx.setText("Logistics Fee(" + CommonConstants.countryUnit + "): ");
        tvSupplierName.setText(supplierName);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes under the same keys the intent used, so onCreate reads either source the same
        // way.
        outState.putParcelable(TAG_GOOD_LIST_DATA, goodsListBean);
        outState.putString(TAG_GOOD_SUPPLIER_NAME, supplierName);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does not call super; backWithoutSelection sends the reply and finishes the activity itself.
     */
    @Override
    public void onBackPressed() {
        backWithoutSelection();
    }

    private void backWithoutSelection() {
        MessageOrderLogisticSelection messageOrderLogisticSelection = new MessageOrderLogisticSelection();
        // Option 0 means no fee was chosen, and logisticsFee is left unset.
        messageOrderLogisticSelection.selectionOption = 0;
        messageOrderLogisticSelection.key = goodsListBean.getUnquineKey();

        FrameApplication.getInstance().getAppRxBus().send(messageOrderLogisticSelection);
        finish();
    }

    private void backWithSelection() {
        MessageOrderLogisticSelection messageOrderLogisticSelection = new MessageOrderLogisticSelection();
        messageOrderLogisticSelection.selectionOption = 1;
        messageOrderLogisticSelection.key = goodsListBean.getUnquineKey();
        // Parses the trimmed field text as a decimal int; for example, " 25 " gives 25. onClick
        // has already checked that the text is not empty.
        messageOrderLogisticSelection.logisticsFee = Integer.parseInt(etLogisticsFee.getText().toString().trim());

        // No activity result is set; the fee travels to listeners in this bus message.
        FrameApplication.getInstance().getAppRxBus().send(messageOrderLogisticSelection);
        finish();
    }

    @OnClick(R.id.bt_done)
    public void onClick() {
        // Empty or whitespace-only input shows a toast and keeps the screen open.
        if (TextUtils.isEmpty(etLogisticsFee.getText().toString().trim())) {
            ToastUtils.show("Please enter logistics fee.");
            return;
        }

        backWithSelection();
    }
}
