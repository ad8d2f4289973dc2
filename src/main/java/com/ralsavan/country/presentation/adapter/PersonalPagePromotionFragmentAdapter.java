/*
 * Feeds two promotion tabs to a ViewPager: position 0 creates PersonalPageFlashSaleFragment and 1
 * creates PersonalPagePromotionFragment. Tab titles come from the application's strings when the
 * adapter is built, and the page count equals their number.
 */
package com.ralsavan.country.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.R;
import com.ralsavan.country.presentation.fragment.PersonalPageFlashSaleFragment;
import com.ralsavan.country.presentation.fragment.PersonalPagePromotionFragment;
import com.garterex.oa.OaApplication;

public class PersonalPagePromotionFragmentAdapter extends FragmentPagerAdapter {

    private String[] titles = new String[] {
            OaApplication.getInstance().getString(R.string.promotion_flashsale_title_tx),
            OaApplication.getInstance().getString(R.string.promotion_promotion_title_tx)};

    public PersonalPagePromotionFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions follow the titles array, so page 0 gets the flash-sale title and page 1 the
        // promotion title; getCount of 2 keeps the pager from asking for other positions.
        if (position == 0) {
            return PersonalPageFlashSaleFragment.newInstance();
        } else if (position == 1) {
            return PersonalPagePromotionFragment.newInstance();
        }
        else {
            return null;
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
