/*
 * Binds each dictionary item of the base adapter's list to a row showing its name. A tap reports
 * the item and its position to the dialog's option listener and then closes the dialog. The
 * inflater, list, listener and dialog all come from ItemSelectDialogRecyclerviewAdapter.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.DictionaryItemBean;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;

import java.util.List;

/**
 * The shop-sign sizes offered in the ADP questions form, one name a row; a tap reports the size
 * and closes the dialog.
 */
public class ShopSignItemSelectRecyclerviewAdapter extends ItemSelectDialogRecyclerviewAdapter<DictionaryItemBean, ShopSignItemSelectRecyclerviewAdapter.ViewHolder> {

    public ShopSignItemSelectRecyclerviewAdapter(Context context, List<DictionaryItemBean> dataList, ItemSelectionDialog.OnOptionListener<DictionaryItemBean> onOptionListener) {
        super(context, dataList, onOptionListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_shop_sign_select, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The item is captured at bind time, so the tap reports this bound item even if its
        // position changed since.
        final DictionaryItemBean item = dataList.get(position);
        holder.tvItem.setText(item.getItemName());
        holder.tvItem.setOnClickListener(v -> {
            if (getOnOptionListener() != null) {
                // The listener runs before the dismiss, so it still gets the open dialog. Either
                // step is skipped when its object is null.
                getOnOptionListener().onItemSelected(getItemSelectionDialog(), item, holder.getAdapterPosition());
            }
            if (getItemSelectionDialog() != null) {
                getItemSelectionDialog().dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return getDataList() != null ? getDataList().size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;

        ViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item);
        }
    }
}
