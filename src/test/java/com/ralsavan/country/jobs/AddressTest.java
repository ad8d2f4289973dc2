/*
 * Exercises the delivery-address screens as the logged-in demo buyer. It covers listing, adding an
 * address through the region pickers, making it the default, deleting, editing in place, clearing
 * the optional second line, and refusing a save with no region. Each test checks both the rows the
 * screen shows and the "addresses" rows the server store holds for user 1004. The helpers open the
 * screen, force a layout so that rows bind, and find the region picker's list inside the latest
 * dialog.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.presentation.fragment.OrderDeliveryAddressAddFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** Manage delivery addresses (Me → Settings → delivery address). */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // The address screens need a session, and Session.login fails the test when none starts.
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        // Settling before the stop lets calls still under way finish against the server, not
        // against a stopped one.
        Screens.settle();
        server.stop();
    }

    private static Activity addresses() {
        // The idle gives the list request time to come back before the test reads rows.
        Activity activity = Robolectric.buildActivity(OrderDeliveryAddressMainActivity.class,
                OrderDeliveryAddressMainActivity.newHomeDeliveryManagementStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(1500);
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView rows = activity.findViewById(R.id.rv_items);
        // Plain ints passed as measure specs carry mode UNSPECIFIED; the layout to 1080×4000 gives
        // the list room for every row to bind.
        rows.measure(1080, 4000);
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    private static View row(Activity activity, int position) {
        // Returns the bound row's view; the call throws if the position is not bound.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the region picker behind a field and taps the named row. */
    private static void pick(Activity activity, int field, String name) {
        // The picker opens as a dialog after an idle; its list is found by walking the dialog's
        // decor view.
        activity.findViewById(field).performClick();
        Screens.idle(800);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView items = findRecycler(dialog.getWindow().getDecorView());
        items.measure(1080, 2000);
        items.layout(0, 0, 1080, 2000);
        // Lays the list out so every row binds, then taps the first row whose text equals the
        // name; if none matches, the test fails.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            TextView item = items.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_item);
            if (name.equals(item.getText().toString())) {
                item.performClick();
                // The idle lets the chosen region settle before the next picker opens.
                Screens.idle(300);
                return;
            }
        }
        throw new AssertionError("no region " + name);
    }

    /**
     * Depth-first search in child order; returns the first RecyclerView found, or null when the
     * tree has none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void addAnAddressThenMakeItDefaultAndDeleteIt() {
        Activity activity = addresses();
        // The buyer starts with exactly one stored address, shown as row 0.
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("Grace Achieng", ((TextView) row(activity, 0).findViewById(R.id.tv_consignee)).getText().toString());

        activity.findViewById(R.id.tv_add_address).performClick();
        Screens.idle(1500);
        ((EditText) activity.findViewById(R.id.et_contact_name)).setText("Otieno Shop");
        ((EditText) activity.findViewById(R.id.et_address_1)).setText("Thika Road 5");
        ((EditText) activity.findViewById(R.id.et_shop_mobile_number)).setText("722000555");
        // The province is picked before the city, and each pick comes from the row text of its own
        // dialog.
        pick(activity, R.id.tv_select_province, "Central");
        pick(activity, R.id.tv_select_city, "Kampala");
        activity.findViewById(R.id.bt_save).performClick();
        Screens.idle(1500);

        // Two rows for user 1004 after the save; the test takes the second as the one just added.
        List<Map<String, Object>> stored = server.store().where("addresses", "userId", 1004L);
        assertEquals(2, stored.size());
        Map<String, Object> added = stored.get(1);
        assertEquals("Otieno Shop", added.get("consignee"));
        assertEquals("Kampala", added.get("cityName"));
        // Back on the list, with the new row.
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("Otieno Shop", ((TextView) row(activity, 1).findViewById(R.id.tv_consignee)).getText().toString());

        row(activity, 1).findViewById(R.id.tv_set_default).performClick();
        Screens.idle(1500);
        // The map for the added address is read again after the tap, so this checks the server's
        // change to that row.
        assertEquals(1, ((Number) added.get("isDefault")).intValue());
        // The default comes first.
        assertEquals("Otieno Shop", ((TextView) row(activity, 0).findViewById(R.id.tv_consignee)).getText().toString());
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.tv_default).getVisibility());

        // Row 1 is now the first address, so deleting it leaves only the added one, both in the
        // store and on screen.
        row(activity, 1).findViewById(R.id.tv_delete).performClick();
        Screens.idle(1500);
        stored = server.store().where("addresses", "userId", 1004L);
        assertEquals(1, stored.size());
        assertEquals("Otieno Shop", stored.get(0).get("consignee"));
        assertEquals(1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void anEditedAddressChangesInPlace() {
        Activity activity = addresses();
        // Edit opens OrderDeliveryAddressAddFragment in the same activity; Session.shown picks the
        // visible instance.
        row(activity, 0).findViewById(R.id.tv_edit).performClick();
        Screens.idle(1500);
        View form = Session.shown((FragmentActivity) activity, OrderDeliveryAddressAddFragment.class);
        assertEquals("Grace Achieng", ((EditText) form.findViewById(R.id.et_contact_name)).getText().toString());
        ((EditText) form.findViewById(R.id.et_address_1)).setText("Kimathi Street 9");
        form.findViewById(R.id.bt_save).performClick();
        Screens.idle(1500);

        List<Map<String, Object>> stored = server.store().where("addresses", "userId", 1004L);
        // The count stays at one, so the save changed the row rather than adding another.
        assertEquals(1, stored.size());
        assertEquals("Kimathi Street 9", stored.get(0).get("address"));
        assertEquals(1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void anEmptiedAddress2IsCleared() {
        // The stored row is given a second line before the screen opens, so the edit form loads
        // it.
        server.store().where("addresses", "userId", 1004L).get(0).put("address2", "Block B");
        Activity activity = addresses();
        row(activity, 0).findViewById(R.id.tv_edit).performClick();
        Screens.idle(1500);
        View form = Session.shown((FragmentActivity) activity, OrderDeliveryAddressAddFragment.class);
        assertEquals("Block B", ((EditText) form.findViewById(R.id.et_address_2)).getText().toString());
        ((EditText) form.findViewById(R.id.et_address_2)).setText("");
        form.findViewById(R.id.bt_save).performClick();
        Screens.idle(1500);
        // The cleared field must be stored as an empty string, not left at its old value.
        assertEquals("", server.store().where("addresses", "userId", 1004L).get(0).get("address2"));
    }

    @Test
    public void saveWithoutARegionIsRefused() {
        Activity activity = addresses();
        activity.findViewById(R.id.tv_add_address).performClick();
        Screens.idle(1500);
        ((EditText) activity.findViewById(R.id.et_address_1)).setText("Thika Road 5");
        activity.findViewById(R.id.bt_save).performClick();
        Screens.idle(500);
        // A missing region is caught before any request: a toast shows and the store still holds
        // one address.
        assertEquals("Please select region.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().where("addresses", "userId", 1004L).size());
    }
}
