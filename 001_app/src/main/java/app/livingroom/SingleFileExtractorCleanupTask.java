package app.livingroom;

import android.content.Context;

import java.io.File;

/**
 * Runs after cancel. It drops cached frame files and, unless a new run has started meanwhile,
 * releases the frame session, deletes the extractor's cache directory and drops frame entries.
 */
public final class SingleFileExtractorCleanupTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.video.common.extractor.VideoThumbnailSingleFileExtractor$3";
    public final SingleFileThumbnailExtractor extractor;

    public SingleFileExtractorCleanupTask(SingleFileThumbnailExtractor singleFileThumbnailExtractor) {
        this.extractor = singleFileThumbnailExtractor;
    }

    @Override
    public final void run() {
        this.extractor.frameCache.evictAll();
        // A run started since the cancel already owns the source, the output folder and the frame
        // list; its own source replaces the old session.
        synchronized (this.extractor.lock) {
            if (this.extractor.active) {
                return;
            }
        }
        MediaFrameProvider mediaFrameProvider = (MediaFrameProvider) ServiceLocator.get(3, 33391, this.extractor.scope);
        if (mediaFrameProvider.session != null) {
            mediaFrameProvider.session.release();
            mediaFrameProvider.session = null;
        }
        // Deletes the whole "video-extractor" directory, so the output folders of every earlier
        // extraction go with it.
        FileDeleter.delete(new File(((Context) ServiceLocator.get(1, 41360, this.extractor.scope)).getCacheDir(), "video-extractor"));
        this.extractor.frameRanges.clear();
    }
}
