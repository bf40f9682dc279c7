package app.livingroom;

// what: Runnable posted to the manager's handler when a peer binder dies;
//       removes the dead peer from the manager.
public final class PeerDeathTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.multiprocess.peer.PeerProcessManagerImpl$7$1";
    public final PeerDeathRecipient recipient;

    public PeerDeathTask(PeerDeathRecipient peerDeathRecipient) {
        recipient = peerDeathRecipient;
    }

    /**
     * Manager and peer are final fields of the recipient, so this removes exactly the peer whose
     * binder death created this task.
     */
    @Override
    public final void run() {
        PeerDeathRecipient peerDeathRecipient = recipient;
        PeerProcessManager peerProcessManager = peerDeathRecipient.manager;
        Peer peer = peerDeathRecipient.peer;
        PeerProcessManager.removePeer(peerProcessManager, peer); // Remove the peer from the manager
    }
}
