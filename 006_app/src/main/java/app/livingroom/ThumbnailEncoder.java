package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Writes thumbnails of local media to the app's cache as JPEG files, so they can be shown by uri
 * before the media itself is uploaded.
 */
public final class ThumbnailEncoder {
    private static final int JPEG_QUALITY = 80;

    private final Context context;

    public ThumbnailEncoder(InjectorContext injectorContext) {
        this.context = ContextProvider.get(injectorContext);
    }

    /**
     * Writes bitmap to a new file in directory, or in the cache's thumbnail folder when directory
     * is null, and returns the file's uri.
     */
    public final Uri encode(Bitmap bitmap, File directory) throws IOException {
        if (bitmap == null) {
            throw new IOException("No thumbnail to encode");
        }
        File folder = directory != null ? directory : new File(this.context.getCacheDir(), "thumbnails");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File file = new File(folder, UUID.randomUUID() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return Uri.fromFile(file);
    }
}
