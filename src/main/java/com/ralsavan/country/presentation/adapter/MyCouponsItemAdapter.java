/*
 * Shows coupons in item_my_coupon rows, one per CouponEntity: the amount prefixed by the country
 * currency unit, the minimum order amount, the shop name and a start-to-end validity range. The
 * rows have no click handling. The Context is kept from construction, and callers may swap the
 * public dataList, after which they must notify the adapter.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.data.bean.entity.CouponEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's coupons: amount, minimum order, shop and validity a row.
 */
public class MyCouponsItemAdapter extends RecyclerView.Adapter<MyCouponsItemAdapter.ViewHolder> {

    public List<CouponEntity> dataList;
    private final Context context;

    public MyCouponsItemAdapter(Context context, List<CouponEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CouponEntity item = dataList.get(position);
        // This line adds the space between the unit and the amount, so an amount of 20 gives
        // countryUnit + " 20".
        holder.text(R.id.tv_coupon_amount).setText(CommonConstants.countryUnit + " " + item.getCouponAmount());
        holder.text(R.id.tv_coupon_min_amount).setText(item.getMinAmount());
        holder.text(R.id.tv_coupon_shop).setText(item.getEshopName());
        // Both dates are joined exactly as the entity returns them, with " - " between; a null
        // date appears as the word null in the text.
        holder.text(R.id.tv_coupon_date).setText(item.getStartDate() + " - " + item.getEndDate());
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        TextView text(int id) {
            return (TextView) itemView.findViewById(id);
        }

        ImageView image(int id) {
            return (ImageView) itemView.findViewById(id);
        }

        View view(int id) {
            return itemView.findViewById(id);
        }
    }
}
