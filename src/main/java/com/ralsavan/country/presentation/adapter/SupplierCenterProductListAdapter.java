/*
 * Lists a seller's goods with name, minimum price after the app's currency unit, stock and cover
 * picture. Taps go to an optional listener that is set after construction. The list is held by
 * reference and read on each bind.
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
import com.ralsavan.country.data.bean.model.SupplierCenterProductListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The seller's goods on one tab of the supplier centre (type): picture, name, price and stock a
 * row; a tap reports the goods.
 */
public class SupplierCenterProductListAdapter extends RecyclerView.Adapter<SupplierCenterProductListAdapter.ViewHolder> {

    public List<SupplierCenterProductListBean.DataListBean> dataList;
    private final String type;
    /**
     * Optional and can be replaced at any time. The click lambda reads this field at tap time, so
     * rows bound earlier still call whichever listener is current.
     */
    private OnClickListener onClickListener;

    public SupplierCenterProductListAdapter(List<SupplierCenterProductListBean.DataListBean> dataList, String type) {
        this.dataList = dataList;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supplier_center_product, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SupplierCenterProductListBean.DataListBean item = dataList.get(position);
        holder.text(R.id.tv_product_name).setText(item.getGoodsName());
        // The currency unit and the minimum price are joined with one space; no number formatting
        // is applied to the price here.
        holder.text(R.id.tv_product_price).setText(CommonConstants.countryUnit + " " + item.getMinPrice());
        // String.valueOf turns the stock into text; a bare integer passed to setText would instead
        // be read as a string resource id.
        holder.text(R.id.tv_product_stock).setText(String.valueOf(item.getGoodsStock()));
        // Loads the cover through GlideUtils with image_default as the default drawable; the
        // picture is reloaded on every bind, so recycled rows get their own image.
        GlideUtils.getInstance().setPicture(item.getCoverUrl(), holder.image(R.id.iv_product_image), R.drawable.image_default);
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                // Passes the tapped view, the position at tap time and the item captured at bind
                // time.
                onClickListener.onClick(v, holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        // Setting null stops taps being reported.
        this.onClickListener = onClickListener;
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

    public interface OnClickListener {
        void onClick(View view, int position, SupplierCenterProductListBean.DataListBean dataListBean);
    }
}
