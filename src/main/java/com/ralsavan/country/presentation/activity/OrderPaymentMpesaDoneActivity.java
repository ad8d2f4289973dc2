/*
 * Shows the confirmation screen after an order payment, with the order number and amount from the
 * launching intent. initData picks the panel by payment type. With no type it shows the success
 * panel, while types 2 and 3 show a progress panel with a single contact number. The underlined
 * numbers open a call dialog that is built once and reused. The bottom actions return to the main
 * screen or open the order list, and either one finishes this screen.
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
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.datasource.IOrderPaymentMpesaDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderPaymentMpesaDataSourceImpl;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presenter.OrderPaymentOnlinePresenter;

public class OrderPaymentMpesaDoneActivity extends BaseToolbarCompatActivity<OrderPaymentOnlinePresenter> {
    @BindView(R.id.activity_mpesa_done_tv_orderno)
    TextView mTvOrderNo;
    @BindView(R.id.activity_mpesa_done_tv_amount)
    TextView mTvAmount;
    @BindView(R.id.activity_mpesa_done_tv_method)
    TextView mTvMethod;
    @BindView(R.id.activity_mpesa_done_tv_red_content_number1)
    TextView mTvPhoneNumber1;
    @BindView(R.id.activity_mpesa_done_tv_red_content_number2)
    TextView mTvPhoneNumber2;
    @BindView(R.id.activity_mpesa_done_tv_red_content_or)
    TextView mTvOr;
    @BindView(R.id.activity_mpesa_done_ll_sucsess)
    LinearLayout mLlSuccess;
    @BindView(R.id.activity_mpesa_done_rl_progress)
    RelativeLayout mRlProgress;
    /**
     * Filled from intent extras in initData. Each falls back to -1 when its extra is absent.
     */
    private int mOrderId;
    private String mOrderNo;
    private double mAmount;
    private int mPaymentType;

    private IOrderPaymentMpesaDataSource orderPaymentMpesaDataSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_payment_mpesa_done;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // Underlines the two numbers, which onClick treats as tappable.
        mTvPhoneNumber1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvPhoneNumber2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mOrderId = getIntent().getIntExtra("TAG_ORDER_IDS", -1);
        mOrderNo = getIntent().getStringExtra("TAG_ORDER_NO");
        mAmount = getIntent().getDoubleExtra("TAG_ORDER_TOTAL_AMOUNT", -1);
        mPaymentType=getIntent().getIntExtra("TAG_ORDER_PAYMENT_TYPE",-1);
        mTvOrderNo.setText(mOrderNo);
        // Joining a double to a string gives Java's default form, so an amount of 1500 shows as
        // the unit, a space and "1500.0". A missing amount shows "-1.0".
        mTvAmount.setText(getCurrentUnit() + " " + mAmount);
        orderPaymentMpesaDataSource = new OrderPaymentMpesaDataSourceImpl();
        // A value of -1 means no TAG_ORDER_PAYMENT_TYPE extra was passed, which is how
        // OrderPaymentMpesaActivity launches this screen. Any value other than -1, 2 or 3 leaves
        // both panels as the layout declares them.
        if(mPaymentType==-1){
            mRlProgress.setVisibility(View.GONE);
            mLlSuccess.setVisibility(View.VISIBLE);
        }else if(mPaymentType==2){
            mLlSuccess.setVisibility(View.GONE);
            mRlProgress.setVisibility(View.VISIBLE);
            mTvMethod.setText("Payment Method: Orange Money");
            mTvOr.setVisibility(View.INVISIBLE);
            mTvPhoneNumber2.setVisibility(View.INVISIBLE);
            mTvPhoneNumber1.setText("+237 6000 00000");
        }else if(mPaymentType==3){
            mLlSuccess.setVisibility(View.GONE);
            mRlProgress.setVisibility(View.VISIBLE);
            mTvMethod.setText("Payment Method: MTN Mobile Money");
            mTvOr.setVisibility(View.INVISIBLE);
            mTvPhoneNumber2.setVisibility(View.INVISIBLE);
            mTvPhoneNumber1.setText("+237 6000 00000");
        }
    }


    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(OrderPaymentOnlinePresenter presenter) {

    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbarTitleCenter.setVisibility(View.VISIBLE);
        toolbarTitleCenter.setTextSize(18);
        toolbarTitleCenter.setTextColor(Color.BLACK);
        toolbarTitleCenter.setText("Pay Order");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderPaymentMpesaDoneActivity.this.finish();
            }
        });
    }

    /**
     * ButterKnife binds this to the four listed ids. The call dialog's own views get separate
     * listeners in showDialog.
     */
    @OnClick({R.id.activity_mpesa_done_tv_to_shopping,R.id.activity_mpesa_done_tv_check_order,R.id.activity_mpesa_done_tv_red_content_number1,R.id.activity_mpesa_done_tv_red_content_number2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_mpesa_done_tv_to_shopping:
                Intent intent = new Intent(OrderPaymentMpesaDoneActivity.this, MainActivity.class);
                // When MainActivity is already in the task, CLEAR_TOP removes the activities above
                // it rather than stacking another copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.activity_mpesa_done_tv_check_order:
                startActivity(OrderMGActivity.newStartIntent(OrderPaymentMpesaDoneActivity.this));
                finish();
                break;
            case R.id.dialog_tocall_yes:
                Intent intent2otCall = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                startActivity(intent2otCall);
                dialog.dismiss();
                break;
            case R.id.dialog_tocall_no:
                dialog.dismiss();
                break;
            case R.id.activity_mpesa_done_tv_red_content_number1:
                // Types 2 and 3 call the same number that initData shows. Any other type calls the
                // first of the two M-PESA numbers.
                if(mPaymentType==2||mPaymentType==3){
                    phoneNumber = "+237 6000 00000";
                }else {
                    phoneNumber = "0700000001";
                }
                // phoneNumber is set before the dialog opens because the dialog's call button
                // reads this field when tapped, not when the dialog is built.
                showDialog();
                break;
            case R.id.activity_mpesa_done_tv_red_content_number2:
                phoneNumber = "0700000002";
                showDialog();
                break;
        }
    }

    /**
     * These fields are shared by onClick and showDialog. builder and dialog are created on the
     * first use and reused for every later tap.
     */
    AlertDialog.Builder builder;
    AlertDialog dialog;
    TextView tvNumber1;
    TextView tvNumber2;
    String phoneNumber;


    private void showDialog() {
        // The dialog is built only on the first call; later calls just show the same dialog again.
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
            View inflate = getLayoutInflater().inflate(R.layout.dialog_call, null);
            // tvNumber1 holds the dialog's "no" view and tvNumber2 its "yes" view.
            tvNumber1 = inflate.findViewById(R.id.dialog_tocall_no);
            tvNumber2 = inflate.findViewById(R.id.dialog_tocall_yes);
            tvNumber1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the dialog without calling.
                    dialog.dismiss();
                }
            });
            tvNumber2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_CALL dials without asking and needs the CALL_PHONE permission;
                    // without it the dialer opens with the number instead.
                    Intent intent2otCall = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                    try {
                        startActivity(intent2otCall);
                    } catch (SecurityException e) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                    }
                    // Closes the dialog after whichever intent was started.
                    dialog.dismiss();
                }
            });
            builder.setView(inflate);
            // Lets the back key or a tap outside close the dialog, as the "no" view does.
            builder.setCancelable(true);
            dialog = builder.create();
        }
        dialog.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
