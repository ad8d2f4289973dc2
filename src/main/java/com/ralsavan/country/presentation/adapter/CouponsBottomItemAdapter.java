/*
 * Reads the coupon list and the default coupon through footerModel's supplier model on every call,
 * so setDataList swaps the whole source at once, though it redraws nothing. A row is marked when
 * its coupon id, as text, equals the default coupon's id. A tap writes the new default straight
 * into the supplier model, which is shared with whoever holds footerModel. It then redraws every
 * row so the mark moves.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.entity.CouponEntity;
import com.ralsavan.country.data.bean.model.OrderMakeFooterModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoBySupplierModel;

import java.util.List;

/**
 * The coupons usable on one supplier's part of an order, in the bottom popup of the order page.
 * The coupon in use is marked; a tap makes the tapped coupon the one in use (a second tap drops
 * it).
 */
public class CouponsBottomItemAdapter extends RecyclerView.Adapter<CouponsBottomItemAdapter.ViewHolder> {

    private final Context context;
    private OrderMakeFooterModel footerModel;

    public CouponsBottomItemAdapter(Context context, OrderMakeFooterModel footerModel) {
        this.context = context;
        this.footerModel = footerModel;
    }

    public void setDataList(OrderMakeFooterModel footerModel) {
        this.footerModel = footerModel;
    }

    /**
     * Returns null when there is no footer model; coupons() then returns null and getItemCount
     * reports 0.
     */
    private OrderMakeInfoBySupplierModel supplier() {
        return footerModel == null ? null : footerModel.getOrderMakeInfoBySupplierModel();
    }

    private List<CouponEntity> coupons() {
        return supplier() == null ? null : supplier().getCouponItemList();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only reached when getItemCount found a non-null list, so coupons() and supplier() are
        // non-null here.
        final CouponEntity coupon = coupons().get(position);
        final OrderMakeInfoBySupplierModel supplier = supplier();
        holder.tvAmount.setText(CommonConstants.countryUnit + " " + coupon.getCouponAmount());
        holder.tvDescribe.setText(coupon.getCouponDescribe());
        holder.tvDate.setText(coupon.getStartDate() + " - " + coupon.getEndDate());
        // Both ids are turned into text before they are compared. With no default coupon, no row
        // is marked.
        boolean inUse = supplier.getDefaultCouponItem() != null
                && String.valueOf(coupon.getId()).equals(String.valueOf(supplier.getDefaultCouponItem().getId()));
        // INVISIBLE rather than GONE keeps the mark's space, so the row's layout doesn't shift.
        holder.ivSelected.setVisibility(inUse ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // inUse was fixed at bind time, and it stays right because every tap rebinds all rows.
            // Tapping the marked coupon sets the default to null, and tapping another coupon
            // replaces it.
            supplier.setDefaultCouponItem(inUse ? null : coupon);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        List<CouponEntity> coupons = coupons();
        return coupons == null ? 0 : coupons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount;
        TextView tvDescribe;
        TextView tvDate;
        View ivSelected;

        ViewHolder(View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_coupon_amount);
            tvDescribe = itemView.findViewById(R.id.tv_coupon_describe);
            tvDate = itemView.findViewById(R.id.tv_coupon_date);
            ivSelected = itemView.findViewById(R.id.iv_coupon_selected);
        }
    }
}
