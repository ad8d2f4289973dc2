package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.CreditApplyActivity;
import com.ralsavan.country.presentation.activity.CreditApplyListActivity;
import com.ralsavan.country.presentation.activity.CreditApplySuccessActivity;
import com.ralsavan.country.presentation.activity.CreditLimitsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.ShopServer;

/** Job 34: credit (apply to a shop with the applicant's information, the application and its state). */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {

    private static final long BUYER = 1004;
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

    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Asset centre → apply for credit: the shops that sell on credit; the first one's apply button. */
    private Activity applyForm() {
        Activity shops = Robolectric.buildActivity(CreditApplyListActivity.class).setup().get();
        Screens.idle(1500);
        RecyclerView list = shops.findViewById(R.id.rv_credit_shop_list);
        assertTrue(list.getAdapter().getItemCount() > 0);
        View first = row(list, 0);
        first.findViewById(R.id.btn_apply).performClick();
        Activity form = Screens.next(shops);
        assertEquals(CreditApplyActivity.class, form.getClass());
        Screens.idle(1000);
        return form;
    }

    private String toast() {
        Screens.idle(100);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void applyWithShopInformation() {
        Activity form = applyForm();
        String shopName = ((TextView) form.findViewById(R.id.tv_shopName)).getText().toString();
        RecyclerView items = form.findViewById(R.id.rv_credit_apply_items);
        // "I have shop" → its form → save: the section comes back to the application.
        row(items, 0).findViewById(R.id.tv_credit_add).performClick();
        Activity shop = Screens.next(form);
        Screens.idle(500);
        ((EditText) shop.findViewById(R.id.et_credit_shop_name)).setText("Grace Mini Mart");
        ((EditText) shop.findViewById(R.id.et_credit_area)).setText("40");
        ((EditText) shop.findViewById(R.id.et_credit_annual_turnover)).setText("1200000");
        ((EditText) shop.findViewById(R.id.et_credit_shop_address)).setText("Waiyaki Way 20");
        Shadows.shadowOf(shop).getOptionsMenu().findItem(R.id.action_save).getActionView().performClick();
        Screens.idle(800);
        assertTrue(shop.isFinishing());

        form.findViewById(R.id.bt_submit).performClick();
        Screens.idle(1500);
        assertEquals(CreditApplySuccessActivity.class, Screens.next(form).getClass());
        Map<String, Object> app = server.store().first("credits", "userId", BUYER);
        assertNotNull(app);
        assertEquals("Grace Mini Mart", ((java.util.List<Map<String, Object>>) app.get("creditShopList")).get(0).get("shopName"));
        assertEquals(server.store().first("shops", "eshopName", shopName).get("id"), app.get("sellerEshopId"));

        // The shop approves it; the buyer's credit limits list it (Me → available credit).
        Activity limits = Robolectric.buildActivity(CreditLimitsActivity.class).setup().get();
        Screens.idle(1500);
        RecyclerView rows = limits.findViewById(R.id.rv_credit_limits_list);
        View limit = row(rows, 0);
        assertEquals(shopName, ((TextView) limit.findViewById(R.id.tv_supplier)).getText().toString());
        assertTrue(((TextView) limit.findViewById(R.id.tv_available)).getText().toString().endsWith(" 20000.0"));
    }

    @Test
    public void applicationNeedsShopInformation() {
        Activity form = applyForm();
        form.findViewById(R.id.bt_submit).performClick();
        Screens.idle(1000);
        assertNull(Screens.next(form));
        assertNull(server.store().first("credits", "userId", BUYER));
    }
}
