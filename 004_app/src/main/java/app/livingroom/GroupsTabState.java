package app.livingroom;

/**
 * The groups tab as its surfaces see it (8824): whether the tab is the one in front, and the
 * gates and configs its surfaces read through its scope.
 */
public class GroupsTabState {
    /** Whether the groups tab is the tab in front; the tab host sets it as tabs change. */
    public static final class TabState {
        private volatile boolean active;

        public final boolean isActive() {
            return this.active;
        }

        public final void setActive(boolean active) {
            this.active = active;
        }
    }

    public final ScopeSnapshot injector;
    private final TabState tabState = new TabState();
    private final FeatureGate9 featureGate;

    public GroupsTabState(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(16, injectorContext);
        this.featureGate = new FeatureGate9(injectorContext);
    }

    public final TabState getTabState() {
        return this.tabState;
    }

    public final FeatureGate9 getFeatureGate() {
        return this.featureGate;
    }
}
