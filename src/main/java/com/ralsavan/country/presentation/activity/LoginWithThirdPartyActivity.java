/*
 * Prompt shown after a third-party sign-in that offers to register with the bound account or to
 * log in first. newIntent packs a title and a UserBindBean. The title fills the toolbar, and the
 * bean is handed to RegisterActivity when register is pressed. Either button closes this screen.
 * There is no presenter, and the Butter Knife binding made in initView is released in onDestroy.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;

public class LoginWithThirdPartyActivity extends BaseToolbarCompatActivity {
    /**
     * Set in initView and released in onDestroy; it is null if initView never ran, hence the null
     * check there.
     */
    private Unbinder bind;

    /**
     * userBind is read back in onClick with getParcelableExtra, so it travels in the intent as a
     * Parcelable.
     */
    public static Intent newIntent(Context context, String title, UserBindBean userBind) {
        Intent intent = new Intent(context, LoginWithThirdPartyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("userBind", userBind);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // If the "title" extra is missing, the title reads "Login With null".
        toolbar.setTitle("Login With " + getIntent().getStringExtra("title"));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_login_with_third_party;
    }

    @Override
    protected String getLoggerTag() {
        return LoginWithThirdPartyActivity.class.getSimpleName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        bind = ButterKnife.bind(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return false;
    }

    @OnClick({R.id.btn_register, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // Register forwards the bean and finishes, so pressing back in the registration
                // screen does not return here.
                startActivity(RegisterActivity.newStartIntent(this, (UserBindBean) getIntent().getParcelableExtra("userBind")));
                finish();
                break;
            case R.id.btn_login:
                // Login only shows a long toast naming the provider and closes; no login screen is
                // started from here.
                ToastUtils.show("Bind " + getIntent().getStringExtra("title") + " after login", Toast.LENGTH_LONG);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(bind!= null){
            bind.unbind();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
