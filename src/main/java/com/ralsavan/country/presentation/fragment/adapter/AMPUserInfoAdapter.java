package com.ralsavan.country.presentation.fragment.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.AMPContactAllResultBean;
import com.ralsavan.country.presentation.fragment.AMPUserOrdersFragment;
import com.ralsavan.country.presentation.fragment.AMPUserProfileFragment;

/**
 * Tabs of a team member's page: profile and orders. The host draws a tab for every entry of TABS
 * but the last, so TABS ends with an entry for the profile again, reached without a tab.
 */
public class AMPUserInfoAdapter implements FragmentNavigatorAdapter {

    private final AMPContactAllResultBean.UsersBean usersBean;
    private final String[] TABS;

    private final int[] mIconUnselectIds = {R.mipmap.tab_contact_unselect, R.mipmap.tab_more_unselect, R.mipmap.tab_contact_unselect};
    private final int[] mIconSelectIds = {R.mipmap.tab_contact_select, R.mipmap.tab_more_select, R.mipmap.tab_contact_select};

    public AMPUserInfoAdapter(Context context, AMPContactAllResultBean.UsersBean usersBean) {
        this.usersBean = usersBean;
        this.TABS = new String[]{context.getString(R.string.myprofile_tx), "Orders", ""};
    }

    @Override
    public Fragment onCreateFragment(int position) {
        if (position == 1) {
            return AMPUserOrdersFragment.newInstance();
        }
        return AMPUserProfileFragment.newInstance(usersBean);
    }

    @Override
    public String getTag(int position) {
        return "amp_user_info_" + position;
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
