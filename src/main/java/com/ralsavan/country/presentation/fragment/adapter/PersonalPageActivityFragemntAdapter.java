/*
 * Creates one PersonalPageActivityChildFragment per position, passing the position itself as the
 * status, with a fixed tag for each position. getCount is the number of tags, three.
 */
package com.ralsavan.country.presentation.fragment.adapter;


import androidx.fragment.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.ralsavan.country.presentation.fragment.*;

/**
 * Activity lists of the personal page: 0 ongoing, 1 upcoming, 2 closed (the enroll status
 * passed to each page).
 */
public class PersonalPageActivityFragemntAdapter implements FragmentNavigatorAdapter {

    private String[] TAGS = {"PersonalPageActivityFragemntAdapter_0", "PersonalPageActivityFragemntAdapter_1", "PersonalPageActivityFragemntAdapter_2"};

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case 0:
                // The status argument equals the position; for example, position 1 gives the
                // upcoming list.
                return PersonalPageActivityChildFragment.newInstance(0);
            case 1:
                return PersonalPageActivityChildFragment.newInstance(1);
            case 2:
                return PersonalPageActivityChildFragment.newInstance(2);
        }
        // Only positions beyond 2 end here.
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
