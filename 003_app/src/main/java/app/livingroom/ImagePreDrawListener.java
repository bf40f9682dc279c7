/*
 * Defers a bitmap load until the target view is about to draw, when its measured size is known,
 * and then hands the load to BitmapLoader.
 */
package app.livingroom;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class ImagePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Runnable callback;
    public final String imagePath;
    public final WeakReference viewRef;
    public final boolean fitToView;

    public ImagePreDrawListener(WeakReference viewRef, String imagePath, boolean fitToView, Runnable runnable) {
        this.viewRef = viewRef;
        this.imagePath = imagePath;
        this.fitToView = fitToView;
        this.callback = runnable;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ImageView imageView = (ImageView) this.viewRef.get();
        if (imageView != null) {
            // Unregisters itself first so the load starts only once, although pre-draw fires
            // before every frame.
            imageView.getViewTreeObserver().removeOnPreDrawListener(this);
            BitmapLoader.loadBitmapInto(this.viewRef, this.imagePath, this.fitToView, this.callback);
        }
        // Returning true lets the current draw pass proceed; if the view was collected nothing is
        // loaded.
        return true;
    }
}
