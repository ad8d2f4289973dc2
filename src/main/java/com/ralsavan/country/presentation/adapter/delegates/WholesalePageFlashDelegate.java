/*
 * Draws a RushBuyHomeModel list item as a flash-sale card with two sections: ongoing and upcoming.
 * Each section has a tab, a countdown and a horizontal product list. bindData picks which sections
 * and tabs to show. It fills the two list adapters and starts each section's countdown once, by
 * posting MessageCountdownData on the default EventBus. A holder stays registered on that bus
 * while its view is attached, and updateCountDown redraws the digits from each MessageCountdown of
 * a matching type. When both sections are empty, the card shows its empty view instead and posts a
 * sticky FalshSaleMessageBean(false).
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.FlashCountDownType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.entity.FalshSaleMessageBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeModel;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCountdown;
import com.ralsavan.country.data.bean.model.message.MessageCountdownData;
import com.ralsavan.country.data.bean.model.message.MessageFlashSale;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.presentation.adapter.FlashSaleVersionNAdapter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Claims every RushBuyHomeModel in the shared item list and builds and binds a ViewHolder for it.
 */
public class WholesalePageFlashDelegate extends AbsListItemAdapterDelegate<RushBuyHomeModel, BaseAdapterItem, WholesalePageFlashDelegate.ViewHolder> {
    private static final String TAG = HomePageSubscribeStatusDelegate.class.getSimpleName();
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof RushBuyHomeModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Passing false for attachToRoot leaves the RecyclerView to add the view itself; the
        // parent is used only for layout params.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_page_flash_sale_v4, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull RushBuyHomeModel item, @NonNull final ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind, partial or full, reruns the whole of bindData.
        holder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The holder subscribes only while its view is on screen. Pairing register here with
        // unregister on detach keeps it from being registered twice, which EventBus rejects with
        // an exception.
        super.onViewAttachedToWindow(holder);
        if(holder instanceof ViewHolder){
            LoggerUtils.d(TAG, "ongoing onViewAttachedToWindow : register");
            EventBusUtils.getDefaultBus().register(holder);
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // After this the holder gets no MessageCountdown events, so a detached card's digits stop
        // changing until it is attached again.
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof ViewHolder){
            LoggerUtils.d(TAG, "ongoing onViewDetachedFromWindow : unregister");
            EventBusUtils.getDefaultBus().unregister(holder);
        }
    }

    @Override
    protected int getSpanSize(List<BaseAdapterItem> items, int position, int spanCount){
        // Every position asks for 2 spans, whatever the grid's span count.
        return 2;
    }

    /**
     * Holds the views of one card, plus the ongoing and upcoming beans from the last bind, which
     * updateCountDown reads.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements FlashSaleVersionNAdapter.OnFlashSaleProductClickListener{

        @BindView(R.id.v_empty)
        View vEmpty;
        @BindView(R.id.tv_flash_sale_title)
        TextView tvFlashSaleTitle;
        @BindView(R.id.tabOngoing)
        RadioButton tabOngoing;
        @BindView(R.id.tabUpcoming)
        RadioButton tabUpcoming;
        @BindView(R.id.tabRg)
        RadioGroup tabRg;
        @BindView(R.id.imformation_viewpager_line)
        View imformationViewpagerLine;
        @BindView(R.id.ll_upgoing_header)
        ConstraintLayout llUpgoingHeader;
        @BindView(R.id.tv_time_left_title)
        TextView tvTimeLeftTitle;
        @BindView(R.id.tv_time_day)
        TextView tvTimeDay;
        @BindView(R.id.ll_time_d)
        LinearLayout llTimeD;
        @BindView(R.id.dot_day)
        TextView dotDay;
        @BindView(R.id.tv_time_hour)
        TextView tvTimeHour;
        @BindView(R.id.tv_time_min)
        TextView tvTimeMin;
        @BindView(R.id.tv_time_second)
        TextView tvTimeSecond;
        @BindView(R.id.iv_flash_sale_more_ongoing)
        TextView ivFlashSaleMoreOngoing;
        @BindView(R.id.rl_flash_sale_more)
        RelativeLayout rlFlashSaleMore;
        @BindView(R.id.rv_flash_sale_ongoing)
        RecyclerView rvFlashSaleOngoing;
        @BindView(R.id.ll_flash_sale_ongoing)
        LinearLayout llFlashSaleOngoing;
        @BindView(R.id.tv_start_time_left_title)
        TextView tvStartTimeLeftTitle;
        @BindView(R.id.tv_time_day_s)
        TextView tvTimeDayS;
        @BindView(R.id.ll_time_d_s)
        LinearLayout llTimeDS;
        @BindView(R.id.dotDay)
        TextView dotDayStart;
        @BindView(R.id.tv_time_hour_s)
        TextView tvTimeHourS;
        @BindView(R.id.tv_time_min_s)
        TextView tvTimeMinS;
        @BindView(R.id.tv_time_second_s)
        TextView tvTimeSecondS;
        @BindView(R.id.iv_flash_sale_more_upcoming)
        TextView ivFlashSaleMoreUpcoming;
        @BindView(R.id.rl_flash_sale_more_upcoming)
        RelativeLayout rlFlashSaleMoreUpcoming;
        @BindView(R.id.rv_flash_sale_upcoming)
        RecyclerView rvFlashSaleUpcoming;
        @BindView(R.id.ll_flash_sale_upcoming)
        LinearLayout llFlashSaleUpcoming;
        @BindView(R.id.ll_content_ongoing)
        LinearLayout llFlashContent;

        public RushBuyHomeModel itemModel;
        /**
         * Both flags are set only in bindData, and only when a countdown is first started. Each is
         * true exactly when that section's day part is hidden.
         */
        public boolean timeDayisShow = true;
        public boolean timeDayisShowS = true;
        /**
         * Reset at the start of every bind, so a recycled holder does not keep the previous item's
         * state.
         */
        private boolean isHasOngoing = false;
        private boolean isHasUpcoming = false;

        /**
         * Null unless the last bind found a non-empty rule list. updateCountDown ignores events
         * for a section whose bean is null.
         */
        private RushBuyHomeResultBean.FirstRushBuyBean onGoing;
        private RushBuyHomeResultBean.FirstRushBuyBean upComing;

        public FlashSaleVersionNAdapter adapterOngoing;
        public FlashSaleVersionNAdapter adapterUpcoming;

        /**
         * Set to 0 or 1 by the tab handler; its starting value is 0.
         */
        int falshType = 0;
        /**
         * Binding the views first means every view field is set before any adapter or bind code
         * runs.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if(adapterOngoing == null){
                // Each holder gets its own two adapters, which are reused across binds. The two
                // differ only in the third argument, 0 for ongoing and 1 for upcoming, and the
                // holder itself is passed as their product listener.
                adapterOngoing = new FlashSaleVersionNAdapter(new ArrayList<RushBuyHomeResultBean.RushBuyRuleListBean>(), this, 0,2);
            }

            if(adapterUpcoming == null){
                adapterUpcoming = new FlashSaleVersionNAdapter(new ArrayList<RushBuyHomeResultBean.RushBuyRuleListBean>(), this, 1,2);

            }


        }

        /**
         * Reads itemMode.flashModel.data, which must be non-null. A section counts as present only
         * if its first rush-buy bean has a non-null, non-empty rule list.
         */
        public void bindData(RushBuyHomeModel itemMode) {
            this.itemModel = itemMode;
            // Cleared first so that the checks later in this method and in updateCountDown see
            // only this item's data.
            isHasOngoing = false;
            isHasUpcoming = false;
            onGoing = null;
            upComing = null;
            if ((itemModel.flashModel.data.firstOngoingRushBuy == null || itemModel.flashModel.data.firstOngoingRushBuy.getRushBuyRuleList() == null || itemModel.flashModel.data.firstOngoingRushBuy.getRushBuyRuleList().size() <= 0)
                    && (itemModel.flashModel.data.firstUpcomingRushBuy == null || itemModel.flashModel.data.firstUpcomingRushBuy.getRushBuyRuleList() == null || itemModel.flashModel.data.firstUpcomingRushBuy.getRushBuyRuleList().size() <= 0)) {
                //数据为空
                hideFlash();
                // Returns before any countdown event is posted, so an empty card sends neither
                // start nor cancel events.
                return;
            } else {
                showFlash();
            }
            //即将推出的
            if (itemModel.flashModel.data.firstUpcomingRushBuy == null || itemModel.flashModel.data.firstUpcomingRushBuy.getRushBuyRuleList() == null || itemModel.flashModel.data.firstUpcomingRushBuy.getRushBuyRuleList().size() <= 0) {
                showUpcoming(false);
            } else {
                showUpcoming(true);
                isHasUpcoming = true;
                upComing = itemModel.flashModel.data.firstUpcomingRushBuy;
                // A new horizontal layout manager is set on every bind, using the application
                // context rather than the view's.
                rvFlashSaleUpcoming.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance().getApplicationContext(), RecyclerView.HORIZONTAL, false));

                List<RushBuyHomeResultBean.RushBuyRuleListBean> datas = itemModel.flashModel.data.firstUpcomingRushBuy.getRushBuyRuleList();
                if (datas != null && datas.size() > 0) {
                    adapterUpcoming.setDatas(datas);
                }
                rvFlashSaleUpcoming.setAdapter(adapterUpcoming);
            }
            //正在进行的
            if (itemModel.flashModel.data.firstOngoingRushBuy == null || itemModel.flashModel.data.firstOngoingRushBuy.getRushBuyRuleList() == null || itemModel.flashModel.data.firstOngoingRushBuy.getRushBuyRuleList().size() <= 0) {
                showOngoing(false);
            } else {
                showOngoing(true);
                isHasOngoing = true;
                onGoing = itemModel.flashModel.data.firstOngoingRushBuy;

                rvFlashSaleOngoing.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance().getApplicationContext(), RecyclerView.HORIZONTAL, false));
                List<RushBuyHomeResultBean.RushBuyRuleListBean> datas = itemModel.flashModel.data.firstOngoingRushBuy.getRushBuyRuleList();
                if (datas != null && datas.size() > 0) {
                    adapterOngoing.setDatas(datas);
                }
                rvFlashSaleOngoing.setAdapter(adapterOngoing);
            }
            // Either show method may have hidden a tab in an earlier bind of this recycled holder.
            // Showing both here brings back the tab bar when both sections exist.
            if (isHasOngoing && isHasUpcoming) {//两个都存在
                tabUpcoming.setVisibility(View.VISIBLE);
                tabOngoing.setVisibility(View.VISIBLE);
            }
            //正在进行
            if (isHasOngoing) {
                //开启计时
                if (!onGoing.isStartCounting()) {
                    long daojishi;

                    long firstTime = System.currentTimeMillis();
                    long start = DateUtils.getString2long(onGoing.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT);
                    long end = DateUtils.getString2long(onGoing.getEndDate(), DateUtils.DATE_FORMAT_DEFAULT);
                    daojishi = onGoing.getTimeLeft();

                    onGoing.setCurrentTimeLeft(daojishi);
                    onGoing.setStartCounting(true);
                    //发送倒计时事件
                    daojishi = onGoing.getCurrentTimeLeft();
                    // A positive time starts the ongoing timer. Zero or less posts a cancel with
                    // -1 instead, and clamps the stored time to 0 so the digits read zero.
                    if (daojishi > 0) {
                        EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_ONGOING, daojishi));
                    } else {
                        EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_ONGOING_CANCEL, -1));
                        onGoing.setCurrentTimeLeft(0);
                    }
                    // The time is stored in milliseconds, and timeTranform receives whole seconds;
                    // for example, 5500 ms becomes 5.
                    Map<String, Integer> daojishiTime = DateUtils.timeTranform(onGoing.getCurrentTimeLeft() / 1000);

                    String timerText = String.format("%d day, %d hour, %d min, %d sec", daojishiTime.get("KEY_DAY"), daojishiTime.get("KEY_HOUR"), daojishiTime.get("KEY_MIN"), daojishiTime.get("KEY_SECOND"));
                    // %02d pads each part to two digits, so 5 is shown as "05". The day check
                    // below unboxes KEY_DAY, so the map must contain that key.
                    tvTimeDay.setText("" + String.format("%02d", (daojishiTime.get("KEY_DAY"))));
                    tvTimeHour.setText("" + String.format("%02d", (daojishiTime.get("KEY_HOUR"))));
                    tvTimeMin.setText("" + String.format("%02d", (daojishiTime.get("KEY_MIN"))));
                    tvTimeSecond.setText("" + String.format("%02d", (daojishiTime.get("KEY_SECOND"))));
                    // With zero days left, the day digits and their separator dot are hidden, so
                    // only hours, minutes and seconds show.
                    if (daojishiTime.get("KEY_DAY") == 0) {
                        timeDayisShow = true;//控制剩余时间的显示与否
                        llTimeD.setVisibility(View.GONE);//隐藏DD and dot
                        dotDay.setVisibility(View.GONE);
                    } else {
                        timeDayisShow = false;//控制剩余时间的显示与否
                        llTimeD.setVisibility(View.VISIBLE);//show it
                        dotDay.setVisibility(View.VISIBLE);
                    }

                }

            } else {//不存在正在进行的
                // Sent on every bind without an ongoing section, so a timer started for an earlier
                // item is told to stop.
                EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_ONGOING_CANCEL, -1));
            }
            //即将
            if (isHasUpcoming) {
                //开启计时
                if (!upComing.isStartCounting()) {
                    long daojishi;

                    long firstTime = System.currentTimeMillis();
                    long start = DateUtils.getString2long(upComing.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT);
                    long end = DateUtils.getString2long(upComing.getEndDate(), DateUtils.DATE_FORMAT_DEFAULT);
                    daojishi = upComing.getTimeLeft();

                    upComing.setCurrentTimeLeft(daojishi);
                    upComing.setStartCounting(true);
                    //发送倒计时事件
                    daojishi = upComing.getCurrentTimeLeft();
                    if (daojishi > 0) {
                        EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_UPCOMING, daojishi));
                    } else {
                        EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_UPCOMING_CANCEL, -1));
                        upComing.setCurrentTimeLeft(0);
                    }
                    Map<String, Integer> daojishiTime = DateUtils.timeTranform(upComing.getCurrentTimeLeft() / 1000);
                    String timerText = String.format("%d day, %d hour, %d min, %d sec", daojishiTime.get("KEY_DAY"), daojishiTime.get("KEY_HOUR"), daojishiTime.get("KEY_MIN"), daojishiTime.get("KEY_SECOND"));
                    tvTimeDayS.setText("" + String.format("%02d", (daojishiTime.get("KEY_DAY"))));
                    tvTimeHourS.setText("" + String.format("%02d", (daojishiTime.get("KEY_HOUR"))));
                    tvTimeMinS.setText("" + String.format("%02d", (daojishiTime.get("KEY_MIN"))));
                    tvTimeSecondS.setText("" + String.format("%02d", (daojishiTime.get("KEY_SECOND"))));

                    if (daojishiTime.get("KEY_DAY") == 0) {
                        timeDayisShowS = true;//控制剩余时间的显示与否
                        llTimeDS.setVisibility(View.GONE);//隐藏DD and dot
                        dotDayStart.setVisibility(View.GONE);
                    } else {
                        timeDayisShowS = false;//控制剩余时间的显示与否
                        llTimeDS.setVisibility(View.VISIBLE);//show it
                        dotDayStart.setVisibility(View.VISIBLE);
                    }
                }


            } else {//不存在即将推出
                // Cancels any upcoming timer when this item has no upcoming section.
                EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_UPCOMING_CANCEL, -1));
            }
        }

        /**
         * Only swaps the card body and the empty view; sections and tabs are set separately in
         * bindData.
         */
        private void showFlash() {
            llFlashContent.setVisibility(View.VISIBLE);
            vEmpty.setVisibility(View.GONE);
        }

        private void hideFlash() {
            //通知隐藏闪购
            llFlashContent.setVisibility(View.GONE);
            vEmpty.setVisibility(View.VISIBLE);
            // Posted as sticky, so a subscriber that registers later still gets the latest hide
            // message.
            EventBusUtils.getDefaultBus().postSticky(new FalshSaleMessageBean(false));
        }

        /**
         * 显示和隐藏正在进行状态的闪购
         *
         * @param isShowh 是否显示 true 显示
         */
        private void showOngoing(boolean isShowh) {
            // Hiding ongoing also moves the check to the upcoming tab and removes the ongoing tab,
            // leaving upcoming as the only choice.
            if (!isShowh) {
                llFlashSaleOngoing.setVisibility(View.GONE);
                tabOngoing.setChecked(false);
                tabUpcoming.setChecked(true);
                tabOngoing.setVisibility(View.GONE);
            } else {
                // If ongoing is already visible, this returns before touching the tabs. That is
                // why tapping the active tab changes nothing.
                if (llFlashSaleOngoing.getVisibility() == View.VISIBLE) {
                    return;
                }
                llFlashSaleOngoing.setVisibility(View.VISIBLE);
                tabUpcoming.setChecked(false);
                tabOngoing.setChecked(true);
                // Only one section list is visible at a time; showing ongoing always hides
                // upcoming.
                llFlashSaleUpcoming.setVisibility(View.GONE);
            }
        }

        /**
         * 显示和隐藏即将推出状态的闪购
         *
         * @param isShow 是否展示
         */

        private void showUpcoming(boolean isShow) {
            // Mirrors showOngoing: hiding upcoming checks the ongoing tab and removes the upcoming
            // tab.
            if (!isShow) {
                llFlashSaleUpcoming.setVisibility(View.GONE);
                tabUpcoming.setChecked(false);
                tabOngoing.setChecked(true);
                tabUpcoming.setVisibility(View.GONE);
            } else {
                // The same early return as in showOngoing, for when upcoming is already visible.
                if (llFlashSaleUpcoming.getVisibility() == View.VISIBLE) {
                    return;
                }
                llFlashSaleUpcoming.setVisibility(View.VISIBLE);
                tabUpcoming.setChecked(true);
                tabOngoing.setChecked(false);
                llFlashSaleOngoing.setVisibility(View.GONE);
            }
        }

        /**
         * Delivered on the main thread, so the text and visibility changes below are made on the
         * UI thread whichever thread posted the event.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void updateCountDown(MessageCountdown messageCountdown) {
            // Updates the ongoing digits only when this holder has an ongoing bean with rules and
            // the event type is TYPE_ONGOING. Any other event leaves them alone.
            if (null != onGoing && null != onGoing.getRushBuyRuleList() && onGoing.getRushBuyRuleList().size() > 0 && messageCountdown.type == FlashCountDownType.TYPE_ONGOING) {
                // Zero or a negative time is stored as 0, so the digits stop at 00 instead of
                // showing negative parts.
                if (messageCountdown.currentTimeLeft <= 0) {
                    onGoing.setCurrentTimeLeft(0);
                } else {
                    onGoing.setCurrentTimeLeft(messageCountdown.currentTimeLeft);
                }
                Map<String, Integer> daojishiTime = DateUtils.timeTranform(onGoing.getCurrentTimeLeft() / 1000);
                String timerText = String.format("%d day, %d hour, %d min, %d sec", daojishiTime.get("KEY_DAY"), daojishiTime.get("KEY_HOUR"), daojishiTime.get("KEY_MIN"), daojishiTime.get("KEY_SECOND"));
                tvTimeDay.setText("" + String.format("%02d", (daojishiTime.get("KEY_DAY"))));
                tvTimeHour.setText("" + String.format("%02d", (daojishiTime.get("KEY_HOUR"))));
                tvTimeMin.setText("" + String.format("%02d", (daojishiTime.get("KEY_MIN"))));
                tvTimeSecond.setText("" + String.format("%02d", (daojishiTime.get("KEY_SECOND"))));
                // Unlike bindData, this only toggles the day views and leaves timeDayisShow
                // unchanged.
                if (daojishiTime.get("KEY_DAY") == 0) {
                    llTimeD.setVisibility(View.GONE);//隐藏DD and dot
                    dotDay.setVisibility(View.GONE);
                } else {
                    llTimeD.setVisibility(View.VISIBLE);//show it
                    dotDay.setVisibility(View.VISIBLE);
                }
            }
            // The same steps for upcoming, run only for TYPE_UPCOMING events and only when this
            // holder has an upcoming bean with rules.
            if (null != upComing && null != upComing.getRushBuyRuleList() && upComing.getRushBuyRuleList().size() > 0 && messageCountdown.type == FlashCountDownType.TYPE_UPCOMING) {
                if (messageCountdown.currentTimeLeft <= 0) {
                    upComing.setCurrentTimeLeft(0);
                } else {
                    upComing.setCurrentTimeLeft(messageCountdown.currentTimeLeft);
                }
                Map<String, Integer> daojishiTime = DateUtils.timeTranform(upComing.getCurrentTimeLeft() / 1000);
                String timerText = String.format("%d day, %d hour, %d min, %d sec", daojishiTime.get("KEY_DAY"), daojishiTime.get("KEY_HOUR"), daojishiTime.get("KEY_MIN"), daojishiTime.get("KEY_SECOND"));
                tvTimeDayS.setText("" + String.format("%02d", (daojishiTime.get("KEY_DAY"))));
                tvTimeHourS.setText("" + String.format("%02d", (daojishiTime.get("KEY_HOUR"))));
                tvTimeMinS.setText("" + String.format("%02d", (daojishiTime.get("KEY_MIN"))));
                tvTimeSecondS.setText("" + String.format("%02d", (daojishiTime.get("KEY_SECOND"))));

                if (daojishiTime.get("KEY_DAY") == 0) {
                    llTimeDS.setVisibility(View.GONE);//隐藏DD and dot
                    dotDayStart.setVisibility(View.GONE);
                } else {
                    llTimeDS.setVisibility(View.VISIBLE);//show it
                    dotDayStart.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Both "more" views arrive here; any other id falls through the switch and posts nothing.
         */
        @OnClick({R.id.rl_flash_sale_more, R.id.rl_flash_sale_more_upcoming})
        public void onViewClicked(View view) {
            // Both buttons post the same event. The list it asks for follows the button pressed:
            // 0 for ongoing, 1 for upcoming.
            switch (view.getId()) {
                case R.id.rl_flash_sale_more://点击正在进行查看更多
                    EventBusUtils.getDefaultBus().post(MessageFlashSale.newInstanceMoreWholesale(0));
                    break;
                case R.id.rl_flash_sale_more_upcoming://点击即将推出查看更多
                    EventBusUtils.getDefaultBus().post(MessageFlashSale.newInstanceMoreWholesale(1));
                    break;
            }
        }

        /**
         * Each tab calls the matching show method, which returns at once if that section is
         * already visible.
         */
        @OnClick({R.id.tabOngoing, R.id.tabUpcoming})
        public void onRadioGroupClick(View view) {
            //选项卡切换
            switch (view.getId()) {
                case R.id.tabOngoing:
                    showOngoing(true);
                    // falshType records the last tab tapped.
                    falshType = 0;
                    break;
                case R.id.tabUpcoming:
                    showUpcoming(true);
                    falshType = 1;
                    break;

            }
        }

        @Override
        public void onFlashSaleListener(View v, List<RushBuyHomeResultBean.RushBuyRuleListBean> datas, int type) {
        }
    }


}
