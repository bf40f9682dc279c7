package app.livingroom;

import android.os.IBinder;

// what: Handles IBinder.DeathRecipient callbacks — posts a runnable
//       that removes the peer on the manager's handler.
public final class PeerDeathRecipient implements IBinder.DeathRecipient {
    public final PeerProcessManager manager;
    public final Peer peer;

    public PeerDeathRecipient(PeerProcessManager manager, Peer peer) {
        this.manager = manager;
        this.peer = peer;
    }

    /**
     * The peer is not removed here; removal is posted to the manager's handler so it runs on that
     * handler's thread, in order with its other work.
     */
    @Override
    public final void binderDied() {
        // Dispatch the removal via the manager's handler
        PeerProcessManager peerProcessManager = manager;
        peerProcessManager.handler.post(new PeerDeathTask(this));
    }
}
