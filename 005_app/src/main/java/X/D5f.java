/*
 * Keeps a single InjectorContext, assigned once through the constructor and publicly readable.
 */
package X;

import app.livingroom.InjectorContext;

public final class D5f {
    public final InjectorContext injector;

    public D5f(InjectorContext injector) {
        this.injector = injector;
    }
}
