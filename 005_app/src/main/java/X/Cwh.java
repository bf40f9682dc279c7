/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cwh {
    public final InjectorContext injector;

    public Cwh(InjectorContext injector) {
        this.injector = injector;
    }
}
