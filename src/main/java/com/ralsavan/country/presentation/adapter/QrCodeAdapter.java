package com.ralsavan.country.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the QR code screen: the personal card QR code and the online shop QR code, titled by
 * the given names.
 */
public class QrCodeAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public QrCodeAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? PersonalQrCodeFragment.newInstance() : ShopQrCodeFragment.newInstance();
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
