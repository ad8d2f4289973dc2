/*
 * Shows the time left and a horizontal product strip for flash sales of type 0 in a list row.
 * bindDatas walks the sale list and writes each type-0 sale's remaining time as days, hours,
 * minutes and seconds into shared text views. On the first bind only, it fetches page 1 of each
 * such sale's products into one ZyFlashSaleAdapter. No ticker is posted here, so the digits change
 * only when the row is bound again with updated beans. The isFirstLoad flag limits the fetch and
 * the adapter setup to the first call.
 */
package com.ralsavan.country.presentation.view;

import android.content.Intent;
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
import com.ralsavan.country.presentation.adapter.ZyFlashSaleAdapter;

import java.util.List;
import java.util.Map;

/**
 * 闪购显示的item
 */
public class ZyViewHolderFlashSaleStart extends RecyclerView.ViewHolder {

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

    @BindView(R.id.tv_time_left_title)
    TextView tvTimeLeftTitle;
    private View mView;


    List<RushBuyBean> rushBuyBeanList;

    private boolean isFirstLoad = true;
    private RushBuyDataSourceImpl rushBuyDataSource;
    /**
     * Each holder creates its own data source. ButterKnife.bind then fills the view fields that
     * bindDatas writes to.
     */
    public ZyViewHolderFlashSaleStart(View itemView) {
        super(itemView);
        mView = itemView;
        rushBuyDataSource = new RushBuyDataSourceImpl();

        ButterKnife.bind(this, itemView);
    }

    private void loadDatas(RushBuyBean flashSaleBean){
    }

    /**
     * The list must not be null, because its size is read first. Each call builds a new adapter,
     * but only the adapter from the first call is attached and receives products.
     */
    public void bindDatas(List<RushBuyBean> rushBuyBeanList) {
        this.rushBuyBeanList = rushBuyBeanList;

        ZyFlashSaleAdapter zyFlashSaleAdapter = new ZyFlashSaleAdapter(new ZyFlashSaleAdapter.OnFlashSaleProductClickListener() {
            @Override
            public void onFlashSaleListener(View view, List<RushBuyProductListResultBean.RushBuyRulesBean> datas, int position) {
                Intent intent = new Intent(view.getContext(), ProductDetailActivity.class);
                // The goods id is concatenated into a string and passed under goodsId.
                intent.putExtra("goodsId",""+datas.get(position).getGoodsId());
                view.getContext().startActivity(intent);
            }
        });


        for (int i = 0;i < rushBuyBeanList.size();i++) {
            final RushBuyBean flashSaleBean = rushBuyBeanList.get(i);
            // Only rush-buy type 0 is handled here; type 1 belongs to ZyViewHolderFlashSaleLeft.
            if (flashSaleBean.getRushBuyType()== 0) {

                Log.d("print","加载了次viewholder中的数据");


                // A negative current value is reset to the full timeLeft whatever the bean's
                // counting state is, while the type-1 holder uses zero once its ticker has
                // started. For example, a bean at -500 shows timeLeft again here.
                if (flashSaleBean.getCurrentTimeLeft() < 0) {
                    flashSaleBean.setCurrentTimeLeft(flashSaleBean.getTimeLeft());
                }


                //将毫米时间转化为天时分秒
                Map<String, Object> map = DateUtils.timeTranform(flashSaleBean.getCurrentTimeLeft() / 1000);
                //将时间显示在UI上面
                tvTimeDay.setText(map.get("KEY_DAY") + "D");
                tvTimeHour.setText(map.get("KEY_HOUR") + "H");
                tvTimeMin.setText(map.get("KEY_MIN") + "M");
                tvTimeSecond.setText(map.get("KEY_SECOND") + "S");

                //加载团购套餐部分数据

                if(isFirstLoad){
                    // Asks for page 1 with 10 items, with the sale id passed as a string.
                    RushBuyUseCase.RequestValue value = new RushBuyUseCase.RequestValue();
                    value.option = 3;
                    value.pageNo = 1;
                    value.pageSize = 10;
                    value.rushBuyId = ""+flashSaleBean.getId();

                    // On the first bind this is sent once per type-0 sale, and every sale's
                    // products are appended to the same adapter as the callbacks arrive. Failures
                    // are ignored, so a failed sale simply adds no products.
                    rushBuyDataSource.getRushBuyProductList(value.rushBuyId, value.pageNo, value.pageSize, new IRushBuyDataSource.OnGetRushBuyProductList() {
                        @Override
                        public void onDataLoaded(RushBuyProductListResultBean rushBuyListResultBean) {
                            Log.d("print","当前的线程 :"+Thread.currentThread().getName());

                            // A null rule list is skipped and nothing is added.
                            if (rushBuyListResultBean.getRushBuyRules() != null) {
                                zyFlashSaleAdapter.addDatas(rushBuyListResultBean.getRushBuyRules());
                            }
                            Log.d("print","---->zyFlashSaleAdapter的数据源"+rushBuyListResultBean.getRushBuyRules());
                        }

                        @Override
                        public void onNoDataAvailable(Exception ex) {

                        }
                    });
                }
            }

        }

        // Attached once with a horizontal layout manager; later binds keep this first adapter.
        if(isFirstLoad){
            rvFlashSale.setLayoutManager(new LinearLayoutManager(UIUtils.getApplicationContext(),LinearLayoutManager.HORIZONTAL,false));
            rvFlashSale.setAdapter(zyFlashSaleAdapter);
        }

        Log.d("print","--->isFirstLoad"+isFirstLoad);
        if(!isFirstLoad&&rushBuyBeanList != null){
            Log.d("print","--->isFirstLoad----"+isFirstLoad);
        }
        // This is cleared after the loop, so the fetches above run only during this holder's first
        // bind.
        isFirstLoad = false;

    }

}
