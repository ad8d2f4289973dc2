/*
 * Renders one order-status row in a RecyclerView order list and reports the user's actions on it.
 * The delegate claims every OrderMGListStatusItem, inflates item_order_list_status, and passes its
 * OnOptionListener to each ViewHolder, which ButterKnife binds to the row's views. bindData writes
 * the amounts, settle method and pay/shipping text, then chooses which action buttons to show from
 * order, payment and shipping status. Later steps override earlier ones, such as the receive-goods
 * flag and a failed group deal. Holders listen on the default event bus only while attached, so
 * countdown messages refresh their timers; clicks go to the listener along with the last bound
 * item.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.GroupDealStatusType;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderMGListStatusItem;
import com.ralsavan.country.data.bean.model.SaleActivityOrderInfoModel;
import com.ralsavan.country.data.bean.model.message.MessageGroupDealCountdown;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderMGOrderStatusDelegate extends AbsListItemAdapterDelegate<OrderMGListStatusItem, BaseAdapterItem, OrderMGOrderStatusDelegate.ViewHolder> {
    /**
     * Shared by every holder this delegate creates; it may be null, which is why each click path
     * checks it.
     */
    private OnOptionListener onOptionListener;

    public OrderMGOrderStatusDelegate(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only the item's type decides; position and the rest of the list are not consulted.
        return item instanceof OrderMGListStatusItem;
    }

    @NonNull
    @Override
    protected OrderMGOrderStatusDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The parent is passed so layout params resolve, but attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list_status, parent, false);

        return new OrderMGOrderStatusDelegate.ViewHolder(view, onOptionListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderMGListStatusItem item, @NonNull OrderMGOrderStatusDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so partial updates redraw the whole row.
        viewHolder.bindData(item);

    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Paired with the unregister on detach, so only holders on screen receive countdown
        // events, and each holder is registered at most once at a time.
        EventBusUtils.getDefaultBus().register(holder);
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        EventBusUtils.getDefaultBus().unregister(holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Last item bound; onClick and onReceiveCountDown read it, and it stays null until
         * bindData first runs.
         */
        public OrderMGListStatusItem itemModel;
        @BindView(R.id.tv_goods_price_text)
        TextView tvGoodsPriceText;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_logistics_fee_text)
        TextView tvLogisticsFeeText;
        @BindView(R.id.tv_order_logistics_fee_amount)
        TextView tvOrderLogisticsFeeAmount;
        @BindView(R.id.tv_total_ammount_text)
        TextView tvTotalAmmountText;
        @BindView(R.id.tv_total_ammount_total)
        TextView tvTotalAmmountTotal;
        @BindView(R.id.tv_settle_method)
        TextView tvSettleMethod;
        @BindView(R.id.bt_cancel)
        Button btCancel;
        @BindView(R.id.bt_delete)
        Button btDelete;
        @BindView(R.id.bt_pay)
        Button btPay;
        @BindView(R.id.bt_receive)
        Button btReceive;
        @BindView(R.id.bt_invite_now)
        Button btInviteNow;
        @BindView(R.id.tv_state_pay_shipping)
        TextView tvStatePayShipping;
        @BindView(R.id.tv_group_deal_status)
        TextView tvGroupDealStatus;
        @BindView(R.id.tv_group_deal_remain_num)
        TextView tvGroupDealRemainNum;
        @BindView(R.id.tv_group_deal_remain_time)
        TextView tvGroupDealRemainTime;
        @BindView(R.id.tv_remain_time)
        TextView tvRemainTime;
        @BindView(R.id.tv_remainReceiveTime)
        TextView tvRemainReceiveTime;
        @BindView(R.id.ll_group_deal_status)
        LinearLayout llGroupDealStatus;
        /**
         * Mirrors itemModel.isGroupDeal, which bindData sets together with it.
         */
        boolean isGroupDeal = false;
        private OnOptionListener onOptionListener;

        public ViewHolder(View itemView, OnOptionListener onOptionListener) {
            super(itemView);
            this.onOptionListener = onOptionListener;
            // The listener is stored before binding so it is in place before any click listener
            // that ButterKnife installs can fire.
            ButterKnife.bind(this, itemView);

        }


        public void bindData(OrderMGListStatusItem itemModel) {
            // Records the row's position on the item so listener callbacks can find it;
            // RecyclerView reports -1 (NO_POSITION) while the holder has no settled adapter
            // position.
            itemModel.setPosition(getAdapterPosition());
            this.itemModel = itemModel;
            // Each amount is turned into a string, formatted by numberFormat and prefixed with the
            // currency unit and a space; for example, a goods total of 1500 shows as countryUnit +
            // " " + numberFormat("1500").
            tvGoodsPrice.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.orderListOrderModel.getGoodsTotalAmount())));
            tvOrderLogisticsFeeAmount.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.orderListOrderModel.getExpressFee())));
            tvTotalAmmountTotal.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.orderListOrderModel.getOrderTotalAmount())));

            // Only the value 1 means pay on delivery; any other value shows the pay-before text.
            if (itemModel.orderListOrderModel.getIsPayOnDelivery() == 1) {
                tvSettleMethod.setText("Pay on Delivery.");
            } else {
                tvSettleMethod.setText("Pay before Delivery.");
            }

            // Runs before the button logic because it only sets the status text, which the checks
            // below never touch.
            initPayRelated();
            // trim() is called on the order status, so it must be non-null here; whitespace around
            // it does not affect the exact matches below.
            String orderStatus = itemModel.orderListOrderModel.getOrderStatus().trim();
            if(OrderStatusType.CONFIRMING.getOrderStatus().equals(orderStatus)) {
                btCancel.setVisibility(View.VISIBLE);
                btDelete.setVisibility(View.GONE);
                btPay.setVisibility(View.GONE);
                btReceive.setVisibility(View.GONE);
            } else if(OrderStatusType.UNCOMPLETED.getOrderStatus().equals(orderStatus)) {
                // Cancel is offered only while nothing is paid and nothing is shipped.
                if(itemModel.orderListOrderModel.getPaymentStatus() == 0 && itemModel.orderListOrderModel.getShippingStatus() == 0) {
                    btCancel.setVisibility(View.VISIBLE);
                } else {
                    btCancel.setVisibility(View.GONE);
                }
                btDelete.setVisibility(View.GONE);
                btReceive.setVisibility(View.GONE);
                // Payment status values 0 to 3 match the labels in initPayRelated: not paid, paid,
                // partial paid, payment processing.
                switch (itemModel.orderListOrderModel.getPaymentStatus()) {
                    case 0:
                        btPay.setVisibility(View.GONE);
                        btPay.setEnabled(false);
                        // An unpaid pay-on-delivery order that has shipped gets a receipt button
                        // instead of Pay; for example, payment 0, pay-on-delivery 1 and shipping 2
                        // shows Receive, while pay-on-delivery 0 shows Pay Now.
                        if (itemModel.orderListOrderModel.getIsPayOnDelivery() == 1
                                && (itemModel.orderListOrderModel.getShippingStatus() == 1
                                || itemModel.orderListOrderModel.getShippingStatus() == 2)) {
                            btReceive.setVisibility(View.VISIBLE);
                            btReceive.setEnabled(true);
                            btReceive.setText(itemView.getResources().getText(R.string.confirm_recipt));
                        } else {
                            btPay.setVisibility(View.VISIBLE);
                            btPay.setEnabled(true);
                            btPay.setText(itemView.getResources().getText(R.string.order_pay_now));
                        }
                        break;
                    case 1:
                        btPay.setVisibility(View.GONE);
                        btPay.setEnabled(false);
                        // For a paid order, Receive appears only once shipping status is 1 or 2.
                        switch (itemModel.orderListOrderModel.getShippingStatus()) {
                            case 0:
                                btReceive.setVisibility(View.GONE);
                                btReceive.setEnabled(false);
                                btReceive.setText(itemView.getResources().getText(R.string.confirm_recipt));
                                break;
                            case 1:
                            case 2:
                                // With pickup status 1, btReceive keeps the GONE set above.
                                if(itemModel.orderListOrderModel.getPickupStatus() != 1) {   //自提 不显示
                                    btReceive.setVisibility(View.VISIBLE);
                                    btReceive.setEnabled(true);
                                    btReceive.setText(itemView.getResources().getText(R.string.confirm_recipt));
                                }

                                break;
                        }
                        break;
                    case 2:
                        // A partially paid order gets Pay again, relabelled as continue-to-pay.
                        btPay.setVisibility(View.VISIBLE);
                        btPay.setEnabled(true);
                        btPay.setText(itemView.getResources().getText(R.string.continue_to_pay));
                        break;
                    case 3:
                        btPay.setVisibility(View.GONE);
                        btPay.setEnabled(false);
                        break;
                }
            } else if(OrderStatusType.COMPLETED.getOrderStatus().equals(orderStatus)) {
                btCancel.setVisibility(View.GONE);
                btDelete.setVisibility(View.VISIBLE);
                btPay.setVisibility(View.GONE);
                btReceive.setVisibility(View.GONE);
            } else if(OrderStatusType.CANCELLED.getOrderStatus().equals(orderStatus)) {
                btCancel.setVisibility(View.GONE);
                btDelete.setVisibility(View.VISIBLE);
                btPay.setVisibility(View.GONE);
                btReceive.setVisibility(View.GONE);
            } else if(OrderStatusType.COMPLETED.getOrderStatus().equalsIgnoreCase(itemModel.orderListOrderModel.getOrderStatus())) {
                btCancel.setVisibility(View.GONE);
                btDelete.setVisibility(View.VISIBLE);
                btPay.setVisibility(View.GONE);
                btReceive.setVisibility(View.GONE);
            } else if(OrderStatusType.REFUND.getOrderStatus().equalsIgnoreCase(orderStatus)) {
                btCancel.setVisibility(View.GONE);
                btDelete.setVisibility(View.GONE);
                btPay.setVisibility(View.GONE);
                btReceive.setVisibility(View.GONE);
            }

            // Checked after all status branches, so it overrides them and leaves only the receive
            // button.
            if(itemModel.orderListOrderModel.getIsShowReceiveGoods() == 1) {    //已签收 订单 显示confirm recipt按钮
                btCancel.setVisibility(View.GONE);
                btDelete.setVisibility(View.GONE);
                btPay.setVisibility(View.GONE);
                btReceive.setVisibility(View.VISIBLE);
            }

            SaleActivityOrderInfoModel saleActivityOrderInfo = itemModel.orderListOrderModel.getSaleActivityOrderInfo();
            // No sale-activity info means this is not a group deal, so the group area and the
            // invite button are both hidden.
            if (saleActivityOrderInfo == null) {
                llGroupDealStatus.setVisibility(View.GONE);
                btInviteNow.setVisibility(View.GONE);
                isGroupDeal = false;
                itemModel.isGroupDeal = false;
            } else {
                llGroupDealStatus.setVisibility(View.VISIBLE);
                isGroupDeal = true;
                itemModel.isGroupDeal = true;
                switch (saleActivityOrderInfo.getGrouponStatus()) {
                    case 0:
                        tvGroupDealStatus.setText(GroupDealStatusType.GROUP_DEAL_UPCOMING.getStatusName());
                        // Remaining people is the minimum group size minus the number joined; for
                        // example, a minimum of 5 with 3 joined shows 2.
                        tvGroupDealRemainNum.setText(tvGroupDealRemainNum.getResources().getString(R.string.remaining_d_people, (saleActivityOrderInfo.getPeopleMinNum() - saleActivityOrderInfo.getJoinNum())));
                        tvGroupDealRemainNum.setVisibility(View.VISIBLE);
                        btInviteNow.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvGroupDealStatus.setText(GroupDealStatusType.GROUP_DEAL_ONGOING.getStatusName());
                        tvGroupDealRemainNum.setText(tvGroupDealRemainNum.getResources().getString(R.string.remaining_d_people, (saleActivityOrderInfo.getPeopleMinNum() - saleActivityOrderInfo.getJoinNum())));
                        tvGroupDealRemainNum.setVisibility(View.VISIBLE);
                        // Invite is offered only while the group deal is ongoing.
                        btInviteNow.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tvGroupDealStatus.setText(GroupDealStatusType.GROUP_DEAL_SUCCESS.getStatusName());
                        tvGroupDealRemainNum.setVisibility(View.GONE);
                        btInviteNow.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvGroupDealStatus.setText(GroupDealStatusType.GROUP_DEAL_FAILED.getStatusName());
                        tvGroupDealRemainNum.setVisibility(View.GONE);
                        btInviteNow.setVisibility(View.GONE);
                        // A failed group deal hides Pay even when the payment branches above
                        // showed it.
                        if (btPay.getVisibility() == View.VISIBLE)
                        {
                            btPay.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            // Received time may be null; null counts as 0, which hides the waiting-confirmation
            // text.
            long remainReceiveTime = 0;
            if (itemModel.orderListOrderModel.getReceivedTime() != null)
            {
                remainReceiveTime = itemModel.orderListOrderModel.getReceivedTime();
            }
            if (remainReceiveTime > 0)
            {
                tvRemainReceiveTime.setVisibility(View.VISIBLE);
                Map seconds = DateUtils.timeTranform(remainReceiveTime);
                // Only the day and hour parts of the converted time go into the text, and it is
                // parsed as HTML.
                Spanned remainReceiveTimeText = Html.fromHtml(StringUtils.getResourceString(R.string.waiting_confirmation_time, seconds.get("KEY_DAY"), seconds.get("KEY_HOUR")));
                tvRemainReceiveTime.setText(remainReceiveTimeText);
            }
            else
            {
                tvRemainReceiveTime.setVisibility(View.GONE);
            }
            // This only toggles visibility; the text comes from countdown events whose key is the
            // order hash plus 2.
            if (itemModel.orderListOrderModel.getTimeLeft() != null && itemModel.orderListOrderModel.getTimeLeft() > 0)
            {
                tvRemainTime.setVisibility(View.VISIBLE);
            }
            else
            {
                tvRemainTime.setVisibility(View.GONE);
            }
        }

        /**
         * All six ids route here through the binding's debounced listeners.
         */
        @OnClick({R.id.bt_cancel, R.id.bt_delete, R.id.bt_pay, R.id.bt_receive, R.id.bt_invite_now, R.id.rl_viewgroup})
        public void onClick(View view) {
            // Every case needs a non-null listener and passes the item from the last bindData.
            switch (view.getId()) {
                case R.id.bt_cancel:
                    if (onOptionListener != null) {
                        onOptionListener.onCancel(itemModel);
                    }
                    break;
                case R.id.bt_delete:
                    if (onOptionListener != null) {
                        onOptionListener.onDelete(itemModel);
                    }
                    break;
                case R.id.bt_pay:
                    if (onOptionListener != null) {
                        onOptionListener.onPay(itemModel);
                    }
                    break;
                case R.id.bt_receive:
                    if (onOptionListener != null) {
                        // opt is set to the button's current label so the listener receives the
                        // text the user tapped.
                        itemModel.opt = btReceive.getText().toString().trim();
                        onOptionListener.onReceive(itemModel);
                    }
                    break;
                case R.id.bt_invite_now:
                    if (onOptionListener != null) {
                        // As with Receive, the Invite label travels on the item as opt.
                        itemModel.opt = btInviteNow.getText().toString().trim();
                        onOptionListener.onInviteNow(itemModel);
                    }
                    break;
                case R.id.rl_viewgroup:
                    if (onOptionListener != null) {
                        onOptionListener.onOrderDetail(itemModel);
                    }
                    break;
            }
        }

        /**
         * MAIN thread mode makes EventBus deliver on the UI thread, so the TextViews can be
         * updated whatever thread posted the event.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onReceiveCountDown(MessageGroupDealCountdown countdown) {
            // Only countdown messages with oType 1 update this row.
            if (countdown.oType == 1) {
                // key is the order's hash for the group deal timer, hash + 2 for the order timer
                if (itemModel.orderListOrderModel.hashCode() == countdown.getKey()) {
                    // Time left arrives in milliseconds and is divided by 1000 to get seconds; %d
                    // adds no zero padding, so hour 1, minute 2 and second 3 show as 1:2:3.
                    Map countdownMap = DateUtils.timeTranform(countdown.getCurrentTimeLeft() / 1000);
                    String countdownText = String.format("%d:%d:%d",
                            countdownMap.get("KEY_HOUR"),
                            countdownMap.get("KEY_MIN"),
                            countdownMap.get("KEY_SECOND"));
                    tvGroupDealRemainTime.setText(Html.fromHtml(tvGroupDealRemainTime.getResources().getString(R.string.remaining_time_s_red, countdownText)));
                }
                // Checked independently of the group-deal key, so one message updates at most the
                // timer whose key it matches.
                if ((itemModel.orderListOrderModel.hashCode() + 2) == countdown.getKey()) {
                    Map countdownMap = DateUtils.timeTranform(countdown.getCurrentTimeLeft() / 1000);
                    String countdownText = String.format("%d:%d:%d",
                            countdownMap.get("KEY_HOUR"),
                            countdownMap.get("KEY_MIN"),
                            countdownMap.get("KEY_SECOND"));
                    tvRemainTime.setText(Html.fromHtml(tvRemainTime.getResources().getString(R.string.remaining_time_s_red, countdownText)));
                }
            }
        }

        /**
         * Builds the payment and shipping labels; a value outside the listed cases leaves that
         * half empty, so payment 1 with shipping 2 gives "Paid , Partial Delivered".
         */
        private void initPayRelated() {
            String payState = "";
            String shipState = "";
            switch (itemModel.orderListOrderModel.getPaymentStatus()) {
                case 0:
                    payState = "Not Paid";
                    break;
                case 1:
                    payState = "Paid";
                    break;
                case 2:
                    payState = "Partial Paid";
                    break;
                case 3:
                    payState = "Payment Processing";
                    break;
            }
            switch (itemModel.orderListOrderModel.getShippingStatus()) {
                case 0:
                    shipState = "Not Delivered";
                    break;
                case 1:
                    shipState = "Delivered";
                    break;
                case 2:
                    shipState = "Partial Delivered";
                    break;
            }

            tvStatePayShipping.setVisibility(View.VISIBLE);
            // Compares the untrimmed status case-insensitively, unlike the exact match on the
            // trimmed status in bindData.
            if (OrderStatusType.CANCELLED.getOrderStatus().equalsIgnoreCase(itemModel.orderListOrderModel.getOrderStatus()) ) {
                tvStatePayShipping.setText("Cancelled");
                tvStatePayShipping.setTextColor(Color.RED);
            } else if (OrderStatusType.REFUND.getOrderStatus().equalsIgnoreCase(itemModel.orderListOrderModel.getOrderStatus()) ) {
                tvStatePayShipping.setText("Refund");
                tvStatePayShipping.setTextColor(Color.RED);
            } else if (OrderStatusType.COMPLETED.getOrderStatus().equalsIgnoreCase(itemModel.orderListOrderModel.getOrderStatus())) {
                tvStatePayShipping.setText("Completed");
                tvStatePayShipping.setTextColor(Color.GREEN);
            } else {
                tvStatePayShipping.setText(payState + " , " + shipState);
                tvStatePayShipping.setTextColor(Color.RED);
            }

        }

    }

    /**
     * One callback per row action; each receives the bound item, whose position bindData has
     * already set.
     */
    public interface OnOptionListener {
        void onCancel(OrderMGListStatusItem itemModel);

        void onDelete(OrderMGListStatusItem itemModel);

        void onPay(OrderMGListStatusItem itemModel);

        void onReceive(OrderMGListStatusItem itemModel);

        void onInviteNow(OrderMGListStatusItem itemModel);

        void onOrderDetail(OrderMGListStatusItem itemModel);
    }
}
