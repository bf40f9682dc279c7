package app.livingroom;

/**
 * The groups tab's kill switch from the mobile config: while it is on, the tab stops sending its
 * visit mutation and only clears its badges.
 */
public final class GroupsTabKillSwitch {
    // The switch's param, beside the badge gate GroupsTabVisitor reads itself.
    private static final long VISIT_KILL_SWITCH = 289717022172678L;

    private final InjectorLike injector;

    public GroupsTabKillSwitch(InjectorLike injector) {
        this.injector = injector;
    }

    public final boolean isKilled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).getBoolean(VISIT_KILL_SWITCH);
    }
}
