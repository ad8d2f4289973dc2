package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.presentation.activity.GoodListV2Activity;
import com.ralsavan.country.presentation.activity.GoodlistActivity;
import com.ralsavan.country.presentation.activity.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShopServer;

/** A keyword typed in the search screen lists the server's matching goods; the keyword is kept as history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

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

    /** The texts of the first list (by id) of the screen, laid out tall. */
    static List<String> listTexts(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return HomePageTest.texts(list, new ArrayList<>());
    }

    private static Activity search(String keyword) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Screens.idle(1000);
        ((TextView) search.findViewById(R.id.search_src_text)).setText(keyword);
        // What the keyboard's search key runs (onEditorAction also hides the keyboard).
        search.searchAction(-1);
        return search;
    }

    @Test
    public void keywordListsTheMatchingGoodsAndIsKeptAsHistory() {
        // Each test has a fresh database, but the app keeps the search screens' first-launch flag
        // in its first application: this open seeds the default keywords again.
        com.ralsavan.country.framework.FrameApplication.getInstance().getSharedPreferences("search_keywords", 0).edit().clear().commit();
        Activity list = Screens.next(search("rice"));
        assertEquals(GoodListV2Activity.class, list.getClass());
        Screens.idle(2500);
        List<String> shown = listTexts(list, R.id.rv_items);
        assertTrue(shown.toString(), shown.contains("Mavuno Rice 5kg"));
        assertFalse(shown.contains("Kora Blender 1.5L"));

        Activity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Screens.idle(1000);
        // The history, and the hot section with the seeded keywords.
        List<String> words = listTexts(again, R.id.recycler_view);
        assertTrue(words.toString(), words.contains("rice") && words.contains("watch"));
    }

    @Test
    public void theFilterDrawersNameSearchesTheListAgainAndClosesIt() {
        GoodListV2Activity list = (GoodListV2Activity) Screens.next(search("rice"));
        Screens.idle(2500);
        DrawerLayout drawer = list.findViewById(R.id.dl_drawer);
        drawer.openDrawer(Gravity.END, false);
        ((TextView) list.findViewById(R.id.et_product_name)).setText("blender");
        list.findViewById(R.id.tv_search).performClick();
        for (int i = 0; i < 50; i++) {
            Screens.idle(50);
            drawer.computeScroll(); // what drawing does while the drawer slides shut
        }
        List<String> shown = listTexts(list, R.id.rv_items);
        assertTrue(shown.toString(), shown.contains("Kora Blender 1.5L") && !shown.contains("Mavuno Rice 5kg"));
        assertFalse(drawer.isDrawerOpen(Gravity.END));
    }

    @Test
    public void aCartCountSentWhileTheGoodsListShowsReachesItsPagesWithoutAFault() {
        assertEquals(GoodListV2Activity.class, Screens.next(search("rice")).getClass());
        Screens.idle(2500);
        // What the add-to-cart screen sends once an item is in the cart.
        com.ralsavan.country.framework.util.EventBusUtils.getDefaultBus().post(new com.ralsavan.country.data.bean.model.message.MessageCartCount(3));
        List<String> faults = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventBus")) {
            if (item.type == android.util.Log.ERROR) faults.add(item.msg + " " + item.throwable);
        }
        assertEquals(List.of(), faults);
    }

    @Test
    public void theShopsTabListsTheMatchingShops() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Screens.idle(1000);
        ((TabLayout) search.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        ((TextView) search.findViewById(R.id.search_src_text)).setText("fashion");
        search.searchAction(-1);
        Activity list = Screens.next(search);
        assertEquals(GoodlistActivity.class, list.getClass());
        Screens.idle(2500);
        assertTrue(listTexts(list, R.id.rv_items).contains("Amina Fashion"));
    }

    /** The wholesale page has no way in from the start: hosted on the search screen, a search with no match empties its goods. */
    @Test
    public void aWholesaleSearchWithNoMatchDropsTheGoodsShownBefore() {
        SearchActivity host = Robolectric.buildActivity(SearchActivity.class).setup().get();
        com.ralsavan.country.presentation.fragment.WholesaleFragment page = com.ralsavan.country.presentation.fragment.WholesaleFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Screens.idle(2500);
        assertTrue(listTexts(host, R.id.rv_items).toString(), listTexts(host, R.id.rv_items).contains("Mavuno Rice 5kg"));
        ((TextView) host.findViewById(R.id.et_product_name)).setText("no such goods");
        page.searchAction();
        Screens.idle(1500);
        assertFalse(listTexts(host, R.id.rv_items).toString(), listTexts(host, R.id.rv_items).contains("Mavuno Rice 5kg"));
    }
}
