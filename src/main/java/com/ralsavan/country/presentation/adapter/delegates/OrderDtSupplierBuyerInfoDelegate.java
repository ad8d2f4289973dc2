/*
 * Renders the supplier and buyer section of an order detail as one list row and reports taps on
 * its chat and mail icons. The adapter picks this delegate for OrderDtBuyerSupplierInfoModel
 * items, inflates the row and calls bindData. bindData reads the order, supplier, pickup place and
 * pickup booking from the model's orderResultModel, then uses the order's isPickup flag to choose
 * between a delivery-address block and a self-pickup block. Icon taps go through the inner
 * ViewHolder, which reads the delegate's OnOptionListener, given at construction, and passes it
 * the model from the latest bind.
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
import com.ralsavan.country.data.bean.model.OrderDtBuyerSupplierInfoModel;
import com.ralsavan.country.framework.util.StringUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * Its only state is onOptionListener, which every holder it creates reads at the moment of a
 * click.
 */
public class OrderDtSupplierBuyerInfoDelegate extends AbsListItemAdapterDelegate<OrderDtBuyerSupplierInfoModel, BaseAdapterItem, OrderDtSupplierBuyerInfoDelegate.ViewHolder> {


    /**
     * Claims every OrderDtBuyerSupplierInfoModel item, and the library casts it to that type
     * before binding.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof OrderDtBuyerSupplierInfoModel;
    }

    @NonNull
    @Override
    protected OrderDtSupplierBuyerInfoDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        // Inflated without attaching, because RecyclerView adds the row itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_buyer_supplier_info, parent, false);
        return new OrderDtSupplierBuyerInfoDelegate.ViewHolder(mView);

    }

    /**
     * Payloads are ignored, so every bind redraws the whole section.
     */
    @Override
    protected void onBindViewHolder(@NonNull OrderDtBuyerSupplierInfoModel item, @NonNull OrderDtSupplierBuyerInfoDelegate.ViewHolder holder, @NonNull List<Object> payloads) {

        holder.bindData(item);

    }


    /**
     * Declared non-static so that its onClick can read the enclosing delegate's onOptionListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_Consignee_name)
        TextView tvConsigneeName;
        @BindView(R.id.tv_delivery_address)
        TextView tvDeliveryAddress;
        @BindView(R.id.tv_buyer_mobile)
        TextView tvBuyerMobile;
        @BindView(R.id.tv_buyer_tel)
        TextView tvBuyerTel;
        @BindView(R.id.tv_shipping_way)
        TextView tvShippingWay;
        @BindView(R.id.ll_state_selected)
        LinearLayout llStateSelected;
        @BindView(R.id.ll_tel)
        LinearLayout ll_tel;
        @BindView(R.id.ll_self_pickup)
        LinearLayout llSelfPickup;
        @BindView(R.id.ll_delivery_address)
        LinearLayout llDeliveryAddress;
        @BindView(R.id.tv_pickup_station)
        TextView tvPickupStation;
        @BindView(R.id.tv_pickup_person)
        TextView tvPickupPerson;
        @BindView(R.id.tv_pickup_mobile)
        TextView tvPickupMobile;
        @BindView(R.id.tv_pickup_date)
        TextView tvPickupDate;
        /**
         * Set by bindData and passed to the listener on icon taps, so a tap reports the model that
         * was bound last.
         */
        public OrderDtBuyerSupplierInfoModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the fields and the icon listeners. The Unbinder is not kept, so these bindings
            // stay for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderDtBuyerSupplierInfoModel itemModel) {

            this.itemModel = itemModel;

            // Stored on every bind because a recycled holder may now be at another adapter
            // position.
            itemModel.setPosition(getAdapterPosition());

            // Read before any view is touched, and this line throws if orderResultModel or its
            // order is null.
            int isPickup = itemModel.orderResultModel.getOrder().getIsPickup();

//            supplier / buyer
            tvSupplierName.setText(itemModel.orderResultModel.getOrder().getSupplierCompanyName());
            // Supplier contact may be absent. In that case both fields are blanked, so a reused
            // holder does not show the previous supplier's numbers.
            if (itemModel.orderResultModel.getSupplier() != null) {
                tvMobile.setText(itemModel.orderResultModel.getSupplier().getMobile());
                tvTel.setText(itemModel.orderResultModel.getSupplier().getPhone());
            } else {
                tvMobile.setText("");
                tvTel.setText("");
            }
            tvMemberName.setText(itemModel.orderResultModel.getOrder().getSupplierUserName());

            tvBuyerMobile.setText(itemModel.orderResultModel.getOrder().getMobile());
            // The order's mobile serves as both the buyer mobile and the pickup contact.
            tvPickupMobile.setText(itemModel.orderResultModel.getOrder().getMobile());
            tvBuyerTel.setText(itemModel.orderResultModel.getOrder().getTelephone());
            // Hides the telephone row when StringUtils.isEmpty reports the order telephone as
            // empty; the text is still set beforehand.
            if (StringUtils.isEmpty(itemModel.orderResultModel.getOrder().getTelephone())) {
                ll_tel.setVisibility(View.GONE);
            } else {
                ll_tel.setVisibility(View.VISIBLE);
            }

            // Shows the user name followed by the id in brackets; for example, name "buyer" and id
            // 42 give "buyer(42)".
            tvUserName.setText(itemModel.orderResultModel.getOrder().getUserName() + "(" + itemModel.orderResultModel.getOrder().getUserId() + ")");

            tvConsigneeName.setText(itemModel.orderResultModel.getOrder().getConsignee());
            tvDeliveryAddress.setText(itemModel.orderResultModel.getOrder().getAddress());


            // The shipping-way text is hidden on every bind and is never filled.
            tvShippingWay.setVisibility(View.GONE);

//        field# isPickup=1  是配送到家 0 是用户上门自提
            switch (isPickup) {
//              用户上门自提
                case 0:
                    {
                        llDeliveryAddress.setVisibility(View.GONE);
                        llSelfPickup.setVisibility(View.VISIBLE);

                        // The pickup address prefers the pickup place and falls back to the
                        // order's station. With neither, the station text is cleared.
                        if (itemModel.orderResultModel.getPickupPlace() != null) {
                            tvPickupStation.setText(itemModel.orderResultModel.getPickupPlace().getAddress());
                        } else {
                            if (itemModel.orderResultModel.getOrder().getStation() != null) {
                                tvPickupStation.setText(itemModel.orderResultModel.getOrder().getStation().getAddress());
                            } else {
                                tvPickupStation.setText("");
                            }
                        }
                        // The consignee doubles as the pickup person.
                        tvPickupPerson.setText(itemModel.orderResultModel.getOrder().getConsignee());

                        // The date is written only when an appointment time exists, and cleared otherwise. It is followed
                        // by a note that overdue orders are cancelled automatically.
                        if (itemModel.orderResultModel.getOrderPickup() != null && itemModel.orderResultModel.getOrderPickup().getAppointmentPickupTime() != null) {
                            tvPickupDate.setText(String.format("%s\n(Overdue non-delivery orders are automatically cancelled)", itemModel.orderResultModel.getOrderPickup().getAppointmentPickupTime()));
                        } else {
                            tvPickupDate.setText("");
                        }
                    }

                    break;
//             配送到家
                case 1:
                    {

                        // The pickup fields keep their last text while hidden; only their
                        // visibility changes here.
                        llDeliveryAddress.setVisibility(View.VISIBLE);
                        llSelfPickup.setVisibility(View.GONE);
                    }

                    break;
            }
        }

        @OnClick({R.id.iv_chat, R.id.iv_mail})
        public void onClick(View view) {
            // Dispatches by view id because both icons share this handler. With no listener set,
            // the tap is dropped.
            switch (view.getId()) {
                case R.id.iv_chat:
                    if (onOptionListener != null) {
                        onOptionListener.onChat(itemModel);
                    }
                    break;
                case R.id.iv_mail:
                    if (onOptionListener != null) {
                        onOptionListener.onMail(itemModel);
                    }
                    break;
            }
        }
    }

    /**
     * Assigned only in the constructor, and it may be null.
     */
    private OnOptionListener onOptionListener;


    /**
     * Callbacks receive the model from the holder's last bind, not one looked up again by
     * position.
     */
    public interface OnOptionListener {
        public void onChat(OrderDtBuyerSupplierInfoModel itemModel);

        public void onMail(OrderDtBuyerSupplierInfoModel itemModel);
    }


    /**
     * The only place the listener is set; passing null makes both icons do nothing.
     */
    public OrderDtSupplierBuyerInfoDelegate(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }
}
