package app.livingroom;

/**
 * The controls of one live broadcast: start it once its target is known, pause and resume it, stop
 * it. resumeBroadcast answers false when there is nothing to resume yet.
 */
public interface BroadcastControl {
    void bindRenderLooper();

    void startBroadcast(BroadcastStateListener broadcastStateListener, float aspectRatio, Integer maxBitrate, String targetId, boolean disableAudio, String title, String description);

    void pauseBroadcast();

    boolean resumeBroadcast();

    void stopBroadcast();

    void reset();
}
