/*
 * Gives the fragment navigator the login screen's five pages by position. Each page is created new
 * with no arguments, and each position has a fixed tag. Positions 2 to 4 follow the retrieval
 * steps in order.
 */
package com.ralsavan.country.presentation.fragment.adapter;


import androidx.fragment.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the login screen: 0 login by phone, 1 login by user name or e-mail, 2-4 the three
 * steps of retrieving a forgotten password.
 */
public class LoginRegisterFragmentAdapter implements FragmentNavigatorAdapter {

    /**
     * Five tags for five switch cases; getCount reads this length, so the array and the switch
     * must agree.
     */
    private String[] TAGS = {"LoginRegisterFragmentAdapter_0", "LoginRegisterFragmentAdapter_1", "LoginRegisterFragmentAdapter_2", "LoginRegisterFragmentAdapter_3", "LoginRegisterFragmentAdapter_4"};

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case 0:
                return LoginByPhoneFragment.newInstance();
            case 1:
                return LoginByUsernameOrEmailFragment.newInstance();
            case 2:
                return LoginUserRetrieveStepOneFragment.newInstance();
            case 3:
                return LoginUserRetrieveStepTwoValidationFragment.newInstance();
            case 4:
                return LoginUserRetrieveStepThreeNewPasswordFragment.newInstance();
        }
        // Only positions beyond 4 end here.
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
