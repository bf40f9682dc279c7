/*
 * Produces bitmap thumbnails for evenly spaced timestamps of a video. startExtraction builds the
 * frame list and activates the extractor. requestThumb hands a frame index to a request task that
 * queues a window, and a self-resubmitting load task fills bitmaps and calls the callback. cancel
 * interrupts the pending load and posts cleanup. active, the queue, loadScheduled and the window
 * indices are shared between these tasks and read under lock.
 */
package app.livingroom;

import android.net.Uri;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class BitmapThumbnailExtractor implements ThumbnailExtractor {
    public boolean active;
    public final float aspectRatio;
    public ScopeSnapshot scope;
    public ThumbnailCallback callback;
    public final LruCache frameCache;
    public final List frameRanges = new ArrayList<>();
    public final int framesPerScreen;
    public final int height;
    public final Object lock = new Object();
    /**
     * True while a load chain is submitted. The load task clears it when nothing is left, and
     * reset clears it so the next request starts a new chain.
     */
    public boolean loadScheduled;
    public int lastIndex;
    public Future pendingFuture;
    public final BoundedQueue2 requestQueue;
    public int requestedIndex;
    public int prefetchIndex;
    public int windowSize;
    public final int width;

    /**
     * Returns a fresh list of new FrameRange objects, one per frame, holding the current bitmaps.
     * Callers therefore never change the extractor's own list.
     */
    public final List getThumbnails() {
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < this.frameRanges.size(); i++) {
            arrayList.add(new FrameRange(((FrameRange) this.frameRanges.get(i)).bitmap));
        }
        return arrayList;
    }

    public final ExtractorStats getStats() {
        return new ExtractorStats();
    }

    public final void requestThumbAt(long timestampMs, ThumbnailCallback thumbnailCallback) {
    }

    public BitmapThumbnailExtractor(InjectorContext injector, int thumbWidth, int thumbHeight, ScreenMetrics2 metrics) {
        this.scope = new ScopeSnapshot(3, injector);
        this.height = thumbHeight;
        this.width = thumbWidth;
        this.aspectRatio = (1.0f * ((float) thumbWidth)) / ((float) thumbHeight);
        this.requestQueue = new BoundedQueue2(1);
        // Example: with getWidth() 1080, thumbWidth 120 and getHeight() 3.0, ceil(1080 / 360) is
        // 3, so the result is 4.
        this.framesPerScreen = ((int) Math.ceil((1.0d * ((ScreenMetrics3) metrics).getWidth()) / (((float) thumbWidth) * ((ScreenMetrics3) metrics).getHeight()))) + 1;
        // Cache capacity: an eighth of the heap in KB, capped at 2048.
        this.frameCache = new BitmapThumbnailCache(this, Math.min(2048, (int) (Runtime.getRuntime().maxMemory() / 1024L) >> 3));
    }

    public final void startExtraction(Uri videoSourceUri, int startTimeMs, int endTimeMs, float intervalMs, ThumbnailCallback thumbnailCallback) {
        this.frameRanges.clear();
        // lastIndex is the index of the final frame. Start 0, end 10000 and interval 1000 give 10
        // - 1 = 9, matching the ten frames 0..9000 that the loop adds.
        this.lastIndex = (int) ((1.0d * ((double) (endTimeMs - startTimeMs))) / intervalMs);
        this.lastIndex--;
        for (long i = (long) startTimeMs; ((float) i) <= ((float) endTimeMs) - intervalMs; i = (long) (((float) i) + intervalMs)) {
            this.frameRanges.add(new FrameRange(i));
        }
        this.callback = thumbnailCallback;
        ((CallbackExecutor) ServiceLocator.get(2, 17991, this.scope)).execute(new BitmapExtractorUriTask(this, videoSourceUri));
        // Activation comes after the frame list is rebuilt, and it discards any requests still
        // queued from an earlier run.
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
        ((CallbackExecutor) ServiceLocator.get(0, 33949, this.scope)).execute(new BitmapExtractorRequestTask(this, frameIndex));
    }

    public final void cancel() {
        if (this.pendingFuture != null) {
            if (!(this.pendingFuture.isDone() || this.pendingFuture.isCancelled())) {
                // cancel(true) interrupts a running load, which checks the interrupt flag between
                // frames and then returns.
                this.pendingFuture.cancel(true);
            }
            this.pendingFuture = null;
        }
        ((CallbackExecutor) ServiceLocator.get(2, 17991, this.scope)).execute(new BitmapExtractorCleanupTask(this));
        reset(false);
    }
}
