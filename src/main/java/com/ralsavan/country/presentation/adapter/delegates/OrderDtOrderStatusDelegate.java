/*
 * Renders the order-status block of an order details list. The block shows order number, date and
 * state, payment and delivery status with amounts for uncompleted orders, delivery and settlement
 * mode, group-deal progress, and a countdown for buyer receipt confirmation. The adapter delegate
 * claims OrderDtOrderInfoModel items, inflates the row and passes each item to the holder's
 * bindData. Each holder is registered on the default EventBus only while attached to the window;
 * during that time onReceiveCountDown updates the two countdown lines on the main thread. The
 * handler matches event keys against the model saved by bindData.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.GroupDealStatusType;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderDetailsInfoModel;
import com.ralsavan.country.data.bean.model.OrderDtOrderInfoModel;
import com.ralsavan.country.data.bean.model.SaleActivityOrderInfoModel;
import com.ralsavan.country.data.bean.model.message.MessageGroupDealCountdown;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDtOrderStatusDelegate extends AbsListItemAdapterDelegate<OrderDtOrderInfoModel, BaseAdapterItem
        , OrderDtOrderStatusDelegate.ViewHolder> {

    /**
     * Picks this delegate by the item's class alone; position and the surrounding list are not
     * consulted.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof OrderDtOrderInfoModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's params resolve against it.
        final View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_details_info, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //注册
        EventBusUtils.getDefaultBus().register(holder);
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        //解除注册
        EventBusUtils.getDefaultBus().unregister(holder);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderDtOrderInfoModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind, including partial updates, redraws the whole block.
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_data)
        TextView tvOrderData;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_order_payment_status)
        TextView tvOrderPaymentStatus;
        @BindView(R.id.tv_order_init_payment)
        TextView tvOrderInitPayment;
        @BindView(R.id.ll_order_payment_status)
        LinearLayout llOrderPaymentStatus;
        @BindView(R.id.tv_delivery_status)
        TextView tvDeliveryStatus;
        @BindView(R.id.rl_delivery_status)
        RelativeLayout rlDeliveryStatus;
        @BindView(R.id.tv_order_total_amount)
        TextView tvOrderTotalAmount;
        @BindView(R.id.tv_order_paid)
        TextView tvOrderPaid;
        @BindView(R.id.tv_pickup_way)
        TextView tvPickupWay;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.tv_settlement_way)
        TextView tvSettlementWay;
        @BindView(R.id.tv_order_unpaid)
        TextView tvOrderUnpaid;
        @BindView(R.id.tv_group_deal_status)
        TextView tvGroupDealStatus;
        @BindView(R.id.tv_group_deal_remain_num)
        TextView tvGroupDealRemainNum;
        @BindView(R.id.tv_group_deal_remain_time)
        TextView tvGroupDealRemainTime;
        @BindView(R.id.tv_waiting_receiving_time)
        TextView tv_waiting_receiving_time;
        @BindView(R.id.ll_group_deal_status)
        LinearLayout llGroupDealStatus;

        /**
         * The item last bound; onReceiveCountDown compares event keys against the hashCode of its
         * orderDetailsInfoModel.
         */
        public OrderDtOrderInfoModel orderInfoModel;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewBinding class; the fields stay
            // null until this call.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderDtOrderInfoModel orderInfoModel) {

            this.orderInfoModel = orderInfoModel;
            // Records the holder's adapter position on the model at the moment of binding.
            orderInfoModel.setPosition(getAdapterPosition());
            // The header fields read orderResultModel's order, while the group-deal and receipt
            // sections further down read orderInfoModel.orderDetailsInfoModel.
            OrderDetailsInfoModel orderDetailsInfoModel = orderInfoModel.orderResultModel.getOrder();
            tvOrderNo.setText(orderDetailsInfoModel.getOrderCode());
            tvOrderData.setText(orderDetailsInfoModel.getCreateTime());
            String orderStatus = orderDetailsInfoModel.getOrderStatus().trim();
            // Upper-cases only the first character of the trimmed status, e.g. "pending" becomes
            // "Pending"; the rest stays as received, and the trimmed status needs at least one
            // character.
            tvOrderState.setText(orderStatus.substring(0, 1).toUpperCase() + orderStatus.substring(1));

            // The payment and delivery rows are shown only for the uncompleted status; every other
            // status hides both rows.
            if (orderDetailsInfoModel.getOrderStatus().trim().equals(OrderStatusType.UNCOMPLETED.getOrderStatus())) {//未完成状态

                llOrderPaymentStatus.setVisibility(View.VISIBLE);
                rlDeliveryStatus.setVisibility(View.VISIBLE);

                //支付状态 0：未支付；1：已支付；2：部分支付；3：支付中

                switch (orderDetailsInfoModel.getPaymentStatus()) {
                    case 0:
                        tvOrderPaymentStatus.setText("Not Paid");
                        break;
                    case 1:
                        tvOrderPaymentStatus.setText("Paid");
                        break;
                    case 2:
                        tvOrderPaymentStatus.setText("Partial Paid");
                        break;
                    case 3:
                        tvOrderPaymentStatus.setText("Payment Process");
                        break;
                    // Any code outside 0 to 3 throws, so a single unexpected payment value aborts
                    // the whole bind.
                    default:
                        throw new IllegalStateException("Payment status error : " + orderDetailsInfoModel.getPaymentStatus());
                }

                // Each amount is turned into a string, formatted by StringUtils.numberFormat, then
                // prefixed with the country unit and a space.
                tvOrderTotalAmount.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(orderDetailsInfoModel.getOrderTotalAmount()))); //订单金额
                tvOrderPaid.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(orderDetailsInfoModel.getPaidAmount()))); //已付
                tvOrderUnpaid.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(orderDetailsInfoModel.getUnpaidAmount()))); //未付

                // 物流状态 0：未派送；1：已派送；2：部分派送；3：备货中
                switch (orderDetailsInfoModel.getShippingStatus()){
                    case 0:
                        tvDeliveryStatus.setText("Not Delivered");
                        break;
                    case 1:
                        tvDeliveryStatus.setText("Delivered");
                        break;
                    case 2:
                        tvDeliveryStatus.setText("Partial Delivered");
                        break;
                    case 3:
                        tvDeliveryStatus.setText("Preparing");
                        break;
                    // As with payment, an unknown shipping code throws out of bindData.
                    default:
                        throw new IllegalStateException("Delivery status error : " + orderDetailsInfoModel.getShippingStatus());
                }

            } else {//其他状态

                llOrderPaymentStatus.setVisibility(View.GONE);
                rlDeliveryStatus.setVisibility(View.GONE);

            }

            // Only the value 1 means home delivery; every other value, including 0, is shown as
            // self pick-up.
            if(orderDetailsInfoModel.getIsPickup() == 1){
                tvPickupWay.setText("Home Delivery");
            }else {
                tvPickupWay.setText("Self Pick-up");
            }

            // 0:付款后送货上门  1：货到付款
            if(orderDetailsInfoModel.getIsPayOnDelivery() == 0){
                // Reached only for 0; any nonzero code takes the else branch and shows pay on
                // delivery.
                tvSettlementWay.setText("Pay Before Delivery");
            }else {
                tvSettlementWay.setText("Pay On Delivery");
            }

            //复制订单号
            tvCopy.setOnClickListener(v -> {
                // Reads tvOrderNo's text at click time, so it copies whichever number is bound
                // then; the listener is replaced on every bind.
                ClipboardManager clipboardManager =
                        (ClipboardManager) FrameApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(tvOrderNo.getText());
                ToastUtils.show("Order number copied.");
            });
            // A null sale-activity info hides the whole group-deal block; otherwise its
            // grouponStatus chooses the label.
            SaleActivityOrderInfoModel saleActivityOrderInfo = orderInfoModel.orderDetailsInfoModel.getSaleActivityOrderInfo();
            if (saleActivityOrderInfo == null) {
                llGroupDealStatus.setVisibility(View.GONE);
            } else {
                llGroupDealStatus.setVisibility(View.VISIBLE);
                int groupDealStatus = saleActivityOrderInfo.getGrouponStatus();
                // Cleared because a recycled holder may still show a previous order's countdown;
                // the next countdown event refills it.
                tvGroupDealRemainTime.setText("");
                switch (groupDealStatus) {
                    case 0:
                        tvGroupDealStatus.setText(GroupDealStatusType.GROUP_DEAL_UPCOMING.getStatusName());
                        // Remaining people is the minimum group size minus those joined, e.g.
                        // minimum 5 with 3 joined gives 2.
                        tvGroupDealRemainNum.setText(tvGroupDealRemainNum.getResources().getString(R.string.remaining_d_people
                                , (saleActivityOrderInfo.getPeopleMinNum() - saleActivityOrderInfo.getJoinNum())));
                        tvGroupDealRemainNum.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tvGroupDealStatus.setText(GroupDealStatusType.GROUP_DEAL_ONGOING.getStatusName());
                        tvGroupDealRemainNum.setText(tvGroupDealRemainNum.getResources().getString(R.string.remaining_d_people
                                , (saleActivityOrderInfo.getPeopleMinNum() - saleActivityOrderInfo.getJoinNum())));
                        tvGroupDealRemainNum.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        // Finished groups, whether successful or failed, hide the remaining-people
                        // count.
                        tvGroupDealStatus.setText(GroupDealStatusType.GROUP_DEAL_SUCCESS.getStatusName());
                        tvGroupDealRemainNum.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvGroupDealStatus.setText(GroupDealStatusType.GROUP_DEAL_FAILED.getStatusName());
                        tvGroupDealRemainNum.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
            long timeLong = orderInfoModel.orderDetailsInfoModel.getReceivedTime();
            // Only a positive receivedTime shows the receipt line; zero or a negative value hides
            // it.
            if (timeLong > 0) {
                tv_waiting_receiving_time.setVisibility(View.VISIBLE);
                Map<String, Integer> timeMap = DateUtils.timeTranform(timeLong);
                // The day number and the " days " word are passed only when KEY_DAY is above zero;
                // otherwise both arguments are empty, so the template always gets three arguments.
                // Each time part is zero-padded, e.g. 1 day, 3 h, 5 min, 9 s gives "1", " days ",
                // "03:05:09".
                Spanned spanned = Html.fromHtml(StringUtils.getResourceString(
                        R.string.buyer_waiting_confirmation_time,
                        timeMap.get("KEY_DAY") > 0 ? timeMap.get("KEY_DAY") + "" : "",
                        timeMap.get("KEY_DAY") > 0 ? " days " : "",
                        String.format("%02d:%02d:%02d", timeMap.get("KEY_HOUR"), timeMap.get("KEY_MIN"), timeMap.get("KEY_SECOND"))));
                tv_waiting_receiving_time.setText(spanned);
            } else {
                tv_waiting_receiving_time.setVisibility(View.GONE);
            }
        }

        /**
         * Runs on the main thread, so views can be changed directly. Only oType 1 carries a tick;
         * any other type clears the group-deal countdown and hides the receipt line.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onReceiveCountDown(MessageGroupDealCountdown messageGroupDealCountdown) {
            //如果去倒计时
            if (messageGroupDealCountdown.oType == 1) {
                // messageGroupDealCountdown 传过来的key 与adapter 传过来的key对比，一致的时候才显示
                if (orderInfoModel.orderDetailsInfoModel.hashCode() == messageGroupDealCountdown.getKey()) {
                    // A key equal to the details model's hashCode addresses this row's group-deal
                    // countdown. The time left is divided by 1000 with truncation before
                    // conversion, e.g. 90500 becomes 90, and only hours, minutes and seconds are
                    // shown.
                    Map<String, Integer> timeMap = DateUtils.timeTranform(messageGroupDealCountdown.getCurrentTimeLeft() / 1000L);
                    String strTime = String.format("%02d:%02d:%02d", timeMap.get("KEY_HOUR"), timeMap.get("KEY_MIN"), timeMap.get("KEY_SECOND"));
                    tvGroupDealRemainTime.setText(Html.fromHtml(
                            tvGroupDealRemainTime.getResources().getString(R.string.remaining_time_s_red, strTime)));
                } else if (orderInfoModel.orderDetailsInfoModel.hashCode() + 1
                        == messageGroupDealCountdown.getKey()) {
                    // A key one above the hashCode addresses the same row's receipt countdown; it
                    // uses bindData's day-aware format and re-shows the line. Keys matching
                    // neither value are ignored.
                    tv_waiting_receiving_time.setVisibility(View.VISIBLE);
                    Map<String, Integer> timeMap = DateUtils.timeTranform(messageGroupDealCountdown.getCurrentTimeLeft() / 1000L);
                    Spanned spanned = Html.fromHtml(StringUtils.getResourceString(
                            R.string.buyer_waiting_confirmation_time,
                            timeMap.get("KEY_DAY") > 0 ? timeMap.get("KEY_DAY") + "" : "",
                            timeMap.get("KEY_DAY") > 0 ? " days " : "",
                            String.format("%02d:%02d:%02d", timeMap.get("KEY_HOUR"), timeMap.get("KEY_MIN"), timeMap.get("KEY_SECOND"))));
                    tv_waiting_receiving_time.setText(spanned);
                }
            } else {
                tvGroupDealRemainTime.setText("");
                tv_waiting_receiving_time.setVisibility(View.GONE);
            }
        }
    }
}
