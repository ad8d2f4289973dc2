/*
 * Gives three pages: all members, then the first and second levels. Page count and titles come
 * from the titles array. The two level pages share one fragment class and differ by the constant
 * passed in.
 */
package com.ralsavan.country.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the AMP team: all members, the first level and the second level.
 */
public class AMPTeamNavigationAdapter extends FragmentPagerAdapter {

    /**
     * The order must match the cases in getItem. getPageTitle indexes this array directly, so a
     * position outside 0 to 2 throws.
     */
    private final String[] titles = {"All", "Level 1", "Level 2"};

    public AMPTeamNavigationAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return AMPTeamFirstAndSecondFragment.newInstance(AMPTeamFirstAndSecondFragment.TEAM_FIRST_LEVEL_FRAGMENT);
            case 2:
                return AMPTeamFirstAndSecondFragment.newInstance(AMPTeamFirstAndSecondFragment.TEAM_SECOND_LEVEL_FRAGMENT);
            case 0:
            // Position 0 and any unmatched position both give the all-members page.
            default:
                return AMPTeamAllFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
