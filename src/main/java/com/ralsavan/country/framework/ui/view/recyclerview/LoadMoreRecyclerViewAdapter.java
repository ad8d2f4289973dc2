/*
 * Wraps another RecyclerView adapter and appends one footer row that shows loading, failure or end
 * of data. The footer is counted only while load-more is enabled, and it sits at the position
 * equal to the wrapped adapter's item count. Binding a pending footer asks the listener for more
 * items once. The caller then reports the outcome through setLoadingMore, setLoadingMoreFailed or
 * setNoMoreData, and each of these resets the other flags and calls notifyDataSetChanged on the
 * wrapped adapter. Clicks on the fail and no-data rows call setLoadingMore, which returns the
 * footer to pending so that the next bind requests again.
 */
package com.ralsavan.country.framework.ui.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.util.LoggerUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoadMoreRecyclerViewAdapter extends RecyclerViewAdapterWrapper {

    final private Context context;
    final private int pendingViewResId;
    final private int loadingMoreFailResId;
    final private int loadingMoreNoDataResId;

    /**
     * Footer view types are checked in onCreateViewHolder before delegating, so the wrapped
     * adapter must not use these values for its own types.
     */
    public final static int TYPE_PENDING = 999;
    public final static int TYPE_FAIL = 1000;
    public final static int TYPE_NO_DATA = 1001;

    private RequestToLoadMoreListener requestToLoadMoreListener;

    /**
     * The setters and onBindViewHolder never leave isLoadingMoreFailed and isNoMoreData both true.
     * isLoadingMore is set only when a pending footer is bound, and it blocks further requests
     * until a setter clears it.
     */
    private AtomicBoolean isEnableLoadMore;
    private AtomicBoolean isLoadingMore;
    private AtomicBoolean isLoadingMoreFailed;
    private AtomicBoolean isNoMoreData;
    private boolean isFirstLoad = true;

    /**
     * loadingMoreResId is the layout for the pending footer, while the fail and no-data layouts
     * are fixed. Passing false for isEnableLoadMore starts without a footer row, so nothing is
     * requested until a setter enables it.
     */
    public LoadMoreRecyclerViewAdapter(Context context, RecyclerView.Adapter wrapped,
                                       RequestToLoadMoreListener requestToLoadMoreListener,
                                       int loadingMoreResId, boolean isEnableLoadMore) {
        super(wrapped);
        this.context = context;
        this.requestToLoadMoreListener = requestToLoadMoreListener;
        this.pendingViewResId = loadingMoreResId;
        this.loadingMoreFailResId = R.layout.item_load_failed;
        this.loadingMoreNoDataResId = R.layout.item_load_no_data;
        this.isEnableLoadMore = new AtomicBoolean(isEnableLoadMore);
        this.isLoadingMore = new AtomicBoolean(false);
        this.isLoadingMoreFailed = new AtomicBoolean(false);
        this.isNoMoreData = new AtomicBoolean(false);
    }

    /**
     * Defaults to the item_loading layout with load-more enabled.
     */
    public LoadMoreRecyclerViewAdapter(Context context, RecyclerView.Adapter wrapped,
                                       RequestToLoadMoreListener requestToLoadMoreListener) {
        this(context, wrapped, requestToLoadMoreListener,
                R.layout.item_loading, true);

    }

    /**
     * Unlike the setters, this does not notify the wrapped adapter, so the footer changes only on
     * the next refresh.
     */
    public void resetLoadMoreState() {
        isLoadingMore.set(false);
        isLoadingMoreFailed.set(false);
        isNoMoreData.set(false);
        isEnableLoadMore.set(true);
    }

    /**
     * Clears every outcome flag, then shows the footer (true) or removes it (false). With true,
     * the next bind of the pending footer issues a new request because isLoadingMore is now false.
     */
    public void setLoadingMore(boolean loadingMore) {
        isLoadingMore.set(false);
        isLoadingMoreFailed.set(false);
        isNoMoreData.set(false);
        setEnableLoadMore(loadingMore);
    }

    public void setLoadingMore() {
        setLoadingMore(true);
    }

    /**
     * Always re-enables the footer so the failure row can appear. Passing false leaves the footer
     * pending, and its next bind requests a load again.
     */
    public void setLoadingMoreFailed(boolean loadingMoreFailed) {
        isEnableLoadMore.set(true);
        isLoadingMore.set(false);
        isNoMoreData.set(false);
        isLoadingMoreFailed.set(loadingMoreFailed);
        getWrappedAdapter().notifyDataSetChanged();
    }

    public void setLoadingMoreFailed() {
        setLoadingMoreFailed(true);
    }

    /**
     * Follows the same pattern as setLoadingMoreFailed, but for the end-of-data row.
     */
    public void setNoMoreData(boolean noMoreData) {
        isEnableLoadMore.set(true);
        isLoadingMore.set(false);
        isLoadingMoreFailed.set(false);
        isNoMoreData.set(noMoreData);
        getWrappedAdapter().notifyDataSetChanged();
    }

    public void setNoMoreData() {
        setNoMoreData(true);
    }

    private void setEnableLoadMore(boolean enableLoadMore) {
        isEnableLoadMore.set(enableLoadMore);
        getWrappedAdapter().notifyDataSetChanged();
    }

    public boolean isEnableLoadMore() {
        return isEnableLoadMore.get();
    }

    private View getPendingView(ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(pendingViewResId, viewGroup, false);
    }

    private View getLoadMoreFailedView(ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(loadingMoreFailResId, viewGroup, false);
    }

    public View getNoMoreNoDataView(ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(loadingMoreNoDataResId, viewGroup, false);
    }

    @Override
    public int getItemCount() {
        // The extra row appears only while load-more is enabled. setLoadingMore(false) is the only
        // shown way to drop it.
        return super.getItemCount() + (isEnableLoadMore.get() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 wrapped items, positions 0 to 9 go to the wrapped adapter and position 10 is the
        // footer. Failure takes precedence over no-data in choosing the footer type.
        if (position == getWrappedAdapter().getItemCount()) {
            if (isLoadingMoreFailed.get()) {
                return TYPE_FAIL;
            } else if (isNoMoreData.get()) {
                return TYPE_NO_DATA;
            } else {
                return TYPE_PENDING;
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PENDING) {
            return new PendingViewHolder(getPendingView(parent), this);
        } else if (viewType == TYPE_FAIL) {
            return new LoadMoreFailViewHolder(getLoadMoreFailedView(parent), this);
        } else if (viewType == TYPE_NO_DATA) {
            return new NoMoreDataViewhOlder(getNoMoreNoDataView(parent), this);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding the pending footer is what triggers loading. The first bind sets isLoadingMore
        // and calls the listener, and later binds do nothing until a setter clears the flag.
        if (getItemViewType(position) == TYPE_PENDING) {
            if (!isLoadingMore.get()) {
                isLoadingMore.set(true);
                if (isLoadingMoreFailed.get() || isNoMoreData.get()) {
                    // 加载失败或者没有更多数据, 应主动点击相应按钮重试
                } else {
                    requestToLoadMoreListener.onLoadMoreRequested();
                }
            }
        } else if (getItemViewType(position) == TYPE_FAIL) {
            // Binding a fail or no-data row re-asserts its own flag and clears the others, so the
            // state matches what is on screen. The holder receives the listener here, and its
            // click handler depends on it.
            isLoadingMoreFailed.set(true);
            isLoadingMore.set(false);
            isNoMoreData.set(false);
            ((LoadMoreFailViewHolder)holder).bindData(getRequestToLoadMoreListener());
        } else if (getItemViewType(position) == TYPE_NO_DATA) {
            isLoadingMoreFailed.set(false);
            isLoadingMore.set(false);
            isNoMoreData.set(true);
            ((NoMoreDataViewhOlder)holder).bindData(getRequestToLoadMoreListener());
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public RequestToLoadMoreListener getRequestToLoadMoreListener() {
        return requestToLoadMoreListener;
    }


    public static class PendingViewHolder extends RecyclerView.ViewHolder {

        public PendingViewHolder(View itemView, LoadMoreRecyclerViewAdapter adapter) {
            super(itemView);
        }
    }

    /**
     * ButterKnife.bind routes clicks on ll_load_more_failed to onLoadMoreFailedRetryClicked
     * through the generated binding.
     */
    public static class LoadMoreFailViewHolder extends RecyclerView.ViewHolder {
        private LoadMoreRecyclerViewAdapter adapter;
        private RequestToLoadMoreListener requestToLoadMoreListener;

        public LoadMoreFailViewHolder(View itemView, LoadMoreRecyclerViewAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
        }

        public void bindData(RequestToLoadMoreListener requestToLoadMoreListener) {
            this.requestToLoadMoreListener = requestToLoadMoreListener;
        }

        @OnClick(R.id.ll_load_more_failed)
        public void onLoadMoreFailedRetryClicked() {
            LoggerUtils.d(LoadMoreFailViewHolder.class.getSimpleName(), "onLoadMoreFailedRetryClicked() : ");
            // The listener arrives only through bindData, so a click before binding is ignored.
            // The listener is not called here; setLoadingMore returns the footer to pending, and
            // the rebind that follows issues the request.
            if (requestToLoadMoreListener != null) {
                adapter.setLoadingMore();
                LoggerUtils.d(LoadMoreFailViewHolder.class.getSimpleName(),
                        "onLoadMoreFailedRetryClicked() : requestToLoadMoreListener.onLoadMoreRequested()");
            }
        }
    }

    /**
     * Works like LoadMoreFailViewHolder, but for the end-of-data row bound to
     * ll_load_more_no_data.
     */
    public static class NoMoreDataViewhOlder extends RecyclerView.ViewHolder {
        private LoadMoreRecyclerViewAdapter adapter;
        private RequestToLoadMoreListener requestToLoadMoreListener;

        public NoMoreDataViewhOlder(View itemView, LoadMoreRecyclerViewAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
        }

        public void bindData(RequestToLoadMoreListener requestToLoadMoreListener) {
            this.requestToLoadMoreListener = requestToLoadMoreListener;
        }

        @OnClick(R.id.ll_load_more_no_data)
        public void onNoMoreRetryClicked() {
            LoggerUtils.d(NoMoreDataViewhOlder.class.getSimpleName(), "onNoMoreRetryClicked() : ");
            // As with the fail row, a tap re-arms the pending footer instead of requesting
            // directly.
            if (requestToLoadMoreListener != null) {
                adapter.setLoadingMore();
                LoggerUtils.d(LoadMoreFailViewHolder.class.getSimpleName(),
                        "onNoMoreRetryClicked() : requestToLoadMoreListener.onLoadMoreRequested()");
            }
        }
    }

    /**
     * Called from onBindViewHolder at most once per pending state. The implementation must finish
     * with a setter call on the adapter, or isLoadingMore stays set and no further request is
     * made.
     */
    public interface RequestToLoadMoreListener {
        void onLoadMoreRequested();
    }

}
