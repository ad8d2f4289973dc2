/*
 * Lists the delivery fee rules for a product, one inflated item_logistic_fee row per
 * LogisticFeeProductBeen, showing the regions and a fee built from the minimum price and the
 * increment price. The list is fixed at construction, and a null list yields no rows.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.LogisticFeeProductBeen;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;

import java.util.List;

/**
 * The delivery fees of one logistics group of a product: the regions served and the fee (first
 * unit price, plus the price of each further unit).
 */
public class LogisticTypeZeroAdapter extends RecyclerView.Adapter<LogisticTypeZeroAdapter.ViewHolder> {

    private final ProductDetailActivity activity;
    private final List<LogisticFeeProductBeen> dataList;

    public LogisticTypeZeroAdapter(ProductDetailActivity activity, List<LogisticFeeProductBeen> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistic_fee, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogisticFeeProductBeen item = dataList.get(position);
        holder.tvRegionNames.setText(String.valueOf(item.getRegionNames()));
        // The fee reads as the currency unit and the formatted minimum price, then " + ", then the
        // unit and the formatted increment price; for minPrice 50 and incrementPrice 10 the text
        // is countryUnit + numberFormat("50") + " + " + countryUnit + numberFormat("10"). Each
        // number goes through String.valueOf before it is formatted.
        holder.tvFee.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(item.getMinPrice()))
                + " + " + CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(item.getIncrementPrice())));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRegionNames;
        TextView tvFee;

        ViewHolder(View itemView) {
            super(itemView);
            // Both text views are looked up once per holder and reused on every later bind.
            tvRegionNames = itemView.findViewById(R.id.tv_region_names);
            tvFee = itemView.findViewById(R.id.tv_logistic_fee);
        }
    }
}
