/*
 * Produces thumbnail image files for evenly spaced timestamps of a video, working in batches of
 * frames. startExtraction picks a per-run output folder under video-extractor in the cache,
 * rebuilds the frame list and activates the extractor. requestThumb queues a frame's batch and the
 * batch after it, and load tasks write the frames' files and set their URIs. cancel interrupts the
 * pending load, posts cleanup that deletes the folder, and deactivates.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.LruCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class FileThumbnailExtractor implements ThumbnailExtractor {
    public boolean active;
    public final float aspectRatio;
    /**
     * Frames per batch, computed the same way as the bitmap extractor's frames per screen. Batch n
     * covers frames n*batchSize through (n+1)*batchSize - 1.
     */
    public final int batchSize;
    public ScopeSnapshot scope;
    public ThumbnailCallback callback;
    /**
     * Keyed by batch index, so each entry stands for a whole batch of frame files.
     */
    public final LruCache frameCache;
    public final List frameRanges = new ArrayList<>();
    public final int height;
    public final Object lock = new Object();
    public boolean loadScheduled;
    public int lastIndex;
    public File outputDir;
    public Future pendingFuture;
    public final BoundedQueue2 requestQueue;
    /**
     * The last requested batch. The load task reads it once, loads the batch before it, and resets
     * it to zero.
     */
    public int requestedIndex;
    /**
     * The batch queued after the requested one. The load task later loads the batch after it and
     * resets it to zero.
     */
    public int prefetchIndex;
    public final int width;

    /**
     * Copies each frame's URI and position into new objects, so later URI assignments do not show
     * in the returned list.
     */
    public final List getThumbnails() {
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < this.frameRanges.size(); i++) {
            arrayList.add(new FrameRange(((FrameRange) this.frameRanges.get(i)).uri, ((FrameRange) this.frameRanges.get(i)).position));
        }
        return arrayList;
    }

    public final ExtractorStats getStats() {
        return new ExtractorStats();
    }

    public final void requestThumbAt(long timestampMs, ThumbnailCallback thumbnailCallback) {
    }

    public FileThumbnailExtractor(InjectorContext injector, int thumbWidth, int thumbHeight, ScreenMetrics2 metrics) {
        this.scope = new ScopeSnapshot(4, injector);
        this.height = thumbHeight;
        this.width = thumbWidth;
        this.aspectRatio = (1.0f * ((float) thumbWidth)) / ((float) thumbHeight);
        this.batchSize = ((int) Math.ceil((1.0d * ((ScreenMetrics3) metrics).getWidth()) / (((float) thumbWidth) * ((ScreenMetrics3) metrics).getHeight()))) + 1;
        // The argument 2 equals the most entries a single request adds.
        this.requestQueue = new BoundedQueue2(2);
        this.frameCache = new FileThumbnailCache(this, 100);
    }

    /**
     * Stores the new future in pendingFuture so that cancel can interrupt the most recently
     * submitted step.
     */
    public static void scheduleLoad(FileThumbnailExtractor thumbnailExtractor) {
        thumbnailExtractor.pendingFuture = ((CallbackExecutor) ServiceLocator.get(2, 17991, thumbnailExtractor.scope)).submit(new FileExtractorLoadTask(thumbnailExtractor));
    }

    public final void startExtraction(Uri videoSourceUri, int startTimeMs, int endTimeMs, float intervalMs, ThumbnailCallback thumbnailCallback) {
        // Each run gets its own thumb-<time> subfolder, so files from different runs do not share
        // a path.
        this.outputDir = new File(new File(((Context) ServiceLocator.get(1, 41360, this.scope)).getCacheDir(), "video-extractor"), StringUtil2.concat("thumb-", Clock6.INSTANCE.now()));
        this.frameRanges.clear();
        this.lastIndex = (int) ((1.0d * ((double) (endTimeMs - startTimeMs))) / intervalMs);
        this.lastIndex--;
        for (long i = (long) startTimeMs; ((float) i) <= ((float) endTimeMs) - intervalMs; i = (long) (((float) i) + intervalMs)) {
            this.frameRanges.add(new FrameRange(i));
        }
        this.callback = thumbnailCallback;
        ((CallbackExecutor) ServiceLocator.get(2, 17991, this.scope)).execute(new FileExtractorUriTask(this, videoSourceUri));
        reset(true);
    }

    private void reset(boolean newActiveState) {
        synchronized (this.lock) {
            this.active = newActiveState;
            this.requestQueue.clear();
            this.loadScheduled = false;
        }
    }

    public final void requestThumb(int frameIndex) {
        ((CallbackExecutor) ServiceLocator.get(0, 33949, this.scope)).execute(new FileExtractorRequestTask(this, frameIndex));
    }

    public final void cancel() {
        if (this.pendingFuture != null) {
            if (!(this.pendingFuture.isDone() || this.pendingFuture.isCancelled())) {
                this.pendingFuture.cancel(true);
            }
            this.pendingFuture = null;
        }
        ((CallbackExecutor) ServiceLocator.get(2, 17991, this.scope)).execute(new FileExtractorCleanupTask(this));
        reset(false);
    }
}
