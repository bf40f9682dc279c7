/*
 * Tears down a file extractor after cancel. It releases the frame provider's session, deletes the
 * video-extractor folder in the app cache, then empties the batch cache and the frame list.
 */
package app.livingroom;

import android.content.Context;

import java.io.File;

public final class FileExtractorCleanupTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.video.common.extractor.VideoThumbnailFileExtractor$3";
    public final FileThumbnailExtractor extractor;

    public FileExtractorCleanupTask(FileThumbnailExtractor thumbnailExtractor) {
        this.extractor = thumbnailExtractor;
    }

    @Override
    public final void run() {
        MediaFrameProvider mediaFrameProvider = (MediaFrameProvider) ServiceLocator.get(3, 33391, this.extractor.scope);
        if (mediaFrameProvider.session != null) {
            mediaFrameProvider.session.release();
            mediaFrameProvider.session = null;
        }
        // This removes every thumb- folder under video-extractor, not only the one this extractor
        // wrote to.
        FileDeleter.delete(new File(((Context) ServiceLocator.get(1, 41360, this.extractor.scope)).getCacheDir(), "video-extractor"));
        this.extractor.frameCache.evictAll();
        this.extractor.frameRanges.clear();
    }
}
