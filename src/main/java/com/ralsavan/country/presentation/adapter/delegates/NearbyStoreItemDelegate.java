/*
 * Handles the entries of a mixed list that are store items: it claims only those, inflates one row
 * layout for each, and passes the item to the holder to fill it. Filling loads the store picture
 * and sets the name. It writes four promotion lines through one HTML format resource, plus a
 * total-items label and a distance converted from metres. It also makes a tap on the row open the
 * store detail screen with the store's id and name. The holder's view fields are injected when it
 * is constructed, so they exist before bindData runs.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.text.Html;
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
import com.ralsavan.country.data.bean.model.StoreListResultBean;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.activity.StoreDetailIndexActivity;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class NearbyStoreItemDelegate extends AbsListItemAdapterDelegate<StoreListResultBean.DataListBean, BaseAdapterItem, NearbyStoreItemDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Other item types in the same list fail this test and are left to other delegates.
        return item instanceof StoreListResultBean.DataListBean;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The parent supplies the layout parameters; attachToRoot is false because RecyclerView
        // adds the row to itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_physical_store, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull StoreListResultBean.DataListBean item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind, partial updates included, rewrites the whole row.
        viewHolder.bindData(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_store_pic)
        ImageView ivStorePic;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_num_flash_sale)
        TextView tvNumFlashSale;
        @BindView(R.id.tv_num_discount)
        TextView tvNumDiscount;
        @BindView(R.id.tv_num_new_arrival)
        TextView tvNumNewArrival;
        @BindView(R.id.tv_num_coupons)
        TextView tvNumCoupons;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_num_all)
        TextView tvNumAll;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they stay null until this call.
            ButterKnife.bind(this, itemView);
        }

        void bindData(final StoreListResultBean.DataListBean item) {

            GlideUtils.getInstance().setPicture(ivStorePic.getContext(), item.getStoreGallery(), ivStorePic);
            tvShopName.setText(item.getStoreName());
            // The format resource receives two arguments, a label and a count, and its result is
            // parsed as HTML, so markup in the resource styles the text.
            tvNumFlashSale.setText(Html.fromHtml(
                    String.format(
                            StringUtils.getResourceString(R.string.number_promotion_type),
                            "Flash Sale: ", item.getFlashSaleCount())));
            tvNumDiscount.setText(Html.fromHtml(String.format(
                    StringUtils.getResourceString(R.string.number_promotion_type),
                    "Discount: ", item.getDiscountCount())));
            tvNumNewArrival.setText(Html.fromHtml(String.format(
                    StringUtils.getResourceString(R.string.number_promotion_type),
                    "New Arrival: ", item.getNewArrivalCount())));
            tvNumCoupons.setText(Html.fromHtml(String.format(
                    StringUtils.getResourceString(R.string.number_promotion_type),
                    "Coupons: ", 0)));
            // The count and "items" are joined with no space, so 12 gives "12items".
            tvNumAll.setText(item.getTotalCount() + "items");

            // A new listener is set on every bind, replacing the last one, so a recycled row opens
            // the store it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivStorePic.getContext().startActivity(StoreDetailIndexActivity.newStartIntent(
                            ivStorePic.getContext(), item.getId(), item.getStoreName()));
                }
            });

            // distance is in meters; show kilometers above 1000 m
            if (!StringUtils.isEmpty(item.getDistance())) {
                // The distance string is parsed as a double, so a non-numeric value throws
                // NumberFormatException. For "2500", the check passes and 2.5 goes to
                // getRoundHalf2 as a string, with "km" added after it. "1000" fails the strict
                // check and stays in metres.
                if (Double.parseDouble(item.getDistance()) > 1000) {
                    double distance = Double.parseDouble(item.getDistance()) / 1000;
                    tvDistance.setText(BigDecimalUtils.getRoundHalf2("" + distance) + "km");
                } else {
                    // The raw string is shown unchanged, so "350" gives "350m".
                    tvDistance.setText(item.getDistance() + "m");
                }
            } else {
                // The text is cleared explicitly so a recycled row does not keep the previous
                // store's distance.
                tvDistance.setText("");
            }

        }
    }
}
