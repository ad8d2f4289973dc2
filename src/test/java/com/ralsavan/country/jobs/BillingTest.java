package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.BillActivity;
import com.ralsavan.country.presentation.activity.SupplierCenter2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** Job 36: a seller writes a bill for a customer, from the orders tab's "new order" button. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        Session.login("mwangi_supplies", "seller123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aSpotBillNeedsACustomerBeforeItsGoods() {
        SupplierCenter2Activity centre = SupplierCentreTest.supplierCentre();
        SupplierCentreTest.drainStarted(centre);
        centre.findViewById(R.id.fab).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_spot_order).performClick();
        Activity bill = Screens.next(centre);
        assertEquals(BillActivity.class, bill.getClass());
        assertEquals(false, ((BillActivity) bill).isPreOrder());
        Screens.idle(500);

        bill.findViewById(R.id.bt_next).performClick();
        Screens.idle(300);
        assertTrue(ShadowToast.showedToast(bill.getString(R.string.check_info_contact)));
    }
}
