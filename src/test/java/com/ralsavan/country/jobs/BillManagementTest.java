/*
 * Drives the seller's bill screens end to end under Robolectric, against a ShopServer started
 * before each test and stopped after it, with the seller logged in through Session. Most tests
 * seed a spot bill by posting JSON straight to the server's billing endpoint. They then edit the
 * store row it creates (status, payment, fees) to set up the case before any screen opens. Screens
 * are reached by real taps, either from the supplier centre's spot or pre orders row or from the
 * seller order list built directly. Each tap that loads data is followed by Screens.idle so the
 * responses land before the assertions; the package-visible static helpers are reused by
 * BillingTest.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.BillManagementActivity;
import com.ralsavan.country.presentation.activity.OrderManagementSellerActivity;
import com.ralsavan.country.presentation.activity.OrderPaymentNewActivity;
import com.ralsavan.country.presentation.activity.OrderSellerDeliveryOrderActivity;
import com.ralsavan.country.presentation.activity.SupplierCenter2Activity;
import com.ralsavan.country.presentation.fragment.BillManagementFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** The seller's bills, from the supplier centre's orders tab. */
@RunWith(RobolectricTestRunner.class)
public class BillManagementTest {

    /**
     * Created fresh for each test; tests read and edit its store to seed orders and to check
     * orders and deliveries.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        Session.login("mwangi_supplies", "seller123");
    }

    @After
    public void stopServer() {
        // Settling comes before the stop, so screen work still pending from the test finds the
        // server running.
        Screens.settle();
        server.stop();
    }

    /** A spot bill of the seller for demo_buyer, posted as the bill form posts it. */
    static void postSpotBill() throws Exception {
        // Skips the app's screens and writes the body shape the bill form sends. It uses the ids,
        // origin 4, sku and quantity that aSpotBillForACustomerFoundByPhoneIsKept expects the form
        // to store, so this row matches one made through the form.
        HttpURLConnection c = (HttpURLConnection) new URL(ShopServer.root() + "/mall-api/billing/add").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The quantity of 3 is what later tests build on: 3 at the unit price of 1,200 gives
            // the 3,600.00 totals, and an empty delivery field sends all 3.
            out.write(("{\"body\":{\"userId\":\"1004\",\"supplierUserId\":\"1001\",\"orderOrigin\":\"4\",\"isPickup\":1,"
                    + "\"orderItemJsonBean\":[{\"skuId\":90021,\"quantity\":3}]}}").getBytes(StandardCharsets.UTF_8));
        }
        // Fails the calling test at once if the server refuses the bill, before any screen is
        // opened.
        assertEquals(200, c.getResponseCode());
    }

    /** The bill list from the supplier centre's spot or pre orders row (rl_supplier_center_…). */
    static Activity bills(int row) {
        SupplierCenter2Activity centre = SupplierCentreTest.supplierCentre();
        SupplierCentreTest.drainStarted(centre);
        centre.findViewById(row).performClick();
        // Returns whichever screen the row click started; callers check its class where it
        // matters.
        return Screens.next(centre);
    }

    /** The order numbers of the bill list's page that is shown, once it has loaded. */
    static List<String> shownBills(Activity bills) {
        // The list is found inside the shown BillManagementFragment and read twice. The first
        // read's result is discarded, and only the read after the two-second wait for the page's
        // request is returned.
        RecyclerView list = Session.shown((FragmentActivity) bills, BillManagementFragment.class).findViewById(R.id.rv_order_management_itmes);
        SupplierCentreTest.rows(list, R.id.order_no);
        Screens.idle(2000);
        return SupplierCentreTest.rows(list, R.id.order_no);
    }

    @Test
    public void theSpotOrdersRowListsTheSellersSpotBills() throws Exception {
        postSpotBill();
        Activity bills = bills(R.id.rl_supplier_center_spot_orders);
        assertEquals(BillManagementActivity.class, bills.getClass());
        // Exactly one spot bill (origin 4) exists, so the list must show just its code, behind the
        // "Order No.:" label.
        Map<String, Object> bill = server.store().first("orders", "orderOrigin", 4);
        assertEquals(List.of("Order No.:" + bill.get("orderCode")), shownBills(bills));
    }

    @Test
    public void aConfirmedBillOpensThePaymentPageFromItsReceivedPaymentButton() throws Exception {
        postSpotBill();
        Map<String, Object> bill = server.store().first("orders", "orderOrigin", 4);
        // demo_buyer confirms the bill (the buyer's bill list is on no screen the app opens).
        HttpURLConnection c = (HttpURLConnection) new URL(ShopServer.root() + "/mall-api/billing/confirmBilling").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The body carries only the bill's id, read back from the store row, because the add
            // call's response is not parsed.
            out.write(("{\"body\":{\"id\":" + bill.get("id") + "}}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());

        // The list is opened after the confirmation, so its first page loads with the bill already
        // confirmed.
        Activity bills = bills(R.id.rl_supplier_center_spot_orders);
        shownBills(bills);
        RecyclerView rows = bills.findViewById(R.id.rv_order_management_itmes);
        // Row 0 is the only bill; on a confirmed bill the tv_order_delete slot carries the
        // Received Payment label and opens the payment page.
        TextView received = rows.getChildAt(0).findViewById(R.id.tv_order_delete);
        assertEquals("Received Payment", received.getText().toString());
        received.performClick();
        Activity payment = Screens.next(bills);
        assertEquals(OrderPaymentNewActivity.class, payment.getClass());
        // The payment page loads its total asynchronously, hence the wait; 3 chargers at the 1,200
        // unit price checked in the edit test give 3,600.00.
        Screens.idle(1500);
        // The bill's three chargers.
        assertEquals("UGX 3,600.00", ((TextView) payment.findViewById(R.id.tv_total_amount)).getText().toString());
    }

    @Test
    public void aCompletedBillsCardSaysCompletedAndOffersNoCancelPaymentOrEdit() throws Exception {
        postSpotBill();
        // Status "2" is the one the state popup test shows under Completed. The stored row is
        // edited before the list is opened, and the test expects the first page to show that
        // status.
        server.store().first("orders", "orderOrigin", 4).put("orderStatus", "2");
        Activity bills = bills(R.id.rl_supplier_center_spot_orders);
        shownBills(bills);
        View row = ((RecyclerView) bills.findViewById(R.id.rv_order_management_itmes)).getChildAt(0);
        assertEquals("Completed", ((TextView) row.findViewById(R.id.tv_order_status_sep)).getText().toString());
        // Cancel, the payment slot (tv_order_delete) and the edit slot (tv_order_receive, which
        // opens the edit screen in theBillEditScreenShowsTheBillsOwnAmounts) must all be gone.
        assertEquals(View.GONE, row.findViewById(R.id.tv_order_cancel).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_order_delete).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_order_receive).getVisibility());
    }

    /** The seller's order list (the legacy supplier centre's orders row), after demo_buyer confirmed a bill and paid it or not (0). */
    private Activity sellerOrders(Map<String, Object> order, int paymentStatus) {
        // Status "1" shows as Uncompleted. A paymentStatus of 1 makes the row show Paid, and the
        // edit test passes 0 so the order stays unpaid.
        order.put("orderStatus", "1");
        order.put("paymentStatus", paymentStatus);
        // Built from its own start intent rather than reached by taps; setup() takes it through
        // create, start and resume.
        Activity list = Robolectric.buildActivity(OrderManagementSellerActivity.class,
                OrderManagementSellerActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        // This read's result is discarded; callers read the rows again after the wait.
        SupplierCentreTest.rows(list.findViewById(R.id.rv_order_management_itmes), R.id.tv_order_status);
        Screens.idle(1500);
        return list;
    }

    /** The delivery screen of the order in this row of the seller's list, with a delivery date picked. */
    private static Activity deliveryDated(Activity list, View row) {
        // Delivery opens a screen, its date field opens a picker screen, and OK there accepts
        // whatever date the picker already shows.
        row.findViewById(R.id.tv_order_delivery).performClick();
        Activity delivery = Screens.next(list);
        Screens.idle(300);
        delivery.findViewById(R.id.tv_delivery_date).performClick();
        Activity date = Screens.next(delivery);
        Screens.idle(100);
        date.findViewById(R.id.bt_ok).performClick();
        // Returns the delivery screen, not the picker, since the quantities, days and confirm tap
        // are all on it.
        Screens.idle(300);
        return delivery;
    }

    @Test
    public void theSellerListsItsOrdersAndDeliversAPaidOne() throws Exception {
        postSpotBill();
        Map<String, Object> order = server.store().first("orders", "orderOrigin", 4);
        Activity list = sellerOrders(order, 1);
        RecyclerView rows = list.findViewById(R.id.rv_order_management_itmes);
        // The seller's orders, newest first: the paid bill, then the seeded order demo_buyer received.
        assertEquals(List.of("Uncompleted", "Completed"), SupplierCentreTest.rows(rows, R.id.tv_order_status));
        // Position 0 is the newest order, the freshly posted bill marked paid; its delivery button
        // must be visible.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Paid", ((TextView) row.findViewById(R.id.tv_order_status_2)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_order_delivery).getVisibility());

        Activity delivery = deliveryDated(list, row);
        assertEquals(OrderSellerDeliveryOrderActivity.class, delivery.getClass());
        // Two of the three chargers go now.
        RecyclerView items = delivery.findViewById(R.id.rv_order_items);
        SupplierCentreTest.rows(items, R.id.tv_product_name);
        ((EditText) items.getChildAt(0).findViewById(R.id.et_delivery_quantity)).setText("2");
        ((EditText) delivery.findViewById(R.id.et_delivery_days)).setText("3");
        delivery.findViewById(R.id.bt_confirm).performClick();
        Screens.idle(1500);

        // The delivery is found by the bill's order code. It must carry 2 of the 3 items and the
        // typed 3 days, which are stored as a string, and the order's shippingStatus is expected
        // as 0 after this partial send.
        Map<String, Object> sent = server.store().first("deliveries", "orderCode", order.get("orderCode"));
        assertEquals(2L, ((Number) sent.get("deliveryQuantity")).longValue());
        assertEquals("3", sent.get("sendDays"));
        assertEquals(0L, ((Number) order.get("shippingStatus")).longValue());
        // A successful send closes the delivery screen.
        assertTrue(delivery.isFinishing());
    }

    @Test
    public void aDeliveryQuantityTypedAndClearedAgainSendsTheWholeItem() throws Exception {
        postSpotBill();
        Map<String, Object> order = server.store().first("orders", "orderOrigin", 4);
        Activity list = sellerOrders(order, 1);
        RecyclerView rows = list.findViewById(R.id.rv_order_management_itmes);
        SupplierCentreTest.rows(rows, R.id.tv_order_status);
        Activity delivery = deliveryDated(list, rows.findViewHolderForAdapterPosition(0).itemView);
        RecyclerView items = delivery.findViewById(R.id.rv_order_items);
        SupplierCentreTest.rows(items, R.id.tv_product_name);
        EditText quantity = items.getChildAt(0).findViewById(R.id.et_delivery_quantity);
        // Typing 2 and then clearing the field checks that the empty field falls back to the whole
        // quantity instead of keeping the earlier 2.
        quantity.setText("2");
        quantity.setText("");
        ((EditText) delivery.findViewById(R.id.et_delivery_days)).setText("3");
        delivery.findViewById(R.id.bt_confirm).performClick();
        Screens.idle(1500);

        // An empty field sends all three chargers.
        Map<String, Object> sent = server.store().first("deliveries", "orderCode", order.get("orderCode"));
        assertEquals(3L, ((Number) sent.get("deliveryQuantity")).longValue());
    }

    @Test
    public void theOrderDetailListsACashPaymentMadeAtADeskWithoutAMobile() throws Exception {
        postSpotBill();
        Map<String, Object> order = server.store().first("orders", "orderOrigin", 4);
        // The cash desk the seeded completed order was paid at gives a landline only.
        server.store().table("collectingPlaces").get(0).remove("contactorMobile");
        Activity list = sellerOrders(order, 1);
        RecyclerView rows = list.findViewById(R.id.rv_order_management_itmes);
        SupplierCentreTest.rows(rows, R.id.tv_order_status);
        // Row 1 is the seeded completed order under the fresh bill; its detail is the one whose
        // payment record is read.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_order_detail).performClick();
        Activity detail = Screens.next(list);
        Screens.idle(1500);
        RecyclerView parts = detail.findViewById(R.id.rv_order_detail_items);
        // The detail list is read before and after the payment tab tap, and the payment records
        // are asserted only once the tab has switched and been waited on.
        SupplierCentreTest.rows(parts, R.id.rb_payment);
        detail.findViewById(R.id.rb_payment).performClick();
        Screens.idle(300);
        SupplierCentreTest.rows(parts, R.id.rb_payment);
        // The desk's name alone is expected, so a desk without a mobile number must still give a
        // record row.
        assertEquals(List.of("Moi Avenue Cash Desk"), SupplierCentreTest.rows(detail.findViewById(R.id.rv_order_payment_records), R.id.tv_station_name));
    }

    @Test
    public void theStatePopupListsTheFourStatesAndEachFiltersTheBills() throws Exception {
        // Three bills are posted and each is given status 1, 2 and then 3, so codes holds one bill
        // per status in posting order.
        List<String> codes = new ArrayList<>();
        for (String status : new String[]{"1", "2", "3"}) {
            postSpotBill();
            List<Map<String, Object>> all = server.store().where("orders", "orderOrigin", 4);
            // The last row returned by where is the bill just posted.
            all.get(all.size() - 1).put("orderStatus", status);
            codes.add("Order No.:" + all.get(all.size() - 1).get("orderCode"));
        }
        BillManagementActivity bills = (BillManagementActivity) bills(R.id.rl_supplier_center_spot_orders);
        // The list shows the newest first, hence the codes in reverse.
        assertEquals(List.of(codes.get(2), codes.get(1), codes.get(0)), shownBills(bills));
        String[] states = {"All", "Uncompleted", "Completed", "Cancelled"};
        for (int i = 0; i < states.length; i++) {
            // The title is tapped on every pass, so each state is picked from a newly opened
            // popup.
            bills.findViewById(R.id.ll_title_container).performClick();
            Screens.idle(300);
            RecyclerView popup = bills.getRvOrderCategory();
            assertEquals(List.of(states), SupplierCentreTest.rows(popup, R.id.tv_category_title));
            popup.getChildAt(i).performClick();
            Screens.idle(300);
            // Picking position i for i from 1 to 3 shows only the bill with status i: Uncompleted
            // shows "1", Completed "2" and Cancelled "3". All (i = 0) shows all three, newest
            // first.
            assertEquals(i == 0 ? List.of(codes.get(2), codes.get(1), codes.get(0)) : List.of(codes.get(i - 1)), shownBills(bills));
        }
    }

    @Test
    public void theBillEditScreenShowsTheBillsOwnAmounts() throws Exception {
        postSpotBill();
        Map<String, Object> bill = server.store().first("orders", "orderOrigin", 4);
        bill.put("orderStatus", "1");
        // The total of 3,850 is the 3,600 goods plus the 250 fee, so the stored amounts agree; the
        // screen must show 3,600.00 and 250.00.
        bill.put("expressFee", 250.0);
        bill.put("orderTotalAmount", 3850.0);
        Activity bills = bills(R.id.rl_supplier_center_spot_orders);
        shownBills(bills);
        ((RecyclerView) bills.findViewById(R.id.rv_order_management_itmes)).getChildAt(0).findViewById(R.id.tv_order_receive).performClick();
        // On a status "1" bill, tv_order_receive opens the bill edit screen.
        Activity edit = Screens.next(bills);
        Screens.idle(1500);
        // The screen's own fields (its goods rows have fields of the same ids: price and quantity).
        ViewGroup screen = (ViewGroup) edit.findViewById(R.id.rv_order_items).getParent();
        // child looks only at the screen layout's direct children, so the same ids nested inside
        // the goods rows are never matched.
        assertEquals("3,600.00", ((TextView) child(screen, R.id.edit_goods_amount)).getText().toString());
        assertEquals("250.00", ((TextView) child(screen, R.id.edit_logistic_fee_id)).getText().toString());
    }

    @Test
    public void theBillDetailsPaymentTabShowsTheBillsLogisticFee() throws Exception {
        postSpotBill();
        server.store().first("orders", "orderOrigin", 4).put("expressFee", 250.0);
        Activity bills = bills(R.id.rl_supplier_center_spot_orders);
        shownBills(bills);
        ((RecyclerView) bills.findViewById(R.id.rv_order_management_itmes)).getChildAt(0).findViewById(R.id.ll_top_bill).performClick();
        // Tapping the card's top block (ll_top_bill) opens the bill's detail.
        Activity detail = Screens.next(bills);
        Screens.idle(1500);
        RecyclerView parts = detail.findViewById(R.id.rv_order_detail_items);
        SupplierCentreTest.rows(parts, R.id.rb_payment);
        detail.findViewById(R.id.rb_payment).performClick();
        Screens.idle(300);
        SupplierCentreTest.rows(parts, R.id.rb_payment);
        // The detail shows the fee as the raw double after the currency code, unlike the edit
        // screen's two-decimal 250.00.
        assertEquals("UGX250.0", ((TextView) detail.findViewById(R.id.logistics_fee_tx)).getText().toString());
    }

    /**
     * Checks the children in order and returns the first with the id. When none matches it throws
     * AssertionError, failing the test instead of returning null.
     */
    private static View child(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == id) return group.getChildAt(i);
        }
        throw new AssertionError("no such view");
    }

    @Test
    public void theSellersOrderEditStoresNewQuantities() throws Exception {
        postSpotBill();
        Map<String, Object> order = server.store().first("orders", "orderOrigin", 4);
        // The order is left unpaid for this edit.
        Activity list = sellerOrders(order, 0);
        RecyclerView rows = list.findViewById(R.id.rv_order_management_itmes);
        SupplierCentreTest.rows(rows, R.id.tv_order_status);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_edit).performClick();
        Activity edit = Screens.next(list);
        Screens.idle(300);
        RecyclerView items = edit.findViewById(R.id.rv_order_items);
        SupplierCentreTest.rows(items, R.id.tv_goods_name);
        View item = items.getChildAt(0);
        // The posted sku is priced at 1200.0, so 5 of them give the 6,000 goods total checked
        // below.
        assertEquals("1200.0", ((EditText) item.findViewById(R.id.et_unit_price)).getText().toString());
        ((EditText) item.findViewById(R.id.et_quantity)).setText("5");
        ((EditText) item.findViewById(R.id.et_weight)).setText("1");
        ((EditText) item.findViewById(R.id.et_volume)).setText("1");
        ((EditText) edit.findViewById(R.id.et_init_percent)).setText("100");
        edit.findViewById(R.id.bt_confirm).performClick();
        Screens.idle(1500);

        @SuppressWarnings("unchecked")
        Map<String, Object> line = ((List<Map<String, Object>>) order.get("items")).get(0);
        // The quantity of 5 replaces the posted 3: 5 × 1,200 = 6,000 goods.
        assertEquals(5L, ((Number) line.get("quantity")).longValue());
        assertEquals(6000.0, ((Number) order.get("goodsTotalAmount")).doubleValue(), 0.001);
        // A successful save closes the edit screen.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aDeliveryNeedsItsDate() throws Exception {
        postSpotBill();
        Map<String, Object> order = server.store().first("orders", "orderOrigin", 4);
        Activity list = sellerOrders(order, 1);
        RecyclerView rows = list.findViewById(R.id.rv_order_management_itmes);
        SupplierCentreTest.rows(rows, R.id.tv_order_status);
        // Unlike deliveryDated, no date is picked; only the days are filled in before confirming.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_delivery).performClick();
        Activity delivery = Screens.next(list);
        Screens.idle(300);
        SupplierCentreTest.rows(delivery.findViewById(R.id.rv_order_items), R.id.tv_product_name);
        ((EditText) delivery.findViewById(R.id.et_delivery_days)).setText("3");
        delivery.findViewById(R.id.bt_confirm).performClick();
        Screens.idle(500);
        // The toast names the missing date, and no delivery row exists for the bill; first gives
        // null when nothing matches.
        assertEquals("Please select Delivery Date.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.store().first("deliveries", "orderCode", order.get("orderCode")));
    }
}
