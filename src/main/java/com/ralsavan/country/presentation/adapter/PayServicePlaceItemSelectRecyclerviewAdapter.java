/*
 * Lets the user pick a bank payment servicer quote in an item-selection dialog, one row per
 * SelectBankPaymentServicerResultBean.CollectingQuoteListBean, labelled with its receiving
 * organization. The inflater, list, option listener and dialog are inherited from
 * ItemSelectDialogRecyclerviewAdapter. onBindViewHolder stores each row's bean on its holder. The
 * tv_item click binding then calls onItemClicked, which passes that bean and position to the
 * listener and closes the dialog.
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

public class PayServicePlaceItemSelectRecyclerviewAdapter extends ItemSelectDialogRecyclerviewAdapter<SelectBankPaymentServicerResultBean.CollectingQuoteListBean, PayServicePlaceItemSelectRecyclerviewAdapter.ViewHolder> {


    public PayServicePlaceItemSelectRecyclerviewAdapter(Context context, List<SelectBankPaymentServicerResultBean.CollectingQuoteListBean> dataList,
                                                        ItemSelectionDialog.OnOptionListener<SelectBankPaymentServicerResultBean.CollectingQuoteListBean> onOptionListener) {
        super(context, dataList, onOptionListener);
    }

    @Override
    public PayServicePlaceItemSelectRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the shared region-select row layout; its tv_item view is the one the binding
        // class looks up and makes clickable.
        View view = layoutInflater.inflate(R.layout.item_region_select_layout, parent, false);
        return new PayServicePlaceItemSelectRecyclerviewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PayServicePlaceItemSelectRecyclerviewAdapter.ViewHolder holder, int position) {
        SelectBankPaymentServicerResultBean.CollectingQuoteListBean data = dataList.get(position);
        holder.mTvItem.setText(data.getReceiveOrganization());

        // The holder remembers the bean and position from this bind, and onItemClicked reports
        // exactly these values.
        holder.position = position;
        holder.collectingQuoteListBean = data;

    }

    @Override
    public int getItemCount() {
        // The count is zero when getDataList() returns null, which keeps onBindViewHolder from
        // reading the list.
        return getDataList() != null ? getDataList().size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        public TextView mTvItem;
        public int position;
        public SelectBankPaymentServicerResultBean.CollectingQuoteListBean collectingQuoteListBean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

        @OnClick(R.id.tv_item)
        public void onItemClicked() {
            // The option listener is told about the choice first, and the dialog is dismissed
            // afterwards.
            getOnOptionListener().onItemSelected(getItemSelectionDialog(), collectingQuoteListBean, position);
            getItemSelectionDialog().dismiss();
        }
    }
}
