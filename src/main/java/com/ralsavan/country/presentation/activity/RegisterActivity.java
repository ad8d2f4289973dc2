/*
 * Hosts the registration flow as fragments in one container and switches between them by position
 * through a FragmentNavigator. Position 0 is shown first, and the contract methods
 * toRegisterSmsVerificationFragment and toRegisterDetailFragment move to positions 1 and 2. A
 * validated member id is kept across instance-state saves, and an optional bind record is read
 * from the starting intent. Several public fields hold the user's choices for other code to read
 * and write; this activity never assigns them.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.RegisterOriginType;
import com.ralsavan.country.contract.RegisterMainContract;
import com.ralsavan.country.data.bean.model.UserActivityInfoResultBean;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.UserRegisterInfoOriginResultBean;
import com.ralsavan.country.data.bean.model.message.MessageSmsVerification;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.fragment.adapter.RegisterFragmentAdapter;
import com.ralsavan.country.presenter.RegisterMainPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;

public class RegisterActivity extends BaseToolbarCompatActivity<RegisterMainPresenter>
        implements RegisterMainContract.View {

    private RegisterFragmentAdapter mAdapter;
    @BindView(R.id.fl_container)
    protected FrameLayout mFlContainer;

    public RegisterOriginType registerOriginType;
    private MessageSmsVerification messageSmsVerification;
    private UserBindBean userBind;
    public UserRegisterInfoOriginResultBean.DataBean selectedType;

    public String recommendCode;

    /**
     * Null until setValidMemberID is called or a saved state restores it.
     */
    private String validMemberID = null;

    public UserActivityInfoResultBean.DataBean selectedActivity;

    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        return intent;
    }

    /**
     * Used when registration should carry a bind record. The no-argument factory leaves this extra
     * out, and getUserBind then returns null.
     */
    public static Intent newStartIntent(Context context, UserBindBean userBindBean) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("userBind", userBindBean);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return RegisterActivity.class.getSimpleName();
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        mAdapter = new RegisterFragmentAdapter();
        // The navigator places the adapter's fragments into fl_container. The default position 0
        // is set before onCreate receives the saved bundle.
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), mAdapter, R.id.fl_container);
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Relies on mNavigator being built in initNavigator, so that method must run first.
        mNavigator.showFragment(mNavigator.getCurrentPosition());

        if (savedInstanceState != null) {
            // Read back under the same key that onSaveInstanceState writes, and an id saved as
            // null comes back as null.
            validMemberID = (String) savedInstanceState.get("tag_register_member_id");
        }

        // getParcelableExtra returns null when the intent was built by the no-argument factory.
        userBind = getIntent().getParcelableExtra("userBind");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tag_register_member_id", validMemberID);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        getRxBusSinglton();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initPresenter(RegisterMainPresenter p) {
        mPresenter = new RegisterMainPresenter(this, this);
    }

    @Override
    public void toRegisterSmsVerificationFragment() {
        mNavigator.showFragment(1);
        // Invalidating the options menu makes it rebuild for the newly shown step.
        invalidateOptionsMenu();
    }

    @Override
    public void toRegisterDetailFragment() {
        mNavigator.showFragment(2);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // No menu item is handled here.
        return false;
    }

    @Override
    public String getValidMemberID() {
        return validMemberID;
    }

    @Override
    public void setValidMemberID(String validMemberID) {
        this.validMemberID = validMemberID;
    }


    public UserBindBean getUserBind() {
        return userBind;
    }
}
