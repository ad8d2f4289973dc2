/*
 * Lists one status group of the current user's orders, either pending or completed, selected by a
 * fragment argument. initView reads the status, maps it to the string the server expects and wires
 * the pull-to-refresh layout and the list adapter. initData creates the data source, loads the
 * user and calls onRefresh for the first load. Each refresh requests page 1 with 50 rows, replaces
 * the shared list and shows the list, the no-data panel or an error panel. The show methods hide
 * every panel first, so one panel is visible at a time.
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
import butterknife.Unbinder;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.BasePageStateContract;
import com.ralsavan.country.data.bean.model.AMPUserOrdersResultBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.AMPCenterDataSourceImpl;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.AMPUserInfoActivity;
import com.ralsavan.country.presentation.adapter.AMPUserOrdersItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class AMPUserOrdersListFragment extends BaseFragment implements RefreshLoadMoreAdapter.OnLoadMoreBottomListener, SwipeRefreshLayout.OnRefreshListener, BasePageStateContract.View {

	@BindView(R.id.recylerView)
	RecyclerView recylerView;
	@BindView(R.id.fl_container_loading_progress)
	FrameLayout flContainerLoadingProgress;
	@BindView(R.id.textView2)
	TextView textView2;
	@BindView(R.id.page_loading)
	LinearLayout pageLoading;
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
	@BindView(R.id.page_no_data)
	LinearLayout pageNoData;
	@BindView(R.id.srf_creditbill_container)
	SwipeRefreshLayout refreshLayout;
	Unbinder unbinder;

	UserInfoBean userInfoBean;

	/**
	 * Replaced in initView by the argument value; 0 means pending and any other value is treated
	 * as completed.
	 */
	public int tagStatus = SATUS_PENDING_CASHBACK_FRAGMENT;
	/**
	 * Status sent to the server; derived from tagStatus in initView.
	 */
	public String tagStatusStr = "uncompleted";
	public static final int SATUS_PENDING_CASHBACK_FRAGMENT = 0;
	public static final int STATUS_CASH_IN_CASH_FRAGMENT = 1;
	/**
	 * Key for the status argument; newInstance writes it and initView reads it through this same
	 * constant.
	 */
	public static final String TAG_STATUS = "TAG_LEVEL";

	/**
	 * Page number sent with the request; onRefresh resets it to 1 before each load.
	 */
	private int pageNo = 1;

	AMPUserOrdersItemAdapter adapter;

	RefreshLoadMoreAdapter refreshLoadMoreAdapter;

	AMPCenterDataSourceImpl dataSource;

	/**
	 * Handed to the adapter in initView; onNext refills this list in place and then notifies the
	 * adapter.
	 */
	ArrayList<AMPUserOrdersResultBean.OrdersBean> dataList = new ArrayList<>();

	public static AMPUserOrdersListFragment newInstance(int tagStatus) {
		AMPUserOrdersListFragment fragment = new AMPUserOrdersListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(TAG_STATUS, tagStatus);
		fragment.setArguments(bundle);
		return fragment;
	}


	@Override
	protected String getLoggerTag() {
		return AMPUserOrdersListFragment.class.getSimpleName();
	}

	@Override
	protected void initView(View contentView, Bundle savedInstanceState) {

		ButterKnife.bind(this, contentView);

		// Falls back to the pending status when the key is absent. Example:
		// newInstance(STATUS_CASH_IN_CASH_FRAGMENT) stores 1, giving tagStatusStr "completed".
		tagStatus = getArguments().getInt(TAG_STATUS, SATUS_PENDING_CASHBACK_FRAGMENT);
		tagStatusStr = tagStatus == SATUS_PENDING_CASHBACK_FRAGMENT ? "uncompleted" : "completed";

		// The spinner starts 46dp above the top edge and settles 30dp below it, converted to
		// pixels; false means no scaling.
		refreshLayout.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
		refreshLayout.setColorSchemeResources(R.color.colorPrimary,
				R.color.colorPrimaryDark);
		refreshLayout.setOnRefreshListener(this);

		// The adapter gets the same status, so its rows can render per tab.
		adapter = new AMPUserOrdersItemAdapter(getActivity(), tagStatus, dataList);

		// - 实例化适配器脚手架，并设置脚手架内的Rv List Item View的适配器
		refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, getActivity(), this,
				new RefreshLoadMoreAdapter.SimpleRefreshStateListener());

		recylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recylerView.setAdapter(adapter);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// onRefresh below uses both dataSource and userInfoBean, so they must be set before it
		// runs.
		dataSource = new AMPCenterDataSourceImpl();

		userInfoBean = CommonConstants.getUserInfoBean();

		onRefresh();
	}

	@Override
	protected void initNavigator() {

	}

	@Override
	public void initPresenter(IBasePresenter presenter) {

	}

	@Override
	public int getMainContentLayoutId() {
		return R.layout.fragment_amp_user_orders_list;
	}

	@Override
	public boolean isInitToolbar() {
		return false;
	}

	@Override
	public void onLoadMoreRequest() {}

	@Override
	public void onLoadMoreClicked() {}

	@Override
	public void onErrorNetworkRequest() {}

	@Override
	public void onErrorServerRequest() {}

	@Override
	public void onErrorCustomRequest() {}

	@Override
	public void onNoDataRequest() {}

	@Override
	public void onRefresh() {

		// Every refresh starts again from the first page.
		pageNo = 1;

		// Sends the user id held statically by AMPUserInfoActivity, the logged-in user's id, the
		// status string, page and page size "50". The request runs on an IO thread, and results
		// are delivered on the main thread so the callbacks can touch views.
		dataSource.getUserOrderList(AMPUserInfoActivity.userId, userInfoBean.getId(), tagStatusStr, pageNo + "", "50").subscribeOn(Schedulers.io()).map(new Function<AMPUserOrdersResultBean, AMPUserOrdersResultBean>() {

			@Override
			public AMPUserOrdersResultBean apply(AMPUserOrdersResultBean returnResult) throws Exception {

				// A missing orders list becomes an empty one, so addAll in onNext never receives
				// null and an empty reply leads to the no-data panel.
				if (returnResult.getOrders() == null)
					returnResult.setOrders(new ArrayList<>());

				return returnResult;
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<AMPUserOrdersResultBean>(getActivity()) {

			@Override
			public void onComplete() {

			}

			@Override
			public void onNext(AMPUserOrdersResultBean results) {

				// Replaces rather than appends: the list holds only the latest page 1.
				dataList.clear();
				dataList.addAll(results.getOrders());

				// An empty result shows the no-data panel; otherwise the refresh layout holding
				// the list is shown.
				if(dataList.size() == 0)
					showNoDataPage();
				else
					showDataPage();

				// Stops the pull-to-refresh spinner once data has arrived.
				refreshLayout.setRefreshing(false);
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onServerError(Throwable e) {
				// The base subscriber's handling runs first, then the server-error panel is shown.
				super.onServerError(e);
				showServerErrorPage();
			}

			@Override
			public void onNetworkError(Throwable e) {
				super.onNetworkError(e);
				showNetErrorPage();
			}

			@Override
			public void onOtherError(Throwable e) {
				super.onOtherError(e);
				// Errors that are neither server nor network errors also show the server-error
				// panel.
				showServerErrorPage();
			}
		});
	}

	/**
	 * Hides all five state views, including the refresh layout that holds the list; every show
	 * method below calls this first.
	 */
	@Override
	public void hideAllStatePage() {
		// 加载中页面
		pageLoading.setVisibility(View.GONE);
		// 网络错误页面
		pageNetErrorRetry.setVisibility(View.GONE);
		// 没有数据页面
		pageNoData.setVisibility(View.GONE);
		// 系统错误页面
		pageServerErrorRetry.setVisibility(View.GONE);
		// 最终数据展示
		refreshLayout.setVisibility(View.GONE);
	}

	/**
	 * Each show method follows the same pattern: hide everything, then reveal one view.
	 */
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
		refreshLayout.setVisibility(View.VISIBLE);
	}

}
