/*
 * Supplies the five tabs of a supplier-center screen to a fragment navigator. A position from 0 to
 * 4 selects one fragment, created through its newInstance, and the TABS array gives both the tag
 * of each tab and the tab count. Two parallel arrays hold the selected and unselected icon
 * drawables in the same order, so a caller can read an icon and a label at the same index.
 */
package com.ralsavan.country.presentation.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.R;
import com.ralsavan.country.presentation.fragment.SupplierCenterCustomerFragment;
import com.ralsavan.country.presentation.fragment.SupplierCenterMoreFragment;
import com.ralsavan.country.presentation.fragment.SupplierCenterOrderFragment;
import com.ralsavan.country.presentation.fragment.SupplierCenterProductFragment;
import com.ralsavan.country.presentation.fragment.SupplierCenterStockFragment;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;

public class SupplierCenter2FragmentAdapter implements FragmentNavigatorAdapter{

    /**
     * These positions line up by index with TABS and with both icon arrays.
     */
    public final static int TAB_POSITION_ORDER_PAGE = 0;
    public final static int TAB_POSITION_PRODUCT_PAGE = 1;
    public final static int TAB_POSITION_STOCK_PAGE = 2;
    public final static int TAB_POSITION_CUSTOMER_PAGE = 3;
    public final static int TAB_POSITION_MORE_PAGE = 4;

    /**
     * Each name is also the fragment tag returned by getTag, so the names need to stay unique.
     */
    private String[] TABS = new String[] {"Order", "Product","Stock","Customer", "More"};
    /**
     * Gray icons for tabs that are not selected. The order must match TABS.
     */
    private int[] mIconUnselectIds = new int[]{
            R.drawable.suppliercenter_tabbar_icon_order_gray,
            R.drawable.suppliercenter_tabbar_icon_product_gray,
            R.drawable.suppliercenter_tabbar_icon_stock_gray,
            R.drawable.suppliercenter_tabbar_icon_customer_gray,
            R.drawable.suppliercenter_tabbar_icon_more_gray};

    /**
     * Blue icons for the selected tab, at the same indexes as the gray ones.
     */
    private int[] mIconSelectIds = new int[]{
            R.drawable.suppliercenter_tabbar_icon_order_blue,
            R.drawable.suppliercenter_tabbar_icon_product_blue,
            R.drawable.suppliercenter_tabbar_icon_stock_blue,
            R.drawable.suppliercenter_tabbar_icon_customer_blue,
            R.drawable.suppliercenter_tabbar_icon_more_blue};

    public SupplierCenter2FragmentAdapter(Activity activity){}


    @Override
    public Fragment onCreateFragment(int position) {
        // A position outside 0 to 4 matches no case and returns null.
        Fragment fragment = null;

        switch (position){
            case TAB_POSITION_ORDER_PAGE:{
                fragment = SupplierCenterOrderFragment.newInstance();

            }
            break;

            case TAB_POSITION_PRODUCT_PAGE:{
                fragment = SupplierCenterProductFragment.newInstance();
            }
            break;

            case TAB_POSITION_STOCK_PAGE:{
                fragment = SupplierCenterStockFragment.newInstance();
            }
            break;

            case TAB_POSITION_CUSTOMER_PAGE:{
                fragment = SupplierCenterCustomerFragment.newInstance();
            }
            break;

            case TAB_POSITION_MORE_PAGE:{
                fragment = SupplierCenterMoreFragment.newInstance();

            }
            break;

        }
        return fragment;
    }

    @Override
    public String getTag(int position) {
        // Reads TABS directly, so a position at or past its length throws
        // ArrayIndexOutOfBoundsException.
        return TABS[position];
    }

    @Override
    public int getCount() {
        // Follows the current TABS array, so replacing it with setTABS also changes the tab count.
        return TABS.length;
    }


    public int[] getIconSelectIds() {
        return mIconSelectIds;
    }

    /**
     * Replaces the array reference; it is not copied, and its length is not checked against TABS.
     */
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

    public void createEvent(String kindTab){

    }

}
