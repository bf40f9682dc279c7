/*
 * Stores the injector context it receives in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CV9 {
    public final InjectorContext injector;

    public CV9(InjectorContext injector) {
        this.injector = injector;
    }
}
