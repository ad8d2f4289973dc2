/*
 * Runs the first step of phone-based password recovery. It shows the stored country code and phone
 * prefix, lets the user pick another country, and on Next asks the presenter to look the user up.
 * The lookup-success callback then requests a verification SMS. A country choice arrives over the
 * application RxBus and is kept in selectedCountryRegionBean. While that field is null, every
 * getter reads the text currently shown in the labels instead. After the SMS request succeeds, the
 * activity switches to the verification fragment, and a delayed task publishes a
 * MessageSmsVerification on the activity RxBus.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.LoginUserRetrieveContract;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.UserQueryBeen;
import com.ralsavan.country.data.bean.model.message.MessageSmsVerification;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.rx.RxBus;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.CountryActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presenter.LoginUserRetrievePresenter;

import io.reactivex.functions.Consumer;

public class LoginUserRetrieveStepOneFragment extends BaseFragment<LoginUserRetrievePresenter> implements LoginUserRetrieveContract.View{
    @BindView(R.id.tv_search_confirm)
    TextView mTvCountryCode;
    @BindView(R.id.tv_number_phone)
    TextView mTvPhonePrefix;
    @BindView(R.id.et_ur_phonenumber)
    EditText mEtPhoneInput;
    @BindView(R.id.bt_ur_next)
    Button mBtNext;

    /**
     * Holds the country last chosen through the bus. It stays null until a selection arrives, and
     * getMobileNumber, getPhonePrefix, getFullMobileNumber and getCountryCode each fall back to
     * the labels in that case.
     */
    private CountryRegionBean selectedCountryRegionBean;

    public static LoginUserRetrieveStepOneFragment newInstance() {
        Bundle args = new Bundle();

        LoginUserRetrieveStepOneFragment fragment = new LoginUserRetrieveStepOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return LoginUserRetrieveStepOneFragment.class.getSimpleName();
    }

    @Override
    public void initRxBus(Context context) {
        // Listens on the application-wide bus rather than the activity bus. Only
        // CountrySelectedResultBean events in single-country mode are handled; any other object is
        // ignored, and the subscription is tracked in mSubscriptions.
        RxBus appRxBus = FrameApplication.getInstance().getAppRxBus();
        mSubscriptions.add(appRxBus.toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (CountrySelectedResultBean.isCurrentTypeBean(o)) {
                            if (CountrySelectedResultBean.isSelectSingleCountryMode(o)) {
                                CountrySelectedResultBean bean = CountrySelectedResultBean.transformObjectToResultBean(o);
                                selectedCountryRegionBean = bean.countryRegionBean;

                                mLog.d("selectedCountryBean : " + selectedCountryRegionBean.getRegionNameEn() + " , " + selectedCountryRegionBean.getCountryCode());
                                onSelectedCountry(selectedCountryRegionBean);
                            }
                        }
                    }
                }));
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayShowTitleEnabled(true);
        actionbar.setTitle(getString(R.string.forget_password));
        toolbar.setNavigationContentDescription("Exit");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setLogo(null);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToLoginPage();
            }
        });
    }

    @Override
    public void initPresenter(LoginUserRetrievePresenter presenter) {
        // Builds a new presenter with this fragment as its view; the presenter passed in is not
        // used.
        mPresenter = new LoginUserRetrievePresenter(getContext(), this);
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void onTitleBack() {
        backToLoginPage();
    }

    /**
     * Casts the host to LoginActivity, so hosting this fragment in any other activity throws
     * ClassCastException here.
     */
    @Override
    public void backToLoginPage() {
        ((LoginActivity)getActivity()).toLoginByPhoneFragment();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_login_retrieve;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Initial values come from SharedPreferences. The prefix label gets a leading "+", which
        // the getters strip off again.
        String currentCountryCode = SharedPreferencesUtils.getCurrentCountryCode();
        mTvCountryCode.setText(currentCountryCode);

        String currentCountryPhonePrefix = SharedPreferencesUtils.getCurrentCountryPhonePrefix();
        mTvPhonePrefix.setText("+" + currentCountryPhonePrefix);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onSelectedCountry(CountryRegionBean selectedCountryRegionBean) {
        mTvCountryCode.setText(selectedCountryRegionBean.getCountryCode());
        mTvPhonePrefix.setText("+"+selectedCountryRegionBean.getPhonePrefix());
    }

    @Override
    public String getUsername() {
        return mEtPhoneInput.getText().toString();
    }

    @Override
    public String getMobileNumber() {
        // With a selected bean, prefix "86" yields the bare input, and any other prefix such as
        // "44" with input "7700" yields "44 7700". Without a bean, the prefix is taken from the
        // label with "+" removed: "254" and other non-empty prefixes give "prefix input", "86"
        // gives the input alone, and an empty label leaves the result null.
        String tmpPhoneNumber = null;
        if (selectedCountryRegionBean != null) {
            if (selectedCountryRegionBean.getPhonePrefix().equals("86")){
                tmpPhoneNumber = getUsername();
            }else{
                tmpPhoneNumber = selectedCountryRegionBean.getPhonePrefix() + " " + getUsername();
            }

        }else {
            // hard code for kenya, and not save current select country bean
            String prefix = mTvPhonePrefix.getText().toString().trim().replace("+", "");
            if (!TextUtils.isEmpty(prefix) && "254".equals(prefix)){
                tmpPhoneNumber = "254 " + getUsername();
            }else if (!TextUtils.isEmpty(prefix) && "86".equals(prefix)){
                tmpPhoneNumber = getUsername();
            }else {
                if (!TextUtils.isEmpty(prefix)){
                    tmpPhoneNumber = prefix + " " + getUsername();
                }
            }
        }
        return tmpPhoneNumber;
    }

    @Override
    public String getPhonePrefix() {
        if (selectedCountryRegionBean != null) {
            return selectedCountryRegionBean.getPhonePrefix();
        }
        // Unlike getMobileNumber, this fallback does not trim, so surrounding spaces in the label
        // are kept.
        return mTvPhonePrefix.getText().toString().replace("+","").toString();
    }

    @Override
    public String getFullMobileNumber() {
        // Matches getMobileNumber when a bean is set. Without one, only a label prefix of 254
        // produces a value, so a label of "+86" or "+44" returns null here.
        String tmpPhoneNumber = null;
        if (selectedCountryRegionBean != null) {
            if (selectedCountryRegionBean.getPhonePrefix().equals("86")){
                tmpPhoneNumber = getUsername();
            }else{
                tmpPhoneNumber = selectedCountryRegionBean.getPhonePrefix() + " " + getUsername();
            }
        }else {
            // hard code for kenya, and not save current select country bean
            String prefix = mTvPhonePrefix.getText().toString().trim().replace("+", "");
            if (!TextUtils.isEmpty(prefix) && "254".equals(prefix)){
                tmpPhoneNumber = "254 " + getUsername();
            }
        }
        return tmpPhoneNumber;
    }


    @Override
    public String getCountryCode() {
        if (selectedCountryRegionBean != null) {
            return selectedCountryRegionBean.getCountryCode();
        }
        return mTvCountryCode.getText().toString();
    }

    @OnClick(R.id.tv_search_confirm)
    @Override
    public void onSelectCountryCode() {
        // Opens the country picker in single-select mode. The pick comes back through the
        // application bus handled in initRxBus, not as an activity result.
        Intent intentCountryAct = CountryActivity.newStartIntentSelectSingleMode(getContext());
        startActivity(intentCountryAct);
    }

    @Override
    public void disableNext() {
        // Disabling the button stops repeated taps from sending more requests while the SMS call
        // is running; enableNext restores the label and state.
        mBtNext.setText("Sending verification sms ...");
        mBtNext.setEnabled(false);
    }

    @Override
    public void enableNext() {
        mBtNext.setText(R.string.user_register_tv_submit);
        mBtNext.setEnabled(true);
    }

    @OnClick(R.id.bt_ur_next)
    @Override
    public void onNext() {
        // Starts the chain: user lookup first, then the SMS request from
        // onRetrieveUserQuerySuccessed.
        mPresenter.retrieveQuery();
    }

    @Override
    public void onRetrieveUserQuerySuccessed(UserQueryBeen userQueryBeen) {
        // The lookup result itself is not used here. The message built later reads the presenter's
        // cached copy through getUserQueryBeenCache.
        mPresenter.requestVerificationSMS();
    }

    @Override
    public void onRetrieveUserQueryFailed(Exception error) {
        // Shows only the exception message, and the button state is left as the presenter set it.
        ToastUtils.show(error.getMessage());
    }

    @Override
    public void onRetrieveUserRequestSMSSuccessed(final SendSmsResultBeen sendSmsResultBeen) {
        ToastUtils.show("Send verification SMS successfully.");
        ((LoginActivity)(getActivity())).toLoginRetrieveSMSVerificationFragment();

        // send the verification data to the step two page after a short delay
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms after the success callback, so phone and country code are read from
                // the bean and labels as they are when the task runs.
                MessageSmsVerification messageSmsVerification = new MessageSmsVerification();
                messageSmsVerification.captchaKey = sendSmsResultBeen.getCaptchaKey();
                messageSmsVerification.phone = getMobileNumber();
                messageSmsVerification.countryCode = getCountryCode();
                messageSmsVerification.sendSmsResultBeen = sendSmsResultBeen;
                messageSmsVerification.userQueryBeen = mPresenter.getUserQueryBeenCache();
                // Goes on the activity-scoped bus, where the step three fragment listens for
                // MessageSmsVerification to get the user id.
                getActivityRxBusInstance().send(messageSmsVerification);
            }
        }, 100);
    }

    @Override
    public void onRetrieveUserRequestSMSFailed(Exception error) {
        ToastUtils.show(error.getMessage());
    }
}
