/*
 * Supplies three personal-page tabs to a ViewPager: position 0 creates
 * PersonalPagePromotionMainFragment, 1 PersonalPageSubscriptFragment and 2
 * PersonalPageActivityFragment. Titles are read from application resources when the adapter is
 * built, and their count sets the page count. The titles array and getItem must therefore stay in
 * the same order.
 */
package com.ralsavan.country.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.presentation.fragment.PersonalPageActivityFragment;
import com.ralsavan.country.presentation.fragment.PersonalPagePromotionMainFragment;
import com.ralsavan.country.presentation.fragment.PersonalPageSubscriptFragment;

public class PersonalPageFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Resolved once per adapter instance, from the application's resources at construction time.
     */
    private String[] titles = new String[] {
            FrameApplication.getInstance().getResources().getString(R.string.tab_title_promotion),
            FrameApplication.getInstance().getResources().getString(R.string.tab_title_sub),
            FrameApplication.getInstance().getResources().getString(R.string.tab_title_act)};

    public PersonalPageFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a page it does not yet hold; any position
        // outside 0 to 2 throws.
        if (position == 1) {
            return PersonalPageSubscriptFragment.newInstance();
        } else if (position == 0) {
            return PersonalPagePromotionMainFragment.newInstance();
        } else if (position == 2) {
            return PersonalPageActivityFragment.newInstance();
        } else {
            throw new IllegalArgumentException("postion falied : " + position);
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
