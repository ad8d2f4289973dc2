/*
 * Renders the header row of the wholesale goods list and turns its taps into messages. The
 * delegate claims WholesalePageGoodsHeaderModel items and gives each a row two spans wide. The
 * holder's three controls each post a MessageWholesaleFragment on the default event bus with a
 * numeric code and a view. Code 0 with tvFrom comes from ll_sort_goods_from, code 1 with
 * ivGoodlist3Sort from ll_sort, and code 2 with tvCategory when a touch on the category text ends.
 * Acting on these codes is left to the bus subscriber.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.WholesalePageGoodsHeaderModel;
import com.ralsavan.country.data.bean.model.message.MessageWholesaleFragment;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class WholesalePageGoodsHeaderDelegate extends AbsListItemAdapterDelegate<WholesalePageGoodsHeaderModel, BaseAdapterItem, WholesalePageGoodsHeaderDelegate.ViewHolder> {

    /**
     * This is a type test only, so the header can appear at whatever position the item list puts
     * it.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof WholesalePageGoodsHeaderModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wholesale_page_goods_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull WholesalePageGoodsHeaderModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        // Two spans, against one for each goods row. In a two-span grid the header fills a whole
        // line.
        return 2;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its delegate.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_from)
        TextView tvFrom;
        @BindView(R.id.ll_sort_goods_from)
        LinearLayout llSortGoodsFrom;
        @BindView(R.id.iv_goodlist3_sort)
        ImageView ivGoodlist3Sort;
        @BindView(R.id.ll_sort)
        LinearLayout llSort;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.ll_sort_goods_industry)
        LinearLayout llSortGoodsIndustry;

        public WholesalePageGoodsHeaderModel item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each bind replaces the category touch listener, so a reused holder never keeps an older
         * one.
         */
        public void bindData(WholesalePageGoodsHeaderModel item) {
            this.item = item;
            // onTouch runs for every motion event of a gesture, so only the up event posts a message.
            // Returning true consumes them, so no click handling follows on the category view.
            tvCategory.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                        MessageWholesaleFragment messageWholesaleFragment =
                                new MessageWholesaleFragment(2, tvCategory);
                        EventBusUtils.getDefaultBus().post(messageWholesaleFragment);
                    }
                    return true;
                }
            });
        }

        /**
         * Reached through the binding's debounced listeners for the two sort areas. Any other id
         * falls through the switch and posts nothing.
         */
        @OnClick({R.id.ll_sort_goods_from, R.id.ll_sort})
        public void oClick(View view) {
            switch (view.getId()) {
                case R.id.ll_sort_goods_from: {
                    MessageWholesaleFragment messageWholesaleFragment =
                            new MessageWholesaleFragment(0, tvFrom);
                    EventBusUtils.getDefaultBus().post(messageWholesaleFragment);
                    break;
                }

                case R.id.ll_sort:{
                    MessageWholesaleFragment messageWholesaleFragment =
                            new MessageWholesaleFragment(1, ivGoodlist3Sort);
                    EventBusUtils.getDefaultBus().post(messageWholesaleFragment);
                    break;
                }

            }
        }
    }
}
