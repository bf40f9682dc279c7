/*
 * Keeps the injector context passed in, in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CW6 {
    public final InjectorContext injector;

    public CW6(InjectorContext injector) {
        this.injector = injector;
    }
}
