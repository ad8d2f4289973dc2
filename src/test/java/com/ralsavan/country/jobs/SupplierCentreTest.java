/*
 * Checks the seller's supplier centre under Robolectric, logged in as mwangi_supplies against a
 * fresh ShopServer: the shop name, the product list, the customers list and the shop profile. The
 * file also holds helpers that StockTest uses. supplierCentre opens the centre from the Me tab.
 * drainStarted empties an activity's queue of started screens, so the next one read is a tap's.
 * rows lays a RecyclerView out at a fixed size and reads a text view from each row.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.SupplierCenter2Activity;
import com.ralsavan.country.presentation.activity.MyContactsActivity;
import com.ralsavan.country.presentation.activity.OnlineShopProfileActivity;
import com.ralsavan.country.presentation.adapter.SupplierCenter2FragmentAdapter;
import com.ralsavan.country.presentation.fragment.SupplierCenterCustomerFragment;
import com.ralsavan.country.presentation.fragment.SupplierCenterMoreFragment;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.ShopServer;

/** Run my shop as a seller, from the Me tab's supplier centre. */
@RunWith(RobolectricTestRunner.class)
public class SupplierCentreTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        Session.login("mwangi_supplies", "seller123");
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    /** The Me tab's supplier centre row, tapped: the centre it opens. */
    static SupplierCenter2Activity supplierCentre() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(800);
        // Drained before the tap, so that Screens.follow picks up the centre and not a screen
        // started earlier.
        drainStarted(main);
        main.findViewById(R.id.rl_supplier_center).performClick();
        Activity centre = Screens.follow(main, 1500);
        assertEquals(SupplierCenter2Activity.class, centre.getClass());
        return (SupplierCenter2Activity) centre;
    }

    /** Forgets the activities started so far (the login screen's own), so the next one is the tap's. */
    static void drainStarted(Activity activity) {
        // Each call removes one queued intent, and the loop ends when the queue is empty; an
        // activity that started nothing is left as is.
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** The texts of the given view in the list's rows, the list laid out on a phone-sized screen. */
    static List<String> rows(RecyclerView list, int textId) {
        // Exact 1080 by 4000 pixel specs measure and place the list so it creates child views for
        // the rows that fit; rows beyond 4000 pixels are not read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            // Rows without the given view are skipped, so the result can be shorter than the child
            // count.
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    @Test
    public void theCentreShowsTheShopAndItsProducts() {
        SupplierCenter2Activity centre = supplierCentre();
        Screens.idle(1500);
        assertEquals("Mwangi Supplies", ((TextView) centre.findViewById(R.id.tv_me_name)).getText().toString());

        centre.setCurrentTabPosition(SupplierCenter2FragmentAdapter.TAB_POSITION_PRODUCT_PAGE);
        Screens.idle(2000);
        // The "on sale" tab lists the shop's goods on the shelf: all of them.
        RecyclerView products = centre.findViewById(R.id.rv_suppliercenter_product_list);
        List<String> onShelf = new ArrayList<>();
        // Expected: every goods row of shop 501 in store order, since the on-sale list is compared
        // in order.
        for (Map<String, Object> g : server.store().where("goods", "shopId", 501L)) onShelf.add((String) g.get("goodsName"));
        assertEquals(onShelf, rows(products, R.id.tv_product_name));
    }

    @Test
    public void theCustomersTabListsTheShopsCustomersAndTheMoreTabItsProfile() throws Exception {
        // A bill for demo_buyer makes demo_buyer a customer of the shop.
        BillManagementTest.postSpotBill();
        SupplierCenter2Activity centre = supplierCentre();
        drainStarted(centre);
        centre.setCurrentTabPosition(SupplierCenter2FragmentAdapter.TAB_POSITION_CUSTOMER_PAGE);
        Screens.idle(300);
        Session.shown(centre, SupplierCenterCustomerFragment.class).findViewById(R.id.iv_search).performClick();
        Activity customers = Screens.next(centre);
        assertEquals(MyContactsActivity.class, customers.getClass());
        Screens.idle(1500);
        Map<String, Object> customer = server.store().first("contacts", "userId", 1001L);
        // The bill made user 1004 the shop's contact, and the list must show exactly that
        // contact's name.
        assertEquals(1004L, ((Number) customer.get("contactsUserId")).longValue());
        assertEquals(List.of(customer.get("contactsUserName")), rows(customers.findViewById(R.id.rv_my_contacts), R.id.tv_contact_name));

        centre.setCurrentTabPosition(SupplierCenter2FragmentAdapter.TAB_POSITION_MORE_PAGE);
        Screens.idle(300);
        Session.shown(centre, SupplierCenterMoreFragment.class).findViewById(R.id.rl_manage_online_shop).performClick();
        Activity profile = Screens.next(centre);
        assertEquals(OnlineShopProfileActivity.class, profile.getClass());
        Screens.idle(1500);
        Map<String, Object> shop = server.store().first("shops", "userId", 1001L);
        assertEquals(shop.get("eshopName"), ((TextView) profile.findViewById(R.id.tv_eshop_name)).getText().toString());
    }

    @Test
    public void theLastShortPageOfCustomersIsListed() {
        // 24 customers: a full page of 20, then a page of 4.
        for (int i = 1; i <= 24; i++) {
            // Each customer gets a distinct mobile, from 0711000101 for i = 1 to 0711000124 for i
            // = 24.
            server.store().insert("contacts", new HashMap<>(Map.of("userId", 1001L, "contactsUserId", 5000L + i,
                    "contactsUserName", "Customer " + i, "mobile", "0711000" + (100 + i))));
        }
        Activity customers = Robolectric.buildActivity(MyContactsActivity.class).setup().get();
        Screens.idle(1500);
        RecyclerView list = customers.findViewById(R.id.rv_my_contacts);
        // The first read's texts are discarded and it lays out the first page. The idle then gives
        // the next page, with customers 21 to 24, time to load before the second read.
        rows(list, R.id.tv_contact_name);
        Screens.idle(2000);
        assertTrue(rows(list, R.id.tv_contact_name).contains("Customer 24"));
    }
}
