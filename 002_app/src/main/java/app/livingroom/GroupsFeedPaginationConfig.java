package app.livingroom;

/**
 * Whether the groups feed query pages: with it on, the query asks for the feed's count of stories
 * after its cursor.
 */
public final class GroupsFeedPaginationConfig {
    // The config gives no param for it; the feed pages unless it is turned off.
    private static final long PAGINATION = "groups_feed_pagination".hashCode();

    public final InjectorLike injector;

    public GroupsFeedPaginationConfig(InjectorLike injector) {
        this.injector = injector;
    }

    public final boolean isPaginationEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).getBooleanOrDefault(PAGINATION, true);
    }
}
