package app.livingroom;

/** The viewer a funnel event is logged for. */
public final class FunnelNameSet {
    public final String userId;

    public FunnelNameSet(String userId) {
        this.userId = userId;
    }

    /** Null when there is no viewer. */
    public static FunnelNameSet from(UserContext userContext) {
        return userContext == null || userContext.userId == null ? null : new FunnelNameSet(userContext.userId);
    }
}
