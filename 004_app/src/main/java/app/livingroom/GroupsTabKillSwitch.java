package app.livingroom;

/**
 * The groups tab's kill switch from the mobile config: while it is on, the tab stops sending its
 * visit mutation and only clears its badges.
 */
public final class GroupsTabKillSwitch {
    // The switch's param, beside the badge gate GroupsTabVisitor reads itself.
    private static final long VISIT_KILL_SWITCH = 289717022172678L;
    // Whether the tab lands on its discover page; the config gives no param for it.
    private static final long DISCOVER_LANDING = "groups_tab_discover_landing".hashCode();

    private final InjectorLike injector;

    public GroupsTabKillSwitch(InjectorLike injector) {
        this.injector = injector;
    }

    public final boolean isKilled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).getBoolean(VISIT_KILL_SWITCH);
    }

    public final boolean isDiscoverEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).getBooleanOrDefault(DISCOVER_LANDING, false);
    }
}
