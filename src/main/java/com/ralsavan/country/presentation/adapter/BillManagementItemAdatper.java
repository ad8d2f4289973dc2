/*
 * Builds a fixed three-row detail screen for one order from a single
 * OrderManagementDetailResultBean. getItemViewType maps position 0 to the basic-info holder and
 * position 1 to the address, payment and logistics holder. Every other position gets the default
 * type, which onCreateViewHolder turns into the order-lines holder. onBindViewHolder passes the
 * same bean to each holder, together with isSeller or the item3Vision flag. The logistics holder
 * receives the option listener and this adapter when it is created, so setOnOptionListener has to
 * be called before the list first lays out.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.presentation.view.ViewHolderBillMgAddressPaymentLogistic;
import com.ralsavan.country.presentation.view.ViewHolderBillMgBasicInfo;
import com.ralsavan.country.presentation.view.ViewHolderBillMgItems;

public class BillManagementItemAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes for rows 0 and 1. Row 2 uses super.getItemViewType, which returns 0 for
     * RecyclerView.Adapter, so it lands in the default branch of onCreateViewHolder.
     */
    public static final int TYPE_ITEM_ORDER_BASIC_NIFO = 1;
    public static final int TYPE_ITEM_ORDER_ADDRESS_PAYMENT_LOGISTICS = 2;

    public double interestFee;
    public int interestFree;

    private OrderManagementDetailResultBean orderManagementDetailResultBean;
    private OnOptionListener onOptionListener;

    private boolean isSeller = false;

    public boolean isItem3Vision() {
        return item3Vision;
    }

    public void setItem3Vision(boolean item3Vision) {
        this.item3Vision = item3Vision;
    }

    /**
     * Defaults to true and is read only in onBindViewHolder for the items row, so a change shows
     * only after that row is rebound, for example through notifyItemChanged(2).
     */
    private boolean item3Vision = true;

    public BillManagementItemAdatper(OrderManagementDetailResultBean orderManagementDetailResultBean,boolean isSeller ) {
        this.orderManagementDetailResultBean = orderManagementDetailResultBean;
        this.isSeller = isSeller;
    }

    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case TYPE_ITEM_ORDER_BASIC_NIFO:
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.viewholder_bill_mg_basic_info, parent, false);
                holder = new ViewHolderBillMgBasicInfo(v);
                break;

            case TYPE_ITEM_ORDER_ADDRESS_PAYMENT_LOGISTICS:
                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.viewholder_order_mg_address_payment_logistic, parent, false);
                // The listener is captured here rather than at bind time, so a listener set after
                // this holder is created never reaches it.
                holder = new ViewHolderBillMgAddressPaymentLogistic(v1,onOptionListener,this);
                break;

            default:
                View v2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.viewholder_order_mg_items, parent, false);
                holder = new ViewHolderBillMgItems(v2);
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than position. The cast in the final branch assumes
        // any other holder is a ViewHolderBillMgItems, which holds because onCreateViewHolder
        // creates only these three classes.
        if (holder instanceof ViewHolderBillMgBasicInfo) {
            ((ViewHolderBillMgBasicInfo) holder).bindData(orderManagementDetailResultBean,isSeller);
        } else if (holder instanceof ViewHolderBillMgAddressPaymentLogistic) {
            ((ViewHolderBillMgAddressPaymentLogistic) holder).bindData(orderManagementDetailResultBean,isSeller);
        } else {
            ((ViewHolderBillMgItems) holder).bindData(orderManagementDetailResultBean,item3Vision);
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever the bean contains.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ITEM_ORDER_BASIC_NIFO;
        } else if (position == 1) {
            return TYPE_ITEM_ORDER_ADDRESS_PAYMENT_LOGISTICS;
        } else {
            return super.getItemViewType(position);
        }
    }

    @OnClick({R.id.iv_order_member_im, R.id.iv_order_member_mail})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_order_member_im:

                break;
            case R.id.iv_order_member_mail:

                break;
        }
    }

    /**
     * Callbacks for the detail rows. The adapter itself calls none of them; it only hands the
     * listener to the logistics holder.
     */
    public interface OnOptionListener {

        void onImOption(long id, String name);

        void onMailOption(long id, String name);

        void onLogisticReceived(OrderManagementDetailResultBean.OrderDeliveryListBean detail);

        void onLogisticDetail(OrderManagementDetailResultBean.OrderDeliveryListBean detail);

        void onPaymentCheckBill(OrderManagementDetailResultBean.CollectingOrderListBean collectingOrderListBean);

        void showOrderOptionView(OrderManagementDetailResultBean detail);
    }
}
