package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.presentation.activity.BrandsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** Job 9: the brands screen (home shortcut, see HomePageTest) shows the server's recommended brands only. */
@RunWith(RobolectricTestRunner.class)
public class BrandsTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void brandsScreenShowsTheRecommendedBrands() {
        Activity brands = Robolectric.buildActivity(BrandsActivity.class).setup().get();
        Screens.idle(2500);
        List<String> shown = SearchTest.listTexts(brands, R.id.rv_brand_zy);
        for (Map<String, Object> brand : server.store().table("brands")) {
            boolean recommended = ((Number) brand.get("isRecommend")).intValue() == 1;
            assertEquals(shown.toString(), recommended, shown.contains(brand.get("brandName")));
        }
    }
}
