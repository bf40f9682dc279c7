/*
 * Four names for one lookup: each returns the process-wide GatekeeperCache, made on first call.
 * The injector is passed on but does not pick the instance.
 */
package app.livingroom;

/**
 * Hands out the gatekeeper store of the session.
 */
public final class GatekeeperProvider {
    public static GatekeeperStore2 get(InjectorLike injector) {
        return GatekeeperCache.getInstance(injector);
    }

    public static GatekeeperStore2 getInstance(InjectorLike injector) {
        return get(injector);
    }

    public static GatekeeperStore2 create(InjectorLike injector) {
        return get(injector);
    }

    public static GatekeeperStore2 provide(InjectorLike injector) {
        return get(injector);
    }
}
