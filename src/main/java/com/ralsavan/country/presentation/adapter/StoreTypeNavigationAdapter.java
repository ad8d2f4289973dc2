/*
 * Backs a four-page store view pager. Each page is a StoreGoodsListFragment for the same store id,
 * and each tab title comes from a StoreGoodsType string formatted with the matching count from the
 * store bean. The storeBean passed in is the only source of both the id and the counts.
 */
package com.ralsavan.country.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.common.StoreGoodsType;
import com.ralsavan.country.data.bean.model.StoreDetailBean;
import com.ralsavan.country.presentation.fragment.StoreGoodsListFragment;

public class StoreTypeNavigationAdapter extends FragmentPagerAdapter {

    /**
     * Each entry is used as a String.format pattern in getPageTitle, and the array length sets the
     * page count.
     */
    private final String[] titles = {StoreGoodsType.ALL.getTypeStr(),
            StoreGoodsType.FLASHSALE.getTypeStr(),
            StoreGoodsType.DISCOUNT.getTypeStr(),
            StoreGoodsType.NEWARRIVAL.getTypeStr()};

    private StoreDetailBean.DataBean.StoreBean storeBean;

    public StoreTypeNavigationAdapter(FragmentManager fm, StoreDetailBean.DataBean.StoreBean storeBean) {
        super(fm);
        this.storeBean = storeBean;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages 0 to 3 map to list types 1 to 4; any other position falls back to type 1.
        // FragmentPagerAdapter calls this only when no fragment for the page exists yet.
        switch (position) {
            case 0:
                return StoreGoodsListFragment.newInstance(1, storeBean.getId());
            case 1:
                return StoreGoodsListFragment.newInstance(2, storeBean.getId());
            case 2:
                return StoreGoodsListFragment.newInstance(3, storeBean.getId());
            case 3:
                return StoreGoodsListFragment.newInstance(4, storeBean.getId());
            default:
                return StoreGoodsListFragment.newInstance(1, storeBean.getId());
        }

    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title order follows the titles array: total, flash sale, discount and new arrival
        // counts.
        switch (position) {
            case 0:
                return String.format(titles[position], storeBean.getTotalCount());
            case 1:
                return String.format(titles[position], storeBean.getFlashSaleCount());
            case 2:
                return String.format(titles[position], storeBean.getDiscountCount());
            case 3:
                return String.format(titles[position], storeBean.getNewArrivalCount());
            default:
                return String.format(titles[position], storeBean.getDiscountCount());
        }

    }

}
