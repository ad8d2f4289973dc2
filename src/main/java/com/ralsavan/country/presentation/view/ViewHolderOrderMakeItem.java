/*
 * Binds one supplier's block on the order page: the supplier name, subtotal, delivery fee and
 * total, each prefixed with the country currency unit, plus a nested list of its items. It also
 * holds an editable message to the supplier that writes back into the bound model. The message
 * watcher is swapped on every bind, so a recycled holder edits only its current item.
 */
package com.ralsavan.country.presentation.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBean;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.adapter.OrderMakeItemAdapter;

public class ViewHolderOrderMakeItem extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_order_supplier_name)
    TextView tvOrderSupplierName;
    @BindView(R.id.rv_order_items)
    RecyclerView rvOrderItems;
    @BindView(R.id.et_message_for_supplier)
    EditText etMessageForSupplier;
    @BindView(R.id.tv_order_subtotal_text)
    TextView tvOrderSubtotalText;
    @BindView(R.id.tv_order_subtotal)
    TextView tvOrderSubtotal;
    @BindView(R.id.tv_order_delivery_amount_text)
    TextView tvOrderDeliveryAmountText;
    @BindView(R.id.tv_order_delivery_amount)
    TextView tvOrderDeliveryAmount;
    @BindView(R.id.tv_order_total_text)
    TextView tvOrderTotalText;
    @BindView(R.id.tv_order_total)
    TextView tvOrderTotal;

    /**
     * Holds the same view passed to the ViewHolder constructor. It is used only for a Context.
     */
    private View itemView;

    //商品项数据
    public OrderMakeInfoResultBean.CartVOListBean itemData;

    /**
     * The position the caller passes to bindData, not the holder's adapter position; it is not
     * updated when rows move.
     */
    public int position;

    //每组商品项的适配器
    public OrderMakeItemAdapter itemAdapter;

    //留言输入框当前绑定的监听器
    private TextWatcher messageWatcher;

    public ViewHolderOrderMakeItem(View itemView) {
        super(itemView);

        this.itemView = itemView;

        ButterKnife.bind(this, itemView);
    }

    public void bindData(final OrderMakeInfoResultBean.CartVOListBean itemData, int position) {

        this.itemData = itemData;

        this.position = position;

        tvOrderSupplierName.setText(itemData.getSupplierUserName());

        // The currency prefix comes from updateCurrentCountryUnit on every bind, and each amount
        // is turned into a string before numberFormat formats it.
        tvOrderSubtotal.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemData.getSubtotal())));

        tvOrderDeliveryAmount.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemData.getLogisticFee())));

        tvOrderTotal.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemData.getTotalPrice())));

        // Each bind builds a new layout manager and adapter from the item's list, so the nested
        // list never shows a previous item's products.
        rvOrderItems.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        itemAdapter = new OrderMakeItemAdapter(itemData.getList());
        rvOrderItems.setAdapter(itemAdapter);

        // The old watcher must go before setText; otherwise loading this item's message would fire
        // it and write the text into the previously bound model.
        if (messageWatcher != null) {
            etMessageForSupplier.removeTextChangedListener(messageWatcher);
        }
        // Set before the new watcher is attached, so loading the saved message does not trigger a
        // write-back.
        etMessageForSupplier.setText(itemData.getMessageToSupplier());
        messageWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself before calling setText, because setText would
                // otherwise call afterTextChanged again without end.
                etMessageForSupplier.removeTextChangedListener(this);
                // The model gets the trimmed text and the view drops only leading whitespace, so
                // " hi " is stored as "hi" while a space can still be typed after a word.
                etMessageForSupplier.setText(s.toString().replaceAll("^\\s+", ""));
                itemData.setMessageToSupplier(s.toString().trim());
                etMessageForSupplier.addTextChangedListener(this);
                // setText moves the cursor to the start, so it is put back at the end to keep
                // typing in order.
                Editable etContent = etMessageForSupplier.getText();
                Selection.setSelection(etContent, etContent.length());
            }
        };
        etMessageForSupplier.addTextChangedListener(messageWatcher);

    }
}
