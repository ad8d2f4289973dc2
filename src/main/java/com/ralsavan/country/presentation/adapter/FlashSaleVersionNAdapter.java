/*
 * Shows flash-sale products in a RecyclerView and routes row taps out as EventBus messages. Rows
 * are backed by a list of RushBuyRuleListBean. For each row, onBindViewHolder works out whether
 * the item has a retail rush, a wholesale rush or both, and bindData then styles the buy button
 * and the discount labels. The adapter-level type (0 or 1) decides whether that button asks for a
 * reminder state or shows a buy action, and whether a tap adds a notice or opens the item. The
 * holders are inner classes, so they read datas, type, goodsFromType and the listener straight
 * from the adapter.
 */
package com.ralsavan.country.presentation.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.bean.model.message.MessageFlashSale;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FlashSaleVersionNAdapter extends RecyclerView.Adapter<FlashSaleVersionNAdapter.ViewHolder> {

    /**
     * Each position in this list is one row. setDatas swaps in the caller's list, while addDatas
     * and clearDatas change whichever list is held at the time.
     */
    private List<RushBuyHomeResultBean.RushBuyRuleListBean> datas = new ArrayList<>();
    private int type = 0;//0为即将开始秒杀 1为马上抢
    /**
     * This value is used only when the adapter builds the item message in ViewHolder.onClick.
     */
    public int goodsFromType = 0 ;
    /**
     * This may be null. Both click handlers check it and still post their EventBus message without
     * it.
     */
    private OnFlashSaleProductClickListener onFlashSaleProductClickListener;

    /**
     * The reference is stored rather than copied, so later addDatas or clearDatas calls change the
     * caller's list too.
     */
    public void setDatas(List<RushBuyHomeResultBean.RushBuyRuleListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<RushBuyHomeResultBean.RushBuyRuleListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearDatas() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * The adapter starts with its own empty list. Rows only appear after setDatas or addDatas.
     */
    public FlashSaleVersionNAdapter(List<RushBuyHomeResultBean.RushBuyRuleListBean> datas, OnFlashSaleProductClickListener onFlashSaleProductClickListener, int type) {
        this.datas = new ArrayList<>();
        this.type = type;
        this.onFlashSaleProductClickListener = onFlashSaleProductClickListener;
    }

    public FlashSaleVersionNAdapter(List<RushBuyHomeResultBean.RushBuyRuleListBean> datas, OnFlashSaleProductClickListener onFlashSaleProductClickListener, int type, int goodsFromType) {
        this.datas = new ArrayList<>();
        this.type = type;
        this.onFlashSaleProductClickListener = onFlashSaleProductClickListener;
        this.goodsFromType = goodsFromType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is not read.
        View itemView = View.inflate(parent.getContext(), R.layout.item_flash_sale_product_layout, null);
        return new ViewHolder(itemView);
    }

        @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RushBuyHomeResultBean.RushBuyRuleListBean rushBuyRuleListBean = datas.get(position);

        // Puts the button in its reminder style straight away, for upcoming sales. bindData then
        // asks over EventBus for the real reminder status and may change it.
        if (type == 0) {
            holder.tvBuyNow.setBackgroundResource(R.drawable.shape_textview_green);
            holder.tvBuyNow.setText(holder.itemView.getResources().getText(R.string.remind_me));
            holder.tvBuyNow.setTextColor(Color.parseColor("#18c792"));
        }
        //秒杀价格模式：0：只有零售秒杀，1：只有批发秒杀，2：零售秒杀和批发秒杀都有
        Integer minRushQuantity = rushBuyRuleListBean.getMinRushQuantity();
        double discountPercentage = rushBuyRuleListBean.getDiscountPercentage();
        // For example, a quantity of 5 with a discount of 10 counts as a retail rush. A null
        // quantity, or a discount of 0, does not.
        boolean hasRetailRush = minRushQuantity != null && discountPercentage != 0;//零售折扣率为 0 或者数量为 null 则说明没有零售秒杀
        Integer wholesaleRushQuantity = rushBuyRuleListBean.getWholesaleRushQuantity();
        double wholesaleDiscountPercentage = rushBuyRuleListBean.getWholesaleDiscountPercentage();
        boolean hasWholesaleRush = wholesaleRushQuantity != null && wholesaleDiscountPercentage != 0;//批发折扣率为 0 或者数量为 null 则说明没有批发秒杀
        // An item with neither rush also reaches the last else branch below, so it is treated as
        // wholesale-only (rushType 1).
        int rushType = 0;
        if (hasRetailRush && hasWholesaleRush) {
            //零售秒杀 批发秒杀都有
            rushType = 2;
        } else if (hasRetailRush) {
            //只有零售秒杀
            rushType = 0;
        } else {
            //只有批发秒杀
            rushType = 1;
        }

        holder.bindData(rushBuyRuleListBean, rushType);

        // The image is requested after bindData, using the URL from the same bean.
        GlideUtils.getInstance().setPicture(rushBuyRuleListBean.getGoodsImgUrl(), holder.ivProductImage);
        //零售价格
        double price = rushBuyRuleListBean.getPromotionPrice();
        //零售原价
        double oriPrice = rushBuyRuleListBean.getOriginalPrice();
        // Case 0 has no break, so it falls through into case 2 and shows the same original and
        // sale prices.
        switch (rushType) {
            case 0: {
                //只有零售秒杀，与下面的情况一样展示为原价+销售价
            }
            case 2: {
                //零售秒杀 批发秒杀都有
                //展示为原价+销售价
                holder.tvNormalPrice.setText(String.format("%s%s", CommonConstants.updateCurrentCountryUnit(), StringUtils.numberFormat(String.valueOf(oriPrice))));
                // The strike-through flag is ORed into the existing paint flags and is never
                // removed. It does nothing visible when case 1 empties the text.
                holder.tvNormalPrice.getPaint().setFlags(holder.tvNormalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvDiscountPrice.setText(String.format("%s%s", CommonConstants.updateCurrentCountryUnit(), StringUtils.numberFormat(String.valueOf(price))));
                break;
            }
            // When there is only a wholesale rush, both retail price views are emptied. This
            // clears text a reused holder may still show from a retail item.
            case 1: {
                //只有批发秒杀，不展示原价
                holder.tvNormalPrice.setText("");
                holder.tvDiscountPrice.setText("");
                break;
            }
            default:

        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public interface OnFlashSaleProductClickListener {
        /**
         * The listener receives the row's root view, the adapter's whole list and the tapped
         * position, so it can read neighbouring items as well.
         */
        void onFlashSaleListener(View view, List<RushBuyHomeResultBean.RushBuyRuleListBean> datas, int position);
    }


    /**
     * This is a non-static inner class, so bindData and the click handlers read the adapter's
     * current datas, type, goodsFromType and listener, not copies.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_discount_text)
        TextView tvDiscountText;
        @BindView(R.id.tv_wholesale_discount_text)
        TextView tvWholesaleDiscountText;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;
        @BindView(R.id.tv_wholesale_discount_price)
        TextView tvWholesaleDiscountPrice;
        @BindView(R.id.tv_wholesale_normal_price)
        TextView tvWholesaleNormalPrice;
        @BindView(R.id.tv_buy_now)
        TextView tvBuyNow;
        @BindView(R.id.ll_product_container)
        LinearLayout llProductContainer;
        @BindView(R.id.ll_wholesale)
        LinearLayout ll_wholesale;
        /**
         * This is the row's root view. Both click handlers pass it to the listener in place of the
         * view that was tapped.
         */
        private View mView;
        //登陆的用户信息
        UserInfoBean userInfoBean;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mView = itemView;
            ButterKnife.bind(this, itemView);
            // The user info is read once, when the holder is created. A reused holder keeps that
            // value, and case 2 of bindData uses it to choose between retail and wholesale
            // pricing.
            userInfoBean = CommonConstants.getUserInfoBean();
        }


        RushBuyHomeResultBean.RushBuyRuleListBean rushBuyRulesBean;

        /**
         * @param rushBuyRulesBean 秒杀商品数据
         * @param rushType         秒杀价格模式 0只有零售秒杀 1只有批发秒杀 2两者都有
         */
        public void bindData(RushBuyHomeResultBean.RushBuyRuleListBean rushBuyRulesBean, final int rushType) {
            this.rushBuyRulesBean = rushBuyRulesBean;
            //改变购买按钮是立即购还是和加入提醒
            if (type == 0) {
                //0为即将开始秒杀
                MessageFlashSale messageFlashSale = MessageFlashSale.newInstanceCheckNotice(datas.get(getAdapterPosition()), new MessageFlashSale.MessageCallBack() {
                    @Override
                    public void onSuccess(int status) {
                        if (status == 0) {
                            //status为0，未添加提醒，显示加入提醒
                            tvBuyNow.setText(tvBuyNow.getResources().getText(R.string.remind_me));
                            tvBuyNow.setTextColor(Color.parseColor("#18c792"));
                            tvBuyNow.setBackgroundResource(R.drawable.shape_textview_green);
                        } else {
                            //已消息提醒，显示取消提醒
                            tvBuyNow.setText(tvBuyNow.getResources().getText(R.string.cancel_notice));
                            tvBuyNow.setTextColor(Color.parseColor("#ff333333"));
                            tvBuyNow.setBackgroundResource(R.drawable.shape_rectangle_bg_stroke_gray_corner_narrow);
                        }
                    }

                    // If the status check fails, the button falls back to the same reminder style
                    // that onBindViewHolder set beforehand.
                    @Override
                    public void onFailure() {
                        //默认显示
                        tvBuyNow.setText(tvBuyNow.getResources().getText(R.string.remind_me));
                        tvBuyNow.setTextColor(Color.parseColor("#18c792"));
                        tvBuyNow.setBackgroundResource(R.drawable.shape_textview_green);
                    }
                });
                // The message goes on the default EventBus. The button only changes when a
                // subscriber calls one of the callback methods.
                EventBus.getDefault().post(messageFlashSale);
            } else {
                //1为马上抢
                tvBuyNow.setBackgroundResource(R.drawable.shape_red_bg_cornor_buy_now);
                tvBuyNow.setText(itemView.getResources().getText(R.string.buy_now));
                tvBuyNow.setTextColor(Color.parseColor("#e51c23"));
            }
            int discount;
            // Only one of the two discount labels stays visible. The show helpers set the pair,
            // and the branch then hides the chosen label again if it has no discount.
            switch (rushType) {
                case 0: {
                    //只有零售秒杀
                    //1.显示销售价，显示折扣率
                    //2.隐藏批发价格部分
                    showRetailPrice();
                    double retailDiscount = rushBuyRulesBean.getDiscountPercentage();
                    if (retailDiscount > 0) {
                        //折扣率作为显示数据
                        tvDiscountText.setVisibility(View.VISIBLE);
                        // The percentage is truncated, not rounded: 15.7 becomes the text -15%.
                        tvDiscountText.setText("-" + (int) retailDiscount + "%");
                    } else {
                        //折扣率没值时隐藏
                        tvDiscountText.setVisibility(View.GONE);
                    }
                    break;
                }
                case 1: {
                    //只有批发秒杀
                    //1.显示批发价，显示折扣率
                    //2.隐藏销售价格部分
                    showWholesalePrice();
                    // The value is cast before the check, so 0.6 truncates to 0 and hides the
                    // label, and 12.9 shows -12%.
                    discount = (int) rushBuyRulesBean.getWholesaleDiscountPercentage();
                    if (discount > 0) {
                        //折扣率作为显示数据
                        tvWholesaleDiscountText.setVisibility(View.VISIBLE);
                        tvWholesaleDiscountText.setText("-" + discount + "%");
                    } else {
                        //折扣率没值时隐藏
                        tvWholesaleDiscountText.setVisibility(View.GONE);
                    }
                    break;
                }
                case 2: {
                    //零售秒杀和批发秒杀都有的情况
                    if (userInfoBean == null || rushBuyRulesBean.getIsAdp() == 0) {
                        //未登录或者非adp用户，只显示零售秒杀的销售价格
                        showRetailPrice();
                        double r = rushBuyRulesBean.getDiscountPercentage();
                        if (r > 0) {
                            //折扣率作为显示数据
                            tvDiscountText.setVisibility(View.VISIBLE);
                            tvDiscountText.setText("-" + (int) r + "%");
                        } else {
                            //折扣率没值时隐藏
                            tvDiscountText.setVisibility(View.GONE);
                        }
                    } else {
                        //登录且是adp用户则显示批发秒杀的批发价格
                        showWholesalePrice();
                        discount = (int) rushBuyRulesBean.getWholesaleDiscountPercentage();
                        if (discount > 0) {
                            //折扣率作为显示数据
                            tvWholesaleDiscountText.setVisibility(View.VISIBLE);
                            tvWholesaleDiscountText.setText("-" + discount + "%");
                        } else {
                            //折扣率没值时隐藏
                            tvWholesaleDiscountText.setVisibility(View.GONE);
                        }
                    }


                    break;
                }
                default:
            }

        }

        /**
         * This toggles only the two discount labels. The price texts are handled in
         * onBindViewHolder.
         */
        public void showRetailPrice() {
            //1.显示销售价折扣率
            //2.隐藏批发价格部分
            tvWholesaleDiscountText.setVisibility(View.GONE);
            tvDiscountText.setVisibility(View.VISIBLE);
        }

        /**
         * This is the mirror of showRetailPrice. It makes the wholesale label visible and hides
         * the retail one.
         */
        public void showWholesalePrice() {
            //1.显示批发价折扣率
            //2.隐藏销售价格部分
            tvWholesaleDiscountText.setVisibility(View.VISIBLE);
            tvDiscountText.setVisibility(View.GONE);
        }


        @OnClick(R.id.ll_product_container)
        public void onClick() {
            // NO_POSITION and an index past the end of the list can occur when the row is being
            // removed or the list has changed since binding. In both cases the tap is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || position >= datas.size()) {
                return;
            }
            if (onFlashSaleProductClickListener != null) {
                onFlashSaleProductClickListener.onFlashSaleListener(mView, datas, position);
            }
            // The item message includes type and goodsFromType, so the receiver knows whether the
            // sale has started and where the goods came from.
            EventBusUtils.getDefaultBus().post(MessageFlashSale
                    .newInstanceFlashSaleItem(datas.get(position), type, goodsFromType));
        }


        @OnClick(R.id.tv_buy_now)
        public void onViewClicked(View view) {
            // This uses the same stale-position guard as onClick, reading the adapter position
            // again each time it is needed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION || getAdapterPosition() >= datas.size()) {
                return;
            }
            if (onFlashSaleProductClickListener != null) {
                onFlashSaleProductClickListener.onFlashSaleListener(mView, datas, getAdapterPosition());
            }
            // Any type other than 1 takes the reminder branch, not only type 0.
            if (type == 1) {
                //抢购相关item
                EventBusUtils.getDefaultBus().post(MessageFlashSale.
                        newInstanceItem(datas.get(getAdapterPosition())));
            } else {
                //设置提醒
                EventBusUtils.getDefaultBus().post(
                        MessageFlashSale.newInstanceAddNotice(
                                datas.get(getAdapterPosition()),
                                "SOURCE_HOME",
                                new MessageFlashSale.MessageCallBack() {
                                    @Override
                                    public void onSuccess(int status) {
                                        if (status == 0) {
                                            //status为0，显示加入提醒
                                            tvBuyNow.setText(tvBuyNow.getResources().getText(R.string.remind_me));
                                            tvBuyNow.setTextColor(Color.parseColor("#18c792"));
                                            tvBuyNow.setBackgroundResource(R.drawable.shape_textview_green);
                                            // Status 0 here means an existing reminder was
                                            // cancelled, so the button goes back to remind style
                                            // and a cancel toast is shown.
                                            ToastUtils.show(tvBuyNow.getResources().getText(R.string.remind_me_cancel).toString());
                                        } else {
                                            //已消息提醒，显示取消提醒
                                            tvBuyNow.setText(tvBuyNow.getResources().getText(R.string.cancel_notice));
                                            tvBuyNow.setTextColor(Color.parseColor("#ff333333"));
                                            tvBuyNow.setBackgroundResource(R.drawable.shape_rectangle_bg_stroke_gray_corner_narrow);
                                        }
                                    }

                                    @Override
                                    public void onFailure() {
                                        // On failure only a toast is shown. The button keeps
                                        // whatever style it had before the tap.
                                        ToastUtils.show(tvBuyNow.getResources().getText(R.string.fail_submit).toString());
                                    }
                                })
                );
            }


        }
    }
}
