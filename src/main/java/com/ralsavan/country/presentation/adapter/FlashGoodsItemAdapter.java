/*
 * Drives a RecyclerView of goods in one flash sale. Each row shows the name, the promotion price
 * with the currency unit, and the original price struck through. A status text depends on the
 * adapter-wide type: the start date when type is 0, and for any other value sold over total
 * quantity, for example 12 of 50 as "12/50". A row tap is not handled here but published on the
 * default event bus as a MessageFlashSale carrying the item.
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
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of one flash sale in the reminder list: picture-less row of name, flash price and list
 * price; type 0 shows a sale about to start, type 1 one counting down. A tap posts
 * MessageFlashSale (item clicked).
 */
public class FlashGoodsItemAdapter extends RecyclerView.Adapter<FlashGoodsItemAdapter.ViewHolder> {

    /**
     * Public and held by reference, so callers can read the list currently shown.
     */
    public List<RushBuyHomeResultBean.RushBuyRuleListBean> dataList;
    private final Context context;
    /**
     * Defaults to 0, so rows show the start date until setType changes it.
     */
    private int type;

    public FlashGoodsItemAdapter(Context context, List<RushBuyHomeResultBean.RushBuyRuleListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flash_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RushBuyHomeResultBean.RushBuyRuleListBean item = dataList.get(position);
        holder.text(R.id.tv_goods_name).setText(item.getGoodsName());
        // Prices go through String.valueOf and then StringUtils.numberFormat; only the promotion
        // price gets the currency prefix.
        holder.text(R.id.tv_promotion_price).setText(CommonConstants.countryUnit + " " + com.ralsavan.country.framework.util.StringUtils.numberFormat(String.valueOf(item.getPromotionPrice())));
        holder.text(R.id.tv_original_price).setText(com.ralsavan.country.framework.util.StringUtils.numberFormat(String.valueOf(item.getOriginalPrice())));
        holder.text(R.id.tv_original_price).getPaint().setFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        // Any type other than 0 falls to the quantity branch.
        holder.text(R.id.tv_rush_state).setText(type == 0 ? item.getStartDate() : item.getRushedQuantity() + "/" + item.getRushQuantity());
        // Whoever subscribes to MessageFlashSale on the default bus handles the click; with no
        // subscriber the tap has no effect.
        holder.itemView.setOnClickListener(v -> com.ralsavan.country.framework.util.EventBusUtils.getDefaultBus().post(
                new com.ralsavan.country.data.bean.model.message.MessageFlashSale(com.ralsavan.country.data.bean.model.message.MessageFlashSale.OPT_ITEM_CLICKED, item)));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /** 0: the sale is about to start, 1: it is counting down. */
    public void setType(int type) {
        // No redraw happens here, so rows already bound keep their old status text until they are
        // bound again, for example by setDataList.
        this.type = type;
    }

    public void setDataList(List<RushBuyHomeResultBean.RushBuyRuleListBean> dataList) {
        // A null list is replaced by an empty one, so getItemCount returns 0 and later binds have
        // a list to read.
        this.dataList = dataList == null ? new ArrayList<RushBuyHomeResultBean.RushBuyRuleListBean>() : dataList;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Views are looked up by id on every call; the holder stores only the item view.
         */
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
