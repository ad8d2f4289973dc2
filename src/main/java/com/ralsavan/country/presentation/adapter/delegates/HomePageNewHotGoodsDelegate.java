/*
 * Renders the home-page row that lists either hot or new goods in a horizontal strip. The delegate
 * claims HomePageGoodsNewHotModel items, inflates the section layout and passes each item to
 * ViewHolder.bindData. bindData sets the title from the item's GoodsListType, puts the goods into
 * the holder's SelectedProductAdapter, and switches between the content and empty views. Tapping
 * the "more" view posts a MessageGoods event on the default event bus instead of starting an
 * activity directly.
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

public class HomePageNewHotGoodsDelegate extends AbsListItemAdapterDelegate<HomePageGoodsNewHotModel, BaseAdapterItem, HomePageNewHotGoodsDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only items passing this test are given to onBindViewHolder, so the cast to
        // HomePageGoodsNewHotModel there holds.
        return item instanceof HomePageGoodsNewHotModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_promotion_product_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageGoodsNewHotModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> list) {
        viewHolder.bindData(item);
    }

    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        // Always reports two spans, for any position and spanCount.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements SelectedProductAdapter.OnSelectedProductClickListener {
        public HomePageGoodsNewHotModel item;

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

        public SelectedProductAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A just-built holder has no adapter yet, so each holder starts with its own adapter
            // over an empty list, which bindData fills later.
            if (adapter == null) {
                adapter = new SelectedProductAdapter(new ArrayList<>(), this);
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

            // A new horizontal LinearLayoutManager is attached on every bind, using the
            // application context rather than the view's.
            rvSelectedProduct.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance().
                    getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

            // Data that is present but empty still goes to showContent. Only a null result or null
            // data shows the empty view.
            if (item.goodsListResultModel3 != null && item.goodsListResultModel3.getData() != null) {
                showContent();
                adapter.setSelectedProductsBeanList(item.goodsListResultModel3.getData());
                // The adapter is attached on the first bind only. Later binds reuse it and just
                // request a redraw after its list has been replaced.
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

        @Override
        public void onSelectedClicked(View view, ProductItemBean selectedProductsBean) {

        }

        @OnClick(R.id.ll_flash_sale_more)
        public void onClick() {
            MessageGoods messageGoods;
            if (item.goodsListType == GoodsListType.HOT) {
                messageGoods = new MessageGoods(8, new ProductItemBean());
            } else {
                messageGoods = new MessageGoods(7, new ProductItemBean());
            }
            //跳转到new goods或hot goods
            EventBusUtils.getDefaultBus().post(messageGoods);
        }
    }
}
