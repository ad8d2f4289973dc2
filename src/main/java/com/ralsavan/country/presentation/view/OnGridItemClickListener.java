package com.ralsavan.country.presentation.view;

import android.view.View;

/**
 * Click on a child cell of an ExpandableListGridView: the group and the cell's index in it.
 */
public interface OnGridItemClickListener {
    void onGridItemClick(View view, int groupPosition, int gridChildPosition);
}
