/*
 * Lists RushBuyBean sales in a RecyclerView, each row showing a cover image, a title and a day,
 * hour, minute and second countdown. onBindViewHolder passes the bean and listener to a
 * ViewHolder, and then bindData draws the row. On a bean's first bind, bindData posts a one-second
 * task that lowers the bean's currentTimeLeft and calls notifyDataSetChanged. That call rebinds
 * every row, and the rebinds redraw the countdowns. The bean's startCounting flag is the shared
 * state that keeps a bean to one task across rebinds, and the tasks are kept in countdownTasks so
 * their owner can remove them.
 */
package com.ralsavan.country.presentation.adapter;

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
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlashSaleAdapter extends RecyclerView.Adapter<FlashSaleAdapter.ViewHolder>{

    private static final String TAG = "FlashSaleAdapter";

    /**
     * The list is shared, not copied: getItemCount and onBindViewHolder read it on each call, and
     * a null list counts as zero items.
     */
    public List<RushBuyBean> flashSaleBeanList;
    private OnFlashSaleClickListener listener;
    /**
     * The beans' countdowns, which repost themselves every second; the home screen removes them
     * when its view is destroyed.
     */
    public final List<Runnable> countdownTasks = new ArrayList<>();

    public FlashSaleAdapter(List<RushBuyBean> flashSaleBeanList, OnFlashSaleClickListener listener) {
        this.flashSaleBeanList = flashSaleBeanList;
        this.listener = listener;
    }

    public void setListener(OnFlashSaleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(View.inflate(viewGroup.getContext(), R.layout.item_flash_sale_layout, null));
    }

    @Override
    public void onBindViewHolder(final FlashSaleAdapter.ViewHolder viewHolder, int i) {
        // The bean and listener have to be set before bindData, because bindData and the click
        // handler read them from the holder.
        viewHolder.setFlashSaleBean(flashSaleBeanList.get(i));
        viewHolder.setListener(listener);
        viewHolder.bindData(i);
    }

    @Override
    public int getItemCount() {
        return flashSaleBeanList == null ? 0 : flashSaleBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_flash_sale_cover)
        ImageView ivFlashSaleCover;
        @BindView(R.id.tv_flash_sale_title)
        TextView tvFlashSaleTitle;
        @BindView(R.id.tv_flash_sale_time_left)
        TextView tvFlashSaleTimeLeft;
        @BindView(R.id.ll_flash_sale_container)
        LinearLayout llFlashSaleContainer;
        @BindView(R.id.tv_flash_sale_time_day)
        TextView tvFlashSaleTimeDay;
        @BindView(R.id.tv_flash_sale_time_hour)
        TextView tvFlashSaleTimeHour;
        @BindView(R.id.tv_flash_sale_time_min)
        TextView tvFlashSaleTimeMin;
        @BindView(R.id.tv_flash_sale_time_second)
        TextView tvFlashSaleTimeSecond;

        private RushBuyBean flashSaleBean;
        private OnFlashSaleClickListener listener;

        /**
         * The same view as itemView; it is handed to the listener as the clicked view.
         */
        private View mView;

        public RushBuyBean getFlashSaleBean() {
            return flashSaleBean;
        }

        public void setFlashSaleBean(RushBuyBean flashSaleBean) {
            this.flashSaleBean = flashSaleBean;
        }

        public OnFlashSaleClickListener getListener() {
            return listener;
        }

        public void setListener(OnFlashSaleClickListener listener) {
            this.listener = listener;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Loads the cover, sets the title, starts the bean's timer on its first bind, and writes
         * the remaining time into the four unit views.
         */
        public void bindData(final int position) {
            GlideUtils.getInstance().setPicture(itemView.getContext(), flashSaleBean.getCoverUrl(), ivFlashSaleCover);
            tvFlashSaleTitle.setText(flashSaleBean.getActivityName());
            // A negative remaining time on a bean whose countdown has not started means it was
            // never seeded, so it starts from the bean's own time left.
            if (!flashSaleBean.isStartCounting() && flashSaleBean.getCurrentTimeLeft() < 0) {
                flashSaleBean.setCurrentTimeLeft(flashSaleBean.getTimeLeft());
            }
            // Each rebind caused by the timer's own notifyDataSetChanged skips this block, because
            // the flag is set below. A bean therefore gets only one task, however many times it is
            // bound.
            if (!flashSaleBean.isStartCounting()) {
                // The task captures the bean and not the holder, so it keeps counting that bean
                // after the holder is recycled for another row.
                final RushBuyBean countingBean = flashSaleBean;
                // Count down once per second and refresh the list
                Runnable countdownTask = new Runnable() {
                    @Override
                    public void run() {
                        // The test allows one tick past zero. Starting at 2500, the task runs 2500
                        // to 1500, 1500 to 500, and 500 to -500, then stops at -500, so the final
                        // redraw shows a negative time.
                        if (countingBean.getCurrentTimeLeft() >= 0) {
                            countingBean.setCurrentTimeLeft(countingBean.getCurrentTimeLeft() - 1000);
                            notifyDataSetChanged();
                            UIUtils.postTask(this, 1000);
                        }
                    }
                };
                // The first tick runs one second after the first bind, not immediately.
                countdownTasks.add(countdownTask);
                UIUtils.postTask(countdownTask, 1000);
                flashSaleBean.setStartCounting(true);
            }

            // Milliseconds are divided by 1000, so DateUtils.timeTranform works in seconds, and
            // the map it returns is read by the KEY_ names below.
            Map timeTransformMap = DateUtils.timeTranform(flashSaleBean.getCurrentTimeLeft() / 1000);
            tvFlashSaleTimeDay.setText(timeTransformMap.get("KEY_DAY") + "D");
            tvFlashSaleTimeHour.setText(timeTransformMap.get("KEY_HOUR") + "H");
            tvFlashSaleTimeMin.setText(timeTransformMap.get("KEY_MIN") + "M");
            tvFlashSaleTimeSecond.setText(timeTransformMap.get("KEY_SECOND") + "S");;
        }

        /**
         * Does nothing until a listener is set; when one is, it reports the item view and
         * whichever bean was bound last.
         */
        @OnClick(R.id.ll_flash_sale_container)
        public void onFlashSaleItemClicked() {
            if (listener != null) {
                listener.onSelectedClicked(mView, flashSaleBean);
            }
        }
    }

    public class TimeUpdateRunnable implements Runnable {
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void run() {

        }
    }

    public interface OnFlashSaleClickListener {
        /**
         * Called with the row's view and bean when a row's container is clicked.
         */
        void onSelectedClicked(View view, RushBuyBean flashSaleBean);
        void onMoreFlashSaleClicked();
    }
}
