/*
 * Renders a home-page row with three product sections (discount, new arrival, hot), each shown as
 * a small image grid in an AdapterDelegates-based RecyclerView. The delegate claims any
 * HomePageDiscountNewHotModel, inflates the row and hands the model to ViewHolder.bindData.
 * bindData builds one GridAdapter per section from the model's product lists and caches the
 * adapters by the identity of the item and of each result object. Tapping a section title posts a
 * MessageGoods with a section-specific code on the default event bus, and tapping a grid image
 * posts one with code 0 and the tapped product.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.HomePageDiscountNewHotModel;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.ui.view.MyGridView;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.RandomUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.SelectedProductAdapter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomePageDiscountNewHotDelegate extends AbsListItemAdapterDelegate<HomePageDiscountNewHotModel, BaseAdapterItem, HomePageDiscountNewHotDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // The match is made purely on runtime type, so the position and neighbouring items never
        // affect the choice.
        return item instanceof HomePageDiscountNewHotModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_discount_new_hot_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageDiscountNewHotModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindData(item);
    }

    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements SelectedProductAdapter.OnSelectedProductClickListener {
        /**
         * The last model bound. bindData compares it by reference to decide whether the cached
         * adapters belong to the current row.
         */
        public HomePageDiscountNewHotModel item;
        @BindView(R.id.tv_discount_off)
        TextView tvDiscountOff;
        @BindView(R.id.title_discount)
        TextView titleDiscount;
        @BindView(R.id.title_new_arrival)
        TextView titleNewArrival;
        @BindView(R.id.title_hot)
        TextView titleHot;
        @BindView(R.id.gridview)
        MyGridView gridview;
        @BindView(R.id.gridview_new_arrival)
        MyGridView gridviewNewArrival;
        @BindView(R.id.gridview_hot)
        MyGridView gridviewHot;
        /**
         * The cached grid adapters; a null value means that section is rebuilt on the next bind.
         */
        GridAdapter adapterDiscount;
        GridAdapter adapterNewArrival;
        GridAdapter adapterHot;
        // The results the grids were built from; a refresh replaces them in the same item.
        Object discountSource, newArrivalSource, hotSource;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields and wires the title clicks through the ViewBinding
            // class, so it must run before bindData touches any view.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each grid adapter is built at most once per bound item and result. Rebinding the same
         * result keeps the products picked the first time; a different item or a refreshed result
         * rebuilds them. The discount label is refreshed on every bind.
         */
        public void bindData(HomePageDiscountNewHotModel item) {
            // When a recycled holder receives a different model, all three adapters are dropped
            // and the grids cleared, so a section with no data in the new model does not show the
            // previous row's products.
            if (this.item != item) {
                adapterDiscount = null;
                adapterNewArrival = null;
                adapterHot = null;
                gridview.setAdapter(null);
                gridviewNewArrival.setAdapter(null);
                gridviewHot.setAdapter(null);
            }
            this.item = item;
            // Skipped when the discount list is null, so that grid stays without an adapter.
            if ((adapterDiscount == null || discountSource != item.goodsListResultModel3) && item.goodsListResultModel3 != null && item.goodsListResultModel3.getData() != null) {
                discountSource = item.goodsListResultModel3;

                int size = item.goodsListResultModel3.getData().size();
                // From Lollipop on, the list and 4 are passed to RandomUtils.getRandomElements.
                // Older versions take the first products in list order: a size of 3 gives
                // subList(0, 3) and a size of 10 gives subList(0, 4).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    adapterDiscount = new GridAdapter(item.goodsListResultModel3 == null ? new ArrayList<>() : RandomUtils.getRandomElements(item.goodsListResultModel3.getData(), 4));
                } else {
                    adapterDiscount = new GridAdapter(item.goodsListResultModel3 == null ? new ArrayList<>() : item.goodsListResultModel3.getData().subList(0, size >= 4 ? 4 : size));
                }
                gridview.setAdapter(adapterDiscount);
            }

            // At least one product is required, because Collections.max throws on an empty
            // collection.
            if (item.goodsListResultModel3 != null && item.goodsListResultModel3.getData() != null && item.goodsListResultModel3.getData().size() > 0) {
                ProductItemBean productItemBean = Collections.max(item.goodsListResultModel3.getData(), new Comparator<ProductItemBean>() {
                    @Override
                    public int compare(ProductItemBean lhs, ProductItemBean rhs) {
                        // A product scores its discount only when isDiscount is 1, and otherwise
                        // scores 0. For example, (isDiscount 1, discount 30) against (isDiscount
                        // 0, discount 50) scores 30 to 0, so the first product wins and the format
                        // string receives "30%".
                        return (lhs.getIsDiscount() == 1 ? lhs.getDiscount() : 0) - (rhs.getIsDiscount() == 1 ? rhs.getDiscount() : 0);
                    }
                });
                tvDiscountOff.setVisibility(View.VISIBLE);
                tvDiscountOff.setText(String.format(UIUtils.getString(R.string.up_to_30_off), productItemBean.getDiscount() + "%"));
            }
            // Follows the same caching rule as the discount grid, keyed on the new-arrival result
            // object, and takes at most two products.
            if (item.goodsNewArrival != null && (adapterNewArrival == null || newArrivalSource != item.goodsNewArrival.goodsListResultModel3) && item.goodsNewArrival.goodsListResultModel3.getData() != null) {
                newArrivalSource = item.goodsNewArrival.goodsListResultModel3;
                int size = item.goodsNewArrival == null ? 0 : item.goodsNewArrival.goodsListResultModel3.getData().size();
                // With count at 2, new arrivals show at most two products; for example, a list of
                // 5 gives subList(0, 2) on older versions.
                int count = 2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    adapterNewArrival = new GridAdapter(item.goodsNewArrival == null ? new ArrayList<>() : RandomUtils.getRandomElements(item.goodsNewArrival.goodsListResultModel3.getData(), 2));
                } else {

                    adapterNewArrival = new GridAdapter(item.goodsNewArrival == null ? new ArrayList<>() : item.goodsNewArrival.goodsListResultModel3.getData().subList(0, size >= count ? count : size));
                }
                gridviewNewArrival.setAdapter(adapterNewArrival);
            }

            // Keyed on the hot result object; like new arrivals, it shows at most two products.
            if (item.goodsHot != null && (adapterHot == null || hotSource != item.goodsHot.goodsListResultModel3) && item.goodsHot.goodsListResultModel3.getData() != null) {
                hotSource = item.goodsHot.goodsListResultModel3;
                int size = item.goodsHot == null ? 0 : item.goodsHot.goodsListResultModel3.getData().size();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    adapterHot = new GridAdapter(item.goodsHot == null ? new ArrayList<>() : RandomUtils.getRandomElements(item.goodsHot.goodsListResultModel3.getData(), 2));
                } else {
                    adapterHot = new GridAdapter(item.goodsHot == null ? new ArrayList<>() : item.goodsHot.goodsListResultModel3.getData().subList(0, size >= 2 ? 2 : size));
                }
                gridviewHot.setAdapter(adapterHot);
            }
        }

        @Override
        public void onSelectedClicked(View v, ProductItemBean selectedProductsBean) {
        }

        /**
         * The code (6, 7 or 8) is the only thing that tells the three titles apart, since every
         * one of them posts an empty ProductItemBean.
         */
        @OnClick({R.id.title_discount, R.id.title_new_arrival, R.id.title_hot})
        public void onClick(View view) {
            MessageGoods messageGoods = null;
            switch (view.getId()) {
                case R.id.title_discount:
                    messageGoods = MessageGoods.newInstance(6, new ProductItemBean());
                    EventBusUtils.getDefaultBus().post(messageGoods);
                    break;
                case R.id.title_new_arrival:
                    messageGoods = new MessageGoods(7, new ProductItemBean());
                    EventBusUtils.getDefaultBus().post(messageGoods);
                    break;
                case R.id.title_hot:
                    messageGoods = new MessageGoods(8, new ProductItemBean());
                    EventBusUtils.getDefaultBus().post(messageGoods);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A BaseAdapter over a fixed product list. Each cell shows a product's cover image and posts
     * that product when tapped.
     */
    private class GridAdapter extends BaseAdapter {
        private List<ProductItemBean> dataList;

        public List<ProductItemBean> getList() {
            return dataList;
        }

        public GridAdapter(List<ProductItemBean> listUrls) {
            this.dataList = listUrls;
        }

        @Override
        public int getCount() {
            // bindData always passes a non-null list here, which getCount needs.
            return dataList.size();
        }

        @Override
        public String getItem(int i) {
            // Returns the cover URL rather than the product; the click handler reads the product
            // from dataList instead.
            return dataList.get(i).getCoverUrl();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ImageView imageView;
            String url = getItem(position);
            // On first use the cell is inflated and its ImageView stored in the tag; a recycled
            // cell reuses that tag and so avoids another findViewById.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_ratio, viewGroup, false);
                imageView = view.findViewById(R.id.image);
                view.setTag(imageView);
            } else {
                imageView = (ImageView) view.getTag();
            }

            GlideUtils.getInstance().setPicture(url, imageView, R.drawable.image_default);
            // The listener is replaced on every getView because a recycled cell may now show a
            // different position, and the closure captures this call's position.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 0 travels with the tapped product; for example, tapping the second cell
                    // posts dataList.get(1).
                    MessageGoods messageGoods = MessageGoods.newInstance(0, dataList.get(position));
                    EventBusUtils.getDefaultBus().post(messageGoods);
                }
            });
            return view;
        }

    }
}
