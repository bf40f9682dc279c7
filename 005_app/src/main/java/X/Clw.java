/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class Clw {
    public final InjectorContext injector;

    public Clw(InjectorContext injector) {
        this.injector = injector;
    }
}
