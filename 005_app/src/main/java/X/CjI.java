/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class CjI {
    public final InjectorContext injector;

    public CjI(InjectorContext injector) {
        this.injector = injector;
    }
}
