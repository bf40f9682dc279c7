/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DzV {
    public final InjectorContext injector;

    public DzV(InjectorContext injector) {
        this.injector = injector;
    }
}
