/*
 * Renders each received buyer quote as a list row. getView inflates quote_received_list_item only
 * when there is no recycled row, caches the row's views in an ItemHolder stored as the row's tag,
 * then fills them from the BuyDemandQuoteBuyerDataBean at that position and loads its cover image
 * through GlideUtils. The item list, getItem and layoutInflater come from MyBaseAdapter.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.BuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;

public class BuyDemandQuoteReceivedListAdapter extends MyBaseAdapter {

    /**
     * The list goes straight to MyBaseAdapter. getView casts each element to
     * BuyDemandQuoteBuyerDataBean, so an element of any other type throws ClassCastException when
     * its row is drawn.
     */
    public BuyDemandQuoteReceivedListAdapter(LayoutInflater inflater, List<? extends Object> listData) {
        super(inflater, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;

        // A null convertView means no recycled row is available. Only then are the views looked
        // up, and the holder is tagged so later calls for a reused row skip findViewById.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = layoutInflater.inflate(R.layout.quote_received_list_item, null, false);

            holder.tv_date =  convertView.findViewById(R.id.tv_quote_date);
            holder.tv_fromName =  convertView.findViewById(R.id.tv_quote_from_name);
            holder.tv_productName =  convertView.findViewById(R.id.tv_quote_received_product_name);
            holder.iv_productIcon =  convertView.findViewById(R.id.iv_quote_received_product_icon);

            holder.tv_shipTerms =  convertView.findViewById(R.id.tv_quote_received_ship_term);
            holder.tv_shipCurrency =  convertView.findViewById(R.id.tv_quote_received_price_currency);
            holder.tv_price =  convertView.findViewById(R.id.tv_quote_received_price);
            holder.tv_unitQuantity =  convertView.findViewById(R.id.tv_quote_received_price_unit);
            holder.tv_minOrder =  convertView.findViewById(R.id.tv_quote_received_min_order);
            holder.tv_minOrderQuantity =  convertView.findViewById(R.id.tv_quote_received_min_order_quantity);
            holder.tv_for =  convertView.findViewById(R.id.tv_quote_for);

            holder.iv_productIcon =  convertView.findViewById(R.id.iv_quote_received_product_icon);

            holder.tv_status =  convertView.findViewById(R.id.tv_quote_status);

            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        BuyDemandQuoteBuyerDataBean item = (BuyDemandQuoteBuyerDataBean) getItem(position);


        // Drops the last 8 characters of the update time, so a 19-character value keeps its first
        // 11 characters. A value shorter than 8 characters throws StringIndexOutOfBoundsException,
        // and a null value throws NullPointerException.
        holder.tv_date.setText(item.getUpdateTime().substring(0, item.getUpdateTime().length() - 8));
        holder.tv_fromName.setText(item.getUserName());
        holder.tv_productName.setText(item.getProductName());
        holder.tv_shipTerms.setText("( " + item.getShipTermsType() + " )");
        holder.tv_shipCurrency.setText(item.getShipTermsCurrencyUnit());
        holder.tv_unitQuantity.setText(item.getShipTermsQuantityUnit());
        // Concatenating with "" turns the value into a String, so the CharSequence overload of
        // setText is used; an int passed directly would select setText(int), which treats it as a
        // resource id.
        holder.tv_price.setText(item.getShipTermsPrice() + "");
        holder.tv_minOrder.setText(item.getMinOrder() + "");
        holder.tv_minOrderQuantity.setText(item.getMinOrderUnit());
        holder.tv_for.setText(item.getBuyName());

        // Status 1 shows "Valid" and 2 shows "Invalid". Any other value clears the text, so a
        // recycled row never keeps the status of the item it showed before.
        if (item.getStatus() == 1) {
            holder.tv_status.setText("Valid");
        } else if (item.getStatus() == 2) {
            holder.tv_status.setText("Invalid");
        } else {
            holder.tv_status.setText("");
        }

        // The context comes from the inflater because the adapter holds no separate Context.
        GlideUtils.getInstance().setPicture(layoutInflater.getContext(), item.getCoverImg(), holder.iv_productIcon);

        return convertView;
    }

    /**
     * Holds the row's views so that each rebind only sets values and does no lookups; one instance
     * is attached to each inflated row through setTag.
     */
    private class ItemHolder {
        TextView tv_date;

        TextView tv_fromName;
        TextView tv_productName;
        TextView tv_shipTerms;
        TextView tv_shipCurrency;
        TextView tv_price;
        TextView tv_unitQuantity;
        TextView tv_minOrder;
        TextView tv_minOrderQuantity;
        TextView tv_for;

        ImageView iv_productIcon;

        TextView tv_status;
    }

}
