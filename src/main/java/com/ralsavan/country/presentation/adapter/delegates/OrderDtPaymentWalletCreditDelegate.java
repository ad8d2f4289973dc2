/*
 * Turns a wallet or credit payment record into one row of the order-detail list. The adapter asks
 * isForViewType which items are OrderDtPayRecordWalletCreditModel and inflates the row in
 * onCreateViewHolder. On each bind, the ViewHolder writes the payment type, amounts and time, and
 * for credit payments it also writes the daily interest rate and interest-free days. Holders are
 * reused across rows, so every branch of bindData sets the payment type and the visibility of both
 * interest rows.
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
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderDtPayRecordModel;
import com.ralsavan.country.data.bean.model.OrderDtPayRecordWalletCreditModel;
import com.ralsavan.country.framework.util.StringUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderDtPaymentWalletCreditDelegate extends AbsListItemAdapterDelegate<OrderDtPayRecordWalletCreditModel, BaseAdapterItem, OrderDtPaymentWalletCreditDelegate.ViewHolder> {


    /**
     * Only items of this model type or its subclasses reach this delegate, and the library casts
     * the item to that type before onBindViewHolder.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof OrderDtPayRecordWalletCreditModel;
    }

    @NonNull
    @Override
    protected OrderDtPaymentWalletCreditDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        // attachToRoot is false, so the parent supplies the layout params and RecyclerView adds
        // the view itself when it shows the row.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_payment_record_wallet_credit, parent, false);
        return new OrderDtPaymentWalletCreditDelegate.ViewHolder(mView);

    }

    /**
     * Payloads are ignored, so even a partial change rebinds the whole row.
     */
    @Override
    protected void onBindViewHolder(@NonNull OrderDtPayRecordWalletCreditModel item, @NonNull OrderDtPaymentWalletCreditDelegate.ViewHolder holder, @NonNull List<Object> payloads) {

        holder.bindData(item);

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_payment_title)
        TextView tvPaymentTitle;
        @BindView(R.id.tv_payment_type)
        TextView tvPaymentType;
        @BindView(R.id.tv_payment_total)
        TextView tvPaymentTotal;
        @BindView(R.id.tv_payment_paid)
        TextView tvPaymentPaid;
        @BindView(R.id.tv_payment_time)
        TextView tvPaymentTime;
        @BindView(R.id.tv_interest_free_day)
        TextView tvInterestFreeDay;
        @BindView(R.id.ll_interest_free_day)
        LinearLayout llInterestFreeDay;
        @BindView(R.id.tv_interest_fee)
        TextView tvInterestFee;
        @BindView(R.id.ll_interest_fee)
        LinearLayout llInterestFee;
        @BindView(R.id.tv_check_detail)
        TextView tvCheckDetail;
        public OrderDtPayRecordModel itemModel;


        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields and wires the click on tvCheckDetail. The returned
            // Unbinder is not kept, so these bindings last as long as the holder.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderDtPayRecordWalletCreditModel itemModel) {

            this.itemModel = itemModel;

            // Written on every bind because a recycled holder can sit at a different adapter
            // position than when it was last bound.
            itemModel.setPosition(getAdapterPosition());

//        digital wallet PaymentType == 5, Credit PaymentType == 4
            tvPaymentTitle.setText(itemModel.paymentRecordModel.getCreateTime() + " Paid " + CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getPayingAmount())));
            int paymentType = itemModel.paymentRecordModel.getPaymentType();
            // Each branch sets both interest rows' visibility, so a holder reused from a credit
            // row does not keep showing them for a wallet row or an unknown type.
            if (paymentType == 4) {

                tvPaymentType.setText("Credit");

                llInterestFee.setVisibility(View.VISIBLE);
                llInterestFreeDay.setVisibility(View.VISIBLE);

                // The unit depends on how many digits Double.toString prints after the dot. Three
                // digits give per mille, two give percent, and anything else keeps the raw value
                // with "‰". For example, 0.125 becomes 125‰, 0.25 becomes 25%, and 3.0 becomes 3‰.
                // The scaled values are rounded; the raw value is truncated by the int cast.
                String string = Double.toString(itemModel.orderResultModel.getInterestFee());
                String s1 = "‰";
                // Counts the characters after the dot. For "0.125" the dot is at index 1, so the
                // result is 5 - 2 = 3; for "0.25" it is 4 - 2 = 2.
                int dianhoudian = string.length() - (string.indexOf(".") + 1);
                int per = (int) itemModel.orderResultModel.getInterestFee();

//                千分比
                if (dianhoudian == 3) {
                    per = (int) Math.round(itemModel.orderResultModel.getInterestFee() * 1000);
                    s1 = "‰";
//                百分比
                } else if (dianhoudian == 2) {
                    per = (int) Math.round(itemModel.orderResultModel.getInterestFee() * 100);
                    s1 = "%";
                }

                // A zero or negative rate hides only the value text, while llInterestFee, made
                // visible above, stays shown.
                if (itemModel.orderResultModel.getInterestFee() > 0) {
                    tvInterestFee.setVisibility(View.VISIBLE);
                    tvInterestFee.setText(per + s1 + " per day");
                } else {
                    tvInterestFee.setVisibility(View.GONE);
                }

                // Interest-free days follow the same rule: a positive count is shown, and
                // otherwise the text is hidden while llInterestFreeDay stays visible.
                if (itemModel.orderResultModel.getInterestFree() > 0) {
                    tvInterestFreeDay.setVisibility(View.VISIBLE);
                    tvInterestFreeDay.setText((int) itemModel.orderResultModel.getInterestFree() + " days");
                } else {
                    tvInterestFreeDay.setVisibility(View.GONE);
                }

            } else if (paymentType == 5) {
                tvPaymentType.setText("My Wallet");
                llInterestFee.setVisibility(View.GONE);
                llInterestFreeDay.setVisibility(View.GONE);
            } else {
                // Any other type code shows a dash and hides both interest rows.
                tvPaymentType.setText("-");
                llInterestFee.setVisibility(View.GONE);
                llInterestFreeDay.setVisibility(View.GONE);
            }

            // The title reads as creation time, currency unit and paid amount, separated by
            // spaces. The amount passes through String.valueOf and then StringUtils.numberFormat.
            tvPaymentTitle.setText(itemModel.paymentRecordModel.getCreateTime() + " " + CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getPayingAmount())));

            // The total is the order's full amount, while the paid line uses the same amount as
            // the title, so those two always match.
            tvPaymentTotal.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getOrderTotalAmount())));
            tvPaymentPaid.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getPayingAmount())));
            tvPaymentTime.setText(itemModel.paymentRecordModel.getCreateTime());

        }

        @OnClick(R.id.tv_check_detail)
        public void onClick() {

        }
    }


}
