/*
 * Lays out a single order's detail screen as exactly three rows, all drawn from one
 * OrderManagementDetailResultBean. Position 0 holds the basic-info holder, position 1 the address,
 * payment and logistics holder, and position 2 the items holder. getItemViewType picks the type by
 * position, onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on
 * the holder's class to pass on the bean and orderType. Listeners and orderType are read when
 * holders are created or bound, so callers set them before the list is shown or refresh it
 * afterwards.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.presentation.view.ViewHolderOrderMgAddressPaymentLogistic;
import com.ralsavan.country.presentation.view.ViewHolderOrderMgBasicInfo;
import com.ralsavan.country.presentation.view.ViewHolderOrderMgItems;

public class OrderManagementItemAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type ids start at 1, so neither equals the 0 that super.getItemViewType returns; that 0
     * marks the items row.
     */
    public static final int TYPE_ITEM_ORDER_BASIC_NIFO = 1;
    public static final int TYPE_ITEM_ORDER_ADDRESS_PAYMENT_LOGISTICS = 2;
    /**
     * Handed to the address and payment holder in its constructor, so setting it later does not
     * reach a holder that already exists.
     */
    private OnOptionListener onOptionListener;
    /**
     * Handed to the basic-info holder on every bind, so a change takes effect at the next bind.
     */
    private ViewHolderOrderMgBasicInfo.OnOrderOptionListener onOrderOptionListener;

    public void setOnOrderOptionListener(ViewHolderOrderMgBasicInfo.OnOrderOptionListener onOrderOptionListener) {
        this.onOrderOptionListener = onOrderOptionListener;
    }

    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    private OrderManagementDetailResultBean orderManagementDetailResultBean;
    /**
     * Passed to the first two holders on each bind; callers assign it directly.
     */
    public int orderType;
    public double interestFee = 0;
    public int interestFree = 0;

    /**
     * The bean must be present, because creating the address holder and every bind read from it.
     */
    public OrderManagementItemAdatper(OrderManagementDetailResultBean orderManagementDetailResultBean) {
        this.orderManagementDetailResultBean = orderManagementDetailResultBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType){
            case TYPE_ITEM_ORDER_BASIC_NIFO:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_order_mg_basic_info,parent,false);
                return new ViewHolderOrderMgBasicInfo(itemView);
            case TYPE_ITEM_ORDER_ADDRESS_PAYMENT_LOGISTICS:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_order_mg_address_payment_logistic,parent,false);
                ViewHolderOrderMgAddressPaymentLogistic viewHolderOrderMgAddressPaymentLogistic = new ViewHolderOrderMgAddressPaymentLogistic(itemView,onOptionListener);
                // Interest values are copied from the bean once, when the holder is created, not
                // on each bind.
                viewHolderOrderMgAddressPaymentLogistic.interestFee = orderManagementDetailResultBean.getInterestFee();
                viewHolderOrderMgAddressPaymentLogistic.interestFree = orderManagementDetailResultBean.getInterestFree();
                return viewHolderOrderMgAddressPaymentLogistic;
        }

        // Any other view type, here 0 for position 2, falls through to the order items layout.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_order_mg_items,parent,false);


        return new ViewHolderOrderMgItems(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class rather than position, so it always matches what
        // onCreateViewHolder built.
        if (holder instanceof ViewHolderOrderMgBasicInfo){
            ViewHolderOrderMgBasicInfo viewHolderOrderMgBasicInfo = (ViewHolderOrderMgBasicInfo)holder;
            viewHolderOrderMgBasicInfo.setOnOrderOptionListener(onOrderOptionListener);
            viewHolderOrderMgBasicInfo.bindData(orderManagementDetailResultBean,orderType);
        }else if (holder instanceof ViewHolderOrderMgAddressPaymentLogistic){
            ((ViewHolderOrderMgAddressPaymentLogistic)holder).bindData(orderManagementDetailResultBean,orderType);
        }else{
            ((ViewHolderOrderMgItems)holder).bindData(orderManagementDetailResultBean);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three regardless of the bean's contents.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return TYPE_ITEM_ORDER_BASIC_NIFO;
        }else if (position == 1){
            return TYPE_ITEM_ORDER_ADDRESS_PAYMENT_LOGISTICS;
        }
        // Position 2 gets the default type 0.
        return super.getItemViewType(position);
    }

    @OnClick({R.id.iv_order_member_im, R.id.iv_order_member_mail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_order_member_im:
                break;
            case R.id.iv_order_member_mail:
                break;
        }
    }

    /**
     * Callbacks for actions inside the detail rows, given to the address and payment holder when
     * it is created.
     */
    public interface OnOptionListener{
        void onLogisticDetail(OrderManagementDetailResultBean.OrderDeliveryListBean orderDeliveryListBean);
        void onLogisticReceived(OrderManagementDetailResultBean.OrderDeliveryListBean orderDeliveryListBean);
        void onMailOption(long targetUserId, String userName);
        void onImOption(long targetUserId, String userName);
        void onPaymentCheckBill(OrderManagementDetailResultBean.CollectingOrderListBean collectingOrderListBean);
        void showOrderOptionView(OrderManagementDetailResultBean orderManagementDetailResultBean);
    }
}
