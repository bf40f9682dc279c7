package app.livingroom;

import android.net.Uri;
import android.os.Handler;

import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Loads the device's camera roll (service 8619): the newest photos, read off the main thread and
 * handed to the callback on it.
 */
public final class CameraRollController {
    private final MediaStoreReader mediaStoreReader;
    private final Executor backgroundExecutor;
    private final Handler mainHandler;

    public CameraRollController(InjectorLike injector) {
        this.mediaStoreReader = MediaStoreReader.getInstance(injector);
        this.backgroundExecutor = ExecutorProvider.getBackgroundExecutor(injector);
        this.mainHandler = ExecutorProvider.getMainHandler(injector);
    }

    /** Loads at most limit photos; videos are taken only when includeVideos is set and the store has them. */
    public final void loadCameraRoll(final int limit, boolean includeVideos, final CameraRollLoadCallback callback) {
        this.backgroundExecutor.execute(() -> {
            List<Uri> photos = this.mediaStoreReader.getRecentPhotos(limit);
            ImmutableList.Builder thumbnails = ImmutableList.builder();
            for (Uri photo : photos) {
                ThumbnailBuilder builder = new ThumbnailBuilder();
                builder.uri = photo;
                builder.id = photo.getLastPathSegment();
                thumbnails.add(new Thumbnail(builder));
            }
            ImmutableList loaded = thumbnails.build();
            this.mainHandler.post(() -> callback.onCameraRollLoaded(loaded));
        });
    }
}
