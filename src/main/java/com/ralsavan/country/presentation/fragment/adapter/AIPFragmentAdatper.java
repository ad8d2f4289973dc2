package com.ralsavan.country.presentation.fragment.adapter;


import androidx.fragment.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the AIP application: 0 main, 1-2 the two forms, 3 the second form again (there is no
 * third form), 4 the application state, 5 the entry page that checks the state and routes.
 */
public class AIPFragmentAdatper implements FragmentNavigatorAdapter {

    private String[] TAGS = {"AIPFragmentAdatper_0", "AIPFragmentAdatper_1", "AIPFragmentAdatper_2", "AIPFragmentAdatper_3", "AIPFragmentAdatper_4", "AIPFragmentAdatper_5"};

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case 0:
                return new AIPApplyMainFragment();
            case 1:
                return AIPApplyForm1CompanyInfoFragment.newInstance();
            case 2:
                return AIPApplyForm2BusinessCapacityFragment.newInstance();
            case 3:
                return AIPApplyForm2BusinessCapacityFragment.newInstance();
            case 4:
                return AIPApplyStatePageFragment.newInstance();
            case 5:
                return AIPDefaultFragment.newInstance();
        }
        return null;
    }

    @Override
    public String getTag(int position) {
        return TAGS[position];
    }

    @Override
    public int getCount() {
        return TAGS.length;
    }
}
