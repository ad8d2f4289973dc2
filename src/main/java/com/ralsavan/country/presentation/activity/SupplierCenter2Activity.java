/*
 * Hosts a tab bar whose tabs swap fragments inside one container through FragmentNavigator. The
 * adapter supplies the tab titles, the icons and the fragments. initNavigator creates the
 * navigator first and then builds the tabs. Every switch goes through setCurrentTabPosition, which
 * keeps the shown fragment and the highlighted tab in step. Pressing back on any tab other than
 * the first returns to the first tab before the activity closes.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ralsavan.country.R;
import com.ralsavan.country.presentation.adapter.SupplierCenter2FragmentAdapter;
import com.ralsavan.country.presentation.view.MainTabEntity;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.dream.administrator.sweetlibrary.BaseActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class SupplierCenter2Activity extends BaseActivity {

    @BindView(R.id.supplier_center2_fragment_tabs)
    CommonTabLayout supplierCenter2FragmentTabs;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    protected FragmentNavigator mNavigator;
    public SupplierCenter2FragmentAdapter supplierCenter2FragmentAdapter;

    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, SupplierCenter2Activity.class);
        return intent;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_supplier_center2_layout;
    }


    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        // The adapter must exist before the navigator and the tab bar, because both read their
        // pages from it.
        supplierCenter2FragmentAdapter = new SupplierCenter2FragmentAdapter(this);
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), supplierCenter2FragmentAdapter, R.id.fl_fragment_container);
        // Tab 0 is the fallback; navigator.onCreate may restore a different position from
        // savedInstanceState.
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);
        // 恢复状态时移除系统自动恢复的fragment
        if (savedInstanceState != null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // Each fragment is removed in its own committed transaction, once per fragment the
            // manager lists.
            for (Fragment fragment : fragments) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();
            }
        }
        initTabLayout(savedInstanceState);
    }

    public void initTabLayout(Bundle savedInstanceState) {
        // The title and icon arrays are read at the same index, so both icon arrays must be at
        // least as long as TABS.
        for (int i = 0; i < supplierCenter2FragmentAdapter.getTABS().length; i++) {
            mTabEntities.add(new MainTabEntity(supplierCenter2FragmentAdapter.getTABS()[i],
                    supplierCenter2FragmentAdapter.getIconSelectIds()[i],
                    supplierCenter2FragmentAdapter.getIconUnselectIds()[i]));
        }
        supplierCenter2FragmentTabs.setTabData(mTabEntities);
        supplierCenter2FragmentTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setCurrentTabPosition(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // This uses the navigator's position, not a fixed 0, so after a restore the highlighted
        // tab matches the fragment being shown.
        setCurrentTabPosition(mNavigator.getCurrentPosition());
    }

    public void setCurrentTabPosition(int position) {
        // The options menu is rebuilt on every switch so it can reflect the newly shown tab.
        invalidateOptionsMenu();
        mNavigator.showFragment(position);
        supplierCenter2FragmentTabs.setCurrentTab(position);
    }

    public void toSupplierCenterOrderFragment() {
        setCurrentTabPosition(0);
    }

    @Override
    public void onBackPressed() {
        if (mNavigator != null) {
            // This check only runs once the navigator exists; if mNavigator is null, back behaves
            // as usual.
            if (mNavigator.getCurrentPosition() != 0) {
                setCurrentTabPosition(0);
                return;
            }
        }
        super.onBackPressed();
    }
}
