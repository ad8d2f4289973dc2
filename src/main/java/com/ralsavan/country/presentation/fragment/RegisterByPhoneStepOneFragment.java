/*
 * Runs the first step of phone registration: it collects a country, a phone number and an optional
 * referral source, and passes submission to RegisterByPhoneStepOnePresenter while answering that
 * presenter's view callbacks. Country picks come back over the application RxBus, tagged with the
 * id of the label that opened the picker, so the main number block and the second number block are
 * updated separately. The referral-origin and activity dropdowns are built lazily from loaded
 * results. Their selections arrive in @Subscribe handlers that update presenter fields and toggle
 * which input containers are visible. The success callbacks for member check, account query and
 * registration call one another in turn, ending with a switch to the SMS verification step and a
 * message on the activity bus.
 */
package com.ralsavan.country.presentation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import butterknife.Unbinder;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.RegisterOriginType;
import com.ralsavan.country.contract.RegisterByPhoneStepOneContract;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.UserActivityInfoResultBean;
import com.ralsavan.country.data.bean.model.UserQueryBeen;
import com.ralsavan.country.data.bean.model.UserRegisterInfoOriginResultBean;
import com.ralsavan.country.data.bean.model.message.MessageRegisterActivity;
import com.ralsavan.country.data.bean.model.message.MessageRegisterOrigin;
import com.ralsavan.country.data.bean.model.message.MessageSmsVerification;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.rx.RxBus;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.RegisterActivityCodeSpinnerPopupWindow;
import com.ralsavan.country.framework.ui.view.RegisterKownItemSpinnerPopupWindow;
import com.ralsavan.country.framework.ui.view.RegisterKownItemSpinnerPopupWindow2;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.CountryActivity;
import com.ralsavan.country.presentation.activity.HtmlActivity;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.ralsavan.country.presenter.RegisterByPhoneStepOnePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the contract view and as the option listener for the referral dropdown;
 * mPresenter, mLog, mSubscriptions and mContentView come from BaseFragment.
 */
public class RegisterByPhoneStepOneFragment extends BaseFragment<RegisterByPhoneStepOnePresenter> implements
        RegisterByPhoneStepOneContract.View, RegisterKownItemSpinnerPopupWindow.OptionListener {

    @BindView(R.id.bt_ur_next_recived)
    protected Button mBtNext;

    @BindView(R.id.et_ur_phonenumber)
    protected EditText mEtPhoneNumber;

    @BindView(R.id.tv_number_phone)
    protected TextView mTvPhonePrefix;

    /**
     * Country label of the main number; its view id also serves as the request code that routes a
     * picked country back to the main block.
     */
    @BindView(R.id.tv_search_confirm)
    protected TextView mTvCountrySelected;

    /**
     * Second country, prefix and number block; its number field is what getEtMemberId returns when
     * recommendedType is 0.
     */
    @BindView(R.id.tv_search_confirm_1)
    TextView tvSearchConfirm1;
    @BindView(R.id.tv_number_phone_1)
    TextView tvNumberPhone1;
    @BindView(R.id.et_ur_phonenumber_1)
    EditText etUrPhonenumber1;

    @BindView(R.id.textView1)
    TextView textView1;

    /**
     * Value reported by getPhonePrefix; it is seeded from shared preferences and afterwards
     * changed only by picks from the second country label, never the main one.
     */
    private String currentCountryPhonePrefix;
    /**
     * Set only by picks from the main country label; while it is null, getCountryCode and
     * getFullPhoneNumber fall back to the on-screen text.
     */
    private CountryRegionBean mSelectedCountryRegionBean;

    /**
     * Kept so the delayed runnable in registerUserAccountSuccessed can read the captcha key.
     */
    private SendSmsResultBeen mSendSmsResultBeen;

    @BindView(R.id.et_recommend_code)
    EditText etRecommendCode;

    @BindView(R.id.rb_friends_mobile)
    RadioButton rbFriendsMobile;

    @BindView(R.id.rb_friends_username)
    RadioButton rbFriendsUsername;


    @BindView(R.id.rg_recommended_type)
    RadioGroup rgRecommendedType;

    /**
     * Starts at 2, so the invitation code field is what getEtMemberId returns until another radio
     * button is chosen.
     */
    int recommendedType = 2; //0手机动态码， 1用户id， 2邀请码

    @BindView(R.id.ll_invitro_member_id_container)
    LinearLayout llInvitroMemberIdContainer;

    @BindView(R.id.et_member_id)
    EditText etMemberId;

    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;

    @BindView(R.id.tv_select_way)
    TextView tvSelectWay;

    /**
     * Referral-origin dropdown, created once on the first successful origin load and null until
     * then.
     */
    private RegisterKownItemSpinnerPopupWindow2 registerKownItemSpinnerPopupWindow2;

    /**
     * Activity dropdown, created once when activity info loads; onClickActivityCode ignores taps
     * until it exists.
     */
    private RegisterActivityCodeSpinnerPopupWindow registerActivityCodeSpinnerPopupWindow;

    /* 0为默认，什么也不选 ，
    1为Friend Invitation*/
    private int selectedState = 0;

    @BindView(R.id.ll_invitro_recommend_code_container)
    LinearLayout llInvitroRecommendCodeContainer;

    @BindView(R.id.ll_activity_code_container)
    LinearLayout llActivityCodeContainer;

    @BindView(R.id.tv_select_activity_code)
    TextView tvSelectActivityCode;

    @BindView(R.id.view_devider_1)
    View viewDevider1;

    @BindView(R.id.relativeLayout_invitor)
    RelativeLayout relativeLayoutInvitor;

    /**
     * Binding handle from onCreateView, released in onDestroyView.
     */
    Unbinder unbinder;


    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static RegisterByPhoneStepOneFragment newInstance(){
        Bundle bundle = new Bundle();
        RegisterByPhoneStepOneFragment fragment = new RegisterByPhoneStepOneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static LoginByPhoneFragment newInstance(Bundle bundle){
        LoginByPhoneFragment fragment = new LoginByPhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected String getLoggerTag() {
        return RegisterByPhoneStepOneFragment.class.getSimpleName();
    }

    /**
     * Shows a black title and a back arrow; tapping the arrow goes through onNavigationClicked.
     * onCreateOptionsMenu runs this setup again.
     */
    @Override
    protected void initToolbar(View toolbarContainer, Bundle saveInstanceState, ActionBar actionBar, Toolbar toolbar) {
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getString(R.string.register_tx));
        toolbar.setNavigationContentDescription("Exit");


        toolbar.setTitleTextColor(Color.BLACK);

        toolbar.setLogo(null);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationClicked(v);
            }
        });
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        ButterKnife.bind(this, rootView);

        // Reads back the value that onSaveInstanceState put under this same key.
        if(savedInstanceState != null){
            selectedState = (int) savedInstanceState.get("tag_selected_state");
        }

        // Any other value leaves the label text as laid out.
        if(selectedState == 0){
            tvSelectWay.setText("Please Select");
        }else if(selectedState == 1){
            tvSelectWay.setText("Friend Invitation");
        }

        // Both country blocks start from the same stored country code and prefix.
        String currentCountryCode = SharedPreferencesUtils.getCurrentCountryCode();
        mTvCountrySelected.setText(currentCountryCode);
        tvSearchConfirm1.setText(currentCountryCode);

        currentCountryPhonePrefix = SharedPreferencesUtils.getCurrentCountryPhonePrefix();
        if(!TextUtils.isEmpty(currentCountryPhonePrefix)) {
            // Any '+' is removed before one is added, so a stored '254' and a stored '+254' both
            // display as '+254'.
            mTvPhonePrefix.setText("+"+currentCountryPhonePrefix.replace("+", ""));
            tvNumberPhone1.setText("+"+currentCountryPhonePrefix.replace("+", ""));
        }


        // Each radio button shows exactly one recommender input and records its index in
        // recommendedType, which getEtMemberId maps back to that same input. For example, choosing
        // rb_friends_username sets 1 and leaves only etMemberId visible.
        rgRecommendedType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.rb_friends_mobile:
                        recommendedType = 0;
                        relativeLayoutInvitor.setVisibility(View.VISIBLE);
                        etMemberId.setVisibility(View.GONE);
                        etInvitationCode.setVisibility(View.GONE);
                        break;
                    case R.id.rb_friends_username:
                        recommendedType = 1;
                        relativeLayoutInvitor.setVisibility(View.GONE);
                        etMemberId.setVisibility(View.VISIBLE);
                        etInvitationCode.setVisibility(View.GONE);
                        break;
                    case R.id.rb_invitation_code:
                        relativeLayoutInvitor.setVisibility(View.GONE);
                        etMemberId.setVisibility(View.GONE);
                        etInvitationCode.setVisibility(View.VISIBLE);
                        recommendedType = 2;
                        break;
                }
            }
        });
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only selectedState is written here.
        outState.putInt("tag_selected_state", selectedState);
    }

    @Override
    protected void initEvent(Bundle savedInstanceState) {
        super.initEvent(savedInstanceState);

        // Country picks arrive on the application-wide RxBus; the subscription is added to the
        // base class's mSubscriptions.
        RxBus rxBus = FrameApplication.getInstance().getAppRxBus();
        mSubscriptions.add(rxBus.toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {

                if(event instanceof CountrySelectedResultBean){
                    CountrySelectedResultBean countrySelectedResultBean = (CountrySelectedResultBean) event;
                    // Only mode 1 results are handled; requestCode is the view id that
                    // onSelectCountry passed to the picker.
                    if(countrySelectedResultBean.mode == 1){
                        onSelectCountryInfo(countrySelectedResultBean.countryRegionBean, countrySelectedResultBean.requestCode);
                    }
                }

            }
        }));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Requests the referral origins; getRegisterOriginInfoSuccess below builds the dropdown
        // from such a result.
        mPresenter.getRegisterOriginInfo2();
    }

    @Override
    public void initPresenter(RegisterByPhoneStepOnePresenter presenter) {
        // The presenter is built from the host activity and this view; the passed-in argument is
        // not used.
        mPresenter = new RegisterByPhoneStepOnePresenter(getActivity(), RegisterByPhoneStepOneFragment.this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Re-applies the toolbar setup, with no saved state, whenever the options menu is created.
        initToolbar(mContentView, null, getActionBar(), getToolbar());
    }

    /**
     * The clicked label's id goes along as the request code, so the answer lands in the matching
     * case of onSelectCountryInfo.
     */
    @Override
    @OnClick({R.id.tv_search_confirm, R.id.tv_search_confirm_1})
    public void onSelectCountry(View view) {

        //Go to CountryActivity and select one country to continue
        startActivity(CountryActivity.newStartIntentSelectSingleMode(getActivity(), view.getId()));

    }

    /**
     * Opens the privacy policy page in HtmlActivity when the protocol view is tapped.
     */
    @OnClick(R.id.cb_protocol)
    public void privacyPolicy(){

        startActivity(HtmlActivity.newInstance(getActivity(), "http://www.market.example/component/privacyPolicy.html"));

    }

    /**
     * A null country is ignored. A pick from the main label also sets the global
     * CommonConstants.COUNTRY_CODE and mSelectedCountryRegionBean. A pick from the second label
     * changes only that block's texts and currentCountryPhonePrefix.
     */
    @Override
    public void onSelectCountryInfo(CountryRegionBean countryRegionBean, int requestCode) {
        if(countryRegionBean != null){
            switch (requestCode){
                case R.id.tv_search_confirm:
                    mTvCountrySelected.setText(countryRegionBean.getCountryCode());
                    mTvPhonePrefix.setText("+"+countryRegionBean.getPhonePrefix());
                    CommonConstants.COUNTRY_CODE = countryRegionBean.getCountryCode();
                    mSelectedCountryRegionBean = countryRegionBean;
                    break;
                case R.id.tv_search_confirm_1:
                    tvNumberPhone1.setText("+"+countryRegionBean.getPhonePrefix());
                    tvSearchConfirm1.setText(countryRegionBean.getCountryCode());
                    currentCountryPhonePrefix = countryRegionBean.getPhonePrefix();
                    break;
            }
        }
    }


    @Override
    public String getPhonePrefix() {

        return currentCountryPhonePrefix;
    }

    @Override
    public String getCountryCode() {

        // Before any main-label pick, this is the displayed code, which initView took from shared
        // preferences.
        if(mSelectedCountryRegionBean == null)
            return mTvCountrySelected.getText().toString();
        else
            return mSelectedCountryRegionBean.getCountryCode();
    }

    /**
     * Builds the number handed to the presenter: the prefix, a space, then getUsername(), except
     * that prefix 86 yields the bare number. The prefix comes from the picked country, or else
     * from the displayed prefix with '+' removed. For example, '+254' with input '0712345678'
     * gives '254 712345678'. With no pick and an empty displayed prefix, the result is null.
     */
    @Override
    public String getFullPhoneNumber() {

        String fullPhoneNumber = null;

        if(mSelectedCountryRegionBean != null){
            // A picked country's prefix is compared as the bean holds it, with no '+' stripping.
            if(mSelectedCountryRegionBean.getPhonePrefix().equals("86")){
                fullPhoneNumber = getUsername();
            }else{
                fullPhoneNumber = mSelectedCountryRegionBean.getPhonePrefix()+" "+getUsername();
            }
        }else{
            String currentPhonePrefix = mTvPhonePrefix.getText().toString().trim().replace("+", "");
            // This 254 branch produces the same shape as the generic branch further down.
            if(!TextUtils.isEmpty(currentPhonePrefix) && "254".equals(currentPhonePrefix)){
                //肯尼亚号码：国家码 + 空格 + 去掉前导0的号码
                fullPhoneNumber = "254" + " " + getUsername();
            }else if(!TextUtils.isEmpty(currentPhonePrefix) && "86".equals(currentPhonePrefix)){
                //中国号码：直接使用号码，不带国家码
                fullPhoneNumber = getUsername();
            }else if(!TextUtils.isEmpty(currentPhonePrefix)) {
                fullPhoneNumber = currentPhonePrefix + " " + getUsername();
            }
        }

        return fullPhoneNumber;

    }

    /**
     * Only one leading zero is dropped, and trimming happens only in that case. '  0712' becomes
     * '712' and '00712' becomes '0712'. Text without a leading zero is returned as typed,
     * surrounding spaces included.
     */
    @Override
    public String getUsername() {
        String username;
        //带多一个0的情况下,需要去0
        username = mEtPhoneNumber.getText().toString();
        if (username.trim().startsWith("0")) {
            username = username.trim().substring(1, username.trim().length());
        }
        return username;
    }

    @Override
    public void disableNext() {
        // Changes the label and blocks further taps; enableNext undoes both changes.
        mBtNext.setText("Registering ...");
        mBtNext.setEnabled(false);
    }

    @Override
    public void enableNext() {
        mBtNext.setText(R.string.user_register_tv_submit);
        mBtNext.setEnabled(true);
    }

    @Override
    public void onNavigationClicked(View view) {
        // Closes the whole host activity, not just this step.
        getActivity().finish();
    }

    @OnClick(R.id.bt_ur_next_recived)
    @Override
    public void onNextClicked() {

        // Submission starts in the presenter; the callbacks below then chain from member check to
        // account query to account registration.
        mPresenter.checkStateForNext();
    }

    /**
     * Records the checked member ID on the host RegisterActivity, then queries the account for the
     * current full phone number.
     */
    @Override
    public void checkMemberIDValidSuccess(String memberID) {
        ((RegisterActivity)getActivity()).setValidMemberID(memberID);
        mPresenter.queryRegisterAccount(getFullPhoneNumber());
    }

    /**
     * Returns the host activity cast to RegisterActivity.
     */
    @Override
    public RegisterActivity toActivity() {
        return (RegisterActivity) getActivity();
    }


    @Override
    public void checkMemberIDValidFailed() {
        ToastUtils.show("Member ID is invalid.");
    }

    @Override
    public void registerQueryAccountSuccessed(UserQueryBeen userQueryBeen) {
        // A successful query leads straight to registering the same full number, recomputed from
        // the current inputs.
        mPresenter.registerUserAccount(getFullPhoneNumber());
    }

    @Override
    public void registerQueryAccountFailed(Exception e) {
        ToastUtils.show("Register failed.");
    }

    @Override
    public void registerUserAccountSuccessed(final SendSmsResultBeen sendSmsResultBeen) {

        mSendSmsResultBeen = sendSmsResultBeen;

        mLog.d("send sms result bean : "+sendSmsResultBeen.getCode()+" , "+sendSmsResultBeen.getMessage()+" , "+sendSmsResultBeen.getCaptchaKey());

        ToastUtils.show("Send register SMS successfully.");
        RegisterActivity activity = (RegisterActivity) getActivity();
        // With no host activity, neither the step switch nor the verification message happens,
        // though mSendSmsResultBeen is already stored.
        if(activity == null)
            return;
        activity.toRegisterSmsVerificationFragment();

        // The verification message is posted 200 ms after the step switch. The runnable recomputes
        // phone number and country code when it runs, and it sends on the activity bus, not the
        // application RxBus used for country picks.
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                MessageSmsVerification messageSmsVerification = new MessageSmsVerification();
                messageSmsVerification.captchaKey = mSendSmsResultBeen.getCaptchaKey();
                messageSmsVerification.phone = getFullPhoneNumber();
                messageSmsVerification.countryCode = getCountryCode();
                messageSmsVerification.sendSmsResultBeen = sendSmsResultBeen;

                getActivityRxBusInstance().send(messageSmsVerification);
            }
        }, 200);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void registerUserAccountFailed(Exception e) {
        // Shows the exception's message text directly.
        ToastUtils.show(e.getMessage());
    }

    @OnClick(R.id.tv_select_way)
    public void onClick() {
        if(registerKownItemSpinnerPopupWindow2 != null){
            mLog.d("show popwin 2");
            // Dropdown width is matched to its anchor label before showing; taps before the origin
            // list has loaded do nothing.
            registerKownItemSpinnerPopupWindow2.setWidth(tvSelectWay.getWidth());
            registerKownItemSpinnerPopupWindow2.showAsDropDown(tvSelectWay);
        }
    }

    @OnClick(R.id.tv_select_activity_code)
    public void onClickActivityCode() {
        if(registerActivityCodeSpinnerPopupWindow != null){
            mLog.d("show popwin 3");
            registerActivityCodeSpinnerPopupWindow.setWidth(tvSelectActivityCode.getWidth());
            registerActivityCodeSpinnerPopupWindow.showAsDropDown(tvSelectActivityCode);
        }
    }

    /**
     * OptionListener callback: state 0 hides the member ID container and resets the label;
     * onSaveInstanceState persists the state.
     */
    @Override
    public void onDefaultSelected() {
        mLog.d("onDefaultSelected");
        llInvitroMemberIdContainer.setVisibility(View.GONE);
        selectedState = 0;
        tvSelectWay.setText("Please Select");
    }

    /**
     * OptionListener callback: state 1 shows the member ID container and labels the selector
     * accordingly.
     */
    @Override
    public void onFriendInvitionSelected() {
        mLog.d("onFriendInvitionSelected");
        llInvitroMemberIdContainer.setVisibility(View.VISIBLE);
        selectedState = 1;
        tvSelectWay.setText("Friend Invitation");
    }

    @Override
    public void dismissRegisterOriginPopup() {
        // Relies on the origin dropdown having been built by getRegisterOriginInfoSuccess.
        registerKownItemSpinnerPopupWindow2.dismiss();
    }

    /**
     * Delivered on the main thread. The 'please select' entry, compared ignoring case, clears the
     * presenter's selected activity, and any other entry becomes it. Either way, the label shows
     * the entry's English name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRegisterActivity(MessageRegisterActivity messageRegisterActivity) {
        if(messageRegisterActivity.data.getActivityNameEn().equalsIgnoreCase("please select")){
            mPresenter.selectedActivity = null;
        }else{
            mPresenter.selectedActivity = messageRegisterActivity.data;
        }
        tvSelectActivityCode.setText(messageRegisterActivity.data.getActivityNameEn());
        mLog.d("selected activity : "+messageRegisterActivity.data.getActivityNameEn());
        dismissRegisterActivityPopup();
    }

    @Override
    public void getRegisterActivitySuccess(UserActivityInfoResultBean userActivityInfoResultBean) {
        // Built only on the first success; later results leave the existing dropdown and its items
        // unchanged.
        if (registerActivityCodeSpinnerPopupWindow == null) {

            registerActivityCodeSpinnerPopupWindow = new RegisterActivityCodeSpinnerPopupWindow(getActivity(), userActivityInfoResultBean.getData());
            mLog.d("init popup 3");

        }
    }

    @Override
    public void getRegisterActivityFailed(Throwable throwable) {


    }

    @Override
    public void dismissRegisterActivityPopup() {
        // Relies on the activity dropdown built in getRegisterActivitySuccess.
        registerActivityCodeSpinnerPopupWindow.dismiss();
    }

    /**
     * Every origin type forwards the message to the presenter and sets the label or visible
     * containers. Every path ends by closing the origin dropdown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRegisterOrigin(MessageRegisterOrigin messageRegisterOrigin) {

        switch (messageRegisterOrigin.type){
            case NORMAL:

                // For NORMAL, the placeholder entry clears the selection and all referral inputs
                // via showNormalState, while a real entry only hides the containers.
                mPresenter.updateRegisterOriginStateInfo(messageRegisterOrigin);

                if(messageRegisterOrigin.data.getItemName().equalsIgnoreCase("please select")){
                    mLog.d("NORMAL - default");
                    mPresenter.selectedType = null;
                    tvSelectWay.setText("Please Select");

                    showNormalState();
                }else{
                    mLog.d("NORMAL - exact");
                    hideAllRegisterOriginState();
                    tvSelectWay.setText(messageRegisterOrigin.data.getItemName());
                }

                break;
            case FRIEND:
                mLog.d("FRIEND");
                tvSelectWay.setText(messageRegisterOrigin.data.getItemName());

                mPresenter.updateRegisterOriginStateInfo(messageRegisterOrigin);

                showFriendInvitedState();

                break;
            case ACTIVITY:
                mLog.d("ACTIVITY");
                tvSelectWay.setText(messageRegisterOrigin.data.getItemName());

                mPresenter.updateRegisterOriginStateInfo(messageRegisterOrigin);

                // ACTIVITY does not show the activity container here; it only requests activity
                // info.
                mPresenter.getRegisterActivityInfo2();

                break;
            case AD:
            // AD and GW share one path: containers hidden, label set, presenter updated.
            case GW:
                mLog.d("AD");
                hideAllRegisterOriginState();

                tvSelectWay.setText(messageRegisterOrigin.data.getItemName());

                mPresenter.updateRegisterOriginStateInfo(messageRegisterOrigin);


                break;
        }

        dismissRegisterOriginPopup();
    }


    @Override
    public void getRegisterOriginInfoSuccess(UserRegisterInfoOriginResultBean userRegisterInfoOriginResultBean) {

        // Runs only until the dropdown exists. The first item whose value is 'TJ' is preselected
        // as a FRIEND origin, just as if it had been picked from the list. For example, data
        // holding a 'TJ' item named X sets the label to X and shows the member ID container.
        // Without such an item, the label keeps its prior text.
        if (registerKownItemSpinnerPopupWindow2 == null) {

            List<UserRegisterInfoOriginResultBean.DataBean> data = userRegisterInfoOriginResultBean.getData();
            registerKownItemSpinnerPopupWindow2 = new RegisterKownItemSpinnerPopupWindow2(getActivity(), data);

            if(data != null && data.size() > 0){
                for (UserRegisterInfoOriginResultBean.DataBean itemValue: data) {
                    if(itemValue.getItemValue().equals("TJ")){

                        tvSelectWay.setText(itemValue.getItemName());

                        MessageRegisterOrigin messageRegisterOrigin = new MessageRegisterOrigin();
                        messageRegisterOrigin.type = RegisterOriginType.FRIEND;
                        messageRegisterOrigin.data = itemValue;

                        mPresenter.updateRegisterOriginStateInfo(messageRegisterOrigin);

                        showFriendInvitedState();


                        break;
                    }
                }
            }

        }

    }

    @Override
    public void getRegisterOriginInfoError(Throwable throwable) {
        // On failure the selector is disabled and its dropdown stays null.
        tvSelectWay.setEnabled(false);
    }

    @Override
    public void hideAllRegisterOriginState() {
        llInvitroMemberIdContainer.setVisibility(View.GONE);
        llActivityCodeContainer.setVisibility(View.GONE);
    }

    @Override
    public void showNormalState() {
        // Beyond hiding containers, this also wipes the typed referral inputs and the presenter's
        // selections.
        hideAllRegisterOriginState();

        resetRegisterStateInfo();
    }

    @Override
    public void showFriendInvitedState() {
        hideAllRegisterOriginState();
        llInvitroMemberIdContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showActivityState() {
        hideAllRegisterOriginState();
        llActivityCodeContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetRegisterStateInfo() {

        // Clears the member ID and recommend code fields and both presenter selections, and puts
        // both selector labels back to the placeholder. etInvitationCode and the second phone
        // field are left as they are.
        etMemberId.setText("");
        etRecommendCode.setText("");

        mPresenter.selectedActivity = null;
        mPresenter.selectedType = null;

        tvSelectWay.setText("Please Select");

        tvSelectActivityCode.setText("Please Select");
    }

    @Override
    public EditText getEtMemberId() {

        // Returns the input matching the current radio choice; the result is null only for a value
        // outside 0 to 2, which the radio listener never sets.
        switch (recommendedType){
            case 0:
                return etUrPhonenumber1;
            case 1:
                return etMemberId;
            case 2:
                return etInvitationCode;
        }

        return null;
    }

    @Override
    public int getRecommendedType() {
        return recommendedType;
    }

    @Override
    public int getSelectedState() {
        return selectedState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Keeps the binding handle so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public EditText getEtRecommendCode() {
        return etRecommendCode;
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }


    @Override
    public int getMainContentLayoutId() {
        // Layout id of this fragment's main content, supplied to BaseFragment.
        return R.layout.fragment_register_by_phone_step_one;
    }


}
