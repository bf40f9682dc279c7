package app.livingroom;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales bitmaps down and writes them to files.
 */
public final class BitmapFileWriter {
    /**
     * The bitmap scaled so that its longer side is at most maxDimPx, keeping its proportions; a
     * bitmap that already fits is returned as it is.
     */
    public static Bitmap resize(Bitmap bitmap, int maxDimPx, boolean filter) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer <= maxDimPx) {
            return bitmap;
        }
        float scale = (float) maxDimPx / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), filter);
    }

    public static void writeToFile(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) throws EditingException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("Bitmap could not be compressed");
            }
        } catch (IOException e) {
            throw new EditingException("Could not write " + file.getPath(), e);
        }
    }
}
