/*
 * Adapter delegate for order-category rows: it claims OrderCatModel items from a BaseAdapterItem
 * list, inflates the category popup row, and shows each category's status name, count and a
 * selected marker. A click on a row hands the model last bound to that holder to the
 * OnOptionListener given at construction; the delegate reads the selected flag but never changes
 * it, so the listener must update the models and rebind for the marker to move.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderCatModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderCatItemDelegate extends AbsListItemAdapterDelegate<OrderCatModel, BaseAdapterItem, OrderCatItemDelegate.ViewHolder> {

    /**
     * 事件监听
     */
    private OnOptionListener onOptionListener;

    public interface OnOptionListener {
        /**
         * 选择某一个类别查看订单
         *
         * @param orderCatModel
         */
        void onCatSelected(OrderCatModel orderCatModel);
    }

    public OrderCatItemDelegate(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Returning true only for OrderCatModel routes those items here, so onBindViewHolder
        // receives them already typed.
        return item instanceof OrderCatModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so the row gets the parent's layout params without being added;
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_category_popup_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderCatModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so any change, partial or full, rebinds the whole row.
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_selected)
        TextView tvSelected;
        @BindView(R.id.ll_order_category_item)
        LinearLayout llOrderCategoryItem;

        /**
         * Model last bound to this recycled holder, so a click reports the row's current category;
         * it stays null until the first bind.
         */
        private OrderCatModel item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderCatModel item) {
            this.item = item;
            // getAdapterPosition returns NO_POSITION (-1) while adapter updates are pending, and
            // the stored value is only refreshed on the next bind.
            item.setPosition(getAdapterPosition());
            tvOrderName.setText(item.getStatusType().getOrderStatusName());
            // String.valueOf matters: an int passed to setText would be taken as a string resource
            // id.
            tvOrderCount.setText(String.valueOf(item.getCount()));
            // GONE rather than INVISIBLE, so an unselected row reserves no space for the marker.
            tvSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        }

        @OnClick(R.id.ll_order_category_item)
        public void onOrderSelected() {
            // With no listener, clicks do nothing.
            if (null != onOptionListener) {
                onOptionListener.onCatSelected(item);
            }
        }
    }
}
