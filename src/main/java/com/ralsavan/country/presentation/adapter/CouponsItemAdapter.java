/*
 * Lists coupons in a RecyclerView, each row showing amount, minimum spend, validity dates, shop
 * name, a claim label and a grid of up to four product images. ViewHolder.bindData creates a
 * GridAdapter on a holder's first bind and gives that same adapter a new goods list on later binds
 * of the recycled holder. Tapping the claim label or the shop name posts a MessageCouponsOpt on
 * the default EventBus and marks the label as received. Tapping a product image starts
 * ProductDetailActivity from the outer adapter's mContext with that product's id.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.entity.CouponEntity;
import com.ralsavan.country.data.bean.model.message.MessageCouponsOpt;
import com.ralsavan.country.framework.ui.view.MyGridView;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.RandomUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponsItemAdapter extends RecyclerView.Adapter<CouponsItemAdapter.ViewHolder> {

    /* data */
    Context mContext;
    /**
     * Raw list: bindData casts each element to CouponEntity, so any other element type throws
     * ClassCastException when its row binds.
     */
    public List dataList = new ArrayList();

    /**
     * The given list becomes dataList itself; a null list gives zero rows.
     */
    public CouponsItemAdapter(Context context, List list) {
        mContext = context;
        this.dataList = list;
    }

    /**
     * The list reference is stored directly.
     */
    public void setDataList(List<CouponEntity> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Appends into whatever list is currently stored, so the caller's list passed earlier grows
     * too; dataList must be non-null and support addAll.
     */
    public void addDatas(List dataList) {
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflates with the parent's context, unlike CountryListAdapter, which uses the
            // application context.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_coupon_with_goods, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(position, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cou_unit)
        TextView tvUnit;
        @BindView(R.id.tv_cou_amount)
        TextView tvCouponAmount;
        @BindView(R.id.tv_coupon_available)
        TextView tvCouponAvailable;
        @BindView(R.id.tv_coupon_data_limit)
        TextView tvCouponDataLimit;
        @BindView(R.id.tv_getit)
        TextView tvGetIt;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.gridview_goods)
        MyGridView gridView;

        private int position;
        private CouponEntity couponEntity;



        /**
         * Created on this holder's first bind and kept for the holder's lifetime; later binds
         * replace its data instead of building a new adapter.
         */
        GridAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(int position, Object bean) {
            this.position = position;
            couponEntity = (CouponEntity) bean;
            // The same country unit is shown here and inside the minimum spend text.
            tvUnit.setText(SharedPreferencesUtils.getCurrentCountryUnit());
            // The amount is passed as a string through BigDecimalUtils.getRoundHalf and gets an "
            // OFF" suffix.
            tvCouponAmount.setText(BigDecimalUtils.getRoundHalf(couponEntity.getCouponAmount() + "") + "  OFF");
            tvCouponAvailable.setText("Purchase " + SharedPreferencesUtils.getCurrentCountryUnit() + BigDecimalUtils.getRoundHalf(couponEntity.getMinAmount() + "") + " or more.");
            tvCouponDataLimit.setText(DateUtils.getDateString(DateUtils.getDate(couponEntity.getStartDate()), DateUtils.DATE_FORMAT_COUPON)
                    + " - " + DateUtils.getDateString(DateUtils.getDate(couponEntity.getEndDate()), DateUtils.DATE_FORMAT_COUPON));
            tvShopName.setText(couponEntity.getEshopName());

            if (adapter == null) {
                // A null getGoodsList() gives an empty grid.
                int num = couponEntity == null || couponEntity.getGoodsList() == null ? 0 : couponEntity.getGoodsList().size();
                // From Lollipop on, the shown goods come from RandomUtils.getRandomElements with a
                // limit of 4; on older versions the first four in list order are used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    adapter = new GridAdapter(
                            couponEntity == null || couponEntity.getGoodsList() == null ? new ArrayList<CouponEntity.GoodsListBean>() : RandomUtils.getRandomElements(couponEntity.getGoodsList(), 4));
                } else {
                    adapter = new GridAdapter(
                            couponEntity == null || couponEntity.getGoodsList() == null ? new ArrayList<CouponEntity.GoodsListBean>() : couponEntity.getGoodsList().subList(0, num >= 4 ? 4 : num));
                }
                gridView.setAdapter(adapter);
            } else {
                if (adapter != null) {
                    // A recycled holder receives the same four-item cap as a fresh one.
                    List<CouponEntity.GoodsListBean> goods = couponEntity.getGoodsList() == null ? new ArrayList<CouponEntity.GoodsListBean>() : couponEntity.getGoodsList();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // A null goodsList passes the empty fallback as is; otherwise the
                        // selection matches the first-bind branch.
                        adapter.setDataList(couponEntity.getGoodsList() == null ? goods : RandomUtils.getRandomElements(goods, 4));
                    } else {
                        adapter.setDataList(goods.subList(0, goods.size() >= 4 ? 4 : goods.size()));
                    }
                }
            }

            // The grid is hidden when there are no goods, so the empty adapter from the fallbacks
            // is never shown.
            if (couponEntity.getGoodsList() != null && couponEntity.getGoodsList().size() > 0) {
                gridView.setVisibility(View.VISIBLE);
            } else {
                gridView.setVisibility(View.GONE);
            }
            // Only the exact string "1" shows the received state; null, empty or any other value
            // shows the claim prompt.
            if (StringUtils.isNotEmpty(couponEntity.getStatusForUser()) && "1".equals(couponEntity.getStatusForUser())) {
                tvGetIt.setText("Received");
                tvGetIt.setTextColor(Color.GRAY);
            } else {
                tvGetIt.setText("Get it");
                tvGetIt.setTextColor(Color.parseColor("#ff430a"));
            }
        }

        @OnClick({R.id.tv_getit, R.id.tv_shop_name})
        public void onClick(View view) {
            // both views request this coupon and mark it as received
            MessageCouponsOpt messageCouponsOpt = new MessageCouponsOpt(1, couponEntity.getId());
            EventBus.getDefault().post(messageCouponsOpt);
            // The label changes at once, but couponEntity is not updated, so the next bind of this
            // row shows whatever getStatusForUser returns.
            tvGetIt.setText("Received");
            tvGetIt.setTextColor(Color.GRAY);
        }
    }

    /**
     * Inner class, so it reaches the outer adapter's mContext when starting the detail screen.
     */
    private class GridAdapter extends BaseAdapter {

        private List<CouponEntity.GoodsListBean> dataList;

        public List<CouponEntity.GoodsListBean> getList() {
            return dataList;
        }

        public GridAdapter(List<CouponEntity.GoodsListBean> listUrls) {
            this.dataList = listUrls;
        }

        public void setDataList(List<CouponEntity.GoodsListBean> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // dataList must be non-null; both ViewHolder paths pass a list, empty when there are
            // no goods.
            return dataList.size();
        }

        @Override
        public String getItem(int position) {
            // The item value is the product's cover URL, which getView loads into the cell.
            return dataList.get(position).getCoverUrl();
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids change whenever setDataList replaces the
            // list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            String url = getItem(position);
            ImageView iv;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_ratio, parent, false);
                iv = (ImageView) convertView.findViewById(R.id.iv_pic);
                // The ImageView is stored as the tag so recycled cells skip findViewById.
                convertView.setTag(iv);
            } else {
                iv = (ImageView) convertView.getTag();
            }
            GlideUtils.getInstance().setPicture(url, iv);

            // A fresh listener is set on each getView, so a recycled cell opens the product now at
            // this position, not the one it showed before.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    // dataList is read at click time, and the product id travels under the extra
                    // key goodsId.
                    intent.putExtra("goodsId", dataList.get(position).getId());
                    mContext.startActivity(intent);
                }
            });


            return convertView;
        }
    }
}
