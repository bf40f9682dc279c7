package app.livingroom;

/** Told how a friend list's loading goes: when loading starts or stops, and when the first load is done. */
public interface FriendListUpdateHandler {
    void onLoadingStateChanged(boolean isLoading);

    void onInitialLoadFinished(boolean succeeded);
}
