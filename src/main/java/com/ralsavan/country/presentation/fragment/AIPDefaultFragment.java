/*
 * Entry screen that checks whether an application already exists and routes to the matching main
 * fragment. initData asks the presenter to check. On success the presenter's switch method is
 * called; on failure the error is toasted and the network-error page is shown. The routing methods
 * tell the host AIPMainActivity which fragment to show and then, on a delayed task, broadcast a
 * MessageIsAIPApplied on the app-wide RxBus with isApplied set to 1 for applied or 0 for not
 * applied. Four overlay pages are switched so that at most one is visible, and tapping any of the
 * three error or empty pages retries the check.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.AIPDefaultContract;
import com.ralsavan.country.data.bean.model.AIPApplyCheckResultBean;
import com.ralsavan.country.data.bean.model.message.MessageIsAIPApplied;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.AIPMainActivity;
import com.ralsavan.country.presenter.AIPDefaultPresenter;

public class AIPDefaultFragment extends BaseFragment<AIPDefaultPresenter>
        implements AIPDefaultContract.View {

    /**
     * Loading overlay. Unlike the other three pages it has no click handler, so it cannot trigger
     * a retry.
     */
    @BindView(R.id.page_loading)
    LinearLayout mPageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout mPageNetError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout mPageServerError;
    @BindView(R.id.page_no_data)
    LinearLayout mPageNoData;


    public static AIPDefaultFragment newInstance() {
        Bundle args = new Bundle();

        AIPDefaultFragment fragment = new AIPDefaultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_aip_default;
    }

    @Override
    protected String getLoggerTag() {
        return AIPDefaultFragment.class.getSimpleName();
    }

    @Override
    protected void initToolbar(View view, Bundle bundle, ActionBar actionBar, Toolbar toolbar) {
        toolbar.setTitle(R.string.aip_title_text);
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
        // Toolbar setup runs again each time the options menu is created, passing a null bundle,
        // which initToolbar does not read.
        initToolbar(getView(), null, getActionBar(), getToolbar());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The check starts as soon as data is initialised. Its result comes back through
        // onCheckApplyStateSucceded or onCheckApplyStateFailed.
        mPresenter.checkApplyState();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(AIPDefaultPresenter presenter) {
        mPresenter = new AIPDefaultPresenter(getActivity(), this);
    }

    @Override
    public void onTitleBack() {
        // Back here leaves the whole flow by finishing the host activity.
        getActivity().finish();
    }

    @Override
    public void toNotApplyMainFragment() {
        AIPMainActivity aipMainActivity = (AIPMainActivity) getActivity();
        // If the fragment is already detached there is no activity, and neither the switch nor the
        // broadcast happens.
        if (aipMainActivity == null) return;
        aipMainActivity.toNotApplyMainFragment();

        // The flag is sent after the switch through the presenter's delayed task, on the
        // application bus rather than the activity bus used by the state page; 0 marks not
        // applied.
        mPresenter.postDelayTask(new Runnable() {
            @Override
            public void run() {
                MessageIsAIPApplied messageIsAIPApplied = new MessageIsAIPApplied();
                messageIsAIPApplied.isApplied = 0;
                FrameApplication.getInstance().getAppRxBus().send(messageIsAIPApplied);
            }
        });
    }

    @Override
    public void toAppliedMainFragment() {
        AIPMainActivity aipMainActivity = (AIPMainActivity) getActivity();
        if (aipMainActivity == null) return;
        aipMainActivity.toAppliedMainFragment();

        mPresenter.postDelayTask(new Runnable() {
            @Override
            public void run() {
                MessageIsAIPApplied messageIsAIPApplied = new MessageIsAIPApplied();
                // 1 marks the applied case.
                messageIsAIPApplied.isApplied = 1;
                FrameApplication.getInstance().getAppRxBus().send(messageIsAIPApplied);
            }
        });
    }

    @Override
    public void showDataPage() {

    }

    @Override
    public void onCheckApplyStateSucceded(AIPApplyCheckResultBean aipApplyCheckResultBean) {
        // The result bean is not read here; choosing the destination is left to the presenter.
        mPresenter.swithToADPOperationPage();
    }

    @Override
    public void onCheckApplyStateFailed(Exception e) {
        // Any failure ends on the network-error page, whatever kind of exception it was.
        ToastUtils.show(e.getMessage());
        showNetErrorPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound to the view returned by the base class, so the overlay fields are only
        // set once super has inflated it.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    public void onClick(View view) {
        // All three pages share one action: re-check and show loading, which also hides the page
        // that was tapped.
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.checkApplyState();
                showLoadingPage();
                break;
        }
    }

    @Override
    public void hideAllStatePage() {
        // Hiding all four first means each show method leaves exactly one overlay visible.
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

    @Override
    public void showNoDataPage() {
        hideAllStatePage();
        mPageNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        mPageNetError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        mPageServerError.setVisibility(View.VISIBLE);
    }
}
