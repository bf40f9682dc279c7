/*
 * Runs one step of the bitmap extractor's load chain on the background executor. Under the
 * extractor's lock it picks an inclusive index range: a queued request first, else the window
 * before the last request, else the window after it. If there is none, it clears loadScheduled and
 * the chain ends. Outside the lock it fills missing bitmaps for the range through the frame
 * provider and caches them. It then notifies the callback once if any bitmap arrived, and submits
 * the next step.
 */
package app.livingroom;

import android.graphics.Bitmap;

import android.util.Pair;

import com.google.common.collect.ImmutableList;

public final class BitmapExtractorLoadTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.video.common.extractor.VideoThumbnailBitmapExtractor$5";
    public final BitmapThumbnailExtractor extractor;

    public BitmapExtractorLoadTask(BitmapThumbnailExtractor bitmapThumbnailExtractor) {
        this.extractor = bitmapThumbnailExtractor;
    }

    @Override
    public final void run() {
        Pair<Integer, Integer> range;
        BitmapThumbnailExtractor thumbnailExtractor = this.extractor;
        synchronized (thumbnailExtractor.lock) {
            // A queued (start, end) pair also sets requestedIndex, prefetchIndex and windowSize.
            // For example, (10, 15) gives 10, 15 and 5, so later steps load 5..9 and then 16..20,
            // capped at lastIndex.
            Pair<Integer, Integer> requestedRange = (Pair) thumbnailExtractor.requestQueue.poll();
            if (requestedRange != null) {
                int startIndex = ((Integer) requestedRange.first).intValue();
                int endIndex = ((Integer) requestedRange.second).intValue();
                thumbnailExtractor.requestedIndex = startIndex;
                thumbnailExtractor.prefetchIndex = endIndex;
                thumbnailExtractor.windowSize = endIndex - startIndex;
                range = new Pair<>(startIndex, endIndex);
            } else if (thumbnailExtractor.requestedIndex > 0) {
                // Nothing queued: load the window before the last request, then the one after it.
                range = new Pair<>(Math.max(0, thumbnailExtractor.requestedIndex - thumbnailExtractor.windowSize), thumbnailExtractor.requestedIndex - 1);
                thumbnailExtractor.requestedIndex = 0;
            } else if (thumbnailExtractor.prefetchIndex <= 0 || thumbnailExtractor.prefetchIndex >= thumbnailExtractor.lastIndex) {
                range = null;
                thumbnailExtractor.loadScheduled = false;
            } else {
                int endIndex = Math.min(thumbnailExtractor.windowSize + thumbnailExtractor.prefetchIndex, thumbnailExtractor.lastIndex);
                range = new Pair<>(Math.min(thumbnailExtractor.prefetchIndex + 1, endIndex), endIndex);
                thumbnailExtractor.prefetchIndex = 0;
            }
        }
        if (range == null) {
            return;
        }
        BitmapThumbnailExtractor bitmapThumbnailExtractor2 = this.extractor;
        // The loop iterates over a copy, so a concurrent clear of frameRanges does not disturb it.
        // The FrameRange objects themselves are shared and written in place.
        ImmutableList frameRanges = ImmutableList.copyOf(bitmapThumbnailExtractor2.frameRanges);
        BitmapThumbnailExtractor thumbnailExtractor2 = bitmapThumbnailExtractor2;
        boolean updated = false;
        for (int frameIndex2 = range.first; frameIndex2 <= range.second; frameIndex2++) {
            // An interrupted load stops without notifying or rescheduling.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            FrameRange frameRange = (FrameRange) frameRanges.get(frameIndex2);
            // Frames that already hold a bitmap are skipped. A null result leaves the frame empty,
            // so a later range covering it tries again.
            if (frameRange.bitmap == null) {
                Bitmap newBitmap = ((MediaFrameProvider) ServiceLocator.get(1, 33391, thumbnailExtractor2.scope)).getBitmap((int) frameRange.position, thumbnailExtractor2.aspectRatio, thumbnailExtractor2.width, thumbnailExtractor2.height);
                frameRange.bitmap = newBitmap;
                if (newBitmap != null) {
                    if (!updated) {
                        updated = true;
                    }
                    thumbnailExtractor2.frameCache.put(Integer.valueOf(frameIndex2), newBitmap);
                }
            }
        }
        if (updated) {
            thumbnailExtractor2.callback.onUpdated();
        }
        thumbnailExtractor2.pendingFuture = ((CallbackExecutor) ServiceLocator.get(2, 17991, thumbnailExtractor2.scope)).submit(new BitmapExtractorLoadTask(thumbnailExtractor2));
    }
}
