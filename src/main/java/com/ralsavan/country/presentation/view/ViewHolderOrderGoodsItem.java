/*
 * Shows one supplier's goods in an order being placed: a nested list of SKU rows plus a
 * logistics-fee area whose form depends on the goods' carriage setting. bindData stores the model,
 * feeds the SKU list to a reused child adapter, and picks one of three fee layouts. In the
 * editable layout the holder itself watches the fee field. Each edit is written back into the
 * model, and the listener is notified so totals can be recomputed. Taps on the fee text or the fee
 * message go to the same freight-description callback.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderMakeGoodsModel;
import com.ralsavan.country.data.bean.model.OrderMakeInfoGoodsModel;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.adapter.OrderMakeSkuItemAdapter;
import com.ralsavan.country.presentation.adapter.delegates.OrderMakeGoodsItemDelegate;
import com.litesuits.orm.db.annotation.NotNull;

import io.reactivex.subjects.PublishSubject;

public class ViewHolderOrderGoodsItem extends RecyclerView.ViewHolder implements TextWatcher {

    private static final String TAG = ViewHolderOrderGoodsItem.class.getSimpleName();

    /**
     * This is the model from the last bindData. The text watcher and both click handlers
     * dereference it, so it must be set before the user can interact.
     */
    public OrderMakeGoodsModel goodsItem;

    @BindView(R.id.rv_sku_items)
    RecyclerView rvSkuItems;

    @BindView(R.id.tv_logistics_fee)
    public TextView tvLogisticsFee;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.ll_logistics_type_temp_and_free)
    LinearLayout llLogisticsTypeTempAndFree;

    @BindView(R.id.tv_expected_logistics_fee_unit)
    TextView tvExpectedLogisticsFeeUnit;

    @BindView(R.id.et_expected_logistics_fee_enter)
    EditText etExpectedLogisticsFeeEnter;

    @BindView(R.id.ll_logistics_type_enter)
    LinearLayout llLogisticsTypeEnter;

    @BindView(R.id.ll_expected_logistics_fee_msg)
    public LinearLayout llExpectedLogisticsFeeMsg;

    /**
     * The child adapter is created on the first bind and then reused, and its list is swapped on
     * later binds.
     */
    private OrderMakeSkuItemAdapter skuItemAdapter;

    private Context context;

    /**
     * Assigned in the constructor but not read anywhere in this holder; fee edits are reported
     * through optionListener instead.
     */
    @NotNull
    private PublishSubject<Pair<OrderMakeInfoGoodsModel, String>> mEnterLogisticsFeeChangeSubject;

    private OrderMakeGoodsItemDelegate.OnOptionListener optionListener;

    public ViewHolderOrderGoodsItem(View itemView, OrderMakeGoodsItemDelegate.OnOptionListener optionListener, PublishSubject<Pair<OrderMakeInfoGoodsModel, String>> enterLogisticsFeeChangeSubject) {
        super(itemView);
        this.optionListener = optionListener;

        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        mEnterLogisticsFeeChangeSubject = enterLogisticsFeeChangeSubject;

        // The watcher is attached before any bindData call, so afterTextChanged depends on
        // goodsItem already being set when the user first types.
        etExpectedLogisticsFeeEnter.addTextChangedListener(this);
    }

    public void bindData(OrderMakeGoodsModel item) {
        item.setPosition(getAdapterPosition());
        this.goodsItem = item;

        // This writes into shared static state, so after a scroll the value names the supplier
        // whose goods were bound most recently.
        CommonConstants.makeOrderCurrentSupplierId = item.getGoodsInfo().getSupplierUserId();
        if (skuItemAdapter == null) {
            skuItemAdapter = new OrderMakeSkuItemAdapter();
            skuItemAdapter.skuModelList = item.getGoodsInfo().getList();
            rvSkuItems.setLayoutManager(new LinearLayoutManager(context));
            rvSkuItems.setAdapter(skuItemAdapter);
        } else {
            skuItemAdapter.skuModelList = item.getGoodsInfo().getList();
            skuItemAdapter.notifyDataSetChanged();
        }

        OrderMakeInfoGoodsModel goodsInfo = item.getGoodsInfo();
        item.getGoodsInfo().getCarriageTemplate();
        item.getGoodsInfo().getCarriageItem();
        int carriageSetting = item.getGoodsInfo().getCarriageSetting();
        // The carriage setting picks the layout. A setting of 0 shows the fixed fee with an arrow.
        // A setting of 1 shows an editable fee field plus the message row. A setting of 2 shows a
        // zero fee paid by the seller, without the arrow. Any other value leaves the views as they
        // were.
        switch (carriageSetting) {
            case 0:
                llLogisticsTypeTempAndFree.setVisibility(View.VISIBLE);
                llLogisticsTypeEnter.setVisibility(View.GONE);
                llExpectedLogisticsFeeMsg.setVisibility(View.GONE);
                tvLogisticsFee.setText(CommonConstants.countryUnit + StringUtils.numberFormat("" + goodsInfo.getFreightPrice()));
                ivArrow.setVisibility(View.VISIBLE);
                break;
            case 1:
                llLogisticsTypeTempAndFree.setVisibility(View.GONE);
                llLogisticsTypeEnter.setVisibility(View.VISIBLE);
                llExpectedLogisticsFeeMsg.setVisibility(View.VISIBLE);
                boolean isSleected = goodsInfo.isSelectLogisticsFee();
                // The watcher is detached while the text is set from code; otherwise
                // afterTextChanged would run, write the value back into the model and notify the
                // listener as if the user had typed.
                etExpectedLogisticsFeeEnter.removeTextChangedListener(this);
                if (isSleected) {
                    // Only the whole part of the fee is shown: a stored freight price of 12.7
                    // appears as "12". A value that was never chosen leaves the field empty.
                    Double price = new Double(goodsInfo.getFreightPrice());
                    etExpectedLogisticsFeeEnter.setText(String.valueOf(price.intValue()));
                } else {
                    etExpectedLogisticsFeeEnter.setText("");
                }
                etExpectedLogisticsFeeEnter.addTextChangedListener(this);
                break;
            case 2:
                llLogisticsTypeTempAndFree.setVisibility(View.VISIBLE);
                llLogisticsTypeEnter.setVisibility(View.GONE);
                llExpectedLogisticsFeeMsg.setVisibility(View.GONE);
                tvLogisticsFee.setText(CommonConstants.countryUnit + StringUtils.numberFormat("0") + " (Seller Bear Freight)");
                ivArrow.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * This handler and the next one pass the same goods info and this holder, so the callback can
     * update tvLogisticsFee or the message row afterwards.
     */
    @OnClick(R.id.tv_logistics_fee)
    public void onLogisticsFeeSelected() {
        if (optionListener != null) {
            optionListener.onFreightDescriptionClicked(goodsItem.getGoodsInfo(), this);
        }
    }

    @OnClick(R.id.ll_expected_logistics_fee_msg)
    public void onLogisticsFeeSelectedMsg() {
        if (optionListener != null) {
            optionListener.onFreightDescriptionClicked(goodsItem.getGoodsInfo(), this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * An empty field clears the selected flag and stores a freight price of 0, and the listener
     * receives "0". Typing "15" sets the flag, stores 15.0 and passes "15" on.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String logisticsFee = s.toString();
        if (TextUtils.isEmpty(logisticsFee)) {
            goodsItem.getGoodsInfo().setSelectLogisticsFee(false);
            logisticsFee = "0";
        } else {
            goodsItem.getGoodsInfo().setSelectLogisticsFee(true);
        }
        LoggerUtils.d(TAG, "selectLogisticsFee : " + goodsItem.getGoodsInfo().isSelectLogisticsFee());
        // 保存数据
        goodsItem.getGoodsInfo().setFreightPrice(Double.parseDouble(logisticsFee));

        if (optionListener != null) {
            optionListener.onLogisticsFeeEditTextChange(goodsItem, logisticsFee);
        }
    }
}
