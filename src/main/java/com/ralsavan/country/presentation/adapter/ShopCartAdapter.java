/*
 * Lays out a shopping cart as one flat RecyclerView list built from supplier groups. Each
 * DataListEntity becomes a supplier header row, then one row per goods item in its list, then a
 * subtotal row and a divider row. getItemViewType maps a flat position to one of the four row
 * types and also stores the matching group index in position_big_item. onBindViewHolder then uses
 * that index, together with getSmallPosition, to give the right group and item to the holder class
 * for that type.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.DataListEntity;
import com.ralsavan.country.presentation.view.BabyPopWindow;
import com.ralsavan.country.presentation.view.ViewHolderShopCartDivide;
import com.ralsavan.country.presentation.view.ViewHolderShopCartGoodsItem;
import com.ralsavan.country.presentation.view.ViewHolderShopCartSubtotal;
import com.ralsavan.country.presentation.view.ViewHolderShopCartSupplier;

import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types; a group of n goods takes n+3 positions, in the order supplier, goods rows,
     * subtotal, divider.
     */
    public static final int TYPE_ITEM_SUPPLIER = 1;
    public static final int TYPE_ITEM_GOODS = 2;
    public static final int TYPE_ITEM_SUBTOTAL = 3;
    public static final int TYPE_ITEM_DIVIDEN = 4;

    private Context mContext;
    List<DataListEntity> dataList;
    BabyPopWindow.EditDoneCart editDoneCart;
    /**
     * Passed on to the supplier and goods holders when they are bound.
     */
    editShopcartGoodsQuantity editShopcartGoodsQuantity;
    private LayoutInflater mLayoutInflater;
    private int position_big_item;

    public List<DataListEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListEntity> dataList) {
        this.dataList = dataList;
    }

    public ShopCartAdapter(Context context, List<DataListEntity> dataList,
                           editShopcartGoodsQuantity editShopcartGoodsQuantity, BabyPopWindow.EditDoneCart editDoneCart) {
        this.mContext = context;
        this.editDoneCart = editDoneCart;
        this.dataList = dataList;
        this.editShopcartGoodsQuantity = editShopcartGoodsQuantity;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType outside the four constants leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ITEM_SUPPLIER:
                viewHolder = new ViewHolderShopCartSupplier(
                        mLayoutInflater.inflate(R.layout.shopcart_shopname_list_item, parent, false), mContext);
                break;
            case TYPE_ITEM_GOODS:
                viewHolder = new ViewHolderShopCartGoodsItem(
                        mLayoutInflater.inflate(R.layout.shopcart_goods_list_item, parent, false), editDoneCart);
                break;
            case TYPE_ITEM_SUBTOTAL:
                viewHolder = new ViewHolderShopCartSubtotal(
                        mLayoutInflater.inflate(R.layout.shopcart_sum_price, parent, false));
                break;
            case TYPE_ITEM_DIVIDEN:
                viewHolder = new ViewHolderShopCartDivide(
                        mLayoutInflater.inflate(R.layout.shopcart_spacingbar_list_item, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips a null holder.
        if (holder == null) {
            return;
        }

        if (holder instanceof ViewHolderShopCartSupplier) {
            ((ViewHolderShopCartSupplier) holder).bindData(dataList, ((ViewHolderShopCartSupplier) holder), position_big_item, editShopcartGoodsQuantity);

        } else if (holder instanceof ViewHolderShopCartGoodsItem) {

            ((ViewHolderShopCartGoodsItem) holder).bindData(mContext, dataList,
                    ((ViewHolderShopCartGoodsItem) holder), position_big_item,
                    getSmallPosition(position_big_item, position), editShopcartGoodsQuantity);

        } else if (holder instanceof ViewHolderShopCartSubtotal) {

            ((ViewHolderShopCartSubtotal) holder).bindData(dataList, ((ViewHolderShopCartSubtotal) holder), position_big_item);

        } else if (holder instanceof ViewHolderShopCartDivide) {
            // divider rows need no binding
        }
    }


    /**
     * Subtracts the rows of all earlier groups and the current group's header. For example, if
     * group 0 holds 2 goods (5 rows), position 6 in group 1 gives 6 - 5 - 1 = 0, the first goods
     * item of group 1.
     */
    public int getSmallPosition(int position_big_item, int position) {
        int position_num = 0;
        for (int i = 0; i < position_big_item; i++) {
            position_num = position_num + dataList.get(i).getList().size() + 3;
        }
        return position - position_num - 1;
    }


    @Override
    public int getItemViewType(int position) {

        // temp walks the start of each group. For example, a first group of 2 goods maps 0 to
        // supplier, 1 and 2 to goods, 3 to subtotal and 4 to divider, and the next group starts at
        // 5.
        int temp = 0;
        for (int tpe_big_position = 0; tpe_big_position < dataList.size(); tpe_big_position++) {
            // Stored before any return, so it names the group the position fell in.
            position_big_item = tpe_big_position;
            if (temp == position) {//第一行现实店铺名
                return TYPE_ITEM_SUPPLIER;
            }

            temp = temp + dataList.get(tpe_big_position).getList().size();
            temp++;

            if (temp > position) {//单个商品类型
                return TYPE_ITEM_GOODS;
            }
            temp++;

            if (temp > position) { //汇总类型
                return TYPE_ITEM_SUBTOTAL;
            }

            if (temp == position) {//间距类型
                return TYPE_ITEM_DIVIDEN;
            }
            temp++;
        }
        // Positions beyond every group fall through to the default type 0, for which
        // onCreateViewHolder makes no holder.
        return super.getItemViewType(position);

    }


    @Override
    public int getItemCount() {
        // Counts n+3 rows per group; a null group, or a group with a null list, makes the whole
        // count 0 instead of skipping only that group.
        if (dataList == null) {
            return 0;
        }
        int allSize = 0;
        for (DataListEntity dataListEntity : dataList) {
            if (dataListEntity != null) {
                if (dataListEntity.getList() != null) {
                    allSize += dataListEntity.getList().size();
                    allSize += 3;
                }
                else return 0;
            }
            else return 0;
        }
        return allSize;
    }


    /**
     * Callbacks given to the supplier and goods holders; both methods take the whole group list.
     */
    public interface editShopcartGoodsQuantity {//购物车修改商品数量
        void calculateGoodsQuantityPrice(List<DataListEntity> dataList);

        void changeShopcartSel(List<DataListEntity> dataList);
    }


}
