/*
 * Wraps another RecyclerView adapter and adds a status row driven by one shared state code: in
 * refresh mode the whole list shrinks to a single refresh row, in load-more mode a footer row
 * follows the wrapped items, and with both modes off the wrapped items show alone. The public
 * enable, disable and set methods change the mode flags and the state and then notify the wrapped
 * adapter. Binding a status row reads that state to pick which child view to show. Binding a row
 * in its in-progress state fires the listener's request callback once, guarded by isRefreshing or
 * isLoading, and a click on a row in an error or no-data state switches it back to in-progress and
 * fires a retry callback.
 */
package loadrefresh.joeywong.ralsavan.com.loadrefreshadatper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Status rows are handled here; every other view type, position and lifecycle event is passed to
 * the superclass.
 */
public class RefreshLoadMoreAdapter extends RecyclerViewAdapterWrapper {

    private static final String TAG = "RefreshLoadMoreAdapter";

    /**
     * Both view types sit near the top of the int range, so a wrapped adapter that used these same
     * values would have its rows treated as status rows. getItemId also reuses them as stable ids.
     */
    private static final int ITEM_TYPE_REFRESH_ITEM = Integer.MAX_VALUE - 11;

    private static final int ITEM_TYPE_BOOTOM_ITEM = Integer.MAX_VALUE - 10;

    private LayoutInflater layoutInflater;

    /**
     * Codes 1 to 5 describe the footer row and 6 to 10 the refresh row. Both ranges share the
     * single state field, so setting a code from one mode overwrites the other mode's code.
     */
    private static final int STATE_LOADMORE_LOADING = 1;

    private static final int STATE_LOADMORE_NO_DATA = 2;

    private static final int STATE_LOADMORE_ERROR_SERVER = 3;

    private static final int STATE_LOADMORE_ERROR_NETWORK = 4;

    private static final int STATE_LOADMORE_ERROR_CUSTOM = 5;

    private static final int STATE_REFRESH_REFRESHING = 6;

    private static final int STATE_REFRESH_NO_DATA = 7;

    private static final int STATE_REFRESH_ERROR_SERVER = 8;

    private static final int STATE_REFRESH_ERROR_NETWORK = 9;

    private static final int STATE_REFRESH_ERROR_CUSTOM = 10;


    //初始状态为正在刷新
    private int state = STATE_REFRESH_REFRESHING;

    //是否要进行自动刷新
    private boolean isRefreshing = false;

    //是否要进行自动加载
    private boolean isLoading = false;

    /**
     * May be null; every call site checks for null before invoking it, and the same holds for
     * loadMoreBottomListener.
     */
    private OnRefreshStateListener refreshStateListener;

    private OnLoadMoreBottomListener loadMoreBottomListener;


    //刷新状态栏相关
    private boolean enableRefresh = true;

    /**
     * Off at start, so a new adapter is in refresh mode with the refreshing state and isRefreshing
     * cleared; the first bind of the refresh row therefore calls onRefreshing once.
     */
    private boolean enableLoad = false;


    /**
     * Either listener may be null. The context only feeds the layoutInflater field;
     * onCreateViewHolder inflates through the parent's own context instead.
     */
    public RefreshLoadMoreAdapter(RecyclerView.Adapter wrapped, Context context, OnLoadMoreBottomListener loadMoreBottomListener, OnRefreshStateListener refreshStateListener) {
        super(wrapped);
        layoutInflater = LayoutInflater.from(context);
        this.loadMoreBottomListener = loadMoreBottomListener;
        this.refreshStateListener = refreshStateListener;
    }


    /**
     * No-op implementation of OnRefreshStateListener, so a subclass overrides only the callbacks
     * it needs.
     */
    public static class SimpleRefreshStateListener implements OnRefreshStateListener {

        @Override
        public void onRefreshClicked() {

        }

        @Override
        public void onRefreshing() {

        }

        @Override
        public void onRefreshErrorServer() {

        }

        @Override
        public void onRefreshErrorNetwork() {

        }

        @Override
        public void onRefreshNoData() {

        }

        @Override
        public void onRefreshErrorCustom() {

        }
    }

    public void onCreate(Bundle savedInstanceState) {

    }

    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Lifecycle callbacks for the two status rows stop here, so the wrapped adapter only ever
     * receives holders of its own view types.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != ITEM_TYPE_BOOTOM_ITEM && holder.getItemViewType() != ITEM_TYPE_REFRESH_ITEM) {
            super.onViewRecycled(holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != ITEM_TYPE_BOOTOM_ITEM && holder.getItemViewType() != ITEM_TYPE_REFRESH_ITEM) {
            return super.onFailedToRecycleView(holder);
        }

        // Returning false tells RecyclerView not to recycle a status row whose recycling failed.
        return false;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != ITEM_TYPE_BOOTOM_ITEM && holder.getItemViewType() != ITEM_TYPE_REFRESH_ITEM) {
            super.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != ITEM_TYPE_BOOTOM_ITEM && holder.getItemViewType() != ITEM_TYPE_REFRESH_ITEM) {
            super.onViewDetachedFromWindow(holder);
        }
    }


    /**
     * In refresh mode every position gets the refresh constant as its id, which holds because that
     * mode has exactly one position. In load-more mode only the last position takes the footer
     * constant.
     */
    @Override
    public long getItemId(int position) {
        if (isRefreshMode()) {
            return ITEM_TYPE_REFRESH_ITEM;
        } else if (isLoadMoreMode()) {
            // With 5 wrapped items getItemCount() is 6, so position 5 is the footer and positions
            // 0 to 4 go to super.
            if (position == getItemCount() - 1) {
                return ITEM_TYPE_BOOTOM_ITEM;
            } else {
                return super.getItemId(position);
            }
        }

        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both status layouts are inflated without attaching to the parent, as RecyclerView
        // requires.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_TYPE_REFRESH_ITEM: {
                View view = inflater.inflate(R.layout.item_refresh, parent, false);
                return new ViewHolderRefresh(view);
            }

            //底部item
            case ITEM_TYPE_BOOTOM_ITEM: {
                View view = inflater.inflate(R.layout.item_bottom, parent, false);
                return new ViewHolderBottom(view);
            }

            default:
                return super.onCreateViewHolder(parent, viewType);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's type rather than on the position and hands over the shared
        // state field; each holder ignores codes from the other mode and leaves all its child
        // views hidden.
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_REFRESH_ITEM: {
                ((ViewHolderRefresh) holder).bind(state);
                break;
            }

            //底部item
            case ITEM_TYPE_BOOTOM_ITEM: {
                ((ViewHolderBottom) holder).bind(state, RefreshLoadMoreAdapter.this);
                break;
            }

            default:
                super.onBindViewHolder(holder, position);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Refresh mode wins over load-more: every position is the refresh row, matching the count
        // of 1 from getItemCount.
        if (enableRefresh) {
            return ITEM_TYPE_REFRESH_ITEM;
        } else if (enableLoad && position == getItemCount() - 1) {
            return ITEM_TYPE_BOOTOM_ITEM;
        }

        return super.getItemViewType(position);
    }

    /**
     * Refresh mode hides the wrapped items entirely; otherwise the footer adds one. Example: 4
     * wrapped items give a count of 1 in refresh mode, 5 in load-more mode and 4 with both modes
     * off.
     */
    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();

        if (enableRefresh) {
            return 1;
        }

        return itemCount + (enableLoad ? 1 : 0);

    }


    /**
     * Footer row whose five child views show one load-more state at a time. Its click listener
     * reads the outer state field at click time, not the value it was last bound with.
     */
    public class ViewHolderBottom extends RecyclerView.ViewHolder {

        public View view;

        public View viewLoading;

        public View viewErrorNetwork;

        public View viewErrorServer;

        public View viewNoMoreData;

        public View viewErrorCustom;

        public ViewHolderBottom(View itemView) {
            super(itemView);
            this.view = itemView;

            // Each of these ids must exist in item_bottom, because hideAllStateView sets the
            // visibility of all five views without null checks.
            viewLoading = itemView.findViewById(R.id.item_loading);
            viewErrorNetwork = view.findViewById(R.id.item_error_network);
            viewErrorServer = view.findViewById(R.id.item_error_server);
            viewNoMoreData = view.findViewById(R.id.item_no_more_data);
            viewErrorCustom = view.findViewById(R.id.item_error_custom);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In the loading state a click only reports itself. In an error or no-data
                    // state it first calls setLoadMoreLoading, which sets isLoading, so the next
                    // bind does not also fire onLoadMoreRequest; the matching retry callback is
                    // then the only request sent.
                    switch (state) {
                        case STATE_LOADMORE_LOADING: {
                            if (loadMoreBottomListener != null) {
                                loadMoreBottomListener.onLoadMoreClicked();
                            }
                            break;
                        }
                        case STATE_LOADMORE_NO_DATA: {
                            setLoadMoreLoading();
                            if (loadMoreBottomListener != null) {
                                loadMoreBottomListener.onNoDataRequest();
                            }
                            break;
                        }
                        case STATE_LOADMORE_ERROR_SERVER: {
                            setLoadMoreLoading();
                            if (loadMoreBottomListener != null) {
                                loadMoreBottomListener.onErrorServerRequest();
                            }
                            break;
                        }
                        case STATE_LOADMORE_ERROR_NETWORK: {
                            setLoadMoreLoading();
                            if (loadMoreBottomListener != null) {
                                loadMoreBottomListener.onErrorNetworkRequest();
                            }
                            break;
                        }
                        case STATE_LOADMORE_ERROR_CUSTOM: {
                            setLoadMoreLoading();
                            if (loadMoreBottomListener != null) {
                                loadMoreBottomListener.onErrorCustomRequest();
                            }
                            break;
                        }
                    }
                }
            });
        }

        private void hideAllStateView() {
            viewLoading.setVisibility(View.GONE);
            viewErrorNetwork.setVisibility(View.GONE);
            viewErrorServer.setVisibility(View.GONE);
            viewNoMoreData.setVisibility(View.GONE);
            viewErrorCustom.setVisibility(View.GONE);
        }

        /**
         * Every show method hides all five views first, so exactly one is visible afterwards.
         */
        private void showLoading() {
            hideAllStateView();
            viewLoading.setVisibility(View.VISIBLE);
        }

        private void showErrorServer() {
            hideAllStateView();
            viewErrorServer.setVisibility(View.VISIBLE);
        }

        private void showErrorNetwork() {
            hideAllStateView();
            viewErrorNetwork.setVisibility(View.VISIBLE);
        }

        private void showErrorCustom() {
            hideAllStateView();
            viewErrorCustom.setVisibility(View.VISIBLE);
        }

        private void showNoData() {
            hideAllStateView();
            viewNoMoreData.setVisibility(View.VISIBLE);
        }

        /**
         * The state parameter shadows the outer field. hideAllStateView runs before the switch, so
         * a code from the refresh range leaves every child hidden.
         */
        public void bind(final int state, RefreshLoadMoreAdapter adapter) {
            hideAllStateView();
            switch (state) {
                case STATE_LOADMORE_LOADING: {
                    showLoading();
                    break;
                }
                case STATE_LOADMORE_NO_DATA: {
                    showNoData();
                    break;
                }
                case STATE_LOADMORE_ERROR_SERVER: {
                    showErrorServer();
                    break;
                }
                case STATE_LOADMORE_ERROR_NETWORK: {
                    showErrorNetwork();
                    break;
                }
                case STATE_LOADMORE_ERROR_CUSTOM: {
                    showErrorCustom();
                    break;
                }
            }

            // Only the first bind in the loading state asks for data: isLoading stays true until
            // setLoadMoreState or a mode change clears it, so rebinding the footer while a load
            // runs sends no second onLoadMoreRequest.
            if (state == STATE_LOADMORE_LOADING && enableLoad && !isLoading) {
                isLoading = true;
                if (loadMoreBottomListener != null) {
                    loadMoreBottomListener.onLoadMoreRequest();
                }

                // The change notice is posted to the view's message queue, so it runs after the
                // current bind returns instead of inside it. The index comes from the outer
                // adapter's getItemCount().
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        getWrappedAdapter().notifyItemChanged(getItemCount() - 1);
                    }
                });
            }
        }
    }

    /**
     * Single full-list row for refresh mode; like the footer, its click listener reads the outer
     * state field at click time.
     */
    public class ViewHolderRefresh extends RecyclerView.ViewHolder {
        public View view;

        //正在刷新状态视图

        public View viewRefreshing;

        public View viewRefreshErrorServer;

        public View viewRefreshErrorNetwork;

        public View viewRefreshNoData;

        public View viewRefreshErrorCustom;


        public ViewHolderRefresh(View itemView) {
            super(itemView);
            this.view = itemView;

            viewRefreshing = itemView.findViewById(R.id.refresh_refreshing);
            viewRefreshErrorServer = view.findViewById(R.id.refresh_error_server);
            viewRefreshErrorNetwork = view.findViewById(R.id.refresh_error_network);
            viewRefreshErrorCustom = view.findViewById(R.id.refresh_error_custom);
            viewRefreshNoData = view.findViewById(R.id.refresh_no_data);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click while refreshing only reports itself. From an error or no-data state
                    // it calls setRefreshRefreshing, which sets isRefreshing so the rebind does
                    // not also call onRefreshing, and then the matching callback.
                    switch (state) {
                        case STATE_REFRESH_REFRESHING: {
                            if (refreshStateListener != null) {
                                refreshStateListener.onRefreshClicked();
                            }
                            break;
                        }
                        case STATE_REFRESH_ERROR_SERVER: {
                            setRefreshRefreshing();
                            if (refreshStateListener != null) {
                                refreshStateListener.onRefreshErrorServer();
                            }
                            break;
                        }
                        case STATE_REFRESH_ERROR_NETWORK: {
                            setRefreshRefreshing();
                            if (refreshStateListener != null) {
                                refreshStateListener.onRefreshErrorNetwork();
                            }
                            break;
                        }
                        case STATE_REFRESH_NO_DATA: {
                            setRefreshRefreshing();
                            if (refreshStateListener != null) {
                                refreshStateListener.onRefreshNoData();
                            }
                            break;
                        }
                        case STATE_REFRESH_ERROR_CUSTOM: {
                            setRefreshRefreshing();
                            if (refreshStateListener != null) {
                                refreshStateListener.onRefreshErrorCustom();
                            }
                            break;
                        }
                    }
                }
            });
        }

        private void hideAllStateView() {
            viewRefreshing.setVisibility(View.GONE);
            viewRefreshErrorServer.setVisibility(View.GONE);
            viewRefreshErrorNetwork.setVisibility(View.GONE);
            viewRefreshErrorCustom.setVisibility(View.GONE);
            viewRefreshNoData.setVisibility(View.GONE);
        }

        /**
         * Shows the child view for a refresh code and leaves all five hidden for any other value.
         */
        public void bind(final int state) {
            hideAllStateView();

            switch (state) {
                case STATE_REFRESH_REFRESHING: {
                    viewRefreshing.setVisibility(View.VISIBLE);
                    break;
                }
                case STATE_REFRESH_NO_DATA: {
                    viewRefreshNoData.setVisibility(View.VISIBLE);
                    break;
                }
                case STATE_REFRESH_ERROR_SERVER: {
                    viewRefreshErrorServer.setVisibility(View.VISIBLE);
                    break;
                }
                case STATE_REFRESH_ERROR_NETWORK: {
                    viewRefreshErrorNetwork.setVisibility(View.VISIBLE);
                    break;
                }
                case STATE_REFRESH_ERROR_CUSTOM: {
                    viewRefreshErrorCustom.setVisibility(View.VISIBLE);
                    break;
                }
            }
            // onRefreshing fires once per refreshing spell, and isRefreshing blocks repeats until
            // setRefreshState, enableRefresh or disableLoadMore clears it. For example,
            // setRefreshToRefresh clears it and the next bind calls onRefreshing, while
            // setRefreshRefreshing sets it and that bind stays silent.
            if (state == STATE_REFRESH_REFRESHING && !isRefreshing) {
                isRefreshing = true;
                if (refreshStateListener != null) {
                    refreshStateListener.onRefreshing();
                }
            }
        }
    }

    /**
     * 禁用刷新
     */
    public synchronized void disableRefresh() {
        // Same assignments as enableLoadMore: load-more mode in the loading state with isLoading
        // cleared, so the footer's first bind requests data.
        enableRefresh = false;
        isRefreshing = false;
        enableLoad = true;
        isLoading = false;
        state = STATE_LOADMORE_LOADING;
        // A full data-set change is used because the item count and the view type of every
        // position change with the mode.
        getWrappedAdapter().notifyDataSetChanged();
    }

    /**
     * 禁用上拉加载
     */
    public synchronized void disableLoadMore() {
        // Same assignments as enableRefresh: back to the single refresh row in the refreshing
        // state, so its next bind calls onRefreshing.
        enableRefresh = true;
        isRefreshing = false;
        enableLoad = false;
        isLoading = false;
        state = STATE_REFRESH_REFRESHING;
        getWrappedAdapter().notifyDataSetChanged();
    }

    public synchronized void disableRefreshLoadMore() {
        // Both status rows are off, so only wrapped items show. The state gets the refreshing
        // code, but no row reads it until a mode is enabled again, and enabling either mode resets
        // it anyway.
        enableRefresh = false;
        isRefreshing = false;
        enableLoad = false;
        isLoading = false;
        state = STATE_REFRESH_REFRESHING;
        getWrappedAdapter().notifyDataSetChanged();
    }
    /**
     * 启用下拉刷新,如果希望直接下拉刷新，设置状态为STATE_REFRESH_REFRESHING,进入页面的时候就会自动进行刷新
     */
    public synchronized void enableRefresh() {
        enableRefresh = true;
        isRefreshing = false;
        enableLoad = false;
        isLoading = false;
        state = STATE_REFRESH_REFRESHING;
        getWrappedAdapter().notifyDataSetChanged();
    }

    /**
     * Ignored outside refresh mode. Clearing isRefreshing means a later bind with the refreshing
     * code fires onRefreshing again, while error and no-data codes never fire it.
     */
    private void setRefreshState(int state) {
        if (enableRefresh) {
            isRefreshing = false;
            this.state = state;
            getWrappedAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The next bind of the refresh row then calls onRefreshing, because setRefreshState cleared
     * isRefreshing.
     */
    public void setRefreshToRefresh() {
        setRefreshState(STATE_REFRESH_REFRESHING);
    }


    /**
     * For a refresh the caller has already started: isRefreshing is set first, so the rebind shows
     * the refreshing view without calling onRefreshing.
     */
    public void setRefreshRefreshing() {
        if (enableRefresh) {
            isRefreshing = true;

            state = STATE_REFRESH_REFRESHING;
            getWrappedAdapter().notifyDataSetChanged();
        }
    }


    public void setRefreshErrorNetwork() {
        setRefreshState(STATE_REFRESH_ERROR_NETWORK);
    }

    public void setRefreshErrorServer() {
        setRefreshState(STATE_REFRESH_ERROR_SERVER);
    }

    public void setRefreshErrorCustom() {
        setRefreshState(STATE_REFRESH_ERROR_CUSTOM);
    }

    public void setRefreshNoData() {
        setRefreshState(STATE_REFRESH_NO_DATA);
    }

    /**
     * 启用上拉加载,默认是禁用的，也就是不会进上拉加载，如果希望进行加载的话，需要将状态设置为Loading，这样一旦展示了底部Item就会进行加载
     */
    public void enableLoadMore() {
        // The footer requests data the first time it is bound, because isLoading is cleared and
        // the state is loading.
        enableRefresh = false;
        isRefreshing = false;
        enableLoad = true;
        isLoading = false;
        state = STATE_LOADMORE_LOADING;
        getWrappedAdapter().notifyDataSetChanged();
    }

    /**
     * Only acts in load-more mode. Only the last position, the footer, is notified, since no
     * wrapped row depends on the state. Clearing isLoading lets a later bind in the loading state
     * fire onLoadMoreRequest again.
     */
    private void setLoadMoreState(int state) {
        if (!enableRefresh && enableLoad) {
            isLoading = false;
            this.state = state;
            getWrappedAdapter().notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * 设置加载更多为loading，这里需要推送事件到UI层面，等待有物体滑动到底部才进行加载
     */
    public void setLoadMoreToLoad() {
        // Per the rule in setLoadMoreState, the next footer bind calls onLoadMoreRequest.
        setLoadMoreState(STATE_LOADMORE_LOADING);
    }


    /**
     * 设置正在加载状态，这里需要调用{@link #setLoadMoreToLoad()}进行初始化以后，当用户滚动到底部就会进行加载，已经在加载的过程中就不会执行这一步
     */
    public void setLoadMoreLoading() {
        // Counterpart of setRefreshRefreshing: isLoading is set, so the rebound footer shows the
        // loading view without another onLoadMoreRequest. The footer's click handler calls this
        // before sending a retry callback.
        if (!enableRefresh && enableLoad) {
            isLoading = true;
            state = STATE_LOADMORE_LOADING;
            getWrappedAdapter().notifyItemChanged(getItemCount() - 1);
        }
    }


    public void setLoadMoreNoData() {
        setLoadMoreState(STATE_LOADMORE_NO_DATA);
    }

    public void setLoadMoreErrorServer() {
        setLoadMoreState(STATE_LOADMORE_ERROR_SERVER);
    }

    public void setLoadMoreErrorNetwork() {
        setLoadMoreState(STATE_LOADMORE_ERROR_NETWORK);
    }

    public void setLoadmoreErrorCustom() {
        setLoadMoreState(STATE_LOADMORE_ERROR_CUSTOM);
    }


    /**
     * Callbacks from the refresh row: onRefreshing comes from binding in the refreshing state, and
     * all the others come from clicks.
     */
    public interface OnRefreshStateListener {
        /**
         * 点击刷新状态栏，在正在刷新状态的时候触发
         */
        public void onRefreshClicked();

        /**
         * 开始刷新
         */
        public void onRefreshing();

        /**
         * 刷新时候服务器错误
         */
        public void onRefreshErrorServer();

        /**
         * 刷新时候网络错误
         */
        public void onRefreshErrorNetwork();

        /**
         * 无更过数据
         */
        public void onRefreshNoData();

        /**
         * 刷新时候其他类型的错误
         */
        public void onRefreshErrorCustom();
    }

    /**
     * Callbacks from the footer: onLoadMoreRequest comes from binding in the loading state, and
     * the rest come from clicks.
     */
    public interface OnLoadMoreBottomListener {
        /**
         * 点击了底部,这里可以由用户发起加载，当正在加载中的时候，同样可以由用户点击拿到这个事件
         */
        public void onLoadMoreClicked();

        /**
         * 内部自动请求加载,内部加载状态置为Loading,默认可以只添加这个
         */
        public void onLoadMoreRequest();

        /**
         * 出现了底部ITEM出现了加载更多出现了错误，由用户点击重新加载
         */
        public void onErrorServerRequest();

        /**
         * 出现了底部ITEM出现了加载更多出现了错误，由用户点击重新加载
         */
        public void onErrorNetworkRequest();

        /**
         * 出现了底部ITEM出现了加载更多出现了错误，由用户点击重新加载
         */
        public void onErrorCustomRequest();

        /**
         * 出现了底部ITEM没有更多数据了 ,由用户点击重新加载
         */
        public void onNoDataRequest();
    }

    /**
     * 设置GridLayoutManager spanSize，一定要使用这个来设置底部Item才可以占满屏幕宽度
     *
     * @param spanSizeLookup 默认的
     * @param spanCount      一行多少个
     */
    public GridLayoutManager.SpanSizeLookup getCurrnetModeSpanSize(final GridLayoutManager.SpanSizeLookup spanSizeLookup, final int spanCount) {
        // With spanCount 3 and 7 wrapped items in load-more mode, getItemCount() is 8, so position
        // 7 spans 3 columns and positions 0 to 6 use spanSizeLookup. In refresh mode the single
        // row spans all columns. spanSizeLookup is called without a null check outside refresh
        // mode, so it must be non-null.
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (isRefreshMode()) {
                    return spanCount;
                } else if (isLoadMoreMode()) {
                    if (getItemCount() - 1 == position) {
                        return spanCount;
                    }
                }
                return spanSizeLookup.getSpanSize(position);
            }
        };
    }

    /**
     * The mode comes from the flags alone. The public mode methods never leave enableRefresh and
     * enableLoad both set.
     */
    public boolean isRefreshMode() {
        return enableRefresh;
    }

    public boolean isLoadMoreMode() {
        return enableLoad;
    }

}
