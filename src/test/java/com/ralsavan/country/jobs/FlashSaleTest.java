package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.FlashSaleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ShopServer;

/** Job 17: the ongoing flash sale lists its goods. */
@RunWith(RobolectricTestRunner.class)
public class FlashSaleTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theOngoingSaleListsItsGoods() {
        Session.login("demo_buyer", "buyer123");
        Activity sale = ProductDetailTest.shown(server, Robolectric.buildActivity(FlashSaleActivity.class,
                FlashSaleActivity.newStartIntent(RuntimeEnvironment.getApplication(), 0, 0L, 0)));
        Screens.idle(1500);
        assertEquals("Morning Flash Sale", ((TextView) sale.findViewById(R.id.tv_rushbuy_title)).getText().toString());
        RecyclerView goods = sale.findViewById(R.id.rv_flash_sale_list);
        goods.measure(0, 0);
        goods.layout(0, 0, 800, 3000);
        TextView first = goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_product_name);
        assertEquals("Sunvolt A10 Smartphone 64GB", first.getText().toString());
    }
}
