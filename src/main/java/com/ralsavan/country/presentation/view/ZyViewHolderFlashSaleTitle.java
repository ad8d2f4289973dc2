/*
 * Header row of the flash-sale block: bindDatas ignores its list, and a tap on the bar opens the
 * flash-sale screen.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.presentation.activity.FlashSaleActivity;

import java.util.List;

public class ZyViewHolderFlashSaleTitle extends RecyclerView.ViewHolder {
    public ZyViewHolderFlashSaleTitle(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindDatas(List<RushBuyBean> rushBuyBeanList) {

    }

    /**
     * The matching binding class wires this. Every tap opens FlashSaleActivity from the row's
     * context with the same fixed arguments, 0 and 0L.
     */
    @OnClick(R.id.rl_flash_sale_bar)
    public void onClick() {
        itemView.getContext().startActivity(FlashSaleActivity.newStartIntent(itemView.getContext(),0,0L));

    }

}
