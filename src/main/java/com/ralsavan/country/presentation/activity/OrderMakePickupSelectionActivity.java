/*
 * Runs the order screen where the buyer picks home delivery or self pickup and, for self pickup,
 * fills in a pickup person, phone prefix and mobile, a pickup place and an appointment slot.
 * newStartIntent packs the current choices into extras, initView reads them back (from the intent
 * on first launch, from the saved bundle after recreation), creates the presenter and then calls
 * initViews to prefill fields and settle the mode. The presenter drives the screen through the
 * contract View methods, feeds place and work-time results in through
 * onGetPickPlaceAddressListSuccess and setWorkList, and reads the user's input back through the
 * getters when Done is pressed. App-wide RxBus messages from other screens update the chosen place
 * and the phone prefix while this screen is open.
 */
package com.ralsavan.country.presentation.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lansus.wj.picktimedialog.OptionsPickerView;
import cn.lansus.wj.picktimedialog.TimePickerView;
import cn.lansus.wj.picktimedialog.model.VehicleTraceTime;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.JudgeMode;
import com.ralsavan.country.common.PickupType;
import com.ralsavan.country.contract.OrderMakePickupSelectionContract;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.data.bean.model.PickupPersonInfoModel;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.bean.model.WarehouseWorkListResultBean;
import com.ralsavan.country.data.bean.model.message.MessagePickupPlaceAddressSelected;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presenter.OrderMakePickupSelectionPresenter;
import com.hjq.permissions.XXPermissions;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the contract View: state lives in the fields below, and the presenter both reads it
 * through getters and changes the mode through setHomeDeliverySelected and setSelfPickupSelected.
 */
public class OrderMakePickupSelectionActivity extends BaseToolbarCompatActivity<OrderMakePickupSelectionContract.Presenter> implements OrderMakePickupSelectionContract.View {

    private static final int REQUEST_PERMISSION_LOCATION = 1;

    @BindView(R.id.bt_done)
    Button btDone;
    @BindView(R.id.rb_selection_home_delivery)
    RadioButton rbSelectionHomeDelivery;
    @BindView(R.id.rb_selection_self_pickup)
    RadioButton rbSelectionSelfPickup;
    @BindView(R.id.tv_home_delivery_msg)
    TextView tvHomeDeliveryMsg;
    @BindView(R.id.rl_select_home_delivery)
    RelativeLayout rlSelectHomeDelivery;
    @BindView(R.id.rl_select_self_pickup)
    RelativeLayout rlSelectSelfPickup;
    @BindView(R.id.ll_select_self_pickup_container)
    LinearLayout llSelectSelfPickupContainer;
    @BindView(R.id.tv_pickup_mobile)
    TextView tvPickupMobile;
    @BindView(R.id.et_pickup_mobile)
    EditText etPickupMobile;
    @BindView(R.id.tv_pickup_prefix)
    TextView tvPickupPrefix;
    @BindView(R.id.rl_select_self_pickup_mobile)
    LinearLayout rlSelectSelfPickupMobile;
    @BindView(R.id.tv_pickup_person)
    TextView tvPickupPerson;
    @BindView(R.id.et_pickup_person_name)
    EditText etPickupPersonName;
    @BindView(R.id.rl_select_self_pickup_person)
    LinearLayout rlSelectSelfPickupPerson;
    @BindView(R.id.rl_select_self_pickup_station)
    RelativeLayout rlSelectSelfPickupStation;
    @BindView(R.id.tv_pickup_station)
    TextView tvPickupStation;
    @BindView(R.id.ll_select_self_pickup_content)
    LinearLayout llSelectSelfPickupContent;
    @BindView(R.id.tv_pickup_station_state)
    TextView tvPickupStationState;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_self_pickup_tx)
    TextView tvSelfPickupTx;
    @BindView(R.id.tv_home_delivery_tx)
    TextView tvHomeDeliveryTx;
    @BindView(R.id.rl_select_appointtime)
    LinearLayout llSelectAppointtime;
    @BindView(R.id.et_pickup_appointtime)
    TextView etPickupAppointTime;

    /**
     * Built lazily in showDataTimeView from getFormate, so it holds the year-month-day hour:minute
     * pattern matching dialogType.
     */
    SimpleDateFormat format;
    TimePickerView.Type dialogType = TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN;

    private UserInfoBean userInfo;
    private boolean isSupportHomeDelivery;  //是否支持送货上门
    /**
     * Used here only to build the message shown when home delivery is unavailable.
     */
    private int minPurchaseAmount;
    /**
     * NONE only until initViews resolves it to HOME_DELIVERY or SELF_PICKUP; stored and saved as
     * its ordinal.
     */
    private PickupType pickupType;   //接送方式
    /**
     * Warehouse place; when set it wins over ralsavanPickupPlaceBean in setSelfPickupSelected and
     * is the only kind that triggers a work-time fetch.
     */
    private PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean;
    private PickupAddressListResultBean.RalsavanPickupPlaceBean ralsavanPickupPlaceBean;    //自提点
    private PickupPersonInfoModel pickupPersonInfo;
    /**
     * -1 when the extra is missing; passed to the station screen and returned to the presenter
     * through getSupplierUserId.
     */
    private long supplierUserId;

    /**
     * Created on first use with a start of now and an end 30 days later; the start is then moved
     * to each time picked.
     */
    private VehicleTraceTime initCalender;

    /**
     * Both pickers are built once on first use and reused on later taps.
     */
    OptionsPickerView timePicker;
    TimePickerView timePickerView;

    /**
     * Kept as the same list object for the life of the screen and only cleared or refilled, so
     * picker indices map straight into it.
     */
    private List<WarehouseWorkListResultBean.WorkListBean> workListBeans = new ArrayList<>();

    /**
     * Last slot picked; only reported by getAppointTimeStr and getPickupTimeId while workListBeans
     * is not empty.
     */
    WarehouseWorkListResultBean.WorkListBean selectWorkListBean;

    /**
     * The pickup type travels as its ordinal, so a null pickupType throws NullPointerException
     * here. The extra keys are the same ones onSaveInstanceState uses, which lets initView read
     * both sources by the same names.
     */
    public static Intent newStartIntent(Context context, boolean isSupportHomeDelivery, int minPurchaseAmount,
                                        PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean,
                                        PickupAddressListResultBean.RalsavanPickupPlaceBean ralsavanPickupPlaceBean,
                                        PickupPersonInfoModel pickupPersonInfo, long supplierUserId, PickupType pickupType) {
        Intent intent = new Intent(context, OrderMakePickupSelectionActivity.class);
        intent.putExtra("EXTRA_ORDER_PICKUP_ADDRESS", pickupPlaceBean);
        intent.putExtra("EXTRA_ORDER_PICKUP_ADDRESS_RALSAVAN", ralsavanPickupPlaceBean);
        intent.putExtra("EXTRA_ORDER_PICKUP_PERSON_INFO", pickupPersonInfo);
        intent.putExtra("EXTRA_IS_SUPPORT_HOME_DELIVERY", isSupportHomeDelivery);
        intent.putExtra("EXTRA_MIN_PURCHASE_AMOUNT", minPurchaseAmount);
        intent.putExtra("EXTRA_SUPPLIER_ID", supplierUserId);
        intent.putExtra("EXTRA_PICKUP_TYPE", pickupType.ordinal());
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return OrderMakePickupSelectionActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_make_pickup_selection;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    /**
     * The right title button calls mPresenter.onDone, the same action as the bt_done button in
     * onClick.
     */
    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        //隐藏标题文字
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //显示各项view
        showTitleCenterView();
        showTitleLeftView();
        showTitleRightView();
        toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
        toolbarTitleCenter.setText("Pick-up Way");
        toolbarTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        toolbarTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onDone();
            }
        });
        toolbarTitleRight.setText("Done");
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(OrderMakePickupSelectionContract.Presenter presenter) {

    }

    /**
     * The presenter must exist and have its onCreate called before initViews, which asks it for
     * user info and default data.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mPresenter = new OrderMakePickupSelectionPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
        // On first launch an unknown or missing type (default -1) becomes NONE so initViews can
        // choose a default; on restore only the two real types are accepted.
        if (savedInstanceState == null) {
            pickupPlaceBean = getIntent().getParcelableExtra("EXTRA_ORDER_PICKUP_ADDRESS");
            ralsavanPickupPlaceBean = getIntent().getParcelableExtra("EXTRA_ORDER_PICKUP_ADDRESS_RALSAVAN");
            pickupPersonInfo = getIntent().getParcelableExtra("EXTRA_ORDER_PICKUP_PERSON_INFO");
            isSupportHomeDelivery = getIntent().getBooleanExtra("EXTRA_IS_SUPPORT_HOME_DELIVERY", false);
            minPurchaseAmount = getIntent().getIntExtra("EXTRA_MIN_PURCHASE_AMOUNT", 0);
            supplierUserId = getIntent().getLongExtra("EXTRA_SUPPLIER_ID", -1);
            int pickupTypeFromIntent = getIntent().getIntExtra("EXTRA_PICKUP_TYPE", -1);
            if (pickupTypeFromIntent == PickupType.HOME_DELIVERY.ordinal()) {
                pickupType = PickupType.HOME_DELIVERY;
            } else if (pickupTypeFromIntent == PickupType.SELF_PICKUP.ordinal()) {
                pickupType = PickupType.SELF_PICKUP;
            } else {
                pickupType = PickupType.NONE;
            }
        } else {
            pickupPlaceBean = savedInstanceState.getParcelable("EXTRA_ORDER_PICKUP_ADDRESS");
            ralsavanPickupPlaceBean = savedInstanceState.getParcelable("EXTRA_ORDER_PICKUP_ADDRESS_RALSAVAN");
            pickupPersonInfo = savedInstanceState.getParcelable("EXTRA_ORDER_PICKUP_PERSON_INFO");
            isSupportHomeDelivery = savedInstanceState.getBoolean("EXTRA_IS_SUPPORT_HOME_DELIVERY", false);
            minPurchaseAmount = savedInstanceState.getInt("EXTRA_MIN_PURCHASE_AMOUNT", 0);
            supplierUserId = savedInstanceState.getLong("EXTRA_SUPPLIER_ID", -1);
            // No default is given, so a missing key reads as 0 and is taken as whichever of the
            // two types has ordinal 0; any other value throws.
            int pickupTypeFromInstanceState = savedInstanceState.getInt("EXTRA_PICKUP_TYPE");
            if (pickupTypeFromInstanceState == PickupType.HOME_DELIVERY.ordinal()) {
                pickupType = PickupType.HOME_DELIVERY;
            } else if (pickupTypeFromInstanceState == PickupType.SELF_PICKUP.ordinal()) {
                pickupType = PickupType.SELF_PICKUP;
            } else {
                throw new IllegalStateException("pick type error.");
            }
        }

        // Runs last because it needs both the presenter and the fields just restored.
        initViews();
    }

    @Override
    public long getSupplierUserId() {
        return supplierUserId;
    }

    /**
     * Name prefill order: last name followed directly by first name with no separator (last
     * "Smith", first "Ann" gives "SmithAnn"), else nickname, else user name; if all are null the
     * field keeps its layout text.
     */
    private void initViews() {
        userInfo = mPresenter.getUserInfo();
        if (userInfo.getFirstName() != null && userInfo.getLastName() != null) {
            etPickupPersonName.setText("" + userInfo.getLastName() + userInfo.getFirstName());
        } else if (userInfo.getNickName() != null) {
            etPickupPersonName.setText("" + userInfo.getNickName());
        } else if (userInfo.getUserName() != null) {
            etPickupPersonName.setText("" + userInfo.getUserName());
        }
        String mobile = userInfo.getMobile();
        // Only the part after the first space is kept, e.g. "254 712345678" gives "712345678".
        if (mobile != null && mobile.contains(" ")) {
            etPickupMobile.setText(mobile.substring(mobile.indexOf(' ') + 1));
        } else {
            // A null or empty mobile puts a single space in the field rather than leaving it
            // empty.
            if (StringUtils.isEmpty(mobile)) {
                etPickupMobile.setText(" ");
            } else {
                etPickupMobile.setText(mobile);
            }
        }

        // NONE means no earlier choice: default to home delivery when supported, otherwise force
        // self pickup and disable the home option. HOME_DELIVERY and SELF_PICKUP restore the
        // earlier choice.
        if (pickupType == PickupType.NONE) {
            if (isSupportHomeDelivery) {    //支持送货上门
                tvHomeDeliveryMsg.setVisibility(View.GONE);

                rbSelectionHomeDelivery.setChecked(true);
                rbSelectionSelfPickup.setChecked(false);
                pickupType = PickupType.HOME_DELIVERY;
                llSelectSelfPickupContent.setVisibility(View.GONE);
            } else {    //不支持送货上门
                // In the unsupported branch the name prefill from above is replaced by the plain
                // user name.
                etPickupPersonName.setText("" + userInfo.getUserName());
                tvHomeDeliveryMsg.setVisibility(View.VISIBLE);
                // The message puts CommonConstants.countryUnit directly before the number
                // formatted by StringUtils.numberFormat.
                tvHomeDeliveryMsg.setText(new StringBuilder().append("Home delivery is available only when your minimum purchase amount is equal or greater than ")
                        .append(CommonConstants.countryUnit).append(StringUtils.numberFormat(String.valueOf(minPurchaseAmount))).append(".").toString());

                rbSelectionHomeDelivery.setChecked(false);
                rbSelectionSelfPickup.setChecked(true);
                pickupType = PickupType.SELF_PICKUP;
                // Disabling both the row and the radio keeps the user from switching to home
                // delivery by either target.
                rlSelectHomeDelivery.setEnabled(false);
                rbSelectionHomeDelivery.setEnabled(false);

                userInfo = mPresenter.getUserInfo();

                // Sets the static JudgeMode.delivery flag to false, and only in this branch of
                // this class.
                JudgeMode.delivery=false;

                llSelectSelfPickupContent.setVisibility(View.VISIBLE);
                initSelfPickContentView();

            }
            // getDefaultInfo runs for the NONE and HOME_DELIVERY paths only; the SELF_PICKUP path
            // relies on setSelfPickupSelected, which fetches work time itself from the stored
            // place.
            mPresenter.getDefaultInfo();
        } else if (pickupType == PickupType.HOME_DELIVERY) {
            setHomeDeliverySelected();
            mPresenter.getDefaultInfo();

        } else {
            // Order matters: initSelfPickContentView sets the Edit/Select label and person fields,
            // then setSelfPickupSelected replaces the label with the place name when a place is
            // stored.
            initSelfPickContentView();
            setSelfPickupSelected();
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter saves its own state first; the keys below mirror the intent extras so the
        // restore branch of initView reads them with the same names.
        mPresenter.onSaveInstanceState(outState);

        outState.putInt("EXTRA_PICKUP_TYPE", pickupType.ordinal());
        outState.putBoolean("EXTRA_IS_SUPPORT_HOME_DELIVERY", isSupportHomeDelivery);
        outState.putParcelable("EXTRA_ORDER_PICKUP_ADDRESS", pickupPlaceBean);
        outState.putParcelable("EXTRA_ORDER_PICKUP_ADDRESS_RALSAVAN", ralsavanPickupPlaceBean);
        outState.putParcelable("EXTRA_ORDER_PICKUP_PERSON_INFO", pickupPersonInfo);
        outState.putInt("EXTRA_MIN_PURCHASE_AMOUNT", minPurchaseAmount);
        outState.putLong("EXTRA_SUPPLIER_ID", supplierUserId);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views again after super.onCreate returns; initView binds them as well, and
        // binding again points the fields at the same views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        // Each subscription listens to the whole app bus and filters by message type; both are
        // added to mSubscriptions so the base class keeps them with this screen's lifetime.
        super.initRxBus(savedInstanceState);
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // A place-selected message replaces both place beans as sent (either may be null),
                // then setSelfPickupSelected switches to self pickup, updates the label and may
                // fetch work time.
                if (MessagePickupPlaceAddressSelected.isCurrentType(o)) {
                    MessagePickupPlaceAddressSelected messagePickupPlaceAddressSelected = MessagePickupPlaceAddressSelected.transformToCurrentType(o);
                    pickupPlaceBean = messagePickupPlaceAddressSelected.pickupPlaceBean;
                    ralsavanPickupPlaceBean = messagePickupPlaceAddressSelected.ralsavanPickupPlaceBean;
                    setSelfPickupSelected();
                }
            }
        }));

        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) {
                mLog.d("countrySelectedResultBean call : " + event);
                // The request code is compared with the prefix view id that onClick passes to
                // CountryActivity, so only answers to this screen's prefix request change the
                // prefix.
                if (CountrySelectedResultBean.isCurrentTypeBean(event)) {
                    CountrySelectedResultBean countrySelectedResultBean = (CountrySelectedResultBean) event;
                    mLog.d("countrySelectedResultBean : " + countrySelectedResultBean.countryRegionBean.getRegionNameEn());
                    //选择国家的phone prefix
                    if (countrySelectedResultBean.requestCode == R.id.tv_pickup_prefix) {
                        tvPickupPrefix.setText("+" + countrySelectedResultBean.countryRegionBean.getPhonePrefix());
                    }
                }
            }
        }));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }


    @OnClick({R.id.bt_done, R.id.et_pickup_appointtime, R.id.rl_select_home_delivery, R.id.rl_select_self_pickup, R.id.rl_select_self_pickup_station, R.id.tv_pickup_prefix})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_done:
                mPresenter.onDone();
                break;
            case R.id.rl_select_home_delivery:
                mPresenter.handleHomeDeliveryClicked();
                break;
            case R.id.rl_select_self_pickup:
                mPresenter.handleSelfPickupClicked();
                break;
            case R.id.et_pickup_appointtime:
                showPickupTimeView();
                break;
            case R.id.rl_select_self_pickup_station:
                // When this returns false the permission request is already under way and its
                // callback starts the station screen, so it is not started here as well.
                if (checkLocationPermission()) {
                    startActivity(PickupStationActivity.newIntent(OrderMakePickupSelectionActivity.this, supplierUserId));
                }
                break;
            case R.id.tv_pickup_prefix:
                startActivity(CountryActivity.newStartIntentSelectSingleMode(this, R.id.tv_pickup_prefix));
                break;
        }
    }

    /**
     * The picker is built once, so its range (now to now plus 30 days) and initial date are fixed
     * at the first call; later selections only move initCalender's start and the shown text.
     */
    private void showDataTimeView() {
        if (format == null)
            format = getFormate(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN);
        if (initCalender == null) {
            Calendar endTime = Calendar.getInstance();
            endTime.add(Calendar.DATE, 30);
            initCalender = new VehicleTraceTime(Calendar.getInstance(), endTime);
        }
        if (timePickerView == null) {
            timePickerView = new TimePickerView.Builder(OrderMakePickupSelectionActivity.this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen date is copied into a fresh Calendar, kept as the new start and
                    // shown as year-month-day, two spaces, hour:minute.
                    Calendar startTime = Calendar.getInstance();
                    startTime.setTime(date);
                    initCalender.setStartTime(startTime);
                    etPickupAppointTime.setText(format.format(startTime.getTime()));
                }

                @Override
                public void onCaneled() {

                }
            })
                    .setType(dialogType)
                    .setCancelText(getString(R.string.tx_cancel))
                    .setSubmitText(getString(R.string.tx_confirm))
                    .setContentSize(16)
                    .setTitleSize(18)
                    .setTitleText(getString(R.string.please_select_time))
                    .setOutSideCancelable(false)
                    .setTitleColor(Color.BLUE)
                    .setContentSize(17)
                    .setLabel(getString(R.string.tx_year), getString(R.string.month), getString(R.string.tx_day), "H", "M", "")
                    .setDate(initCalender.getStartTime())
                    .setRangDate(initCalender.getStartTime(), initCalender.getEndTime())
                    .build();
        }
        timePickerView.show();
    }

    private void showPickupTimeView() {
        // Slots come from the presenter through setWorkList; with none loaded (or after
        // resetWorkList) the user gets a toast and no picker.
        if (workListBeans.size() == 0) {
            ToastUtils.show("Get WorkTime Error!");
            return;
        }
        if (timePicker == null) {
            timePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Only the first wheel is used; options1 indexes workListBeans, and the bean
                    // is kept for getAppointTimeStr and getPickupTimeId.
                    etPickupAppointTime.setText(workListBeans.get(options1).getPickerViewText());
                    selectWorkListBean = workListBeans.get(options1);
                }
            })
                    .isDialog(false)
                    .setCyclic(false, false, false)
                    .build();
        }
        // The list is handed to the picker on every tap, not only when it is built, so slots
        // refetched for another place are shown.
        timePicker.setPicker(workListBeans);
        timePicker.show();
    }


    @Override
    public void onGetPickPlaceAddressListSuccess(PickupAddressListResultBean pickupAddressListResultBean) {
        // Proceeds only for a non-null result whose code is not 0 and whose place list has exactly
        // one entry; that entry is chosen automatically, shown by warehouse name, and its work
        // time is requested. With zero or several places nothing changes.
        if (pickupAddressListResultBean != null && pickupAddressListResultBean.getCode() != 0) {
            if (pickupAddressListResultBean.getPickupPlaceList() != null && pickupAddressListResultBean.getPickupPlaceList().size() == 1) {
                pickupPlaceBean = pickupAddressListResultBean.getPickupPlaceList().get(0);
                tvPickupStationState.setText(pickupPlaceBean.getWarehouseName());
                mPresenter.getPickupWorkTime(pickupPlaceBean.getId());
            }
        }
    }




    /**
     * Maps a picker type to its display pattern, all with Locale.CHINA; a type not listed falls
     * back to the full date-time pattern. YEAR_MONTH_DAY_HOUR_MIN, the type used here, gives
     * "yyyy-MM-dd  HH:mm" with two spaces.
     */
    private SimpleDateFormat getFormate(TimePickerView.Type type) {
        SimpleDateFormat format = null;
        if (type == TimePickerView.Type.ALL) {
            format = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.CHINA);
        } else if (type == TimePickerView.Type.YEAR_MONTH_DAY) {
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        } else if (type == TimePickerView.Type.HOURS_MINS) {
            format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        } else if (type == TimePickerView.Type.MONTH_DAY_HOUR_MIN) {
            format = new SimpleDateFormat("MM-dd  HH:mm", Locale.CHINA);
        } else if (type == TimePickerView.Type.YEAR_MONTH) {
            format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        } else if (type == TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN) {
            format = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA);
        } else {
            format = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.CHINA);
        }
        return format;
    }

    @Override
    public PickupType getPickupType() {
        return pickupType;
    }
    /**
     * Changes only the field; the radios and panel stay as they are. The two set...Selected
     * methods change both.
     */
    @Override
    public void setPickupType(PickupType pickupType) {
        this.pickupType = pickupType;
    }

    /**
     * Hides the self-pickup panel but keeps both place beans and the person fields, so switching
     * back to self pickup restores them.
     */
    @Override
    public void setHomeDeliverySelected() {
        pickupType = PickupType.HOME_DELIVERY;
        rbSelectionHomeDelivery.setChecked(true);
        rbSelectionSelfPickup.setChecked(false);
        llSelectSelfPickupContent.setVisibility(View.GONE);
    }

    @Override
    public void setSelfPickupSelected() {
        pickupType = PickupType.SELF_PICKUP;
        rbSelectionHomeDelivery.setChecked(false);
        rbSelectionSelfPickup.setChecked(true);
        llSelectSelfPickupContent.setVisibility(View.VISIBLE);

        // A warehouse place takes precedence and triggers a work-time fetch. A station from the
        // other list hides the appointment row, since no work time is fetched for it. A warehouse
        // place shows that row again.
        if (pickupPlaceBean != null) {
            tvPickupStationState.setText(pickupPlaceBean.getWarehouseName());
            llSelectAppointtime.setVisibility(View.VISIBLE);
            mPresenter.getPickupWorkTime(pickupPlaceBean.getId());
        } else {
            if (ralsavanPickupPlaceBean != null) {
                tvPickupStationState.setText(ralsavanPickupPlaceBean.getStationName());
                llSelectAppointtime.setVisibility(View.GONE);
            } else {
                tvPickupStationState.setText("Select");
            }

        }
    }

    /**
     * Both label checks write the same view, so the second one decides: "Edit" when either place
     * bean is set, else "Select". Person fields come from pickupPersonInfo when present; otherwise
     * name and mobile are blanked and the prefix is reset to the default country prefix.
     */
    @Override
    public void initSelfPickContentView() {
        if(pickupPlaceBean != null){
            tvPickupStationState.setText("Edit");
        }else{
            tvPickupStationState.setText("Select");
        }

        if(pickupPlaceBean != null || ralsavanPickupPlaceBean != null){
            tvPickupStationState.setText("Edit");
        }else{
            tvPickupStationState.setText("Select");
        }

        if (pickupPersonInfo != null) {
            etPickupPersonName.setText(pickupPersonInfo.getName());
            tvPickupPrefix.setText("+" + pickupPersonInfo.getPrefix());
            etPickupMobile.setText(pickupPersonInfo.getMobile());
        } else {
            etPickupPersonName.setText("");
            tvPickupPrefix.setText("+" + CommonConstants.countryPhonePrefix);
            etPickupMobile.setText("");
        }
    }

    @Override
    public boolean isSupportHomeDelivery() {
        return isSupportHomeDelivery;
    }

    @Override
    public int getMinPurchaseAmount() {
        return minPurchaseAmount;
    }

    @Override
    public PickupAddressListResultBean.PickupPlaceBean getPickupPlaceBean() {
        return pickupPlaceBean;
    }

    @Override
    public PickupAddressListResultBean.RalsavanPickupPlaceBean getRalsavanPickupPlaceBean() {
        return ralsavanPickupPlaceBean;
    }

    /**
     * This getter and the widget getters below let the presenter read typed input and toggle views
     * directly instead of going through copies.
     */
    @Override
    public LinearLayout getLlSelectSelfPickupContent() {
        return llSelectSelfPickupContent;
    }

    @Override
    public RadioButton getRbSelectionSelfPickup() {
        return rbSelectionSelfPickup;
    }

    @Override
    public RadioButton getRbSelectionHomeDelivery() {
        return rbSelectionHomeDelivery;
    }

    @Override
    public PickupPersonInfoModel getPickupPersonInfo() {
        return pickupPersonInfo;
    }

    @Override
    public EditText getEtPickupMobile() {
        return etPickupMobile;
    }

    @Override
    public TextView getTvPickupPrefix() {
        return tvPickupPrefix;
    }

    @Override
    public TextView getAppointTime() {
        return etPickupAppointTime;
    }


    /**
     * A null list is ignored and keeps the previous slots; otherwise the contents are replaced in
     * place, so the picker built earlier still points at the same list.
     */
    @Override
    public void setWorkList(List<WarehouseWorkListResultBean.WorkListBean> list) {
        if (list == null) {
            return;
        }
        workListBeans.clear();
        workListBeans.addAll(list);
    }

    @Override
    public void resetWorkList() {
        workListBeans.clear();
    }

    @Override
    public String getAppointTimeStr() {
        if(workListBeans.size() != 0 && selectWorkListBean != null){
            return selectWorkListBean.getCurrentTime();
        }else{
            return null;
        }
    }

    @Override
    public String getPickupTimeId() {
        if(workListBeans.size() != 0 && selectWorkListBean != null){
            return selectWorkListBean.getId() + "";
        }else{
            return "0";
        }
    }

    @Override
    public EditText getEtPickupPersonName() {
        return etPickupPersonName;
    }

    /**
     * Both fine and coarse location must already be granted to return true. Otherwise both are
     * requested through XXPermissions, the station screen is started from the request callback,
     * and false is returned so the caller does not start it a second time.
     */
    private boolean checkLocationPermission(){
        int fine = ContextCompat.checkSelfPermission(OrderMakePickupSelectionActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int coarse = ContextCompat.checkSelfPermission(OrderMakePickupSelectionActivity.this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if(fine != PackageManager.PERMISSION_GRANTED || coarse != PackageManager.PERMISSION_GRANTED){
            XXPermissions.with(this)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .request((permissions, all) ->
                            startActivity(PickupStationActivity.newIntent(OrderMakePickupSelectionActivity.this, supplierUserId)));
            return false;
        }else{
            return true;
        }
    }
}
