/*
 * Covers a buyer's order screens against a stub shop server with two seeded orders, one completed
 * and one unpaid. It tests listing, cancelling, counts per state, the detail screen's goods,
 * payment and logistics tabs, receiving a delivery, deleting, and a parcel round trip of the
 * detail model. Tests change orders in the server store before opening screens to put them into
 * other states, and read the store after taps to see what the app changed. Helpers lay the order
 * list out and pick rows: button finds the first shown view with an id, texts collects one text
 * per row, and detailOf opens an order's detail by its code. orders and detailOf are
 * package-visible so other tests can reuse them.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.data.bean.model.MpesaPaymentInfoModel;
import com.ralsavan.country.data.bean.model.OrderDetailsResultModel;
import com.ralsavan.country.data.bean.model.OrderPickupBean;
import com.ralsavan.country.data.bean.model.PickupPlaceBean;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.OrderDetailsActivity;
import com.ralsavan.country.presentation.activity.OrderMGActivity;
import com.ralsavan.country.presentation.fragment.OrderMGFragment;
import com.ralsavan.country.presentation.fragment.ZyNewMeFragment;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** My orders as a buyer (Me → orders). */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Started fresh before each test, so changes made to its store do not carry into the next
     * test.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Every test acts as the buyer whose two orders the seeded data holds.
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    /**
     * Opens the order screen with its default start intent and gives the list 2500 ms to load
     * before returning it.
     */
    static Activity orders() {
        Activity activity = Robolectric.buildActivity(OrderMGActivity.class,
                OrderMGActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(2500);
        return activity;
    }

    /** The first laid-out row holding a shown button with this id. */
    private static View button(Activity activity, int id) {
        // Searches the activity's own order list, rv_order_items.
        return button((RecyclerView) activity.findViewById(R.id.rv_order_items), id);
    }

    private static View button(RecyclerView rows, int id) {
        // The raw ints are passed as measure specs, and the layout gives the list a 1080 by 20000
        // area so its rows are bound. A position without a holder is skipped.
        rows.measure(1080, 20000);
        rows.layout(0, 0, 1080, 20000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            View b = holder == null ? null : holder.itemView.findViewById(id);
            // Rows hide buttons that do not apply, so only a visible one counts; null means no row
            // shows this id.
            if (b != null && b.getVisibility() == View.VISIBLE) return b;
        }
        return null;
    }

    @Test
    public void listTheOrdersAndCancelTheUnpaidOne() {
        Activity activity = orders();
        // Both orders of the buyer, each under its header.
        View header = button(activity, R.id.tv_order_code);
        assertNotNull(header);
        // The code is "SO", the day it was made (yyMMdd) and the order's id.
        assertEquals("SO" + new java.text.SimpleDateFormat("yyMMdd").format(new java.util.Date()) + "10002", ((TextView) header).getText().toString());
        // Only the unpaid order can be cancelled.
        View cancel = button(activity, R.id.bt_cancel);
        assertNotNull(cancel);
        cancel.performClick();
        // The cancel tap opens a confirmation dialog; its yes action sends the cancel.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_action_yes).performClick();
        Screens.idle(2000);
        Map<String, Object> order = server.store().byId("orders", 10002);
        // The stored status becomes 3. String.valueOf lets the comparison pass whether it is
        // stored as a number or a string.
        assertEquals("3", String.valueOf(order.get("orderStatus")));
        // No visible cancel button remains in any row.
        assertNull(button(activity, R.id.bt_cancel));
    }

    @Test
    public void anOrderCancelledFromThePendingPaymentListLeavesThatList() {
        Activity activity = orders();
        // Switches to the pending-payment list, shown in an OrderMGFragment whose own rows are
        // read below.
        activity.findViewById(R.id.activity_ordermg_tv_pendingpayment).performClick();
        Screens.idle(2000);
        RecyclerView rows = Session.shown((OrderMGActivity) activity, OrderMGFragment.class).findViewById(R.id.rv_order_items);
        button(rows, R.id.bt_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action_yes).performClick();
        Screens.idle(2000);
        assertEquals("3", String.valueOf(server.store().byId("orders", 10002).get("orderStatus")));
        // The cancelled order no longer shows a cancel button in that list.
        assertNull(button(rows, R.id.bt_cancel));
    }

    @Test
    public void theUncompletedStripShowsTheCounts() {
        Activity activity = orders();
        // The unpaid order of the buyer is uncompleted, not paid and not delivered.
        assertEquals("All \nUncompleted(1)", ((TextView) activity.findViewById(R.id.activity_ordermg_tv_pengdingreceiving)).getText().toString());
        assertEquals("Pending \nPayment(1)", ((TextView) activity.findViewById(R.id.activity_ordermg_tv_pendingpayment)).getText().toString());
    }

    /** The texts of every row's view with this id, top to bottom, once the rows (and the tab they pick) are laid out. */
    private static List<String> texts(Activity activity, int id) {
        RecyclerView rows = activity.findViewById(R.id.rv_order_items);
        // Lays out and idles twice, so rows, and the tab they pick, that appear after the first
        // round are bound before their texts are read.
        for (int pass = 0; pass < 2; pass++) {
            rows.measure(1080, 20000);
            rows.layout(0, 0, 1080, 20000);
            Screens.idle(500);
        }
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            View v = holder == null ? null : holder.itemView.findViewById(id);
            // Rows without a TextView under this id, such as order headers, add nothing.
            if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** The detail screen a tap on the row of the order with this code opens. */
    static Activity detailOf(Activity list, String orderCode) {
        RecyclerView rows = list.findViewById(R.id.rv_order_items);
        rows.measure(1080, 20000);
        rows.layout(0, 0, 1080, 20000);
        // Rows come as a header with the code followed by that order's rows; inOrder stays set
        // from a matching header until the next header.
        boolean inOrder = false;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            TextView code = row.findViewById(R.id.tv_order_code);
            if (code != null) inOrder = orderCode.equals(code.getText().toString());
            // The first row of the matching order that has rl_viewgroup is tapped, and its detail
            // is returned after 2000 ms.
            if (inOrder && row.findViewById(R.id.rl_viewgroup) != null) {
                row.findViewById(R.id.rl_viewgroup).performClick();
                Activity detail = Screens.next(list);
                Screens.idle(2000);
                return detail;
            }
        }
        // Reaching the end without a match fails the test and names the code looked for.
        throw new AssertionError("no order " + orderCode);
    }

    @Test
    public void detailShowsGoodsPaymentsAndLogisticsThenTheCompletedOrderIsDeleted() {
        // Order 10001 is the completed one; its code is read from the store rather than built by
        // the test.
        Map<String, Object> done = server.store().byId("orders", 10001);
        Activity detail = detailOf(orders(), (String) done.get("orderCode"));
        assertEquals(OrderDetailsActivity.class, detail.getClass());
        assertEquals(List.of("Mavuno Rice 5kg", "Mavuno Cooking Oil 3L"), texts(detail, R.id.tv_product_name));

        // The payment and logistics tabs reuse the same rows view, so texts reads it again after
        // each tap.
        detail.findViewById(R.id.rb_order_payment).performClick();
        Screens.idle(1000);
        assertEquals(List.of("Cash Payment"), texts(detail, R.id.tv_payment_type));
        assertEquals(List.of("Moi Avenue Cash Desk"), texts(detail, R.id.tv_station_name));

        detail.findViewById(R.id.rb_order_logistics).performClick();
        Screens.idle(1000);
        assertEquals(List.of("Received"), texts(detail, R.id.tv_status));

        // A completed order can be deleted, not cancelled or paid.
        assertEquals(View.GONE, detail.findViewById(R.id.bt_cancel).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.bt_pay).getVisibility());
        detail.findViewById(R.id.bt_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action_yes).performClick();
        Screens.idle(1500);
        // Deleting removes the order from the store and closes the detail screen.
        assertNull(server.store().byId("orders", 10001));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aWarehouseOrdersLogisticsShowItsDeliveryNotices() {
        Map<String, Object> done = server.store().byId("orders", 10001);
        // The flag is set on the stored order before any screen loads it.
        done.put("isWarehouseEnabled", true);
        // The expected notice number is the code of the seeded delivery of order 10001.
        Object code = server.store().where("deliveries", "orderId", 10001L).get(0).get("deliveryListCode");
        Activity detail = detailOf(orders(), (String) done.get("orderCode"));
        texts(detail, R.id.tv_product_name); // lays the rows, with the tab bar, out
        detail.findViewById(R.id.rb_order_logistics).performClick();
        Screens.idle(1000);
        // The logistics tab lists that delivery's code as its notice number.
        assertEquals(List.of(code), texts(detail, R.id.tv_invoice_no));
    }

    @Test
    public void aSentOrderIsReceivedFromItsDetailAndCompletes() {
        // The unpaid order is paid in full and its goods sent.
        Map<String, Object> order = server.store().byId("orders", 10002);
        // The paid amount is set to the total, with nothing left unpaid and payment and shipping
        // statuses set to 1, so the list offers receive.
        order.put("paidAmount", order.get("orderTotalAmount"));
        order.put("unpaidAmount", 0.0);
        order.put("paymentStatus", 1);
        order.put("shippingStatus", 1);
        // Adds one delivery for the order, not yet received (isReceive 0), for the detail's
        // logistics tab to list.
        server.store().insert("deliveries", new HashMap<>(Map.of("orderId", 10002L, "orderCode", order.get("orderCode"),
                "deliveryListCode", "DL-10002", "sendNo", "D-10002", "sendDate", "2026-12-09", "sendDays", "2",
                "deliveryQuantity", 1, "isReceive", 0)));

        Activity list = orders();
        // The list's receive button opens the order detail instead of receiving at once.
        button(list, R.id.bt_receive).performClick();
        Activity detail = Screens.next(list);
        Screens.idle(2000);
        // It opens on the logistics of the order, the delivery not yet received.
        assertEquals(List.of("Not Received"), texts(detail, R.id.tv_status));
        detail.findViewById(R.id.bt_receive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action_yes).performClick();
        Screens.idle(1500);
        // Confirming marks the delivery received, and the order's status in the store turns to 2.
        assertEquals(1, ((Number) server.store().first("deliveries", "deliveryListCode", "DL-10002").get("isReceive")).intValue());
        assertEquals("2", String.valueOf(order.get("orderStatus")));
    }

    @Test
    public void theBillingOrdersUncompletedStateListsAPaidOrderNotYetCompleted() {
        // The unpaid order, made by demo_buyer as an AMP, is paid and still under way.
        Map<String, Object> order = server.store().byId("orders", 10002);
        order.put("ampUserId", 1004L);
        order.put("paymentStatus", 1);
        // Opens the order screen through the two-argument start intent; this test reads its
        // Uncompleted state.
        OrderMGActivity list = Robolectric.buildActivity(OrderMGActivity.class,
                OrderMGActivity.newStartIntent(RuntimeEnvironment.getApplication(), 2)).setup().get();
        Screens.idle(2500);
        // The title opens the state popup, reached through getOrderCatPopup, and its Uncompleted
        // row is clicked.
        list.findViewById(R.id.ll_title_container).performClick();
        Screens.idle(300);
        RecyclerView states = list.getOrderCatPopup().getContentView().findViewById(R.id.rv_order_categories);
        states.measure(1080, 4000);
        states.layout(0, 0, 1080, 4000);
        for (int i = 0; i < states.getAdapter().getItemCount(); i++) {
            View row = states.findViewHolderForAdapterPosition(i).itemView;
            if ("Uncompleted".equals(((TextView) row.findViewById(R.id.tv_order_name)).getText().toString())) {
                row.findViewById(R.id.ll_order_category_item).performClick();
            }
        }
        Screens.idle(2000);
        RecyclerView rows = Session.shown(list, OrderMGFragment.class).findViewById(R.id.rv_order_items);
        List<String> codes = new ArrayList<>();
        // The same two rounds of layout as texts, here on the fragment's list.
        for (int pass = 0; pass < 2; pass++) {
            rows.measure(1080, 20000);
            rows.layout(0, 0, 1080, 20000);
            Screens.idle(500);
        }
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            View code = holder == null ? null : holder.itemView.findViewById(R.id.tv_order_code);
            if (code instanceof TextView) codes.add(((TextView) code).getText().toString());
        }
        // Only this order's code is listed.
        assertEquals(List.of(order.get("orderCode")), codes);
    }

    @Test
    public void theMeTabAndTheStateMenuCountTheOrders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(1500);
        View me = Session.shown(main, ZyNewMeFragment.class);
        // The Me tab counts both of the buyer's orders.
        assertEquals("2", ((TextView) me.findViewById(R.id.tv_me_spot_order_count)).getText().toString());
        // Clears earlier starts, so Screens.next returns the order screen that the buyer-centre
        // tap starts.
        Shadows.shadowOf(main).clearNextStartedActivities();
        me.findViewById(R.id.rl_buyer_center).performClick();
        Screens.idle(300);
        Activity activity = Screens.next(main);
        assertEquals(OrderMGActivity.class, activity.getClass());
        Screens.idle(2500);
        activity.findViewById(R.id.ll_title_container).performClick();
        Screens.idle(300);
        RecyclerView states = ((OrderMGActivity) activity).getOrderCatPopup().getContentView().findViewById(R.id.rv_order_categories);
        states.measure(1080, 4000);
        states.layout(0, 0, 1080, 4000);
        Map<String, String> counts = new HashMap<>();
        for (int i = 0; i < states.getAdapter().getItemCount(); i++) {
            View row = states.findViewHolderForAdapterPosition(i).itemView;
            counts.put(((TextView) row.findViewById(R.id.tv_order_name)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_order_count)).getText().toString());
        }
        // The state menu splits the two orders into one uncompleted and one completed, with none
        // cancelled.
        assertEquals("2", counts.get("All"));
        assertEquals("1", counts.get("Uncompleted"));
        assertEquals("1", counts.get("Completed"));
        assertEquals("0", counts.get("Cancelled"));
    }

    @Test
    public void orderDetailsKeepTheirPickupAndPaymentInfoThroughAParcel() {
        // Builds a model with all three nested parts set, so each of them is written.
        OrderDetailsResultModel details = new OrderDetailsResultModel();
        details.setPickupPlace(new PickupPlaceBean());
        details.getPickupPlace().setAddress("Moi Avenue 12, Nairobi");
        details.setOrderPickup(new OrderPickupBean());
        details.getOrderPickup().setAppointmentPickupTime("2026-01-06 10:00");
        details.setMpesaPaymentInfo(new MpesaPaymentInfoModel());
        details.getMpesaPaymentInfo().setTransAmount("1500");
        details.getMpesaPaymentInfo().setMsisdn("254711000004");
        Parcel parcel = Parcel.obtain();
        details.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; resetting it to 0 lets createFromParcel read
        // from the start.
        parcel.setDataPosition(0);
        OrderDetailsResultModel read = OrderDetailsResultModel.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the model has been read from it.
        parcel.recycle();
        // Each nested part, the pickup place, the pickup and the payment info, comes through the
        // write and read with its values.
        assertEquals("Moi Avenue 12, Nairobi", read.getPickupPlace().getAddress());
        assertEquals("2026-01-06 10:00", read.getOrderPickup().getAppointmentPickupTime());
        assertEquals("1500", read.getMpesaPaymentInfo().getTransAmount());
        assertEquals("254711000004", read.getMpesaPaymentInfo().getMsisdn());
    }
}
