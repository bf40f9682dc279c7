/*
 * Queues one thumbnail window request for the bitmap extractor and starts the load chain if none
 * is running. Requests that arrive while the extractor is inactive are dropped.
 */
package app.livingroom;

import android.util.Pair;

public final class BitmapExtractorRequestTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.video.common.extractor.VideoThumbnailBitmapExtractor$4";
    public final BitmapThumbnailExtractor extractor;
    public final int index;

    public BitmapExtractorRequestTask(BitmapThumbnailExtractor bitmapThumbnailExtractor, int frameIndex) {
        this.extractor = bitmapThumbnailExtractor;
        this.index = frameIndex;
    }

    @Override
    public final void run() {
        BitmapThumbnailExtractor thumbnailExtractor = this.extractor;
        // The window end is capped at the last frame index. For example, index 7 with
        // framesPerScreen 4 and lastIndex 9 queues (7, 9).
        int endIndex = Math.min(this.index + thumbnailExtractor.framesPerScreen, thumbnailExtractor.lastIndex);
        synchronized (thumbnailExtractor.lock) {
            if (thumbnailExtractor.active) {
                thumbnailExtractor.requestQueue.add(new Pair<>(Integer.valueOf(this.index), Integer.valueOf(endIndex)));
                // Only one chain is ever submitted. A running chain picks up the new entry on its
                // next poll.
                if (!thumbnailExtractor.loadScheduled) {
                    thumbnailExtractor.loadScheduled = true;
                    thumbnailExtractor.pendingFuture = ((CallbackExecutor) ServiceLocator.get(2, 17991, thumbnailExtractor.scope)).submit(new BitmapExtractorLoadTask(thumbnailExtractor));
                }
            }
        }
    }
}
