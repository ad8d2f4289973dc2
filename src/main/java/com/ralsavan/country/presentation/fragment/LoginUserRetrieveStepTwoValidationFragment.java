/*
 * Handles the second step of recovering a login by phone, in which the user enters an SMS
 * verification code. The fragment waits for a MessageSmsVerification on the activity's RxBus and
 * keeps it as shared state, which holds the phone shown on screen and the captcha key. Button
 * clicks go to the presenter. The presenter reports back through the contract callbacks, which
 * toggle the submit button, refresh the captcha key after a resend, or move to the new-password
 * screen. On success, the same message object is posted again on the bus for the next step.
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
import com.ralsavan.country.contract.LoginUserRetrieveStepTwoValidationContract;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.message.MessageSmsVerification;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presenter.LoginUserRetrieveStepTwoValidationPresenter;

import io.reactivex.functions.Consumer;

public class LoginUserRetrieveStepTwoValidationFragment extends BaseFragment<LoginUserRetrieveStepTwoValidationPresenter> implements LoginUserRetrieveStepTwoValidationContract.View {

    /**
     * Shows the phone number taken from the received verification message.
     */
    @BindView(R.id.tv_user_detail_phone)
    TextView mTvDetailPhone;

    @BindView(R.id.et_ur_validation)
    EditText mEtVerificationCode;

    @BindView(R.id.bt_sms_time)
    Button mBtSmsTime;

    @BindView(R.id.bt_ur_submit)
    Button mBtSubmit;

    /**
     * Null until the bus delivers a MessageSmsVerification, so getters and callbacks that use it
     * depend on that event having arrived first.
     */
    private MessageSmsVerification messageSmsVerification;

    public static LoginUserRetrieveStepTwoValidationFragment newInstance() {
        Bundle bundle = new Bundle();
        LoginUserRetrieveStepTwoValidationFragment fragment = new LoginUserRetrieveStepTwoValidationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return LoginUserRetrieveStepTwoValidationFragment.class.getSimpleName();
    }

    /**
     * Subscribes to the activity-scoped bus and keeps only MessageSmsVerification events; each new
     * event replaces the stored message.
     */
    @Override
    public void initRxBus(Context context) {
        getActivityRxBusInstance();

        mSubscriptions.add(mLocalRxBus.toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object rxbusEvent) throws Exception {
                        if (MessageSmsVerification.isCurrentType(rxbusEvent)) {
                            messageSmsVerification =
                                    MessageSmsVerification.transformToCurrentType(rxbusEvent);

                            String phone = messageSmsVerification.phone;
                            // The phone must be non-null, because split is called on it directly.
                            String[] phoneArr = phone.split(" ");
                            // A phone with no space is shown as is, for example "5551234". A phone
                            // with a space, such as "44 5551234", splits into two parts and is
                            // shown as "+44 5551234".
                            if (phoneArr.length <= 1) {
                                mTvDetailPhone.setText(messageSmsVerification.phone);
                            } else {
                                mTvDetailPhone.setText("+" + messageSmsVerification.phone);
                            }
                        }
                    }
                }));
    }

    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setTitle(getString(R.string.forget_password));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.title_back);

        // The toolbar back arrow leads to the login page, the same as onTitleBack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToLoginPage();
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.start();
    }

    @Override
    protected void initNavigator() {

    }

    /**
     * The passed-in presenter is ignored, and a new one is built from this fragment's context and
     * view.
     */
    @Override
    public void initPresenter(LoginUserRetrieveStepTwoValidationPresenter presenter) {
        mPresenter = new LoginUserRetrieveStepTwoValidationPresenter(this.getContext(), this);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_register_retrieve_by_phone_step_two_verification;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }


    /**
     * Runs the toolbar setup again each time the options menu is created, so the title, colour and
     * back icon are reapplied.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        initToolbar(mContentView, null, getActionBar(), getToolbar());
    }

    @Override
    public void onTitleBack() {
        backToLoginPage();
    }

    /**
     * Assumes the host is a LoginActivity; any other host makes this cast throw.
     */
    @Override
    public void backToLoginPage() {
        ((LoginActivity) getActivity()).toLoginByPhoneFragment();
    }

    @Override
    @OnClick(R.id.bt_sms_time)
    public void onGetNewSms() {
        mPresenter.requestVerificationSMS();
    }

    /**
     * Whitespace is trimmed, so a code typed with surrounding spaces is still sent clean.
     */
    @Override
    public String getValidationCode() {
        return mEtVerificationCode.getText().toString().trim();
    }

    /**
     * Returns null when no verification message has been received yet.
     */
    @Override
    public String getCaptchaKey() {
        return messageSmsVerification != null ? messageSmsVerification.captchaKey : null;
    }

    /**
     * Puts the submit button into a busy state so the code cannot be submitted twice while a
     * request is pending; enableNext restores it.
     */
    @Override
    public void disableNext() {
        mBtSubmit.setText("Sending ...");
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
        mPresenter.verificateCodeForRetrieve();
    }

    /**
     * Hands the resend button to the contract's caller.
     */
    @Override
    public Button getBtSmsTime() {
        return mBtSmsTime;
    }

    /**
     * Switches to the new-password fragment first, then re-sends the stored message about 100 ms
     * later on the activity bus, so it is posted after the switch has been requested.
     */
    @Override
    public void onVerificateCodeSuccessed(BaseResultBean baseResultBean) {
        ((LoginActivity) getActivity()).toLoginRetrieveNewPasswordFragment();
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                getActivityRxBusInstance().
                        send(messageSmsVerification);
            }
        }, 100);
    }

    @Override
    public void onVerificateCodeFailed(Exception error) {
        ToastUtils.show(error.getMessage());
    }

    @Override
    public MessageSmsVerification getMessageSmsVerification() {
        return messageSmsVerification;
    }

    /**
     * Stores the new send result and captcha key on the shared message, so later calls to
     * getCaptchaKey return the fresh key, then starts the resend countdown. The message must
     * already be set, or this throws.
     */
    @Override
    public void onRetrieveUserRequestSMSSuccessed(SendSmsResultBeen sendSmsResultBeen) {

        messageSmsVerification.sendSmsResultBeen = sendSmsResultBeen;
        messageSmsVerification.captchaKey = sendSmsResultBeen.getCaptchaKey();

        mPresenter.countDownToGetSms();
    }

    @Override
    public void onRetrieveUserRequestSMSFailed(Exception e) {
        ToastUtils.show("send sms failed, try again later.");
    }
}
