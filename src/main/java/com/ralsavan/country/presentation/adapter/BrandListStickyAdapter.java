/*
 * Feeds a sectioned brand list laid out by the SuperSLiM LayoutManager. Each row in dataList is
 * one of three AdapterBaseRow subclasses. getItemViewType maps the row's class to a view type
 * constant, and onCreateViewHolder inflates the matching layout. onBindViewHolder gives every row
 * GridSLM layout params that carry its section's first position. Only ad wheel rows get content
 * bound: their ad list goes to an AdsWheelKannerForBrandAdapter set on a Kanner2 view.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.AdapterBaseRow;
import com.ralsavan.country.data.bean.model.BrandAdWheelsAdapterRow;
import com.ralsavan.country.data.bean.model.BrandIndexAdapterRow;
import com.ralsavan.country.data.bean.model.BrandItemAdapterRow;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.framework.util.UIUtils;
import com.tonicartos.superslim.GridSLM;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BrandListStickyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final static int TYPE_ITEM_ITEM_BRAND = 0;
    public final static int TYPE_ITEM_ITEM_AD_WHEELS = 1;
    public final static int TYPE_ITEM_ITEM_INDEX = 2;

    /**
     * The constructor always replaces this initial list with its argument, which may be null.
     * getItemCount treats a null list as empty.
     */
    public List<AdapterBaseRow> dataList = new ArrayList<>();

    public BrandListStickyAdapter(List<AdapterBaseRow> data) {
        this.dataList = data;
    }


    @Override
    public int getItemViewType(int position) {
        // Row classes are tested in a fixed order, so a row that is an instance of more than one
        // of them takes the first matching type. A row of any other class throws, with its
        // position in the message.
        AdapterBaseRow data = dataList.get(position);

        if (data instanceof BrandAdWheelsAdapterRow) {
            return TYPE_ITEM_ITEM_AD_WHEELS;
        } else if (data instanceof BrandIndexAdapterRow) {
            return TYPE_ITEM_ITEM_INDEX;
        } else if (data instanceof BrandItemAdapterRow) {
            return TYPE_ITEM_ITEM_BRAND;
        } else {
            throw new IllegalArgumentException("getItemViewType error : " + position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;
        // viewType values come from getItemViewType, so only its three constants are produced for
        // this switch.
        switch (viewType) {
            case TYPE_ITEM_ITEM_BRAND:
                view = inflater.inflate(R.layout.item_brand_item, parent, false);
                return new ViewHolderBrandItem(view);
            case TYPE_ITEM_ITEM_AD_WHEELS:
                view = inflater.inflate(R.layout.item_brand_ad_wheels, parent, false);
                return new ViewHolderBrandAdWheels(view);
            case TYPE_ITEM_ITEM_INDEX:
                view = inflater.inflate(R.layout.item_brand_index, parent, false);
                return new ViewHolderBrandIndex(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterBaseRow data = dataList.get(position);

        View itemView = holder.itemView;

        // 100 dp in pixels, as computed by UIUtils.dip2px, used as the grid column width.
        int dp100 = UIUtils.dip2px(100);

        // Every row, whatever its type, gets GridSLM params with three columns of that width. The
        // SuperSLiM layout manager reads these params to place the row.
        LayoutManager.LayoutParams lp = GridSLM.LayoutParams.from(itemView.getLayoutParams());
        lp.setSlm(GridSLM.ID);
        ((GridSLM.LayoutParams) lp).setNumColumns(3);
        ((GridSLM.LayoutParams) lp).setColumnWidth(dp100);

        // Only ad wheel rows have data bound. Index rows and brand item rows get nothing beyond
        // the layout params set around this check.
        if (data instanceof BrandAdWheelsAdapterRow) {
            ViewHolderBrandAdWheels viewHolderBrandAdWheels = (ViewHolderBrandAdWheels) holder;
            viewHolderBrandAdWheels.bindData((BrandAdWheelsAdapterRow) data);
        } else if (data instanceof BrandIndexAdapterRow) {

        } else if (data instanceof BrandItemAdapterRow) {

        } else {

        }
        // Tells the layout manager which adapter position starts this row's section, so the rows
        // of one section are grouped together. The params are applied to the view only after this
        // step.
        lp.setFirstPosition(data.sectionFirstPosition);

        itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolderBrandItem extends RecyclerView.ViewHolder {
        public ViewHolderBrandItem(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderBrandAdWheels extends RecyclerView.ViewHolder {
        @BindView(R.id.k_kanner_ad)
        Kanner2 kKannerAd;

        private AdsWheelKannerForBrandAdapter mAdapter;

        public ViewHolderBrandAdWheels(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(BrandAdWheelsAdapterRow brandAdWheelsAdapterRow) {
            // Returns without touching kKannerAd when the row is null or its list is null or
            // empty.
            if (brandAdWheelsAdapterRow == null || brandAdWheelsAdapterRow.dataList == null || brandAdWheelsAdapterRow.dataList.size() <= 0) {
                return;
            }
            // A new adapter is created on every bind, so the Kanner2 view shows the list of the
            // row now bound.
            mAdapter = new AdsWheelKannerForBrandAdapter(brandAdWheelsAdapterRow.dataList, null);
            kKannerAd.setAdapter(mAdapter);
        }
    }

    public class ViewHolderBrandAdWheelsIndex extends RecyclerView.ViewHolder {

        public ViewHolderBrandAdWheelsIndex(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderBrandIndex extends RecyclerView.ViewHolder {

        public ViewHolderBrandIndex(View itemView) {
            super(itemView);
        }
    }
}
