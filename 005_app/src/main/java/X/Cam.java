/*
 * Wraps an injector context; static A00 creates and returns a new Cam on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cam {
    public final InjectorContext injector;

    public Cam(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cam A00(InjectorContext injector) {
        return new Cam(injector);
    }
}
