/*
 * Connects a RegionItemSelectRecyclerviewAdapter.ViewHolder to its row: finds tv_item, stores it
 * in mTvItem and routes its clicks to the holder's onItemClicked. Unbind undoes both steps and may
 * run only once.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class RegionItemSelectRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RegionItemSelectRecyclerviewAdapter.ViewHolder target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View tvItemView;

    public RegionItemSelectRecyclerviewAdapter$ViewHolder_ViewBinding(final RegionItemSelectRecyclerviewAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_item, "field 'mTvItem' and method 'onItemClicked'");
        target.mTvItem = Utils.castView(view, R.id.tv_item, "field 'mTvItem'", TextView.class);
        tvItemView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a fast double tap reaches onItemClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RegionItemSelectRecyclerviewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvItem = null;

        tvItemView.setOnClickListener(null);
        tvItemView = null;
    }
}
