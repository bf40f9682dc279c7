/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DYr {
    public final InjectorContext injector;

    public DYr(InjectorContext injector) {
        this.injector = injector;
    }
}
