/*
 * Keeps the constructor's InjectorContext argument in an unmodifiable public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DD3 {
    public final InjectorContext injector;

    public DD3(InjectorContext injector) {
        this.injector = injector;
    }
}
