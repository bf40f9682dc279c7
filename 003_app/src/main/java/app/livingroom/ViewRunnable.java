package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Fades a view in once what it shows has loaded. A view collected in the meantime is skipped.
 */
public final class ViewRunnable implements Runnable {
    private static final long FADE_IN_MS = 200L;

    public final WeakReference viewRef;

    public ViewRunnable(WeakReference viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public final void run() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(1.0f).setDuration(FADE_IN_MS);
        }
    }
}
