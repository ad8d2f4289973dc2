/*
 * Renders the featured-brands row of the home list. The delegate claims HomePageBrandsModel items,
 * inflates a wheel layout and passes the model to ViewHolder.bindData. When the model has brands,
 * bindData feeds a Kanner2 through a FeaturedBrandsWheelKannerAdapter over the brand list. When it
 * has none, bindData hides the container and bar and shows the empty view instead.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.HomePageBrandsModel;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.presentation.adapter.FeaturedBrandsWheelKannerAdapter;
import com.ralsavan.country.presenter.ViewHolderWheelPicsPresenter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class HomePageFeaturedBrandsDelegate extends AbsListItemAdapterDelegate<HomePageBrandsModel, BaseAdapterItem, HomePageFeaturedBrandsDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof HomePageBrandsModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_page_wheel_brands, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageBrandsModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindData(item);
    }

    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public HomePageBrandsModel item;
        @BindView(R.id.empty)
        View empty;
        @BindView(R.id.rl_container)
        FrameLayout rl_container;
        @BindView(R.id.rl_featured_brands_bar)
        RelativeLayout rl_featured_brands_bar;
        @BindView(R.id.k_kanner_ad)
        protected Kanner2 mKanner;
        private View mView;
        private Context context;
        private ViewHolderWheelPicsPresenter mPresenter;
        private AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean;
        private FeaturedBrandsWheelKannerAdapter mAdapter;
        private FeaturedBrandsWheelKannerAdapter.NewOnAdsWheelPicsClickListener newOnAdsWheelPicsClickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mView = itemView;
            // The context comes from the item view and is later handed to each brand adapter.
            this.context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bindData(HomePageBrandsModel item) {
            this.item = item;
            this.adsWheelPicsFloorsInfoBean = item.adsWheelPicsFloorsInfoBean;
            // A null bean, a null brand list and an empty list all lead to the empty state. The
            // early return skips the adapter step, while the hidden container keeps any earlier
            // adapter out of sight.
            if (adsWheelPicsFloorsInfoBean == null || adsWheelPicsFloorsInfoBean.getBrands() == null || adsWheelPicsFloorsInfoBean.getBrands() == null || this.adsWheelPicsFloorsInfoBean.getBrands().size() <= 0) {
                hideContent();
                return;
            }
            showContent();
            // A new adapter is built on every bind that has content, even when the same model is
            // bound again.
            mAdapter = new FeaturedBrandsWheelKannerAdapter(context, adsWheelPicsFloorsInfoBean.getBrands(), newOnAdsWheelPicsClickListener);
            mKanner.setAdapter(mAdapter);
        }

        /**
         * showContent and hideContent switch the same three views in opposite directions, so after
         * each bind either the content or the empty view is shown, never both.
         */
        private void showContent() {
            rl_container.setVisibility(View.VISIBLE);
            rl_featured_brands_bar.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);

        }

        private void hideContent() {
            rl_container.setVisibility(View.GONE);
            rl_featured_brands_bar.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }
}
