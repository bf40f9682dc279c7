package app.livingroom;

/**
 * Reads the per-user flag ScopedBooleanHolder keeps: a gatekeeper of its own, off unless the
 * store sets it.
 */
public final class FlagReader {
    /** The gatekeeper index of this flag; no other gate uses it. */
    public static final int SCOPED_BOOLEAN_HOLDER_GATE = -1001;

    private FlagReader() {
    }

    public static Boolean read(InjectorContext injector) {
        return GatekeeperProvider.get(injector).getBoolean(SCOPED_BOOLEAN_HOLDER_GATE, false);
    }
}
