/*
 * Checks category and keyword subscriptions end to end as demo_buyer under Robolectric against a
 * fresh ShopServer. The tests tap through the subscription screens, then read the saved
 * subscription from the server's store and the goods that the subscribed-goods list shows. Some
 * tests insert a subscription into the store first, so the screens start from an existing one.
 * tapRow finds a list row by the text it shows and taps that row or a view inside it.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.presentation.activity.CategorySelectMainActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.SubscribeActivity;
import com.ralsavan.country.presentation.activity.SubscribeOtherInfoActivity;
import com.ralsavan.country.presentation.activity.ZySubscriptionListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** Subscribe to categories from the subscribed-goods screen, then see the goods they match. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    private static Activity subscribedGoods() {
        // Builds the subscribed-goods screen with its own start intent; the 2.5-second idle lets
        // its product list load before callers read it.
        Activity a = Robolectric.buildActivity(ZySubscriptionListActivity.class,
                ZySubscriptionListActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(2500);
        return a;
    }

    /** Taps the row of the (first) list with the given id that shows the given text. */
    private static void tapRow(Activity a, int list, int row, String text) {
        RecyclerView rv = a.findViewById(list);
        // The texts returned here are discarded; the same call is made again only to build the
        // failure message.
        SearchTest.listTexts(a, list);
        // Only children currently attached are scanned, so a row outside the laid-out area is not
        // found, and the AssertionError below lists what was.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (HomePageTest.texts(child, new java.util.ArrayList<>()).contains(text)) {
                (row == 0 ? child : child.findViewById(row)).performClick();
                Screens.idle(1500);
                return;
            }
        }
        throw new AssertionError(text + " not in " + SearchTest.listTexts(a, list));
    }

    @Test
    public void chosenCategoriesAreSubscribedAndTheirGoodsListed() {
        Activity goods = subscribedGoods();
        goods.findViewById(R.id.tv_select).performClick();
        Activity select = Screens.next(goods);
        assertEquals(CategorySelectMainActivity.class, select.getClass());
        Screens.idle(2000);

        // Done before choosing anything is refused.
        select.findViewById(R.id.tv_done).performClick();
        Screens.idle(500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.subscribe_select_message), ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().table("subscriptions").isEmpty());

        tapRow(select, R.id.rv_category_level_first, 0, "Food & Groceries");
        tapRow(select, R.id.rv_category_level_second, R.id.rl_category_item, "Staples");
        // tv_sub_done confirms the second-level choice before tv_done submits the subscription.
        select.findViewById(R.id.tv_sub_done).performClick();
        Screens.idle(1000);
        select.findViewById(R.id.tv_done).performClick();
        Screens.idle(2000);
        List<Map<String, Object>> subs = server.store().table("subscriptions");
        assertEquals(1, subs.size());
        // String.valueOf lets the check pass whether the store holds categoryIds as text or as a
        // number; Staples under Food & Groceries is saved as 31.
        assertEquals("31", String.valueOf(subs.get(0).get("categoryIds")));

        List<String> shown = SearchTest.listTexts(subscribedGoods(), R.id.rv_subscribe_product_list);
        // Rice comes from the subscribed category. The blender must be absent here, since it
        // appears only once a keyword is added in the next test.
        assertTrue(shown.toString(), shown.contains("Mavuno Rice 5kg"));
        assertFalse(shown.toString(), shown.contains("Kora Blender 1.5L"));
    }

    @Test
    public void keywordsAndEmailAreSavedAndTheirGoodsListed() {
        // Stored as a HashMap copy because Map.of gives an immutable map, and this row later gains
        // keywords and an email.
        server.store().insert("subscriptions", new java.util.HashMap<>(Map.of("userId", CommonConstants.getUserInfoBean().getId(),
                "userName", "demo_buyer", "type", 2, "categoryIds", "31", "status", 1)));
        Activity overview = Robolectric.buildActivity(SubscribeActivity.class,
                SubscribeActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(2500);
        assertTrue(SearchTest.listTexts(overview, R.id.rv_selected_categories).contains("Staples"));
        overview.findViewById(R.id.tv_others_edit).performClick();
        Activity others = Screens.next(overview);
        assertEquals(SubscribeOtherInfoActivity.class, others.getClass());
        ((android.widget.EditText) others.findViewById(R.id.et_keyword_1)).setText("blender");

        // A malformed e-mail address is refused and nothing is saved.
        ((android.widget.EditText) others.findViewById(R.id.et_email)).setText("buyer-at-example");
        others.findViewById(R.id.tv_done).performClick();
        Screens.idle(500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.subscribe_msg_email_format), ShadowToast.getTextOfLatestToast());
        // The refused save leaves the row without keywords.
        assertEquals(null, server.store().table("subscriptions").get(0).get("keywords"));

        ((android.widget.EditText) others.findViewById(R.id.et_email)).setText("buyer@example.com");
        others.findViewById(R.id.tv_done).performClick();
        Screens.idle(2000);
        Map<String, Object> sub = server.store().table("subscriptions").get(0);
        assertTrue(String.valueOf(sub.get("keywords")), String.valueOf(sub.get("keywords")).contains("blender"));
        assertEquals("buyer@example.com", sub.get("email"));

        List<String> shown = SearchTest.listTexts(subscribedGoods(), R.id.rv_subscribe_product_list);
        // Both the category's rice and the keyword's blender appear, while a shirt matching
        // neither does not.
        assertTrue(shown.toString(), shown.contains("Mavuno Rice 5kg") && shown.contains("Kora Blender 1.5L"));
        assertFalse(shown.toString(), shown.contains("Kora Cotton Shirt"));
    }

    private void subscribe(String categoryIds) {
        // Stores a subscription for the logged-in user with the given comma-separated category
        // ids, so screens opened afterwards load it as existing.
        server.store().insert("subscriptions", new java.util.HashMap<>(Map.of("userId", CommonConstants.getUserInfoBean().getId(),
                "userName", "demo_buyer", "type", 2, "categoryIds", categoryIds, "status", 1)));
    }

    @Test
    public void aSubscribedUsersHomePageLaysOutWithTheirGoodsAndNoPrompt() {
        subscribe("31");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> shown = HomePageTest.texts(HomePageTest.home(main), new java.util.ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Mavuno Rice 5kg"));
        // The subscribe prompt must be absent once the user has a subscription.
        assertFalse(shown.toString(), shown.contains("Subscribe to the categories you buy, to see goods picked for you."));
    }

    @Test
    public void anUntickedCategoryLeavesTheSubscription() {
        // Two categories are subscribed; unticking Shoes under Fashion drops 22 and leaves 11,
        // which the assertion below checks.
        subscribe("11,22");
        Activity overview = Robolectric.buildActivity(SubscribeActivity.class,
                SubscribeActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(2500);
        overview.findViewById(R.id.tv_category_edit).performClick();
        Activity select = Screens.next(overview);
        Screens.idle(2000);
        tapRow(select, R.id.rv_category_level_first, 0, "Fashion");
        tapRow(select, R.id.rv_category_level_second, R.id.rl_category_item, "Shoes");
        select.findViewById(R.id.tv_sub_done).performClick();
        Screens.idle(1000);
        select.findViewById(R.id.tv_done).performClick();
        Screens.idle(2000);
        assertEquals("11", String.valueOf(server.store().table("subscriptions").get(0).get("categoryIds")));
        List<String> shown = SearchTest.listTexts(subscribedGoods(), R.id.rv_subscribe_product_list);
        assertTrue(shown.toString(), shown.contains("Sunvolt A10 Smartphone 64GB"));
        // Goods of the remaining category still show, while the sneakers no longer do.
        assertFalse(shown.toString(), shown.contains("Baraka Canvas Sneakers"));
    }
}
