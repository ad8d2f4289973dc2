/*
 * Robolectric tests post, refuse, list, close and edit buying demands as a logged-in buyer, then
 * check both the screens and the rows in the ShopServer store. Before each test, setup starts the
 * server, logs in, and grants the image and camera permissions, in that order. openPostForm and
 * pickPhoto are package-visible helpers. The first reaches the post form through the home "+"
 * popup, and the second hands one temporary photo to the picture selector's result listener.
 * openNewestDemand goes through the Me tab to the demand list and opens its first row; its count
 * argument is the number of rows expected there.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.BuyingPostActivity;
import com.ralsavan.country.presentation.activity.DemandDetailQuoteBuyerResultPageActivity;
import com.ralsavan.country.presentation.activity.MainActivity;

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
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.ShopServer;

/** Post a buying demand from the "+" popup (its unit from the server's list); the form's checks; my demands and one's detail. */
@RunWith(RobolectricTestRunner.class)
public class BuyingDemandTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Login follows the server start; posted demands are later expected to carry this user
        // name.
        Session.login("demo_buyer", "buyer123");
        // Granted before any screen opens, so the photo grid tap in pickPhoto finds both
        // permissions already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    /** Home tab "+", then "Post buying needs" in the popup it shows. */
    static BuyingPostActivity openPostForm() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(800);
        main.findViewById(R.id.iv_add).performClick();
        // Takes the first fragment to be the home page, which owns the popup opened by iv_add.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        // popPublish is private and read by reflection; getDeclaredField throws
        // NoSuchFieldException if the field is renamed.
        Field pop = home.getClass().getDeclaredField("popPublish");
        pop.setAccessible(true);
        ((PopupWindow) pop.get(home)).getContentView().findViewById(R.id.iv_post_buying_needs).performClick();
        BuyingPostActivity form = (BuyingPostActivity) Screens.next(main);
        Screens.idle(1500);
        return form;
    }

    /** Taps the add tile of the photo grid and hands the picker's result back with one photo, which it returns. */
    static File pickPhoto(BuyingPostActivity form) throws Exception {
        GridView grid = form.findViewById(R.id.gridView3);
        // The add tile is the grid's last item, so its position is count - 1; a grid that holds
        // only the add tile gives position 0.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        // An empty temporary file gives a real path; its base name is matched later against the
        // image stored on the server.
        File photo = File.createTempFile("sample", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        media.setPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calling the selector config's result listener directly returns the list to the form as
        // the picked media; this relies on the grid tap having installed that listener.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        return photo;
    }

    /**
     * Fills the four text fields all posts use. The expiry 2027-3-1 later shows as 2027/03/01, and
     * an empty name triggers the form's first check.
     */
    private static void fill(Activity form, String name) {
        ((EditText) form.findViewById(R.id.et_demand_quote_product_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_demand_quote_product_detail)).setText("Grade A, 50 kg bags");
        ((EditText) form.findViewById(R.id.et_quote_post_min_order)).setText("200");
        ((EditText) form.findViewById(R.id.et_demand_post_expired_time)).setText("2027-3-1");
    }

    @Test
    public void postedDemandReachesTheServerWithItsPhoto() throws Exception {
        BuyingPostActivity form = openPostForm();
        fill(form, "Yellow maize");
        // The unit picker lists the server's quantity units; "kg" is found by typing it.
        form.findViewById(R.id.tv_quote_post_expected_min_order_unit).performClick();
        android.app.Dialog units = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) units.findViewById(R.id.et_search_condition)).setText("kg");
        android.widget.ListView list = units.findViewById(R.id.lv_content);
        // Typing "kg" filters the unit list down to exactly one row.
        assertEquals(1, list.getAdapter().getCount());
        // The row view is built from the adapter and clicked directly, then tv_ok confirms the
        // chosen unit.
        list.getAdapter().getView(0, null, list).performClick();
        units.findViewById(R.id.tv_ok).performClick();
        pickPhoto(form);
        form.findViewById(R.id.bt_demand_contact_send).performClick();
        Screens.idle(2000);

        List<Map<String, Object>> demands = server.store().where("demands", "productName", "Yellow maize");
        assertEquals(1, demands.size());
        Map<String, Object> d = demands.get(0);
        assertEquals("demo_buyer", d.get("userName"));
        assertEquals("Grade A, 50 kg bags", d.get("specifications"));
        // One picked photo must give exactly one gallery entry.
        assertEquals(1, ((List<?>) d.get("buyGallerys")).size());
        assertEquals("kg", d.get("orderQuantityUnit"));
        // After a successful post, the form starts the buyer's result page.
        assertEquals(DemandDetailQuoteBuyerResultPageActivity.class.getName(),
                Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formRefusesAMissingFieldOrPhotoAndSendsNothing() throws Exception {
        // Counted before the form opens, so a demand stored by either refused send would show up
        // as a change in size.
        int before = server.store().table("demands").size();
        BuyingPostActivity form = openPostForm();
        fill(form, "");
        form.findViewById(R.id.bt_demand_contact_send).performClick();
        // The name check fires first and shows its toast at once, with no idling needed.
        assertEquals("Product Name cannot be empty!", ShadowToast.getTextOfLatestToast());
        Screens.idle(100);

        fill(form, "Yellow maize");
        form.findViewById(R.id.bt_demand_contact_send).performClick();
        Screens.idle(500);
        // With all fields filled but no photo, the photo check refuses the send next; showedToast
        // searches every toast shown, not only the latest.
        assertTrue(ShadowToast.showedToast("Please select a picture."));
        assertEquals(before, server.store().table("demands").size());
    }

    /** Me tab → my demands: the list of all demands shown, and the detail of the newest one tapped. */
    private static Activity openNewestDemand(int count) {
        com.ralsavan.country.presentation.activity.MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(500);
        // Cleared so that the next started activity is the one the click below starts.
        Shadows.shadowOf(main).clearNextStartedActivities();
        Session.shown(main, com.ralsavan.country.presentation.fragment.ZyNewMeFragment.class).findViewById(R.id.rl_buy_manager).performClick();
        Activity manage = Screens.next(main);
        Screens.idle(1500);
        // The first page (all demands) is the one shown.
        androidx.viewpager.widget.ViewPager pages = manage.findViewById(R.id.vp_demand_manage);
        // Page 0 of the pager is the list of all demands.
        Fragment all = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(0);
        android.widget.ListView list = ((com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshListView)
                all.getView().findViewById(R.id.ptr_listView)).getRefreshableView();
        // The adapter also counts header and footer views, so rows = count - headers - footers;
        // one header, one footer and one demand give an adapter count of 3.
        int first = list.getHeaderViewsCount();
        assertEquals(count, list.getAdapter().getCount() - first - list.getFooterViewsCount());

        // The first data row sits just after the headers, at a position equal to the header count.
        list.performItemClick(null, first, 0);
        Activity detail = Screens.next(manage);
        Screens.idle(1500);
        return detail;
    }

    @Test
    public void myDemandsListTheDemandAndItsDetailShowsItsQuotesToItsOwner() {
        Activity detail = openNewestDemand(1);
        // The seeded demand has one quotation; its owner sees the edit button but no quote button.
        assertEquals("1 quotations", ((android.widget.TextView) detail.findViewById(R.id.rb_demand_qutotations)).getText().toString());
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.bt_quote).getVisibility());
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.bt_edit).getVisibility());
    }

    @Test
    public void closingMyOpenDemandAfterTheConfirmationCancelsIt() {
        Activity detail = openNewestDemand(1);
        detail.findViewById(R.id.bt_close).performClick();
        // Confirms the close dialog with its positive button.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(1500);
        // Demand 101 is the row opened; after closing, its stored status must be 4.
        assertEquals(4, ((Number) server.store().byId("demands", 101L).get("status")).intValue());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aPostedDemandOpensAndItsEditIsStored() throws Exception {
        BuyingPostActivity form = openPostForm();
        fill(form, "Yellow maize");
        ((EditText) form.findViewById(R.id.et_quote_post_expected_price)).setText("32");
        pickPhoto(form);
        form.findViewById(R.id.bt_demand_contact_send).performClick();
        Screens.idle(2000);
        // Two rows are now listed, the seeded demand and this post, and the newest one is opened.
        Activity detail = openNewestDemand(2);
        // The form's 2027-3-1 comes back formatted as 2027/03/01.
        assertEquals("2027/03/01", ((android.widget.TextView) detail.findViewById(R.id.tv_demand_expired)).getText().toString());

        detail.findViewById(R.id.bt_edit).performClick();
        BuyingPostActivity edit = (BuyingPostActivity) Screens.next(detail);
        Screens.idle(1500);
        EditText name = edit.findViewById(R.id.et_demand_quote_product_name);
        assertEquals("Yellow maize", name.getText().toString());
        name.setText("White maize");
        // A new photo is picked in the edit form; its file name identifies the image expected on
        // the server.
        File photo = pickPhoto(edit);
        edit.findViewById(R.id.bt_demand_contact_send).performClick();
        Screens.idle(2000);
        // The edit rewrites the same demand instead of adding one: the new name is stored once and
        // the old name no longer appears.
        assertEquals(1, server.store().where("demands", "productName", "White maize").size());
        assertEquals(0, server.store().where("demands", "productName", "Yellow maize").size());
        // Hands the edit form's result code back to the detail screen, which must then finish.
        Shadows.shadowOf(detail).receiveResult(edit.getIntent(), Shadows.shadowOf(edit).getResultCode(), null);
        assertTrue(detail.isFinishing());

        // The form shows none of the old pictures and names none in imgIds: the demand keeps the photo picked, and its detail shows it.
        List<?> gallery = (List<?>) server.store().where("demands", "productName", "White maize").get(0).get("buyGallerys");
        assertEquals(1, gallery.size());
        Object img = ((Map<?, ?>) gallery.get(0)).get("middleImg");
        // The stored middleImg only has to contain the temp file's base name: a file sample123.jpg
        // gives sample123.
        assertTrue(String.valueOf(img).contains(photo.getName().replace(".jpg", "")));
        Activity again = openNewestDemand(2);
        // imageList is private on the detail screen and read by reflection; it must hold exactly
        // the one stored image.
        Field shown = again.getClass().getDeclaredField("imageList");
        shown.setAccessible(true);
        assertEquals(List.of(img), shown.get(again));
    }
}
