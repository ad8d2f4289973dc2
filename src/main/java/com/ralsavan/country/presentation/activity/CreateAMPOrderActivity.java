/*
 * Activity screen that builds an order for one customer. Customer, address and payment choices go
 * through dialogs that open other screens, and the presenter reports results back through the
 * showCustomer and showHomeDelivery callbacks. Chosen products live in the static
 * ConstSelectedProducts list, which other screens fill while this one is paused. The goods total,
 * logistics fee, actual payment and balance are recomputed by two text watchers and again in
 * onResume. The static list and the static nowCustomerUserId are cleared when the customer is
 * removed, when a UserQueryInfoEntity customer is shown, and in onDestroy.
 */
package com.ralsavan.country.presentation.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CreateSpotOrderContract;
import com.ralsavan.country.data.bean.entity.ContactsBean;
import com.ralsavan.country.data.bean.entity.PaymentType;
import com.ralsavan.country.data.bean.entity.UserQueryInfoEntity;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.data.bean.model.message.ConstSelectedProducts;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.CircleImageView;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presenter.CreateSpotOrderPresenter;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements the view side of CreateSpotOrderContract. The getters near the end hand the bound
 * input views and chosen values to the contract, and the click handlers drive the presenter.
 */
public class CreateAMPOrderActivity extends BaseToolbarCompatActivity<CreateSpotOrderContract.Presenter> implements CreateSpotOrderContract.View {
    /**
     * Key of the int extra that newInstance writes and initView reads; the two VALUE constants are
     * the values defined for it.
     */
    public static final String TAG_CARETE_ORDER_TYPE = "TAG_CARETE_ORDER_TYPE";
    public static final int VALUE_CARETE_ORDER_TYPE_ISNOT_CASH=0;
    public static final int VALUE_CARETE_ORDER_TYPE_CASH=1;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_contact_address)
    TextView tvContactAddress;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.tv_select_products)
    TextView tvSelectProducts;
    @BindView(R.id.tv_goods_amount)
    TextView tvGoodsAmount;
    @BindView(R.id.tv_pickup_ways)
    TextView tvPickupWays;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone_and_mobile)
    TextView tvPhoneAndMobile;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.et_pickup_person)
    EditText etPickupPerson;
    @BindView(R.id.et_receive_mobile)
    EditText etReceiveMobile;
    @BindView(R.id.tv_payment_way)
    TextView tvPaymentWay;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.et_actual_payment)
    EditText etActualPayment;
    @BindView(R.id.et_postscript)
    EditText etPostScript;
    @BindView(R.id.tv_create_order_time)
    TextView tvCreateOrderTime;
    @BindView(R.id.civ_user_image)
    CircleImageView civUserImage;
    @BindView(R.id.title_consignee)
    TextView titleConsignee;
    @BindView(R.id.title_self_pickup)
    TextView titleSelfPickup;
    @BindView(R.id.ll_self_pickup_input_group)
    LinearLayout llSelfPickupInputGroup;
    @BindView(R.id.ll_delivery_way)
    LinearLayout llDeliveryWays;
    @BindView(R.id.rl_payment_way)
    RelativeLayout rl_payment_way;
    @BindView(R.id.rl_delivery_way)
    RelativeLayout rl_delivery_way;
    @BindView(R.id.et_logistics_fee)
    EditText etLogisticsFee;
    @BindView(R.id.ll_deposit)
    LinearLayout llDeposit;
    @BindView(R.id.group_cash_spot)
    RadioGroup groupCashSpot;
    @BindView(R.id.et_deposit)
    EditText etDeposit;
    @BindView(R.id.tv_banlance_payment)
    TextView tvBalancePayment;
    @BindView(R.id.rl_actual_pay)
    RelativeLayout ll_actual_pay;
    @BindView(R.id.gap_delivery_ways)
    View gap_delivery_ways;
    @BindView(R.id.group_full_deposit)
    RadioGroup groupFullDeposit;
    @BindView(R.id.et_balance_remark)
    EditText etBalanceRemark;
    @BindView(R.id.rb_cash_yes)
    RadioButton rb_cash_yes;
    @BindView(R.id.rb_cash_no)
    RadioButton rb_cash_no;
    @BindView(R.id.title_deposit)
    TextView titleDeposit;
    @BindView(R.id.tv_transaction_time)
    TextView tvTransactionTime;

    /**
     * Both dialogs are created once in initView and reused. A date chosen for the create or
     * appointment time goes on to the time dialog.
     */
    DatePickerDialog datePickerDialog;
    TimePickerDialog timePickerDialog;
    /**
     * timeStr and timeSimple both hold the last picked date as yyyy-MM-dd; the time listener
     * prefixes timeStr to the chosen time.
     */
    private String timeStr;
    private String timeSimple;
    /**
     * Stays 0 unless the intent extra supplies another value.
     */
    private int orderType=0;
    /**
     * Customer id passed to the delivery address screens; showDeliveryWayDialog sets it just
     * before the dialog opens.
     */
    long nowCustomerId=0;

    /**
     * Builds the start intent carrying the order type under TAG_CARETE_ORDER_TYPE.
     */
    public static Intent newInstance(Context context,int orderType){
        Intent intent=new Intent(context,CreateAMPOrderActivity.class);
        intent.putExtra(TAG_CARETE_ORDER_TYPE,orderType);
        return intent;
    }

    /**
     * Tells the shared date and time listeners which field receives the result. onClick sets it
     * before each picker is shown, so a result is written only to the row that was tapped.
     */
    int nowChooseDateId = R.id.tv_transaction_time;
    /**
     * Last fee parsed by the logistics fee watcher; getExpressFee returns it.
     */
    public double logisticsFee = 0;

    @Override
    protected boolean isBaseCustomLayoutCompatActivity() {
        return true;
    }

    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        // Sets the content layout here, shows the custom header row and wires its back arrow to
        // finish the screen.
        super.initCustomLayout(savedInstanceState);
        setContentView(getMainContentLayoutId());
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_supply_search);
        relativeLayout.setVisibility(View.VISIBLE);

        TextView tvTitle = (TextView) findViewById(R.id.tv_title_order);
        tvTitle.setText("Create Order");

        ImageView ivBack = (ImageView) findViewById(R.id.iv_search_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read only on a fresh start; a missing extra gives 0, which equals
        // VALUE_CARETE_ORDER_TYPE_ISNOT_CASH.
        if (null == savedInstanceState){
            orderType=getIntent().getIntExtra(TAG_CARETE_ORDER_TYPE,0);
        }
        // Binding must come first, because every bound field used below, such as tvTransactionTime
        // and etLogisticsFee, is null until ButterKnife.bind runs.
        ButterKnife.bind(this);
        mPresenter = new CreateSpotOrderPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

        // The current date and time become the initial values of both pickers.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // now (date with seconds) seeds the create-order time and nowS (date only) seeds the
        // transaction time.
        SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String now = ff.format(new Date());
        String nowS = f.format(new Date());
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String month;
                String day;
                // DatePicker months are zero-based, so index 2 becomes 3 and is padded to "03";
                // day 7 likewise becomes "07".
                monthOfYear = monthOfYear + 1;
                month = monthOfYear + "";
                day = dayOfMonth + "";
                if (monthOfYear < 10) {
                    month = "0" + monthOfYear;
                }
                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                }
                timeStr = year + "-" + month + "-" + day;
                timeSimple = year + "-" + month + "-" + day;

                // Create and appointment times also need a clock time, so the time dialog follows.
                // The transaction time is date only and is written at once.
                switch (nowChooseDateId) {
                    case R.id.tv_create_order_time:
                    case R.id.tv_appointment_time:
                        timePickerDialog.show();
                        break;
                    case R.id.tv_transaction_time:
                        tvTransactionTime.setText(timeSimple);
                        break;
                }
            }
        }, year, month, day);

        // A 24-hour picker seeded with the current hour and minute.
        timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String hours = hourOfDay + "";
                String minutes = minute + "";
                if (hourOfDay < 10) {
                    hours = "0" + hours;
                }
                if (minute < 10) {
                    minutes = "0" + minutes;
                }
                // Hour and minute are zero-padded and seconds are fixed at 00, so hour 9 and
                // minute 5 give "09:05:00" after the date. Only the time field that was chosen
                // receives the text.
                if (nowChooseDateId == R.id.tv_create_order_time) {
                    tvCreateOrderTime.setText(timeStr + " " + hours + ":" + minutes + ":00");
                } else if (nowChooseDateId == R.id.tv_appointment_time) {
                    tvAppointmentTime.setText(timeStr + " " + hours + ":" + minutes + ":00");
                }
            }
        }, hour, minute, true);


        tvTransactionTime.setText(nowS);
        tvCreateOrderTime.setText(now);
        // The deposit title embeds the current country currency unit.
        titleDeposit.setText(getString(R.string.deposit_s, SharedPreferencesUtils.getCurrentCountryUnit()));
        // Clears any products left in the static list, so a new screen starts at "0 items".
        resetProducts();

        etLogisticsFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field is cleared, the hint shows 0 and the cursor moves to the start.
                if (StringUtils.isEmpty(s.toString())) {
                    etLogisticsFee.setHint("0");
                    etLogisticsFee.setSelection(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input counts as a zero fee, so logisticsFee and the totals fall back to
                // zero.
                String fee = s.toString().trim();
                if (StringUtils.isEmpty(fee)) {
                    fee = "0";
                }
                try {
                    logisticsFee = Double.parseDouble(fee);
                } catch (NumberFormatException e) {
                    // An unparseable fee such as "1.2" followed by "." leaves the previous
                    // logisticsFee and the totals unchanged.
                    return;
                }
                // Total is the goods total plus the fee, rounded by getRoundHalf: goods 100 and
                // fee 12.5 show as 112.5 followed by the unit.
                tvTotalAmount.setText(BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount() + logisticsFee + "") + SharedPreferencesUtils
                        .getCurrentCountryUnit());

                // Every fee change overwrites both the actual payment field and the actualPayment
                // value with goods plus fee.
                etActualPayment.setText(BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount() + logisticsFee + ""));
                actualPayment=ConstSelectedProducts.getTotalAmount() + logisticsFee;

                // An empty or unparseable deposit counts as 0 here. Balance is actual minus
                // deposit: 112.5 with a deposit of 50 gives 62.5.
                String deposit = etDeposit.getText().toString().trim();
                double depo = 0;
                try {
                    depo = Double.parseDouble(StringUtils.isEmpty(deposit) ? "0" : deposit);
                } catch (NumberFormatException e) {
                }
                // Only a positive balance is written; when the deposit reaches or exceeds the
                // total, the balance text keeps its previous value.
                if (actualPayment - depo > 0) {
                    tvBalancePayment.setText(BigDecimalUtils.getRoundHalf(actualPayment - depo + ""));
                }
            }
        });

        etDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(s.toString())) {
                    etDeposit.setHint("0");
                    etDeposit.setSelection(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty deposit text returns early, so depositFee and the balance text keep their
                // last values.
                if (StringUtils.isEmpty(s.toString().trim())) {
                    return;
                }
                // The balance here uses the goods total plus the current logistics fee.
                try {
                    // An unparseable deposit leaves depositFee at its previous value.
                    depositFee = Double.parseDouble(s.toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                actualPayment = ConstSelectedProducts.getTotalAmount() + logisticsFee;
                // Same positive-only rule as the fee watcher: goods 80, fee 0 and deposit 100
                // leave the balance text untouched.
                if (actualPayment - depositFee > 0) {
                    tvBalancePayment.setText(BigDecimalUtils.getRoundHalf(actualPayment - depositFee + ""));
                }
            }
        });

        groupCashSpot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing cash hides the delivery rows and shows the actual payment and payment
                // way rows; choosing not cash does the reverse.
                switch (checkedId) {
                    case R.id.rb_cash_yes:
                        isCashOrSpot = 1;
                        rl_delivery_way.setVisibility(View.GONE);
                        llDeliveryWays.setVisibility(View.GONE);
                        gap_delivery_ways.setVisibility(View.GONE);
                        ll_actual_pay.setVisibility(View.VISIBLE);
                        rl_payment_way.setVisibility(View.VISIBLE);

                        break;
                    case R.id.rb_cash_no:
                        isCashOrSpot = 0;
                        rl_delivery_way.setVisibility(View.VISIBLE);
                        // The delivery details block reappears only when the presenter already
                        // holds a home delivery or pickup address.
                        if (mPresenter.getAddressEntity() != null || mPresenter.getAddressEntity2() != null) {
                            llDeliveryWays.setVisibility(View.VISIBLE);
                        }
                        gap_delivery_ways.setVisibility(View.VISIBLE);
                        ll_actual_pay.setVisibility(View.GONE);
                        rl_payment_way.setVisibility(View.GONE);

                        break;
                }
            }
        });

        groupFullDeposit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Full payment hides the deposit input. isFullPayment starts at 1 to match the
                // full payment default.
                switch (checkedId) {
                    case R.id.rb_full_payment:
                        isFullPayment = 1;
                        llDeposit.setVisibility(View.GONE);
                        break;
                    case R.id.rb_pay_deposit:
                        isFullPayment = 0;
                        llDeposit.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * 是否是现款
     * 1代表选中现款
     */
    public int isCashOrSpot = 0;
    /**
     * 是否是全款
     * 1代表全款
     */
    public int isFullPayment = 1;
    /**
     * Set by the logistics fee and deposit watchers and read by them to work out the
     * balance.
     */
    public double actualPayment = 0;
    /**
     * Last parsed deposit; only the deposit watcher writes it.
     */
    public double depositFee = 0;


    /**
     * The annotation lists view ids as literal numbers while the switch matches R.id constants, so
     * a case runs only for a view whose id appears in both.
     */
    @OnClick({2131298644, 2131298645, 2131298654, 2131298694, 2131298855, 2131298790, 2131298703, 2131298650,
            2131300149})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add_customer:
                showAddCustomerDialog();
                break;
            case R.id.rl_add_product:
                // Adding products needs a customer. getCustomer takes precedence and supplies its
                // contacts user id; otherwise getCustomer2 supplies getId.
                if (mPresenter.getCustomer() == null && mPresenter.getCustomer2() == null) {
                    ToastUtils.show(getString(R.string.choose_a_customer));

                } else {
                    if (mPresenter.getCustomer() == null) {
                        nowCustomerUserId = mPresenter.getCustomer2().getId();
                    } else {
                        nowCustomerUserId = mPresenter.getCustomer().getContactsUserId();
                    }
                    // nowCustomerUserId is public static and is set just before the product screen
                    // starts.
                    startActivity(SelectedProductsActivity.newInstance(this));
                }
                break;
            case R.id.rl_create_order_time:
                // Record the target field before opening the picker so the shared listeners route
                // the result here.
                nowChooseDateId = R.id.tv_create_order_time;
                showDataChooseDialog();
                break;
            case R.id.rl_appointment_time:
                nowChooseDateId = R.id.tv_appointment_time;
                showDataChooseDialog();
                break;
            case R.id.rl_delivery_way:
                showDeliveryWayDialog();
                break;
            case R.id.rl_payment_way:
                showPaymentWaysDialog();
                break;
            case R.id.rl_transaction_time:
                nowChooseDateId = R.id.tv_transaction_time;
                showDataChooseDialog();
                break;
            // Same customer check and id choice as the add-product row, then opens the scanning
            // product picker.
            case R.id.tv_scan_toselect:
                if (mPresenter.getCustomer() == null && mPresenter.getCustomer2() == null) {
                    ToastUtils.show(getString(R.string.choose_a_customer));

                } else {
                    if (mPresenter.getCustomer() == null) {
                        nowCustomerUserId = mPresenter.getCustomer2().getId();
                    } else {
                        nowCustomerUserId = mPresenter.getCustomer().getContactsUserId();
                    }

                    startActivity(ScanToSelectProductsActivity.newStartIntent(this));
                }

                break;
        }
    }

    /**
     * Handles submit, customer removal and delivery removal; the same id-matching rule as onClick
     * applies.
     */
    @OnClick({2131296699, 2131296713, 2131296683, 2131296700, 2131296714})
    public void onClickButton(View view) {

        switch (view.getId()) {
            case R.id.bt_ur_submit:
                // The presenter builds and posts the order; onCreateOrderSuccess is the contract
                // callback that leaves this screen.
                mPresenter.buildAndPost();
                break;
            case R.id.btn_delete_customer:
                // Removing the customer also clears the shared product list and resets
                // nowCustomerUserId to -1, which marks no customer.
                mPresenter.deleteCustomer();
                nowCustomerUserId = -1;
                rlCustomer.setVisibility(View.GONE);
                resetProducts();
                break;
            case R.id.btn_delete_delivery:
                // Clears the presenter's delivery choice and hides the details block.
                mPresenter.deleteDeliveryWays();
                llDeliveryWays.setVisibility(View.GONE);
                break;
        }
    }


    private void showAddCustomerDialog() {
        final String items[] = {getString(R.string.new_customer), getString(R.string.select_from_my_contact)};
        AlertDialog.Builder builder=new AlertDialog.Builder(this,3);
        builder.setTitle(null);
        builder.setIcon(null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The choice is matched by label text, so any item other than the new-customer
                // label opens the contacts picker.
                if (getString(R.string.new_customer).equals(items[which])) {
                    startActivity(NewCustomerActivity.newInstance(CreateAMPOrderActivity.this));
                } else {
                    startActivity(MyContactsActivity.newInstance(CreateAMPOrderActivity.this));
                }
            }
        });
        builder.create().show();
    }

    private void showDeliveryWayDialog() {
        // Delivery needs a customer; nowCustomerId is chosen with the same precedence as in
        // onClick.
        if (mPresenter.getCustomer() == null && mPresenter.getCustomer2() == null) {
            ToastUtils.show(getString(R.string.choose_a_customer));
            return;
        } else {
            if (mPresenter.getCustomer() == null) {
                nowCustomerId = mPresenter.getCustomer2().getId();
            } else {
                nowCustomerId = mPresenter.getCustomer().getContactsUserId();
            }

        }

        final String items[] = {getString(R.string.home_delivery), getString(R.string.self_pickup)};
        AlertDialog.Builder builder=new AlertDialog.Builder(this,3);
        builder.setTitle(null);
        builder.setIcon(null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Index 0 is home delivery and 1 is self pickup, matching the order of items.
                switch (which) {
                    case 0:
                        Intent intent=OrderDeliveryAddressMainActivity.newHomeDeliveryStartIntent(CreateAMPOrderActivity.this,nowCustomerId);
                        startActivity(intent);
                        break;
                    case 1:
                        intent=OrderDeliveryAddressMainActivity.newSelfPickStartIntent(CreateAMPOrderActivity.this,nowCustomerId);
                        startActivity(intent);
                        break;
                }
            }
        });
        builder.create().show();
    }

    private void showPaymentWaysDialog() {
        final String items[] = PaymentType.getPaymentStringList();
        AlertDialog.Builder builder=new AlertDialog.Builder(this,3);
        builder.setTitle(null);
        builder.setIcon(null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // paymentType stores the list index. The label comes from the PaymentType whose
                // type code equals that index, and it stays unchanged if none matches.
                paymentType = which;
                for (PaymentType type : PaymentType.getPaymentList()) {
                    if (which == type.getTypeCode()) {
                        tvPaymentWay.setText(type.getPaymentType());
                        break;
                    }
                }

            }
        });
        builder.create().show();
    }

    /**
     * -1 until a payment way is picked from the dialog.
     */
    public int paymentType = -1;

    @Override
    public int getPaymentType() {
        return paymentType;
    }

    @Override
    public int getIsCashOrSpot() {
        return isCashOrSpot;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
    }


    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_create_spot_order;
    }

    @Override
    public void initPresenter(CreateSpotOrderContract.Presenter presenter) {
    }

    private void showDataChooseDialog() {
        // Skips the call while the dialog is already open, so a double tap does not show it twice.
        if (datePickerDialog != null && !datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    @Override
    public void onTitleBack() {
        finish();
    }


    @Override
    protected String getLoggerTag() {
        return null;
    }


    @Override
    public void showCustomer(ContactsBean contactsBean) {
        rlCustomer.setVisibility(View.VISIBLE);
        Glide.with(this).load(contactsBean.getContactsUserLogo()).placeholder(R.drawable.image_default3).error(R.drawable.image_default3).into(civUserImage);
        tvUserName.setText(contactsBean.getContactsUserName());
        tvContactPhone.setText(contactsBean.getMobile());
        nowCustomerUserId = contactsBean.getContactsUserId();
    }


    /**
     * Empties the static product list and resets the summary to "0 items,0 " plus the unit.
     */
    private void resetProducts() {
        ConstSelectedProducts.dataListEntities.clear();
        tvSelectProducts.setText("0 items,0 "+SharedPreferencesUtils.getCurrentCountryUnit());
    }

    /**
     * Static so other classes can read it; -1 means no customer. Removing the customer and
     * onDestroy set it back to -1.
     */
    public static long nowCustomerUserId = -1;


    @Override
    protected void onResume() {
        int productNum = ConstSelectedProducts.dataListEntities.size();
        String totalPriceStr = BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount() + "");
        String unit = SharedPreferencesUtils.getCurrentCountryUnit();
        tvSelectProducts.setText(productNum + " items," + totalPriceStr + " " + unit);

        tvGoodsAmount.setText(BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount() + "") + SharedPreferencesUtils.getCurrentCountryUnit());
        String logisticsFeeStr = etLogisticsFee.getText().toString().trim();
        logisticsFeeStr = StringUtils.isEmpty(logisticsFeeStr) ? "0" : logisticsFeeStr;

        // This local value does not update the logisticsFee field. An unparseable fee counts as 0
        // in these totals, and the balance is not recomputed here.
        double logisticsFee = 0;
        if (!StringUtils.isEmpty(logisticsFeeStr)) {
            try {
                logisticsFee = Double.parseDouble(logisticsFeeStr);
            } catch (NumberFormatException e) {
            }
        }
        tvTotalAmount.setText((BigDecimalUtils.getRoundHalf((ConstSelectedProducts.getTotalAmount()+ logisticsFee) + ""))
                + SharedPreferencesUtils.getCurrentCountryUnit());

        // Resuming overwrites the actual payment field with goods plus fee, so a value typed there
        // earlier is replaced.
        etActualPayment.setText(BigDecimalUtils.getRoundHalf((ConstSelectedProducts.getTotalAmount()+ logisticsFee) + ""));
        super.onResume();
    }

    @Override
    public void showCustomer(UserQueryInfoEntity contactsBean) {
        rlCustomer.setVisibility(View.VISIBLE);
        GlideUtils.getInstance().setPicture(this, contactsBean.getLogoUrl(), civUserImage, R.drawable.image_default3);
        tvUserName.setText(contactsBean.getFullShowName());
        tvContactPhone.setText(contactsBean.getMobile());
        nowCustomerUserId = contactsBean.getId();
        resetProducts();

    }

    @Override
    public void showHomeDelivery(AddressListResultBean.AddressListBean addressEntity) {
        llDeliveryWays.setVisibility(View.VISIBLE);
        titleSelfPickup.setVisibility(View.GONE);
        titleConsignee.setVisibility(View.VISIBLE);
        tvConsignee.setVisibility(View.VISIBLE);
        llSelfPickupInputGroup.setVisibility(View.GONE);

        // pick_up_ways is a format string that gets the home delivery label and is rendered as
        // HTML.
        tvPickupWays.setText(Html.fromHtml(String.format(getString(R.string.pick_up_ways), getString(R.string.home_delivery))));
        tvConsignee.setText(addressEntity.getConsignee());
        // The address is joined as address2, address, city, province, separated by commas.
        String address = addressEntity.getAddress2() + "," + addressEntity.getAddress() + "," + addressEntity.getCityName() + "," + addressEntity.getProvinceName();
        tvAddress.setText("" + address);
        StringBuilder sb = new StringBuilder();
        // The phone part is optional and ends with a tab; the mobile part is always appended.
        if (StringUtils.isNotEmpty(addressEntity.getPhoneNo())) {
            sb.append(addressEntity.getPhonePrefix()).append(" ").append(addressEntity.getPhoneNo()).append("\t");
        }
        sb.append(addressEntity.getMobilePrefix()).append(" ").append(addressEntity.getMobile());
        tvPhoneAndMobile.setText(sb.toString());
    }

    @Override
    public void showHomeDelivery(PickupAddressListResultBean.PickupPlaceBean placeBean) {
        // The self-pickup layout hides the consignee and shows the pickup person and receive
        // mobile inputs.
        llDeliveryWays.setVisibility(View.VISIBLE);
        titleSelfPickup.setVisibility(View.VISIBLE);
        titleConsignee.setVisibility(View.GONE);
        tvConsignee.setVisibility(View.GONE);
        llSelfPickupInputGroup.setVisibility(View.VISIBLE);
        tvPickupWays.setText(Html.fromHtml(String.format(getString(R.string.pick_up_ways), getString(R.string.select_pickup))));

        String address = placeBean.getOtherAddress() + "," + placeBean.getAddress() + "," + placeBean.getCityName() + "," + placeBean.getProvinceName();
        tvAddress.setText("" + address);
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotEmpty(placeBean.getPhone())) {
            sb.append(placeBean.getPhonePrefix()).append(" ").append(placeBean.getPhone()).append("\t");
        }
        sb.append(placeBean.getMobilePrefix()).append(" ").append(placeBean.getMobile());
        tvPhoneAndMobile.setText(sb.toString());
    }

    @Override
    public TextView getTvTransactionTime() {
        return tvTransactionTime;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public EditText getEtPickupPerson() {
        return etPickupPerson;
    }

    @Override
    public EditText getEtReceiveMobile() {
        return etReceiveMobile;
    }

    @Override
    public EditText getEtActualPayment() {
        return etActualPayment;
    }

    @Override
    public EditText getEtPostscript() {
        return etPostScript;
    }

    @Override
    public double getExpressFee() {
        return logisticsFee;
    }

    @Override
    public TextView getTvCreateOrderTime() {
        return tvCreateOrderTime;
    }

    @Override
    public EditText getEtDeposit() {
        return etDeposit;
    }

    @Override
    public EditText getEtDepositRemark() {
        return etBalanceRemark;
    }

    @Override
    public int getIsfullPayment() {
        return isFullPayment;
    }

    @Override
    public TextView getTvBalanceAmount() {
        return tvBalancePayment;
    }

    @Override
    public TextView getTvAppointmentTime() {
        return tvAppointmentTime;
    }

    @Override
    public void onCreateOrderSuccess() {
        startActivity(new Intent(this, CreateOrderSuccessActivity.class));
        finish();
    }


    @Override
    protected void onDestroy() {
        // Clears the static product list and customer id so the next order screen starts empty,
        // and releases the presenter before the base class tears down.
        resetProducts();
        mPresenter.onDestroy();
        nowCustomerUserId = -1;
        super.onDestroy();

    }
}
