/*
 * Shows a paged, pull-to-refresh list of AMP trend entries for one benefit code. onViewCreated
 * sets up the list and starts the first load. onRefresh resets paging and starts a new request
 * generation, and onLoadMoreRequested fetches the next page when allowed. refreshDatas requests
 * pages of 20 on an IO thread, replaces a null list with an empty one, and handles the result on
 * the main thread. A response whose generation is no longer current is ignored. The show methods
 * switch between the data, empty, loading and error pages so that only one of them is visible.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.AMPTrendsResultBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.AMPCenterDataSourceImpl;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presentation.adapter.AMPStatusItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AMPStatusListFragment extends Fragment
  implements LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


  /**
   * The item adapter gets this same list instance, so the list is always changed in place with
   * clear and addAll and is never reassigned.
   */
  private List<AMPTrendsResultBean.BenefitListBean> dataList = new ArrayList<>();
  private AMPStatusItemAdapter adapter;
  private LoadMoreRecyclerViewAdapterV2 LoadMoreAdapter;
  @BindView(R.id.textView2)
  TextView textView2;
  @BindView(R.id.iv_net_error)
  ImageView ivNetError;
  @BindView(R.id.page_net_error_retry)
  LinearLayout pageNetErrorRetry;
  @BindView(R.id.iv_server_error)
  ImageView ivServerError;
  @BindView(R.id.page_server_error_retry)
  LinearLayout pageServerErrorRetry;
  @BindView(R.id.pb_loading)
  ImageView pbLoading;
  @BindView(R.id.page_loading)
  LinearLayout pageLoading;
  @BindView(R.id.page_no_data)
  LinearLayout pageNoData;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.srl_data_page)
  SwipeRefreshLayout srlDataPage;
  @BindView(R.id.fl_container_loading_progress)
  FrameLayout flContainerLoadingProgress;

  /**
   * Reset to true by each refresh; set to false once a load-more page comes back empty, which
   * stops further load-more requests.
   */
  private boolean isHasMore;

  /**
   * The 1-based number of the next page to request. It is reset to 1 by onRefresh and advanced
   * after each accepted response.
   */
  private int pageNo;

  /**
   * Generation counter for requests. For example, if a refresh captures 1 and a pull-to-refresh
   * raises it to 2 before the first response arrives, that response's onNext sees 1 != 2 and
   * returns without changing the list.
   */
  private int requestSeq;

  /**
   * Prevents load-more from starting while another request is still in flight.
   */
  private boolean isRequesting;

  AMPCenterDataSourceImpl dataSource;

  String benefitCode;
  UserInfoBean userInfoBean;


  public static AMPStatusListFragment newInstance(String benefitCode) {

    Bundle args = new Bundle();

    AMPStatusListFragment fragment = new AMPStatusListFragment();
    args.putString("benefitCode", benefitCode);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_amp_status_list, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // getArguments is non-null only when the fragment was created through newInstance.
    // userInfoBean must also be non-null, because refreshDatas calls getId on it.
    benefitCode = getArguments().getString("benefitCode");
    dataSource = new AMPCenterDataSourceImpl();

    userInfoBean = CommonConstants.getUserInfoBean();

    srlDataPage.setOnRefreshListener(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new AMPStatusItemAdapter(getActivity(), dataList);
    LoadMoreAdapter = new LoadMoreRecyclerViewAdapterV2(getActivity(), adapter, this);
    LoadMoreAdapter.enableLoadMore();
    // Load-more starts in the no-more state. A first refresh that returns data switches it to
    // setLoadingMore.
    LoadMoreAdapter.setNoMoreData();
    recyclerView.setAdapter(LoadMoreAdapter);

    onRefresh();
  }

  @Override
  public void onRefresh() {
    // Existing items stay in dataList until the new first page arrives and replaces them.
    isHasMore = true;
    pageNo = 1;
    requestSeq++;
    refreshDatas(false);
  }

  @Override
  public void onLoadMoreRequested() {
    if (isHasMore && !isRequesting) {
      refreshDatas(true);
    }
  }

  private void refreshDatas(final boolean isLoadMore) {
    // The generation and pageNo are read when the request is built, so a later refresh does not
    // change what this request asks for.
    final int seq = requestSeq;
    isRequesting = true;
    dataSource.getAMPCenterTrends(userInfoBean.getId(), benefitCode, pageNo + "", "20")
      .subscribeOn(Schedulers.io())
      .map(new Function<AMPTrendsResultBean, AMPTrendsResultBean>() {
        @Override
        public AMPTrendsResultBean apply(AMPTrendsResultBean result) throws Exception {
          // Runs on the IO thread. Replacing a null list here lets onNext call addAll and size
          // without a null check.
          if (result.getBenefitList() == null) {
            result.setBenefitList(new ArrayList<>());
          }
          return result;
        }
      })
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseHttpSubscriber<AMPTrendsResultBean>(getActivity()) {

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(AMPTrendsResultBean o) {
          if (seq != requestSeq) {
            return;
          }
          isRequesting = false;
          // dataList is changed here on the main thread, just before the adapter is notified.
          if (isLoadMore) {
            dataList.addAll(o.getBenefitList());
          }else{
            dataList.clear();
            dataList.addAll(o.getBenefitList());
          }
          // Only an empty load-more page ends paging. For example, if page 3 returns 0 items,
          // isHasMore becomes false; pageNo still moves to 4, but no request is made until a
          // refresh resets it to 1.
          if (isLoadMore) {
            if (o.getBenefitList().size() <= 0) {
              isHasMore = false;
              LoadMoreAdapter.setNoMoreData();
            } else {
              LoadMoreAdapter.setLoadingMore();
            }
          } else {
            if(srlDataPage != null) {
              srlDataPage.setRefreshing(false);
            }
            // An empty first page shows the no-data page, whose click starts another refresh.
            if (dataList.size() > 0) {
              showDataPage();
              LoadMoreAdapter.setLoadingMore();
            } else {
              showNoDataPage();
            }
          }
          pageNo += 1;
          LoadMoreAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
          // isRequesting is cleared only for the current generation, so a failed stale request
          // does not let a load-more overlap a newer one. Any error, including one during
          // load-more, replaces the list with the server error page.
          if (seq == requestSeq) {
            isRequesting = false;
          }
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

  @Override
  public void onDestroyView() {
    super.onDestroyView();

  }

  /**
   * Hides all five state views, including the refresh container. Each show method below therefore
   * leaves only its own view visible.
   */
  public void hideAllStatePage() {
    pageLoading.setVisibility(View.GONE);
    pageNetErrorRetry.setVisibility(View.GONE);
    pageNoData.setVisibility(View.GONE);
    pageServerErrorRetry.setVisibility(View.GONE);
    srlDataPage.setVisibility(View.GONE);
  }

  public void showLoadingPage() {
    hideAllStatePage();
    pageLoading.setVisibility(View.VISIBLE);
  }

  public void showNoDataPage() {
    hideAllStatePage();
    pageNoData.setVisibility(View.VISIBLE);
  }

  public void showNetErrorPage() {
    hideAllStatePage();
    pageNetErrorRetry.setVisibility(View.VISIBLE);
  }

  public void showServerErrorPage() {
    hideAllStatePage();
    pageServerErrorRetry.setVisibility(View.VISIBLE);
  }

  public void showDataPage() {
    hideAllStatePage();
    // Stops the pull-to-refresh spinner before the list container is shown again.
    srlDataPage.setRefreshing(false);
    srlDataPage.setVisibility(View.VISIBLE);
  }

  /**
   * All three retry and empty pages do a full refresh starting from page 1.
   */
  @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.page_net_error_retry:
      case R.id.page_no_data:
      case R.id.page_server_error_retry:
        onRefresh();
        break;
    }
  }

}
