/*
 * Feeds a RecyclerView for one flash sale. Position 0 is a header built from a RushBuyBean (name,
 * state, dates, countdown, rules), and positions 1 to n show dataList shifted down by one. When
 * the header is bound it starts a task that runs once a second: the task lowers the bean's
 * remaining time and calls notifyDataSetChanged, so each tick rebinds the header with the new
 * time. A tap on a product's container goes to the listener, and a tap on its cart opens the
 * product screen, which needs setContext to have been called first.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.data.bean.model.RushBuyProductListResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.ProductInfoForCartActivity;

import java.util.List;
import java.util.Map;

public class FlashSaleProductListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = FlashSaleProductListItemAdapter.class.getName();
    /**
     * Product rows, where element i is shown at position i + 1; a null list counts as empty.
     */
    public List<RushBuyProductListResultBean.RushBuyRulesBean> dataList;
    /**
     * The header bean; the countdown task changes its current time left in place.
     */
    public RushBuyBean data;
    /** The header's countdown, which reposts itself every second. */
    public Runnable countdownTask;

    /**
     * Set only through setContext; cart taps use it to start an activity.
     */
    private Context context;

    public FlashSaleProductListItemAdapter(RushBuyBean data, List<RushBuyProductListResultBean.RushBuyRulesBean> dataList, OnFlashSaleProductItemListener onFlashSaleProductItemListener) {
        this.dataList = dataList;
        this.data = data;
        this.onFlashSaleProductItemListener = onFlashSaleProductItemListener;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public RushBuyBean getData() {
        return data;
    }

    public void setData(RushBuyBean data) {
        this.data = data;
    }

    public List<RushBuyProductListResultBean.RushBuyRulesBean> getDataList() {
        return dataList;
    }

    /**
     * Replacing the list does not notify the RecyclerView; the caller has to do that.
     */
    public void setDataList(List<RushBuyProductListResultBean.RushBuyRulesBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Every other type, including the default 0 from super, is a product row.
     */
    private static final int TYPE_ITEM_TITLE = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flash_sale_product_title_layout, parent, false);
            return new ViewHolderFlashSaleTitle(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_layout, parent, false);
            return new ViewHolderFlashSaleProductItem(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderFlashSaleTitle) {
            ((ViewHolderFlashSaleTitle) holder).bindDate(data);
        } else {
            ((ViewHolderFlashSaleProductItem) holder).bindDate(position, dataList.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ITEM_TITLE;
        }
        // super returns 0, so every position other than 0 becomes a product row.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (null != dataList) {
            count = dataList.size();
        }
        // A null or empty list still yields 1, so the header is always shown.
        return 1 + count;
    }

    public class ViewHolderFlashSaleTitle extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_flash_sale_title)
        TextView tvFlashSaleTitle;
        @BindView(R.id.tv_flash_sale_type)
        TextView tvFlashSaleType;
        @BindView(R.id.tv_flash_sale_date_start)
        TextView tvFlashSaleDateStart;
        @BindView(R.id.tv_flash_sale_date_end)
        TextView tvFlashSaleDateEnd;
        @BindView(R.id.tv_flash_sale_time_left)
        TextView tvFlashSaleTimeLeft;
        @BindView(R.id.ll_product_container)
        LinearLayout llProductContainer;
        @BindView(R.id.tv_flash_sale_time_day)
        TextView tvFlashSaleTimeDay;
        @BindView(R.id.tv_flash_sale_time_hour)
        TextView tvFlashSaleTimeHour;
        @BindView(R.id.tv_flash_sale_time_min)
        TextView tvFlashSaleTimeMin;
        @BindView(R.id.tv_flash_sale_time_second)
        TextView tvFlashSaleTimeSecond;
        @BindView(R.id.tv_flash_sale_rule)
        TextView tvFlashSaleRule;
        @BindView(R.id.tv_flash_sale_rule_content)
        TextView tvFlashSaleRuleContent;

        /**
         * Stored before the null check, so it can be null after binding.
         */
        private RushBuyBean data;

        public ViewHolderFlashSaleTitle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // 绑定日期，还剩多久结束，规则描述等
        public void bindDate(final RushBuyBean data) {
            this.data = data;

            if (null == data) {
                // A null bean leaves the recycled views showing whatever the last bind put there.
                return;
            }

            tvFlashSaleTitle.setText(data.getActivityName());

            //状态:0 预告中 ，1 抢购中，-1 抢购结束
            int rushBuyType = data.getRushBuyType();
            // An unknown type leaves the text empty and keeps the background from the earlier
            // bind.
            String state = "";

            if (0 == rushBuyType) {
                state = UIUtils.getString(R.string.flash_upcoming);
                tvFlashSaleType.setBackgroundResource(R.drawable.shape_state_flash_sale_upcoming);
            } else if (1 == rushBuyType) {
                state = UIUtils.getString(R.string.flash_ongoing);
                tvFlashSaleType.setBackgroundResource(R.drawable.shape_state_flash_sale_ongoing);
            } else if (-1 == rushBuyType) {
                state = UIUtils.getString(R.string.flash_end);
                tvFlashSaleType.setBackgroundResource(R.drawable.shape_state_flash_sale_ended);
            }
            tvFlashSaleType.setTextColor(FrameApplication.getInstance().getResources().getColor(R.color.white));
            tvFlashSaleType.setText(state);

            tvFlashSaleDateStart.setText(UIUtils.getString(R.string.flash_start_time) + data.getStartDate());
            tvFlashSaleDateEnd.setText(UIUtils.getString(R.string.flash_end_time) + data.getEndDate());

            data.getTimeLeft();
            long currentTimeLeft = data.getCurrentTimeLeft();
            // A negative value means unset and is reseeded from getTimeLeft on the next bind.
            if (currentTimeLeft < 0) {
                // Seeding happens only while the value is negative, so a countdown already under
                // way keeps its own value across rebinds.
                data.setCurrentTimeLeft(data.getTimeLeft());
            }

            // Start a once-per-second countdown that refreshes the whole list; it replaces the
            // countdown of an earlier header, and the screen removes it when it is destroyed
            if (!data.isStartCounting()) {
                // The flag is on the bean, so rebinding the same bean on every tick does not start
                // a second countdown; only a new bean replaces the task.
                UIUtils.removeTask(countdownTask);
                countdownTask = new Runnable() {
                    @Override
                    public void run() {
                        long currentTimeLeft = data.getCurrentTimeLeft();
                        // The time never goes below zero: 500 ms left becomes 0, not -500.
                        long newCurrentTimeLeft = Math.max(0, currentTimeLeft - 1000);
                        data.setCurrentTimeLeft(newCurrentTimeLeft);
                        FlashSaleProductListItemAdapter.this.notifyDataSetChanged();

                        // The task posts itself again after each tick and stops only when it is
                        // removed.
                        UIUtils.postTask(this, 1000);
                    }
                };
                UIUtils.postTask(countdownTask, 1000);
                data.setStartCounting(true);
            }

            // Passes whole seconds, so 90061000 ms becomes 90061 and any remainder below a second
            // is dropped.
            Map timeMap = DateUtils.timeTranform(data.getCurrentTimeLeft() / 1000);
            LoggerUtils.d(TAG, "===> refresh : day : " + timeMap.get("KEY_DAY") + ",  hour : " + timeMap.get("KEY_HOUR") + " , min : " + timeMap.get("KEY_MIN") + " , second : " + timeMap.get("KEY_SECOND"));

            tvFlashSaleTimeDay.setText(timeMap.get("KEY_DAY") + "D");
            tvFlashSaleTimeHour.setText(timeMap.get("KEY_HOUR") + "H");
            tvFlashSaleTimeMin.setText(timeMap.get("KEY_MIN") + "M");
            tvFlashSaleTimeSecond.setText(timeMap.get("KEY_SECOND") + "S");

            String remark = data.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                // Each "\n\r" pair becomes one line break: "a\n\rb" turns into "a\nb".
                if (remark.contains("\n\r")) {
                    remark = remark.replace("\n\r", "\n");
                }

                // The rule label and its content are shown or hidden together.
                tvFlashSaleRule.setVisibility(View.VISIBLE);
                tvFlashSaleRuleContent.setVisibility(View.VISIBLE);

                tvFlashSaleRuleContent.setText(remark);
            } else {
                tvFlashSaleRule.setVisibility(View.GONE);
                tvFlashSaleRuleContent.setVisibility(View.GONE);
            }
        }
    }

    public class ViewHolderFlashSaleProductItem extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_discount_text)
        TextView tvDiscountText;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;
        @BindView(R.id.ll_product_container)
        LinearLayout llProductContainer;
        @BindView(R.id.rl_cart)
        RelativeLayout rlAddToCart;

        /**
         * Adapter position, so the first product is reported as 1.
         */
        private int position;
        private RushBuyProductListResultBean.RushBuyRulesBean rushBuyRulesBean;

        public ViewHolderFlashSaleProductItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindDate(int position, final RushBuyProductListResultBean.RushBuyRulesBean rushBuyRulesBean) {
            this.position = position;
            this.rushBuyRulesBean = rushBuyRulesBean;

            // The cast cuts off the fraction, so 12.9 becomes 12; a value of zero or below hides
            // the badge.
            int discountPercentage = (int) rushBuyRulesBean.getDiscountPercentage();
            if (discountPercentage > 0) {
                tvDiscountText.setVisibility(View.VISIBLE);
                tvDiscountText.setText("-" + discountPercentage + "%");
            } else {
                tvDiscountText.setVisibility(View.GONE);
            }

            GlideUtils.getInstance().setPicture(itemView.getContext(), rushBuyRulesBean.getCoverUrl(), ivProductImage);

            //秒杀【价格】
            double promotionPrice = rushBuyRulesBean.getPromotionPrice();
            //原价
            double originalPrice = rushBuyRulesBean.getOriginalPrice();
            // The currency unit is put in front of the formatted amount.
            tvNormalPrice.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(originalPrice)));
            Paint paint = tvNormalPrice.getPaint();
            // Strike-through is added to the paint's existing flags.
            paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvDiscountPrice.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(promotionPrice)));
            tvProductName.setText(rushBuyRulesBean.getGoodsName());
        }

        /**
         * Handles taps on both the container and the cart, told apart by view id.
         */
        @OnClick({R.id.ll_product_container, R.id.rl_cart})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_product_container:
                    // With no listener set, a container tap does nothing.
                    if (null != onFlashSaleProductItemListener) {
                        onFlashSaleProductItemListener.onFlashSaleItemClicked(position, rushBuyRulesBean);
                    }
                    break;

                case R.id.rl_cart:
                    Log.i("devlog", getClass().getSimpleName() + "--onClick--rushBuyRulesBean--" + rushBuyRulesBean.toString());

                    // The three ids are cast to long, and context must already be set through
                    // setContext.
                    Intent normalIntent = ProductInfoForCartActivity.newStartInentForFlashSale(context, (long) rushBuyRulesBean.getGoodsId(), (long) rushBuyRulesBean.getRushBuyId(), (long) rushBuyRulesBean.getSkuId());
                    context.startActivity(normalIntent);
                    break;
            }
        }
    }


    public interface OnFlashSaleProductItemListener {
        public void onFlashSaleItemClicked(int position, RushBuyProductListResultBean.RushBuyRulesBean rushBuyRulesBean);
    }

    /**
     * Set only by the constructor and may be null.
     */
    private OnFlashSaleProductItemListener onFlashSaleProductItemListener;
}
