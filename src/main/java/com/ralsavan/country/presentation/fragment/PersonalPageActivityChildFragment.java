/*
 * Lists activities for one enrollStatus in a pull-to-refresh RecyclerView. A loading page, a
 * no-data page, a network-error page and a server-error page share the screen with the list, and
 * each show* method leaves just one of these areas visible. initView restores enrollStatus,
 * creates the presenter, shows the loading page and wires up refreshing. initData then attaches an
 * adapter over the presenter's dataList and loads the list. The presenter reports back through the
 * success and failure callbacks, and a sign-up tap fetches the item's details and opens its view
 * URL in HtmlActivity.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.PersonalPageActivityChildContract;
import com.ralsavan.country.data.bean.model.ActivityListResultBean;
import com.ralsavan.country.data.bean.model.ActivityViewResultBean2;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.HtmlActivity;
import com.ralsavan.country.presentation.adapter.ActivityListAdapter;
import com.ralsavan.country.presenter.PersonalPageActivityChildPresenter;

import java.util.ArrayList;

public class PersonalPageActivityChildFragment extends BaseFragment<PersonalPageActivityChildPresenter>
        implements PersonalPageActivityChildContract.View, SwipeRefreshLayout.OnRefreshListener, ActivityListAdapter.OnOptionListener {

    /**
     * Key used both for the newInstance argument and for the saved instance state.
     */
    private static final String TAG_ENROLL_STATE = "TAG_ENROLL_STATE";

    /**
     * Exposed to the presenter through getEnrollStatus.
     */
    int enrollStatus;

    private ActivityListAdapter activityListAdapter;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.srl_activity_list_container)
    SwipeRefreshLayout srlActivityListContainer;
    @BindView(R.id.rv_activity_list)
    RecyclerView rvActivityList;


    public PersonalPageActivityChildFragment() {

    }

    public static PersonalPageActivityChildFragment newInstance(int enrollStatus) {

        Bundle args = new Bundle();
        args.putInt(TAG_ENROLL_STATE, enrollStatus);

        PersonalPageActivityChildFragment fragment = new PersonalPageActivityChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return PersonalPageActivityChildFragment.class.getSimpleName();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        ButterKnife.bind(this, view);

        // A saved value takes priority over the original arguments when the fragment is restored.
        if (savedInstanceState != null) {
            enrollStatus = savedInstanceState.getInt(TAG_ENROLL_STATE);
        } else {
            enrollStatus = getArguments().getInt(TAG_ENROLL_STATE);
        }

        // The presenter is created here rather than in initPresenter, which is left empty.
        mPresenter = new PersonalPageActivityChildPresenter(getActivity(),this);

        mPresenter.onCreate(savedInstanceState);

        showLoadingPage();

        //刷新控件设置
        srlActivityListContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlActivityListContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);

        //设置监听器
        srlActivityListContainer.setOnRefreshListener(this);


    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the three retry pages all come through here, so the presenter's
        // refresh state is reset before every reload.
        mPresenter.resetRefreshState();
        loadData();
    }

    @Override
    public void loadData() {
        mLog.d("loadData");
        mPresenter.getActicityList();
    }

    @Override
    public void hideRefreshing() {
        srlActivityListContainer.setRefreshing(false);
    }


    @Override
    public void showRefreshing() {
        srlActivityListContainer.setRefreshing(true);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        mPresenter.onSaveInstanceState(outState);

        outState.putInt(TAG_ENROLL_STATE, enrollStatus);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void initPresenter(PersonalPageActivityChildPresenter presenter) {

    }


    @Override
    public void initRecyclerView() {
        // Replaces the loading page shown in initView with the list container before the first
        // load begins.
        showDataPage();

        // The adapter starts on the presenter's dataList and later receives a replacement list in
        // getActivityListSuccess.
        activityListAdapter = new ActivityListAdapter(mPresenter.dataList, this);

        rvActivityList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvActivityList.setAdapter(activityListAdapter);

        mLog.d("initRecyclerView finish.");

        loadData();
    }

    @Override
    public void onActivityItemClicked(ActivityListResultBean.ActivitysBean itemBean) {

    }

    @Override
    public void onActivitySignUpClicked(ActivityListResultBean.ActivitysBean itemBean) {

        mPresenter.getActivityItemInfo(itemBean.getId());

    }

    @Override
    public void getActivityListSuccess() {
        // Logs the size of the list the adapter held before the replacement below.
        mLog.d("data size : " + activityListAdapter.dataList.size());
        // The cast requires getActivitys to return an ArrayList; any other List type throws
        // ClassCastException.
        activityListAdapter.dataList = (ArrayList<ActivityListResultBean.ActivitysBean>) mPresenter.activityListResultBean.getActivitys();
        activityListAdapter.notifyDataSetChanged();
        mLog.d("getActivityListSuccess");
    }

    @Override
    public void getActivityListFailed() {
        ToastUtils.show("Get data failed.");
    }

    @Override
    public void getActivityInfoItemSuccess(ActivityViewResultBean2 itemResultBean) {
        startActivity(HtmlActivity.newInstance(getActivity(), itemResultBean.getViewUrl()));
    }

    @Override
    public void getActivityInfoItemFailed() {
        ToastUtils.show("Get data failed.");
    }

    /**
     * Hides all four state pages and the list container, so each show* method can then reveal
     * exactly one of them.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        srlActivityListContainer.setVisibility(View.GONE);

    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);

    }

    @Override
    public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);

    }

    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        srlActivityListContainer.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_personal_page_activity_list;
    }

    /**
     * Every state page uses the same retry path as pull-to-refresh.
     */
    @OnClick({R.id.page_net_error_retry,R.id.page_no_data,R.id.page_server_error_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                onRefresh();
                break;
        }
    }

    @Override
    public int getEnrollStatus() {
        return enrollStatus;
    }

    /**
     * Gives the presenter access to the list and the refresh layout through the contract's View
     * interface.
     */
    @Override
    public RecyclerView getRvActivityList() {
        return rvActivityList;
    }

    @Override
    public SwipeRefreshLayout getSrlActivityListContainer() {
        return srlActivityListContainer;
    }
}
