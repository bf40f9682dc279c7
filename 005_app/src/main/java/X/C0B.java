/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class C0B {
    public final InjectorContext injector;

    public C0B(InjectorContext injector) {
        this.injector = injector;
    }
}
