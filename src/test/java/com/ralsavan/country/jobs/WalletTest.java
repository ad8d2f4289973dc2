/*
 * Exercises the wallet screens against a new ShopServer in each test, with the same buyer logged
 * in before every one. Tests put rows straight into the store (a transaction password, wallet
 * records, a phone prefix) to set the wallet's state. They then drive the screens by taps and text
 * input and check both the widgets and the rows the app wrote. fillActivation and pickKenya fill
 * the activation form, which the reset screen reuses. The caller enters the verification code,
 * reading it back from the store through smsCode.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.presentation.activity.AssetActivity;
import com.ralsavan.country.presentation.activity.EmptyCreditLimitsActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.WalletActivateSuccessActivity;
import com.ralsavan.country.presentation.activity.WalletMainActivity;
import com.ralsavan.country.presentation.activity.WalletRechargeMainActivity;
import com.ralsavan.country.presentation.activity.WalletTransactionRecordDetailActivity;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;
import com.ralsavan.country.presentation.fragment.ZyNewMeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.ShopServer;

/** The wallet (activate with a transaction password, balance, recharge, records, password) and the asset centre. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * The buyer's id used by every store lookup. As a long, it is boxed to a Long inside the
     * Map.of rows.
     */
    private static final long BUYER = 1004;
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Runs before each test, so every test starts as this buyer.
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    private Activity wallet() {
        // Opened with the activity's own newStartIntent, then idled until its first load has
        // finished.
        Activity a = Robolectric.buildActivity(WalletMainActivity.class,
                WalletMainActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(1500);
        return a;
    }

    /** Picks Kenya on the country screen the activation form opens. */
    private void pickKenya(Activity form) {
        // The country-code field opens a separate country screen.
        form.findViewById(R.id.tv_country_code).performClick();
        Activity countries = Screens.next(form);
        Screens.idle(1500);
        RecyclerView list = countries.findViewById(R.id.rv_country);
        // Each row is scrolled into view and idled so its holder is bound before it is read. If no
        // row contains "Kenya", nothing is clicked and the form keeps its earlier country.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.idle(50);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tv_country_name)).getText().toString().contains("Kenya")) {
                row.findViewById(R.id.ll_item_container).performClick();
                break;
            }
        }
        // Gives the form time to take the picked country.
        Screens.idle(200);
    }

    private void fillActivation(Activity a, String password, String confirm) {
        pickKenya(a);
        ((EditText) a.findViewById(R.id.et_ur_phonenumber)).setText("711000004");
        // Asking for a code makes the server store one in smsCodes, and smsCode reads it back from
        // there.
        a.findViewById(R.id.tv_send_verification_code).performClick();
        Screens.idle(1500);
        ((EditText) a.findViewById(R.id.et_transaction_password)).setText(password);
        ((EditText) a.findViewById(R.id.et_confirm_password)).setText(confirm);
    }

    private String smsCode() {
        // Returns the first stored code and throws NoSuchElementException if none was sent. It is
        // meaningful only while a single code has been issued in the test.
        return server.store().smsCodes.values().iterator().next();
    }

    private void seedPassword() {
        // Map.of is immutable, so the row is copied into a HashMap. With a password row the wallet
        // opens on its home screen, not the activation form. An errorCount of 0 is what makes one
        // wrong old password report 4 chances left.
        server.store().insert("assetPasswords", new HashMap<>(Map.of("userId", BUYER, "password", "246810", "errorCount", 0)));
    }

    private String toast() {
        // Idles briefly so a toast raised by the last tap has been shown before it is read.
        Screens.idle(100);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void activateThenBalanceRecordsAndDetail() {
        Activity a = wallet();
        // No transaction password yet: the wallet opens on its activation form.
        fillActivation(a, "246810", "246810");
        ((EditText) a.findViewById(R.id.et_verfication_code)).setText(smsCode());
        // The code typed is the one the server issued, and the two passwords match, so activation
        // goes through.
        a.findViewById(R.id.tv_wallet_activate).performClick();
        Screens.idle(1500);
        Activity success = Screens.next(a);
        assertEquals(WalletActivateSuccessActivity.class, success.getClass());
        Map<String, Object> pw = server.store().first("assetPasswords", "userId", BUYER);
        assertEquals("246810", pw.get("password"));
        // The stored mobile is the country code from the Kenya pick without a plus sign, then a
        // space, then the typed number.
        assertEquals("254 711000004", pw.get("mobile"));

        // An order paid from the wallet earlier left its balance and one record.
        server.store().first("wallets", "userId", BUYER).put("balance", 1250.5);
        // Type 2 with bizType 1 is shown as "Payment" with a negative amount. The balances agree
        // with the wallet set just above: 1550.50 minus 300.00 is 1250.50.
        Map<String, Object> rec = server.store().insert("walletRecords", new HashMap<>(Map.of("userId", BUYER, "type", 2, "bizType", 1,
                "tradeTypeName", "Order payment", "amount", "300.00", "transactionAmount", "300.00", "currencyUnit", "KES",
                "openingBalance", "1550.50", "closingBalance", "1250.50", "createTime", "2026-01-05 10:00:00")));
        // The record is linked to the buyer's first order, so the detail screen shows that order's
        // code.
        Object orderCode = server.store().where("orders", "userId", BUYER).get(0).get("orderCode");
        rec.put("orderCode", orderCode);

        // Back from the success screen opens the wallet home, which now reads the seeded balance.
        success.findViewById(R.id.btn_back).performClick();
        Activity home = Screens.next(success);
        Screens.idle(1500);
        assertEquals("Current Balance (KES)", ((TextView) home.findViewById(R.id.tv_current_balance_tx)).getText().toString());
        // The balance 1250.5 is shown with a thousands separator and two decimals, as "1,250.50".
        assertEquals("1,250.50", ((TextView) home.findViewById(R.id.tv_current_balance_amount)).getText().toString());

        home.findViewById(R.id.rl_transition_record).performClick();
        Activity records = Screens.next(home);
        Screens.idle(1500);
        RecyclerView list = records.findViewById(R.id.rv_transaction_records);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the currency unit, then the amount.
        assertEquals("KES 300.00", ((TextView) row.findViewById(R.id.tv_record_amount)).getText().toString());
        row.performClick();
        Activity detail = Screens.next(records);
        Screens.idle(1500);
        assertEquals("Payment", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        // On the detail screen a payment amount is prefixed with a minus sign.
        assertEquals("-300.00", ((TextView) detail.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals(orderCode, ((TextView) detail.findViewById(R.id.tv_order_no)).getText().toString());
    }

    @Test
    public void checkOrderOnAPaymentWithNoOrderKeepsTheDetailOpen() {
        seedPassword();
        // A wallet payment whose record names no order.
        Map<String, Object> rec = server.store().insert("walletRecords", new HashMap<>(Map.of("userId", BUYER, "type", 2, "bizType", 1,
                "tradeTypeName", "Order payment", "amount", "300.00", "transactionAmount", "300.00", "currencyUnit", "KES",
                "openingBalance", "1550.50", "closingBalance", "1250.50", "createTime", "2026-01-05 10:00:00")));
        // The detail is opened directly with the id that insert put on the returned row.
        Activity detail = Robolectric.buildActivity(WalletTransactionRecordDetailActivity.class,
                WalletTransactionRecordDetailActivity.newStartIntent(RuntimeEnvironment.getApplication(),
                        ((Number) rec.get("id")).longValue())).setup().get();
        Screens.idle(1500);
        assertEquals("Payment", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        // Earlier starts are cleared, so a null from Screens.next afterwards can only mean the tap
        // started nothing.
        Shadows.shadowOf(detail).clearNextStartedActivities();
        detail.findViewById(R.id.tv_check_order).performClick();
        assertNull(Screens.next(detail));
        // The detail also stays open instead of finishing.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void activationNeedsMatchingPasswordsAndTheRightCode() {
        Activity a = wallet();
        // The confirmation differs from the password only in its last digit.
        fillActivation(a, "246810", "246811");
        ((EditText) a.findViewById(R.id.et_verfication_code)).setText(smsCode());
        a.findViewById(R.id.tv_wallet_activate).performClick();
        Screens.idle(500);
        assertEquals("Confirm password is not correct.", toast());

        ((EditText) a.findViewById(R.id.et_confirm_password)).setText("246810");
        ((EditText) a.findViewById(R.id.et_verfication_code)).setText("000000".equals(smsCode()) ? "111111" : "000000");
        // The code typed is "000000" unless that is the real code, in which case "111111" is used,
        // so it is always wrong.
        a.findViewById(R.id.tv_wallet_activate).performClick();
        Screens.idle(1500);
        // A wrong code writes no password row and opens no success screen.
        assertNull(server.store().first("assetPasswords", "userId", BUYER));
        assertNull(Screens.next(a));
    }

    @Test
    public void changeTransactionPasswordChecksTheOldOne() {
        seedPassword();
        Activity home = wallet();
        home.findViewById(R.id.rl_change_transaction_password).performClick();
        Activity change = Screens.next(home);
        Screens.idle(1000);
        ((EditText) change.findViewById(R.id.et_old_password)).setText("135790");
        ((EditText) change.findViewById(R.id.et_new_password)).setText("112233");
        ((EditText) change.findViewById(R.id.et_new_password_confirm)).setText("112233");
        // The old password entered does not match the seeded one.
        change.findViewById(R.id.tv_save).performClick();
        Screens.idle(1500);
        // The seeded errorCount of 0 becomes 4 chances left after one failure, and the stored
        // password is unchanged.
        assertEquals("Your old password is incorrect. You have 4 chances left.", toast());
        assertEquals("246810", server.store().first("assetPasswords", "userId", BUYER).get("password"));

        ((EditText) change.findViewById(R.id.et_old_password)).setText("246810");
        // Only the old password is corrected; the new-password fields keep the values typed
        // before.
        change.findViewById(R.id.tv_save).performClick();
        Screens.idle(1500);
        assertEquals("112233", server.store().first("assetPasswords", "userId", BUYER).get("password"));
        // A successful change closes the change screen.
        assertTrue(change.isFinishing());
    }

    @Test
    public void assetCentreFromMeOpensTheEmptyCreditLimitsWithoutCredit() {
        seedPassword();
        // The main screen is built directly and switched to the Me tab. Session.shown then returns
        // that tab's fragment view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(500);
        // Cleared so that Screens.next returns the asset screen that the tap starts.
        Shadows.shadowOf(main).clearNextStartedActivities();
        Session.shown(main, ZyNewMeFragment.class).findViewById(R.id.rl_asset_center).performClick();
        Screens.idle(1500);
        Activity asset = Screens.next(main);
        assertEquals(AssetActivity.class, asset.getClass());
        asset.findViewById(R.id.rl_my_credit_limits).performClick();
        Screens.idle(1500);
        // This buyer has no credit, so the credit-limits row opens the empty credit-limits screen.
        assertEquals(EmptyCreditLimitsActivity.class, Screens.next(asset).getClass());
    }

    @Test
    public void forgottenTransactionPasswordIsSetAgainWithAnSmsCode() {
        seedPassword();
        Activity home = wallet();
        home.findViewById(R.id.rl_change_transaction_password).performClick();
        Activity change = Screens.next(home);
        Screens.idle(1000);
        change.findViewById(R.id.tv_forget_password).performClick();
        Activity reset = Screens.next(change);
        Screens.idle(1500);
        // The reset screen uses the same form ids as activation, so fillActivation fills it too.
        fillActivation(reset, "135790", "135790");
        ((EditText) reset.findViewById(R.id.et_verfication_code)).setText(smsCode());
        reset.findViewById(R.id.tv_wallet_activate).performClick();
        Screens.idle(1500);
        assertEquals("135790", server.store().first("assetPasswords", "userId", BUYER).get("password"));
        // Once the new password is stored, the reset screen finishes.
        assertTrue(reset.isFinishing());
    }

    @Test
    public void rechargeByAlipayIsRecordedAndStaysUnpaid() {
        seedPassword();
        // A buyer of the Chinese site recharges by Alipay.
        server.store().byId("users", BUYER).put("phonePrefix", "+86");
        // The +86 prefix is set before the wallet opens, so the recharge screen reads it and
        // offers Alipay.
        Activity home = wallet();
        home.findViewById(R.id.rl_recharge).performClick();
        Activity recharge = Screens.next(home);
        Screens.idle(1500);
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.cl_alipay).getVisibility());
        ((EditText) recharge.findViewById(R.id.et_recharge_amount)).setText("200");
        // Tapping Alipay with 200 typed creates a recharge order, and a longer idle lets the
        // payment round-trip finish.
        recharge.findViewById(R.id.cl_alipay).performClick();
        Screens.idle(3000);
        Map<String, Object> order = server.store().first("recharges", "userId", BUYER);
        // String.valueOf lets the check pass whether payType is stored as a number or as a string.
        assertEquals("1", String.valueOf(order.get("payType")));
        // Alipay answers that nothing was paid: the screen stays, the balance does not move.
        assertEquals(0L, ((Number) order.get("status")).longValue());
        assertTrue(!recharge.isFinishing());
        // A recharge with status 0 has not added anything to the balance.
        assertEquals(0.0, ((Number) server.store().first("wallets", "userId", BUYER).get("balance")).doubleValue(), 0.001);
    }

    @Test
    public void rechargeByMpesaWithinTheLimitsAndTheOfflinePlace() {
        seedPassword();
        Activity home = wallet();
        home.findViewById(R.id.rl_recharge).performClick();
        Activity recharge = Screens.next(home);
        Screens.idle(1500);
        // A Kenyan buyer recharges by M-Pesa or offline.
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.cl_m_pesa).getVisibility());
        // With the buyer's default prefix, M-Pesa is offered and Alipay is hidden.
        assertEquals(View.GONE, recharge.findViewById(R.id.cl_alipay).getVisibility());

        // An empty amount is refused with a toast before any request is made.
        recharge.findViewById(R.id.cl_m_pesa).performClick();
        assertEquals("Please enter recharge amount", toast());
        EditText amount = recharge.findViewById(R.id.et_recharge_amount);
        amount.setText("5");
        recharge.findViewById(R.id.cl_m_pesa).performClick();
        // An amount of 5 is below the minimum of 10, so no payment screen is started.
        assertEquals("Recharge amount less than 10", toast());
        assertNull(Screens.next(recharge));

        amount.setText("500");
        recharge.findViewById(R.id.cl_m_pesa).performClick();
        Activity mpesa = Screens.next(recharge);
        // The amount typed reaches the M-Pesa screen as the double extra paymentAmount.
        assertEquals(500.0, mpesa.getIntent().getDoubleExtra("paymentAmount", 0), 0.001);
        // The recharge is recorded, waiting for the money: M-Pesa (a stand-in) never confirms it.
        Screens.idle(1500);
        Map<String, Object> order = server.store().first("recharges", "userId", BUYER);
        assertEquals("mpesa", order.get("payType"));
        // The M-Pesa screen shows the recharge's orderCode as the account to pay to.
        assertEquals(order.get("orderCode"), ((TextView) mpesa.findViewById(R.id.activity_mpesa_tv_txtacount)).getText().toString());
        mpesa.findViewById(R.id.activity_mpesa_btn_confirm).performClick();
        Screens.idle(1500);
        // Confirming an unpaid recharge shows the warning, starts nothing and leaves the balance
        // at 0.
        assertEquals(View.VISIBLE, mpesa.findViewById(R.id.rl_warning).getVisibility());
        assertNull(Screens.next(mpesa));
        assertEquals(0.0, ((Number) server.store().first("wallets", "userId", BUYER).get("balance")).doubleValue(), 0.001);

        recharge.findViewById(R.id.cl_offline_recharge).performClick();
        Activity offline = Screens.next(recharge);
        Screens.idle(1500);
        assertNotNull(offline);
        // shownToastCount counts every toast shown in this test, including the earlier ones, so
        // the check passes when none was shown or when the latest one is not the failure message.
        assertTrue(ShadowToast.shownToastCount() == 0 || !"Get recharge place info failed.".equals(toast()));
        // The place to pay at: its name, address and phone numbers.
        String place = String.join("\n", HomePageTest.texts(offline.getWindow().getDecorView(), new java.util.ArrayList<>()));
        // Texts are joined in view order with newlines, so the place's name, address and both
        // numbers must appear as consecutive lines.
        assertTrue(place, place.contains("Moi Avenue Cash Desk\nNairobi, Moi Avenue 12, ground floor\n+254 20 000 074\n254733000074"));
    }

    @Test
    public void aClosedRechargeScreenIgnoresALaterPayment() {
        seedPassword();
        // The controller is kept so the screen's lifecycle can be driven to destroy.
        ActivityController<WalletRechargeMainActivity> c = Robolectric.buildActivity(WalletRechargeMainActivity.class,
                WalletRechargeMainActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup();
        Screens.idle(1500);
        // Back is pressed and the screen is destroyed before the payment message is sent.
        c.get().onBackPressed();
        c.pause().stop().destroy();
        // An order paid later tells the app bus it succeeded.
        FrameApplication.getInstance().getAppRxBus().send(new MessageOrderPaymentResultOption());
        Screens.idle(200);
        // An Activity's result code stays RESULT_CANCELED unless it is set, so the message after
        // destroy did not mark the recharge screen as successful.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(c.get()).getResultCode());
    }
}
