package app.livingroom;

/**
 * The stories experiment the viewer is in: whether it is on for the viewer, and how many buckets
 * the story viewer shows at most under it.
 */
public final class QuickExperimentHolder {
    // Placeholder ids of this experiment's own, for no file gives theirs: the experiment reads off
    // and the limit 0 until the store holds them.
    private static final long ENABLED = 571028789500000L;
    private static final long BUCKET_LIMIT = 571028789500001L;

    public final ScopeSnapshot scope;

    public QuickExperimentHolder(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(3, injectorContext);
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.scope)).getBoolean(ENABLED, false);
    }

    public final int getLimit() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.scope)).getIntOrDefault(BUCKET_LIMIT, 0);
    }
}
