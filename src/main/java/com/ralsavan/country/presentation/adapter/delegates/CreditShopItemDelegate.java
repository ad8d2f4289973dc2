/*
 * Displays shops that offer credit sales in a RecyclerView of BaseAdapterItem entries, through the
 * adapter-delegates library. Only ShopListItemBean items are claimed, and rows are inflated from
 * item_credit_shop and bound with ButterKnife. bindData fills the logo, name, credit days, daily
 * overdue rate and an optional remark from the shop's credit setting. It then decides whether the
 * apply button is enabled, checking the item's applied flag and credit status first and the
 * listener's judgeIsSelf check last. A tap hands the whole item to onApply.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.CreditShopListResultBean;
import com.ralsavan.country.framework.util.GlideUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class CreditShopItemDelegate extends AbsListItemAdapterDelegate<CreditShopListResultBean.DataBean.ShopListItemBean, BaseAdapterItem, CreditShopItemDelegate.ViewHolder> {

    public OptionListener optionListener;

    /**
     * The listener both answers a question during binding (judgeIsSelf, called on every bind) and
     * receives the apply action.
     */
    public interface OptionListener {
        boolean judgeIsSelf(long supplierId);

        void onApply(CreditShopListResultBean.DataBean.ShopListItemBean shop);
    }

    public CreditShopItemDelegate(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof CreditShopListResultBean.DataBean.ShopListItemBean;
    }

    @NonNull
    @Override
    protected CreditShopItemDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_shop, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CreditShopListResultBean.DataBean.ShopListItemBean item, @NonNull CreditShopItemDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sell_on_credit_days)
        TextView sellOnCreditDays;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.overdue_charge)
        TextView overdueCharge;
        @BindView(R.id.notes)
        TextView notes;
        @BindView(R.id.btn_apply)
        Button btnApply;
        @BindView(R.id.had_you_applyed)
        TextView hadYouApplyed;
        @BindView(2131297690)
        ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(final CreditShopListResultBean.DataBean.ShopListItemBean item) {

            // The logo is loaded through the GlideUtils singleton, using the image view's own
            // context.
            GlideUtils.getInstance().setPicture(ivImage.getContext(), item.getEshopLogo(), ivImage);

            tvShopName.setText(item.getEshopName());

            // getEshopCreditSetting() is dereferenced here and below without a null check, so each
            // item must carry a credit setting. For example, 30 days gives "30 Days", and a rate
            // of 5 gives "5‰ /Day", read per mille.
            sellOnCreditDays.setText(item.getEshopCreditSetting().getCreditSaleDays() + " Days");

            overdueCharge.setText(item.getEshopCreditSetting().getOverdueRate() + "‰ /Day");

            // Only a null remark hides the notes view; an empty string keeps it visible with no
            // text.
            if (item.getEshopCreditSetting().getRemark() == null) {
                notes.setVisibility(View.GONE);
            } else {
                notes.setVisibility(View.VISIBLE);
                notes.setText(item.getEshopCreditSetting().getRemark());
            }

            boolean isAppliedAlready = false;

            // Only an isApplied value of exactly 1 counts as applied.
            if (item.getIsApplied() == 1) {
                isAppliedAlready = true;
            }

            // The text is reset on each bind because the self check below may have replaced it on
            // this recycled holder.
            hadYouApplyed.setText(hadYouApplyed.getResources().getString(R.string.had_you_applyed));

            if (isAppliedAlready) {

                // For an applied shop, credit status 1 or -1 disables the button and shows the
                // note; any other status, e.g. 0, leaves the button enabled.
                if (item.getCreditStatus() == 1 || item.getCreditStatus() == -1) {

                    btnApply.setEnabled(false);
                    hadYouApplyed.setVisibility(View.VISIBLE);
                } else {

                    btnApply.setEnabled(true);

                    hadYouApplyed.setVisibility(View.GONE);
                }
            } else {
                btnApply.setEnabled(true);
                hadYouApplyed.setVisibility(View.GONE);
            }

            // This runs last so it overrides the result above: whatever the applied state, a shop
            // whose supplier id judgeIsSelf accepts gets a disabled button and its own message.
            if (optionListener.judgeIsSelf(item.getSupplierId())) {
                btnApply.setEnabled(false);
                hadYouApplyed.setVisibility(View.VISIBLE);
                hadYouApplyed.setText("Can't apply to yourself!");
            }

            // The listener is replaced on each bind and passes the whole bean, not just its id.
            btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionListener.onApply(item);
                }
            });
        }

    }
}
