/*
 * Walks the ADP application as the logged-in demo buyer. The flow goes from the Me tab's tile to
 * the ADP page, then through the shop-information and business-capacity forms to a stored
 * application, and back to its status page. Other tests re-open a refused application seeded in
 * the store, reject an empty shop name, and tap the page before its own delayed state arrives. One
 * checks a parcel round trip of the proof-of-income message. Photos are handed straight to the
 * forms' onHandleSelectedPictureSuccess as a temp file. shown(Activity) finds whichever form is
 * current.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.bean.model.message.MessageProofIncomeOption;
import com.ralsavan.country.presentation.activity.ADPMainActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.fragment.ADPApplyForm1ShopInfoFragment;
import com.ralsavan.country.presentation.fragment.ADPApplyForm2BusinessCapacityFragment;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.ShopServer;

/** Become an ADP, from the Me tab: apply page, shop information form, status page, re-apply. */
@RunWith(RobolectricTestRunner.class)
public class AdpApplyTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // A session is needed before the Me tab and the ADP page can load the buyer's state.
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        // Settling first lets calls still under way finish before the server stops.
        Screens.settle();
        server.stop();
    }

    /** The Me tab's ADP tile, then the apply button of the ADP page. */
    private Activity applyButton() {
        // The Me tab's ADP tile starts the ADP page; Screens.follow builds it, for at most ten
        // hops, and the class check confirms where it landed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(800);
        main.findViewById(R.id.rl_item_adp).performClick();
        Activity adp = Screens.follow(main, 1500);
        assertEquals(ADPMainActivity.class, adp.getClass());
        adp.findViewById(R.id.bt_apply).performClick();
        // The idle lets the page act on the tap, so either the form or the status page is in place
        // on return.
        Screens.idle(1500);
        return adp;
    }

    static Fragment shown(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Skips the page's own fragment that holds the apply button and returns the first
            // visible one with a view; returns null while no form is shown yet.
            if (f.isVisible() && f.getView() != null && f.getView().findViewById(R.id.bt_apply) == null) return f;
        }
        return null;
    }

    @Test
    public void aRefusedApplicationShowsItsReasonAndIsAuditedAfreshWhenSentAgain() throws Exception {
        // The draft carries the shop fields, auditStatus 0 and the remark the page shows as the
        // reason for the refusal.
        Map<String, Object> draft = new LinkedHashMap<>();
        draft.put("userId", 1004L);
        draft.put("companyName", "Demo Shop");
        draft.put("bizPlace", "Uganda|Central|Kampala");
        draft.put("companyAddress", "Kampala Road 1");
        draft.put("bizContactor", "Grace Achieng");
        draft.put("companyMobile", "711000004");
        draft.put("categoryIds", "111");
        draft.put("employeesCount", 4);
        draft.put("shopsCount", 2);
        draft.put("auditStatus", 0);
        draft.put("auditRemark", "Answer the required questions.");
        draft.put("createTime", "2026-02-01 09:00:00");
        draft.put("auditTime", "2026-02-02 09:00:00");
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("userId", 1004L);
        application.put("auditStatus", 0);
        application.put("companyDraft", draft);
        application.put("purchaseRecordMap", new LinkedHashMap<>());
        // Inserted before the page opens, so the page's first request finds the refused
        // application.
        server.store().insert("adpApplications", application);

        Activity adp = applyButton();
        // The reason and the apply time shown come straight from the draft's auditRemark and
        // createTime.
        assertEquals("Answer the required questions.", ((TextView) adp.findViewById(R.id.mTvUnapprovalReason)).getText().toString());
        assertEquals("2026-02-01 09:00:00", ((TextView) adp.findViewById(R.id.mTvApplyTime)).getText().toString());
        adp.findViewById(R.id.mTvReApply).performClick();
        Screens.idle(1500);
        Fragment form = shown(adp);
        assertTrue(form instanceof ADPApplyForm1ShopInfoFragment);
        // The re-apply form is filled from the draft, starting with the shop name.
        assertEquals("Demo Shop", ((TextView) form.getView().findViewById(R.id.activity_adp_apply_et_shopname)).getText().toString());

        // Photos taken again, the forms filled from the refused application are sent once more.
        ((ADPApplyForm1ShopInfoFragment) form).onHandleSelectedPictureSuccess(photo(), 1004);
        // Only the photo is supplied here; the other fields come from the refused draft.
        form.getView().findViewById(R.id.bt_next).performClick();
        Screens.idle(1000);
        Fragment form2 = shown(adp);
        // The latest toast is the failure message, so a refused step shows the app's reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), form2 instanceof ADPApplyForm2BusinessCapacityFragment);
        ((ADPApplyForm2BusinessCapacityFragment) form2).onHandleSelectedPictureSuccess(photo(), 1004);
        // The permission is granted before the post, which reads the phone's state.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        form2.getView().findViewById(R.id.bt_next).performClick();
        Screens.idle(2000);
        // A resent application goes back to auditStatus 1, and the page finishes.
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, ((Number) server.store().first("adpApplications", "userId", 1004L).get("auditStatus")).intValue());
        assertTrue(adp.isFinishing());
    }

    @Test
    public void aRefusedApplicationWithoutACityFillsTheFormAgain() {
        // The form lets the city be left unchosen, so the stored place ends after the province.
        Map<String, Object> draft = new LinkedHashMap<>();
        draft.put("userId", 1004L);
        draft.put("companyName", "Demo Shop");
        // The place string has an empty last segment, so only country and province can be
        // restored.
        draft.put("bizPlace", "Uganda|Central|");
        draft.put("auditStatus", 0);
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("userId", 1004L);
        application.put("auditStatus", 0);
        application.put("companyDraft", draft);
        application.put("purchaseRecordMap", new LinkedHashMap<>());
        server.store().insert("adpApplications", application);

        Activity adp = applyButton();
        adp.findViewById(R.id.mTvReApply).performClick();
        Screens.idle(1500);
        Fragment form = shown(adp);
        assertTrue(form instanceof ADPApplyForm1ShopInfoFragment);
        // The region text is checked to hold the province alone, since no city exists to show.
        assertTrue(((TextView) form.getView().findViewById(R.id.activity_adp_apply_tv_region)).getText().toString().contains("Central"));
    }

    @Test
    public void aShopWithoutANameGoesNoFurther() {
        Activity adp = applyButton();
        Fragment form = shown(adp);
        assertTrue(form instanceof ADPApplyForm1ShopInfoFragment);
        // Next with no shop name must stop on the first form with the shop-name toast.
        form.getView().findViewById(R.id.bt_next).performClick();
        Screens.idle(300);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.check_info_shop_name), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(adp) instanceof ADPApplyForm1ShopInfoFragment);
        // No application row means nothing was sent.
        assertNull(server.store().first("adpApplications", "userId", 1004L));
    }

    @Test
    public void theApplyButtonTappedAsSoonAsItShowsWaitsForTheStateInsteadOfCrashing() throws Exception {
        // The page is built from its start intent, without the Me tab.
        Activity adp = Robolectric.buildActivity(ADPMainActivity.class,
                ADPMainActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        tapApplyAsSoonAsShown(adp);
        // A second tap once the state has come in must open the first form; the first tap, too
        // early, must not crash.
        adp.findViewById(R.id.bt_apply).performClick();
        Screens.idle(1500);
        assertTrue(shown(adp) instanceof ADPApplyForm1ShopInfoFragment);
    }

    @Test
    public void theRegionTappedBeforeTheApplyInfoArrivesAsksForTheCountryFirst() throws Exception {
        Activity adp = Robolectric.buildActivity(ADPMainActivity.class,
                ADPMainActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.idle(1500);
        adp.findViewById(R.id.bt_apply).performClick();
        // Only what is due now runs, so the apply info the page sends 100 ms after the form shows is not there yet.
        Fragment form = null;
        // Up to 250 rounds of 20 ms, about 5 s, run only what is already due until the first form
        // shows.
        for (int i = 0; i < 250 && !(form instanceof ADPApplyForm1ShopInfoFragment); i++) {
            // idle() runs only tasks due now; Screens.idle would also run delayed posts and let
            // the apply info in.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            form = shown(adp);
        }
        // A region tap before the apply info arrives must ask for the country code prefix first.
        form.getView().findViewById(R.id.activity_adp_apply_rl_region).performClick();
        assertEquals("Please select the country code prefix for the phone number first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProofOfIncomeEntriesGoThroughAParcel() {
        CreditIncomeInfoItemBean salary = new CreditIncomeInfoItemBean();
        salary.setRevenueSource("Salary");
        Parcel parcel = Parcel.obtain();
        // The list is written with flags 0; setDataPosition(0) rewinds the parcel so CREATOR reads
        // from its start.
        MessageProofIncomeOption.createProofIncomeMsgAdd(new ArrayList<>(java.util.List.of(salary))).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MessageProofIncomeOption read = MessageProofIncomeOption.CREATOR.createFromParcel(parcel);
        // The parcel is recycled once read; the check uses only the object built from it.
        parcel.recycle();
        assertEquals("Salary", read.getProofIncomeList().get(0).getRevenueSource());
    }

    /**
     * Taps the page's apply button as soon as it shows. Only what is due now runs, so the state the
     * page sends itself 100 ms after it shows is not there yet.
     */
    static void tapApplyAsSoonAsShown(Activity page) throws InterruptedException {
        View apply = null;
        // Same bounded loop as above: runs due tasks only, until the apply button exists and is
        // shown.
        for (int i = 0; i < 250 && (apply == null || !apply.isShown()); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            apply = page.findViewById(R.id.bt_apply);
        }
        // Fails here if the button never showed within the loop, rather than with a null click.
        assertTrue(apply != null && apply.isShown());
        apply.performClick();
        Screens.idle(1500);
    }

    /** What the picture picker hands back: one photo. */
    static ArrayList<LocalMedia> photo() throws Exception {
        // A real empty temp file gives the picker entry a path that exists; the same path is set
        // as real and plain path.
        File f = File.createTempFile("photo", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setRealPath(f.getPath());
        media.setPath(f.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        return picked;
    }

    /** The industry screen the form opens: the first industry of the first group ticked, done. */
    static void pickIndustry(Activity from) {
        // Screens.next builds the industry screen the form started; the idle loads its groups.
        Activity industries = Screens.next(from);
        Screens.idle(1500);
        RecyclerView list = industries.findViewById(R.id.mRv_expandable_industry);
        // measure(0, 0) is UNSPECIFIED and the layout binds rows; tapping position 0 expands the
        // first group.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A second layout binds the expanded group's children, so position 1 is its first
        // industry, whose checkbox is ticked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_industry).performClick();
        // Done returns to the form with the industry chosen.
        industries.findViewById(R.id.mBt_next).performClick();
        Screens.idle(1500);
    }

    @Test
    public void anApplicationSentFromTheShopAndCapacityFormsIsStored() throws Exception {
        Activity adp = applyButton();
        View form1 = shown(adp).getView();
        ((EditText) form1.findViewById(R.id.activity_adp_apply_et_shopname)).setText("Grace Corner Shop");
        ((EditText) form1.findViewById(R.id.activity_adp_apply_et_detailed_address)).setText("Waiyaki Way 20");
        ((EditText) form1.findViewById(R.id.activity_adp_apply_et_contact)).setText("Grace Achieng");
        ((EditText) form1.findViewById(R.id.activity_eshop_add_et_mobile)).setText("711000004");
        // The industry row opens a separate screen, which pickIndustry completes.
        form1.findViewById(R.id.activity_adp_apply_rl_industry).performClick();
        pickIndustry(adp);
        ((ADPApplyForm1ShopInfoFragment) shown(adp)).onHandleSelectedPictureSuccess(photo(), 1004);
        // Next hands the shop form on to the capacity form.
        form1.findViewById(R.id.bt_next).performClick();
        Screens.idle(1000);

        Fragment form2 = shown(adp);
        assertTrue(ShadowToast.getTextOfLatestToast(), form2 instanceof ADPApplyForm2BusinessCapacityFragment);
        ((EditText) form2.getView().findViewById(R.id.activity_adp_apply2_et_employees)).setText("4");
        ((EditText) form2.getView().findViewById(R.id.activity_adp_apply2_et_shops)).setText("2");
        ((ADPApplyForm2BusinessCapacityFragment) form2).onHandleSelectedPictureSuccess(photo(), 1004);
        // The post reads the phone's state, a permission the user grants when asked.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        form2.getView().findViewById(R.id.bt_next).performClick();
        Screens.idle(2000);

        // The stored application is read back by user id; the latest toast is the failure message
        // if none was stored.
        Map<String, Object> application = server.store().first("adpApplications", "userId", 1004L);
        org.junit.Assert.assertNotNull(ShadowToast.getTextOfLatestToast(), application);
        Map<?, ?> draft = (Map<?, ?>) application.get("companyDraft");
        assertEquals("Grace Corner Shop", draft.get("companyName"));
        assertEquals("711000004", draft.get("companyMobile"));
        assertEquals(4, ((Number) draft.get("employeesCount")).intValue());
        // A freshly sent application has auditStatus 1, and the ADP page finishes.
        assertEquals(1, ((Number) application.get("auditStatus")).intValue());
        assertTrue(adp.isFinishing());

        // Back on the ADP page, the apply button opens the application's status page.
        Activity status = applyButton();
        // A second visit shows the status page, with the approval text and the apply time set to
        // the draft's stored createTime.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.adp_state_approval), ((TextView) status.findViewById(R.id.mTvStatus)).getText().toString());
        assertEquals(draft.get("createTime"), ((TextView) status.findViewById(R.id.mTvApplyTime)).getText().toString());
    }
}
