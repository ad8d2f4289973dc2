/*
 * Checks favourites against a fresh stub shop server in each test. A product is collected and
 * uncollected from its page; selected goods are deleted in the favourites screen's edit mode
 * through its confirm dialog; and a collected shop appears on the shops tab and on the shop
 * favourites screen. Tests either act through the product page or insert favourites rows directly
 * into the server's store (user 1004, a content and target id, and a type of "goods" or "eshop"),
 * then open a screen and count adapter rows or stored rows.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.FavoriteMendActivity;
import com.ralsavan.country.presentation.activity.SupplierFavoriteActivity;
import com.ralsavan.country.presentation.fragment.SupplierFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.ShopServer;

/** Collect a product from its page and find it among my favourites; remove favourites in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

    /**
     * Replaced in every test by startServer; the tests read favourites back from its store.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
    }

    @After
    public void stopServer() {
        // Screens.settle runs while the server is still up, then the server stops.
        Screens.settle();
        server.stop();
    }

    @Test
    public void aCollectedProductIsAmongMyFavourites() {
        Session.login("demo_buyer", "buyer123");
        Activity detail = ProductDetailTest.open(server, "9006");
        detail.findViewById(R.id.iv_collection).performClick();
        Screens.idle(1500);
        // One tap stores exactly one favourites row for user 1004.
        assertEquals(1, server.store().where("favorites", "userId", 1004L).size());

        Activity favourites = ProductDetailTest.shown(server, Robolectric.buildActivity(FavoriteMendActivity.class));
        GridView goods = favourites.findViewById(R.id.gv_favorite_product);
        assertEquals(1, goods.getAdapter().getCount());

        // A second tap on the product page takes it out again.
        Screens.idle(200);
        detail.findViewById(R.id.iv_collection).performClick();
        Screens.idle(1500);
        // The second tap removes the row again, leaving none.
        assertEquals(0, server.store().where("favorites", "userId", 1004L).size());
    }

    /** The view of the given text under a view (the prompt dialog's buttons have no ids). */
    private static View withText(View in, String text) {
        // contentEquals compares the String with any CharSequence the TextView holds; the search
        // is depth first and returns the first match in child order, or null if nothing matches.
        if (in instanceof TextView && text.contentEquals(((TextView) in).getText())) return in;
        if (in instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) in).getChildCount(); i++) {
                View hit = withText(((ViewGroup) in).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void inEditModeTheSelectedGoodsAreRemoved() {
        Session.login("demo_buyer", "buyer123");
        for (long goodsId : new long[]{9006L, 9002L}) {
            // Two goods (9006 and 9002) are inserted as mutable LinkedHashMap copies, since the
            // Map.of results cannot change.
            server.store().insert("favorites", new LinkedHashMap<>(Map.of("userId", 1004L, "contentId", goodsId,
                    "targetId", goodsId, "type", "goods")));
        }
        Activity favourites = ProductDetailTest.shown(server, Robolectric.buildActivity(FavoriteMendActivity.class));
        // The toolbar's right button switches to edit mode, which shows the selectable list.
        favourites.findViewById(R.id.toolbar_right).performClick();
        ListView edit = favourites.findViewById(R.id.lv_favorite_product);
        assertEquals(View.VISIBLE, edit.getVisibility());
        // A click on position 0 with a null view selects the first of the two goods.
        edit.performItemClick(null, 0, 0);
        favourites.findViewById(R.id.bt_delete_favorite).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button is found by its text, because the dialog's buttons have no ids.
        withText(confirm.getWindow().getDecorView(), favourites.getString(R.string.dialog_confirm)).performClick();
        Screens.idle(1500);

        assertEquals(1, server.store().where("favorites", "userId", 1004L).size());
        // One of the two goods is gone from both the store and the edit list.
        assertEquals(1, edit.getAdapter().getCount());
    }

    @Test
    public void aCollectedShopIsOnTheShopsTab() {
        Session.login("demo_buyer", "buyer123");
        server.store().insert("favorites", new LinkedHashMap<>(Map.of("userId", 1004L, "contentId", 501L,
                "targetId", 501L, "type", "eshop")));
        FavoriteMendActivity favourites = (FavoriteMendActivity) ProductDetailTest.shown(server, Robolectric.buildActivity(FavoriteMendActivity.class));
        View shops = null;
        for (Fragment f : favourites.getSupportFragmentManager().getFragments()) {
            // The shops tab is the SupplierFragment among the hosted fragments; if none is found,
            // shops stays null and the next line throws.
            if (f instanceof SupplierFragment) shops = f.getView();
        }
        ListView list = shops.findViewById(R.id.lv_favorite_product);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The row shows the companyName that the store holds for shop 501.
        assertEquals(server.store().byId("shops", 501L).get("companyName"), ((TextView) row.findViewById(R.id.tv_supplier_name)).getText().toString());
    }

    /** The shop favourites screen of the buyer centre loads the type its delete sends. */
    @Test
    public void aCollectedShopIsOnTheFavouriteShopsScreen() {
        Session.login("demo_buyer", "buyer123");
        server.store().insert("favorites", new LinkedHashMap<>(Map.of("userId", 1004L, "contentId", 501L,
                "targetId", 501L, "type", "eshop")));
        Activity shops = ProductDetailTest.shown(server, Robolectric.buildActivity(SupplierFavoriteActivity.class));
        // The single "eshop" favourite gives one row.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) shops.findViewById(R.id.rv_items)).getAdapter().getItemCount());
    }
}
