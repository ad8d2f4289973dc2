package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.GridView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.FavoriteMendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShopServer;

/** Job 22: collect a product from its page and find it among my favourites. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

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
    public void aCollectedProductIsAmongMyFavourites() {
        Session.login("demo_buyer", "buyer123");
        Activity detail = ProductDetailTest.open(server, "9006");
        detail.findViewById(R.id.iv_collection).performClick();
        Screens.idle(1500);
        assertEquals(1, server.store().where("favorites", "userId", 1004L).size());

        Activity favourites = ProductDetailTest.shown(server, Robolectric.buildActivity(FavoriteMendActivity.class));
        GridView goods = favourites.findViewById(R.id.gv_favorite_product);
        assertEquals(1, goods.getAdapter().getCount());
    }
}
