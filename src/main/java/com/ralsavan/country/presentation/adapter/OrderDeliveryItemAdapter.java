/*
 * Lists order items in a RecyclerView, one row per entry of dataList, and lets the user type a
 * delivery quantity, weight and volume for each item. Each row also shows the product image, name,
 * attributes, ordered quantity and price. onBindViewHolder hands the item to ViewHolder.bindData,
 * which fills the views, resets the item's edit fields and seeds the unit price and quantity edit
 * values from the item itself. Text watchers on the three input fields parse what is typed and
 * write it into the holder's current item through handleInputValue, so the entries of dataList
 * carry the entered values.
 */
package com.ralsavan.country.presentation.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;

import java.util.List;

public class OrderDeliveryItemAdapter extends RecyclerView.Adapter<OrderDeliveryItemAdapter.ViewHolder> {

    /**
     * Held by reference rather than copied; a null list gives zero rows through getItemCount.
     */
    public List<OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean> dataList;

    public OrderDeliveryItemAdapter(List<OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_delivery_item, parent, false);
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


        private final String TAG = ViewHolder.class.getSimpleName();
        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_attrs)
        TextView tvProductAttrs;
        @BindView(R.id.tv_product_quantity_price)
        TextView tvProductQuantityPrice;
        @BindView(R.id.tv_order_quantity)
        TextView tvOrderQuantity;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.et_unit_price)
        TextView etUnitPrice;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.et_quantity)
        TextView etQuantity;
        @BindView(R.id.tv_quantity_delivered)
        TextView tvQuantityDelivered;
        @BindView(R.id.et_quantity_delivered)
        TextView etQuantityDelivered;
        @BindView(R.id.tv_delivery_quantity)
        TextView tvDeliveryQuantity;
        @BindView(R.id.et_delivery_quantity)
        EditText etDeliveryQuantity;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.et_weight)
        EditText etWeight;
        @BindView(R.id.tv_volume)
        TextView tvVolume;
        @BindView(R.id.et_volume)
        EditText etVolume;


        /**
         * Item currently bound; the text watchers read this field rather than a captured bean, so
         * typing always updates whichever item the row shows now.
         */
        public OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean itemBean;
        public int position;

        /**
         * Set after the first bindData so that a recycled holder does not stack extra watchers on
         * the same inputs.
         */
        private boolean watchersAttached;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Stores the item before touching any view, so the watchers fired by clearing the inputs
         * below already act on this item and not on the one the row showed before.
         */
        public void bindData(final OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean itemBean, int position) {

            this.itemBean = itemBean;
            this.position = position;

            GlideUtils.getInstance().setPicture(itemBean.getGoodsImg(), ivProductImage);

            String goodsAttrStr = itemBean.getSkuName();
            String[] splitResults = goodsAttrStr != null ? goodsAttrStr.split(" ") : new String[0];
            // A sku name equal to "meanless" in any letter case is shown as empty; a null name
            // also reaches setText, since equalsIgnoreCase(null) is false.
            if (!"meanless".equalsIgnoreCase(goodsAttrStr)) {
                tvProductAttrs.setText(goodsAttrStr);
            } else {
                tvProductAttrs.setText("");
            }


            tvProductQuantityPrice.setText("");
            tvProductQuantityPrice.setText("");

            tvProductName.setText(itemBean.getGoodsName());

            // Example: quantity 5 with measure unit "kg" shows the order_sub_quantity_tx string
            // followed by "5 kg".
            tvOrderQuantity.setText(UIUtils.getString(R.string.order_sub_quantity_tx) +
                    itemBean.getQuantity() + " " + itemBean.getMeasureUnit());

            // The price is formatted by StringUtils.numberFormat and prefixed with the currency
            // unit returned by CommonConstants.updateCurrentCountryUnit.
            tvOrderAmount.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemBean.getGoodsPrice())));

            // Uses CommonConstants.countryUnit as it stands at bind time for the column label.
            tvUnitPrice.setText("Unit Price(" + CommonConstants.countryUnit + ")");
            tvQuantity.setText("Quantity(" + itemBean.getMeasureUnit() + ")");
            etUnitPrice.setText(String.valueOf(itemBean.getGoodsPrice()));
            etQuantity.setText(String.valueOf(itemBean.getQuantity()));

            // On any bind after the first, clearing these inputs fires the watchers, which see
            // empty text and null the matching edit values on the item just stored in itemBean.
            etDeliveryQuantity.setText("");
            etWeight.setText("");
            etVolume.setText("");

            // Nulling all edit fields first and then seeding only price and quantity leaves
            // delivery quantity, weight and volume null until the user types into those fields.
            itemBean.setDeliveryQuantityEdit(null);
            itemBean.setUnitPriceEdit(null);
            itemBean.setQuantityEdit(null);
            itemBean.setVolumeEdit(null);
            itemBean.setWeightEdit(null);


            // Unit price and quantity have no watcher, so their edit values are simply the item's
            // own values in the string form String.valueOf produces.
            itemBean.setUnitPriceEdit(String.valueOf(itemBean.getGoodsPrice()));
            itemBean.setQuantityEdit(String.valueOf(itemBean.getQuantity()));

            // Watchers are attached once, on the first bind; they act on the holder's current
            // itemBean, so clearing on a later bind only reaches the bean being bound.
            if (!watchersAttached) {
                initEditTextOperation(etDeliveryQuantity, itemBean);
                initEditTextOperation(etWeight, itemBean);
                initEditTextOperation(etVolume, itemBean);
                watchersAttached = true;
            }

        }


        /**
         * The watcher hands handleInputValue the holder's itemBean as it is at the moment the text
         * changes.
         */
        public void initEditTextOperation(final EditText editText, final OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean itemBean) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Detached while handling so that clearing the text does not re-enter this watcher
                    editText.removeTextChangedListener(this);

                    // Trimmed, so input made only of spaces counts as empty and clears the stored
                    // value.
                    String inputString = s.toString().trim();
                    handleInputValue(editText,inputString, ViewHolder.this.itemBean);

                    // Re-attached after handling so that the next edit is seen again.
                    editText.addTextChangedListener(this);

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        /**
         * Empty input clears the field's edit value. Otherwise the text must parse as a double,
         * and for the delivery quantity also as an int, so "2.5" there goes to the catch, which
         * shows a toast, empties the field and clears the value. Weight and volume are stored in
         * Double's string form, so typing "3" stores "3.0".
         */
        public void handleInputValue(EditText et,String inputString, OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean bean) {
            if (TextUtils.isEmpty(inputString)) {
                clearEditValue(et, bean);
                return;
            }
            try {
                double valNum = Double.parseDouble(inputString);

                // The EditText is matched by identity to choose which bean field receives the
                // value; any other view stores nothing.
                if(et == etDeliveryQuantity){
                    Integer val = Integer.parseInt(inputString);
                    bean.setDeliveryQuantityEdit(String.valueOf(val));
                }else if(et == etWeight){
                    bean.setWeightEdit(String.valueOf(valNum));
                }else if(et == etVolume){
                    bean.setVolumeEdit(String.valueOf(valNum));
                }

            } catch (NumberFormatException e) {
                ToastUtils.show("Formt of input number is incorrect.");
                // Runs while the watcher is detached, so emptying the field does not call
                // handleInputValue again.
                et.setText("");
                clearEditValue(et, bean);
            }

        }

        /**
         * Nulls only the edit value that belongs to et; any other EditText leaves the bean
         * unchanged.
         */
        private void clearEditValue(EditText et, OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean bean) {
            if (et == etDeliveryQuantity) {
                bean.setDeliveryQuantityEdit(null);
            } else if (et == etWeight) {
                bean.setWeightEdit(null);
            } else if (et == etVolume) {
                bean.setVolumeEdit(null);
            }
        }
    }
}
