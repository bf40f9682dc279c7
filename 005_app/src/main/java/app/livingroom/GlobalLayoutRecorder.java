/*
 * Passes each global layout callback of a window's view tree on to the recorder, one recordLayout
 * call per callback.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Records each layout pass of a window's root view.
 */
public final class GlobalLayoutRecorder implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutRecorder recorder;
    public final View rootView;

    public GlobalLayoutRecorder(LayoutRecorder recorder, View rootView) {
        this.recorder = recorder;
        this.rootView = rootView;
    }

    @Override
    public final void onGlobalLayout() {
        // The observer calls this whenever the tree's layout state or a view's visibility changes.
        this.recorder.recordLayout();
    }
}
