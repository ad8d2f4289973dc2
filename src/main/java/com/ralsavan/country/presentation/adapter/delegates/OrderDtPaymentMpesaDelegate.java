/*
 * Renders one M-Pesa payment record in a list of BaseAdapterItem as a row of labelled text fields.
 * The adapter-delegate library asks isForViewType whether an item is an
 * OrderDtPayRecordMpesaModel, creates the holder through onCreateViewHolder, then passes the item
 * to onBindViewHolder, which forwards it to the holder's bindData. bindData reads the nested
 * MpesaPaymentInfoModel and fills every text view from it, or fills them all with dashes when it
 * is absent.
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

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.MpesaPaymentInfoModel;
import com.ralsavan.country.data.bean.model.OrderDtPayRecordMpesaModel;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.adapter.PaymentEvidenceAdapter2;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderDtPaymentMpesaDelegate extends AbsListItemAdapterDelegate<OrderDtPayRecordMpesaModel, BaseAdapterItem, OrderDtPaymentMpesaDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // A pure type check, so neither position nor the rest of the list plays a part in choosing
        // this delegate.
        return item instanceof OrderDtPayRecordMpesaModel;
    }

    @NonNull
    @Override
    protected OrderDtPaymentMpesaDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the root its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_payment_record_mpesa, parent, false);
        return new OrderDtPaymentMpesaDelegate.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderDtPayRecordMpesaModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so partial updates also rebind every field.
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
        @BindView(R.id.tv_payment_kyc)
        TextView tvPaymentKyc;// KYC Info
        @BindView(R.id.ll_payment_kyc)
        LinearLayout llPaymentKyc;
        @BindView(R.id.tv_payment_msisdn)
        TextView tvPaymentMsisdn;
        @BindView(R.id.ll_payment_msisdn)
        LinearLayout llPaymentMsisdn;
        @BindView(R.id.tv_payment_payment_code)
        TextView tvPaymentPaymentCode;
        @BindView(R.id.ll_payment_payment_code)
        LinearLayout llPaymentPaymentCode;
        @BindView(R.id.tv_payment_total)
        TextView tvPaymentTotal;

        @BindView(R.id.rv_paymet_evidence)
        RecyclerView rvPaymetEvidence;
        private PaymentEvidenceAdapter2 paymentEvidenceAdapter;
        public OrderDtPayRecordMpesaModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class; each bound id
            // must exist in item_order_detail_payment_record_mpesa or this throws.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderDtPayRecordMpesaModel itemModel) {
            this.itemModel = itemModel;
            // Stores the holder's adapter position on the model on every bind, so the model tracks
            // the row it currently occupies.
            itemModel.setPosition(getAdapterPosition());
            MpesaPaymentInfoModel mpesaPaymentInfoModel = itemModel.mpesaPaymentInfoModel;
            if (mpesaPaymentInfoModel != null) {
                // The title is the time, the word Paid, the unit and the amount: time T, unit U
                // and amount A give T Paid U followed by numberFormat of A's string form, with a
                // space after the unit.
                tvPaymentTitle.setText(mpesaPaymentInfoModel.getTransTime() + " Paid "+ CommonConstants.countryUnit+" " + StringUtils.numberFormat(String.valueOf(mpesaPaymentInfoModel.getTransAmount())));
                tvPaymentType.setText(mpesaPaymentInfoModel.getTransType());
                tvPaymentTool.setText("M-Pesa");
                tvPaymentKyc.setText(mpesaPaymentInfoModel.getKycInfo());
                tvPaymentMsisdn.setText(mpesaPaymentInfoModel.getMsisdn());
                tvPaymentPaymentCode.setText(mpesaPaymentInfoModel.getThirdPartyTransId());
                // Uses the same amount as the title but puts the formatted value right after the
                // unit, with no space.
                tvPaymentTotal.setText(CommonConstants.countryUnit+StringUtils.numberFormat(""+mpesaPaymentInfoModel.getTransAmount()));
            }
            else {
                // Every view is reset even without data, since a recycled holder would otherwise
                // still show the previous record's text.
                tvPaymentTitle.setText("-");
                tvPaymentType.setText("-");
                tvPaymentTool.setText("-");
                tvPaymentKyc.setText("-");
                tvPaymentMsisdn.setText("-");
                tvPaymentPaymentCode.setText("-");
                tvPaymentTotal.setText("-");
            }
        }
    }
}
