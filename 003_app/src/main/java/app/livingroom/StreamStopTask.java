/*
 * Stops the broadcast for the host, optionally freezing the last frame into the preview first. It
 * detaches the projection display's surface and, if the broadcaster is still broadcasting, turns
 * broadcasting off, records the stop state and refreshes the stream.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.hardware.display.VirtualDisplay;

import com.google.common.base.Preconditions;

public final class StreamStopTask implements Runnable {
    public final boolean keepStreamAlive;
    public final boolean fromUser;
    public final Integer stopState;
    public final boolean forceStop;
    public final LiveStreamController host;

    public StreamStopTask(LiveStreamController host, boolean keepStreamAlive, boolean fromUser, Integer stopState, boolean forceStop) {
        this.host = host;
        this.keepStreamAlive = keepStreamAlive;
        this.fromUser = fromUser;
        this.stopState = stopState;
        this.forceStop = forceStop;
    }

    @Override
    public final void run() {
        // A user stop into STATE_PIP without keeping the stream alive copies the host's current
        // bitmap and shows it in the preview; otherwise forceStop ends the task before anything is
        // stopped. For example, keepStreamAlive true with forceStop true returns at once, while
        // the PiP case stops even with forceStop true.
        if (!this.keepStreamAlive && this.fromUser && this.stopState == VisibilityState2.STATE_PIP) {
            LiveStreamController controller = this.host;
            PreviewController previewController = (PreviewController) ServiceLocator.getService(8, 41609, controller.scope);
            Bitmap bitmap = controller.currentBitmap;
            Bitmap frame = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
            previewController.prepare();
            previewController.captureCoordinator.showFrame(frame, true);
        } else if (this.forceStop) {
            return;
        }
        VirtualDisplay display = ((ProjectionHolder) ServiceLocator.getService(2, 33421, this.host.scope)).virtualDisplay;
        if (display != null) {
            display.setSurface(null);
        }
        StreamCoordinator streamCoordinator = (StreamCoordinator) ServiceLocator.getService(1, 41251, this.host.scope);
        Integer num = this.stopState;
        Preconditions.checkNotNull(streamCoordinator.broadcaster);
        if (streamCoordinator.broadcaster.isBroadcasting()) {
            StreamCoordinator.setBroadcasting(streamCoordinator, false);
            streamCoordinator.stopState = num;
            streamCoordinator.refreshStream();
        }
    }
}
