/*
 * Shows a flat list of cart goods, one row per entry. onCreateViewHolder inflates the row layout,
 * and onBindViewHolder passes the entry at that position to the holder's bindData. bindData fills
 * the image, name, attribute text, tiered prices, quantity and amount. The constructor keeps the
 * given list by reference, so later changes to that list show up in the adapter, and a null list
 * gives zero rows. bindData sets or clears all six views, so a recycled holder shows nothing left
 * over from its previous entry.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBean;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;

import java.util.List;

public class OrderMakeItemAdapter extends RecyclerView.Adapter<OrderMakeItemAdapter.ViewHolder> {

    /**
     * The entries shown, in order; onBindViewHolder reads them by adapter position.
     */
    private List<OrderMakeInfoResultBean.CartVOListBean.ListBean> dataList;

    public OrderMakeItemAdapter(List<OrderMakeInfoResultBean.CartVOListBean.ListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public OrderMakeItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.item_order_make_sub_layout, parent, false);

        return new OrderMakeItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderMakeItemAdapter.ViewHolder holder, int position) {
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_product_attrs)
        TextView tvProductAttrs;
        @BindView(R.id.tv_order_quantity)
        TextView tvOrderQuantity;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_quantity_price)
        TextView tvProductQuantityPrice;

        /**
         * The entry and position from the last bindData; they are replaced on every bind and so
         * describe what a recycled holder currently shows.
         */
        public OrderMakeInfoResultBean.CartVOListBean.ListBean itemBean;

        public int position;

        private final String TAG = ViewHolder.class.getSimpleName();

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through OrderMakeItemAdapter$ViewHolder_ViewBinding;
            // every view field is null until this runs.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderMakeInfoResultBean.CartVOListBean.ListBean itemBean, int position) {
            this.itemBean = itemBean;
            this.position = position;

            LoggerUtils.d(TAG, "good image : " + itemBean.getGoodsImg());

            GlideUtils.getInstance().setPicture(itemBean.getGoodsImg(), ivProductImage);
            tvProductName.setText(itemBean.getGoodsName());

            String s = itemBean.getSkuName();
            s.split(" ");
            // A SKU name equal to "meanless", ignoring case, gives an empty attribute line; any
            // other name is shown unchanged.
            if (!"meanless".equalsIgnoreCase(s)) {
                tvProductAttrs.setText(s);
            }else{
                tvProductAttrs.setText("");
            }

            // The tier text is cleared first, so text from a recycled row does not survive even
            // when the view is hidden below.
            tvProductQuantityPrice.setText("");
            StringBuilder priceStrBuilder=new StringBuilder();
            // Builds one line for each price range, and each line ends in a newline. For example,
            // a range titled "1-9" gives "Quantitiy 1-9 : " followed by the current country unit
            // and the numberFormat result of its price. The text is built for every entry, even
            // when it stays hidden.
            for (OrderMakeInfoResultBean.CartVOListBean.ListBean.PriceRangesBean priceRangesBean
                    : itemBean.getPriceRanges()) {
                priceStrBuilder.append("Quantitiy "+priceRangesBean.getTitle()+" : "
                        + CommonConstants.updateCurrentCountryUnit()
                        + StringUtils.numberFormat(String.valueOf(priceRangesBean.getPrice())));
                priceStrBuilder.append('\n');
            }
            // Tier prices appear only for entries flagged with isIsAdpBuyer; otherwise the view is
            // GONE and takes no space in the row.
            if(itemBean.isIsAdpBuyer()){
                tvProductQuantityPrice.setVisibility(View.VISIBLE);
                tvProductQuantityPrice.setText(priceStrBuilder.toString());
            }else{
                tvProductQuantityPrice.setVisibility(View.GONE);
            }

            tvOrderQuantity.setText("Quantity:" + itemBean.getGoodsQuantity());
            // The amount is the current country unit joined to the SKU price as Java string
            // concatenation prints it, without the numberFormat step the tier lines use.
            tvOrderAmount.setText(CommonConstants.updateCurrentCountryUnit() + itemBean.getSkuPrice());
        }
    }
}
