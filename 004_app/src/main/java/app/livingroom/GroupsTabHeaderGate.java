package app.livingroom;

/** Whether the groups tab shows its header above the sub-navigation links (service 8809). */
public final class GroupsTabHeaderGate {
    // The config gives no param for it.
    private static final long HEADER = "groups_tab_header".hashCode();

    public final InjectorLike injector;

    public GroupsTabHeaderGate(InjectorLike injector) {
        this.injector = injector;
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).getBooleanOrDefault(HEADER, false);
    }
}
