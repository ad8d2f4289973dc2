/*
 * Offers payee accounts in an item-selection dialog, one row per
 * SelectAccountPayeeResultBean.AccountListBean, labelled with its account name. The inflater, data
 * list, listener and dialog are provided by ItemSelectDialogRecyclerviewAdapter. Each bind saves
 * the account on its holder. A tap on tv_item then runs onItemClicked, which reports that account
 * and position and closes the dialog.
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
import com.ralsavan.country.data.bean.model.SelectAccountPayeeResultBean;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;

import java.util.List;

public class PayServicePlaceItemSelectRecyclerviewAdapter3 extends ItemSelectDialogRecyclerviewAdapter<SelectAccountPayeeResultBean.AccountListBean, PayServicePlaceItemSelectRecyclerviewAdapter3.ViewHolder> {


    public PayServicePlaceItemSelectRecyclerviewAdapter3(Context context, List<SelectAccountPayeeResultBean.AccountListBean> dataList,
                                                         ItemSelectionDialog.OnOptionListener<SelectAccountPayeeResultBean.AccountListBean> onOptionListener) {
        super(context, dataList, onOptionListener);
    }

    @Override
    public PayServicePlaceItemSelectRecyclerviewAdapter3.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the shared region-select row layout, which supplies the tv_item view required by
        // the binding class.
        View view = layoutInflater.inflate(R.layout.item_region_select_layout, parent, false);
        return new PayServicePlaceItemSelectRecyclerviewAdapter3.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PayServicePlaceItemSelectRecyclerviewAdapter3.ViewHolder holder, int position) {
        SelectAccountPayeeResultBean.AccountListBean data = dataList.get(position);
        holder.mTvItem.setText(data.getAccountName());

        // The account and position from this bind are what the click handler sends to the
        // listener.
        holder.position = position;
        holder.accountListBean = data;

    }

    @Override
    public int getItemCount() {
        // Returns zero rows if getDataList() is null, so the list is never read in that case.
        return getDataList() != null ? getDataList().size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        public TextView mTvItem;
        public int position;
        public SelectAccountPayeeResultBean.AccountListBean accountListBean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

        @OnClick(R.id.tv_item)
        public void onItemClicked() {
            // Reports the chosen account first and then dismisses the dialog, so the listener sees
            // the dialog before it closes.
            getOnOptionListener().onItemSelected(getItemSelectionDialog(), accountListBean, position);
            getItemSelectionDialog().dismiss();
        }
    }
}
