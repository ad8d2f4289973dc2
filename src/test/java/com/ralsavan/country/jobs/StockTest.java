package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.RobolectricTestRunner;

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
}
