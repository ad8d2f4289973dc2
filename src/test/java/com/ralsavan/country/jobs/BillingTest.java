/*
 * Walks the seller's bill form end to end under Robolectric. The supplier centre's "new order"
 * sheet opens BillActivity for a spot or pre-order bill, and its steps are fragments: customer and
 * address, goods selection, the chosen goods with their counts, and the fee and payment questions.
 * The static helpers must run in the order the form needs: billForm, then chooseDemoBuyer, then
 * chooseGoods, then submit. Each waits for its network step before the next tap. The form runs
 * under an ActivityController so a test can replay the lifecycle caused by the customer screens;
 * results are checked in the ShopServer store, and the pre-order test reuses BillManagementTest's
 * bill list helpers.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.BillActivity;
import com.ralsavan.country.presentation.activity.SupplierCenter2Activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.presentation.activity.BillApplySuccessActivity;
import com.ralsavan.country.presentation.adapter.GoodsBillSelectAdapter;
import com.ralsavan.country.presentation.fragment.BillApplyForm1ShopInfoFragment;
import com.ralsavan.country.presentation.fragment.BillApplyForm2GoodsFragment;
import com.ralsavan.country.presentation.fragment.BillApplyForm4GoodsFragment;
import com.ralsavan.country.presentation.fragment.BillApplyFrom3QuestionsFragment;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** A seller writes a bill for a customer, from the orders tab's "new order" button. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    /**
     * Created fresh for each test; its store is where submitted bills and registered users are
     * checked.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        Session.login("mwangi_supplies", "seller123");
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    @Test
    public void aSpotBillNeedsACustomerBeforeItsGoods() {
        SupplierCenter2Activity centre = SupplierCentreTest.supplierCentre();
        SupplierCentreTest.drainStarted(centre);
        // The fab opens a dialog sheet, which is the latest dialog just below.
        centre.findViewById(R.id.fab).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_spot_order).performClick();
        Activity bill = Screens.next(centre);
        assertEquals(BillActivity.class, bill.getClass());
        // The spot button must give a form that is not a pre-order.
        assertEquals(false, ((BillActivity) bill).isPreOrder());
        Screens.idle(500);

        // Pressing Next with no customer chosen must show the contact check message.
        bill.findViewById(R.id.bt_next).performClick();
        Screens.idle(300);
        assertTrue(ShadowToast.showedToast(bill.getString(R.string.check_info_contact)));
    }

    /** The bill form from the orders tab's "new order" sheet, spot or pre-order, with its controller. */
    static ActivityController<BillActivity> billForm(int sheetButton) {
        SupplierCenter2Activity centre = SupplierCentreTest.supplierCentre();
        SupplierCentreTest.drainStarted(centre);
        centre.findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(sheetButton).performClick();
        // Takes the started intent instead of using Screens.next. The form is then built under a
        // controller the caller keeps, which chooseDemoBuyer needs to hand it a new intent.
        Intent intent = Shadows.shadowOf(centre).getNextStartedActivity();
        ActivityController<BillActivity> bill = Robolectric.buildActivity(BillActivity.class, intent).setup();
        Screens.idle(500);
        return bill;
    }

    /** The view of the bill form's step that is shown. */
    static View step(BillActivity bill, Class<? extends Fragment> cls) {
        return Session.shown(bill, cls);
    }

    /** The row at the position of a list, laid out on a phone-sized screen. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // rows are read first.
        SupplierCentreTest.rows(list, R.id.goods_name);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Customer: "add" → by phone → demo_buyer's number, looked up when the field is left → Done; then the customer's own first address. */
    static void chooseDemoBuyer(ActivityController<BillActivity> controller) {
        BillActivity bill = controller.get();
        step(bill, BillApplyForm1ShopInfoFragment.class).findViewById(R.id.tx_add_bill_click).performClick();
        Activity menu = Screens.next(bill);
        menu.findViewById(R.id.rl_three).performClick();
        Activity enter = Screens.next(menu);
        EditText phone = enter.findViewById(R.id.et_ur_phonenumber);
        // The lookup runs when the field is left, so the focus listener is called by hand with
        // hasFocus false.
        phone.setText("711000004");
        phone.getOnFocusChangeListener().onFocusChange(phone, false);
        Screens.idle(1500);
        // toolbar_right is the Done button, and it starts BillActivity again with the chosen
        // customer.
        enter.findViewById(R.id.tl_tool_bar).findViewById(R.id.toolbar_right).performClick();
        Intent back = Shadows.shadowOf(enter).getNextStartedActivity();
        assertEquals(BillActivity.class.getName(), back.getComponent().getClassName());
        // The form, under the two screens, gets the customer as its new intent and comes to the front again.
        controller.pause().stop();
        controller.newIntent(back);
        controller.restart().resume();
        Screens.idle(300);
        View form = step(bill, BillApplyForm1ShopInfoFragment.class);
        // The customer's name is expected in img_direct_cn on the first step.
        assertEquals("demo_buyer", ((TextView) form.findViewById(R.id.img_direct_cn)).getText().toString());

        form.findViewById(R.id.rl_to_select_delivery_address).performClick();
        Activity addresses = Screens.next(bill);
        Screens.idle(1500);
        // Picking the first address returns to the form and fills its contact name.
        row(addresses.findViewById(R.id.rv_items), 0).performClick();
        Screens.idle(300);
        assertEquals("Grace Achieng", ((TextView) form.findViewById(R.id.tv_home_delivery_contact_name)).getText().toString());
        // Next moves the form on to the goods step.
        form.findViewById(R.id.bt_next).performClick();
        Screens.idle(300);
    }

    /** Goods: "select goods" lists the seller's goods; ticks the named ones and goes back to the chosen goods' list. */
    static RecyclerView chooseGoods(BillActivity bill, String... names) {
        step(bill, BillApplyForm4GoodsFragment.class).findViewById(R.id.tx_select_goods).performClick();
        Screens.idle(1500);
        View pick = step(bill, BillApplyForm2GoodsFragment.class);
        RecyclerView goods = pick.findViewById(R.id.rv_items);
        // A row's checkbox is ticked only when its name is one of the wanted names; the order of
        // the names does not matter.
        for (int i = 0; i < goods.getAdapter().getItemCount() - 1; i++) {
            String name = ((TextView) row(goods, i).findViewById(R.id.goods_name)).getText().toString();
            if (List.of(names).contains(name)) row(goods, i).findViewById(R.id.cb_shopcart_sel_bill).performClick();
        }
        // Next goes from the selection list back to the chosen goods step, whose list is returned.
        pick.findViewById(R.id.bt_next).performClick();
        Screens.idle(300);
        return step(bill, BillApplyForm4GoodsFragment.class).findViewById(R.id.rv_items);
    }

    /** The chosen goods' "next", then the questions: fee 100, full payment, a payment way; submit. */
    static View submit(BillActivity bill) {
        step(bill, BillApplyForm4GoodsFragment.class).findViewById(R.id.bt_next).performClick();
        Screens.idle(300);
        View questions = step(bill, BillApplyFrom3QuestionsFragment.class);
        ((EditText) questions.findViewById(R.id.img_direct_cn)).setText("100");
        // The fee goes into img_direct_cn. The two checkboxes pick full payment and a payment way,
        // each followed by a short wait.
        questions.findViewById(R.id.cb_shopcart_sel).performClick();
        Screens.idle(100);
        questions.findViewById(R.id.cb_shopcart_sel_pay).performClick();
        Screens.idle(100);
        questions.findViewById(R.id.bt_next).performClick();
        // The long wait covers the submit request; the questions view is returned so callers can
        // read its total.
        Screens.idle(1500);
        return questions;
    }

    @Test
    public void aSpotBillForACustomerFoundByPhoneIsKept() {
        ActivityController<BillActivity> controller = billForm(R.id.btn_spot_order);
        BillActivity bill = controller.get();
        chooseDemoBuyer(controller);
        RecyclerView rows = chooseGoods(bill, "Sunvolt Fast Charger 18W");
        // Only the one ticked item reaches the chosen list.
        assertEquals(1, rows.getAdapter().getItemCount());
        ((EditText) row(rows, 0).findViewById(R.id.pop_num)).setText("3");
        submit(bill);

        Activity done = Screens.next(bill);
        assertEquals(BillApplySuccessActivity.class, done.getClass());
        // The form finishes once the success screen is started.
        assertTrue(bill.isFinishing());
        Map<String, Object> stored = server.store().first("orders", "orderOrigin", 4);
        // These are the same ids, origin, sku and quantity that postSpotBill writes directly, so
        // bills made either way match.
        assertEquals(1004L, ((Number) stored.get("userId")).longValue());
        assertEquals(1001L, ((Number) stored.get("supplierUserId")).longValue());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items = (List<Map<String, Object>>) stored.get("items");
        assertEquals(1, items.size());
        assertEquals(90021L, ((Number) items.get(0).get("skuId")).longValue());
        assertEquals(3L, ((Number) items.get(0).get("quantity")).longValue());
    }

    @Test
    public void aPreOrderBillForTwoGoodsShowsTheirSubtotalsAndIsListedUnderPreOrders() {
        ActivityController<BillActivity> controller = billForm(R.id.btn_pre_order);
        BillActivity bill = controller.get();
        chooseDemoBuyer(controller);
        RecyclerView rows = chooseGoods(bill, "Kora Blender 1.5L", "Mavuno Rice 5kg");
        assertEquals(2, rows.getAdapter().getItemCount());
        ((EditText) row(rows, 0).findViewById(R.id.pop_num)).setText("3");
        ((EditText) row(rows, 1).findViewById(R.id.pop_num)).setText("2");
        // Priced at the goods' own prices, not the blender's 15% off: a pre-order takes only its shipping or
        // airline terms, which the stand-in's goods don't have.
        assertEquals("UGX13,500", ((TextView) row(rows, 0).findViewById(R.id.tx_ksh)).getText().toString());
        // 13,500 for 3 blenders is 4,500 each, and 1,700 for 2 bags of rice is 850 each.
        assertEquals("UGX1,700", ((TextView) row(rows, 1).findViewById(R.id.tx_ksh)).getText().toString());
        View questions = submit(bill);

        // Stored at the total the form showed: 13,500 + 1,700 + the fee of 100.
        Map<String, Object> stored = server.store().first("orders", "orderOrigin", 5);
        // The form's shown total is compared with "UGX" plus the stored value, so both the format
        // and the amount (15,300 by the sum above) must agree.
        assertEquals(((TextView) questions.findViewById(R.id.img_direct_emn)).getText().toString(), "UGX" + stored.get("orderTotalAmount"));
        // Origin 5 marks pre-order bills, which must appear under the supplier centre's pre orders
        // row.
        Activity bills = BillManagementTest.bills(R.id.rl_supplier_center_pre_orders);
        assertEquals(List.of("Order No.:" + stored.get("orderCode")), BillManagementTest.shownBills(bills));
    }

    @Test
    public void theBalanceDueFollowsTheLogisticFeeAndTheDeposit() {
        ActivityController<BillActivity> controller = billForm(R.id.btn_spot_order);
        BillActivity bill = controller.get();
        chooseDemoBuyer(controller);
        RecyclerView rows = chooseGoods(bill, "Sunvolt Fast Charger 18W");
        ((EditText) row(rows, 0).findViewById(R.id.pop_num)).setText("3");
        step(bill, BillApplyForm4GoodsFragment.class).findViewById(R.id.bt_next).performClick();
        Screens.idle(300);
        View questions = step(bill, BillApplyFrom3QuestionsFragment.class);
        EditText fee = questions.findViewById(R.id.img_direct_cn);
        EditText deposit = questions.findViewById(R.id.et_shop_street);

        // A deposit typed before the fee is refused.
        deposit.setText("40");
        // Setting the text fires the deposit's check at once, so the toast and the cleared field
        // are there without any wait.
        assertEquals("please fill out logistic fee first.", ShadowToast.getTextOfLatestToast());
        assertEquals("", deposit.getText().toString());

        // The fee changed after the deposit: goods + 200 - 40 is due.
        fee.setText("100");
        deposit.setText("40");
        fee.setText("200");
        // The expected balance is built from the form's own goods total: with 3 chargers at 1,200
        // it would be 3,600 + 200 - 40 = 3,760.0, shown as UGX3760.0.
        double goods = Double.parseDouble(bill.getBillApplyPostDataBean().getTotalPrice());
        assertEquals("UGX" + (goods + 200 - 40), ((TextView) questions.findViewById(R.id.tx_balance_view)).getText().toString());
    }

    @Test
    public void anUnknownNumberNeedsTheCustomersNamesBeforeItIsRegistered() {
        BillActivity bill = billForm(R.id.btn_spot_order).get();
        step(bill, BillApplyForm1ShopInfoFragment.class).findViewById(R.id.tx_add_bill_click).performClick();
        Activity menu = Screens.next(bill);
        menu.findViewById(R.id.rl_three).performClick();
        Activity enter = Screens.next(menu);
        EditText phone = enter.findViewById(R.id.et_ur_phonenumber);
        phone.setText("799000123");
        // As in chooseDemoBuyer, the unregistered number is looked up when the field is left.
        phone.getOnFocusChangeListener().onFocusChange(phone, false);
        Screens.idle(1500);
        // The user count is taken before Done, so the check below shows that Done added no user.
        int users = server.store().table("users").size();
        enter.findViewById(R.id.tl_tool_bar).findViewById(R.id.toolbar_right).performClick();
        Screens.idle(500);
        assertEquals("input the first name", ShadowToast.getTextOfLatestToast());
        // No screen may be started while the names are missing.
        assertEquals(null, Shadows.shadowOf(enter).getNextStartedActivity());
        assertEquals(users, server.store().table("users").size());
    }

    @Test
    public void aNumberTypedAfterTheNamesIsTheOneRegistered() {
        BillActivity bill = billForm(R.id.btn_spot_order).get();
        step(bill, BillApplyForm1ShopInfoFragment.class).findViewById(R.id.tx_add_bill_click).performClick();
        Activity menu = Screens.next(bill);
        menu.findViewById(R.id.rl_three).performClick();
        Activity enter = Screens.next(menu);
        ((EditText) enter.findViewById(R.id.et_ur_firstname)).setText("Wanjiru");
        ((EditText) enter.findViewById(R.id.et_ur_secondname)).setText("Kiprop");
        ((EditText) enter.findViewById(R.id.et_ur_phonenumber)).setText("799000125");
        // No focus change is sent, so no lookup runs first; Done registers the names with the
        // number typed last.
        enter.findViewById(R.id.tl_tool_bar).findViewById(R.id.toolbar_right).performClick();
        Screens.idle(1500);
        List<Map<String, Object>> added = server.store().where("users", "lastName", "Kiprop");
        assertEquals(1, added.size());
        // endsWith lets the stored mobile carry a prefix before the typed digits.
        assertTrue(String.valueOf(added.get(0).get("mobile")).endsWith("799000125"));
        assertEquals(BillActivity.class.getName(), Shadows.shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scrollingTheChosenGoodsKeepsEachRowsCount() {
        ActivityController<BillActivity> controller = billForm(R.id.btn_spot_order);
        BillActivity bill = controller.get();
        chooseDemoBuyer(controller);
        RecyclerView rows = chooseGoods(bill, "Sunvolt A10 Smartphone 64GB", "Sunvolt Fast Charger 18W", "Kora Blender 1.5L", "Mavuno Rice 5kg", "Mavuno Cooking Oil 3L");
        // Row p gets the count p + 1, so every row differs and a holder bound to the wrong row
        // would show a wrong count.
        int count = rows.getAdapter().getItemCount();
        for (int p = 0; p < count; p++) ((EditText) row(rows, p).findViewById(R.id.pop_num)).setText("" + (p + 1));
        // On a screen one row high, scrolled down and up again, the holders are bound again to other rows.
        for (int p = 1 - count; p < count; p++) {
            // For five goods, p runs from -4 to 4 and the position goes 4,3,2,1,0,1,2,3,4: up to
            // the top, then down again. Counts are checked only on the way down.
            rows.scrollToPosition(Math.abs(p));
            // Measured and laid out by hand at 1080×300, so each scroll takes effect at once and
            // the holders are rebound.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 300);
            if (p >= 0) assertEquals("" + (p + 1), ((EditText) rows.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.pop_num)).getText().toString());
        }
    }

    @Test
    public void aCountTakenDownToZeroHasNoSubtotal() {
        ActivityController<BillActivity> controller = billForm(R.id.btn_spot_order);
        BillActivity bill = controller.get();
        chooseDemoBuyer(controller);
        View goods = row(chooseGoods(bill, "Sunvolt Fast Charger 18W"), 0);
        ((EditText) goods.findViewById(R.id.pop_num)).setText("1");
        // Reducing from 1 gives 0, and the subtotal follows to UGX0 with no wait.
        goods.findViewById(R.id.pop_reduce).performClick();
        assertEquals("0", ((EditText) goods.findViewById(R.id.pop_num)).getText().toString());
        assertEquals("UGX0", ((TextView) goods.findViewById(R.id.tx_ksh)).getText().toString());
    }

    @Test
    public void aChosenGoodsRowShowsOnlyItsOwnPriceTiers() {
        ActivityController<BillActivity> controller = billForm(R.id.btn_spot_order);
        BillActivity bill = controller.get();
        chooseDemoBuyer(controller);
        RecyclerView rows = chooseGoods(bill, "Sunvolt Fast Charger 18W");
        // The tier keys come from the first sku of the adapter's first item, the data behind row
        // 0.
        Set<String> tiers = ((GoodsBillSelectAdapter) rows.getAdapter()).getList().get(0).getSkus().get(0).getWholesalePriceMap().keySet();
        ViewGroup shown = row(rows, 0).findViewById(R.id.ll_whole);
        assertTrue(shown.getChildCount() > 0);
        for (int i = 0; i < shown.getChildCount(); i++) {
            String quantity = ((TextView) shown.getChildAt(i).findViewById(R.id.tx_quantity_wholesale)).getText().toString();
            // Each label reads "Quantity " plus a tier key. The prefix is cut off and the rest
            // must be one of this row's keys; the label itself is the failure message.
            assertTrue(quantity, tiers.contains(quantity.substring("Quantity ".length())));
        }
    }

    @Test
    public void thePickupReceiverTypedStaysWhenTheDeliveryWayIsTapped() {
        BillActivity bill = billForm(R.id.btn_spot_order).get();
        View form = step(bill, BillApplyForm1ShopInfoFragment.class);
        // No customer is chosen here; only the delivery way radios and the pickup fields are used.
        form.findViewById(R.id.rb_selt_pickup).performClick();
        Screens.idle(100);
        ((EditText) form.findViewById(R.id.et_self_pickup_consignee)).setText("Grace Achieng");
        ((EditText) form.findViewById(R.id.self_pickup_mobile_number_bill)).setText("711000004");
        // Switching to home delivery and back to pickup must leave both typed pickup fields as
        // they were.
        form.findViewById(R.id.rb_home_delivery).performClick();
        Screens.idle(100);
        form.findViewById(R.id.rb_selt_pickup).performClick();
        Screens.idle(100);
        assertEquals("Grace Achieng", ((EditText) form.findViewById(R.id.et_self_pickup_consignee)).getText().toString());
        assertEquals("711000004", ((EditText) form.findViewById(R.id.self_pickup_mobile_number_bill)).getText().toString());
    }
}
