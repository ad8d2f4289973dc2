/*
 * Renders an order-management detail row with three tabs switched by a radio group: order info,
 * payment records and logistic records. bindData stores the detail bean that every tab reads. Each
 * init method shows its own panel, hides the other two, and fills it from that bean. The order tab
 * chooses self-pickup or home-delivery buyer info from the order's pickup flag and always fills
 * the supplier contacts. The two record lists build their adapters on the first visit that has
 * data and reuse them afterwards. Icon clicks and logistic record callbacks are forwarded to the
 * listener given to the constructor.
 */
package com.ralsavan.country.presentation.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.presentation.adapter.OrderDetailLogisticRecordsAdapter;
import com.ralsavan.country.presentation.adapter.OrderDetailPaymentRecordsAdapter;
import com.ralsavan.country.presentation.adapter.OrderManagementItemAdatper;

import java.util.List;

public class ViewHolderOrderMgAddressPaymentLogistic extends RecyclerView.ViewHolder implements OrderDetailPaymentRecordsAdapter.OnOptionListener, OrderDetailLogisticRecordsAdapter.OnOptionListener {

    private View itemView;
    /**
     * May be null. Every forwarding path checks it before calling.
     */
    private OrderManagementItemAdatper.OnOptionListener onOptionListener;

    @BindView(R.id.rb_order)
    RadioButton rbOrder;
    @BindView(R.id.rb_payment)
    RadioButton rbPayment;
    @BindView(R.id.rb_logistics)
    RadioButton rbLogistics;
    @BindView(R.id.rg_order_info)
    RadioGroup rgOrderInfo;

    @BindView(R.id.ll_buyer_info_pickup)
    LinearLayout llBuyerInfoPickup;
    @BindView(R.id.tv_order_self_pickup_way)
    TextView tvOrderSelfPickupWay;
    @BindView(R.id.tv_order_self_pickup_consignee_name)
    TextView tvOrderSelfPickupConsigneeName;
    @BindView(R.id.tv_order_self_pickup_mobile)
    TextView tvOrderSelfPickupMobile;
    @BindView(R.id.tv_order_self_pickup_tel)
    TextView tvOrderSelfPickupTel;
    @BindView(R.id.tv_order_self_pickup_station_address)
    TextView tvOrderSelfPickupStationAddress;
    @BindView(R.id.tv_order_pickup_station_tel_1)
    TextView tvOrderPickupStationTel1;
    @BindView(R.id.tv_order_pickup_station_tel_2)
    TextView tvOrderPickupStationTel2;
    @BindView(R.id.ll_buyer_info_home_delivery)
    LinearLayout llBuyerInfoHomeDelivery;
    @BindView(R.id.tv_order_home_delivery_pickup_way)
    TextView tvOrderHomeDeliveryPickupWay;
    @BindView(R.id.tv_order_home_delivery_consignee_name)
    TextView tvOrderHomeDeliveryConsigneeName;
    @BindView(R.id.tv_order_home_delivery_mobile)
    TextView tvOrderHomeDeliveryMobile;
    @BindView(R.id.tv_order_home_delivery_tel)
    TextView tvOrderHomeDeliveryTel;
    @BindView(R.id.tv_order_delivery_address)
    TextView tvOrderDeliveryAddress;
    @BindView(R.id.tv_order_supplier)
    TextView tvOrderSupplier;
    @BindView(R.id.tv_order_member_name)
    TextView tvOrderMemberName;
    @BindView(R.id.tv_order_mobile)
    TextView tvOrderMobile;
    @BindView(R.id.tv_order_tel)
    TextView tvOrderTel;
    @BindView(R.id.iv_order_member_im)
    ImageView ivOrderMemberIm;
    @BindView(R.id.iv_order_member_mail)
    ImageView ivOrderMemberMail;

    @BindView(R.id.ll_order_order_tab)
    LinearLayout llOrderOrderTab;

    @BindView(R.id.ll_order_payment_tab)
    LinearLayout llOrderPaymentTab;
    @BindView(R.id.rv_order_payment_records)
    RecyclerView rvOrderPaymentRecords;
    @BindView(R.id.ll_order_payment_records_no_data)
    LinearLayout llOrderPaymentRecordsNoData;
    // logistic
    @BindView(R.id.ll_order_logistic_records_no_data)
    LinearLayout llOrderLogisticRecordsNoData;
    @BindView(R.id.rv_order_logistic_records)
    RecyclerView rvOrderLogisticRecords;

    @BindView(R.id.ll_order_logistic_tab)
    LinearLayout llOrderLogisticTab;

    /**
     * Set by bindData. The tab init methods and onClick all dereference it, so bindData must run
     * before any of them.
     */
    private OrderManagementDetailResultBean orderManagementDetailResultBean;

    /**
     * Created lazily by initPaymentLogistics on the first visit with records, then reused with a
     * swapped dataList.
     */
    private OrderDetailLogisticRecordsAdapter orderDetailLogisticRecordsAdapter;
    private OrderDetailPaymentRecordsAdapter orderDetailPaymentRecordsAdapter;

    public int orderType;
    /**
     * This and interestFree are copied into the payment adapter only when that adapter is created.
     * Values set later do not reach an adapter that already exists.
     */
    public double interestFee;
    public int interestFree;


    public ViewHolderOrderMgAddressPaymentLogistic(View itemView, OrderManagementItemAdatper.OnOptionListener onOptionListener) {
        super(itemView);
        this.itemView = itemView;
        this.onOptionListener = onOptionListener;
        // Binds the views and the @OnClick handler. The listener is stored first, but it is only
        // used after later clicks.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Stores the bean that every tab reads, then checks the order radio button and renders the
     * order tab.
     */
    public void bindData(OrderManagementDetailResultBean orderManagementDetailResultBean, int orderType) {
        this.orderManagementDetailResultBean = orderManagementDetailResultBean;
        this.orderType = orderType;

        // Registered before rbOrder is checked, so checking it can already trigger initOrderData
        // through this listener.
        rgOrderInfo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio button to its tab. Any other id is ignored.
                switch (checkedId) {
                    case R.id.rb_logistics:
                        initPaymentLogistics();
                        break;
                    case R.id.rb_order:
                        initOrderData();
                        break;
                    case R.id.rb_payment:
                        initPaymentData();
                        break;
                    default:
                        break;
                }
            }
        });

        rbOrder.setChecked(true);
        // Called explicitly as well, because setChecked fires no change event when rb_order was
        // already checked. The order tab would then stay unrendered.
        initOrderData();
    }


    /**
     * Order tab. A pickup flag of 0 shows the self-pickup block, 1 shows the home-delivery block,
     * and any other value throws IllegalArgumentException.
     */
    private void initOrderData() {
        llOrderOrderTab.setVisibility(View.VISIBLE);
        llOrderPaymentTab.setVisibility(View.GONE);
        llOrderLogisticTab.setVisibility(View.GONE);

        int pickupWay = orderManagementDetailResultBean.getOrder().getIsPickup();
        switch (pickupWay) {
            /*0 自取 1送货上门*/
            case 0: {
                llBuyerInfoHomeDelivery.setVisibility(View.GONE);
                llBuyerInfoPickup.setVisibility(View.VISIBLE);

                tvOrderSelfPickupWay.setText("Self Pick-up");
                tvOrderSelfPickupConsigneeName.setText(orderManagementDetailResultBean.getOrder().getUserName());
                // The buyer mobile is shown with a "+" prefix. The self-pickup telephone falls
                // back to "-" when empty and gets no prefix.
                tvOrderSelfPickupMobile.setText("+" + orderManagementDetailResultBean.getOrder().getMobile());
                String tel = orderManagementDetailResultBean.getOrder().getTelephone();
                if (!TextUtils.isEmpty(tel)) {
                    tvOrderSelfPickupTel.setText(tel);
                } else {
                    tvOrderSelfPickupTel.setText("-");
                }
                tvOrderSelfPickupStationAddress.setText(orderManagementDetailResultBean.getOrder().getAddress());
                // The station tel lines show the order's mobile and telephone as they are, with no
                // prefix and no "-" fallback.
                tvOrderPickupStationTel1.setText(orderManagementDetailResultBean.getOrder().getMobile());
                tvOrderPickupStationTel2.setText(orderManagementDetailResultBean.getOrder().getTelephone());
                break;
            }

            case 1: {
                llBuyerInfoHomeDelivery.setVisibility(View.VISIBLE);
                llBuyerInfoPickup.setVisibility(View.GONE);

                tvOrderHomeDeliveryPickupWay.setText("Home Delivery");
                tvOrderHomeDeliveryConsigneeName.setText(orderManagementDetailResultBean.getOrder().getUserName());

                OrderManagementDetailResultBean.OrderBean orderBean = orderManagementDetailResultBean.getOrder();
                String address = orderBean.getAddress();
                tvOrderDeliveryAddress.setText(address);
                tvOrderHomeDeliveryMobile.setText("+" + orderBean.getMobile());
                if (!TextUtils.isEmpty(orderBean.getTelephone())) {
                    // For home delivery the telephone gets a "+" prefix when present, otherwise
                    // "-".
                    tvOrderHomeDeliveryTel.setText("+" + orderBean.getTelephone());
                } else {
                    tvOrderHomeDeliveryTel.setText("-");
                }
                break;
            }
            default:
                throw new IllegalArgumentException("pickup way is invalid.");
        }

        // The supplier section below is filled for both pickup ways. Company and user name come
        // from the order, and the contact numbers come from the supplier bean.
        tvOrderSupplier.setText(orderManagementDetailResultBean.getOrder().getSupplierCompanyName());
        tvOrderMemberName.setText(orderManagementDetailResultBean.getOrder().getSupplierUserName());
        // Mobile and phone are written only when non-empty. Otherwise the views show "-".
        String mobile = orderManagementDetailResultBean.getSupplier().getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            tvOrderMobile.setText("+" + orderManagementDetailResultBean.getSupplier().getMobile());
        } else {
            tvOrderMobile.setText("-");
        }
        String tel = orderManagementDetailResultBean.getSupplier().getPhone();
        if (!TextUtils.isEmpty(tel)) {
            // A non-empty phone "123" is shown as "+123". An empty or null phone is shown as "-".
            tvOrderTel.setText("+" + tel);
        } else {
            tvOrderTel.setText("-");
        }
    }

    /**
     * Payment tab. A null or empty collecting-order list shows the no-data panel instead of the
     * list.
     */
    private void initPaymentData() {
        llOrderOrderTab.setVisibility(View.GONE);
        llOrderPaymentTab.setVisibility(View.VISIBLE);
        llOrderLogisticTab.setVisibility(View.GONE);


        List<OrderManagementDetailResultBean.CollectingOrderListBean> paymentRecords = orderManagementDetailResultBean.getCollectingOrderList();
        if (paymentRecords == null || paymentRecords.size() <= 0) {
            rvOrderPaymentRecords.setVisibility(View.GONE);
            llOrderPaymentRecordsNoData.setVisibility(View.VISIBLE);
        } else {
            rvOrderPaymentRecords.setVisibility(View.VISIBLE);
            llOrderPaymentRecordsNoData.setVisibility(View.GONE);

            // 赋值
            if (orderDetailPaymentRecordsAdapter == null) {
                rvOrderPaymentRecords.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance()));
                orderDetailPaymentRecordsAdapter = new OrderDetailPaymentRecordsAdapter(orderManagementDetailResultBean.getCollectingOrderList(), this);
                orderDetailPaymentRecordsAdapter.interestFee = interestFee;
                orderDetailPaymentRecordsAdapter.interestFree = interestFree;
                rvOrderPaymentRecords.setAdapter(orderDetailPaymentRecordsAdapter);
            } else {
                orderDetailPaymentRecordsAdapter.dataList = orderManagementDetailResultBean.getCollectingOrderList();
                orderDetailPaymentRecordsAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Logistics tab. It follows the same pattern as the payment tab, using the order delivery
     * list.
     */
    private void initPaymentLogistics() {
        llOrderOrderTab.setVisibility(View.GONE);
        llOrderPaymentTab.setVisibility(View.GONE);
        llOrderLogisticTab.setVisibility(View.VISIBLE);

        List<OrderManagementDetailResultBean.OrderDeliveryListBean> orderDeliveryListBeans = orderManagementDetailResultBean.getOrderDeliveryList();
        // The no-data panel is shown for a null list as well as an empty one, so the adapter is
        // never built from a null list.
        if (orderDeliveryListBeans == null || orderDeliveryListBeans.size() <= 0) {
            llOrderLogisticRecordsNoData.setVisibility(View.VISIBLE);
            rvOrderLogisticRecords.setVisibility(View.GONE);
        } else {
            llOrderLogisticRecordsNoData.setVisibility(View.GONE);
            rvOrderLogisticRecords.setVisibility(View.VISIBLE);

            // The adapter is created once with this holder as its option listener, so received and
            // detail clicks come back to the overrides below.
            if (orderDetailLogisticRecordsAdapter == null) {
                rvOrderLogisticRecords.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance()));
                orderDetailLogisticRecordsAdapter = new OrderDetailLogisticRecordsAdapter(orderManagementDetailResultBean.getOrderDeliveryList(), this);
                rvOrderLogisticRecords.setAdapter(orderDetailLogisticRecordsAdapter);
            } else {
                orderDetailLogisticRecordsAdapter.dataList = orderManagementDetailResultBean.getOrderDeliveryList();
                orderDetailLogisticRecordsAdapter.notifyDataSetChanged();
            }
        }
    }


    @OnClick({R.id.iv_order_member_im, R.id.iv_order_member_mail})
    public void onClick(View view) {
        // The supplier id and company name are read first for both icons.
        long sellerId = orderManagementDetailResultBean.getSupplier().getId();
        orderManagementDetailResultBean.getSupplier().getMobile();
        String sellerName = orderManagementDetailResultBean.getOrder().getSupplierCompanyName();
        switch (view.getId()) {
            case R.id.iv_order_member_im: {
                // A supplier id of 0 suppresses forwarding, as does a missing listener.
                if (onOptionListener != null && sellerId != 0) {
                    onOptionListener.onImOption(sellerId, sellerName);
                }
                break;
            }
            case R.id.iv_order_member_mail: {
                if (onOptionListener != null && sellerId != 0) {
                    onOptionListener.onMailOption(sellerId, sellerName);
                }
                break;
            }
            default:
                break;
        }
    }


    /**
     * 收货
     */
    @Override
    public void onReceivedClicked(OrderManagementDetailResultBean.OrderDeliveryListBean itemBean) {
        // Forwards the received action on a logistic record to the row's option listener.
        if (onOptionListener != null) {
            onOptionListener.onLogisticReceived(itemBean);
        }
    }

    /**
     * 点击查看物流详情
     */
    @Override
    public void onDetailClicked(OrderManagementDetailResultBean.OrderDeliveryListBean itemBean) {
        // Forwards the request for logistic record details to the row's option listener.
        if (onOptionListener != null) {
            onOptionListener.onLogisticDetail(itemBean);
        }
    }

    /**
     * 点击查看付款详情
     */
    @Override
    public void onCheckClicked(OrderManagementDetailResultBean.CollectingOrderListBean itemBean, int position) {

    }



    public interface LogisticViewHolderOptionListener {
        void onLogisticReceived(OrderManagementDetailResultBean.OrderDeliveryListBean itemBean);

        void onLogisticDetail(OrderManagementDetailResultBean.OrderDeliveryListBean itemBean);

        void onPaymentCheckBill(OrderManagementDetailResultBean.CollectingOrderListBean itemBean);
    }
}
