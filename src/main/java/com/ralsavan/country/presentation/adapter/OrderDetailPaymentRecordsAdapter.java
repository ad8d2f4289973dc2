/*
 * Shows an order's payment records in a RecyclerView, using a different row layout for each family
 * of payment method. getItemViewType passes each record's payment type code straight through.
 * onCreateViewHolder maps codes 0–5 onto three holder classes, and onBindViewHolder hands the
 * record to that holder's bindData. Each holder keeps the bound record and position so that later
 * clicks can act on it. Evidence thumbnails open a full-screen image viewer via toShowPicture, and
 * the credit row's detail link reports to the OnOptionListener given at construction.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.ShowBigImageActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows are heterogeneous, so the base ViewHolder type is used and onBindViewHolder downcasts by
 * class.
 */
public class OrderDetailPaymentRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values double as view types and as the payment-type codes returned by the record bean.
     * getItemViewType returns the bean's code unchanged, so a code that differs from these
     * constants picks a different layout.
     */
    public static final int TYPE_ITEM_PAYMENT_RECORD_ONLINE = 0;
    public static final int TYPE_ITEM_PAYMENT_RECORD_BANK = 1;
    public static final int TYPE_ITEM_PAYMENT_RECORD_CASH = 2;
    public static final int TYPE_ITEM_PAYMENT_RECORD_CHECK = 3;
    public static final int TYPE_ITEM_PAYMENT_RECORD_CREDIT = 4;
    public static final int TYPE_ITEM_PAYMENT_RECORD_WALLET= 5;

    /**
     * Kept by reference from the constructor. getItemCount treats null as an empty list, and any
     * change to the list needs a notify call before it shows.
     */
    public List<OrderManagementDetailResultBean.CollectingOrderListBean> dataList;

    //Credit interest-free days
    public int interestFree;
    //Credit interest fee rate
    public double interestFee;

    /**
     * Optional callback; the wallet/credit holder checks it for null before calling it.
     */
    private OnOptionListener onOptionListener;

    /**
     * Receives the record and its adapter position when the credit/wallet row's detail link is
     * tapped.
     */
    public interface OnOptionListener {
        void onCheckClicked(OrderManagementDetailResultBean.CollectingOrderListBean collectingOrderListBean,int position);
    }

    /**
     * Neither argument is copied; the adapter reads the caller's list directly on every count,
     * type and bind call.
     */
    public OrderDetailPaymentRecordsAdapter(List<OrderManagementDetailResultBean.CollectingOrderListBean> dataList,
                                            OnOptionListener onOptionListener) {
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Three layouts cover six codes: online has its own layout, bank, cash and check share
        // one, and credit and wallet share another. bindData then tells the types within a shared
        // layout apart by re-reading the record's type.
        switch (viewType) {
            case TYPE_ITEM_PAYMENT_RECORD_ONLINE:
                View view0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_payment_record_online, parent, false);
                return new ViewHolderPayRecordOnline(view0);
            case TYPE_ITEM_PAYMENT_RECORD_BANK:
            case TYPE_ITEM_PAYMENT_RECORD_CASH:
            case TYPE_ITEM_PAYMENT_RECORD_CHECK:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_payment_record_bank_check_cash, parent, false);
                return new ViewHolderPayRecordBankCheckCash(view1);
            case TYPE_ITEM_PAYMENT_RECORD_CREDIT:
            case TYPE_ITEM_PAYMENT_RECORD_WALLET:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_payment_record_wallet_credit, parent, false);
                return new ViewHolderPayRecordWalletCredit(view3);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a record whose getPaymentType() is 2 (cash) becomes view type 2 and is
        // given a ViewHolderPayRecordBankCheckCash.
        return dataList.get(position).getPaymentType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type, selects which bindData runs. The record is
        // fetched once and passed in along with its position.
        OrderManagementDetailResultBean.CollectingOrderListBean collectingOrderListBean = dataList.get(position);
        if (holder instanceof ViewHolderPayRecordOnline) {
            ViewHolderPayRecordOnline viewHolderPayRecordOnline = (ViewHolderPayRecordOnline) holder;
            viewHolderPayRecordOnline.bindData(collectingOrderListBean,position);
        }else if (holder instanceof ViewHolderPayRecordWalletCredit){
            ViewHolderPayRecordWalletCredit viewHolderPayRecordBankCheckCash = (ViewHolderPayRecordWalletCredit) holder;
            viewHolderPayRecordBankCheckCash.bindData(collectingOrderListBean,position);
        } else if (holder instanceof ViewHolderPayRecordBankCheckCash) {
            ViewHolderPayRecordBankCheckCash viewHolderPayRecordBankCheckCash = (ViewHolderPayRecordBankCheckCash) holder;
            viewHolderPayRecordBankCheckCash.bindData(collectingOrderListBean,position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so getItemViewType and onBindViewHolder are not asked for
        // any position.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Acts as the listener for its own evidence-thumbnail adapter, so a thumbnail click comes back
     * here with the record this row last bound.
     */
    public class ViewHolderPayRecordOnline extends RecyclerView.ViewHolder implements PaymentEvidenceAdapter.OnOptionListener {
        /**
         * Updated on every bind because holders are recycled; click handlers rely on them pointing
         * at the current record.
         */
        public OrderManagementDetailResultBean.CollectingOrderListBean collectingOrderListBean;
        public int position;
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
         * Created on the first bind and reused afterwards; recycling the holder only swaps its
         * data list.
         */
        private PaymentEvidenceAdapter paymentEvidenceAdapter;

        public ViewHolderPayRecordOnline(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every view is written on every bind, including the "-" placeholders. This matters
         * because a recycled holder would otherwise still show the text of a record it displayed
         * earlier.
         */
        public void bindData(OrderManagementDetailResultBean.CollectingOrderListBean bean, int position) {
            this.collectingOrderListBean = bean;
            this.position = position;

            // Both the title and the payment time show the record's creation time.
            tvPaymentTitle.setText(bean.getCreateTime());
            tvPaymentType.setText("Online Payment");

            OrderManagementDetailResultBean.CollectingOrderListBean.CollectingQuoteBean collectingQuote = bean.getCollectingQuote();
            if (collectingQuote != null) {
                tvPaymentTool.setText(collectingQuote.getReceiveOrganization());
                tvPaymentPayeeAccountName.setText(collectingQuote.getReceiveRealName());
                tvReceiverAccount.setText(collectingQuote.getReceiveAccount());
                tvBeneficiary.setText(collectingQuote.getReceiveOrganization());
                // The fee is appended to the currency unit as is, without numberFormat. This is
                // unlike the total and paid amounts below.
                tvFee.setText(CommonConstants.countryUnit + collectingQuote.getFeeAmount());
            } else {
                tvPaymentTool.setText("-");
                tvPaymentPayeeAccountName.setText("-");
                tvReceiverAccount.setText("-");
                tvBeneficiary.setText("-");
                tvFee.setText("-");
            }
            // The amount is turned into a string with "" + before being formatted. The unit is
            // always prepended, even when the formatted value is empty.
            tvPaymentTotal.setText(CommonConstants.countryUnit + StringUtils.numberFormat("" + bean.getOrderTotalAmount()));
            tvPaymentPaid.setText(CommonConstants.countryUnit + StringUtils.numberFormat("" + bean.getPayingAmount()));
            tvPaymentTime.setText(bean.getCreateTime());

            // A fresh four-column grid is installed on each bind, so evidence images wrap every
            // four items.
            rvPaymetEvidence.setLayoutManager(new GridLayoutManager(FrameApplication.getInstance(), 4));

            // The first bind creates the adapter with this holder as its click listener. Later
            // binds replace its list and call notifyDataSetChanged, so the adapter object stays
            // but all its items redraw.
            if (paymentEvidenceAdapter == null) {
                paymentEvidenceAdapter = new PaymentEvidenceAdapter(bean.getEvidenceList(), this);
                rvPaymetEvidence.setAdapter(paymentEvidenceAdapter);
            } else {
                paymentEvidenceAdapter.dataList = bean.getEvidenceList();
                paymentEvidenceAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemClicked(OrderManagementDetailResultBean.CollectingOrderListBean.EvidenceListBean item, int position) {
            toShowPicture(collectingOrderListBean, position);
        }
    }

    /**
     * Collects each evidence URL in list order and opens the image viewer at the tapped index. For
     * example, tapping the third of four thumbnails passes a four-URL list and position 2. The
     * same list goes under both image extras. The activity is started from the application
     * context, which is why FLAG_ACTIVITY_NEW_TASK has to be set.
     */
    private void toShowPicture(OrderManagementDetailResultBean.CollectingOrderListBean collectingOrderListBean, int position) {
        List<OrderManagementDetailResultBean.CollectingOrderListBean.EvidenceListBean> evidenceList = collectingOrderListBean.getEvidenceList();

        List<String> list = new ArrayList<>();
        for (OrderManagementDetailResultBean.CollectingOrderListBean.EvidenceListBean evidenceListBean : evidenceList) {
            list.add(evidenceListBean.getEvidenceUrl());
        }
        Intent intent = new Intent(FrameApplication.getInstance(), ShowBigImageActivity.class);
        intent.putExtra("imagelist", (Serializable)list);
        intent.putExtra("largeimagelist", (Serializable) list);
        intent.putExtra("position", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FrameApplication.getInstance().startActivity(intent);
    }

    /**
     * Serves bank, cash and check records. Its layout holds both a bank/check section and a cash
     * section, and bindData shows one of them.
     */
    public class ViewHolderPayRecordBankCheckCash extends RecyclerView.ViewHolder implements PaymentEvidenceAdapter.OnOptionListener {
        public OrderManagementDetailResultBean.CollectingOrderListBean collectingOrderListBean;
        public int position;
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
        @BindView(R.id.tv_payment_total)
        TextView tvPaymentTotal;
        @BindView(R.id.tv_payment_paid)
        TextView tvPaymentPaid;
        @BindView(R.id.tv_payment_time)
        TextView tvPaymentTime;
        @BindView(R.id.rv_paymet_evidence)
        RecyclerView rvPaymetEvidence;
        @BindView(R.id.ll_part_bank_check)
        LinearLayout llPartBankCheck;
        @BindView(R.id.ll_part_cash)
        LinearLayout llPartCash;

        /**
         * Same lifecycle as in the online holder: built on the first bind, then reused with a new
         * list.
         */
        private PaymentEvidenceAdapter paymentEvidenceAdapter;

        public ViewHolderPayRecordBankCheckCash(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Cash and check records share one branch that shows the cash section and collection-place
         * details. Bank records show the bank/check section with the quote's bank and fee details.
         */
        public void bindData(OrderManagementDetailResultBean.CollectingOrderListBean bean, int position) {
            this.collectingOrderListBean = bean;
            this.position = position;

            // The cash/check branch sets the visibility of both sections explicitly. A holder that
            // was last bound to a bank record therefore has the bank section hidden again.
            if (bean.getPaymentType() == TYPE_ITEM_PAYMENT_RECORD_CASH || bean.getPaymentType() == TYPE_ITEM_PAYMENT_RECORD_CHECK) {
                llPartCash.setVisibility(View.VISIBLE);
                llPartBankCheck.setVisibility(View.GONE);

                tvPaymentTitle.setText(bean.getCreateTime());
                if (bean.getPaymentType() == TYPE_ITEM_PAYMENT_RECORD_CASH) {
                    tvPaymentType.setText("Cash Payment");
                } else {//TYPE_ITEM_PAYMENT_RECORD_CHECK
                    tvPaymentType.setText("Check Payment");
                }

                // The finance-service row is hidden for cash and check, yet its text is still
                // filled from the quote.
                llPaymentFinanceService.setVisibility(View.GONE);
                OrderManagementDetailResultBean.CollectingOrderListBean.CollectingQuoteBean collectingQuote = bean.getCollectingQuote();
                if (collectingQuote != null) {
                    tvPaymentFinanceService.setText(collectingQuote.getProviderCompanyName());
                } else {
                    tvPaymentFinanceService.setText("-");
                }

                // Station name, address and contact numbers come from the collecting place; when
                // it is absent, all four show "-".
                if (bean.getCollectingPlace() != null) {
                    tvStationName.setText(bean.getCollectingPlace().getName());
                    tvStationAddress.setText(bean.getCollectingPlace().getAddress());
                    String mobile = bean.getCollectingPlace().getContactorMobile();
                    // A non-empty number such as "44 2071" is shown as "+44 2071". A null or empty
                    // value is passed through unchanged.
                    if (!TextUtils.isEmpty(mobile) && mobile.split(" ").length > 0) {
                        tvMobile.setText("+" + mobile);
                    } else {
                        tvMobile.setText(mobile);
                    }
                    String tel = bean.getCollectingPlace().getContactorTel();
                    if (!TextUtils.isEmpty(tel) && tel.split(" ").length > 0) {
                        tvTel.setText("+" + tel);
                    } else {
                        tvTel.setText(tel);
                    }
                } else {
                    tvStationName.setText("-");
                    tvStationAddress.setText("-");
                    tvMobile.setText("-");
                    tvTel.setText("-");
                }
                tvPaymentTotal.setText(CommonConstants.countryUnit + StringUtils.numberFormat("" + bean.getOrderTotalAmount()));
                tvPaymentPaid.setText(CommonConstants.countryUnit + StringUtils.numberFormat("" + bean.getPayingAmount()));
                tvPaymentTime.setText(bean.getCreateTime());

                // Evidence handling matches the online holder: a four-column grid, with the
                // adapter created once and its list swapped afterwards.
                rvPaymetEvidence.setLayoutManager(new GridLayoutManager(FrameApplication.getInstance(), 4));
                if (paymentEvidenceAdapter == null) {
                    paymentEvidenceAdapter = new PaymentEvidenceAdapter(bean.getEvidenceList(), this);
                    rvPaymetEvidence.setAdapter(paymentEvidenceAdapter);
                } else {
                    paymentEvidenceAdapter.dataList = bean.getEvidenceList();
                    paymentEvidenceAdapter.notifyDataSetChanged();
                }
            } else if (bean.getPaymentType() == TYPE_ITEM_PAYMENT_RECORD_BANK) {
                llPartCash.setVisibility(View.GONE);
                llPartBankCheck.setVisibility(View.VISIBLE);

                tvPaymentTitle.setText(bean.getCreateTime());
                if (bean.getPaymentType() == TYPE_ITEM_PAYMENT_RECORD_BANK) {
                    tvPaymentType.setText("Bank Payment");
                } else {//TYPE_ITEM_PAYMENT_RECORD_CHECK
                    tvPaymentType.setText("Check Payment");
                }

                OrderManagementDetailResultBean.CollectingOrderListBean.CollectingQuoteBean collectingQuote = bean.getCollectingQuote();
                if (collectingQuote != null) {
                    tvPaymentFinanceService.setText(collectingQuote.getProviderCompanyName());
                    tvBeneficiary.setText(collectingQuote.getReceiveOrganization());
                    tvSwiftCode.setText(collectingQuote.getSwiftCode());
                    tvBankAddress.setText(collectingQuote.getBankAddress());
                    tvPaymentFinanceBank.setText(collectingQuote.getReceiveOrganization());
                    // A fee type of 0 means a percentage of the amount, so a rate of 1.5 shows as
                    // "1.5%". Any other fee type shows a flat fee as the unit followed by the fee
                    // amount.
                    if (collectingQuote.getFeeType() == 0) {
                        tvFeeType.setText("By Amount");
                        tvFeeRate.setText(collectingQuote.getFeeRate() + "%");
                    } else {
                        tvFeeType.setText("By Order");
                        tvFeeRate.setText(CommonConstants.countryUnit + collectingQuote.getFeeAmount());
                    }
                } else {
                    tvPaymentFinanceService.setText("-");
                    tvBeneficiary.setText("-");
                    tvSwiftCode.setText("-");
                    tvBankAddress.setText("-");
                    tvPaymentFinanceBank.setText("-");
                    tvFeeType.setText("-");
                    tvFeeRate.setText("-");
                }

                rvPaymetEvidence.setLayoutManager(new GridLayoutManager(FrameApplication.getInstance(), 4));
                if (paymentEvidenceAdapter == null) {
                    paymentEvidenceAdapter = new PaymentEvidenceAdapter(bean.getEvidenceList(), this);
                    rvPaymetEvidence.setAdapter(paymentEvidenceAdapter);
                } else {
                    paymentEvidenceAdapter.dataList = bean.getEvidenceList();
                    paymentEvidenceAdapter.notifyDataSetChanged();
                }

                tvPaymentTotal.setText(CommonConstants.countryUnit + StringUtils.numberFormat("" + bean.getOrderTotalAmount()));
                tvPaymentPaid.setText(CommonConstants.countryUnit + StringUtils.numberFormat("" + bean.getPayingAmount()));
                tvPaymentTime.setText(bean.getCreateTime());
            }
        }

        @Override
        public void onItemClicked(OrderManagementDetailResultBean.CollectingOrderListBean.EvidenceListBean item, int position) {
            toShowPicture(collectingOrderListBean, position);
        }

        /**
         * Tapping the title is wired through the binding, but this handler has no body, so the tap
         * has no effect.
         */
        @OnClick({R.id.tv_payment_title})
        public void onClicked() {

        }
    }

    /**
     * Serves wallet and credit records. It has no evidence grid, and it reports detail-link taps
     * through the adapter's OnOptionListener.
     */
    public class ViewHolderPayRecordWalletCredit extends RecyclerView.ViewHolder {
        public OrderManagementDetailResultBean.CollectingOrderListBean collectingOrderListBean;
        public int position;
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
        @BindView(R.id.tv_interest_fee)
        TextView tvInterestFee;
        @BindView(R.id.tv_check_detail)
        TextView tvCheckDetail;
        @BindView(R.id.ll_interest_free_day)
        LinearLayout llInterestFreeDay;
        @BindView(R.id.ll_interest_fee)
        LinearLayout llInterestFee;

        public ViewHolderPayRecordWalletCredit(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderManagementDetailResultBean.CollectingOrderListBean bean, int position) {
            // The detail link is hidden at the start of every bind, whatever the record's type.
            tvCheckDetail.setVisibility(View.GONE);
            this.collectingOrderListBean = bean;
            this.position = position;
            tvPaymentTitle.setText(bean.getCreateTime());

            // Wallet records hide both the interest rows and their text views; credit records show
            // them. Both cases are set explicitly because holders are reused across the two types.
            if (bean.getPaymentType() == TYPE_ITEM_PAYMENT_RECORD_WALLET) {
                tvPaymentType.setText("My Wallet");

                llInterestFee.setVisibility(View.GONE);
                llInterestFreeDay.setVisibility(View.GONE);
                tvInterestFee.setVisibility(View.GONE);
                tvInterestFreeDay.setVisibility(View.GONE);
            } else if (bean.getPaymentType() == TYPE_ITEM_PAYMENT_RECORD_CREDIT) {
                tvPaymentType.setText("My Credit");

                llInterestFee.setVisibility(View.VISIBLE);
                llInterestFreeDay.setVisibility(View.VISIBLE);
                tvInterestFee.setVisibility(View.VISIBLE);
                tvInterestFreeDay.setVisibility(View.VISIBLE);
                // The adapter-level rate is a fraction scaled by 1000 to read per mille; for
                // example, 0.002 displays as about 2‰. interestFree and interestFee are read only
                // when a row binds, so they must be set before binding or followed by a notify
                // call.
                tvInterestFee.setText(interestFee * 1000 + "‰");
                tvInterestFreeDay.setText(interestFree + " day(s)");

                tvCheckDetail.setVisibility(View.GONE);
            }
            // Formatted the same way as in the other holders; String.valueOf gives the same text
            // as "" + here.
            tvPaymentTotal.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(bean.getOrderTotalAmount())));
            tvPaymentPaid.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(bean.getPayingAmount())));
            tvPaymentTime.setText(bean.getCreateTime());
        }

        @OnClick({R.id.tv_check_detail})
        public void onClick() {
            ToastUtils.show("Check Bills.");
            if(onOptionListener!=null){
                onOptionListener.onCheckClicked(collectingOrderListBean, position);
            }
        }
    }
}
