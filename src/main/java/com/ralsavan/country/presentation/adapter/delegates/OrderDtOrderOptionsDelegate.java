/*
 * Drives the order-detail tab row: three radio buttons in one group choose between the details,
 * payment and delivery views of an order. bindData checks the button matching the model's
 * viewStatus, and the holder, registered once as the group's listener, turns each check change
 * into one OnOptionListener callback with the bound model. Checking a button from bindData goes
 * through that same listener, so a bind that changes which button is checked also fires its
 * callback.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderDtOptionModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderDtOrderOptionsDelegate extends AbsListItemAdapterDelegate<OrderDtOptionModel, BaseAdapterItem, OrderDtOrderOptionsDelegate.ViewHolder> {

    /**
     * Receives tab changes; may be null, in which case changes are ignored.
     */
    private OnOptionListener onOptionListener;

    /**
     * One callback per tab, each given the option model bound to the row.
     */
    public interface OnOptionListener {
        void onDetailViewChecked(OrderDtOptionModel item);
        void onPaymentViewChecked(OrderDtOptionModel item);
        void onLogisticsViewChecked(OrderDtOptionModel item);
    }

    public OrderDtOrderOptionsDelegate(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only option models are routed to this delegate.
        return item instanceof OrderDtOptionModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_options, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderDtOptionModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every update runs the full bind.
        viewHolder.bindData(item);
    }

    /**
     * The holder is its own RadioGroup listener, so the callback can read the model bound to this
     * recycled holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements RadioGroup.OnCheckedChangeListener {

        @BindView(R.id.rb_order_detail)
        RadioButton rbOrderDetail;
        @BindView(R.id.rb_order_payment)
        RadioButton rbOrderPayment;
        @BindView(R.id.rb_order_logistics)
        RadioButton rbOrderLogistics;
        @BindView(R.id.rg_view_status)
        RadioGroup rgViewStatus;

        /**
         * Set before a button is checked in bindData, so a callback fired during binding already
         * sees the new model.
         */
        public OrderDtOptionModel orderOptionModel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registered once per holder; every later check change, from a tap or from bindData,
            // reaches onCheckedChanged.
            rgViewStatus.setOnCheckedChangeListener(this);
        }

        public void bindData(OrderDtOptionModel item) {
            orderOptionModel = item;
            item.setPosition(getAdapterPosition());

            // viewStatus must be one of these three values; a null status throws
            // NullPointerException at the switch, and any other value reaches default and throws.
            switch (item.viewStatus) {
                case VIEW_DETAILS:
                    // If this button is already checked, the group reports no change and no
                    // callback fires.
                    rbOrderDetail.setChecked(true);
                    break;
                case VIEW_PAYMENT:
                    rbOrderPayment.setChecked(true);
                    break;
                case VIEW_DELIVERY:
                    rbOrderLogistics.setChecked(true);
                    break;
                default:
                    throw new IllegalStateException("Order detail view status error : " + item.viewStatus);
            }
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // checkedId is -1 when the group is cleared, which falls to default and reports
            // nothing.
            switch (checkedId) {
                case R.id.rb_order_detail:
                    if (null != onOptionListener) {
                        onOptionListener.onDetailViewChecked(orderOptionModel);
                    }
                    break;
                case R.id.rb_order_payment:
                    if (null != onOptionListener) {
                        onOptionListener.onPaymentViewChecked(orderOptionModel);
                    }
                    break;
                case R.id.rb_order_logistics:
                    if (null != onOptionListener) {
                        onOptionListener.onLogisticsViewChecked(orderOptionModel);
                    }
                    break;
                // Ids outside the three buttons are ignored.
                default:
                    break;
            }
        }
    }
}
