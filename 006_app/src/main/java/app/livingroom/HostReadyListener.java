package app.livingroom;

/** Told when the host it waits for is ready. */
public interface HostReadyListener {
    void onHostReady(BridgeHolder bridgeHolder);
}
