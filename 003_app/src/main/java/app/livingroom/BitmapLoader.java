/*
 * Decodes an image file off the UI thread at the target view's measured size and delivers the
 * bitmap back on the UI thread through SetBitmapContinuation.
 */
package app.livingroom;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class BitmapLoader {
    public static void loadBitmapInto(WeakReference viewRef, String imagePath, boolean fitToView, Runnable callback) {
        ImageView imageView = (ImageView) viewRef.get();
        // Does nothing if the view was collected; sizes read here are zero before layout, so
        // callers wait for measurement.
        if (imageView != null) {
            int width = imageView.getMeasuredWidth();
            int height = imageView.getMeasuredHeight();
            ActionExecutor.continueWith(ActionExecutor.submit(new ExifBitmapLoader(imagePath, fitToView, width, height), ActionExecutor.BACKGROUND_EXECUTOR, null), new TaskCallbackAdapter(null, new SetBitmapContinuation(viewRef, callback)), ActionExecutor.UI_THREAD_EXECUTOR, null);
        }
    }
}
