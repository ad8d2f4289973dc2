package com.ralsavan.country.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.framework.ui.base.BaseFragment;

import java.util.Map;

/**
 * Pages of the buying-demand manager, one a status: the fragments come keyed by their page index
 * (as a string), the titles in page order.
 */
public class BuyDemandManageFragmentPagerAdapter extends FragmentPagerAdapter {

    private final Map<String, ? extends Fragment> mapFragments;
    private final String[] pageTitles;

    public BuyDemandManageFragmentPagerAdapter(FragmentManager fm, Map<String, ? extends Fragment> mapFragments, String[] pageTitles) {
        super(fm);
        this.mapFragments = mapFragments;
        this.pageTitles = pageTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return mapFragments.get(String.valueOf(position));
    }

    @Override
    public int getCount() {
        return pageTitles == null ? 0 : pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }
}
