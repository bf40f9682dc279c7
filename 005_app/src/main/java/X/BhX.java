/*
 * Holds its injector context and declares a public static volatile field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class BhX {
    public static volatile BhX A01;

    public final InjectorContext injector;

    public BhX(InjectorContext injector) {
        this.injector = injector;
    }
}
