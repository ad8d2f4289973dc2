/*
 * Shows the line items of a bill being edited, one RecyclerView row per BillEditBeen.ItemsEntity.
 * The adapter inflates edit_layout_adapter for each row, and each ViewHolder gets its views from
 * ButterKnife. bindData then fills the row from the entity: image, name, attributes, price, the
 * currency and measure-unit labels, quantity, weight and volume. The holder also carries two input
 * filters that limit the digits after a decimal point, two for weight and four for volume.
 */
package com.ralsavan.country.presentation.adapter;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.BillEditBeen;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;

import java.util.List;

public class BillEditSubAdatper extends RecyclerView.Adapter<BillEditSubAdatper.ViewHolder> {
    /**
     * Stored by reference as given and may be null, in which case getItemCount reports no rows.
     */
    private List<BillEditBeen.ItemsEntity> dataList;

    public BillEditSubAdatper(List<BillEditBeen.ItemsEntity> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_layout_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_attrs)
        TextView tvProductAttrs;
        @BindView(R.id.tv_product_quantity_price)
        TextView tvProductQuantityPrice;
        @BindView(R.id.edit_goods_amount)
        EditText edit_goods_amount;
        @BindView(R.id.edit_logistic_fee_id)
        EditText edit_logistic_fee_id;
        @BindView(R.id.edit_weight_fee_id)
        EditText edit_weight_fee_id;
        @BindView(R.id.edit_volume_fee_id)
        EditText edit_volume_fee_id;
        @BindView(R.id.goods_amount_money)
        TextView goods_amount_money;
        @BindView(R.id.logistic_fee_id)
        TextView logistic_fee_id;

        private final String TAG = ViewHolder.class.getSimpleName();

        public int position;

        public BillEditBeen.ItemsEntity itemBean;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the generated ViewHolder_ViewBinding class, which assigns every
            // @BindView field or throws if an id is missing.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every view is overwritten on each call because holders are reused across rows, and the
         * entity and position stay on the holder for later access.
         */
        public void bindData(BillEditBeen.ItemsEntity itemBean, int position) {
            this.itemBean = itemBean;
            this.position = position;
            GlideUtils.getInstance().setPicture(itemBean.getGoodsImg(), ivProductImage);
            // getSkuName must not return null, because split is called on the value next.
            String attrs = itemBean.getSkuName();
            attrs.split(" ");
            // A sku name equal to "meanless", in any letter case, shows an empty attribute line
            // instead.
            if(!"meanless".equalsIgnoreCase(attrs)){
                tvProductAttrs.setText(attrs);
            }else {
                tvProductAttrs.setText("");
            }
            tvProductQuantityPrice.setText("");
            edit_goods_amount.setText(StringUtils.numberFormat(String.valueOf(itemBean.getGoodsPrice())));
            goods_amount_money.setText("("+ CommonConstants.updateCurrentCountryUnit()+")");
            logistic_fee_id.setText("("+ itemBean.getMeasureUnit()+")");
            tvProductQuantityPrice.setText("");
            tvProductName.setText(itemBean.getGoodsName());
            edit_logistic_fee_id.setText(itemBean.getQuantity()+"");
            edit_weight_fee_id.setText(itemBean.getTotalWeight()+"");
            edit_volume_fee_id.setText(itemBean.getTotalVolume()+"");
        }


        // Trims input that would exceed the allowed number of decimal digits
        InputFilter lengthfilterWeight = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend){
                // An empty source is a deletion, and returning null keeps the change as typed.
                if("".equals(source.toString())){
                    return null;
                }
                String dval=dest.toString();
                // split drops trailing empty strings, so "12." gives one element and passes
                // untrimmed, and only text with digits after the point is checked.
                String[] valArray=dval.split("\\.");
                if(valArray.length>1){
                    String dotval=valArray[1];
                    // diff is counted from the fraction already in dest. For dest "12.34", diff is
                    // 2+1-2=1, so a typed "5" becomes subSequence(0,0), which is empty, and the
                    // digit is rejected. For "12.3", diff is 0 and the digit is kept.
                    int diff=dotval.length()+1-DECIMAL_DIGITS_WEIGHT;
                    if(diff>0){
                        return source.subSequence(start, end-diff);
                    }
                }
                return null;
            }
        };
        //控制数值位数
        private static final int DECIMAL_DIGITS_VOLUMN = 4;
        /**
         * With these limits, typing one character at a time stops at two fraction digits for
         * weight and four for volume, since diff turns positive once dest already holds that many.
         */
        private static final int DECIMAL_DIGITS_WEIGHT = 2;
        InputFilter lengthfilterVolumn = new InputFilter(){
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if("".equals(source.toString())){
                    return null;
                }
                String dval=dest.toString();
                String[] valArray=dval.split("\\.");
                if(valArray.length>1){
                    String dotval=valArray[1];
                    // Same rule with four digits: dest "1.234" gives 3+1-4=0 and accepts the
                    // digit, while "1.2345" gives 1 and rejects a single typed digit.
                    int diff=dotval.length()+1-DECIMAL_DIGITS_VOLUMN;
                    if(diff>0){
                        return source.subSequence(start, end-diff);
                    }
                }
                return null;
            }
        };
    }
}
