/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cwu {
    public final InjectorContext injector;

    public Cwu(InjectorContext injector) {
        this.injector = injector;
    }
}
