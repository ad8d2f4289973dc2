/*
 * Shows a buyer's demand list with pull-to-refresh and paging. initView builds the list through
 * PullToRefreshListViewConfig, which holds pageIndex and pageSize and gets this fragment as its
 * update listener. initData then creates the presenter and asks for the first page, filtered by
 * currentFragmentDataStatus. The presenter answers through updateListResult, which merges the page
 * into the list. Each show*Page callback ends the refresh animation. Tapping a row opens
 * DemandDetailActivity for a result, and a "modified" reply is passed on to an
 * OnResultRefreshListener.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.BuyDemandFragmentContract;
import com.ralsavan.country.data.bean.model.BuyDemandManageListItemBean;
import com.ralsavan.country.data.bean.model.ParseMultiBuyDemandManageListItemBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.ptr.config.PullToRefreshGridViewConfig;
import com.ralsavan.country.framework.ui.view.ptr.config.PullToRefreshListViewConfig;
import com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshListView;
import com.ralsavan.country.presentation.activity.DemandDetailActivity;
import com.ralsavan.country.presentation.adapter.BuyDemandManageListAdapter;
import com.ralsavan.country.presenter.BuyDemandManageListPresenter;

import java.util.List;

/**
 * 买家采购单列表
 */
public class BuyDemandManageListFragment extends BaseFragment<BuyDemandManageListPresenter> implements
        BuyDemandFragmentContract.View,
        PullToRefreshGridViewConfig.OnPtrUpateListener {

    private static final String TAG = BuyDemandManageListFragment.class.getSimpleName();

    /**
     * 用于接收返回结果而设定的请求码和返回码
     */
    public static final int REQUEST_CODE_BUYLEAD_OPERATION = 1001;
    /**
     * Result codes this fragment expects back from the detail screen; any other code is ignored in
     * onActivityResult.
     */
    public static final int RESULT_CODE_BUYLEAD_OPERATION_MODIFIED = 2001;
    public static final int RESULT_CODE_BUYLEAD_OPERATION_NOT_MODIFIED = 2002;


    private PullToRefreshListViewConfig ptrConfig;

    private PullToRefreshListView ptrListView;

    private ListView originListView;

    private List<BuyDemandManageListItemBean> demandManageItems;

    private BuyDemandManageListAdapter adapter;

    /**
     * Status filter sent with every page request. initData fires the first request, so a value
     * from setCurrentFragmentDataStatus only reaches that request if it is set before initData
     * runs; until then the request carries -2.
     */
    private int currentFragmentDataStatus = -2;

    private OnResultRefreshListener onResultRefreshListener;

    /**
     * The config keeps the paging state, so page requests must read pageIndex and pageSize from
     * ptrConfig rather than from fields here.
     */
    private void initPtrListView() {
        ptrConfig = new PullToRefreshListViewConfig();
        ptrListView = ptrConfig.initPtr(mContentView, getLayoutInflater(), this);
        // The inner ListView is kept so onItemClick can read its header count when it maps tap
        // positions to adapter items.
        originListView = ptrListView.getRefreshableView();
        ptrListView.setOnItemClickListener(this);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.buy_demand_manage_list_fragment;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }



    @Override
    protected void initView(View mContentView, Bundle savedInstanceState) {
        initPtrListView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter is created here, not in the empty initPresenter. initView must already
        // have run, because obtainUpdateData reads ptrConfig.
        mPresenter = new BuyDemandManageListPresenter(getActivity(),this);
        obtainUpdateData();
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    public void hideAllStatePage() {

    }

    @Override
    public void showLoadingPage() {

    }

    /**
     * None of the state callbacks shows a state page. Each one only stops the pull-to-refresh
     * spinner, so a failed or empty load still ends the refresh.
     */
    @Override
    public void showNoDataPage() {
        ptrListView.onRefreshComplete();
    }

    @Override
    public void showNetErrorPage() {
        ptrListView.onRefreshComplete();
    }

    @Override
    public void showServerErrorPage() {
        ptrListView.onRefreshComplete();
    }

    @Override
    public void showDataPage() {
        ptrListView.onRefreshComplete();
    }

    @Override
    public void initPresenter(BuyDemandManageListPresenter presenter) {
    }

    @Override
    public void updateListResult(ParseMultiBuyDemandManageListItemBean resultBean) {
        demandManageItems = resultBean.getDataList();

        // processObtainUpdtaData takes the new page plus its page info and returns the list to
        // show, combined according to the config's paging state.
        demandManageItems = ptrConfig.processObtainUpdtaData(demandManageItems, resultBean.getPageInfo());

        // The adapter is built once, with the list from the first result. Later results only call
        // notifyDataSetChanged, so the rows redraw from the list the adapter holds.
        if (adapter == null) {
            adapter = new BuyDemandManageListAdapter(getLayoutInflater(), demandManageItems);
            ptrListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void setCurrentFragmentDataStatus(int status) {
        currentFragmentDataStatus = status;
    }

    @Override
    public void obtainUpdateData() {
        // Does nothing until initData has created the presenter.
        if (mPresenter != null) {
            Log.d(TAG, "page index : " + ptrConfig.pageIndex + " , page size : " + ptrConfig.pageSize);
            mPresenter.getBuyDemandListData(ptrConfig.pageIndex, ptrConfig.pageSize, currentFragmentDataStatus);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions include the list's header views, so the header count is subtracted. For
        // example, with one header, a tap at position 1 maps to adapter item 0.
        if (position > 0) {
        BuyDemandManageListItemBean itemBean = (BuyDemandManageListItemBean) adapter.getItem(position - originListView.getHeaderViewsCount());
        Log.d(TAG, "onItemClick \uff1a XListViewConfig -");

            // The detail screen gets the item id under "demand_details" and the flag "demand_mode"
            // set to true. The request code lets onActivityResult match its reply.
            Bundle data = new Bundle();
            data.putInt("demand_details", itemBean.getId());
            data.putBoolean("demand_mode", true);
            Intent intent = new Intent(getActivity(), DemandDetailActivity.class);
            intent.putExtras(data);
            startActivityForResult(intent, REQUEST_CODE_BUYLEAD_OPERATION);
        }
    }

    public void setOnResultRefreshListener(OnResultRefreshListener listener) {
        onResultRefreshListener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to the detail request with RESULT_CODE_BUYLEAD_OPERATION_MODIFIED does
        // anything, and only if a listener was registered.
        switch (requestCode) {
            case REQUEST_CODE_BUYLEAD_OPERATION:
                switch (resultCode) {
                    case RESULT_CODE_BUYLEAD_OPERATION_MODIFIED:
                        if (onResultRefreshListener != null) {
                            onResultRefreshListener.onResultRefresh();
                        }
                        break;
                    case RESULT_CODE_BUYLEAD_OPERATION_NOT_MODIFIED:

                        break;
                }
                break;
        }
    }

    @Override
    public void refreshFragmentData() {
        // Runs the same pull-down handler the gesture triggers, so a reload from code behaves like
        // a user's pull.
        ptrConfig.onPullDownToRefresh(ptrListView);
    }

    /**
     * Set by the host to reload when the detail screen reports that an item changed.
     */
    public interface OnResultRefreshListener{
        void onResultRefresh();
    }


}
