/*
 * A callback interface with one method per resource event. Most methods receive the tracked state,
 * and failures add the throwable. The request event passes a key and its source, and several
 * signals pass nothing at all.
 */
package app.livingroom;

/** Hears what happens to downloadable resources: requests, downloads, processing and use. */
public interface DodMetadataListener {
    void onResourceRequested(String resourceKey, String requestSource);

    void onResourceDownloadStarted(DodResourceState state);

    void onResourceDownloadSucceeded(DodResourceState state);

    /**
     * The throwable comes with the state so the cause can be reported for that resource.
     */
    void onResourceProcessingFailed(DodResourceState state, Throwable error);

    void onResourceUsed(DodResourceState state);

    void onResourceUsedFromCache(DodResourceState state);

    /**
     * The critical-path methods mirror the plain download and processing methods above.
     */
    void onCriticalPathDownloadStarted(DodResourceState state);

    void onCriticalPathDownloadSucceeded(DodResourceState state);

    void onCriticalPathProcessingFailed(DodResourceState state, Throwable error);

    void onPrefetchDownloadFinished();

    void onPrefetchReadFailed(DodResourceState state, Throwable error);

    void onMetadataDeltaNoChange();

    void onIgnoredError(Throwable error);

    void onIgnoredProgress(int progress);

    void onIgnoredSignalA();

    void onIgnoredSignalB();
}
