/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DY9 {
    public final InjectorContext injector;

    public DY9(InjectorContext injector) {
        this.injector = injector;
    }
}
