/*
 * Keeps a single InjectorContext, fixed at construction and publicly readable.
 */
package X;

import app.livingroom.InjectorContext;

public final class D8e {
    public final InjectorContext injector;

    public D8e(InjectorContext injector) {
        this.injector = injector;
    }
}
