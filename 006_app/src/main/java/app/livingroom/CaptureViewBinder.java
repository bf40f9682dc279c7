/*
 * Attaches a CaptureButtonDrawnListener to the inflated view, which must be a ContentViewBase or
 * the cast throws; the listener reaches the fragment's services through this binder.
 */
package app.livingroom;

import android.view.View;

public final class CaptureViewBinder implements ViewBinder {
    public final InspirationCameraFragment fragment;

    public CaptureViewBinder(InspirationCameraFragment inspirationCameraFragment) {
        this.fragment = inspirationCameraFragment;
    }

    @Override
    public final void onViewInflated(View view) {
        ((ContentViewBase) view).setDrawListener(new CaptureButtonDrawnListener(this));
    }
}
