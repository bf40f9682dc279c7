/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class ErB {
    public final InjectorContext injector;

    public ErB(InjectorContext injector) {
        this.injector = injector;
    }

    public static ErB A00(InjectorContext injector) {
        return new ErB(injector);
    }
}
