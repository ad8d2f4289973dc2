/*
 * Shows one order payment record (bank transfer, cash deposit slip or cheque) as an item in a list
 * built on the adapterdelegates library. The delegate claims items that are
 * OrderDtPayRecordBankCheckCashModel, inflates the record layout, and passes each bound item to
 * ViewHolder.bindData. bindData reads the record's payment type and fills the title, type label,
 * fee, totals and time. It switches between a bank section and a cash/cheque section by
 * visibility. Each holder keeps its evidence adapter across binds, so a recycled holder reuses it
 * with the new record's list.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.text.TextUtils;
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
import com.ralsavan.country.data.bean.model.OrderDtPayRecordBankCheckCashModel;
import com.ralsavan.country.data.bean.model.OrderPaymentCollectPlaceModel;
import com.ralsavan.country.data.bean.model.OrderPaymentCollectQuoteModel;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.adapter.PaymentEvidenceAdapter2;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * @description 支付记录：银行转账、支票、现金
 */
public class OrderDtPaymentBankCheckCashDelegate extends AbsListItemAdapterDelegate<OrderDtPayRecordBankCheckCashModel, BaseAdapterItem, OrderDtPaymentBankCheckCashDelegate.ViewHolder> {

    /**
     * The choice rests only on the item's class; every other BaseAdapterItem returns false, so
     * this delegate is not used for it.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof OrderDtPayRecordBankCheckCashModel;
    }

    @NonNull
    @Override
    protected OrderDtPaymentBankCheckCashDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is passed
        // only so layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_payment_record_bank_check_cash, parent, false);
        return new OrderDtPaymentBankCheckCashDelegate.ViewHolder(view);
    }

    /**
     * Payloads are not used, so every bind, partial or full, redraws the whole record through
     * bindData.
     */
    @Override
    protected void onBindViewHolder(@NonNull OrderDtPayRecordBankCheckCashModel item, @NonNull OrderDtPaymentBankCheckCashDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    /**
     * ButterKnife fills the annotated fields from the layout in the constructor. bindData then
     * fills them from the model on every bind, so a recycled holder shows only the values of the
     * last record bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Created on the holder's first bind and reused on later binds, so the RecyclerView keeps
         * one adapter per holder.
         */
        private PaymentEvidenceAdapter2 paymentEvidenceAdapter;

        @BindView(R.id.tv_payment_title)
        TextView tvPaymentTitle;
        @BindView(R.id.tv_payment_type)
        TextView tvPaymentType;

        @BindView(R.id.tv_payment_finance_service)
        TextView tvPaymentFinanceService;
        @BindView(R.id.ll_payment_finance_service)
        LinearLayout llPaymentFinanceService;
        @BindView(R.id.tv_payment_finance_bank)
        TextView tvPaymentFinanceBank;
        @BindView(R.id.ll_payment_finance_bank)
        LinearLayout llPaymentFinanceBank;
        @BindView(R.id.tv_swift_code)
        TextView tvSwiftCode;
        @BindView(R.id.ll_swift_code)
        LinearLayout llSwiftCode;
        @BindView(R.id.tv_bank_address)
        TextView tvBankAddress;
        @BindView(R.id.ll_bank_address)
        LinearLayout llBankAddress;

        @BindView(R.id.tv_beneficiary)
        TextView tvBeneficiary;
        @BindView(R.id.ll_beneficiary)
        LinearLayout llBeneficiary;

        @BindView(R.id.tv_fee_type)
        TextView tvFeeType;
        @BindView(R.id.ll_fee_type)
        LinearLayout llFeeType;
        @BindView(R.id.tv_fee_rate)
        TextView tvFeeRate;
        @BindView(R.id.ll_fee_rate)
        LinearLayout llFeeRate;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.rv_paymet_evidence)
        RecyclerView rvPaymetEvidence;

        @BindView(R.id.ll_part_bank_check)
        LinearLayout llPartBankCheck;
        @BindView(R.id.tv_station_name)
        TextView tvStationName;
        @BindView(R.id.ll_station_name)
        LinearLayout llStationName;
        @BindView(R.id.tv_station_address)
        TextView tvStationAddress;
        @BindView(R.id.ll_station_address)
        LinearLayout llStationAddress;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.ll_mobile)
        LinearLayout llMobile;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.ll_tel)
        LinearLayout llTel;

        @BindView(R.id.ll_part_cash)
        LinearLayout llPartCash;
        @BindView(R.id.tv_payment_total)
        TextView tvPaymentTotal;
        @BindView(R.id.tv_payment_paid)
        TextView tvPaymentPaid;
        @BindView(R.id.tv_payment_time)
        TextView tvPaymentTime;


        /**
         * The model from the most recent bindData call, assigned before any view is filled.
         */
        public OrderDtPayRecordBankCheckCashModel itemModel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must run here, before any bindData call reads the view fields.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderDtPayRecordBankCheckCashModel model) {
            this.itemModel = model;
            // The model records the holder's current adapter position each time it is bound.
            model.setPosition(getAdapterPosition());
            // paymentType picks both the label text and which detail section is shown.
            int paymentType = itemModel.paymentRecordModel.getPaymentType();

            // Built as create time, " Paid ", the country unit and the formatted paying amount.
            // For example, a time T, unit U and amount 1500 give "T Paid U " followed by
            // StringUtils.numberFormat("1500").
            String title = itemModel.paymentRecordModel.getCreateTime() + " Paid " + CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getPayingAmount()));
            tvPaymentTitle.setText(title);

            // Type 1 reads "Bank Payment", 2 reads "Cash Payment" and 3 reads "Check Payment".
            if (paymentType == 1) {
                // bank
                tvPaymentType.setText("Bank Payment");
            }  else if (paymentType == 2) {
                // 2-Deposit slip ==> Cash
                tvPaymentType.setText("Cash Payment");
            } else if (paymentType == 3) {
                //  3-Deposit cheque ==> Cheque bank
                tvPaymentType.setText("Check Payment");
            } else {
                // Any other payment type, such as 0 or 4, shows "-".
                tvPaymentType.setText("-");
            }

          /*
           * 1. 部分通用信息
           * 2. 3-Deposit cheque ==> Cheque bank、2-Deposit slip ==> Cash 部分信息
           * 3. paymentType=1  部分信息
           * */
            if (paymentType == 2 || paymentType == 3) {
                // 2. Cheque bank、Cash 的信息
                llPartBankCheck.setVisibility(View.GONE);
                // Types 2 and 3 show the cash part and hide the bank part. Every other type,
                // including unknown ones, shows the bank part instead.
                llPartCash.setVisibility(View.VISIBLE);
            } else {
                llPartBankCheck.setVisibility(View.VISIBLE);
                llPartCash.setVisibility(View.GONE);
            }

                /*
                paymentType: 1 = Bank transfer, 2 = Deposit slip ==> Cash, 3 = Deposit cheque ==> Cheque bank

                BANK TRANSFER
                    1. Finance service，银行名称，银行账户
                    2. Bank address，Swift code
                    3. Beneficiary，银行用户名
                    4. Payment customer fee type、Payment customer fee
                    5. Total、Payment、Payment method、Created on、Payment receipt
                 */
            if (paymentType == 1) {
                // The collecting quote supplies the provider, beneficiary, account, bank address
                // and fee details for a bank transfer.
                OrderPaymentCollectQuoteModel quoteModel = itemModel.paymentRecordModel.getCollectingQuote();

                // The row is set visible here because the cash/cheque branch hides it, and holders
                // are recycled across types.
                llPaymentFinanceService.setVisibility(View.VISIBLE);
                tvPaymentFinanceService.setText(quoteModel.getProviderCompanyName());
                tvBeneficiary.setText(quoteModel.getReceiveOrganization());

                tvPaymentFinanceBank.setText(quoteModel.getReceiveAccount());
                tvBankAddress.setText(quoteModel.getBankAddress());
                tvSwiftCode.setText("");

                // Fee type 0 means a percentage: a fee rate of 2 shows "2%". Any other fee type
                // shows an amount: the same rate shows the unit, a space and 2.
                if (quoteModel.getFeeType() == 0) {
                    // 0：按百分比
                    tvFeeType.setText("By Percent");
                    tvFeeRate.setText(quoteModel.getFeeRate() + "%");
                } else {
                    // 其他：按数额
                    tvFeeType.setText("By Amount");
                    tvFeeRate.setText(CommonConstants.countryUnit + " " + quoteModel.getFeeRate());
                }

                String fee = "";
                // An empty fee amount leaves fee as "", so tvFee is cleared rather than keeping
                // the text of a previously bound record.
                if (!TextUtils.isEmpty(quoteModel.getFeeAmount())) {
                    fee = CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(quoteModel.getFeeAmount()));
                }
                tvFee.setText(fee);

                // Order total and paid amount use the same unit prefix and numberFormat as the
                // title.
                tvPaymentTotal.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getOrderTotalAmount())));
                tvPaymentPaid.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getPayingAmount())));

                // The same create time also opens the title.
                tvPaymentTime.setText(itemModel.paymentRecordModel.getCreateTime());
            } else if (paymentType == 3 || paymentType == 2) {
                // 2-Deposit slip ==> Cash
                // 3-Deposit cheque ==> Cheque bank
                /*
                   DEPOSIT SLIP、DEPOSIT CHEQUE:
                    Payment station,隐藏 Finance service，银行名称，银行账户
                    Payment station信息、Servicing Bank
                 */
                OrderPaymentCollectPlaceModel collectModel = itemModel.paymentRecordModel.getCollectingPlace();
                // Cash and cheque records take station details from the collecting place and fee
                // details from the quote.
                OrderPaymentCollectQuoteModel quoteModel = itemModel.paymentRecordModel.getCollectingQuote();

                // The finance service row is hidden for cash and cheque; the bank branch makes it
                // visible again.
                llPaymentFinanceService.setVisibility(View.GONE);
                // 站点信息
                if (collectModel != null) {
                    tvStationName.setText(collectModel.getName());
                    tvStationAddress.setText(collectModel.getAddress());
                    tvMobile.setText(collectModel.getContactorMobile());
                    tvTel.setText(collectModel.getContactorTel());
                }

                // The fee type and rate follow the same rule as the bank branch: 0 means percent,
                // anything else means an amount.
                if (quoteModel.getFeeType() == 0) {
                    // 0：按百分比
                    tvFeeType.setText("By Percent");
                    tvFeeRate.setText(quoteModel.getFeeRate() + "%");
                } else {
                    // 其他：按数额
                    tvFeeType.setText("By Amount");
                    tvFeeRate.setText(CommonConstants.countryUnit + " " + quoteModel.getFeeRate());
                }

                // Starts empty so a record without a fee amount clears tvFee.
                String fee = "";
                if (!TextUtils.isEmpty(quoteModel.getFeeAmount())) {
                    fee = CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(quoteModel.getFeeAmount()));
                }
                tvFee.setText(fee);

                tvPaymentTotal.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getOrderTotalAmount())));
                tvPaymentPaid.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getPayingAmount())));

                tvPaymentTime.setText(itemModel.paymentRecordModel.getCreateTime());
            }

            // A new four-column grid layout manager, built from the application instance, is set
            // on every bind.
            rvPaymetEvidence.setLayoutManager(new GridLayoutManager(FrameApplication.getInstance(),4));

            // The first bind creates the adapter with this record's evidence list.
            if (paymentEvidenceAdapter == null) {
                paymentEvidenceAdapter = new PaymentEvidenceAdapter2(itemModel.paymentRecordModel.getEvidenceList());
                rvPaymetEvidence.setAdapter(paymentEvidenceAdapter);
            } else {
                // Later binds assign the new list to the adapter's public dataList field and call
                // notifyDataSetChanged, so the whole grid redraws.
                paymentEvidenceAdapter.dataList = itemModel.paymentRecordModel.getEvidenceList();
                paymentEvidenceAdapter.notifyDataSetChanged();
            }
        }

    }

}
