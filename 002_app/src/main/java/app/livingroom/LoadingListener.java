package app.livingroom;

/**
 * Told when the user asks a failed load to try again.
 */
public interface LoadingListener {
    void onRetry();
}
