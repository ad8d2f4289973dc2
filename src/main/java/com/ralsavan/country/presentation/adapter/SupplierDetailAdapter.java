/*
 * Lists the products of a supplier in a RecyclerView. The flag field selects which of four lists
 * in the SupplierDetailBeen to show: product, new, hot-sale or wholesale. getItemCount and
 * onBindViewHolder both read the flag, so they must see the same value. Binding formats prices
 * with the currency unit from shared preferences and works out any discounted price. Item taps go
 * to an OnItemGoodsClickLitener, and cart taps post a MessageGoods with code 10. setBeen and
 * setFlag do not refresh the list, so the caller must notify the adapter after calling them.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.SupplierDetailBeen;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class SupplierDetailAdapter extends RecyclerView.Adapter<SupplierDetailAdapter.SupplierViewHolder> {

    private LayoutInflater mInflater;
    private SupplierDetailBeen supplierDetailBeen;
    OnItemGoodsClickLitener onItemClickLitener;
    /**
     * 0 means getProductList, 1 getNewProducts, 2 getHotSaleProducts and 3 getWholesaleProducts.
     */
    private int flag=0;
    /**
     * Created on first bind and reused by every bind after that.
     */
    DecimalFormat decimalFormat = null;

    public SupplierDetailAdapter(Context context,SupplierDetailBeen supplierDetailBeen) {
        mInflater = LayoutInflater.from(context);
        this.supplierDetailBeen=supplierDetailBeen;
    }

    /**
     * Only swaps the reference; rows change after the caller notifies the adapter.
     */
    public void setBeen(SupplierDetailBeen supplierDetailBeen) {
        this.supplierDetailBeen = supplierDetailBeen;
    }

    public void setOnItemClickLitener(OnItemGoodsClickLitener mOnItemClickLitener) {
        this.onItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public SupplierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SupplierViewHolder holder = new SupplierViewHolder(mInflater.inflate(
                R.layout.item_supplier_layout, parent, false));


        return holder;
    }

    /**
     * Changes which list both getItemCount and onBindViewHolder read.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    private String getCurrenyUnit(){
        // Read from shared preferences on every call, and so twice per bound row. The default
        // value keeps a trailing space as a separator before the number.
        String currencyUnit = UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN",Context.MODE_PRIVATE).getString("currencyUnit","KSH ");
        return currencyUnit;
    }

    @Override
    public void onBindViewHolder(SupplierViewHolder holder, int position) {
        if(supplierDetailBeen==null)return;
        // Integer grouping with no decimals: 12345.6 formats as "12,346".
        if(decimalFormat==null)decimalFormat = new DecimalFormat("#,##0");
        SupplierDetailBeen.ProductListEntity productListEntity =null;
        // The list is chosen by the same flag as getItemCount, so position stays within the list
        // that was counted.
        if(flag==0) productListEntity = supplierDetailBeen.getProductList().get(position);
        else if(flag==1) productListEntity = supplierDetailBeen.getNewProducts().get(position);
        else if(flag==2) productListEntity = supplierDetailBeen.getHotSaleProducts().get(position);
        else if(flag==3) productListEntity = supplierDetailBeen.getWholesaleProducts().get(position);

        holder.tvProductName.setText(productListEntity.getGoodsName());

        Glide.with(holder.ivProductImage.getContext())
                .load(productListEntity.getCoverUrl())
                .placeholder(R.drawable.icon_default_ken)
                .error(R.drawable.icon_default_ken)
                .into(holder.ivProductImage);

        // The badge needs all three: discount enabled, a nonzero discount and a discount other
        // than 100.
        if(productListEntity.getIsDiscount()!=0&&productListEntity.getDiscount()!=0&&productListEntity.getDiscount()!=100) {
            holder.tvDiscountText.setVisibility(View.VISIBLE);
            holder.tvDiscountText.setText("-"+productListEntity.getDiscount()+"%");
        }else{
            // INVISIBLE keeps the badge's space, so row layout stays the same whether or not there
            // is a discount.
            holder.tvDiscountText.setVisibility(View.INVISIBLE);
        }

        // The price string is parsed by BigDecimal, which throws NumberFormatException on a
        // non-numeric value.
        holder.tvNormalPrice.setText(getCurrenyUnit()+decimalFormat.format(new BigDecimal(productListEntity.getGoodsPrice())));
        int normalFlags = holder.tvNormalPrice.getPaintFlags();
        // Strike-through is set or cleared on every bind because holders are reused; a row without
        // a discount must lose the strike left by an earlier discounted one.
        holder.tvNormalPrice.setPaintFlags(getDiscountPrice(productListEntity)==null ? normalFlags & ~Paint.STRIKE_THRU_TEXT_FLAG : normalFlags | Paint.STRIKE_THRU_TEXT_FLAG);


        if(getDiscountPrice(productListEntity)==null){
            holder.tvDiscountPrice.setVisibility(View.INVISIBLE);
        }else{
            // The discounted value comes back as a double string, for example "200.0", and is
            // parsed again here for formatting.
            BigDecimal bdDisPrice= new BigDecimal(getDiscountPrice(productListEntity));
            holder.tvDiscountPrice.setText(getCurrenyUnit()+decimalFormat.format(bdDisPrice));
            holder.tvDiscountPrice.setVisibility(View.VISIBLE);
        }

        // Final, so that both click listeners below capture this row's id.
        final String goodsId = productListEntity.getGoodsId();

        // With zero stock the cart icon turns gray and stops taking taps; any other stock value
        // enables it.
        if(productListEntity.getGoodsStock()==0){
            holder.ivAddToCart.setImageResource(R.drawable.icon_addcart_gray);
            holder.ivAddToCart.setClickable(false);
            holder.ivAddToCart.setEnabled(false);
        }else{
            holder.ivAddToCart.setImageResource(R.drawable.icon_addcart_red);
            holder.ivAddToCart.setClickable(true);
            holder.ivAddToCart.setEnabled(true);
        }

        // The item listener is attached only if one is set at bind time, and it reports the goods
        // id rather than the position.
        if (onItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemGoodsClick(goodsId);
                }
            });
        }
        // Code 10 with the goods id goes to the shared event bus. Disabled icons do not call this
        // listener.
        holder.ivAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageGoods messageGoods = new MessageGoods(10, goodsId);
                EventBusUtils.getDefaultBus().post(messageGoods);
            }
        });

    }


    /**
     * isDiscount 0 gives null and 1 gives price × (100 − discount) / 100; any other value also
     * gives null. Example: price "250", discount 20 → 250 × 0.8 = 200.0 → "200.0". Dividing an
     * integer by 100 always ends in finitely many decimals, so divide needs no rounding mode here.
     */
    private String getDiscountPrice(SupplierDetailBeen.ProductListEntity categoryBean) {
        if (categoryBean.getIsDiscount() == 0) {
            return null;
        } else if (categoryBean.getIsDiscount() == 1) {
            BigDecimal bigDecimal = new BigDecimal(categoryBean.getGoodsPrice());
            BigDecimal multiply = bigDecimal.multiply(new BigDecimal(100 - categoryBean.getDiscount()).divide(new BigDecimal(100)));
            return multiply.doubleValue()+"";
        }
        return null;
    }

    @Override
    public int getItemCount() {
       // Returns 0 when there is no bean or when the list the flag points at is null.
       if(supplierDetailBeen==null)return 0;
        if(flag==0&&supplierDetailBeen.getProductList()!=null) return supplierDetailBeen.getProductList().size();
        else if(flag==1&&supplierDetailBeen.getNewProducts()!=null) return supplierDetailBeen.getNewProducts().size();
        else if(flag==2&&supplierDetailBeen.getHotSaleProducts()!=null) return supplierDetailBeen.getHotSaleProducts().size();
        else if(flag==3&&supplierDetailBeen.getWholesaleProducts()!=null) return supplierDetailBeen.getWholesaleProducts().size();
        return 0;
    }


    /**
     * Fields are filled by the generated SupplierViewHolder_ViewBinding at construction.
     */
    public class SupplierViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_discount_text)
        TextView tvDiscountText;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;
        @BindView(R.id.ll_product_container)
        LinearLayout llProductContainer;
        @BindView(R.id.layout_supplierdetail_iv_cart)
        ImageView ivAddToCart;


        SupplierViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }

    /**
     * Called with the goods id of the tapped row, not its position.
     */
    public interface OnItemGoodsClickLitener{
        void onItemGoodsClick(String goodId);
    }

}
