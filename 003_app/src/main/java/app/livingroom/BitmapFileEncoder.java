package app.livingroom;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files as JPEG.
 */
public final class BitmapFileEncoder {
    /** False when the bitmap could not be compressed; an unwritable file throws. */
    public boolean encode(Bitmap bitmap, int quality, File file) throws IOException {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
    }

    /** An image with overlays is written at full quality, so drawn text and stickers stay sharp. */
    public boolean encode(Bitmap bitmap, int quality, File file, boolean hasOverlays) throws IOException {
        return encode(bitmap, hasOverlays ? 100 : quality, file);
    }
}
