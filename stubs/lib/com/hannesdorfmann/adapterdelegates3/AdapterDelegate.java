package com.hannesdorfmann.adapterdelegates3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for adapterdelegates3's AdapterDelegate, in the extended form the app's delegates are
 * written against: the served library (3.1.0, relocated to AndroidX by the build) has no
 * getSpanSize, which the delegates override to size their cells in a grid. The rest of the library
 * (AbsListItemAdapterDelegate, ListDelegationAdapter, ...) is the served one.
 *
 * One delegate handles one kind of item: it says whether an item is its kind, creates the view
 * holder and binds the item.
 */
public abstract class AdapterDelegate<T> {

    protected abstract boolean isForViewType(@NonNull T items, int position);

    @NonNull
    protected abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder,
                                             @NonNull List<Object> payloads);

    /** How many grid spans the item at position takes; one unless the delegate says otherwise. */
    protected int getSpanSize(@NonNull T items, int position, int spanCount) {
        return 1;
    }

    protected void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    }

    protected boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return false;
    }

    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    }

    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    }
}
