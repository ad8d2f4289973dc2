/*
 * Shows the home page's ongoing flash-sale card as one delegate of a RecyclerView adapter:
 * RushBuyHomeOnGoingBean items are inflated into a ViewHolder that fills a horizontal product list
 * and a day/hour/min/sec countdown. A holder is registered on the default EventBus while its view
 * is attached, so only on-screen holders get MessageCountdown ticks in updateCountDown. On bind it
 * posts a MessageCountdownData with the time left the first time an item is counted, or a cancel
 * message when no time is left or the card has no rules. It also posts a sticky
 * FalshSaleMessageBean saying whether the card is shown.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.FlashCountDownType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.entity.FalshSaleMessageBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeOnGoingBean;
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

public class HomePageFlashOnGoingDelegate extends AbsListItemAdapterDelegate<RushBuyHomeOnGoingBean, BaseAdapterItem, HomePageFlashOnGoingDelegate.ViewHolder> {

    private static final String TAG = HomePageSubscribeStatusDelegate.class.getSimpleName();

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // The delegate is chosen only by the item's runtime type; position and the rest of the
        // list are ignored.
        return item instanceof RushBuyHomeOnGoingBean;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_page_flash_sale_layout_2, parent, false);
        return new HomePageFlashOnGoingDelegate.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RushBuyHomeOnGoingBean item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the whole card.
        holder.bindData(item);
    }


    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof HomePageFlashOnGoingDelegate.ViewHolder) {
            LoggerUtils.d(TAG, "ongoing onViewAttachedToWindow : register");
            // Registering on attach and unregistering on detach keeps a holder subscribed only
            // while visible. EventBus accepts the holder because updateCountDown carries
            // @Subscribe.
            EventBusUtils.getDefaultBus().register(holder);
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof HomePageFlashOnGoingDelegate.ViewHolder) {
            LoggerUtils.d(TAG, "ongoing onViewDetachedFromWindow : unregister");
            EventBusUtils.getDefaultBus().unregister(holder);
        }
    }

    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        // Returns two spans whatever spanCount is, so the card fills a row only when the grid has
        // two columns.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements FlashSaleVersionNAdapter.OnFlashSaleProductClickListener {
        @BindView(R.id.v_empty)
        View vEmpty;
        @BindView(R.id.tv_flash_sale_title)
        TextView tvFlashSaleTitle;
        @BindView(R.id.iv_flash_sale_arrow)
        ImageView ivFlashSaleArrow;
        @BindView(R.id.ll_flash_sale_more)
        LinearLayout llFlashSaleMore;
        @BindView(R.id.ll_time_d)
        LinearLayout ll_time_d;
        @BindView(R.id.rl_flash_sale_bar)
        RelativeLayout rlFlashSaleBar;
        @BindView(R.id.tv_time_day)
        TextView tvTimeDay;
        @BindView(R.id.tv_time_hour)
        TextView tvTimeHour;
        @BindView(R.id.tv_time_min)
        TextView tvTimeMin;
        @BindView(R.id.tv_time_second)
        TextView tvTimeSecond;
        @BindView(R.id.ll_remain_time)
        LinearLayout llRemainTime;
        @BindView(R.id.tv_time_left_title)
        TextView tvTimeLeftTitle;
        @BindView(R.id.start_time_hour)
        TextView startTimeHour;
        @BindView(R.id.dot_day)
        TextView dotDay;
        @BindView(R.id.start_time_day)
        TextView startTimeDay;
        @BindView(R.id.rl_flash_sale_more)
        RelativeLayout rlFlashSaleMore;
        @BindView(R.id.rv_flash_sale)
        RecyclerView rvFlashSale;
        @BindView(R.id.ll_content_ongoing)
        LinearLayout ll_content_ongoing;
        @BindView(R.id.cv_flash_sale_container)
        LinearLayout cvFlashSaleContainer;

        /**
         * bindData sets this to false when the countdown has whole days left and to true
         * otherwise; updateCountDown never changes it.
         */
        public boolean timeDayisShow = true;

        /**
         * The data's firstOngoingRushBuy, read by both bindData and updateCountDown. The countdown
         * state (startCounting, currentTimeLeft) lives on this object, not the holder, so it
         * survives when the holder is recycled and rebound.
         */
        public RushBuyHomeResultBean.FirstRushBuyBean item;

        /**
         * Created once per holder and reused by every bind. The holder passes itself as the
         * product-click listener.
         */
        public FlashSaleVersionNAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before bindData or any event, because the view fields are null until bound.
            ButterKnife.bind(this, itemView);
            if (adapter == null) {
                adapter = new FlashSaleVersionNAdapter(new ArrayList<>(), this, 1);
            }
        }

        public void bindData(RushBuyHomeOnGoingBean item) {
            // item.data is dereferenced directly. firstOngoingRushBuy itself may be null, and the
            // null checks below handle that.
            this.item = item.data.firstOngoingRushBuy;
            if (this.item != null && this.item.getRushBuyRuleList() != null && this.item.getRushBuyRuleList().size() > 0) {
                cvFlashSaleContainer.setVisibility(View.VISIBLE);
                // A fresh horizontal LinearLayoutManager is set on each bind, built on the
                // application context rather than the parent's.
                rvFlashSale.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                List<RushBuyHomeResultBean.RushBuyRuleListBean> rushBuyRuleList = this.item.getRushBuyRuleList();
                if (rushBuyRuleList != null && rushBuyRuleList.size() > 0) {
                    // Replaces the adapter's list with this item's rules before the adapter is
                    // attached.
                    adapter.setDatas(rushBuyRuleList);
                }
                rvFlashSale.setAdapter(adapter);
            } else {
                cvFlashSaleContainer.setVisibility(View.GONE);
            }
            // Same test as above. It now decides between starting the countdown and hiding the
            // content.
            if (this.item != null && this.item.getRushBuyRuleList() != null && this.item.getRushBuyRuleList().size() > 0) {
                showFlash();
                // The countdown is started only once per item
                if (!this.item.isStartCounting()) {
                    long startDate = DateUtils.getString2long(this.item.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT);
                    long endDate = DateUtils.getString2long(this.item.getEndDate(), DateUtils.DATE_FORMAT_DEFAULT);
                    long currentTimeMillis = System.currentTimeMillis();
                    // Time left is in milliseconds; it is divided by 1000 before being split into
                    // days, hours, minutes and seconds.
                    long currentTimeLeft = this.item.getTimeLeft();
                    this.item.setCurrentTimeLeft(currentTimeLeft);
                    // Marking the item as counting means later binds of the same item skip this
                    // whole block, so the countdown message goes out once per item. After that,
                    // updateCountDown refreshes the text.
                    this.item.setStartCounting(true);
                    currentTimeLeft = this.item.getCurrentTimeLeft();
                    if (currentTimeLeft > 0) {
                        // Posted only for a positive remainder, for example 90061000 ms.
                        EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_ONGOING, currentTimeLeft));
                    } else {
                        // A zero or negative remainder posts a cancel with -1 and clamps the
                        // stored value to 0, so the display reads 00.
                        EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_ONGOING_CANCEL, -1));
                        this.item.setCurrentTimeLeft(0);
                    }
                    Map<String, Object> timeMap = DateUtils.timeTranform(this.item.getCurrentTimeLeft() / 1000);
                    String time = String.format("%d day, %d hour, %d min, %d sec", timeMap.get("KEY_DAY"), timeMap.get("KEY_HOUR"), timeMap.get("KEY_MIN"), timeMap.get("KEY_SECOND"));

                    // %02d pads to at least two digits (5 becomes "05D") but never cuts a value,
                    // so 120 days shows as "120D". The (int) cast needs an Integer in the map.
                    tvTimeDay.setText(String.format("%02d", (int) timeMap.get("KEY_DAY")) + "D");
                    tvTimeHour.setText(String.format("%02d", (int) timeMap.get("KEY_HOUR")) + "H");
                    tvTimeMin.setText(String.format("%02d", (int) timeMap.get("KEY_MIN")) + "M");
                    tvTimeSecond.setText(String.format("%02d", (int) timeMap.get("KEY_SECOND")) + "S");

                    // The day row and its separator appear only when at least one whole day
                    // remains.
                    if ((int) timeMap.get("KEY_DAY") != 0) {
                        this.timeDayisShow = false;
                        ll_time_d.setVisibility(View.VISIBLE);
                        dotDay.setVisibility(View.VISIBLE);
                    } else {
                        this.timeDayisShow = true;
                        ll_time_d.setVisibility(View.GONE);
                        dotDay.setVisibility(View.GONE);
                    }

                    // The same start date string is reformatted twice: to DATE_FORMAT_DEFAULT3 for
                    // the day label and to DATE_FORMAT_DEFAULT4 for the hour label.
                    String startDay = DateUtils.getString2String(this.item.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT, DateUtils.DATE_FORMAT_DEFAULT3);
                    startTimeDay.setText(startDay);
                    String startHour = DateUtils.getString2String(this.item.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT, DateUtils.DATE_FORMAT_DEFAULT4);
                    startTimeHour.setText(startHour);
                }
            } else {
                // A card with no rules hides its content and posts a cancel, so an ongoing
                // countdown is told to stop.
                hideFlash();
                EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_ONGOING_CANCEL, -1));
            }
        }

        private void showFlash() {
            ll_content_ongoing.setVisibility(View.VISIBLE);
            vEmpty.setVisibility(View.GONE);
            // Posting sticky lets subscribers that register later still get the last shown state.
            // Each post replaces the earlier sticky FalshSaleMessageBean.
            EventBusUtils.getDefaultBus().postSticky(new FalshSaleMessageBean(true));
        }

        private void hideFlash() {
            ll_content_ongoing.setVisibility(View.GONE);
            vEmpty.setVisibility(View.VISIBLE);
            EventBusUtils.getDefaultBus().postSticky(new FalshSaleMessageBean(false));
        }


        @OnClick(R.id.ll_flash_sale_more)
        public void onViewClicked() {
            // The holder does not navigate; it only posts a "more" message for whoever subscribes.
            EventBusUtils.getDefaultBus().post(MessageFlashSale.newInstanceMore());
        }

        /**
         * MAIN delivery lets the method touch views. It gets every MessageCountdown posted while
         * attached and acts only on TYPE_ONGOING for an item with rules.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void updateCountDown(MessageCountdown messageCountdown) {

            if (this.item != null && this.item.getRushBuyRuleList() != null && this.item.getRushBuyRuleList().size() > 0
                    && messageCountdown.type == FlashCountDownType.TYPE_ONGOING) {
                // A non-positive tick is clamped to 0 so the digits never go negative.
                if (messageCountdown.currentTimeLeft <= 0) {
                    item.setCurrentTimeLeft(0);
                }else {
                    this.item.setCurrentTimeLeft(messageCountdown.currentTimeLeft);
                }
                // Same formatting as bindData, but timeDayisShow is left unchanged here.
                Map<String, Object> timeMap = DateUtils.timeTranform(this.item.getCurrentTimeLeft() / 1000);
                String time = String.format("%d day, %d hour, %d min, %d sec", timeMap.get("KEY_DAY"), timeMap.get("KEY_HOUR"), timeMap.get("KEY_MIN"), timeMap.get("KEY_SECOND"));

                tvTimeDay.setText(String.format("%02d", (int) timeMap.get("KEY_DAY")) + "D");
                tvTimeHour.setText(String.format("%02d", (int) timeMap.get("KEY_HOUR")) + "H");
                tvTimeMin.setText(String.format("%02d", (int) timeMap.get("KEY_MIN")) + "M");
                tvTimeSecond.setText(String.format("%02d", (int) timeMap.get("KEY_SECOND")) + "S");

                if ((int) timeMap.get("KEY_DAY") != 0) {
                    ll_time_d.setVisibility(View.VISIBLE);
                    dotDay.setVisibility(View.VISIBLE);
                } else {
                    ll_time_d.setVisibility(View.GONE);
                    dotDay.setVisibility(View.GONE);
                }

                String startDay = DateUtils.getString2String(this.item.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT, DateUtils.DATE_FORMAT_DEFAULT3);
                startTimeDay.setText(startDay);
                String startHour = DateUtils.getString2String(this.item.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT, DateUtils.DATE_FORMAT_DEFAULT4);
                startTimeHour.setText(startHour);
            }
        }

        /**
         * Product clicks in the horizontal list are received here and ignored.
         */
        @Override
        public void onFlashSaleListener(View view, List<RushBuyHomeResultBean.RushBuyRuleListBean> datas, int position) {
        }
    }
}
