package app.livingroom;

import android.graphics.BitmapFactory;
import android.util.Pair;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an image's width and height from its header without decoding the pixels.
 */
public final class ImageSizeDecoder {
    private ImageSizeDecoder() {
    }

    /**
     * Returns (width, height), or null when the stream holds no image that can be read. The
     * stream is closed either way.
     */
    public static Pair<Integer, Integer> decode(InputStream stream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeStream(stream, null, options);
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new Pair<>(options.outWidth, options.outHeight);
    }
}
