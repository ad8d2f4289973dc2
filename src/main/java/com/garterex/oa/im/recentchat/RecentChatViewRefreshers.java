package com.garterex.oa.im.recentchat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the views that show the recent-chat list (the chat list screen) that a conversation
 * changed, so they reload it. Called on the main thread.
 */
public class RecentChatViewRefreshers {

    /**
     * A view showing recent chats.
     */
    public interface RecentChatViewRefresher {
        void onRecentChatViewRefreshed(String msgOwn, String componentId);
    }

    private static final RecentChatViewRefreshers INSTANCE = new RecentChatViewRefreshers();

    private final List<RecentChatViewRefresher> refreshers = new CopyOnWriteArrayList<RecentChatViewRefresher>();

    public static RecentChatViewRefreshers getInstance() {
        return INSTANCE;
    }

    public void addRefresher(RecentChatViewRefresher refresher) {
        if (refresher != null && !refreshers.contains(refresher)) {
            refreshers.add(refresher);
        }
    }

    public void removeRefresher(RecentChatViewRefresher refresher) {
        refreshers.remove(refresher);
    }

    public void fireRecentChatViewRefreshed(String msgOwn, String componentId) {
        for (RecentChatViewRefresher r : refreshers) {
            r.onRecentChatViewRefreshed(msgOwn, componentId);
        }
    }
}
