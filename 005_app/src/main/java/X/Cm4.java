/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cm4 {
    public final InjectorContext injector;

    public Cm4(InjectorContext injector) {
        this.injector = injector;
    }
}
