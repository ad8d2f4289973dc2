package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.FlashCountDownType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCountdown;
import com.ralsavan.country.data.bean.model.message.MessageCountdownData;
import com.ralsavan.country.data.datasource.remote.remote.impl.UserRemoteDataSourceImpl;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.EventBusUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlashNoticeAdapter extends RecyclerView.Adapter<FlashNoticeAdapter.FlashNoticeViewHolder> {


    UserRemoteDataSourceImpl userRemoteDataSource;
    List<BaseAdapterItem> dataList = new ArrayList<>();
    private int type = 0; //0代表即将开始类型，1代表倒计时类型
    Context mContext;
    long currentTime;
    
    
    public FlashNoticeAdapter(Context context) {
        this.mContext = context;
        currentTime = CommonConstants.CURRENT_SERVER_TIME;
    }
    
    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setList(List<BaseAdapterItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    
    /**
     * Only refreshes the stored time. Rows are not rebound, so visible rows keep their values
     * until their next bind.
     */
    public void notifyTime() {
        currentTime = CommonConstants.CURRENT_SERVER_TIME;
        
    }

    public class FlashNoticeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_day)
        TextView tvTimeDay;
        @BindView(R.id.ll_time_d)
        LinearLayout llTimeD;
        @BindView(R.id.ll_time_h)
        LinearLayout llTimeH;
        @BindView(R.id.ll_time_m)
        LinearLayout llTimeM;
        @BindView(R.id.ll_time_s)
        LinearLayout llTimeS;
        @BindView(R.id.dot_day)
        TextView dotDay;
        @BindView(R.id.dotMinute)
        TextView dotMinute;
        @BindView(R.id.dotHour)
        TextView dotHour;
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

        @BindView(R.id.rv_goods_item)
        RecyclerView rvGoodsItem;

        FlashGoodsItemAdapter adapter;
        
        public RushBuyHomeResultBean.FirstRushBuyBean item;


        public FlashNoticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The field is always null in the constructor, so each holder builds its goods list
            // once and reuses it across binds.
            if (adapter == null) {
                adapter = new FlashGoodsItemAdapter(mContext, new ArrayList<>());
                LinearLayoutManager layoutManager = new LinearLayoutManager(FrameApplication.getInstance().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                rvGoodsItem.setLayoutManager(layoutManager);
                rvGoodsItem.setAdapter(adapter);
            }
        }

        /**
         * The item must be a FirstRushBuyBean, otherwise the cast throws.
         */
        public void bindData(BaseAdapterItem adapterItem) {
            RushBuyHomeResultBean.FirstRushBuyBean data = (RushBuyHomeResultBean.FirstRushBuyBean) adapterItem;
                item = data;
                
                // A zero or negative time means no server time has been stored, so the device
                // clock is used instead.
                if (currentTime <= 0L){
                    currentTime = System.currentTimeMillis();

                }

                long startDate = DateUtils.getString2long(data.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT);
                long endDate = DateUtils.getString2long(data.getEndDate(), DateUtils.DATE_FORMAT_DEFAULT);

                // Equal times count as not started. Once the start has passed the box counts down
                // to the end date; until then it counts down to the start date.
                if (currentTime > startDate) {
                    item.setTimeLeft(endDate - currentTime);
                    type = 1;
                    llTimeD.setBackgroundResource(R.drawable.shape_red_bg_cornor);
                    llTimeH.setBackgroundResource(R.drawable.shape_red_bg_cornor);
                    llTimeM.setBackgroundResource(R.drawable.shape_red_bg_cornor);
                    llTimeS.setBackgroundResource(R.drawable.shape_red_bg_cornor);

                    dotDay.setTextColor(Color.parseColor("#ff430a"));
                    dotHour.setTextColor(Color.parseColor("#ff430a"));
                    dotMinute.setTextColor(Color.parseColor("#ff430a"));

                    tvTimeLeftTitle.setText(tvTimeLeftTitle.getResources().getString(R.string.time_left));
                } else {
                    item.setTimeLeft(startDate - currentTime);
                    type = 0;
                    llTimeD.setBackgroundResource(R.drawable.shape_green_bg);
                    llTimeH.setBackgroundResource(R.drawable.shape_green_bg);
                    llTimeM.setBackgroundResource(R.drawable.shape_green_bg);
                    llTimeS.setBackgroundResource(R.drawable.shape_green_bg);

                    dotDay.setTextColor(Color.parseColor("#18c792"));
                    dotHour.setTextColor(Color.parseColor("#18c792"));
                    dotMinute.setTextColor(Color.parseColor("#18c792"));

                    tvTimeLeftTitle.setText(tvTimeLeftTitle.getResources().getString(R.string.time_start));
                }

                // The mode is set before the list so the goods rows are built with the current
                // mode.
                adapter.setType(type);
                adapter.setDataList(item.getRushBuyRuleList());

                // The countdown is seeded and posted once per item. On later binds of the same
                // item the stored time left is written, and tick events keep updating it.
                if (!item.isStartCounting()) {

                item.setCurrentTimeLeft(item.getTimeLeft());
                item.setStartCounting(true);
                long currentTimeLeft = item.getCurrentTimeLeft();
                if (currentTimeLeft > 0) {
                    MessageCountdownData messageCountdownData = new MessageCountdownData(currentTimeLeft, "" + item.getId());
                    messageCountdownData.type = FlashCountDownType.TYPE_NOTICE;
                    Log.e("FlashNoticeAdapter", "初始化发送消息-->");
                    EventBusUtils.getDefaultBus().postSticky(messageCountdownData);
                } else {
                    MessageCountdownData messageCountdownData = new MessageCountdownData(-1L, "" + item.getId());
                    messageCountdownData.type = FlashCountDownType.TYPE_UPCOMING_CANCEL;
                    Log.e("FlashNoticeAdapter", "初始化发送消息-->Cancel");
                    EventBusUtils.getDefaultBus().postSticky(messageCountdownData);
                    item.setCurrentTimeLeft(0L);
                }
                }

                // Milliseconds are cut to whole seconds, e.g. 1500 ms becomes 1 s.
                Map<String, Integer> resultMap = DateUtils.timeTranform(item.getCurrentTimeLeft() / 1000);
                String.format("%d day, %d hour, %d min, %d sec",
                        resultMap.get("KEY_DAY"),
                        resultMap.get("KEY_HOUR"),
                        resultMap.get("KEY_MIN"),
                        resultMap.get("KEY_SECOND")

                );
                tvTimeDay.setText(String.format("%02d",  resultMap.get("KEY_DAY"))+ "D");
                tvTimeHour.setText(String.format("%02d", resultMap.get("KEY_HOUR"))+ "H");
                tvTimeMin.setText(String.format("%02d", resultMap.get("KEY_MIN"))+ "M");
                tvTimeSecond.setText(String.format("%02d", resultMap.get("KEY_SECOND"))+ "S");
                // With zero days the day box and its separator are removed from the layout rather
                // than showing "00D".
                if (resultMap.get("KEY_DAY") == 0) {
                    llTimeD.setVisibility(View.GONE);
                    dotDay.setVisibility(View.GONE);
                } else {
                    llTimeD.setVisibility(View.VISIBLE);
                    dotDay.setVisibility(View.VISIBLE);
                }

                startTimeDay.setText(DateUtils.getString2String(item.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT, DateUtils.DATE_FORMAT_DEFAULT3));
                startTimeHour.setText(DateUtils.getString2String(item.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT, DateUtils.DATE_FORMAT_DEFAULT4));

        }

        /**
         * Delivered on the main thread because the handler writes to views.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void updateCount(MessageCountdown messageCountdown) {
            // Events that arrive before bindData or for an item without rules are ignored.
            if (item == null || item.getRushBuyRuleList() == null || item.getRushBuyRuleList().size() <= 0) {
                return;
            }

            // Every attached holder is registered on the default bus and gets every event, so only
            // the one whose id string matches the posted id reacts.
            if (!("" + item.getId()).equals(messageCountdown.rushBuyId)) return;

            if (messageCountdown.type != FlashCountDownType.TYPE_FLASH_NOTICE_ACTIVITY) return;

            if (messageCountdown.currentTimeLeft <= 0){
                item.setCurrentTimeLeft(0L);

            }else {
                item.setCurrentTimeLeft(messageCountdown.currentTimeLeft);
            }
            Map<String, Integer> resultMap = DateUtils.timeTranform(item.getCurrentTimeLeft() / 1000);
            String.format("%d day, %d hour, %d min, %d sec",
                    resultMap.get("KEY_DAY"),
                    resultMap.get("KEY_HOUR"),
                    resultMap.get("KEY_MIN"),
                    resultMap.get("KEY_SECOND")
            );
            tvTimeDay.setText(String.format("%02d",  resultMap.get("KEY_DAY"))+ "D");
            tvTimeHour.setText(String.format("%02d", resultMap.get("KEY_HOUR"))+ "H");
            tvTimeMin.setText(String.format("%02d", resultMap.get("KEY_MIN"))+ "M");
            tvTimeSecond.setText(String.format("%02d", resultMap.get("KEY_SECOND"))+ "S");
            if (resultMap.get("KEY_DAY") == 0) {
                llTimeD.setVisibility(View.GONE);
                dotDay.setVisibility(View.GONE);
            } else {
                llTimeD.setVisibility(View.VISIBLE);
                dotDay.setVisibility(View.VISIBLE);
            }
        }
        
    }


    @Override
    public FlashNoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        return new FlashNoticeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_flash_notice0, parent, false));
    }

    @Override
    public void onBindViewHolder(FlashNoticeAdapter.FlashNoticeViewHolder viewHolder, int pos) {
        viewHolder.bindData(dataList.get(pos));
    }

    @Override
    public int getItemCount() {
        // A null list passed to setList makes this throw.
        return dataList.size();
    }

    @Override
    public void onViewAttachedToWindow(FlashNoticeAdapter.FlashNoticeViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Holders receive ticks only while attached. Each register must be matched by the
        // unregister below, because the bus rejects a second register of the same subscriber.
        EventBusUtils.getDefaultBus().register(holder);
    }

    @Override
    public void onViewDetachedFromWindow(FlashNoticeAdapter.FlashNoticeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        EventBusUtils.getDefaultBus().unregister(holder);
    }
}
