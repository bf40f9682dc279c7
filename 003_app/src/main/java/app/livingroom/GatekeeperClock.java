package app.livingroom;

/** The wall clock of a scope whose gatekeepers it was made with. */
public final class GatekeeperClock implements Clock {
    public final InjectorContext injector;
    public final GatekeeperStore gkStore;

    public GatekeeperClock(InjectorContext injector, GatekeeperStore gkStore) {
        this.injector = injector;
        this.gkStore = gkStore;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
