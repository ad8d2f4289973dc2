/*
 * Lists received or sent mail, depending on the type stored under TAG_MAIL_TYPE, in a RecyclerView
 * with swipe-to-refresh and load-more. The rows live in the presenter's dataList.
 * MailListItemAdapter shares that list, and LoadMoreRecyclerViewAdapterV2 wraps it with a
 * load-more footer. A refresh clears the list and fetches again, and a load-more fetches the next
 * page for the current type. The presenter drives the screen through the View methods: the
 * refreshing indicator, the footer state, and which of the loading, no-data, error or list pages
 * is visible. initPresenter creates the presenter before the adapters, because the adapters are
 * built on the presenter's list.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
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
import com.ralsavan.country.contract.BaseMailListContract;
import com.ralsavan.country.data.bean.model.MailContactBoxListItemBean;
import com.ralsavan.country.data.bean.model.ParseMultiMailContactBoxListItemBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.MailItemDetailActivity;
import com.ralsavan.country.presentation.adapter.MailListItemAdapter;
import com.ralsavan.country.presenter.BaseMailListPresenter;

public class BaseMailListFragment extends BaseFragment<BaseMailListPresenter> implements BaseMailListContract.View,
        MailListItemAdapter.OnOptionListener {


    /**
     * Type values stored under TAG_MAIL_TYPE, both in the factory arguments and in the saved
     * state.
     */
    public static final int TYPE_MAIL_RECEIVED = 0;
    public static final int TYPE_MAIL_SENT = 1;
    public static String TAG_MAIL_TYPE = "type_mail_state";

    /**
     * Received until initView reads the arguments or the saved state.
     */
    private int type = TYPE_MAIL_RECEIVED;

    @BindView(R.id.rv_mail_list)
    RecyclerView rvMailList;
    @BindView(R.id.srl_mail_list_container)
    SwipeRefreshLayout srlMailListContainer;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;

    private MailListItemAdapter mailListAdapter;

    private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapter;

    public BaseMailListFragment() {

    }

    /**
     * The factories put the type in the arguments, so a fragment the system recreates through the
     * no-argument constructor still gets it.
     */
    public static BaseMailListFragment newMailReceivedInstance() {
        Bundle args = new Bundle();
        args.putInt(TAG_MAIL_TYPE, TYPE_MAIL_RECEIVED);
        BaseMailListFragment fragment = new BaseMailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BaseMailListFragment newMailSentInstance() {
        Bundle args = new Bundle();
        args.putInt(TAG_MAIL_TYPE, TYPE_MAIL_SENT);
        BaseMailListFragment fragment = new BaseMailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return BaseMailListFragment.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_mail_list_container;
    }

    @Override
    protected void initView(View mContentView, Bundle savedInstanceState) {

        ButterKnife.bind(this, mContentView);

        // Saved state takes precedence, so a recreated fragment keeps its type; a missing key
        // reads as 0, which is TYPE_MAIL_RECEIVED.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt(TAG_MAIL_TYPE);
        } else {
            type = getArguments().getInt(TAG_MAIL_TYPE);
        }

        initSwipToRefresh(mContentView, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the type under the same key initView reads, then lets the presenter save its own
        // state.
        outState.putInt(TAG_MAIL_TYPE, type);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initSwipToRefresh(View view, Bundle savedInstanceState) {

        // The spinner starts 46dp above the top edge and stops 30dp below it; UIUtils.dip2px
        // converts these to pixels.
        srlMailListContainer.setProgressViewOffset(false, -UIUtils.dip2px(46)
                , UIUtils.dip2px(30));
        srlMailListContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // A pull is handled by this fragment's onRefresh.
        srlMailListContainer.setOnRefreshListener(this);
    }

    /**
     * Must run after the presenter exists, because the item adapter is built on
     * mPresenter.dataList; the view and saved-state arguments are not used.
     */
    @Override
    public void initRecyclerView(View view, Bundle savedInstanceState) {

        // adapter list type: 0 received, 1 sent
        mailListAdapter = new MailListItemAdapter(mPresenter.dataList
                , type == TYPE_MAIL_RECEIVED ?
                0 : 1);
        mailListAdapter.setOptionListener(this);
        // Wraps the item adapter with the load-more footer; when the footer asks for more,
        // loadMore fetches the next page for the current type.
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapterV2(getActivity(), mailListAdapter,
                new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        loadMore();
                    }
                });
        rvMailList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMailList.setAdapter(loadMoreRecyclerViewAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    public void initPresenter(BaseMailListPresenter presenter) {
        // The parameter is ignored; the presenter is built here with this fragment as its view.
        mPresenter = new BaseMailListPresenter(getActivity(), this);

        // savedInstanceState here is an inherited field, not a parameter of this method.
        mPresenter.onCreate(savedInstanceState);

        // Built only now because initRecyclerView reads mPresenter.dataList.
        initRecyclerView(getView(), savedInstanceState);
    }

    @Override
    public void onRefresh() {
        mLog.d("refresh");
        // Empties the list and resets paging first, so the fetch that follows starts over instead
        // of appending.
        resetLoadMore();
        loadMore();
    }

    @Override
    public void loadMore() {
        // A type other than the two constants fetches nothing.
        if (type == TYPE_MAIL_RECEIVED) {
            mPresenter.getMailReceived();
        } else if (type == TYPE_MAIL_SENT) {
            mPresenter.getMailSent();
        }
    }

    @Override
    public void getMailDataList() {
        // Same dispatch as loadMore; the retry and no-data pages call it through onClick.
        if (type == TYPE_MAIL_RECEIVED) {
            mPresenter.getMailReceived();
        } else if (type == TYPE_MAIL_SENT) {
            mPresenter.getMailSent();
        }
    }

    @Override
    public void resetLoadMore() {
        // Resets the presenter's page index and then steps it back by one before the data is
        // cleared.
        mPresenter.resetPageIndex();
        mPresenter.decreasePageIndex();
        // Clearing the shared list and notifying the wrapper removes the old rows at once.
        mPresenter.dataList.clear();
        loadMoreRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter() {
        return loadMoreRecyclerViewAdapter;
    }

    @Override
    public void showRefreshing() {
        srlMailListContainer.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlMailListContainer.setRefreshing(false);
    }

    @Override
    public void onGetMailReceivedSuccess(ParseMultiMailContactBoxListItemBean parseMultiMailContactBoxListItemBean) {
        mLog.d("onGetMailReceivedSuccess");
        // Points the item adapter at the presenter's list again; this method itself does not
        // notify the adapter.
        mailListAdapter.dataList = mPresenter.dataList;
    }

    @Override
    public void onGetMailReceivedFailed(Exception error) {
        mLog.d("onGetMailReceivedFailed");
        // Puts the load-more footer into its failed state, and the rows already shown stay.
        loadMoreRecyclerViewAdapter.setLoadingMoreFailed();
    }

    @Override
    public void showNoMoreData() {
        loadMoreRecyclerViewAdapter.setNoMoreData();
    }

    @Override
    public void enableLoadMoreData() {
        loadMoreRecyclerViewAdapter.enableLoadMore();
    }

    @Override
    public void disableLoadMoreData() {
        loadMoreRecyclerViewAdapter.disableLoadMore();
    }

    @Override
    public void onGetMailSentSuccess(ParseMultiMailContactBoxListItemBean parseMultiMailContactBoxListItemBean) {
        mLog.d("onGetMailSentSuccess");
        mailListAdapter.dataList = mPresenter.dataList;
    }

    @Override
    public void onGetMailSentFailed(Exception error) {
        mLog.d("onGetMailSentFailed");
        loadMoreRecyclerViewAdapter.setLoadingMoreFailed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = super.onCreateView(inflater, container, savedInstanceState);

        // initView binds the same fields to the same content view again.
        ButterKnife.bind(this, mContentView);

        return mContentView;
    }

    @OnClick({R.id.page_loading, R.id.page_net_error_retry, R.id.page_server_error_retry, R.id.page_no_data})
    public void onClick(View view) {

        // Only the retry and no-data pages reload; a click on the loading page matches no case and
        // does nothing.
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                getMailDataList();
                break;
        }
    }

    @Override
    public void onItemClicked(MailContactBoxListItemBean mailContactBoxListItemBean, int position) {

        Intent intent = null;
        // The detail screen gets 0 for received mail and 1 for sent mail, along with the mail's id
        // and the bean itself.
        if (type == TYPE_MAIL_RECEIVED) {
            intent = MailItemDetailActivity.newStartIntent(getActivity()
                    , mailContactBoxListItemBean.getId()
                    , 0
                    , mailContactBoxListItemBean);
        } else if (type == TYPE_MAIL_SENT) {
            intent = MailItemDetailActivity.newStartIntent(getActivity()
                    , mailContactBoxListItemBean.getId()
                    , 1
                    , mailContactBoxListItemBean);
        }

        mLog.d("message id : " + mailContactBoxListItemBean.getId());

        startActivity(intent);
    }

    /**
     * Each show method calls this first, so only the requested state page or the list container
     * ends up visible.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        srlMailListContainer.setVisibility(View.GONE);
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
        srlMailListContainer.setVisibility(View.VISIBLE);
    }

}
