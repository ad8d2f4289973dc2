package com.ralsavan.country;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.SelectCountryActivity;
import com.ralsavan.country.presentation.fragment.LoginByUsernameOrEmailFragment;

import org.robolectric.Robolectric;

/**
 * Test helper: logs in the way a user does, through the login screen (phone screen → "username or
 * e-mail" → name, password, log in) and its LoginPresenter → LoginUseCase chain, against the server
 * stand-in, and waits until CommonConstants holds the user. With no site chosen yet it first picks one
 * on the launcher's list, as a first run does (the login is stored per site).
 */
public final class Session {

    private Session() {
    }

    /** Logs in with a user name (or e-mail) and password; fails if the session does not start. */
    public static void login(String user, String password) {
        if (SharedPreferencesUtils.getCountryName() == null) chooseSite();
        CommonConstants.setUserInfoBean(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.idle(100);
        login.findViewById(R.id.tv_change_mode).performClick();
        Screens.idle(100);
        View form = shown(login, LoginByUsernameOrEmailFragment.class);
        ((EditText) form.findViewById(R.id.et_ur_username)).setText(user);
        ((EditText) form.findViewById(R.id.et_ur_password)).setText(password);
        form.findViewById(R.id.bt_ul_login).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (CommonConstants.getUserInfoBean() == null && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        if (CommonConstants.getUserInfoBean() == null) {
            throw new AssertionError("login of " + user + " did not start a session");
        }
        Screens.idle(300);
    }

    /** First run: picks the last site of the launcher's list (single-language), as StartTest does. */
    public static void chooseSite() {
        SelectCountryActivity a = Robolectric.buildActivity(SelectCountryActivity.class).setup().get();
        Screens.idle(1500);
        RecyclerView list = a.findViewById(R.id.rv_items);
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        Screens.idle(100);
        list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.ll_item_container).performClick();
        a.findViewById(R.id.bt_shopping_now).performClick();
    }

    /**
     * Starts the app as its launcher icon does (a first run picks a site first) and follows the start
     * chain to the screen it stays on.
     */
    public static Activity launch() {
        if (SharedPreferencesUtils.getCountryName() == null) chooseSite();
        return Screens.follow(Robolectric.buildActivity(SelectCountryActivity.class).setup().get(), 2000);
    }

    /** The view of the given fragment class that the activity shows (the login screens keep hidden ones). */
    public static View shown(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && !f.isHidden() && f.getView() != null) return f.getView();
        }
        throw new AssertionError(cls.getSimpleName() + " is not shown");
    }
}
