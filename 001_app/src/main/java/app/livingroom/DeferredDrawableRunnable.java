package app.livingroom;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A drawable set on the zoomable view before its first layout, applied once the view has a size.
 */
public final class DeferredDrawableRunnable implements Runnable {
    public final ZoomableImageView view;
    public final Drawable drawable;
    public final boolean resetDisplay;
    public final Matrix baseMatrix;
    public final float maxZoom;

    public DeferredDrawableRunnable(ZoomableImageView view, Drawable drawable, boolean resetDisplay, Matrix baseMatrix, float maxZoom) {
        this.view = view;
        this.drawable = drawable;
        this.resetDisplay = resetDisplay;
        this.baseMatrix = baseMatrix;
        this.maxZoom = maxZoom;
    }

    @Override
    public final void run() {
        this.view.applyDrawable(this.drawable, this.resetDisplay, this.baseMatrix, this.maxZoom);
    }
}
