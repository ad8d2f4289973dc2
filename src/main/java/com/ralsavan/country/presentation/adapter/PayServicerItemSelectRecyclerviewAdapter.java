/*
 * Shows payment servicer quotes as a list of tappable provider names inside an item-selection
 * dialog. onBindViewHolder puts each quote's company name on its row and copies the quote and its
 * index into the holder. A tap then passes both, with the dialog, to the option listener and
 * closes the dialog. The inflater, data list, listener and dialog all come from the superclass.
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
import com.ralsavan.country.data.bean.model.SelectPaymentServicerResultBean;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;

import java.util.List;

public class PayServicerItemSelectRecyclerviewAdapter extends ItemSelectDialogRecyclerviewAdapter<SelectPaymentServicerResultBean.CollectingQuoteListBean, PayServicerItemSelectRecyclerviewAdapter.ViewHolder> {


    public PayServicerItemSelectRecyclerviewAdapter(Context context, List<SelectPaymentServicerResultBean.CollectingQuoteListBean> dataList, ItemSelectionDialog.OnOptionListener<SelectPaymentServicerResultBean.CollectingQuoteListBean> onOptionListener) {
        super(context, dataList, onOptionListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_region_select_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectPaymentServicerResultBean.CollectingQuoteListBean bean = dataList.get(position);
        holder.mTvItem.setText(bean.getProviderCompanyName());
        // Stored on the holder because the click handler has no other link to its row; rebinding a
        // recycled holder overwrites both fields.
        holder.position = position;
        holder.collectingQuoteListBean = bean;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown instead of failing.
        return getDataList() != null ? getDataList().size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        public TextView mTvItem;

        public SelectPaymentServicerResultBean.CollectingQuoteListBean collectingQuoteListBean;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_item)
        public void onItemClicked() {
            // The listener runs before dismiss, so it receives the dialog while it is still
            // showing.
            getOnOptionListener().onItemSelected(getItemSelectionDialog(), collectingQuoteListBean, position);
            getItemSelectionDialog().dismiss();
        }
    }
}
