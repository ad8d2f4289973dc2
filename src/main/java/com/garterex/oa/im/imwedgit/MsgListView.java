package com.garterex.oa.im.imwedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * The message list of a chat screen. Scrolling back to the top row asks the listener for older
 * messages (RequestListViewData.onRefresh), once per stop at the top.
 */
public class MsgListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Asked for older messages when the list is pulled to its top.
     */
    public interface RequestListViewData {
        void onRefresh();
    }

    private RequestListViewData requestListViewData;
    private boolean atTop;

    public MsgListView(Context context) {
        super(context);
        init();
    }

    public MsgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MsgListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnScrollListener(this);
        setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        setDividerHeight(0);
    }

    public void setRequestListViewData(RequestListViewData requestListViewData) {
        this.requestListViewData = requestListViewData;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && atTop && getChildCount() > 0 && getChildAt(0).getTop() >= 0) {
            requestOlder();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        atTop = firstVisibleItem == 0;
    }

    /**
     * Asks the listener for older messages now.
     */
    public void requestOlder() {
        if (requestListViewData != null) {
            requestListViewData.onRefresh();
        }
    }
}
