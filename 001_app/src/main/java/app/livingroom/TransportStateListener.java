/*
 * Reports the connection readiness of a LiveBroadcaster's transport to its broadcast listener, and
 * ignores speed-test results.
 */
package app.livingroom;

import com.facebook.mediastreaming.opt.transport.SpeedTestStatus;
import com.facebook.mediastreaming.opt.transport.TransportCallbacks;
import com.facebook.mediastreaming.opt.transport.TransportError;
import com.facebook.mediastreaming.opt.transport.TransportEvent;

public final class TransportStateListener implements TransportCallbacks {
    public final LiveBroadcaster broadcaster;
    /**
     * Records whether a connection was reported, so that a loss is reported at most once per
     * connection.
     */
    public boolean connected = false;

    public TransportStateListener(LiveBroadcaster liveBroadcaster) {
        this.broadcaster = liveBroadcaster;
    }

    @Override
    public final void onTransportEvent(TransportEvent transportEvent, TransportError transportError) {
        // Ordinal 1 reports a connection; ordinals 3 and 4 report its loss.
        switch (transportEvent.ordinal()) {
            case 1:
                // A repeated connect is reported again; connected gates only the loss path.
                this.broadcaster.broadcastListener.onReadinessChanged(true, "connected");
                this.connected = true;
                return;
            case 3:
            case 4:
                // A loss with no prior connection, or a repeated loss, is swallowed: connect,
                // lose, lose gives a single interrupted.
                if (this.connected) {
                    this.broadcaster.broadcastListener.onReadinessChanged(false, "interrupted");
                    this.connected = false;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSpeedTestResult(SpeedTestStatus speedTestStatus) {
    }
}
