package com.ralsavan.country;

import android.app.Activity;
import android.widget.EditText;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.presentation.activity.LoginActivity;

import org.robolectric.Robolectric;

/**
 * Test helper: logs in the way a user does, through the login screen (phone screen → "username or
 * e-mail" → name, password, log in) and its LoginPresenter → LoginUseCase chain, against the server
 * stand-in, and waits until CommonConstants holds the user.
 */
public final class Session {

    private Session() {
    }

    /** Logs in with a user name (or e-mail) and password; fails if the session does not start. */
    public static void login(String user, String password) {
        CommonConstants.setUserInfoBean(null);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_change_mode).performClick();
        Screens.idle(100);
        ((EditText) login.findViewById(R.id.et_ur_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_ur_password)).setText(password);
        login.findViewById(R.id.bt_ul_login).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (CommonConstants.getUserInfoBean() == null && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        if (CommonConstants.getUserInfoBean() == null) {
            throw new AssertionError("login of " + user + " did not start a session");
        }
        Screens.idle(300);
    }
}
