package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.BillManagementActivity;
import com.ralsavan.country.presentation.activity.SupplierCenter2Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShopServer;

/** Job 37: the seller's bills, from the supplier centre's orders tab. */
@RunWith(RobolectricTestRunner.class)
public class BillManagementTest {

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

    /** A spot bill of the seller for demo_buyer, posted as the bill form posts it. */
    static void postSpotBill() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ShopServer.root() + "/mall-api/billing/add").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"body\":{\"userId\":\"1004\",\"supplierUserId\":\"1001\",\"orderOrigin\":\"4\",\"isPickup\":1,"
                    + "\"orderItemJsonBean\":[{\"skuId\":90021,\"quantity\":3}]}}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void theSpotOrdersRowListsTheSellersSpotBills() throws Exception {
        postSpotBill();
        SupplierCenter2Activity centre = SupplierCentreTest.supplierCentre();
        SupplierCentreTest.drainStarted(centre);
        centre.findViewById(R.id.rl_supplier_center_spot_orders).performClick();
        Activity bills = Screens.next(centre);
        assertEquals(BillManagementActivity.class, bills.getClass());
        // The list's footer asks for the first page once the list is laid out.
        SupplierCentreTest.rows(bills.findViewById(R.id.rv_order_management_itmes), R.id.order_no);
        Screens.idle(2000);
        Map<String, Object> bill = server.store().first("orders", "orderOrigin", 4);
        List<String> shown = SupplierCentreTest.rows(bills.findViewById(R.id.rv_order_management_itmes), R.id.order_no);
        assertEquals(List.of("Order No.:" + bill.get("orderCode")), shown);
    }
}
