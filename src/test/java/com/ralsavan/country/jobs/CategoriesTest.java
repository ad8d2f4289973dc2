/*
 * Robolectric tests walk the category screens against a fresh ShopServer for each test. They cover
 * the first, second and third levels of the tree, category search and its hot words, the new and
 * hot lists, the home page's two "more" links, and an older category fragment. Views that no
 * window has laid out are forced to 480 by 8000 pixels with laidOut before their texts are read.
 * cell finds grid cells through the grid's adapter, all collects views by id, and field reads
 * private members by reflection. Expected goods come from the flags in the server store's goods
 * table.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.presentation.activity.CategoryActivity;
import com.ralsavan.country.presentation.activity.GoodListV2Activity;
import com.ralsavan.country.presentation.activity.GoodsListActivity;
import com.ralsavan.country.presentation.activity.RecommendProductListActivity;
import com.ralsavan.country.presentation.activity.SearchCategoryActivity;
import com.ralsavan.country.common.GoodsListType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShopServer;

/** The category tree (first level, then second and third), and a category's goods. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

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

    private static View laidOut(View v) {
        // Both specs are EXACTLY, so the view takes 480 x 8000 whatever it asks for; the tall
        // height gives long lists room to create their rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 8000);
        return v;
    }

    /** The cell of a third-level grid under the view that shows the given name. */
    private static View cell(View v, String name) {
        // Grid cells are built one by one from the adapter, so cells never placed on screen are
        // still found; the first cell showing the name is returned.
        if (v instanceof GridView) {
            GridView grid = (GridView) v;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View c = grid.getAdapter().getView(i, null, grid);
                if (HomePageTest.texts(c, new ArrayList<>()).contains(name)) return c;
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = cell(((ViewGroup) v).getChildAt(i), name);
                if (c != null) return c;
            }
        }
        return null;
    }

    @Test
    public void treeShowsTheLevelsAndAThirdLevelCategoryListsItsGoods() {
        Activity tree = Robolectric.buildActivity(CategoryActivity.class,
                CategoryActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(2500);
        List<String> firsts = HomePageTest.texts(tree.findViewById(R.id.tools), new ArrayList<>());
        // An exact list: these three first-level names, in this order, and nothing else.
        assertEquals(List.of("Electronics", "Fashion", "Food & Groceries"), firsts);

        // Tapping "Food & Groceries" turns the pager to its second and third levels.
        ((ViewGroup) tree.findViewById(R.id.tools)).getChildAt(2).performClick();
        Screens.idle(2000);
        // The pager's page for position 2 (FragmentPagerAdapter's tag for it).
        View pages = laidOut(((androidx.fragment.app.FragmentActivity) tree).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.goods_pager + ":2").getView());
        List<String> shown = HomePageTest.texts(pages, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Staples") && shown.contains("Rice & Flour"));
        // A second-level name belonging to another first-level category must not be on this page.
        assertFalse(shown.toString(), shown.contains("Mobile Phones"));

        // cell returns null when no grid shows the name, and the click would then throw.
        cell(pages, "Rice & Flour").performClick();
        Activity goods = Screens.next(tree);
        assertEquals(GoodListV2Activity.class, goods.getClass());
        Screens.idle(2500);
        List<String> listed = SearchTest.listTexts(goods, R.id.rv_items);
        assertTrue(listed.toString(), listed.contains("Mavuno Rice 5kg"));
        // The listed goods must include one of this category and exclude a good from outside it.
        assertFalse(listed.toString(), listed.contains("Kora Blender 1.5L"));
    }

    @Test
    public void categorySearchShowsTheSeededHotWordsAndSearchesThem() {
        Activity search = Robolectric.buildActivity(SearchCategoryActivity.class).setup().get();
        Screens.idle(500);
        // The hot words list is laid out first so its rows exist before their texts are read.
        List<String> shown = HomePageTest.texts(laidOut(search.findViewById(R.id.recycler_view)), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Hot") && shown.contains("watch"));
        // A seeded hot word is a plain keyword (id 0): a tap searches the goods by that word.
        ViewGroup words = search.findViewById(R.id.recycler_view);
        for (int i = 0; i < words.getChildCount(); i++) {
            // Only the ll_search child of the matching row is clicked.
            if (HomePageTest.texts(words.getChildAt(i), new ArrayList<>()).contains("watch")) words.getChildAt(i).findViewById(R.id.ll_search).performClick();
        }
        android.content.Intent goods = org.robolectric.Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals("watch", goods.getStringExtra("GoodlistTagKeyword"));
        // The started intent must carry the word and a GoodlistTag of 2; the default of 0 stands
        // for a missing extra and would fail.
        assertEquals(2, goods.getIntExtra("GoodlistTag", 0));
    }

    /** The goods names a list screen shows. */
    private static List<String> goodsOn(Activity a, int list) {
        Screens.idle(2500);
        return SearchTest.listTexts(a, list);
    }

    @Test
    public void newAndHotListsHoldTheirGoods() {
        // Runs the same check for both list types, each on its own activity.
        for (GoodsListType type : new GoodsListType[]{GoodsListType.NEW, GoodsListType.HOT}) {
            Activity list = Robolectric.buildActivity(GoodsListActivity.class,
                    GoodsListActivity.newStartIntent(RuntimeEnvironment.getApplication(), type)).setup().get();
            List<String> shown = goodsOn(list, R.id.rv_items);
            // NEW checks the isNew flag and HOT checks isHot, so every good's expected presence
            // follows its own type's flag.
            String flag = type == GoodsListType.NEW ? "isNew" : "isHot";
            for (java.util.Map<String, Object> g : server.store().table("goods")) {
                // Each good must be shown exactly when its flag is 1 and be absent otherwise.
                assertEquals(type + " " + shown, ((Number) g.get(flag)).intValue() == 1, shown.contains(g.get("goodsName")));
            }
        }
    }

    /** All views with the given id under a view. */
    private static List<View> all(View v, int id, List<View> out) {
        // The view itself counts when its id matches, and the search still goes into its children,
        // so nested matches are all collected in depth-first order.
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), id, out);
        }
        return out;
    }

    @Test
    public void homeMoreLinksOpenTheSelectedAndRecommendedLists() {
        // Clears the stored user info before the main screen is built.
        com.ralsavan.country.common.CommonConstants.setUserInfoBean(null);
        Activity main = Robolectric.buildActivity(com.ralsavan.country.presentation.activity.MainActivity.class).setup().get();
        List<View> more = all(HomePageTest.home(main), R.id.tv_selected_product_title, new ArrayList<>());
        // Exactly two views with this id must be on the home page, one for each "more" link.
        assertEquals(2, more.size());
        for (View link : more) link.performClick();
        // The screens started (passing over system requests such as permission prompts).
        java.util.Map<String, android.content.Intent> started = new java.util.HashMap<>();
        // Drains every started intent. Intents without a component are skipped, and a later intent
        // for the same class replaces an earlier one.
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) started.put(i.getComponent().getClassName(), i);
        }

        // Selected products (the server's pick: its hot goods) open in the product list screen.
        Activity selected = Robolectric.buildActivity(com.ralsavan.country.presentation.activity.ProductCategoryActivity.class,
                started.get(com.ralsavan.country.presentation.activity.ProductCategoryActivity.class.getName())).setup().get();
        List<String> shown = goodsOn(selected, R.id.rv_category_products);
        for (java.util.Map<String, Object> g : server.store().table("goods")) {
            // The shown list must match the hot flag exactly: hot goods shown, all others absent.
            assertEquals(shown.toString(), ((Number) g.get("isHot")).intValue() == 1, shown.contains(g.get("goodsName")));
        }
        // Recommended products (all goods, paged) open from the application.
        Activity recommended = Robolectric.buildActivity(RecommendProductListActivity.class,
                started.get(RecommendProductListActivity.class.getName())).setup().get();
        shown = goodsOn(recommended, R.id.rv_recommend_list);
        for (java.util.Map<String, Object> g : server.store().table("goods")) {
            // Only presence is checked here; every good in the store must appear.
            assertTrue(shown.toString(), shown.contains(g.get("goodsName")));
        }
        // Lets the list's later page requests finish against this test's server.
        Screens.idle(1500);
    }

    /** The old category browser (no way in from the start, hosted here): a key other than back leaves its third level open. */
    @Test
    public void anArrowKeyInTheThirdLevelKeepsItOpenAndBackClosesItAlone() throws Exception {
        // CategoryActivity serves only as a host. The fragment under test is added over its
        // content with commitNow, so the fragment is attached before idling starts.
        androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) Robolectric.buildActivity(CategoryActivity.class,
                CategoryActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        com.ralsavan.country.presentation.fragment.CategoryFragment tree = com.ralsavan.country.presentation.fragment.CategoryFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tree).commitNow();
        Screens.idle(2500);
        // Opens the second level for the first category; row 0 of the second list then opens the
        // third level.
        tree.onItemClick(0);
        Screens.idle(1500);
        ((android.widget.ListView) field(tree, "secondCategory")).performItemClick(null, 0, 0);
        Screens.idle(1500);
        // The field names are used exactly as the fragment spells them; field throws if any is
        // renamed.
        android.widget.ListView third = (android.widget.ListView) field(tree, "thridCategory");
        // A DPAD_DOWN key must leave the third-level popup showing.
        third.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(((android.widget.PopupWindow) field(tree, "thridPopWindow")).isShowing());
        // Back closes only the third level, and the second-level popup stays shown.
        third.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertFalse(((android.widget.PopupWindow) field(tree, "thridPopWindow")).isShowing());
        assertTrue(((android.widget.PopupWindow) field(tree, "secondPopWindow")).isShowing());
    }

    private static Object field(Object in, String name) throws ReflectiveOperationException {
        // getDeclaredField searches only the object's own class, so a field declared in a
        // superclass is not found.
        java.lang.reflect.Field f = in.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(in);
    }
}
