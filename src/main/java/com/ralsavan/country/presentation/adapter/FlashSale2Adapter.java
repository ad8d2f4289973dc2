package com.ralsavan.country.presentation.adapter;

import com.ralsavan.country.data.bean.model.RushBuyBean;

import java.util.List;

/**
 * Flash sales of the personal page drawn with the second flash-sale row design
 * (item_flash_sale_layout_2); everything else is FlashSaleBaseAdapter's.
 */
public class FlashSale2Adapter extends FlashSaleBaseAdapter {

    public FlashSale2Adapter(List<RushBuyBean> flashSaleBeanList, OnFlashSaleClickListener listener) {
        super(flashSaleBeanList, listener);
    }

    @Override
    public int getItemLayoutId() {
        return defalutLayouts[1];
    }
}
