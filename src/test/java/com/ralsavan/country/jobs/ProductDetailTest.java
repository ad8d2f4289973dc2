/*
 * Exercises the product detail page for goods from the stub server: its names and prices, the SKU
 * sheet's attribute and quantity rules, adding to the cart, buy now, sharing and favourites.
 * open() and shown() build the page while the server is kept busy. A background request to
 * /test/hold blocks on a latch until the page is built and the optional beforeAnswers action has
 * run. Then the latch is released and the page is left 2000 ms to load. sheet() returns the latest
 * popup's content, which is the SKU sheet opened by the add-to-cart and buy-now buttons. Results
 * are read from the views, toasts, started intents and the server's carts and favorites tables.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.ShopServer;

/** View a product, pick a SKU and quantity, add it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    /**
     * Started fresh for each test, so the carts and favorites tables start empty in every test.
     */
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

    /** Opens a product page as the lists do (extra "goodsId") and waits for it to load. */
    static Activity open(ShopServer server, String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        return shown(server, Robolectric.buildActivity(ProductDetailActivity.class, intent));
    }

    /**
     * Builds a screen while the server holds its answers, as on a device, where the first frame
     * (which makes the toolbar menu the answers update) comes before the network answers.
     */
    static <A extends Activity> A shown(ShopServer server, ActivityController<A> screen) {
        // Same as the three-argument form with an action that does nothing.
        return shown(server, screen, a -> { });
    }

    /** As {@link #shown(ShopServer, ActivityController)}, doing {@code beforeAnswers} on the screen before the server answers. */
    static <A extends Activity> A shown(ShopServer server, ActivityController<A> screen, java.util.function.Consumer<A> beforeAnswers) {
        // The latch lets this method decide when the held request is answered; the handler waits
        // at most 20 seconds and then returns null.
        CountDownLatch hold = new CountDownLatch(1);
        server.route("/test/hold", c -> {
            try {
                hold.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            return null;
        });
        // Sends the held request from a separate thread so this thread can go on to build the
        // screen; its errors are ignored.
        Thread holder = new Thread(() -> {
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(ShopServer.root() + "/test/hold").openConnection();
                http.getResponseCode();
            } catch (Exception ignored) {
            }
        });
        holder.start();
        // Gives the held request 200 ms to reach the server before the screen starts.
        Screens.idle(200);
        A a = screen.setup().get();
        // Runs while the held request is still waiting, so the action sees the screen before its
        // data has come.
        beforeAnswers.accept(a);
        // Releases the held request; the 2000 ms idle then lets the screen's answers arrive and be
        // shown.
        hold.countDown();
        Screens.idle(2000);
        return a;
    }

    static View sheet() {
        // Each call reads the popup anew, so it follows whichever sheet was opened last.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void theProductShowsAndItsPickedSkuGoesIntoTheCart() {
        Session.login("demo_buyer", "buyer123");
        Activity detail = open(server, "9006");
        assertEquals("Kora Cotton Shirt", ((TextView) detail.findViewById(R.id.tx_goodsname)).getText().toString());
        // The lowest retail price, struck, beside the sale price (20% off).
        assertEquals("UGX1,500.00", ((TextView) detail.findViewById(R.id.tx_original_price)).getText().toString());
        // The sale price is 20% off the struck one: 1,500 × 0.8 = 1,200.
        assertEquals("UGX1,200.00/piece", ((TextView) detail.findViewById(R.id.tx_retail_price_value)).getText().toString());

        detail.findViewById(R.id.rl_add_cart).performClick();
        View sheet = sheet();
        // fl_attr1 holds two choices.
        assertEquals(2, ((ViewGroup) sheet.findViewById(R.id.fl_attr1)).getChildCount());
        sheet.findViewById(22).performClick(); // size L, quantity 1
        sheet.findViewById(R.id.pop_add).performClick();
        sheet.findViewById(R.id.pop_add).performClick();
        // One from the size tap plus two taps on plus makes 3 pieces; 3 × 1,200 = 3,600.
        assertEquals("Subtotal: UGX3,600.00", ((TextView) sheet.findViewById(R.id.tv_subtotal_sum)).getText().toString());
        sheet.findViewById(R.id.rl_add_cart).performClick();
        Screens.idle(1500);

        // The one cart row holds the sku 90062 and the quantity 3 traced above.
        Map<String, Object> line = server.store().table("carts").get(0);
        assertEquals(90062L, ((Number) line.get("skuId")).longValue());
        assertEquals(3L, ((Number) line.get("goodsQuantity")).longValue());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void buyNowOnAProductWithBothSkusInTheFlashSaleOpensOneCheckout() {
        // Puts both SKUs of goods 9006 into flash sale 301 at 90 percent, 10 each. Mutating this
        // list in place only works if the store returns its own list.
        List<Map<String, Object>> rules = (List<Map<String, Object>>) server.store().byId("rushBuys", 301).get("rules");
        rules.add(new HashMap<>(Map.of("goodsId", 9006, "skuId", 90061, "discountPercentage", 90, "rushQuantity", 10)));
        rules.add(new HashMap<>(Map.of("goodsId", 9006, "skuId", 90062, "discountPercentage", 90, "rushQuantity", 10)));
        Session.login("demo_buyer", "buyer123");
        Activity detail = open(server, "9006");
        detail.findViewById(R.id.rl_buy_now).performClick();
        sheet().findViewById(22).performClick(); // size L, quantity 1
        Shadows.shadowOf(detail).clearNextStartedActivities();
        sheet().findViewById(R.id.rl_buy_now).performClick();
        Screens.idle(2000);
        // A first intent and then none: the buy-now tap opens exactly one checkout.
        assertNotNull(Shadows.shadowOf(detail).getNextStartedActivity());
        assertNull(Shadows.shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void buyNowTakesThePickedSkuToCheckout() {
        // The page loads before the login, so buy now must still work once a user is set.
        Activity detail = open(server, "9006");
        Session.login("demo_buyer", "buyer123");
        detail.findViewById(R.id.rl_buy_now).performClick();
        View sheet = sheet();
        sheet.findViewById(22).performClick();
        sheet.findViewById(R.id.pop_add).performClick();
        sheet.findViewById(R.id.rl_buy_now).performClick();
        Screens.idle(1500);
        Activity checkout = Screens.next(detail);
        Screens.idle(2000);
        // Row 2 of checkout shows the SKU with quantity 2, from the size tap plus one plus.
        List<String> shown = HomePageTest.texts(CheckoutTest.row(checkout, 2), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("x2 piece"));
        // An empty cart shows that buy now bypasses the cart.
        assertTrue(server.store().table("carts").isEmpty());
    }

    @Test
    public void withoutALoginAddingToTheCartLeadsToTheLoginScreen() {
        // Clears the logged-in user before the page is built.
        CommonConstants.setUserInfoBean(null);
        Activity detail = open(server, "9002");
        assertEquals("Sunvolt Fast Charger 18W", ((TextView) detail.findViewById(R.id.tx_goodsname)).getText().toString());
        detail.findViewById(R.id.rl_add_cart).performClick();
        sheet().findViewById(R.id.rl_add_cart).performClick();
        // With no user, the sheet's add-to-cart starts the login screen and writes no cart row.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.store().table("carts").isEmpty());
    }

    @Test
    public void theQuantityWaitsUntilASizeIsPicked() {
        Activity detail = open(server, "9006");
        detail.findViewById(R.id.rl_add_cart).performClick();
        View sheet = sheet();
        TextView quantity = sheet.findViewById(R.id.pop_num);
        // The text before the tap is kept, so the check does not depend on the sheet's starting
        // quantity.
        String before = quantity.getText().toString();
        sheet.findViewById(R.id.pop_add).performClick();
        Screens.idle(200);
        assertEquals("Please select products attributes.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, quantity.getText().toString());
    }

    @Test
    public void plusCountsUpOnAProductWithASingleSku() {
        // Goods 9003 has a single SKU, so plus works without choosing an attribute first.
        Activity detail = open(server, "9003");
        detail.findViewById(R.id.rl_add_cart).performClick();
        View sheet = sheet();
        sheet.findViewById(R.id.pop_add).performClick();
        sheet.findViewById(R.id.pop_add).performClick();
        assertEquals("2", ((TextView) sheet.findViewById(R.id.pop_num)).getText().toString());
    }

    @Test
    public void shareOpensTheShareSheetOverTheMainScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Activity detail = open(server, "9006");
        // Comparing against the latest dialog before the tap shows that a new dialog opened and is
        // showing.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.iv_share).performClick();
        Screens.idle(300);
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void favouriteAndShareTappedBeforeTheProductHasLoadedDoNothing() {
        Session.login("demo_buyer", "buyer123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("goodsId", "9006");
        // Both taps run in beforeAnswers, before the product has loaded, and have no effect. The
        // favorites table stays empty until the tap made after loading adds one row.
        Activity detail = shown(server, Robolectric.buildActivity(ProductDetailActivity.class, intent), d -> {
            // The server has not answered yet.
            d.findViewById(R.id.iv_collection).performClick();
            d.findViewById(R.id.iv_share).performClick();
        });
        assertTrue(server.store().table("favorites").isEmpty());
        detail.findViewById(R.id.iv_collection).performClick();
        Screens.idle(1500);
        assertEquals(1, server.store().table("favorites").size());
    }
}
