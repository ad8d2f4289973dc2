package com.ralsavan.country.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralsavan.country.data.bean.model.AMPStatusResultBean;
import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the social tab. In the social tab (self false): stories of everyone, the AMP page (its
 * tab opens the AMP screens) and the stories of followed users. On the user's own social page
 * (self true): the user's own stories and the followed users' stories.
 */
public class SocialFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private final boolean self;
    private final AMPStatusResultBean ampStatusResultBean;
    private final String[] titlesSocial = {"Story", "AMP", "Follow"};
    private final String[] titlesSelf = {"My Story", "Follow"};

    public SocialFragmentStatePagerAdapter(FragmentManager fm, boolean self, AMPStatusResultBean ampStatusResultBean) {
        super(fm);
        this.self = self;
        this.ampStatusResultBean = ampStatusResultBean;
    }

    @Override
    public Fragment getItem(int position) {
        if (self) {
            return position == 0 ? SocialSubFragmentClass.newInstance(SocialSubFragmentClass.SELF, 0)
                    : SocialSubFragmentClassFollow.newInstance(SocialSubFragmentClassFollow.FOLLOW);
        }
        switch (position) {
            case 0:
                return SocialSubFragmentClass.newInstance(SocialSubFragmentClass.ALL, 0);
            case 1:
                return EmptyFragment.newInstance("SOURCE_AMP", ampStatusResultBean);
            default:
                return SocialSubFragmentClassFollow.newInstance(SocialSubFragmentClassFollow.FOLLOW);
        }
    }

    @Override
    public int getCount() {
        return self ? titlesSelf.length : titlesSocial.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return self ? titlesSelf[position] : titlesSocial[position];
    }
}
