package app.livingroom;

/** Hears where the feed's loads stand: a database load started, a network fetch ended or failed. */
public interface FeedLoadObserver {
    void onDbLoadStarted();

    void onNetworkCompleted();

    void onNetworkFailed(Throwable error, FeedFetchDirection direction);
}
