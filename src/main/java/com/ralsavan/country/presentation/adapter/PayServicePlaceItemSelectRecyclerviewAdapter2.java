/*
 * Presents collecting places in an item-selection dialog, one row per
 * SelectBankPaymentServicerResultBean.CollectingPlaceListBean, showing its name. The row layout,
 * inflater, data, option listener and dialog come from ItemSelectDialogRecyclerviewAdapter.
 * Binding saves each place on its holder, and tapping tv_item calls onItemClicked, which reports
 * that place and position to the listener and then dismisses the dialog.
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
import com.ralsavan.country.data.bean.model.SelectBankPaymentServicerResultBean;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;

import java.util.List;

public class PayServicePlaceItemSelectRecyclerviewAdapter2 extends ItemSelectDialogRecyclerviewAdapter<SelectBankPaymentServicerResultBean.CollectingPlaceListBean, PayServicePlaceItemSelectRecyclerviewAdapter2.ViewHolder> {


    public PayServicePlaceItemSelectRecyclerviewAdapter2(Context context, List<SelectBankPaymentServicerResultBean.CollectingPlaceListBean> dataList,
                                                         ItemSelectionDialog.OnOptionListener<SelectBankPaymentServicerResultBean.CollectingPlaceListBean> onOptionListener) {
        super(context, dataList, onOptionListener);
    }

    @Override
    public PayServicePlaceItemSelectRecyclerviewAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same region-select row as the other selection adapters; its tv_item id must
        // stay present for binding.
        View view = layoutInflater.inflate(R.layout.item_region_select_layout, parent, false);
        return new PayServicePlaceItemSelectRecyclerviewAdapter2.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PayServicePlaceItemSelectRecyclerviewAdapter2.ViewHolder holder, int position) {
        SelectBankPaymentServicerResultBean.CollectingPlaceListBean data = dataList.get(position);
        holder.mTvItem.setText(data.getName());

        // Keeps the bound place and its position on the holder for the click handler to report.
        holder.position = position;
        holder.collectingQuoteListBean = data;

    }

    @Override
    public int getItemCount() {
        // A null list gives a count of zero; a list of 4 places gives 4 rows.
        return getDataList() != null ? getDataList().size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        public TextView mTvItem;
        public int position;
        /**
         * Despite its name, this field holds a CollectingPlaceListBean, the bean set in
         * onBindViewHolder.
         */
        public SelectBankPaymentServicerResultBean.CollectingPlaceListBean collectingQuoteListBean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

        @OnClick(R.id.tv_item)
        public void onItemClicked() {
            // The choice is reported before dismiss(), so the listener still gets a showing
            // dialog.
            getOnOptionListener().onItemSelected(getItemSelectionDialog(), collectingQuoteListBean, position);
            getItemSelectionDialog().dismiss();
        }
    }
}
