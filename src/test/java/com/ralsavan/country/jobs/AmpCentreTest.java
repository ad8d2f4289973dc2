/*
 * Checks the AMP centre of an approved AMP under Robolectric with a stub shop server. It covers
 * the trends and team tabs, the exclusive goods list, the invite link, scanning a product code,
 * member info and the benefits page. Setup seeds a second-level user under the buyer and an
 * approved application for the seller with id 1001, then logs in as that seller. The shared AMP
 * tile therefore opens the centre rather than the contract. Lists are read after a forced measure
 * and layout, and private fields are reached by reflection where no view exposes the object.
 */
package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.king.zxing.CameraScan;
import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.AMPCenterActivity;
import com.ralsavan.country.presentation.activity.AMPExclusiveActivity;
import com.ralsavan.country.presentation.activity.AMPInviteFriendsActivity;
import com.ralsavan.country.presentation.activity.AMPUserInfoActivity;
import com.ralsavan.country.presentation.activity.BenefitsActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.fragment.AMPBenefitFragment;
import com.ralsavan.country.presentation.fragment.adapter.MainFragmentAdapter;
import com.ralsavan.country.presentation.fragment.adapter.AMPCenterFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.ShopServer;

/** The AMP centre of an approved AMP: trends, team, exclusive goods, invites. */
@RunWith(RobolectricTestRunner.class)
public class AmpCentreTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // mwangi_supplies brought in demo_buyer, who brought in one user of their own.
        Map<String, Object> kato = new LinkedHashMap<>();
        kato.put("userName", "kato_shop");
        // Its parent is the buyer with id 1004, which gives the team a second level below that
        // member.
        kato.put("parentUserId", 1004L);
        server.store().insert("users", kato);
        Map<String, Object> approved = new LinkedHashMap<>();
        approved.put("userId", 1001L);
        approved.put("userType", 0);
        // Audit status 1 with userType 0 makes the seller an approved person AMP.
        approved.put("auditStatus", 1);
        approved.put("createTime", "2026-01-05 10:00:00");
        server.store().insert("ampApplications", approved);
        Session.login("mwangi_supplies", "seller123");
    }

    @After
    public void stopServer() {
        Screens.settle();
        server.stop();
    }

    @Test
    public void theCentreShowsTheTeamTheExclusiveGoodsAndTheInvitePage() {
        Activity centre = AmpApplyTest.ampTile();
        assertEquals(AMPCenterActivity.class, centre.getClass());

        // Trends, on the first tab: the commission on demo_buyer's paid order.
        Screens.idle(1000);
        // Robolectric does not lay the list out on its own. Without this measure and layout no
        // view holder exists, and the lookup below returns null.
        RecyclerView trends = centre.findViewById(R.id.recyclerView);
        trends.measure(0, 0);
        trends.layout(0, 0, 1000, 2000);
        assertEquals("demo_buyer", ((TextView) trends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_trend_user)).getText().toString());

        // Exclusive goods, from the first tab.
        centre.findViewById(R.id.rl_amp_exclusive).performClick();
        Activity exclusive = Screens.next(centre);
        assertEquals(AMPExclusiveActivity.class, exclusive.getClass());
        Screens.idle(1500);
        RecyclerView goods = exclusive.findViewById(R.id.rv_flash_notice_list);
        // Checks only that the list loaded at least one product.
        assertTrue(goods.getAdapter().getItemCount() > 0);

        // Idle before returning to the centre, which is still the activity the next tap goes to.
        Screens.idle(100);
        centre.findViewById(R.id.rl_invite_friends).performClick();
        Activity invite = Screens.next(centre);
        assertEquals(AMPInviteFriendsActivity.class, invite.getClass());
        // Copy puts the invite link, which names the AMP as parent, on the clipboard.
        invite.findViewById(R.id.btn_copy).performClick();
        // The first clip item holds the link text that Copy placed.
        String link = ((ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The parent id at the end is the logged-in AMP's id, 1001.
        assertTrue(link, link.startsWith("http") && link.endsWith("/user/register.html?parentId=1001"));

        // The team: demo_buyer, with the user they brought in.
        ((AMPCenterActivity) centre).setCurrentTabPosition(AMPCenterFragmentAdapter.TAB_POSITION_TEAM);
        Screens.idle(1500);
        ExpandableListView team = centre.findViewById(R.id.expandableListView);
        // One group, the first-level member, holding one child, the user seeded in setup.
        assertEquals(1, team.getExpandableListAdapter().getGroupCount());
        assertEquals(1, team.getExpandableListAdapter().getChildrenCount(0));
        // getChildView and getGroupView inflate new rows here, since no recycled view is passed.
        TextView member = team.getExpandableListAdapter().getChildView(0, 0, true, null, team).findViewById(R.id.tv_user_name);
        assertEquals("kato_shop", member.getText().toString());
        TextView head = team.getExpandableListAdapter().getGroupView(0, true, null, team).findViewById(R.id.tv_user_name);
        assertEquals("demo_buyer", head.getText().toString());
    }

    @Test
    public void aRefreshOfTheExclusiveGoodsChangesTheShownListOnlyOnTheMainThread() throws Exception {
        Activity exclusive = Robolectric.buildActivity(AMPExclusiveActivity.class).setup().get();
        Screens.idle(1500);
        RecyclerView goods = exclusive.findViewById(R.id.rv_flash_notice_list);
        int shown = goods.getAdapter().getItemCount();
        // The first goods row sold on credit is switched off, so after the refresh the list is
        // expected to be one row shorter.
        server.store().where("goods", "isSellOnCredit", 1).get(0).put("isSellOnCredit", 0);
        // Pull to refresh; the answer comes while the main thread is busy.
        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The refresh listener is private to SwipeRefreshLayout, so it is read by reflection and
        // called as a pull would call it.
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(exclusive.findViewById(R.id.srl_data_page))).onRefresh();
        // Sleeping leaves Robolectric's main looper unrun, so nothing posted to the main thread
        // runs while the answer arrives. The count must stay unchanged until the idle below runs
        // that work.
        Thread.sleep(1500);
        assertEquals(shown, goods.getAdapter().getItemCount());
        Screens.idle(1500);
        // After the idle, the refreshed list is one row shorter.
        assertEquals(shown - 1, goods.getAdapter().getItemCount());
    }

    @Test
    public void aProductCodeScannedFromTheFirstTabsAddMenuOpensTheProduct() throws Exception {
        Activity centre = AmpApplyTest.ampTile();
        Screens.idle(500);
        androidx.appcompat.widget.Toolbar bar = centre.findViewById(R.id.toolbar_new);
        ((android.view.ViewGroup) bar.getMenu().findItem(R.id.action_shop_cart).getActionView()).getChildAt(0).performClick();
        // The cart item's action view is a group whose first child opens the add menu, and the
        // first tab's fragment keeps that menu in a private field named popup.
        androidx.fragment.app.Fragment status = ((androidx.fragment.app.FragmentActivity) centre).getSupportFragmentManager().findFragmentByTag("amp_center_0");
        java.lang.reflect.Field popup = status.getClass().getDeclaredField("popup");
        popup.setAccessible(true);
        ((android.widget.PopupWindow) popup.get(status)).getContentView().findViewById(R.id.item_scan_qr_code).performClick();
        ShadowActivity shadow = Shadows.shadowOf(centre);
        // Answers the scan screen that the centre started for a result. The product id is the
        // code's last segment before .html, so a code ending in _9001.html opens the product with
        // goodsId 9001.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(CameraScan.SCAN_RESULT, "https://m.ralsavan.example/product/solar-lantern_9001.html"));
        Screens.idle(200);
        assertEquals("9001", shadow.getNextStartedActivity().getStringExtra("goodsId"));
    }

    @Test
    public void aFirstLevelMemberOpensTheirInfo() {
        Activity centre = AmpApplyTest.ampTile();
        ((AMPCenterActivity) centre).setCurrentTabPosition(AMPCenterFragmentAdapter.TAB_POSITION_TEAM);
        Screens.idle(500);
        // Stays null if no team fragment is attached, which makes the setCurrentItem call fail.
        ViewPager levels = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) centre).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ralsavan.country.presentation.fragment.AMPTeamFragment) levels = f.getView().findViewById(R.id.content_viewpager);
        }
        // Page 1 of the team's inner pager holds the first-level members.
        levels.setCurrentItem(1);
        Screens.idle(1500);
        RecyclerView members = levels.findViewById(R.id.recylerView);
        members.measure(0, 0);
        members.layout(0, 0, 1000, 2000);
        // The first row is the buyer, whose info screen opens.
        members.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity info = Screens.next(centre);
        assertEquals(AMPUserInfoActivity.class, info.getClass());
        Screens.idle(1000);
        assertEquals("demo_buyer", ((TextView) info.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aMemberTappedInTheWholeTeamOpensTheirInfo() {
        Activity centre = AmpApplyTest.ampTile();
        ((AMPCenterActivity) centre).setCurrentTabPosition(AMPCenterFragmentAdapter.TAB_POSITION_TEAM);
        Screens.idle(1500);
        ExpandableListView team = centre.findViewById(R.id.expandableListView);
        // kato_shop, under demo_buyer.
        int row = team.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        // The packed position of group 0, child 0 is turned into the list's flat position, which
        // performItemClick needs to reach the child click listener.
        team.performItemClick(team.getExpandableListAdapter().getChildView(0, 0, true, null, team), row, team.getItemIdAtPosition(row));
        Activity info = Screens.next(centre);
        assertEquals(AMPUserInfoActivity.class, info.getClass());
        Screens.idle(1000);
        assertEquals("kato_shop", ((TextView) info.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void theBenefitsPageTotalsTheCommissionOnTheTeamsPaidOrders() {
        // demo_buyer's paid orders earn mwangi_supplies, who brought them in, the first-level rate.
        double paid = 0;
        for (Map<String, Object> o : server.store().where("orders", "userId", 1004L)) {
            // Orders without a paidAmount count as 0.
            paid += ((Number) o.getOrDefault("paidAmount", 0)).doubleValue();
        }
        assertTrue(paid > 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(800);
        main.findViewById(R.id.rl_my_benefits).performClick();
        Activity benefits = Screens.next(main);
        assertEquals(BenefitsActivity.class, benefits.getClass());
        Screens.idle(1500);
        // The expected commission is 2 percent rounded to cents: paid 1234.56 gives round(2469.12)
        // = 2469, which is 24.69. The 0.011 delta allows one cent either way.
        assertEquals(Math.round(paid * 2) / 100.0, Double.parseDouble(((TextView) benefits.findViewById(R.id.tv_total_commission)).getText().toString()), 0.011);
    }

    @Test
    public void theBenefitsPageLiftsItsLoadingDialogOnceLoaded() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabPosition(MainFragmentAdapter.TAB_POSITION_ME);
        Screens.idle(800);
        main.findViewById(R.id.rl_my_benefits).performClick();
        Activity benefits = Screens.next(main);
        Screens.idle(1500);
        int dialogs = 0;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            // Only dialogs whose base context is the benefits screen count; a dialog's context
            // wraps its activity in a theme wrapper, hence the cast.
            if (((android.content.ContextWrapper) shown.getContext()).getBaseContext() != benefits) continue;
            dialogs++;
            assertFalse(shown.isShowing());
        }
        // At least one such dialog was shown, and every one of them is closed.
        assertTrue(dialogs > 0);
    }

    @Test
    public void theBenefitsPageAddsItsListOnceWhenLeftAtOnceOrRecreated() {
        // The benefits screen is opened directly with benefitType 1.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BenefitsActivity.class).putExtra("benefitType", "1");
        ActivityController<BenefitsActivity> screen = Robolectric.buildActivity(BenefitsActivity.class, open).setup();
        // The screen is left at once, before its load finishes, then brought back and recreated;
        // the list fragment must still be added only once.
        screen.pause().stop();
        Screens.idle(700);
        screen.start().resume();
        screen.recreate();
        Screens.idle(1500);
        int lists = 0;
        for (Fragment shown : screen.get().getSupportFragmentManager().getFragments()) {
            if (shown instanceof AMPBenefitFragment) lists++;
        }
        assertEquals(1, lists);
    }
}
