/*
 * Resumes a paused stream and moves a paused host into the picture-in-picture state. Both methods
 * act only while the host is in STATE_PAUSED.
 */
package app.livingroom;

import android.hardware.display.VirtualDisplay;
import android.view.Surface;

public final class StreamResumer {
    public final LiveStreamController host;

    public StreamResumer(LiveStreamController host) {
        this.host = host;
    }

    public final void resume() {
        LiveStreamController controller = this.host;
        if (controller.visibilityState.equals(VisibilityState2.STATE_PAUSED)) {
            StateMachineView stateMachine = controller.stateMachine;
            if (stateMachine != null) {
                stateMachine.setStateAndStart(3, null);
            }
            // When the coordinator's refresh returns true, the surface saved by LiveStreamListener
            // is reattached to the virtual display; with no display or no saved surface, this is
            // skipped.
            if (((StreamCoordinator) ServiceLocator.getService(1, 41251, controller.scope)).refreshStream()) {
                ProjectionHolder projectionHolder = (ProjectionHolder) ServiceLocator.getService(2, 33421, controller.scope);
                VirtualDisplay display = projectionHolder.virtualDisplay;
                if (display != null) {
                    Surface surface = projectionHolder.surface;
                    if (surface != null) {
                        display.setSurface(surface);
                    }
                }
            }
            // The host goes live and the resume is logged whether or not the refresh returned
            // true.
            LiveStreamController.transitionTo(controller, VisibilityState2.STATE_LIVE);
            controller.eventLogger.log(StreamEvent.STREAM_RESUMED, null);
        }
    }

    public final void updatePausedState(boolean pipActive) {
        LiveStreamController controller = this.host;
        // For example, a paused host with pipActive true moves to STATE_PIP; a later call with
        // false then does nothing, since the state is no longer paused.
        if (controller.visibilityState.equals(VisibilityState2.STATE_PAUSED)) {
            controller.setVisibilityState(pipActive ? VisibilityState2.STATE_PIP : VisibilityState2.STATE_PAUSED);
        }
    }
}
