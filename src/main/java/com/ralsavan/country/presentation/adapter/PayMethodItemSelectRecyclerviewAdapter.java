/*
 * Lists payment methods in an item-selection dialog, one row per CollectingQuoteListBean, showing
 * its receiving organization. The layoutInflater, data list, option listener and dialog all come
 * from ItemSelectDialogRecyclerviewAdapter. A tap on a row goes through the bound click handler to
 * ViewHolder.onItemClicked, which reports that row's bean and position and then closes the dialog.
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
import com.ralsavan.country.data.bean.model.GetPaymentMethodResultBean;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;

import java.util.List;

public class PayMethodItemSelectRecyclerviewAdapter extends ItemSelectDialogRecyclerviewAdapter<GetPaymentMethodResultBean.CollectingQuoteListBean, PayMethodItemSelectRecyclerviewAdapter.ViewHolder> {


    public PayMethodItemSelectRecyclerviewAdapter(Context context, List<GetPaymentMethodResultBean.CollectingQuoteListBean> dataList,
                                                  ItemSelectionDialog.OnOptionListener<GetPaymentMethodResultBean.CollectingQuoteListBean> onOptionListener) {
        super(context, dataList, onOptionListener);
    }

    @Override
    public PayMethodItemSelectRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the region-select row layout, whose tv_item id the binding class requires.
        View view = layoutInflater.inflate(R.layout.item_region_select_layout, parent, false);
        return new PayMethodItemSelectRecyclerviewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PayMethodItemSelectRecyclerviewAdapter.ViewHolder holder, int position) {
        GetPaymentMethodResultBean.CollectingQuoteListBean data = dataList.get(position);
        holder.mTvItem.setText(data.getReceiveOrganization());

        // The bean and position are saved on the holder so a later click reports the row as it was
        // last bound.
        holder.position = position;
        holder.collectingQuoteListBean = data;

    }

    @Override
    public int getItemCount() {
        // A null list from getDataList() yields zero rows; otherwise there is one row per entry.
        return getDataList() != null ? getDataList().size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        public TextView mTvItem;
        public int position;
        public GetPaymentMethodResultBean.CollectingQuoteListBean collectingQuoteListBean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

        @OnClick(R.id.tv_item)
        public void onItemClicked() {
            // The listener runs before dismiss(), so it receives the dialog while it is still
            // showing and can still read from it.
            getOnOptionListener().onItemSelected(getItemSelectionDialog(), collectingQuoteListBean, position);
            getItemSelectionDialog().dismiss();
        }
    }
}
