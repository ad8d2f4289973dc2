/*
 * Shows cart goods in a RecyclerView. Each row is inflated from shopcart_goods_list_item and bound
 * with ButterKnife; on each bind it receives its ListEntity, its picture and the click listener. A
 * tap on the whole row or on its checkbox calls OnSelectedProductClickListener with the tapped
 * view and the entity the holder currently shows. The list is kept by reference, so a caller that
 * changes it must notify the adapter.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.ListEntity;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;

public class CartProductItemAdapter extends RecyclerView.Adapter<CartProductItemAdapter.ViewHolder> {

    private List<ListEntity> selectedProductsBeanList;

    private OnSelectedProductClickListener listener;

    public CartProductItemAdapter(List<ListEntity> selectedProductsBeanList, OnSelectedProductClickListener listener) {
        this.selectedProductsBeanList = selectedProductsBeanList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params declared on the item's root in XML are not applied
        // to the inflated view.
        View itemView = View.inflate(parent.getContext(), R.layout.shopcart_goods_list_item, null);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListEntity bean = selectedProductsBeanList.get(position);
        // Storing the bean on the holder at each bind lets the click listener, which is created
        // once in the constructor, report the item now shown rather than the first item the holder
        // was bound to.
        holder.setSelectedProductsBean(bean);
        GlideUtils.getInstance().setPicture(bean.getGoodsImg(), holder.ivShopcartPic);
        holder.setListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never calls onBindViewHolder against it.
        return selectedProductsBeanList == null ? 0 : selectedProductsBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_shopcart_sel)
        CheckBox cbShopcartSel;
        @BindView(R.id.iv_shopcart_pic)
        ImageView ivShopcartPic;
        @BindView(R.id.ll_shopcart_right)
        LinearLayout llShopcartRight;
        @BindView(R.id.iv_shopcart_buttomLine)
        ImageView ivShopcartButtomLine;
        private ListEntity selectedProductsBean;

        public ListEntity getSelectedProductsBean() {
            return selectedProductsBean;
        }

        public void setSelectedProductsBean(ListEntity selectedProductsBean) {
            this.selectedProductsBean = selectedProductsBean;
        }

        public OnSelectedProductClickListener getListener() {
            return listener;
        }

        public void setListener(OnSelectedProductClickListener listener) {
            this.listener = listener;
        }

        /**
         * This is the holder's own copy of the listener, set in onBindViewHolder. It is null until
         * the first bind, and clicks are ignored until then.
         */
        private OnSelectedProductClickListener listener;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The row and its checkbox share one listener instance, which reads listener and
            // selectedProductsBean only when a click happens.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSelectedClicked(v, selectedProductsBean);
                    }
                }
            };
            view.setOnClickListener(clickListener);
            cbShopcartSel.setOnClickListener(clickListener);
        }

    }

    /**
     * Receives the tapped view, either the row or its checkbox, so an implementation can tell
     * which of the two was tapped.
     */
    public interface OnSelectedProductClickListener {
        void onSelectedClicked(View view, ListEntity objectBean);
    }
}
