/*
 * Shows the result of an order paid by bank, cash or check: order code, amount, method, partner
 * contacts, fee and total. initView binds the views and underlines the phone links, and initData,
 * which relies on those bound views, reads a PayMentResult and two int extras from the starting
 * intent and fills the text. Tapping a phone link stores the number in phoneNumber and opens a
 * call dialog that is built once and reused. The dialog's confirm button reads that field when it
 * is clicked. Tapping a navigation link opens the order list or the main screen and finishes this
 * one.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.bean.PayMentResult;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presenter.OrderPaymentOnlinePresenter;

public class OrderPaymentResultActivity extends BaseToolbarCompatActivity<OrderPaymentOnlinePresenter> {


    @BindView(R.id.activity_mpesa_done_tv_red_content)
    TextView mTvRedContent;
    @BindView(R.id.activity_mpesa_done_tv_red_content_number1)  //代理公司手机号
    TextView mTvPhoneNumber1;
    @BindView(R.id.activity_mpesa_done_tv_red_content_number2)  //代理公司手机号
    TextView mTvPhoneNumber2;

    @BindView(R.id.activity_mpesa_done_tv_orderno)
    TextView mTvOrderNo;
    @BindView(R.id.activity_mpesa_done_tv_amount)
    TextView mTvAmount;


    @BindView(R.id.activity_mpesa_done_rl_progress)
    RelativeLayout mRlProgress;
    @BindView(R.id.activity_mpesa_done_ll_sucsess)
    LinearLayout mLlSuccess;

    @BindView(R.id.activity_orderpaymentresult_tv_method)
    TextView mTvMethod;
    @BindView(R.id.activity_orderpaymentresult_tv_partner_value)
    TextView mTvPartner;
    @BindView(R.id.activity_orderpaymentresult_tv_mobile_value)
    TextView mTvMobile;
    @BindView(R.id.activity_orderpaymentresult_tv_tel_value)
    TextView mTvTel;
    @BindView(R.id.activity_orderpaymentresult_tv_fee_value)
    TextView mTvFee;
    @BindView(R.id.activity_orderpaymentresult_tv_total_value)
    TextView mTvTotal;


    /**
     * Read from the intent in initData; every displayed value comes from its data bean.
     */
    private PayMentResult mPayMentResult;
    /**
     * 0 selects the seller waiting message; any other value selects the partner message.
     */
    private int payChoice = 0;
    /**
     * Only the values 1, 2 and 3 cause the red status text to be set.
     */
    private int paymentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The annotated fields stay null until this bind, so nothing may touch them earlier.
        ButterKnife.bind(this);
        // setPaintFlags replaces all paint flags, leaving underline as the only one.
        mTvPhoneNumber1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);//代理公司手机号加下划线
        mTvPhoneNumber2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);//代理公司手机号加下划线

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The sender must put these keys. If the parcelable extra is missing, mPayMentResult is
        // null and the getData call below throws NullPointerException.
        mPayMentResult = getIntent().getParcelableExtra("BANK_CASH_CHECK");
        // Both int extras default to 0 when absent. A paymentType of 0 leaves the red text
        // unchanged.
        paymentType = getIntent().getIntExtra("PAYMENT_TYPE", 0);
        payChoice = getIntent().getIntExtra("PAY_CHOICE", 0);
        PayMentResult.DataBean dataBean = mPayMentResult.getData();
        mTvOrderNo.setText(dataBean.getOrderCode());
        // The amount is prefixed with the currency unit from getCurrentUnit and a space.
        mTvAmount.setText(getCurrentUnit() + " " + dataBean.getOrderAmount());

        // Method codes 1 to 3 map to fixed labels. With no default case, any other code leaves the
        // label as the layout set it.
        switch (dataBean.getPaymentMethod()) {
            case 1:
                mTvMethod.setText("Payment Method:Bank Payment");
                break;
            case 2:
                mTvMethod.setText("Payment Method:Cash Payment");
                break;
            case 3:
                mTvMethod.setText("Payment Method:Check Payment");
                break;
        }
        // For example, paymentType 2 with payChoice 0 shows the seller message, and paymentType 2
        // with payChoice 1 shows the partner message. paymentType 4 skips both.
        if (paymentType == 1 || paymentType == 2 || paymentType == 3) {
            if (payChoice == 0) { //卖家
                mTvRedContent.setText("Waiting for seller processing.");
            } else {
                mTvRedContent.setText("Waiting for Acme Finance Partner processing.");
            }
        }


        mTvPartner.setText(dataBean.getRalsavanFinancePartner());
        mTvMobile.setText(dataBean.getMobile());
        mTvTel.setText(dataBean.getTel());
        mTvFee.setText(getCurrentUnit() + " " + dataBean.getFee());
        // The parentheses make the amount and fee combine before anything is appended. Without
        // them, each value would be appended to the text one after the other.
        mTvTotal.setText(getCurrentUnit() + " " + (dataBean.getOrderAmount() + dataBean.getFee()));

        // These two views set the underline on their Paint directly, which also replaces that
        // paint's existing flags.
        mTvMobile.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvTel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);


    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // The title is left blank because toolbarTitleCenter shows the centered title in
        // initToolbarEvent.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }


    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbarTitleCenter.setVisibility(View.VISIBLE);
        toolbarTitleCenter.setTextSize(18);
        toolbarTitleCenter.setTextColor(Color.BLACK);
        toolbarTitleCenter.setText("Pay Order");
        // The back arrow only finishes this screen; it does not open another activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderPaymentResultActivity.this.finish();
            }
        });
    }


    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_payment_result;
    }

    @Override
    public void initPresenter(OrderPaymentOnlinePresenter presenter) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }


    /**
     * The generated binding attaches this handler to all six listed ids; the id of the tapped view
     * picks the action.
     */
    @OnClick({R.id.activity_mpesa_done_tv_to_shopping,
            R.id.activity_mpesa_done_tv_check_order,
            R.id.activity_mpesa_done_tv_red_content_number1,
            R.id.activity_mpesa_done_tv_red_content_number2,
            R.id.activity_orderpaymentresult_tv_mobile_value,
            R.id.activity_orderpaymentresult_tv_tel_value
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_mpesa_done_tv_check_order:
                startActivity(OrderMGActivity.newStartIntent(this));
                finish();
                break;
            case R.id.activity_orderpaymentresult_tv_mobile_value:
                // phoneNumber is set before showDialog because the reused dialog reads it when
                // confirm is tapped, so it always uses the most recent number.
                phoneNumber = mTvMobile.getText().toString();
                showDialog();

                break;
            case R.id.activity_orderpaymentresult_tv_tel_value:
                phoneNumber = mTvTel.getText().toString();
                showDialog();
                break;
            case R.id.activity_mpesa_done_tv_to_shopping:
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP finishes the activities above an existing MainActivity in the task
                // instead of stacking a new one on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//删除以上Activity
                startActivity(intent);
                finish();
                break;
            case R.id.activity_mpesa_done_tv_red_content_number1:
                // The two red-text links use fixed numbers rather than the text of their views.
                phoneNumber = "0700000001";
                showDialog();
                break;
            case R.id.activity_mpesa_done_tv_red_content_number2:
                phoneNumber = "0700000002";
                showDialog();
                break;
            case R.id.dialog_tocall_no:
                dialog.dismiss();
                break;
            case R.id.dialog_tocall_yes:
                Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                startActivity(intent2);
                dialog.dismiss();
                break;
        }
    }

    /**
     * These fields are shared by onClick and showDialog. The dialog and its views are created
     * lazily on the first call.
     */
    AlertDialog dialog;
    TextView tvNumber1;

    TextView tvNumber2;
    Builder builder;
    String phoneNumber;

    private void showDialog() {
        // Builder works as the "already built" flag: the first call inflates and wires the dialog,
        // and every later call only shows it again.
        if (builder == null) {
            builder = new Builder(this);
            // Inflated with a null root because the dialog supplies the parent when setView is
            // applied.
            View inflate = getLayoutInflater().inflate(R.layout.dialog_call, null);
            tvNumber1 = (TextView) inflate.findViewById(R.id.dialog_tocall_no);
            tvNumber2 = (TextView) inflate.findViewById(R.id.dialog_tocall_yes);

            tvNumber1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvNumber2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_CALL dials without user confirmation and needs the CALL_PHONE
                    // permission; without it the dialer opens with the number instead.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                    try {
                        startActivity(intent);
                    } catch (SecurityException e) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                    }
                    // The dialog is dismissed whether the call or the dial fallback was started.
                    dialog.dismiss();
                }
            });
            builder.setView(inflate);
            builder.setCancelable(true);
            // The listeners above read the dialog field, which is assigned here before the dialog
            // is shown, so it is set before any click can happen.
            dialog = builder.create();
        }
        dialog.show();

    }
}
