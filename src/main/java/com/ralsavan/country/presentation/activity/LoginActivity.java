/*
 * Hosts the login and password-retrieval fragments in a FragmentNavigator over fl_container and
 * switches between them when LoginMainPresenter calls the view methods. Positions run 0 phone
 * login, 1 username/email login, 2 retrieval step one, 3 SMS verification, 4 new password. The
 * start type, read from the intent or from saved state, picks the first fragment shown.
 * onSaveInstanceState writes the type back so a recreated activity keeps it. userBind is a plain
 * holder that other code can set and read.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.LoginMainContract;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.fragment.adapter.LoginRegisterFragmentAdapter;
import com.ralsavan.country.presenter.LoginMainPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;

public class LoginActivity extends BaseToolbarCompatActivity<LoginMainPresenter>
        implements LoginMainContract.View {

    @BindView(R.id.fl_container)
    protected FrameLayout mFlContainer;

    /**
     * Key for the start type in both the intent and the saved bundle; when absent, the type
     * defaults to 0, meaning a normal login.
     */
    public static final String TAG_START_TYPE = "TAG_START_TYPE";
    public static final int START_TYPE_FORGET_PASSWORD = 1;
    public static final int START_TYPE_FORGET_PASSWORD_FROM_SECURITY = 2;

    private int type;

    private UserBindBean userBind;

    private LoginRegisterFragmentAdapter loginRegisterFragmentAdapter;

    /**
     * Returns the start type resolved in initView; it stays 0 until initView has run.
     */
    @Override
    public int getType() {
        return type;
    }

    /**
     * Opens the activity directly on retrieval step one (position 2).
     */
    public static Intent getStartIntentForgetPassword(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(TAG_START_TYPE, START_TYPE_FORGET_PASSWORD);
        return intent;
    }

    public static Intent getStartIntentForgetPasswordFromSecurity(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(TAG_START_TYPE, START_TYPE_FORGET_PASSWORD_FROM_SECURITY);
        return intent;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Carries no start type, so initView reads 0 and shows the navigator's current position.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);


        return intent;

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected String getLoggerTag() {
        return LoginActivity.class.getSimpleName();
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        loginRegisterFragmentAdapter = new LoginRegisterFragmentAdapter();
        // initView calls showFragment on mNavigator, so the navigator must be created here first;
        // savedInstanceState is passed to onCreate so it can restore its position.
        mNavigator = new FragmentNavigator(getSupportFragmentManager(),
                loginRegisterFragmentAdapter, R.id.fl_container);
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // On recreation the type comes from the bundle written in onSaveInstanceState, not from
        // the intent.
        if (savedInstanceState != null) {
            this.type = savedInstanceState.getInt(TAG_START_TYPE);
        } else {
            this.type = getIntent().getIntExtra(TAG_START_TYPE, 0);
        }
        // Both forget-password types jump to position 2 only on a fresh start; after recreation
        // they fall through so the user stays on whichever retrieval step was showing.
        if (savedInstanceState == null && this.type == START_TYPE_FORGET_PASSWORD) {
            mNavigator.showFragment(2, true);
        } else if(savedInstanceState == null && this.type == START_TYPE_FORGET_PASSWORD_FROM_SECURITY){
            mNavigator.showFragment(2, true);
        } else {
            // A recreated activity, type 0 or any unknown value shows whatever the navigator
            // restored, which is position 0 on a fresh start.
            mNavigator.showFragment(mNavigator.getCurrentPosition());
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onNavigationClicked(View view) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the type keeps getType and the start logic in initView correct after recreation.
        outState.putInt(TAG_START_TYPE, this.type);
    }

    @Override
    public void initPresenter(LoginMainPresenter presenter) {
        // The passed presenter is ignored; a new one is always built with this activity as both
        // arguments.
        mPresenter = new LoginMainPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // ----------------------- Login View Interface ----------------------------
    @Override
    public void toLoginByPhoneFragment() {
        // The options menu is invalidated before each switch so it is rebuilt for the fragment
        // about to be shown.
        this.invalidateOptionsMenu();
        mNavigator.showFragment(0);
    }

    @Override
    public void toLoginRetrieveStepOneFragment() {
        this.invalidateOptionsMenu();
        mNavigator.showFragment(2,true);
    }

    @Override
    public void toLoginRetrieveSMSVerificationFragment() {
        this.invalidateOptionsMenu();
        mNavigator.showFragment(3,true);
    }

    @Override
    public void toLoginRetrieveNewPasswordFragment() {
        this.invalidateOptionsMenu();
        mNavigator.showFragment(4,true);
    }

    @Override
    public void toLoginByUsernameEmailFragment() {
        this.invalidateOptionsMenu();
        mNavigator.showFragment(1,true);
    }

    // ----------------------- End Login View Interface ------------------------


    public UserBindBean getUserBind() {
        // This class never calls setUserBind itself, so the value is null until other code sets
        // it.
        return userBind;
    }

    public void setUserBind(UserBindBean userBind) {
        this.userBind = userBind;
    }
}
