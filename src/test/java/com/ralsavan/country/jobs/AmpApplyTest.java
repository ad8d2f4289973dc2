/*
 * Exercises the AMP application flow from the Me tab of the main screen under Robolectric, against
 * a stub shop server started per test. ampTile opens whatever screen the tile leads to for the
 * logged-in user, and the other AMP tests reuse it. Here the user has no application, so the tile
 * leads to the contract page. sendCompanyForm ticks the contract, fills the company form, attaches
 * a picked photo and submits. The tests then read the stored ampApplications row and the status
 * screen that follows.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.presentation.activity.AMPApplyPersonActivity;
import com.ralsavan.country.presentation.activity.AMPApplyStatusActivity;
import com.ralsavan.country.presentation.activity.AMPContractActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import stubserver.ShopServer;

/** Become an AMP, from the Me tab: contract, company form, status, re-apply. */
@RunWith(RobolectricTestRunner.class)
public class AmpApplyTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Every test here applies as the buyer account, whose id the checks read back from
        // CommonConstants rather than writing it out.
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    /** The Me tab's AMP tile, tapped: the screen it leads to. */
    static Activity ampTile() {
        // The idle lets the Me tab load before its AMP tile is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(800);
        main.findViewById(R.id.rl_item_amp).performClick();
        // follow returns the screen the tap started once the wait is over. That is the contract
        // page for a user without an application, and the AMP centre for an approved one, as the
        // other test classes rely on.
        return Screens.follow(main, 1500);
    }

    /** The company form of the contract page, filled in with the given name, sent. */
    private AMPApplyPersonActivity sendCompanyForm(String companyName) throws Exception {
        Activity contract = ampTile();
        assertEquals(AMPContractActivity.class, contract.getClass());
        // The contract box is ticked before btCompany; the company route opens the same form
        // activity that the person route uses.
        contract.findViewById(R.id.cb_contract).performClick();
        Screens.idle(100);
        contract.findViewById(R.id.btCompany).performClick();
        AMPApplyPersonActivity form = (AMPApplyPersonActivity) Screens.next(contract);
        Screens.idle(1500);
        ((EditText) form.findViewById(R.id.et_company_name)).setText(companyName);
        ((EditText) form.findViewById(R.id.et_mobile)).setText("700123456");
        ((EditText) form.findViewById(R.id.et_tel)).setText("4123456");
        ((EditText) form.findViewById(R.id.et_area_code)).setText("41");
        // What the picture picker hands back: one business permit photo.
        File permit = File.createTempFile("permit", ".jpg");
        // A LocalMedia built from a temporary file is handed to the form through its picker
        // callback with code 1003. The person test passes code 1002 and sets only the real path.
        LocalMedia media = new LocalMedia();
        media.setRealPath(permit.getPath());
        media.setPath(permit.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        form.onHandleSelectedPictureSuccess(picked, 1003);
        // Submitted whatever the name, so the empty-name test reaches the form's own check.
        form.findViewById(R.id.bt_submit).performClick();
        Screens.idle(2000);
        return form;
    }

    @Test
    public void companyApplicationIsStoredAndItsStatusShown() throws Exception {
        AMPApplyPersonActivity form = sendCompanyForm("Kampala Traders");

        // The logged-in user's id, so the lookup finds the row this form sent.
        long userId = CommonConstants.getUserInfoBean().getId();
        Map<String, Object> application = server.store().first("ampApplications", "userId", userId);
        assertEquals("Kampala Traders", application.get("companyName"));
        assertEquals("700123456", application.get("companyMobile"));
        // Company applications are stored with userType 1; the person test expects 0.
        assertEquals(1, ((Number) application.get("userType")).intValue());
        Activity status = Screens.next(form);
        assertEquals(AMPApplyStatusActivity.class, status.getClass());
        Screens.idle(1500);
        // The shown apply time is the stored row's createTime, as text.
        assertEquals(application.get("createTime"), ((TextView) status.findViewById(R.id.tv_apply_time)).getText().toString());

        // Refused: the status page gives the reason, and re-applying opens the company form filled in.
        application.put("auditStatus", 0);
        application.put("auditRemark", "Permit unreadable.");
        // A fresh status screen is built from its start intent, so it loads the refusal written
        // just above.
        status = Robolectric.buildActivity(AMPApplyStatusActivity.class, AMPApplyStatusActivity.newStartIntent(form, null)).setup().get();
        Screens.idle(1500);
        // Status 0 shows as Unapprove, with the audit remark as the reason.
        assertEquals("Unapprove", ((TextView) status.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("Permit unreadable.", ((TextView) status.findViewById(R.id.tv_reason)).getText().toString());
        // Re-apply opens the company form with the earlier values filled in.
        status.findViewById(R.id.tv_reapply).performClick();
        Activity again = Screens.next(status);
        Screens.idle(1500);
        assertEquals("Kampala Traders", ((EditText) again.findViewById(R.id.et_company_name)).getText().toString());

        // Sent again as it stands: the application is audited afresh.
        again.findViewById(R.id.bt_submit).performClick();
        Screens.idle(2000);
        // Submitted unchanged, the stored row is back at status 1 (the latest toast is the failure
        // message), and the status screen opens again.
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, ((Number) server.store().first("ampApplications", "userId", userId).get("auditStatus")).intValue());
        assertEquals(AMPApplyStatusActivity.class, Screens.next(again).getClass());
    }

    @Test
    public void anEmptyCompanyNameIsNotSent() throws Exception {
        sendCompanyForm("");
        // The empty name is caught before any post, so no row exists for the user.
        assertEquals("Please enter company name.", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().first("ampApplications", "userId", CommonConstants.getUserInfoBean().getId()));
    }

    /** Taps a picker of the person form, turns its wheel to the given row (0 is "please select") and taps Done. */
    private static void pickRow(Activity form, int pickerId, int row) {
        // Each picker opens as a popup window, and the latest one is the one just tapped.
        form.findViewById(pickerId).performClick();
        Screens.idle(100);
        android.view.View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        ((com.aigestudio.wheelpicker.WheelPicker) popup.findViewById(R.id.wp_selector)).setSelectedItemPosition(row);
        // Done takes the wheel's current position as the choice.
        popup.findViewById(R.id.tv_done).performClick();
        Screens.idle(100);
    }

    @Test
    public void personApplicationWithEducationAndWorkAgeIsStored() throws Exception {
        Activity contract = ampTile();
        contract.findViewById(R.id.cb_contract).performClick();
        Screens.idle(100);
        contract.findViewById(R.id.btPersosn).performClick();
        AMPApplyPersonActivity form = (AMPApplyPersonActivity) Screens.next(contract);
        Screens.idle(1500);
        ((EditText) form.findViewById(R.id.et_firstname)).setText("Grace");
        ((EditText) form.findViewById(R.id.et_lastname)).setText("Achieng");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("711000004");
        // Rows count from the placeholder at 0, so row 2 shows Secondary and is stored as diploma
        // 2, and row 3 of working years is stored as workAge 3. Row 1 of internet years is not
        // checked.
        pickRow(form, R.id.tv_education, 2);
        pickRow(form, R.id.tv_using_internet_years, 1);
        pickRow(form, R.id.tv_working_years, 3);
        assertEquals("Secondary", ((TextView) form.findViewById(R.id.tv_education)).getText().toString());
        LocalMedia id = new LocalMedia();
        id.setRealPath(File.createTempFile("idcard", ".jpg").getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(id);
        // The photo file goes in with code 1002 and only its real path.
        form.onHandleSelectedPictureSuccess(picked, 1002);
        form.findViewById(R.id.bt_submit).performClick();
        Screens.idle(2000);

        Map<String, Object> application = server.store().first("ampApplications", "userId", CommonConstants.getUserInfoBean().getId());
        Map<?, ?> user = (Map<?, ?>) application.get("user");
        assertEquals(2, ((Number) user.get("diploma")).intValue());
        assertEquals(3, ((Number) user.get("workAge")).intValue());
        // userType 0 marks the person application.
        assertEquals(0, ((Number) application.get("userType")).intValue());
    }
}
