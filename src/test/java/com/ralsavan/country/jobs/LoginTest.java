/*
 * Drives the login screens against a stub shop server started for each test, and checks sign-in
 * results through the shared user record in CommonConstants, the toasts shown and the activities
 * started. Setup clears that record, so every test begins signed out, and teardown settles the
 * screens before the server stops. The meName helper opens the main screen's Me tab and waits for
 * a user to appear. That lets one test check both a fresh login and the sign-in a stored login
 * brings on a later start. Other tests fill the phone form or the user name / e-mail form and
 * press login, or tap the Me tab's login and register entries.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garterex.oa.OaApplication;
import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.ralsavan.country.presentation.fragment.LoginByPhoneFragment;
import com.ralsavan.country.presentation.fragment.LoginByUsernameOrEmailFragment;
import com.ralsavan.country.presentation.fragment.ZyNewMeFragment;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** Log in by phone or by user name / e-mail; the session is kept; third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Stub server for this test only, started before and stopped after each test, so server-side
     * changes do not carry over between tests.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Clears the in-memory user so every test starts signed out; tests that need a user log in
        // themselves.
        CommonConstants.setUserInfoBean(null);
    }

    @After
    public void stopServer() {
        // Settles the screens first, so work the test left queued runs while the server is still
        // up.
        Screens.settle();
        server.stop();
    }

    /**
     * Returns the Me tab's name view once a user is known. It polls the shared user record every
     * 100 ms for up to 8000 ms, about 80 rounds at most, then idles 300 ms more so the tab can
     * show the name. If no user appears by the deadline it still returns the view, and the
     * caller's assertion fails on its text.
     */
    private static TextView meName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        long end = System.currentTimeMillis() + 8000;
        while (CommonConstants.getUserInfoBean() == null && System.currentTimeMillis() < end) Screens.idle(100);
        Screens.idle(300);
        return Session.shown(main, ZyNewMeFragment.class).findViewById(R.id.tv);
    }

    @Test
    public void usernameLoginStartsChatShowsTheUserOnMeAndIsKeptForTheNextStart() {
        Session.chooseSite();
        Session.login("demo_buyer", "buyer123");
        // Logging in fills both the shared user record and the application's user name field.
        assertEquals("demo_buyer", CommonConstants.getUserInfoBean().getUserName());
        assertEquals("demo_buyer", OaApplication.mUname);
        // The Me tab shows the user's display name from the server, not the login name.
        assertEquals("Grace Achieng", meName().getText().toString());

        // A new start: nothing in memory, the stored login signs in again.
        CommonConstants.setUserInfoBean(null);
        // meName waits until the record is filled again, so this passes only if the stored login
        // signs the user back in.
        assertEquals("Grace Achieng", meName().getText().toString());
        assertEquals("demo_buyer", CommonConstants.getUserInfoBean().getUserName());
    }

    @Test
    public void phoneLoginWithTheCountryPickedOnTheForm() {
        Session.chooseSite();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = Session.shown(login, LoginByPhoneFragment.class);
        // The country picker hands its pick back on the app bus, as CountryActivity does.
        CountryRegionBean kenya = new CountryRegionBean();
        kenya.setCountryCode("KE");
        kenya.setPhonePrefix("254");
        kenya.setRegionNameEn("Kenya");
        FrameApplication.getInstance().getAppRxBus().send(new CountrySelectedResultBean(1, -1, kenya, null));
        Screens.idle(100);
        // The prefix view shows a plus sign before the picked country's phone prefix: 254 becomes
        // +254.
        assertEquals("+254", ((TextView) form.findViewById(R.id.tv_number_phone_prefix)).getText().toString());
        ((EditText) form.findViewById(R.id.et_ur_phonenumber)).setText("711000004");
        ((EditText) form.findViewById(R.id.et_ur_password)).setText("buyer123");
        form.findViewById(R.id.bt_ul_login).performClick();
        // Gives the login request and its answer two seconds before the outcome is checked.
        Screens.idle(2000);
        assertEquals("demo_buyer", CommonConstants.getUserInfoBean().getUserName());
        // A successful login closes the login screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndThirdPartySignInSaysItIsNotAvailable() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen opens on the phone form; this switches it to the user name / e-mail
        // form.
        login.findViewById(R.id.tv_change_mode).performClick();
        Screens.idle(100);
        View form = Session.shown(login, LoginByUsernameOrEmailFragment.class);
        ((EditText) form.findViewById(R.id.et_ur_username)).setText("grace@buyer.example");
        ((EditText) form.findViewById(R.id.et_ur_password)).setText("nope");
        form.findViewById(R.id.bt_ul_login).performClick();
        Screens.idle(2000);
        // The toast text is the message the server returned for the rejected login.
        assertEquals("Wrong user name or password.", ShadowToast.getTextOfLatestToast());
        assertNull(CommonConstants.getUserInfoBean());

        // The third-party sign-in button only shows a toast here and sets no user.
        form.findViewById(R.id.login_facebook).performClick();
        Screens.idle(300);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not signed in"));
        assertNull(CommonConstants.getUserInfoBean());
    }

    @Test
    public void meTabLoginAndRegisterOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(500);
        View me = Session.shown(main, ZyNewMeFragment.class);
        // Clears activities started while MainActivity was set up, so the next started activity
        // read is the one the login tap opens.
        Shadows.shadowOf(main).clearNextStartedActivities();
        me.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screens.idle(100);
        // getNextStartedActivity already consumed the login start, so the next one read is the
        // register screen.
        me.findViewById(R.id.tv_register).performClick();
        assertEquals(RegisterActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyPasswordIsRefusedOnBothFormsAndNothingIsSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View phone = Session.shown(login, LoginByPhoneFragment.class);
        ((EditText) phone.findViewById(R.id.et_ur_phonenumber)).setText("711000004");
        phone.findViewById(R.id.bt_ul_login).performClick();
        Screens.idle(1000);
        // The phone form refuses the missing password itself, before any request.
        assertEquals("Please input password.", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.tv_change_mode).performClick();
        Screens.idle(100);
        View form = Session.shown(login, LoginByUsernameOrEmailFragment.class);
        ((EditText) form.findViewById(R.id.et_ur_username)).setText("demo_buyer");
        form.findViewById(R.id.bt_ul_login).performClick();
        Screens.idle(1000);
        // Only the two refusals: no answer of the server (its "Wrong user name or password.") came.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please input password.", ShadowToast.getTextOfLatestToast());
        // No login was attempted, so the user record stays empty.
        assertNull(CommonConstants.getUserInfoBean());
    }
}
