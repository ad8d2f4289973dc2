/*
 * Exercises the order-making screen as a product's buy-now opens it, against a shop server started
 * fresh for each test with the buyer logged in. checkout() builds the fast-order intent for a
 * single SKU line and runs the screen, row() lays out its list so row views can be read, and
 * choose() takes a header option through its selection screen and back. Tests check the shown
 * state, the latest toast and the server's orders table, counting its rows before and after submit
 * to tell whether an order was placed. The helpers are package-visible so other screen tests can
 * reach a checkout too.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.PickupType;
import com.ralsavan.country.data.bean.model.OrderCartModel;
import com.ralsavan.country.data.bean.model.OrderFastMakeParamModel;
import com.ralsavan.country.presentation.activity.MakeOrderSuccessActivity;
import com.ralsavan.country.presentation.activity.OrderMakePickupSelectionActivity;
import com.ralsavan.country.presentation.activity.OrderMakeMainV2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.ShopServer;
import stubserver.ShopStore;

/** Make an order ("buy now" on a product: pickup way, settlement, submit). */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    /**
     * Holds the seeded store, which tests both read and change directly.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Login fills the user info that checkout() reads for the order model's user id, so it
        // must come before any checkout.
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        // Pending screen work settles before the server it may still call is stopped.
        Screens.settle();
        server.stop();
    }

    /** The checkout screen as ProductDetailActivity.toBuyNow opens it (one SKU of a supplier). */
    static Activity checkout(long skuId, int quantity) {
        // isRush 0 makes this an ordinary buy.
        return checkout(skuId, quantity, 0);
    }

    /** As above, with the line's isRush (1 for a flash sale buy). */
    static Activity checkout(long skuId, int quantity, int isRush) {
        // One cart line for the given SKU and quantity, with supplier 1001 fixed; the user id is
        // taken from the logged-in session.
        OrderFastMakeParamModel model = new OrderFastMakeParamModel();
        List<OrderCartModel> carts = new ArrayList<>();
        OrderCartModel line = new OrderCartModel();
        line.setSkuId(skuId);
        line.setGoodsQuantity(quantity);
        line.setIsRush(isRush);
        carts.add(line);
        model.setCarts(carts);
        model.setSupplierId(1001);
        model.setUserId(CommonConstants.getUserInfoBean().getId());
        Intent intent = OrderMakeMainV2Activity.newFastOrderMakeIntent(RuntimeEnvironment.getApplication(), model);
        // setup() runs the full lifecycle; the 2000 ms idle lets the page load the address and
        // goods from the server before rows are read.
        Activity activity = Robolectric.buildActivity(OrderMakeMainV2Activity.class, intent).setup().get();
        Screens.idle(2000);
        return activity;
    }

    /** The n-th row of the order list (0 address, 1 supplier header, 2 goods, 3 footer), laid out. */
    static View row(Activity activity, int position) {
        RecyclerView rows = activity.findViewById(R.id.rv_order_items);
        // The 1080 by 8000 layout gives all four rows view holders; a position that is not laid
        // out yields null and itemView throws.
        rows.measure(1080, 8000);
        rows.layout(0, 0, 1080, 8000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        // Throws ClassCastException if the id is not a TextView, and a NullPointerException if the
        // row has no view with that id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a header option, follows to the selection screen, taps the choice and "done". */
    static void choose(Activity activity, int option, int choice) {
        // Both options sit in the supplier header, which is row 1.
        row(activity, 1).findViewById(option).performClick();
        Activity selection = Screens.next(activity);
        Screens.idle(300);
        selection.findViewById(choice).performClick();
        Screens.idle(200);
        selection.findViewById(R.id.bt_done).performClick();
        // The 1500 ms idle lets the checkout take the selection result and redraw before its rows
        // are read again.
        Screens.idle(1500);
    }

    @Test
    public void buyNowWithHomeDeliveryAndPayOnDeliveryPlacesTheOrder() {
        // SKU 90011, quantity 2.
        Activity activity = checkout(90011, 2);
        // The default address of the buyer is on the page.
        assertEquals("Grace Achieng", text(row(activity, 0), R.id.tv_name));
        // Counted after the page has loaded, so only the submit's insert can change the size.
        int before = server.store().table("orders").size();

        choose(activity, R.id.rl_pickup_way_select, R.id.rl_select_home_delivery);
        choose(activity, R.id.rl_settle_method_select, R.id.rl_cash_on_delivery_item);
        assertEquals("Home Delivery", text(row(activity, 1), R.id.tv_state_pickup_way));
        assertEquals("Pay on Delivery", text(row(activity, 1), R.id.tv_state_settle_method));
        activity.findViewById(R.id.tv_submit).performClick();
        Screens.idle(3000);

        List<Map<String, Object>> orders = server.store().table("orders");
        assertEquals(before + 1, orders.size());
        // The new order is taken to be the last row of the table.
        Map<String, Object> order = orders.get(orders.size() - 1);
        // 1004 is the logged-in buyer's user id.
        assertEquals(1004L, ((Number) order.get("userId")).longValue());
        assertEquals(1, ((Number) order.get("isPayOnDelivery")).intValue());
        assertEquals("Grace Achieng", order.get("consignee"));
        // A placed order moves on to the success screen.
        assertEquals(MakeOrderSuccessActivity.class, Screens.next(activity).getClass());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anOrderTheServerRefusesIsReportedAndCanBeSentAgain() {
        Activity activity = checkout(90011, 2);
        choose(activity, R.id.rl_pickup_way_select, R.id.rl_select_home_delivery);
        choose(activity, R.id.rl_settle_method_select, R.id.rl_cash_on_delivery_item);
        // The stock runs short while the buyer is on the page.
        for (Map<String, Object> goods : server.store().table("goods")) {
            // Goods without a skus list are skipped.
            if (goods.get("skus") == null) continue;
            for (Map<String, Object> sku : (List<Map<String, Object>>) goods.get("skus")) {
                if (((Number) sku.get("skuId")).longValue() == 90011) sku.put("skuStock", 1);
            }
        }
        activity.findViewById(R.id.tv_submit).performClick();
        Screens.idle(3000);
        assertEquals("Order make failed. Server error.", ShadowToast.getTextOfLatestToast());
        // The submit button is enabled again after the failure, which is what lets the buyer send
        // the order again.
        assertTrue(activity.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void homeDeliveryWithoutAnAddressIsRefusedAndPlacesNothing() {
        // A buyer with no delivery address yet.
        server.store().table("addresses").clear();
        // No pickup way is chosen here; the toast below shows the page treats the line as home
        // delivery by default.
        Activity activity = checkout(90011, 1);
        int before = server.store().table("orders").size();
        activity.findViewById(R.id.tv_submit).performClick();
        Screens.idle(1500);
        assertEquals("Please select home delivery address.", ShadowToast.getTextOfLatestToast());
        // The orders table size is unchanged: the refusal happens before anything is placed.
        assertEquals(before, server.store().table("orders").size());
    }

    @Test
    public void aFlashSaleBuyWithoutAnAddressOffersNoCoupon() {
        // A buyer who holds a coupon of the shop but has no delivery address yet.
        server.store().table("addresses").clear();
        // The coupon runs from now for 86400000 ms, one day, so its dates alone do not make it
        // unavailable.
        long now = System.currentTimeMillis();
        // Copied into a HashMap because Map.of returns an unmodifiable map.
        server.store().insert("userCoupons", new HashMap<>(Map.of("couponId", 601L, "userId", 1004L, "isUsed", 0,
                "startTime", ShopStore.time(now), "endTime", ShopStore.time(now + 86400000L))));
        // isRush 1 marks the line as a flash-sale buy.
        Activity activity = checkout(90011, 1, 1);
        // Row 3 is the footer, which holds the coupon choice.
        assertEquals("Unavailable Coupons", text(row(activity, 3), R.id.tv_choosed_coupon));
    }

    @Test
    public void buyNowWithSelfPickupNeedsAStationAndPlacesTheOrderThere() {
        // Location permissions are granted before the page opens, so the station steps run with
        // location access.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity activity = checkout(90011, 1);
        // Done step by step instead of with choose(): pressing done with no station is refused, so
        // the selection screen stays open for the next steps.
        row(activity, 1).findViewById(R.id.rl_pickup_way_select).performClick();
        Activity selection = Screens.next(activity);
        Screens.idle(300);
        selection.findViewById(R.id.rl_select_self_pickup).performClick();
        Screens.idle(200);
        selection.findViewById(R.id.bt_done).performClick();
        Screens.idle(200);
        assertEquals("Please select pick-up station.", ShadowToast.getTextOfLatestToast());

        // The seller's tab of the station screen, then a time slot of the station.
        selection.findViewById(R.id.rl_select_self_pickup_station).performClick();
        Activity stations = Screens.next(selection);
        Screens.idle(1500);
        RecyclerView places = stations.findViewById(R.id.rv_items);
        places.measure(1080, 4000);
        places.layout(0, 0, 1080, 4000);
        // Position 1 of the station list is the station the test picks and later expects on the
        // order.
        assertEquals("Nyali Pickup Station", text(places.findViewHolderForAdapterPosition(1).itemView, R.id.tv_place_name));
        places.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.idle(1000);
        // Tapping a station closes the station screen and returns to the selection.
        assertTrue(stations.isFinishing());
        // The appointment time field opens a picker dialog, and confirm() presses its OK.
        selection.findViewById(R.id.et_pickup_appointtime).performClick();
        Screens.idle(200);
        confirm((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Screens.idle(200);
        // With a station and a time set, done is now accepted and the checkout's header shows self
        // pickup.
        selection.findViewById(R.id.bt_done).performClick();
        Screens.idle(1500);
        assertEquals("Self Pickup", text(row(activity, 1), R.id.tv_state_pickup_way));
        activity.findViewById(R.id.tv_submit).performClick();
        Screens.idle(3000);
        List<Map<String, Object>> orders = server.store().table("orders");
        // The last order's pickupPlace is a map whose name is the chosen station.
        assertEquals("Nyali Pickup Station", ((Map<?, ?>) orders.get(orders.size() - 1).get("pickupPlace")).get("name"));
    }

    @Test
    public void withoutHomeDeliveryTheWayIsSelfPickupAndDoneAsksForAStation() {
        // The pickup screen as a header with no way chosen yet opens it for a shop without home delivery.
        Activity selection = Robolectric.buildActivity(OrderMakePickupSelectionActivity.class,
                OrderMakePickupSelectionActivity.newStartIntent(RuntimeEnvironment.getApplication(), false, 5000,
                        null, null, null, 1001, PickupType.NONE)).setup().get();
        Screens.idle(1500);
        // Pressing done with nothing picked: the way is already self pickup, so a station is asked
        // for.
        selection.findViewById(R.id.bt_done).performClick();
        Screens.idle(200);
        assertEquals("Please select pick-up station.", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the picker's confirm text. */
    static void confirm(ViewGroup group) {
        // Depth-first over the dialog's views: every TextView whose text equals the platform's OK
        // string is clicked, not only the first, and only ViewGroups are descended into. The match
        // uses the localized OK string, so it follows the runtime locale.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(child.getContext().getString(android.R.string.ok))) child.performClick();
            else if (child instanceof ViewGroup) confirm((ViewGroup) child);
        }
    }
}
