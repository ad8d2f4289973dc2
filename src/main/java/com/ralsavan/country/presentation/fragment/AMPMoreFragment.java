/*
 * A fragment for the "More" screen: it shows the toolbar with a fixed title and opens
 * AMPOrdersActivity when the orders-center row is tapped. It uses no presenter and loads no data;
 * initView only binds the click handler through ButterKnife.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.presentation.activity.AMPOrdersActivity;

public class AMPMoreFragment extends BaseFragment {
    private TextView barTitle;
    /**
     * Takes no parameters; the arguments bundle stays empty.
     */
    public static AMPMoreFragment newInstance() {

        AMPMoreFragment fragment = new AMPMoreFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isShowToolBar() {
        return true;
    }
    @Override
    public boolean isInitToolbar() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_amp_more;
    }
    /**
     * The title text is set only while the fragment is attached, and only if the toolbar has a
     * toolbar_title view.
     */
    @Override
    protected void initToolbar(View contentView, Bundle bundle, ActionBar actionBar, Toolbar toolbar) {
        super.initToolbar(contentView, bundle, actionBar, toolbar);

        toolbar.findViewById(R.id.ll_title_container).setVisibility(View.VISIBLE);

        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);

        toolbar.setTitle(null);
        toolbar.setNavigationIcon(null);
        toolbar.setNavigationContentDescription(null);

        if (!isAdded()) {
            return;
        }

        barTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        if (barTitle != null) {
            barTitle.setText("More");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Sets up the toolbar again whenever the menu is recreated, so the "More" title comes
        // back.
        initToolbar(mContentView, null, mActionBar, mToolbar);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding connects the rl_orders_center tap to onClick; nothing else in the layout is
        // bound.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(IBasePresenter useCase) {
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }
    @OnClick({R.id.rl_orders_center})
    public void onClick() {
        startActivity(new Intent(getActivity(), AMPOrdersActivity.class));
    }
}
