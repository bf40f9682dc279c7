/*
 * A single layout listener ends the QuickPerformanceLogger marker, then detaches itself from the
 * view stored by setLayoutListener and clears that reference so the view is not held.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Times the first frame of an activity: the marker started at create ends at the first layout of
 * its content view.
 */
public final class FirstFrameTracker {
    public static final int MARKER_ID = 44826634;
    public final ScopeSnapshot injector;
    private View contentView;
    /**
     * Ends the marker on each layout it hears while attached; it removes itself only when
     * contentView is set.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            ((QuickPerformanceLogger) ServiceLocator.getService(2, 41587, injector)).markerEnd(MARKER_ID, (short) 2);
            View view = contentView;
            if (view != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                contentView = null;
            }
        }
    };

    public FirstFrameTracker(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    /**
     * The view is stored before attaching because the listener needs it to detach.
     */
    public final void setLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.contentView = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
