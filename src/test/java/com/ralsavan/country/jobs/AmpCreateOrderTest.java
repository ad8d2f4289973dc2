package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.AMPCenterActivity;
import com.ralsavan.country.presentation.activity.CreateAMPOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.ShopServer;

/** Job 30: an AMP creates an order for a customer, from the AMP centre. */
@RunWith(RobolectricTestRunner.class)
public class AmpCreateOrderTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        Map<String, Object> approved = new LinkedHashMap<>();
        approved.put("userId", 1001L);
        approved.put("userType", 0);
        approved.put("auditStatus", 1);
        approved.put("createTime", "2026-01-05 10:00:00");
        server.store().insert("ampApplications", approved);
        Session.login("mwangi_supplies", "seller123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theOrderFormAsksForACustomerAndProductsFirst() {
        Activity centre = AmpApplyTest.ampTile();
        assertEquals(AMPCenterActivity.class, centre.getClass());
        centre.findViewById(R.id.rl_create_order).performClick();
        Activity form = Screens.next(centre);
        assertEquals(CreateAMPOrderActivity.class, form.getClass());
        Screens.idle(800);

        form.findViewById(R.id.rl_add_product).performClick();
        Screens.idle(100);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.choose_a_customer), ShadowToast.getTextOfLatestToast());
        Screens.idle(100);
        form.findViewById(R.id.bt_ur_submit).performClick();
        Screens.idle(100);
        assertEquals("Please select products!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().where("orders", "ampUserId", 1001L).size());
    }
}
