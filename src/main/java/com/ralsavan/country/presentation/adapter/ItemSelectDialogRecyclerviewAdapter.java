package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;

import java.util.List;

/**
 * Base of the lists shown in an ItemSelectionDialog: the items, the inflater, the dialog the
 * list sits in (set by the dialog) and the listener told which item was picked. Subclasses draw
 * the rows and report a pick through getOnOptionListener().
 */
public abstract class ItemSelectDialogRecyclerviewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected LayoutInflater layoutInflater;
    protected List<T> dataList;
    private ItemSelectionDialog.OnOptionListener<T> onOptionListener;
    private ItemSelectionDialog itemSelectionDialog;

    public ItemSelectDialogRecyclerviewAdapter(Context context, List<T> dataList, ItemSelectionDialog.OnOptionListener<T> onOptionListener) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public ItemSelectionDialog.OnOptionListener<T> getOnOptionListener() {
        return onOptionListener;
    }

    public void setOnOptionListener(ItemSelectionDialog.OnOptionListener<T> onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    public ItemSelectionDialog getItemSelectionDialog() {
        return itemSelectionDialog;
    }

    public void setItemSelectionDialog(ItemSelectionDialog itemSelectionDialog) {
        this.itemSelectionDialog = itemSelectionDialog;
    }
}
