/*
 * Draws each unit string and shows a check mark only on the row at selectedPostion; a tap on any
 * row calls the abstract onItemClicked with that row's position. Changing the selection through
 * the setter redraws nothing by itself. layoutInflater and listData come from MyBaseAdapter.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavan.country.R;

import java.util.List;

/**
 * The units of the unit picker dialog, the selected one marked. A tap calls onItemClicked, which
 * the dialog implements.
 */
public abstract class UnitSelectionDialogAdapter extends MyBaseAdapter {

    /**
     * Only the row with this index is checked; a value outside 0 to count-1, such as -1, leaves
     * every row unchecked.
     */
    private int selectedPostion;

    public UnitSelectionDialogAdapter(LayoutInflater inflater, List<String> units, int selectedPostion) {
        super(inflater, units);
        this.selectedPostion = selectedPostion;
    }

    public void setSelectedPostion(int selectedPostion) {
        this.selectedPostion = selectedPostion;
    }

    public int getSelectedPostion() {
        return selectedPostion;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_unit_selection, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_unit_name)).setText(String.valueOf(listData.get(position)));
        // INVISIBLE rather than GONE keeps the mark's space, so unchecked names stay aligned with
        // the checked one.
        convertView.findViewById(R.id.iv_unit_checked).setVisibility(position == selectedPostion ? View.VISIBLE : View.INVISIBLE);
        // The listener is set again on every getView, so a reused view reports its new position
        // instead of the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(position, v);
            }
        });
        return convertView;
    }

    public abstract void onItemClicked(int position, View v);
}
