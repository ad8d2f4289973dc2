/*
 * Shows an order's goods grouped for one supplier. Each row is one goods group, holding a nested
 * list of SKU rows drawn by OrderMakeItemSubAdapterNew and a logistics-fee line. bindData creates
 * a new nested adapter for the group and sets the fee text and the arrow from the group's carriage
 * setting: 0, 1 or 2. A tap on the fee text, the arrow or the fee row reaches onClick2, which
 * reads the same setting at tap time. For setting 0 it hands the group to the OptionListener, for
 * setting 1 it opens OrderLogisticsFeeFillActivity, and for setting 2 it does nothing. All rows
 * share the supplier bean and the listener.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBeanNew;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.activity.OrderLogisticsFeeFillActivity;

import java.util.List;

public class OrderMakeItemAdapterNew extends RecyclerView.Adapter<OrderMakeItemAdapterNew.ViewHolder> {

    private List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean> dataList;
    /**
     * The supplier that owns every group in the list; it is read only for its user name when the
     * fee fill screen opens.
     */
    private final OrderMakeInfoResultBeanNew.SupplierOrderVOListBean supplierOrderVOListBean;

    /**
     * May be null; onClick2 checks for null before calling it, so without a listener a setting-0
     * tap has no effect.
     */
    private OptionListener optionListener;

    public OrderMakeItemAdapterNew(List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean> dataList,
                                   OrderMakeInfoResultBeanNew.SupplierOrderVOListBean supplierOrderVOListBean,
                                   OptionListener optionListener) {
        this.dataList = dataList;
        this.supplierOrderVOListBean = supplierOrderVOListBean;
        this.optionListener = optionListener;
    }

    @Override
    public OrderMakeItemAdapterNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_order_make_sub_layout_new, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderMakeItemAdapterNew.ViewHolder holder, int position) {
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows.
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_items)
        RecyclerView rvItems;
        @BindView(R.id.tv_logistics_fee_tx)
        TextView tvLogisticsFeeTx;
        @BindView(R.id.tv_logistics_fee)
        TextView tvLogisticsFee;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.rl_logistics_fee)
        RelativeLayout rlLogisticsFee;
        @BindView(R.id.ll_logistics_fee)
        LinearLayout llLogisticsFee;

        /**
         * The group from the last bind; onClick2 reads it when tapped, so a tap always acts on
         * what a recycled holder currently shows.
         */
        public OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean item;

        public int position;

        private final String TAG = ViewHolder.class.getSimpleName();

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean item, int position) {
            this.item = item;
            this.position = position;

            // A new nested adapter and layout manager are created on every bind, so a recycled
            // holder never keeps the previous group's SKU rows.
            OrderMakeItemSubAdapterNew orderMakeItemSubAdapterNew = new OrderMakeItemSubAdapterNew(item.getList());
            rvItems.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rvItems.setAdapter(orderMakeItemSubAdapterNew);


            item.getCarriageTemplate();
            item.getCarriageItem();
            int carriageSetting = item.getCarriageSetting();
            // A setting other than 0, 1 or 2 matches no case and leaves the fee text and the arrow
            // as an earlier bind set them.
            switch (carriageSetting) {
                // Setting 0 shows the countryUnit field followed by the formatted freight price,
                // with the arrow visible.
                case 0:
                    tvLogisticsFee.setText(
                                    CommonConstants.countryUnit
                                    + StringUtils.numberFormat( item.getFreightPrice() + "")
                    );
                    ivArrow.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // Setting 1 shows "Please Select" while the selection flag is 0. Any other
                    // flag value shows the freight price, formatted as in setting 0.
                    if(item.getIsSelectLogisticsFee() == 0){
                        tvLogisticsFee.setText("Please Select");
                    }else {
                        tvLogisticsFee.setText(
                                CommonConstants.countryUnit
                                        + StringUtils.numberFormat(item.getFreightPrice() + "")
                        );
                    }
                    ivArrow.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // Setting 2 always shows a zero fee with the seller-bears-freight note and
                    // hides the arrow; onClick2 ignores taps for this setting.
                    tvLogisticsFee.setText(CommonConstants.countryUnit
                            + StringUtils.numberFormat("0") + " (Seller Bear Freight)");
                    ivArrow.setVisibility(View.GONE);
                    break;
            }
            
        }

        /**
         * Receives the tapped view and branches on its id. For the fee text and the arrow, the
         * binding class calls onClick2 right after this method returns.
         */
        @OnClick({R.id.rv_items, R.id.tv_logistics_fee, R.id.iv_arrow})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rv_items:

                    break;
            }
        }

        @OnClick({R.id.tv_logistics_fee, R.id.iv_arrow, R.id.ll_logistics_fee})
        public void onClick2() {
            // The action depends on the carriage setting of the group bound at tap time, not the
            // one bound when the listener was attached.
            int carriageSetting = item.getCarriageSetting();
            switch (carriageSetting) {
                case 0:
                    if(optionListener != null){
                            // The listener receives the fee row as dropToView together with the
                            // tapped group.
                            optionListener.onLogisticsFeeClicked(llLogisticsFee, item);
                    }
                    break;
                case 1:
                    // The fill screen's intent carries the group and the supplier's user name, and
                    // the screen is started from the row view's context.
                    Intent starter = OrderLogisticsFeeFillActivity.newStartIntent(itemView.getContext(), item, supplierOrderVOListBean.getSupplierUserName());
                    itemView.getContext().startActivity(starter);
                    break;
                case 2:

                break;
            }
        }
    }

    /**
     * Callback to the owner of this adapter for fee taps on groups with carriage setting 0.
     */
    public interface OptionListener{

        void onLogisticsFeeClicked(LinearLayout dropToView, OrderMakeInfoResultBeanNew.SupplierOrderVOListBean.GoodsListBean goodsListBean);
    }
}
