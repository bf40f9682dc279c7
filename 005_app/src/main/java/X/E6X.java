/*
 * Immutable InjectorContext holder; E6t and EFU each keep one in a field named x.
 */
package X;

import app.livingroom.InjectorContext;

public final class E6X {
    public final InjectorContext injector;

    public E6X(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static E6X A00(InjectorContext injector) {
        return new E6X(injector);
    }
}
