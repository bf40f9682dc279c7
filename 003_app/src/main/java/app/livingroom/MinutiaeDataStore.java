package app.livingroom;

/**
 * The per-scope data store MinutiaeServices pairs with the gatekeeper store; no file here calls a
 * member of it beyond its constructor.
 */
public final class MinutiaeDataStore {
    public MinutiaeDataStore(InjectorContext injectorContext) {
    }
}
