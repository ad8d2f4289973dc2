package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.framework.ui.view.WheelPickerForStockType;
import com.ralsavan.country.presentation.activity.StockInOutManageActivity;
import com.ralsavan.country.presentation.activity.StockWarehouseSelectionActivity;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.StockListAllActivity;
import com.ralsavan.country.presentation.activity.SupplierCenter2Activity;
import com.ralsavan.country.presentation.adapter.SupplierCenter2FragmentAdapter;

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

import stubserver.ShopServer;

/** Job 38: the seller's stock, from the supplier centre's stock tab. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        Session.login("mwangi_supplies", "seller123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The stock tab's entry with the given id, tapped: the screen it opens. */
    static Activity stockEntry(int entryId) {
        SupplierCenter2Activity centre = SupplierCentreTest.supplierCentre();
        centre.setCurrentTabPosition(SupplierCenter2FragmentAdapter.TAB_POSITION_STOCK_PAGE);
        Screens.idle(300);
        SupplierCentreTest.drainStarted(centre);
        centre.findViewById(entryId).performClick();
        Activity next = Screens.next(centre);
        Screens.idle(1500);
        return next;
    }

    @Test
    public void allStockListsTheSellersGoodsWithTheirStock() {
        Activity list = stockEntry(R.id.rl_stock_list);
        assertEquals(StockListAllActivity.class, list.getClass());
        Set<String> goods = new LinkedHashSet<>();
        for (Map<String, Object> s : server.store().where("stock", "userId", 1001L)) {
            goods.add((String) server.store().byId("goods", s.get("goodsId")).get("goodsName"));
        }
        List<String> shown = SupplierCentreTest.rows(list.findViewById(R.id.rv_stock_items), R.id.tv_good_name);
        assertEquals(new ArrayList<>(goods), shown);
    }

    /** The all-stock row of the named goods, laid out. */
    static View stockRow(Activity list, String goodsName) {
        RecyclerView rows = list.findViewById(R.id.rv_stock_items);
        int at = SupplierCentreTest.rows(rows, R.id.tv_good_name).indexOf(goodsName);
        return rows.findViewHolderForAdapterPosition(at).itemView;
    }

    /** Picks the reason at the given row of the stock type wheel (row 0 is "please select") and taps Done. */
    static void pickReason(Activity manage, int row) {
        manage.findViewById(R.id.tv_stock_reason_select).performClick();
        Screens.idle(100);
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        WheelPickerForStockType wheel = popup.getContentView().findViewById(R.id.wp_selector);
        wheel.setSelectedItemPosition(row);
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
        SupplierCentreTest.rows(skus, R.id.tv_sku_name);
        ((EditText) skus.getChildAt(0).findViewById(R.id.et_stock_edit_num)).setText("5");
        manage.findViewById(R.id.bt_done).performClick();
        Screens.idle(1500);

        Map<String, Object> stock = server.store().first("stock", "skuId", 90021L);
        assertEquals(195L, ((Number) stock.get("stockNum")).longValue());
        assertEquals("out", server.store().first("stockRecords", "skuId", 90021L).get("kind"));
        assertTrue(manage.isFinishing());
    }

    @Test
    public void anAdjustMovesStockToTheChosenWarehouse() {
        Activity list = stockEntry(R.id.rl_stock_list);
        stockRow(list, "Sunvolt Fast Charger 18W").findViewById(R.id.bt_stock_out).performClick();
        Activity manage = Screens.next(list);
        Screens.idle(1000);
        pickReason(manage, 1);
        manage.findViewById(R.id.tv_stock_out_in_warehouse_select_with_skus).performClick();
        Intent pick = Shadows.shadowOf(manage).getNextStartedActivityForResult().intent;
        Activity warehouses = Robolectric.buildActivity(StockWarehouseSelectionActivity.class, pick).setup().get();
        Screens.idle(1500);
        RecyclerView rows = warehouses.findViewById(R.id.rv_stock_warehouses);
        int nakuru = SupplierCentreTest.rows(rows, R.id.tv_warehouse_name).indexOf("Nakuru Depot");
        rows.findViewHolderForAdapterPosition(nakuru).itemView.findViewById(R.id.rl_stock_warehouse).performClick();
        Screens.idle(100);
        warehouses.findViewById(R.id.bt_done).performClick();
        Shadows.shadowOf(manage).receiveResult(pick, Shadows.shadowOf(warehouses).getResultCode(), Shadows.shadowOf(warehouses).getResultIntent());
        Screens.idle(1500);

        RecyclerView skus = manage.findViewById(R.id.rv_stock_out_in_edit_items_with_skus);
        SupplierCentreTest.rows(skus, R.id.tv_sku_name);
        ((EditText) skus.getChildAt(0).findViewById(R.id.et_stock_edit_num)).setText("40");
        manage.findViewById(R.id.bt_done).performClick();
        Screens.idle(1500);

        long central = 0, depot = 0;
        for (Map<String, Object> s : server.store().where("stock", "skuId", 90021L)) {
            if (((Number) s.get("warehouseId")).longValue() == 51) central = ((Number) s.get("stockNum")).longValue();
            if (((Number) s.get("warehouseId")).longValue() == 53) depot = ((Number) s.get("stockNum")).longValue();
        }
        assertEquals(160L, central);
        assertEquals(40L, depot);
    }
}
