/*
 * Robolectric tests that drive a scan the way the Me tab and the home bar start one, against a
 * stub shop server that is started before each test and stopped after it. The scan helper clicks
 * the scan icon, checks that the scanner screen was requested, and hands a code back as that
 * screen's result. It then returns whichever screen the app started in answer, or null when it
 * started none. Product, user and shop codes each map to their own screen and extras, while a
 * foreign host or another page of the shop's host opens nothing.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.fragment.HomeV2Fragment;
import com.ralsavan.country.presentation.fragment.ZyNewMeFragment;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubserver.ShopServer;

/** A scanned code routes to the user, product or shop it names. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * A fresh stub server for each test, so data changed by one test does not reach the next.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
    }

    @After
    public void stopServer() {
        // The settle call is made while the server is still running, and the server is stopped
        // only after it.
        Screens.settle();
        server.stop();
    }

    /** Taps the Me tab's scan icon and hands the code back as the scanner does; the screen it opens. */
    private static Intent scan(MainActivity main, String code) {
        // The shadow records every activity the main screen starts and lets the test deliver a
        // result for one of them.
        ShadowActivity shadow = Shadows.shadowOf(main);
        Session.shown(main, ZyNewMeFragment.class).findViewById(R.id.iv_scan).performClick();
        Intent camera = shadow.getNextStartedActivity();
        // The click must ask for the scanner; this camera intent is the request that the result
        // below answers.
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        // The code travels under CameraScan.SCAN_RESULT with RESULT_OK, as a successful scan
        // returns it.
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, code));
        Screens.idle(200);
        // This gives null when the code led nowhere, which the negative cases assert.
        return shadow.getNextStartedActivity();
    }

    @Test
    public void productUserAndShopCodesOpenTheirScreens() {
        Session.login("demo_buyer", "buyer123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(500);
        // Clearing the queue keeps scan() from reading a screen started during setup as the
        // scanner request.
        Shadows.shadowOf(main).clearNextStartedActivities();

        // The product code's path ends in _9001.html, and the product screen must receive "9001"
        // as goodsId.
        Intent product = scan(main, "https://m.ralsavan.example/product/solar-lantern_9001.html");
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("9001", product.getStringExtra("goodsId"));

        // The parentId query value 1004 becomes the RalsavanUserId extra.
        Intent user = scan(main, "https://m.ralsavan.example/user/?parentId=1004");
        assertEquals("1004", user.getStringExtra("RalsavanUserId"));

        Intent shop = scan(main, "https://m.ralsavan.example/shop/501.html");
        assertEquals("com.ralsavan.country.presentation.activity.SupplierDetailV2Activity", shop.getComponent().getClassName());

        // A code that is not the shop's opens nothing.
        assertEquals(null, scan(main, "https://elsewhere.example/product/x_1.html"));
    }

    @Test
    public void aShopLinkToAnotherPageOpensNothing() {
        Session.login("demo_buyer", "buyer123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(500);
        Shadows.shadowOf(main).clearNextStartedActivities();

        // Same host as the shop codes, but a help page path, so no screen is started.
        assertEquals(null, scan(main, "https://m.ralsavan.example/help/faq.html"));
    }

    /** Phone-sized screen, from the launcher: the home bar's scan control shows a picture; a touch on it opens the scanner. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void fromTheLauncherATouchOnTheHomeBarsScanPictureOpensTheScanner() {
        MainActivity main = (MainActivity) Session.launch();
        ImageView scan = Session.shown(main, HomeV2Fragment.class).findViewById(R.id.iv_scan);
        // The control must show a drawable and have a non-zero size after layout, and not merely
        // exist.
        assertNotNull("the scan control has no picture", scan.getDrawable());
        assertTrue("the scan control has no size", scan.getWidth() > 0 && scan.getHeight() > 0);
        // Only the screen started by the tap below may be read as the result.
        Shadows.shadowOf(main).clearNextStartedActivities();
        HomePageTest.tap(main, scan);
        assertEquals(CaptureActivity.class.getName(), HomePageTest.started(main));
    }
}
