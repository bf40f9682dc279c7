package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Blurs an image and lays a colour over it: the image is shrunk by the scale and drawn back up
 * with filtering, which the radius repeats, then the tint covers it.
 */
public final class TintedBlurProcessor extends BitmapPostprocessor {
    public final int radius;
    public final float scale;
    public final int tintColor;

    public TintedBlurProcessor(int radius, float scale, int tintColor) {
        this.radius = radius;
        this.scale = scale;
        this.tintColor = tintColor;
    }

    @Override
    public final void transform(Bitmap dest, Bitmap source) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Bitmap blurred = source;
        int passes = Math.max(1, this.radius / 10);
        for (int i = 0; i < passes; i++) {
            int width = Math.max(1, (int) (blurred.getWidth() / this.scale));
            int height = Math.max(1, (int) (blurred.getHeight() / this.scale));
            blurred = Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(blurred, width, height, true), source.getWidth(), source.getHeight(), true);
        }
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(blurred, 0, 0, paint);
        canvas.drawColor(this.tintColor);
    }

    @Override
    public final String getCacheKey() {
        return "TintedBlurProcessor:" + this.radius + ":" + this.scale + ":" + this.tintColor;
    }
}
