/*
 * Hosts two swipeable pages, favorite goods and subscribed suppliers, under a tab strip, with one
 * toolbar text button that turns an edit mode on and off. Each page keeps its own edit flag. A tap
 * on the button flips the flag of the page the pager is showing, relabels the button, and tells
 * that page's fragment through OnHeadEditSelectedListener. When the tab strip reports a page
 * change through editSelected(int), the label is reset to match that page's flag, so switching
 * tabs never shows the other page's state. initToolbar must have set txEdit before either handler
 * runs.
 */
package com.ralsavan.country.presentation.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.adapter.FavoriteFragmentPagerAdapter;
import com.ralsavan.country.presentation.fragment.FavoriteGoodsFragment;
import com.ralsavan.country.presentation.fragment.SupplierFragment;
import com.ralsavan.country.presentation.view.PagerSlidingTabStrip;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the tab strip's page listener and as the click listener for the toolbar's right-hand
 * text.
 */
public class FavoriteMendActivity extends BaseToolbarCompatActivity implements View.OnClickListener, PagerSlidingTabStrip.OnFavoritePagerListener {
    private static final String TAG = FavoriteMendActivity.class.getSimpleName();
    private PagerSlidingTabStrip favorite_strip;
    private ViewPager favorite_vg;
    private FavoriteFragmentPagerAdapter adapter;

    private String[] pageTitles;
    public static final int FAVORITE_PRODUCT = 0;
    public static final int SUBSCRIBE_PRODUCT = 1;
    private int currentPage = -1;
    private FavoriteGoodsFragment favoriteFragment;
    private SupplierFragment subscriptionsFragment;
    /**
     * Keys "0" and "1" line up with the pager indices that onClick and editSelected use for the
     * goods and supplier pages.
     */
    protected Map<String, BaseFragment> mapFragments = new HashMap<>();
    private TextView txEdit;

    /**
     * Point at the two fragments created in initView, so both fragment classes must implement
     * OnHeadEditSelectedListener for those assignments to compile.
     */
    public OnHeadEditSelectedListener mCallback_product;
    public OnHeadEditSelectedListener mCallback_supplier;
    /**
     * Per-page edit flags. Both start false, which matches the Edit label that initToolbar sets.
     */
    private boolean isEdit_product = false;
    private boolean isEdit_supplier = false;

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavoriteMendActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the current page is toggled. For example, on page 1 with isEdit_supplier false, the
        // flag becomes true, the label reads Done, and only the supplier fragment is notified.
        // Both ifs test the same unchanged index, so at most one of them runs.
        if (id == R.id.toolbar_right) {
            if (favorite_vg.getCurrentItem() == 0) {
                if (isEdit_product) {
                    isEdit_product = false;
                    txEdit.setText(R.string.shopcart_title_right_edit);
                } else {
                    isEdit_product = true;
                    txEdit.setText(R.string.shopcart_title_right_done);
                }
                // Called after the flag flips and with no argument, so the fragment must track its
                // own edit state.
                mCallback_product.editSelected();
            }
            if (favorite_vg.getCurrentItem() == 1) {
                if (isEdit_supplier) {
                    isEdit_supplier = false;
                    txEdit.setText(R.string.shopcart_title_right_edit);
                } else {
                    isEdit_supplier = true;
                    txEdit.setText(R.string.shopcart_title_right_done);
                }
                mCallback_supplier.editSelected();
            }

        }
    }

    @Override
    public void editSelected(int position) {
        if (position == 0) {
            if (!isEdit_product) {
                isEdit_product = false;
                txEdit.setText(R.string.shopcart_title_right_edit);
            } else {
                isEdit_product = true;
                txEdit.setText(R.string.shopcart_title_right_done);
            }
        }
        if (position == 1) {
            if (!isEdit_supplier) {
                isEdit_supplier = false;
                txEdit.setText(R.string.shopcart_title_right_edit);
            } else {
                isEdit_supplier = true;
                txEdit.setText(R.string.shopcart_title_right_done);
            }
        }

    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.favorite_title));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.title_back);

        // Both click handlers use txEdit, so they rely on this assignment having run first.
        txEdit = toolbar.findViewById(R.id.toolbar_right);
        txEdit.setOnClickListener(this);
        txEdit.setText(getResources().getString(R.string.shopcart_title_right_edit));
        txEdit.setVisibility(View.VISIBLE);

        toolbar.setNavigationIcon(R.drawable.title_back);
        // Menu clicks reach onMenuItemClick, which returns false and so consumes none of them.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return FavoriteMendActivity.class.getSimpleName();
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The length of this array sets the number of pages and also the offscreen limit below.
        pageTitles = StringUtils.getResourceStringArray(R.array.favorite_kind);
        favoriteFragment = new FavoriteGoodsFragment();
        subscriptionsFragment = new SupplierFragment();

        mapFragments.put("0", favoriteFragment);
        mapFragments.put("1", subscriptionsFragment);

        mCallback_product = favoriteFragment;
        mCallback_supplier = subscriptionsFragment;

        favorite_strip = (PagerSlidingTabStrip) findViewById(R.id.favorite_indicator);
        favorite_strip.setOnPagerListener(this);
        favorite_strip.setShouldExpand(true);

        favorite_vg = (ViewPager) findViewById(R.id.favorite_contact);
        adapter = new FavoriteFragmentPagerAdapter(getSupportFragmentManager(), mapFragments,
                pageTitles);
        // With the limit equal to the page count, neither page is destroyed while the other is
        // shown.
        favorite_vg.setOffscreenPageLimit(pageTitles.length);
        favorite_vg.setAdapter(adapter);
        favorite_strip.setViewPager(favorite_vg);
        favorite_strip.setIndicatorColor(getResources().getColor(R.color.layout_view_bg_color));
        favorite_strip.setIndicatorHeight(3);
        // Starts on the goods page, matching the Edit label and isEdit_product being false.
        favorite_vg.setCurrentItem(0);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.favorite_subscription_activity;
    }

    /**
     * Implemented by each page's fragment. It is called once per tap of the toolbar button while
     * that page is shown.
     */
    public interface OnHeadEditSelectedListener {
        void editSelected();
    }

}
