/*
 * Wraps an InjectorContext; the static A00 builds and returns a new EWF every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class EWF {
    public final InjectorContext injector;

    public EWF(InjectorContext injector) {
        this.injector = injector;
    }

    public static EWF A00(InjectorContext injector) {
        return new EWF(injector);
    }
}
