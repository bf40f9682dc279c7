/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dl0 {
    public final InjectorContext injector;

    public Dl0(InjectorContext injector) {
        this.injector = injector;
    }
}
