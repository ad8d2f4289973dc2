/*
 * Shows a payment confirmation page for orders whose ids and total arrive as intent extras. On
 * confirm it asks the presenter to pay them; on success it opens a success page and closes, and on
 * failure it shows a toast. The ids and total survive recreation through the saved-state bundle,
 * stored under the same keys as the extras. The back key and the toolbar arrow never close the
 * page directly: both open one reused warning dialog, and only its yes action finishes the
 * activity.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.OrderPayamentContract;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BasicAlertDialog;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presenter.OrderPaymentPresenter;

@Deprecated
public class OrderPaymentActivity extends BaseToolbarCompatActivity<OrderPaymentPresenter> implements OrderPayamentContract.View, BasicAlertDialog.OnActionListener {

    /**
     * These two keys name both the intent extras and the saved-state entries, so newStartIntent,
     * initArgument and onSaveInstanceState must keep using the same pair.
     */
    private static final String TAG_ORDER_IDS = "TAG_ORDER_IDS";
    private static final String TAG_ORDER_TOTAL_AMOUNT = "TAG_ORDER_TOTAL_AMOUNT";


    /**
     * 支付关闭警觉对话框
     */
    private BasicAlertDialog paymentWarningDialog;

    private String orderIds;
    private String totalAmount;


    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_order_comfirm)
    TextView tvOrderComfirm;

    /**
     * 启动当前的页面
     *
     * @param context 上下文
     * @param orderIds    订单号
     * @return
     */
    static public Intent newStartIntent(Context context, String orderIds, String totalAmount) {
        // Both values travel as strings; the total stays a string here and is only formatted for
        // display in initView.
        Intent intent = new Intent(context, OrderPaymentActivity.class);
        intent.putExtra(TAG_ORDER_IDS, orderIds);
        intent.putExtra(TAG_ORDER_TOTAL_AMOUNT, totalAmount);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar mToolbar) {
        mToolbar.setTitleTextColor(Color.BLACK);
        mToolbar.setTitle(R.string.order_pay_title);
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar mToolbar) {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    protected void initArgument(@Nullable Bundle savedInstanceState) {
        // A saved bundle takes priority over the intent, so a recreated page uses the values
        // written in onSaveInstanceState.
        if (savedInstanceState != null) {
            this.orderIds = savedInstanceState.getString(TAG_ORDER_IDS);
            this.totalAmount = savedInstanceState.getString(TAG_ORDER_TOTAL_AMOUNT);
        } else {
            this.orderIds = getIntent().getStringExtra(TAG_ORDER_IDS);
            this.totalAmount = getIntent().getStringExtra(TAG_ORDER_TOTAL_AMOUNT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TAG_ORDER_IDS, orderIds);
        outState.putString(TAG_ORDER_TOTAL_AMOUNT, totalAmount);
    }

    /**
     * The toolbar arrow reaches this through the listener set in initToolbarEvent, so it and the
     * back key end in the same dialog.
     */
    @Override
    public void onTitleBack() {
        showPaymentWarningDialog();
    }

    /**
     * super.onBackPressed is never called, so the back key alone never closes the page.
     */
    @Override
    public void onBackPressed() {
        showPaymentWarningDialog();
    }

    @Override
    protected String getLoggerTag() {
        return OrderPaymentActivity.class.getSimpleName();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Binding must come before the amount text is set, since tvTotalAmount is null until then;
        // this also relies on totalAmount having been read in initArgument.
        ButterKnife.bind(this);

        // The unit prefix here comes from CommonConstants, while payOrderSuccess takes its prefix
        // from SharedPreferencesUtils.
        tvTotalAmount.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(totalAmount)));
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(OrderPaymentPresenter presenter) {
        // The presenter passed in is ignored; a new one gets this activity both as context and as
        // the view it reports back to through payOrderSuccess and payOrderFailed.
        this.mPresenter = new OrderPaymentPresenter(this, this);
    }

    @Override
    protected void initNavigator(@Nullable Bundle savedInstanceState) {

    }

    @Override
    @OnClick(R.id.tv_order_comfirm)
    public void onComfirmOrder() {
        //请求，确认支付
        mPresenter.payOrder(orderIds);
    }

    @Override
    public void payOrderSuccess() {
        //跳转到支付成功界面
        startActivity(OrderPaymentSuccessActivity.newStartIntent(this, 0, 5, SharedPreferencesUtils.getCurrentCountryUnit() + totalAmount));

        // Finishing right after starting the success page removes this page from the back stack,
        // so going back from there does not return to payment.
        finish();
    }

    @Override
    public void payOrderFailed() {
        ToastUtils.show(getString(R.string.order_pay_failed));
    }

    /**
     * 显示支付警告对话框
     */
    @Override
    public void showPaymentWarningDialog() {
        // The dialog is built on first use and then reused; the isShowing check keeps repeated
        // back presses from showing it again while it is open.
        if (null == paymentWarningDialog) {
            paymentWarningDialog = new BasicAlertDialog(this);
            paymentWarningDialog.setMessage(UIUtils.getString(R.string.order_payment_cancel_message));
            paymentWarningDialog.setActionListener(this);
        }
        if (!paymentWarningDialog.isShowing()) {
            paymentWarningDialog.show();
        }
    }

    /**
     * Declining leaves the payment page open.
     */
    @Override
    public void onActionNo(BasicAlertDialog dialog) {

    }

    @Override
    public void onActionYes(BasicAlertDialog dialog) {
        // This is the only path in this class that closes the page without a successful payment.
        finish();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_payment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports the menu item as not handled.
        return false;
    }
}
