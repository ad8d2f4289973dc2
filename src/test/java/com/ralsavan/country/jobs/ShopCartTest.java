/*
 * Robolectric tests of the shopping cart, both as its own screen and as the main screen's cart
 * tab, against a stub shop server whose in-memory store holds the cart rows. Each test logs in,
 * writes its cart lines straight into the store's carts table, and opens the cart. It then clicks
 * the select boxes, delete, quantity or check-out controls. It checks the "Select: n/m items"
 * text, the price totals, the rows shown and what is left in the store. The expected totals are
 * worked out from the seeded prices and discounts and are traced in the comments beside each
 * assertion.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.ShopCartActivity;
import com.ralsavan.country.presentation.fragment.ShopCartFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import java.util.Map;

import stubserver.ShopServer;

/** The cart lists my lines by supplier, totals the selected ones (all, or one supplier's) and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {

    /**
     * A new stub server for each test; the test cases read its store directly to check what the
     * app sent.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
    }

    @After
    public void stopServer() {
        // The settle call comes before the server stops.
        Screens.settle();
        server.stop();
    }

    /**
     * Adds one cart row for user 1004, the same id the stories test finds on the logged-in buyer's
     * own posts. Ids and quantities are passed as longs to match the stored column values. isRush
     * and cartType start at 0, and one test sets isRush to 1 afterwards.
     */
    private void line(long skuId, long goodsId, long quantity) {
        // Map.of builds an immutable map; copying it into a LinkedHashMap gives a map that accepts
        // put.
        server.store().insert("carts", new java.util.LinkedHashMap<>(Map.of("userId", 1004L, "skuId", skuId, "goodsId", goodsId,
                "goodsQuantity", quantity, "isRush", 0L, "cartType", 0L, "createTime", "2026-12-17 00:00:00")));
    }

    /** Ticks the box of the supplier group of the given shop name. */
    private static void selectShop(Activity cart, String shopName) {
        RecyclerView rows = cart.findViewById(R.id.rv_items);
        // A RecyclerView only has child views after it is measured and laid out; 800x4000 is tall
        // enough for every group and line in these tests.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 4000);
        // Only laid-out children are scanned, and rows that have no shop-name view are skipped by
        // the null check. Every group whose name matches is clicked. If none matches, nothing is
        // clicked, and the later total assertions fail.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView shop = rows.getChildAt(i).findViewById(R.id.tv_shopname);
            // getText returns a CharSequence, so contentEquals compares the characters rather than
            // object identity.
            if (shop != null && shopName.contentEquals(shop.getText())) {
                rows.getChildAt(i).findViewById(R.id.cb_shop_sel_all).performClick();
            }
        }
    }

    @Test
    public void selectingAllTotalsTheLinesAndDeleteEmptiesTheCart() {
        Session.login("demo_buyer", "buyer123");
        line(90061, 9006, 2);
        line(90021, 9002, 1);
        Activity cart = ProductDetailTest.shown(server, Robolectric.buildActivity(ShopCartActivity.class));
        TextView total = cart.findViewById(R.id.tv_shopcart_total);
        // Both lines are counted, and none is selected yet.
        assertEquals("Select: 0/2 items", total.getText().toString());

        // The bottom select-all box selects every line of every supplier.
        cart.findViewById(R.id.cb_shopcart_select).performClick();
        assertEquals("Select: 2/2 items", total.getText().toString());
        // 2 shirts at 1500 less 20% and a charger at 1200.
        assertTrue(((TextView) cart.findViewById(R.id.tv_shopcart_price)).getText().toString().endsWith("3,600"));

        // The toolbar's right control deletes the selected lines on the server; the idle call
        // gives the request time to finish before the store is checked.
        cart.findViewById(R.id.toolbar_right).performClick();
        Screens.idle(1500);
        assertTrue(server.store().table("carts").isEmpty());
    }

    @Test
    public void eachLinesSubtotalIsItsPriceTimesItsQuantityUnderTheProductPagesLabel() {
        Session.login("demo_buyer", "buyer123");
        line(90081, 9008, 2);
        line(90031, 9003, 3);
        Activity cart = ProductDetailTest.shown(server, Robolectric.buildActivity(ShopCartActivity.class));
        RecyclerView rows = cart.findViewById(R.id.rv_items);
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // The rows are laid out so their subtotal and label texts exist to be collected.
        rows.layout(0, 0, 800, 4000);
        List<String> shown = HomePageTest.texts(rows, new ArrayList<>());
        // Sneakers at 1,870 (2,200 less 15%) x2 and a blender at 3,825 (4,500 less 15%) x3.
        assertTrue(shown.toString(), shown.contains("Subtotal: UGX 3,740.00") && shown.contains("Subtotal: UGX 11,475.00"));
        // The expected label is read from the product page of goods 9008 and not written out, so
        // the cart must show the same text.
        String label = ((TextView) ProductDetailTest.open(server, "9008").findViewById(R.id.tv_discount_text)).getText().toString();
        assertEquals("-15%", label);
        // Both lines carry a 15% discount, so that label must appear exactly twice, once per line.
        assertEquals(shown.toString(), 2, java.util.Collections.frequency(shown, label));
    }

    @Test
    public void aSuppliersBoxSelectsOnlyItsLinesWhichAloneAreDeleted() {
        Session.login("demo_buyer", "buyer123");
        line(90061, 9006, 2);
        line(90021, 9002, 1);
        Activity cart = ProductDetailTest.shown(server, Robolectric.buildActivity(ShopCartActivity.class));
        // Only that supplier's group holds the charger line, so one of the two lines is selected.
        selectShop(cart, "Mwangi Supplies");
        assertEquals("Select: 1/2 items", ((TextView) cart.findViewById(R.id.tv_shopcart_total)).getText().toString());
        // The total is that one charger at 1,200.
        assertTrue(((TextView) cart.findViewById(R.id.tv_shopcart_price)).getText().toString().endsWith("1,200"));

        cart.findViewById(R.id.toolbar_right).performClick();
        Screens.idle(1500);
        assertEquals(1, server.store().table("carts").size());
        // The line left is sku 90061, the shirts of the other supplier.
        assertEquals(90061L, ((Number) server.store().table("carts").get(0).get("skuId")).longValue());
    }

    @Test
    public void theCartTabListsMyLinesAndDeletesTheSelected() {
        Session.login("demo_buyer", "buyer123");
        line(90061, 9006, 2);
        View cart = cartTab();
        TextView total = cart.findViewById(R.id.tv_shopcart_total);
        // One line in the cart, none selected yet.
        assertEquals("Select: 0/1 items", total.getText().toString());
        cart.findViewById(R.id.cb_shopcart_select).performClick();
        assertEquals("Select: 1/1 items", total.getText().toString());
        // On the tab the delete control is iv_delete, not the toolbar control used on the cart
        // screen.
        cart.findViewById(R.id.iv_delete).performClick();
        Screens.idle(1500);
        assertTrue(server.store().table("carts").isEmpty());
    }

    /** The cart tab shows a guest its Login button and no check-out bar; a buyer with goods the bar, no Login, and one spot and one pre-order row. */
    @Test
    public void theCartTabShowsAGuestItsLoginAndABuyerItsCheckOutBarAndOneRowOfEachKind() {
        // Clearing the user info makes the cart tab show the guest state.
        CommonConstants.setUserInfoBean(null);
        View guest = cartTab();
        assertTrue(guest.findViewById(R.id.btn_login).isShown());
        assertFalse(guest.findViewById(R.id.bt_shopcart_CheckOut).isShown());

        Session.login("demo_buyer", "buyer123");
        line(90081, 9008, 1);
        View cart = cartTab();
        assertFalse(cart.findViewById(R.id.btn_login).isShown());
        assertTrue(cart.findViewById(R.id.ll_check_out).isShown() && cart.findViewById(R.id.bt_shopcart_CheckOut).isShown());
        // The exclusive or holds when exactly one of the selected and unselected spot rows is
        // shown, and not both or neither.
        assertTrue(cart.findViewById(R.id.rl_select_spot).isShown() ^ cart.findViewById(R.id.rl_unselect_spot).isShown());
        assertTrue(cart.findViewById(R.id.rl_select_preorder).isShown() ^ cart.findViewById(R.id.rl_unselect_preorder).isShown());
    }

    /** Opens the main screen's cart tab; the cart page it shows. */
    private static View cartTab() {
        // A new main screen for each call, so the guest and buyer states are each built from
        // scratch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(1000);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.ctl_tabs)).getChildAt(0)).getChildAt(3).performClick();
        Screens.idle(1500);
        // The returned view is the page that the cart fragment shows.
        return Session.shown(main, ShopCartFragment.class);
    }

    @Test
    public void aLinesQuantityIsChangedOnTheServer() {
        Session.login("demo_buyer", "buyer123");
        line(90061, 9006, 2);
        Activity cart = ProductDetailTest.shown(server, Robolectric.buildActivity(ShopCartActivity.class));
        RecyclerView rows = cart.findViewById(R.id.rv_items);
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 4000);
        // Index 1 is the second laid-out row, which in this one-line cart carries the line's edit
        // control.
        rows.getChildAt(1).findViewById(R.id.edit_tx).performClick();
        // The edit control opens a sheet; pop_add raises the quantity from 2 to 3 and tx_done
        // sends it.
        View sheet = ProductDetailTest.sheet();
        sheet.findViewById(R.id.pop_add).performClick();
        sheet.findViewById(R.id.tx_done).performClick();
        Screens.idle(1500);
        // The server row holds the new quantity 3.
        assertEquals(3L, ((Number) server.store().table("carts").get(0).get("goodsQuantity")).longValue());
    }

    @Test
    public void checkoutNeedsASelectionAndTakesTheSelectedLines() {
        Session.login("demo_buyer", "buyer123");
        line(90061, 9006, 2);
        line(90021, 9002, 1);
        Activity cart = ProductDetailTest.shown(server, Robolectric.buildActivity(ShopCartActivity.class));
        // Drains the started-activity queue, so the null check below sees only what the check-out
        // click started.
        while (Shadows.shadowOf(cart).getNextStartedActivity() != null) {
            // drops the screens the login opened
        }
        cart.findViewById(R.id.bt_shopcart_CheckOut).performClick();
        Screens.idle(300);
        // With nothing selected, check-out only shows this toast and opens no screen.
        assertEquals("Please select item.", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(cart).getNextStartedActivity());

        selectShop(cart, "Mwangi Supplies");
        cart.findViewById(R.id.bt_shopcart_CheckOut).performClick();
        Screens.idle(1500);
        // The order screen is the next activity started by the cart.
        Activity order = Screens.next(cart);
        Screens.idle(2000);
        RecyclerView rows = order.findViewById(R.id.rv_order_items);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 8000);
        List<String> shown = HomePageTest.texts(rows, new ArrayList<>());
        // One charger of Mwangi Supplies; nothing of the other shop.
        assertTrue(shown.toString(), shown.contains("Mwangi Supplies") && shown.contains("x1 piece"));
        assertFalse(shown.contains("Amina Fashion"));
    }

    @Test
    public void checkingOutTwoFlashSaleLinesOpensOneOrderPage() {
        Session.login("demo_buyer", "buyer123");
        line(90011, 9001, 1);
        line(90031, 9003, 1);
        // Both are bought at the morning flash sale's price.
        for (Map<String, Object> l : server.store().table("carts")) {
            l.put("isRush", 1L);
        }
        Activity cart = ProductDetailTest.shown(server, Robolectric.buildActivity(ShopCartActivity.class));
        while (Shadows.shadowOf(cart).getNextStartedActivity() != null) {
            // drops the screens the login opened
        }
        cart.findViewById(R.id.cb_shopcart_select).performClick();
        cart.findViewById(R.id.bt_shopcart_CheckOut).performClick();
        Screens.idle(1500);
        // Exactly one screen is started: the first read is not null and the second is null.
        assertNotNull(Shadows.shadowOf(cart).getNextStartedActivity());
        assertNull(Shadows.shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void aLineWithAFractionalPriceCountsInFullInTheTotal() {
        Session.login("demo_buyer", "buyer123");
        // 7 phones at 12,999 less 10%, that is 11,699.1 each: 81,893.7.
        line(90011, 9001, 7);
        Activity cart = ProductDetailTest.shown(server, Robolectric.buildActivity(ShopCartActivity.class));
        cart.findViewById(R.id.cb_shopcart_select).performClick();
        String price = ((TextView) cart.findViewById(R.id.tv_shopcart_price)).getText().toString();
        // The total must end in 81,894, so the .7 is rounded up and not cut off to 81,893.
        assertTrue(price, price.endsWith("81,894"));
    }
}
