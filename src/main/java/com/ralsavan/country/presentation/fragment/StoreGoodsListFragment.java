/*
 * Shows a store's goods in a two-column grid that pages 20 items at a time from
 * StoreDataSourceImpl, using the id and type passed in the fragment arguments. onViewCreated wraps
 * the grid adapter in a load-more adapter and starts the first load through onRefresh.
 * Swipe-to-refresh, the three retry pages and the wrapper's load-more callback all lead into
 * refreshDatas. The isRefreshing flag allows one request at a time, pageNo moves forward after
 * each successful response, and isHasMore turns load-more off once a page comes back empty. Each
 * response updates the shared dataList and then picks which state page is visible.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.StoreGoodsResult;
import com.ralsavan.country.data.datasource.remote.remote.impl.StoreDataSourceImpl;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presentation.adapter.StoreGoodsItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 供货商主页 - 列表
 */
public class StoreGoodsListFragment extends Fragment implements
        LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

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
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.srl_data_page)
    SwipeRefreshLayout srlDataPage;

    /**
     * Created in onViewCreated, so no request can be made before the view exists.
     */
    StoreDataSourceImpl dataSource;

    private StoreGoodsItemAdapter adapter;

    /**
     * Set to true by onRefresh and set to false only when a load-more page returns no items;
     * onLoadMoreRequested checks it.
     */
    private boolean isHasMore;//是否还有更多数据
    /**
     * The same list instance is handed to StoreGoodsItemAdapter and is only changed in place
     * (clear/addAll), never reassigned.
     */
    private List<StoreGoodsResult.DataBean.GoodsListBean> dataList = new ArrayList<>();

    private LoadMoreRecyclerViewAdapterV2 LoadMoreAdapter;//为RecyclerView提供加载更多功能
    /**
     * Set before each request and cleared in onNext and in each error callback; both onRefresh and
     * refreshDatas drop new requests while it is true.
     */
    private boolean isRefreshing = false;
    /**
     * 1-based page index sent with each request: onRefresh sets it to 1 and each successful
     * response adds one, so the first load-more asks for page 2.
     */
    private int pageNo;


    int id;
    int type;

    /**
     * The keys "type" and "id" must match what onViewCreated reads; a fragment created without
     * these arguments would get null from getArguments() and fail there.
     */
    public static StoreGoodsListFragment newInstance(int type, int id) {

        StoreGoodsListFragment fragment = new StoreGoodsListFragment();

        Bundle args = new Bundle();

        args.putInt("type", type);
        args.putInt("id", id);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_amp_status_list, container, false);

        // Fills the @BindView fields and the onClick listeners; onViewCreated relies on them being
        // set.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceStateate) {
        super.onViewCreated(view, savedInstanceStateate);

        id = getArguments().getInt("id");
        type = getArguments().getInt("type");

        dataSource = new StoreDataSourceImpl();
        srlDataPage.setOnRefreshListener(this);

        adapter = new StoreGoodsItemAdapter(dataList);
        // Passing this as the listener makes the wrapper call onLoadMoreRequested when the user
        // scrolls to the end.
        LoadMoreAdapter = new LoadMoreRecyclerViewAdapterV2(getContext(), adapter, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(LoadMoreAdapter);
        // The first load runs as a refresh, so it starts at page 1 and replaces the list.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // If a request is already running, only the spinner the user just started is stopped and
        // the pull is dropped.
        if (isRefreshing) {
            if (srlDataPage != null) srlDataPage.setRefreshing(false);
            return;
        }
        isHasMore = true;
        pageNo = 1;
        refreshDatas(false);
    }

    /**
     * Each state page retries with a full refresh from page 1.
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                onRefresh();
                break;
            default:
                break;

        }
    }

    /**
     * 下拉刷新或者加载更多
     */
    private void refreshDatas(final boolean isLoadMore){
        // This guard is repeated here because onLoadMoreRequested calls in directly, without going
        // through onRefresh.
        if(isRefreshing) return;
        isRefreshing = true;
        //进行网络请求

        dataSource.getStoreGoods(id, type, pageNo, 20)
                .subscribeOn(Schedulers.io())
                // 数据处理在 IO 线程中进行
                .map(new Function<StoreGoodsResult, StoreGoodsResult>() {

                    // Runs on the IO thread (after subscribeOn, before observeOn) and replaces a
                    // null data object or a null goods list with empty ones, so onNext can call
                    // getGoodsList().size() without null checks.
                    @Override
                    public StoreGoodsResult apply(StoreGoodsResult tdemandList) throws Exception {

                        // data为null的话 创建一个空的，省得下面会多次判读解析
                        if (tdemandList.getData() == null) {
                            tdemandList.setData(new StoreGoodsResult.DataBean());
                        }
                        if (tdemandList.getData().getGoodsList() == null) {
                            tdemandList.getData().setGoodsList(new ArrayList<StoreGoodsResult.DataBean.GoodsListBean>());
                        }
                        return tdemandList;

                    }
                })

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseHttpSubscriber<StoreGoodsResult>(getActivity()) {

                    // Delivered on the main thread because of observeOn, so views and dataList are
                    // touched only there.
                    @Override
                    public void onNext(StoreGoodsResult tdemandList) {
                        // 合并数据
                        if (isLoadMore) {
                            // Load-more appends the page, while a refresh clears the list and then
                            // adds the page.
                            dataList.addAll(tdemandList.getData().getGoodsList());
                        } else {
                            dataList.clear();
                            dataList.addAll(tdemandList.getData().getGoodsList());
                        }
                        if(isLoadMore){
                            // Only an empty page ends paging: with 45 items, the pages hold 20, 20
                            // and 5, and it is the fourth, empty page that sets isHasMore to
                            // false.
                            if(tdemandList.getData().getGoodsList().size() > 0){
                                LoadMoreAdapter.setLoadingMore();
                            }else {
                                isHasMore = false;//没有更多数据
                                LoadMoreAdapter.setNoMoreData();
                            }
                        }else{
                                // 以下是非上拉加载更多
                                if(srlDataPage!=null)srlDataPage.setRefreshing(false);
                                // After a refresh, any items show the grid and zero items show the
                                // no-data page.
                                if (dataList.size() > 0 ) {
                                    showDataPage();
                                    LoadMoreAdapter.setLoadingMore();
                                }else {
                                    showNoDataPage();
                                }

                        }

                        // Cleared before the page counter moves on, so the next pull or load-more
                        // is accepted.
                        isRefreshing = false;

                        // Incremented after every successful response, including an empty
                        // load-more page.
                        pageNo++;
                        // Notifies the wrapper rather than the inner adapter, since the wrapper is
                        // what the RecyclerView displays.
                        LoadMoreAdapter.notifyDataSetChanged();
                    }

                    // A failure hides the grid and shows the server-error page, even during
                    // load-more; the flag is cleared so a retry can run.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showServerErrorPage();
                        isRefreshing = false;
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        super.onNetworkError(t);
                        showNetErrorPage();
                        isRefreshing = false;
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        showServerErrorPage();
                        isRefreshing = false;
                    }

                    // isRefreshing is already cleared in onNext, so nothing more is done here.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Every show method calls this first, so exactly one of the five containers stays visible.
     */
    public void hideAllStatePage(){
        pageLoading.setVisibility(View.GONE);//加载中
        pageNetErrorRetry.setVisibility(View.GONE);//网络异常
        pageNoData.setVisibility(View.GONE);//无数据
        pageServerErrorRetry.setVisibility(View.GONE);//服务器异常
        srlDataPage.setVisibility(View.GONE);//有数据并显示出来
    }
    //region  显示状态等页面

    public void showLoadingPage(){
        // Hides the other pages before showing the loading page.
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);//加载中
    }

    public void showNoDataPage(){
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);//无数据
    }

    public void showNetErrorPage(){
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);//网络异常
    }

    public void showServerErrorPage(){
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);//服务器异常
    }

    public void showDataPage(){
        hideAllStatePage();
        // Stops the pull spinner, which is also stopped in onNext for refreshes.
        srlDataPage.setRefreshing(false);
        srlDataPage.setVisibility(View.VISIBLE);//有数据并显示出来
    }

    //endregion



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Called by the load-more wrapper; refreshDatas still drops the call if a request is already
     * running.
     */
    @Override
    public void onLoadMoreRequested() {
        if (isHasMore) {
            refreshDatas(true);
        }
    }

}
