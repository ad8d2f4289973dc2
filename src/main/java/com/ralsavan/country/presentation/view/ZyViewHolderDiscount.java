/*
 * Shows a two-column grid of discount products in a list row. A tapped product opens the product
 * detail screen, and the more link opens the full discount screen. Each call to bindDatas builds a
 * new ZyDiscountAdapter around the given list and attaches it with a new grid layout manager.
 */
package com.ralsavan.country.presentation.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.framework.ui.view.SolvedSwipeRefreshLayoutConflictRecyclerView;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.activity.ZyDiscountActivity;
import com.ralsavan.country.presentation.adapter.ZyDiscountAdapter;

import java.util.List;

public class ZyViewHolderDiscount extends RecyclerView.ViewHolder {
    @BindView(R.id.rv_discount)
    SolvedSwipeRefreshLayoutConflictRecyclerView rvDiscount;
    private List<ProductItemBean> datas;


    public ZyViewHolderDiscount(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    private ZyDiscountAdapter zyDiscountAdapter;
    public void bindDatas(List<ProductItemBean> datas) {
        this.datas = datas;
        zyDiscountAdapter = new ZyDiscountAdapter(datas, new ZyDiscountAdapter.OnDiscountProductClickListener() {
            @Override
            public void onDiscountProductClick(View view, List<ProductItemBean> datas, int position) {
                Intent intent = new Intent(view.getContext(), ProductDetailActivity.class);
                // The detail screen gets only the goods id, under the key goodsId. The id comes
                // from the list the adapter reports, not from the held datas field.
                intent.putExtra("goodsId",datas.get(position).getGoodsId());
                view.getContext().startActivity(intent);
            }
        });

        // Two spans per row; a new GridLayoutManager replaces the previous one on every bind.
        rvDiscount.setLayoutManager(new GridLayoutManager(UIUtils.getApplicationContext(),2));
        rvDiscount.setAdapter(zyDiscountAdapter);
    }

    /**
     * ButterKnife binds this to the tv_discount_more view; the item view's context starts the
     * discount activity.
     */
    @OnClick(R.id.tv_discount_more)
    public void onClick() {
        Intent intent = ZyDiscountActivity.newStartIntent(itemView.getContext());
        itemView.getContext().startActivity(intent);
    }
}
