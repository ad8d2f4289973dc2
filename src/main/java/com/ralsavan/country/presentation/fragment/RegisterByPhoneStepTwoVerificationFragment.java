/*
 * Second step of phone registration: it shows the phone number that arrives over the activity's
 * RxBus, runs the SMS countdown, lets the user request a new SMS, and submits the typed code.
 * Shared state is messageSmsVerification, which the bus subscription fills and a successful resend
 * updates with a new captcha key. Both buttons read that message, so a matching bus message has to
 * arrive before either is tapped. The presenter reports results back through the contract
 * callbacks. On a successful check the activity switches fragments and the same message is sent on
 * the bus again 100 ms later.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.RegisterByPhoneStepTwoVerificationContract;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.message.MessageSmsVerification;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.ralsavan.country.presenter.RegisterByPhoneStepTwoVerificationPresenter;

import io.reactivex.functions.Consumer;

/**
 * Implements the view contract, so the presenter drives the buttons and gets results back only
 * through the overridden callbacks below.
 */
public class RegisterByPhoneStepTwoVerificationFragment extends BaseFragment<RegisterByPhoneStepTwoVerificationPresenter> implements RegisterByPhoneStepTwoVerificationContract.View{

    @BindView(R.id.bt_sms_time)
    Button mBtSmsTime;

    @BindView(R.id.et_ur_validation)
    EditText mEtVerificationCode;
    @BindView(R.id.bt_ur_submit)
    Button mBtSubmit;
    @BindView(R.id.tv_user_detail_phone)
    TextView mTvDetailPhone;

    /**
     * Null until the bus delivers a matching message; onGetNewSms, onNext,
     * onVerificateCodeSuccessed and onRegisterSMSSendSuccess all read or change this one object.
     */
    private MessageSmsVerification messageSmsVerification;

    public static RegisterByPhoneStepTwoVerificationFragment newInstance(){
        // The bundle stays empty, because the phone and captcha key come over the RxBus and not
        // from arguments.
        Bundle args = new Bundle();
        RegisterByPhoneStepTwoVerificationFragment fragment = new RegisterByPhoneStepTwoVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected String getLoggerTag() {
        return RegisterByPhoneStepTwoVerificationFragment.class.getSimpleName();
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected void initToolbar(View contentView, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
        // Also rerun from onCreateOptionsMenu with a null saved state; both the up arrow and the
        // navigation icon lead to onTitleBack.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.register_tx));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        // Finishing the activity ends the whole registration flow rather than returning to step
        // one.
        this.getActivity().finish();
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        ButterKnife.bind(this, contentView);

    }

    @Override
    protected void initEvent(Bundle savedInstanceState) {

    }

    @Override
    public void initRxBus(Context activity) {
        getActivityRxBusInstance();
        // Each message on the bus is checked by type and other types are ignored; each matching
        // one replaces the stored message, updates the shown phone and overwrites the static
        // CommonConstants.PHONE_NUMBER.
        mLocalRxBus.toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if(MessageSmsVerification.isCurrentType(o)){
                    messageSmsVerification = MessageSmsVerification.transformToCurrentType(o);
                    mLog.d("messageSmsVerification : " + messageSmsVerification);
                    mTvDetailPhone.setText(messageSmsVerification.phone);
                    CommonConstants.PHONE_NUMBER = messageSmsVerification.phone;
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The countdown starts as soon as data init runs; the contract exposes the SMS button
        // through getmBtSmsTime.
        mPresenter.countDownToGetSms();
    }

    @Override
    public void initPresenter(RegisterByPhoneStepTwoVerificationPresenter presenter) {
        // The presenter argument is ignored and a new presenter is built from the context and this
        // view.
        mPresenter = new RegisterByPhoneStepTwoVerificationPresenter(getContext(), this);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_register_retrieve_by_phone_step_two_verification;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Runs the toolbar setup again, with a null saved state, each time the options menu is
        // created.
        initToolbar(mContentView, null, getActionBar(), getToolbar());
    }

    @Override
    @OnClick(R.id.bt_sms_time)
    public void onGetNewSms() {
        // Resending goes through the same registration call with the stored phone; the outcome
        // arrives in onRegisterSMSSendSuccess or onRegisterSMSSendFailed.
        mPresenter.registerUserAccount(messageSmsVerification.phone);
    }

    @Override
    public String getValidationCode() {
        // Surrounding spaces are removed, so " 1234 " is sent as "1234", and a blank field gives
        // "".
        return mEtVerificationCode.getText().toString().trim();
    }

    @Override
    public void disableNext() {
        // Paired with enableNext: this disables submit and swaps its label, and enableNext
        // restores the resource label and enables it again.
        mBtSubmit.setText("Registering ...");
        mBtSubmit.setEnabled(false);
    }

    @Override
    public void enableNext() {
        mBtSubmit.setText(R.string.user_register_tv_submit);
        mBtSubmit.setEnabled(true);
    }

    @Override
    @OnClick(R.id.bt_ur_submit)
    public void onNext() {
        // The captcha key is the one from the latest message, which becomes the new key after a
        // successful resend.
        mPresenter.registerVerificateCode(getValidationCode(), messageSmsVerification.captchaKey);
    }

    @Override
    public Button getmBtSmsTime() {
        return mBtSmsTime;
    }

    @Override
    public void onVerificateCodeSuccessed(BaseResultBean baseResultBean) {
        mLog.d("onVerificateCodeSuccessed : "+ baseResultBean.getMessage() + " , " + baseResultBean.getCode());
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        RegisterActivity registerActivity = (RegisterActivity) getActivity();
        // A null activity means the fragment is detached, so it neither navigates nor resends the
        // message.
        if(registerActivity == null){
            return;
        }
        registerActivity.toRegisterDetailFragment();
        // The message is sent again 100 ms after the switch is requested, so it goes out on the
        // activity bus after toRegisterDetailFragment has run.
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                getActivityRxBusInstance().send(messageSmsVerification);
            }
        }, 100L);
    }

    @Override
    public void onVerificateCodeFailed(Exception e) {
        mLog.d("onVerificateCodeFailed : " + e.getMessage());
        // The exception's own message is shown to the user as a toast.
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onRegisterSMSSendFailed(Exception e) {
        ToastUtils.show("Register send failed, try again.");
    }

    @Override
    public void onRegisterSMSSendSuccess(SendSmsResultBeen sendSmsResultBeen) {
        // Stores the new result and captcha key so the next onNext sends the fresh key, then
        // restarts the countdown.
        messageSmsVerification.sendSmsResultBeen = sendSmsResultBeen;
        messageSmsVerification.captchaKey = sendSmsResultBeen.getCaptchaKey();
        mPresenter.countDownToGetSms();
    }
}
