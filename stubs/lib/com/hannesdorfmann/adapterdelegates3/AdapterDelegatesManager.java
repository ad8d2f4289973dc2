/*
 * Keeps delegates in a sparse array keyed by view type and routes each adapter call to the
 * delegate of the item's or holder's view type, using the fallback delegate only when no
 * registered delegate claims an item.
 */
package com.hannesdorfmann.adapterdelegates3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for adapterdelegates3's AdapterDelegatesManager, with the getSpanSize that the app
 * calls to size grid cells (see {@link AdapterDelegate}); the served library lacks it. It keeps the
 * delegates by view type and hands each adapter call to the delegate of the item's type.
 */
public class AdapterDelegatesManager<T> {

    static final int FALLBACK_DELEGATE_VIEW_TYPE = Integer.MAX_VALUE - 1;

    protected SparseArrayCompat<AdapterDelegate<T>> delegates = new SparseArrayCompat<>();
    protected AdapterDelegate<T> fallbackDelegate;

    /** Adds a delegate under the next free view type. */
    public AdapterDelegatesManager<T> addDelegate(@NonNull AdapterDelegate<T> delegate) {
        int viewType = delegates.size();
        while (delegates.get(viewType) != null) {
            viewType++;
            if (viewType == FALLBACK_DELEGATE_VIEW_TYPE) {
                throw new IllegalArgumentException("No free view type left for another delegate");
            }
        }
        return addDelegate(viewType, false, delegate);
    }

    public AdapterDelegatesManager<T> addDelegate(int viewType, @NonNull AdapterDelegate<T> delegate) {
        return addDelegate(viewType, false, delegate);
    }

    public AdapterDelegatesManager<T> addDelegate(int viewType, boolean allowReplacingDelegate, @NonNull AdapterDelegate<T> delegate) {
        if (viewType == FALLBACK_DELEGATE_VIEW_TYPE) {
            throw new IllegalArgumentException("View type " + viewType + " is kept for the fallback delegate");
        }
        if (!allowReplacingDelegate && delegates.get(viewType) != null) {
            throw new IllegalArgumentException("A delegate is already registered for view type " + viewType);
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public AdapterDelegatesManager<T> removeDelegate(@NonNull AdapterDelegate<T> delegate) {
        int index = delegates.indexOfValue(delegate);
        if (index >= 0) {
            delegates.removeAt(index);
        }
        return this;
    }

    public AdapterDelegatesManager<T> removeDelegate(int viewType) {
        delegates.remove(viewType);
        return this;
    }

    public int getItemViewType(@NonNull T items, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(items, position)) {
                return delegates.keyAt(i);
            }
        }
        if (fallbackDelegate != null) {
            return FALLBACK_DELEGATE_VIEW_TYPE;
        }
        throw new NullPointerException("No AdapterDelegate added that matches position=" + position + " in data source");
    }

    /** The grid spans the item at position takes, as its delegate says. */
    public int getSpanSize(@NonNull T items, int position, int spanCount) {
        return getDelegateForViewType(getItemViewType(items, position)).getSpanSize(items, position, spanCount);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterDelegate<T> delegate = requireDelegate(viewType);
        RecyclerView.ViewHolder holder = delegate.onCreateViewHolder(parent);
        if (holder == null) {
            throw new NullPointerException("ViewHolder returned from AdapterDelegate " + delegate + " for ViewType =" + viewType + " is null!");
        }
        return holder;
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder, List payloads) {
        @SuppressWarnings("unchecked")
        List<Object> list = payloads != null ? payloads : Collections.emptyList();
        requireDelegate(holder.getItemViewType()).onBindViewHolder(items, position, holder, list);
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder) {
        onBindViewHolder(items, position, holder, Collections.emptyList());
    }

    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        requireDelegate(holder.getItemViewType()).onViewRecycled(holder);
    }

    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return requireDelegate(holder.getItemViewType()).onFailedToRecycleView(holder);
    }

    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        requireDelegate(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        requireDelegate(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }

    public AdapterDelegatesManager<T> setFallbackDelegate(AdapterDelegate<T> fallbackDelegate) {
        this.fallbackDelegate = fallbackDelegate;
        return this;
    }

    public int getViewType(@NonNull AdapterDelegate<T> delegate) {
        int index = delegates.indexOfValue(delegate);
        return index == -1 ? -1 : delegates.keyAt(index);
    }

    public AdapterDelegate<T> getDelegateForViewType(int viewType) {
        // Only the fallback view type yields the fallback delegate in this stub, so any other
        // unregistered type gives null and requireDelegate throws; the library's manager returns
        // the fallback delegate for any view type it holds no delegate for.
        return delegates.get(viewType, viewType == FALLBACK_DELEGATE_VIEW_TYPE ? fallbackDelegate : null);
    }

    public AdapterDelegate<T> getFallbackDelegate() {
        return fallbackDelegate;
    }

    private AdapterDelegate<T> requireDelegate(int viewType) {
        AdapterDelegate<T> delegate = getDelegateForViewType(viewType);
        if (delegate == null) {
            throw new NullPointerException("No AdapterDelegate added for ViewType " + viewType);
        }
        return delegate;
    }
}
