/*
 * Lists either the current user's first-level or second-level team contacts, chosen by the
 * TAG_LEVEL argument given to newInstance. initView reads that level and wires the pull-to-refresh
 * layout and the list adapter over dataList. initData creates the data source, loads the stored
 * user and then calls onRefresh. onRefresh also runs on a pull gesture and on taps on the error
 * and no-data pages. Each refresh fetches the matching level on the io scheduler, replaces
 * dataList on the main thread and shows one state page through the show methods, each of which
 * first hides all of them.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.BasePageStateContract;
import com.ralsavan.country.data.bean.model.AMPContactAllResultBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.AMPCenterDataSourceImpl;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.AMPTeamFirstItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

/**
 * Implements the load-more, refresh and page-state interfaces, so this one object is the listener
 * for RefreshLoadMoreAdapter and SwipeRefreshLayout and also the page-state view.
 */
public class AMPTeamFirstAndSecondFragment extends BaseFragment
        implements RefreshLoadMoreAdapter.OnLoadMoreBottomListener, SwipeRefreshLayout.OnRefreshListener, BasePageStateContract.View {
    Unbinder unbinder;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    /**
     * Pull-to-refresh container; showDataPage makes it visible and hideAllStatePage hides it, so
     * it serves as the data page.
     */
    @BindView(R.id.srf_creditbill_container)
    SwipeRefreshLayout refreshLayout;

    /**
     * Built over dataList, which onRefresh edits in place before calling notifyDataSetChanged.
     */
    AMPTeamFirstItemAdapter adapter;
    ArrayList<AMPContactAllResultBean.UsersBean> dataList = new ArrayList<>();

    AMPCenterDataSourceImpl dataSource;
    private UserInfoBean userInfoBean;
    /**
     * Wraps adapter, with this fragment as its load-more listener and a simple refresh-state
     * listener.
     */
    RefreshLoadMoreAdapter refreshLoadMoreAdapter;

    /**
     * 一级列表
     */
    public static final int TEAM_FIRST_LEVEL_FRAGMENT = 0x00;
    /**
     * 二级列表
     */
    public static final int TEAM_SECOND_LEVEL_FRAGMENT = 0x01;
    /**
     * 级别标记
     */
    public static final String TAG_LEVEL = "TAG_LEVEL";
    /**
     * Defaults to the first level. initView overwrites it from the arguments, where a missing key
     * also gives the first level.
     */
    public int tagLevel = TEAM_FIRST_LEVEL_FRAGMENT;

    /**
     * tag is stored under TAG_LEVEL. Any value other than TEAM_FIRST_LEVEL_FRAGMENT makes
     * onRefresh load the second level; for example, both 0x01 and 5 select it.
     */
    public static AMPTeamFirstAndSecondFragment newInstance(int tag) {
        AMPTeamFirstAndSecondFragment pagerFragment = new AMPTeamFirstAndSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_LEVEL, tag);
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }

    @Override
    protected String getLoggerTag() {
        return AMPTeamFirstAndSecondFragment.class.getSimpleName();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Needs arguments to be set, as newInstance does; without them getArguments returns null
        // and this call throws a NullPointerException.
        tagLevel = getArguments().getInt(TAG_LEVEL, TEAM_FIRST_LEVEL_FRAGMENT);
        // Sets where the refresh spinner starts, at a negative offset above the top edge, and
        // where it rests while refreshing; false means the spinner is not scaled as it appears.
        refreshLayout.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // A pull gesture calls onRefresh on this fragment.
        refreshLayout.setOnRefreshListener(this);

        adapter = new AMPTeamFirstItemAdapter(getActivity(), dataList);
        refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, getActivity(), this, new RefreshLoadMoreAdapter.SimpleRefreshStateListener());
        recylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recylerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // dataSource and userInfoBean must be set before onRefresh, which uses both. The first
        // load happens here without a pull gesture.
        dataSource = new AMPCenterDataSourceImpl();
        userInfoBean = CommonConstants.getUserInfoBean();
        onRefresh();
    }

    /**
     * All three state pages retry the same way, by re-running onRefresh for the current level.
     */
    @OnClick({R.id.page_server_error_retry, R.id.page_no_data, R.id.page_net_error_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_server_error_retry:
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
                onRefresh();
                break;
        }
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_ampteam_first;
    }

    /**
     * The contract's error and no-data callbacks are empty here. The pages are shown directly from
     * the subscriber callbacks in onRefresh.
     */
    @Override
    public void onErrorNetworkRequest() {

    }

    @Override
    public void onErrorServerRequest() {

    }

    @Override
    public void onErrorCustomRequest() {

    }

    @Override
    public void onNoDataRequest() {

    }

    /**
     * The load-more callbacks are empty, so the list only changes through a full refresh.
     */
    @Override
    public void onLoadMoreRequest() {
    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void onRefresh() {
        // Without a stored user no request can be made, so the spinner is stopped and the page
        // already shown stays as it is.
        if (userInfoBean==null){
            refreshLayout.setRefreshing(false);
            return;
        }
        // TEAM_FIRST_LEVEL_FRAGMENT selects getFirstLevelContacts; every other level goes to
        // getSecondLevelContacts. Both requests are keyed by the user's id.
        if(tagLevel == TEAM_FIRST_LEVEL_FRAGMENT){
            dataSource.getFirstLevelContacts(userInfoBean.getId())
                    .subscribeOn(Schedulers.io())
                    .map(new Function<AMPContactAllResultBean, AMPContactAllResultBean>() {
                        @Override
                        public AMPContactAllResultBean apply(AMPContactAllResultBean bean) {
                            // This runs before observeOn, so it runs on the io scheduler. A null
                            // users list becomes empty so addAll in onNext never gets null.
                            if (bean.getUsers()==null) {
                                bean.setUsers(new ArrayList<AMPContactAllResultBean.UsersBean>());
                            }
                            return bean;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpSubscriber<AMPContactAllResultBean>(getActivity()) {
                        @Override
                        public void onNext(AMPContactAllResultBean ampContactAllResultBean) {
                            // Stops the pull-to-refresh spinner. dataList is replaced in full on
                            // the main thread, and the page is then chosen by it.
                            refreshLayout.setRefreshing(false);
                            dataList.clear();
                            dataList.addAll(ampContactAllResultBean.getUsers());
                            // An empty result shows the no-data page instead of an empty list; for
                            // example, a response whose users was null reaches here as an empty
                            // list through map.
                            if(dataList.size()>0){
                                showDataPage();
                            }else {
                                showNoDataPage();
                            }
                            // Runs after the page switch in either case, so the adapter reflects
                            // dataList even when the list is hidden behind the no-data page.
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onComplete() {

                        }

                        // Each error override calls super first. onNetworkError then shows the
                        // network page, and the other three show the server page.
                        @Override
                        public void onOtherError(Throwable e) {
                            super.onOtherError(e);
                            showServerErrorPage();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showServerErrorPage();
                        }

                        @Override
                        public void onNetworkError(Throwable e) {
                            super.onNetworkError(e);
                            showNetErrorPage();
                        }

                        @Override
                        public void onServerError(Throwable e) {
                            super.onServerError(e);
                            showServerErrorPage();
                        }
                    });
        }else {
            // Same pipeline as the first-level branch, but against getSecondLevelContacts; map
            // again turns a null users list into an empty one on the io scheduler, before
            // observeOn.
            dataSource.getSecondLevelContacts(userInfoBean.getId())
                    .subscribeOn(Schedulers.io())
                    .map(new Function<AMPContactAllResultBean, AMPContactAllResultBean>() {
                        @Override
                        public AMPContactAllResultBean apply(AMPContactAllResultBean bean) {
                            if (bean.getUsers()==null) {
                                bean.setUsers(new ArrayList<AMPContactAllResultBean.UsersBean>());
                            }
                            return bean;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpSubscriber<AMPContactAllResultBean>(getActivity()) {
                        @Override
                        public void onNext(AMPContactAllResultBean ampContactAllResultBean) {
                            // Same main-thread replacement of dataList and choice of page as the
                            // first-level onNext.
                            refreshLayout.setRefreshing(false);
                            dataList.clear();
                            dataList.addAll(ampContactAllResultBean.getUsers());
                            if(dataList.size()>0){
                                showDataPage();
                            }else {
                                showNoDataPage();
                            }
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onComplete() {

                        }

                        // Same split as the first-level branch: network failures show the network
                        // page, and every other failure shows the server page.
                        @Override
                        public void onOtherError(Throwable e) {
                            super.onOtherError(e);
                            showServerErrorPage();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showServerErrorPage();
                        }

                        @Override
                        public void onNetworkError(Throwable e) {
                            super.onNetworkError(e);
                            showNetErrorPage();
                        }

                        @Override
                        public void onServerError(Throwable e) {
                            super.onServerError(e);
                            showServerErrorPage();
                        }
                    });
        }
    }

    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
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
        // The refresh layout serves as the data page, so showing data means hiding the four state
        // pages and revealing it.
        hideAllStatePage();
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Nulls the data source, list and user after the base class's own teardown.
        super.onDestroy();
        dataSource = null;
        dataList = null;
        userInfoBean =null ;
    }
}
