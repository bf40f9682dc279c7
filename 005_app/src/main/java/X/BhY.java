/*
 * Holds the injector context it was given; A00 creates a new instance each call. BhO takes one.
 */
package X;

import app.livingroom.InjectorContext;

public final class BhY {
    public final InjectorContext injector;

    public BhY(InjectorContext injector) {
        this.injector = injector;
    }

    public static BhY A00(InjectorContext injector) {
        return new BhY(injector);
    }
}
