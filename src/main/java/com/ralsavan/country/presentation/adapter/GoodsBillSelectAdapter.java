/*
 * Lays out the goods of a bill as a flat RecyclerView where each SKU of each goods is one row.
 * getItemCount adds up all SKU counts. For each row, onBindViewHolder maps the flat position back
 * to a goods index and a SKU index inside that goods, then hands the fragment, pre-order flag,
 * this adapter, the full list and both indexes to ViewHolderBillSelectGoodsItem, which draws the
 * row and handles its actions.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.BillGoodsWxlBeen;
import com.ralsavan.country.presentation.fragment.BillApplyForm4GoodsFragment;
import com.ralsavan.country.presentation.view.ViewHolderBillSelectGoodsItem;

import java.util.List;

/**
 * The goods chosen for a bill, one row a SKU (goods after goods, each goods' SKUs in order), with
 * quantity, transport way (pre-orders) and delete. The rows are drawn by
 * ViewHolderBillSelectGoodsItem.
 */
public class GoodsBillSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final boolean isPreOrder;
    private final BillApplyForm4GoodsFragment fragment;
    private final Context mContext;
    /**
     * Each entity's SKU list sets how many rows that goods takes.
     */
    private List<BillGoodsWxlBeen.GoodsListEntity> goodsList;

    public GoodsBillSelectAdapter(boolean isPreOrder, BillApplyForm4GoodsFragment fragment, Context context, List<BillGoodsWxlBeen.GoodsListEntity> goodsList) {
        this.isPreOrder = isPreOrder;
        this.fragment = fragment;
        this.mContext = context;
        this.goodsList = goodsList;
    }

    public void setList(List<BillGoodsWxlBeen.GoodsListEntity> goodsList) {
        // No redraw is triggered; the caller must notify the adapter after replacing the list.
        this.goodsList = goodsList;
    }

    public List<BillGoodsWxlBeen.GoodsListEntity> getList() {
        return goodsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bill_select_goods_list_item, parent, false);
        return new ViewHolderBillSelectGoodsItem(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both index lookups rescan the list from the start on every bind.
        int goodsIndex = getGoodsIndex(position);
        ((ViewHolderBillSelectGoodsItem) holder).bindDataBill(fragment, isPreOrder, this, mContext, goodsList,
                (ViewHolderBillSelectGoodsItem) holder, goodsIndex, getSkuIndex(goodsIndex, position));
    }

    /**
     * Goods index for a row: with SKU counts [2, 3], rows 0-1 are goods 0 and rows 2-4 goods 1.
     */
    private int getGoodsIndex(int position) {
        // count is the running total of rows up to and including goods i.
        for (int i = 0, count = 0; i < goodsList.size(); i++) {
            count += goodsList.get(i).getSkus().size();
            if (position < count) {
                return i;
            }
        }
        // Reached only when position is at or past the total SKU count.
        return -1;
    }

    private int getSkuIndex(int goodsIndex, int position) {
        int count = 0;
        // Adds up the rows of all goods before goodsIndex; with counts [2, 3] and position 3,
        // goods index 1 gives count 2 and SKU index 1.
        for (int i = 0; i < goodsIndex; i++) {
            count += goodsList.get(i).getSkus().size();
        }
        return position - count;
    }

    @Override
    public int getItemCount() {
        if (goodsList == null) {
            return 0;
        }
        int count = 0;
        for (BillGoodsWxlBeen.GoodsListEntity entity : goodsList) {
            // One entity or SKU list that is null makes the whole list count as empty, so no row
            // is bound against it.
            if (entity == null || entity.getSkus() == null) {
                return 0;
            }
            count += entity.getSkus().size();
        }
        return count;
    }
}
