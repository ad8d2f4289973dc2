/*
 * Feeds a ViewPager from the first-level category list. Each position becomes an
 * OtherLevelCategoryFragment for that category's id, titled with the category's name.
 * FragmentPagerAdapter calls getItem only when it holds no fragment for a position, so later
 * changes to dataList do not rebuild pages that already exist.
 */
package com.ralsavan.country.presentation.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.data.bean.model.CategoryFirstLevelModel;
import com.ralsavan.country.presentation.fragment.*;

import java.util.List;

/**
 * Pages of the category screen: one page a first-level category, showing its lower levels.
 */
public class CatagoryFragmentAdapter extends FragmentPagerAdapter {

    private final List<CategoryFirstLevelModel.CategoryFirstLevelItemBean> dataList;

    public CatagoryFragmentAdapter(FragmentManager fm, List<CategoryFirstLevelModel.CategoryFirstLevelItemBean> dataList) {
        super(fm);
        this.dataList = dataList;
    }

    @Override
    public Fragment getItem(int position) {
        // The id is passed through String.valueOf and then Long.parseLong, so any id whose text is
        // a decimal number works; for example, id 12 gives 12L, while other text throws
        // NumberFormatException.
        return OtherLevelCategoryFragment.newInstance(Long.parseLong(String.valueOf(dataList.get(position).getId())));
    }

    @Override
    public int getCount() {
        // A null list yields no pages instead of an exception.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return dataList.get(position).getCategoryName();
    }
}
