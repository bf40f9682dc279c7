package app.livingroom;

/** Hears how a thread view's load goes; 2 when fetched messages are ready to show. */
public interface ThreadLoadCallback {
    void onLoadStatus(int status);
}
