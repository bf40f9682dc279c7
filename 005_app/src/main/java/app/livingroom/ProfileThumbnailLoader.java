/*
 * Reads the media's file path on the calling thread, builds a mini video thumbnail on one
 * background thread, stores it in the shared field, and then posts the callback to the main
 * looper.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.facebook.composer.media.ComposerMedia;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Makes the thumbnail of a composer video off the main thread, then runs the callback on it. */
public final class ProfileThumbnailLoader {
    /**
     * A single thread runs loads in order, so the last load to finish leaves its bitmap in
     * thumbnail.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so the main-thread callback sees the bitmap written on the worker thread.
     */
    public volatile Bitmap thumbnail;

    public ProfileThumbnailLoader(InjectorLike injector) {
    }

    public final void load(ComposerMedia media, Runnable callback) {
        String path = media.mMediaItem == null ? null : media.mMediaItem.getFilePath();
        this.executor.execute(() -> {
            // A missing media item or path clears thumbnail to null instead of keeping the last
            // bitmap; the callback still runs.
            this.thumbnail = path == null ? null : ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
            this.mainHandler.post(callback);
        });
    }
}
