package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes encoded images into bitmaps, as the decode options say. */
public final class ImageDecoder {
    public final ImageDecodeOptions options;

    public ImageDecoder(ImageDecodeOptions options) {
        this.options = options;
    }

    /** The decoded image, or null when the bytes are no image. */
    public Bitmap decode(byte[] encoded) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPreferredConfig = this.options.bitmapConfig;
        return BitmapFactory.decodeByteArray(encoded, 0, encoded.length, decodeOptions);
    }
}
