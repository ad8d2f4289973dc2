/*
 * Checks the store listings that depend on the device's position: the Nearby tab of the main
 * screen, the store list screen with its hand-off to the map, promotion picking and paging, and
 * the store search by goods with its history. placeDevice grants the location permissions and
 * feeds a fix to the location manager before any screen opens, so the app sorts and measures
 * stores from that point. nearbyList opens the Nearby tab and returns its list. storeNames lays a
 * list out tall enough to bind its rows and keeps only the two seeded store names, in shown order,
 * so tests can compare a device near one store with a device near the other. Text collection goes
 * through HomePageTest.texts.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.StoreListActivity;
import com.ralsavan.country.presentation.activity.StoreMapsActivity;
import com.ralsavan.country.presentation.activity.StoreSearchByGoodsActivity;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShopServer;

/** The Nearby tab lists the server's stores, nearest to the device's position first. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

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

    /** Places the device at the given position, with the location permissions granted. */
    private static void placeDevice(double lat, double lng) {
        // Grants the location and phone-state permissions to the application before any screen
        // asks for them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        // The fix is stamped with the current time.
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With the GPS provider enabled, this position is what the location manager reports to the
        // app.
        Shadows.shadowOf(lm).simulateLocation(here);
    }

    /** The stores the Nearby tab shows, in order, for a device at the given position. */
    private static List<String> storesNear(double lat, double lng) {
        return storeNames(nearbyList(lat, lng));
    }

    /** The Nearby tab's store list for a device at the given position. */
    private static RecyclerView nearbyList(double lat, double lng) {
        // The device is placed before MainActivity is built, so the first location read already
        // sees the position.
        placeDevice(lat, lng);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(1000);
        // The tab strip's first child holds one view per tab, indexed by the adapter's tab
        // positions.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.ctl_tabs)).getChildAt(0);
        tabs.getChildAt(MainFragmentAdapter.TAB_POSITION_NEARBY).performClick();
        Screens.idle(3000);
        // The Nearby page is found by the fragment tag main_tab_ followed by the tab position.
        View page = main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainFragmentAdapter.TAB_POSITION_NEARBY).getView();
        return page.findViewById(R.id.rv_credit_shop_list);
    }

    private static List<String> storeNames(RecyclerView list) {
        // An exact 480 by 20000 spec gives every row room, so all rows are bound and their texts
        // can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        List<String> stores = new ArrayList<>();
        for (String t : HomePageTest.texts(list, new ArrayList<>())) {
            // Only the two seeded store names are kept. Other texts in the rows, and any other
            // stores, do not change the order that is compared.
            if (t.equals("Mwangi Supplies") || t.equals("Amina Fashion")) stores.add(t);
        }
        return stores;
    }

    @Test
    public void storesAreListedNearestFirst() {
        // Near the coast the coastal store must come first while the other is still listed; in
        // Nairobi the order flips, so the sort follows the position and not a fixed order.
        List<String> mombasa = storesNear(-4.05, 39.67);
        assertTrue(mombasa.toString(), mombasa.indexOf("Amina Fashion") == 0 && mombasa.contains("Mwangi Supplies"));
        List<String> nairobi = storesNear(-1.29, 36.82);
        assertTrue(nairobi.toString(), nairobi.indexOf("Mwangi Supplies") == 0 && nairobi.contains("Amina Fashion"));
    }

    @Test
    public void storeDistancesReadInMetresNearbyAndKilometresFarAway() {
        RecyclerView list = nearbyList(-1.29, 36.82);
        // Called only to lay the list out; its filtered result is not needed here.
        storeNames(list);
        // Reads every text on the list. Near distances show as whole metres with m and far ones as
        // kilometres with one decimal, so about 440,200 m reads 440.2km.
        List<String> shown = HomePageTest.texts(list, new ArrayList<>());
        // Mwangi Supplies is about 752 m away, Amina Fashion in Mombasa about 440 km.
        assertTrue(shown.toString(), shown.contains("752m") && shown.contains("440.2km"));
    }

    @Test
    public void storeListScreenHandsItsStoresToTheMap() {
        placeDevice(-1.29, 36.82);
        StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class,
                StoreListActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(3000);
        // The store list screen sorts the same way as the tab, with the Nairobi store first.
        assertEquals(List.of("Mwangi Supplies", "Amina Fashion"), storeNames(list.findViewById(R.id.rv_credit_shop_list)));
        list.findViewById(R.id.tv_maps).performClick();
        // The map button starts StoreMapsActivity with the listed stores as a parcelable list
        // under storeList, two of them here.
        android.content.Intent map = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(StoreMapsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(2, map.getParcelableArrayListExtra("storeList").size());

        // A store opens its page with the goods it sells.
        RecyclerView rows = list.findViewById(R.id.rv_credit_shop_list);
        // Only child views that are laid out can be clicked; the storeNames layout above provides
        // them.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (HomePageTest.texts(rows.getChildAt(i), new ArrayList<>()).contains("Amina Fashion")) rows.getChildAt(i).performClick();
        }
        android.app.Activity store = Screens.next(list);
        assertEquals(com.ralsavan.country.presentation.activity.StoreDetailIndexActivity.class, store.getClass());
        Screens.idle(3000);
        // The whole content view is laid out 8000 tall, so the store page's goods are bound before
        // their texts are read.
        View content = store.findViewById(android.R.id.content);
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 8000);
        List<String> shown = HomePageTest.texts(content, new ArrayList<>());
        // The page lists a good of this store and none of the other store's goods.
        assertTrue(shown.toString(), shown.contains("Kora Cotton Shirt"));
        assertTrue(shown.toString(), !shown.contains("Mavuno Rice 5kg"));
    }

    @Test
    public void aPromotionPickedAfterANewSearchReloadsTheNewSearch() {
        placeDevice(-1.29, 36.82);
        android.content.Intent sneakers = new android.content.Intent(RuntimeEnvironment.getApplication(), StoreListActivity.class)
                .putExtra("GoodlistTagKeyword", "sneakers");
        org.robolectric.android.controller.ActivityController<StoreListActivity> list =
                Robolectric.buildActivity(StoreListActivity.class, sneakers).setup();
        Screens.idle(2000);
        // A new intent on the same activity replaces the sneakers search with a rice search.
        list.newIntent(new android.content.Intent(sneakers).putExtra("GoodlistTagKeyword", "rice"));
        Screens.idle(2000);
        // The promotion control opens a popup list whose first item is clicked. The reload must
        // use the newest keyword, so only the store selling rice remains.
        list.get().findViewById(R.id.tv_promotion).performClick();
        ((android.widget.ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .performItemClick(null, 0, 0);
        Screens.idle(2000);
        assertEquals(List.of("Mwangi Supplies"), storeNames(list.get().findViewById(R.id.rv_credit_shop_list)));
    }

    @Test
    public void scrollingOnASearchBringsTheSearchesNextPage() {
        // 21 stalls in Kisumu: a search for them fills the first page of 20, and scrolling on brings the last one.
        for (int i = 1; i <= 21; i++) {
            // Each row is a mutable HashMap copy of an immutable Map.of; all 21 stalls share one
            // position in Kisumu and one owner.
            server.store().insert("shops", new java.util.HashMap<>(java.util.Map.of("userId", 1001, "eshopName", "Lakeside Stall " + i,
                    "cityName", "Kisumu", "address", "Oginga Odinga Road", "latitude", -0.1, "longitude", 34.75)));
        }
        placeDevice(-1.29, 36.82);
        StoreListActivity found = Robolectric.buildActivity(StoreListActivity.class, StoreListActivity.newStartIntent(
                RuntimeEnvironment.getApplication()).putExtra("GoodlistTagKeyword", "Lakeside")).setup().get();
        Screens.idle(3000);
        RecyclerView list = found.findViewById(R.id.rv_credit_shop_list);
        // Laying out the 20000-tall list shows the end of the first page, which brings the next
        // page; the idle waits for it to arrive.
        storeNames(list);
        Screens.idle(3000);
        // No seeded store name matches a stall, so the filtered names are empty.
        assertEquals(List.of(), storeNames(list));
        // All 21 stalls are shown: 20 from the first page plus 1 from the second.
        assertEquals(21, HomePageTest.texts(list, new ArrayList<>()).stream().filter(t -> t.startsWith("Lakeside Stall")).count());
    }

    /** The store search, opened from the store list of a device in Nairobi. */
    private StoreSearchByGoodsActivity storeSearch() {
        // Uses the same Nairobi position as the other tests, so results are sorted from there.
        placeDevice(-1.29, 36.82);
        StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class,
                StoreListActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(1500);
        list.findViewById(R.id.et_search).performClick();
        StoreSearchByGoodsActivity search = (StoreSearchByGoodsActivity) Screens.next(list);
        Screens.idle(1000);
        return search;
    }

    @Test
    public void storeSearchByGoodsListsTheStoresSellingThem() {
        StoreSearchByGoodsActivity search = storeSearch();
        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText("sneakers");
        // Runs the search through searchAction directly; the search screen then starts a store
        // list for the keyword.
        search.searchAction(-1, false);
        StoreListActivity found = (StoreListActivity) Screens.next(search);
        Screens.idle(3000);
        // Only the store that sells sneakers is listed.
        assertEquals(List.of("Amina Fashion"), storeNames(found.findViewById(R.id.rv_credit_shop_list)));
    }

    @Test
    public void aWordFromTheStoreSearchHistorySearchesThatWord() {
        // Each test has a fresh database, but the app keeps the search screens' first-launch flag
        // in its first application: this open seeds the default keywords again.
        com.ralsavan.country.framework.FrameApplication.getInstance().getSharedPreferences("search_keywords", 0).edit().clear().commit();
        StoreSearchByGoodsActivity search = storeSearch();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("sneakers");
        search.searchAction(-1, false);
        Screens.next(search);
        Screens.idle(1500);

        // Back on the search screen with an empty box: the history lists "sneakers"; a tap on it searches it again.
        box.setText("");
        Screens.idle(300);
        RecyclerView words = search.findViewById(R.id.recycler_view);
        words.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        words.layout(0, 0, 480, 4000);
        View word = null;
        // If several rows hold the word, the last one is kept, and the tap goes to that row's
        // ll_search view.
        for (int i = 0; i < words.getChildCount(); i++) {
            if (HomePageTest.texts(words.getChildAt(i), new ArrayList<>()).contains("sneakers")) word = words.getChildAt(i);
        }
        // The hot section shows the seeded keywords.
        assertTrue(HomePageTest.texts(words, new ArrayList<>()).contains("watch"));
        word.findViewById(R.id.ll_search).performClick();
        StoreListActivity found = (StoreListActivity) Screens.next(search);
        // The store list receives the history word as its search keyword extra.
        assertEquals("sneakers", found.getIntent().getStringExtra("GoodlistTagKeyword"));
        Screens.idle(3000);
        assertEquals(List.of("Amina Fashion"), storeNames(found.findViewById(R.id.rv_credit_shop_list)));
    }
}
