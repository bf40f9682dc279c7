/*
 * Sets the video URI as the source of the frame provider in the extractor's scope. startExtraction
 * posts it to the executor that also runs loads and cleanup.
 */
package app.livingroom;

import android.net.Uri;

public final class FileExtractorUriTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.video.common.extractor.VideoThumbnailFileExtractor$2";
    public final FileThumbnailExtractor extractor;
    public final Uri uri;

    public FileExtractorUriTask(FileThumbnailExtractor thumbnailExtractor, Uri uri) {
        this.extractor = thumbnailExtractor;
        this.uri = uri;
    }

    @Override
    public final void run() {
        ((MediaFrameProvider) ServiceLocator.get(3, 33391, this.extractor.scope)).setSource(this.uri);
    }
}
