/*
 * Wraps a scope snapshot of the injector context; getInstance builds a new holder on each call
 * rather than caching one.
 */
package app.livingroom;

public final class ReactionsServiceHolder {

    public ScopeSnapshot injector;

    private ReactionsServiceHolder(InjectorContext lp) {
        this.injector = new ScopeSnapshot(2, (InjectorContext) lp);
    }

    public static final ReactionsServiceHolder getInstance(InjectorContext lp) {
        return new ReactionsServiceHolder(lp);
    }
}
