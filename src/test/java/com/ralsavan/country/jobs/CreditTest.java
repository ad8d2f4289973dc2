/*
 * Exercises the buyer's credit screens on Robolectric against a fresh stub shop server, logged in
 * as user 1004 before every test. It covers applying to a shop through the application form and
 * its section sub-forms, the state a seller's decision moves an application to, the whole-number
 * checks on amounts, cancelling a pending application, filtering bills, and keeping entries across
 * a saved and parcelled state. The helpers run in a fixed order: applyForm opens the form from the
 * credit shop list; section opens one section's sub-form and fills its text fields; pick attaches
 * a photo where a section needs one; save taps the menu's save action. The application is then
 * submitted and read back from the server's credits table.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.CreditApplicationsActivity;
import com.ralsavan.country.presentation.activity.CreditApplyActivity;
import com.ralsavan.country.presentation.activity.CreditApplyAddPropertyInfoActivity;
import com.ralsavan.country.presentation.activity.CreditApplyListActivity;
import com.ralsavan.country.presentation.activity.CreditApplySuccessActivity;
import com.ralsavan.country.presentation.activity.CreditBillActivity;
import com.ralsavan.country.presentation.activity.CreditLimitsActivity;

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

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** Credit (apply to a shop with the applicant's information, the applications and their state, limits, bills). */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {

    /**
     * The userId that the server stores on rows the logged-in buyer creates; the tests also use it
     * as userId on the rows they insert directly.
     */
    private static final long BUYER = 1004;
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Logging in here makes every test act as the same buyer.
        Session.login("demo_buyer", "buyer123");
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the list bind a holder for the position; without it,
        // findViewHolderForAdapterPosition can return null and the caller would fail with a
        // NullPointerException.
        list.scrollToPosition(position);
        Screens.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Asset centre → apply for credit: the shops that sell on credit; the first one's apply button. */
    private Activity applyForm() {
        // setup() takes the activity through create, start and resume before its first page is
        // awaited.
        Activity shops = Robolectric.buildActivity(CreditApplyListActivity.class).setup().get();
        Screens.idle(1500);
        RecyclerView list = shops.findViewById(R.id.rv_credit_shop_list);
        // Fails early if the server offers no shop that sells on credit.
        assertTrue(list.getAdapter().getItemCount() > 0);
        View first = row(list, 0);
        first.findViewById(R.id.btn_apply).performClick();
        Activity form = Screens.next(shops);
        // Screens.next returns the activity started from the shop list, which must be the
        // application form.
        assertEquals(CreditApplyActivity.class, form.getClass());
        Screens.idle(1000);
        return form;
    }

    /** Taps a form's photo grid and picks a new picture file on the picker it opens; returns the file's name. */
    private static String pick(Activity form, int grid) throws Exception {
        // Granting the image and camera permissions up front lets the photo tap pass its
        // permission checks without a prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        // The picker ignores an open within 600 ms of its last one by the system clock, which each test starts afresh.
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Setting the last open to 1000 ms ago clears the window: now − (now − 1000) = 1000 ms,
        // which is more than 600 ms.
        last.setLong(null, SystemClock.elapsedRealtime() - 1000);
        row(form.findViewById(grid), 0).findViewById(R.id.iv_photo).performClick();
        File photo = File.createTempFile("credit", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        media.setPath(photo.getPath());
        // Hands a one-item list to the result listener in the picker's shared config; this is how
        // the chosen picture reaches the section form.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // The temp file's name is returned so that callers can find it inside the attachment URL
        // the server stores.
        return photo.getName();
    }

    /** Opens the section form of the given header row of the application, fills its fields and saves it. */
    private static Activity section(Activity form, int header, int[] fields, String... values) {
        // The header index selects the section, as the tests use it: 0 for the shop, 1 for
        // property, 2 for the car, 3 for income and 4 for other assets.
        row(form.findViewById(R.id.rv_credit_apply_items), header).findViewById(R.id.tv_credit_add).performClick();
        Activity s = Screens.next(form);
        Screens.idle(500);
        // Fields and values pair by index, so values needs at least as many entries as fields, or
        // the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i++) ((EditText) s.findViewById(fields[i])).setText(values[i]);
        // The section is returned unsaved, so a caller can add pictures or check a refusal before
        // calling save.
        return s;
    }

    private static void save(Activity section) {
        // The save button is the action view of a menu item, so it is reached through the shadow's
        // options menu and not by a view id.
        Shadows.shadowOf(section).getOptionsMenu().findItem(R.id.action_save).getActionView().performClick();
        Screens.idle(800);
    }

    private String toast() {
        Screens.idle(100);
        // Returns the text of the latest toast shown, which is null if no toast has appeared.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void applyWithShopInformation() throws Exception {
        Activity form = applyForm();
        // The shop's name as the form shows it, used later to find its id in the server's shops
        // table.
        String shopName = ((TextView) form.findViewById(R.id.tv_shopName)).getText().toString();
        // "Other Assets" → its form, which wants a picture before it saves.
        Activity other = section(form, 4, new int[]{R.id.et_credit_asset_name, R.id.et_credit_value, R.id.et_credit_desc},
                "Delivery motorbike", "180000", "Bought in 2025");
        save(other);
        assertEquals("Please select shop picture.", toast());
        // A refused save keeps the section open.
        assertTrue(!other.isFinishing());
        String photo = pick(other, R.id.rv_other_photos);
        save(other);
        // A section that is finishing has been saved and handed back to the application form.
        assertTrue(other.isFinishing());

        // "I have shop" → its form → save: the section comes back to the application.
        Activity shop = section(form, 0, new int[]{R.id.et_credit_shop_name, R.id.et_credit_area, R.id.et_credit_annual_turnover,
                R.id.et_credit_shop_address}, "Grace Mini Mart", "40", "1200000", "Waiyaki Way 20");
        save(shop);
        assertTrue(shop.isFinishing());

        form.findViewById(R.id.bt_submit).performClick();
        Screens.idle(1500);
        // A submitted application opens the success screen.
        assertEquals(CreditApplySuccessActivity.class, Screens.next(form).getClass());
        Map<String, Object> app = server.store().first("credits", "userId", BUYER);
        assertNotNull(app);
        assertEquals("Grace Mini Mart", ((List<Map<String, Object>>) app.get("creditShopList")).get(0).get("shopName"));
        // The stored sellerEshopId is the id of the shop whose eshopName appeared on the form.
        assertEquals(server.store().first("shops", "eshopName", shopName).get("id"), app.get("sellerEshopId"));
        // A new application is stored with auditStatus −1, the pending state.
        assertEquals(-1L, ((Number) app.get("auditStatus")).longValue());
        Map<String, Object> asset = ((List<Map<String, Object>>) app.get("creditAssetsList")).get(0);
        assertEquals("Delivery motorbike", asset.get("assetsName"));
        List<Map<String, Object>> pictures = (List<Map<String, Object>>) asset.get("creditAssetsGalleryList");
        assertEquals(1, pictures.size());
        // The attachment URL carries the section prefix, the picture's index and the file name,
        // for example "assets0_" followed by the temp file's name.
        assertTrue(pictures.get(0).get("assetsAttachmentUrl").toString().contains("assets0_" + photo));

        // Pending: the shop list no longer offers to apply to that shop; the seller approves it in its back office.
        Activity shops = Robolectric.buildActivity(CreditApplyListActivity.class).setup().get();
        Screens.idle(1500);
        // While an application is pending, the first shop's apply button is disabled.
        assertTrue(!row(shops.findViewById(R.id.rv_credit_shop_list), 0).findViewById(R.id.btn_apply).isEnabled());
        decide(app.get("id"));
        // app is read again without a new lookup, so this check relies on store().first returning
        // the stored map itself, which the decision updates to 1.
        assertEquals(1L, ((Number) app.get("auditStatus")).longValue());
        // The buyer's credit limits list it (Me → available credit).
        Activity limits = Robolectric.buildActivity(CreditLimitsActivity.class).setup().get();
        Screens.idle(1500);
        RecyclerView rows = limits.findViewById(R.id.rv_credit_limits_list);
        View limit = row(rows, 0);
        assertEquals(shopName, ((TextView) limit.findViewById(R.id.tv_supplier)).getText().toString());
        // The approved shop's available limit ends in " 20000.0".
        assertTrue(((TextView) limit.findViewById(R.id.tv_available)).getText().toString().endsWith(" 20000.0"));
        // The limit's overview: total and available credit, nothing used yet.
        limit.performClick();
        Activity overview = Screens.next(limits);
        Screens.idle(1500);
        // The overview formats the same amount with grouping and two decimals: 20,000.00.
        assertTrue(((TextView) overview.findViewById(R.id.tv_total_credit)).getText().toString().endsWith(" 20,000.00"));
        assertTrue(((TextView) overview.findViewById(R.id.tv_credit_available)).getText().toString().endsWith(" 20,000.00"));
    }

    /** The seller's decision on an application, as its back office posts it (outside the app). */
    private static void decide(Object creditId) throws Exception {
        // setDoOutput turns the request into a POST of a JSON body that wraps creditId, written as
        // a quoted string whatever its type; any status other than 200 fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(ShopServer.root() + "/credit/audit").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"body\":{\"creditId\":\"" + creditId + "\"}}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void applyWithIncomePropertyAndCarInformationAndTheirPictures() throws Exception {
        Activity form = applyForm();
        // Each section needs its pictures before it saves; sections added from the last header up.
        Activity income = section(form, 3, new int[]{R.id.et_credit_income_source, R.id.et_credit_explanation}, "Salary", "Teacher, 6 years");
        save(income);
        assertEquals("Please select bank receipt/Proof materials picture.", toast());
        String payslip = pick(income, R.id.rv_income_photos);
        save(income);
        assertTrue(income.isFinishing());
        Activity car = section(form, 2, new int[]{R.id.et_credit_brand, R.id.et_credit_model, R.id.et_credit_number}, "Toyota", "Probox", "KDA 123X");
        String licence = pick(car, R.id.rv_license_photos);
        save(car);
        // The licence picture alone is not enough: the car also needs its certificate picture and
        // a car photo before it saves.
        assertEquals("Please select driving certificate picture.", toast());
        String logbook = pick(car, R.id.rv_certificate_photos);
        String carPhoto = pick(car, R.id.rv_car_photos);
        save(car);
        assertTrue(car.isFinishing());
        Activity house = section(form, 1, new int[]{R.id.et_credit_property_name, R.id.et_property_area, R.id.et_credit_property_value,
                R.id.et_credit_property_address}, "Kasarani flat", "90", "6500000", "Thika Road 4");
        String deed = pick(house, R.id.rv_property_photos);
        save(house);
        assertTrue(house.isFinishing());
        // The shop section is saved last, without a check that it finished.
        save(section(form, 0, new int[]{R.id.et_credit_shop_name, R.id.et_credit_area, R.id.et_credit_annual_turnover,
                R.id.et_credit_shop_address}, "Grace Mini Mart", "40", "1200000", "Waiyaki Way 20"));

        form.findViewById(R.id.bt_submit).performClick();
        Screens.idle(2000);
        Map<String, Object> app = server.store().first("credits", "userId", BUYER);
        Map<String, Object> revenue = ((List<Map<String, Object>>) app.get("creditRevenueList")).get(0);
        assertEquals("Salary", revenue.get("revenueSource"));
        // Each section has its own prefix in the attachment URL: revenue0_, houses0_,
        // drivingLicence0_, registerLicence0_ and cars0_.
        assertTrue(((List<Map<String, Object>>) revenue.get("creditRevenueGalleryList")).get(0).get("revenueAttachmentUrl").toString().contains("revenue0_" + payslip));
        Map<String, Object> h = ((List<Map<String, Object>>) app.get("creditHouseList")).get(0);
        assertEquals("Thika Road 4", h.get("address"));
        assertTrue(((List<Map<String, Object>>) h.get("creditHouseGalleryList")).get(0).get("houseAttachmentUrl").toString().contains("houses0_" + deed));
        Map<String, Object> c = ((List<Map<String, Object>>) app.get("creditCarList")).get(0);
        assertEquals("KDA 123X", c.get("plateNumber"));
        // Both car licences are stored as single string fields, not as gallery lists.
        assertTrue(c.get("drivingLicence").toString().contains("drivingLicence0_" + licence));
        assertTrue(c.get("registerLicence").toString().contains("registerLicence0_" + logbook));
        assertTrue(((List<Map<String, Object>>) c.get("creditCarGalleryList")).get(0).get("carImgUrl").toString().contains("cars0_" + carPhoto));
    }

    @Test
    public void anAmountWithDecimalsIsRefusedWithAMessage() throws Exception {
        Activity form = applyForm();
        Activity other = section(form, 4, new int[]{R.id.et_credit_asset_name, R.id.et_credit_value, R.id.et_credit_desc},
                "Delivery motorbike", "180000.50", "Bought in 2025");
        // The picture is added so that the decimal value is the only reason left for the refusal.
        pick(other, R.id.rv_other_photos);
        save(other);
        assertEquals("Value must be a whole number.", toast());
        assertTrue(!other.isFinishing());
        Activity house = section(form, 1, new int[]{R.id.et_credit_property_name, R.id.et_property_area, R.id.et_credit_property_value,
                R.id.et_credit_property_address}, "Kasarani flat", "90.5", "6500000", "Thika Road 4");
        pick(house, R.id.rv_property_photos);
        save(house);
        assertEquals("Area and value must be whole numbers.", toast());
        assertTrue(!house.isFinishing());
        Activity shop = section(form, 0, new int[]{R.id.et_credit_shop_name, R.id.et_credit_area, R.id.et_credit_annual_turnover,
                R.id.et_credit_shop_address}, "Grace Mini Mart", "40", "1200000.50", "Waiyaki Way 20");
        save(shop);
        assertEquals("Annual turnover must be a whole number.", toast());
        assertTrue(!shop.isFinishing());
    }

    @Test
    public void aPendingApplicationIsCancelledFromTheApplicationsList() {
        // The map is copied into a mutable HashMap because Map.of cannot change, and this row's
        // auditStatus is later changed in place.
        Map<String, Object> app = server.store().insert("credits", new HashMap<>(Map.of("userId", BUYER, "supplierUserId", 1001L,
                "auditStatus", -1, "applyCreditAmount", 5000, "createTime", "2026-01-05 10:00:00")));
        // Asset centre → credit applications: the pending ones, each with its Cancel button.
        Activity apps = Robolectric.buildActivity(CreditApplicationsActivity.class).setup().get();
        Screens.idle(1500);
        RecyclerView list = apps.findViewById(R.id.rv_credit_approval_list);
        // The test counts one adapter row beyond the applications, so one pending application
        // gives a count of 2.
        assertEquals(1, list.getAdapter().getItemCount() - 1);
        View r = row(list, 0);
        // The supplier text is the name the store holds for user 1001.
        assertEquals("Mwangi Supplies", ((TextView) r.findViewById(R.id.tv_supplier)).getText().toString());
        assertEquals(View.VISIBLE, r.findViewById(R.id.btn_cancel).getVisibility());
        // A pending application offers Cancel but no Edit.
        assertEquals(View.GONE, r.findViewById(R.id.btn_edit).getVisibility());
        r.findViewById(R.id.btn_cancel).performClick();
        Screens.idle(1500);
        // Cancelling moves the row to auditStatus 2, and the list drops it.
        assertEquals(2L, ((Number) app.get("auditStatus")).longValue());
        assertEquals(0, list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void billsByState() {
        // An open bill (status 1) with its repayment deadline far ahead, and a paid bill (status
        // 2).
        server.store().insert("creditBills", new HashMap<>(Map.of("userId", BUYER, "supplierUserId", 1001L, "orderCode", "SO-OPEN",
                "orderTotalAmount", 800.0, "overdueRate", 0.05, "status", 1, "expiredRepaymentTime", "2099-01-01 00:00:00")));
        server.store().insert("creditBills", new HashMap<>(Map.of("userId", BUYER, "supplierUserId", 1001L, "orderCode", "SO-PAID",
                "orderTotalAmount", 300.0, "status", 2, "expiredRepaymentTime", "2026-01-01 00:00:00")));
        // Me → pending repayment: every bill first, then the filter's "to repay".
        Activity bills = Robolectric.buildActivity(CreditBillActivity.class).setup().get();
        Screens.idle(1500);
        ListView list = bills.findViewById(R.id.activity_credit_bill_lv);
        assertEquals(2, list.getAdapter().getCount());
        Spinner filter = bills.findViewById(R.id.activity_credit_bill_spinner_title_center);
        // Filter entry 1 ("to repay") keeps only the status-1 bill.
        filter.setSelection(1);
        Screens.idle(1500);
        assertEquals(1, list.getAdapter().getCount());
        // The row is built through the adapter, because the ListView's own rows are not laid out
        // in this test.
        View r = list.getAdapter().getView(0, null, list);
        assertEquals("SO-OPEN", ((TextView) r.findViewById(R.id.tv_order_code)).getText().toString());
        assertTrue(((TextView) r.findViewById(R.id.tv_order_amount)).getText().toString().endsWith(" 800.0"));
    }

    @Test
    public void applicationNeedsShopInformation() {
        Activity form = applyForm();
        form.findViewById(R.id.bt_submit).performClick();
        Screens.idle(1000);
        // With no section filled, submit starts nothing and stores no application.
        assertNull(Screens.next(form));
        assertNull(server.store().first("credits", "userId", BUYER));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theEntriesOfAnApplicationAreKeptWhenTheBuyerLeavesTheApp() {
        Activity form = applyForm();
        save(section(form, 0, new int[]{R.id.et_credit_shop_name, R.id.et_credit_area, R.id.et_credit_annual_turnover,
                R.id.et_credit_shop_address}, "Grace Mini Mart", "40", "1200000", "Waiyaki Way 20"));
        // The buyer goes to the home screen: Android saves the form's state and parcels it.
        Bundle state = new Bundle();
        ((CreditApplyActivity) form).onSaveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        // Writing the state to a Parcel and reading it back puts the bundle through real
        // parcelling, as Android does when the app goes to the background.
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        // The class loader is set so that the app's own classes inside the bundle can be
        // unparcelled.
        restored.setClassLoader(CreditApplyActivity.class.getClassLoader());
        // A new instance built with the same intent and the restored bundle takes the place of the
        // killed one.
        Activity back = Robolectric.buildActivity(CreditApplyActivity.class, form.getIntent()).setup(restored).get();
        Screens.idle(500);
        back.findViewById(R.id.bt_submit).performClick();
        Screens.idle(1500);
        // The restored form submits the shop section that was saved before the state was taken.
        Map<String, Object> app = server.store().first("credits", "userId", BUYER);
        assertNotNull(app);
        assertEquals("Grace Mini Mart", ((List<Map<String, Object>>) app.get("creditShopList")).get(0).get("shopName"));
    }

    @Test
    public void aNewPropertyFormIsKeptWhenTheBuyerLeavesTheApp() {
        Activity form = applyForm();
        row(form.findViewById(R.id.rv_credit_apply_items), 1).findViewById(R.id.tv_credit_add).performClick();
        // The started intent is taken here instead of using Screens.next, so that a controller can
        // drive the property form's lifecycle by hand.
        Intent started = Shadows.shadowOf(form).getNextStartedActivity();
        ActivityController<CreditApplyAddPropertyInfoActivity> house =
                Robolectric.buildActivity(CreditApplyAddPropertyInfoActivity.class, started).setup();
        Screens.idle(500);
        ((EditText) house.get().findViewById(R.id.et_credit_property_name)).setText("Kasarani flat");
        // The buyer goes to the home screen: Android saves the form's state and parcels it.
        Bundle state = new Bundle();
        // Pause, save the instance state, then stop: the order Android follows when the buyer
        // leaves the app.
        house.pause().saveInstanceState(state).stop();
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        restored.setClassLoader(CreditApplyAddPropertyInfoActivity.class.getClassLoader());
        Activity back = Robolectric.buildActivity(CreditApplyAddPropertyInfoActivity.class, started).setup(restored).get();
        Screens.idle(500);
        // The restored property form shows the name typed before leaving.
        assertEquals("Kasarani flat", ((EditText) back.findViewById(R.id.et_credit_property_name)).getText().toString());
    }
}
