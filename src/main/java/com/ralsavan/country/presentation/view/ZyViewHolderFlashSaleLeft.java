/*
 * Shows the countdown and horizontal product strip for flash sales of type 1 in a list row.
 * bindData walks the sale list and, for each type-1 sale, fixes a negative time left and starts a
 * one-second ticker if none is running. It then writes days, hours, minutes and seconds into the
 * four text views, and on the first bind only it fetches the sale's products into one
 * ZyFlashSaleAdapter. The countdown state lives on each RushBuyBean, so it survives rebinding or
 * recycling of this holder. If several type-1 sales are present, all of them write the same four
 * views, and the last write wins.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.data.bean.model.RushBuyProductListResultBean;
import com.ralsavan.country.data.datasource.IRushBuyDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.RushBuyDataSourceImpl;
import com.ralsavan.country.domain.usecase.RushBuyUseCase;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.adapter.ZyFavoriteRecyclerViewAdapter;
import com.ralsavan.country.presentation.adapter.ZyFlashSaleAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ZyViewHolderFlashSaleLeft extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_time_day)
    TextView tvTimeDay;
    @BindView(R.id.tv_time_hour)
    TextView tvTimeHour;
    @BindView(R.id.tv_time_min)
    TextView tvTimeMin;
    @BindView(R.id.tv_time_second)
    TextView tvTimeSecond;
    @BindView(R.id.rv_flash_sale)
    RecyclerView rvFlashSale;
    private ZyFavoriteRecyclerViewAdapter zyFavoriteRecyclerViewAdapter = new ZyFavoriteRecyclerViewAdapter();
    private View mView;

    private Map<String,Object> dataList = new HashMap<>();
    List<RushBuyBean> rushBuyBeanList;
    private SharedPreferences sp;
    private SharedPreferences.Editor edit;
    /**
     * This is true until the first bindData ends. It gates the product fetch and the adapter
     * setup, so each happens once per holder.
     */
    private boolean isFirstLoad = true;
    private RushBuyDataSourceImpl rushBuyDataSource;

    /**
     * Gathers every product rule that the fetch returns, alongside what goes into the adapter.
     */
    Set<RushBuyProductListResultBean.RushBuyRulesBean> rushBuyRules;

    public ZyViewHolderFlashSaleLeft(View itemView) {
        super(itemView);
        mView = itemView;

        initShare(itemView.getContext());

        rushBuyDataSource = new RushBuyDataSourceImpl();

        rushBuyRules = new HashSet<>();
        // This fills the @BindView fields, and bindData writes to those views, so it must come
        // before any bind.
        ButterKnife.bind(this, itemView);
    }

    private void loadDatas(RushBuyBean flashSaleBean){
    }

    /**
     * The list must not be null, because its size is read before any check. An empty list writes
     * no time, but the first call still attaches the adapter.
     */
    public void bindData(final List<RushBuyBean> rushBuyBeanList) {
        Log.d("print","开始绑定");
        this.rushBuyBeanList = rushBuyBeanList;


        Log.d("print","开始移除所有子控件");
        // Every call builds a new adapter, but only the first call's adapter is attached and fed.
        // On later calls the fetch is skipped, so this adapter stays unused.
        ZyFlashSaleAdapter zyFlashSaleAdapter = new ZyFlashSaleAdapter(new ZyFlashSaleAdapter.OnFlashSaleProductClickListener() {
            @Override
            public void onFlashSaleListener(View view, List<RushBuyProductListResultBean.RushBuyRulesBean> datas, int position) {
                Intent intent = new Intent(view.getContext(), ProductDetailActivity.class);
                // The goods id is turned into a string by concatenation and passed under goodsId.
                intent.putExtra("goodsId",""+datas.get(position).getGoodsId());
                view.getContext().startActivity(intent);
            }
        });



        for (int i = 0;i < rushBuyBeanList.size();i++) {
            final RushBuyBean  flashSaleBean= rushBuyBeanList.get(i);

            // Only rush-buy type 1 is handled here; ZyViewHolderFlashSaleStart takes type 0.
            if (flashSaleBean.getRushBuyType()== 1) {
                Log.d("print","加载了次viewholder中的数据");


                // Times are in milliseconds, and a negative current value is replaced by timeLeft
                // before display, or by zero once the ticker has run out. The display divides by
                // 1000, so 1500 ms reads as 1 second.
                if (flashSaleBean.getCurrentTimeLeft() < 0) {
                    flashSaleBean.setCurrentTimeLeft(flashSaleBean.isStartCounting() ? 0 : flashSaleBean.getTimeLeft());
                }
                //创建定时任务
                if (flashSaleBean != null && !flashSaleBean.isStartCounting() && !flashSaleBean.isCancelCounting()
                        && flashSaleBean.getCurrentTimeLeft() > 0) {
                    // The first tick fires one second out, and the runnable re-posts itself from
                    // then on. Setting startCounting right after means a later bind of this or
                    // another holder only repaints the digits. Without it, a second ticker would
                    // start, and the count would drop two seconds per second.
                    UIUtils.postTask(new Runnable() {
                        @Override
                        public void run() {
                            // Ticks every 1000 ms and stops once the value goes below zero: 1500
                            // becomes 500, then -500, and then no further task is posted. The
                            // digits are set on each tick.
                            if (flashSaleBean.getCurrentTimeLeft() >= 0) {
                                flashSaleBean.setCurrentTimeLeft(flashSaleBean.getCurrentTimeLeft() - 1000);
                                // The clamp keeps the last tick from showing a negative time: a
                                // tick from 0 gives -1000, which would read as -1 second without
                                // it.
                                Map<String, Object> tick = DateUtils.timeTranform(Math.max(0, flashSaleBean.getCurrentTimeLeft()) / 1000);
                                tvTimeDay.setText(tick.get("KEY_DAY") + "D");
                                tvTimeHour.setText(tick.get("KEY_HOUR") + "H");
                                tvTimeMin.setText(tick.get("KEY_MIN") + "M");
                                tvTimeSecond.setText(tick.get("KEY_SECOND") + "S");
                                tvTimeSecond.invalidate();
                                tvTimeMin.invalidate();
                                tvTimeHour.invalidate();
                                tvTimeDay.invalidate();
                                // The ticker re-posts this same runnable, so it keeps the bean and
                                // the four views referenced until the count drops below zero.
                                UIUtils.postTask(this, 1000);
                            }
                        }
                    }, 1000);
                    flashSaleBean.setStartCounting(true);

                }

                //将毫米时间转化为天时分秒
                Map<String, Object> map = DateUtils.timeTranform(flashSaleBean.getCurrentTimeLeft() / 1000);
                //将时间显示在UI上面
                tvTimeDay.setText(map.get("KEY_DAY") + "D");
                // This synchronous paint shows the time at once; the ticker's first change comes
                // one second later.
                tvTimeHour.setText(map.get("KEY_HOUR") + "H");
                tvTimeMin.setText(map.get("KEY_MIN") + "M");
                tvTimeSecond.setText(map.get("KEY_SECOND") + "S");

                //加载团购套餐部分数据
                if(isFirstLoad){
                    // Asks for page 1 with 10 items for this sale, with its id passed as a string.
                    RushBuyUseCase.RequestValue value = new RushBuyUseCase.RequestValue();
                    value.option = 3;
                    value.pageNo = 1;
                    value.pageSize = 10;
                    value.rushBuyId = ""+flashSaleBean.getId();


                    // On the first bind this runs once for each type-1 sale. Products from all of
                    // them are appended to the same adapter, in the order the callbacks arrive.
                    rushBuyDataSource.getRushBuyProductList(value.rushBuyId, value.pageNo, value.pageSize, new IRushBuyDataSource.OnGetRushBuyProductList() {
                        @Override
                        public void onDataLoaded(RushBuyProductListResultBean rushBuyListResultBean) {

                            // A null rule list adds nothing. A failure reaches onNoDataAvailable,
                            // which ignores it, so the strip stays without that sale's products.
                            if (rushBuyListResultBean.getRushBuyRules() != null ) {
                                zyFlashSaleAdapter.addDatas(rushBuyListResultBean.getRushBuyRules());
                                rushBuyRules.addAll(rushBuyListResultBean.getRushBuyRules());
                            }

                        }

                        @Override
                        public void onNoDataAvailable(Exception ex) {

                        }
                    });
                }

            }

        }

        // The adapter is attached after the fetches have started, and their results reach it later
        // through addDatas.
        if(isFirstLoad){
            rvFlashSale.setLayoutManager(new LinearLayoutManager(UIUtils.getApplicationContext(),LinearLayoutManager.HORIZONTAL,false));
            rvFlashSale.setAdapter(zyFlashSaleAdapter);
        }

        Log.d("print","--->isFirstLoad"+isFirstLoad);
        if(!isFirstLoad&&rushBuyBeanList != null){
            Log.d("print","--->isFirstLoad----"+isFirstLoad);
        }
        // This is cleared only after the loop, so later binds neither fetch again nor swap the
        // adapter, even when the sale list has changed.
        isFirstLoad = false;

    }

    private void initShare(Context context) {
        sp = context.getSharedPreferences("TEST", Context.MODE_PRIVATE);
        edit = sp.edit();
    }


}
