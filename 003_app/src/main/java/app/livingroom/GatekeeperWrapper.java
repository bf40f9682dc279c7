/*
 * Wraps a gatekeeper store for the boost checks; getInstance makes a new wrapper on every call,
 * around whatever store the provider returns for that injector.
 */
package app.livingroom;

/** The gatekeepers the boost flow checks. */
public final class GatekeeperWrapper {
    public final GatekeeperStore2 gatekeepers;

    public GatekeeperWrapper(GatekeeperStore2 gatekeepers) {
        this.gatekeepers = gatekeepers;
    }

    public static GatekeeperWrapper getInstance(InjectorLike injector) {
        return new GatekeeperWrapper(GatekeeperProvider.getInstance(injector));
    }
}
