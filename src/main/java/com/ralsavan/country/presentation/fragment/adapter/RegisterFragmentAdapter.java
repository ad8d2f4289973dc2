/*
 * Gives the fragment navigator the three registration steps by position, each created new and
 * tagged per position; getCount follows TAGS.
 */
package com.ralsavan.country.presentation.fragment.adapter;


import androidx.fragment.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the registration screen: phone, verification code, then the account details.
 */
public class RegisterFragmentAdapter implements FragmentNavigatorAdapter {

    /**
     * getTag indexes this array directly, so its length must match the switch cases.
     */
    private String[] TAGS = {"RegisterFragmentAdapter_0", "RegisterFragmentAdapter_1", "RegisterFragmentAdapter_2"};

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case 0:
                return RegisterByPhoneStepOneFragment.newInstance();
            case 1:
                return RegisterByPhoneStepTwoVerificationFragment.newInstance();
            case 2:
                return RegisterByPhoneStepThreeDetailFragment.newInstance();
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
