/*
 * Wraps an InjectorContext; the static A00 builds and returns a fresh EeS each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class EeS {
    public final InjectorContext injector;

    public EeS(InjectorContext injector) {
        this.injector = injector;
    }

    public static EeS A00(InjectorContext injector) {
        return new EeS(injector);
    }
}
