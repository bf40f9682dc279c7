/*
 * Wraps a ScopeSnapshot built from the fixed value 3 and the given injector context; the private
 * constructor leaves create as the only way to build one.
 */
package app.livingroom;

public final class ScopedHolder {
    public ScopeSnapshot delegate;

    private ScopedHolder(InjectorContext injectorContext) {
        this.delegate = new ScopeSnapshot(3, injectorContext);
    }

    public static final ScopedHolder create(InjectorContext injectorContext) {
        return new ScopedHolder(injectorContext);
    }
}
