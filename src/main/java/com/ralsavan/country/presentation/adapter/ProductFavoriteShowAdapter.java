/*
 * Shows favourite products as a grid of cells with picture, name and price. Each bind fills the
 * cell from the bean at that position and sets a click listener. That listener reports the cell's
 * current adapter position to the listener set through setOnItemClickLitener, if one is set. The
 * list is shared with the caller through listData.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.FavoriteProductBean;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;

public class ProductFavoriteShowAdapter extends RecyclerView.Adapter<ProductFavoriteShowAdapter.ProductFavoriteViewHolder> {


    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public List<FavoriteProductBean> listData;

    public void setOnItemClickLitener(OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitener = OnItemClickLitener;
    }

    private LayoutInflater mInflater;

    public ProductFavoriteShowAdapter(Context context, List<FavoriteProductBean> datas) {
        mInflater = LayoutInflater.from(context);
        this.listData = datas;
    }

    @Override
    public ProductFavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.favorite_product_grid_list, parent, false);
        ProductFavoriteViewHolder viewHolder = new ProductFavoriteViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ProductFavoriteViewHolder holder, int position) {
        FavoriteProductBean bean = listData.get(position);
        holder.tvProductDescription.setText(bean.getGoodsName());
        // The price is a dollar sign, a space and getMinPrice's string form; a value of 12.5 shows
        // as "$ 12.5".
        holder.tvProductPrice.setText("$ " + bean.getMinPrice());
        // The picture is loaded through GlideUtils with the inflater's context, passed to the
        // constructor.
        GlideUtils.getInstance().setPicture(mInflater.getContext(), bean.getCoverUrl(), holder.ivPruductGrid);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind, so moves or removals
                // since binding still report the right item; NO_POSITION during a pending layout
                // change is skipped.
                int pos = holder.getAdapterPosition();
                if (mOnItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickLitener.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return listData.size();
    }


    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public class ProductFavoriteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pruduct_grid)
        ImageView ivPruductGrid;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;

        ProductFavoriteViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

}
