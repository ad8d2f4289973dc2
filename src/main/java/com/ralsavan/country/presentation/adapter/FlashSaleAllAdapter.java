/*
 * Supplies a fragment pager with two FlashSaleListFragment pages, ongoing sales first and upcoming
 * sales second, and passes each page the priceType given at construction. The page titles are read
 * once from string resources when the adapter is built. The length of the title array sets the
 * page count, so getItem is asked only for the positions that have titles.
 */
package com.ralsavan.country.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.fragment.FlashSaleListFragment;

/**
 * 描述：秒杀全部页适配器
 */
public class FlashSaleAllAdapter extends FragmentPagerAdapter{

    private int priceType;
    /**
     * The order here has to match getItem: index 0 is the ongoing page and index 1 the upcoming
     * page.
     */
    private String[] titles2 =new String[]{
            UIUtils.getString(R.string.flash_ongoing),
            UIUtils.getString(R.string.flash_upcoming)
    };

    public FlashSaleAllAdapter(FragmentManager fm, int priceType) {
        super(fm);
        this.priceType = priceType;
    }

    @Override
    public Fragment getItem(int position) {
        // Each position maps to a type string that FlashSaleListFragment receives, and any
        // position without a branch throws.
        if (position == 0) {
            return FlashSaleListFragment.newInstance("ongoingType", priceType);
        } else if (position == 1) {
            return FlashSaleListFragment.newInstance("upComingType", priceType);
        } else if (position == 2) {
            return FlashSaleListFragment.newInstance("upComingType", priceType);
        } else {
            throw new IllegalArgumentException("posion falied : " + position);
        }
    }

    @Override
    public int getCount() {
        return titles2.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return  titles2[position];
    }
}
