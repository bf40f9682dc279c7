/*
 * Wraps an InjectorContext; the static A00 builds and returns a fresh EXj each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXj {
    public final InjectorContext injector;

    public EXj(InjectorContext injector) {
        this.injector = injector;
    }

    public static EXj A00(InjectorContext injector) {
        return new EXj(injector);
    }
}
