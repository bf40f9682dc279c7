package X;

import app.livingroom.ScopeSnapshot;

import com.facebook.inject.MergedAPAProvider;

/** Fetches one page's notifications for its admin view and hands them to the listener. */
public final class NotificationsFetcher {
    public final ScopeSnapshot injector;
    public final NotificationsListener listener;
    public final long pageId;

    public NotificationsFetcher(MergedAPAProvider provider, NotificationsListener listener, long pageId) {
        this.injector = new ScopeSnapshot(2, provider);
        this.listener = listener;
        this.pageId = pageId;
    }
}
