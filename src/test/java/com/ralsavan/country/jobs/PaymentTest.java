package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.OrderPaymentBankCheckCashActivity;
import com.ralsavan.country.presentation.activity.OrderPaymentNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** Job 14: pay an order (the method page as checkout opens it for the unpaid order). */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Activity payment(int orderOrigin) {
        Activity activity = Robolectric.buildActivity(OrderPaymentNewActivity.class,
                OrderPaymentNewActivity.newStartIntent(RuntimeEnvironment.getApplication(), "10002", orderOrigin, "1400", false)).setup().get();
        Screens.idle(2000);
        return activity;
    }

    @Test
    public void theMethodsShownFollowOriginAndSiteAndBankLeadsToTheEvidencePage() {
        Activity activity = payment(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_pay_bank).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_my_wallet).getVisibility());
        // Cash and cheque only for origins 4 and 6; M-Pesa only on the Kenyan site (this one is Uganda).
        assertEquals(View.GONE, activity.findViewById(R.id.rl_pay_cash).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_pay_check).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_pay_mpesa).getVisibility());

        activity.findViewById(R.id.rl_pay_bank).performClick();
        Activity bank = Screens.next(activity);
        assertEquals(OrderPaymentBankCheckCashActivity.class, bank.getClass());
        Screens.idle(1500);

        // Paying by bank without the receipt picture is refused, and the order stays unpaid.
        bank.findViewById(R.id.bt_pay).performClick();
        Screens.idle(1000);
        assertEquals("Please upload at least one picture as the bank receipt.", ShadowToast.getTextOfLatestToast());
        assertEquals("0", String.valueOf(server.store().byId("orders", 10002).get("paymentStatus")));
    }

    @Test
    public void cashAndChequeShowForAQuotationOrder() {
        Activity activity = payment(4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_pay_cash).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_pay_check).getVisibility());
    }
}
