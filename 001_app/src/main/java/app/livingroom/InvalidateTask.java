package app.livingroom;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

/**
 * The delayed invalidate of a ThrottledDrawable: clears its pending flag, so the next frame may
 * schedule another, and asks the drawable it last drew into to redraw, on the main thread.
 */
public final class InvalidateTask implements Runnable {
    public final ThrottledDrawable drawable;

    public InvalidateTask(ThrottledDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        synchronized (this.drawable) {
            this.drawable.invalidatePending = false;
        }
        final Drawable parent = this.drawable.lastParent;
        if (parent != null) {
            new Handler(Looper.getMainLooper()).post(parent::invalidateSelf);
        }
    }
}
