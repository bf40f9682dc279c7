/*
 * Wraps the constructor's InjectorContext argument in an unmodifiable public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DAK {
    public final InjectorContext injector;

    public DAK(InjectorContext injector) {
        this.injector = injector;
    }
}
