/*
 * Shows the SKU rows of one goods group inside a row of OrderMakeItemAdapterNew, which builds a
 * new instance on each bind from that group's list. For each entry, bindData fills the image,
 * name, attribute text, tiered prices for flagged buyers, quantity and formatted amount. The list
 * is kept by reference, and a null list gives zero rows. bindData sets or clears every view it
 * holds, so a recycled row shows nothing from its previous entry.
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
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBeanNew;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;

import java.util.List;

public class OrderMakeItemSubAdapterNew extends RecyclerView.Adapter<OrderMakeItemSubAdapterNew.ViewHolder> {

    /**
     * The SKU entries of one goods group, read by adapter position.
     */
    private List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean.ListBean> dataList;

    public OrderMakeItemSubAdapterNew(List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean.ListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public OrderMakeItemSubAdapterNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Uses the same row layout as OrderMakeItemAdapter; attachToRoot false leaves attaching
        // the view to RecyclerView.
        View view = inflater.inflate(R.layout.item_order_make_sub_layout, parent, false);

        return new OrderMakeItemSubAdapterNew.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderMakeItemSubAdapterNew.ViewHolder holder, int position) {
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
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
         * The entry and position from the last bind; both are replaced on every bindData.
         */
        public OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean.ListBean itemBean;

        public int position;

        private final String TAG = ViewHolder.class.getSimpleName();

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through
            // OrderMakeItemSubAdapterNew$ViewHolder_ViewBinding, so bindData must not run before
            // this.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean.ListBean itemBean, int position) {
            this.itemBean = itemBean;
            this.position = position;

            GlideUtils.getInstance().setPicture(itemBean.getGoodsImg(), ivProductImage);
            tvProductName.setText(itemBean.getGoodsName());

            String s = itemBean.getSkuName();
            // A name equal to "meanless", ignoring case, gives an empty attribute line. A null
            // name fails the comparison and is passed to setText as it is.
            if (!"meanless".equalsIgnoreCase(s)) {
                tvProductAttrs.setText(s);
            }else{
                tvProductAttrs.setText("");
            }

            // Cleared first, so an earlier row's tier text does not remain.
            tvProductQuantityPrice.setText("");
            StringBuilder priceStrBuilder=new StringBuilder();
            // One line for each price range: "Quantitiy ", the range title, " : ", the current
            // country unit and the numberFormat result of the price. Each line ends in a newline,
            // so a non-empty text ends with one.
            for (OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean.ListBean.PriceRangesBean priceRangesBean
                    : itemBean.getPriceRanges()) {
                priceStrBuilder.append("Quantitiy "+priceRangesBean.getTitle()+" : "
                        + CommonConstants.updateCurrentCountryUnit()
                        + StringUtils.numberFormat(String.valueOf(priceRangesBean.getPrice())));
                priceStrBuilder.append('\n');
            }
            // The tier lines are visible only for flagged buyers; otherwise the view is GONE.
            if(itemBean.isIsAdpBuyer()){
                tvProductQuantityPrice.setVisibility(View.VISIBLE);
                tvProductQuantityPrice.setText(priceStrBuilder.toString());
            }else{
                tvProductQuantityPrice.setVisibility(View.GONE);
            }

            tvOrderQuantity.setText("Quantity:" + itemBean.getGoodsQuantity());
            // The SKU price goes through String.valueOf and numberFormat, like the tier prices,
            // and the current country unit is put before it.
            tvOrderAmount.setText(CommonConstants.updateCurrentCountryUnit() +StringUtils.numberFormat(String.valueOf( itemBean.getSkuPrice())));
        }
    }
}
