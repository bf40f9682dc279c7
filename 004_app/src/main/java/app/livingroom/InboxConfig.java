package app.livingroom;

/** The settings of the messaging inbox (binding 8375), read through its scope's experiment config. */
public class InboxConfig {
    public final ScopeSnapshot scope;

    public InboxConfig(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }
}
