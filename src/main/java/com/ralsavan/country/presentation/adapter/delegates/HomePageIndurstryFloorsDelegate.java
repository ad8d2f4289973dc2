/*
 * Renders the home-page industry-floors row inside a delegated RecyclerView list. The outer
 * delegate claims HomePageIndusrtryFloorsModel items, inflates the section layout and passes each
 * item to ViewHolder.bindData. bindData puts the item's industry floors into a grid through
 * GridAdapter, or hides the section when no floor list is available. GridAdapter recycles cells
 * through ItemViewHolder, loads each image with Glide, tints each cell from a four-colour cycle,
 * and opens GoodListV2Activity on tap.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.HomePageIndusrtryFloorsModel;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.framework.ui.view.MyGridView;
import com.ralsavan.country.presentation.activity.GoodListV2Activity;
import com.ralsavan.country.presentation.adapter.SelectedProductAdapter;
import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class HomePageIndurstryFloorsDelegate extends AbsListItemAdapterDelegate<HomePageIndusrtryFloorsModel, BaseAdapterItem, HomePageIndurstryFloorsDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // This type test decides which items reach onBindViewHolder, which is why that method can
        // take the narrowed model type.
        return item instanceof HomePageIndusrtryFloorsModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_indurstry_floor_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageIndusrtryFloorsModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> list) {
        viewHolder.bindData(item);
    }

    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        // Returns 2 for every position, whatever spanCount is passed in.
        return 2;
    }

    /**
     * Holds one row's views plus a grid adapter that is kept across binds, so a recycled holder
     * reuses or replaces it according to the incoming floor list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements SelectedProductAdapter.OnSelectedProductClickListener {
        public HomePageIndusrtryFloorsModel item;
        @BindView(R.id.tv_featured_industries_title)
        TextView tvFeaturedIndustriesTitle;
        @BindView(R.id.iv_featured_industries_arrow)
        ImageView ivFeaturedIndustriesArrow;
        @BindView(R.id.rl_featured_industries_bar)
        RelativeLayout rlFeaturedIndustriesBar;
        @BindView(R.id.gridview)
        MyGridView gridview;
        @BindView(R.id.linearLayout1)
        LinearLayout linearLayout1;

        GridAdapter adapterFeaturedIndustries;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

        public void bindData(HomePageIndusrtryFloorsModel item) {
            this.item = item;

            // The first adapter is created only from a non-empty floor list. An empty or null list
            // leaves the adapter null, and the section is then hidden below.
            if (adapterFeaturedIndustries == null && item.adsWheelPicsFloorsInfoBean != null
                    && item.adsWheelPicsFloorsInfoBean.getIndustryFloors() != null
                    && item.adsWheelPicsFloorsInfoBean.getIndustryFloors().size() > 0) {
                // The adapter keeps a reference to the model's own list, so the identity check in
                // the next block can tell whether a later item has the same list.
                adapterFeaturedIndustries = new GridAdapter(item.adsWheelPicsFloorsInfoBean.getIndustryFloors());

                gridview.setAdapter(adapterFeaturedIndustries);
            }

            if (adapterFeaturedIndustries != null && item.adsWheelPicsFloorsInfoBean != null
                    && item.adsWheelPicsFloorsInfoBean.getIndustryFloors() != null) {
                // Without this, a holder previously bound to an item with no floors would stay
                // GONE after being rebound to an item that has them.
                linearLayout1.setVisibility(View.VISIBLE);

                // A different floor list replaces the adapter so the grid rebuilds its cells.
                // With the same list, the existing adapter keeps the list it was built from and
                // only redraws.
                if (adapterFeaturedIndustries.getList() != item.adsWheelPicsFloorsInfoBean.getIndustryFloors()) {
                    adapterFeaturedIndustries = new GridAdapter(item.adsWheelPicsFloorsInfoBean.getIndustryFloors());
                    gridview.setAdapter(adapterFeaturedIndustries);
                } else {
                    adapterFeaturedIndustries.notifyDataSetChanged();
                }
            } else {
                // This is reached while this holder has never seen a non-empty floor list, or when
                // the item has no floor list.
                linearLayout1.setVisibility(View.GONE);
            }

        }

        @Override
        public void onSelectedClicked(View view, ProductItemBean selectedProductsBean) {

        }
    }


    /**
     * Adapter for the floor grid. It wraps the given list directly, so getList returns that same
     * list object for the identity comparison in bindData.
     */
    private class GridAdapter extends BaseAdapter {
        private List<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean> dataList;

        public List<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean> getList() {
            return dataList;
        }

        public GridAdapter(List<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean> listUrls) {
            this.dataList = listUrls;
        }

        /**
         * Clears and refills the list the adapter already holds, so the caller's list object is
         * changed in place.
         */
        public void setDataList(List<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean> dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }

        @Override
        public int getCount() {
            // A null list yields zero cells, so the grid shows nothing rather than calling size on
            // null.
            return (null == dataList) ? 0 : dataList.size();
        }

        @Override
        public AdsWheelPicsFloorsInfoBean.IndustryFloorsBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, so ids are unique only within the current list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            final AdsWheelPicsFloorsInfoBean.IndustryFloorsBean item = getItem(position);

            ItemViewHolder viewHolder;
            // A fresh cell is inflated and tagged with its holder. A recycled convertView returns
            // that holder from its tag, which avoids repeating the view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_industry_floor, parent, false);
                viewHolder = new ItemViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ItemViewHolder) convertView.getTag();
            }


            Glide.with(parent.getContext())
                    .load(item.getAdImageUrl())
                    .placeholder(R.drawable.image_default).error(R.drawable.image_default)
                    .into(viewHolder.ivImage);

            // The background cycles through four colours by position. For example, positions 0, 4
            // and 8 get the first colour and position 5 gets the second.
            switch (position % 4) {
                case 0:
                    viewHolder.viewGroup.setBackgroundColor(Color.parseColor("#e6f4ff"));
                    break;
                case 1:
                    viewHolder.viewGroup.setBackgroundColor(Color.parseColor("#fff6e8"));
                    break;
                case 2:
                    viewHolder.viewGroup.setBackgroundColor(Color.parseColor("#faf7dc"));
                    break;
                case 3:
                    viewHolder.viewGroup.setBackgroundColor(Color.parseColor("#ffedef"));
                    break;
            }

            viewHolder.tvFloorItemTitle1.setText(item.getAdWords());
            viewHolder.tvFloorItemTitle2.setText(item.getIndustryName());

            // A new listener is set on each getView call, so a recycled cell always opens the
            // floor now shown in it.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(parent.getContext(), GoodListV2Activity.class);
                    intent.putExtra("GoodlistTag", 7);
                    // The id is appended to an empty string, so it is sent as a String extra
                    // whatever its numeric type.
                    intent.putExtra("GoodlistTagIndustryId", item.getId() + "");
                    intent.putExtra("GoodlistTagKeyword", item.getIndustryName());
                    parent.getContext().startActivity(intent);

                }
            });


            return convertView;
        }
    }

    /**
     * Per-cell view holder stored in the cell's tag. ButterKnife fills its public fields through
     * the matching ViewBinding class.
     */
    class ItemViewHolder {
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.tv_floor_item_title_1)
        public TextView tvFloorItemTitle1;
        @BindView(R.id.tv_floor_item_title_2)
        public TextView tvFloorItemTitle2;
        @BindView(R.id.view_group)
        public RelativeLayout viewGroup;

        ItemViewHolder(View view) {
            ButterKnife.bind(this, view);

        }

    }
}
