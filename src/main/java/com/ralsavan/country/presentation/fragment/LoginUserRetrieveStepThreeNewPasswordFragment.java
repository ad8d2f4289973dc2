/*
 * Runs the final recovery step. It reads the new password twice and submits it through the
 * presenter, which pulls the inputs and user id back through the getters. The user id comes from
 * the MessageSmsVerification that step one publishes on the activity bus, so that message must
 * arrive before submitting. On success, the activity either finishes or returns to phone login,
 * depending on LoginActivity's type.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.LoginUserRetrieveStepThreeNewPasswordContract;
import com.ralsavan.country.data.bean.model.message.MessageSmsVerification;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presenter.LoginUserRetrieveStepThreeNewPasswordPresenter;

import io.reactivex.functions.Consumer;

public class LoginUserRetrieveStepThreeNewPasswordFragment extends BaseFragment<LoginUserRetrieveStepThreeNewPasswordPresenter> implements LoginUserRetrieveStepThreeNewPasswordContract.View {

    public static LoginUserRetrieveStepThreeNewPasswordFragment newInstance() {
        Bundle args = new Bundle();

        LoginUserRetrieveStepThreeNewPasswordFragment fragment = new LoginUserRetrieveStepThreeNewPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.et_ur_password)
    EditText mEtPassword;
    @BindView(R.id.et_ur_repassword)
    EditText mEtRepassword;
    @BindView(R.id.bt_ur_submit)
    Button mBtSubmit;

    /**
     * Stays null until a MessageSmsVerification arrives on the activity bus. getUserId
     * dereferences it, so calling it earlier throws NullPointerException.
     */
    private MessageSmsVerification messageSmsVerification;

    @Override
    protected String getLoggerTag() {
        return LoginUserRetrieveStepThreeNewPasswordFragment.class.getSimpleName();
    }

    @Override
    public void initRxBus(Context context) {
        // A later message of this type replaces the earlier one, so the most recent one wins.
        mSubscriptions.add(getActivityRxBusInstance().toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (MessageSmsVerification.isCurrentType(o)) {
                            messageSmsVerification = MessageSmsVerification.transformToCurrentType(o);
                        }
                    }
                })
        );
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setTitle(getString(R.string.forget_password));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToLoginPage();
            }
        });
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Reapplies the toolbar setup each time the options menu is created, passing null for the
        // saved state.
        initToolbar(getView(), null, getActionBar(), getToolbar());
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
    public void initPresenter(LoginUserRetrieveStepThreeNewPasswordPresenter presenter) {
        mPresenter = new LoginUserRetrieveStepThreeNewPasswordPresenter(getContext(), this);
    }

    @Override
    public void onTitleBack() {
        ((LoginActivity)getActivity()).toLoginByPhoneFragment();
    }

    @Override
    public void backToLoginPage() {
        ((LoginActivity)getActivity()).toLoginByPhoneFragment();
    }

    @Override
    public String getPasswordInput() {
        // Both inputs are trimmed, so a password with leading or trailing spaces is submitted
        // without them.
        return mEtPassword.getText().toString().trim();
    }

    @Override
    public String getRepasswordInput() {
        return mEtRepassword.getText().toString().trim();
    }

    @Override
    public String getUserId() {
        // Concatenating with "" turns the id into a string; for example, id 42 becomes "42".
        return "" + messageSmsVerification.userQueryBeen.getData().getId();
    }

    @Override
    public void disableNext() {
        // Disabling the button blocks duplicate submissions while the request runs; enableNext
        // resets it.
        mBtSubmit.setText("Sending ...");
        mBtSubmit.setEnabled(false);
    }

    @Override
    public void enableNext() {
        mBtSubmit.setText(R.string.user_register_tv_submit);
        mBtSubmit.setEnabled(true);
    }

    @OnClick(R.id.bt_ur_submit)
    @Override
    public void submitNext() {
        mPresenter.modifyPassword();
    }

    @Override
    public void onModifyPasswordSuccessed() {
        // Type 2 finishes the whole activity. Any other type goes back to the phone login fragment
        // inside it.
        if (((LoginActivity)getActivity()).getType() == 2){
            getActivity().finish();
        }else{
            ((LoginActivity)getActivity()).toLoginByPhoneFragment();
        }
    }

    @Override
    public void onModifyPasswordFailed(Exception e) {
        // Shows the exception message; the screen stays on this step.
        ToastUtils.show(e.getMessage());
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_login_retrieve_by_phone_step_three_new_password;
    }
}
