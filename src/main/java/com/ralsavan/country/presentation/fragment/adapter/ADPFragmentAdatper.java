/*
 * Tells the fragment navigator how many pages exist, what tag each has and which fragment to build
 * for a position. Positions 0 to 5 each map to a new fragment, and TAGS gives both the count and
 * the tags.
 */
package com.ralsavan.country.presentation.fragment.adapter;


import androidx.fragment.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the ADP (distributor) application: 0 main, 1-3 the three forms, 4 the application
 * state, 5 the entry page that checks the state and routes.
 */
public class ADPFragmentAdatper implements FragmentNavigatorAdapter {

    /**
     * One tag per page, in position order. The navigator uses the length as the page count, so
     * this array and the switch must grow together.
     */
    private String[] TAGS = {"ADPFragmentAdatper_0", "ADPFragmentAdatper_1", "ADPFragmentAdatper_2", "ADPFragmentAdatper_3", "ADPFragmentAdatper_4", "ADPFragmentAdatper_5"};

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case 0:
                return ADPApplyMainFragment.newInstance();
            case 1:
                return ADPApplyForm1ShopInfoFragment.newInstance();
            case 2:
                return ADPApplyForm2BusinessCapacityFragment.newInstance();
            case 3:
                return ADPApplyFrom3QuestionsFragment.newInstance();
            case 4:
                return ADPApplyStatePageFragment.newInstance();
            case 5:
                // Unlike the other pages, this one is built with its constructor and not
                // newInstance.
                return new ADPDefaultFragment();
        }
        // A position with no case returns null; this happens only if getCount is larger than the
        // switch.
        return null;
    }

    @Override
    public String getTag(int position) {
        // Indexes TAGS directly, so a position outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        return TAGS[position];
    }

    @Override
    public int getCount() {
        return TAGS.length;
    }
}
