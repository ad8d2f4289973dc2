/*
 * Covers the flash sale screens on Robolectric against a fresh stub server in each test. It checks
 * a sale's goods list and header, countdowns that run while a screen lives and stop once it is
 * destroyed or its fragment removed, buy-now on the ongoing tab, the remind-me toggle with its
 * local count, server count and alarm, and an adapter row rebound from a retail item to a
 * wholesale one. Tests that open a sale screen keep its controller in screen, so that stopServer
 * can pause, stop and destroy it before Screens.settle runs and the server stops.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.datasource.local.local.impl.FlashNoticeDaoImpl;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.FlashSaleActivity;
import com.ralsavan.country.presentation.activity.FlashSaleProductListActivity;
import com.ralsavan.country.presentation.adapter.FlashSaleVersionNAdapter;
import com.ralsavan.country.presentation.fragment.FlashSaleListFragment;
import com.ralsavan.country.presentation.fragment.HomeFragment;
import com.ralsavan.country.presentation.service.FlashNoticeReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;

import stubserver.ShopServer;

/** The ongoing flash sale lists its goods; an upcoming item can be set to remind me. */
@RunWith(RobolectricTestRunner.class)
public class FlashSaleTest {

    /**
     * Replaced in every test by startServer.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
    }

    /** The sale screen of a test, destroyed after it: its lists stay on the event bus until then. */
    private ActivityController<? extends Activity> screen;

    @After
    public void stopServer() {
        // The screen is destroyed before settling, so its lists are off the event bus by the time
        // later work runs.
        if (screen != null) screen.pause().stop().destroy();
        Screens.settle();
        server.stop();
    }

    private FlashSaleActivity open(int tab) {
        ActivityController<FlashSaleActivity> c = Robolectric.buildActivity(FlashSaleActivity.class,
                FlashSaleActivity.newStartIntent(RuntimeEnvironment.getApplication(), tab, 0L, 0));
        // The controller is recorded so that the screen is destroyed after the test.
        screen = c;
        return ProductDetailTest.shown(server, c);
    }

    @Test
    public void aSalesGoodsListShowsTheSaleAndItsGoods() {
        ActivityController<FlashSaleProductListActivity> c = Robolectric.buildActivity(FlashSaleProductListActivity.class,
                FlashSaleProductListActivity.newStartIntent(RuntimeEnvironment.getApplication(), "301"));
        screen = c;
        Activity list = ProductDetailTest.shown(server, c);
        RecyclerView goods = list.findViewById(R.id.rv_flash_sale_product_list);
        // The first page loads when the list's footer shows (the tall header keeps it below the small test screen).
        goods.measure(0, 0);
        // The first layout lets the list reach its footer and request a page; after the idle, the
        // second layout binds the rows that arrived.
        goods.layout(0, 0, 800, 3000);
        Screens.idle(1500);
        goods.measure(0, 0);
        goods.layout(0, 0, 800, 3000);
        // Position 0 is the sale header and position 1 is the first goods.
        assertEquals("Morning Flash Sale", ((TextView) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_flash_sale_title)).getText().toString());
        TextView first = goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_product_name);
        assertEquals("Sunvolt A10 Smartphone 64GB", first.getText().toString());
    }

    @Test
    public void aSalesCountdownStopsWhenItsListIsLeft() {
        ActivityController<FlashSaleProductListActivity> c = Robolectric.buildActivity(FlashSaleProductListActivity.class,
                FlashSaleProductListActivity.newStartIntent(RuntimeEnvironment.getApplication(), "302"));
        RecyclerView goods = ProductDetailTest.shown(server, c).findViewById(R.id.rv_flash_sale_product_list);
        goods.measure(0, 0);
        goods.layout(0, 0, 800, 3000);
        Screens.idle(1500);
        goods.measure(0, 0);
        goods.layout(0, 0, 800, 3000);
        Screens.idle(1500);
        // The upcoming sale's header counts down to its start.
        RushBuyBean sale = c.get().getFlashSaleListItemAdapter().data;
        long left = sale.getCurrentTimeLeft();
        Screens.idle(1500);
        // A changed value after 1.5 s shows the countdown is running.
        assertNotEquals(left, sale.getCurrentTimeLeft());
        c.pause().stop().destroy();
        left = sale.getCurrentTimeLeft();
        Screens.idle(1500);
        // After the screen is destroyed, the value stays the same over the same wait.
        assertEquals(left, sale.getCurrentTimeLeft());
    }

    /** The old home page has no way in from the start: hosted on the sale screen, its flash sale row counts down until the page goes. */
    @Test
    public void theHomePagesFlashSaleCountdownStopsWhenThePageGoes() {
        FlashSaleActivity host = open(0);
        HomeFragment home = HomeFragment.newInstance();
        // commitNow attaches the fragment at once, so its view exists for the calls that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        Screens.idle(1500);
        RushBuyBean sale = new RushBuyBean();
        sale.setActivityName("Evening Flash Sale");
        // One hour left: 60 × 60 × 1000 = 3,600,000 ms.
        sale.setTimeLeft(3600000L);
        sale.setCurrentTimeLeft(3600000L);
        home.updateFlashSaleListView(new java.util.ArrayList<>(java.util.List.of(sale)));
        RecyclerView rows = home.getView().findViewById(R.id.rv_home_index_main);
        rows.measure(0, 0);
        rows.layout(0, 0, 800, 3000);
        Screens.idle(1500);
        long left = sale.getCurrentTimeLeft();
        Screens.idle(1500);
        assertNotEquals(left, sale.getCurrentTimeLeft());
        // Removing the fragment has to stop its countdown, which the unchanged value below checks.
        host.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        left = sale.getCurrentTimeLeft();
        Screens.idle(1500);
        assertEquals(left, sale.getCurrentTimeLeft());
    }

    @Test
    public void theOngoingSaleListsItsGoods() {
        Session.login("demo_buyer", "buyer123");
        // Tab 0 opens the ongoing sale.
        Activity sale = open(0);
        Screens.idle(1500);
        assertEquals("Morning Flash Sale", ((TextView) sale.findViewById(R.id.tv_rushbuy_title)).getText().toString());
        RecyclerView goods = sale.findViewById(R.id.rv_flash_sale_list);
        goods.measure(0, 0);
        goods.layout(0, 0, 800, 3000);
        View first = goods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sunvolt A10 Smartphone 64GB", ((TextView) first.findViewById(R.id.tv_product_name)).getText().toString());
        first.findViewById(R.id.tv_buy_now).performClick();
        Screens.idle(500);
        // Buy now on the first item starts a screen for goods 9001.
        assertEquals("9001", Shadows.shadowOf(sale).getNextStartedActivity().getStringExtra("goodsId"));
    }

    @Test
    public void remindMeStoresTheReminderCountsItOnTheServerAndSetsTheAlarm() {
        Session.login("demo_buyer", "buyer123");
        FragmentActivity sale = open(1);
        Screens.idle(1500);
        // No reminder yet: the toolbar bell's list opens empty, and the server time it asks for
        // then comes in without a fault.
        ViewGroup bell = (ViewGroup) ((FlashSaleActivity) sale).getToolbar().getMenu().findItem(R.id.action_shop_cart).getActionView();
        java.util.List<Throwable> faults = new java.util.ArrayList<>();
        // RxJava errors that reach the global handler are collected here; reset() restores the
        // default handler before the checks.
        RxJavaPlugins.setErrorHandler(faults::add);
        bell.getChildAt(0).performClick();
        Activity none = Screens.next(sale);
        Screens.idle(1500);
        RxJavaPlugins.reset();
        assertEquals(View.VISIBLE, none.findViewById(R.id.page_no_data).getVisibility());
        assertEquals(java.util.List.of(), faults);

        View upcoming = null;
        for (Fragment f : sale.getSupportFragmentManager().getFragments()) {
            // The upcoming list is the FlashSaleListFragment whose getType() is 0, even though the
            // screen was opened on tab 1.
            if (f instanceof FlashSaleListFragment && ((FlashSaleListFragment) f).getType() == 0) upcoming = f.getView();
        }
        RecyclerView goods = upcoming.findViewById(R.id.rv_flash_sale_list);
        goods.measure(0, 0);
        goods.layout(0, 0, 800, 3000);
        TextView remind = goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_buy_now);
        assertEquals(sale.getString(R.string.remind_me), remind.getText().toString());
        remind.performClick();
        Screens.idle(1500);

        assertEquals(sale.getString(R.string.cancel_notice), remind.getText().toString());
        // The local store now holds one reminder for user 1004.
        assertEquals(1, new FlashNoticeDaoImpl().getNoticeNum(1004L));
        // The first rule of rush sale 302 counts one reminder on the server.
        Map<String, Object> rule = (Map<String, Object>) ((java.util.List<?>) server.store().byId("rushBuys", 302L).get("rules")).get(0);
        assertEquals(1L, ((Number) rule.get("remindCount")).longValue());
        // The alarm manager of the application the program keeps (the first one of this test run).
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) UIUtils.getApplicationContext().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            Intent fired = a.operation == null ? null : Shadows.shadowOf(a.operation).getSavedIntent();
            // Only an alarm whose PendingIntent targets FlashNoticeReceiver counts; if several
            // match, the last one wins.
            if (fired != null && fired.getComponent() != null
                    && FlashNoticeReceiver.class.getName().equals(fired.getComponent().getClassName())) alarm = a;
        }
        assertNotNull(alarm);
        long start = DateUtils.getString2long((String) server.store().byId("rushBuys", 302L).get("startDate"), DateUtils.DATE_FORMAT_DEFAULT);
        // The alarm fires five minutes before the start: start − 5 × 60 × 1000 = start − 300,000
        // ms.
        assertEquals(start - 5 * 60 * 1000L, alarm.getTriggerAtMs());

        // The toolbar bell lists my reminders.
        bell.getChildAt(0).performClick();
        Activity notices = Screens.next(sale);
        Screens.idle(1500);
        RecyclerView reminders = notices.findViewById(R.id.rv_flash_notice_list);
        assertEquals(1, reminders.getAdapter().getItemCount());
        // Its countdown runs.
        reminders.measure(0, 0);
        reminders.layout(0, 0, 800, 3000);
        TextView seconds = reminders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time_second);
        String before = seconds.getText().toString();
        Screens.idle(2500);
        // The seconds text changes within 2.5 s, so the reminder's countdown runs.
        assertNotEquals(before, seconds.getText().toString());

        // A second tap cancels the reminder here and on the server.
        remind.performClick();
        Screens.idle(1500);
        assertEquals(sale.getString(R.string.remind_me), remind.getText().toString());
        assertEquals(0, new FlashNoticeDaoImpl().getNoticeNum(1004L));
        // A second tap brings the local count and the server's remindCount back to 0.
        assertEquals(0L, ((Number) rule.get("remindCount")).longValue());
    }

    @Test
    public void aRowReusedForAWholesaleOnlyItemDropsTheRetailItemsPrice() {
        RushBuyHomeResultBean.RushBuyRuleListBean retail = new RushBuyHomeResultBean.RushBuyRuleListBean();
        retail.setMinRushQuantity(1);
        retail.setDiscountPercentage(10);
        retail.setOriginalPrice(1000);
        // The retail rule priced 1000 with 10% off gives 900; the wholesale rule sets only its
        // quantity and discount.
        retail.setPromotionPrice(900);
        RushBuyHomeResultBean.RushBuyRuleListBean wholesale = new RushBuyHomeResultBean.RushBuyRuleListBean();
        wholesale.setWholesaleRushQuantity(10);
        wholesale.setWholesaleDiscountPercentage(20);
        FlashSaleVersionNAdapter adapter = new FlashSaleVersionNAdapter(null, null, 1);
        adapter.setDatas(new java.util.ArrayList<>(java.util.List.of(retail, wholesale)));
        // A single holder is created and then bound twice.
        FlashSaleVersionNAdapter.ViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        TextView price = row.itemView.findViewById(R.id.tv_discount_price);
        String retailPrice = price.getText().toString();
        adapter.onBindViewHolder(row, 1);
        // Rebinding the same holder to the wholesale item must replace the retail price text, not
        // leave it in place.
        assertNotEquals(retailPrice, price.getText().toString());
    }
}
