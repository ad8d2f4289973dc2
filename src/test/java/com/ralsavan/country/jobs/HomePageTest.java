/*
 * Runs the main screen in Robolectric against a fresh shop server, mostly as a guest, and checks
 * that the Home tab shows what the server's store holds and that taps open the expected screens.
 * The home helper lays the home list out tall enough to bind every section. The texts helper
 * collects what is visibly written. The started helper reads the next launched screen while
 * passing over intents that have no component. The tap helper sends a real touch down and up
 * through the activity's window rather than calling performClick. The phone-sized tests launch
 * from the launcher and scroll or touch as a user would.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.presentation.activity.BrandsActivity;
import com.ralsavan.country.presentation.activity.InsightsListActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.activity.SearchActivity;
import com.ralsavan.country.presentation.activity.ShopCartActivity;
import com.ralsavan.country.presentation.fragment.HomeV2Fragment;
import com.ralsavan.country.presentation.fragment.NearbyFragment;
import com.ralsavan.country.presentation.fragment.ShopCartFragment;
import com.ralsavan.country.presentation.fragment.SocialMainFragment;
import com.ralsavan.country.presentation.fragment.ZyNewMeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** The Home tab shows the server's sections, and its taps open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // No user info makes the app a guest, which the subscription tap below relies on to send
        // the user to login.
        CommonConstants.setUserInfoBean(null);
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    /** The home tab of a freshly opened main screen, its list laid out tall enough to show every section. */
    static RecyclerView home(Activity main) {
        Screens.idle(3000);
        RecyclerView list = main.findViewById(R.id.rv_items);
        // An exact 480 by 40,000 px layout lets the RecyclerView bind every section at once
        // instead of only those in a small viewport.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 40000);
        return list;
    }

    /**
     * Collects depth-first the text of each visible TextView that has any text, appending to out
     * and returning it; a view that is not VISIBLE is skipped together with all its children.
     */
    static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The screen the activity started last, passing over system requests (e.g. permission prompts). */
    static String started(Activity from) {
        android.content.Intent next;
        do {
            next = Shadows.shadowOf(from).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeShowsTheServersFloorsAndInsightsAndItsTapsOpenTheirScreensOrLoginForAGuest() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home(main);
        List<String> shown = texts(list, new ArrayList<>());
        // Each category whose parentId is 0 must show up by its English name.
        for (Map<String, Object> cat : server.store().where("categories", "parentId", 0)) {
            assertTrue(cat.get("categoryNameEn") + " floor", shown.contains(cat.get("categoryNameEn")));
        }
        assertTrue(shown.contains(server.store().table("articles").get(0).get("title")));

        // The home tab's own search box (other tabs have one with the same id).
        View home = list;
        while (home.findViewById(R.id.rl_search) == null) home = (View) home.getParent();
        home.findViewById(R.id.rl_search).performClick();
        assertEquals(SearchActivity.class.getName(), started(main));
        list.findViewById(R.id.tv_function_brands).performClick();
        assertEquals(BrandsActivity.class.getName(), started(main));
        list.findViewById(R.id.tv_insights_more).performClick();
        assertEquals(InsightsListActivity.class.getName(), started(main));
        // Subscribed goods need a login: a guest is sent to the login screen.
        list.findViewById(R.id.tv_function_subscription).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void aBannerOfTheHomePageOpensItsGoods() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home(main);
        // The first row of the home list is the banner wheel.
        View wheel = list.getChildAt(0);
        assertEquals(View.VISIBLE, wheel.getVisibility());
        ViewGroup pages = wheel.findViewById(R.id.vp_ad);
        Shadows.shadowOf(main).clearNextStartedActivities();
        pages.getChildAt(0).performClick();
        android.content.Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // Either of the two banner goods is accepted, since the test does not fix which page comes
        // first.
        assertTrue(next.getStringExtra("goodsId"), List.of("9001", "9008").contains(next.getStringExtra("goodsId")));
    }

    @Test
    public void eachTabOfTheBottomBarShowsItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(1000);
        // The tab layout's first child holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.ctl_tabs)).getChildAt(0);
        Class<?>[] pages = {HomeV2Fragment.class, SocialMainFragment.class, NearbyFragment.class,
                ShopCartFragment.class, ZyNewMeFragment.class};
        assertEquals(pages.length, tabs.getChildCount());
        // Going from the last tab to the first means the first click leaves Home and every click
        // changes the page.
        for (int i = pages.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            Screens.idle(300);
            androidx.fragment.app.Fragment shown = null;
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Keeps the last added, non-hidden fragment tagged main_tab_; if none matches,
                // shown stays null and the assertion fails on it.
                if (f.isAdded() && !f.isHidden() && f.getTag() != null && f.getTag().startsWith("main_tab_")) shown = f;
            }
            assertEquals(pages[i], shown.getClass());
        }
    }

    /** A tap as a device delivers it: a touch down and up at a place of the activity's window. */
    static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates; for example, a view at (100, 200) that is
        // 80 by 40 px gives (140, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, at the same point, so it reads as a tap;
        // sending it through the activity means any view lying on top that takes the touch would
        // stop it.
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle(500);
    }

    /** On a phone-sized screen (Robolectric's default one is smaller than any phone the app serves). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void fromTheLauncherATapOnAHomeGoodsPictureOpensItsProductUnderReadableTabs() {
        Activity main = Session.launch();
        assertEquals(MainActivity.class, main.getClass());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.ctl_tabs)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // No tab title may be drawn in white.
            assertNotEquals(Color.WHITE, ((TextView) tabs.getChildAt(i).findViewById(com.flyco.tablayout.R.id.tv_tab_title)).getCurrentTextColor());
        }

        // Scrolls the home list until a goods row's picture is wholly on the screen.
        RecyclerView list = main.findViewById(R.id.rv_items);
        View row = null;
        Rect shown = new Rect();
        // Up to 80 scrolls of 300 px each; if no goods row comes fully into view, row stays null
        // and the next line fails.
        for (int i = 0; i < 80 && row == null; i++) {
            for (int c = 0; c < list.getChildCount() && row == null; c++) {
                View picture = list.getChildAt(c).findViewById(R.id.iv_product_image);
                // Only goods rows contain ll_product_container; a picture counts as wholly on the
                // screen when its visible rectangle is as tall as the picture.
                if (list.getChildAt(c).findViewById(R.id.ll_product_container) != null && picture.getHeight() > 0
                        && picture.getGlobalVisibleRect(shown) && shown.height() == picture.getHeight()) row = list.getChildAt(c);
            }
            if (row == null) {
                list.scrollBy(0, 300);
                Screens.idle(100);
            }
        }
        String name = ((TextView) row.findViewById(R.id.tv_product_name)).getText().toString();
        Shadows.shadowOf(main).clearNextStartedActivities();
        tap(main, row.findViewById(R.id.iv_product_image));
        android.content.Intent product = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("the tap opened nothing", product);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // The name shown in the row must be the store's name for the goods id that the opened
        // screen received.
        assertEquals(name, server.store().byId("goods", Long.valueOf(product.getStringExtra("goodsId"))).get("goodsName"));
    }

    /** Phone-sized screen, from the launcher, logged in: the home bar's cart control shows a picture; a touch on it opens the cart. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void fromTheLauncherATouchOnTheHomeBarsCartPictureOpensTheCart() {
        Activity main = Session.launch();
        Session.login("demo_buyer", "buyer123");
        // The picture inside the cart control of the home fragment on show.
        ImageView cart = Session.shown((MainActivity) main, HomeV2Fragment.class).findViewById(R.id.iv_cart).findViewById(R.id.iv_image);
        assertNotNull("the cart control has no picture", cart.getDrawable());
        assertTrue("the cart control has no size", cart.getWidth() > 0 && cart.getHeight() > 0);
        Shadows.shadowOf(main).clearNextStartedActivities();
        tap(main, cart);
        assertEquals(ShopCartActivity.class.getName(), started(main));
    }

    @Test
    public void theHomePagesServerClockRunsForward() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle(5000);
        // The server stand-in answers with its own clock; five seconds later the app's copy has kept pace.
        assertTrue(Math.abs(CommonConstants.CURRENT_SERVER_TIME - System.currentTimeMillis()) < 2500);
    }
}
