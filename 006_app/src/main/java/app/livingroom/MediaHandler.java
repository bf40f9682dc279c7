/*
 * Turns a camera or picker result Intent into a MediaItem for the callback. A data uri is used as
 * it is; without one, a Bitmap in the "data" extra is written as a JPEG to the cache folder and
 * its file uri is used. An IOException while writing, or a result with no media, goes to
 * onFailure; otherwise the item goes to onMediaPicked.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns what a camera or picker hands back into a media item: the result's uri, or the captured
 * thumbnail saved as a JPEG in the cache folder.
 */
public final class MediaHandler {
    private final Context context;

    public MediaHandler(Context context) {
        this.context = context;
    }

    public final void handleResult(MediaType mediaType, Intent data, ImagePickCallback callback) {
        Uri uri = data == null ? null : data.getData();
        // Width and height stay 0 for a uri result; only a saved thumbnail gives its own size.
        int width = 0;
        int height = 0;
        try {
            if (uri == null && data != null && data.getParcelableExtra("data") instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                File file = new File(this.context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // JPEG quality 90 of 100; try-with-resources closes the stream even when the
                    // write throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                uri = Uri.fromFile(file);
                width = bitmap.getWidth();
                height = bitmap.getHeight();
            }
        } catch (IOException e) {
            callback.onFailure(e);
            return;
        }
        // Reached with no uri when data is null or has neither a data uri nor a Bitmap extra.
        if (uri == null) {
            callback.onFailure(new IllegalArgumentException("No media in the result"));
            return;
        }
        callback.onMediaPicked(toMediaItem(uri, mediaType, width, height));
    }

    public static MediaItem toMediaItem(Uri uri, MediaType mediaType, int width, int height) {
        // The file name comes from the uri's last path segment, and both coordinates are marked
        // invalid because none are known.
        MediaData mediaData = new MediaData(height, uri.getLastPathSegment(), MediaData.INVALID_COORDINATE, MediaData.INVALID_COORDINATE, 0, null, mediaType, null, uri.toString(), width);
        return new MediaItem(new LocalMediaData(mediaData, -1, 0));
    }
}
