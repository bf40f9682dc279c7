/*
 * Callback that the error container invokes when the user taps to retry.
 */
package app.livingroom;

public interface LoadingIndicatorListener {
    void onRetry();
}
