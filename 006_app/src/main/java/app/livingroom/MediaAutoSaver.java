/*
 * Inserts a new row into the media store and copies the attachment's bytes into it on a worker
 * thread. It then posts one callback to the main looper: onSaved with the new row's URI, or
 * onFailed with the exception. The context comes from the injector held by targetState.
 */
package app.livingroom;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.photos.base.media.VideoItem;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an attachment's media into the device's camera roll, off the main thread, and tells the
 * callback on the main thread how it went.
 */
public final class MediaAutoSaver {
    public final BurnContext targetState;

    public MediaAutoSaver(APAProviderShapeMerged provider, BurnContext targetState) {
        this.targetState = targetState;
    }

    public final void saveToCameraRoll(ComposerConfiguration configuration, final ComposerMedia media, String sourceSurface, String sessionId, final AutoSaveCallback callback) {
        final Context context = (Context) ServiceLocator.get(0, 41360, this.targetState.injector);
        final Handler mainThread = new Handler(Looper.getMainLooper());
        // A new named thread for each call keeps the disk copy off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Uri saved = copyToCameraRoll(context.getContentResolver(), media);
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSaved(saved);
                        }
                    });
                } catch (final Exception e) {
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(e);
                        }
                    });
                }
            }
        }, "MediaAutoSaver").start();
    }

    private static Uri copyToCameraRoll(ContentResolver resolver, ComposerMedia media) throws java.io.IOException {
        // Anything that is not a VideoItem is saved as a JPEG image.
        boolean isVideo = media.mediaItem instanceof VideoItem;
        ContentValues values = new ContentValues();
        // Names are camera_ plus the current time in milliseconds, followed by .mp4 or .jpg.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "camera_" + System.currentTimeMillis() + (isVideo ? ".mp4" : ".jpg"));
        values.put(MediaStore.MediaColumns.MIME_TYPE, isVideo ? "video/mp4" : "image/jpeg");
        Uri target = resolver.insert(isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider refuses the row.
        if (target == null) {
            throw new java.io.IOException("The camera roll took no new media");
        }
        try (InputStream in = resolver.openInputStream(media.mediaItem.getUri()); OutputStream out = resolver.openOutputStream(target)) {
            // Either open call may return null, which would otherwise surface later as a
            // NullPointerException.
            if (in == null || out == null) {
                throw new java.io.IOException("The media could not be read or written");
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8192-byte chunks until read returns -1 at end of stream, writing only the
            // bytes each read returned.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (java.io.IOException | RuntimeException e) {
            // Runs after both streams are closed. Deletes the partly written row so no broken item
            // stays in the camera roll, then rethrows.
            resolver.delete(target, null, null);
            throw e;
        }
        return target;
    }
}
