package com.ralsavan.country.presentation.fragment.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.ralsavan.country.R;
import com.ralsavan.country.presentation.fragment.AMPMoreFragment;
import com.ralsavan.country.presentation.fragment.AMPOrderFragment;
import com.ralsavan.country.presentation.fragment.AMPSocialFragment;
import com.ralsavan.country.presentation.fragment.AMPStatusFragment;
import com.ralsavan.country.presentation.fragment.AMPTeamFragment;

/**
 * Tabs of the AMP centre: status and trends, team, social, more. The host draws a tab for every
 * entry of TABS but the last, so the last page (the AMP orders) has no tab of its own. TABS and
 * both icon arrays keep the same order and length.
 */
public class AMPCenterFragmentAdapter implements FragmentNavigatorAdapter {

    public static final int TAB_POSITION_STATUS = 0;
    public static final int TAB_POSITION_TEAM = 1;
    public static final int TAB_POSITION_SOCIAL = 2;
    public static final int TAB_POSITION_MORE = 3;
    public static final int TAB_POSITION_ORDERS = 4;

    private final long userId;
    private final String[] TABS;

    private final int[] mIconUnselectIds = {R.mipmap.tab_home_unselect, R.mipmap.tab_contact_unselect,
            R.mipmap.tab_speech_unselect, R.mipmap.tab_more_unselect, R.mipmap.tab_more_unselect};
    private final int[] mIconSelectIds = {R.mipmap.tab_home_select, R.mipmap.tab_contact_select,
            R.mipmap.tab_speech_select, R.mipmap.tab_more_select, R.mipmap.tab_more_select};

    public AMPCenterFragmentAdapter(Context context, long userId) {
        this.userId = userId;
        this.TABS = new String[]{context.getString(R.string.amp_zone_title), context.getString(R.string.fragment_tab_title_team),
                context.getString(R.string.fragment_tab_title_social_amp), "More", "Orders"};
    }

    /** The AMP member whose centre this is. */
    public long getUserId() {
        return userId;
    }

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case TAB_POSITION_STATUS:
                return AMPStatusFragment.newInstance();
            case TAB_POSITION_TEAM:
                return AMPTeamFragment.newInstance();
            case TAB_POSITION_SOCIAL:
                return AMPSocialFragment.newInstance();
            case TAB_POSITION_MORE:
                return AMPMoreFragment.newInstance();
            case TAB_POSITION_ORDERS:
                return AMPOrderFragment.newInstance();
        }
        return null;
    }

    @Override
    public String getTag(int position) {
        return "amp_center_" + position;
    }

    @Override
    public int getCount() {
        return TABS.length;
    }

    public String[] getTABS() {
        return TABS;
    }

    public int[] getIconSelectIds() {
        return mIconSelectIds;
    }

    public int[] getIconUnselectIds() {
        return mIconUnselectIds;
    }
}
