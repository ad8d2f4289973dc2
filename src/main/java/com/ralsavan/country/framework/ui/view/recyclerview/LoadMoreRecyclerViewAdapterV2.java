package com.ralsavan.country.framework.ui.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;

/**
 * Adds a load-more footer below another adapter's items. While the footer is in the to-load
 * state, showing it asks the listener for the next page (once, until the state is set again);
 * the other states show "no more data" or a failure that loads again on a click.
 */
public class LoadMoreRecyclerViewAdapterV2 extends RecyclerViewAdapterWrapper {

    public static final int TYPE_TO_LOAD = 999;
    public static final int TYPE_FAIL = 1000;
    public static final int TYPE_NO_DATA = 1001;

    private static final int STATE_TO_LOAD = 0;
    private static final int STATE_NO_DATA = 1;
    private static final int STATE_ERROR_NETWORK = 2;
    private static final int STATE_ERROR_SERVER = 3;

    private final Context context;
    private final RequestToLoadMoreListener requestToLoadMoreListener;
    private boolean enableLoadMore = true;
    // On by default: the order and bill lists load their first page through the footer (HomeFragment turns it off).
    private boolean loadMoreDataWhenNoData = true;
    private boolean isLoadingMore;
    private int state = STATE_TO_LOAD;
    private int loadingLayoutId = R.layout.item_loading;
    private int loadFailedLayoutId = R.layout.item_load_failed;
    private int noDataLayoutId = R.layout.item_load_no_data;

    public LoadMoreRecyclerViewAdapterV2(Context context, RecyclerView.Adapter wrapped,
                                         RequestToLoadMoreListener requestToLoadMoreListener) {
        super(wrapped);
        this.context = context;
        this.requestToLoadMoreListener = requestToLoadMoreListener;
    }

    /**
     * As the three-argument form, with the footer layouts for the to-load, failed and no-more-data
     * states given, and load more enabled or not from the start.
     */
    public LoadMoreRecyclerViewAdapterV2(Context context, RecyclerView.Adapter wrapped,
                                         RequestToLoadMoreListener requestToLoadMoreListener,
                                         int loadingLayoutId, int loadFailedLayoutId, int noDataLayoutId,
                                         boolean enableLoadMore) {
        this(context, wrapped, requestToLoadMoreListener);
        this.loadingLayoutId = loadingLayoutId;
        this.loadFailedLayoutId = loadFailedLayoutId;
        this.noDataLayoutId = noDataLayoutId;
        this.enableLoadMore = enableLoadMore;
    }

    /** Whether the footer shows (and loads) while the wrapped adapter has no items. */
    public void setLoadMoreDataWhenNoData(boolean loadMoreDataWhenNoData) {
        this.loadMoreDataWhenNoData = loadMoreDataWhenNoData;
        notifyDataSetChanged();
    }

    public void enableLoadMore() {
        enableLoadMore = true;
        notifyDataSetChanged();
    }

    public void disableLoadMore() {
        enableLoadMore = false;
        isLoadingMore = false;
        notifyDataSetChanged();
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    /** Back to the first state: load more enabled, next page to load. */
    public void resetLoadMoreState() {
        enableLoadMore = true;
        isLoadingMore = false;
        state = STATE_TO_LOAD;
        notifyDataSetChanged();
    }

    /** A page came in: the footer asks for the next one when it shows again. */
    public void setLoadMoreToLoad() {
        setState(STATE_TO_LOAD);
    }

    public void setLoadingMore() {
        setLoadMoreToLoad();
    }

    /** True as setLoadMoreToLoad; false disables load more. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            setLoadMoreToLoad();
        } else {
            disableLoadMore();
        }
    }

    public void setLoadMoreNoData() {
        setState(STATE_NO_DATA);
    }

    public void setNoMoreData() {
        setLoadMoreNoData();
    }

    public void setNoMoreData(boolean noMoreData) {
        if (noMoreData) {
            setLoadMoreNoData();
        } else {
            setLoadMoreToLoad();
        }
    }

    public void setLoadMoreErrorNetwork() {
        setState(STATE_ERROR_NETWORK);
    }

    public void setLoadMoreErrorServer() {
        setState(STATE_ERROR_SERVER);
    }

    public void setLoadingMoreFailed() {
        setLoadMoreErrorServer();
    }

    public void setLoadingMoreFailed(boolean failed) {
        if (failed) {
            setLoadMoreErrorServer();
        } else {
            setLoadMoreToLoad();
        }
    }

    private void setState(int newState) {
        enableLoadMore = true;
        isLoadingMore = false;
        state = newState;
        notifyDataSetChanged();
    }

    public RequestToLoadMoreListener getRequestToLoadMoreListener() {
        return requestToLoadMoreListener;
    }

    private boolean showFooter() {
        return enableLoadMore && (loadMoreDataWhenNoData || wrapped.getItemCount() > 0);
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount() + (showFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showFooter() && position == wrapped.getItemCount()) {
            switch (state) {
                case STATE_NO_DATA:
                    return TYPE_NO_DATA;
                case STATE_ERROR_NETWORK:
                case STATE_ERROR_SERVER:
                    return TYPE_FAIL;
                default:
                    return TYPE_TO_LOAD;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        if (position >= wrapped.getItemCount()) {
            return RecyclerView.NO_ID;
        }
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_TO_LOAD) {
            return new FooterViewHolder(inflater.inflate(loadingLayoutId, parent, false));
        } else if (viewType == TYPE_FAIL) {
            View view = inflater.inflate(loadFailedLayoutId, parent, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLoadMoreToLoad();
                }
            });
            return new FooterViewHolder(view);
        } else if (viewType == TYPE_NO_DATA) {
            return new FooterViewHolder(inflater.inflate(noDataLayoutId, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            if (getItemViewType(position) == TYPE_TO_LOAD && !isLoadingMore) {
                isLoadingMore = true;
                if (requestToLoadMoreListener != null) {
                    requestToLoadMoreListener.onLoadMoreRequested();
                }
            }
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected boolean isOwnHolder(RecyclerView.ViewHolder holder) {
        return holder instanceof FooterViewHolder;
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Asked for the next page when the footer shows.
     */
    public interface RequestToLoadMoreListener {
        void onLoadMoreRequested();
    }
}
