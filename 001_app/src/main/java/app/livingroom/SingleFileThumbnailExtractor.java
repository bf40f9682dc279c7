/*
 * Extracts one thumbnail file per requested timestamp. requestThumbAt hands a timestamp and
 * callback to a request task, which queues it and starts a load chain. Load tasks extract files or
 * reuse cached ones and answer each callback. startExtraction prepares a per-run output folder and
 * activates the extractor; cancel interrupts the pending load, posts cleanup and deactivates.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.LruCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class SingleFileThumbnailExtractor implements ThumbnailExtractor {
    public boolean active;
    public final LruCache frameCache;
    public int frameIndex;
    public final List frameRanges = new ArrayList<>();
    public final int height;
    public final Object lock = new Object();
    public boolean loadScheduled;
    public File outputDir;
    public Future pendingFuture;
    public final BoundedQueue2 requestQueue;
    private int rangeLength;
    public int requestCount;
    public ScopeSnapshot scope;
    public final int width;
    public final float widthHeightRatio;

    /**
     * Multi-frame requests are not handled here; the call only reports an error through the
     * scope's reporter.
     */
    public final void requestThumb(int frameIndex) {
        ((ErrorReporter7) ServiceLocator.get(4, 16967, this.scope)).report("VideoThumbnailSingleFileExtractor", "Does not support multiple thumb extraction");
    }

    public final List getThumbnails() {
        // Returns the live frame list rather than a copy, so callers see later clears.
        return this.frameRanges;
    }

    public final ExtractorStats getStats() {
        ExtractorStats extractorStats = new ExtractorStats();
        // Copies the queue size, the success count frameIndex, the attempt count requestCount and
        // the span end - start into a new snapshot.
        synchronized (this.lock) {
            extractorStats.queueSize = this.requestQueue.size();
            extractorStats.frameIndex = this.frameIndex;
            extractorStats.requestCount = this.requestCount;
            extractorStats.rangeLength = this.rangeLength;
        }
        return extractorStats;
    }

    public SingleFileThumbnailExtractor(InjectorContext injector, int thumbWidth, int thumbHeight, ScreenMetrics2 metrics, ExposureGate exposureGate) {
        this.scope = new ScopeSnapshot(5, injector);
        this.height = thumbHeight;
        this.width = thumbWidth;
        this.widthHeightRatio = (1.0f * ((float) thumbWidth)) / ((float) thumbHeight);
        int framesPerScreen = ((int) Math.ceil((1.0d * ((ScreenMetrics3) metrics).getWidth()) / (((float) thumbWidth) * ((ScreenMetrics3) metrics).getHeight()))) + 1;
        // Created with framesPerScreen + 10, for example 14 for 4 frames per screen.
        this.requestQueue = new BoundedQueue2(framesPerScreen + 10);
        // The file cache size comes from an integer setting read through the exposure gate's
        // injector, with ConfigDefaults.DEFAULT_VALUE passed alongside the key.
        this.frameCache = new SingleFileThumbnailCache((int) ((GatekeeperStore) ServiceLocator.get(0, 41425, exposureGate.injector)).getInt(570268578679271L, ConfigDefaults.DEFAULT_VALUE));
    }

    public final void startExtraction(Uri videoSourceUri, int startTimeMs, int endTimeMs, float intervalMs, ThumbnailCallback thumbnailCallback) {
        File outputDir = new File(new File(((Context) ServiceLocator.get(1, 41360, this.scope)).getCacheDir(), "video-extractor"), StringUtil2.concat("thumb-", Clock6.INSTANCE.now()));
        // mkdirs creates both the video-extractor folder and the run's thumb- folder whose path
        // load tasks write frame files into.
        outputDir.mkdirs();
        this.outputDir = outputDir;
        this.rangeLength = endTimeMs - startTimeMs;
        this.frameRanges.clear();
        for (long i = (long) startTimeMs; ((float) i) <= ((float) endTimeMs) - intervalMs; i = (long) (((float) i) + intervalMs)) {
            this.frameRanges.add(new FrameRange(i));
        }
        ((CallbackExecutor) ServiceLocator.get(2, 17991, this.scope)).execute(new SingleFileExtractorUriTask(this, videoSourceUri));
        // reset(true) also zeroes requestCount and frameIndex, so the stats start fresh for each
        // run.
        reset(true);
    }

    private void reset(boolean newActiveState) {
        synchronized (this.lock) {
            this.active = newActiveState;
            this.requestCount = 0;
            this.frameIndex = 0;
            this.requestQueue.clear();
            this.loadScheduled = false;
        }
    }

    public final void requestThumbAt(long timestampMs, ThumbnailCallback callback) {
        ((CallbackExecutor) ServiceLocator.get(0, 33949, this.scope)).execute(new SingleFileExtractorRequestTask(this, timestampMs, callback));
    }

    public final void cancel() {
        if (this.pendingFuture != null) {
            if (!(this.pendingFuture.isDone() || this.pendingFuture.isCancelled())) {
                // cancel(true) interrupts a running load step. pendingFuture only tracks the most
                // recently submitted step.
                this.pendingFuture.cancel(true);
            }
            this.pendingFuture = null;
        }
        ((CallbackExecutor) ServiceLocator.get(2, 17991, this.scope)).execute(new SingleFileExtractorCleanupTask(this));
        reset(false);
    }
}
