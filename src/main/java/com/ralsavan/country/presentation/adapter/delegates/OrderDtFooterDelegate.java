/*
 * Renders the order-detail footer row for OrderDtOrderFooter items in the adapter's list. Binding
 * reads the order inside the footer's orderResultModel and shows its goods total, delivery fee and
 * order total, each as the country currency unit, one space, then the number passed through
 * StringUtils.numberFormat; the terms text is hidden on every bind.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderDtOrderFooter;
import com.ralsavan.country.framework.util.StringUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderDtFooterDelegate extends AbsListItemAdapterDelegate<OrderDtOrderFooter, BaseAdapterItem, OrderDtFooterDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Claims only footer models, so the adapter sends no other item type to this delegate.
        return item instanceof OrderDtOrderFooter;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated against parent with attachToRoot false, leaving RecyclerView to add the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_footer_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderDtOrderFooter item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_goods_amount)
        TextView tvGoodsAmount;
        @BindView(R.id.tv_logistics_fee)
        TextView tvLogisticsFee;
        @BindView(R.id.tv_total_amountkj)
        TextView tvTotalAmountkj;
        @BindView(R.id.tv_terms)
        TextView tvTerms;

        /**
         * Footer last bound to this holder, replaced on each bind as holders are recycled.
         */
        public OrderDtOrderFooter itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderDtOrderFooter item) {
            itemModel = item;
            // Stores the current adapter position on the model; it is -1 if updates are pending at
            // bind time.
            item.setPosition(getAdapterPosition());
            // Requires orderResultModel and its order to be non-null. Each amount goes through
            // String.valueOf before formatting, so the formatter sees the getter's value as text.
            tvGoodsAmount.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(item.orderResultModel.getOrder().getGoodsTotalAmount())));
            tvLogisticsFee.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(item.orderResultModel.getOrder().getExpressFee())));
            tvTotalAmountkj.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(item.orderResultModel.getOrder().getOrderTotalAmount())));
            // Hidden on every bind, so no recycled footer keeps the terms visible.
            tvTerms.setVisibility(View.GONE);
        }
    }
}
