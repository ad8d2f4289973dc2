/*
 * Renders one online payment record as a row of text fields plus a four-column grid of evidence
 * items. The adapter-delegate library selects this delegate for OrderDtPayRecordOnlineModel items,
 * inflates the row in onCreateViewHolder and routes each bind to the holder's bindData. bindData
 * reads the nested payment record for the title, amounts and time, and takes payee details from
 * its collecting quote when present. It keeps one PaymentEvidenceAdapter2 per holder and feeds it
 * the record's evidence list on each bind.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderDtPayRecordOnlineModel;
import com.ralsavan.country.data.bean.model.OrderPaymentCollectQuoteModel;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.adapter.PaymentEvidenceAdapter2;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderDtPaymentOnlineDelegate extends AbsListItemAdapterDelegate<OrderDtPayRecordOnlineModel, BaseAdapterItem, OrderDtPaymentOnlineDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Type check only; neither position nor the rest of the list is consulted.
        return item instanceof OrderDtPayRecordOnlineModel;
    }

    @NonNull
    @Override
    protected OrderDtPaymentOnlineDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_payment_record_online, parent, false);
        return new OrderDtPaymentOnlineDelegate.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderDtPayRecordOnlineModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the full row and resets the evidence list.
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_payment_title)
        TextView tvPaymentTitle;
        @BindView(R.id.tv_payment_type)
        TextView tvPaymentType;
        @BindView(R.id.tv_payment_tool)
        TextView tvPaymentTool;
        @BindView(R.id.ll_payment_tool)
        LinearLayout llPaymentTool;
        @BindView(R.id.tv_payment_payee_account_name)
        TextView tvPaymentPayeeAccountName;
        @BindView(R.id.ll_payment_payee_account_name)
        LinearLayout llPaymentPayeeAccountName;
        @BindView(R.id.tv_receiver_account)
        TextView tvReceiverAccount;
        @BindView(R.id.ll_receiver_account)
        LinearLayout llReceiverAccount;
        @BindView(R.id.tv_beneficiary)
        TextView tvBeneficiary;
        @BindView(R.id.ll_beneficiary)
        LinearLayout llBeneficiary;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.ll_fee)
        LinearLayout llFee;
        @BindView(R.id.tv_payment_total)
        TextView tvPaymentTotal;
        @BindView(R.id.tv_payment_paid)
        TextView tvPaymentPaid;
        @BindView(R.id.tv_payment_time)
        TextView tvPaymentTime;

        @BindView(R.id.rv_paymet_evidence)
        RecyclerView rvPaymetEvidence;
        /**
         * Created on the first bind and kept for the holder's life, so a recycled holder reuses it
         * instead of building a new adapter.
         */
        private PaymentEvidenceAdapter2 paymentEvidenceAdapter;
        public OrderDtPayRecordOnlineModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderDtPayRecordOnlineModel itemModel) {
            this.itemModel = itemModel;
            itemModel.setPosition(getAdapterPosition());

            // paymentRecordModel must be set: it is read here and below with no null check, while
            // a missing quote falls back to dashes.
            OrderPaymentCollectQuoteModel collectingQuote = itemModel.paymentRecordModel.getCollectingQuote();

            // Joins the create time, the word Paid, the unit and the formatted paying amount;
            // tvPaymentPaid below shows the same amount.
            tvPaymentTitle.setText(itemModel.paymentRecordModel.getCreateTime() + " Paid "+CommonConstants.countryUnit+" " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getPayingAmount())));
            tvPaymentType.setText("Online Payment");

            if (collectingQuote != null) {
                tvPaymentTool.setText(collectingQuote.getReceiveOrganization());
                tvPaymentPayeeAccountName.setText(collectingQuote.getReceiveRealName());
                tvReceiverAccount.setText(collectingQuote.getReceiveAccount());
                // Beneficiary repeats the receiving organization already shown as the payment
                // tool.
                tvBeneficiary.setText(collectingQuote.getReceiveOrganization());
                // The fee is appended as is, without numberFormat, unlike the amounts below.
                tvFee.setText(CommonConstants.countryUnit+collectingQuote.getFeeAmount());
            }
            else {
                // Dashes replace every quote field, so a recycled row shows none of the previous
                // record's payee details.
                tvPaymentTool.setText("-");
                tvPaymentPayeeAccountName.setText("-");
                tvReceiverAccount.setText("-");
                tvBeneficiary.setText("-");
                tvFee.setText("-");
            }
            // Total comes from the order total and paid from this record's paying amount; both are
            // formatted the same way.
            tvPaymentTotal.setText(CommonConstants.countryUnit+StringUtils.numberFormat(""+itemModel.paymentRecordModel.getOrderTotalAmount()));
            tvPaymentPaid.setText(CommonConstants.countryUnit+StringUtils.numberFormat("" + itemModel.paymentRecordModel.getPayingAmount()));
            tvPaymentTime.setText(itemModel.paymentRecordModel.getCreateTime());
            // A new four-column GridLayoutManager, built on the application context, replaces the
            // previous one on every bind.
            rvPaymetEvidence.setLayoutManager(new GridLayoutManager(FrameApplication.getInstance(), 4));
            if (paymentEvidenceAdapter == null) {
                // First bind: the adapter is built around the record's evidence list and attached
                // to the grid.
                paymentEvidenceAdapter = new PaymentEvidenceAdapter2(itemModel.paymentRecordModel.getEvidenceList());
                rvPaymetEvidence.setAdapter(paymentEvidenceAdapter);
            }
            else {
                // Later binds swap the list in place and refresh all cells, so the grid shows this
                // record's evidence and not the one bound before.
                paymentEvidenceAdapter.dataList = itemModel.paymentRecordModel.getEvidenceList();
                paymentEvidenceAdapter.notifyDataSetChanged();
            }
        }
    }
}
