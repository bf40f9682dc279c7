/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cqv {
    public final InjectorContext injector;

    public Cqv(InjectorContext injector) {
        this.injector = injector;
    }
}
