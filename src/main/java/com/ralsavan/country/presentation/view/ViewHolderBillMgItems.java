/*
 * Shows an order's line items and its money summary in one RecyclerView row, or hides the card
 * when told to. The constructor binds the annotated views through ButterKnife. With the flag set,
 * bindData writes the subtotal, delivery fee and order total with the currency unit in front, and
 * puts a new adapter over the bean's items into the nested list.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.adapter.BillManagementDetailSubItemAdatper;

public class ViewHolderBillMgItems extends RecyclerView.ViewHolder {
    private View itemView;
    @BindView(R.id.rv_order_items)
    RecyclerView rvOrderItems;
    @BindView(R.id.tv_order_subtotal)
    TextView tvOrderSubtotal;
    @BindView(R.id.tv_order_delivery_amount)
    TextView tvOrderDeliveryAmount;
    @BindView(R.id.tv_order_total)
    TextView tvOrderTotal;
    /**
     * Whole card whose visibility bindData switches.
     */
    @BindView(R.id.card_bill)
    CardView card_bill;
    /**
     * Public, and replaced by a new adapter on every visible bind; a hidden bind leaves the
     * previous adapter in place.
     */
    public BillManagementDetailSubItemAdatper itemAdatper;

    public ViewHolderBillMgItems(View itemView){
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }

    private OrderManagementDetailResultBean orderManagementDetailResultBean;

    /**
     * When vision is false, only the card is hidden: the text views, the stored bean and the
     * nested list keep whatever an earlier bind left in them.
     */
    public void bindData(OrderManagementDetailResultBean orderManagementDetailResultBean, boolean vision){
        if(vision){
            card_bill.setVisibility(View.VISIBLE);
            this.orderManagementDetailResultBean = orderManagementDetailResultBean;
            // Each amount gets the currency unit followed by the formatted number; for example a
            // goods total of 1200 is shown as the unit, then the formatted 1200.
            tvOrderSubtotal.setText(CommonConstants.countryUnit +
                    StringUtils.numberFormat(String.valueOf(orderManagementDetailResultBean.getOrder().getGoodsTotalAmount())));
            tvOrderDeliveryAmount.setText(CommonConstants.countryUnit
                    + StringUtils.numberFormat(String.valueOf(orderManagementDetailResultBean.getOrder().getExpressFee())));
            tvOrderTotal.setText(CommonConstants.countryUnit +
                    StringUtils.numberFormat(String.valueOf(orderManagementDetailResultBean.getOrder().getOrderTotalAmount())));
            // The adapter is given the item list straight from the bean.
            itemAdatper = new BillManagementDetailSubItemAdatper(orderManagementDetailResultBean.getItems());
            // A new vertical layout manager is set on every visible bind, with the row view's
            // context.
            rvOrderItems.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rvOrderItems.setAdapter(itemAdatper);
        }else{
            card_bill.setVisibility(View.GONE);
        }
    }

}
