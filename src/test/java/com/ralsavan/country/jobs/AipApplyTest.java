/*
 * Drives the AIP application screen under Robolectric against a stub shop server that each test
 * starts fresh and stops afterwards. A test logs in, opens the screen from its start intent and
 * taps apply. It then checks which form fragment is visible, the latest toast or dialog, and the
 * rows stored under aipApplications. applyButton yields the opened screen, and shown picks out the
 * visible form. fillForms walks the company and capacity forms and returns the second one unsent,
 * so each send test decides the phone permission before tapping next.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.AIPMainActivity;
import com.ralsavan.country.presentation.fragment.AIPApplyForm1CompanyInfoFragment;
import com.ralsavan.country.presentation.fragment.AIPApplyForm2BusinessCapacityFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.ShopServer;

/** Become an AIP; nothing in the app opens its screen, so it is started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class AipApplyTest {

    /**
     * Created per test in startServer; tests seed its store and their assertions read it back.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // The default account, whose rows the checks look up under id 1004; the send tests log in
        // again as the seller with id 1001.
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        // Screens are settled first, while the server is still running.
        Screens.settle();
        server.stop();
    }

    /** The AIP screen, its apply button tapped. */
    private Activity applyButton() {
        // Built and taken through create, start and resume with the screen's own start intent. The
        // first idle lets it load its state before apply is tapped, and the second lets the next
        // fragment appear.
        Activity aip = Robolectric.buildActivity(AIPMainActivity.class,
                AIPMainActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(1500);
        aip.findViewById(R.id.bt_apply).performClick();
        Screens.idle(1500);
        return aip;
    }

    /**
     * Returns the first visible fragment whose view lacks the apply button, which is the form in
     * front rather than the screen holding bt_apply. Returns null when no form shows, so the
     * instanceof checks fail instead of throwing.
     */
    private static Fragment shown(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null && f.getView().findViewById(R.id.bt_apply) == null) return f;
        }
        return null;
    }

    @Test
    public void theApplyButtonTappedAsSoonAsItShowsWaitsForTheStateInsteadOfCrashing() throws Exception {
        Activity aip = Robolectric.buildActivity(AIPMainActivity.class,
                AIPMainActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The shared helper taps apply before the screen's state has loaded. The test then taps
        // once more and expects the company form, so the early tap must neither crash nor block
        // the later one.
        AdpApplyTest.tapApplyAsSoonAsShown(aip);
        aip.findViewById(R.id.bt_apply).performClick();
        Screens.idle(1500);
        assertTrue(shown(aip) instanceof AIPApplyForm1CompanyInfoFragment);
    }

    @Test
    public void aRefusedApplicationShowsItsReason() {
        // The refusal lives in the nested draft, and the outer row carries no times, so the apply
        // time checked below can only come from the draft.
        Map<String, Object> draft = new LinkedHashMap<>();
        draft.put("userId", 1004L);
        draft.put("companyName", "Demo Imports");
        draft.put("auditStatus", 0);
        draft.put("auditRemark", "Name your company and give a phone number.");
        draft.put("createTime", "2026-03-01 09:00:00");
        draft.put("auditTime", "2026-03-02 09:00:00");
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("userId", 1004L);
        application.put("auditStatus", 0);
        application.put("companyDraft", draft);
        // Seeded before the screen opens, so its first load finds the refused application.
        server.store().insert("aipApplications", application);

        Activity aip = applyButton();
        assertEquals("Name your company and give a phone number.", ((TextView) aip.findViewById(R.id.mTvUnapprovalReason)).getText().toString());
        assertEquals("2026-03-01 09:00:00", ((TextView) aip.findViewById(R.id.mTvApplyTime)).getText().toString());
    }

    @Test
    public void aCompanyWithoutANameGoesNoFurther() {
        Activity aip = applyButton();
        Fragment form = shown(aip);
        assertTrue(form instanceof AIPApplyForm1CompanyInfoFragment);
        // Next with every field empty: the name check stops the form with a toast, and nothing is
        // stored for the buyer.
        form.getView().findViewById(R.id.bt_next).performClick();
        Screens.idle(300);
        assertEquals("Please input shop name.", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().first("aipApplications", "userId", 1004L));
    }

    @Test
    public void anApplicationSentFromTheCompanyAndCapacityFormsIsStored() {
        // A seller whose profile names the city of Nairobi.
        Session.login("mwangi_supplies", "seller123");
        Activity aip = applyButton();
        Fragment form2 = fillForms(aip);
        // The post reads the phone's state, a permission the user grants when asked.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Screens.idle(100);
        // Sent only after the permission is granted, since the post reads the phone state.
        form2.getView().findViewById(R.id.bt_next).performClick();
        Screens.idle(2000);

        Map<String, Object> application = server.store().first("aipApplications", "userId", 1001L);
        // The latest toast is the failure message, so a rejected send reports what the app said.
        org.junit.Assert.assertNotNull(ShadowToast.getTextOfLatestToast(), application);
        Map<?, ?> draft = (Map<?, ?>) application.get("companyDraft");
        assertEquals("Demo Imports", draft.get("companyName"));
        assertEquals("Phones", draft.get("mainProducts"));
        // A sent application waits at audit status 1, and the screen closes.
        assertEquals(1, ((Number) application.get("auditStatus")).intValue());
        assertTrue(aip.isFinishing());
    }

    @Test
    public void anApplicationSentWithoutThePhonePermissionShowsWhyItWasNotSent() {
        Session.login("mwangi_supplies", "seller123");
        Activity aip = applyButton();
        Fragment form2 = fillForms(aip);
        // The user refused the phone permission, so the app says why nothing is sent.
        Screens.idle(100);
        // The same path as the stored case, but the permission is never granted.
        form2.getView().findViewById(R.id.bt_next).performClick();
        Screens.idle(2000);

        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(ShadowToast.getTextOfLatestToast(), notice.isShowing());
        assertEquals("Please grant permission of phone for aip data post.",
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        assertNull(server.store().first("aipApplications", "userId", 1001L));
    }

    /** Fills the company form, then the capacity form (industry, one main product, 6 employees), and returns the capacity form. */
    private static Fragment fillForms(Activity aip) {
        View form1 = shown(aip).getView();
        ((EditText) form1.findViewById(R.id.et_shop_name)).setText("Demo Imports");
        ((EditText) form1.findViewById(R.id.et_shop_street)).setText("Waiyaki Way 20");
        ((EditText) form1.findViewById(R.id.et_shop_postal_code)).setText("00100");
        ((EditText) form1.findViewById(R.id.et_shop_mobile_number)).setText("711000004");
        // The establishment time opens a date dialog; its positive button accepts the preset
        // value, so the field is filled without choosing a date.
        form1.findViewById(R.id.tv_etablished_time).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        // The company form shows the capacity form only when its fields pass; otherwise the latest
        // toast, used as the assertion message below, names the failing field.
        form1.findViewById(R.id.bt_next).performClick();
        Screens.idle(1000);

        Fragment form2 = shown(aip);
        assertTrue(ShadowToast.getTextOfLatestToast(), form2 instanceof AIPApplyForm2BusinessCapacityFragment);
        form2.getView().findViewById(R.id.tv_industry).performClick();
        AdpApplyTest.pickIndustry(aip);
        form2.getView().findViewById(R.id.tv_main_products).performClick();
        android.app.Dialog products = ShadowDialog.getLatestDialog();
        ((EditText) products.findViewById(R.id.et_product_1)).setText("Phones");
        Screens.idle(100);
        // Done closes the products dialog with the one product entered.
        products.findViewById(R.id.tv_done).performClick();
        ((EditText) form2.getView().findViewById(R.id.et_number_employees)).setText("6");
        return form2;
    }
}
