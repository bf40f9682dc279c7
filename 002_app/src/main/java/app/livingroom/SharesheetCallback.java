package app.livingroom;

/** Hears the share sheet's answer: the composer takes the destinations chosen. */
public final class SharesheetCallback {
    public final LiveBroadcastComposer composer;

    public SharesheetCallback(LiveBroadcastComposer composer) {
        this.composer = composer;
    }
}
