/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class CiV {
    public final InjectorContext injector;

    public CiV(InjectorContext injector) {
        this.injector = injector;
    }
}
