/*
 * Shows or hides the host's picture-in-picture preview and reports the change to an optional
 * listener.
 */
package app.livingroom;

import android.view.View;

public final class PipVisibilityController {
    public final LiveStreamController host;
    public final PipStateListener callback;

    public PipVisibilityController(LiveStreamController liveStreamController, PipStateListener pipStateListener) {
        this.host = liveStreamController;
        this.callback = pipStateListener;
    }

    public final void showPip() {
        DraggablePreviewView pipView = this.host.pipView;
        // The view change is posted through the view to run later, while pipVisible is set at
        // once, so the flag can briefly lead the on-screen state; PipVisibilityTask applies the
        // same visibility to the inner surface view.
        pipView.post(new PipVisibilityTask(pipView, View.VISIBLE));
        this.host.pipVisible = true;
        PipStateListener listener = this.callback;
        if (listener != null) {
            listener.onPipVisibilityChanged(true);
        }
    }

    public final void hidePip() {
        DraggablePreviewView pipView = this.host.pipView;
        pipView.post(new PipVisibilityTask(pipView, View.GONE));
        this.host.pipVisible = false;
        PipStateListener listener = this.callback;
        if (listener != null) {
            listener.onPipVisibilityChanged(false);
        }
    }
}
