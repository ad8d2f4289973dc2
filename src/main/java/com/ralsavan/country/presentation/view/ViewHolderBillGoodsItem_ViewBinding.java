/*
 * Fills and clears the @BindView fields of ViewHolderBillGoodsItem for ButterKnife. The
 * constructor looks up each view in source by its resource ID and stores it in the matching field,
 * and unbind later sets the same fields back to null.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderBillGoodsItem_ViewBinding implements Unbinder {
    /**
     * Kept only to reach the holder in unbind; it is null once unbinding has happened.
     */
    private ViewHolderBillGoodsItem target;

    public ViewHolderBillGoodsItem_ViewBinding(ViewHolderBillGoodsItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is missing from source or the view has another
        // type; the quoted field name is used in that error message.
        target.ivShopcartPic = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_pic, "field 'ivShopcartPic'", ImageView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        target.retailPrice = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retailPrice'", TextView.class);
        target.skuidName = Utils.findRequiredViewAsType(source, R.id.skuid_name, "field 'skuidName'", TextView.class);
        target.txTransportWay = Utils.findRequiredViewAsType(source, R.id.tx_transport_way, "field 'txTransportWay'", TextView.class);
        target.txDiscount = Utils.findRequiredViewAsType(source, R.id.tx_discount, "field 'txDiscount'", TextView.class);
        target.llWhole = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'llWhole'", LinearLayout.class);
        target.llShopcartRight = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_right, "field 'llShopcartRight'", LinearLayout.class);
        target.cbShopcartSelBill = Utils.findRequiredViewAsType(source, R.id.cb_shopcart_sel_bill, "field 'cbShopcartSelBill'", CheckBox.class);
        target.deletBillImg = Utils.findRequiredViewAsType(source, R.id.delet_bill_img, "field 'deletBillImg'", ImageView.class);
        target.radioGroup_pirce_id = Utils.findRequiredViewAsType(source, R.id.radioGroup_pirce_id, "field 'radioGroup_pirce_id'", RadioGroup.class);
        target.sea_id = Utils.findRequiredViewAsType(source, R.id.sea_id, "field 'sea_id'", RadioButton.class);
        target.air_id = Utils.findRequiredViewAsType(source, R.id.air_id, "field 'air_id'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ViewHolderBillGoodsItem target = this.target;
        // A second call throws, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShopcartPic = null;
        target.goodsName = null;
        target.retailPrice = null;
        target.skuidName = null;
        target.txTransportWay = null;
        target.txDiscount = null;
        target.llWhole = null;
        target.llShopcartRight = null;
        target.cbShopcartSelBill = null;
        target.deletBillImg = null;
        target.radioGroup_pirce_id = null;
        target.sea_id = null;
        target.air_id = null;
    }
}
