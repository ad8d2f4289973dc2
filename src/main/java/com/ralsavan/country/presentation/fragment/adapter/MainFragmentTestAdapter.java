/*
 * Supplies the five bottom tabs of a FragmentNavigator: onCreateFragment builds a fresh fragment
 * for a position, getTag names it with the tab's localized title, and getCount gives the number of
 * titles. The titles and both icon arrays are parallel arrays indexed by the TAB_POSITION
 * constants. One index therefore picks a tab's title, its selected icon, its unselected icon and
 * its fragment. The public getters hand these arrays out for drawing the tab bar.
 */
package com.ralsavan.country.presentation.fragment.adapter;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.util.ResourceUtils;
import com.ralsavan.country.presentation.fragment.BrandFragment;
import com.ralsavan.country.presentation.fragment.CategoryFragment;
import com.ralsavan.country.presentation.fragment.HomeFragmentTest;
import com.ralsavan.country.presentation.fragment.MeFragment;
import com.ralsavan.country.presentation.fragment.MessengerFragment;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;

public class MainFragmentTestAdapter implements FragmentNavigatorAdapter {

    public static final int TAB_POSITION_HOME = 0;
    public static final int TAB_POSITION_CATEGORY = 1;
    public static final int TAB_POSITION_MESSENAGER = 2;
    public static final int TAB_POSITION_BRAND = 3;
    public static final int TAB_POSITION_ME = 4;

    /**
     * Resolved through ResourceUtils when the adapter is constructed, so the titles follow the
     * locale at that moment. The same string also serves as the fragment tag, so two tabs with
     * equal titles would share one tag.
     */
    private String[] TABS = {ResourceUtils.getString(R.string.fragment_tab_title_home),
            ResourceUtils.getString(R.string.fragment_tab_title_category), ResourceUtils.getString(R.string.fragment_tab_title_messenger),
            ResourceUtils.getString(R.string.fragment_tab_title_brand), ResourceUtils.getString(R.string.fragment_tab_title_me)};

    /**
     * Indexes 3 and 4 both use the tab_more icons, here and in the selected array below.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.tab_home_unselect, R.mipmap.tab_speech_unselect, R.mipmap.tab_contact_unselect,
            R.mipmap.tab_more_unselect, R.mipmap.tab_more_unselect};

    private int[] mIconSelectIds = {
            R.mipmap.tab_home_select, R.mipmap.tab_speech_select,
            R.mipmap.tab_contact_select,
            R.mipmap.tab_more_select, R.mipmap.tab_more_select};

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case TAB_POSITION_HOME:
                return HomeFragmentTest.newInstance();
            case TAB_POSITION_CATEGORY:
                return CategoryFragment.newInstance();
            case TAB_POSITION_MESSENAGER:
                return MessengerFragment.newInstance();
            case TAB_POSITION_BRAND:
                return BrandFragment.newInstance();
            case TAB_POSITION_ME:
                return MeFragment.newInstance();
        }
        // Only reached for a position outside 0 to 4.
        return null;
    }

    @Override
    public String getTag(int position) {
        return TABS[position];
    }

    @Override
    public int getCount() {
        return TABS.length;
    }

    public int[] getIconSelectIds() {
        return mIconSelectIds;
    }

    public void setIconSelectIds(int[] mIconSelectIds) {
        this.mIconSelectIds = mIconSelectIds;
    }

    public int[] getIconUnselectIds() {
        return mIconUnselectIds;
    }

    public void setIconUnselectIds(int[] mIconUnselectIds) {
        this.mIconUnselectIds = mIconUnselectIds;
    }

    /**
     * Returns the live array rather than a copy. An array passed to setTABS also sets getCount, so
     * it should keep one entry per TAB_POSITION constant.
     */
    public String[] getTABS() {
        return TABS;
    }

    public void setTABS(String[] TABS) {
        this.TABS = TABS;
    }
}
