/*
 * Robolectric tests drive the brand screens against a ShopServer started fresh before each test
 * and stopped after it, and compare what the lists show with the rows of the server's store. Each
 * test builds its activity and runs pending work with Screens.idle. It reads row texts through the
 * SearchTest and HomePageTest helpers, then taps views and checks which activity was started next.
 * The tests share only the server field, and teardown calls Screens.settle before it stops the
 * server.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.presentation.activity.BrandsActivity;
import com.ralsavan.country.presentation.activity.GoodListV2Activity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.activity.WholeSaleGoodlistActivity;
import com.ralsavan.country.presentation.activity.ZyBrandActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** The brands screen (home shortcut, see HomePageTest) shows the server's recommended brands only. */
@RunWith(RobolectricTestRunner.class)
public class BrandsTest {

    /**
     * Reassigned before every test; its store supplies the expected brands that the assertions
     * compare the screens against.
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

    @Test
    public void brandsScreenShowsTheRecommendedBrands() {
        Activity brands = Robolectric.buildActivity(BrandsActivity.class).setup().get();
        Screens.idle(2500);
        List<String> shown = SearchTest.listTexts(brands, R.id.rv_brand_zy);
        for (Map<String, Object> brand : server.store().table("brands")) {
            // The flag is read as a Number and compared to 1, so a brand must be on screen exactly
            // when isRecommend is 1 and absent otherwise; the failure message prints the whole
            // shown list.
            boolean recommended = ((Number) brand.get("isRecommend")).intValue() == 1;
            assertEquals(shown.toString(), recommended, shown.contains(brand.get("brandName")));
        }
    }

    @Test
    public void aBrandWithTwoGoodsOpensNothingFromItsEmptyThirdTile() {
        Activity brands = Robolectric.buildActivity(BrandsActivity.class).setup().get();
        Screens.idle(2500);
        // The returned texts are thrown away; the rows are then read as attached children of the
        // RecyclerView itself.
        SearchTest.listTexts(brands, R.id.rv_brand_zy);
        RecyclerView rows = brands.findViewById(R.id.rv_brand_zy);
        View kora = null;
        // Only children currently attached are searched; if no row shows "Kora", kora stays null
        // and the click below throws NullPointerException.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (HomePageTest.texts(rows.getChildAt(i), new java.util.ArrayList<>()).contains("Kora")) kora = rows.getChildAt(i);
        }
        // A brand with two goods has nothing behind its second small tile, so that click must
        // start no activity; the first small tile must open product detail.
        kora.findViewById(R.id.iv_recommend_small2_background).performClick();
        assertNull(Shadows.shadowOf(brands).getNextStartedActivity());
        Screens.idle(100);
        kora.findViewById(R.id.iv_recommend_small1_background).performClick();
        assertEquals(ProductDetailActivity.class.getName(), HomePageTest.started(brands));
    }

    @Test
    public void allBrandsListEveryBrandAndABrandOpensItsGoods() {
        Activity brands = Robolectric.buildActivity(BrandsActivity.class).setup().get();
        Screens.idle(1500);
        // tv_filter leads from the recommended brands to the full brand list in ZyBrandActivity.
        brands.findViewById(R.id.tv_filter).performClick();
        Activity all = Screens.next(brands);
        assertEquals(ZyBrandActivity.class, all.getClass());
        Screens.idle(2500);
        List<String> shown = SearchTest.listTexts(all, R.id.rv_brands);
        for (Map<String, Object> brand : server.store().table("brands")) {
            // Rows of the full list are matched by brandAlias, whereas the recommended list is
            // matched by brandName.
            assertTrue(shown.toString(), shown.contains(brand.get("brandAlias")));
        }
        RecyclerView rows = all.findViewById(R.id.rv_brands);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Any row showing "Mavuno" is clicked, and Screens.next then takes the activity that
            // click started.
            if (HomePageTest.texts(rows.getChildAt(i), new java.util.ArrayList<>()).contains("Mavuno")) rows.getChildAt(i).performClick();
        }
        Activity goods = Screens.next(all);
        assertEquals(GoodListV2Activity.class, goods.getClass());
        Screens.idle(2500);
        List<String> listed = SearchTest.listTexts(goods, R.id.rv_items);
        // One good of the chosen brand must be listed and a good of another brand must not, so the
        // list has to be filtered by brand.
        assertTrue(listed.toString(), listed.contains("Mavuno Rice 5kg"));
        assertFalse(listed.toString(), listed.contains("Kora Cotton Shirt"));
    }

    @Test
    public void theBrandSearchIntentOpensTheWholesaleListScreen() {
        // The brand id goes into the intent as the string "3", not as a number.
        Activity goods = Robolectric.buildActivity(WholeSaleGoodlistActivity.class,
                WholeSaleGoodlistActivity.newStartBrandIdSearchIntent(RuntimeEnvironment.getApplication(), "3")).setup().get();
        Screens.idle(1500);
        // The screen must stay open and show its list; no list contents are checked.
        assertFalse(goods.isFinishing());
        assertEquals(View.VISIBLE, goods.findViewById(R.id.rv_items).getVisibility());
    }
}
