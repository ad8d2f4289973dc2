/*
 * Lists favourite products in an edit mode where each row has a checkbox for choosing items to
 * delete. Selection state lives on each FavoriteProductBean, not in the views: onBindViewHolder
 * copies it to the checkbox and the checkbox writes it back. setDeleteStatus, getSelectItemsStatus
 * and getSelectItemsCounts set or read that flag across the whole list. When a check change
 * selects the last item or clears one, the host ProductFavoriteActivity is told to update its
 * select-all control. The list is the caller's own object, held by reference in the public
 * listData field.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.FavoriteProductBean;
import com.ralsavan.country.presentation.activity.ProductFavoriteActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class ProductFavoriteEditAdapter extends RecyclerView.Adapter<ProductFavoriteEditAdapter.ProductFavoriteEditViewHolder> {

    private OnItemClickLitener mOnItemClickLitener;

    public List<FavoriteProductBean> listData;

    public void setOnItemClickLitener(OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitener = OnItemClickLitener;
    }

    private LayoutInflater mInflater;

    /**
     * Kept so a check change can reach the host activity; the activity is told only when this
     * context is a ProductFavoriteActivity.
     */
    private Context mContext;

    public ProductFavoriteEditAdapter(Context context, List<FavoriteProductBean> datas) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.listData = datas;
    }

    @Override
    public ProductFavoriteEditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.product_edit_list_item, parent, false);
        ProductFavoriteEditViewHolder viewHolder = new ProductFavoriteEditViewHolder(view);
        return viewHolder;
    }

    /**
     * 设置所有条目的选中状态
     */
    public void setDeleteStatus(boolean isDeleteStatus) {
        // Sets every bean's flag to isDeleteStatus, then one full refresh redraws each checkbox;
        // an empty list only refreshes.
        for (FavoriteProductBean bean : listData) {
            if (isDeleteStatus) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }

        }
        notifyDataSetChanged();

    }

    /**
     * 返回列表中是否全部选中
     */
    public boolean getSelectItemsStatus() {
        // For an empty list the count 0 equals the size 0, so the method returns true.
        int selects = 0;
        for (FavoriteProductBean bean : listData) {
            if (bean.isSelect()) {
                ++selects;
            }
        }
        if (selects == listData.size()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 返回选中的删除个数
     */
    public int getSelectItemsCounts() {
        // Counts beans flagged as selected; for example, 2 checked out of 5 gives 2.
        int selects = 0;
        for (FavoriteProductBean bean : listData) {
            if (bean.isSelect()) {
                ++selects;
            }
        }
        return selects;
    }

    @Override
    public void onBindViewHolder(final ProductFavoriteEditViewHolder holder, int position) {
        final FavoriteProductBean productBeen = listData.get(position);
        holder.tvProductName.setText(productBeen.getGoodsName());
        holder.tvProductPrice.setText("$ " + productBeen.getMinPrice());
        Glide.with(holder.ivProductPic.getContext())
                .load(productBeen.getCoverUrl())
                .placeholder(R.drawable.icon_default_ken)
                .error(R.drawable.icon_default_ken)
                .into(holder.ivProductPic);
        // 先移除复用条目的旧监听，避免改动上一个条目的数据
        holder.cbProductSelect.setOnCheckedChangeListener(null);
        // The old listener was removed just above, so these setChecked calls fire no callback and
        // write nothing back.
        if (productBeen.isSelect()) {
            holder.cbProductSelect.setChecked(true);
        } else {
            holder.cbProductSelect.setChecked(false);
        }
        holder.cbProductSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: with three items and two checked, checking the third makes
                // getSelectItemsStatus true and the activity gets true; unchecking any row sends
                // false.
                productBeen.setSelect(isChecked);
                // This branch is reached when every item is now selected or when a row is
                // unchecked, so isChecked is the new select-all state.
                if (!isChecked || getSelectItemsStatus()) {
                    //通知宿主Activity更新全选状态
                    if (mContext instanceof ProductFavoriteActivity) {
                        ((ProductFavoriteActivity) mContext).setAllCheck(isChecked);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since this method and the selection methods use it directly.
        return listData.size();
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public class ProductFavoriteEditViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_product_select)
        CheckBox cbProductSelect;
        @BindView(R.id.iv_product_pic)
        ImageView ivProductPic;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;

        ProductFavoriteEditViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

}
