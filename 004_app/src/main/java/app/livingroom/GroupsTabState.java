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
    private final InjectorContext injectorContext;
    private final CrfDebugLog perfLogger = new CrfDebugLog();

    public GroupsTabState(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(16, injectorContext);
        this.featureGate = new FeatureGate9(injectorContext);
        this.injectorContext = injectorContext;
    }

    public final TabState getTabState() {
        return this.tabState;
    }

    public final FeatureGate9 getFeatureGate() {
        return this.featureGate;
    }

    /** The gates of the tab's header: whether it opens on the discover landing page alone. */
    public final FeatureGate9 getHeaderFlags() {
        return this.featureGate;
    }

    /** The gates of which group lists the tab's feed asks for. */
    public final FeatureGate9 getFeedFlags() {
        return this.featureGate;
    }

    /** The experiment values of the tab's feed: hoisting, CRF logging and cache age. */
    public final FeatureGate9 getQeStore() {
        return this.featureGate;
    }

    /** Whether the feed ends in the end-of-feed unit. */
    public final FeatureGate9 getPagination() {
        return this.featureGate;
    }

    /** The mobile config of the client-ranked feed: whether its cache is on and loaded. */
    public final MobileConfigHolder getConfigHolder() {
        return MobileConfigHolder.getInstance(this.injectorContext);
    }

    public final CrfLogger getCrfLogger() {
        return CrfLogger.getInstance(this.injectorContext);
    }

    /** The debug log the tab's feed loader writes to. */
    public final CrfDebugLog getPerfLogger() {
        return this.perfLogger;
    }

    /** What the tab's feed queries read their gates and cache ages from. */
    public final GroupsTabRepository getFeedParams() {
        return new GroupsTabRepository(this.injectorContext);
    }
}
