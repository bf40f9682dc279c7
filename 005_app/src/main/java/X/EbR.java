/*
 * Wraps an InjectorContext; the static A00 builds and returns a fresh EbR each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class EbR {
    public final InjectorContext injector;

    public EbR(InjectorContext injector) {
        this.injector = injector;
    }

    public static EbR A00(InjectorContext injector) {
        return new EbR(injector);
    }
}
