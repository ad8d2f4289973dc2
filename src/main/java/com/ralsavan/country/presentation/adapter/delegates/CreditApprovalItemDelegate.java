/*
 * Renders one credit approval record per row of a RecyclerView whose list mixes BaseAdapterItem
 * entries, through the adapter-delegates library. isForViewType claims only CreditApprovalItemBean
 * items, onCreateViewHolder inflates the row, and ButterKnife binds its views. onBindViewHolder
 * then hands the item to ViewHolder.bindData. bindData fills dates, supplier, remark and credit
 * amount, using " - " placeholders for missing values. It uses the status fixed at construction to
 * choose which of the edit, cancel and delete buttons appear. Button taps pass the item id, as a
 * string, to the OptionListener.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.CreditApprovalResultBean;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class CreditApprovalItemDelegate extends AbsListItemAdapterDelegate<CreditApprovalResultBean.CreditApprovalItemBean, BaseAdapterItem, CreditApprovalItemDelegate.ViewHolder> {

    /**
     * Callbacks for the three row actions; each receives the record id converted with
     * String.valueOf.
     */
    public interface OptionListener{
        void onEdit(String id);
        void onCancel(String id);
        void onDelete(String id);
    }

    public OptionListener optionListener;

    /**
     * One status shared by every row this delegate binds, not read from the item; it is used only
     * to pick which option buttons are visible.
     */
    int status;

    public CreditApprovalItemDelegate(OptionListener optionListener, int status) {
        this.optionListener = optionListener;
        this.status = status;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Items of any other type are left to the adapter's other delegates.
        return item instanceof CreditApprovalResultBean.CreditApprovalItemBean;
    }

    @NonNull
    @Override
    protected CreditApprovalItemDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so the row XML's layout params apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CreditApprovalResultBean.CreditApprovalItemBean item, @NonNull CreditApprovalItemDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // payloads are ignored, so a partial update rebinds the whole row.
        viewHolder.bindData(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_application_date)
        TextView tvApplicationDate;
        @BindView(R.id.application_date)
        TextView applicationDate;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.supplier)
        TextView supplier;
        @BindView(R.id.tv_audit_remark)
        TextView tvAuditRemark;
        @BindView(R.id.credit_limit)
        TextView creditLimit;
        @BindView(R.id.tv_credit_limit)
        TextView tvCreditLimit;
        @BindView(R.id.approval_date)
        TextView approvalDate;
        @BindView(R.id.tv_approval_date)
        TextView tvApprovalDate;
        @BindView(R.id.btn_edit)
        Button btnEdit;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.ll_opt)
        LinearLayout ll_opt;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class; the fields stay
            // null until this runs.
            ButterKnife.bind(this, itemView);
        }

        void bindData(final CreditApprovalResultBean.CreditApprovalItemBean item) {
            tvApplicationDate.setText(item.getCreateTime());
            tvSupplier.setText(item.getSellerEshopName());
            // Both text and visibility are set in each branch because holders are recycled, and a
            // row without a remark must not keep one from an earlier item.
            if (StringUtils.isEmpty(item.getAuditRemark())) {
                tvAuditRemark.setText("");
                tvAuditRemark.setVisibility(View.GONE);
            }else {
                tvAuditRemark.setText(item.getAuditRemark());
                tvAuditRemark.setVisibility(View.VISIBLE);
            }

            // An amount of exactly 0 shows " - ". Otherwise the current country unit, two spaces
            // and the amount are joined, e.g. unit X and 500 give "X  500".
            if (item.getCreditAmount()==0) {
                tvCreditLimit.setText(" - ");
            }else{
                tvCreditLimit.setText(SharedPreferencesUtils.getCurrentCountryUnit() + "  " + item.getCreditAmount());
            }

            // An empty or missing audit time shows the " - " placeholder instead of a blank field.
            if (StringUtils.isEmpty(item.getAuditTime())) {
                tvApprovalDate.setText(" - ");
            }else{
                tvApprovalDate.setText(item.getAuditTime());
            }

            // Show the option buttons according to status
            switch (status + 1) {

                // Status is shifted by one before the switch, so -1 selects case 0, 0 case 1, 1
                // case 2 and 2 case 3. For example, status 1 shows the container with edit and
                // cancel. Any other status matches no case and leaves the visibilities set by
                // whichever item this recycled holder showed before.
                case 0:
                    ll_opt.setVisibility(View.VISIBLE);
                    btnEdit.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.GONE);
                    break;
                case 1:
                    // For status 0 the whole option container is hidden; the three buttons are
                    // still set but sit inside the hidden container.
                    ll_opt.setVisibility(View.GONE);
                    btnEdit.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.GONE);
                    break;
                case 2:
                    ll_opt.setVisibility(View.VISIBLE);
                    btnEdit.setVisibility(View.VISIBLE);
                    btnCancel.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.GONE);
                    break;
                case 3:
                    ll_opt.setVisibility(View.VISIBLE);
                    btnEdit.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.GONE);
                    btnDelete.setVisibility(View.VISIBLE);
                    break;
            }

            // Listeners are replaced on every bind so that a recycled holder reports the id of the
            // item it shows now, captured through the final parameter. optionListener is read at
            // click time from the delegate's public field.
            btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionListener.onEdit(String.valueOf(item.getId()));
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionListener.onCancel(String.valueOf(item.getId()));
                }
            });

            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionListener.onDelete(String.valueOf(item.getId()));
                }
            });
        }

    }

}
