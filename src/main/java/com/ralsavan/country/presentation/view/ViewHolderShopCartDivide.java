package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;

/**
 * The spacing bar between two suppliers' blocks in the shop cart; it shows no data.
 */
public class ViewHolderShopCartDivide extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_shopcart_block)
    ImageView ivShopcartBlock;
    @BindView(R.id.ll_item_block)
    LinearLayout llItemBlock;

    public ViewHolderShopCartDivide(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
