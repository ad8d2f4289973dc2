/*
 * Opens the Me tab of the main screen against a fresh shop server and follows the buyer-help entry
 * down to one article. The test checks that the help centre lists one topic per row of the store's
 * helpChannels table. It then checks that tapping the first topic loads its two articles, and that
 * an article opens a detail screen whose web view holds the article's text. The Screens.idle calls
 * between steps give each server reply time to reach the screen before the next assertion.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.webkit.WebView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.presentation.activity.HelpCenterActivity;
import com.ralsavan.country.presentation.activity.HelpDetailActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.fragment.ZyNewMeFragment;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.ShopServer;

/** The help centre's topics and articles from the server, and an article's detail. */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {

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
    public void topicsThenArticlesThenTheArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(500);
        // Clears the starts made during setup, so Screens.next returns the help centre.
        Shadows.shadowOf(main).clearNextStartedActivities();
        Session.shown(main, ZyNewMeFragment.class).findViewById(R.id.rl_buyer_helper).performClick();
        Activity help = Screens.next(main);
        assertEquals(HelpCenterActivity.class, help.getClass());
        Screens.idle(1500);
        ExpandableListView list = help.findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(server.store().table("helpChannels").size(), adapter.getGroupCount());

        // A group view built with no view to reuse is clicked like the real row; the click loads
        // that topic's articles, which the count below checks after the idle.
        adapter.getGroupView(0, false, null, list).performClick();
        Screens.idle(1500);
        assertEquals(2, adapter.getChildrenCount(0));
        adapter.getChildView(0, 0, false, null, list).performClick();
        Screens.idle(200);
        Activity detail = Screens.next(help);
        assertEquals(HelpDetailActivity.class, detail.getClass());
        Screens.idle(1500);
        WebView page = detail.findViewById(R.id.wv_help_detail);
        // The article is loaded as data rather than from a URL, so its body is read from the last
        // loadData call.
        assertTrue(Shadows.shadowOf(page).getLastLoadData().data.startsWith("Open a product"));
    }
}
