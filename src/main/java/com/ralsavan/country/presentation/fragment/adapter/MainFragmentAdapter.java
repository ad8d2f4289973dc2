package com.ralsavan.country.presentation.fragment.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.R;
import com.ralsavan.country.presentation.fragment.EmptyFragment;
import com.ralsavan.country.presentation.fragment.HomeV2Fragment;
import com.ralsavan.country.presentation.fragment.NearbyFragment;
import com.ralsavan.country.presentation.fragment.ShopCartFragment;
import com.ralsavan.country.presentation.fragment.SocialMainFragment;
import com.ralsavan.country.presentation.fragment.ZyNewMeFragment;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;

/**
 * Supplies MainActivity's tabs to the fragment navigator: home, social, nearby, cart and me.
 * MainActivity draws a tab for every entry of TABS but the last, so the last position is a page
 * without a tab. The position constants index TABS and both icon arrays, which keep the same
 * order and length.
 */
public class MainFragmentAdapter implements FragmentNavigatorAdapter {

    public static final int TAB_POSITION_HOME = 0;
    public static final int TAB_POSITION_SOCIAL = 1;
    public static final int TAB_POSITION_NEARBY = 2;
    public static final int TAB_POSITION_CART = 3;
    public static final int TAB_POSITION_ME = 4;
    /**
     * The page after the last tab; it has no tab of its own.
     */
    public static final int TAB_POSITION_HIDDEN = 5;

    private final Context mContext;

    /**
     * Titles are resolved once, when the adapter is built. getCount and getTag both read this
     * array.
     */
    private String[] TABS;

    private int[] mIconUnselectIds = {
            R.mipmap.tab_home_unselect, R.mipmap.tab_speech_unselect, R.mipmap.tab_contact_unselect,
            R.mipmap.tab_more_unselect, R.mipmap.tab_more_unselect, R.mipmap.tab_more_unselect};

    private int[] mIconSelectIds = {
            R.mipmap.tab_home_select, R.mipmap.tab_speech_select, R.mipmap.tab_contact_select,
            R.mipmap.tab_more_select, R.mipmap.tab_more_select, R.mipmap.tab_more_select};

    public MainFragmentAdapter(Context context) {
        this.mContext = context;
        TABS = new String[]{context.getString(R.string.fragment_tab_title_home),
                context.getString(R.string.fragment_tab_title_messenger),
                context.getString(R.string.nearby_shops),
                context.getString(R.string.shopcart_title),
                context.getString(R.string.fragment_tab_title_me),
                ""};
    }

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case TAB_POSITION_HOME:
                return HomeV2Fragment.newInstance();
            case TAB_POSITION_SOCIAL:
                return SocialMainFragment.newInstance();
            case TAB_POSITION_NEARBY:
                return NearbyFragment.newInstance();
            case TAB_POSITION_CART:
                return ShopCartFragment.newInstance();
            case TAB_POSITION_ME:
                return ZyNewMeFragment.newInstance();
            case TAB_POSITION_HIDDEN:
                return EmptyFragment.newInstance();
        }
        return null;
    }

    @Override
    public String getTag(int position) {
        return "main_tab_" + position;
    }

    @Override
    public int getCount() {
        return TABS.length;
    }

    public int[] getIconSelectIds() {
        return mIconSelectIds;
    }

    public void setIconSelectIds(int[] mIconSelectIds) {
        this.mIconSelectIds = mIconSelectIds;
    }

    public int[] getIconUnselectIds() {
        return mIconUnselectIds;
    }

    public void setIconUnselectIds(int[] mIconUnselectIds) {
        this.mIconUnselectIds = mIconUnselectIds;
    }

    public String[] getTABS() {
        return TABS;
    }

    public void setTABS(String[] TABS) {
        this.TABS = TABS;
    }
}
