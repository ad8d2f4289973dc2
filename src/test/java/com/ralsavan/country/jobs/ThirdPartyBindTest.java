/*
 * Checks the third-party binding screen opened from the user profile. A binding row is put
 * straight into the server store before the screen loads. The screen must show that binding under
 * Facebook and show Twitter as unbound. Tapping the bound provider must remove the row from both
 * the screen and the store, while tapping the unbound one must leave both unchanged.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.ThirdPartyUserBindActivity;
import com.ralsavan.country.presentation.activity.UserProfileInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stubserver.ShopServer;

/** Bind or unbind a third-party account from the profile. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyBindTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        // A new server is started before every test.
        server = ShopServer.start();
    }

    @After
    public void stopServer() {
        // The screens settle before the server is stopped.
        Screens.settle();
        server.stop();
    }

    @Test
    public void showsTheServersBindingsUnbindsAndBindingGoesThroughTheSignInStandIn() {
        // The binding is seeded before the profile opens, so the binding screen finds it on its
        // first load. A row with outUserType 1 is the one the screen shows in the Facebook slot.
        Map<String, Object> bind = new HashMap<>();
        // Stored as an int, and the store lookups at the end also pass an int 1004.
        bind.put("userId", 1004);
        bind.put("userName", "demo_buyer");
        bind.put("outUserType", 1);
        bind.put("outUserId", "fb-77");
        bind.put("outUserName", "Grace on Facebook");
        server.store().insert("userBinds", bind);
        Session.login("demo_buyer", "buyer123");

        // The profile is built directly with Robolectric instead of being reached through
        // navigation.
        Activity profile = Robolectric.buildActivity(UserProfileInfoActivity.class).setup().get();
        profile.findViewById(R.id.rl_user_bind).performClick();
        Activity binds = Screens.next(profile);
        // Checking the class confirms that the profile row opened the binding screen and not some
        // other screen.
        assertEquals(ThirdPartyUserBindActivity.class, binds.getClass());
        Screens.idle(1500);
        TextView facebook = binds.findViewById(R.id.tv_facebook_bind_state);
        TextView twitter = binds.findViewById(R.id.tv_twitter_bind_state);
        assertEquals("Grace on Facebook", facebook.getText().toString());
        // A provider with no binding row shows "Not bound".
        assertEquals("Not bound", twitter.getText().toString());

        // Tapping a provider that is already bound unbinds it. The label goes back to "Not bound"
        // and the server row is deleted.
        binds.findViewById(R.id.rl_bind_facebook).performClick();
        Screens.idle(1500);
        assertEquals("Not bound", facebook.getText().toString());
        assertEquals(0, server.store().where("userBinds", "userId", 1004).size());

        // The sign-in stand-in does not authorise: nothing is bound.
        binds.findViewById(R.id.rl_bind_twitter).performClick();
        // A short idle is enough here, because the tap sends nothing that the store would record.
        Screens.idle(500);
        assertEquals("Not bound", twitter.getText().toString());
        assertEquals(0, server.store().where("userBinds", "userId", 1004).size());
    }
}
