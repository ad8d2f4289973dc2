/*
 * Shows one page of orders for a single order status, with pull-to-refresh, load-more paging and
 * confirmation dialogs for cancelling and deleting. The factories put the status and an origin
 * number into the fragment arguments. initView builds a new presenter and hands it that status.
 * The presenter then drives loading and calls back into the success methods and the show-page
 * methods, which switch between the loading, empty, error and data views. Dialog answers and
 * messages from the app RxBus and EventBus are passed back to the presenter, which holds the order
 * item the dialogs act on. The static orderOriginType is shared by all instances and holds
 * whatever value the most recent factory call set.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderOriginType;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.contract.OrderMGFragmentContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderMGListGoodsItem;
import com.ralsavan.country.data.bean.model.OrderMGListHeader;
import com.ralsavan.country.data.bean.model.OrderMGListStatusItem;
import com.ralsavan.country.data.bean.model.message.EventMsgOrderOp;
import com.ralsavan.country.data.bean.model.message.MessageOrderPaymentResultOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.BasicAlertDialog;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.OrderMGListAdapter;
import com.ralsavan.country.presenter.OrderMGFragmentPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the listener for both confirmation dialogs, which it tells
 * apart by object identity.
 */
public class OrderMGFragment extends BaseFragment<OrderMGFragmentContract.Presenter>
        implements OrderMGFragmentContract.View, BasicAlertDialog.OnActionListener {


    @BindView(R.id.srl_data_page)
    SwipeRefreshLayout srlDataPage;
    @BindView(R.id.rv_order_items)
    RecyclerView rvOrderItems;

    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.iv_share_qrcode)
    ImageView iv_share_qrcode;
    @BindView(R.id.ll_qrcode)
    FrameLayout ll_qrcode;
    @BindView(R.id.tv_download)
    TextView tvDownload;

    private OrderMGListAdapter adapter;
    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;

    private BasicAlertDialog adCancelOrder;
    private BasicAlertDialog adDeleteOrder;

    /**
     * Static, so every instance sees the value written by the most recent newInstance or
     * newInstanceAMPOrder call.
     */
    public static OrderOriginType orderOriginType;
    /**
     * Origin number read in initView from the arguments or the saved state. It is 0 when the key
     * is absent and 2 when the fragment comes from newInstanceAMPOrder, and getOrderFrom returns
     * it.
     */
    private int orderFrom = 0;

    /**
     * Packs the status and origin into the arguments under the keys that initView reads back when
     * no saved state exists.
     */
    public static OrderMGFragment newInstance(OrderStatusType orderStatusType, int orderFrom) {
        orderOriginType = OrderOriginType.ORDER_MAKE_NORMAL;
        Bundle args = new Bundle();
        args.putSerializable("TAG_ORDER_STATUS", orderStatusType);
        args.putInt("TAG_ORDER_FROM", orderFrom);

        OrderMGFragment fragment = new OrderMGFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The AMP's orders: orderFrom 2, the list the presenter asks for with the AMP role.
     */
    public static OrderMGFragment newInstanceAMPOrder(OrderStatusType orderStatusType) {
        // Sets the shared static origin to the AMP bill value before building the fragment.
        orderOriginType = OrderOriginType.ORDER_BILL_AMP_NORMAL;
        Bundle args = new Bundle();
        args.putSerializable("TAG_ORDER_STATUS", orderStatusType);
        args.putInt("TAG_ORDER_FROM", 2);

        OrderMGFragment fragment = new OrderMGFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return OrderMGFragment.class.getSimpleName();
    }

    @Override
    public void initRxBus(Context context) {
        super.initRxBus(context);

        // Every object posted on the app bus reaches this consumer; only payment-result messages
        // are acted on and anything else is ignored.
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object msg) throws Exception {

                if (MessageOrderPaymentResultOption.isCurrentType(msg)) {
                    MessageOrderPaymentResultOption currentMsg = MessageOrderPaymentResultOption.transformToCurrentType(msg);
                    handlePaymentResultOption(currentMsg);
                }
            }
        }));
    }

    @Override
    protected void initNavigator() {
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        ButterKnife.bind(this, v);

        // A new presenter is built on every initView, so its status must be set again each time.
        mPresenter = new OrderMGFragmentPresenter(getActivity(), this);
        // On first creation the status and origin come from the factory arguments. After
        // recreation the same keys are read from the saved bundle, where a missing status reads as
        // null and a missing origin falls back to 0.
        if (savedInstanceState == null) {
            OrderStatusType orderStatusType = (OrderStatusType) getArguments().getSerializable("TAG_ORDER_STATUS");
            mPresenter.setStatus(orderStatusType);
            orderFrom = getArguments().getInt("TAG_ORDER_FROM", 0);
        } else {
            OrderStatusType orderStatusType = (OrderStatusType) savedInstanceState.getSerializable("TAG_ORDER_STATUS");
            mPresenter.setStatus(orderStatusType);
            orderFrom = savedInstanceState.getInt("TAG_ORDER_FROM", 0);
        }
        // The refresh spinner starts 46dp above the top of the layout, so it is hidden, and comes
        // to rest 30dp below the top when pulled.
        srlDataPage.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlDataPage.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // The presenter is the refresh listener, so a pull-down calls its onRefresh, the same call
        // initData uses for the first load.
        srlDataPage.setOnRefreshListener(mPresenter);
        srlDataPage.setRefreshing(false);
        // Only the loading page is visible until a later show-page call switches to another state.
        showLoadingPage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state first, so it lands in the same outState bundle the base
        // class then saves.
        mPresenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getOrderFrom() {
        return orderFrom;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first load uses the same refresh path as a pull-down.
        mPresenter.onRefresh();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_order_mg_list;
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    /**
     * Reused across pages: it is cleared on every success callback, and for the "uncompleted"
     * status it is refilled and passed to setItems.
     */
    List<BaseAdapterItem> dataListTemp = new ArrayList<>();

    @Override
    public void refreshOrderListSuccess(List<BaseAdapterItem> dataList) {
        // For the "uncompleted" status only order headers, goods rows and status rows are kept, in
        // their original order. For example, [header, goods, other, status] becomes [header,
        // goods, status]. Any other status shows dataList as received.
        dataListTemp.clear();
        if("uncompleted".equals(mPresenter.getStatus().getOrderStatus())){
            //过滤数据
            for (BaseAdapterItem item:dataList) {
                if(item instanceof OrderMGListHeader){
                    dataListTemp.add(item);
                }else if(item instanceof OrderMGListGoodsItem){
                    dataListTemp.add(item);
                }else if(item instanceof OrderMGListStatusItem){
                    dataListTemp.add(item);
                }
            }
        }
        // An empty result switches to the empty page; the check uses the unfiltered list.
        if (dataList.size() <= 0) {
            showNoDataPage();
        }
        // The first successful refresh builds the list adapter with the presenter in both listener
        // slots and wraps it in the load-more adapter. It then attaches the wrapper with a
        // vertical linear layout. Later refreshes only replace the items.
        if (null == adapter) {
            adapter = new OrderMGListAdapter(mPresenter, mPresenter);
            if("uncompleted".equals(mPresenter.getStatus().getOrderStatus())){
                adapter.setItems(dataListTemp);
            }else{
                adapter.setItems(dataList);
            }
            if (null == refreshLoadMoreAdapter) {
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, getActivity(), mPresenter, mPresenter);
            }
            // Load-more is switched on once, when the wrapper is first attached.
            refreshLoadMoreAdapter.enableLoadMore();
            rvOrderItems.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvOrderItems.setAdapter(refreshLoadMoreAdapter);
        } else {
            if("uncompleted".equals(mPresenter.getStatus().getOrderStatus())){
                adapter.setItems(dataListTemp);
            }else{
                adapter.setItems(dataList);
            }
        }
        // This path notifies the inner adapter, while loadMoreOrderListSuccess notifies the
        // wrapper.
        adapter.notifyDataSetChanged();
    }

    /**
     * Depends on an earlier refreshOrderListSuccess, since adapter and refreshLoadMoreAdapter are
     * created only there. It applies the same "uncompleted" filter before calling setItems.
     */
    @Override
    public void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList) {
        dataListTemp.clear();
        if("uncompleted".equals(mPresenter.getStatus().getOrderStatus())){
            //过滤数据
            for (BaseAdapterItem item:dataList) {
                if(item instanceof OrderMGListHeader){
                    dataListTemp.add(item);
                }else if(item instanceof OrderMGListGoodsItem){
                    dataListTemp.add(item);
                }else if(item instanceof OrderMGListStatusItem){
                    dataListTemp.add(item);
                }
            }
        }
        if("uncompleted".equals(mPresenter.getStatus().getOrderStatus())){
            adapter.setItems(dataListTemp);
        }else{
            adapter.setItems(dataList);
        }
        // Notifies the load-more wrapper, which is the adapter actually set on the RecyclerView.
        refreshLoadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActionYes(BasicAlertDialog basicAlertDialog) {
        // Dialogs are matched by reference, and the action applies to whichever order item the
        // presenter currently holds as focused.
        if (basicAlertDialog == adCancelOrder) {
            mPresenter.cancelOrder(mPresenter.getFocusedOrderItem());
        } else if (basicAlertDialog == adDeleteOrder) {
            mPresenter.deleteOrder(mPresenter.getFocusedOrderItem());
        } else {
            // Any other dialog reporting to this listener is treated as an error.
            throw new IllegalStateException("Alert dialog error : not found.");
        }
    }

    @Override
    public void onActionNo(BasicAlertDialog basicAlertDialog) {
        // Declining either dialog clears the presenter's focused item.
        mPresenter.setFocusedOrderItem(null);
    }

    @Override
    public void showDialogOrderPay(OrderMGListStatusItem itemModel) {
    }

    @Override
    public void showDialogOrderCancel(OrderMGListStatusItem itemModel) {
        // Each dialog is built once and reused; the isShowing check stops a repeated request from
        // showing it a second time.
        if (null == adCancelOrder) {
            adCancelOrder = new BasicAlertDialog(getActivity());
            adCancelOrder.setMessage(UIUtils.getString(R.string.order_cancel_message));
            adCancelOrder.setActionListener(this);
        }

        if (!adCancelOrder.isShowing()) {
            adCancelOrder.show();
        }
    }

    @Override
    public void showDialogOrderDelete(OrderMGListStatusItem itemModel) {
        if (null == adDeleteOrder) {
            adDeleteOrder = new BasicAlertDialog(getActivity());
            adDeleteOrder.setMessage(UIUtils.getString(R.string.order_delete_message));
            adDeleteOrder.setActionListener(this);
        }

        if (!adDeleteOrder.isShowing()) {
            adDeleteOrder.show();
        }
    }

    public void handlePaymentResultOption(MessageOrderPaymentResultOption messageOrderPaymentResultOption) {
        // 1 reloads the list, and 0 closes the hosting activity when the fragment is still
        // attached; any other value does nothing.
        int option = messageOrderPaymentResultOption.paymentResultOption;
        switch (option) {
            case 1:
                mPresenter.onRefresh();
                break;
            case 0:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * EventBus ASYNC mode delivers this on a background thread, not the main thread, before it is
     * forwarded to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    @Override
    public void onHandleOrderOp(EventMsgOrderOp msgOrderOp) {
        mPresenter.onHandleOrderOp(msgOrderOp);
    }

    @Override
    public void hideAllStatePage() {
        // Hides all four state pages and the list container; every show method below calls this
        // first, so exactly one of the five ends up visible.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        srlDataPage.setVisibility(View.GONE);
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

        srlDataPage.setVisibility(View.VISIBLE);
    }

    /**
     * All three state pages send the same list request when tapped, so the user can retry from
     * empty, network-error or server-error states.
     */
    @OnClick({R.id.page_server_error_retry, R.id.page_net_error_retry, R.id.page_no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                mPresenter.refreshOrderList();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields against the view that the base class returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public OrderMGListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is torn down after the base fragment's own onDestroy has run.
        mPresenter.onDestroy();
    }

    @Override
    public void showShareQrCode(String qrcodeUrl) {
        // The image is loaded only when the overlay goes from hidden to shown, so a repeat call
        // while it is visible does not reload it. Both click listeners are set again on every
        // call.
        if(ll_qrcode.getVisibility() != View.VISIBLE){
            ll_qrcode.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().setPicture(getActivity(), qrcodeUrl, iv_share_qrcode);
        }
        // Tapping the overlay hides it again.
        ll_qrcode.setOnClickListener(view -> {
            if(ll_qrcode.getVisibility() == View.VISIBLE){
                ll_qrcode.setVisibility(View.GONE);
            }
        });
        // Tapping the download text shows a toast message.
        tvDownload.setOnClickListener(view -> ToastUtils.show("QRCode has been saved into your album"));
    }

    @Override
    public SwipeRefreshLayout getSrlDataPage() {
        return srlDataPage;
    }

    @Override
    public RecyclerView getRvOrderItems() {
        return rvOrderItems;
    }

    @Override
    public void initPresenter(OrderMGFragmentContract.Presenter presenter) {

    }

}
