package app.livingroom;

/** Tracks which comments the viewer has not seen yet; on while its gatekeeper is. */
public class UnseenCommentsController {
    public final ScopeSnapshot scope;
    public boolean enabled;
    public boolean trackingEnabled;

    public UnseenCommentsController(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(2, injectorContext);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isTrackingEnabled() {
        return this.enabled && this.trackingEnabled;
    }
}
