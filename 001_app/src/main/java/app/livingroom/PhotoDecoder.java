package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Decodes a captured JPEG into a bitmap of the decode pool; when the coordinates swap, the photo
 * is turned a quarter into a bitmap of the output pool, so its width and height trade places.
 */
public final class PhotoDecoder {
    private PhotoDecoder() {
    }

    public static void decode(byte[] bytes, BitmapPool decodePool, BitmapPool outputPool, boolean swapCoordinates, PhotoCallbackWrapper callback) {
        try {
            Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (decoded == null) {
                throw new IllegalArgumentException("The photo could not be decoded");
            }
            int width = swapCoordinates ? decoded.getHeight() : decoded.getWidth();
            int height = swapCoordinates ? decoded.getWidth() : decoded.getHeight();
            CloseableReference<Bitmap> output = (swapCoordinates ? outputPool : decodePool).acquire(width, height, Bitmap.Config.ARGB_8888);
            Matrix matrix = new Matrix();
            if (swapCoordinates) {
                matrix.postRotate(90.0f);
                matrix.postTranslate(width, 0.0f);
            }
            new Canvas(output.get()).drawBitmap(decoded, matrix, null);
            decoded.recycle();
            callback.onDecoded(output);
        } catch (RuntimeException e) {
            callback.onFailed(e);
        }
    }
}
