/*
 * Runs the first form of a bill application: a contact summary, two date-time fields, a checkbox
 * that shows or hides a notice, and a choice between home delivery and self pickup. Delivery state
 * lives in one OrderMakeMainAddressDataBean. Clicks, typed pickup details and RxBus messages from
 * the address and country pickers each update that bean and then call dealTransportion, which
 * redraws every address panel from it. The bean is created in initData and must exist before any
 * watcher, click or bus handler runs, since they all dereference it. On next, the presenter checks
 * the input and BillActivity moves to its fourth fragment.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.BillApplyForm1ShopInfoContract;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.BillApplyPostDataBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.OrderMakeMainAddressDataBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageHomeDeliveryAddressSelected;
import com.ralsavan.country.data.bean.model.message.MessagePickupPlaceAddressSelected;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.DateSelectDialog;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.AddCustomerActivity;
import com.ralsavan.country.presentation.activity.BillActivity;
import com.ralsavan.country.presentation.activity.CountryActivity;
import com.ralsavan.country.presentation.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.presentation.adapter.OrderMakeMainAdapter;
import com.ralsavan.country.presenter.BillApplyForm1ShopInfoPresenter;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * initView registers the fragment itself as the date dialog's option listener and the checkbox's
 * change listener, so onSelectedOption and onCheckedChanged receive those callbacks here.
 */
public class BillApplyForm1ShopInfoFragment extends BaseFragment<BillApplyForm1ShopInfoPresenter> implements BillApplyForm1ShopInfoContract.View {

    private static final String TAG = "BillApplyForm1ShopInfoFragment";

    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tx_add_bill_click)
    TextView txAddBillClick;
    @BindView(R.id.id_rl_date1_click)
    RelativeLayout idRlDate1Click;
    @BindView(R.id.id_rl_date2_click)
    RelativeLayout idRlDate2Click;
    @BindView(R.id.tx_transaction_value2)
    TextView txTransactionValue2;
    @BindView(R.id.fifty_click)
    CheckBox fiftyClick;
    @BindView(R.id.tx_transaction_value_1)
    TextView txTransactionValue1;
    @BindView(R.id.ann_value)
    TextView annValue;
    @BindView(R.id.id_tx_star_)
    TextView idTxStar;
    @BindView(R.id.id_tx_star_ca)
    TextView idTxStarCa;
    @BindView(R.id.img_direct_)
    ImageView imgDirect;
    @BindView(R.id.img_direct_ca)
    ImageView imgDirectCa;
    @BindView(R.id.img_direct_cn)
    TextView imgDirectCn;
    @BindView(R.id.img_direct_emn)
    TextView imgDirectEmn;
    @BindView(R.id.id_tx_star_cn)
    TextView idTxStarCn;
    @BindView(R.id.id_tx_star_emn)
    TextView idTxStarEmn;
    @BindView(R.id.rg_delivery_address_way)
    RadioGroup rgDeliveryAddressWay;
    @BindView(R.id.rb_home_delivery)
    RadioButton rbHomeDelivery;

    @BindView(R.id.rb_selt_pickup)
    RadioButton rbSeltPickup;

    @BindView(R.id.rl_to_select_delivery_address)
    RelativeLayout rlToSelectDeliveryAddress;

    @BindView(R.id.tv_to_select_pickup_place)
    TextView tvToSelectSeltPickAddress;

    @BindView(R.id.rl_to_select_selt_pick_container)
    LinearLayout rlToSelectSeltPickContainer;

    @BindView(R.id.ll_pickup_consignee_info)
    LinearLayout llPickupConfigneeInfo;

    @BindView(R.id.et_self_pickup_consignee)
    EditText etPickupConsignee;
    @BindView(R.id.tv_self_pickup_mobile_prefix)
    TextView tvPickupConfigneeMobilePrefix;
    @BindView(R.id.self_pickup_mobile_number_bill)
    EditText etPickupConfigneeMobile;
    @BindView(R.id.iv_self_pickup_arrow_bill)
    ImageView ivSelfPickupArrowBill;

    @BindView(R.id.rl_to_select_selt_pick_address)
    RelativeLayout rlSelectedSeltPickAddress;

    @BindView(R.id.tv_selt_pick_address)
    TextView tvSeltPickAddress;
    @BindView(R.id.tv_selt_pick_point)
    TextView tvSelfPickupPlace;
    @BindView(R.id.tv_self_pick_contact_mobile_1)
    TextView tvSelfPickupPlaceMobile1;
    @BindView(R.id.tv_self_pick_contact_mobile_2)
    TextView tvSelfPickupPlaceMobile2;

    @BindView(R.id.rl_to_select_home_delivery_address)
    RelativeLayout rlToSelectHomeDeliveryAddress;

    @BindView(R.id.tv_home_delivery_contact_name)
    TextView tvHomeDeliveryContactName;
    @BindView(R.id.tv_home_delivery_contact_address)
    TextView tvHomeDeliveryContactAddress;
    @BindView(R.id.tv_home_delivery_contact_mobile_1)
    TextView tvHomeDeliveryContactMobile1;
    @BindView(R.id.tv_home_delivery_contact_mobile_2)
    TextView tvHomeDeliveryContactMobile2;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.bt_next)
    Button btNext;

    private LinearLayout linearLayoutContact;
    private DateSelectDialog dateSelectDialog;
    /**
     * Selects which date field the dialog writes to: 1 for the first and 2 for the second. It is
     * -1 until a date row is clicked, and onSelectedOption sends every value other than 1 to the
     * second field.
     */
    private int currentPos = -1;
    /**
     * Copied from BillActivity on each onStart. The address-picker entries open only while it is
     * true; otherwise they show a toast.
     */
    private boolean isShow = false;

    /**
     * Holds the delivery mode, the chosen addresses, the display state and the pickup consignee
     * details. It is replaced with a fresh bean whenever showContactViewOrNot sees a different
     * contact.
     */
    private OrderMakeMainAddressDataBean orderMakeMainAddressDataBean;
    /**
     * The last country, home-address and pickup messages taken from the bus. Each is stored just
     * before the method that reads it is called.
     */
    private CountrySelectedResultBean countrySelectedResultBean;
    private MessageHomeDeliveryAddressSelected messageHomeDeliveryAddressSelected;
    private MessagePickupPlaceAddressSelected messagePickupPlaceAddressSelected;

    /**
     * Gives the fragment an empty arguments bundle; none of the code here reads arguments.
     */
    public static BillApplyForm1ShopInfoFragment newInstance() {
        Bundle args = new Bundle();
        BillApplyForm1ShopInfoFragment fragment = new BillApplyForm1ShopInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the select string is used. Appending a midnight time gives it the same yyyy-MM-dd
     * HH:mm:ss shape as the default values from setDefaultDate.
     */
    @Override
    public void onSelectedOption(int year, int month, int day, String select) {
        String s = select + " " + "00:00:00";
        if (getDateItem() == 1) {
            txTransactionValue1.setText(s);
        } else {
            txTransactionValue2.setText(s);
        }
    }

    @Override
    public void onCancelOption() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked box hides the notice text, and an unchecked box shows it again.
        if (isChecked) {
            annValue.setVisibility(View.GONE);
        } else {
            annValue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs again on every start, so after returning from an activity opened here the contact block
     * matches BillActivity's current flag and post data.
     */
    @Override
    public void onStart() {
        super.onStart();
        showContactViewOrNot();
    }

    /**
     * Title-bar back goes to BillActivity's first main fragment rather than popping the stack. The
     * cast assumes the host is BillActivity.
     */
    @Override
    public void onTitleBack() {
        ((BillActivity) getActivity()).toOneMainFragment();
    }

    @Override
    protected String getLoggerTag() {
        return BillApplyForm1ShopInfoFragment.class.getSimpleName();
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
        toolbar.setTitle(R.string.apply_bill);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        // The toolbar arrow is routed through the activity's onBackPressed, not through
        // onTitleBack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void selectEstablishedTime() {
        // The dialog always opens on today, whichever field is being edited. The field that
        // receives the result is decided by the currentPos set just before this call.
        Calendar today = Calendar.getInstance();
        dateSelectDialog.initDate(today);
        dateSelectDialog.show();
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        // The contact block is looked up by hand rather than bound. showContactViewOrNot later
        // finds the name and phone views inside it.
        linearLayoutContact = rootView.findViewById(R.id.layout_contact);
        dateSelectDialog = DateSelectDialog.newInstance(getContext());
        dateSelectDialog.setOptionListener(this);
        fiftyClick.setOnCheckedChangeListener(this);
        // The typed pickup consignee and number go into the bean, which every redraw copies back.
        etPickupConsignee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                orderMakeMainAddressDataBean.setConfignee(s.toString().trim());
            }
        });
        etPickupConfigneeMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                orderMakeMainAddressDataBean.setMobileNumber(s.toString().trim());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Log.v("pz", "initData1");
        // Both date fields start at the current time so that the form is never submitted with
        // empty dates.
        txTransactionValue1.setText(setDefaultDate());
        txTransactionValue2.setText(setDefaultDate());

        // Must come before initHome, which dereferences the bean to set home delivery and redraw.
        orderMakeMainAddressDataBean = new OrderMakeMainAddressDataBean();
        initHome();
        // Subscribes to the bus only after the bean exists, because every handler writes into it.
        initRxBus();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_bill_apply_form_1_shop_info;
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(BillApplyForm1ShopInfoPresenter presenter) {
        // Ignores the parameter and builds the presenter from the host activity and this view.
        mPresenter = new BillApplyForm1ShopInfoPresenter(getActivity(), this);
    }

    @Override
    public BillApplyPostDataBean getBillApplyPostDataBean() {
        // The post bean belongs to BillActivity, so values written into it here stay with the
        // activity when the fragment changes.
        return ((BillActivity) getActivity()).getBillApplyPostDataBean();
    }

    @OnClick({2131296654, 2131297393, 2131297463, 2131300485, 2131297387, 2131297394, 2131297464, 2131300484,
            2131297388, 2131300370, 2131297396, 2131297465, 2131297397, 2131297466, 2131297399, 2131297467, 2131297242,
            2131296578, 2131298545, 2131298563, 2131298623, 2131300272, 2131298851, 2131299675, 2131299672, 2131299673,
            2131299674, 2131298852, 2131300176, 2131300175, 2131300170, 2131300171, 2131297825, 2131298853, 2131300301,
            2131297178, 2131300172, 2131299076, 2131298069, 2131298854})
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Ids without a case fall to default and do nothing.
        switch (view.getId()) {
            case R.id.tx_add_bill_click:
                toGetContactActivity();
                break;
            case R.id.id_rl_date1_click:
                setDateItem(1);
                selectEstablishedTime();
                break;
            case R.id.id_rl_date2_click:
                setDateItem(2);
                selectEstablishedTime();
                break;
            case R.id.rb_home_delivery:
                // Forces home delivery and redraws; any address already chosen stays in the bean.
                initHome();
                break;

            case R.id.rb_selt_pickup:
                // Acts only when the button ends up checked. It switches the bean to pickup and
                // redraws while keeping any stored home address.
                if (rbSeltPickup.isChecked()) {
                    orderMakeMainAddressDataBean.setHomeDelivery(false);
                    dealTransportion();
                }
                break;

            case R.id.rl_to_select_delivery_address:
                // Both "select address" entries refuse with a toast until a contact is shown, then
                // open the picker for the bean's current mode.
                if (isShow) {
                    onSelectAddressOfUnselected();
                } else {
                    ToastUtils.show(UIUtils.getString(R.string.check_info_contact));
                }
                break;

            case R.id.rl_to_select_home_delivery_address:
                onSelectAddressOfHomeDelivery();
                break;

            case R.id.rl_to_select_selt_pick_address:
                onSelectAddressOfSeltPickup();
                break;

            case R.id.tv_to_select_pickup_place:
                if (isShow) {
                    onSelectAddressOfUnselected();
                } else {
                    ToastUtils.show(UIUtils.getString(R.string.check_info_contact));
                }
                break;

            case R.id.tv_self_pickup_mobile_prefix:
                onMobilePrefixSelected();
                break;
            case R.id.bt_next:
                onNext();
                break;

            default:
                break;
        }
    }

    private void initHome() {
        // Sets the mode before redrawing, because dealTransportion reads the flag to decide which
        // radio button to check and which panel to show.
        orderMakeMainAddressDataBean.setHomeDelivery(true);
        dealTransportion();
    }

    @Override
    public void setDateItem(int i) {
        currentPos = i;
    }

    @Override
    public int getDateItem() {
        return currentPos;
    }

    @Override
    public void toGetContactActivity() {
        Intent intent = new Intent(getActivity(), AddCustomerActivity.class);
        startActivity(intent);
    }

    @Override
    public String setDefaultDate() {
        // Builds a new formatter on each call. It uses the device's default locale and time zone.
        Date date = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf1.format(date);
        return time;
    }

    public void onSelectAddressOfUnselected() {
        mLog.d("onSelectAddressOfUnselected");
        // The picker is chosen from the bean's mode, not from the radio group. Its result comes
        // back as a bus message handled in initRxBus, not as an activity result.
        if (orderMakeMainAddressDataBean.isHomeDelivery()) {
            Intent intent = OrderDeliveryAddressMainActivity.newHomeDeliveryStartIntent(getActivity());
            startActivity(intent);
        } else {
            Intent intent = OrderDeliveryAddressMainActivity.newSelfPickStartIntent(getActivity());
            startActivity(intent);
        }
    }

    public void onSelectAddressOfHomeDelivery() {
        Intent intent = OrderDeliveryAddressMainActivity.newHomeDeliveryStartIntent(getActivity());
        startActivity(intent);
    }

    public void onSelectAddressOfSeltPickup() {
        Intent intent = OrderDeliveryAddressMainActivity.newSelfPickStartIntent(getActivity());
        startActivity(intent);
    }

    public void onMobilePrefixSelected() {
        Intent intent = CountryActivity.newStartIntentSelectSingleMode(getActivity());
        startActivity(intent);
    }

    @Override
    public void onNext() {
        // Nothing is written or changed when the presenter rejects the input. Only valid input
        // marks face-to-face confirmation as "0" and moves to the fourth fragment.
        if (!mPresenter.chechInputValid()) return;
        getBillApplyPostDataBean().setIsFaceToFaceConfirm("0");
        ((BillActivity) getActivity()).toFourthMainFragment();
    }


    @Override
    public void showContactViewOrNot() {
        // Long.parseLong below needs the post bean's user id to be decimal text; null or other
        // text throws. For example, a global id of 5 and a post id of 5 return early with nothing
        // redrawn. A post id of 7 sets the global id to 7, fills the name and phone, and resets
        // delivery to home with a fresh bean.
        isShow = ((BillActivity) getActivity()).getIsShowContactView();
        if (isShow) {
            ll_no_data.setVisibility(View.GONE);
            txAddBillClick.setText("Change >");
            linearLayoutContact.setVisibility(View.VISIBLE);
            if (CommonConstants.getUserInfoBean().getBuyUserId() == Long.parseLong(getBillApplyPostDataBean().getUserId())) {
                // For the same contact the early return keeps the current bean, the chosen
                // addresses and the subscriptions, and the name and phone views keep their earlier
                // text.
                return;
            }
            TextView contactName = linearLayoutContact.findViewById(R.id.img_direct_cn);
            TextView contactPhone = linearLayoutContact.findViewById(R.id.img_direct_emn);
            CommonConstants.getUserInfoBean().setBuyUserId(Long.parseLong(getBillApplyPostDataBean().getUserId()));
            CommonConstants.getUserInfoBean().setBuyName(getBillApplyPostDataBean().getNameContact());
            contactName.setText(getBillApplyPostDataBean().getNameContact());
            contactPhone.setText(getBillApplyPostDataBean().getMobileContact());
            // A new contact discards the previous delivery choices, because those addresses were
            // picked for the earlier user.
            orderMakeMainAddressDataBean = new OrderMakeMainAddressDataBean();
            initHome();
            // The earlier subscriptions are cleared first, so one bus message reaches each
            // handler only once.
            mSubscriptions.clear();
            initRxBus();
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
            txAddBillClick.setText("+ Add");
        }
    }

    /**
     * 处理运输方式的UI
     */
    @Override
    public void dealTransportion() {
        boolean homeDelivery = orderMakeMainAddressDataBean.isHomeDelivery();
        boolean selectedAddress = orderMakeMainAddressDataBean.isSelectedAddress();
        AddressListResultBean.AddressListBean homeDeliveryAddressBean = orderMakeMainAddressDataBean.getHomeDeliveryAddressBean();
        PickupAddressListResultBean.PickupPlaceBean pickupPlaceAddressBean = orderMakeMainAddressDataBean.getPickupPlaceAddressBean();
        int stateAddress = orderMakeMainAddressDataBean.getStateAddress();
        // The first pass fills the panel texts by state: 0 shows the unselected prompt, 1 fills
        // the home address, and 2 fills the pickup place. Any other value fills nothing here.
        switch (stateAddress) {
            case 0:
                showUnselectedAddressPage();
                break;
            case 1:
                showHomeDeliveryAddress();
                tvHomeDeliveryContactName.setText(homeDeliveryAddressBean.getConsignee());
                tvHomeDeliveryContactAddress.setText(homeDeliveryAddressBean.getAddress() + ", " + homeDeliveryAddressBean.getProvinceName() + ", " + homeDeliveryAddressBean.getCityName());
                String mobile = homeDeliveryAddressBean.getMobile();
                // The number is split on spaces. With two or more parts, such as "12 345", a plus
                // is prepended to give "+12 345". A number with no space is shown unchanged.
                String[] split = mobile.split(" ");
                if ((split).length >= 2) {
                    mobile = "+" + mobile;
                }
                tvHomeDeliveryContactMobile1.setText(mobile);
                tvHomeDeliveryContactMobile2.setText("");
                break;
            case 2:
                showSelfPickAddress();
                tvSelfPickupPlace.setText(pickupPlaceAddressBean.getProvinceName() + ", " + pickupPlaceAddressBean.getCityName());
                tvSeltPickAddress.setText(pickupPlaceAddressBean.getAddress() + ", " + pickupPlaceAddressBean.getProvinceName() + ", " + pickupPlaceAddressBean.getCityName());
                tvSelfPickupPlaceMobile1.setText("+" + pickupPlaceAddressBean.getMobilePrefix() + " " + pickupPlaceAddressBean.getMobile());
                tvSelfPickupPlaceMobile2.setText("+" + pickupPlaceAddressBean.getPhonePrefix() + " " + pickupPlaceAddressBean.getPhone());
                break;
        }
        // Setting checked from code does not fire the @OnClick handler, so this sync does not
        // re-enter the redraw.
        if (homeDelivery) {
            rbHomeDelivery.setChecked(true);
        } else {
            rbSeltPickup.setChecked(true);
        }

        // Every redraw replaces the pickup consignee, prefix and number fields with the values
        // held in the bean, which the watchers keep in step with what was typed.
        etPickupConsignee.setText(orderMakeMainAddressDataBean.getConfignee());
        tvPickupConfigneeMobilePrefix.setText(orderMakeMainAddressDataBean.getMobilePrefix());
        etPickupConfigneeMobile.setText(orderMakeMainAddressDataBean.getMobileNumber());

        LoggerUtils.d(OrderMakeMainAdapter.class.getSimpleName(), "isHomeDelivery : " + homeDelivery + " , isSelectedAddress : " + selectedAddress + " , homeDeliveryAddressBean : " + homeDeliveryAddressBean);

        // The second pass picks the visible panel from the mode and selection and can override the
        // first pass. For example, with state 1 and a stored home address, clicking pickup sets
        // homeDelivery false: the switch shows the home panel, but here selectedAddress is true
        // and no pickup place is stored, so the pickup prompt with consignee inputs is shown
        // instead.
        if (!selectedAddress) {

            if (homeDelivery) {
                showUnselectedAddressPage();
            } else {
                showUnselectedAddressPage2();
            }
        } else {
            if (homeDelivery) {
                if (orderMakeMainAddressDataBean.getHomeDeliveryAddressBean() != null) {
                    showHomeDeliveryAddress();
                } else {
                    showUnselectedAddressPage();
                }
            } else {
                if (orderMakeMainAddressDataBean.getPickupPlaceAddressBean() != null) {
                    showSelfPickAddress();
                } else {
                    showUnselectedAddressPage2();
                }
            }
        }
    }

    @Override
    public void showToSelectAddressStateView() {

    }

    public void showUnselectedAddressPage() {
        hideAllStatePage();
        rlToSelectDeliveryAddress.setVisibility(View.VISIBLE);
    }


    /**
     * 重置所有的状态
     */
    private void hideAllStatePage() {
        // Every show method calls this first, so only the panels it then reveals remain visible.
        rlToSelectDeliveryAddress.setVisibility(View.GONE);
        rlToSelectHomeDeliveryAddress.setVisibility(View.GONE);

        rlSelectedSeltPickAddress.setVisibility(View.GONE);
        tvToSelectSeltPickAddress.setVisibility(View.GONE);
        llPickupConfigneeInfo.setVisibility(View.GONE);
    }

    /**
     * Pickup with no place chosen shows the select prompt together with the consignee name and
     * mobile inputs.
     */
    public void showUnselectedAddressPage2() {
        hideAllStatePage();
        tvToSelectSeltPickAddress.setVisibility(View.VISIBLE);
        rlSelectedSeltPickAddress.setVisibility(View.GONE);
        llPickupConfigneeInfo.setVisibility(View.VISIBLE);
    }

    public void showHomeDeliveryAddress() {
        hideAllStatePage();
        rlToSelectHomeDeliveryAddress.setVisibility(View.VISIBLE);
    }

    /**
     * Pickup with a chosen place shows that place's details together with the consignee inputs.
     */
    public void showSelfPickAddress() {
        hideAllStatePage();
        tvToSelectSeltPickAddress.setVisibility(View.GONE);
        rlSelectedSeltPickAddress.setVisibility(View.VISIBLE);
        llPickupConfigneeInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Three separate subscriptions are made on the same bus, each keeping only its own message
     * type. They go into mSubscriptions so showContactViewOrNot can drop them all at once.
     */
    protected void initRxBus() {

        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus()
                .toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (MessageHomeDeliveryAddressSelected.isCurrentType(o)) {
                            messageHomeDeliveryAddressSelected = MessageHomeDeliveryAddressSelected.transformToCurrentType(o);
                            mLog.d("MessageHomeDeliveryAddressSelected selected : " + messageHomeDeliveryAddressSelected.addressBean.getConsignee());
                            showHomeDeliveryAddressView();
                        }
                    }
                }));

        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus()
                .toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (MessagePickupPlaceAddressSelected.isCurrentType(o)) {
                            messagePickupPlaceAddressSelected = MessagePickupPlaceAddressSelected.transformToCurrentType(o);
                            showSelfPickAddressView();
                        }
                    }
                }));

        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus()
                .toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // A country chosen in CountryActivity ends up as the pickup consignee's
                        // mobile prefix.
                        if (CountrySelectedResultBean.isCurrentTypeBean(o)) {
                            countrySelectedResultBean = CountrySelectedResultBean.transformObjectToResultBean(o);
                            mLog.d("CountrySelectedResultBean selected : " + countrySelectedResultBean.countryRegionBean);

                            updatePickupMobilePrefix();
                        }
                    }
                }));
    }

    @Override
    public void updatePickupMobilePrefix() {
        // The prefix is stored with a leading plus, so a phone prefix of 12 becomes "+12". The
        // redraw then copies it into the prefix text view.
        orderMakeMainAddressDataBean.setMobilePrefix("+" + countrySelectedResultBean.countryRegionBean.getPhonePrefix());
        dealTransportion();
    }

    @Override
    public void showHomeDeliveryAddressView() {
        // Selecting a home address sets the mode, the selected flag, the address and state 1
        // together, so both passes of the redraw agree on the home panel. Any stored pickup place
        // is kept.
        orderMakeMainAddressDataBean.setHomeDelivery(true);
        orderMakeMainAddressDataBean.setSelectedAddress(true);
        orderMakeMainAddressDataBean.setHomeDeliveryAddressBean(messageHomeDeliveryAddressSelected.addressBean);
        orderMakeMainAddressDataBean.setStateAddress(1);
        dealTransportion();
    }

    @Override
    public void showSelfPickAddressView() {
        // Selecting a pickup place mirrors the home case with state 2. Any stored home address is
        // kept.
        orderMakeMainAddressDataBean.setHomeDelivery(false);
        orderMakeMainAddressDataBean.setSelectedAddress(true);
        orderMakeMainAddressDataBean.setPickupPlaceAddressBean(messagePickupPlaceAddressSelected.pickupPlaceBean);
        orderMakeMainAddressDataBean.setStateAddress(2);
        dealTransportion();
    }

    @Override
    public TextView getDate1Select() {
        // Returning the view also copies its text into the post bean's order time as a side
        // effect.
        getBillApplyPostDataBean().setOrderTime(txTransactionValue1.getText().toString());
        return txTransactionValue1;
    }

    @Override
    public TextView getDate2Select() {
        // In the same way, the second field's text becomes the post bean's create time.
        getBillApplyPostDataBean().setCreateTime(txTransactionValue2.getText().toString());
        return txTransactionValue2;
    }

    @Override
    public String getUserId() {
        String userId = getBillApplyPostDataBean().getUserId();
        return userId;
    }

    @Override
    public boolean isSelectAddress() {
        // Reads the radio group rather than the bean's flag. When no button is checked, it returns
        // false without a toast.
        final int deliveryAddress = rgDeliveryAddressWay.getCheckedRadioButtonId();
        if (R.id.rb_home_delivery == deliveryAddress) {
            AddressListResultBean.AddressListBean homeDeliveryAddressBean = orderMakeMainAddressDataBean.getHomeDeliveryAddressBean();
            if (homeDeliveryAddressBean == null) {
                ToastUtils.show(UIUtils.getString(R.string.check_info_address));
                return false;
            } else {
                // Home delivery writes isPickup 1 and the address id as text, so an address id of
                // 42 becomes aId "42". Pickup writes 0 and the place's id in the same way.
                getBillApplyPostDataBean().setIsPickup(1);
                getBillApplyPostDataBean().setaId(homeDeliveryAddressBean.getId() + "");
                return true;
            }
        } else if (R.id.rb_selt_pickup == deliveryAddress) {
            PickupAddressListResultBean.PickupPlaceBean pickupPlaceAddressBean = orderMakeMainAddressDataBean.getPickupPlaceAddressBean();
            if (pickupPlaceAddressBean == null) {
                ToastUtils.show(UIUtils.getString(R.string.check_info_address));
                return false;
            } else {
                getBillApplyPostDataBean().setIsPickup(0);
                getBillApplyPostDataBean().setaId(pickupPlaceAddressBean.getId() + "");
                return true;
            }
        }
        return false;
    }
}
