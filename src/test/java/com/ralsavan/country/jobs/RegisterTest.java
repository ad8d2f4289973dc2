/*
 * Registers by phone through the three-step register screen against a ShopServer started for each
 * test: the number, with Kenya picked on the Rx bus and a referral by user name; then the SMS code
 * the server recorded; then user name and password. Tests check the new user's stored mobile
 * number and a login with it, that a referral origin chosen from the popup list stays shown, and
 * the refusals for an empty and an already registered number.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.ralsavan.country.presentation.fragment.RegisterByPhoneStepOneFragment;
import com.ralsavan.country.presentation.fragment.RegisterByPhoneStepThreeDetailFragment;
import com.ralsavan.country.presentation.fragment.RegisterByPhoneStepTwoVerificationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** Register by phone. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    private RegisterActivity stepOne(String number) {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The idle gives the register screen time to show step one before the fragment is looked
        // up.
        Screens.idle(1000);
        View one = Session.shown(reg, RegisterByPhoneStepOneFragment.class);
        CountryRegionBean kenya = new CountryRegionBean();
        kenya.setCountryCode("KE");
        kenya.setPhonePrefix("254");
        kenya.setRegionNameEn("Kenya");
        // Unlike the recovery flow, this choice carries R.id.tv_search_confirm as its second
        // value.
        FrameApplication.getInstance().getAppRxBus().send(new CountrySelectedResultBean(1, R.id.tv_search_confirm, kenya, null));
        Screens.idle(100);
        ((EditText) one.findViewById(R.id.et_ur_phonenumber)).setText(number);
        // How did you hear: from a friend, named by user name.
        one.findViewById(R.id.rb_friends_username).performClick();
        ((EditText) one.findViewById(R.id.et_member_id)).setText("demo_buyer");
        // The referral fields are set before the click, so this submit carries number, country and
        // referrer together.
        one.findViewById(R.id.bt_ur_next_recived).performClick();
        Screens.idle(2500);
        return reg;
    }

    @Test
    public void phoneSmsCodeAndDetailsMakeAUserWhoCanLogIn() {
        RegisterActivity reg = stepOne("733555111");
        // One code request has been made, so the first value in smsCodes is the code to enter.
        String code = server.store().smsCodes.values().iterator().next();
        View two = Session.shown(reg, RegisterByPhoneStepTwoVerificationFragment.class);
        ((EditText) two.findViewById(R.id.et_ur_validation)).setText(code);
        two.findViewById(R.id.bt_ur_submit).performClick();
        Screens.idle(1500);
        View three = Session.shown(reg, RegisterByPhoneStepThreeDetailFragment.class);
        ((EditText) three.findViewById(R.id.et_ur_username)).setText("new_trader");
        ((EditText) three.findViewById(R.id.et_ur_password)).setText("trader123");
        ((EditText) three.findViewById(R.id.et_ur_repassword)).setText("trader123");
        three.findViewById(R.id.bt_ur_submit).performClick();
        Screens.idle(2000);

        // Non-digits are stripped before comparing, so a stored 254 733555111 or +254-733555111
        // both match 254733555111.
        assertEquals("254733555111", String.valueOf(server.store().user("new_trader").get("mobile")).replaceAll("[^0-9]", ""));
        // Logging in as new_trader proves the account was made with the chosen password.
        Session.login("new_trader", "trader123");
    }

    @Test
    public void originChosenFromTheListStaysChosen() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Screens.idle(1000);
        View one = Session.shown(reg, RegisterByPhoneStepOneFragment.class);
        one.findViewById(R.id.tv_select_way).performClick();
        // The latest popup of the application is the origin list the click just opened; its
        // content view is the ListView.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView origins = (ListView) popup.getContentView();
        for (int i = 0; i < origins.getCount(); i++) {
            // Each row whose item equals Other is clicked by its position.
            if ("Other".equals(origins.getItemAtPosition(i))) origins.performItemClick(null, i, i);
        }
        Screens.idle(100);
        // The chosen origin replaces the field's text after the popup closes.
        assertEquals("Other", ((TextView) one.findViewById(R.id.tv_select_way)).getText().toString());
    }

    @Test
    public void emptyNumberAndARegisteredNumberAreRefused() {
        // An empty number is refused at step one with a toast.
        stepOne("");
        assertEquals("Please input mobile number.", ShadowToast.getTextOfLatestToast());
        // 711000004 is the number the recovery test uses for demo_buyer; registering it again is
        // refused.
        stepOne("711000004");
        assertEquals("This user name is already taken", ShadowToast.getTextOfLatestToast());
    }
}
