package app.livingroom;

// what: Interface for listeners interested in peer removal events.
public interface PeerRemovalListener {

    // Called when a peer is removed.
    void onPeerRemoved(Peer peer);
}
