/*
 * Keeps the InjectorContext received at construction in an unchangeable public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class D7N {
    public final InjectorContext injector;

    public D7N(InjectorContext injector) {
        this.injector = injector;
    }
}
