/*
 * Shows the address, payment and logistics details of one order inside a bill management list,
 * with a radio group that switches between three panels. The adapter supplies an order detail bean
 * and a seller flag through bindData, which stores both, picks which contact row to show, and
 * fills the order panel. Each tab change tells the owning adapter whether its item at position 2
 * should be shown, then fills the chosen panel from the stored bean. Mail and chat clicks, and the
 * logistic record callbacks, are passed on to the adapter's option listener.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.BillManagementItemAdatper;
import com.ralsavan.country.presentation.adapter.OrderDetailLogisticRecordsAdapter;
import com.ralsavan.country.presentation.adapter.OrderDetailPaymentRecordsAdapter;

/**
 * Also acts as the option listener for the payment and logistic record adapters, so callbacks from
 * those rows come back here and are forwarded.
 */
public class ViewHolderBillMgAddressPaymentLogistic extends RecyclerView.ViewHolder implements OrderDetailPaymentRecordsAdapter.OnOptionListener, OrderDetailLogisticRecordsAdapter.OnOptionListener {
        @BindView(R.id.rb_order)
        RadioButton rbOrder;
        @BindView(R.id.rb_payment)
        RadioButton rbPayment;
        @BindView(R.id.rb_logistics)
        RadioButton rbLogistics;
        @BindView(R.id.rg_order_info)
        RadioGroup rgOrderInfo;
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
        @BindView(R.id.ll_buyer_info_pickup)
        LinearLayout llBuyerInfoPickup;
        @BindView(R.id.tv_order_home_delivery_pickup_way)
        TextView tvOrderHomeDeliveryPickupWay;
        @BindView(R.id.tv_order_home_delivery_consignee_name)
        TextView tvOrderHomeDeliveryConsigneeName;
        @BindView(R.id.ll_buyer_info_home_delivery)
        LinearLayout llBuyerInfoHomeDelivery;
        @BindView(R.id.tv_order_delivery_address)
        TextView tvOrderDeliveryAddress;
        @BindView(R.id.tv_order_home_delivery_mobile)
        TextView tvOrderHomeDeliveryMobile;
        @BindView(R.id.tv_order_home_delivery_tel)
        TextView tvOrderHomeDeliveryTel;
        @BindView(R.id.ll_order_order_tab)
        LinearLayout llOrderOrderTab;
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
        @BindView(R.id.ll_order_payment_tab)
        LinearLayout llOrderPaymentTab;
        @BindView(R.id.ll_order_payment_records_no_data)
        LinearLayout llOrderPaymentRecordsNoData;
        @BindView(R.id.rv_order_payment_records)
        RecyclerView rvOrderPaymentRecords;
        @BindView(R.id.ll_order_logistic_tab)
        LinearLayout llOrderLogisticTab;
        @BindView(R.id.dposit_tx)
        TextView dpositTx;
        @BindView(R.id.rl_balance_tx)
        RelativeLayout rl_balance_tx;
        @BindView(R.id.banlance_payment)
        TextView banlancePayment;
        @BindView(R.id.balance_payment_description)
        TextView balancePaymentDescription;
        @BindView(R.id.ll_order_logistic_records_no_data)
        LinearLayout llOrderLogisticRecordsNoData;
        @BindView(R.id.rv_order_logistic_records)
        RecyclerView rvOrderLogisticRecords;
        /**
         * Kept alongside the holder's inherited itemView, and assigned the same view in the
         * constructor.
         */
        private View itemView;
        private OrderDetailPaymentRecordsAdapter orderDetailPaymentRecordsAdapter;
        private OrderDetailLogisticRecordsAdapter orderDetailLogisticRecordsAdapter;
        /**
         * Receives the mail, chat and logistic callbacks. It may be null, and every use checks for
         * that first.
         */
        private BillManagementItemAdatper.OnOptionListener onOptionListener;
        /**
         * Set on each bindData call. It decides which mail row is shown and whose id the mail and
         * chat actions use.
         */
        private boolean isSeller;
        @BindView(R.id.goods_total_price_tx)
        TextView goodsTotalPriceTx;
        @BindView(R.id.logistics_fee_tx)
        TextView logisticsFeeTx;
        @BindView(R.id.total_price_tx)
        TextView totalPriceTx;
        @BindView(R.id.payment_type_tx)
        TextView paymentTypeTx;
        @BindView(R.id.payment_ways)
        TextView paymentWays;
        @BindView(R.id.message_tx)
        TextView messageTx;
        @BindView(R.id.tx_mail_supplier)
        TextView tx_mail_supplier;
        @BindView(R.id.tx_mail_buyer)
        TextView tx_mail_buyer;
        @BindView(R.id.ll_supplier_mail)
        LinearLayout ll_supplier_mail;
        @BindView(R.id.ll_buyer_mail)
        LinearLayout ll_buyer_mail;
        @BindView(R.id.tx_chat_supplier)
        TextView tx_chat_supplier;
        @BindView(R.id.tx_chat_buyer)
        TextView tx_chat_buyer;
        @BindView(R.id.rl_dposit_tx)
        RelativeLayout rl_dposit_tx;
        @BindView(R.id.rl_balance_payment_tx)
        RelativeLayout rl_balance_payment_tx;

        public double interestFee;
        public int interestFree;

        /**
         * The owning adapter. Tab changes call it to toggle the item at position 2 and redraw it.
         */
        BillManagementItemAdatper billManagementItemAdatper;

        /**
         * The listener and adapter are stored before ButterKnife binds. Every field marked with
         * BindView, including those declared below this constructor, is looked up in itemView by
         * that bind call.
         */
        public ViewHolderBillMgAddressPaymentLogistic(View itemView, BillManagementItemAdatper.OnOptionListener onOptionListener, BillManagementItemAdatper billManagementItemAdatper) {
            super(itemView);
            this.billManagementItemAdatper = billManagementItemAdatper;
            this.itemView = itemView;
            this.onOptionListener = onOptionListener;
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.ll_bill_payment)
        LinearLayout ll_bill_payment;
        @BindView(R.id.bill_no_logistic)
        LinearLayout bill_no_logistic;
        /**
         * Set only by bindData. Each panel method and onClick read it, so they must not run before
         * bindData.
         */
        private OrderManagementDetailResultBean orderManagementDetailResultBean;

        /**
         * A seller sees the buyer mail row and a buyer sees the supplier mail row, never both. The
         * radio listener is replaced on each call, so a recycled holder reacts only to its current
         * bean. The order panel is filled at the end, so a fresh bind always starts on it.
         */
        public void bindData(OrderManagementDetailResultBean orderManagementDetailResultBean, boolean isSeller) {
            this.orderManagementDetailResultBean = orderManagementDetailResultBean;
            this.isSeller = isSeller;
            if (isSeller) {
                ll_supplier_mail.setVisibility(View.GONE);
                ll_buyer_mail.setVisibility(View.VISIBLE);
            } else {
                ll_supplier_mail.setVisibility(View.VISIBLE);
                ll_buyer_mail.setVisibility(View.GONE);
            }
            rgOrderInfo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Only the order tab sets the adapter's item 3 flag to true, and both other
                    // tabs set it to false. notifyItemChanged(2) then makes the adapter rebind
                    // that position so the change shows.
                    switch (checkedId) {
                        case R.id.rb_order:
                            billManagementItemAdatper.setItem3Vision(true);
                            billManagementItemAdatper.notifyItemChanged(2);
                            initOrderData();
                            break;
                        case R.id.rb_payment:
                            billManagementItemAdatper.setItem3Vision(false);
                            billManagementItemAdatper.notifyItemChanged(2);
                            initPaymentData();
                            break;
                        case R.id.rb_logistics:
                            billManagementItemAdatper.setItem3Vision(false);
                            billManagementItemAdatper.notifyItemChanged(2);
                            initPaymentLogistics();
                            break;
                        default:
                            break;
                    }
                }
            });
            initOrderData();
        }

        /**
         * Shows the order panel and hides the payment and logistic panels, then fills buyer and
         * supplier contact details from the bean's order and supplier parts.
         */
        private void initOrderData() {
            llOrderOrderTab.setVisibility(View.VISIBLE);
            llOrderPaymentTab.setVisibility(View.GONE);
            llOrderLogisticTab.setVisibility(View.GONE);

            // The value 0 means self pick-up and 1 means home delivery. Any other value throws
            // IllegalArgumentException, so the order panel can't be drawn for it.
            int isPickup = orderManagementDetailResultBean.getOrder().getIsPickup();
            if (isPickup == 0) {//自提
                llBuyerInfoHomeDelivery.setVisibility(View.GONE);
                llBuyerInfoPickup.setVisibility(View.VISIBLE);
                tvOrderSelfPickupWay.setText("Self Pick-up");
                tvOrderSelfPickupConsigneeName.setText(orderManagementDetailResultBean.getOrder().getUserName());
                // The mobile is shown with a leading plus sign. A mobile of "254700" appears as
                // "+254700".
                tvOrderSelfPickupMobile.setText("+" + orderManagementDetailResultBean.getOrder().getMobile());//已加国前缀+
                String telephone = orderManagementDetailResultBean.getOrder().getTelephone();
                // A missing telephone shows "-" in place of an empty field. In this branch a
                // present telephone is shown as stored, with no plus sign added.
                if (!TextUtils.isEmpty(telephone)) {
                    tvOrderSelfPickupTel.setText(telephone);
                } else {
                    tvOrderSelfPickupTel.setText("-");
                }
                tvOrderSelfPickupStationAddress.setText(orderManagementDetailResultBean.getOrder().getAddress());
                // Both station phone fields are filled from the order's own mobile and telephone,
                // without the plus prefix or the "-" fallback used above.
                tvOrderPickupStationTel1.setText(orderManagementDetailResultBean.getOrder().getMobile());
                tvOrderPickupStationTel2.setText(orderManagementDetailResultBean.getOrder().getTelephone());
            } else if (isPickup == 1) {//配送
                llBuyerInfoHomeDelivery.setVisibility(View.VISIBLE);
                llBuyerInfoPickup.setVisibility(View.GONE);
                tvOrderHomeDeliveryPickupWay.setText("Home Delivery");
                tvOrderHomeDeliveryConsigneeName.setText(orderManagementDetailResultBean.getOrder().getUserName());
                // The order bean is taken into a local here, and the rest of this branch reads
                // from it.
                OrderManagementDetailResultBean.OrderBean order = orderManagementDetailResultBean.getOrder();
                String deliveryAddress = order.getAddress();
                tvOrderDeliveryAddress.setText(deliveryAddress);
                tvOrderHomeDeliveryMobile.setText("+" + order.getMobile());//已加国前缀+
                // Unlike the pick-up branch, a present telephone gets a plus sign here. An empty
                // one shows "-".
                if (!TextUtils.isEmpty(order.getTelephone())) {
                    tvOrderHomeDeliveryTel.setText("+" + order.getTelephone());
                } else {
                    tvOrderHomeDeliveryTel.setText("-");
                }
            } else {
                throw new IllegalArgumentException("pickup way is invalid.");
            }

            // Company and member name come from the order bean, while the mobile and phone below
            // come from the separate supplier bean.
            tvOrderSupplier.setText(orderManagementDetailResultBean.getOrder().getSupplierCompanyName());
            tvOrderMemberName.setText(orderManagementDetailResultBean.getOrder().getSupplierUserName());
            String supplierMobile = orderManagementDetailResultBean.getSupplier().getMobile();
            // When the supplier mobile is empty, the view shows "-".
            if (!TextUtils.isEmpty(supplierMobile)) {
                tvOrderMobile.setText("+" + orderManagementDetailResultBean.getSupplier().getMobile());//已加国前缀+
            } else {
                tvOrderMobile.setText("-");
            }
            String supplierTel = orderManagementDetailResultBean.getSupplier().getPhone();
            // Same rule as the mobile: an empty phone shows "-".
            if (!TextUtils.isEmpty(supplierTel)) {
                tvOrderTel.setText("+" + supplierTel);//已加国前缀+
            } else {
                tvOrderTel.setText("-");
            }
        }

        /**
         * Reads the currency prefix from the app's shared preferences on each call. If no
         * "currencyUnit" value is saved it returns "KSH ", whose trailing space keeps the unit
         * apart from the number, as in "KSH 120.0".
         */
        private String getCurrenyUnit() {
            SharedPreferences sp = UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE);
            String unitName = sp.getString("currencyUnit", "KSH ");
            return unitName;
        }

        /**
         * Shows the payment panel and fills the goods, logistics and order totals, each prefixed
         * with the currency unit.
         */
        private void initPaymentData() {

            ll_bill_payment.setVisibility(View.VISIBLE);
            llOrderOrderTab.setVisibility(View.GONE);
            llOrderPaymentTab.setVisibility(View.VISIBLE);
            llOrderLogisticTab.setVisibility(View.GONE);
            goodsTotalPriceTx.setText(getCurrenyUnit() + orderManagementDetailResultBean.getOrder().getGoodsTotalAmount());
            double logisticsFee = orderManagementDetailResultBean.getOrder().getExpressFee();
            // A double added to a string prints in Java's default form, so a fee of 50 shows as
            // "KSH 50.0".
            logisticsFeeTx.setText(getCurrenyUnit() + logisticsFee);
            totalPriceTx.setText(getCurrenyUnit() + orderManagementDetailResultBean.getOrder().getOrderTotalAmount());
            // A non-zero initial payment means the order was paid by deposit, which shows the
            // deposit, balance and balance-payment rows. Zero means full payment and hides all
            // three rows.
            if(orderManagementDetailResultBean.getOrder().getInitialPaymentAmount()!=0){
                paymentTypeTx.setText("Pay Deposit");
                rl_balance_payment_tx.setVisibility(View.VISIBLE);
                rl_balance_tx.setVisibility(View.VISIBLE);
                rl_dposit_tx.setVisibility(View.VISIBLE);
                // The balance is the order total less the deposit. A total of 1000 with a deposit
                // of 300 gives 700.0, shown as "KSH 700.0".
                double balance =orderManagementDetailResultBean.getOrder().getOrderTotalAmount()-orderManagementDetailResultBean.getOrder().getInitialPaymentAmount();
                // The deposit is shown without the currency prefix, unlike the balance on the next
                // line.
                dpositTx.setText(orderManagementDetailResultBean.getOrder().getInitialPaymentAmount()+"");
                banlancePayment.setText(getCurrenyUnit() + balance);
            }else{
                paymentTypeTx.setText("Full Payment");
                rl_balance_payment_tx.setVisibility(View.GONE);
                rl_balance_tx.setVisibility(View.GONE);
                rl_dposit_tx.setVisibility(View.GONE);
            }
            // A payment type of 0 shows "Online", and any other value shows "Cash".
            paymentWays.setText(orderManagementDetailResultBean.getOrder().getPaymentType() == 0 ? "Online" : "Cash");
            messageTx.setText(orderManagementDetailResultBean.getOrder().getPostscript());
        }

        /**
         * Shows the logistic panel, and within it always shows the no-logistics placeholder with
         * the record list hidden. No logistic data is read from the bean here.
         */
        private void initPaymentLogistics() {
            llOrderOrderTab.setVisibility(View.GONE);
            llOrderPaymentTab.setVisibility(View.GONE);
            llOrderLogisticTab.setVisibility(View.VISIBLE);
            bill_no_logistic.setVisibility(View.VISIBLE);
            rvOrderLogisticRecords.setVisibility(View.GONE);
        }

        /**
         * Mail and chat buttons for both supplier and buyer share this handler. The two mail ids
         * go to the mail callback and the two chat ids go to the IM callback.
         */
        @OnClick({R.id.tx_mail_supplier, R.id.tx_mail_buyer, R.id.tx_chat_buyer, R.id.tx_chat_supplier})
        public void onClick(View view) {
            long userId;
            // For a seller the id passed on is the order bean's id. For a buyer it is the
            // supplier's id.
            if (isSeller) {
                userId = orderManagementDetailResultBean.getOrder().getId();
            } else {
                userId = orderManagementDetailResultBean.getSupplier().getId();
            }
            String mobile = orderManagementDetailResultBean.getSupplier().getMobile();

            // The value passed on as imageUrl is the supplier company name from the order.
            String imageUrl = orderManagementDetailResultBean.getOrder().getSupplierCompanyName();
            switch (view.getId()) {
                case R.id.tx_mail_supplier:
                case R.id.tx_mail_buyer:

                    // A listener must be present and the id must be non-zero before the callback
                    // runs. A zero id makes the click do nothing.
                    if (onOptionListener != null && userId != 0) {
                        onOptionListener.onMailOption(userId, imageUrl);
                    }
                    break;
                case R.id.tx_chat_buyer:
                case R.id.tx_chat_supplier:
                    if (onOptionListener != null && userId != 0) {
                        onOptionListener.onImOption(userId, imageUrl);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Forwards a logistic row's received action to the adapter listener, and does nothing if
         * none is set.
         */
        @Override
        public void onReceivedClicked(OrderManagementDetailResultBean.OrderDeliveryListBean itemBean) {
            if (onOptionListener != null) {
                onOptionListener.onLogisticReceived(itemBean);
            }
        }

        /**
         * Forwards a logistic row's detail action to the adapter listener, with the same null
         * check.
         */
        @Override
        public void onDetailClicked(OrderManagementDetailResultBean.OrderDeliveryListBean itemBean) {
            if (onOptionListener != null) {
                onOptionListener.onLogisticDetail(itemBean);
            }
        }

        @Override
        public void onCheckClicked(OrderManagementDetailResultBean.CollectingOrderListBean data, int position) {
        }

        /**
         * Declares callbacks for received and detail actions on a delivery record and for checking
         * a payment bill.
         */
        public interface LogisticViewHolderOptionListener {

            public void onLogisticReceived(OrderManagementDetailResultBean.OrderDeliveryListBean itemBean);

            public void onLogisticDetail(OrderManagementDetailResultBean.OrderDeliveryListBean itemBean);

            public void onPaymentCheckBill(OrderManagementDetailResultBean.CollectingOrderListBean collectingOrderListBean);

        }
    }
