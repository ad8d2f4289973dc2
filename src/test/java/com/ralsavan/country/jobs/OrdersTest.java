package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.OrderMGActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.ShopServer;

/** Job 15: my orders as a buyer (Me → orders). */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Activity orders() {
        Activity activity = Robolectric.buildActivity(OrderMGActivity.class,
                OrderMGActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(2500);
        return activity;
    }

    /** The first laid-out row holding a shown button with this id. */
    private static View button(Activity activity, int id) {
        RecyclerView rows = activity.findViewById(R.id.rv_order_items);
        rows.measure(1080, 20000);
        rows.layout(0, 0, 1080, 20000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            View b = holder == null ? null : holder.itemView.findViewById(id);
            if (b != null && b.getVisibility() == View.VISIBLE) return b;
        }
        return null;
    }

    @Test
    public void listTheOrdersAndCancelTheUnpaidOne() {
        Activity activity = orders();
        // Both orders of the buyer, each under its header.
        View header = button(activity, R.id.tv_order_code);
        assertNotNull(header);
        assertEquals("SO26121710002", ((TextView) header).getText().toString());
        // Only the unpaid order can be cancelled.
        View cancel = button(activity, R.id.bt_cancel);
        assertNotNull(cancel);
        cancel.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_action_yes).performClick();
        Screens.idle(2000);
        Map<String, Object> order = server.store().byId("orders", 10002);
        assertEquals("3", String.valueOf(order.get("orderStatus")));
        assertNull(button(activity, R.id.bt_cancel));
    }
}
