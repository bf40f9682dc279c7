/*
 * Crops a bitmap to a circle in two draws: an opaque black disc goes into the destination, then
 * the source is drawn over it with SRC_IN, so only the source pixels inside the disc remain. The
 * disc is centred on the source, and its radius is the smaller half-dimension. When HAS_XFERMODE
 * is false, the base postprocessor's transform runs instead.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

public final class CircleCropFallback extends BitmapPostprocessor {

    /** Whether the PorterDuff based drawing is used (API 12 and up). */
    public static final boolean HAS_XFERMODE = Build.VERSION.SDK_INT >= 12;

    private final boolean antiAlias;
    public PostprocessorKey pool;

    private CircleCropFallback(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    public CircleCropFallback() {
        this(true); // default to antialias
    }

    @Override
    public final void transform(Bitmap dest, Bitmap source) {
        Checks.checkNotNull(dest);
        Checks.checkNotNull(source);

        if (HAS_XFERMODE) {
            Checks.checkNotNull(source);
            Checks.checkNotNull(dest);
            // Without an alpha channel, the pixels outside the disc could not end up transparent.
            dest.setHasAlpha(true);
            Paint circlePaint;
            Paint bitmapPaint;
            if (antiAlias) {
                circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            } else {
                circlePaint = new Paint();
                bitmapPaint = new Paint();
            }
            circlePaint.setColor(0xFF000000);
            // SRC_IN keeps source pixels only where the destination already has alpha, and after
            // the disc is drawn that is just the circle.
            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            Canvas canvas = new Canvas(dest);
            float cx = source.getWidth() / 2f;
            float cy = source.getHeight() / 2f;
            // Example: a 200x100 source gives centre (100, 50) and radius 50, so the disc touches
            // the top and bottom edges.
            canvas.drawCircle(cx, cy, Math.min(cx, cy), circlePaint);
            canvas.drawBitmap(source, 0f, 0f, bitmapPaint);
        } else {
            super.transform(dest, source);
        }
    }
}
