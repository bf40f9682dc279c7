package app.livingroom;

public class SessionTrackingGate {
    private final boolean enabled;

    /** As bound in the injector: off until a config turns it on. */
    public SessionTrackingGate(InjectorLike injector) {
        this(false);
    }

    public SessionTrackingGate(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
