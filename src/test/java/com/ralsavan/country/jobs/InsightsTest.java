/*
 * Opens the insights list on its own against a fresh shop server and checks it against the store's
 * articles table. One test checks that every article's title is listed and that tapping a row
 * opens the HTML detail screen. Another empties the table and expects the no-data page. A third
 * makes the article/view route fail and checks that the list still fills, which shows the list is
 * not loaded through that route.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.presentation.activity.InsightsDetailHtmlActivity;
import com.ralsavan.country.presentation.activity.InsightsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** The insights list shows the server's articles, and an article opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class InsightsTest {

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
    public void listShowsTheServersArticlesAndOneOpensItsDetail() {
        Activity list = Robolectric.buildActivity(InsightsListActivity.class,
                InsightsListActivity.newStartIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(2500);
        // The texts shown by the list's rows, collected by the search tests' helper.
        List<String> shown = SearchTest.listTexts(list, R.id.rv_credit_shop_list);
        for (Map<String, Object> article : server.store().table("articles")) {
            assertTrue(shown.toString(), shown.contains(article.get("title")));
        }
        RecyclerView rows = list.findViewById(R.id.rv_credit_shop_list);
        // The first row stands for any article; only the screen it starts is checked.
        rows.getChildAt(0).performClick();
        Intent detail = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(InsightsDetailHtmlActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void withoutArticlesTheListShowsItsNoDataPage() {
        // The table is emptied before the screen opens, so its first load already finds no
        // articles.
        server.store().table("articles").clear();
        Activity list = Robolectric.buildActivity(InsightsListActivity.class,
                InsightsListActivity.newStartIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(2500);
        assertEquals(View.VISIBLE, list.findViewById(R.id.page_no_data).getVisibility());
    }

    @Test
    public void theListIsAskedForByTheListMethodNotTheArticleView() {
        // article/view answers one article, by its id.
        server.route("/article/view", c -> ShopServer.fail("No such article."));
        Activity list = Robolectric.buildActivity(InsightsListActivity.class,
                InsightsListActivity.newStartIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(2500);
        List<String> shown = SearchTest.listTexts(list, R.id.rv_credit_shop_list);
        assertTrue(shown.toString(), shown.contains(server.store().table("articles").get(0).get("title")));
    }
}
