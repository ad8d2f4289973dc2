/*
 * Shows the last phone-registration step, where the user sets a username and password, and hands
 * submission to a RegisterByPhoneStepThreeDetailPresenter. The phone number and country code come
 * from a MessageSmsVerification received on the host activity's RxBus, and that message also
 * prefills the username field. The presenter reads inputs back through the getters: trimmed field
 * text, those message values, and the member ID and user bind held by the host RegisterActivity.
 * On success the fragment posts a login message, starts PostTaskService polling and finishes the
 * activity. On failure it opens LoginActivity and also finishes.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.RegisterByPhoneStepThreeDetailContract;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageSmsVerification;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.ralsavan.country.presentation.service.PostTaskService;
import com.ralsavan.country.presenter.RegisterByPhoneStepThreeDetailPresenter;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public class RegisterByPhoneStepThreeDetailFragment extends BaseFragment<RegisterByPhoneStepThreeDetailPresenter> implements RegisterByPhoneStepThreeDetailContract.View {

    /**
     * Returns a fragment with an empty arguments bundle; its inputs arrive later through the RxBus
     * and the host activity.
     */
    public static RegisterByPhoneStepThreeDetailFragment newInstance() {

        Bundle args = new Bundle();

        RegisterByPhoneStepThreeDetailFragment fragment = new RegisterByPhoneStepThreeDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return RegisterByPhoneStepThreeDetailFragment.class.getSimpleName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(View contentView, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Account Setting");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.title_back);
        // The back arrow goes through onTitleBack, so it finishes the whole host activity instead
        // of popping this fragment.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void initRxBus(Context context) {
        // The subscription is added to mSubscriptions; only MessageSmsVerification events are
        // handled, and every other event type is ignored.
        mSubscriptions.add(getActivityRxBusInstance().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (o instanceof MessageSmsVerification) {
                    // A later message replaces the earlier one, so getPhoneNumber and
                    // getCountryCode report the most recent verification.
                    messageSmsVerification = (MessageSmsVerification) o;
                    mLog.d("messageSmsVerification : " + messageSmsVerification.phone + " , " + messageSmsVerification.countryCode + " , " + messageSmsVerification.captchaKey);
                    // Prefills the username with the verified phone number, which the user can
                    // still edit before submitting.
                    mEtUsername.setText(messageSmsVerification.phone);
                }
            }
        }));
    }

    @BindView(R.id.et_ur_username)
    EditText mEtUsername;
    @BindView(R.id.et_ur_password)
    EditText mEtPassword;
    @BindView(R.id.et_ur_repassword)
    EditText mEtRepassword;
    @BindView(R.id.bt_ur_submit)
    Button mBtSubmit;
    @BindView(R.id.tv_required_notice_pass)
    TextView tvRequiredNoticePass;
    @BindView(R.id.tv_required_notice_rePass)
    TextView tvRequiredNoticeRePass;

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        ButterKnife.bind(this, mContentView);
        tvRequiredNoticePass.setText(Html.fromHtml(getResources().getString(R.string.required_notice_Setpass)));
        tvRequiredNoticeRePass.setText(Html.fromHtml(getResources().getString(R.string.required_notice_for_repass)));
    }

    /**
     * Null until the first MessageSmsVerification arrives; getPhoneNumber and getCountryCode
     * dereference it, so they rely on that event having been posted first.
     */
    private MessageSmsVerification messageSmsVerification;

    @Override
    protected void initNavigator() {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_register_by_phone_step_three_details;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Runs the toolbar setup again, with no saved state, each time the options menu is
        // created, so the title, icon and back handler are reapplied.
        initToolbar(mContentView, null, getActionBar(), getToolbar());
    }

    @Override
    public void initPresenter(RegisterByPhoneStepThreeDetailPresenter presenter) {
        // The presenter passed in is not used; a new one is built from the host activity and this
        // view.
        mPresenter = new RegisterByPhoneStepThreeDetailPresenter(getActivity(), this);
    }

    @Override
    public void onTitleBack() {
        getActivity().finish();
    }

    @Override
    public String getPhoneNumber() {
        return messageSmsVerification.phone;
    }

    @Override
    public String getPassword() {
        // The getters trim their values, so surrounding spaces never reach the presenter, and a
        // field holding only spaces yields an empty string.
        return mEtPassword.getText().toString().trim();
    }

    @Override
    public String getUserName() {
        return mEtUsername.getText().toString().trim();
    }

    @Override
    public String getRePassword() {
        return mEtRepassword.getText().toString().trim();
    }

    @Override
    public String getCountryCode() {
        return messageSmsVerification.countryCode;
    }

    @OnClick(R.id.bt_ur_submit)
    @Override
    public void onSubmitNext() {
        // The button only hands off to the presenter; the fragment passes no input with the call.
        mPresenter.registerUserDetail();
    }

    @Override
    public void enableSubmitNext() {
        mBtSubmit.setEnabled(true);
    }

    @Override
    public void disableSubmitNext() {
        mBtSubmit.setEnabled(false);
    }

    @Override
    public void onRegisterUserDetailSuccessed(ParseSingleUserInfoBean bean) {
        // bean.getData() is dereferenced for this log line before anything else runs, so a bean
        // without data fails here.
        mLog.d("onRegisterUserDetailSuccessed success : " + bean.getData().getUserName());
        ToastUtils.show2(R.string.user_register_toast_register_succes);
        MessageLogin.sendMessage(MessageLogin.newMessageLoginSuccess());
        // Starts PostTaskService through UIUtils, passing the value 180, the service class and its
        // action string; then onTitleBack finishes the activity.
        UIUtils.startPollingService(mContext, 180, PostTaskService.class, "com.ralsavan.country.service.PostTaskService");
        onTitleBack();
    }

    @Override
    public void onRegisterUserDetailFailed(Exception e) {
        // The comparison ignores case, so both "Account had existed." and "ACCOUNT HAD EXISTED."
        // show the username toast; any other message, including null, goes to the else branch.
        if ("Account had existed.".equalsIgnoreCase(e.getMessage())) {
            ToastUtils.show2("Username had existed.");
        } else {
            ToastUtils.show2(e.getMessage() + "please login");
        }
        mLog.d("onRegisterUserDetailFailed : " + e.getMessage());
        // Both branches end by opening the login screen and finishing this activity, so the user
        // continues by logging in instead of staying on this form.
        startActivity(LoginActivity.getStartIntent(getContext()));
        onTitleBack();
    }

    @Override
    public String getMemberID() {
        // Casts the host activity, so this fragment must be hosted by RegisterActivity; any other
        // host throws ClassCastException.
        return ((RegisterActivity) getActivity()).getValidMemberID();
    }

    @Override
    public RegisterActivity toActivity() {
        return (RegisterActivity) getActivity();
    }

    @Override
    public UserBindBean getUserBind() {
        // requireNonNull throws NullPointerException when the fragment is detached and
        // getActivity() returns null.
        return ((RegisterActivity) Objects.requireNonNull(getActivity())).getUserBind();
    }

    /**
     * Set in onCreateView and used in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Keeps the Unbinder from this binding so onDestroyView can clear the view fields and the
        // submit listener.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinds after super.onDestroyView; calling unbind again on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
