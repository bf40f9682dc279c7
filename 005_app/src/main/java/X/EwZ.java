/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EwZ {
    public final InjectorContext injector;

    public EwZ(InjectorContext injector) {
        this.injector = injector;
    }

    public static EwZ A00(InjectorContext injector) {
        return new EwZ(injector);
    }
}
