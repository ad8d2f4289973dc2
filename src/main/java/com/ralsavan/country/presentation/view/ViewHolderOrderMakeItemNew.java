/*
 * Binds one supplier's part of an order being placed into a list row. The row shows the supplier
 * name, the subtotal, delivery fee and total with the current country unit as a prefix, a nested
 * list of goods, and an editable message to the supplier. bindData is called on every bind. It
 * builds a new nested adapter each time and swaps the message watcher, so typed text is written
 * only into the bean that is currently bound.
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
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBeanNew;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.adapter.OrderMakeItemAdapterNew;

public class ViewHolderOrderMakeItemNew extends RecyclerView.ViewHolder {

    /**
     * Kept so bindData can take a Context from it for the nested list's layout manager.
     */
    private View itemView;

    public OrderMakeInfoResultBeanNew.SupplierOrderVOListBean itemData;
    public OrderMakeItemAdapterNew itemAdapter;

    @BindView(R.id.tv_order_supplier_name)
    TextView tvOrderSupplierName;
    @BindView(R.id.rv_order_items)
    RecyclerView rvOrderItems;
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
    @BindView(R.id.et_message_for_supplier)
    EditText etMessageForSupplier;


    private OrderMakeItemAdapterNew.OptionListener optionListener;
    /**
     * Set on every bind to the adapter position passed in.
     */
    public int position;
    /**
     * The watcher attached for the current bind. It is held so the next bind can detach it before
     * reusing the EditText.
     */
    private TextWatcher messageWatcher;

    public ViewHolderOrderMakeItemNew(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // Fills the @BindView fields. bindData dereferences them, so this must run first.
        ButterKnife.bind(this, itemView);
    }

    /**
     * A fresh LinearLayoutManager and OrderMakeItemAdapterNew are created on every call, so the
     * nested list always reflects the goods of the item just bound.
     */
    public void bindData(final OrderMakeInfoResultBeanNew.SupplierOrderVOListBean itemData, int position, OrderMakeItemAdapterNew.OptionListener optionListener) {
        this.optionListener = optionListener;
        this.itemData = itemData;
        this.position = position;
        tvOrderSupplierName.setText(itemData.getSupplierUserName());
        // Each amount is turned into a String, passed through StringUtils.numberFormat, and
        // prefixed with the unit that CommonConstants.updateCurrentCountryUnit returns.
        tvOrderSubtotal.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemData.getSubTotalGoodsAmount())));
        tvOrderDeliveryAmount.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemData.getLogisticFee())));
        tvOrderTotal.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemData.getTotalPrice())));

        rvOrderItems.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        itemAdapter = new OrderMakeItemAdapterNew(itemData.getGoodsList(), itemData, optionListener);
        rvOrderItems.setAdapter(itemAdapter);

        // The old watcher must be detached before setText. It captured the previous row's
        // itemData, and the recycled EditText would otherwise write this row's message into that
        // other bean.
        if (messageWatcher != null) {
            etMessageForSupplier.removeTextChangedListener(messageWatcher);
        }
        // The stored message is shown before the new watcher is attached, so filling the box does
        // not go back through afterTextChanged.
        etMessageForSupplier.setText(itemData.getMessageToSupplier());
        messageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself while rewriting the text. Otherwise its own setText
                // would call afterTextChanged again without end.
                etMessageForSupplier.removeTextChangedListener(this);
                // Leading whitespace is stripped as the user types. The stored
                // message is the shown text with trailing whitespace trimmed as well.
                etMessageForSupplier.setText(s.toString().replaceAll("^\\s+", ""));
                // For example, typing "  hi  " shows "hi  " and stores "hi".
                itemData.setMessageToSupplier(s.toString().trim());
                etMessageForSupplier.addTextChangedListener(this);
                // setText moves the cursor to the start. Placing the selection at the end of the
                // new content lets typing continue after the last character.
                Editable content = etMessageForSupplier.getText();
                Selection.setSelection(content, content.length());
            }
        };
        etMessageForSupplier.addTextChangedListener(messageWatcher);
    }

}
