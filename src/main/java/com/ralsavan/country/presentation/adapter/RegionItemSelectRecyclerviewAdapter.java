/*
 * Fills a region picker inside an ItemSelectionDialog with CountryRegionBean rows showing each
 * region's English name. Binding stores the region and its position in the holder. A tap on the
 * row text passes both to the dialog's option listener and then dismisses the dialog.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;

import java.util.List;

public class RegionItemSelectRecyclerviewAdapter extends ItemSelectDialogRecyclerviewAdapter<CountryRegionBean, RegionItemSelectRecyclerviewAdapter.ViewHolder> {

    public RegionItemSelectRecyclerviewAdapter(Context context, List<CountryRegionBean> dataList, ItemSelectionDialog.OnOptionListener<CountryRegionBean> onOptionListener) {
        super(context, dataList, onOptionListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_region_select_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position and countryRegionBean are rewritten on every bind, so a recycled holder reports
        // the region it now shows, not the one it showed when created.
        CountryRegionBean region = dataList.get(position);
        holder.mTvItem.setText(region.getRegionNameEn());
        holder.position = position;
        holder.countryRegionBean = region;
    }


    @Override
    public int getItemCount() {
        return getDataList() != null ? getDataList().size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        public TextView mTvItem;
        public int position;
        public CountryRegionBean countryRegionBean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_item)
        public void onItemClicked(){
            // The listener runs first and receives the dialog itself while the dialog is still
            // showing; dismissal happens only after the listener returns.
            getOnOptionListener().onItemSelected(getItemSelectionDialog(), countryRegionBean, position);
            getItemSelectionDialog().dismiss();
        }

    }

}
