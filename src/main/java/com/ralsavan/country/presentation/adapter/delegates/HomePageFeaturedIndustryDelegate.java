/*
 * Renders HomePageGoodsNewHotModel rows as a titled, horizontally scrolling strip of products.
 * isForViewType selects those rows, onCreateViewHolder inflates the row layout, and
 * onBindViewHolder passes the model to ViewHolder.bindData. bindData picks the title from
 * goodsListType and either loads the products into the holder's nested SelectedProductAdapter or
 * shows the empty view. Tapping the "more" layout posts a MessageGoods on the default event bus,
 * with a code chosen from the same type. Each holder creates one nested adapter and reuses it
 * whenever it is rebound.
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
import com.ralsavan.country.common.GoodsListType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.HomePageGoodsNewHotModel;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.presentation.adapter.SelectedProductAdapter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class HomePageFeaturedIndustryDelegate extends AbsListItemAdapterDelegate<HomePageGoodsNewHotModel, BaseAdapterItem, HomePageFeaturedIndustryDelegate.ViewHolder> {

    /**
     * Matches by instanceof, so subclasses of HomePageGoodsNewHotModel are also handled here.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof HomePageGoodsNewHotModel;
    }

    @NonNull
    @Override
    protected HomePageFeaturedIndustryDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_featured_industry_layout, parent, false);
        return new HomePageFeaturedIndustryDelegate.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageGoodsNewHotModel item, @NonNull HomePageFeaturedIndustryDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    /**
     * Returns 2 whatever spanCount is. In a two-column grid the row fills the full width; in a
     * wider grid it would not.
     */
    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements SelectedProductAdapter.OnSelectedProductClickListener {
        /**
         * Set by bindData and read by onClick, so a bind must happen before a click on "more" is
         * handled.
         */
        public HomePageGoodsNewHotModel item;
        public SelectedProductAdapter adapter;

        @BindView(R.id.tv_selected_product_title)
        TextView tvSelectedProductTitle;
        @BindView(R.id.iv_selected_product_arrow)
        ImageView ivSelectedProductArrow;
        @BindView(R.id.rl_selected_product_bar)
        RelativeLayout rlSelectedProductBar;
        @BindView(R.id.rv_selected_product)
        RecyclerView rvSelectedProduct;
        @BindView(R.id.empty)
        View empty;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.ll_flash_sale_more)
        LinearLayout llFlashSaleMore;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The field is still unset at this point, so each holder builds its nested adapter
            // here, with an empty list and itself as the product click listener.
            if (adapter == null) {
                adapter = new SelectedProductAdapter(new ArrayList<ProductItemBean>(), this);
            }
        }

        public void bindData(HomePageGoodsNewHotModel item) {
            this.item = item;
            // Any type other than HOT, including null, gets the "new" title.
            if (item.goodsListType == GoodsListType.HOT) {
                tvSelectedProductTitle.setText(itemView.getResources().getText(R.string.hot_tx));
            } else {
                tvSelectedProductTitle.setText(itemView.getResources().getText(R.string.new_tx));
            }
            // Every bind installs a fresh horizontal layout manager, built from the application
            // context rather than the view's context.
            rvSelectedProduct.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance().getApplicationContext(),LinearLayoutManager.HORIZONTAL,false));
            // The result model and its data list must both be non-null. An empty list still shows
            // the content view with no items.
            if (item.goodsListResultModel3 != null && item.goodsListResultModel3.getData() != null) {
                showContent();
                adapter.setSelectedProductsBeanList(item.goodsListResultModel3.getData());
                // On the first bind the adapter is attached. A recycled holder already has this
                // adapter attached, so it only notifies that the data changed.
                if (rvSelectedProduct.getAdapter() != adapter) {
                    rvSelectedProduct.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                hideContent();
            }
        }

        private void showContent() {
            content.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
        private void hideContent() {
            content.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }


        /**
         * For example, a HOT row posts code 8 and any other type posts 7, each paired with a blank
         * ProductItemBean.
         */
        @OnClick(R.id.ll_flash_sale_more)
        public void onClick() {
            // 8 opens the hot product list, 7 the new product list
            MessageGoods messageGoods;
            if (item.goodsListType == GoodsListType.HOT) {
                messageGoods = new MessageGoods(8, new ProductItemBean());
            } else {
                messageGoods = new MessageGoods(7, new ProductItemBean());
            }
            EventBusUtils.getDefaultBus().post(messageGoods);
        }

        /**
         * Clicks on individual products in the strip arrive here, and nothing is done with them.
         */
        @Override
        public void onSelectedClicked(View view, ProductItemBean selectedProductsBean) {

        }
    }


}
