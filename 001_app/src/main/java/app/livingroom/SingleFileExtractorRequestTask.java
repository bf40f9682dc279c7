/*
 * Queues one timestamp request with its callback for the single-file extractor and starts the load
 * chain if none is running. If the extractor is inactive, the request is dropped and the callback
 * is never called.
 */
package app.livingroom;

import android.util.Pair;

public final class SingleFileExtractorRequestTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.video.common.extractor.VideoThumbnailSingleFileExtractor$4";
    public final SingleFileThumbnailExtractor extractor;
    public final long time;
    public final ThumbnailCallback thumbnailCallback;

    public SingleFileExtractorRequestTask(SingleFileThumbnailExtractor singleFileThumbnailExtractor, long timestampMs, ThumbnailCallback thumbnailCallback) {
        this.extractor = singleFileThumbnailExtractor;
        this.time = timestampMs;
        this.thumbnailCallback = thumbnailCallback;
    }

    @Override
    public final void run() {
        SingleFileThumbnailExtractor singleFileThumbnailExtractor = this.extractor;
        long timestampMs = this.time;
        ThumbnailCallback thumbnailCallback = this.thumbnailCallback;
        synchronized (singleFileThumbnailExtractor.lock) {
            if (singleFileThumbnailExtractor.active) {
                // A repeated timestamp is queued as a separate entry, and the load task may serve
                // it from the file cache.
                singleFileThumbnailExtractor.requestQueue.add(new Pair<>(Long.valueOf(timestampMs), thumbnailCallback));
                // Only one chain is ever submitted; a running chain reaches the new entry on a
                // later poll.
                if (!singleFileThumbnailExtractor.loadScheduled) {
                    singleFileThumbnailExtractor.loadScheduled = true;
                    singleFileThumbnailExtractor.pendingFuture = ((CallbackExecutor) ServiceLocator.get(2, 17991, singleFileThumbnailExtractor.scope)).submit(new SingleFileExtractorLoadTask(singleFileThumbnailExtractor));
                }
            }
        }
    }
}
