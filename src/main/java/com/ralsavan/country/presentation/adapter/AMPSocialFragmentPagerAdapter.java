/*
 * Pages social tabs whose set depends on a flag fixed at construction. With flag true there are
 * two tabs, story and "Follow", and with flag false three tabs, story, ranking list and activity.
 * Position 0 creates a story fragment scoped SELF when the flag is set and ALL otherwise. Every
 * other position gets an EmptyFragment with "SOURCE_UNDERCONSTRUCT" and a new AMPStatusResultBean.
 */
package com.ralsavan.country.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.AMPStatusResultBean;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.fragment.AMPSocialStoryFragment;
import com.ralsavan.country.presentation.fragment.EmptyFragment;
import com.ralsavan.country.presentation.fragment.SocialSubFragmentClass;

public class AMPSocialFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private String[] mTitlesFalse = new String[]{UIUtils.getString(R.string.story_tx), UIUtils.getString(R.string.ranking_list_tx),
            UIUtils.getString(R.string.activity_tx)};
    private String[] mTitlesTrue = new String[]{UIUtils.getString(R.string.story_tx), "Follow"};
    private boolean flag;

    /**
     * The flag is private and has no setter. It decides the page count, the titles and position
     * 0's scope together.
     */
    public AMPSocialFragmentPagerAdapter(FragmentManager fm, boolean flag) {
        super(fm);
        this.flag = flag;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (flag) {
                return AMPSocialStoryFragment.newInstance(SocialSubFragmentClass.SELF);
            } else {
                return AMPSocialStoryFragment.newInstance(SocialSubFragmentClass.ALL);
            }
        } else if (position == 1) {
            // Each call passes its own new AMPStatusResultBean, so pages share no bean.
            return EmptyFragment.newInstance("SOURCE_UNDERCONSTRUCT", new AMPStatusResultBean());
        } else if (position == 2) {
            return EmptyFragment.newInstance("SOURCE_UNDERCONSTRUCT", new AMPStatusResultBean());
        } else {
            // Any position above 2 also lands here, but with flag true only positions 0 and 1 are
            // requested.
            return EmptyFragment.newInstance("SOURCE_UNDERCONSTRUCT", new AMPStatusResultBean());
        }
    }

    @Override
    public int getCount() {
        // The count equals the length of the title array chosen by the same flag, so getPageTitle
        // always indexes within that array.
        if (flag) {
            return mTitlesTrue.length;
        } else {
            return mTitlesFalse.length;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (flag) {
            return mTitlesTrue[position];
        } else {
            return mTitlesFalse[position];
        }
    }
}
