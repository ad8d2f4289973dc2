/*
 * Shows a security settings screen with a toolbar and two rows. Each row opens the password-change
 * screen, in either its login mode or its transaction mode, and the toolbar's back icon closes the
 * screen.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.garterex.oa.BaseActivity;

public class SecurityCenterActivity extends BaseActivity {

    @BindView(R.id.rl_change_login_password)
    RelativeLayout rlChangeLoginPassword;
    @BindView(R.id.rl_change_transaction_password)
    RelativeLayout rlChangeTransactionPassword;
    @BindView(R.id.tl_tool_bar)
    Toolbar tlToolBar;

    /**
     * Builds a plain explicit intent with no extras; callers start it themselves.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, SecurityCenterActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_center);
        // Binding must follow setContentView so that the annotated views exist.
        ButterKnife.bind(this);
        tlToolBar.setTitle("Security Center");
        tlToolBar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        tlToolBar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(tlToolBar);
        // Tapping the back icon closes this screen without setting a result.
        tlToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both rows start the same activity, and the factory chosen decides which password is changed.
     * The default branch matches neither bound row.
     */
    @OnClick({ R.id.rl_change_login_password, R.id.rl_change_transaction_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_change_login_password:
                startActivity(SecurityChangePasswordActivity.newStartIntentLogin(SecurityCenterActivity.this));
                break;
            case R.id.rl_change_transaction_password:
                startActivity(SecurityChangePasswordActivity.newStartIntentTransaction(SecurityCenterActivity.this));
                break;
            default:
                break;
        }
    }

}
