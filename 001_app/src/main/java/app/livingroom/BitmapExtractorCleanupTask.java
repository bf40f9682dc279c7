/*
 * Tears down a bitmap extractor after cancel: releases and clears the frame provider's session,
 * empties the bitmap cache and drops the frame list.
 */
package app.livingroom;

public final class BitmapExtractorCleanupTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.video.common.extractor.VideoThumbnailBitmapExtractor$3";
    public final BitmapThumbnailExtractor extractor;

    public BitmapExtractorCleanupTask(BitmapThumbnailExtractor bitmapThumbnailExtractor) {
        this.extractor = bitmapThumbnailExtractor;
    }

    @Override
    public final void run() {
        MediaFrameProvider mediaFrameProvider = (MediaFrameProvider) ServiceLocator.get(1, 33391, this.extractor.scope);
        // The session is nulled after release, so a second cleanup run skips it instead of
        // releasing it twice.
        if (mediaFrameProvider.session != null) {
            mediaFrameProvider.session.release();
            mediaFrameProvider.session = null;
        }
        this.extractor.frameCache.evictAll();
        this.extractor.frameRanges.clear();
    }
}
