/*
 * Stores one injector context, assigned at construction and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cgt {
    public final InjectorContext injector;

    public Cgt(InjectorContext injector) {
        this.injector = injector;
    }
}
