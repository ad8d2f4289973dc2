/*
 * Each item is turned into a fastjson JSONObject, and its fields are read by name: couponAmount,
 * couponDescribe, minAmount, startDate, endDate and id. The selection mark is hidden, and a tap
 * posts a MessageCouponsOpt made with 1 and the coupon's id on the default EventBus.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;

import java.util.List;

/**
 * The coupons of a product or shop, in the side popup: amount, the minimum order it needs and its
 * validity. The items are the coupon objects of the detail reply (JSON).
 */
public class CouponsRightItemAdapter extends RecyclerView.Adapter<CouponsRightItemAdapter.ViewHolder> {

    private final Context context;
    /**
     * Elements may be JSONObjects or other objects that fastjson can turn into one.
     */
    private final List<?> dataList;

    public CouponsRightItemAdapter(Context context, List<?> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object o = dataList.get(position);
        // Items that are not JSONObjects are converted with JSONObject.toJSON; the cast holds only
        // when that gives an object, not an array or a plain value.
        JSONObject coupon = o instanceof JSONObject ? (JSONObject) o : (JSONObject) JSONObject.toJSON(o);
        // getString returns the field as text whatever its JSON type. A missing field gives null,
        // which prints as "null" in the joined text.
        holder.tvAmount.setText(CommonConstants.countryUnit + " " + coupon.getString("couponAmount"));
        String describe = coupon.getString("couponDescribe");
        // Without a description the minimum order is shown instead, so minAmount 50 gives "Min.
        // order " + unit + " 50".
        holder.tvDescribe.setText(describe != null ? describe : "Min. order " + CommonConstants.countryUnit + " " + coupon.getString("minAmount"));
        holder.tvDate.setText(coupon.getString("startDate") + " - " + coupon.getString("endDate"));
        // Set to GONE because this popup selects nothing.
        holder.ivSelected.setVisibility(View.GONE);
        // A tap gets the coupon: the screen showing the popup handles the message.
        holder.itemView.setOnClickListener(v -> org.greenrobot.eventbus.EventBus.getDefault().post(
                new com.ralsavan.country.data.bean.model.message.MessageCouponsOpt(1, coupon.getIntValue("id"))));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList == null ? 0 : dataList.size();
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
