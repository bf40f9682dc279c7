/*
 * Resizes bitmaps through the bitmap pool and times each call with a resize marker. It also holds
 * up to two volatile result references, which release() closes.
 */
package app.livingroom;

import android.graphics.Bitmap;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class BitmapResizer implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.darkroom.util.BitmapResizer";
    public static final CallerContext callerContext = CallerContext.A05(BitmapResizer.class);

    public ScopeSnapshot container;

    public volatile CloseableReference lastResult;
    public volatile CloseableReference previousResult;

    public BitmapResizer(InjectorContext injectorContext) {
        this.container = new ScopeSnapshot(6, injectorContext);
    }

    /**
     * Returns the pool's resized reference, or null when the pool throws OutOfMemoryError. The
     * marker is ended as a success only when a reference came back. i and i2 go to the pool's
     * resize call, i3 keys the marker, and z goes to the start marker. The caller owns any
     * returned reference.
     */
    public final CloseableReference resize(Bitmap bitmap, int i, int i2, int i3, boolean z) {
        CloseableReference closeableReference = null;
        try {
            ((DarkroomPerfMarkerLogger) ServiceLocator.get(2, 49204, this.container)).startResizeMarker(i3, z);
            closeableReference = ((BitmapPool) ServiceLocator.get(1, 41649, this.container)).resize(bitmap, i, i2, false, callerContext);
        } catch (OutOfMemoryError th) {
            ((ErrorReporter) ServiceLocator.get(3, 16967, this.container)).reportSoftError("BitmapResizer", "OOM when resizing bitmap", th);
        }
        ((DarkroomPerfMarkerLogger) ServiceLocator.get(2, 49204, this.container)).endResizeMarker(i3, closeableReference != null);
        return closeableReference;
    }

    /**
     * Each field is nulled right after it is closed, so a later call does not close the same
     * reference twice.
     */
    public final void release() {
        CloseableReference.closeSafely(this.previousResult);
        this.previousResult = null;
        CloseableReference.closeSafely(this.lastResult);
        this.lastResult = null;
    }
}
