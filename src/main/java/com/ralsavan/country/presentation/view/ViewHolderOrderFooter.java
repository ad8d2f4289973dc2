/*
 * Renders the money summary at the foot of one supplier's order section: goods subtotal, logistics
 * fee, total, the chosen coupon and its amount. The adapter calls bindData, which stores the item
 * and fills the views from it. Two outside signals refresh the holder after that. An emission on
 * the shared PublishSubject re-runs bindData with the stored item, and a coupon event on the bus
 * rewrites only the coupon texts. Taps on the coupon text go to the OnCouponClick callback, which
 * is where coupon selection starts. The holder registers itself on the event bus when it is built,
 * so the owner must call unRegistBus to remove it.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderMakeFooterModel;
import com.ralsavan.country.data.bean.model.message.MessageCouponsOpt;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.litesuits.orm.db.annotation.NotNull;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ViewHolderOrderFooter extends RecyclerView.ViewHolder {

    private static final String TAG = ViewHolderOrderFooter.class.getSimpleName();

    /**
     * This is the model last passed to bindData; the subject callback and the bus handler both
     * read it, so it must be bound before either fires.
     */
    public OrderMakeFooterModel item;

    @BindView(R.id.tv_goods_amount)
    TextView tvGoodsAmount;

    @BindView(R.id.tv_logistics_fee)
    TextView tvLogisticsFee;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.tv_total_amountkj)
    TextView tvTotalAmount;

    @BindView(R.id.tv_choosed_coupon)
    TextView tvChoosedCoupon;

    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;

    @BindView(R.id.ll_coupons)
    LinearLayout llCoupons;

    /**
     * This stream is shared with the adapter, and each value pushed on it asks every live footer
     * to redraw its totals.
     */
    @NotNull
    PublishSubject<Integer> updateTotalDataSubject;

    OnCouponClick onCouponClick;

    public ViewHolderOrderFooter(View itemView, final PublishSubject<Integer> updateTotalDataSubject, OnCouponClick onCouponClick) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.updateTotalDataSubject = updateTotalDataSubject;
        this.onCouponClick = onCouponClick;
        // The isRegistered check keeps a rebuilt or reused holder from being registered twice,
        // which the bus would reject.
        if (!EventBusUtils.getDefaultBus().isRegistered(this)) {
            EventBusUtils.getDefaultBus().register(this);
        }
        updateTotalDataSubject.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                LoggerUtils.d(TAG, "updateTotalDataSubject : " + integer);
                // A holder that is detached or recycled has no adapter position, so it skips the
                // redraw; the emitted integer is only logged.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    bindData(item);
                }
            }
        });
    }

    /**
     * Each money field is shown as the country unit followed by the formatted value. For example,
     * a subtotal of 1500.0 becomes the unit plus whatever numberFormat makes of "1500.0".
     */
    public void bindData(final OrderMakeFooterModel item) {
        item.setPosition(getAdapterPosition());
        this.item = item;

        tvGoodsAmount.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(item.getOrderMakeInfoBySupplierModel().getSubTotalGoodsAmount())));
        tvLogisticsFee.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(item.getOrderMakeInfoBySupplierModel().getLogisticFee())));
        tvTotalAmount.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(item.getOrderMakeInfoBySupplierModel().getTotalPrice())));
        // When the model has no default coupon, the text falls back to "Unavailable Coupons" and
        // the amount to "- " + unit + "0".
        tvChoosedCoupon.setText(item.getOrderMakeInfoBySupplierModel().getDefaultCouponItem() == null ? "Unavailable Coupons" : item.getOrderMakeInfoBySupplierModel().getDefaultCouponItem().getCouponDescribe());
        tvCouponAmount.setText(item.getOrderMakeInfoBySupplierModel().getDefaultCouponItem() == null ? "- " + SharedPreferencesUtils.getCurrentCountryUnit() + "0" : "- " + SharedPreferencesUtils.getCurrentCountryUnit() + item.getOrderMakeInfoBySupplierModel().getDefaultCouponItem().getCouponAmount());
        if (item.getOrderMakeInfoBySupplierModel().getDefaultCouponItem() == null || item.getOrderMakeInfoBySupplierModel().getDefaultCouponItem().getCouponAmount() == 0d) {
            tvCouponAmount.setVisibility(View.GONE);
        }
        // Both the coupon row and its amount are shown only when more than one coupon is offered.
        // A list of exactly one coupon, an empty list or a null list hides them.
        if (item.getOrderMakeInfoBySupplierModel().getCouponItemList() != null && item.getOrderMakeInfoBySupplierModel().getCouponItemList().size() > 1) {
            llCoupons.setVisibility(View.VISIBLE);
            tvCouponAmount.setVisibility(View.VISIBLE);
        } else {
            llCoupons.setVisibility(View.GONE);
            tvCouponAmount.setVisibility(View.GONE);
        }
        // An e-shop type of 1 shows the tips line, and any other type hides it.
        if (item.getOrderMakeInfoBySupplierModel().getEshopType() == 1) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }
        // A fresh listener is set on every bind, replacing the previous one. The bindData
        // parameter is final, so the anonymous listener can capture it and report the tapped
        // footer's model.
        tvChoosedCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCouponClick != null) {
                    onCouponClick.onItemClickListener(item);
                }
            }
        });
    }

    /**
     * Runs on the main thread, so the handler may update views directly. Only events of type 2
     * that carry this holder's own model are handled, and only the coupon description and amount
     * are rewritten; totals and visibility stay as the last bindData left them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeChoosed(MessageCouponsOpt couponsOpt){
        if (couponsOpt.type == 2 && couponsOpt.orderMakeFooterModel.equals(item)) {
            tvChoosedCoupon.setText(item.getOrderMakeInfoBySupplierModel().getDefaultCouponItem() == null ? "Unavailable Coupons" : item.getOrderMakeInfoBySupplierModel().getDefaultCouponItem().getCouponDescribe());
            tvCouponAmount.setText(item.getOrderMakeInfoBySupplierModel().getDefaultCouponItem() == null ? "- " + SharedPreferencesUtils.getCurrentCountryUnit() + "0" : "- " + SharedPreferencesUtils.getCurrentCountryUnit() + item.getOrderMakeInfoBySupplierModel().getDefaultCouponItem().getCouponAmount());
        }
    }


    /**
     * The owner calls this when the holder is no longer needed, so the bus stops delivering coupon
     * events to it.
     */
    public void unRegistBus(){
        EventBus.getDefault().unregister(this);
    }

    /**
     * Implemented by the screen that owns the list; it receives the footer model whose coupon text
     * was tapped.
     */
    public interface OnCouponClick{
        void onItemClickListener(OrderMakeFooterModel item);
    }
}
