/*
 * Wraps the given injector in a ScopeSnapshot built with the constant 3 and exposes it as a public
 * field.
 */
package app.livingroom;

public final class BaseHandler {

    public ScopeSnapshot handler;

    public BaseHandler(final InjectorContext injector) {
        handler = new ScopeSnapshot(3, injector);
    }
}
