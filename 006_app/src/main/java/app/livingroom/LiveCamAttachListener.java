package app.livingroom;

import android.view.View;

/**
 * Stops the tile's live camera preview when its view leaves the window.
 */
public final class LiveCamAttachListener implements View.OnAttachStateChangeListener {
    public final LiveCameraTileView tileView;

    public LiveCamAttachListener(LiveCameraTileView tileView) {
        this.tileView = tileView;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.tileView.liveCamController != null) {
            this.tileView.liveCamController.stop();
        }
    }
}
