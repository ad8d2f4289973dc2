/*
 * Shows the settings screen: the app version, the current country logo, and rows for login,
 * registration, account profile, delivery addresses, subscriptions, security, about, country
 * switch and a call hotline. ButterKnife binds the views, then initView creates a
 * SettingPresenter, which later reports the logout result through onLogoutSuccess or
 * onLogouFailed. Several rows first check CommonConstants.getUserInfoBean() and, when it is null,
 * send the user to LoginActivity with a toast. Some actions are handed to postExecuteTask2 instead
 * of being started directly. The hotline row checks CALL_PHONE and requests it through
 * XXPermissions if it is missing; the number picker that places the call opens only when the check
 * finds it granted.
 */
package com.ralsavan.country.presentation.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.SettingContract;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.AppVersionUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presenter.SettingPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.garterex.oa.OaApplication;

import java.util.List;

/**
 * Desc:SettingActivity
 */

public class SettingActivity extends BaseToolbarCompatActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.iv_head_protrait)
    ImageView ivHeadProtrait;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.ll_login_profile)
    LinearLayout llLoginProfile;

    @BindView(R.id.rl_item_rigister)
    RelativeLayout rlItemRigister;

    @BindView(R.id.rl_item_login)
    RelativeLayout rlItemLogin;

    @BindView(R.id.bt_more_logout)
    Button btMoreLogout;

    @BindView(R.id.tv_item_version)
    AppCompatTextView tvItemVersion;

    @BindView(R.id.iv_item_arrow_version)
    AppCompatImageView ivItemArrowVersion;

    @BindView(R.id.rl_item_version)
    RelativeLayout rlItemVersion;

    @BindView(R.id.tv_item_current_version)
    AppCompatTextView tvItemCurrentVersion;

    @BindView(R.id.rl_item_subscribe_setting)
    RelativeLayout rlItemSubscribeSetting;

    @BindView(R.id.rl_switch_setting)
    RelativeLayout rlSwitchSetting;

    @BindView(R.id.img_country)
    ImageView img_country;

    public final int REQUEST_PERMISSION_PHONE_STATE = 1;

    /**
     * Returns an explicit intent for this screen with no extras; the caller starts it.
     */
    public static Intent getStartIntent(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        return starter;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.settings_tx));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // The toolbar back arrow closes the screen the same way onTitleBack does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return SettingActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The presenter is created here, after binding, because the visibility line below already
        // calls getUserInfo() on it.
        mPresenter = new SettingPresenter(this, this);
        String appVersionName = AppVersionUtils.getAppVersionName(this);
        // Prefixes the version name from AppVersionUtils with "Current : ".
        tvItemCurrentVersion.setText("Current : " + appVersionName);


        GlideUtils.getInstance().setPicture(this, CommonConstants.updateCurrentCountryLogo(), img_country);
        // The logout button is shown only when the presenter reports a user. GONE also removes it
        // from the layout.
        btMoreLogout.setVisibility((mPresenter.getUserInfo() != null ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(SettingPresenter presenter) {

    }

    @Override
    public void onTitleBack() {
        finish();
    }

    /**
     * One handler serves every row listed here, and the view id picks the action. The account and
     * delivery rows go to onClick2 instead.
     */
    @OnClick({R.id.bt_more_logout, R.id.rl_item_subscribe_setting, R.id.rl_switch_setting, R.id.rl_item_rigister,
            R.id.rl_security_center, R.id.rl_item_login, R.id.rl_item_hotline, R.id.rl_item_about_us, R.id.rl_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_more_logout://logout
                // Logout checks CommonConstants rather than the presenter. With a user, the button
                // is enabled, OaApplication exits, and then presenter.logout() runs; its result
                // arrives later in onLogoutSuccess or onLogouFailed.
                if (CommonConstants.getUserInfoBean() != null) {
                    enableLogout();
                    OaApplication.getInstance().exit();
                    mPresenter.logout();
                } else {
                    // With no user, the button is disabled, so later taps on it do nothing until
                    // something enables it again.
                    disableLogout();
                    ToastUtils.show("Please login first");
                }
                break;

            case R.id.rl_item_rigister:
                // The register and login rows both finish this screen after starting the next one,
                // so going back from there does not return here.
                startActivity(RegisterActivity.newStartIntent(this));
                onTitleBack();
                break;

            case R.id.rl_bind: //third user bind to backend user info
                // Binding a third-party account needs a logged-in user. Without one, LoginActivity
                // is started instead and a toast explains why.
                if (CommonConstants.getUserInfoBean() != null) {
                    Intent intent = new Intent(this, ThirdPartyUserBindActivity.class);
                    startActivity(intent);
                } else {
                    //跳转登录
                    toLoginActivity();
                    ToastUtils.show("Please login first");
                }
                break;

            case R.id.rl_item_login:
                startActivity(LoginActivity.getStartIntent(this));
                onTitleBack();
                break;


            case R.id.rl_security_center:
                // The security and subscribe actions run inside postExecuteTask2 rather than being
                // called directly.
                mPresenter.postExecuteTask2(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.assetPasswordView();
                    }
                });
                break;

            case R.id.rl_item_hotline:
                // The hotline leads to a call only once CALL_PHONE is granted; checkPermission
                // decides whether to dial or to ask.
                checkPermission();
                break;


            case R.id.rl_item_about_us:
                Intent intent = new Intent(this, AboutUsActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_item_subscribe_setting:

                mPresenter.postExecuteTask2(() -> {
                    Intent subscribeIntent = SubscribeActivity.newIntent(SettingActivity.this);
                    startActivity(subscribeIntent);
                });
                break;
            case R.id.rl_switch_setting:
                Intent switchIntent = new Intent(this, SelectCountryActivity.class);
                // Passes the boolean extra keySettingValue=true to SelectCountryActivity, after
                // which this screen finishes.
                switchIntent.putExtra("keySettingValue", true);
                startActivity(switchIntent);
                onTitleBack();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ButterKnife binding runs only after the base class's onCreate has returned.
        ButterKnife.bind(this);
    }



    /**
     * Second click handler, for the account and delivery rows. The account row goes through
     * toUserprofileInfoActivity, which checks for a login first.
     */
    @OnClick({R.id.rl_acount, R.id.rl_delivery_address})
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.rl_acount:
                toUserprofileInfoActivity();
                break;

            case R.id.rl_delivery_address://delivery

                mPresenter.postExecuteTask2(() -> {
                    Intent deliveryIntent = OrderDeliveryAddressMainActivity.newHomeDeliveryManagementStartIntent(SettingActivity.this);
                    startActivity(deliveryIntent);
                });
                break;

        }
    }

    /**
     * Holds the numbers shown by the most recent dialog. The item listener reads from it by index,
     * so it is reassigned before each dialog is built.
     */
    String[] single_list;

    private void showSingleChoiceDialog() {

        String phoneService1 = getString(R.string.phone_service_1);
        String phoneService2 = getString(R.string.phone_service_2);
        // The second number is optional: when phone_service_2 is empty, the list has a single
        // entry.
        if (StringUtils.isEmpty(phoneService2)) {
            single_list = new String[]{phoneService1};
        } else {
            single_list = new String[]{phoneService1, phoneService2};
        }

        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(SettingActivity.this);
        singleChoiceDialog.setTitle("Choose to Call");
        singleChoiceDialog.setIcon(null);
        // Item 0 starts checked. Tapping any item, including the checked one, dials that entry at
        // once and closes the dialog.
        singleChoiceDialog.setSingleChoiceItems(single_list, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String number = single_list[which];

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        // ACTION_CALL places the call directly, which needs CALL_PHONE; this
                        // dialog is reached only after checkPermission sees that permission
                        // granted. For a list entry "123" the data URI is "tel:123".
                        intent.setData(Uri.parse("tel:" + number));
                        startActivity(intent); // 内部类
                        dialog.dismiss();
                    }
                }
        );

        singleChoiceDialog.create().show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the toolbar shows no options.
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Reports every menu item as not handled here.
        return false;
    }

    @Override
    public void onLogoutSuccess() {
        ToastUtils.show("Logout success.");
        // The logout message goes to both the app's Rx bus and the default EventBus, so listeners
        // on either bus see it before this screen closes.
        MessageLogin loginMsg = MessageLogin.newMessageLogoutSuccess();
        FrameApplication.getInstance().getAppRxBus().send(loginMsg);
        EventBusUtils.getDefaultBus().post(loginMsg);
        finish();
    }

    @Override
    public void onLogouFailed() {
        ToastUtils.show("Logout failed.");
        // A failed logout also closes the screen, after its toast.
        finish();
    }

    @Override
    public void enableLogout() {
        btMoreLogout.setEnabled(true);
    }

    @Override
    public void disableLogout() {
        btMoreLogout.setEnabled(false);
    }

    @Override
    public void toUserprofileInfoActivity() {
        // Without a user bean the profile screen is not opened; LoginActivity is started instead.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            ToastUtils.show("Please login first");
            return;
        }
        Intent intent = UserProfileInfoActivity.newStartIntent(this);
        startActivity(intent);
    }

    public void toLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);

    }

    public void checkPermission() {

        // Only CALL_PHONE is checked. When it is granted, the number dialog opens at once and no
        // request is made.
        int hasPermission = ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.CALL_PHONE);
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {  //有权限
            showSingleChoiceDialog();
        } else {// 请求权限
            requestPermission();
        }
    }

    public void requestPermission() {
        // Asks for CALL_PHONE together with the other listed permissions in one XXPermissions
        // request.
        XXPermissions.with(this)
                .permission(
                        Manifest.permission.CALL_PHONE,
                        Permission.READ_PHONE_STATE,
                        Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.CAMERA,
                        Permission.RECORD_AUDIO,
                        Permission.READ_CONTACTS
                )
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // On a grant that includes CALL_PHONE, only a toast is shown; the number
                        // dialog is not opened from here.
                        if (permissions.contains(Manifest.permission.CALL_PHONE)) {
                            ToastUtils.show(R.string.permission_granted_phone);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        // never is true for a permanent denial. Only the system settings page can
                        // then grant the permission, so the user is sent there. Otherwise, a
                        // warning dialog follows the toast.
                        if (never) {
                            ToastUtils.show(R.string.permission_grant_reason);
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(SettingActivity.this, permissions);
                        } else {
                            ToastUtils.show(R.string.permission_grant_phone_failed);
                            showPermissionWarmingDialog();
                        }
                    }
                });
    }

    /**
     * The dialog's only button dismisses it and finishes the activity, so a non-permanent denial
     * ends the settings screen.
     */
    public void showPermissionWarmingDialog() {

        AlertDialog.Builder alterDialog = new AlertDialog.Builder(this);
        alterDialog.setTitle(getString(R.string.permission_grant));
        alterDialog.setMessage(getString(R.string.permission_grant_info));
        alterDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SettingActivity.this.finish();
            }
        });

        alterDialog.create().show();
    }

}
