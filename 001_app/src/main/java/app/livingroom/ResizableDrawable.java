package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * A drawable whose bitmap may arrive after it is made, drawn into its bounds by the gravity of its
 * state. A listener set before the bitmap arrives is told when it does.
 */
public class ResizableDrawable extends Drawable {
    public final DrawableState state = new DrawableState();
    /** Set when state was changed and not yet applied. */
    public boolean stateChanged;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect drawRect = new Rect();
    private Bitmap bitmap;
    private BitmapListener bitmapListener;

    /** Places the bitmap again by the state's gravity. */
    public static void applyState(ResizableDrawable drawable) {
        drawable.stateChanged = false;
        drawable.invalidateSelf();
    }

    public boolean isReady() {
        return this.bitmap != null;
    }

    public void setBitmapListener(BitmapListener listener) {
        this.bitmapListener = listener;
        if (listener != null && this.bitmap != null) {
            listener.setBitmap(this.bitmap);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (this.bitmapListener != null && bitmap != null) {
            this.bitmapListener.setBitmap(bitmap);
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.bitmap == null) {
            return;
        }
        Gravity.apply(this.state.gravity, this.bitmap.getWidth(), this.bitmap.getHeight(), getBounds(), this.drawRect);
        canvas.drawBitmap(this.bitmap, null, this.drawRect, this.paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.bitmap == null ? -1 : this.bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.bitmap == null ? -1 : this.bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
