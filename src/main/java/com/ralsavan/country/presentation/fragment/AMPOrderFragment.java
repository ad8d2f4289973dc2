/*
 * Hosts the order screen. After ButterKnife binds the layout's views, initView puts a pager
 * adapter built on the child fragment manager into the view pager, links the tab layout to that
 * pager and opens the first page. A touch listener on the tab layout consumes every event that
 * reaches it. The toolbar is not initialised, and the presenter, data and navigator hooks are
 * empty.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderOriginType;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.data.bean.model.OrderListAllStateCountModel;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.presentation.adapter.AMPOrderFragmentPagerAdapter;
import com.ralsavan.country.presentation.fragment.adapter.OrderMGAdapter;
import com.google.android.material.tabs.TabLayout;

public class AMPOrderFragment extends BaseFragment {
    @BindView(R.id.ll_uncompleted_status)
    LinearLayout llUncompletedStatus;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.content_viewpager)
    ViewPager contentViewpager;

    OrderOriginType orderOriginType = OrderOriginType.ORDER_MAKE_NORMAL;


    private OrderStatusType orderStatus;
    private OrderListAllStateCountModel stateCountMode;

    OrderMGAdapter fragmentAdatper;

    AMPOrderFragmentPagerAdapter navigationAdapter;


    public static AMPOrderFragment newInstance() {
        AMPOrderFragment ampOrderFragment = new AMPOrderFragment();
        ampOrderFragment.setArguments(new Bundle());
        return ampOrderFragment;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_amp_order;
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must come first, because every @BindView field stays null until it runs and the
        // lines below would fail on the pager and tab layout.
        ButterKnife.bind(this, view);

        // The status is read from the arguments only on a fresh start. After a state restore,
        // orderStatus keeps the null default of a new instance.
        if (savedInstanceState == null) {
            orderStatus = OrderStatusType.ALL;
            orderStatus = (OrderStatusType) getArguments().getSerializable("TAG_ORDER_STATUS");
        }

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        navigationAdapter = new AMPOrderFragmentPagerAdapter(getChildFragmentManager());
        contentViewpager.setAdapter(navigationAdapter);
        // Up to four pages on each side of the current one are kept alive instead of being
        // destroyed as the user swipes.
        contentViewpager.setOffscreenPageLimit(4);

        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab and the pager position in step.
        tabLayout.setupWithViewPager(contentViewpager);
        contentViewpager.setCurrentItem(0, true);


        // Returning true marks each touch event that reaches this listener as consumed.
        tabLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator() {

    }

    private void initialData() {
    }


}
