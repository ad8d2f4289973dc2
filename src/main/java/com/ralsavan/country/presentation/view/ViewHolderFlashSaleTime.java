/*
 * Shows a flash sale countdown and ticks it down once per second. bindDatas looks for RushBuyBeans
 * of type 1, fills in a bean's remaining time if it is unset, and starts one repeating one-second
 * task per bean. It then writes the remaining time as days, hours, minutes and seconds. The count
 * lives in the bean, not in the holder, and each tick calls the update listener so the owner can
 * refresh the display.
 */
package com.ralsavan.country.presentation.view;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.UIUtils;

import java.util.List;
import java.util.Map;

public class ViewHolderFlashSaleTime extends RecyclerView.ViewHolder{

    /**
     * 限时购结束时间
     */
    @BindView(R.id.tv_time_left_title)
    TextView tvTimeLeftTitle;

    @BindView(R.id.tv_time_day)
    TextView tvTimeDay;

    @BindView(R.id.tv_time_hour)
    TextView tvTimeHour;

    @BindView(R.id.tv_time_min)
    TextView tvTimeMin;

    @BindView(R.id.tv_time_second)
    TextView tvTimeSecond;

    /**
     * 限时购More按钮
     */
    @BindView(R.id.rl_flash_sale_more)
    RelativeLayout rlFlashSaleMore;

    private OnUpdateTimeLeftListener onUpdateTimeLeftListener;
    public ViewHolderFlashSaleTime(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Each bean of type 1 in the list is drawn into the same four TextViews, so when several
     * match, the last one's time is what stays shown.
     */
    public void bindDatas(List<RushBuyBean> rushBuyBeanList){

        for (int i = 0; i < rushBuyBeanList.size(); i++) {
            RushBuyBean flashSaleBean = rushBuyBeanList.get(i);//在这里flashSaleBean只是普通的RushBuyBean
            if (flashSaleBean.getRushBuyType() == 1) {
                Log.d("print","加载了次viewholder中的数据");
                // A negative current value before counting has started is treated as unset and is
                // filled again from timeLeft.
                if (flashSaleBean.getCurrentTimeLeft() < 0 && !flashSaleBean.isStartCounting()) {
                    flashSaleBean.setCurrentTimeLeft(flashSaleBean.getTimeLeft());
                }

                // The startCounting flag on the bean keeps a rebind from posting a second task for
                // the same bean, which would make it count down twice as fast.
                if (flashSaleBean != null && !flashSaleBean.isStartCounting() && !flashSaleBean.isCancelCounting()) {
                    if (flashSaleBean.getCurrentTimeLeft() > 0) {
                        Runnable taskTimeLeft = new Runnable() {
                            @Override
                            public void run() {
                                // Ticks continue while the value is zero or more, so the count
                                // ends one step below zero. From 2500 ms the ticks give 1500, 500
                                // and -500; the next run sees -500 and stops posting.
                                if (flashSaleBean.getCurrentTimeLeft() >= 0) {
                                    flashSaleBean.setCurrentTimeLeft(flashSaleBean.getCurrentTimeLeft() - 1000);
                                    if(onUpdateTimeLeftListener!=null){
                                        onUpdateTimeLeftListener.onUpdate();
                                    }
                                    // Reposting this same Runnable keeps a single chain of tasks
                                    // per bean, instead of creating a new task on each tick.
                                    UIUtils.postTask(this, 1000);
                                }
                            }
                        };
                        UIUtils.postTask(taskTimeLeft, 1000);
                        flashSaleBean.setStartCounting(true);
                    }
                }

                // Milliseconds are cut to whole seconds before the time is split. -500 ms gives 0,
                // because integer division rounds toward zero.
                long currentTimeLeftTemp = flashSaleBean.getCurrentTimeLeft() / 1000;
                Map map = DateUtils.timeTranform(currentTimeLeftTemp);
                // Each part is read from the map by its key and shown with a unit letter appended.
                tvTimeDay.setText(map.get("KEY_DAY") + "D");
                tvTimeHour.setText(map.get("KEY_HOUR") + "H");
                tvTimeMin.setText(  map.get("KEY_MIN") + "M");
                tvTimeSecond.setText(map.get("KEY_SECOND") + "S");
            }
        }
    }


    /**
     * 设置接口
     * @param onUpdateTimeLeftListener
     */
    public void setOnUpdateTimeLeftListener(OnUpdateTimeLeftListener onUpdateTimeLeftListener) {
        this.onUpdateTimeLeftListener = onUpdateTimeLeftListener;
    }

    /**
     * 提供接口回调
     * 通知数据更新
     */
    public interface OnUpdateTimeLeftListener {
        void onUpdate();
    }
}
