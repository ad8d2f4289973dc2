/*
 * Drives the seller's stock screens under Robolectric against a local ShopServer, then checks what
 * the screens show and what the server's store holds afterwards. Each test logs in as
 * mwangi_supplies and opens the supplier centre's stock tab through stockEntry. From there it taps
 * through to the all-stock list, the stock-out screen or the stock-in screen. Screens started for
 * a result are built by hand from the queued intent, and returnResult hands their result back to
 * the screen that started them. Some tests first change the store, directly or through post, so
 * the screens load a prepared state.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.framework.ui.view.WheelPickerForStockType;
import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.presentation.activity.StockDeliveryItemSelectActivity;
import com.ralsavan.country.presentation.activity.StockInActivity;
import com.ralsavan.country.presentation.activity.StockInOutManageActivity;
import com.ralsavan.country.presentation.activity.StockInSettingActivity;
import com.ralsavan.country.presentation.activity.StockWarehouseSelectionActivity;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.StockListAllActivity;
import com.ralsavan.country.presentation.activity.StockListSearchFilterActivity;
import com.ralsavan.country.presentation.activity.SupplierCenter2Activity;
import com.ralsavan.country.presentation.adapter.SupplierCenter2FragmentAdapter;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** The seller's stock, from the supplier centre's stock tab. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {

    /**
     * Started fresh in startServer and stopped in stopServer; the tests read and edit its store
     * both to set up stock and to verify it.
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

    /** The stock tab's entry with the given id, tapped: the screen it opens. */
    static Activity stockEntry(int entryId) {
        SupplierCenter2Activity centre = SupplierCentreTest.supplierCentre();
        centre.setCurrentTabPosition(SupplierCenter2FragmentAdapter.TAB_POSITION_STOCK_PAGE);
        // The idle lets the stock tab load before its entries are tapped.
        Screens.idle(300);
        // Screens started so far are dropped, so the screen taken by Screens.next below is the one
        // this entry's tap started.
        SupplierCentreTest.drainStarted(centre);
        centre.findViewById(entryId).performClick();
        Activity next = Screens.next(centre);
        // The opened screen gets time to load its data from the server before the caller reads it.
        Screens.idle(1500);
        return next;
    }

    @Test
    public void allStockListsTheSellersGoodsWithTheirStock() {
        Activity list = stockEntry(R.id.rl_stock_list);
        assertEquals(StockListAllActivity.class, list.getClass());
        Set<String> goods = new LinkedHashSet<>();
        // Expected names come from every stock row of userId 1001, looked up in the goods table.
        // The LinkedHashSet keeps first-seen order and drops repeats, so goods with two stock
        // rows, for example in two warehouses, are expected once.
        for (Map<String, Object> s : server.store().where("stock", "userId", 1001L)) {
            goods.add((String) server.store().byId("goods", s.get("goodsId")).get("goodsName"));
        }
        List<String> shown = SupplierCentreTest.rows(list.findViewById(R.id.rv_stock_items), R.id.tv_good_name);
        // The lists are compared in order as well as content, so the screen must list goods in the
        // store's stock-row order.
        assertEquals(new ArrayList<>(goods), shown);
    }

    @Test
    public void theSearchNarrowsTheListToAWarehouseOrAName() throws Exception {
        // 30 chargers move to the Nakuru depot; the rest of the stock stays in Nairobi.
        post("/warehouseStock/adjustment", "{\"userId\":\"1001\",\"warehouseStockList\":[{\"warehouseOutId\":51,"
                + "\"warehouseId\":53,\"goodsId\":" + server.store().first("stock", "skuId", 90021L).get("goodsId")
                + ",\"skuId\":90021,\"outStockNum\":30}]}");
        // The list is opened after the move, so it loads with the charger's stock held in two
        // warehouses.
        Activity list = stockEntry(R.id.rl_stock_list);
        RecyclerView rows = list.findViewById(R.id.rv_stock_items);
        // The returned texts are discarded: the call only lays the list out, and the idle lets it
        // finish loading before the search is opened.
        SupplierCentreTest.rows(rows, R.id.tv_good_name);
        Screens.idle(1500);
        list.findViewById(R.id.rv_search).performClick();
        // The filter screen is built from the intent the list queued. Peek leaves that intent
        // queued, so returnResult below can still take it.
        Activity filter = Robolectric.buildActivity(StockListSearchFilterActivity.class,
                Shadows.shadowOf(list).peekNextStartedActivityForResult().intent).setup().get();
        filter.findViewById(R.id.tv_select_warehouse).performClick();
        Screens.idle(300);
        ((WheelPicker) filter.findViewById(R.id.wp_selector)).setSelectedItemPosition(2);
        filter.findViewById(R.id.tv_done).performClick();
        Screens.idle(300);
        filter.findViewById(R.id.bt_search).performClick();
        // The filter's result goes back to the list, which reloads; only the 30 chargers moved to
        // Nakuru then match.
        returnResult(list, filter);
        assertEquals(List.of("Sunvolt Fast Charger 18W"), SupplierCentreTest.rows(rows, R.id.tv_good_name));
        assertEquals("Warehouse : Nakuru Depot", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_warehouse_name)).getText().toString());
    }

    /** The all-stock row of the named goods, laid out. */
    static View stockRow(Activity list, String goodsName) {
        RecyclerView rows = list.findViewById(R.id.rv_stock_items);
        // rows() lays the list out first, so a view holder exists at that position. The goods must
        // be among the rows laid out within the 4000-pixel height.
        int at = SupplierCentreTest.rows(rows, R.id.tv_good_name).indexOf(goodsName);
        return rows.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The charger's stock-out screen, opened from its row of the stock list, with the reason at the given row picked. */
    static Activity chargerStockOut(int row) {
        Activity list = stockEntry(R.id.rl_stock_list);
        stockRow(list, "Sunvolt Fast Charger 18W").findViewById(R.id.bt_stock_out).performClick();
        Activity manage = Screens.next(list);
        Screens.idle(1000);
        // The chosen reason decides which editor list the screen shows. In these tests, row 1
        // leads to the warehouse-adjust list, row 2 to the loss list and row 3 to the other-reason
        // list.
        pickReason(manage, row);
        return manage;
    }

    /** Picks the reason at the given row of the stock type wheel (row 0 is "please select") and taps Done. */
    static void pickReason(Activity manage, int row) {
        manage.findViewById(R.id.tv_stock_reason_select).performClick();
        Screens.idle(100);
        // The reason wheel opens in a PopupWindow, not in the activity's own views, so it is found
        // as the application's latest popup.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        WheelPickerForStockType wheel = popup.getContentView().findViewById(R.id.wp_selector);
        wheel.setSelectedItemPosition(row);
        // Done is the popup's own button; the idle after it lets the screen redraw for the chosen
        // reason.
        popup.getContentView().findViewById(R.id.tv_done).performClick();
        Screens.idle(100);
    }

    @Test
    public void aLossTakesStockOut() {
        Activity list = stockEntry(R.id.rl_stock_list);
        stockRow(list, "Sunvolt Fast Charger 18W").findViewById(R.id.bt_stock_out).performClick();
        Activity manage = Screens.next(list);
        assertEquals(StockInOutManageActivity.class, manage.getClass());
        Screens.idle(1000);
        pickReason(manage, 2);
        assertEquals("Profit and Loss", ((TextView) manage.findViewById(R.id.tv_stock_reason_select)).getText().toString());
        RecyclerView skus = manage.findViewById(R.id.rv_stock_out_loss_edit_items_with_skus);
        // Laid out so that child 0, the first SKU row, exists before its quantity is typed.
        SupplierCentreTest.rows(skus, R.id.tv_sku_name);
        ((EditText) skus.getChildAt(0).findViewById(R.id.et_stock_edit_num)).setText("5");
        manage.findViewById(R.id.bt_done).performClick();
        Screens.idle(1500);

        // The charger starts with 200 in stock, as the refused-quantity test shows, so a loss of 5
        // leaves 195. The loss also writes a stockRecords row of kind out.
        Map<String, Object> stock = server.store().first("stock", "skuId", 90021L);
        assertEquals(195L, ((Number) stock.get("stockNum")).longValue());
        assertEquals("out", server.store().first("stockRecords", "skuId", 90021L).get("kind"));
        // Done finishes the stock-out screen once the server accepts the loss.
        assertTrue(manage.isFinishing());
        // The list behind shows the charger's new stock.
        assertEquals("195", ((TextView) stockRow(list, "Sunvolt Fast Charger 18W").findViewById(R.id.tv_stock_num)).getText().toString());
    }

    @Test
    public void aLossQuantityStaysWhenItsRowIsDrawnAgain() {
        Activity manage = chargerStockOut(2);
        RecyclerView skus = manage.findViewById(R.id.rv_stock_out_loss_edit_items_with_skus);
        SupplierCentreTest.rows(skus, R.id.tv_sku_name);
        ((EditText) skus.getChildAt(0).findViewById(R.id.et_stock_edit_num)).setText("5");
        // The row is bound again, as when it scrolls off screen and back.
        skus.getAdapter().notifyDataSetChanged();
        SupplierCentreTest.rows(skus, R.id.tv_sku_name);
        // The rebind must show the typed quantity, not an empty field.
        assertEquals("5", ((EditText) skus.getChildAt(0).findViewById(R.id.et_stock_edit_num)).getText().toString());
        manage.findViewById(R.id.bt_done).performClick();
        Screens.idle(1500);
        // Done then sends the kept quantity: 200 - 5 = 195.
        assertEquals(195L, ((Number) server.store().first("stock", "skuId", 90021L).get("stockNum")).longValue());
    }

    @Test
    public void aLossTheServerRefusesLeavesTheScreenOpen() {
        Activity manage = chargerStockOut(2);
        RecyclerView skus = manage.findViewById(R.id.rv_stock_out_loss_edit_items_with_skus);
        SupplierCentreTest.rows(skus, R.id.tv_sku_name);
        // Meanwhile all but 2 chargers leave the warehouse, so the server refuses a loss of 5.
        server.store().first("stock", "skuId", 90021L).put("stockNum", 2L);
        ((EditText) skus.getChildAt(0).findViewById(R.id.et_stock_edit_num)).setText("5");
        manage.findViewById(R.id.bt_done).performClick();
        Screens.idle(1500);
        // The store still holds 2, so nothing was applied, and the screen stays open for another
        // try.
        assertEquals(2L, ((Number) server.store().first("stock", "skuId", 90021L).get("stockNum")).longValue());
        assertFalse(manage.isFinishing());
    }

    @Test
    public void aLossQuantityThatIsNoWholeNumberIsRefused() {
        Activity manage = chargerStockOut(2);
        RecyclerView skus = manage.findViewById(R.id.rv_stock_out_loss_edit_items_with_skus);
        SupplierCentreTest.rows(skus, R.id.tv_sku_name);
        ((EditText) skus.getChildAt(0).findViewById(R.id.et_stock_edit_num)).setText("2.5");
        manage.findViewById(R.id.bt_done).performClick();
        Screens.idle(500);
        // 2.5 is refused on the screen with the same message as a missing quantity, so no request
        // changes the stock and it stays at 200.
        assertEquals("Please input stock num.", ShadowToast.getTextOfLatestToast());
        assertEquals(200L, ((Number) server.store().first("stock", "skuId", 90021L).get("stockNum")).longValue());
    }

    @Test
    public void anOtherStockOutNeedsItsReason() {
        Activity manage = chargerStockOut(3);
        RecyclerView skus = manage.findViewById(R.id.rv_stock_in_out_others_edit_items_with_skus);
        SupplierCentreTest.rows(skus, R.id.tv_sku_name);
        ((EditText) skus.getChildAt(0).findViewById(R.id.et_stock_edit_num)).setText("5");
        manage.findViewById(R.id.bt_done).performClick();
        Screens.idle(500);
        // Without a reason, Done only shows a toast, and no stock record exists yet for the
        // charger.
        assertEquals("Please enter reason.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.store().first("stockRecords", "skuId", 90021L));

        ((EditText) manage.findViewById(R.id.et_stock_in_other_reason)).setText("Samples for a trade fair");
        manage.findViewById(R.id.bt_done).performClick();
        // With the reason filled in, the same Done goes through: 200 - 5 = 195, and the reason is
        // stored as the record's remark.
        Screens.idle(1500);
        assertEquals(195L, ((Number) server.store().first("stock", "skuId", 90021L).get("stockNum")).longValue());
        assertEquals("Samples for a trade fair", server.store().first("stockRecords", "skuId", 90021L).get("remark"));
    }

    @Test
    public void anAdjustMovesStockToTheChosenWarehouse() {
        Activity manage = chargerStockOut(1);
        manage.findViewById(R.id.tv_stock_out_in_warehouse_select_with_skus).performClick();
        // getNext takes the warehouse picker's intent off the queue, and that same intent is
        // passed back by hand at receiveResult below.
        Intent pick = Shadows.shadowOf(manage).getNextStartedActivityForResult().intent;
        Activity warehouses = Robolectric.buildActivity(StockWarehouseSelectionActivity.class, pick).setup().get();
        Screens.idle(1500);
        RecyclerView rows = warehouses.findViewById(R.id.rv_stock_warehouses);
        // The picker's rows are laid out, and the depot's position is found by its shown name.
        int nakuru = SupplierCentreTest.rows(rows, R.id.tv_warehouse_name).indexOf("Nakuru Depot");
        rows.findViewHolderForAdapterPosition(nakuru).itemView.findViewById(R.id.rl_stock_warehouse).performClick();
        Screens.idle(100);
        warehouses.findViewById(R.id.bt_done).performClick();
        // Hands the picker's result code and data back to the stock-out screen, as the system
        // would when the picker finishes.
        Shadows.shadowOf(manage).receiveResult(pick, Shadows.shadowOf(warehouses).getResultCode(), Shadows.shadowOf(warehouses).getResultIntent());
        Screens.idle(1500);

        RecyclerView skus = manage.findViewById(R.id.rv_stock_out_in_edit_items_with_skus);
        SupplierCentreTest.rows(skus, R.id.tv_sku_name);
        ((EditText) skus.getChildAt(0).findViewById(R.id.et_stock_edit_num)).setText("40");
        manage.findViewById(R.id.bt_done).performClick();
        Screens.idle(1500);

        // Both counts start at 0, and each stock row of SKU 90021 in warehouse 51 or 53 sets its
        // count. Of the 200 chargers, 40 move, so 51 keeps 160 and 53 holds 40.
        long central = 0, depot = 0;
        for (Map<String, Object> s : server.store().where("stock", "skuId", 90021L)) {
            if (((Number) s.get("warehouseId")).longValue() == 51) central = ((Number) s.get("stockNum")).longValue();
            if (((Number) s.get("warehouseId")).longValue() == 53) depot = ((Number) s.get("stockNum")).longValue();
        }
        assertEquals(160L, central);
        assertEquals(40L, depot);
    }

    /** Posts a request body to the server stand-in as the app posts it. */
    private static void post(String path, String body) throws Exception {
        // The path is resolved under ShopServer.root() followed by /mall-api.
        HttpURLConnection c = (HttpURLConnection) new URL(ShopServer.root() + "/mall-api" + path).openConnection();
        // Asking for output makes HttpURLConnection send the request as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The JSON is wrapped as the value of a body field; for example {"id":7} is sent as
            // {"body":{"id":7}}.
            out.write(("{\"body\":" + body + "}").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request, and any status other than 200 fails the
        // test before the screens are touched.
        assertEquals(200, c.getResponseCode());
    }

    /** The result the given screen set, handed back to the screen that started it for a result. */
    private static void returnResult(Activity from, Activity to) {
        // Takes the start-for-result intent that from still has queued, which is why callers build
        // the started screen with peek rather than get.
        Intent started = Shadows.shadowOf(from).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(from).receiveResult(started, Shadows.shadowOf(to).getResultCode(), Shadows.shadowOf(to).getResultIntent());
        // The idle lets from react to the result, such as reloading its list.
        Screens.idle(1500);
    }

    @Test
    public void goodsDeliveredToTheSellerAreStockedIntoTheChosenWarehouse() throws Exception {
        // amina_fashion bills 4 dresses to mwangi_supplies, mwangi confirms, amina sends them.
        post("/billing/add", "{\"userId\":\"1001\",\"supplierUserId\":\"1002\",\"orderItemJsonBean\":[{\"skuId\":90071,\"quantity\":4}]}");
        // The first order with userId 1001 is taken as the bill just posted, and its id and
        // orderCode feed the confirm and deliver calls.
        Map<String, Object> order = server.store().first("orders", "userId", 1001L);
        post("/billing/confirmBilling", "{\"id\":" + order.get("id") + "}");
        post("/orderDelivery/deliver", "{\"orderCode\":\"" + order.get("orderCode") + "\"}");

        Activity stockIn = stockEntry(R.id.rl_stock_in);
        assertEquals(StockInActivity.class, stockIn.getClass());
        // Warehouse: the wheel's second row (row 0 is "please select") is the Nakuru depot.
        stockIn.findViewById(R.id.rl_stock_warehouse_selecct_item).performClick();
        // The idle lets the warehouse wheel fill before its popup is read.
        Screens.idle(1500);
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelPicker) popup.getContentView().findViewById(R.id.wp_selector)).setSelectedItemPosition(2);
        popup.getContentView().findViewById(R.id.tv_done).performClick();
        Screens.idle(100);
        assertEquals("Nakuru Depot", ((TextView) stockIn.findViewById(R.id.tv_state_warehouse)).getText().toString());

        // Delivery notice: the one amina sent.
        stockIn.findViewById(R.id.rl_stock_delivery_selecct_item).performClick();
        Activity notices = Robolectric.buildActivity(StockDeliveryItemSelectActivity.class,
                Shadows.shadowOf(stockIn).peekNextStartedActivityForResult().intent).setup().get();
        Screens.idle(1500);
        RecyclerView noticeRows = notices.findViewById(R.id.rv_delivery_items);
        SupplierCentreTest.rows(noticeRows, R.id.tv_delivery_no);
        // Child 0 is the one delivery notice listed, the one sent above; tapping its header
        // chooses it.
        noticeRows.getChildAt(0).findViewById(R.id.rl_stock_delivery_info_header_item).performClick();
        returnResult(stockIn, notices);

        // The dress row → stock-in setting: 4 into the depot.
        RecyclerView items = stockIn.findViewById(R.id.rv_stock_in_items);
        assertEquals(List.of("Kora Ankara Dress"), SupplierCentreTest.rows(items, R.id.tv_goods_name));
        items.getChildAt(0).findViewById(R.id.tv_stock_in_setting).performClick();
        // The setting screen was started for a result; it is built from the peeked intent so that
        // returnResult below can still take the intent.
        Activity setting = Robolectric.buildActivity(StockInSettingActivity.class,
                Shadows.shadowOf(stockIn).peekNextStartedActivityForResult().intent).setup().get();
        Screens.idle(1500);
        RecyclerView rows = setting.findViewById(R.id.rv_stockin_items);
        SupplierCentreTest.rows(rows, R.id.tv_warehouse_name);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_in_stock_num)).setText("4");
        // The toolbar's right button confirms the setting and sets the result that is handed back
        // next.
        setting.findViewById(R.id.tl_tool_bar).findViewById(R.id.toolbar_right).performClick();
        returnResult(stockIn, setting);
        Screens.idle(100);
        stockIn.findViewById(R.id.bt_done).performClick();
        Screens.idle(1500);

        // More than one stock row can hold SKU 90071; the loop keeps the last one belonging to
        // userId 1001 and ignores rows of other users.
        Map<String, Object> dresses = null;
        for (Map<String, Object> s : server.store().where("stock", "skuId", 90071L)) {
            if (((Number) s.get("userId")).longValue() == 1001L) dresses = s;
        }
        // The new stock row is in warehouse 53, the depot picked on the wheel, and holds the 4
        // delivered dresses.
        assertEquals(53L, ((Number) dresses.get("warehouseId")).longValue());
        assertEquals(4L, ((Number) dresses.get("stockNum")).longValue());
    }
}
