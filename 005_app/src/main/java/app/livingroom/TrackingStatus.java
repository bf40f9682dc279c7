package app.livingroom;

/** How the tracking of one in-app browser session stands: when it started, and whether its page loaded and was reported. */
public final class TrackingStatus {
    public final long startedAtMs = System.currentTimeMillis();
    public boolean pageLoaded;
    public boolean reported;
}
