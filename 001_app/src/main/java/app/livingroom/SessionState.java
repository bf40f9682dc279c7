package app.livingroom;

/**
 * The feed session's state service (injector id 9842): what a story header, an end screen or a
 * watch-and-go player asks about the session the feed is shown in.
 */
public class SessionState {
    /** The experiments the session's flags are read from (slot 0 of its scope, the gatekeeper store). */
    public final Object experimentConfig;
    /** A flag read once for the session and kept; null until read. */
    public Boolean cachedFlag;
    /** Whether the session has started, such as a composer's broadcast once it is live. */
    public boolean active;

    public SessionState() {
        this.experimentConfig = null;
    }

    public SessionState(InjectorLike injector) {
        this.experimentConfig = ServiceLocator.getService(0, 41425, new ScopeSnapshot(1, injector));
    }

    public final boolean isActive() {
        return this.active;
    }

    /**
     * Whether a story header reports when it shows and hides: for a story shown from a known
     * source while the session is active.
     */
    public final boolean shouldShowHeader(ActionContextInfo source, FeedProps story) {
        return this.active && source != null && story != null;
    }
}
