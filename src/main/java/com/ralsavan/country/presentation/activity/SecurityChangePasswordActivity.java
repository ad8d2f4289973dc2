/*
 * Lets the user change either the login password or the transaction password on one screen, with
 * the case chosen by an integer type carried in the launch Intent. One of two static Intent
 * factories sets the type. It is restored from the saved-state Bundle on recreation and written
 * back under the same key in onSaveInstanceState. On save, the matching pair of check methods
 * validates the three EditText fields, and the presenter is called only when both checks pass. The
 * success and failed callbacks show a toast, and the success ones also close the screen; the
 * contract getters expose the fields and the type.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.SecurityChangePasswordContract;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.MD5Util;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presenter.SecurityChangePasswordPresenter;

public class SecurityChangePasswordActivity extends BaseToolbarCompatActivity<SecurityChangePasswordPresenter>
        implements SecurityChangePasswordContract.View {

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_old_password)
    TextView tvOldPassword;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.tv_new_password)
    TextView tvNewPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.tv_new_password_confirm)
    TextView tvNewPasswordConfirm;
    @BindView(R.id.et_new_password_confirm)
    EditText etNewPasswordConfirm;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;

    // 密码重置类型，0：修改登录密码；1：修改交易密码
    private int typePassword;

    //启动入口-修改login password
    public static Intent newStartIntentLogin(Context context) {
        Intent intent = new Intent(context, SecurityChangePasswordActivity.class);
        // The key must match the one read in initView and written in onSaveInstanceState; when the
        // extra is missing the read defaults to 0, which is the login case.
        intent.putExtra("TAG_PASSWORD_TYPE", 0);
        return intent;
    }

    //启动入口-修改transaction password
    public static Intent newStartIntentTransaction(Context context) {
        Intent intent = new Intent(context, SecurityChangePasswordActivity.class);
        intent.putExtra("TAG_PASSWORD_TYPE", 1);
        return intent;
    }

    /******************* toolbar start ************/

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Change Password");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /******************* toolbar end ************/


    /******************* baseCompatActivity start ************/

    @Override
    protected String getLoggerTag() {
        return SecurityChangePasswordActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // The presenter is created and given the saved state before the type is read, so the type
        // is not yet set while the presenter's onCreate runs.
        mPresenter = new SecurityChangePasswordPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

        // Saved state takes priority over the Intent so the chosen type survives recreation; both
        // reads default to 0 (login) when the key is absent.
        if (savedInstanceState != null) {
            typePassword = savedInstanceState.getInt("TAG_PASSWORD_TYPE", 0);
        } else {
            typePassword = getIntent().getIntExtra("TAG_PASSWORD_TYPE", 0);
        }
        // Must run after typePassword is set, because it picks the labels from it.
        init();
    }

    private void init() {
        // Any value other than 0 gets the transaction labels, matching the else branches in
        // onClick.
        if (typePassword == 0) {
            tvOldPassword.setText("Old Login Password");
            tvNewPassword.setText("New Login Password");
            tvNewPasswordConfirm.setText("Confirm New Login Password");
        } else {
            tvOldPassword.setText("Old Transaction Password");
            tvNewPassword.setText("New Transaction Password");
            tvNewPasswordConfirm.setText("Confirm New Transaction Password");
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same key that initView reads back.
        outState.putInt("TAG_PASSWORD_TYPE", typePassword);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the failure callback acts on this call: getAssetInfoFailed closes the screen, while
        // getAssetInfoSuccess does nothing.
        mPresenter.getAssetInfo();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    /******************* baseCompatActivity end ************/

    /******** 验证操作 *******/

    //验证初次输入的旧密码
    @Override
    public boolean checkOldLoginPassword() {
        String oldPassword = etOldPassword.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.show("Please enter old password.");
            return false;
        }

        // The old password is trimmed before hashing, so "abc " and "abc" give the same MD5. That
        // hash is compared with the value from the presenter's user info, and a mismatch stops the
        // save with a toast.
        String oldPasswordMD5 = MD5Util.MD5(oldPassword.trim());
        if (!oldPasswordMD5.equals(mPresenter.getUserInfo().getPassword())) {
            ToastUtils.show("Your old password is incorrect.");
            return false;
        }
        return true;
    }

    //验证登录密码重输密码
    @Override
    public boolean checkNewLoginPassword() {
        String newPassword = etNewPassword.getText().toString();
        String confirmPassword = etNewPasswordConfirm.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.show("Please enter new password.");
            return false;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.show("Please confirm password.");
            return false;
        }

        // Unlike the old password, the new values are compared untrimmed and case-sensitively, so
        // "abc " against "abc" fails.
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.show("Your confirm new password is incorrect.");
            return false;
        }

        return true;
    }

    //验证交易密码输入的旧密码
    @Override
    public boolean checkOldTransactionPassword() {
        // Only emptiness is checked here; there is no local hash comparison for the transaction
        // password, and the presenter's checkTransactionPassword runs after both checks pass.
        String oldPassword = etOldPassword.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.show("Please enter old password.");
            return false;
        }

        return true;
    }

    //验证交易密码新密码
    @Override
    public boolean checkNewTransactionPassword() {
        String newPassword = etNewPassword.getText().toString();
        String confirmPassword = etNewPasswordConfirm.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.show("Please enter new password.");
            return false;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.show("Please confirm password.");
            return false;
        }

        if (!newPassword.equals(confirmPassword)){
            ToastUtils.show("Your confirm new password is incorrect.");
            return false;
        }

        return true;
    }

    /******** 接口返回 *******/

    @Override
    public void getAssetInfoSuccess() {
    }

    @Override
    public void getAssetInfoFailed(Exception mException) {
        // Failing to load asset info closes the screen rather than leaving it usable.
        ToastUtils.show("error.");
        finish();
    }

    @Override
    public void onEditTransactionPasswordSuccess() {
        ToastUtils.show("Edit password successfully.");
        finish();
    }

    @Override
    public void onEditTransactionPasswordFailed(Exception mException) {
        // The exception's own message is shown as is, and the screen stays open so the user can
        // retry.
        ToastUtils.show(mException.getMessage());
    }

    @Override
    public void onEditLoginPasswordSuccess() {
        ToastUtils.show("Edit password successfully.");
        finish();

    }

    @Override
    public void onEditLoginPasswordFailed(Exception mException) {
        ToastUtils.show(mException.getMessage());
    }

    /******** view enent *******/
    //1通过宿主Activity或者Fragment实现(绑定视图)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//绑定视图和事件
    }

    @OnClick({R.id.tv_save, R.id.tv_forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // The && short-circuits, so the new-password fields are checked only after the old
                // one passes, and at most one toast appears per tap.
                if (typePassword == 0){
                    //初次输入的登录密码不为空 并且 两次登录密码一致
                    if (checkOldLoginPassword() && checkNewLoginPassword()) {
                        mPresenter.editLoginPassword();
                    }
                }else {
                    //验证旧交易密码(检查) && 数据准备
                    if (checkOldTransactionPassword() && checkNewTransactionPassword()) {
                        mPresenter.checkTransactionPassword();
                    }
                }
                break;
            case R.id.tv_forget_password:
                // The login path leaves this screen on the back stack; the transaction path
                // finishes it after starting the wallet screen.
                if (typePassword == 0) {
                    startActivity(LoginActivity.getStartIntentForgetPasswordFromSecurity(this));
                } else {
                    startActivity(WalletMainActivity.newStartIntentTransactionPasswordForget(this));
                    finish();
                }
                break;
        }
    }

    /**
     * These getters expose the bound fields and the type through the contract View interface.
     */
    @Override
    public EditText getEtNewPassword() {
        return etNewPassword;
    }

    @Override
    public EditText getEtOldPassword() {
        return etOldPassword;
    }

    @Override
    public EditText getEtNewPasswordConfirm() {
        return etNewPasswordConfirm;
    }

    @Override
    public int getTypePassword() {
        return typePassword;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_security_change_password;
    }

    @Override
    public void initPresenter(SecurityChangePasswordPresenter presenter) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves menu clicks unconsumed.
        return false;
    }
}
