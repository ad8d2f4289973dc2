/*
 * Drives a supplier's shop screen in Robolectric against a ShopServer that each test starts before
 * it runs and stops afterwards. The static helpers are package-private so other tests in this
 * package can reuse them. visitShop reaches the shop through a product page, list lays out a
 * RecyclerView so its rows get view holders, and row reads one of those rows. The tests check both
 * what the widgets show and the rows that the app's requests left in the server's store.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.presentation.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ShopServer;

/** A supplier's shop page, reached by "visit shop" on a product page, and its sections (its coupon: see CouponTest). */
@RunWith(RobolectricTestRunner.class)
public class SupplierShopTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        // A new server is started before every test.
        server = ShopServer.start();
    }

    @After
    public void stopServer() {
        // The screens settle while the server is still running, and only then is the server
        // stopped.
        Screens.settle();
        server.stop();
    }

    /** The shop page of the supplier of the given product, as "visit shop" opens it. */
    static Activity visitShop(ShopServer server, String goodsId) {
        Activity detail = ProductDetailTest.open(server, goodsId);
        // The tap starts the shop screen from the product page, and Screens.next returns that
        // started screen.
        detail.findViewById(R.id.ll_tx_visit_shop).performClick();
        Activity shop = Screens.next(detail);
        // Idles long enough for the shop's section requests to finish, so callers find the rows
        // already filled.
        Screens.idle(2500);
        return shop;
    }

    /** The list of the given id inside a view, laid out so its rows exist. */
    static RecyclerView list(View in, int id) {
        // RecyclerView only creates view holders for rows it has laid out. The list is therefore
        // reset to the top, measured and laid out in an 800 by 6000 box, tall enough for the
        // shop's six sections. Rows that fall below that box still have no holder.
        RecyclerView list = in.findViewById(id);
        list.scrollToPosition(0);
        list.measure(0, 0);
        list.layout(0, 0, 800, 6000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so asking
        // for such a position throws a NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theShopShowsItsSectionsAndCanBeCollected() {
        // The store checks below look up userId 1004, the id these tests expect this login to
        // have.
        Session.login("demo_buyer", "buyer123");
        Activity shop = visitShop(server, "9001");
        // The shop's rows, as the assertions read them: 0 is the header, 1 the coupons, 2 the
        // flash sale, 3 the discount, hot and new lists, 4 the recommended goods and 5 all goods.
        RecyclerView rows = list(shop.getWindow().getDecorView(), R.id.rv_items);

        View head = row(rows, 0);
        assertEquals("Mwangi Supplies", ((TextView) head.findViewById(R.id.supplier_name)).getText().toString());
        // The coupon list is kept so the get-it button can be tapped further down.
        RecyclerView coupons = list(row(rows, 1), R.id.root_content);
        assertEquals(1, coupons.getAdapter().getItemCount());                                          // its coupon
        assertEquals(2, list(row(rows, 2), R.id.rv_flash_sale_ongoing).getAdapter().getItemCount());  // its goods on sale now
        // Row 3 nests three lists: rv_discount, rv_hot and rv_new.
        View disHotNew = row(rows, 3);
        assertEquals(3, list(disHotNew, R.id.rv_discount).getAdapter().getItemCount());
        assertEquals(2, list(disHotNew, R.id.rv_hot).getAdapter().getItemCount());
        assertEquals(5, list(row(rows, 4), R.id.root_content).getAdapter().getItemCount());           // recommended
        assertEquals(5, list(row(rows, 5), R.id.root_content).getAdapter().getItemCount());           // all goods

        // The second new arrival is the charger, which is not a best seller.
        row(list(disHotNew, R.id.rv_new), 1).findViewById(R.id.iv_image).performClick();
        // The tapped image starts the product screen, passing the product's id as the goodsId
        // extra.
        assertEquals("9002", Shadows.shadowOf(shop).getNextStartedActivity().getStringExtra("goodsId"));

        // The coupon is taken once; a second tap is refused.
        for (int i = 0; i < 2; i++) {
            row(coupons, 0).findViewById(R.id.tv_get_it).performClick();
            Screens.idle(1000);
        }
        // Two taps still leave exactly one userCoupons row, and the refusal is shown as a toast.
        assertEquals(1, server.store().where("userCoupons", "userId", 1004L).size());
        assertEquals("You have received before", ShadowToast.getTextOfLatestToast());

        head.findViewById(R.id.supplier_favorite).performClick();
        Screens.idle(1500);
        // Collecting the shop stores a favorites row whose type is "eshop".
        assertEquals("eshop", server.store().where("favorites", "userId", 1004L).get(0).get("type"));

        // The list is laid out again before row 5 is read, rather than reusing the holders fetched
        // before the clicks and waits above.
        rows = list(shop.getWindow().getDecorView(), R.id.rv_items);
        row(rows, 5).findViewById(R.id.tx_all_supplier_product).performClick();
        Activity all = Screens.next(shop);
        Screens.idle(2500);
        List<String> listed = SearchTest.listTexts(all, R.id.rv_items);
        // The whole list is used as the failure message. Both goods named must be listed, and the
        // shirt must not be.
        assertTrue(listed.toString(), listed.contains("Mavuno Rice 5kg") && listed.contains("Sunvolt Fast Charger 18W"));
        assertFalse(listed.toString(), listed.contains("Kora Cotton Shirt"));
    }

    @Test
    public void aboutAndCategoriesLoadTheShopsOwnFacts() {
        // This test never logs in, so the about and category screens are expected to load without
        // a buyer session.
        Activity shop = visitShop(server, "9006");
        shop.findViewById(R.id.rl_about).performClick();
        Activity about = Screens.next(shop);
        Screens.idle(1500);
        assertEquals("Amina Fashion", ((TextView) about.findViewById(R.id.tv_supply_name)).getText().toString());
        // The phone number is compared as the about screen shows it, already masked.
        assertEquals("+25*****002", ((TextView) about.findViewById(R.id.tv_phone)).getText().toString());

        shop.findViewById(R.id.ll_category).performClick();
        Activity categories = Screens.next(shop);
        Screens.idle(1500);
        ExpandableListView groups = categories.findViewById(R.id.elv_items);
        // The category screen groups the shop's categories, and this shop has two groups.
        assertEquals(2, groups.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void aGuestWhoCollectsTheShopIsSentToLogIn() {
        // Clearing the user info leaves the app with no logged-in user.
        CommonConstants.setUserInfoBean(null);
        Activity shop = visitShop(server, "9006");
        row(list(shop.getWindow().getDecorView(), R.id.rv_items), 0).findViewById(R.id.supplier_favorite).performClick();
        // Without a user, the collect tap starts the login screen instead of sending a request.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        // No favorite is written.
        assertEquals(0, server.store().table("favorites").size());
    }
}
