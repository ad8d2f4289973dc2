/*
 * Abstract RecyclerView adapter for RushBuyBean sales; subclasses choose the row layout through
 * getItemLayoutId. Each row shows a cover, a title, a countdown in days, hours, minutes and
 * seconds, and a badge and label for the sale's stage. On a bean's first bind, bindData posts a
 * self-repeating one-second task that lowers the bean's currentTimeLeft to zero and calls
 * notifyDataSetChanged, so the rows are redrawn. The bean's startCounting and cancelCounting flags
 * are the shared state: the first keeps a bean to one task, and the second, set by
 * setFlashSaleInvaild, stops any running task at its next tick.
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

import java.util.List;
import java.util.Map;

/**
 * 描述：时间显示起始时间和结束时间
 */
public abstract class FlashSaleBaseAdapter extends RecyclerView.Adapter<FlashSaleBaseAdapter.ViewHolder> {

    /**
     * Layouts a subclass can return from getItemLayoutId; each has to contain every id the holder
     * binds.
     */
    public static final int[] defalutLayouts = new int[] {
            R.layout.item_flash_sale_layout,
            R.layout.item_flash_sale_layout_2
    };

    private static final String TAG = "FlashSaleBaseAdapter";

    /**
     * Read directly on every bind and count; a null list gives zero items.
     */
    public List<RushBuyBean> flashSaleBeanList;
    private OnFlashSaleClickListener listener;

    public FlashSaleBaseAdapter(List<RushBuyBean> flashSaleBeanList, OnFlashSaleClickListener listener) {
        this.flashSaleBeanList = flashSaleBeanList;
        this.listener = listener;
    }

    public void setListener(OnFlashSaleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemLayoutId ignores viewType, so all rows of one adapter share a single layout.
        return new ViewHolder(View.inflate(viewGroup.getContext(), getItemLayoutId(), null));
    }

    /**
     * Marks every bean as cancelled and sets its time to -1, so each running task stops at its
     * next tick without reposting. Because of the cancel flag, a later bind reseeds the shown time
     * from getTimeLeft but starts no new task.
     */
    public void setFlashSaleInvaild() {
        if (flashSaleBeanList != null && flashSaleBeanList.size() > 0) {
            for (RushBuyBean flashSaleBean: flashSaleBeanList) {
                flashSaleBean.setCurrentTimeLeft(-1);
                flashSaleBean.setCancelCounting(true);
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // The bean and listener are set before bindData, which reads them from the holder.
        viewHolder.setFlashSaleBean(flashSaleBeanList.get(i));
        viewHolder.setListener(listener);
        viewHolder.bindData(i);
    }

    @Override
    public int getItemCount() {
        return flashSaleBeanList == null ? 0 : flashSaleBeanList.size();
    }

    public abstract int getItemLayoutId();

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_flash_sale_cover)
        ImageView ivFlashSaleCover;
        @BindView(R.id.tv_flash_sale_title)
        TextView tvFlashSaleTitle;
        @BindView(R.id.tv_time_left_title)
        TextView tvTimeLeftTitle;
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
        @BindView(R.id.tv_flash_type)
        TextView tvFlashType;

        private RushBuyBean flashSaleBean;
        private OnFlashSaleClickListener listener;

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

        public void bindData(final int position) {
            // The Runnable captures this local copy, so the task keeps counting the same bean even
            // after the holder is rebound to another row.
            final RushBuyBean flashSaleBean = ViewHolder.this.flashSaleBean;
            GlideUtils.getInstance().setPicture(itemView.getContext(), flashSaleBean.getCoverUrl(), ivFlashSaleCover);
            tvFlashSaleTitle.setText(flashSaleBean.getActivityName());
            // Runs on every bind: a negative value, whether never seeded or set by
            // setFlashSaleInvaild, is replaced with the bean's full time left.
            if (flashSaleBean.getCurrentTimeLeft() < 0) {
                flashSaleBean.setCurrentTimeLeft(flashSaleBean.getTimeLeft());
            }

            // A task starts only once per bean, only if the bean is not cancelled, and only if
            // time remains; a bean already at 0 shows zeros and never ticks.
            if (flashSaleBean != null &&
                    !flashSaleBean.isStartCounting() &&
                    !flashSaleBean.isCancelCounting() &&
                    flashSaleBean.getCurrentTimeLeft() > 0) {

                // Count down once per second and refresh the list
                UIUtils.postTask(new Runnable() {
                    @Override
                    public void run() {
                        // Each tick removes up to 1000 ms, never going below zero, and posts itself
                        // again until the value reaches zero or counting is cancelled. For example,
                        // 1500 becomes 500, then 0, and the third run stops.
                        if (!flashSaleBean.isCancelCounting() && flashSaleBean.getCurrentTimeLeft() > 0) {
                            flashSaleBean.setCurrentTimeLeft(Math.max(0, flashSaleBean.getCurrentTimeLeft() - 1000));
                            notifyDataSetChanged();
                            UIUtils.postTask(this, 1000);
                        }
                    }
                }, 1000);
                // Marks the bean after posting, so the rebinds triggered by its own ticks do not
                // post a second task.
                flashSaleBean.setStartCounting(true);
            }

            // Milliseconds are divided by 1000 before DateUtils.timeTranform splits the value into
            // the map read through the KEY_ names.
            Map timeTransformMap = DateUtils.timeTranform(flashSaleBean.getCurrentTimeLeft() / 1000);
            tvFlashSaleTimeDay.setText(timeTransformMap.get("KEY_DAY") + "D");
            tvFlashSaleTimeHour.setText(timeTransformMap.get("KEY_HOUR") + "H");
            tvFlashSaleTimeMin.setText(timeTransformMap.get("KEY_MIN") + "M");
            tvFlashSaleTimeSecond.setText(timeTransformMap.get("KEY_SECOND") + "S");;

            // 标识在那个阶段
            switch (flashSaleBean.getRushBuyType()) {
                // -1 means ended, 0 upcoming and 1 ongoing, and the label says whether the time
                // counts to the end or to the start. Any other value leaves both views unchanged,
                // so a recycled holder keeps the previous row's badge and label.
                case -1:
                    tvTimeLeftTitle.setText(R.string.time_end);
                    tvFlashType.setText(R.string.flash_end);
                    tvFlashType.setBackgroundResource(R.drawable.shape_state_flash_sale_ended);
                    break;
                case 0:
                    tvTimeLeftTitle.setText(R.string.time_start);
                    tvFlashType.setText(R.string.flash_upcoming);
                    tvFlashType.setBackgroundResource(R.drawable.shape_state_flash_sale_upcoming);
                    break;
                case 1:
                    tvTimeLeftTitle.setText(R.string.time_left);
                    tvFlashType.setText(R.string.flash_ongoing);
                    tvFlashType.setBackgroundResource(R.drawable.shape_state_flash_sale_ongoing);
                    break;
                default:
                    break;
            }

        }

        /**
         * Does nothing without a listener; otherwise it reports the item view and the bean bound
         * most recently.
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
         * Called with the row's view and bean when a row's container is tapped.
         */
        void onSelectedClicked(View view, RushBuyBean flashSaleBean);
        void onMoreFlashSaleClicked();
    }
}
