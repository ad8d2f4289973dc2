/*
 * Lists cart suppliers as rows inflated from shopcart_shopname_list_item. The ViewHolder
 * constructor binds the row's views with ButterKnife, and onBindViewHolder sets only the shop name
 * text from the DataListEntity's supplier user name. The list is held by reference, and a null
 * list shows no rows.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.DataListEntity;

import java.util.List;

public class CartProductItemSupplierAdapter extends RecyclerView.Adapter<CartProductItemSupplierAdapter.ViewHolder> {

    private List<DataListEntity> selectedProductsBeanList;

    private OnSelectedProductClickListener listener;

    public CartProductItemSupplierAdapter(List<DataListEntity> selectedProductsBeanList, OnSelectedProductClickListener listener) {
        this.selectedProductsBeanList = selectedProductsBeanList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params declared on the item's root in XML are not
        // applied.
        View itemView = View.inflate(parent.getContext(), R.layout.shopcart_shopname_list_item, null);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView passes only positions below getItemCount, so this get stays in range while
        // the list is not changed without notifying the adapter.
        DataListEntity bean = selectedProductsBeanList.get(position);
        holder.tvShopname.setText(bean.getSupplierUserName());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return selectedProductsBeanList == null ? 0 : selectedProductsBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_shop_sel_all)
        CheckBox cbShopSelAll;
        @BindView(R.id.tv_shopname)
        TextView tvShopname;
        @BindView(R.id.tv_goods_quantity)
        TextView tvGoodsQuantity;
        @BindView(R.id.ll_shopcart_shopname)
        LinearLayout llShopcartShopname;
        @BindView(R.id.ll_item_shopname)
        RelativeLayout llItemShopname;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Declares a callback that reports the tapped view together with the supplier entity of that
     * row.
     */
    public interface OnSelectedProductClickListener {
        void onSelectedClicked(View view, DataListEntity objectBean);
    }
}
