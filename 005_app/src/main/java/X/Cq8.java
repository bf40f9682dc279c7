/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cq8 {
    public final InjectorContext injector;

    public Cq8(InjectorContext injector) {
        this.injector = injector;
    }
}
