/*
 * Points the frame provider in the extractor's scope at the video URI. startExtraction posts it to
 * the same executor that runs the load and cleanup tasks.
 */
package app.livingroom;

import android.net.Uri;

public final class BitmapExtractorUriTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.video.common.extractor.VideoThumbnailBitmapExtractor$2";
    public final BitmapThumbnailExtractor extractor;
    public final Uri uri;

    public BitmapExtractorUriTask(BitmapThumbnailExtractor bitmapThumbnailExtractor, Uri uri) {
        this.extractor = bitmapThumbnailExtractor;
        this.uri = uri;
    }

    @Override
    public final void run() {
        ((MediaFrameProvider) ServiceLocator.get(1, 33391, this.extractor.scope)).setSource(this.uri);
    }
}
