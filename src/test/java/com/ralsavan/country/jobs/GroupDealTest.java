/*
 * Runs the group-deal page in Robolectric against a shop server that is started fresh before each
 * test and stopped after it, with demo_buyer logged in. The group helper seeds open groups
 * straight into the server's store. The deal helper opens a deal's page by tapping its card in the
 * home page's group-deal row. The order helpers confirm the spec sheet, submit the checkout and
 * read the new order back as the last row of the orders table. Each test then checks both what the
 * screens show and what rows the server stored.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.ShopServer;
import stubserver.ShopStore;

/** A group deal's page lists the open groups; joining one orders in the deal. */
@RunWith(RobolectricTestRunner.class)
public class GroupDealTest {

    /**
     * A new server for each test, so rows seeded or ordered in one test never reach another.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Every test runs as this buyer, whose id the tests below expect to see as 1004 in the
        // groups they join or start.
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    /** A group of the oil deal (401) that the given user started a while ago. */
    private Map<String, Object> group(long initiator) {
        // The members list must be mutable, and so must the map around it: the joining test reads
        // this same map back and expects the joiner appended to it and an id added to it.
        List<Object> members = new ArrayList<>(List.of(initiator));
        // The group expires 3,600,000 ms (one hour) after now, so it is still open while the test
        // runs.
        return server.store().insert("groupJoins", new LinkedHashMap<>(Map.of("activityId", 401L, "initiatorUserId", initiator,
                "userIds", members, "createTime", ShopStore.now(),
                "expireTime", ShopStore.time(System.currentTimeMillis() + 3600000L))));
    }

    /** The page of the deal on the given goods, opened from the home page's group-deal section. */
    private Activity deal(String goods) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home page's group-deal row is laid out 2000 px wide so that its cards exist as
        // children that can be clicked.
        RecyclerView deals = HomePageTest.home(main).findViewById(R.id.rv_group_deals);
        deals.measure(0, 0);
        deals.layout(0, 0, 2000, 600);
        // Drains every queued start, so that Screens.next below returns the page opened by the tap
        // rather than an earlier screen.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // drops the screens opened before (the login's)
        }
        for (int i = 0; i < deals.getChildCount(); i++) {
            TextView name = deals.getChildAt(i).findViewById(R.id.tv_goods_name);
            // contentEquals compares against the CharSequence directly; if no card has that name,
            // nothing is clicked.
            if (goods.contentEquals(name.getText())) deals.getChildAt(i).performClick();
        }
        Screens.idle(300);
        Activity deal = Screens.next(main);
        Screens.idle(2000);
        return deal;
    }

    @Test
    public void joiningAnOpenGroupOrdersInTheDeal() {
        // The group is seeded before the page opens, so the page's first load already lists it.
        Map<String, Object> open = group(1002L);
        Activity deal = deal("Mavuno Cooking Oil 3L");
        assertEquals("Mavuno Cooking Oil 3L", ((TextView) deal.findViewById(R.id.tx_goodsname)).getText().toString());

        ViewGroup groups = deal.findViewById(R.id.upview_join_list);
        RecyclerView members = groups.getChildAt(0).findViewById(R.id.rv_join_user);
        members.measure(0, 0);
        // findViewHolderForAdapterPosition returns a holder only for a laid-out row, hence the
        // layout first.
        members.layout(0, 0, 800, 600);
        View row = members.findViewHolderForAdapterPosition(0).itemView;
        // The row names the group's initiator, user 1002.
        assertEquals("amina_fashion", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.findViewById(R.id.tv_join_now).performClick();
        Map<String, Object> order = orderInDeal(deal);
        assertEquals(open.get("id"), order.get("joinId"));
        // The join appended the logged-in buyer (1004) after the initiator in the seeded group's
        // own list.
        assertEquals(List.of(1002L, 1004L), open.get("userIds"));
    }

    /** Confirms the deal's sheet and submits the checkout (home delivery); returns the new order. */
    private Map<String, Object> orderInDeal(Activity deal) {
        Map<String, Object> order = order(deal);
        assertEquals(401L, ((Number) order.get("activityId")).longValue());
        return order;
    }

    private Map<String, Object> order(Activity deal) {
        // Confirming the sheet opens the checkout, and submitting the checkout creates the order;
        // the idles give each server reply time to arrive.
        ProductDetailTest.sheet().findViewById(R.id.rl_done).performClick();
        Screens.idle(1500);
        Activity checkout = Screens.next(deal);
        Screens.idle(1500);
        checkout.findViewById(R.id.tv_submit).performClick();
        Screens.idle(3000);

        List<Map<String, Object>> orders = server.store().table("orders");
        // The newest order is taken to be the last row of the table.
        return orders.get(orders.size() - 1);
    }

    @Test
    public void buyingAloneOrdersAtTheNormalPriceOutsideTheDeal() {
        Activity deal = deal("Mavuno Cooking Oil 3L");
        // Counting first lets the test assert that exactly one order was added.
        int before = server.store().table("orders").size();
        deal.findViewById(R.id.rl_buy_normal).performClick();
        Map<String, Object> order = order(deal);
        assertEquals(before + 1, server.store().table("orders").size());
        // No activityId means the order was placed outside the deal.
        assertNull(order.get("activityId"));
        assertEquals(741.0, ((Number) order.get("goodsTotalAmount")).doubleValue(), 0.001); // 780 less 5%, not the deal's 650
        // Buying alone must not open a group.
        assertTrue(server.store().table("groupJoins").isEmpty());
    }

    @Test
    public void buyingAloneInSizeMShowsItsPriceOutsideTheDeal() {
        Activity deal = deal("Kora Cotton Shirt");
        deal.findViewById(R.id.rl_buy_normal).performClick();
        View sheet = ProductDetailTest.sheet();
        ListView sizes = sheet.findViewById(R.id.rv_question_list);
        sizes.measure(0, 0);
        sizes.layout(0, 0, 800, 1600);
        // The row tagged "21" is the one that the price below belongs to.
        sizes.findViewWithTag("21").performClick();
        // Size M's market price, not the deal's 1,200.
        assertEquals("UGX1,800.00", ((TextView) sheet.findViewById(R.id.tv_promotion_price_sku)).getText().toString());
    }

    @Test
    public void startingAGroupOrdersInTheDealAsItsInitiator() {
        Activity deal = deal("Mavuno Cooking Oil 3L");
        deal.findViewById(R.id.rl_initiate_a_group_deal).performClick();
        Map<String, Object> order = orderInDeal(deal);
        Map<String, Object> mine = server.store().byId("groupJoins", order.get("joinId"));
        assertEquals(1004L, ((Number) mine.get("initiatorUserId")).longValue());
        // A new group holds only its initiator, the buyer.
        assertEquals(List.of(1004L), mine.get("userIds"));
    }

    @Test
    public void theShirtDealShowsItsSizesAndAGroupStartsInSizeM() {
        Activity deal = deal("Kora Cotton Shirt");
        deal.findViewById(R.id.rl_initiate_a_group_deal).performClick();
        ListView sizes = ProductDetailTest.sheet().findViewById(R.id.rv_question_list);
        sizes.measure(0, 0);
        sizes.layout(0, 0, 800, 1600);
        List<String> shown = HomePageTest.texts(sizes, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("M") && shown.contains("L"));
        sizes.findViewWithTag("21").performClick();
        Map<String, Object> order = order(deal);
        // The order belongs to the shirt's deal, not to the oil's 401.
        assertEquals(402L, ((Number) order.get("activityId")).longValue());
        @SuppressWarnings("unchecked")
        Map<String, Object> item = ((List<Map<String, Object>>) order.get("items")).get(0);
        // The order's first item carries the sku of the row tagged "21".
        assertEquals(90061L, ((Number) item.get("skuId")).longValue());
    }

    @Test
    public void aSecondGroupOfMyOwnIsRefused() {
        // The buyer already leads an open group of this deal, so a second one must be refused.
        group(1004L);
        Activity deal = deal("Mavuno Cooking Oil 3L");
        int before = server.store().table("orders").size();
        deal.findViewById(R.id.rl_initiate_a_group_deal).performClick();
        ProductDetailTest.sheet().findViewById(R.id.rl_done).performClick();
        Screens.idle(1500);
        assertEquals("You have already created or for other reasons.", ShadowToast.getTextOfLatestToast());
        // No checkout was started and no order was stored.
        assertNull(Shadows.shadowOf(deal).getNextStartedActivity());
        assertEquals(before, server.store().table("orders").size());
    }
}
