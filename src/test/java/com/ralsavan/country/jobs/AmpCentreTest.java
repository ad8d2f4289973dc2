package com.ralsavan.country.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.Screens;
import com.ralsavan.country.Session;
import com.ralsavan.country.presentation.activity.AMPCenterActivity;
import com.ralsavan.country.presentation.activity.AMPExclusiveActivity;
import com.ralsavan.country.presentation.activity.AMPInviteFriendsActivity;
import com.ralsavan.country.presentation.fragment.adapter.AMPCenterFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.ShopServer;

/** Job 29: the AMP centre of an approved AMP: team, exclusive goods, invites. */
@RunWith(RobolectricTestRunner.class)
public class AmpCentreTest {

    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // mwangi_supplies brought in demo_buyer, who brought in one user of their own.
        Map<String, Object> kato = new LinkedHashMap<>();
        kato.put("userName", "kato_shop");
        kato.put("parentUserId", 1004L);
        server.store().insert("users", kato);
        Map<String, Object> approved = new LinkedHashMap<>();
        approved.put("userId", 1001L);
        approved.put("userType", 0);
        approved.put("auditStatus", 1);
        approved.put("createTime", "2026-01-05 10:00:00");
        server.store().insert("ampApplications", approved);
        Session.login("mwangi_supplies", "seller123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCentreShowsTheTeamTheExclusiveGoodsAndTheInvitePage() {
        Activity centre = AmpApplyTest.ampTile();
        assertEquals(AMPCenterActivity.class, centre.getClass());

        // Exclusive goods, from the first tab.
        centre.findViewById(R.id.rl_amp_exclusive).performClick();
        Activity exclusive = Screens.next(centre);
        assertEquals(AMPExclusiveActivity.class, exclusive.getClass());
        Screens.idle(1500);
        RecyclerView goods = exclusive.findViewById(R.id.rv_flash_notice_list);
        assertTrue(goods.getAdapter().getItemCount() > 0);

        Screens.idle(100);
        centre.findViewById(R.id.rl_invite_friends).performClick();
        assertEquals(AMPInviteFriendsActivity.class, Screens.next(centre).getClass());

        // The team: demo_buyer, with the user they brought in.
        ((AMPCenterActivity) centre).setCurrentTabPosition(AMPCenterFragmentAdapter.TAB_POSITION_TEAM);
        Screens.idle(1500);
        ExpandableListView team = centre.findViewById(R.id.expandableListView);
        assertEquals(1, team.getExpandableListAdapter().getGroupCount());
        assertEquals(1, team.getExpandableListAdapter().getChildrenCount(0));
        TextView member = team.getExpandableListAdapter().getChildView(0, 0, true, null, team).findViewById(R.id.tv_user_name);
        assertEquals("kato_shop", member.getText().toString());
        TextView head = team.getExpandableListAdapter().getGroupView(0, true, null, team).findViewById(R.id.tv_user_name);
        assertEquals("demo_buyer", head.getText().toString());
    }
}
