package app.livingroom;

/** Logs whether safe browsing could be made ready when its client started. */
public final class SafeBrowsingListener {
    public final SafeBrowsingClient client;

    public SafeBrowsingListener(SafeBrowsingClient client) {
        this.client = client;
    }

    public final void onStarted(boolean available) {
        if (!available) {
            DebugLog.warn("SafeBrowsingClient", "Google Play services unavailable; safe browsing stays off");
        }
    }
}
