package com.ralsavan.country.presentation.fragment;

/**
 * Home tab of the trial tab set (MainFragmentTestAdapter): the current home page.
 */
public class HomeFragmentTest extends HomeV2Fragment {

    public static HomeFragmentTest newInstance() {
        return new HomeFragmentTest();
    }
}
