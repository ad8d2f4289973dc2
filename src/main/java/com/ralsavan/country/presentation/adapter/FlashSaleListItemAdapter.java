/*
 * Shows flash-sale goods as RecyclerView rows, each inflated from one layout and filled by its
 * ViewHolder from a goods bean. The adapter's type chooses the mode: 1 is ongoing, where the
 * button opens the item, and any other value makes the button toggle a reminder. Rows reach the
 * rest of the app only by posting MessageFlashSale events. Callbacks carried inside those events
 * repaint the row's button when a result comes back. Which retail and wholesale sections a row
 * shows depends on whether user info existed when the holder was built, on the item's isAdp flag
 * and on its discounts.
 */
package com.ralsavan.country.presentation.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.data.bean.model.RushBuyGoodsListResultBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.bean.model.message.MessageFlashSale;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FlashSaleListItemAdapter extends RecyclerView.Adapter<FlashSaleListItemAdapter.ViewHolder> {

    /**
     * setDataList stores the caller's list itself, not a copy, so addDatas later appends into that
     * same list. Every item must be a GoodsListBean, because bindData casts it.
     */
    public List<BaseAdapterItem> dataList = new ArrayList<>();
    /**
     * 1 paints and handles the button as ongoing. Any other value is treated as upcoming, but the
     * reminder-state check in bindData runs only when it is 0.
     */
    int type=0;
    private OnFlashSaleListOptionListener onFlashSaleListOptionListener;

    public FlashSaleListItemAdapter(int type,OnFlashSaleListOptionListener onFlashSaleListOptionListener) {
        this.type=type;
        this.onFlashSaleListOptionListener = onFlashSaleListOptionListener;
    }

    /**
     * A null list is allowed here; getItemCount then reports zero rows.
     */
    public void setDataList(List<BaseAdapterItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Refreshes the whole list rather than only the appended range.
     */
    public void addDatas(List<BaseAdapterItem> dataList) {
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }


    @Override
    public FlashSaleListItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flash_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FlashSaleListItemAdapter.ViewHolder holder, int position) {
        // bindData casts the item, so a non-goods item throws ClassCastException here.
        holder.bindData(position, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_discount_text)
        TextView tvDiscountText;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_whole_original_price)
        TextView tvWholesaleNormalPrice;
        @BindView(R.id.tv_whole_promotion_price)
        TextView tvWholesaleDiscountPrice;
        @BindView(R.id.tv_wholesale_discount_text)
        TextView tvWholesaleDiscountText;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.tv_promotion_price)
        TextView tvPromotionPrice;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_buy_now)
        TextView tvBuyNow;
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_wholesale_left)
        TextView tvWholesaleLeft;
        @BindView(R.id.tv_retail_left)
        TextView tvRetailLeft;
        @BindView(R.id.wholesale_left)
        TextView wholesaleLeft;
        @BindView(R.id.notice_people_number)
        TextView notice_people_number;
        @BindView(R.id.rl_product_container)
        RelativeLayout llProductContainer;
        @BindView(R.id.ll_whole_price)
        LinearLayout ll_whole_price;
        @BindView(R.id.ll_price_retail)
        LinearLayout ll_price_retail;

        /**
         * Replaced on every bind; the click handlers read it, so a click acts on whatever item the
         * holder last bound.
         */
        private RushBuyGoodsListResultBean.GoodsListBean itemBean;

        private int position;
        /**
         * Read once when the holder is created, so a change in user info reaches only holders
         * created afterwards.
         */
        UserInfoBean userInfoBean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            userInfoBean= CommonConstants.getUserInfoBean();
        }

        /**
         * Fills the row in this order: discount labels, stock counts and button state, reminder
         * count, image and text, prices, and finally section visibility. The visibility step can
         * override labels set earlier, so its position last matters.
         */
        public void bindData(int position, BaseAdapterItem rushBuyBean) {
            this.position = position;
            itemBean = (RushBuyGoodsListResultBean.GoodsListBean) rushBuyBean;

            // 零售折扣
            double discountPercentage = itemBean.getDiscountPercentage();
            // 100 counts as no discount. Example: 25.0 shows "-25%". The int cast truncates, so
            // 12.7 shows "-12%".
            if (discountPercentage > 0&&discountPercentage!=100) {
                tvDiscountText.setVisibility(View.VISIBLE);
                tvDiscountText.setText("-"+(int)discountPercentage+"%");
            } else {
                tvDiscountText.setVisibility(View.GONE);
            }

            // 批发折扣
            int wholesaleDiscountPercentage = (int) itemBean.getWholesaleDiscountPercentage();
            if (wholesaleDiscountPercentage > 0&&wholesaleDiscountPercentage!=100) {
                tvWholesaleDiscountText.setVisibility(View.VISIBLE);
                tvWholesaleDiscountText.setText("-" + wholesaleDiscountPercentage + "%");
            } else {
                tvWholesaleDiscountText.setVisibility(View.GONE);
            }

            // 零售数量
            int retailLeft = itemBean.getRushQuantity() - itemBean.getRushedQuantity();
            // 批发数量
            int wholesaleRushQuantity = itemBean.getWholesaleRushQuantity();

            // The row counts as sold out only when both stocks are used up. With retail 0 and
            // wholesale 5, the button stays enabled.
            if (retailLeft <= 0 && wholesaleRushQuantity <= 0) {
                //售完
                tvLeft.setText("0");
                tvBuyNow.setEnabled(false);
                tvBuyNow.setBackgroundResource(R.drawable.shape_rectangle_bg_solid_gray_corner3);
                tvBuyNow.setText(itemView.getResources().getText(R.string.sold_out));
                tvBuyNow.setTextColor(Color.parseColor("#77777d"));
            } else {
                // 按钮显示判断
                if(type==1){//正在进行
                    tvLeft.setText(""+retailLeft);
                    // 可点击状态
                    tvBuyNow.setEnabled(true);
                    tvBuyNow.setBackgroundResource(R.drawable.shape_red_bg_cornor);
                    tvBuyNow.setText(itemView.getResources().getText(R.string.buy_now));
                    tvBuyNow.setTextColor(Color.parseColor("#ffffff"));
                }else{
                    tvLeft.setText(""+retailLeft);
                    tvBuyNow.setEnabled(true);
                    tvBuyNow.setBackgroundResource(R.drawable.shape_textview_green);
                    tvBuyNow.setText(itemView.getResources().getText(R.string.remind_me));
                    tvBuyNow.setTextColor(Color.parseColor("#18c792"));
                }
            }

            // 零售数量显示控制
            if( retailLeft <0){
                tvLeft.setText("0");
            }else{
                tvLeft.setText(""+retailLeft);
            }

            // 批发数量显示控制
            if(wholesaleRushQuantity <= 0){
                wholesaleLeft.setText("0");
            }else{
                wholesaleLeft.setText(""+wholesaleRushQuantity);
            }

            // Reapplied after setBackgroundResource, which can replace padding with the drawable's
            // own padding. The values are raw pixels, not dp.
            tvBuyNow.setPadding(32, 12, 32, 12);

            int remindCount=itemBean.getRemindCount();
            // The count is prepended to a localized suffix. A count of zero or less hides the view
            // just below.
            notice_people_number.setText(remindCount+notice_people_number.getResources().getText(R.string.notice_people_numer).toString());

            if(remindCount<=0){
                notice_people_number.setVisibility(View.GONE);
            }else{
                notice_people_number.setVisibility(View.VISIBLE);
            }

            // Upcoming lists ask for the reminder state on every bind unless the row is sold out.
            // The callback repaints this holder's button: status 0 shows remind me, any other
            // status shows cancel, and a failure falls back to remind me.
            if(type==0 && !(retailLeft <= 0 && wholesaleRushQuantity <= 0)){
                Log.e("发送提醒验证","");
                // The callback captures this holder's tvBuyNow, so it repaints whichever row is
                // bound to the holder when the result arrives.
                EventBus.getDefault().post(MessageFlashSale.newInstanceCheckNotice(itemBean,"SOURCE_DEFAULT_UPGOING", new MessageFlashSale.MessageCallBack() {
                    @Override
                    public void onSuccess(int status) {
                        Log.e("接收到提醒结果","结果为-->"+status);
                        if(status==0){
                            tvBuyNow.setText(tvBuyNow.getResources().getText(R.string.remind_me));
                            tvBuyNow.setTextColor(Color.parseColor("#18c792"));
                            tvBuyNow.setBackgroundResource(R.drawable.shape_textview_green);
                        }else{
                            tvBuyNow.setText(tvBuyNow.getResources().getText(R.string.cancel_notice));
                            tvBuyNow.setTextColor(Color.parseColor("#ff333333"));
                            tvBuyNow.setBackgroundResource(R.drawable.shape_rectangle_bg_stroke_gray_corner_narrow);
                        }
                        tvBuyNow.setPadding(32, 12, 32, 12);
                    }

                    @Override
                    public void onFailure() {
                        tvBuyNow.setText(tvBuyNow.getResources().getText(R.string.remind_me));
                        tvBuyNow.setTextColor(Color.parseColor("#18c792"));
                        tvBuyNow.setBackgroundResource(R.drawable.shape_textview_green);
                        tvBuyNow.setPadding(32, 12, 32, 12);
                    }
                }));
            }

            GlideUtils.getInstance().setPicture(itemBean.getGoodsImgUrl(), ivProductImage);

            tvProductName.setText(itemBean.getGoodsName());
            tvModel.setText("Model:" + itemBean.getGoodsModel());

            double promotionPrice = itemBean.getPromotionPrice();
            double originalPrice = itemBean.getOriginalPrice();
            double minOriginalWholesalePrice = itemBean.getMinOriginalWholesalePrice();

            // The price is prefixed with the current country's currency unit. String.valueOf on a
            // double gives text such as "12.5" for formatting.
            tvPromotionPrice.setText(CommonConstants.updateCurrentCountryUnit() +
                    StringUtils.numberFormat(String.valueOf(promotionPrice)));
            // setFlags replaces the paint's flags with strike-through alone rather than adding to
            // them.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginalPrice.setText(CommonConstants.updateCurrentCountryUnit() +
                    StringUtils.numberFormat(String.valueOf(originalPrice)));

            // Unlike the other prices, the wholesale original price gets no currency prefix.
            tvWholesaleNormalPrice.setText(StringUtils.numberFormat(String.valueOf(minOriginalWholesalePrice)));
            tvWholesaleNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The discounted wholesale price is computed from the minimum original wholesale price
            // and the unrounded wholesale percentage, then rounded half.
            tvWholesaleDiscountPrice.setText(CommonConstants.updateCurrentCountryUnit() +
                    BigDecimalUtils.getRoundHalf(BigDecimalUtils.getDiscountPrice("" + minOriginalWholesalePrice, itemBean.getWholesaleDiscountPercentage())));

            // With no user info, the wholesale group is hidden and the retail views keep the state
            // set above.
            if (userInfoBean==null) {

                //做权限控制
                ll_whole_price.setVisibility(View.GONE);
                tvWholesaleDiscountText.setVisibility(View.GONE);
                tvWholesaleLeft.setVisibility(View.GONE);
                wholesaleLeft.setVisibility(View.GONE);
            } else if (itemBean.getIsAdp()==0) {
                //做权限控制
                showRetail();
                if (discountPercentage <= 0 || discountPercentage == 100) {
                    tvDiscountText.setVisibility(View.GONE);
                }
            }else{
                showWholesale();
                if(wholesaleDiscountPercentage>0&&wholesaleDiscountPercentage<100){
                    ll_whole_price.setVisibility(View.VISIBLE);
                    tvWholesaleDiscountText.setVisibility(View.VISIBLE);
                    tvWholesaleDiscountText.setText("-"+wholesaleDiscountPercentage+"%");
                }else{
                    showRetail();
                }
            }

        }

        //显示零售
        public void showRetail(){
            ll_whole_price.setVisibility(View.GONE);
            tvWholesaleDiscountText.setVisibility(View.GONE);
            tvWholesaleLeft.setVisibility(View.GONE);
            wholesaleLeft.setVisibility(View.GONE);
            ll_price_retail.setVisibility(View.VISIBLE);
            tvDiscountText.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
            tvRetailLeft.setVisibility(View.VISIBLE);
        }

        //显示批发
        public void showWholesale(){
            ll_whole_price.setVisibility(View.VISIBLE);
            tvWholesaleDiscountText.setVisibility(View.VISIBLE);
            tvWholesaleLeft.setVisibility(View.VISIBLE);
            wholesaleLeft.setVisibility(View.VISIBLE);
            ll_price_retail.setVisibility(View.GONE);
            tvDiscountText.setVisibility(View.GONE);
            tvLeft.setVisibility(View.GONE);
            tvRetailLeft.setVisibility(View.GONE);
        }

        //显示是都需要
        public void showRetailAndWholeSale(){
            ll_whole_price.setVisibility(View.VISIBLE);
            tvWholesaleDiscountText.setVisibility(View.VISIBLE);
            tvWholesaleLeft.setVisibility(View.VISIBLE);
            wholesaleLeft.setVisibility(View.VISIBLE);
            ll_price_retail.setVisibility(View.VISIBLE);
            tvDiscountText.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
            tvRetailLeft.setVisibility(View.VISIBLE);
        }

        /**
         * Row taps post the same item event in both modes, tagged with the ongoing source.
         */
        @OnClick(R.id.rl_product_container)
        public void onClick() {
            Log.e("FlashSaleListItem","发送item——goods——detail消息");
            EventBusUtils.getDefaultBus().post(MessageFlashSale.newInstanceItem(itemBean,"SOURCE_DEFAULT_ONGOING"));
        }

        /**
         * In ongoing mode the button does what a row tap does. Otherwise it asks to toggle the
         * reminder: status 0 means the reminder was removed and the button offers it again, and
         * any other status means it was set and the button offers to cancel.
         */
        @OnClick(R.id.tv_buy_now)
        public void onViewClicked(View view) {
            if(type==1){//正在进行
                EventBusUtils.getDefaultBus().post(MessageFlashSale.newInstanceItem(itemBean,"SOURCE_DEFAULT_ONGOING"));
            }else{//提醒
                EventBusUtils.getDefaultBus().post(MessageFlashSale.newInstanceAddNotice(itemBean,"SOURCE_DEFAULT_UPGOING", new MessageFlashSale.MessageCallBack() {
                    @Override
                    public void onSuccess(int status) {
                        if(status==0){
                            tvBuyNow.setText(tvBuyNow.getResources().getText(R.string.remind_me));
                            ToastUtils.show(tvBuyNow.getResources().getText(R.string.remind_me_cancel).toString());
                            tvBuyNow.setTextColor(Color.parseColor("#18c792"));
                            tvBuyNow.setBackgroundResource(R.drawable.shape_textview_green);
                        }else{
                            tvBuyNow.setText(tvBuyNow.getResources().getText(R.string.cancel_notice));
                            ToastUtils.show(tvBuyNow.getResources().getText(R.string.remind_me_success).toString());
                            tvBuyNow.setTextColor(Color.parseColor("#ff333333"));
                            tvBuyNow.setBackgroundResource(R.drawable.shape_rectangle_bg_stroke_gray_corner_narrow);
                        }
                        tvBuyNow.setPadding(32, 12, 32, 12);
                    }
                    @Override
                    public void onFailure() {
                        // On failure the button keeps its current look; only a toast is shown.
                        ToastUtils.show(tvBuyNow.getResources().getText(R.string.fail_submit).toString());
                    }
                }));
            }
        }

    }

    /**
     * Two overloads take either a goods item or a RushBuyBean, each with its list position.
     */
    public interface OnFlashSaleListOptionListener {

        void onItemCliked(RushBuyGoodsListResultBean.GoodsListBean rushBuyBean, int position);
        void onItemCliked(RushBuyBean rushBuyGoodsApBean, int position);
    }
}
