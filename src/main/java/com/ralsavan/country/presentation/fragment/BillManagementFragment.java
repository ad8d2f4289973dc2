/*
 * A paged, pull-to-refresh list of orders, filtered by an order status and by a seller or buyer
 * role, with a right-hand drawer of filter fields. Values from newInstance or from saved state
 * fill orderStatus, isSeller and isPreOrder, and these build the orderJson request body. The
 * presenter receives that body on refresh, load-more and retry, and answers through the success
 * and failure callbacks here. An item action stores the tapped order in itemBean and opens a
 * confirmation dialog; on yes the matching presenter call runs. Outcomes go out on the app RxBus
 * as MessageOrderManagementOption, and this fragment also listens on that bus for order-management
 * and payment-result messages.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.contract.BillManagementContract;
import com.ralsavan.country.contract.BillManagementFragemntContract;
import com.ralsavan.country.data.bean.model.OrderListEntity;
import com.ralsavan.country.data.bean.model.message.MessageOrderManagementOption;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.BasicAlertDialog;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.BillEditActivity;
import com.ralsavan.country.presentation.activity.BillManagementDetailActivity;
import com.ralsavan.country.presentation.activity.OrderPaymentNewActivity;
import com.ralsavan.country.presentation.adapter.BillManagementItemAdapter;
import com.ralsavan.country.presentation.adapter.OrderBuyerListAdapter;
import com.ralsavan.country.presenter.BillManagementFragmentPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class BillManagementFragment extends BaseFragment<BillManagementFragmentPresenter> implements BillManagementFragemntContract.View, SwipeRefreshLayout.OnRefreshListener, BillManagementItemAdapter.OnOptionListener,BasicAlertDialog.OnActionListener{
    /**
     * Filled by initArgument and copied into orderJson under the "orderStatus" key.
     */
    private String orderStatus = "";
    /**
     * Role flag passed to the item adapter, to the detail screen and to every list request.
     */
    private boolean isSeller = true;
    /**
     * One request body reused by every list request. initArgument sets "orderStatus" and
     * initOrderJson sets "orderOrigin".
     */
    private JSONObject orderJson = new JSONObject();
    private BillManagementItemAdapter adapter;
    private List<OrderListEntity> dataList = new ArrayList<>();
    private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapter;

    /**
     * The three bundle keys must match those read in initArgument and written in
     * onSaveInstanceState, or the restored values fall back to bundle defaults.
     */
    public static  BillManagementFragment newInstance(String orderStatus, boolean isSeller, boolean preOrder) {
        Bundle bundle = new Bundle();
        bundle.putString("tag_type_order_category", orderStatus);
        bundle.putBoolean("tag_type_bill_isseller", isSeller);
        bundle.putBoolean("tag_preorder", preOrder);
        BillManagementFragment bmfragment = new BillManagementFragment();
        bmfragment.setArguments(bundle);
        return bmfragment;
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    @Override
    public void onTitleBack() {
        getActivity().finish();
    }

    @Override
    protected String getLoggerTag() {
        return OrderManagementFragment.class.getSimpleName();
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_bill_management;
    }

    /**
     * Saved state wins over the creation arguments, so values saved by onSaveInstanceState are
     * used after recreation. Only orderStatus goes into orderJson here; initOrderJson adds
     * orderOrigin later, once isPreOrder is known.
     */
    @Override
    public void initArgument(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            orderStatus = savedInstanceState.getString("tag_type_order_category");
            isSeller = savedInstanceState.getBoolean("tag_type_bill_isseller");
            isPreOrder = savedInstanceState.getBoolean("tag_preorder");
        } else {
            orderStatus = getArguments().getString("tag_type_order_category");
            isSeller = getArguments().getBoolean("tag_type_bill_isseller");
            isPreOrder = getArguments().getBoolean("tag_preorder");
        }
        orderJson.put("orderStatus", orderStatus);
    }

    /**
     * Two separate subscriptions on the same bus, each ignoring objects of other types and adding
     * its handle to mSubscriptions. This fragment also sends MessageOrderManagementOption itself
     * after confirm or delete succeeds, so those broadcasts come back through the second
     * subscription to the presenter.
     */
    @Override
    public void initRxBus(Context context) {
        super.initRxBus(context);
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        if (MessageOrderPaymentResultOption.isCurrentType(object)) {
                            MessageOrderPaymentResultOption option = MessageOrderPaymentResultOption.transformToCurrentType(object);
                            handlePaymentResultOption(option);
                        }
                    }
                }));
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        if (MessageOrderManagementOption.isCurrentType(object)) {
                            MessageOrderManagementOption option = MessageOrderManagementOption.transformToCurrentType(object);
                            handleOrderManagementOperation(option);
                        }
                    }
                }));
    }

    @Override
    public void handleOrderManagementOperation(MessageOrderManagementOption messageOrderManagementOption) {
        mPresenter.handleOrderManagementOperaion(messageOrderManagementOption);
    }

    /**
     * Value 0 finishes the host activity, with a null check because the fragment may already be
     * detached. Value 1 reloads the list from the first page. Any other value is ignored.
     */
    @Override
    public void handlePaymentResultOption(MessageOrderPaymentResultOption messageOrderPaymentResultOption) {
        switch (messageOrderPaymentResultOption.paymentResultOption) {
            case 0:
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
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Writes the same three keys that initArgument reads, and then lets the presenter add its own
     * state to the same bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tag_type_order_category", orderStatus);
        outState.putBoolean("tag_type_bill_isseller", isSeller);
        outState.putBoolean("tag_preorder", isPreOrder);
        orderJson.put("orderStatus", orderStatus);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void initNavigator() {
    }

    /**
     * The order of these steps matters. Views must be bound before showDataPage and the recycler
     * and refresh setup touch them. The arguments must be read before initOrderJson, which depends
     * on isPreOrder. The presenter must exist before any request can be made.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, getView());
        initArgument(savedInstanceState);
        mPresenter = new BillManagementFragmentPresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);
        initOrderJson();
        showDataPage();
        initOrderRecyclerView(savedInstanceState);
        initRefreshView(savedInstanceState);
    }


    @Override
    public void initRefreshView(Bundle savedInstanceState) {
        // The spinner starts 46dp above the top, out of sight, and settles 30dp below it.
        srlOrderManagementDataPage.setProgressViewOffset(false, -UIUtils.dip2px(46f), UIUtils.dip2px(30f));
        srlOrderManagementDataPage.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorPrimaryDark);
        srlOrderManagementDataPage.setOnRefreshListener(this);
    }

    /**
     * Clears the presenter's paging state and sets isRefresh, so getOrderBuyerListSuccess replaces
     * the list instead of appending. cancelOrderSuccess and payment result 1 also come here.
     */
    @Override
    public void onRefresh() {
        mPresenter.resetRefreshState();
        mPresenter.isRefresh = true;
        mPresenter.getOrderBuyerList(isSeller, orderJson);
    }

    /**
     * The pre-order flag selects the origin code. For example, newInstance(status, true, true)
     * gives orderOrigin 5 and a false third argument gives 4.
     */
    @Override
    public void initOrderJson() {
        orderJson.put("orderOrigin", isPreOrder ? 5 : 4);
    }

    /**
     * The item adapter is wrapped by the load-more adapter, and the wrapper is the one set on the
     * RecyclerView, so change notifications must go through the wrapper. The load-more callback
     * sends the same orderJson but, unlike onRefresh, neither resets state nor sets isRefresh.
     */
    @Override
    public void initOrderRecyclerView(Bundle savedInstanceState) {
        adapter = new BillManagementItemAdapter(dataList, this, isSeller);
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapterV2(getActivity(), adapter, new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mLog.d("onLoadMoreRequested");
                mPresenter.getOrderBuyerList(isSeller, orderJson);
            }
        });
        rvOrderManagementItmes.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrderManagementItmes.setAdapter(loadMoreRecyclerViewAdapter);
    }
    /**
     * Each dialog is built once and reused; the isShowing check stops a repeated tap from stacking
     * a second copy. This fragment is the listener, and onActionYes tells the dialogs apart by
     * reference.
     */
    @Override
    public void showDeleteOrderDialog() {
        if(adDeleteOrder == null) {
            adDeleteOrder = new BasicAlertDialog(getActivity());
            adDeleteOrder.setMessage(UIUtils.getString(R.string.order_delete_message));
            adDeleteOrder.setActionListener(this);
        }
        if(!adDeleteOrder.isShowing()) {
            adDeleteOrder.show();
        }
    }

    @Override
    public void showCancelOrderDialog() {
        if(adCancelOrder == null) {
            adCancelOrder = new BasicAlertDialog(getActivity());
            adCancelOrder.setMessage(UIUtils.getString(R.string.order_cancel_message));
            adCancelOrder.setActionListener(this);
        }
        if(!adCancelOrder.isShowing()) {
            adCancelOrder.show();
        }
    }

    /**
     * Reloads the list from the first page rather than editing the loaded rows.
     */
    @Override
    public void cancelOrderSuccess() {
        onRefresh();
    }

    @Override
    public void cancelOrderFailed(Exception e) {
        ToastUtils.show("Cancel order failed.");
    }

    /**
     * Created on first use; onActionYes compares these references to pick the action.
     */
    private BasicAlertDialog adCancelOrder, adDeleteOrder;
    @Override
    public void showComfirmOrderDialog() {
        if(adComfirmOrder == null) {
            adComfirmOrder = new BasicAlertDialog(getActivity());
            adComfirmOrder.setMessage(UIUtils.getString(R.string.order_comfirn_message));
            adComfirmOrder.setActionListener(this);
        }
        if(!adComfirmOrder.isShowing()) {
            adComfirmOrder.show();
        }
    }

    /**
     * Does not reload the list itself. It broadcasts option 4, which returns through initRxBus to
     * the presenter.
     */
    @Override
    public void confirmOrderSuccess() {
        MessageOrderManagementOption option=new MessageOrderManagementOption();
        option.orderMgOption= 4;
        FrameApplication.getInstance().getAppRxBus()
                .send(option);
    }

    private BasicAlertDialog adComfirmOrder;
    /**
     * Reference equality picks the presenter call. Each call relates to the order stored in
     * itemBean, which the item callback sets just before it shows the dialog and which getItemBean
     * exposes.
     */
    @Override
    public void onActionYes(BasicAlertDialog dialog) {
        if(dialog == adCancelOrder) {
            mLog.d("cancel order yes");
            mPresenter.cancelOrder();
        }else if(dialog == adDeleteOrder){
            mLog.d("delete order yes");
            mPresenter.deleteOrder();
        }else if(dialog==adComfirmOrder){
            mLog.d("comfirm order yes");
            mPresenter.confirmOrder();
        }
        mLog.d("relied on the dr of volunteers and ");
    }

    /**
     * Only logs. itemBean keeps the last tapped order until the next item action replaces it.
     */
    @Override
    public void onActionNo(BasicAlertDialog dialog) {
        mLog.d("delete cancel");
    }


    @Override
    public void onSupplierClicked(OrderListEntity itemBean) {
        mLog.d("onSupplierClicked");
    }

    /**
     * Opens the detail screen with the order id and the current role.
     */
    @Override
    public void onOrderDetailClicked(OrderListEntity itemBean) {
        mLog.d("onOrderDetailClicked");
        startActivity(BillManagementDetailActivity.newStartIntent(getActivity(),itemBean.getId(),isSeller));
    }

    @Override
    public void onOrderStatusOption(OrderListEntity itemBean) {
        mLog.d("onOrderStatusOption");
    }


    /**
     * The id and total amount are converted to strings for the payment screen's intent.
     */
    @Override
    public void onOrderPayNow(OrderListEntity itemBean) {
        mLog.d("onOrderPayNow");
        String orderId = String.valueOf(itemBean.getId());
        String orderTotalAmount = String.valueOf(itemBean.getOrderTotalAmount());
        startActivity(OrderPaymentNewActivity.newStartIntent(getActivity(), orderId, orderTotalAmount, false));
    }

    /**
     * Stores the order and shows the cancel dialog, so a yes leads to mPresenter.cancelOrder().
     */
    @Override
    public void onOrderReceive(OrderListEntity itemBean) {
        mLog.d("onOrderReceive");
        this.itemBean=itemBean;
        showCancelOrderDialog();
    }

    /**
     * Stores the order and shows the confirm dialog, so a yes leads to mPresenter.confirmOrder().
     */
    @Override
    public void onConfirmReceive(OrderListEntity itemBean) {
        this.itemBean=itemBean;
        showComfirmOrderDialog();
    }

    /**
     * Opens the edit screen straight away with the order id under BillEditActivity.ITEMBEANFLAG.
     * No dialog is shown and itemBean is left as it was.
     */
    @Override
    public void onConEditReceive(OrderListEntity itemBean) {
        Intent intent=new Intent(getActivity(),BillEditActivity.class);
        intent.putExtra(BillEditActivity.ITEMBEANFLAG,itemBean.getId());
        startActivity(intent);
    }

    /**
     * Stores the order and shows the delete dialog, so a yes leads to mPresenter.deleteOrder().
     */
    @Override
    public void onOrderDelete(OrderListEntity itemBean) {
        mLog.d("onOrderDelete");
        this.itemBean=itemBean;
        showDeleteOrderDialog();
    }

    @Override
    public void deleteOrderFailed(Exception e) {
        ToastUtils.show("Delete order failed.");
    }

    /**
     * Broadcasts option 2 on the bus instead of changing the list here.
     */
    @Override
    public void deleteOrderSuccess() {
        MessageOrderManagementOption option=new MessageOrderManagementOption();
        option.orderMgOption= 2;
        FrameApplication.getInstance().getAppRxBus()
                .send(option);
    }

    /**
     * Broadcasts option 1 on the bus, the same way deleteOrderSuccess does.
     */
    @Override
    public void completeOrderSuccess() {
        MessageOrderManagementOption option=new MessageOrderManagementOption();
        option.orderMgOption= 1;
        FrameApplication.getInstance().getAppRxBus()
                .send(option);
    }

    @Override
    public void completeOrderFailed(Exception e) {
        ToastUtils.show("Confirm receipt failed.");
    }

    /**
     * Empties the seven filter fields in the drawer. orderJson is not changed.
     */
    @Override
    public void clearDrawlayout() {
        etProductName.setText("");
        etModelName.setText("");
        etProductId.setText("");
        etOrderPrice1.setText("");
        etOrderPrice2.setText("");
        etCreateTime.setText("");
        etCreateTo.setText("");
    }

    /**
     * Left empty because initView creates the presenter directly.
     */
    @Override
    public void initPresenter(BillManagementFragmentPresenter billManagementFragmentPresenter) {

    }

    /**
     * On a refresh the adapter takes the presenter's list object itself; otherwise the rows are
     * appended. For example, a refresh returning 10 orders shows 10, and a following load-more
     * returning 10 more shows 20. The wrapper is notified so that both the rows and its footer
     * redraw.
     */
    @Override
    public void getOrderBuyerListSuccess() {
        if (mPresenter.isRefresh) {
            adapter.dataList = mPresenter.orderBuyerListResultBean.getOrderList();
        } else {
            adapter.dataList.addAll(mPresenter.orderBuyerListResultBean.getOrderList());
        }
        loadMoreRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public OrderBuyerListAdapter getAdapter() {
        return null;
    }

    /**
     * Only a toast; the visible state page is left unchanged.
     */
    @Override
    public void getOrderBuyerListFailed() {
        ToastUtils.show("Load data failed.");
    }

    /**
     * The four state panels and the swipe list below are switched by the show*Page methods, one at
     * a time.
     */
    @BindView(R.id.pb_loading)
    ImageView pbLoading;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    /**
     * 网络错误，显示重试面板
     */
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    /**
     * 服务器错误，显示重试面板
     */
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    /**
     * 没有数据，显示操作面板
     */
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.srl_order_management_data_page)
    SwipeRefreshLayout srlOrderManagementDataPage;
    @BindView(R.id.rv_order_management_itmes)
    RecyclerView rvOrderManagementItmes;

    /**
     * Hides the four state panels and the list. flContainerLoadingProgress is not touched here.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        srlOrderManagementDataPage.setVisibility(View.GONE);
    }

    /**
     * Each show method first hides everything, so exactly one of the five views stays visible.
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
        srlOrderManagementDataPage.setVisibility(View.VISIBLE);
    }

    /**
     * All three panels repeat the same request with the current orderJson, without resetting state
     * or setting isRefresh the way onRefresh does.
     */
    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    public void onStateClick(View view) {
        switch (view.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                mPresenter.getOrderBuyerList(isSeller, orderJson);
                break;
        }
    }

    /**
     * The getters below give the presenter access to this fragment's views and state.
     */
    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter() {
        return loadMoreRecyclerViewAdapter;
    }

    @Override
    public List<OrderListEntity> getDataList() {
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
    public OrderListEntity getItemBean() {
        return itemBean;
    }

    /**
     * Casts the host activity, so a host that does not implement BillManagementContract.View
     * throws ClassCastException here.
     */
    @Override
    public BillManagementContract.View getOrderManagementView() {
        return (BillManagementContract.View)getActivity();
    }
    /**
     * Read in initArgument and saved in onSaveInstanceState; it chooses orderOrigin in
     * initOrderJson.
     */
    private boolean isPreOrder;
    /**
     * The order from the latest item action, overwritten by each delete, cancel or confirm tap.
     */
    private OrderListEntity itemBean;
   /**
    * Clear and search both close the right drawer, and clear also empties the fields first.
    * Tapping edit_tx opens the drawer.
    */
   @OnClick({R.id.bt_clear, R.id.bt_search, R.id.edit_tx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_clear:
                clearDrawlayout();
                drawerLayout.closeDrawer(rightDrawerBill);
                break;
            case R.id.bt_search:
                drawerLayout.closeDrawer(rightDrawerBill);
                break;
            case R.id.edit_tx:
                drawerLayout.openDrawer(rightDrawerBill);
                break;
        }
    }
    /**
     * The drawer holding rightDrawerBill, which onClick opens and closes.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tx_cancel)
    TextView txCancel;
    @BindView(R.id.edit_tx)
    TextView editTx;
    /**
     * The filter inputs below are emptied together by clearDrawlayout.
     */
    @BindView(R.id.et_order_price_1)
    EditText etOrderPrice1;
    @BindView(R.id.et_order_price_2)
    EditText etOrderPrice2;
    @BindView(R.id.et_create_time)
    EditText etCreateTime;
    @BindView(R.id.et_create_to)
    EditText etCreateTo;
    @BindView(R.id.bt_clear)
    Button btClear;
    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.et_product_id)
    EditText etProductId;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_model_name)
    EditText etModelName;
    /**
     * The drawer panel passed to openDrawer and closeDrawer.
     */
    @BindView(R.id.right_drawer_bill)
    LinearLayout rightDrawerBill;
}
