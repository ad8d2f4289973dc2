/*
 * Drives the coupon screens under Robolectric against a stub shop server that each test starts
 * fresh and stops afterwards. A buyer takes a shop coupon from a product page or from a shop page.
 * The tests then check the server's stored user coupons, the my-coupons list, and the coupon label
 * at checkout, and that the list shows its empty page when the buyer holds no coupon. Screens are
 * opened and searched through helpers from the other test classes in this package, and each tap
 * that reaches the server is followed by Screens.idle before anything is checked.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.MyCouponListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** Get a shop's coupon from a product page, then find it among my coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * Replaced in every test by startServer; its store holds the rows that the assertions read
     * back.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
    }

    @After
    public void stopServer() {
        // Runs before server.stop, so anything that Screens.settle lets run still meets a live
        // server.
        Screens.settle();
        server.stop();
    }

    @Test
    public void aCouponTakenOnTheProductPageIsListedAsMine() {
        Session.login("demo_buyer", "buyer123");
        Activity detail = ProductDetailTest.open(server, "9006");
        detail.findViewById(R.id.fl_coupons_dynamic).performClick();
        RecyclerView coupons = ProductDetailTest.sheet().findViewById(R.id.rv_coupons);
        // The sheet's list is measured and laid out by hand at 800×1600 so that its view holders
        // exist; without a layout, findViewHolderForAdapterPosition(0) would return null.
        coupons.measure(0, 0);
        coupons.layout(0, 0, 800, 1600);
        // Product 9006 offers exactly one coupon.
        assertEquals(1, coupons.getAdapter().getItemCount());
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(1500);

        // The first userCoupons row is taken as the coupon just taken; the value is cast through
        // Number so that either an Integer or a Long compares as 602.
        Map<String, Object> mine = server.store().table("userCoupons").get(0);
        assertEquals(602L, ((Number) mine.get("couponId")).longValue());

        Activity list = ProductDetailTest.shown(server, Robolectric.buildActivity(MyCouponListActivity.class));
        // Holding one coupon hides the empty page and shows the list.
        assertEquals(View.GONE, list.findViewById(R.id.page_no_data).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.rv_items).getVisibility());
    }

    @Test
    public void aCouponTakenOnAShopPageIsListedAsMineAndNamedAtCheckout() {
        Session.login("demo_buyer", "buyer123");
        Activity shop = SupplierShopTest.visitShop(server, "9006");
        RecyclerView rows = SupplierShopTest.list(shop.getWindow().getDecorView(), R.id.rv_items);
        // Row 1 of the shop page holds its own inner list (root_content), and the button of that
        // list's first row takes the coupon.
        SupplierShopTest.row(SupplierShopTest.list(SupplierShopTest.row(rows, 1), R.id.root_content), 0).findViewById(R.id.tv_get_it).performClick();
        Screens.idle(1000);

        Activity list = ProductDetailTest.shown(server, Robolectric.buildActivity(MyCouponListActivity.class));
        List<String> mine = SearchTest.listTexts(list, R.id.rv_items);
        // The list's texts serve as the failure message, so a miss shows what was listed instead.
        assertTrue(mine.toString(), mine.contains("Amina Fashion"));

        // Two shirts of the shop (2,400) reach the coupon's minimum (2,000).
        Activity detail = ProductDetailTest.open(server, "9006");
        detail.findViewById(R.id.rl_buy_now).performClick();
        View sheet = ProductDetailTest.sheet();
        sheet.findViewById(22).performClick();
        sheet.findViewById(R.id.pop_add).performClick();
        // Buy now inside the sheet confirms the order, and Screens.next then returns the checkout
        // screen started from the product page.
        sheet.findViewById(R.id.rl_buy_now).performClick();
        Screens.idle(1500);
        Activity checkout = Screens.next(detail);
        Screens.idle(2000);
        // Row 3 of checkout names the chosen coupon: 2,400 is at least the 2,000 minimum, so the
        // KES 200 coupon is applied.
        assertEquals("KES 200 off 2000", CheckoutTest.text(CheckoutTest.row(checkout, 3), R.id.tv_choosed_coupon));
    }

    @Test
    public void withNoCouponsMyListShowsTheEmptyPage() {
        Session.login("demo_buyer", "buyer123");
        Activity list = ProductDetailTest.shown(server, Robolectric.buildActivity(MyCouponListActivity.class));
        // A fresh store holds no user coupons for the buyer.
        assertEquals(View.VISIBLE, list.findViewById(R.id.page_no_data).getVisibility());
    }
}
