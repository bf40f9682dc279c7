/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class Chs {
    public final InjectorContext injector;

    public Chs(InjectorContext injector) {
        this.injector = injector;
    }
}
