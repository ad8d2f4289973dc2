/*
 * Shows one category of seller orders in a swipe-to-refresh list with load-more, and sends each
 * row action either to another screen or to a confirmation dialog. The category string comes from
 * the fragment arguments, or from saved state after recreation, and is passed to the presenter on
 * every refresh and load-more request. The presenter fills orderBuyerListResultBeanNew and then
 * calls getOrderBuyerListSuccess, which replaces or appends the adapter's rows depending on
 * isRefresh. Cancel, delete and confirm actions first store the tapped row in itemBean and show a
 * dialog, and the presenter acts only on yes. On success the fragment posts a
 * MessageOrderManagementOption on the app RxBus, which this same fragment listens for and hands
 * back to the presenter.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.OrderManagementFragemntSellerContract;
import com.ralsavan.country.contract.OrderManagementSellerContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew.OrderListBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.BasicAlertDialog;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.OrderManagementDetailActivity;
import com.ralsavan.country.presentation.activity.OrderPaymentNewActivity;
import com.ralsavan.country.presentation.activity.OrderSellerDeliveryOrderActivity;
import com.ralsavan.country.presentation.activity.OrderSellerEditOrderActivity;
import com.ralsavan.country.presentation.adapter.OrderBuyerListAdapter;
import com.ralsavan.country.presentation.adapter.OrderManagementSellerItemAdapter;
import com.ralsavan.country.presenter.OrderManagementFragmentSellerPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the contract view, the refresh listener, the row option listener and the
 * listener for all three dialogs.
 */
public class OrderManagementSellerFragment extends BaseFragment<OrderManagementFragmentSellerPresenter> implements
		OrderManagementFragemntSellerContract.View, SwipeRefreshLayout.OnRefreshListener, OrderManagementSellerItemAdapter.OnOptionListener, BasicAlertDialog.OnActionListener {

	/**
	 * Only one of the four state pages or the refresh container is visible at a time, because
	 * every show method calls hideAllStatePage first.
	 */
	@BindView(R.id.page_loading)
	LinearLayout pageLoading;
	@BindView(R.id.page_no_data)
	LinearLayout pageNoData;
	@BindView(R.id.page_net_error_retry)
	LinearLayout pageNetErrorRetry;
	@BindView(R.id.page_server_error_retry)
	LinearLayout pageServerErrorRetry;

	@BindView(R.id.rv_order_management_itmes)
	RecyclerView rvOrderManagementItmes;
	@BindView(R.id.srl_order_management_data_page)
	SwipeRefreshLayout srlOrderManagementDataPage;

	/**
	 * Wraps adapter to add load-more, and it is the adapter the RecyclerView actually holds, so
	 * change notifications go through this wrapper.
	 */
	private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapter;
	/**
	 * Holds the category sent with each list request; it stays empty until initArgument runs from
	 * initView.
	 */
	private String orderStatus = "";
	/**
	 * Handed to the item adapter at creation; after a refresh the adapter's dataList points to the
	 * presenter's list instead, and getDataList still returns this one.
	 */
	private List<OrderListBean> dataList = new ArrayList<>();
	private OrderManagementSellerItemAdapter adapter;
	/**
	 * Each dialog is built on first use and then reused, and onActionYes tells the three apart by
	 * reference.
	 */
	private BasicAlertDialog adCancelOrder;
	private BasicAlertDialog adDeleteOrder;
	private BasicAlertDialog adComfirmOrder;

	/**
	 * Holds the row last picked for cancel, delete or confirm; the presenter reads it through
	 * getItemBean when yes is pressed, and a later pick overwrites it.
	 */
	private OrderListBean itemBean;


	public OrderManagementSellerFragment() {
	}

	/**
	 * Stores the category under the same key that initArgument reads and onSaveInstanceState
	 * writes.
	 */
	public static OrderManagementSellerFragment newInstance(String tagTypeOrderCategory) {
		Bundle args = new Bundle();
		args.putString("tag_type_order_category", tagTypeOrderCategory);

		OrderManagementSellerFragment fragment = new OrderManagementSellerFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	protected void initNavigator() {

	}

	@Override
	public void initPresenter(OrderManagementFragmentSellerPresenter presenter) {

	}

	@Override
	public void onTitleBack() {
		getActivity().finish();
	}

	@Override
	protected String getLoggerTag() {
		return OrderManagementSellerFragment.class.getSimpleName();
	}

	/**
	 * Saved state is checked first so the category survives recreation; otherwise it falls back to
	 * the arguments set by newInstance.
	 */
	@Override
	public void initArgument(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			orderStatus = savedInstanceState.getString("tag_type_order_category");
		} else {
			orderStatus = getArguments().getString("tag_type_order_category");
		}
	}

	/**
	 * Each subscription receives every object on the bus, filters by message type, and is kept in
	 * mSubscriptions.
	 */
	@Override
	public void initRxBus(Context context) {
		super.initRxBus(context);

		// 监听支付结果
		mSubscriptions.add(FrameApplication.getInstance().getAppRxBus()
				.toObserverable()
				.subscribe(new Consumer<Object>() {
			@Override
			public void accept(Object o) {
				if (MessageOrderPaymentResultOption.isCurrentType(o)) {
					MessageOrderPaymentResultOption messageOrderPaymentResultOption = MessageOrderPaymentResultOption
							.transformToCurrentType(o);
					handlePaymentResultOption(messageOrderPaymentResultOption);
				}
			}
		}));

		// 监听订单操作
		mSubscriptions.add(FrameApplication.getInstance().getAppRxBus()
				.toObserverable()
				.subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object o) {
						if (MessageOrderManagementOption.isCurrentType(o)) {
							MessageOrderManagementOption messageOrderPaymentResultOption = MessageOrderManagementOption
									.transformToCurrentType(o);
							handleOrderManagementOperation(messageOrderPaymentResultOption);
						}
					}
				}));
	}

	@Override
	public void handleOrderManagementOperation(MessageOrderManagementOption messageOrderManagementOption) {
		// Also receives the messages this fragment posts after its own cancel, confirm or delete
		// succeeds, so the presenter handles them the same way as messages from any other sender.
		mPresenter.handleOrderManagementOperaion(messageOrderManagementOption);
	}

	/**
	 * 订单支付结果处理
	 */
	@Override
	public void handlePaymentResultOption(MessageOrderPaymentResultOption messageOrderPaymentResultOption) {
		// Values other than 0 and 1 are ignored.
		switch (messageOrderPaymentResultOption.paymentResultOption) {

			// 关闭订单页
			case 0:

				// getActivity returns null once the fragment is detached, and a bus message can
				// still arrive after that.
				if (getActivity() != null) {
					getActivity().finish();
				}
				break;

			// 刷新订单列表
			case 1:
				onRefresh();
				break;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The category is written under the argument key so initArgument can restore it, and the
		// presenter then adds its own state to the same bundle.
		outState.putString("tag_type_order_category", orderStatus);
		mPresenter.onSaveInstanceState(outState);
	}

	@Override
	public int getMainContentLayoutId() {
		return R.layout.fragment_order_management;
	}

	@Override
	public boolean isInitToolbar() {
		return false;
	}

	@Override
	protected void initView(View rootView, Bundle savedInstanceState) {
		// Binding must come first, because showDataPage and the init methods below use the bound
		// views.
		ButterKnife.bind(this, getView());

		initArgument(savedInstanceState);

		// The presenter is created here rather than in initPresenter and gets this fragment as its
		// view; it must exist before any refresh or load-more callback can fire.
		mPresenter = new OrderManagementFragmentSellerPresenter(getActivity(), this);
		mPresenter.onCreate(savedInstanceState);
		showDataPage();

		initOrderRecyclerView(savedInstanceState);
		initRefreshView(savedInstanceState);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	public void initRefreshView(Bundle savedInstanceState) {
		// The spinner starts 46dp above the top edge, which is why the start offset is negative,
		// and it settles 30dp below the top.
		srlOrderManagementDataPage.setProgressViewOffset(false, - UIUtils.dip2px(46.0F),UIUtils.dip2px(30.0F));
		srlOrderManagementDataPage.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
		srlOrderManagementDataPage.setOnRefreshListener(this);
	}

	@Override
	public void onRefresh() {
		// Resets the presenter's refresh state and sets isRefresh, so the result replaces the rows
		// instead of being appended.
		mPresenter.resetRefreshState();
		mPresenter.isRefresh = true;
		mPresenter.getOrderBuyerList(orderStatus);
	}

	@Override
	public void initOrderRecyclerView(Bundle savedInstanceState) {
		adapter = new OrderManagementSellerItemAdapter(dataList, this);

		loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapterV2(getActivity(),
				adapter, new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				mLog.d("onLoadMoreRequested");
				// Unlike onRefresh, this neither resets state nor sets isRefresh, so the result is
				// appended only if the presenter has cleared that flag by then.
				mPresenter.getOrderBuyerList(orderStatus);
			}
		});
		rvOrderManagementItmes.setLayoutManager(new LinearLayoutManager(getActivity()));
		rvOrderManagementItmes.setAdapter(loadMoreRecyclerViewAdapter);
	}

	/**
	 * 操作弹窗
	 */
	@Override
	public void showCancelOrderDialog() {
		// Lazy creation and the isShowing check keep a single cancel dialog and stop it from being
		// shown twice on repeated taps.
		if (adCancelOrder == null) {
			adCancelOrder = new BasicAlertDialog(getActivity());
			adCancelOrder.setMessage(UIUtils.getString(R.string.order_cancel_message));
			adCancelOrder.setActionListener(this);
		}
		if (!adCancelOrder.isShowing()) {
			adCancelOrder.show();
		}
	}
	@Override
	public void showDeleteOrderDialog() {
		// Follows the same reuse rule as the cancel dialog.
		if (adDeleteOrder == null) {
			adDeleteOrder = new BasicAlertDialog(getActivity());
			adDeleteOrder.setMessage(UIUtils.getString(R.string.order_delete_message));
			adDeleteOrder.setActionListener(this);
		}
		if (!adDeleteOrder.isShowing()) {
			adDeleteOrder.show();
		}
	}
	@Override
	public void showComfirmOrderDialog() {
		// Follows the same reuse rule as the cancel dialog.
		if (adComfirmOrder == null) {
			adComfirmOrder = new BasicAlertDialog(getActivity());
			adComfirmOrder.setMessage(UIUtils.getString(R.string.order_comfirn_message));
			adComfirmOrder.setActionListener(this);
		}
		if (!adComfirmOrder.isShowing()) {
			adComfirmOrder.show();
		}
	}
	@Override
	public void onActionYes(BasicAlertDialog basicAlertDialog) {
		// The dialog is matched by identity, and each presenter call works on the row stored in
		// itemBean.
		if (basicAlertDialog == adCancelOrder) {
			mLog.d("cancel order yes");
			mPresenter.cancelOrder();
		} else if (basicAlertDialog == adDeleteOrder) {
			mLog.d("delete order yes");
			mPresenter.deleteOrder();
		} else if (basicAlertDialog == adComfirmOrder) {
			mLog.d("comfirm order yes");
			mPresenter.confirmReceipt();
		}
	}
	@Override
	public void onActionNo(BasicAlertDialog BasicAlertDialog) {
		// No is only logged for every dialog, and itemBean keeps its row until the next pick
		// replaces it.
		mLog.d("delete cancel");
	}

	@Override
	public OrderBuyerListAdapter getAdapter() {
		return null;
	}

	@Override
	public void onSupplierClicked(OrderListBean itemBean) {
		mLog.d("onSupplierClicked");
	}
	@Override
	public void onOrderDetailClicked(OrderListBean itemBean) {
		mLog.d("onOrderDetailClicked");
		// Passes only the status and id; the seller variant in onOrderDetail also passes the row
		// itself.
		startActivity(OrderManagementDetailActivity.newStartIntent(getActivity(),
				itemBean.getOrderStatus(), itemBean.getId()));
	}
	@Override
	public void onOrderStatusOption(OrderListBean itemBean) {
		mLog.d("onOrderStatusOption");
	}
	@Override
	public void onOrderPayNow(OrderListBean itemBean) {
		mLog.d("onOrderPayNow");
		// Id and total are converted to strings, so for example a total of 12.5 is passed as
		// "12.5".
		String orderId = String.valueOf(itemBean.getId());
		String payTotal = String.valueOf(itemBean.getOrderTotalAmount());
		startActivity(OrderPaymentNewActivity.newStartIntent(getActivity(), orderId, payTotal));
	}
	@Override
	public void onOrderReceive(OrderListBean itemBean) {
		mLog.d("onOrderReceive");
		this.itemBean = itemBean;
		showComfirmOrderDialog();
	}
	@Override
	public void onOrderDelete(OrderListBean itemBean) {
		mLog.d("onOrderDelete");
		this.itemBean = itemBean;
		showDeleteOrderDialog();
	}
	@Override
	public void onOrderCancel(OrderListBean itemBean) {
		mLog.d("onOrderCancel");
		this.itemBean = itemBean;
		showCancelOrderDialog();
	}

	// seller
	@Override
	public void onOrderReceivePayment(OrderListBean itemBean) {
		long id = itemBean.getId();
		double orderTotalAmount = itemBean.getOrderTotalAmount();
		// Besides the id and total as strings, the row's user id is also passed on.
		startActivity(OrderPaymentNewActivity.newStartIntentSellerReceivePayment(getActivity(),
				String.valueOf(id), String.valueOf(orderTotalAmount), itemBean.getUserId()));
	}

	@Override
	public void onOrderEditOrder(OrderListBean itemBean) {
		long id = itemBean.getId();
		double orderTotalAmount = itemBean.getOrderTotalAmount();
		// The whole row is passed to the edit screen.
		startActivity(OrderSellerEditOrderActivity.newStartIntent(itemBean, getActivity()));
	}

	@Override
	public void onOrderDeliveryOrder(OrderListBean itemBean) {
		long id = itemBean.getId();
		double orderTotalAmount = itemBean.getOrderTotalAmount();
		// The whole row is passed to the delivery screen.
		startActivity(OrderSellerDeliveryOrderActivity.newStartIntent(itemBean, getActivity()));
	}

	@Override
	public void onOrderDetail(OrderListBean itemBean) {
		startActivity(OrderManagementDetailActivity.newStartIntentSeller(getActivity(),
				itemBean.getOrderStatus(), itemBean.getId(), itemBean));
	}

	@Override
	public void deleteOrderFailed(Exception e) {
		ToastUtils.show("Delete order failed.");
	}
	@Override
	public void deleteOrderSuccess() {
		MessageOrderManagementOption messageOrderManagementOption = new MessageOrderManagementOption();
		// Posts option 2 after a delete; cancel posts 0 and confirm posts 1, and this fragment's
		// own subscriber forwards each one to the presenter.
		messageOrderManagementOption.orderMgOption = 2;
		FrameApplication.getInstance().getAppRxBus().send(messageOrderManagementOption);
	}

	@Override
	public void cancelOrderFailed(Exception e) {
		ToastUtils.show("Cancel order failed.");
	}
	@Override
	public void cancelOrderSuccess() {
		MessageOrderManagementOption messageOrderManagementOption = new MessageOrderManagementOption();
		messageOrderManagementOption.orderMgOption = 0;
		FrameApplication.getInstance().getAppRxBus().send(messageOrderManagementOption);
	}

	@Override
	public void completeOrderFailed(Exception e) {
		ToastUtils.show("Confirm receipt failed.");
	}
	@Override
	public void completeOrderSuccess() {
		MessageOrderManagementOption messageOrderManagementOption = new MessageOrderManagementOption();
		messageOrderManagementOption.orderMgOption = 1;
		FrameApplication.getInstance().getAppRxBus().send(messageOrderManagementOption);
	}

	@Override
	public void getOrderBuyerListSuccess() {
		// isRefresh decides between replace and append; for example, with 10 rows shown and 10
		// more loaded, a refresh shows 10 and a load-more shows 20.
		if (mPresenter.isRefresh) {
			// Assigns the presenter's list itself, so later appends go into that list.
			adapter.dataList = mPresenter
					.orderBuyerListResultBeanNew.getOrderList();

		} else {
			adapter.dataList.addAll(mPresenter
					.orderBuyerListResultBeanNew.getOrderList());
		}
		// Notifies through the wrapper, because it is the adapter attached to the RecyclerView.
		loadMoreRecyclerViewAdapter.notifyDataSetChanged();

		// The null check covers a refresh that returned a null list. Only the empty case changes
		// the page here.
		if (adapter.dataList == null ||
				adapter.dataList.size() <= 0) {
			showNoDataPage();
		}
	}
	@Override
	public void getOrderBuyerListFailed() {
		ToastUtils.show("Load data failed.");
	}

	@Override
	public void hideAllStatePage() {
		// Hides all five views so that the show method calling this leaves exactly one visible.
		pageLoading.setVisibility(View.GONE);
		pageNoData.setVisibility(View.GONE);
		pageNetErrorRetry.setVisibility(View.GONE);
		pageServerErrorRetry.setVisibility(View.GONE);
		srlOrderManagementDataPage.setVisibility(View.GONE);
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
		srlOrderManagementDataPage.setVisibility(View.VISIBLE);
	}
	@OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
	public void onStateClick(View v) {
		// All three state pages retry in the same way, with a full refresh.
		switch (v.getId()) {

			case R.id.page_no_data :
			case R.id.page_net_error_retry :
			case R.id.page_server_error_retry :
				onRefresh();
				break;

			default:
				break;
		}
	}

	@Override
	public LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter() {
		return loadMoreRecyclerViewAdapter;
	}
	@Override
	public List<OrderListBean> getDataList() {
		// Returns the list created with the fragment, not necessarily the one the adapter shows
		// after a refresh.
		return dataList;
	}
	@Override
	public String getOrderStatus() {
		return orderStatus;
	}
	@Override
	public SwipeRefreshLayout getSrlOrderManagementDataPage() {
		return srlOrderManagementDataPage;
	}
	@Override
	public OrderListBean getItemBean() {
		return itemBean;
	}
	@Override
	public OrderManagementSellerContract.View getOrderManagementView() {
		// The host activity must implement OrderManagementSellerContract.View, or this cast throws
		// ClassCastException.
		return (OrderManagementSellerContract.View)getActivity();
	}

}
