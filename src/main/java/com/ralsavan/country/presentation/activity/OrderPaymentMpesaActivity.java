/*
 * Starts an M-PESA payment for an order or recharge and then lets the user confirm that it was
 * paid. initData reads the order id and amount from the launching intent and requests payment
 * details through the data source. With those details it fills in the PayBill instructions and
 * enables the confirm button. Pressing confirm asks the server for the payment status using the
 * returned order id and order code. On success it broadcasts a payment-result message and opens
 * the matching success screen; otherwise it shows a warning panel, which the cancel view hides
 * again.
 */
package com.ralsavan.country.presentation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderPaymentMpesaBean;
import com.ralsavan.country.data.bean.model.OrderPaymentMpesaStatusBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.data.datasource.IOrderPaymentMpesaDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderPaymentMpesaDataSourceImpl;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presenter.OrderPaymentOnlinePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Implements View.OnClickListener itself, so one onClick handles both the confirm button and the
 * cancel view registered in initView.
 */
public class OrderPaymentMpesaActivity extends BaseToolbarCompatActivity<OrderPaymentOnlinePresenter> implements View.OnClickListener {

    public static String TAG = "OrderPaymentMpesaActivity";
    @BindView(R.id.activity_mpesa_tv_amount)
    TextView mTvAmout;
    @BindView(R.id.activity_mpesa_btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.activity_mpesa_tv_number)
    TextView mTvBusinessNumber;
    @BindView(R.id.activity_mpesa_tv_txtacount)
    TextView mTvAccount;
    @BindView(R.id.activity_mpesa_tv_unit)
    TextView mTvUnit;
    @BindView(R.id.activity_mpesa_tv_money)
    TextView mTvMoney;
    @BindView(R.id.activity_mpesa_tv_last)
    TextView mTvLast;
    @BindView(R.id.activity_mpesa_tv_business)
    TextView mTvBusiness;

    /**
     * Response from the payment request, set in onNext. The confirm click later reads the order
     * id, amount and order code from it. Because the confirm button stays disabled until this is
     * set, a confirm click cannot happen before it.
     */
    private OrderPaymentMpesaBean mOrderPaymentMpesaBean;


    /**
     * Order id as a string from the TAG_ORDER_IDS extra. It is parsed to an int for the request
     * and compared with "-1" after a successful payment.
     */
    private String mOrderId="";
    private SpannableString mSpanStrBusiness=null;
    private SpannableString mSpanStrLast=null;

    private IOrderPaymentMpesaDataSource orderPaymentMpesaDataSource;
    /**
     * Amount from the paymentAmount extra, 0 if the extra is absent. It is sent as the transaction
     * amount and shown again in onComplete.
     */
    private double paymentAcmount =0;
    /**
     * Read from the TAG_IS_GROUP_DEAL extra. After payment it picks the group-deal success screen
     * instead of the M-PESA done screen.
     */
    private boolean isGroupDeal=false;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.rl_warning)
    RelativeLayout mRlWarning;
    private static final String TAG_IS_GROUP_DEAL="TAG_IS_GROUP_DEAL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_payment_mpesa;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        mCancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);

        // Kept disabled until the payment details arrive in onNext, so the status check has the
        // order id and order code it sends.
        mBtnConfirm.setEnabled(false);
        paymentAcmount = getIntent().getDoubleExtra("paymentAmount",0.00D);
        isGroupDeal=getIntent().getBooleanExtra(TAG_IS_GROUP_DEAL,false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Null when the extra is missing. In that case Integer.parseInt in orderPaymentMpesa
        // throws before any request is made.
        mOrderId=getIntent().getStringExtra("TAG_ORDER_IDS");
        // The confirm click in onClick uses this same data source instance later.
        orderPaymentMpesaDataSource = new OrderPaymentMpesaDataSourceImpl();
        // The request runs on the io scheduler and results come back on the main thread, where the
        // views are updated.
        orderPaymentMpesa(mOrderId,paymentAcmount)

                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<OrderPaymentMpesaBean>() {
                    @Override
                    public void accept(OrderPaymentMpesaBean orderPaymentMpesaBean) {
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<OrderPaymentMpesaBean>(OrderPaymentMpesaActivity.this){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext and only when no error occurred. mTvMoney therefore
                        // ends up showing the amount from the intent, replacing the server's
                        // transAmount written in onNext.
                        mTvMoney.setText(StringUtils.numberFormat(""+paymentAcmount));

                    }

                    @Override
                    public void onNext(OrderPaymentMpesaBean orderCountResultBean) {
                        mOrderPaymentMpesaBean = orderCountResultBean;
                                mTvAmout.setText(getCurrentUnit()+StringUtils.numberFormat(""+orderCountResultBean.getMpesaPaymentCheck().getTransAmount()));

                        mTvBusinessNumber.setText(orderCountResultBean.getBusinessNumber());
                        // With the fixed prefix, index 29 is the "B" of "Business" and index 45 is
                        // just past "Number:". The span 29 to 52 therefore colours "Business
                        // Number:" plus the next seven characters. setSpan needs the text to be at
                        // least 52 characters long, so the business number and the period must add
                        // at least seven.
                        mSpanStrBusiness = new SpannableString("Select PayBill Option: Enter Business Number:"+orderCountResultBean.getBusinessNumber()+".");
                        mSpanStrBusiness.setSpan(new ForegroundColorSpan(Color.BLACK), 29, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        mTvBusiness.setText(mSpanStrBusiness);
                        mSpanStrLast = new SpannableString("Then click on the Confirm Payment Done button below.");
                        // Index 18 is the "C" of "Confirm" and index 38 is just past "Done", so
                        // exactly "Confirm Payment Done" is drawn in black.
                        mSpanStrLast.setSpan(new ForegroundColorSpan(Color.BLACK), 18, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        mTvLast.setText(mSpanStrLast);

                        mTvAccount.setText(orderCountResultBean.getMpesaPaymentCheck().getAccountNumber());
                        mTvUnit.setText(getCurrentUnit());
                        mTvMoney.setText(StringUtils.numberFormat(""+orderCountResultBean.getMpesaPaymentCheck().getTransAmount()));
                        mBtnConfirm.setEnabled(true);
                        // Taken from the top-level bean and sent with the status check. The done
                        // screen instead receives the order number from
                        // getMpesaPaymentCheck().getOrderCode().
                        orderCode = orderCountResultBean.getOrderCode();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                });
    }

    /**
     * Builds the payment request for one order and the current user's id. Integer.parseInt runs
     * immediately, so a non-numeric or null id throws here instead of reaching onError; "-1"
     * parses normally. The added check turns a missing bean, or any code other than 1, into a
     * ServerException. The stream delivers that exception to the subscriber's onError instead of
     * onNext.
     */
    public Observable<OrderPaymentMpesaBean> orderPaymentMpesa(String orderId,double transAmount) {
        return orderPaymentMpesaDataSource.orderPaymentMpesa(Integer.parseInt(orderId),transAmount, CommonConstants.getUserInfoBean().getId())
                .doOnNext(new Consumer<OrderPaymentMpesaBean>() {
                    @Override
                    public void accept(OrderPaymentMpesaBean carShopCountResultBean) {
                        if (carShopCountResultBean != null && carShopCountResultBean.getCode() == 1) {
                            // no-op
                        } else {
                            throw new ServerException("Server error : get order cart count failed.");
                        }
                    }
                });
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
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
    protected void initToolbarEvent(Toolbar toolbar) {
        // Shows the centred title view instead of the toolbar's own title, which initToolbar
        // clears.
        toolbarTitleCenter.setVisibility(View.VISIBLE);
        toolbarTitleCenter.setTextSize(18);
        toolbarTitleCenter.setTextColor(Color.BLACK);
        toolbarTitleCenter.setText("M-PESA");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderPaymentMpesaActivity.this.finish();
            }
        });
    }

    /**
     * Reads the currency prefix from the TOAFRICA_KEN preferences, opened with mode 0 (private).
     * When no value is stored it returns "KSH " with its trailing space.
     */
    private String getCurrenyUnit() {
        SharedPreferences sp = UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", 0);
        String currencyUnit = sp.getString("currencyUnit", "KSH ");
        return currencyUnit;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
                case R.id.activity_mpesa_btn_confirm:
                    // Checks the payment with the order id and order code from the earlier
                    // response. The result decides between the success screens and the warning
                    // panel.
                    orderPaymentMpesaDataSource.orderPaymentMpesaCheckStatus(mOrderPaymentMpesaBean.getOrderId(),orderCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseHttpSubscriber<OrderPaymentMpesaStatusBean>(this){

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                            }

                            @Override
                            public void onNext(OrderPaymentMpesaStatusBean orderPaymentMpesaStatusBean) {
                                if (orderPaymentMpesaStatusBean.isSuccess()) {

                                    mRlWarning.setVisibility(View.GONE);
                                    MessageOrderPaymentResultOption messageOrderPaymentResultOption=new MessageOrderPaymentResultOption();
                                    messageOrderPaymentResultOption.paymentResultOption=0;
                                    // Posts the result message on the application Rx bus before
                                    // navigating, so other subscribers are told of the payment
                                    // even though this screen finishes.
                                    FrameApplication.getInstance().getAppRxBus().send(messageOrderPaymentResultOption);
                                    // An order id of "-1" marks a recharge rather than an order payment.
                                    if("-1".equals(mOrderId)){
                                        Intent intent =RechargeSuccessActivity.newStartIntent(OrderPaymentMpesaActivity.this);
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        if(isGroupDeal){
                                            // The group-deal screen receives only the order id.
                                            Intent intent =GroupDealOrderPaymentSuccessActivity.newStartIntent(OrderPaymentMpesaActivity.this,mOrderPaymentMpesaBean.getOrderId());
                                            startActivity(intent);
                                        }else {
                                            // No TAG_ORDER_PAYMENT_TYPE extra is added here, so
                                            // the done screen reads -1 and shows its success
                                            // panel.
                                            Intent intent = new Intent(OrderPaymentMpesaActivity.this, OrderPaymentMpesaDoneActivity.class);
                                            intent.putExtra("TAG_ORDER_IDS", mOrderPaymentMpesaBean.getOrderId());
                                            intent.putExtra("TAG_ORDER_TOTAL_AMOUNT", mOrderPaymentMpesaBean.getMpesaPaymentCheck().getTransAmount());
                                            intent.putExtra("TAG_ORDER_NO", mOrderPaymentMpesaBean.getMpesaPaymentCheck().getOrderCode());
                                            startActivity(intent);
                                        }
                                        finish();
                                    }
                                } else {
                                    // A failed check only reveals the warning. The confirm button
                                    // stays enabled, so the user can check again.
                                    mRlWarning.setVisibility(View.VISIBLE);
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                    break;
                case R.id.cancel:
                    // Hides the warning panel without any request.
                    mRlWarning.setVisibility(View.GONE);
                    break;
        }
    }

    /**
     * Set in onNext and sent with the status check on confirm.
     */
    private String orderCode;

    /**
     * Shows a reminder dialog whose positive button counts down and then closes the dialog by
     * itself.
     */
    public void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(OrderPaymentMpesaActivity.this)
                .setMessage("if you have already received successful sms" +
                        " from m-pesa,Please wait for few seconds and then click on 'Confirm Payment Done'.")
                .setPositiveButton("Done", (dialog1, which) -> {

                }).create();
        dialog.show();
        // Count down from 10 on the positive button, then dismiss the dialog.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(11)
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(Long aLong) {
                        // Ticks start at 0, so 10 - aLong maps the first tick to "10" and the
                        // eleventh and last tick (10) to "0".
                        return ""+(10 - aLong);
                    }
                })
                .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                // The button is looked up after show(), because AlertDialog
                                // creates its buttons when it is shown.
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText("Done("+s+")");
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {

                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // Runs when take(11) completes after the last tick. Since interval
                                // waits one second before its first tick, this is about eleven
                                // seconds after show.
                                dialog.dismiss();
                            }
                        });
    }
}
