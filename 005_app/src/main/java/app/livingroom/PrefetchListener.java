/*
 * Callback told the outcome of each prefetch request as a boolean; PrefetchListenerCaller invokes
 * it on its executor.
 */
package app.livingroom;

public interface PrefetchListener {
    void onPrefetchResult(PrefetchRequest prefetchRequest, boolean z);
}
