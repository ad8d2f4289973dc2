/*
 * Shows one category of buyer orders in a paged, pull-to-refresh list and lets the user open, pay
 * for, confirm receipt of, cancel or delete an order. The category string comes in through the
 * fragment arguments under "tag_type_order_category" and is written back to the saved state so it
 * survives recreation. The presenter loads each page and calls back into getOrderBuyerListSuccess
 * or getOrderBuyerListFailed; its isRefresh flag decides whether a page replaces or extends the
 * list. Cancel, delete and receive first store the chosen order in itemBean and show a
 * confirmation dialog; on yes the presenter runs the action. Each success is broadcast on the app
 * RxBus as a MessageOrderManagementOption, which this fragment's own subscription picks up and
 * hands back to the presenter.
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
import com.ralsavan.country.contract.OrderManagementContract;
import com.ralsavan.country.contract.OrderManagementFragemntContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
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
import com.ralsavan.country.presentation.adapter.OrderBuyerListAdapter;
import com.ralsavan.country.presentation.adapter.OrderManagementItemAdapter;
import com.ralsavan.country.presenter.OrderManagementFragmentPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OrderManagementFragment extends BaseFragment<OrderManagementFragmentPresenter>
        implements OrderManagementFragemntContract.View
        , SwipeRefreshLayout.OnRefreshListener
        , OrderManagementItemAdapter.OnOptionListener
        , BasicAlertDialog.OnActionListener {

    /**
     * ButterKnife fills these views only when ButterKnife.bind runs in initView, so they are null
     * before that. The four LinearLayouts and the swipe layout are alternative state pages, and
     * the show methods below make one of them visible at a time.
     */
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.srl_order_management_data_page)
    SwipeRefreshLayout srlOrderManagementDataPage;
    @BindView(R.id.rv_order_management_itmes)
    RecyclerView rvOrderManagementItmes;

    /**
     * Wraps dataList, and is itself wrapped by loadMoreRecyclerViewAdapter, which is the adapter
     * set on the RecyclerView, so change notifications go through the wrapper.
     */
    private OrderManagementItemAdapter adapter;
    /**
     * Each dialog is created the first time it is needed and reused afterwards; onActionYes tells
     * the three apart by reference identity.
     */
    private BasicAlertDialog adCancelOrder;
    private BasicAlertDialog adDeleteOrder;
    private BasicAlertDialog adComfirmOrder;
    /**
     * Order from the last receive, delete or cancel click; each such click overwrites it, and
     * getItemBean exposes it.
     */
    private OrderBuyerListResultBeanNew.OrderListBean itemBean;
    /**
     * Category sent with every list request; it stays empty until initArgument sets it.
     */
    private String orderStatus = "";
    private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapter;
    /**
     * Backing list given to the adapter in initOrderRecyclerView and returned by getDataList.
     */
    private List<OrderBuyerListResultBeanNew.OrderListBean> dataList = new ArrayList<>();

    @Override
    protected String getLoggerTag() {
        return OrderManagementFragment.class.getSimpleName();
    }

    /**
     * Puts the category in the arguments bundle under the same key that initArgument and
     * onSaveInstanceState use.
     */
    public static OrderManagementFragment newInstance(String orderStatus) {
        Bundle args = new Bundle();
        args.putString("tag_type_order_category", orderStatus);
        OrderManagementFragment orderManagementFragment = new OrderManagementFragment();
        orderManagementFragment.setArguments(args);
        return orderManagementFragment;
    }

    @Override
    public void onTitleBack() {
        getActivity().finish();
    }

    @Override
    public void initArgument(Bundle savedInstanceState) {
        // A saved state takes precedence over the arguments, because onSaveInstanceState stores
        // the current category there.
        if (savedInstanceState != null) {
            String orderStatusTmp = savedInstanceState.getString("tag_type_order_category");
            orderStatus = orderStatusTmp;
        } else {
            orderStatus = getArguments().getString("tag_type_order_category");
        }
    }

    @Override
    public void initRxBus(Context context) {
        super.initRxBus(context);
        // The bus delivers every posted object, so each of the two subscriptions checks the type
        // with isCurrentType before converting. Both are added to mSubscriptions so they are held
        // with the base class's other subscriptions.
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (MessageOrderPaymentResultOption.isCurrentType(o)) {
                    MessageOrderPaymentResultOption messageOrderPaymentResultOption = MessageOrderPaymentResultOption.transformToCurrentType(o);
                    handlePaymentResultOption(messageOrderPaymentResultOption);
                }
            }
        }));
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (MessageOrderManagementOption.isCurrentType(o)) {
                    MessageOrderManagementOption messageOrderManagementOption = MessageOrderManagementOption.transformToCurrentType(o);
                    handleOrderManagementOperation(messageOrderManagementOption);
                }
            }
        }));
    }

    @Override
    public void handleOrderManagementOperation(MessageOrderManagementOption messageOrderManagementOption) {
        mPresenter.handleOrderManagementOperaion(messageOrderManagementOption);
    }

    @Override
    public void handlePaymentResultOption(MessageOrderPaymentResultOption messageOrderPaymentResultOption) {
        // Option 0 closes the host activity, and option 1 reloads the list from the start through
        // onRefresh. Any other value is ignored.
        int option = messageOrderPaymentResultOption.paymentResultOption;
        switch (option) {
            case 0:
                // The event can arrive while the fragment is not attached, and then getActivity
                // returns null.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case 1:
                onRefresh();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the category under the key initArgument reads first, then lets the presenter save
        // its own state.
        outState.putString("tag_type_order_category", orderStatus);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views are bound first because every later step touches bound fields. The argument is
        // restored before the presenter exists. The presenter is created before the list and
        // refresh listeners, which call mPresenter.
        ButterKnife.bind(this, getView());
        initArgument(savedInstanceState);
        mPresenter = new OrderManagementFragmentPresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);
        showDataPage();
        initOrderRecyclerView(savedInstanceState);
        initRefreshView(savedInstanceState);
    }

    @Override
    public void initRefreshView(Bundle savedInstanceState) {
        // The spinner starts 46dp above the top edge, so it is hidden, and settles 30dp below it.
        srlOrderManagementDataPage.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlOrderManagementDataPage.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark);
        srlOrderManagementDataPage.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The presenter's reset runs first and isRefresh is then set to true, so
        // getOrderBuyerListSuccess replaces the list instead of appending to it.
        mPresenter.resetRefreshState();
        mPresenter.isRefresh = true;
        mPresenter.getOrderBuyerList(orderStatus);
    }

    @Override
    public void initOrderRecyclerView(Bundle savedInstanceState) {
        adapter = new OrderManagementItemAdapter(dataList, this);
        // The load-more callback asks for the next page without setting isRefresh, so the flag's
        // current value in the presenter decides whether the page is appended or replaces the
        // list.
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapterV2(getActivity(),adapter, new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mLog.d("onLoadMoreRequested");
                mPresenter.getOrderBuyerList(orderStatus);

            }
        });
        rvOrderManagementItmes.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrderManagementItmes.setAdapter(loadMoreRecyclerViewAdapter);
    }

    @Override
    public void showCancelOrderDialog() {
        // Built once with the cancel message and this fragment as its listener. The isShowing
        // check stops a second show while the dialog is already up, for example after a double
        // tap.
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
        // The presenter calls take no order argument; the target is the itemBean stored just
        // before the dialog was shown. A dialog that is none of the three does nothing.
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
    public void onActionNo(BasicAlertDialog basicAlertDialog) {
        mLog.d("delete cancel");
    }

    @Override
    public void onSupplierClicked(OrderBuyerListResultBeanNew.OrderListBean itemBean) {
        mLog.d("onSupplierClicked");
    }

    @Override
    public void onOrderDetailClicked(OrderBuyerListResultBeanNew.OrderListBean itemBean) {
        mLog.d("onOrderDetailClicked");
        // Opens the detail screen with this item's status and id.
        startActivity(OrderManagementDetailActivity.newStartIntent(getActivity(),itemBean.getOrderStatus(),itemBean.getId()));
    }

    @Override
    public void onOrderStatusOption(OrderBuyerListResultBeanNew.OrderListBean itemBean) {
        mLog.d("onOrderStatusOption");
    }

    @Override
    public void onOrderPayNow(OrderBuyerListResultBeanNew.OrderListBean itemBean) {
        mLog.d("onOrderPayNow");
        // The id and total amount are passed on as strings; an id of 15 becomes "15".
        String orderId = String.valueOf(itemBean.getId());
        String orderAmount = String.valueOf(itemBean.getOrderTotalAmount());
        startActivity(OrderPaymentNewActivity.newStartIntent(getActivity(), orderId, orderAmount));
    }

    @Override
    public void onOrderReceive(OrderBuyerListResultBeanNew.OrderListBean itemBean) {
        mLog.d("onOrderReceive");
        // Must be stored before the dialog opens so that the presenter call in onActionYes acts on
        // this order.
        this.itemBean = itemBean;
        showComfirmOrderDialog();
    }

    @Override
    public void onOrderDelete(OrderBuyerListResultBeanNew.OrderListBean itemBean) {
        mLog.d("onOrderDelete");
        this.itemBean = itemBean;
        showDeleteOrderDialog();
    }

    @Override
    public void onOrderCancel(OrderBuyerListResultBeanNew.OrderListBean itemBean) {
        mLog.d("onOrderCancel");
        this.itemBean = itemBean;
        showCancelOrderDialog();
    }

    @Override
    public void deleteOrderSuccess() {
        // 订单被删除
        MessageOrderManagementOption messageOrderManagementOption = new MessageOrderManagementOption();
        // The outcome is broadcast rather than handled here, and the initRxBus subscription passes
        // it to the presenter. Codes set in these three methods: 0 means cancelled, 1 means
        // receipt confirmed, 2 means deleted.
        messageOrderManagementOption.orderMgOption = 2;
        FrameApplication.getInstance().getAppRxBus().send(messageOrderManagementOption);
    }

    @Override
    public void cancelOrderSuccess() {
        // 订单被取消
        MessageOrderManagementOption messageOrderManagementOption = new MessageOrderManagementOption();
        messageOrderManagementOption.orderMgOption = 0;
        FrameApplication.getInstance().getAppRxBus().send(messageOrderManagementOption);
    }

    @Override
    public void completeOrderSuccess() {
        MessageOrderManagementOption messageOrderManagementOption = new MessageOrderManagementOption();
        messageOrderManagementOption.orderMgOption = 1;
        FrameApplication.getInstance().getAppRxBus().send(messageOrderManagementOption);
    }

    @Override
    public void cancelOrderFailed(Exception e) {
        ToastUtils.show("Cancel order failed.");
    }

    @Override
    public void deleteOrderFailed(Exception e) {
        ToastUtils.show("Delete order failed.");
    }

    @Override
    public void completeOrderFailed(Exception e) {
        ToastUtils.show("Confirm receipt failed.");
    }

    @Override
    public void getOrderBuyerListSuccess() {
        // On a refresh the adapter's list reference is replaced by the page's list; otherwise the
        // page is appended to the adapter's current list.
        if (mPresenter.isRefresh) {
            adapter.dataList = mPresenter.orderBuyerListResultBeanNew.getOrderList();
        } else {
            adapter.dataList.addAll(mPresenter.orderBuyerListResultBeanNew.getOrderList());
        }
        // Notifies the wrapper set on the RecyclerView rather than the inner adapter.
        loadMoreRecyclerViewAdapter.notifyDataSetChanged();
        // A null list is checked before size() is called; a null or empty list switches to the
        // no-data page.
        if (adapter.dataList == null || adapter.dataList.size() <= 0) {
            showNoDataPage();
        }
    }

    @Override
    public void getOrderBuyerListFailed() {
        ToastUtils.show("Load data failed.");
    }

    @Override
    public void hideAllStatePage() {
        // Hides all five views; each show method calls this first, so only the page it then makes
        // visible is shown.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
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

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_order_management;
    }

    @Override
    public void initPresenter(OrderManagementFragmentPresenter presenter) {
    }

    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter() {
        return loadMoreRecyclerViewAdapter;
    }

    @Override
    public List<OrderBuyerListResultBeanNew.OrderListBean> getDataList() {
        return dataList;
    }

    /**
     * All three state pages react the same way, with a full reload through onRefresh.
     */
    @OnClick({R.id.page_no_data, R.id.page_net_error_retry, R.id.page_server_error_retry})
    public void onStateClick(View view) {
        switch (view.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                onRefresh();
                break;
        }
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
    public OrderBuyerListAdapter getAdapter() {
        return null;
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    public OrderBuyerListResultBeanNew.OrderListBean getItemBean() {
        return itemBean;
    }

    @Override
    public OrderManagementContract.View getOrderManagementView() {
        // Cast to the host activity; this throws ClassCastException if the host does not implement
        // OrderManagementContract.View.
        return (OrderManagementContract.View)getActivity();
    }
}
