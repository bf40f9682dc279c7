package app.livingroom;

/**
 * What the recent-photo quick promotions of a session share: the services they reach through
 * scope (the trigger manager and the eligibility store), and a version that each refresh raises,
 * so that whoever read the eligible photos earlier can tell that they changed.
 */
public final class RecentPhotoScope {
    public final ScopeSnapshot scope;
    public volatile int version;

    public RecentPhotoScope(InjectorLike injector) {
        this.scope = new ScopeSnapshot(3, injector);
    }

    /** Marks the eligible photos as changed: a photo was matched to a feed unit. */
    public static void refresh(RecentPhotoScope recentPhotoScope) {
        synchronized (recentPhotoScope) {
            recentPhotoScope.version++;
        }
    }
}
