/*
 * Exercises the screen of quotes a buyer received, reached from the Me tab or built directly,
 * against a ShopServer started and logged into before each test. Helpers find the list of
 * whichever fragment is visible, lay it out at a fixed size so its row views exist, and count its
 * rows without header and footer views. pickCategory switches between the valid and invalid lists
 * through the screen's category popup, reached by reflection. Tests check quote 111 in the lists
 * and its detail, its read flag and status on the server, and that back presses and recreation
 * leave one list shown and each list's rows intact.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.BuyDemandQuoteReceivedActivity;
import com.ralsavan.country.presentation.activity.BuyDemandQuoteReceivedItemDetailActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.fragment.BuyQuoteReceivedAllListPageFragment;
import com.ralsavan.country.presentation.fragment.BuyQuoteReceivedInvalidListPageFragment;
import com.ralsavan.country.presentation.fragment.ZyNewMeFragment;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import stubserver.ShopServer;

/** The quotes a buyer received (Me tab → quotations), a quote's detail, the valid/invalid lists. */
@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Logging in right after the server starts covers every test in the class.
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    private static BuyDemandQuoteReceivedActivity openReceived() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(500);
        // Clears the activities started so far, so Screens.next returns the quote screen opened by
        // the click.
        Shadows.shadowOf(main).clearNextStartedActivities();
        Session.shown(main, ZyNewMeFragment.class).findViewById(R.id.rl_quote_manager).performClick();
        BuyDemandQuoteReceivedActivity received = (BuyDemandQuoteReceivedActivity) Screens.next(main);
        Screens.idle(1500);
        return received;
    }

    /** The list shown now, laid out so its rows exist. */
    private static ListView shownList(BuyDemandQuoteReceivedActivity received) {
        ListView shown = null;
        // Every fragment that is not hidden and has a view is searched; if several qualify the
        // last one wins, and if none holds a ListView, shown stays null and measure throws a
        // NullPointerException.
        for (androidx.fragment.app.Fragment f : received.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null) shown = findList(f.getView());
        }
        // Measuring at 480 by 2000 pixels and laying out makes the ListView create child views for
        // its rows, which the tests then read with getChildAt.
        shown.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 480, 2000);
        return shown;
    }

    /**
     * Depth-first search of the view tree, returning the first ListView found or null when there
     * is none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    private static int rows(ListView list) {
        // The adapter count includes header and footer views, so both are taken off; one quote
        // with one header gives 2 - 1 - 0 = 1. A list with no adapter counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void receivedQuoteIsListedAndItsDetailShowsTheSellersTerms() {
        BuyDemandQuoteReceivedActivity received = openReceived();
        ListView list = shownList(received);
        assertEquals(1, rows(list));
        // Child views begin with the headers, so the first quote row sits at index
        // getHeaderViewsCount.
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertEquals("mwangi_supplies", ((TextView) row.findViewById(R.id.tv_quote_from_name)).getText().toString());
        assertEquals("Valid", ((TextView) row.findViewById(R.id.tv_quote_status)).getText().toString());

        // The click position also counts headers, so it matches the row just read.
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        BuyDemandQuoteReceivedItemDetailActivity detail = (BuyDemandQuoteReceivedItemDetailActivity) Screens.next(received);
        Screens.idle(1500);
        assertEquals("mwangi_supplies", ((TextView) detail.findViewById(R.id.tv_quote_detail_buyer_name)).getText().toString());
        assertEquals("Solar lanterns", ((TextView) detail.findViewById(R.id.tv_quote_buy_for)).getText().toString());
        // The unit price text begins with a space before 850.0.
        assertEquals(" 850.0", ((TextView) detail.findViewById(R.id.tv_quote_detail_unit_price)).getText().toString());
        assertEquals("T/T", ((TextView) detail.findViewById(R.id.tv_quote_detail_pay_term)).getText().toString());
        // Opening the detail marks quote 111 read on the server, isRead 1.
        assertEquals(1, ((Number) server.store().byId("quotes", 111).get("isRead")).intValue());
    }

    @Test
    public void invalidListHoldsOnlyRefusedQuotes() throws Exception {
        // Setting status 2 on the server before the screen opens is what the assertions below show
        // as Invalid: the valid list empty, the invalid list holding the quote.
        server.store().byId("quotes", 111).put("status", 2);
        BuyDemandQuoteReceivedActivity received = openReceived();
        pickCategory(received, R.id.ll_quote_received_popup_valid);
        assertEquals(0, rows(shownList(received)));

        pickCategory(received, R.id.ll_quote_received_popup_invalid);
        ListView list = shownList(received);
        assertEquals(1, rows(list));
        assertEquals("Invalid", ((TextView) list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.tv_quote_status)).getText().toString());
    }

    @Test
    public void backFromTheValidListThenTheInvalidListShowsOneList() throws Exception {
        BuyDemandQuoteReceivedActivity received = openReceived();
        pickCategory(received, R.id.ll_quote_received_popup_valid);
        // Goes back after opening the valid list, then picks the invalid list, which must leave
        // exactly one fragment visible.
        received.onBackPressed();
        Screens.idle(500);
        pickCategory(received, R.id.ll_quote_received_popup_invalid);
        int shown = 0;
        for (androidx.fragment.app.Fragment f : received.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null) shown++;
        }
        assertEquals(1, shown);
    }

    @Test
    public void theListsKeepTheirQuotesWhenTheScreenIsRecreated() throws Exception {
        // Built through a controller so the same screen can be recreated later.
        ActivityController<BuyDemandQuoteReceivedActivity> screen = Robolectric.buildActivity(BuyDemandQuoteReceivedActivity.class).setup();
        Screens.idle(1500);
        pickCategory(screen.get(), R.id.ll_quote_received_popup_invalid);
        // recreate rebuilds the activity; the fragments found afterwards are the restored ones.
        screen.recreate();
        Screens.idle(1500);
        // The one quote is valid: the all list holds it, the invalid list does not.
        int lists = 0;
        for (androidx.fragment.app.Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BuyQuoteReceivedAllListPageFragment) {
                assertEquals(1, rows(findList(f.getView())));
                lists++;
            }
            if (f instanceof BuyQuoteReceivedInvalidListPageFragment) {
                assertEquals(0, rows(findList(f.getView())));
                lists++;
            }
        }
        // Both list fragments must be present after recreation, not just the one shown.
        assertEquals(2, lists);
    }

    /** Opens the received quotes' category popup and picks the row with this id. */
    private static void pickCategory(BuyDemandQuoteReceivedActivity received, int row) throws Exception {
        // The popup is a private field read by reflection after the click opens it; the name must
        // match the activity's field.
        Field pop = BuyDemandQuoteReceivedActivity.class.getDeclaredField("pw_quoteSelection");
        pop.setAccessible(true);
        received.findViewById(R.id.ll_quote_category).performClick();
        ((PopupWindow) pop.get(received)).getContentView().findViewById(row).performClick();
        Screens.idle(1500);
    }
}
