/*
 * Lets the user choose how an order is settled, either cash before delivery or cash on delivery.
 * initView reads the pickup type, current settlement type and pay-on-delivery flag from the launch
 * intent, or from the saved Bundle after recreation, then initSateView marks the current option
 * and may disable the cash-on-delivery row. Row taps in onClick update the shared settlementType
 * field and the two indicator images together. Either Done control posts that value on the
 * application RxBus as a MessageSettlementSelected and finishes; back or the left arrow finishes
 * without posting anything.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.PickupType;
import com.ralsavan.country.common.SettlementType;
import com.ralsavan.country.data.bean.model.message.MessageSettlementSelected;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;

public class OrderMakeSettlementSelectionActivity extends BaseToolbarCompatActivity {

    /**
     * These keys name both the intent extras and the saved-state entries, so initView reads either
     * source with the same names.
     */
    private static final String TAG_PICK_UP_TYPE = "TAG_PICK_UP_TYPE";
    private static final String TAG_SETTLEMENR_TYPE = "TAG_SETTLEMENR_TYPE";
    private static final String TAG_SUPPORT_PAY_ON_DELIVERY = "TAG_SUPPORT_PAY_ON_DELIVERY";
    private static final String TAG_CREDIT_BALANCE = "TAG_CREDIT_BALANCE";
    private static final String TAG_FREIGHT_LIMIT = "TAG_FREIGHT_LIMIT";
    private double creditBalance;
    private double freightLimit;

    @BindView(R.id.tv_cash_before_delivery_title)
    TextView tvCashBeforeDeliveryTitle;
    @BindView(R.id.iv_cash_before_select)
    ImageView ivCashBeforeSelect;
    @BindView(R.id.rl_cash_before_delivery_item)
    RelativeLayout rlCashBeforeDeliveryItem;
    @BindView(R.id.tv_cash_on_delivery_title)
    TextView tvCashOnDeliveryTitle;
    @BindView(R.id.tv_cash_on_delivery_limit_msg)
    TextView tvCashOnDeliveryLimitMsg;
    @BindView(R.id.iv_cash_on_select)
    ImageView ivCashOnSelect;
    @BindView(R.id.rl_cash_on_delivery_item)
    RelativeLayout rlCashOnDeliveryItem;
    /**
     * pickupType decides whether the pay-on-delivery restriction applies; settlementType is the
     * live choice that row taps change and Done sends.
     */
    private PickupType pickupType;
    private SettlementType settlementType;
    private boolean supportPayOnDelivery;


    /**
     * The enums travel as Serializable extras. Note that freightLimit comes before creditBalance
     * in the parameter list, so callers must pass the two doubles in that order.
     */
    public static Intent newStartIntent(Context context, PickupType pickupType, SettlementType settlementType, boolean supportPayOnDelivery, double freightLimit, double creditBalance) {
        Intent intent = new Intent(context, OrderMakeSettlementSelectionActivity.class);
        intent.putExtra(TAG_PICK_UP_TYPE, pickupType);
        intent.putExtra(TAG_SETTLEMENR_TYPE, settlementType);
        intent.putExtra(TAG_SUPPORT_PAY_ON_DELIVERY, supportPayOnDelivery);
        intent.putExtra(TAG_FREIGHT_LIMIT, freightLimit);
        intent.putExtra(TAG_CREDIT_BALANCE, creditBalance);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // The built-in title is hidden so that only the custom centered view, set to "Settlement
        // Method" below, shows a title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        showTitleCenterView();
        showTitleLeftView();
        showTitleRightView();
        toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
        toolbarTitleCenter.setText("Settlement Method");
        toolbarTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        // Same effect as the bt_done button in onClick. The caller only learns the choice through
        // the bus event, not through an activity result.
        toolbarTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageSettlementSelected settlementSelected = new MessageSettlementSelected();
                settlementSelected.settlementType = settlementType;
                FrameApplication.getInstance().getAppRxBus().send(settlementSelected);
                finish();
            }
        });
        toolbarTitleRight.setText("Done");
    }

    /**
     * Leaving this way posts no event, so the caller keeps whatever settlement type it had before.
     */
    public void onTitleBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    @Override
    protected String getLoggerTag() {
        return OrderMakeSettlementSelectionActivity.class.getSimpleName();
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding has to come first because initSateView dereferences the bound views.
        ButterKnife.bind(this);
        // After recreation the saved Bundle takes precedence over the intent, so a selection
        // changed before a rotation is kept instead of being reset to the launch value.
        if (savedInstanceState == null) {
            pickupType = (PickupType) getIntent().getSerializableExtra(TAG_PICK_UP_TYPE);
            settlementType = (SettlementType) getIntent().getSerializableExtra(TAG_SETTLEMENR_TYPE);
            supportPayOnDelivery = getIntent().getBooleanExtra(TAG_SUPPORT_PAY_ON_DELIVERY, false);
            creditBalance = getIntent().getDoubleExtra(TAG_CREDIT_BALANCE, 0);
            freightLimit = getIntent().getDoubleExtra(TAG_FREIGHT_LIMIT, 0);
        } else {
            pickupType = (PickupType) savedInstanceState.getSerializable(TAG_PICK_UP_TYPE);
            settlementType = (SettlementType) savedInstanceState.getSerializable(TAG_SETTLEMENR_TYPE);
            supportPayOnDelivery = savedInstanceState.getBoolean(TAG_SUPPORT_PAY_ON_DELIVERY, false);
            creditBalance = savedInstanceState.getDouble(TAG_CREDIT_BALANCE, 0);
            freightLimit = savedInstanceState.getDouble(TAG_FREIGHT_LIMIT, 0);
        }

        initSateView();
    }

    /**
     * Keeps the two indicators mutually exclusive and settlementType matching whichever one is
     * selected.
     */
    private void setCashBeforeDeliverySelected() {
        ivCashBeforeSelect.setSelected(true);
        ivCashOnSelect.setSelected(false);
        settlementType = SettlementType.CASH_BEFORE_DELIVERY;
    }

    private void setCashOnDeliverySelected() {
        ivCashBeforeSelect.setSelected(false);
        ivCashOnSelect.setSelected(true);
        settlementType = SettlementType.CASH_ON_DELIVERY;
    }

    /**
     * Switching on a null enum throws NullPointerException, so both fields must be set before this
     * runs. NONE falls back to CASH_BEFORE_DELIVERY and marks that row.
     */
    private void initSateView() {
        switch (settlementType) {
            case NONE:
                setCashBeforeDeliverySelected();
                break;
            case CASH_BEFORE_DELIVERY:
                setCashBeforeDeliverySelected();
                break;
            case CASH_ON_DELIVERY:
                setCashOnDeliverySelected();
                break;
        }

        // Java matches case labels regardless of their order, so SELF_PICKUP reaches its own
        // branch even though default is written first, and every other pickup type falls to
        // default. For example, a non-self-pickup order with supportPayOnDelivery false shows the
        // message and disables the row.
        switch (pickupType) {

            default:
                if (supportPayOnDelivery) {
                    tvCashOnDeliveryLimitMsg.setVisibility(View.GONE);
                } else {
                    tvCashOnDeliveryLimitMsg.setVisibility(View.VISIBLE);
                    tvCashOnDeliveryLimitMsg.setText("Don't support pay on delivery!");
                    // A disabled view does not fire its click listener, so onClick never receives
                    // this row and the user cannot switch to cash on delivery here.
                    rlCashOnDeliveryItem.setEnabled(false);
                }
                break;
            case SELF_PICKUP:
                tvCashOnDeliveryLimitMsg.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The boolean and double are boxed here, and initView reads them back with getBoolean and
        // getDouble under the same keys.
        outState.putSerializable(TAG_PICK_UP_TYPE, pickupType);
        outState.putSerializable(TAG_SETTLEMENR_TYPE, settlementType);
        outState.putSerializable(TAG_SUPPORT_PAY_ON_DELIVERY, supportPayOnDelivery);
        outState.putSerializable(TAG_CREDIT_BALANCE, creditBalance);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_make_settlement_selection;
    }

    @OnClick({R.id.rl_cash_before_delivery_item, R.id.rl_cash_on_delivery_item, R.id.bt_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cash_before_delivery_item:
                // Tapping the row that is already selected does nothing; only switching to the
                // other option updates the indicators and the field.
                if (settlementType != SettlementType.CASH_BEFORE_DELIVERY) {
                    setCashBeforeDeliverySelected();
                }
                break;
            case R.id.rl_cash_on_delivery_item:
                if (settlementType != SettlementType.CASH_ON_DELIVERY) {
                    setCashOnDeliverySelected();
                }
                break;
            case R.id.bt_done:
                // Same as the toolbar Done: posts the current choice, then closes the screen.
                MessageSettlementSelected settlementSelected = new MessageSettlementSelected();
                settlementSelected.settlementType = settlementType;
                FrameApplication.getInstance().getAppRxBus().send(settlementSelected);
                finish();
                break;
        }
    }
}
