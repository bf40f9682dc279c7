/*
 * Wraps a ScopeSnapshot created from the given injector context; instances come only from create.
 */
package app.livingroom;

public final class ScopedLazyProvider {
    public ScopeSnapshot lazy;

    private ScopedLazyProvider(InjectorContext lp) {
        this.lazy = new ScopeSnapshot(1,lp);
    }

    public static final ScopedLazyProvider create(InjectorContext lp) {
        return new ScopedLazyProvider(lp);
    }
}
