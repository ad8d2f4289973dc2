/*
 * Drives the order payment method page for order 10002 under Robolectric against a stub shop
 * server, which is started fresh before each test and stopped after it. Each test builds the page
 * through payment() or the seller start intent, taps a method row, and follows the screen it
 * opens. Results are checked against toasts, started intents or the rows the server store holds
 * afterwards. The chosen site outlives a test, so the test that moves to the Kenyan site through
 * switchSite moves back to Uganda before it ends.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.OrderPaymentBankCheckCashActivity;
import com.ralsavan.country.presentation.activity.OrderPaymentMpesaActivity;
import com.ralsavan.country.presentation.activity.OrderPaymentNewActivity;
import com.ralsavan.country.presentation.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import android.widget.EditText;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** Pay an order (the method page as checkout opens it for the unpaid order). */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * A new server per test; its store() is read and written directly, both to set up orders,
     * wallets and passwords and to check what a payment left behind.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Every test starts logged in as demo_buyer; the seller test logs in again as someone
        // else.
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        // Settling comes before server.stop so that work the test left queued still runs while the
        // server is up.
        Screens.settle();
        server.stop();
    }

    private static Activity payment(int orderOrigin) {
        // Opens the method page for order "10002" with amount "1400" and the given origin, then
        // idles 2000 ms so the page has loaded before its rows are read. Per the tests, origin 1
        // shows the bank and wallet rows, and origin 4 adds cash and cheque.
        Activity activity = Robolectric.buildActivity(OrderPaymentNewActivity.class,
                OrderPaymentNewActivity.newStartIntent(RuntimeEnvironment.getApplication(), "10002", orderOrigin, "1400", false)).setup().get();
        Screens.idle(2000);
        return activity;
    }

    @Test
    public void theMethodsShownFollowOriginAndSiteAndBankLeadsToTheEvidencePage() {
        Activity activity = payment(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_pay_bank).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_my_wallet).getVisibility());
        // Cash and cheque only for origins 4 and 6; M-Pesa only on the Kenyan site (this one is Uganda).
        assertEquals(View.GONE, activity.findViewById(R.id.rl_pay_cash).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_pay_check).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_pay_mpesa).getVisibility());

        activity.findViewById(R.id.rl_pay_bank).performClick();
        // Screens.next gives the screen the tap started, here the evidence page shared by bank,
        // cheque and cash.
        Activity bank = Screens.next(activity);
        assertEquals(OrderPaymentBankCheckCashActivity.class, bank.getClass());
        Screens.idle(1500);

        // Paying by bank without the receipt picture is refused, and the order stays unpaid.
        bank.findViewById(R.id.bt_pay).performClick();
        Screens.idle(1000);
        assertEquals("Please upload at least one picture as the bank receipt.", ShadowToast.getTextOfLatestToast());
        // String.valueOf makes the check hold whether the store keeps the status as the number 0
        // or the text "0".
        assertEquals("0", String.valueOf(server.store().byId("orders", 10002).get("paymentStatus")));
    }

    /**
     * Settings → switch country → the site of that row (its first language where it has several),
     * and the buyer logs in again there. The site stays chosen for the app's process.
     */
    private static void switchSite(int row) {
        // Reaches the site list from a fresh settings screen; the tapped row is taken from the
        // list after a 1500 ms idle.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_switch_setting).performClick();
        Activity sites = Screens.next(settings);
        Screens.idle(1500);
        ((RecyclerView) sites.findViewById(R.id.rv_items)).findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.ll_item_container).performClick();
        // Only row 0 opens a language popup. Its list is measured and laid out at 1080×1000
        // because a RecyclerView has no view holders before layout, and the holder lookup would
        // return null.
        if (row == 0) {
            RecyclerView languages = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_items);
            // The size is arbitrary as long as the first row fits.
            languages.measure(1080, 1000);
            languages.layout(0, 0, 1080, 1000);
            languages.findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        sites.findViewById(R.id.bt_shopping_now).performClick();
        Session.login("demo_buyer", "buyer123");
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void onTheKenyanSiteTheMpesaBankAndWalletRowsShowTheirNamesAndTakeATap() {
        switchSite(0);
        Activity activity = payment(1);
        assertEquals(List.of("M-Pesa"), HomePageTest.texts(activity.findViewById(R.id.rl_pay_mpesa), new ArrayList<>()));
        assertEquals(List.of("Bank transfer"), HomePageTest.texts(activity.findViewById(R.id.rl_pay_bank), new ArrayList<>()));
        assertEquals("My wallet", HomePageTest.texts(activity.findViewById(R.id.rl_my_wallet), new ArrayList<>()).get(0));
        // Drops the intents this page started earlier, so the intent read next is the one started
        // by the M-Pesa tap.
        Shadows.shadowOf(activity).clearNextStartedActivities();
        HomePageTest.tap(activity, activity.findViewById(R.id.rl_pay_mpesa));
        assertEquals(OrderPaymentMpesaActivity.class, Screens.next(activity).getClass());
        // Back to Uganda, the site the other tests of this class pay on.
        switchSite(2);
    }

    @Test
    public void aDueAmountWithCentsIsOfferedInFull() {
        // The order is due 1399.6 while the start intent says "1400". The check below shows the
        // bank screen gets the server's 1399.6 in TAG_PAYMENT, neither rounded nor replaced by
        // 1400.
        server.store().byId("orders", 10002).put("unpaidAmount", 1399.6);
        Activity activity = payment(1);
        Shadows.shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.rl_pay_bank).performClick();
        // The bank screen opens for the whole amount due.
        Intent bank = Shadows.shadowOf(activity).getNextStartedActivity();
        // The null guard turns a missing intent into a failed assertion rather than a
        // NullPointerException.
        assertEquals(OrderPaymentBankCheckCashActivity.class.getName(), bank == null ? null : bank.getComponent().getClassName());
        assertEquals(1399.6, bank.getDoubleExtra("TAG_PAYMENT", 0), 0.001);
    }

    @Test
    public void cashAndChequeShowForAQuotationOrder() {
        // Origin 4 is the quotation order the test name refers to; it adds the cash and cheque
        // rows that origin 1 hides.
        Activity activity = payment(4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_pay_cash).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_pay_check).getVisibility());
    }

    /** Taps the row of the latest list dialog (provider, service point) that reads the given text. */
    private static void pick(String text) {
        // Finds the first RecyclerView in the latest dialog, lays it out at 1080×2000 so its rows
        // get holders, and clicks the first row whose tv_item text matches exactly. It throws
        // AssertionError when no row matches.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView items = recycler(dialog.getWindow().getDecorView());
        items.measure(1080, 2000);
        items.layout(0, 0, 1080, 2000);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            TextView item = items.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_item);
            if (text.equals(item.getText().toString())) {
                item.performClick();
                Screens.idle(1500);
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    private static RecyclerView recycler(View view) {
        // Depth-first search in child order; returns the first RecyclerView met, or null when the
        // tree has none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void bankPaymentRecordsTheReceiptAndTheServicePoint() throws Exception {
        // Granting gallery and camera access up front lets the photo slot tap go straight to the
        // picker with no permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        Activity methods = payment(1);
        methods.findViewById(R.id.rl_pay_bank).performClick();
        Activity bank = Screens.next(methods);
        Screens.idle(1500);
        // The provider is picked before the collection point; each list dialog gets 1500 ms to
        // fill before pick reads it.
        bank.findViewById(R.id.tv_service_provider).performClick();
        Screens.idle(1500);
        pick("Kenya Commercial Bank");
        bank.findViewById(R.id.tv_collection_point).performClick();
        Screens.idle(1500);
        pick("KCB Moi Avenue");

        // The receipt picture, taken from the gallery.
        RecyclerView photos = bank.findViewById(R.id.rv_proof_materials);
        photos.measure(1080, 1000);
        photos.layout(0, 0, 1080, 1000);
        // Tapping the first photo slot opens the media selector, whose result callback is then
        // called directly.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo).performClick();
        // An empty temporary .jpg is enough here; its path is set both as the real path and as the
        // path.
        File receipt = File.createTempFile("receipt", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setRealPath(receipt.getPath());
        media.setPath(receipt.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Hands the one-item list to the selector's result listener, as a confirmed choice from
        // the picker would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Screens.idle(300);

        bank.findViewById(R.id.bt_pay).performClick();
        Screens.idle(3000);
        // Exactly one payment row for the order, with paymentType 1, one evidence entry, and the
        // picked point as receiveOrganization.
        List<Map<String, Object>> paid = server.store().where("payments", "orderId", 10002L);
        assertEquals(1, paid.size());
        assertEquals(1, ((Number) paid.get(0).get("paymentType")).intValue());
        assertEquals(1, ((List<?>) paid.get(0).get("evidenceList")).size());
        assertEquals("KCB Moi Avenue", ((Map<?, ?>) paid.get(0).get("collectingQuote")).get("receiveOrganization"));
    }

    @Test
    public void walletPaysFromTheBalanceWithTheAssetPasswordOnceActivated() {
        // Not activated yet: the wallet is refused on the method page.
        Activity methods = payment(1);
        // No asset password exists yet for user 1004, so tapping the wallet gives a toast and
        // starts no screen.
        methods.findViewById(R.id.rl_my_wallet).performClick();
        Screens.idle(200);
        assertEquals("Wallet is not available yet.", ShadowToast.getTextOfLatestToast());

        // Wrapped in a HashMap because Map.of is immutable, which keeps the stored row changeable.
        // errorCount starts at 0.
        server.store().insert("assetPasswords", new HashMap<>(Map.of("userId", 1004L, "password", "246810", "errorCount", 0)));
        // The method page opened the buyer's (empty) wallet; it now holds 5,000.
        server.store().first("wallets", "userId", 1004L).put("balance", 5000.0);
        // The page is built again so it reads the activated password and the new balance.
        methods = payment(1);
        Shadows.shadowOf(methods).clearNextStartedActivities();
        methods.findViewById(R.id.rl_my_wallet).performClick();
        Activity wallet = Screens.next(methods);
        Screens.idle(1500);
        EditText password = wallet.findViewById(R.id.et_transaction_password);
        // A wrong password leaves the order unpaid.
        password.setText("135790");
        wallet.findViewById(R.id.bt_pay).performClick();
        Screens.idle(2000);
        assertEquals("0", String.valueOf(server.store().byId("orders", 10002).get("paymentStatus")));

        // The right password on the same screen pays: 5000 − 1400 = 3600 is left in the wallet.
        password.setText("246810");
        wallet.findViewById(R.id.bt_pay).performClick();
        Screens.idle(2500);
        assertEquals("1", String.valueOf(server.store().byId("orders", 10002).get("paymentStatus")));
        assertEquals(3600.0, ((Number) server.store().first("wallets", "userId", 1004L).get("balance")).doubleValue(), 0.001);
    }

    @Test
    public void aSellerReceivesThePaymentFromTheBuyersWalletWithTheBuyersPassword() {
        // The password belongs to the buyer, user 1004, although the one who logs in and types it
        // is the seller.
        server.store().insert("assetPasswords", new HashMap<>(Map.of("userId", 1004L, "password", "246810", "errorCount", 0)));
        Session.login("mwangi_supplies", "seller123");
        // The first build only makes the page open the buyer's wallet, so that a balance can be
        // put on it.
        Activity methods = Robolectric.buildActivity(OrderPaymentNewActivity.class,
                OrderPaymentNewActivity.newStartIntentSellerReceivePayment(RuntimeEnvironment.getApplication(), "10002", "1400", 1004L)).setup().get();
        Screens.idle(2000);
        // The page opened the buyer's (empty) wallet; it now holds 5,000.
        server.store().first("wallets", "userId", 1004L).put("balance", 5000.0);
        // Built again so the page sees the 5000 balance; the 1400 then comes from the buyer's
        // wallet, as the assertion below shows: 5000 − 1400 = 3600.
        methods = Robolectric.buildActivity(OrderPaymentNewActivity.class,
                OrderPaymentNewActivity.newStartIntentSellerReceivePayment(RuntimeEnvironment.getApplication(), "10002", "1400", 1004L)).setup().get();
        Screens.idle(2000);
        methods.findViewById(R.id.rl_my_wallet).performClick();
        Activity wallet = Screens.next(methods);
        Screens.idle(1500);
        ((EditText) wallet.findViewById(R.id.et_transaction_password)).setText("246810");
        wallet.findViewById(R.id.bt_pay).performClick();
        Screens.idle(2500);
        assertEquals("1", String.valueOf(server.store().byId("orders", 10002).get("paymentStatus")));
        assertEquals(3600.0, ((Number) server.store().first("wallets", "userId", 1004L).get("balance")).doubleValue(), 0.001);
    }
}
