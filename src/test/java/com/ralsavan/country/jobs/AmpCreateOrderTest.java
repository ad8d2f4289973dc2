/*
 * Walks an approved AMP through creating an order for a customer under Robolectric, with a stub
 * shop server seeded per test. The order form takes a customer from a list dialog, where row 0 is
 * a new customer and row 1 the AMP's contacts. Products come from a picker, and the delivery way
 * offers row 0 an address list and row 1 a self-pickup list. A payment way is chosen before
 * submitting. pick, tapFirstRow, addFirstProduct and formForAContact chain these steps, and each
 * test checks toasts and the orders stored under the AMP's ampUserId.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.AMPCenterActivity;
import com.ralsavan.country.presentation.activity.CreateAMPOrderActivity;
import com.ralsavan.country.presentation.activity.CreateOrderSuccessActivity;
import com.ralsavan.country.presentation.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.presentation.fragment.adapter.AMPCenterFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** An AMP creates an order for a customer, from the AMP centre. */
@RunWith(RobolectricTestRunner.class)
public class AmpCreateOrderTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Approving user 1001 before the login makes the AMP tile open the centre.
        approveAmp(1001L);
        Session.login("mwangi_supplies", "seller123");
    }

    /** An approved AMP application of the user. */
    private void approveAmp(long userId) {
        // Audit status 1 with userType 0, the same row the centre tests seed.
        Map<String, Object> approved = new LinkedHashMap<>();
        approved.put("userId", userId);
        approved.put("userType", 0);
        approved.put("auditStatus", 1);
        approved.put("createTime", "2026-01-05 10:00:00");
        server.store().insert("ampApplications", approved);
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    @Test
    public void theOrderFormAsksForACustomerAndProductsFirst() {
        Activity centre = AmpApplyTest.ampTile();
        assertEquals(AMPCenterActivity.class, centre.getClass());
        centre.findViewById(R.id.rl_create_order).performClick();
        Activity form = Screens.next(centre);
        assertEquals(CreateAMPOrderActivity.class, form.getClass());
        Screens.idle(800);

        form.findViewById(R.id.rl_add_product).performClick();
        Screens.idle(100);
        // Adding products before choosing a customer is refused with a toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.choose_a_customer), ShadowToast.getTextOfLatestToast());
        Screens.idle(100);
        // Submitting with no products is refused too, and no order is stored.
        form.findViewById(R.id.bt_ur_submit).performClick();
        Screens.idle(100);
        assertEquals("Please select products!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().where("orders", "ampUserId", 1001L).size());
    }

    /** Picks the given row of the list dialog the form shows last. */
    private static void pick(int row) {
        // The latest dialog is the list the form just opened; clicking a child row runs its item
        // listener as a user's tap would.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        // The idle lets the form start whatever screen the choice leads to.
        Screens.idle(300);
    }

    /** Adds the first product of the picker to the form's empty selection, so the picker opens straight away. */
    private static void addFirstProduct(Activity form) {
        form.findViewById(R.id.rl_add_product).performClick();
        // The tap starts one screen, which starts the picker straight away, so the picker is the
        // screen started after the next one.
        Activity picker = Screens.next(Screens.next(form));
        // The picker's first product is chosen, and Done returns the selection to the form.
        tapFirstRow(picker, R.id.rv_selected_items);
        picker.findViewById(R.id.tv_done).performClick();
        Screens.idle(100);
    }

    /** The first row of a screen's list, tapped once the list has loaded. */
    private static void tapFirstRow(Activity screen, int listId) {
        // The wait lets the list load, and the measure and layout make RecyclerView bind its rows,
        // so the first view holder exists to be tapped.
        Screens.idle(1500);
        RecyclerView list = screen.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(300);
    }

    /** The order form with the customer taken from the AMP's contacts. */
    private Activity formForAContact() {
        // A contact of AMP 1001 that points at user 1004, so the contacts list has one row.
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("userId", 1001L);
        contact.put("contactsUserId", 1004L);
        contact.put("contactsUserName", "Grace Achieng");
        contact.put("mobile", "711000004");
        server.store().insert("contacts", contact);

        Activity centre = AmpApplyTest.ampTile();
        centre.findViewById(R.id.rl_create_order).performClick();
        Activity form = Screens.next(centre);
        Screens.idle(800);
        form.findViewById(R.id.rl_add_customer).performClick();
        // Row 1 of the customer dialog opens the contacts list, whose first row becomes the
        // customer.
        pick(1);
        tapFirstRow(Screens.next(form), R.id.rv_my_contacts);
        return form;
    }

    @Test
    public void anOrderForAContactIsPlacedAndTheSuccessPageShown() {
        // A copy of address 71 made in a new map, so the stored row is untouched; its id is
        // dropped so the copy goes in as a new row owned by the AMP.
        Map<String, Object> address = new LinkedHashMap<>(server.store().byId("addresses", 71));
        address.remove("id");
        address.put("userId", 1001L);
        server.store().insert("addresses", address);

        Activity form = formForAContact();
        assertEquals("Grace Achieng", ((TextView) form.findViewById(R.id.tv_user_name)).getText().toString());

        // One product: the selection is empty, so the picker opens straight away.
        addFirstProduct(form);

        // Home delivery to an address of the list, then the payment way.
        form.findViewById(R.id.rl_delivery_way).performClick();
        // Row 0, home delivery, opens the address list, and its first row is chosen.
        pick(0);
        tapFirstRow(Screens.next(form), R.id.rv_items);
        form.findViewById(R.id.rl_payment_way).performClick();
        // Row 2 of the payment dialog.
        pick(2);
        form.findViewById(R.id.bt_ur_submit).performClick();
        Screens.idle(2000);

        List<Map<String, Object>> orders = server.store().where("orders", "ampUserId", 1001L);
        assertEquals(1, orders.size());
        // The order belongs to customer 1004, while ampUserId records the AMP; orderOrigin is
        // stored as 6.
        assertEquals(1004L, ((Number) orders.get(0).get("userId")).longValue());
        assertEquals(6, ((Number) orders.get(0).get("orderOrigin")).intValue());
        assertEquals(CreateOrderSuccessActivity.class, Screens.next(form).getClass());
        // On success the form finishes and the success page opens.
        assertTrue(form.isFinishing());

        // The AMP's orders, from the centre's More tab, list the order made for the customer.
        Activity centre = AmpApplyTest.ampTile();
        ((AMPCenterActivity) centre).setCurrentTabPosition(AMPCenterFragmentAdapter.TAB_POSITION_MORE);
        Screens.idle(300);
        centre.findViewById(R.id.rl_orders_center).performClick();
        Activity list = Screens.next(centre);
        Screens.idle(2500);
        RecyclerView rows = list.findViewById(R.id.rv_order_items);
        // A tall layout, so the first order row is bound before its code is read.
        rows.measure(1080, 20000);
        rows.layout(0, 0, 1080, 20000);
        TextView code = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_code);
        assertEquals(orders.get(0).get("orderCode"), code.getText().toString());
    }

    @Test
    public void selfPickupTakesAPlaceFromTheSelfPickList() {
        Activity form = formForAContact();
        form.findViewById(R.id.rl_delivery_way).performClick();
        // Row 1, self pickup, opens the pickup list instead of the address list.
        pick(1);
        Activity places = Screens.next(form);
        assertEquals(OrderDeliveryAddressMainActivity.class, places.getClass());
        tapFirstRow(places, R.id.rv_items);
        // Choosing a place closes the list, shows the pickup inputs and puts the place's address
        // in tv_address.
        assertTrue(places.isFinishing());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_self_pickup_input_group).getVisibility());
        assertTrue(((TextView) form.findViewById(R.id.tv_address)).getText().toString().startsWith("Westlands Pickup Station,Westlands Mall, Nairobi"));
    }

    @Test
    public void aDeletedPickupPlaceIsNotOrderedTo() {
        Activity form = formForAContact();
        addFirstProduct(form);
        // Self pickup at the first place, with its receiver filled in.
        form.findViewById(R.id.rl_delivery_way).performClick();
        pick(1);
        tapFirstRow(Screens.next(form), R.id.rv_items);
        ((EditText) form.findViewById(R.id.et_pickup_person)).setText("Grace Achieng");
        ((EditText) form.findViewById(R.id.et_receive_mobile)).setText("711000004");
        form.findViewById(R.id.rl_payment_way).performClick();
        pick(2);
        // The AMP deletes the delivery way again and submits.
        form.findViewById(R.id.btn_delete_delivery).performClick();
        Screens.idle(100);
        // Submitting after the delivery way was deleted is blocked, even though the pickup details
        // were filled.
        form.findViewById(R.id.bt_ur_submit).performClick();
        Screens.idle(100);
        assertEquals("Please select delivery way!", ShadowToast.getTextOfLatestToast());
        // The further wait lets any late post land before the orders are counted.
        Screens.idle(2000);
        assertEquals(0, server.store().where("orders", "ampUserId", 1001L).size());
    }

    @Test
    public void anOrderForANewCustomerShowsTheSalePriceAndIsStoredWithTheSeller() {
        // The AMP is amina_fashion; the picker lists her own goods (first the shirt, 20% off 1,500).
        approveAmp(1002L);
        // The second seller is approved and given an address of their own, so the centre and home
        // delivery work for that account.
        Map<String, Object> address = new LinkedHashMap<>(server.store().byId("addresses", 71));
        address.remove("id");
        address.put("userId", 1002L);
        server.store().insert("addresses", address);
        Session.login("amina_fashion", "seller123");
        Activity centre = AmpApplyTest.ampTile();
        centre.findViewById(R.id.rl_create_order).performClick();
        Activity form = Screens.next(centre);
        Screens.idle(800);
        form.findViewById(R.id.rl_add_customer).performClick();
        // Row 0 opens the new-customer form; its submit fills the order form's customer name from
        // the first and last names.
        pick(0);
        Activity customer = Screens.next(form);
        Screens.idle(300);
        ((EditText) customer.findViewById(R.id.et_mobile_phone)).setText("722000099");
        ((EditText) customer.findViewById(R.id.et_first_name)).setText("Otieno");
        ((EditText) customer.findViewById(R.id.et_last_name)).setText("Wanjala");
        customer.findViewById(R.id.bt_ur_submit).performClick();
        Screens.idle(1500);
        assertEquals("Otieno Wanjala", ((TextView) form.findViewById(R.id.tv_user_name)).getText().toString());

        addFirstProduct(form);
        // The selection, opened again, shows the shirt at its sale price.
        form.findViewById(R.id.rl_add_product).performClick();
        // The selection screen, opened again, shows the chosen product.
        RecyclerView selected = Screens.next(form).findViewById(R.id.rv_products_select);
        selected.measure(0, 0);
        selected.layout(0, 0, 1000, 2000);
        String retail = ((TextView) selected.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.retail_price)).getText().toString();
        // Sale price: 20 percent off 1500 gives 1500 × 0.8 = 1200, shown as 1200.00.
        assertTrue(retail, retail.contains("1200.00"));

        form.findViewById(R.id.rl_delivery_way).performClick();
        pick(0);
        tapFirstRow(Screens.next(form), R.id.rv_items);
        form.findViewById(R.id.rl_payment_way).performClick();
        pick(2);
        form.findViewById(R.id.bt_ur_submit).performClick();
        Screens.idle(2000);
        List<Map<String, Object>> orders = server.store().where("orders", "ampUserId", 1002L);
        assertEquals(1, orders.size());
        // The order is stored with the AMP's own account as supplier and the sale price as its
        // goods total.
        assertEquals(1002L, ((Number) orders.get(0).get("supplierUserId")).longValue());
        assertEquals(1200, ((Number) orders.get(0).get("goodsTotalAmount")).doubleValue(), 0.001);
    }

    @Test
    public void aCashOrderNeedsNoDeliveryWay() {
        Activity form = formForAContact();
        addFirstProduct(form);
        // Choosing cash lets the submit through with no delivery or payment way picked, and one
        // order is stored.
        form.findViewById(R.id.rb_cash_yes).performClick();
        form.findViewById(R.id.bt_ur_submit).performClick();
        Screens.idle(2000);
        assertEquals(1, server.store().where("orders", "ampUserId", 1001L).size());
    }
}
