/*
 * Shows the group-deal hint by inserting the model's timeLimit into a string resource, and records
 * the adapter position in the model.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.OrderMakeGroupDealHintModel;

public class ViewHolderOrderMakeGroupDealHint extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_order_make_group_deal_hint)
    TextView tvOrderMakeGroupDealHint;

    private OrderMakeGroupDealHintModel item;

    public ViewHolderOrderMakeGroupDealHint(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bindData(OrderMakeGroupDealHintModel item) {

        this.item = item;

        item.setPosition(getAdapterPosition());

        // The resource's format argument is filled with item.timeLimit through getString's
        // formatting.
        tvOrderMakeGroupDealHint.setText(tvOrderMakeGroupDealHint.getResources().getString(
                R.string.make_order_group_deal_hint, item.timeLimit));
    }
}
