/*
 * Binds a supplier group header in the cart list: its name, the "select all" checkbox and a link
 * to the supplier page. Toggling the checkbox sets the group's selectOne flag and copies the value
 * to every item's selectTwo flag. It then asks the adapter callback to recompute totals and
 * selection. As in the item holder, onBind keeps the programmatic checkbox update from running a
 * recycled holder's stale listener.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.DataListEntity;
import com.ralsavan.country.data.bean.model.ListEntity;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.ralsavan.country.presentation.adapter.ShopCartAdapter;

import java.util.List;

public class ViewHolderShopCartSupplier extends RecyclerView.ViewHolder {

    @BindView(R.id.cb_shop_sel_all)
    CheckBox cbShopSelAll;//供应商选择框 放第一层
    @BindView(R.id.tv_shopname) //放第一层
    TextView tvShopname;  //供应商名称
    @BindView(R.id.tv_goods_quantity)
    TextView tvGoodsQuantity;
    @BindView(R.id.ll_shopcart_shopname)  //放第一层
    LinearLayout llShopcartShopname;
    @BindView(R.id.ll_item_shopname)
    RelativeLayout llItemShopname;

    /**
     * Set true while bindData runs, so a leftover listener from a previous bind ignores the
     * setChecked call below.
     */
    private boolean onBind;//是否在绑定数据
    private final Context mContext;

    public ViewHolderShopCartSupplier(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * position1 indexes the supplier group in dataList. The listeners capture it and keep acting
     * on that index until the next bind.
     */
    public void bindData(final List<DataListEntity> dataList, ViewHolderShopCartSupplier holder, final int position1, ShopCartAdapter.editShopcartGoodsQuantity editShopcartGoodsQuantity) {
            onBind = true;
            holder.tvShopname.setText(dataList.get(position1).getShowName());
            // The checkbox is set from the group flag before the new listener replaces the old
            // one.
            if (dataList.get(position1).isSelectOne()) {
                cbShopSelAll.setChecked(true);
            } else {
                cbShopSelAll.setChecked(false);
            }
            //供应商选择框监听
            cbShopSelAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!onBind) {
                        dataList.get(position1).setSelectOne(isChecked);
                        // Items are updated before the callbacks run, because the totals read each
                        // item's selectTwo flag.
                        setListData(dataList, position1, isChecked);
                        editShopcartGoodsQuantity.calculateGoodsQuantityPrice(dataList);//计算总价格
                        editShopcartGoodsQuantity.changeShopcartSel(dataList);  //改变商品选择:已选择商品
                    }
                }
            });
            tvShopname.setOnClickListener(view -> {
                // supplierUserId is converted with Long.valueOf, so it must be a numeric value for
                // this click to open the supplier page.
                mContext.startActivity(SupplierDetailV2Activity.Companion.newInstance(mContext, Long.valueOf(dataList.get(position1).getSupplierUserId())));
            });

            onBind = false;
        }

    /**
     * Sets every item in the group to the same selection. An empty group is left unchanged.
     */
    private void setListData(List<DataListEntity> dataList, int position1, boolean isChecked) {
        for(int i=0;i<dataList.get(position1).getList().size();i++){
            dataList.get(position1).getList().get(i).setSelectTwo(isChecked);
        }
    }
}
