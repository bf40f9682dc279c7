/*
 * Waits for the fragment's surface to be created, then unregisters itself and posts a
 * CameraSurfaceReadyRunnable to the surface view, so the ready work runs later from the view's
 * queue rather than inside surfaceCreated.
 */
package app.livingroom;

import android.view.SurfaceHolder;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final InspirationCameraFragment fragment;

    public CameraSurfaceCallback(InspirationCameraFragment inspirationCameraFragment) {
        this.fragment = inspirationCameraFragment;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        InspirationSurfaceView inspirationSurfaceView = (InspirationSurfaceView) this.fragment.surfaceViewRef.get();
        // If the surface view reference is already cleared, the callback stays registered and
        // nothing is posted.
        if (inspirationSurfaceView != null) {
            // Removing itself first makes the callback one-shot.
            inspirationSurfaceView.getHolder().removeCallback(this);
            inspirationSurfaceView.post(new CameraSurfaceReadyRunnable(this));
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
