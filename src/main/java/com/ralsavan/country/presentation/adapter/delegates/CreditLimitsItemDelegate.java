/*
 * Shows one credit line per supplier row in a RecyclerView built from BaseAdapterItem entries, via
 * the adapter-delegates library. Only CreditLimitItemBean items are claimed, and each row is
 * inflated from item_credit_limit and bound by ButterKnife. bindData writes total, available and
 * used amounts, each prefixed with the current country unit, plus the supplier name. Tapping
 * anywhere on the row passes the item id as a string to OptionListener.onItemClick.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.MyCreditLimitsResultBean;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class CreditLimitsItemDelegate extends AbsListItemAdapterDelegate<MyCreditLimitsResultBean.CreditLimitItemBean, BaseAdapterItem, CreditLimitsItemDelegate.ViewHolder> {

    public interface OptionListener{
        void onItemClick(String id);
    }

    /**
     * Package-private and set once in the constructor; it is read only when a row is tapped.
     */
    OptionListener optionListener;

    public CreditLimitsItemDelegate(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof MyCreditLimitsResultBean.CreditLimitItemBean;
    }

    @NonNull
    @Override
    protected CreditLimitsItemDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_limit, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull MyCreditLimitsResultBean.CreditLimitItemBean item, @NonNull CreditLimitsItemDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // payloads are ignored, so every update rebinds all fields.
        viewHolder.bindData(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.total_credit)
        TextView totalCredit;
        @BindView(R.id.tv_total_credit)
        TextView tvTotalCredit;
        @BindView(R.id.tv_available)
        TextView tvAvailable;
        @BindView(R.id.available)
        TextView available;
        @BindView(R.id.tv_used)
        TextView tvUsed;
        @BindView(R.id.used)
        TextView used;
        @BindView(R.id.supplier)
        TextView supplier;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(final MyCreditLimitsResultBean.CreditLimitItemBean item) {
            // The unit is fetched from SharedPreferencesUtils separately for each of the three
            // lines and joined with one space, e.g. unit X and 5000 give "X 5000".
            tvTotalCredit.setText(SharedPreferencesUtils.getCurrentCountryUnit() + " " +item.getCreditAmount());
            tvAvailable.setText(SharedPreferencesUtils.getCurrentCountryUnit() + " " +item.getAvailableAmount());
            // Used is derived, not read: credit amount minus available amount, both converted with
            // longValue. A credit of 5000 with 1200 available shows 3800, and any fractional part
            // is dropped before subtracting.
            tvUsed.setText(SharedPreferencesUtils.getCurrentCountryUnit() + " " +(item.getCreditAmount().longValue()-item.getAvailableAmount().longValue()));
            tvSupplier.setText(item.getSellerEshopName());

            // The listener goes on the whole row view and is replaced each bind, so a recycled row
            // reports its current item's id.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionListener.onItemClick(String.valueOf(item.getId()));
                }
            });

        }
    }

}
