/*
 * Shows received buyer quotes in a pull-to-refresh list, filtered by the quoteStatus given at
 * construction and ordered by the opt, unit-price and minimum-order values. initView builds the
 * list through PullToRefreshListViewConfig. initData creates the presenter, reads quoteStatus and
 * asks for the first page. obtainUpdateData sends the current sort values with ptrConfig's page
 * index and size, and updateQuoteReceivedView merges the reply through ptrConfig into the list.
 * The sort methods and onHiddenChanged change the sort state and start a pull-down refresh, and
 * tapping a row opens the detail screen for that quote's id.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.BuyDemandQuoteReceivedListPageContract;
import com.ralsavan.country.data.bean.model.BuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.data.bean.model.ParseMultiBuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.ptr.config.PullToRefreshListViewConfig;
import com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshListView;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.BuyDemandQuoteReceivedItemDetailActivity;
import com.ralsavan.country.presentation.adapter.BuyDemandQuoteReceivedListAdapter;
import com.ralsavan.country.presenter.BaseBuyDemandQuoteReceivedListPagePresenter;

import java.util.List;

public class BaseBuyDemandQuoteReceivedListPageFragment extends
        BaseFragment<BaseBuyDemandQuoteReceivedListPagePresenter> implements
        BuyDemandQuoteReceivedListPageContract.View,
        View.OnClickListener,
        PullToRefreshListViewConfig.OnPtrUpateListener,
        AdapterView.OnItemClickListener {

    /**
     * Inner ListView of ptrListView; its header count turns a click position into a data index.
     */
    private ListView originListView;

    private PullToRefreshListView ptrListView;

    /**
     * Holds paging (pageIndex, pageSize) and merges fetched pages; it is created in
     * initPtrListView, so anything that uses it must run after initView.
     */
    private PullToRefreshListViewConfig ptrConfig;

    /**
     * The row last tapped; only its id is used.
     */
    private BuyDemandQuoteBuyerDataBean itemDataBean;
    private List<BuyDemandQuoteBuyerDataBean> itemList;

    private BuyDemandQuoteReceivedListAdapter adapter;

    /**
     * Unit price uses 2001/2002 and minimum order 1001/1002, as in the activity. The starting
     * values are the ones resetSortMode sets, so the first load and a load after re-showing match.
     */
    private int opt = 11;
    private int sortUnitPrice = 2001;
    private int sortMinOrder = 1001;
    private int quoteStatus;

    /**
     * quoteStatus is fixed per instance and passed with every request from obtainUpdateData. It is
     * kept in the arguments, so a fragment the system recreates through the no-argument constructor
     * reads it back in initData.
     */
    public BaseBuyDemandQuoteReceivedListPageFragment(int quoteStatus) {
        Bundle args = new Bundle();
        args.putInt("quoteStatus", quoteStatus);
        setArguments(args);
    }

    public BaseBuyDemandQuoteReceivedListPageFragment() {
    }


    private void initPtrListView() {
        ptrConfig = new PullToRefreshListViewConfig();
        // Builds the pull-to-refresh list inside the content view and registers this fragment as
        // its OnPtrUpateListener.
        ptrListView = ptrConfig.initPtr(mContentView, getLayoutInflater(), this);
        originListView = ptrListView.getRefreshableView();

        ptrListView.setOnItemClickListener(this);
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.quote_received_valid_invalid_fragment;
    }

    @Override
    protected void initView(View mContentView, Bundle savedInstanceState) {
        initPtrListView();
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The presenter is created here because initPresenter is left empty.
        mPresenter = new BaseBuyDemandQuoteReceivedListPagePresenter(getActivity(), this);
        // Read before the first request because obtainUpdateData sends it; that request also needs
        // the ptrConfig made in initView.
        quoteStatus = getArguments().getInt("quoteStatus");

        obtainUpdateData();
    }

    @Override
    public void initPresenter(BaseBuyDemandQuoteReceivedListPagePresenter presenter) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Whenever the page is shown again, the sort returns to its defaults and the list
        // refreshes, so a sort chosen earlier does not carry over.
        if (!hidden){
            resetSortMode();
            ptrConfig.onPullDownToRefresh(ptrListView);
        }

    }

    @Override
    public void onTitleBack() {

    }

    @Override
    public void onTitleClicked() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Click positions count header rows, so the header count is subtracted to index the
        // adapter data; with one header, position 1 reads listData index 0.
        itemDataBean = (BuyDemandQuoteBuyerDataBean)
                adapter.
                        listData.get(position -
                        originListView.getHeaderViewsCount());
        int quoteId = itemDataBean.getId();

        Bundle bundle = new Bundle();
        // The detail activity receives only the quote id, under the key "id".
        bundle.putInt("id", quoteId);

        Intent intent = new Intent(getActivity(),
                BuyDemandQuoteReceivedItemDetailActivity.class);
        intent.putExtras(bundle);

        startActivity(intent);

    }

    private void resetSortMode(){
        opt = 11;
        sortUnitPrice = 2001;
        sortMinOrder = 1001;
    }

    /**
     * Changes opt and the unit-price order, keeps sortMinOrder as it was, and refreshes from the
     * top with the new values.
     */
    public void getQuoteDataSortByPrice(int opt, int sortUnitPrice) {

        this.opt = opt;
        this.sortUnitPrice = sortUnitPrice;

        ptrConfig.onPullDownToRefresh(ptrListView);

    }

    /**
     * Counterpart for minimum order: sortUnitPrice keeps its last value while opt and sortMinOrder
     * change.
     */
    public void getQuoteDataSortByMinOrder(int opt, int sortMinOrder) {

        this.opt = opt;
        this.sortMinOrder = sortMinOrder;

        ptrConfig.onPullDownToRefresh(ptrListView);

    }


    @Override
    public void obtainUpdateData() {

        // Sends the fragment's current sort state and the page ptrConfig is on; a sort change
        // therefore takes effect on the next call.
        mPresenter.getReceivedQuoteData(opt,
                quoteStatus,
                ptrConfig.pageIndex,
                ptrConfig.pageSize,
                sortUnitPrice,
                sortMinOrder);
    }


    @Override
    public void updateQuoteReceivedView(int opt, ParseMultiBuyDemandQuoteBuyerDataBean resultBean) {
        // Only a non-null result with code 1 counts as success; anything else shows a failure
        // toast and leaves the list unchanged.
        if (resultBean != null && resultBean.getCode() == 1) {
            // ptrConfig combines the new rows with the earlier ones according to the page info and
            // returns the list to show.
            itemList = ptrConfig.processObtainUpdtaData(resultBean.getDataList(), resultBean.getPageInfo());
            // The adapter is built once, with the first list returned here; later results only
            // call notifyDataSetChanged on it.
            if (adapter == null) {
                adapter = new BuyDemandQuoteReceivedListAdapter(getLayoutInflater(), itemList);
                ptrListView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.show("failure");
        }
    }


}
