/*
 * Renders the home page's upcoming flash sale card for RushBuyHomeUpGoingBean items, with the
 * sale's rules in a horizontal list and a day/hour/min/sec countdown to the start. Each holder is
 * registered on the default EventBus only while its view is attached to the window. bindData seeds
 * the bean's time left and posts a MessageCountdownData (TYPE_UPCOMING, or a cancel with -1).
 * MessageCountdown events of type TYPE_UPCOMING then refresh the timer. A sticky
 * FalshSaleMessageBean switches between the header and the empty spacer, and the "more" row posts
 * a MessageFlashSale.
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
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeUpGoingBean;
import com.ralsavan.country.data.bean.model.message.MessageCountdown;
import com.ralsavan.country.data.bean.model.message.MessageCountdownData;
import com.ralsavan.country.data.bean.model.message.MessageFlashSale;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.presentation.adapter.FlashSaleVersionNAdapter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFlashUpcomingDelegate extends AbsListItemAdapterDelegate<RushBuyHomeUpGoingBean, BaseAdapterItem, HomePageFlashUpcomingDelegate.ViewHolder> {
    private final static String TAG = "HomePageFlashUpcomingDelegate";

    public HomePageFlashUpcomingDelegate() {
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only RushBuyHomeUpGoingBean items are claimed, so this delegate's onBindViewHolder
        // always receives that type.
        return item instanceof RushBuyHomeUpGoingBean;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed so its layout params still apply.
        View view = layoutInflater.inflate(R.layout.item_favorite_page_flash_sale_start_layout_2, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    protected void onBindViewHolder(@NonNull RushBuyHomeUpGoingBean item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so even a partial update rebinds the whole card.
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The delegate sees generic holders, hence the type check. Registering on attach means
        // only attached holders receive countdown ticks, and the sticky FalshSaleMessageBean is
        // redelivered on each reattach.
        if(holder instanceof ViewHolder) {
            EventBusUtils.getDefaultBus().register(holder);
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Unregistering on detach pairs with the attach registration, so a detached holder stops
        // updating views.
        if(holder instanceof ViewHolder) {
            EventBusUtils.getDefaultBus().unregister(holder);
        }
    }

    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        // Always 2 whatever spanCount is; in a two-column grid the card fills a full row.
        return 2;
    }

    /**
     * The holder is handed to its own rule adapter as that adapter's product click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements FlashSaleVersionNAdapter.OnFlashSaleProductClickListener{

        @BindView(R.id.v_empty)
        View vEmpty;
        @BindView(R.id.tv_flash_sale_title)
        TextView tvFlashSaleTitle;
        @BindView(R.id.iv_flash_sale_arrow)
        ImageView ivFlashSaleArrow;
        @BindView(R.id.ll_flash_sale_more)
        LinearLayout llFlashSaleMore;
        @BindView(R.id.rl_flash_sale_bar)
        RelativeLayout rlFlashSaleBar;

        @BindView(R.id.tv_time_day)
        TextView tvTimeDay;
        @BindView(R.id.ll_time_d)
        LinearLayout llTimeD;
        @BindView(R.id.dotDay)
        TextView dotDay;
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
        @BindView(R.id.start_time_day)
        TextView startTimeDay;
        @BindView(R.id.rl_flash_sale_more)
        RelativeLayout rlFlashSaleMore;
        @BindView(R.id.rv_flash_sale)
        RecyclerView rvFlashSale;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.cv_flash_sale_container)
        LinearLayout cvFlashSaleContainer;
        @BindView(R.id.ll_upgoing_header)
        LinearLayout ll_upgoing_header;

        /**
         * One adapter per holder, created empty in the constructor; bindData refills it with the
         * bound sale's rule list.
         */
        public FlashSaleVersionNAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is read, because it fills the @BindView fields.
            ButterKnife.bind(this, itemView);

            if(adapter == null) {
                adapter = new FlashSaleVersionNAdapter(new ArrayList<>(), this, 0);
            }
        }


        /**
         * Being sticky, this also receives the last posted event at registration, i.e. each time
         * the holder reattaches. With an ongoing sale the upcoming header is hidden and the spacer
         * shown; otherwise the reverse. showFlash and hideFlash also set vEmpty, so whichever runs
         * last decides it.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onMoonEvent(FalshSaleMessageBean messageEvent) {
            if (messageEvent.isHasOngoing()) {
                ll_upgoing_header.setVisibility(View.GONE);
                vEmpty.setVisibility(View.VISIBLE);
            }else {
                ll_upgoing_header.setVisibility(View.VISIBLE);
                vEmpty.setVisibility(View.GONE);
            }
        }

        /**
         * Upcoming sale currently bound. updateCountDown reads and writes its time left, and
         * ignores ticks while this is null or has no rules.
         */
        public RushBuyHomeResultBean.FirstRushBuyBean item;

        public void bindData(RushBuyHomeUpGoingBean item){
            // item.data must be non-null here; only its firstUpcomingRushBuy is kept.
            this.item = item.data.firstUpcomingRushBuy;

            // With no sale or an empty rule list the whole container is hidden. Otherwise a
            // horizontal layout manager is installed, the rules go into the adapter, and the
            // adapter is attached.
            if (this.item == null || this.item.getRushBuyRuleList() == null || this.item.getRushBuyRuleList().size() <= 0) {
                cvFlashSaleContainer.setVisibility(View.GONE);
            } else {
                cvFlashSaleContainer.setVisibility(View.VISIBLE);
                rvFlashSale.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                List<RushBuyHomeResultBean.RushBuyRuleListBean> rushBuyRuleList = this.item.getRushBuyRuleList();
                if (rushBuyRuleList != null && rushBuyRuleList.size() > 0) {
                    adapter.setDatas(rushBuyRuleList);
                }
                rvFlashSale.setAdapter(adapter);
            }

            // Same empty check: content is hidden and a cancel with -1 is posted, then the method
            // returns before any countdown text is written.
            if (this.item == null || this.item.getRushBuyRuleList() == null || this.item.getRushBuyRuleList().size() <= 0) {
                hideFlash();
                EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_UPCOMING_CANCEL, -1));
                return;
            } else {
                showFlash();
            }

            // The setup below runs only the first time a given bean is bound. It copies
            // getTimeLeft into currentTimeLeft and marks the bean as counting, so later binds of
            // that bean leave the timer to updateCountDown.
            if(!this.item.isStartCounting()){
                long currentTime = System.currentTimeMillis();
                long startDate = DateUtils.getString2long(this.item.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT);
                long endDate = DateUtils.getString2long(this.item.getEndDate(), DateUtils.DATE_FORMAT_DEFAULT);
                long currentTimeLeft = this.item.getTimeLeft();
                this.item.setCurrentTimeLeft(currentTimeLeft);
                this.item.setStartCounting(true);
                currentTimeLeft = this.item.getCurrentTimeLeft();
                // A positive time left is posted as a TYPE_UPCOMING countdown. Zero or negative
                // posts a cancel instead and clamps the stored value to 0.
                if (currentTimeLeft > 0) {
                    EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_UPCOMING, currentTimeLeft));
                } else {
                    EventBusUtils.getDefaultBus().post(MessageCountdownData.newInstance(FlashCountDownType.TYPE_UPCOMING_CANCEL, -1));
                    this.item.setCurrentTimeLeft(0);
                }

                // The time left is in milliseconds, and integer division gives whole seconds; for
                // example 90061500 becomes 90061. timeTranform returns the parts read below under
                // KEY_DAY, KEY_HOUR, KEY_MIN and KEY_SECOND.
                Map<String, Integer> timeMap = DateUtils.timeTranform(this.item.getCurrentTimeLeft() / 1000);
                String remainTimeText = String.format("%d day, %d hour, %d min, %d sec",
                        timeMap.get("KEY_DAY"),
                        timeMap.get("KEY_HOUR"),
                        timeMap.get("KEY_MIN"),
                        timeMap.get("KEY_SECOND"));

                // Each part is zero-padded to two digits and suffixed: 5 hours shows as 05H, while
                // a day count of 100 or more prints all its digits.
                tvTimeDay.setText(String.format("%02d", timeMap.get("KEY_DAY")) + "D");
                tvTimeHour.setText(String.format("%02d", timeMap.get("KEY_HOUR")) + "H");
                tvTimeMin.setText(String.format("%02d", timeMap.get("KEY_MIN")) + "M");
                tvTimeSecond.setText(String.format("%02d", timeMap.get("KEY_SECOND")) + "S");

                // When the day part is 0, the day group and its separator are hidden, so the timer
                // begins at hours.
                if (timeMap.get("KEY_DAY") == 0) {
                    llTimeD.setVisibility(View.GONE);
                    dotDay.setVisibility(View.GONE);
                } else {
                    llTimeD.setVisibility(View.VISIBLE);
                    dotDay.setVisibility(View.VISIBLE);
                }

                // The same start date string is parsed with DATE_FORMAT_DEFAULT twice: once into
                // DATE_FORMAT_DEFAULT3 for the day label and once into DATE_FORMAT_DEFAULT4 for
                // the hour label.
                String startTime = DateUtils.getString2String(this.item.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT, DateUtils.DATE_FORMAT_DEFAULT3);
                startTimeDay.setText(startTime);
                String startHour = DateUtils.getString2String(this.item.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT, DateUtils.DATE_FORMAT_DEFAULT4);
                startTimeHour.setText(startHour);
            }
        }


        /**
         * Shows the sale content and hides the spacer; hideFlash below does the opposite.
         */
        private void showFlash(){
            llContent.setVisibility(View.VISIBLE);
            vEmpty.setVisibility(View.GONE);
        }

        private void hideFlash(){
            llContent.setVisibility(View.GONE);
            vEmpty.setVisibility(View.VISIBLE);
        }

        /**
         * Runs on the main thread and is not sticky, so only ticks posted while the holder is
         * attached arrive. Ticks are dropped when no sale with rules is bound, or when the type is
         * not TYPE_UPCOMING.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void updateCountDown(MessageCountdown messageCountdown) {
            if (item == null || item.getRushBuyRuleList() == null || item.getRushBuyRuleList().size() <= 0) {
                return;
            }

            if (messageCountdown.type != FlashCountDownType.TYPE_UPCOMING){
                return;
            }

            // A non-positive tick is stored as 0, so the stored time left never goes negative; the
            // display is then rebuilt exactly as in bindData.
            if (messageCountdown.currentTimeLeft <= 0) {
                item.setCurrentTimeLeft(0);
            } else {
                item.setCurrentTimeLeft(messageCountdown.currentTimeLeft);
            }

            Map<String, Integer> timeMap = DateUtils.timeTranform(item.getCurrentTimeLeft() / 1000);
            String remainTimeText = String.format("%d day, %d hour, %d min, %d sec",
                    timeMap.get("KEY_DAY"),
                    timeMap.get("KEY_HOUR"),
                    timeMap.get("KEY_MIN"),
                    timeMap.get("KEY_SECOND"));

            tvTimeDay.setText(String.format("%02d", timeMap.get("KEY_DAY")) + "D");
            tvTimeHour.setText(String.format("%02d", timeMap.get("KEY_HOUR")) + "H");
            tvTimeMin.setText(String.format("%02d", timeMap.get("KEY_MIN")) + "M");
            tvTimeSecond.setText(String.format("%02d", timeMap.get("KEY_SECOND")) + "S");

            if (timeMap.get("KEY_DAY") == 0) {
                llTimeD.setVisibility(View.GONE);
                dotDay.setVisibility(View.GONE);
            } else {
                llTimeD.setVisibility(View.VISIBLE);
                dotDay.setVisibility(View.VISIBLE);
            }

            String startTime = DateUtils.getString2String(item.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT, DateUtils.DATE_FORMAT_DEFAULT3);
            startTimeDay.setText(startTime);
            String startHour = DateUtils.getString2String(item.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT, DateUtils.DATE_FORMAT_DEFAULT4);
            startTimeHour.setText(startHour);
        }


        @Override
        public void onFlashSaleListener(View v, List<RushBuyHomeResultBean.RushBuyRuleListBean> datas, int position) {

        }

        /**
         * Posts a request for the full flash sale list over EventBus; the binding class wraps this
         * method in a debounced listener.
         */
        @OnClick(R.id.ll_flash_sale_more)
        public void onViewClicked() {
            EventBusUtils.getDefaultBus().post(MessageFlashSale.newInstanceMore());
        }
    }

}
