/*
 * Keeps the injector context it is built with; static A00 only calls the constructor and returns a
 * new instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class GBM {
    public final InjectorContext injector;

    public GBM(InjectorContext injector) {
        this.injector = injector;
    }

    public static GBM A00(InjectorContext injector) {
        return new GBM(injector);
    }
}
