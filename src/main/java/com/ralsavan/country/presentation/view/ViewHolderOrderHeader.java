/*
 * Binds one supplier's header row in the order-making list and forwards taps on its chat, pickup,
 * settlement and terms views to the listener, with the bound model and the current adapter
 * position. bindData sets the shop name and an icon chosen by shop type. It shows the pickup way,
 * the settlement method and the terms. It also writes to the model: the pickup way can overwrite
 * settlementType before the settlement label is drawn. The settlement row is hidden for type 1
 * shops and for group deals, and a settlement tap is forwarded only for pickup ways that allow a
 * choice.
 */
package com.ralsavan.country.presentation.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.PickupType;
import com.ralsavan.country.common.SettlementType;
import com.ralsavan.country.data.bean.model.OrderMakeHeaderModel;
import com.ralsavan.country.presentation.adapter.delegates.OrderMakeHeaderDelegate;

public class ViewHolderOrderHeader extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_supplier_name)
    AppCompatTextView tvSupplierName;
    @BindView(R.id.iv_chat)
    AppCompatImageView ivChat;
    @BindView(R.id.tv_state_pickup_way)
    AppCompatTextView tvStatePickupWay;
    @BindView(R.id.rl_pickup_way_select)
    RelativeLayout rlPickupWaySelect;
    @BindView(R.id.tv_state_settle_method)
    AppCompatTextView tvStateSettleMethod;
    @BindView(R.id.tv_eshopType)
    TextView tvEShopType;
    @BindView(R.id.rl_settle_method_select)
    RelativeLayout rlSettleMethodSelect;
    @BindView(R.id.tv_state_terms)
    AppCompatTextView tvStateTerms;
    @BindView(R.id.rl_settle_terms)
    RelativeLayout rlSettleTerms;

    @BindView(R.id.devider_settlement_method)
    View devider_settlement_method;

    @BindView(R.id.iv_arrow2)
    AppCompatImageView settlementArrow;

    /**
     * The model last bound here. bindData compares it by reference to spot a rebind of the same
     * object, and every click hands it to the listener.
     */
    private OrderMakeHeaderModel item;

    /**
     * Can be null or replaced through the setter at any time, so each click path checks it before
     * calling.
     */
    private OrderMakeHeaderDelegate.OnOptionListener onOptionListener;

    public void setOnOptionListener(OrderMakeHeaderDelegate.OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    /**
     * The listener is stored before binding. ButterKnife.bind fills the view fields and attaches
     * the click handler, so it must run before bindData or onClick can use them.
     */
    public ViewHolderOrderHeader(View itemView, OrderMakeHeaderDelegate.OnOptionListener onOptionListener) {
        super(itemView);

        this.onOptionListener = onOptionListener;

        ButterKnife.bind(this, itemView);
    }

    public void bindData(OrderMakeHeaderModel item) {

        // True only for the very same object, so an equal but new model instance counts as a
        // different item.
        boolean sameItem = this.item == item;
        this.item = item;

        // Stores this holder's adapter position in the model so other code holding the model can
        // locate its row.
        item.setPosition(getAdapterPosition());

        tvSupplierName.setText(item.orderMakeInfoBySupplierModel.getEshopName());

        Drawable drawable;
        // Only type 0 gets the first icon; any other value gets the second. The later checks test
        // for exactly 1, so a type of 2 would get the second icon but keep the settlement row.
        if (item.orderMakeInfoBySupplierModel.getEshopType() == 0) {
            drawable= tvSupplierName.getContext().getResources().getDrawable(R.drawable.icon_bendishop_orange);
        } else {
            drawable= tvSupplierName.getContext().getResources().getDrawable(R.drawable.icon_kuajingshop_blue);
        }
        // setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds are
        // set to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSupplierName.setCompoundDrawables(drawable, null, null, null);

            switch (item.pickUptype) {
                case HOME_DELIVERY:
                    tvStatePickupWay.setText("Home Delivery");
                    // With pay on delivery supported, the arrow invites a choice. Otherwise the
                    // model is forced to pay-before-delivery and the arrow is made INVISIBLE,
                    // which keeps its space in the layout.
                    if (item.orderMakeInfoBySupplierModel.isSupportPayOnDelivery()) {
                        settlementArrow.setVisibility(View.VISIBLE);
                    } else {
                        item.settlementType = SettlementType.CASH_BEFORE_DELIVERY;
                        settlementArrow.setVisibility(View.INVISIBLE);
                    }
                    break;
                case SELF_PICKUP:
                    // This reads the label before it is overwritten below. If this holder last
                    // showed the same item and the label still says "Home Delivery", the
                    // settlement becomes pay on delivery.
                    if (sameItem && tvStatePickupWay.getText().equals("Home Delivery")) {
                        item.settlementType = SettlementType.CASH_ON_DELIVERY;
                    }
                    tvStatePickupWay.setText("Self Pickup");
                    settlementArrow.setVisibility(View.VISIBLE);
                    break;
                case NONE:
                    tvStatePickupWay.setText("Select");
                    settlementArrow.setVisibility(View.VISIBLE);
                    break;
            }

            // Runs after the pickup switch so the label reflects any settlementType change made
            // just above; for example, home delivery without pay-on-delivery support always shows
            // "Pay before Delivery".
            switch (item.settlementType) {
                case CASH_BEFORE_DELIVERY:
                    tvStateSettleMethod.setText("Pay before Delivery");
                    break;
                case CASH_ON_DELIVERY:
                    tvStateSettleMethod.setText("Pay on Delivery");
                    break;
                case NONE:
                    tvStateSettleMethod.setText("Select");
                    break;
            }

        // Null or empty terms both show a blank field.
        if (TextUtils.isEmpty(item.terms)) {
            tvStateTerms.setText("");
        }
        else {
            tvStateTerms.setText(item.terms);
        }

        //海外仓类型的eshop不显示支付方式栏
        if (item.getOrderMakeInfoBySupplierModel().getEshopType() == 1) {
            // Type 1 shops get the "[Global]" tag; every other type clears it, which also wipes a
            // tag left over from a recycled row.
            tvEShopType.setText("[Global]");
            rlSettleMethodSelect.setVisibility(View.GONE);
        } else {
            tvEShopType.setText("");
            rlSettleMethodSelect.setVisibility(View.VISIBLE);
        }

        //Group deal items hide the settlement method option
        if (item.isGroupDeal) {
            // Runs after the eshop-type check. Group deals hide the settle row; otherwise the
            // row stays hidden for type 1 shops.
            rlSettleMethodSelect.setVisibility(View.GONE);
            devider_settlement_method.setVisibility(View.GONE);
        }
        else {
            // Repeats the type check so that a row recycled from a group deal gets its settlement
            // row back. The divider is shown for every non-group deal, even when the row itself is
            // hidden.
            rlSettleMethodSelect.setVisibility(item.getOrderMakeInfoBySupplierModel().getEshopType() == 1 ? View.GONE : View.VISIBLE);
            devider_settlement_method.setVisibility(View.VISIBLE);
        }

    }

    /**
     * One handler serves four views, dispatched by view id.
     */
    @OnClick({R.id.iv_chat, R.id.rl_pickup_way_select, R.id.rl_settle_method_select, R.id.rl_settle_terms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_chat:
                if (onOptionListener != null) {
                    // Passes the position at tap time rather than the one stored in the model at
                    // bind time, so it follows moves made since the last bind.
                    onOptionListener.onChat(item, getAdapterPosition());
                }
                break;
            case R.id.rl_pickup_way_select:
                if (onOptionListener != null) {
                    onOptionListener.onSelectPickupWay(item, getAdapterPosition());
                }
                break;
            case R.id.rl_settle_method_select:
                if (onOptionListener != null) {
                    // && binds tighter than ||, so this reads (supports pay on delivery AND home
                    // delivery) OR self pickup. Home delivery without support, and pickup NONE,
                    // both ignore the tap.
                    if ( (item.orderMakeInfoBySupplierModel.isSupportPayOnDelivery()) && (item.pickUptype == PickupType.HOME_DELIVERY)
                            || (item.pickUptype == PickupType.SELF_PICKUP) ) {
                        onOptionListener.onSelectSettleMethod(item, getAdapterPosition());
                    }
                }
                break;
            case R.id.rl_settle_terms:
                if (onOptionListener != null) {
                    onOptionListener.onEnterTerms(item, getAdapterPosition());
                }
                break;
        }
    }
}
