/*
 * Shows a supplier group's subtotal row: the group's totalPrice with a currency prefix, rounded
 * and number-formatted. The currency comes from the same shared-preferences entry the item rows
 * use.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.DataListEntity;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.UIUtils;

import java.math.BigDecimal;
import java.util.List;

public class ViewHolderShopCartSubtotal extends RecyclerView.ViewHolder {

    @BindView(R.id.tx_sub_sum)
    TextView txSubSum;

    public ViewHolderShopCartSubtotal(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * totalPrice must be a numeric string for the BigDecimal constructor. The text is set on the
     * passed holder, not necessarily this one.
     */
    public void bindData(List<DataListEntity> dataList, ViewHolderShopCartSubtotal holder, int position1) {
            DataListEntity dataListEntity = dataList.get(position1);
            BigDecimal bd = new BigDecimal(dataListEntity.getTotalPrice());
            holder.txSubSum.setText(getCurrenyUnit() + StringUtils.numberFormat(BigDecimalUtils.getRoundHalf(bd.toString())));
    }

    /**
     * The default "KSH " carries a trailing space so the number can follow directly.
     */
    private String getCurrenyUnit(){
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE).getString("currencyUnit","KSH ");
    }
}
