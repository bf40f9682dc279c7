/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EiR {
    public final InjectorContext injector;

    public EiR(InjectorContext injector) {
        this.injector = injector;
    }

    public static EiR A00(InjectorContext injector) {
        return new EiR(injector);
    }
}
