package app.livingroom;

/**
 * A screen showing a feed that its loading view's retry and its error view's clicks act on: it
 * loads the feed again, or goes away.
 */
public interface FeedHost {
    void refresh();

    void dismiss();

    static void refresh(FeedHost host) {
        host.refresh();
    }

    static void dismiss(FeedHost host) {
        host.dismiss();
    }
}
