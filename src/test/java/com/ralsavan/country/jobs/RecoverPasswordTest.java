/*
 * Walks the forgotten-password flow on the login screen, number, SMS code and new password,
 * against a ShopServer started for each test after the site choice. stepOne opens the first step,
 * picks Kenya by sending a country choice on the app's Rx bus and submits the number. The tests
 * then either read the code the server recorded in smsCodes and finish with a login under the new
 * password, or check the refusal toasts for an unknown number and a wrong code.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.fragment.LoginByPhoneFragment;
import com.ralsavan.country.presentation.fragment.LoginUserRetrieveStepOneFragment;
import com.ralsavan.country.presentation.fragment.LoginUserRetrieveStepThreeNewPasswordFragment;
import com.ralsavan.country.presentation.fragment.LoginUserRetrieveStepTwoValidationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** Recover a forgotten password by an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // The start screen's site choice, which comes before the login screen.
        Session.chooseSite();
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    /** Login screen → "forgot password" → Kenya picked as CountryActivity hands it back → the number. */
    private LoginActivity stepOne(String number) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgot-password link on the phone login fragment brings up step one.
        Session.shown(login, LoginByPhoneFragment.class).findViewById(R.id.tv_ur_forgot).performClick();
        Screens.idle(200);
        View one = Session.shown(login, LoginUserRetrieveStepOneFragment.class);
        CountryRegionBean kenya = new CountryRegionBean();
        kenya.setCountryCode("KE");
        kenya.setPhonePrefix("254");
        kenya.setRegionNameEn("Kenya");
        // The country choice is posted on the Rx bus the way the country screen hands it back, so
        // step one takes prefix 254 before the number is typed.
        FrameApplication.getInstance().getAppRxBus().send(new CountrySelectedResultBean(1, -1, kenya, null));
        Screens.idle(100);
        ((EditText) one.findViewById(R.id.et_ur_phonenumber)).setText(number);
        one.findViewById(R.id.bt_ur_next).performClick();
        Screens.idle(2500);
        return login;
    }

    @Test
    public void smsCodeThenNewPasswordAndTheNewPasswordLogsIn() {
        LoginActivity login = stepOne("711000004");
        // The test makes one code request, so the first value in smsCodes is its code.
        String code = server.store().smsCodes.values().iterator().next();
        View two = Session.shown(login, LoginUserRetrieveStepTwoValidationFragment.class);
        ((EditText) two.findViewById(R.id.et_ur_validation)).setText(code);
        two.findViewById(R.id.bt_ur_submit).performClick();
        Screens.idle(1500);
        View three = Session.shown(login, LoginUserRetrieveStepThreeNewPasswordFragment.class);
        ((EditText) three.findViewById(R.id.et_ur_password)).setText("newpass77");
        ((EditText) three.findViewById(R.id.et_ur_repassword)).setText("newpass77");
        three.findViewById(R.id.bt_ur_submit).performClick();
        Screens.idle(1500);

        // Logging in with newpass77 is the final check that the password changed.
        Session.login("demo_buyer", "newpass77");
    }

    @Test
    public void unknownNumberAndWrongCodeAreRefused() {
        // The unknown number is refused at step one, so the returned login screen is not kept.
        stepOne("799999999");
        assertEquals("User is not existed.", ShadowToast.getTextOfLatestToast());

        // A new login screen is built for the known number to reach the code step.
        LoginActivity login = stepOne("711000004");
        View two = Session.shown(login, LoginUserRetrieveStepTwoValidationFragment.class);
        ((EditText) two.findViewById(R.id.et_ur_validation)).setText("000000x");
        two.findViewById(R.id.bt_ur_submit).performClick();
        Screens.idle(1500);
        assertEquals("Verification code error", ShadowToast.getTextOfLatestToast());
    }
}
