package app.livingroom;

// what: Extends PeerRemovalListener with an onPeerUpdated callback.
public interface PeerUpdateListener extends PeerRemovalListener {

    /**
     * num is a boxed Integer, so callers may pass null.
     */
    void onPeerUpdated(Peer peer, Integer num);
}
