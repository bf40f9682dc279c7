/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class ChZ {
    public final InjectorContext injector;

    public ChZ(InjectorContext injector) {
        this.injector = injector;
    }
}
