/*
 * Hosts a tab strip and a ViewPager whose pages come from PickupStationAdapter, for one supplier
 * user id passed in through newIntent. On first launch the id comes from the Intent and the page
 * index starts at 0. On recreation both values come from the saved-state Bundle, and
 * onSaveInstanceState writes them back. getSupplierUserId makes that id available to other code
 * through the activity instance.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.fragment.adapter.PickupStationAdapter;
import com.google.android.material.tabs.TabLayout;

/**
 * 自提站首页
 */
public class PickupStationActivity extends BaseToolbarCompatActivity {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.content_viewpager)
    ViewPager contentViewpager;
    private PickupStationAdapter pickupStationAdapter;
    /**
     * Page index selected in initView: 0 on a first launch, otherwise the value restored from
     * saved state, and it is the value saved again.
     */
    private int position;
    private static final String TAG_POSITION = "TAG_POSITION";
    private static final String TAG_SUPPLIER_USER_ID = "TAG_SUPPLIER_USER_ID";
    int tag = 1;
    /**
     * Holds -1 when the launching Intent has no TAG_SUPPLIER_USER_ID extra.
     */
    private long supplierUserId;


    @Override
    protected void initToolbar(Toolbar toolbar) {
        // The title comes from the GoodlistTagKeyword extra, which newIntent does not set, so a
        // caller that wants a title has to add that extra itself.
        toolbar.setTitle(getIntent().getStringExtra("GoodlistTagKeyword"));
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Override
    protected String getLoggerTag() {
        return PickupStationActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            position = 0;
            supplierUserId = getIntent().getLongExtra(TAG_SUPPLIER_USER_ID, -1);
        } else {
            position = savedInstanceState.getInt(TAG_POSITION);
            supplierUserId = savedInstanceState.getLong(TAG_SUPPLIER_USER_ID);
        }
        // The adapter gets the support FragmentManager, so the pages are fragments managed by this
        // activity.
        pickupStationAdapter = new PickupStationAdapter(getSupportFragmentManager());
        contentViewpager.setOffscreenPageLimit(0);
        contentViewpager.setAdapter(pickupStationAdapter);
        // The current item is set before setupWithViewPager, so the tab strip starts on the
        // restored page.
        contentViewpager.setCurrentItem(position);
        tabLayout.setupWithViewPager(contentViewpager);


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both values are written into the Bundle before super runs, so they are stored along with
        // the rest of the activity state.
        outState.putInt(TAG_POSITION, position);
        outState.putLong(TAG_SUPPLIER_USER_ID, supplierUserId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Only the supplier id is added here. Without it, initView falls back to -1.
     */
    public static Intent newIntent(Context context, long supplierUserId) {
        Intent intent = new Intent(context, PickupStationActivity.class);
        intent.putExtra(TAG_SUPPLIER_USER_ID, supplierUserId);
        return intent;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_pickup_station;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }


    public long getSupplierUserId() {
        return supplierUserId;
    }
}
