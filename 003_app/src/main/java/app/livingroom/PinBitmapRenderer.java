package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Draws a map pin into a bitmap the size of its base drawable. A pin that can't be drawn gives
 * null, and the renderer hears why.
 */
public abstract class PinBitmapRenderer {
    public final Drawable baseDrawable;

    protected PinBitmapRenderer(Drawable baseDrawable) {
        this.baseDrawable = baseDrawable;
    }

    public abstract void draw(Canvas canvas, int width, int height);

    public void onRenderFailed(RuntimeException e) {
    }

    public static Bitmap render(PinBitmapRenderer renderer) {
        int width = renderer.baseDrawable.getIntrinsicWidth();
        int height = renderer.baseDrawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            renderer.draw(new Canvas(bitmap), width, height);
            return bitmap;
        } catch (RuntimeException e) {
            renderer.onRenderFailed(e);
            return null;
        }
    }
}
