package app.livingroom;

/** Hears the composer's capture button on behalf of the broadcast and its bottom bar. */
public final class CaptureButtonStateListener {
    public final BroadcastHost host;
    public final FacecastComposerView bottomBar;

    public CaptureButtonStateListener(BroadcastHost host, FacecastComposerView bottomBar) {
        this.host = host;
        this.bottomBar = bottomBar;
    }
}
