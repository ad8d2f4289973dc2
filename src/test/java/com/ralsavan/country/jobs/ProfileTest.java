/*
 * Drives the profile screens under Robolectric against a ShopServer that each test starts and
 * stops, checking that edits made in the editor screens reach the server's stored user record and
 * come back to the profile. Most tests reach the profile through profile(), which logs in and
 * walks from the main screen's Me tab through the avatar. Editors opened for a result are finished
 * by their save, and the test hands their result code and intent back to the profile by hand with
 * receiveResult. Assertions read the server's store, the text and visibility of views, or the
 * latest toast.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
import com.ralsavan.country.presentation.activity.EmailEditActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.NicknameEditActivity;
import com.ralsavan.country.presentation.activity.QrCodeActivity;
import com.ralsavan.country.presentation.activity.SecurityCenterActivity;
import com.ralsavan.country.presentation.activity.UserProfileInfoActivity;
import com.ralsavan.country.presentation.fragment.ZyNewMeFragment;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShopServer;

/** Profile field editors, change password, log out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * A new server per test, so each test starts from the same stored data, such as demo_buyer
     * named Grace Achieng.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
    }

    @After
    public void stopServer() {
        // Settle is called before the server stops, so screen work still pending from the test
        // ends while the server can still answer.
        Screens.settle();
        server.stop();
    }

    /** Logged in, Me tab → avatar → the profile screen. */
    private static Activity profile() {
        // Logging in before the main screen is built lets it start as the logged-in demo_buyer.
        Session.login("demo_buyer", "buyer123");
        return profile(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** The main screen's Me tab → avatar → the profile screen. */
    private static Activity profile(MainActivity main) {
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(500);
        // Clears the activities queued while the main screen started, so Screens.next below
        // returns the one opened by the avatar click.
        Shadows.shadowOf(main).clearNextStartedActivities();
        Session.shown(main, ZyNewMeFragment.class).findViewById(R.id.iv_header).performClick();
        Activity profile = Screens.next(main);
        // Fails at once if the avatar opened some other screen, before any later step looks for
        // profile views.
        assertEquals(UserProfileInfoActivity.class, profile.getClass());
        Screens.idle(500);
        return profile;
    }

    @Test
    public void leavingTheQrCodeScreenBeforeItsDownloadFailsShowsTheFailure() {
        Session.login("demo_buyer", "buyer123");
        // The stand-in serves no picture at the code's address.
        ActivityController<QrCodeActivity> c = Robolectric.buildActivity(QrCodeActivity.class).setup();
        Screens.idle(500);
        // The download starts, then the screen is taken down through pause, stop and destroy
        // before the request fails.
        c.get().findViewById(R.id.btn_downloadqrcode).performClick();
        c.pause().stop().destroy();
        // The idle after destroy gives the failing download time to finish; the toast asserted
        // next shows the failure is still reported with the screen gone.
        Screens.idle(1500);
        assertEquals(c.get().getString(R.string.download_image_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nicknameSavesToTheServerShowsOnTheProfileAndLogOutEndsTheSession() {
        Activity profile = profile();
        ShadowActivity shadow = Shadows.shadowOf(profile);
        profile.findViewById(R.id.rt_nickname).performClick();
        // peekNextStartedActivityForResult reads the intent without taking it off the queue, so
        // Screens.next can still open the editor; the intent is kept to pair with the result
        // later.
        Intent edit = shadow.peekNextStartedActivityForResult().intent;
        Activity nick = Screens.next(profile);
        assertEquals(NicknameEditActivity.class, nick.getClass());
        ((EditText) nick.findViewById(R.id.edit_nickname)).setText("Gracie");
        nick.findViewById(R.id.tv_save).performClick();
        Screens.idle(2500);
        // The save reaches the server, which stores the new name under nickName for demo_buyer.
        assertEquals("Gracie", server.store().user("demo_buyer").get("nickName"));
        assertTrue(nick.isFinishing());
        // Hands the editor's result code and intent back to the profile as the system would on
        // finish; without it the profile's nickname row would keep the old name.
        shadow.receiveResult(edit, Shadows.shadowOf(nick).getResultCode(), Shadows.shadowOf(nick).getResultIntent());
        Screens.idle(200);
        assertEquals("Gracie", ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString());

        // Logging out must clear both the common user info and OaApplication's user name, and
        // finish the profile.
        profile.findViewById(R.id.bt_more_logout).performClick();
        Screens.idle(1000);
        assertNull(CommonConstants.getUserInfoBean());
        assertNull(OaApplication.mUname);
        assertTrue(profile.isFinishing());
    }

    /** Phone-sized screen, from the launcher: the e-mail row shows the user's e-mail; a touch on it opens its editor with it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void fromTheLauncherATouchOnTheEmailRowOpensTheEmailEditorWithTheEmail() {
        Session.login("demo_buyer", "buyer123");
        // Starts from the launcher instead of building MainActivity; the cast requires the
        // launched screen to be the main screen once logged in.
        Activity profile = profile((MainActivity) Session.launch());
        // The expected e-mail comes from the server's record, so the check follows whatever the
        // store holds.
        String email = (String) server.store().user("demo_buyer").get("email");
        View row = profile.findViewById(R.id.rt_email);
        // The row's texts must be exactly the one e-mail, with no other text in the row.
        assertEquals(List.of(email), HomePageTest.texts(row, new ArrayList<>()));
        // Reaches the row through HomePageTest.tap rather than performClick.
        HomePageTest.tap(profile, row);
        Activity editor = Screens.next(profile);
        assertEquals(EmailEditActivity.class, editor.getClass());
        assertEquals(email, ((EditText) editor.findViewById(R.id.edit_email)).getText().toString());
    }

    @Test
    public void theNameEditorHoldsEachNameInItsFieldAndTheProfileShowsThemAsSaved() {
        Activity profile = profile();
        ShadowActivity shadow = Shadows.shadowOf(profile);
        profile.findViewById(R.id.rt_firstandlast).performClick();
        Intent edit = shadow.peekNextStartedActivityForResult().intent;
        Activity names = Screens.next(profile);
        EditText first = names.findViewById(R.id.edit_firstname);
        EditText last = names.findViewById(R.id.edit_lastname);
        // The editor opens filled with the stored names, Grace and Achieng.
        assertEquals("Grace", first.getText().toString());
        assertEquals("Achieng", last.getText().toString());
        first.setText("Gracie");
        last.setText("Achieng-Otieno");
        names.findViewById(R.id.tv_save).performClick();
        Screens.idle(2500);
        // Only firstName is checked on the server; the last name is checked on the profile once
        // the result is back.
        assertEquals("Gracie", server.store().user("demo_buyer").get("firstName"));
        shadow.receiveResult(edit, Shadows.shadowOf(names).getResultCode(), Shadows.shadowOf(names).getResultIntent());
        Screens.idle(200);
        assertEquals("Gracie", ((TextView) profile.findViewById(R.id.tv_firstname)).getText().toString());
        assertEquals("Achieng-Otieno", ((TextView) profile.findViewById(R.id.tv_lastname)).getText().toString());
    }

    @Test
    public void aKenyanMobileNumberIsSaved() {
        Activity profile = profile();
        profile.findViewById(R.id.rt_mobile).performClick();
        Activity editor = Screens.next(profile);
        CountryRegionBean kenya = new CountryRegionBean();
        kenya.setPhonePrefix("254");
        // Sends a country choice with prefix 254 on the app's Rx bus, as the country picker would;
        // the stored value below shows prefix and number joined by a space, 254 722000111.
        FrameApplication.getInstance().getAppRxBus().send(new CountrySelectedResultBean(1, -1, kenya, null));
        // The short idle lets the bus event reach the editor before the number is typed.
        Screens.idle(100);
        ((EditText) editor.findViewById(R.id.edit_mobile)).setText("722000111");
        editor.findViewById(R.id.tv_save).performClick();
        Screens.idle(2500);
        assertEquals("254 722000111", server.store().user("demo_buyer").get("mobile"));
    }

    @Test
    public void anEmailWithALongTopLevelDomainIsSaved() {
        Activity profile = profile();
        profile.findViewById(R.id.rt_email).performClick();
        Activity editor = Screens.next(profile);
        ((EditText) editor.findViewById(R.id.edit_email)).setText("grace@achieng.travel");
        editor.findViewById(R.id.tv_save).performClick();
        Screens.idle(2500);
        // The six-letter .travel domain is stored unchanged and the editor finishes, so the
        // editor's check let it through.
        assertEquals("grace@achieng.travel", server.store().user("demo_buyer").get("email"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void theMeTabShowsAUserWithOnlyAFirstNameByThatName() {
        // Clearing lastName on the server before login makes demo_buyer a first-name-only user for
        // the Me tab.
        server.store().user("demo_buyer").put("lastName", null);
        Session.login("demo_buyer", "buyer123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(500);
        View me = Session.shown(main, ZyNewMeFragment.class);
        // trim() lets the check ignore spaces left where the missing last name would go.
        assertEquals("Grace", ((TextView) me.findViewById(R.id.tv)).getText().toString().trim());
    }

    @Test
    public void anEmptyNicknameIsRefused() {
        Activity profile = profile();
        profile.findViewById(R.id.rt_nickname).performClick();
        Activity nick = Screens.next(profile);
        ((EditText) nick.findViewById(R.id.edit_nickname)).setText("");
        nick.findViewById(R.id.tv_save).performClick();
        Screens.idle(300);
        assertEquals("Please enter your nick name", ShadowToast.getTextOfLatestToast());
        // The stored nickname is still Grace, so the refused save never reached the server.
        assertEquals("Grace", server.store().user("demo_buyer").get("nickName"));
    }

    @Test
    public void securityCentreChangesTheLoginPasswordAndChecksTheOldOne() {
        Session.login("demo_buyer", "buyer123");
        // The security centre is built directly, without going through the profile.
        Activity centre = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        centre.findViewById(R.id.rl_change_login_password).performClick();
        Activity change = Screens.next(centre);
        Screens.idle(500);
        ((EditText) change.findViewById(R.id.et_old_password)).setText("wrong1");
        ((EditText) change.findViewById(R.id.et_new_password)).setText("fresh456");
        ((EditText) change.findViewById(R.id.et_new_password_confirm)).setText("fresh456");
        change.findViewById(R.id.tv_save).performClick();
        Screens.idle(300);
        // A wrong old password is refused with a toast, leaving the password unchanged for the
        // retry below.
        assertEquals("Your old password is incorrect.", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.et_old_password)).setText("buyer123");
        change.findViewById(R.id.tv_save).performClick();
        Screens.idle(2000);
        // The only check that the change took effect is this login with fresh456.
        Session.login("demo_buyer", "fresh456");
    }

    @Test
    public void aSecondAddressLineAndZipSavedForAUserWithoutThemShowOnTheProfile() {
        Activity profile = profile();
        ShadowActivity shadow = Shadows.shadowOf(profile);
        // Before the edit demo_buyer has no second address line, so its profile row is hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.tv_address2).getVisibility());
        profile.findViewById(R.id.rt_address).performClick();
        Intent edit = shadow.peekNextStartedActivityForResult().intent;
        Activity address = Screens.next(profile);
        ((EditText) address.findViewById(R.id.edit_address1)).setText("Ngong Road 14");
        ((EditText) address.findViewById(R.id.edit_address2)).setText("Block B, Flat 3");
        ((EditText) address.findViewById(R.id.edit_zip)).setText("00100");
        address.findViewById(R.id.tv_save).performClick();
        Screens.idle(2500);
        // The second address line is stored on the server as otherAddress.
        assertEquals("Block B, Flat 3", server.store().user("demo_buyer").get("otherAddress"));
        shadow.receiveResult(edit, Shadows.shadowOf(address).getResultCode(), Shadows.shadowOf(address).getResultIntent());
        Screens.idle(200);
        TextView address2 = profile.findViewById(R.id.tv_address2);
        TextView zip = profile.findViewById(R.id.tv_zip);
        // Once the result is back, the second address and zip rows are shown with the values just
        // saved.
        assertEquals(View.VISIBLE, address2.getVisibility());
        assertEquals("Block B, Flat 3", address2.getText().toString());
        assertEquals(View.VISIBLE, zip.getVisibility());
        assertEquals("00100", zip.getText().toString());
    }
}
