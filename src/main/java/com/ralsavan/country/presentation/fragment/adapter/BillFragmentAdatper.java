/*
 * Hands the fragment navigator a new form fragment for each position 0 to 3, in the order the form
 * is filled. Tags are fixed per position so the navigator can find a page it has already added.
 * getCount is the TAGS length, so adding a page means extending both TAGS and the switch.
 */
package com.ralsavan.country.presentation.fragment.adapter;


import androidx.fragment.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the bill (spot order) form: 0 shop info, 1 goods, 2 questions, 3 goods selection.
 */
public class BillFragmentAdatper implements FragmentNavigatorAdapter {

    /**
     * getTag indexes this array directly, so a position past 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] TAGS = {"BillFragmentAdatper_0", "BillFragmentAdatper_1", "BillFragmentAdatper_2", "BillFragmentAdatper_3"};

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case 0:
                return BillApplyForm1ShopInfoFragment.newInstance();
            case 1:
                return BillApplyForm2GoodsFragment.newInstance();
            case 2:
                return BillApplyFrom3QuestionsFragment.newInstance();
            case 3:
                return BillApplyForm4GoodsFragment.newInstance();
        }
        // Reached only for positions outside 0..3, which getCount never yields.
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
