/*
 * Lists the goods in a bill as one RecyclerView row per SKU, across all goods entries. The flat
 * row count is the sum of each entry's SKU count. getPos1 and getPos2 turn a flat position back
 * into a goods index and an SKU index inside that goods. Each row is bound by
 * ViewHolderBillGoodsItem.bindDataBill, which receives this adapter, the shared list, listInt and
 * both indexes.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.BillGoodsWxlBeen;
import com.ralsavan.country.presentation.view.ViewHolderBillGoodsItem;

import java.util.List;

public class GoodsBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Each entry holds a list of SKUs. Every SKU is one row, in list order.
     */
    private List<BillGoodsWxlBeen.GoodsListEntity> goodsList;
    /**
     * This array is passed unchanged to every bindDataBill call.
     */
    private String[] listInt;
    private boolean isPreOrder;
    @BindView(R.id.tx_ksh)
    TextView txKsh;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.skuid_name)
    TextView skuidName;
    @BindView(R.id.tx_transport_way)
    TextView txTransportWay;
    @BindView(R.id.pop_num)
    EditText popNum;
    @BindView(R.id.pop_add)
    TextView popAdd;
    @BindView(R.id.pop_reduce)
    TextView popReduce;
    @BindView(R.id.ll_popnum)
    LinearLayout llPopnum;
    @BindView(R.id.ll_subtotal)
    LinearLayout llSubtotal;
    @BindView(R.id.tx_discount)
    TextView txDiscount;
    @BindView(R.id.retail_price)
    TextView retailPrice;
    @BindView(R.id.delet_bill_img)
    ImageView deletBillImg;
    @BindView(R.id.iv_shopcart_pic)
    ImageView ivShopcartPic;
    @BindView(R.id.cb_shopcart_sel_bill)
    CheckBox cbShopcartSelBill;
    @BindView(R.id.tx_stock_temp)
    TextView txStockTemp;
    @BindView(R.id.ll_shopcart_right)
    LinearLayout llShopcartRight;
    @BindView(R.id.iv_shopcart_buttomLine)
    ImageView ivShopcartButtomLine;
    @BindView(R.id.ll_whole)
    LinearLayout llWhole;

    public GoodsBillAdapter(boolean isPreOrder, Context context, List<BillGoodsWxlBeen.GoodsListEntity> goodsList, String[] listInt) {
        this.mContext = context;
        this.listInt = listInt;
        this.goodsList = goodsList;
        this.isPreOrder = isPreOrder;
        mLayoutInflater = LayoutInflater.from(context);
    }


    /**
     * Only the array is replaced. Rows already on screen show the new values only after they are
     * bound again.
     */
    public void setListInt(String[] listInt) {
        this.listInt = listInt;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.layout_bill_goods_list_item, parent, false);
        ViewHolderBillGoodsItem holder = new ViewHolderBillGoodsItem(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderBillGoodsItem) holder).bindDataBill(this, isPreOrder, mContext
                , goodsList, listInt, (ViewHolderBillGoodsItem) holder
                , getPos1(position), getPos2(getPos1(position), position));

    }

    /**
     * Walks the running SKU total until the position falls under it. For counts [2, 3] and
     * position 3, the totals are 2 and then 5, so it returns 1.
     */
    private int getPos1(int position) {
        for (int i = 0, count = 0; i < goodsList.size(); i++) {
            count += goodsList.get(i).getSkus().size();
            if (position < count) {
                return i;
            }
        }
        // The result is -1 only when the position is past the last SKU.
        return -1;
    }

    /**
     * Subtracts the SKUs of every earlier goods entry. For pos1 1, position 3 minus 2 gives 1.
     */
    private int getPos2(int pos1, int position) {
        int count = 0;
        for (int i = 0; i < pos1; i++) {
            count += goodsList.get(i).getSkus().size();
        }
        return position - count;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (BillGoodsWxlBeen.GoodsListEntity entity : goodsList) {
            // One null entry, or one entry with a null SKU list, makes the whole count 0, even if
            // earlier entries were already added.
            if (entity == null || entity.getSkus() == null) {
                return 0;
            }
            count += entity.getSkus().size();
        }
        return count;
    }
}
