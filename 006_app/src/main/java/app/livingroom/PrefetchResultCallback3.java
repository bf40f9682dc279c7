/*
 * Callback told whether a prefetch succeeded, along with a reason string.
 */
package app.livingroom;

public interface PrefetchResultCallback3 {
    void onPrefetchResult(boolean success, String reason);
}
