package app.livingroom;

/**
 * The living room's cue fetcher, as far as LivingRoomCueCallback needs it: the callback it hands
 * each fetched cue to, if one is set, and the scope the main-thread executor comes from.
 */
public final class LivingRoomCueFetcher {
    public ResultCallback callback;
    public final ScopeSnapshot context;

    public LivingRoomCueFetcher(InjectorContext injectorContext) {
        this.context = new ScopeSnapshot(3, injectorContext);
    }
}
