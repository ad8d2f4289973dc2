/*
 * Asks its presenter whether an ADP application exists, then hands the user to the matching page
 * of the host ADPMainActivity. The check starts in initData. On success the presenter's
 * swithToADPOperationPage is called, and the toNotApplyMainFragment and toAppliedMainFragment
 * callbacks switch the activity's page and then send isApplied 0 or 1 on the application bus. A
 * failed check shows a toast and the network-error page, and tapping a state page repeats the
 * check. Each show method hides all four state pages before revealing one.
 */
package com.ralsavan.country.presentation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;


import com.ralsavan.country.R;
import com.ralsavan.country.contract.ADPDefaultContract;
import com.ralsavan.country.data.bean.model.ADPApplyCheckResultBean;
import com.ralsavan.country.data.bean.model.message.MessageIsADPApplied;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.ADPMainActivity;
import com.ralsavan.country.presenter.ADPDefaultPresenter;

/**
 * Entry page of the ADP (distributor) application flow. It checks whether an application exists, routes to the not-applied or
 * applied main fragment, and shows loading, no-data and error pages while doing so.
 */
public class ADPDefaultFragment extends BaseFragment<ADPDefaultPresenter>
        implements ADPDefaultContract.View {

    /**
     * These four are set in onCreateView; the state-page methods dereference them, so they must
     * not run before the view exists.
     */
    LinearLayout mPageLoading;
    LinearLayout mPageNetError;
    LinearLayout mPageServerError;
    LinearLayout mPageNoData;


    public static ADPDefaultFragment newInstance() {
        Bundle args = new Bundle();

        ADPDefaultFragment fragment = new ADPDefaultFragment();
        // An empty Bundle; this fragment reads no arguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_adp_default;
    }

    @Override
    protected String getLoggerTag() {
        return ADPDefaultFragment.class.getSimpleName();
    }

    @Override
    protected void initToolbar(View view, Bundle bundle, ActionBar actionBar, Toolbar toolbar) {
        toolbar.setTitle(R.string.adp_title_text);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Rebuilds the toolbar each time the options menu is created, with a null bundle, so the
        // title, colour and back icon are applied again after any menu refresh.
        initToolbar(getView(), null, getActionBar(), getToolbar());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter answers through onCheckApplyStateSucceded or onCheckApplyStateFailed.
        mPresenter.checkApplyState();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(ADPDefaultPresenter presenter) {
        // The presenter argument is not used; a new presenter bound to this activity and view is
        // created in its place.
        mPresenter = new ADPDefaultPresenter(getActivity(), this);
    }


    public void onTitleBack() {
        getActivity().finish();
    }

    @Override
    public void toNotApplyMainFragment() {
        ADPMainActivity adpMainActivity = (ADPMainActivity) getActivity();
        // getActivity() is null once the fragment is detached, and the cast assumes the host is
        // ADPMainActivity. When detached, no page switch happens and no message is sent.
        if (adpMainActivity == null) return;
        adpMainActivity.toNotApplyMainFragment();

        // The state message goes out through the presenter's delayed task, so it follows the page
        // switch instead of being sent in the same step. isApplied 0 goes to every subscriber of
        // the application bus.
        mPresenter.postDelayTask(new Runnable() {
            @Override
            public void run() {
                MessageIsADPApplied messageIsADPApplied = new MessageIsADPApplied();
                messageIsADPApplied.isApplied = 0;
                FrameApplication.getInstance().getAppRxBus().send(messageIsADPApplied);
            }
        });
    }

    @Override
    public void toAppliedMainFragment() {
        ADPMainActivity adpMainActivity = (ADPMainActivity) getActivity();
        if (adpMainActivity == null) return;
        adpMainActivity.toAppliedMainFragment();

        // Same pattern as toNotApplyMainFragment, but with isApplied 1.
        mPresenter.postDelayTask(new Runnable() {
            @Override
            public void run() {
                MessageIsADPApplied messageIsADPApplied = new MessageIsADPApplied();
                messageIsADPApplied.isApplied = 1;
                FrameApplication.getInstance().getAppRxBus().send(messageIsADPApplied);
            }
        });
    }


    public void showDataPage() {

    }

    @Override
    public void onCheckApplyStateSucceded(ADPApplyCheckResultBean adpApplyCheckResultBean) {
        // The result bean is not read here; the presenter decides which page follows.
        mPresenter.swithToADPOperationPage();
    }

    @Override
    public void onCheckApplyStateFailed(Exception e) {
        ToastUtils.show(e.getMessage());
        // After the toast, the net-error page replaces whichever state page was showing.
        showNetErrorPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The state pages are looked up in the view the base class returns, so this must run after
        // super.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mPageLoading = view.findViewById(R.id.page_loading);
        mPageNetError = view.findViewById(R.id.page_net_error_retry);
        mPageServerError = view.findViewById(R.id.page_server_error_retry);
        mPageNoData = view.findViewById(R.id.page_no_data);
        // The error and no-data pages are themselves the click targets; each forwards to onClick,
        // which tells them apart by id.
        view.findViewById(R.id.page_net_error_retry).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.page_no_data).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.page_server_error_retry).setOnClickListener(v -> onClick(v));
        return view;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                // All three pages retry the same way: a new check plus the loading page. Any other
                // id falls through and does nothing.
                mPresenter.checkApplyState();
                showLoadingPage();
                break;
        }
    }


    public void hideAllStatePage() {
        // GONE rather than INVISIBLE, so hidden pages take up no layout space.
        mPageLoading.setVisibility(View.GONE);
        mPageNetError.setVisibility(View.GONE);
        mPageNoData.setVisibility(View.GONE);
        mPageServerError.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        mPageLoading.setVisibility(View.VISIBLE);
    }


    public void showNoDataPage() {
        hideAllStatePage();
        mPageNoData.setVisibility(View.VISIBLE);
    }


    public void showNetErrorPage() {
        hideAllStatePage();
        mPageNetError.setVisibility(View.VISIBLE);
    }


    public void showServerErrorPage() {
        hideAllStatePage();
        mPageServerError.setVisibility(View.VISIBLE);
    }
}
