/*
 * Checks two promotion lists against the ShopServer's data: the discount screen built straight
 * from its start intent, and the running-activities list page hosted in a bare AppCompatActivity.
 * Each test starts a new server and stops it once the screens settle.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.presentation.activity.ZyDiscountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** The discount screen (home "discount" shortcut) lists the server's discounted goods. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    @Test
    public void discountScreenListsTheDiscountedGoods() {
        Activity discounts = Robolectric.buildActivity(ZyDiscountActivity.class,
                ZyDiscountActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(2500);
        List<String> shown = SearchTest.listTexts(discounts, R.id.rv_promotion_product_list);
        // Each goods row is checked both ways: an item with isDiscount 1 must be listed and any
        // other must not; the shown list is the failure message.
        for (Map<String, Object> g : server.store().table("goods")) {
            boolean discounted = ((Number) g.get("isDiscount")).intValue() == 1;
            assertEquals(shown.toString(), discounted, shown.contains(g.get("goodsName")));
            if (discounted) {
                // The row's price: the goods price less its discount, as the server charges it.
                double pays = ((Number) g.get("goodsPrice")).doubleValue() * ((Number) g.get("discount")).intValue() / 100.0;
                // numberFormat gives the text the row shows; endsWith lets a currency sign or
                // label come before the number.
                String price = com.ralsavan.country.framework.util.StringUtils.numberFormat(pays);
                assertTrue(price + " in " + shown, shown.stream().anyMatch(t -> t.endsWith(price)));
            }
        }
    }

    /** The activities list has no way in from the start (its host page has no tab); its list page alone. */
    @Test
    public void ongoingActivitiesPageListsTheRunningActivitiesOnly() {
        // A plain AppCompatActivity hosts the list fragment, since its own host page cannot be
        // reached from the start.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // The app theme is set before the fragment is added, so its views inflate with the app's
        // styles.
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.ralsavan.country.presentation.fragment.PersonalPageActivityChildFragment.newInstance(1)).commitNow();
        Screens.idle(2500);
        List<String> shown = SearchTest.listTexts(host, R.id.rv_activity_list);
        // Christmas Market must be listed and Black Friday must not, per the test's running-only
        // rule.
        assertTrue(shown.toString(), shown.contains("Christmas Market"));
        assertTrue(shown.toString(), !shown.contains("Black Friday"));
    }
}
