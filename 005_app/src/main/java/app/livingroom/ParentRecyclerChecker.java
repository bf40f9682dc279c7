package app.livingroom;

/**
 * Whether sticky views are checked to still hang in a list before they count (StickyHeaderManager);
 * a placeholder config id of its own, for no file gives its id.
 */
public final class ParentRecyclerChecker {
    private final GatekeeperStore gatekeepers;

    public ParentRecyclerChecker(InjectorContext injectorContext) {
        this.gatekeepers = (GatekeeperStore) ServiceLocator.get(41425, injectorContext);
    }

    public final boolean isEnabled() {
        return this.gatekeepers.getBoolean(281904476000106L);
    }
}
