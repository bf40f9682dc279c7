package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.LruCache;

/**
 * The gradients worked out from fetched images, kept by image uri: the start colour is the average
 * of the image's top half and the end colour that of its bottom half.
 */
public final class GradientBitmapCache {
    // Pixels sampled along each side of a half; larger images are sampled on a grid.
    private static final int SAMPLES = 32;

    private final LruCache<String, int[]> gradients = new LruCache<>(20);

    public static final GradientBitmapCache create(InjectorContext injectorContext) {
        return new GradientBitmapCache();
    }

    /**
     * Hands the listener the start and end colours for the image under key, working them out from
     * bitmapRef unless they are cached. With keep, worked-out colours are cached. A result that
     * holds no bitmap, or a transparent half, gives fallbackColor.
     */
    public final void cacheBitmap(String key, CloseableReference bitmapRef, GradientResultListener listener, boolean keep, int fallbackColor) {
        int[] gradient = this.gradients.get(key);
        if (gradient == null) {
            Object image = bitmapRef.get();
            Bitmap bitmap = image instanceof SingleBitmapImage ? ((SingleBitmapImage) image).getBitmap() : image instanceof Bitmap ? (Bitmap) image : null;
            if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                gradient = new int[]{fallbackColor, fallbackColor};
            } else {
                int half = Math.max(1, bitmap.getHeight() / 2);
                gradient = new int[]{averageColor(bitmap, 0, half, fallbackColor), averageColor(bitmap, Math.min(half, bitmap.getHeight() - 1), bitmap.getHeight(), fallbackColor)};
                if (keep) {
                    this.gradients.put(key, gradient);
                }
            }
        }
        listener.onProgressUpdate(gradient[0], gradient[1]);
    }

    private static int averageColor(Bitmap bitmap, int top, int bottom, int fallbackColor) {
        int xStep = Math.max(1, bitmap.getWidth() / SAMPLES);
        int yStep = Math.max(1, (bottom - top) / SAMPLES);
        long red = 0;
        long green = 0;
        long blue = 0;
        int count = 0;
        for (int y = top; y < bottom; y += yStep) {
            for (int x = 0; x < bitmap.getWidth(); x += xStep) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) == 0) {
                    continue;
                }
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                count++;
            }
        }
        if (count == 0) {
            return fallbackColor;
        }
        return Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }
}
